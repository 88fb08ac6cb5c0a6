/*
 * Wraps the activity_announcement_excel layout and exposes only its ConstraintLayout root. The
 * inflate overloads load the layout and pass the root to bind, which rejects null and casts the
 * view; no child views are looked up.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnnouncementExcelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityAnnouncementExcelBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAnnouncementExcelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementExcelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, and the manual addView keeps that
    // behaviour when attaching. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_announcement_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementExcelBinding bind(View rootView) {
    // This null check is the whole of bind's validation, since no child ids are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ActivityAnnouncementExcelBinding((ConstraintLayout) rootView);
  }
}
