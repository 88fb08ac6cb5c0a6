/*
 * Abstract base for the recent-search keyword row. It holds the three views the row exposes and
 * the SearchKeyWordViewModel that a subclass binds in setVm. Every static inflate and bind
 * overload resolves to the row_recent_search_item layout, either inflating it or wrapping an
 * existing view. The overloads without a component fill in DataBindingUtil's default component and
 * delegate.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;
import unnamed.SearchKeyWordViewModel;

public abstract class RowRecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icClear;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final ConstraintLayout rootSuggestLayout;

  @Bindable
  protected SearchKeyWordViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * located by the subclass.
   */
  public RowRecentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icClear, AppCompatImageView icSearch,
      ConstraintLayout rootSuggestLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClear = icClear;
    this.icSearch = icSearch;
    this.rootSuggestLayout = rootSuggestLayout;
  }

  public abstract void setVm(@Nullable SearchKeyWordViewModel vm);

  @Nullable
  public SearchKeyWordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RowRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so every inflation path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent with attach false yields a detached row that gets no layout parameters from
    // a parent.
    return (RowRecentSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_recent_search_item, null, false, bindingComponent);
  }

  @NonNull
  public static RowRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (RowRecentSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_recent_search_item, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static RowRecentSearchItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentSearchItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowRecentSearchItemBinding)bind(bindingComponent, view, R.layout.row_recent_search_item);
  }
}
