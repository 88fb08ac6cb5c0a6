/*
 * Binds the activity_quiz layout, whose root is the only view exposed. bind casts it to a
 * LinearLayout and stores it both as the root and as the public field, with no id lookups.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.dortevex.core.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityQuizRootLayout;

  private ActivityQuizBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityQuizRootLayout) {
    this.rootView = rootView;
    this.activityQuizRootLayout = activityQuizRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // There is no id lookup to touch rootView first, and a cast of null passes silently, so
    // without this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, exposed as a public field; a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout activityQuizRootLayout = (LinearLayout) rootView;

    return new ActivityQuizBinding((LinearLayout) rootView, activityQuizRootLayout);
  }
}
