/*
 * Declares the data-binding contract for search_error_screen_layout: public fields for the retry
 * button, a linear container and two message text views, plus a RefreshViewModel slot that the
 * concrete subclass fills through setErrorViewModel. The inflate and bind methods without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which creates the concrete
 * binding for this layout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

import unnamed.RefreshViewModel;

public abstract class SearchErrorScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetryNow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtErrorMessage2;

  /**
   * Written only by the subclass's setErrorViewModel, which also schedules a rebind.
   * getErrorViewModel reads it back and returns null until a model is set.
   */
  @Bindable
  protected RefreshViewModel mErrorViewModel;

  public SearchErrorScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetryNow, LinearLayout linear, TextView txtErrorMessage,
      TextView txtErrorMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryNow = btnRetryNow;
    this.linear = linear;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorMessage2 = txtErrorMessage2;
  }

  public abstract void setErrorViewModel(@Nullable RefreshViewModel errorViewModel);

  @Nullable
  public RefreshViewModel getErrorViewModel() {
    return mErrorViewModel;
  }

  @NonNull
  public static SearchErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchErrorScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.search_error_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until the caller adds it to a parent.
    return ViewDataBinding.<SearchErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.search_error_screen_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchErrorScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id; the cast assumes the
    // view is the root of this layout.
    return (SearchErrorScreenLayoutBinding)bind(component, view, R.layout.search_error_screen_layout);
  }
}
