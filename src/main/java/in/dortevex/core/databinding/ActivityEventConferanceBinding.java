/*
 * Binds the activity_event_conferance layout: a CoordinatorLayout root with an app bar, a toolbar,
 * a tab layout, two recycler views, a swipe refresh layout, a title text, close and search icons,
 * an empty-state frame and a date filter row. It also holds an included filter layout wrapped in
 * LayoutFilterBinding. inflate creates the tree and passes it to bind, which resolves fourteen ids
 * one after another and throws on the first one absent. The result keeps no state beyond its final
 * references, so these point only at the tree that was bound.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

public final class ActivityEventConferanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included filter layout; the filter's own views are reached through it.
   */
  @NonNull
  public final LayoutFilterBinding appBroadcastFilter;

  /**
   * Holds an AppBarLayout; the Toolbar widget is the separate field loginToolbar.
   */
  @NonNull
  public final AppBarLayout appBroadcastToolbar;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final AppCompatImageView broadcastActAivClose;

  @NonNull
  public final AppCompatImageView broadcastActAivSearch;

  @NonNull
  public final RecyclerView broadcastActRecycler;

  @NonNull
  public final SwipeRefreshLayout broadcastActSwipeRefresh;

  @NonNull
  public final AppCompatTextView broadcastActTvTitle;

  @NonNull
  public final RecyclerView dateFilterRecycler;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final LinearLayout layoutDatefilter;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Every parameter is required and non-null; only bind calls this constructor, after all fourteen
   * lookups succeed.
   */
  private ActivityEventConferanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutFilterBinding appBroadcastFilter, @NonNull AppBarLayout appBroadcastToolbar,
      @NonNull View bottomSheetBackground, @NonNull AppCompatImageView broadcastActAivClose,
      @NonNull AppCompatImageView broadcastActAivSearch,
      @NonNull RecyclerView broadcastActRecycler,
      @NonNull SwipeRefreshLayout broadcastActSwipeRefresh,
      @NonNull AppCompatTextView broadcastActTvTitle, @NonNull RecyclerView dateFilterRecycler,
      @NonNull FrameLayout fragmentEmptyLayout, @NonNull LinearLayout layoutDatefilter,
      @NonNull Toolbar loginToolbar, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBroadcastFilter = appBroadcastFilter;
    this.appBroadcastToolbar = appBroadcastToolbar;
    this.bottomSheetBackground = bottomSheetBackground;
    this.broadcastActAivClose = broadcastActAivClose;
    this.broadcastActAivSearch = broadcastActAivSearch;
    this.broadcastActRecycler = broadcastActRecycler;
    this.broadcastActSwipeRefresh = broadcastActSwipeRefresh;
    this.broadcastActTvTitle = broadcastActTvTitle;
    this.dateFilterRecycler = dateFilterRecycler;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.layoutDatefilter = layoutDatefilter;
    this.loginToolbar = loginToolbar;
    this.relativeLayout = relativeLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventConferanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventConferanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters and attached only by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_conferance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventConferanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_broadcast_filter;
      // Found as a plain View first so that an absent include reports this layout's id; the typed
      // binding is made from it next.
      View appBroadcastFilter = ViewBindings.findChildViewById(rootView, id);
      if (appBroadcastFilter == null) {
        break missingId;
      }
      // Exceptions from LayoutFilterBinding.bind leave this method directly instead of going
      // through the missingId path.
      LayoutFilterBinding binding_appBroadcastFilter = LayoutFilterBinding.bind(appBroadcastFilter);

      id = R.id.app_broadcast_toolbar;
      AppBarLayout appBroadcastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBroadcastToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.broadcast_act_aiv_close;
      AppCompatImageView broadcastActAivClose = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActAivClose == null) {
        break missingId;
      }

      id = R.id.broadcast_act_aiv_search;
      AppCompatImageView broadcastActAivSearch = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActAivSearch == null) {
        break missingId;
      }

      id = R.id.broadcast_act_recycler;
      RecyclerView broadcastActRecycler = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActRecycler == null) {
        break missingId;
      }

      // This screen's swipe refresh uses its own id, broadcast_act_swipe_refresh, unlike the
      // swipe_refresh_layout id used by the detail layouts.
      id = R.id.broadcast_act_swipe_refresh;
      SwipeRefreshLayout broadcastActSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.broadcast_act_tv_title;
      AppCompatTextView broadcastActTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActTvTitle == null) {
        break missingId;
      }

      id = R.id.date_filter_recycler;
      // A second RecyclerView, distinct from broadcastActRecycler; the two are told apart only by
      // id.
      RecyclerView dateFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_datefilter;
      LinearLayout layoutDatefilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatefilter == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fourteen ids resolved
      // under the root.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root throws
      // ClassCastException even after every child was found.
      return new ActivityEventConferanceBinding((CoordinatorLayout) rootView,
          binding_appBroadcastFilter, appBroadcastToolbar, bottomSheetBackground,
          broadcastActAivClose, broadcastActAivSearch, broadcastActRecycler,
          broadcastActSwipeRefresh, broadcastActTvTitle, dateFilterRecycler, fragmentEmptyLayout,
          layoutDatefilter, loginToolbar, relativeLayout, tabs);
    }
    // For example, if login_toolbar were absent, id holds R.id.login_toolbar at the break and the
    // message ends with its full resource name; relativeLayout and tabs are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
