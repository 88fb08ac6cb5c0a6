/*
 * Wraps the root LinearLayout of the activity_quiz_score layout. No child views are looked up, so
 * the binding exposes only that root through getRoot. The inflate overloads build the view tree
 * and hand it to bind, which checks for null and then casts.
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

public final class ActivityQuizScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityQuizScoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters. attachToParent true needs a
    // non-null parent for the add below.
    View root = inflater.inflate(R.layout.activity_quiz_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizScoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActivityQuizScoreBinding((LinearLayout) rootView);
  }
}
