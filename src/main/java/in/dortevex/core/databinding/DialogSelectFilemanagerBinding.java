/*
 * Binds the dialog_select_filemanager layout, a LinearLayout root with two AppCompatTextView
 * children. The inflate overloads create the views and hand the root to bind, which finds both
 * children by id before the private constructor stores them, so neither public field is ever null.
 * A missing child stops bind with a NullPointerException naming the first absent id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectFilemanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogSelectDortevexFileManagerTv;

  @NonNull
  public final AppCompatTextView dialogSelectSystemFileManagerTv;

  private DialogSelectFilemanagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogSelectDortevexFileManagerTv,
      @NonNull AppCompatTextView dialogSelectSystemFileManagerTv) {
    this.rootView = rootView;
    this.dialogSelectDortevexFileManagerTv = dialogSelectDortevexFileManagerTv;
    this.dialogSelectSystemFileManagerTv = dialogSelectSystemFileManagerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFilemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFilemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; addView attaches the root afterwards so
    // bind always receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_filemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFilemanagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // This view is checked before the other text view, so if both are missing the message names
      // this id.
      id = R.id.dialog_select_dortevex_file_manager_tv;
      AppCompatTextView dialogSelectDortevexFileManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDortevexFileManagerTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_system_file_manager_tv;
      AppCompatTextView dialogSelectSystemFileManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSystemFileManagerTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogSelectFilemanagerBinding((LinearLayout) rootView,
          dialogSelectDortevexFileManagerTv, dialogSelectSystemFileManagerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
