/*
 * Binds the item_recycler_rcv_search layout to final fields: a LinearLayout root holding two
 * AppCompatTextView children. Both inflate overloads finish in bind. bind finds
 * itemRecyclerRCVSearchEv and then itemRecyclerRCVSearchLabelTv by id, and raises a
 * NullPointerException with the resource name of the first one missing, so a returned binding has
 * no null field.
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

public final class ItemRecyclerRcvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, so only TextView-level methods can be reached through this
   * field without a cast.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerRCVSearchEv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVSearchLabelTv;

  /**
   * The root again, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout itemRecyclerRCVSearchLayout;

  private ItemRecyclerRcvSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemRecyclerRCVSearchEv,
      @NonNull AppCompatTextView itemRecyclerRCVSearchLabelTv,
      @NonNull LinearLayout itemRecyclerRCVSearchLayout) {
    this.rootView = rootView;
    this.itemRecyclerRCVSearchEv = itemRecyclerRCVSearchEv;
    this.itemRecyclerRCVSearchLabelTv = itemRecyclerRCVSearchLabelTv;
    this.itemRecyclerRCVSearchLayout = itemRecyclerRCVSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Whether the root is attached depends only on
    // attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_recycler_rcv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if this view is found but the label is not, id ends as
      // itemRecyclerRCVSearchLabelTv and the message names that id.
      id = R.id.itemRecyclerRCVSearchEv;
      AppCompatTextView itemRecyclerRCVSearchEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVSearchEv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerRCVSearchLabelTv;
      AppCompatTextView itemRecyclerRCVSearchLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVSearchLabelTv == null) {
        break missingId;
      }

      LinearLayout itemRecyclerRCVSearchLayout = (LinearLayout) rootView;

      return new ItemRecyclerRcvSearchBinding((LinearLayout) rootView, itemRecyclerRCVSearchEv,
          itemRecyclerRCVSearchLabelTv, itemRecyclerRCVSearchLayout);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
