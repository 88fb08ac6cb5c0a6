/*
 * Declares the data-binding holder for the filter_dropdown_popup layout, exposing its RecyclerView
 * and a bindable String item. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with this layout's ID, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setItem and the binding
 * logic.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

public abstract class FilterDropdownPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDropdown;

  /**
   * Set only through the subclass's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected String mItem;

  public FilterDropdownPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDropdown = rvDropdown;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static FilterDropdownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDropdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID lets the data-binding mapper pick the matching subclass; the result wraps the
    // layout root even when attachToRoot adds it to root.
    return ViewDataBinding.<FilterDropdownPopupBinding>inflateInternal(inflater, R.layout.filter_dropdown_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterDropdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FilterDropdownPopupBinding>inflateInternal(inflater, R.layout.filter_dropdown_popup, null, false, component);
  }

  public static FilterDropdownPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDropdownPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from filter_dropdown_popup.
    return (FilterDropdownPopupBinding)bind(component, view, R.layout.filter_dropdown_popup);
  }
}
