/*
 * Binds the two required views of this dialog layout, a ConstraintLayout root holding
 * dialogCloseIv and textView4, to final fields. The inflate methods build the tree and pass it to
 * bind. bind looks up both views by ID in that order and, if either is absent, throws a
 * NullPointerException that names the first missing ID instead of building the binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HdfcSignUpSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogCloseIv;

  @NonNull
  public final TextView textView4;

  private HdfcSignUpSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogCloseIv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdfcSignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdfcSignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to create the root's layout params; addView attaches it
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.hdfc_sign_up_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdfcSignUpSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If dialog_close_iv is missing, id stays at that value and textView4 is never searched for.
    missingId: {
      id = R.id.dialog_close_iv;
      AppCompatButton dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new HdfcSignUpSuccessDialogBinding((ConstraintLayout) rootView, dialogCloseIv,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
