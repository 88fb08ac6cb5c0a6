/*
 * Wraps the activity_grievance_create layout, whose only bound view is its LinearLayout root. Both
 * inflate overloads produce the tree and pass the root to bind, which checks it for null and
 * stores it twice, as rootView and as the public rootlayout.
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

public final class ActivityGrievanceCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootlayout;

  private ActivityGrievanceCreateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootlayout) {
    this.rootView = rootView;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrievanceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrievanceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets attachToParent decide whether parent receives the root;
    // parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_grievance_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrievanceCreateBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootlayout = (LinearLayout) rootView;

    return new ActivityGrievanceCreateBinding((LinearLayout) rootView, rootlayout);
  }
}
