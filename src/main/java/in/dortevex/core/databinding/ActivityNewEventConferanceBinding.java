/*
 * Binds the views of the activity_new_event_conferance screen, which has a CoordinatorLayout root,
 * to final fields. These hold the filter area, the tab bar, two recyclers, the refresh wrapper, an
 * empty-state frame and three included layouts. Both inflate overloads inflate the layout and give
 * its root to bind. bind checks eleven child ids in a fixed order and wraps each included layout
 * in its own binding, and the first id that cannot be found ends binding with an exception naming
 * it. The only way an instance is built is through the private constructor, after every lookup has
 * succeeded.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewEventConferanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field, include and toolbar are nested bindings, so their views are reached through those
   * objects and not as raw views.
   */
  @NonNull
  public final LayoutFilterBinding appBroadcastFilter;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final ObservableRecyclerView broadcastActRecycler;

  @NonNull
  public final SwipeRefreshLayout broadcastActSwipeRefresh;

  @NonNull
  public final RecyclerView dateFilterRecycler;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final LinearLayout layoutDatefilter;

  /**
   * This field is the same object as rootView and is kept as a second, public name for the root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarEventConferenceBinding toolbar;

  private ActivityNewEventConferanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutFilterBinding appBroadcastFilter, @NonNull View bottomSheetBackground,
      @NonNull ObservableRecyclerView broadcastActRecycler,
      @NonNull SwipeRefreshLayout broadcastActSwipeRefresh,
      @NonNull RecyclerView dateFilterRecycler, @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LinearLayout layoutDatefilter, @NonNull CoordinatorLayout rootLayout,
      @NonNull TabLayout tabs, @NonNull ToolbarEventConferenceBinding toolbar) {
    this.rootView = rootView;
    this.appBroadcastFilter = appBroadcastFilter;
    this.bottomSheetBackground = bottomSheetBackground;
    this.broadcastActRecycler = broadcastActRecycler;
    this.broadcastActSwipeRefresh = broadcastActSwipeRefresh;
    this.dateFilterRecycler = dateFilterRecycler;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.include = include;
    this.layoutDatefilter = layoutDatefilter;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEventConferanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from a container, so the caller attaches it,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEventConferanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the call still
    // returns the layout root. addView then attaches the root only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_new_event_conferance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEventConferanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing only the first one, this
      // filter include, is reported.
      id = R.id.app_broadcast_filter;
      View appBroadcastFilter = ViewBindings.findChildViewById(rootView, id);
      if (appBroadcastFilter == null) {
        break missingId;
      }
      // The include is wrapped in its own binding right after the null check, so the next lookup
      // runs only once the filter binding has been built.
      LayoutFilterBinding binding_appBroadcastFilter = LayoutFilterBinding.bind(appBroadcastFilter);

      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.broadcast_act_recycler;
      // The generic lookup casts to ObservableRecyclerView; a plain RecyclerView under this id
      // would throw ClassCastException here.
      ObservableRecyclerView broadcastActRecycler = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActRecycler == null) {
        break missingId;
      }

      id = R.id.broadcast_act_swipe_refresh;
      SwipeRefreshLayout broadcastActSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.date_filter_recycler;
      RecyclerView dateFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.layout_datefilter;
      LinearLayout layoutDatefilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatefilter == null) {
        break missingId;
      }

      // The root is never searched for by id: it is cast directly, and a root of any other type
      // throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound last; only after that does control reach the constructor.
      ToolbarEventConferenceBinding binding_toolbar = ToolbarEventConferenceBinding.bind(toolbar);

      return new ActivityNewEventConferanceBinding((CoordinatorLayout) rootView,
          binding_appBroadcastFilter, bottomSheetBackground, broadcastActRecycler,
          broadcastActSwipeRefresh, dateFilterRecycler, fragmentEmptyLayout, binding_include,
          layoutDatefilter, rootLayout, tabs, binding_toolbar);
    }
    // This runs only after a break, with id set to the failed lookup. A missing tabs view, for
    // example, gives the message "Missing required view with ID: " followed by a name ending in
    // id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
