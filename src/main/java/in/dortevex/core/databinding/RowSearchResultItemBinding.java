/*
 * Abstract base for a search-result row. It exposes the view-all button and the module icon, and
 * holds the SearchResultItemViewModel that a subclass binds through setVm. All static inflate and
 * bind overloads resolve to the row_search_result_item layout. The shorter overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;
import unnamed.SearchResultItemViewModel;

public abstract class RowSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewAll;

  @NonNull
  public final AppCompatImageView icModuleIcon;

  @Bindable
  protected SearchResultItemViewModel mVm;

  /**
   * The subclass passes the number of observable fields it tracks and the two views it located.
   */
  public RowSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewAll, AppCompatImageView icModuleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.icModuleIcon = icModuleIcon;
  }

  public abstract void setVm(@Nullable SearchResultItemViewModel vm);

  @Nullable
  public SearchResultItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RowSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so every inflation path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: with no parent, the row gets no layout parameters from one.
    return (RowSearchResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_search_result_item, null, false, bindingComponent);
  }

  @NonNull
  public static RowSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, the row is added to root; with false, root only supplies layout
    // parameters.
    return (RowSearchResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_search_result_item, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static RowSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchResultItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already exists instead of creating one.
    return (RowSearchResultItemBinding)bind(bindingComponent, view, R.layout.row_search_result_item);
  }
}
