/*
 * Binds the locked-package onboarding dialog layout, exposing its close button and message text
 * view under a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves the
 * two children by ID and throws, naming the first one it cannot find.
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

public final class OnboardingLocakedPackageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogCloseBtn;

  @NonNull
  public final AppCompatTextView dialogMessage;

  /**
   * Private; only bind creates instances, after both children are found.
   */
  private OnboardingLocakedPackageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogCloseBtn, @NonNull AppCompatTextView dialogMessage) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLocakedPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLocakedPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional attach happens via addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_locaked_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLocakedPackageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The close button is checked first, so if both children are missing the error names the
      // close button's ID.
      id = R.id.dialog_close_btn;
      AppCompatButton dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      AppCompatTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      return new OnboardingLocakedPackageDialogBinding((ConstraintLayout) rootView, dialogCloseBtn,
          dialogMessage);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
