/*
 * Wraps the activity_filter layout, whose root LinearLayout is the only view exposed. No child is
 * looked up, so bind can fail only on a null root or a root that is not a LinearLayout.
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

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only null handling, and its message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFilterBinding((LinearLayout) rootView);
  }
}
