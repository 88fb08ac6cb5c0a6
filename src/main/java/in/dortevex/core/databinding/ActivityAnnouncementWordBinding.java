/*
 * Wraps the activity_announcement_word layout and exposes only its root ConstraintLayout; no
 * children are looked up, so binding cannot fail over a missing view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnnouncementWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAnnouncementWordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcement_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementWordBinding bind(@NonNull View rootView) {
    // There is no child lookup to dereference rootView first, and casting null would succeed
    // quietly, so this check is what stops a null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a ConstraintLayout.
    return new ActivityAnnouncementWordBinding((ConstraintLayout) rootView);
  }
}
