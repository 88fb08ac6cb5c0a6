/*
 * Inflates or wraps language_list_items and exposes its ConstraintLayout root with a card view, an
 * inner ConstraintLayout and a radio button as final fields. Both inflate overloads end in bind.
 * bind searches for the three ids in declaration order and builds the binding only when every one
 * is found; the first missing id is reported in a NullPointerException.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class LanguageListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView languageCv;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final AppCompatRadioButton languageRb;

  private LanguageListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView languageCv, @NonNull ConstraintLayout languageLayout,
      @NonNull AppCompatRadioButton languageRb) {
    this.rootView = rootView;
    this.languageCv = languageCv;
    this.languageLayout = languageLayout;
    this.languageRb = languageRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachToRoot stays false so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.language_list_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it names the view that was not found.
      id = R.id.languageCv;
      CardView languageCv = ViewBindings.findChildViewById(rootView, id);
      if (languageCv == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageRb;
      AppCompatRadioButton languageRb = ViewBindings.findChildViewById(rootView, id);
      if (languageRb == null) {
        break missingId;
      }

      // The root and languageLayout share the type ConstraintLayout, but they are different
      // objects: the root is the passed-in view and languageLayout is a looked-up descendant. The
      // cast throws ClassCastException for any other root type.
      return new LanguageListItemsBinding((ConstraintLayout) rootView, languageCv, languageLayout,
          languageRb);
    }
    // Example: with languageCv and languageLayout present but languageRb absent, id equals
    // R.id.languageRb, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
