/*
 * Binds the error_dialog_layout views, whose root is a CardView, to typed fields for the dialog's
 * button, message and title. inflate passes the new tree to bind, which finds the three children
 * by id in button, message, title order and throws NullPointerException naming the first absent
 * one; getRoot returns the CardView itself.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton errorDialogBtn;

  @NonNull
  public final AppCompatTextView errorDialogMessage;

  @NonNull
  public final AppCompatTextView errorDialogTitle;

  private ErrorDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton errorDialogBtn, @NonNull AppCompatTextView errorDialogMessage,
      @NonNull AppCompatTextView errorDialogTitle) {
    this.rootView = rootView;
    this.errorDialogBtn = errorDialogBtn;
    this.errorDialogMessage = errorDialogMessage;
    this.errorDialogTitle = errorDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so once when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.error_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if both message and title are missing, only
    // R.id.errorDialogMessage is reported because the break happens there.
    missingId: {
      id = R.id.errorDialogBtn;
      AppCompatButton errorDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogBtn == null) {
        break missingId;
      }

      id = R.id.errorDialogMessage;
      AppCompatTextView errorDialogMessage =
          ViewBindings.findChildViewById(rootView, id);
      if (errorDialogMessage == null) {
        break missingId;
      }

      id = R.id.errorDialogTitle;
      AppCompatTextView errorDialogTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException.
      return new ErrorDialogLayoutBinding((CardView) rootView, errorDialogBtn, errorDialogMessage,
          errorDialogTitle);
    }
    // getResourceName gives the readable name of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
