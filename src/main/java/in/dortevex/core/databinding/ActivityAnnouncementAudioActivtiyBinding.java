/*
 * Wraps the activity_announcement_audio_activtiy layout and exposes only its ConstraintLayout
 * root, with no child fields. Both inflate overloads load the layout and pass its root to bind,
 * which null-checks it and casts it before construction.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnnouncementAudioActivtiyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityAnnouncementAudioActivtiyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAnnouncementAudioActivtiyBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementAudioActivtiyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root. It is added to parent below only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_announcement_audio_activtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementAudioActivtiyBinding bind(View rootView) {
    // Fails early with the message rootView, because bind has no child lookups that would
    // otherwise detect a bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityAnnouncementAudioActivtiyBinding((ConstraintLayout) rootView);
  }
}
