/*
 * Binds the activity_recycler_broadcast_test layout, whose root is a CoordinatorLayout, to typed
 * fields for a RecyclerView, a SwipeRefreshLayout, title and icon views, two ConstraintLayouts, a
 * FrameLayout and an included sub-layout bound by LayoutOnboardingBackgroundSmallBinding. inflate
 * builds the tree and delegates to bind. bind looks up all ten children by ID in a fixed order and
 * builds the binding only if each is found. Otherwise it throws a NullPointerException with the
 * first missing ID's name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecyclerBroadcastTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomSheetBackground;

  /**
   * Typed as ImageView here, so AppCompatImageView-specific methods need a cast. A view of an
   * unrelated type under this ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView broadcastActAivClose;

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

  /**
   * A nested binding on the view found under the include ID; its fields give access to the
   * included layout's children.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * Found by ID among the root's descendants, so it is a separate view from rootView, which is a
   * CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ActivityRecyclerBroadcastTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomSheetBackground, @NonNull ImageView broadcastActAivClose,
      @NonNull AppCompatImageView broadcastActAivSearch,
      @NonNull RecyclerView broadcastActRecycler,
      @NonNull SwipeRefreshLayout broadcastActSwipeRefresh,
      @NonNull AppCompatTextView broadcastActTvTitle, @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.broadcastActAivClose = broadcastActAivClose;
    this.broadcastActAivSearch = broadcastActAivSearch;
    this.broadcastActRecycler = broadcastActRecycler;
    this.broadcastActSwipeRefresh = broadcastActSwipeRefresh;
    this.broadcastActTvTitle = broadcastActTvTitle;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.include = include;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerBroadcastTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerBroadcastTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters. attachToParent true needs a
    // non-null parent for the add below.
    View root = inflater.inflate(R.layout.activity_recycler_broadcast_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerBroadcastTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view. For example, if
      // bottomSheetBackground is present but broadcast_act_aiv_close is not, the message names
      // broadcast_act_aiv_close.
      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.broadcast_act_aiv_close;
      ImageView broadcastActAivClose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound right after its lookup, ahead of the rootLayout and toolbarLayout lookups. If either
      // of those is missing, this nested binding is dropped and the exception is thrown.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a wrong root type
      // could raise ClassCastException.
      return new ActivityRecyclerBroadcastTestBinding((CoordinatorLayout) rootView,
          bottomSheetBackground, broadcastActAivClose, broadcastActAivSearch, broadcastActRecycler,
          broadcastActSwipeRefresh, broadcastActTvTitle, fragmentEmptyLayout, binding_include,
          rootLayout, toolbarLayout);
    }
    // getResourceName converts the numeric ID into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
