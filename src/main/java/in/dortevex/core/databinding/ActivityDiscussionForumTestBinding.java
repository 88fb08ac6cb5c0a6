/*
 * Binds the views of the activity_discussion_forum_test layout to typed final fields: a list with
 * pull-to-refresh, a floating button, tabs, two cards with labels, a filter row, and a toolbar
 * with back, search and tag icons. inflate builds the tree from that layout and passes its root to
 * bind, which finds every required child in a fixed order, wraps the two included sub-layouts in
 * their own bindings, and calls the private constructor. bind stops at the first absent view and
 * throws a NullPointerException naming it, so a binding that is returned has every field filled.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor limits creation to bind; no field is reassigned after construction.
 */
public final class ActivityDiscussionForumTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton actRecyclerDiscussionForumFab;

  @NonNull
  public final RecyclerView actRecyclerDiscussionForumRv;

  @NonNull
  public final SwipeRefreshLayout actRecyclerDiscussionForumSr;

  @NonNull
  public final TabLayout actRecyclerDiscussionForumTabs;

  @NonNull
  public final CardView cdLatest;

  @NonNull
  public final CardView cdTrending;

  /**
   * The view with id include, exposed as a LayoutOnboardingBackgroundSmallBinding so its inner
   * views are typed too.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * The view with id includedLayout, exposed through LayoutEmptyNewBinding.
   */
  @NonNull
  public final LayoutEmptyNewBinding includedLayout;

  @NonNull
  public final LinearLayout linMgrDashMonthFilter;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * The same object as the private root, obtained by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarSearchIv;

  @NonNull
  public final ImageView toolbarTagIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  @NonNull
  public final AppCompatTextView tvLatest;

  @NonNull
  public final AppCompatTextView tvTrending;

  private ActivityDiscussionForumTestBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actRecyclerDiscussionForumFab,
      @NonNull RecyclerView actRecyclerDiscussionForumRv,
      @NonNull SwipeRefreshLayout actRecyclerDiscussionForumSr,
      @NonNull TabLayout actRecyclerDiscussionForumTabs, @NonNull CardView cdLatest,
      @NonNull CardView cdTrending, @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull LayoutEmptyNewBinding includedLayout,
      @NonNull LinearLayout linMgrDashMonthFilter, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView toolbarBackIv,
      @NonNull ImageView toolbarSearchIv, @NonNull ImageView toolbarTagIv,
      @NonNull AppCompatTextView toolbarTitleTv, @NonNull AppCompatTextView tvLatest,
      @NonNull AppCompatTextView tvTrending) {
    this.rootView = rootView;
    this.actRecyclerDiscussionForumFab = actRecyclerDiscussionForumFab;
    this.actRecyclerDiscussionForumRv = actRecyclerDiscussionForumRv;
    this.actRecyclerDiscussionForumSr = actRecyclerDiscussionForumSr;
    this.actRecyclerDiscussionForumTabs = actRecyclerDiscussionForumTabs;
    this.cdLatest = cdLatest;
    this.cdTrending = cdTrending;
    this.include = include;
    this.includedLayout = includedLayout;
    this.linMgrDashMonthFilter = linMgrDashMonthFilter;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarSearchIv = toolbarSearchIv;
    this.toolbarTagIv = toolbarTagIv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.tvLatest = tvLatest;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater never attaches, so bind sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_discussion_forum_test, parent, false);
    // When true, parent must be non-null because addView is called on it directly, and attaching
    // happens before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null lookup leaves this block with id set to the view just tried. For example, if
    // cd_trending is missing, the five views found before it are dropped and the message names
    // cd_trending.
    missingId: {
      id = R.id.act_recycler_discussion_forum_fab;
      FloatingActionButton actRecyclerDiscussionForumFab = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumFab == null) {
        break missingId;
      }

      id = R.id.act_recycler_discussion_forum_rv;
      RecyclerView actRecyclerDiscussionForumRv = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumRv == null) {
        break missingId;
      }

      id = R.id.act_recycler_discussion_forum_sr;
      SwipeRefreshLayout actRecyclerDiscussionForumSr = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumSr == null) {
        break missingId;
      }

      id = R.id.act_recycler_discussion_forum_tabs;
      TabLayout actRecyclerDiscussionForumTabs = ViewBindings.findChildViewById(rootView, id);
      if (actRecyclerDiscussionForumTabs == null) {
        break missingId;
      }

      id = R.id.cd_latest;
      CardView cdLatest = ViewBindings.findChildViewById(rootView, id);
      if (cdLatest == null) {
        break missingId;
      }

      id = R.id.cd_trending;
      CardView cdTrending = ViewBindings.findChildViewById(rootView, id);
      if (cdTrending == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only built once the include view is found; that binding then does its own lookups inside
      // the view.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Same pattern for the second included sub-layout, reached only after the include binding
      // was built.
      LayoutEmptyNewBinding binding_includedLayout = LayoutEmptyNewBinding.bind(includedLayout);

      id = R.id.lin_mgr_dash_month_filter;
      LinearLayout linMgrDashMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (linMgrDashMonthFilter == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Assigns no id, so a root that is not a RelativeLayout causes ClassCastException after the
      // first nine checks pass, not the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_search_iv;
      ImageView toolbarSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchIv == null) {
        break missingId;
      }

      id = R.id.toolbar_tag_iv;
      ImageView toolbarTagIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTagIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      AppCompatTextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_trending;
      AppCompatTextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      // The root is cast again here for rootView and also passed as rootLayout, so the two fields
      // share one view.
      return new ActivityDiscussionForumTestBinding((RelativeLayout) rootView,
          actRecyclerDiscussionForumFab, actRecyclerDiscussionForumRv, actRecyclerDiscussionForumSr,
          actRecyclerDiscussionForumTabs, cdLatest, cdTrending, binding_include,
          binding_includedLayout, linMgrDashMonthFilter, relativeLayout2, rootLayout,
          toolbarBackIv, toolbarSearchIv, toolbarTagIv, toolbarTitleTv, tvLatest, tvTrending);
    }
    // Turns the integer id of the first missing view into its resource name; later missing views
    // are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
