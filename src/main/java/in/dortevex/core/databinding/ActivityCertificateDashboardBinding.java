/*
 * Gives typed access to the activity_certificate_dashboard layout, whose root FrameLayout is its
 * only bound view. inflate creates the layout and passes the root to bind, which does no child
 * lookups and so never fails on a missing child.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.dortevex.core.R;

public final class ActivityCertificateDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flToBeReplaced;

  private ActivityCertificateDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flToBeReplaced) {
    this.rootView = rootView;
    this.flToBeReplaced = flToBeReplaced;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certificate_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDashboardBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null root is rejected here instead of at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flToBeReplaced and rootView are one FrameLayout, so getRoot and the field return the same
    // object; the cast throws ClassCastException for any other root type.
    FrameLayout flToBeReplaced = (FrameLayout) rootView;

    return new ActivityCertificateDashboardBinding((FrameLayout) rootView, flToBeReplaced);
  }
}
