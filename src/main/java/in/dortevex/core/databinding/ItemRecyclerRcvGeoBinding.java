/*
 * Binds the item_recycler_rcv_geo layout to final fields: a LinearLayout root holding an editable
 * text field and a label. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the edit field and then the label by id, and throws a NullPointerException naming
 * whichever is missing first.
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

public final class ItemRecyclerRcvGeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText itemRecyclerRCVGeoEv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVGeoLabelTv;

  /**
   * Another reference to the root view; getRoot returns the same instance.
   */
  @NonNull
  public final LinearLayout itemRecyclerRCVGeoLayout;

  private ItemRecyclerRcvGeoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemRecyclerRCVGeoEv,
      @NonNull AppCompatTextView itemRecyclerRCVGeoLabelTv,
      @NonNull LinearLayout itemRecyclerRCVGeoLayout) {
    this.rootView = rootView;
    this.itemRecyclerRCVGeoEv = itemRecyclerRCVGeoEv;
    this.itemRecyclerRCVGeoLabelTv = itemRecyclerRCVGeoLabelTv;
    this.itemRecyclerRCVGeoLayout = itemRecyclerRCVGeoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvGeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The branch below adds the root when asked to, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_rcv_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvGeoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the view just sought. If the edit field is found
    // but the label is missing, id is left as itemRecyclerRCVGeoLabelTv.
    missingId: {
      id = R.id.itemRecyclerRCVGeoEv;
      AppCompatEditText itemRecyclerRCVGeoEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVGeoEv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerRCVGeoLabelTv;
      AppCompatTextView itemRecyclerRCVGeoLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVGeoLabelTv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout itemRecyclerRCVGeoLayout = (LinearLayout) rootView;

      return new ItemRecyclerRcvGeoBinding((LinearLayout) rootView, itemRecyclerRCVGeoEv,
          itemRecyclerRCVGeoLabelTv, itemRecyclerRCVGeoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
