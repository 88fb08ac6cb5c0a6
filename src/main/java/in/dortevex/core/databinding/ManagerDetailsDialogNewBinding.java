/*
 * Wraps the manager_details_dialog_new layout, whose root is a CardView, in a typed holder for its
 * children. The children are four AppCompatTextViews, two AppCompatButtons and three
 * ConstraintLayouts. Both inflate overloads funnel into bind, which checks ten ids in a fixed
 * order. bind builds the binding only when all ten resolve; otherwise it throws with the resource
 * name of the first absent one. The fields are final and public, so callers reach each child
 * directly from the binding instead of calling findViewById.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ManagerDetailsDialogNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can use card APIs without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dialogEtManagerTextId;

  @NonNull
  public final AppCompatTextView dialogEtManagerTextName;

  @NonNull
  public final AppCompatTextView dialogEtManagerid;

  @NonNull
  public final AppCompatTextView dialogEtManagername;

  /**
   * Cancel and go are typed as AppCompatButton in this layout, so any layout edit that changes
   * these two elements to another view type breaks bind at the lookup for that id.
   */
  @NonNull
  public final AppCompatButton dialogTvCancel;

  @NonNull
  public final AppCompatButton dialogTvGo;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  /**
   * The three ConstraintLayouts are group containers, found by id like the other children, so bind
   * fails if any one of them is removed from the layout.
   */
  @NonNull
  public final ConstraintLayout managerDetails;

  @NonNull
  public final ConstraintLayout managerId;

  @NonNull
  public final ConstraintLayout managerName;

  /**
   * Private; bind is the only caller and has already rejected every null argument.
   */
  private ManagerDetailsDialogNewBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dialogEtManagerTextId,
      @NonNull AppCompatTextView dialogEtManagerTextName,
      @NonNull AppCompatTextView dialogEtManagerid,
      @NonNull AppCompatTextView dialogEtManagername, @NonNull AppCompatButton dialogTvCancel,
      @NonNull AppCompatButton dialogTvGo, @NonNull AppCompatTextView dialogTvTitle,
      @NonNull ConstraintLayout managerDetails, @NonNull ConstraintLayout managerId,
      @NonNull ConstraintLayout managerName) {
    this.rootView = rootView;
    this.dialogEtManagerTextId = dialogEtManagerTextId;
    this.dialogEtManagerTextName = dialogEtManagerTextName;
    this.dialogEtManagerid = dialogEtManagerid;
    this.dialogEtManagername = dialogEtManagername;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvGo = dialogTvGo;
    this.dialogTvTitle = dialogTvTitle;
    this.managerDetails = managerDetails;
    this.managerId = managerId;
    this.managerName = managerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerDetailsDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerDetailsDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the CardView root itself rather than
    // the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.manager_details_dialog_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerDetailsDialogNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.dialog_et_manager_text_id;
      AppCompatTextView dialogEtManagerTextId = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtManagerTextId == null) {
        break missingId;
      }

      id = R.id.dialog_et_manager_text_name;
      AppCompatTextView dialogEtManagerTextName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtManagerTextName == null) {
        break missingId;
      }

      id = R.id.dialog_et_managerid;
      AppCompatTextView dialogEtManagerid = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtManagerid == null) {
        break missingId;
      }

      id = R.id.dialog_et_managername;
      AppCompatTextView dialogEtManagername = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtManagername == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancel;
      // The assignment checks the found view against AppCompatButton, so a view with this id but
      // of a different class throws ClassCastException instead of reaching the missing-view path.
      AppCompatButton dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_go;
      AppCompatButton dialogTvGo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvGo == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // These last three ids are camelCase in the layout, which is why their fields match the id
      // names without any underscore conversion.
      id = R.id.managerDetails;
      ConstraintLayout managerDetails = ViewBindings.findChildViewById(rootView, id);
      if (managerDetails == null) {
        break missingId;
      }

      id = R.id.managerId;
      ConstraintLayout managerId = ViewBindings.findChildViewById(rootView, id);
      if (managerId == null) {
        break missingId;
      }

      id = R.id.managerName;
      ConstraintLayout managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root element to be a
      // CardView.
      return new ManagerDetailsDialogNewBinding((CardView) rootView, dialogEtManagerTextId,
          dialogEtManagerTextName, dialogEtManagerid, dialogEtManagername, dialogTvCancel,
          dialogTvGo, dialogTvTitle, managerDetails, managerId, managerName);
    }
    // Runs only after a break. The resource name gives the full package:type/entry form of the id
    // that failed, for example one ending in id/managerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
