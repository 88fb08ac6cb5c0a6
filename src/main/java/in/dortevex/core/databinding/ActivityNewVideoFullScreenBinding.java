/*
 * Binds the activity_new_video_full_screen layout, whose only named view is its LinearLayout root,
 * so bind does no child lookups and never fails on a missing id.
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

public final class ActivityNewVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  private ActivityNewVideoFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent; when
    // attachToParent is set, the view is added by hand to a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_new_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoFullScreenBinding bind(@NonNull View rootView) {
    // A null root fails here at once with the message rootView, rather than yielding a binding
    // that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the same object as rootView, so binding.main and getRoot() return one view; a root
    // of any other type throws ClassCastException here.
    LinearLayout main = (LinearLayout) rootView;

    return new ActivityNewVideoFullScreenBinding((LinearLayout) rootView, main);
  }
}
