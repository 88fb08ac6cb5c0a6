/*
 * Holds typed references to the confirmation dialog's approve button, decline button and message
 * text view, all found below a ConstraintLayout root. Both inflate overloads end in bind, which
 * can also take a root inflated elsewhere. bind checks the three children in a fixed order and
 * stops at the first missing one, so the exception names only that id. On success the root is cast
 * and stored alongside the children.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TodoSubmitConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTodoApprove;

  @NonNull
  public final AppCompatButton btnTodoDecline;

  @NonNull
  public final AppCompatTextView dialogConfirmationTv;

  private TodoSubmitConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTodoApprove, @NonNull AppCompatButton btnTodoDecline,
      @NonNull AppCompatTextView dialogConfirmationTv) {
    this.rootView = rootView;
    this.btnTodoApprove = btnTodoApprove;
    this.btnTodoDecline = btnTodoDecline;
    this.dialogConfirmationTv = dialogConfirmationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoSubmitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoSubmitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from the parent. The explicit addView then decides whether the root is attached.
    View root = inflater.inflate(R.layout.todo_submit_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoSubmitConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // The code after the block turns that id into its resource name for the message.
      id = R.id.btn_todo_approve;
      AppCompatButton btnTodoApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoApprove == null) {
        break missingId;
      }

      id = R.id.btn_todo_decline;
      AppCompatButton btnTodoDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoDecline == null) {
        break missingId;
      }

      id = R.id.dialog_confirmation_tv;
      AppCompatTextView dialogConfirmationTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups pass, so a root of another
      // type surfaces as ClassCastException rather than as a missing id.
      return new TodoSubmitConfirmationDialogBinding((ConstraintLayout) rootView, btnTodoApprove,
          btnTodoDecline, dialogConfirmationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
