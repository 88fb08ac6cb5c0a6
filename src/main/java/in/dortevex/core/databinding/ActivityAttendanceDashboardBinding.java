/*
 * Abstract data-binding type for activity_attendance_dashboard, exposing the nav-host container
 * and the root ConstraintLayout. The three non-deprecated factory methods pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with this layout's id and cast the returned binding to this type. Fields are set once in
 * the constructor, which subclasses call with the views they have mapped.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import in.dortevex.core.R;

public abstract class ActivityAttendanceDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView attendanceNavHostFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Called by the subclass with the root and its mapped views. _localFieldCount is the number of
   * observed fields and is passed straight to ViewDataBinding.
   */
  public ActivityAttendanceDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView attendanceNavHostFragment,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceNavHostFragment = attendanceNavHostFragment;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up in the two-argument overload, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the shared library routine knows which layout to inflate and
    // which binding to create.
    return ViewDataBinding.<ActivityAttendanceDashboardBinding>inflateInternal(inflater, R.layout.activity_attendance_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceDashboardBinding>inflateInternal(inflater, R.layout.activity_attendance_dashboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies this layout's id together with the view, and casts the generic result to this type.
    return (ActivityAttendanceDashboardBinding)bind(component, view, R.layout.activity_attendance_dashboard);
  }
}
