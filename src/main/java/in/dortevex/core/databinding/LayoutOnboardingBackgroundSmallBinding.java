/*
 * Binds the layout_onboarding_background_small layout, whose ConstraintLayout root carries one
 * child, rectangle1, found by id. inflate builds the root and delegates to bind, which throws an
 * error naming rectangle_1 if that child is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOnboardingBackgroundSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View rectangle1;

  private LayoutOnboardingBackgroundSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rectangle1) {
    this.rootView = rootView;
    this.rectangle1 = rectangle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBackgroundSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingBackgroundSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and attaching is done separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_onboarding_background_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBackgroundSmallBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the single required child, so it is the only id the error can ever name.
      id = R.id.rectangle_1;
      View rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // the lookup has already passed.
      return new LayoutOnboardingBackgroundSmallBinding((ConstraintLayout) rootView, rectangle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
