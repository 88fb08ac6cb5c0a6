/*
 * Binds the item_recycler_rcv_file layout to final fields: a LinearLayout root, a label text view
 * and a LinearLayout child. Both inflate overloads end in bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find, so any returned binding has
 * every field set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVFileLabelTv;

  /**
   * Same object as the root, already cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemRecyclerRCVFileLayout;

  @NonNull
  public final LinearLayout itemRecyclerRCVFileRecyclerView;

  private ItemRecyclerRcvFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemRecyclerRCVFileLabelTv,
      @NonNull LinearLayout itemRecyclerRCVFileLayout,
      @NonNull LinearLayout itemRecyclerRCVFileRecyclerView) {
    this.rootView = rootView;
    this.itemRecyclerRCVFileLabelTv = itemRecyclerRCVFileLabelTv;
    this.itemRecyclerRCVFileLayout = itemRecyclerRCVFileLayout;
    this.itemRecyclerRCVFileRecyclerView = itemRecyclerRCVFileRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that parent without attaching it. Attachment
    // happens next, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_recycler_rcv_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvFileBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding that view's id. For example, id is
    // itemRecyclerRCVFileRecyclerView when only the label was found.
    missingId: {
      id = R.id.itemRecyclerRCVFileLabelTv;
      AppCompatTextView itemRecyclerRCVFileLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVFileLabelTv == null) {
        break missingId;
      }

      // This cast comes before the second lookup, so a root that is not a LinearLayout throws
      // ClassCastException before that lookup runs.
      LinearLayout itemRecyclerRCVFileLayout = (LinearLayout) rootView;

      id = R.id.itemRecyclerRCVFileRecyclerView;
      LinearLayout itemRecyclerRCVFileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVFileRecyclerView == null) {
        break missingId;
      }

      return new ItemRecyclerRcvFileBinding((LinearLayout) rootView, itemRecyclerRCVFileLabelTv,
          itemRecyclerRCVFileLayout, itemRecyclerRCVFileRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
