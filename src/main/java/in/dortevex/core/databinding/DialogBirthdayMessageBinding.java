/*
 * Binds the dialog_birthday_message layout to three typed fields under a LinearLayout root: an
 * edit field, a send button and a text view. inflate builds the tree and passes its root to bind,
 * which checks the three ids in order and throws with the first missing one, or else builds the
 * binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBirthdayMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText dialogBirthdayMessageEd;

  @NonNull
  public final AppCompatButton dialogBirthdayMessageSendBtn;

  @NonNull
  public final AppCompatTextView dialogBirthdayMessageTv;

  /**
   * Argument order must match the call in bind, since each parameter is stored directly into the
   * field of the same name.
   */
  private DialogBirthdayMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText dialogBirthdayMessageEd,
      @NonNull AppCompatButton dialogBirthdayMessageSendBtn,
      @NonNull AppCompatTextView dialogBirthdayMessageTv) {
    this.rootView = rootView;
    this.dialogBirthdayMessageEd = dialogBirthdayMessageEd;
    this.dialogBirthdayMessageSendBtn = dialogBirthdayMessageSendBtn;
    this.dialogBirthdayMessageTv = dialogBirthdayMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done separately so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_birthday_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from this block leaves id set to the first view that was not found, for example
    // R.id.dialogBirthdayMessageSendBtn if only the edit field exists.
    missingId: {
      id = R.id.dialogBirthdayMessageEd;
      AppCompatEditText dialogBirthdayMessageEd = ViewBindings.findChildViewById(rootView, id);
      if (dialogBirthdayMessageEd == null) {
        break missingId;
      }

      id = R.id.dialogBirthdayMessageSendBtn;
      AppCompatButton dialogBirthdayMessageSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBirthdayMessageSendBtn == null) {
        break missingId;
      }

      id = R.id.dialogBirthdayMessageTv;
      AppCompatTextView dialogBirthdayMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBirthdayMessageTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all three
      // children were found.
      return new DialogBirthdayMessageBinding((LinearLayout) rootView, dialogBirthdayMessageEd,
          dialogBirthdayMessageSendBtn, dialogBirthdayMessageTv);
    }
    // Reached only through a break; getResourceName turns the failed id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
