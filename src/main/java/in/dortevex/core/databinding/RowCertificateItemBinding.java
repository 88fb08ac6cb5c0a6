/*
 * Exposes the views of the certificate row layout and its single bindable item, the
 * CertificateShareItem held in mVm, to callers that inflate or bind that layout. Every static
 * factory ends in one of the two deprecated methods, which pass R.layout.row_certificate_item to
 * the ViewDataBinding base. The concrete subclass implements setVm to store the item and schedule
 * a rebind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortevex.core.R;
import unnamed.CertificateShareItem;

public abstract class RowCertificateItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout icCertificate;

  @NonNull
  public final AppCompatTextView txtMessageCount;

  /**
   * Stays null until setVm runs, and getVm hands back whatever item was last stored.
   */
  @Bindable
  protected CertificateShareItem mVm;

  public RowCertificateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnScan, View divider, FrameLayout icCertificate,
      AppCompatTextView txtMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.divider = divider;
    this.icCertificate = icCertificate;
    this.txtMessageCount = txtMessageCount;
  }

  /**
   * Implementations store the item in mVm and request a rebind. Passing null leaves the row's
   * bound texts null on the next pass.
   */
  public abstract void setVm(@Nullable CertificateShareItem vm);

  @Nullable
  public CertificateShareItem getVm() {
    return mVm;
  }

  @NonNull
  public static RowCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCertificateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts its result to this type, so the layout id passed here must be the
    // certificate row.
    return ViewDataBinding.<RowCertificateItemBinding>inflateInternal(inflater, R.layout.row_certificate_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCertificateItemBinding>inflateInternal(inflater, R.layout.row_certificate_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowCertificateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only when that view came from the certificate
    // row layout.
    return (RowCertificateItemBinding)bind(component, view, R.layout.row_certificate_item);
  }
}
