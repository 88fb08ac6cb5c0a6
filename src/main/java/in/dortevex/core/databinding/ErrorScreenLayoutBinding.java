/*
 * Declares the data-binding holder for error_screen_layout: the retry button, GIF image and error
 * message text, plus a bindable RefreshStateViewModel slot that the concrete subclass fills
 * through setErrorViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;

import pl.droidsonroids.gif.GifImageView;

import unnamed.RefreshStateViewModel;

public abstract class ErrorScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetryNow;

  @NonNull
  public final GifImageView icNoDataYet;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  /**
   * Null until a model is set; written by the subclass setter and read back unchanged by
   * getErrorViewModel.
   */
  @Bindable
  protected RefreshStateViewModel mErrorViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 3 for the three
   * LiveData it observes.
   */
  public ErrorScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetryNow, GifImageView icNoDataYet, AppCompatTextView txtErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryNow = btnRetryNow;
    this.icNoDataYet = icNoDataYet;
    this.txtErrorMessage = txtErrorMessage;
  }

  public abstract void setErrorViewModel(@Nullable RefreshStateViewModel errorViewModel);

  @Nullable
  public RefreshStateViewModel getErrorViewModel() {
    return mErrorViewModel;
  }

  @NonNull
  public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.error_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and no attach.
    return ViewDataBinding.<ErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.error_screen_layout, null, false, component);
  }

  @NonNull
  public static ErrorScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast
    // back to this type.
    return (ErrorScreenLayoutBinding)bind(component, view, R.layout.error_screen_layout);
  }
}
