/*
 * Abstract base for the search-module row. It exposes the contentText view and holds the
 * SearchModuleView that a subclass binds through setVm. Each static inflate or bind overload ends
 * in the row_search_module_item layout; the short forms supply DataBindingUtil's default
 * component.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;
import unnamed.SearchModuleView;

public abstract class RowSearchModuleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @Bindable
  protected SearchModuleView mVm;

  /**
   * The subclass passes its observed-field count and the text view it located in the layout.
   */
  public RowSearchModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setVm(@Nullable SearchModuleView vm);

  @Nullable
  public SearchModuleView getVm() {
    return mVm;
  }

  @NonNull
  public static RowSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowSearchModuleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_search_module_item, null, false, bindingComponent);
  }

  @NonNull
  public static RowSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component, so this and the deprecated overload inflate identically.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, the row is added to root; with false, root only supplies layout
    // parameters.
    return (RowSearchModuleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_search_module_item, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static RowSearchModuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchModuleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already exists instead of inflating a new one.
    return (RowSearchModuleItemBinding)bind(bindingComponent, view, R.layout.row_search_module_item);
  }
}
