/*
 * Holds typed references to a list-row layout with a label and a spinner under a LinearLayout
 * root. The inflate methods inflate the layout and hand its root to bind. bind resolves both
 * children by id, casts the root, and returns a binding, or throws naming the first missing id.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvDropdownSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVDropDownSingleLabelTv;

  @NonNull
  public final LinearLayout itemRecyclerRCVDropDownSingleLayout;

  @NonNull
  public final AppCompatSpinner itemRecyclerRCVDropDownSingleSpinner;

  /**
   * Private, so instances exist only through bind, which has already rejected null children.
   */
  private ItemRecyclerRcvDropdownSingleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemRecyclerRCVDropDownSingleLabelTv,
      @NonNull LinearLayout itemRecyclerRCVDropDownSingleLayout,
      @NonNull AppCompatSpinner itemRecyclerRCVDropDownSingleSpinner) {
    this.rootView = rootView;
    this.itemRecyclerRCVDropDownSingleLabelTv = itemRecyclerRCVDropDownSingleLabelTv;
    this.itemRecyclerRCVDropDownSingleLayout = itemRecyclerRCVDropDownSingleLayout;
    this.itemRecyclerRCVDropDownSingleSpinner = itemRecyclerRCVDropDownSingleSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvDropdownSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvDropdownSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root for bind; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_rcv_dropdown_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvDropdownSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The label is checked first and the spinner second; id is updated before each search. If the
    // label is missing, id equals R.id.item_recycler_r_c_v_drop_down_single_label_tv at the break,
    // and the spinner is not looked up.
    missingId: {
      id = R.id.item_recycler_r_c_v_drop_down_single_label_tv;
      AppCompatTextView itemRecyclerRCVDropDownSingleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownSingleLabelTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup does not match the
      // root itself; a non-LinearLayout root throws ClassCastException.
      LinearLayout itemRecyclerRCVDropDownSingleLayout = (LinearLayout) rootView;

      id = R.id.item_recycler_r_c_v_drop_down_single_spinner;
      AppCompatSpinner itemRecyclerRCVDropDownSingleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownSingleSpinner == null) {
        break missingId;
      }

      return new ItemRecyclerRcvDropdownSingleBinding((LinearLayout) rootView,
          itemRecyclerRCVDropDownSingleLabelTv, itemRecyclerRCVDropDownSingleLayout,
          itemRecyclerRCVDropDownSingleSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
