/*
 * Holds typed references to a list-row layout with a label, a spinner and an editable text field
 * under a LinearLayout root. The inflate methods build the view tree and pass it to bind. bind
 * finds the three children by id in a fixed order and casts the root. It returns a binding only
 * when all are present; otherwise it throws with the resource name of the first missing id.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvDropdownSingleOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText itemRecyclerRCVDropDownSingleOpenEv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVDropDownSingleOpenLabelTv;

  @NonNull
  public final LinearLayout itemRecyclerRCVDropDownSingleOpenLayout;

  @NonNull
  public final AppCompatSpinner itemRecyclerRCVDropDownSingleOpenSpinner;

  /**
   * Private and unchecked; every field is non-null only because bind stops at the first missing
   * child.
   */
  private ItemRecyclerRcvDropdownSingleOpenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemRecyclerRCVDropDownSingleOpenEv,
      @NonNull AppCompatTextView itemRecyclerRCVDropDownSingleOpenLabelTv,
      @NonNull LinearLayout itemRecyclerRCVDropDownSingleOpenLayout,
      @NonNull AppCompatSpinner itemRecyclerRCVDropDownSingleOpenSpinner) {
    this.rootView = rootView;
    this.itemRecyclerRCVDropDownSingleOpenEv = itemRecyclerRCVDropDownSingleOpenEv;
    this.itemRecyclerRCVDropDownSingleOpenLabelTv = itemRecyclerRCVDropDownSingleOpenLabelTv;
    this.itemRecyclerRCVDropDownSingleOpenLayout = itemRecyclerRCVDropDownSingleOpenLayout;
    this.itemRecyclerRCVDropDownSingleOpenSpinner = itemRecyclerRCVDropDownSingleOpenSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvDropdownSingleOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvDropdownSingleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's own root is returned; the addView above performs any attach,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_rcv_dropdown_single_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvDropdownSingleOpenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run text field, label, then spinner, and each assigns id first. If the text field is
    // missing, id holds R.id.item_recycler_r_c_v_drop_down_single_open_ev at the break, and
    // neither the label nor the spinner is checked.
    missingId: {
      id = R.id.item_recycler_r_c_v_drop_down_single_open_ev;
      AppCompatEditText itemRecyclerRCVDropDownSingleOpenEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownSingleOpenEv == null) {
        break missingId;
      }

      id = R.id.item_recycler_r_c_v_drop_down_single_open_label_tv;
      AppCompatTextView itemRecyclerRCVDropDownSingleOpenLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownSingleOpenLabelTv == null) {
        break missingId;
      }

      // Cast because findChildViewById looks only among descendants; this runs before the spinner
      // check, so a wrong root type fails first.
      LinearLayout itemRecyclerRCVDropDownSingleOpenLayout = (LinearLayout) rootView;

      id = R.id.item_recycler_r_c_v_drop_down_single_open_spinner;
      AppCompatSpinner itemRecyclerRCVDropDownSingleOpenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVDropDownSingleOpenSpinner == null) {
        break missingId;
      }

      return new ItemRecyclerRcvDropdownSingleOpenBinding((LinearLayout) rootView,
          itemRecyclerRCVDropDownSingleOpenEv, itemRecyclerRCVDropDownSingleOpenLabelTv,
          itemRecyclerRCVDropDownSingleOpenLayout, itemRecyclerRCVDropDownSingleOpenSpinner);
    }
    // Only a break reaches here; getResourceName renders the failed id as its resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
