/*
 * Wraps the manager_details_dialog layout in a typed holder for its root LinearLayout and seven
 * AppCompatTextView children. Both inflate overloads end in bind, and so does a caller that passes
 * an already inflated view. bind resolves every child by id and calls the private constructor only
 * after all of them are found. A binding therefore cannot exist with a missing child, and because
 * every field is final, the view references stay fixed for the life of the binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ManagerDetailsDialogBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogEtManagerTextId;

  @NonNull
  public final AppCompatTextView dialogEtManagerTextName;

  @NonNull
  public final AppCompatTextView dialogEtManagerid;

  @NonNull
  public final AppCompatTextView dialogEtManagername;

  @NonNull
  public final AppCompatTextView dialogTvCancel;

  @NonNull
  public final AppCompatTextView dialogTvGo;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so the NonNull
   * annotations hold for every instance.
   */
  private ManagerDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogEtManagerTextId,
      @NonNull AppCompatTextView dialogEtManagerTextName,
      @NonNull AppCompatTextView dialogEtManagerid,
      @NonNull AppCompatTextView dialogEtManagername,
      @NonNull AppCompatTextView dialogTvCancel, @NonNull AppCompatTextView dialogTvGo,
      @NonNull AppCompatTextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogEtManagerTextId = dialogEtManagerTextId;
    this.dialogEtManagerTextName = dialogEtManagerTextName;
    this.dialogEtManagerid = dialogEtManagerid;
    this.dialogEtManagername = dialogEtManagername;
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
  public static ManagerDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes produce no LayoutParams, so
    // whoever adds this root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies LayoutParams for the root, so the
    // returned view is the layout's own root and not the parent, and that root is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.manager_details_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerDetailsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after any break out of this block it still holds the
    // id of the view that was not found. The checks run top to bottom, so when several views are
    // missing, only the first in this order is reported.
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

      // The cast assumes the layout's root element is a LinearLayout. Any other root type fails
      // here with ClassCastException, even when every child was found.
      return new ManagerDetailsDialogBinding((LinearLayout) rootView, dialogEtManagerTextId,
          dialogEtManagerTextName, dialogEtManagerid, dialogEtManagername, dialogTvCancel,
          dialogTvGo, dialogTvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry form. For example, if
    // the dialog_tv_go lookup failed, the message ends in id/dialog_tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
