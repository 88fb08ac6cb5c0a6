/*
 * Binds the capture layout, whose root LinearLayout is also its only named view. bind does no
 * child lookups; it casts the root and stores it in both the private root field and the public
 * rootlayout field.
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

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootlayout;

  private ActivityCaptureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootlayout) {
    this.rootView = rootView;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is the only input rejected
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself carries this name, so rootlayout and rootView are the same object; a root
    // that is not a LinearLayout throws ClassCastException.
    LinearLayout rootlayout = (LinearLayout) rootView;

    return new ActivityCaptureBinding((LinearLayout) rootView, rootlayout);
  }
}
