/*
 * Declares the binding for the attendance list layout. It holds final references to the shimmer
 * placeholder, icon button, list, toolbar, module name text and an included background binding,
 * plus the bindable view model. The static inflate and bind methods all go through ViewDataBinding
 * with R.layout.fragment_attendance_list, the shorter overloads supplying the default component.
 * FragmentAttendanceListBindingImpl supplies setVm and the logic that reads mVm into the views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortevex.core.R;

import unnamed.AttendanceViewModel;

public abstract class FragmentAttendanceListBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout attendanceListPlaceholder;

  @NonNull
  public final AppCompatImageView icBtn;

  /**
   * This is a binding for an included layout, not a view; the Impl constructor stores null here
   * when slot 3 of the mapped tree is empty.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final RecyclerView rvAttendanceList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvModuleName;

  /**
   * Written by the subclass's setVm, which also marks the binding dirty and asks for a rebind;
   * getVm only returns it.
   */
  @Bindable
  protected AttendanceViewModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observables the
   * subclass may register, which is 1 in the Impl.
   */
  public FragmentAttendanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout attendanceListPlaceholder, AppCompatImageView icBtn,
      LayoutOnboardingBackgroundSmallBinding include, RecyclerView rvAttendanceList,
      Toolbar toolbar, AppCompatTextView tvModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceListPlaceholder = attendanceListPlaceholder;
    this.icBtn = icBtn;
    this.include = include;
    this.rvAttendanceList = rvAttendanceList;
    this.toolbar = toolbar;
    this.tvModuleName = tvModuleName;
  }

  public abstract void setVm(@Nullable AttendanceViewModel vm);

  @Nullable
  public AttendanceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_attendance_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_attendance_list, null, false, component);
  }

  public static FragmentAttendanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for this layout; the cast
    // assumes view is the root of fragment_attendance_list.
    return (FragmentAttendanceListBinding)bind(component, view, R.layout.fragment_attendance_list);
  }
}
