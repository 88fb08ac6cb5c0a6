/*
 * Holds typed references to a list-row layout with a label, a spinner and a FlowLayout, under a
 * LinearLayout root. The inflate methods build the tree and pass it to bind. bind resolves the
 * children by id in a fixed order and returns a binding only when all three are present; otherwise
 * it throws with the resource name of the first missing one. The root itself is exposed twice, as
 * getRoot and as itemRecyclerRCVDropDownMultipleLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvDropdownMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout itemRecyclerRCVDropDownMultipleFlowLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVDropDownMultipleLabelTv;

  @NonNull
  public final LinearLayout itemRecyclerRCVDropDownMultipleLayout;

  @NonNull
  public final AppCompatSpinner itemRecyclerRCVDropDownMultipleSpinner;

  private ItemRecyclerRcvDropdownMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout itemRecyclerRCVDropDownMultipleFlowLayout,
      @NonNull AppCompatTextView itemRecyclerRCVDropDownMultipleLabelTv,
      @NonNull LinearLayout itemRecyclerRCVDropDownMultipleLayout,
      @NonNull AppCompatSpinner itemRecyclerRCVDropDownMultipleSpinner) {
    this.rootView = rootView;
    this.itemRecyclerRCVDropDownMultipleFlowLayout = itemRecyclerRCVDropDownMultipleFlowLayout;
    this.itemRecyclerRCVDropDownMultipleLabelTv = itemRecyclerRCVDropDownMultipleLabelTv;
    this.itemRecyclerRCVDropDownMultipleLayout = itemRecyclerRCVDropDownMultipleLayout;
    this.itemRecyclerRCVDropDownMultipleSpinner = itemRecyclerRCVDropDownMultipleSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag calls addView on it.
   */
  @NonNull
  public static ItemRecyclerRcvDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that container while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_recycler_rcv_dropdown_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvDropdownMultipleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // id is set before each lookup, so it names whichever child is missing when the block is left.
    // For example, if the flow layout exists but the label does not, id equals
    // R.id.item_recycler_r_c_v_drop_down_multiple_label_tv at the break and the spinner is never
    // looked up.
    missingId: {
      id = R.id.item_recycler_r_c_v_drop_down_multiple_flow_layout;
      FlowLayout itemRecyclerRCVDropDownMultipleFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownMultipleFlowLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_r_c_v_drop_down_multiple_label_tv;
      AppCompatTextView itemRecyclerRCVDropDownMultipleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownMultipleLabelTv == null) {
        break missingId;
      }

      // A cast, not a lookup, because the child search does not include the root; this happens
      // before the spinner check, so a wrong root type throws ClassCastException even if the
      // spinner is also missing.
      LinearLayout itemRecyclerRCVDropDownMultipleLayout = (LinearLayout) rootView;

      id = R.id.item_recycler_r_c_v_drop_down_multiple_spinner;
      AppCompatSpinner itemRecyclerRCVDropDownMultipleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownMultipleSpinner == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemRecyclerRcvDropdownMultipleBinding((LinearLayout) rootView,
          itemRecyclerRCVDropDownMultipleFlowLayout, itemRecyclerRCVDropDownMultipleLabelTv,
          itemRecyclerRCVDropDownMultipleLayout, itemRecyclerRCVDropDownMultipleSpinner);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
