/*
 * Declares the data-binding class for fragment_search_result: four view fields for a shimmer
 * placeholder, a ShadowView and two RecyclerViews, plus a bindable mVm of type
 * SearchResultViewModel. Instances come through ViewDataBinding: the inflate overloads call
 * inflateInternal with this layout, and the bind overloads call its static bind. Both use
 * DataBindingUtil's default component unless a component is passed. setVm is abstract, so a
 * subclass decides how mVm is set.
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

import com.application.utils.shadow.ShadowView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortevex.core.R;

import unnamed.SearchResultViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout certificateListPlaceholder;

  @NonNull
  public final ShadowView cvModuleContentData;

  @NonNull
  public final RecyclerView rvSearchModuleResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  @Bindable
  protected SearchResultViewModel mVm;

  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout certificateListPlaceholder, ShadowView cvModuleContentData,
      RecyclerView rvSearchModuleResult, RecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateListPlaceholder = certificateListPlaceholder;
    this.cvModuleContentData = cvModuleContentData;
    this.rvSearchModuleResult = rvSearchModuleResult;
    this.rvSearchResult = rvSearchResult;
  }

  public abstract void setVm(@Nullable SearchResultViewModel vm);

  @Nullable
  public SearchResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
    // the deprecated ones that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search_result and returns the binding, typed as
    // this class by the type argument.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind receives this layout id so it can match the view to a
    // binding; its result is cast back to FragmentSearchResultBinding.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
