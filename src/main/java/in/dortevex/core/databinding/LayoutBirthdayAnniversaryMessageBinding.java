/*
 * Inflates or wraps layout_birthday_anniversary_message and exposes its ConstraintLayout root with
 * an edit text and a radio button as final fields. Both inflate overloads end in bind. bind looks
 * up the edit text first and then the radio button, and creates the binding only if both exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class LayoutBirthdayAnniversaryMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText birthdayCustomMessageEt;

  @NonNull
  public final AppCompatRadioButton birthdayRadioBtn;

  private LayoutBirthdayAnniversaryMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText birthdayCustomMessageEt,
      @NonNull AppCompatRadioButton birthdayRadioBtn) {
    this.rootView = rootView;
    this.birthdayCustomMessageEt = birthdayCustomMessageEt;
    this.birthdayRadioBtn = birthdayRadioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdayAnniversaryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdayAnniversaryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot stays false so the return value is
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_birthday_anniversary_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthdayAnniversaryMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the lookup, so the failure path can read back which view was
      // missing.
      id = R.id.birthdayCustomMessageEt;
      AppCompatEditText birthdayCustomMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCustomMessageEt == null) {
        break missingId;
      }

      // Searched only after birthdayCustomMessageEt was found; if both are absent, only the edit
      // text is reported.
      id = R.id.birthdayRadioBtn;
      AppCompatRadioButton birthdayRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (birthdayRadioBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBirthdayAnniversaryMessageBinding((ConstraintLayout) rootView,
          birthdayCustomMessageEt, birthdayRadioBtn);
    }
    // Example: if birthdayRadioBtn is absent, id equals R.id.birthdayRadioBtn and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
