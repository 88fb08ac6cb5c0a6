/*
 * Wraps the root LinearLayout of the activity_quiz_description layout so callers can inflate that
 * layout, or adopt one already inflated, and reach it through getRoot. Both inflate overloads end
 * in bind, which only checks for null and casts. No child views are looked up or held.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityQuizDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityQuizDescriptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies layout parameters. Adding to
    // parent happens below, and only on request; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_quiz_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizDescriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityQuizDescriptionBinding((LinearLayout) rootView);
  }
}
