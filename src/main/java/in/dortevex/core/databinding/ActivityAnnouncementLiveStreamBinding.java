/*
 * Wraps the activity_announcement_live_stream layout and exposes only its ConstraintLayout root,
 * without child references. inflate loads the layout and passes the root to bind, which validates
 * it against null and casts it before constructing the wrapper.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnnouncementLiveStreamBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityAnnouncementLiveStreamBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAnnouncementLiveStreamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementLiveStreamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself. Attaching to parent happens below only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_announcement_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementLiveStreamBinding bind(View rootView) {
    // No children are resolved, so a null root is caught by this explicit check, whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root element is a ConstraintLayout.
    return new ActivityAnnouncementLiveStreamBinding((ConstraintLayout) rootView);
  }
}
