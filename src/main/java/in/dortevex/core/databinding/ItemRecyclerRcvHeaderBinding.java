/*
 * Binds the item_recycler_rcv_header layout to final fields: a LinearLayout root with two text
 * views. Inflating through either inflate overload ends in bind. bind looks up
 * itemRCVHeaderLabelTv and then itemRecyclerRCVHeaderLabelTv, and throws a NullPointerException
 * with the resource name of the first one that is absent.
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

public final class ItemRecyclerRcvHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields have the same type and are told apart only by their ids.
   */
  @NonNull
  public final AppCompatTextView itemRCVHeaderLabelTv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVHeaderLabelTv;

  private ItemRecyclerRcvHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemRCVHeaderLabelTv,
      @NonNull AppCompatTextView itemRecyclerRCVHeaderLabelTv) {
    this.rootView = rootView;
    this.itemRCVHeaderLabelTv = itemRCVHeaderLabelTv;
    this.itemRecyclerRCVHeaderLabelTv = itemRecyclerRCVHeaderLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_rcv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return and goes to the error path, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.itemRCVHeaderLabelTv;
      AppCompatTextView itemRCVHeaderLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRCVHeaderLabelTv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerRCVHeaderLabelTv;
      AppCompatTextView itemRecyclerRCVHeaderLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVHeaderLabelTv == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout passes both lookups and then
      // throws ClassCastException.
      return new ItemRecyclerRcvHeaderBinding((LinearLayout) rootView, itemRCVHeaderLabelTv,
          itemRecyclerRCVHeaderLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
