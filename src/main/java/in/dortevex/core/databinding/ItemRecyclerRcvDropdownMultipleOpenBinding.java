/*
 * Holds typed references to a list-row layout that pairs a spinner with an editable text field, a
 * FlowLayout and a label, under a LinearLayout root. The inflate methods create the tree and
 * delegate to bind. bind looks up the four children by id in a fixed order, casts the root, and
 * builds the binding only when none is missing; otherwise it throws with the name of the first
 * absent id. The private constructor means every instance comes from bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvDropdownMultipleOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText itemRecyclerRCVDropDownMultipleOpenEv;

  @NonNull
  public final FlowLayout itemRecyclerRCVDropDownMultipleOpenFlowLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVDropDownMultipleOpenLabelTv;

  @NonNull
  public final LinearLayout itemRecyclerRCVDropDownMultipleOpenLayout;

  @NonNull
  public final AppCompatSpinner itemRecyclerRCVDropDownMultipleOpenSpinner;

  /**
   * Stores the references as given; their non-null guarantee comes from the checks in bind.
   */
  private ItemRecyclerRcvDropdownMultipleOpenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemRecyclerRCVDropDownMultipleOpenEv,
      @NonNull FlowLayout itemRecyclerRCVDropDownMultipleOpenFlowLayout,
      @NonNull AppCompatTextView itemRecyclerRCVDropDownMultipleOpenLabelTv,
      @NonNull LinearLayout itemRecyclerRCVDropDownMultipleOpenLayout,
      @NonNull AppCompatSpinner itemRecyclerRCVDropDownMultipleOpenSpinner) {
    this.rootView = rootView;
    this.itemRecyclerRCVDropDownMultipleOpenEv = itemRecyclerRCVDropDownMultipleOpenEv;
    this.itemRecyclerRCVDropDownMultipleOpenFlowLayout = itemRecyclerRCVDropDownMultipleOpenFlowLayout;
    this.itemRecyclerRCVDropDownMultipleOpenLabelTv = itemRecyclerRCVDropDownMultipleOpenLabelTv;
    this.itemRecyclerRCVDropDownMultipleOpenLayout = itemRecyclerRCVDropDownMultipleOpenLayout;
    this.itemRecyclerRCVDropDownMultipleOpenSpinner = itemRecyclerRCVDropDownMultipleOpenSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvDropdownMultipleOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerRcvDropdownMultipleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not the parent; the manual
    // addView above then does the attaching.
    View root = inflater.inflate(R.layout.item_recycler_rcv_dropdown_multiple_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvDropdownMultipleOpenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Children are checked in order: text field, flow layout, label, then spinner. id is
    // reassigned before each search, so a break leaves it naming the first missing child. If only
    // the spinner is absent, the root cast still runs first, and the exception then names
    // R.id.item_recycler_r_c_v_drop_down_multiple_open_spinner.
    missingId: {
      id = R.id.item_recycler_r_c_v_drop_down_multiple_open_ev;
      AppCompatEditText itemRecyclerRCVDropDownMultipleOpenEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownMultipleOpenEv == null) {
        break missingId;
      }

      id = R.id.item_recycler_r_c_v_drop_down_multiple_open_flow_layout;
      FlowLayout itemRecyclerRCVDropDownMultipleOpenFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownMultipleOpenFlowLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_r_c_v_drop_down_multiple_open_label_tv;
      AppCompatTextView itemRecyclerRCVDropDownMultipleOpenLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownMultipleOpenLabelTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout itemRecyclerRCVDropDownMultipleOpenLayout = (LinearLayout) rootView;

      id = R.id.item_recycler_r_c_v_drop_down_multiple_open_spinner;
      AppCompatSpinner itemRecyclerRCVDropDownMultipleOpenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownMultipleOpenSpinner == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root appears twice, as rootView and as
      // the layout field.
      return new ItemRecyclerRcvDropdownMultipleOpenBinding((LinearLayout) rootView,
          itemRecyclerRCVDropDownMultipleOpenEv, itemRecyclerRCVDropDownMultipleOpenFlowLayout,
          itemRecyclerRCVDropDownMultipleOpenLabelTv, itemRecyclerRCVDropDownMultipleOpenLayout,
          itemRecyclerRCVDropDownMultipleOpenSpinner);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
