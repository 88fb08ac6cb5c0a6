/*
 * Abstract data-binding type for certificates_error_screen_layout, holding four child views and a
 * bindable RefreshHelper exposed as the errorViewModel variable. Every static inflate or bind ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Because the
 * class is abstract, what they return is an instance of a concrete subclass. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones
 * that take it explicitly.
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

import unnamed.RefreshHelper;

public abstract class CertificatesErrorScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetryNow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtErrorMessage2;

  @Bindable
  protected RefreshHelper mErrorViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding. The four child views
   * arrive already resolved, so no id lookups happen in this class.
   */
  public CertificatesErrorScreenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRetryNow, LinearLayout linear,
      TextView txtErrorMessage, TextView txtErrorMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryNow = btnRetryNow;
    this.linear = linear;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorMessage2 = txtErrorMessage2;
  }

  public abstract void setErrorViewModel(@Nullable RefreshHelper errorViewModel);

  /**
   * Returns the field as held, which is null until a value is stored in it.
   */
  @Nullable
  public RefreshHelper getErrorViewModel() {
    return mErrorViewModel;
  }

  @NonNull
  public static CertificatesErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the same
    // inflateInternal path runs either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificatesErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificatesErrorScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificatesErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component overloads are where inflation actually happens; both pass this layout
    // id to inflateInternal, and this one forwards root and attachToRoot unchanged.
    return ViewDataBinding.<CertificatesErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.certificates_error_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertificatesErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<CertificatesErrorScreenLayoutBinding>inflateInternal(inflater, R.layout.certificates_error_screen_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CertificatesErrorScreenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id to this class.
    return (CertificatesErrorScreenLayoutBinding)bind(component, view, R.layout.certificates_error_screen_layout);
  }
}
