/*
 * Wraps the activity_anydo_notification layout, whose root FrameLayout is also exposed as a named
 * field. Both references point to the same view, and bind never looks up a child, so it fails only
 * on a null root or a wrong root type.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnydoNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final FrameLayout activityAnyDoNotificationActivityLayout;

  private ActivityAnydoNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityAnyDoNotificationActivityLayout) {
    this.rootView = rootView;
    this.activityAnyDoNotificationActivityLayout = activityAnyDoNotificationActivityLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnydoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnydoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anydo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnydoNotificationBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts below and yield a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root for the named field; it cannot be missing, so there is no id lookup here.
    FrameLayout activityAnyDoNotificationActivityLayout = (FrameLayout) rootView;

    return new ActivityAnydoNotificationBinding((FrameLayout) rootView,
        activityAnyDoNotificationActivityLayout);
  }
}
