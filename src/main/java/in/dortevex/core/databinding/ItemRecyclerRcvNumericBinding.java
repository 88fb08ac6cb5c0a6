/*
 * Binds the item_recycler_rcv_numeric layout to final fields: a LinearLayout root holding an
 * AppCompatEditText and an AppCompatTextView label. The inflate overloads build the view tree and
 * pass its root to bind. bind finds the edit text first and the label second, and stops with a
 * NullPointerException carrying the resource name of the first id not found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvNumericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so a layout that puts another view class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatEditText itemRecyclerRCVNumericEv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVNumericLabelTv;

  @NonNull
  public final LinearLayout itemRecyclerRCVNumericLayout;

  private ItemRecyclerRcvNumericBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemRecyclerRCVNumericEv,
      @NonNull AppCompatTextView itemRecyclerRCVNumericLabelTv,
      @NonNull LinearLayout itemRecyclerRCVNumericLayout) {
    this.rootView = rootView;
    this.itemRecyclerRCVNumericEv = itemRecyclerRCVNumericEv;
    this.itemRecyclerRCVNumericLabelTv = itemRecyclerRCVNumericLabelTv;
    this.itemRecyclerRCVNumericLayout = itemRecyclerRCVNumericLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_rcv_numeric, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. This runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvNumericBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup so the error path knows which lookup failed.
    missingId: {
      id = R.id.itemRecyclerRCVNumericEv;
      AppCompatEditText itemRecyclerRCVNumericEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVNumericEv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerRCVNumericLabelTv;
      AppCompatTextView itemRecyclerRCVNumericLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVNumericLabelTv == null) {
        break missingId;
      }

      // Another reference to the root, cast after both lookups so that a missing view is reported
      // before any cast failure.
      LinearLayout itemRecyclerRCVNumericLayout = (LinearLayout) rootView;

      return new ItemRecyclerRcvNumericBinding((LinearLayout) rootView, itemRecyclerRCVNumericEv,
          itemRecyclerRCVNumericLabelTv, itemRecyclerRCVNumericLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
