/*
 * Wraps the conference accept/cancel dialog view tree, holding a confirm button, a title text and
 * a close image as required final fields. inflate creates the tree from its layout and passes it
 * to bind. bind finds the three children in order, stops at the first one missing with a
 * NullPointerException naming its id, and otherwise builds the instance.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConferenceAcceptCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton conferenceConfirmBtn;

  @NonNull
  public final AppCompatTextView conferenceTitle;

  @NonNull
  public final AppCompatImageView dialogCloseIv;

  /**
   * Private, so bind is the only way in, and it never passes null.
   */
  private ConferenceAcceptCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton conferenceConfirmBtn, @NonNull AppCompatTextView conferenceTitle,
      @NonNull AppCompatImageView dialogCloseIv) {
    this.rootView = rootView;
    this.conferenceConfirmBtn = conferenceConfirmBtn;
    this.conferenceTitle = conferenceTitle;
    this.dialogCloseIv = dialogCloseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceAcceptCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceAcceptCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; a null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.conference_accept_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceAcceptCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path can report it.
      id = R.id.conference_confirm_btn;
      AppCompatButton conferenceConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (conferenceConfirmBtn == null) {
        break missingId;
      }

      id = R.id.conference_title;
      AppCompatTextView conferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (conferenceTitle == null) {
        break missingId;
      }

      id = R.id.dialog_close_iv;
      AppCompatImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new ConferenceAcceptCancelDialogBinding((ConstraintLayout) rootView,
          conferenceConfirmBtn, conferenceTitle, dialogCloseIv);
    }
    // Only reached through a break, and id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
