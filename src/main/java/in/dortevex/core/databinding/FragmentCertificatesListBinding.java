/*
 * Declares the data-binding type for the fragment_certificates_list layout: nine view references,
 * one of them a nested binding for an included layout, plus a bindable view model in mVm. Every
 * inflate and bind overload without a component passes DataBindingUtil's default component to a
 * deprecated overload, which hands the layout ID to ViewDataBinding's inflateInternal or bind.
 * setVm is abstract, so how a new view model reaches the views is left to the implementing class,
 * while getVm only reads the stored field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortevex.core.R;
import unnamed.CertificateViewModel;

public abstract class FragmentCertificatesListBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout certificateListPlaceholder;

  @NonNull
  public final LinearLayout filterSpinner;

  @NonNull
  public final AppCompatImageView icBtn;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A binding object for an included layout rather than a View, so its own child views are reached
   * through this reference.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final RecyclerView rvCertificatesList;

  @NonNull
  public final AppCompatTextView spinnerTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCertificateTitle;

  /**
   * Read by getVm and written only by implementations of setVm; it stays null until setVm is first
   * called with a value.
   */
  @Bindable
  protected CertificateViewModel mVm;

  public FragmentCertificatesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout certificateListPlaceholder, LinearLayout filterSpinner,
      AppCompatImageView icBtn, AppCompatImageView icon,
      LayoutOnboardingBackgroundSmallBinding include, RecyclerView rvCertificatesList,
      AppCompatTextView spinnerTxt, Toolbar toolbar, AppCompatTextView tvCertificateTitle) {
    // Passes the binding component, root view and count of observed local fields to
    // ViewDataBinding, which uses them to track changes before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateListPlaceholder = certificateListPlaceholder;
    this.filterSpinner = filterSpinner;
    this.icBtn = icBtn;
    this.icon = icon;
    this.include = include;
    this.rvCertificatesList = rvCertificatesList;
    this.spinnerTxt = spinnerTxt;
    this.toolbar = toolbar;
    this.tvCertificateTitle = tvCertificateTitle;
  }

  public abstract void setVm(@Nullable CertificateViewModel vm);

  @Nullable
  public CertificateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the other two convenience
    // methods below do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCertificatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCertificatesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the given layout ID; this method's return type fixes
    // it as FragmentCertificatesListBinding, so the layout ID must map to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_certificates_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_certificates_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCertificatesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is an instance of this class; a view
    // from another layout would fail here.
    return (FragmentCertificatesListBinding)bind(component, view, R.layout.fragment_certificates_list);
  }
}
