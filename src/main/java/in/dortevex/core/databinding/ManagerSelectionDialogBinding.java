/*
 * Wraps the manager_selection_dialog layout in a typed holder for its LinearLayout root, one
 * editable text field and three text views. The inflate overloads create the view and pass it to
 * bind, and bind also accepts views inflated elsewhere. bind looks up each id in turn and
 * constructs the binding only when none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ManagerSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable child of this layout, typed as AppCompatEditText, so callers can read its
   * text directly.
   */
  @NonNull
  public final AppCompatEditText dialogEtReason;

  @NonNull
  public final AppCompatTextView dialogTvCancel;

  @NonNull
  public final AppCompatTextView dialogTvGo;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  /**
   * Private; bind is the only caller, and it passes arguments already checked for null.
   */
  private ManagerSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText dialogEtReason, @NonNull AppCompatTextView dialogTvCancel,
      @NonNull AppCompatTextView dialogTvGo, @NonNull AppCompatTextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogEtReason = dialogEtReason;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvGo = dialogTvGo;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.manager_selection_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerSelectionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the current lookup, so after a break it names the missing view.
    // With several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.dialog_et_reason;
      AppCompatEditText dialogEtReason = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtReason == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancel;
      AppCompatTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_go;
      AppCompatTextView dialogTvGo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvGo == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root element throws ClassCastException at this
      // cast.
      return new ManagerSelectionDialogBinding((LinearLayout) rootView, dialogEtReason,
          dialogTvCancel, dialogTvGo, dialogTvTitle);
    }
    // For example, if dialog_et_reason is absent, the message ends with id/dialog_et_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
