/*
 * Binds the item_recycler_rcv_file_layout layout to final fields: a FrameLayout root holding an
 * ImageView, a ShapeableImageView and a TextView. Either inflate overload inflates the layout and
 * hands the root to bind, and bind can also be called directly on a view that is already inflated.
 * Lookups run in a fixed order, and the first id not found ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvFileLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemRecyclerRCVFileDeleteIv;

  @NonNull
  public final ShapeableImageView itemRecyclerRCVFileImageView;

  /**
   * Refers to the root itself, so this field and getRoot give the same FrameLayout.
   */
  @NonNull
  public final FrameLayout itemRecyclerRCVFileItemLayout;

  @NonNull
  public final TextView itemRecyclerRCVFiletv;

  private ItemRecyclerRcvFileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemRecyclerRCVFileDeleteIv,
      @NonNull ShapeableImageView itemRecyclerRCVFileImageView,
      @NonNull FrameLayout itemRecyclerRCVFileItemLayout, @NonNull TextView itemRecyclerRCVFiletv) {
    this.rootView = rootView;
    this.itemRecyclerRCVFileDeleteIv = itemRecyclerRCVFileDeleteIv;
    this.itemRecyclerRCVFileImageView = itemRecyclerRCVFileImageView;
    this.itemRecyclerRCVFileItemLayout = itemRecyclerRCVFileItemLayout;
    this.itemRecyclerRCVFiletv = itemRecyclerRCVFiletv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is handled by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_rcv_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error. If both itemRecyclerRCVFileDeleteIv and
    // itemRecyclerRCVFiletv are missing, the message names only itemRecyclerRCVFileDeleteIv,
    // because it is checked first.
    missingId: {
      id = R.id.itemRecyclerRCVFileDeleteIv;
      ImageView itemRecyclerRCVFileDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVFileDeleteIv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerRCVFileImageView;
      ShapeableImageView itemRecyclerRCVFileImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVFileImageView == null) {
        break missingId;
      }

      // The cast comes before the text lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when that view is missing.
      FrameLayout itemRecyclerRCVFileItemLayout = (FrameLayout) rootView;

      id = R.id.itemRecyclerRCVFiletv;
      TextView itemRecyclerRCVFiletv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVFiletv == null) {
        break missingId;
      }

      return new ItemRecyclerRcvFileLayoutBinding((FrameLayout) rootView,
          itemRecyclerRCVFileDeleteIv, itemRecyclerRCVFileImageView, itemRecyclerRCVFileItemLayout,
          itemRecyclerRCVFiletv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
