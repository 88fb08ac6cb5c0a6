/*
 * Exposes the single text view of a recent-search row and the RecentSearchContentViewModel held in
 * mVm. The static inflate and bind methods all resolve to R.layout.row_recent_search_content_item
 * through ViewDataBinding. setVm is left to a concrete subclass, which decides how the item's
 * content reaches contentText.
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
import unnamed.RecentSearchContentViewModel;

public abstract class RowRecentSearchContentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Null until setVm runs, and getVm returns whatever item was last stored.
   */
  @Bindable
  protected RecentSearchContentViewModel mVm;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its table of observed
   * values.
   */
  public RowRecentSearchContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setVm(@Nullable RecentSearchContentViewModel vm);

  @Nullable
  public RecentSearchContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RowRecentSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout params, and the root is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecentSearchContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecentSearchContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRecentSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts its result to this type, so this layout id must stay the recent-search
    // row.
    return ViewDataBinding.<RowRecentSearchContentItemBinding>inflateInternal(inflater, R.layout.row_recent_search_content_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowRecentSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecentSearchContentItemBinding>inflateInternal(inflater, R.layout.row_recent_search_content_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowRecentSearchContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, which holds only for views inflated from the recent-search row layout.
    return (RowRecentSearchContentItemBinding)bind(component, view, R.layout.row_recent_search_content_item);
  }
}
