/*
 * Defines the data-binding class for fragment_points_system, which pairs its views with a
 * PointSystemViewModel variable. The class is abstract: a subclass must implement setVm, and
 * reading the variable goes through getVm on the protected mVm field. The static inflate and bind
 * methods create an instance through ViewDataBinding with the layout id, using the default binding
 * component unless a caller passes one.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.PointSystemViewModel;

public abstract class FragmentPointsSystemBinding extends ViewDataBinding {
  @NonNull
  public final LeaderboardErrorScreenBinding errorScreenLayout;

  @NonNull
  public final AppCompatImageView icBtn;

  @NonNull
  public final RecyclerView rvPointSystemList;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setVm; getVm returns it as stored, which is null until setVm has
   * been called.
   */
  @Bindable
  protected PointSystemViewModel mVm;

  /**
   * The root, component and local field count go to ViewDataBinding, which needs them for its own
   * setup.
   */
  public FragmentPointsSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeaderboardErrorScreenBinding errorScreenLayout, AppCompatImageView icBtn,
      RecyclerView rvPointSystemList, ShimmerFrameLayout shimmerContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorScreenLayout = errorScreenLayout;
    this.icBtn = icBtn;
    this.rvPointSystemList = rvPointSystemList;
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable PointSystemViewModel vm);

  @Nullable
  public PointSystemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPointsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so this call behaves like the deprecated
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointsSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for it, typed through the generic argument.
    return ViewDataBinding.<FragmentPointsSystemBinding>inflateInternal(inflater, in.dortevex.core.R.layout.fragment_points_system, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPointsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsSystemBinding>inflateInternal(inflater, in.dortevex.core.R.layout.fragment_points_system, null, false, component);
  }

  public static FragmentPointsSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind works from the view and the layout id; the result is cast to this type.
    return (FragmentPointsSystemBinding)bind(component, view, in.dortevex.core.R.layout.fragment_points_system);
  }
}
