/*
 * Holds typed references to a list-row layout: a LinearLayout root, an image, an editable text
 * field and a label. bind finds the three children by id and casts the root, then returns a
 * binding or throws naming the first missing id. The inflate methods feed bind, and the private
 * constructor takes only what bind has checked.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCal;

  @NonNull
  public final AppCompatEditText itemRecyclerRCVDateEv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVDateLabelTv;

  @NonNull
  public final LinearLayout itemRecyclerRCVDateLayout;

  private ItemRecyclerRcvDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCal,
      @NonNull AppCompatEditText itemRecyclerRCVDateEv,
      @NonNull AppCompatTextView itemRecyclerRCVDateLabelTv,
      @NonNull LinearLayout itemRecyclerRCVDateLayout) {
    this.rootView = rootView;
    this.imgCal = imgCal;
    this.itemRecyclerRCVDateEv = itemRecyclerRCVDateEv;
    this.itemRecyclerRCVDateLabelTv = itemRecyclerRCVDateLabelTv;
    this.itemRecyclerRCVDateLayout = itemRecyclerRCVDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row's own root; when attachToParent is set,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_recycler_rcv_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Children are checked in the order img_cal, then the date field, then the label. If the field
    // is missing, id still holds R.id.item_recycler_r_c_v_date_ev at the break and the label is
    // never searched.
    missingId: {
      id = R.id.img_cal;
      ImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.item_recycler_r_c_v_date_ev;
      AppCompatEditText itemRecyclerRCVDateEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDateEv == null) {
        break missingId;
      }

      id = R.id.item_recycler_r_c_v_date_label_tv;
      AppCompatTextView itemRecyclerRCVDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDateLabelTv == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below it, so it is cast; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout itemRecyclerRCVDateLayout = (LinearLayout) rootView;

      return new ItemRecyclerRcvDateBinding((LinearLayout) rootView, imgCal, itemRecyclerRCVDateEv,
          itemRecyclerRCVDateLabelTv, itemRecyclerRCVDateLayout);
    }
    // Reached only after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
