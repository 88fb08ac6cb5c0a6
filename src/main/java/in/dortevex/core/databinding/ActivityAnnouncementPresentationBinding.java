/*
 * Wraps the activity_announcement_presentation layout and exposes only its ConstraintLayout root,
 * with no child fields. The inflate overloads load the layout and pass its root to bind, which
 * null-checks it and casts it before creating the wrapper.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnnouncementPresentationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityAnnouncementPresentationBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAnnouncementPresentationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementPresentationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. The optional addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_announcement_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementPresentationBinding bind(View rootView) {
    // bind does no child lookups, so this is its only guard against a bad argument; the message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityAnnouncementPresentationBinding((ConstraintLayout) rootView);
  }
}
