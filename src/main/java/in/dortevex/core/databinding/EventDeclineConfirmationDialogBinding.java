/*
 * Wraps the event_decline_confirmation_dialog layout, rooted in a ConstraintLayout, exposing its
 * close image, confirmation text and submit button as typed fields. inflate builds the tree and
 * passes it to bind, which looks the three children up by id in that order and throws
 * NullPointerException naming the first missing one, so a returned instance has all three.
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

public final class EventDeclineConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogCloseIv;

  @NonNull
  public final AppCompatTextView dialogConfirmationTv;

  @NonNull
  public final AppCompatButton eventDeclineDialogSubmitBtn;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private EventDeclineConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogCloseIv, @NonNull AppCompatTextView dialogConfirmationTv,
      @NonNull AppCompatButton eventDeclineDialogSubmitBtn) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogConfirmationTv = dialogConfirmationTv;
    this.eventDeclineDialogSubmitBtn = eventDeclineDialogSubmitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDeclineConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDeclineConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it once when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_decline_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDeclineConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; e.g. with the close image present but the text missing, the
    // break leaves id at R.id.dialog_confirmation_tv and the button is never looked up.
    missingId: {
      id = R.id.dialog_close_iv;
      AppCompatImageView dialogCloseIv =
          ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_confirmation_tv;
      AppCompatTextView dialogConfirmationTv =
          ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationTv == null) {
        break missingId;
      }

      id = R.id.event_decline_dialog_submit_btn;
      AppCompatButton eventDeclineDialogSubmitBtn =
          ViewBindings.findChildViewById(rootView, id);
      if (eventDeclineDialogSubmitBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new EventDeclineConfirmationDialogBinding((ConstraintLayout) rootView, dialogCloseIv,
          dialogConfirmationTv, eventDeclineDialogSubmitBtn);
    }
    // getResourceName turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
