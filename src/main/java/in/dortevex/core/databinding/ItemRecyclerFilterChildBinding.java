/*
 * Binds the filter child row layout: inflate builds the row from
 * R.layout.item_recycler_filter_child, and bind finds its image view, inner LinearLayout and text
 * view by id beneath a MaterialRippleLayout root. A missing view stops bind and throws a
 * NullPointerException naming that id's resource.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerFilterChildBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemRecyclerFilterChildIv;

  @NonNull
  public final LinearLayout itemRecyclerFilterChildLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerFilterChildTv;

  /**
   * Private, so instances come only from bind once all three views were found.
   */
  private ItemRecyclerFilterChildBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemRecyclerFilterChildIv,
      @NonNull LinearLayout itemRecyclerFilterChildLayout,
      @NonNull AppCompatTextView itemRecyclerFilterChildTv) {
    this.rootView = rootView;
    this.itemRecyclerFilterChildIv = itemRecyclerFilterChildIv;
    this.itemRecyclerFilterChildLayout = itemRecyclerFilterChildLayout;
    this.itemRecyclerFilterChildTv = itemRecyclerFilterChildTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the row rather than parent; the row is then appended to
    // parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFilterChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order iv, layout, tv, and the first null result jumps to the throw with
    // id still naming that view.
    missingId: {
      id = R.id.item_recycler_filter_child_iv;
      ImageView itemRecyclerFilterChildIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerFilterChildIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_filter_child_layout;
      LinearLayout itemRecyclerFilterChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerFilterChildLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_filter_child_tv;
      AppCompatTextView itemRecyclerFilterChildTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerFilterChildTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialRippleLayout, even when
      // all three children exist.
      return new ItemRecyclerFilterChildBinding((MaterialRippleLayout) rootView,
          itemRecyclerFilterChildIv, itemRecyclerFilterChildLayout, itemRecyclerFilterChildTv);
    }
    // Example: if the iv and layout lookups succeed but tv is missing, the message ends in
    // id/item_recycler_filter_child_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
