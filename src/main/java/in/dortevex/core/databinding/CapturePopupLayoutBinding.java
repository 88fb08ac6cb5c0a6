/*
 * Binds the capture_popup_layout, a ConstraintLayout root holding a dismiss button and two text
 * views for a message and a title. The inflate overloads create the tree and pass it to bind. bind
 * resolves the three children in a fixed order and constructs the binding only when all are
 * present. Otherwise it reports the first missing id in a NullPointerException.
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

public final class CapturePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton popupDismissBtn;

  @NonNull
  public final AppCompatTextView popupMessageTv;

  @NonNull
  public final AppCompatTextView popupTitleTv;

  /**
   * Private; the only caller is bind, after all three lookups were checked for null.
   */
  private CapturePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton popupDismissBtn, @NonNull AppCompatTextView popupMessageTv,
      @NonNull AppCompatTextView popupTitleTv) {
    this.rootView = rootView;
    this.popupDismissBtn = popupDismissBtn;
    this.popupMessageTv = popupMessageTv;
    this.popupTitleTv = popupTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapturePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapturePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the explicit addView below does the attaching;
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.capture_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapturePopupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run dismiss button, message, title. With message and title both missing, the error
      // names popupMessageTv.
      id = R.id.popupDismissBtn;
      AppCompatButton popupDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupDismissBtn == null) {
        break missingId;
      }

      id = R.id.popupMessageTv;
      AppCompatTextView popupMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (popupMessageTv == null) {
        break missingId;
      }

      id = R.id.popupTitleTv;
      AppCompatTextView popupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CapturePopupLayoutBinding((ConstraintLayout) rootView, popupDismissBtn,
          popupMessageTv, popupTitleTv);
    }
    // For a missing title, the message reads "Missing required view with ID: " followed by the
    // full resource name of popupTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
