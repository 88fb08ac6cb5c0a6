/*
 * Declares the data-binding holder for the filter_dropdown_item layout: a LinearLayout root with
 * one TextView, plus a bindable view-model variable. Subclasses supply setVm and the binding
 * logic, while this class exposes the views and the static factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout's ID, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

import unnamed.FilterDropdownItemViewModel;

public abstract class FilterDropdownItemBinding extends ViewDataBinding {
  /**
   * Public here, and filled from the first bound view, the LinearLayout at the layout root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @Bindable
  protected FilterDropdownItemViewModel mVm;

  public FilterDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.text1 = text1;
  }

  public abstract void setVm(@Nullable FilterDropdownItemViewModel vm);

  @Nullable
  public FilterDropdownItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID lets the data-binding mapper build the concrete subclass for this
    // layout.
    return ViewDataBinding.<FilterDropdownItemBinding>inflateInternal(inflater, R.layout.filter_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterDropdownItemBinding>inflateInternal(inflater, R.layout.filter_dropdown_item, null, false, component);
  }

  public static FilterDropdownItemBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from filter_dropdown_item.
    return (FilterDropdownItemBinding)bind(component, view, R.layout.filter_dropdown_item);
  }
}
