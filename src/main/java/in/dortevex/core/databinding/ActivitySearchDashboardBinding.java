/*
 * Holds the data-binding views for the search dashboard screen. The abstract base exposes each
 * bound view as a final field and keeps the bindable view model. The generated subclass supplies
 * setVm and the rebinding logic. Callers get an instance from inflate, which builds the tree from
 * one layout resource, or from bind, which wraps a tree that already exists. Both routes go
 * through ViewDataBinding, which creates the concrete binding. The model read back through getVm
 * stays null until setVm is called.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.application.utils.shadow.ShadowView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.SearchDashboardViewModel;

public abstract class ActivitySearchDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout certificateListPlaceholder;

  @NonNull
  public final Group groupTabViewpager;

  @NonNull
  public final AppCompatImageView icBtn;

  @NonNull
  public final AppCompatImageView icClear;

  /**
   * Binding for an included layout rather than a plain view. The subclass builds it from the view
   * in binding slot 5 and passes null when that slot is empty.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatTextView labelRecentSearch;

  @NonNull
  public final AppCompatTextView labelRemoveAll;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ShadowView searchBarParent;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final FrameLayout suggestionList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable backing field for the view model. Only the subclass's setVm writes it, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected SearchDashboardViewModel mVm;

  public ActivitySearchDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout certificateListPlaceholder, Group groupTabViewpager, AppCompatImageView icBtn,
      AppCompatImageView icClear, LayoutOnboardingBackgroundSmallBinding include,
      AppCompatTextView labelRecentSearch, AppCompatTextView labelRemoveAll, RecyclerView rvRecentSearch,
      LinearLayout searchBar, ShadowView searchBarParent, AppCompatEditText searchEditText,
      ImageView searchIcon, FrameLayout suggestionList, TabLayout tabLayout, Toolbar toolbar,
      AppCompatTextView tvSearchTitle, ViewPager2 viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    // The view arguments come from the mapped binding array and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateListPlaceholder = certificateListPlaceholder;
    this.groupTabViewpager = groupTabViewpager;
    this.icBtn = icBtn;
    this.icClear = icClear;
    this.include = include;
    this.labelRecentSearch = labelRecentSearch;
    this.labelRemoveAll = labelRemoveAll;
    this.rvRecentSearch = rvRecentSearch;
    this.searchBar = searchBar;
    this.searchBarParent = searchBarParent;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.suggestionList = suggestionList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearchTitle = tvSearchTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind. Passing null
   * makes the next bind read null for every model-driven value.
   */
  public abstract void setVm(@Nullable SearchDashboardViewModel vm);

  @Nullable
  public SearchDashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component and forwards to the component overload, so every
    // inflate path uses the same layout resource id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivitySearchDashboardBinding>inflateInternal(inflater, 2131558604, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDashboardBinding>inflateInternal(inflater, 2131558604, null, false, component);
  }

  public static ActivitySearchDashboardBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given the same layout resource id as inflate, and its result is cast to this binding
    // type.
    return (ActivitySearchDashboardBinding)bind(component, view, 2131558604);
  }
}
