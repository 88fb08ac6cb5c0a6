/*
 * Binds the activity_recycler_broadcast layout, whose root is a CoordinatorLayout, to typed fields
 * for an app bar, a toolbar, a title and icon views, a RecyclerView, a SwipeRefreshLayout, a
 * FrameLayout, a RelativeLayout and an included filter sub-layout. inflate builds the tree and
 * passes it to bind. bind looks up all eleven children by ID in a fixed order and builds the
 * binding only when every one is found. The filter view is wrapped in LayoutFilterBinding, so
 * callers reach its children through appBroadcastFilter.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerBroadcastBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the included filter view rather than a raw view; its own fields give
   * access to that sub-layout's children.
   */
  @NonNull
  public final LayoutFilterBinding appBroadcastFilter;

  @NonNull
  public final AppBarLayout appBroadcastToolbar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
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
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivityRecyclerBroadcastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutFilterBinding appBroadcastFilter, @NonNull AppBarLayout appBroadcastToolbar,
      @NonNull View bottomSheetBackground, @NonNull AppCompatImageView broadcastActAivClose,
      @NonNull AppCompatImageView broadcastActAivSearch,
      @NonNull RecyclerView broadcastActRecycler,
      @NonNull SwipeRefreshLayout broadcastActSwipeRefresh,
      @NonNull AppCompatTextView broadcastActTvTitle,
      @NonNull FrameLayout fragmentEmptyLayout, @NonNull Toolbar loginToolbar,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.appBroadcastFilter = appBroadcastFilter;
    this.appBroadcastToolbar = appBroadcastToolbar;
    this.bottomSheetBackground = bottomSheetBackground;
    this.broadcastActAivClose = broadcastActAivClose;
    this.broadcastActAivSearch = broadcastActAivSearch;
    this.broadcastActRecycler = broadcastActRecycler;
    this.broadcastActSwipeRefresh = broadcastActSwipeRefresh;
    this.broadcastActTvTitle = broadcastActTvTitle;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.loginToolbar = loginToolbar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. The add below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recycler_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerBroadcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, and a break leaves id on the missing view. For example, with
      // app_broadcast_filter present but app_broadcast_toolbar absent, the message names
      // app_broadcast_toolbar.
      id = R.id.app_broadcast_filter;
      View appBroadcastFilter = ViewBindings.findChildViewById(rootView, id);
      if (appBroadcastFilter == null) {
        break missingId;
      }
      // The filter sub-layout is bound as soon as it is found, before the remaining ten lookups.
      // If a later lookup fails, this nested binding is discarded along with everything else.
      LayoutFilterBinding binding_appBroadcastFilter = LayoutFilterBinding.bind(appBroadcastFilter);

      id = R.id.app_broadcast_toolbar;
      AppBarLayout appBroadcastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBroadcastToolbar == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackground;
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

      id = R.id.broadcast_act_swipeRefresh;
      SwipeRefreshLayout broadcastActSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.broadcast_act_tv_title;
      AppCompatTextView broadcastActTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActTvTitle == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.loginToolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a wrong root type
      // could raise ClassCastException.
      return new ActivityRecyclerBroadcastBinding((CoordinatorLayout) rootView,
          binding_appBroadcastFilter, appBroadcastToolbar, bottomSheetBackground,
          broadcastActAivClose, broadcastActAivSearch, broadcastActRecycler,
          broadcastActSwipeRefresh, broadcastActTvTitle, fragmentEmptyLayout, loginToolbar,
          relativeLayout);
    }
    // getResourceName turns the numeric ID into a package:id/entry string. For example, if
    // loginToolbar is the first view not found, the string ends in id/loginToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
