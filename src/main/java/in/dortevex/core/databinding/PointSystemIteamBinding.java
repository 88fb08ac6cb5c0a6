/*
 * Abstract data-binding base for the point_system_iteam layout. It holds the five views that carry
 * ids and offers static factories that either inflate the layout or bind an existing view. Every
 * factory ends in the ViewDataBinding helpers inflateInternal or bind with that layout resource,
 * and the returned instance comes from those framework helpers. When no component is given,
 * DataBindingUtil's default component is passed. Subclasses receive the views through the
 * constructor and must implement setVm.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

import unnamed.PointSystemViewModel;

public abstract class PointSystemIteamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pointSystemHeader;

  @NonNull
  public final AppCompatTextView txtLabelDescription;

  @NonNull
  public final AppCompatTextView txtLabelPoints;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtPointCount;

  @Bindable
  protected PointSystemViewModel mVm;

  /**
   * Stores views the subclass has already located; the superclass receives the binding component,
   * the root and the count of observed local fields.
   */
  public PointSystemIteamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pointSystemHeader, AppCompatTextView txtLabelDescription,
      AppCompatTextView txtLabelPoints, AppCompatTextView txtMessage,
      AppCompatTextView txtPointCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointSystemHeader = pointSystemHeader;
    this.txtLabelDescription = txtLabelDescription;
    this.txtLabelPoints = txtLabelPoints;
    this.txtMessage = txtMessage;
    this.txtPointCount = txtPointCount;
  }

  public abstract void setVm(@Nullable PointSystemViewModel vm);

  @Nullable
  public PointSystemViewModel getVm() {
    return null;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component, so both inflate paths
   * reach inflateInternal with the same layout resource.
   */
  @NonNull
  public static PointSystemIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointSystemIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointSystemIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only types the result; inflateInternal inflates point_system_iteam and
    // returns the binding the framework creates for it.
    return ViewDataBinding.<PointSystemIteamBinding>inflateInternal(inflater, R.layout.point_system_iteam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointSystemIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view in
    // a hierarchy itself.
    return ViewDataBinding.<PointSystemIteamBinding>inflateInternal(inflater, R.layout.point_system_iteam, null, false, component);
  }

  public static PointSystemIteamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointSystemIteamBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework bind returns a general ViewDataBinding for the layout resource; the cast
    // relies on the view having come from point_system_iteam.
    return (PointSystemIteamBinding)bind(component, view, R.layout.point_system_iteam);
  }
}
