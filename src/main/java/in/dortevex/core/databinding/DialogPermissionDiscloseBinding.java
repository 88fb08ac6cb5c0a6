/*
 * Wraps the R.layout.dialog_permission_disclose tree in typed references: a RelativeLayout root,
 * an ImageView, a RecyclerView and three TextViews. Inflating and binding are split, so an
 * existing view tree can go straight to bind, while the inflate overloads first build the tree and
 * then call bind. The constructor is private, so a binding exists only after all five child
 * lookups succeed.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class DialogPermissionDiscloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActionCancel;

  @NonNull
  public final RecyclerView rvDialogPermissionList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPositiveAction;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionDiscloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActionCancel, @NonNull RecyclerView rvDialogPermissionList,
      @NonNull TextView tvMessage, @NonNull TextView tvPositiveAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgActionCancel = imgActionCancel;
    this.rvDialogPermissionList = rvDialogPermissionList;
    this.tvMessage = tvMessage;
    this.tvPositiveAction = tvPositiveAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDiscloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, XML layout params are not resolved against a container, and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDiscloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so root is the inflated layout root and never parent.
    // The attachToParent flag is applied by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_permission_disclose, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDiscloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both img_action_cancel and
      // tvTitle were absent, the exception would name only img_action_cancel.
      id = R.id.img_action_cancel;
      ImageView imgActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgActionCancel == null) {
        break missingId;
      }

      id = R.id.rvDialogPermissionList;
      RecyclerView rvDialogPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPermissionList == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPositiveAction;
      TextView tvPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RecyclerView is stored as found, with no adapter or layout manager set here, so
      // callers configure rvDialogPermissionList after binding.
      return new DialogPermissionDiscloseBinding((RelativeLayout) rootView, imgActionCancel,
          rvDialogPermissionList, tvMessage, tvPositiveAction, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view that is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
