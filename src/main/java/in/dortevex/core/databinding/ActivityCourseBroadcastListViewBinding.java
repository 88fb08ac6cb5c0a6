/*
 * Holds typed references to the views of the activity_course_broadcast_list_view layout, whose
 * root is a SwipeRefreshLayout. The inflate overloads inflate that layout and hand its root to
 * bind. bind fetches each required view below the root in a fixed order, wraps the two included
 * sub-layouts in their own binding classes, and builds the instance only if every lookup succeeds.
 * The first absent view ends the search and becomes a NullPointerException naming its id, so later
 * views are never checked. Fields are final and set once in the private constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseBroadcastListViewBinding implements ViewBinding {
  /**
   * The layout's own root. bind supplies this same object again for
   * swipeRefreshCustomCourseListview, so both fields refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseCompletionStatsContainer;

  /**
   * A binding for an included layout rather than a raw view; its children are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutEmptyNewBinding emptyLayout;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final ImageView imageView6;

  /**
   * A nested binding over the view with id include. Another layout can reuse that id without a
   * clash, since each bind searches only under its own root.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatTextView itemRecyclerCourseTitleTv;

  @NonNull
  public final ShapeableImageView ivCourseSearch;

  @NonNull
  public final ImageView ivGreenDot;

  @NonNull
  public final ImageView ivGreyDot;

  @NonNull
  public final NestedScrollView nestedScrollCourseRevampList;

  @NonNull
  public final ProgressBar pbCourseBroadcastListLoader;

  @NonNull
  public final ProgressBar progressBarCourseBroadcastList;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvCustomCourseListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCustomCourseListview;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final TextView tvCourseContentCompletedCount;

  @NonNull
  public final TextView tvCourseContentCount;

  @NonNull
  public final TextView tvCourseContentInCompleteCount;

  @NonNull
  public final TextView tvProgressBarCourseBroadcastList;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityCourseBroadcastListViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clCourseCompletionStatsContainer,
      @NonNull LayoutEmptyNewBinding emptyLayout, @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull ImageView imageView6, @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull AppCompatTextView itemRecyclerCourseTitleTv,
      @NonNull ShapeableImageView ivCourseSearch, @NonNull ImageView ivGreenDot,
      @NonNull ImageView ivGreyDot, @NonNull NestedScrollView nestedScrollCourseRevampList,
      @NonNull ProgressBar pbCourseBroadcastListLoader,
      @NonNull ProgressBar progressBarCourseBroadcastList, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvCustomCourseListView,
      @NonNull SwipeRefreshLayout swipeRefreshCustomCourseListview, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textview7,
      @NonNull AppCompatImageView toolbarBackIv,
      @NonNull TextView tvCourseContentCompletedCount, @NonNull TextView tvCourseContentCount,
      @NonNull TextView tvCourseContentInCompleteCount,
      @NonNull TextView tvProgressBarCourseBroadcastList) {
    this.rootView = rootView;
    this.clCourseCompletionStatsContainer = clCourseCompletionStatsContainer;
    this.emptyLayout = emptyLayout;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.imageView6 = imageView6;
    this.include = include;
    this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    this.ivCourseSearch = ivCourseSearch;
    this.ivGreenDot = ivGreenDot;
    this.ivGreyDot = ivGreyDot;
    this.nestedScrollCourseRevampList = nestedScrollCourseRevampList;
    this.pbCourseBroadcastListLoader = pbCourseBroadcastListLoader;
    this.progressBarCourseBroadcastList = progressBarCourseBroadcastList;
    this.rlBack = rlBack;
    this.rvCustomCourseListView = rvCustomCourseListView;
    this.swipeRefreshCustomCourseListview = swipeRefreshCustomCourseListview;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textview7 = textview7;
    this.toolbarBackIv = toolbarBackIv;
    this.tvCourseContentCompletedCount = tvCourseContentCompletedCount;
    this.tvCourseContentCount = tvCourseContentCount;
    this.tvCourseContentInCompleteCount = tvCourseContentInCompleteCount;
    this.tvProgressBarCourseBroadcastList = tvProgressBarCourseBroadcastList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBroadcastListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBroadcastListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself. Asking inflate
    // to attach would return the parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_course_broadcast_list_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBroadcastListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.cl_course_completion_stats_container;
      // findChildViewById searches only views under rootView, never rootView itself. Its generic
      // result is cast to the declared type, so a view with this id but an incompatible class
      // fails with ClassCastException instead of taking the missing-view exit.
      ConstraintLayout clCourseCompletionStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCourseCompletionStatsContainer == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Fetched as a plain View because only its presence is checked here.
      // LayoutEmptyNewBinding.bind then wraps it, and anything that call throws leaves this method
      // directly rather than through the missingId exit.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyNewBinding binding_emptyLayout = LayoutEmptyNewBinding.bind(emptyLayout);

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same pattern as the empty layout: the include view is checked for presence here, and its
      // inner views are bound by the nested class.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.item_recycler_course_title_tv;
      AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCourseTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_course_search;
      ShapeableImageView ivCourseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseSearch == null) {
        break missingId;
      }

      id = R.id.iv_green_dot;
      ImageView ivGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenDot == null) {
        break missingId;
      }

      id = R.id.iv_grey_dot;
      ImageView ivGreyDot = ViewBindings.findChildViewById(rootView, id);
      if (ivGreyDot == null) {
        break missingId;
      }

      id = R.id.nested_scroll_course_revamp_list;
      NestedScrollView nestedScrollCourseRevampList = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollCourseRevampList == null) {
        break missingId;
      }

      id = R.id.pb_course_broadcast_list_loader;
      ProgressBar pbCourseBroadcastListLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbCourseBroadcastListLoader == null) {
        break missingId;
      }

      id = R.id.progress_bar_course_broadcast_list;
      ProgressBar progressBarCourseBroadcastList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCourseBroadcastList == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_custom_course_list_view;
      RecyclerView rvCustomCourseListView = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomCourseListView == null) {
        break missingId;
      }

      // The root is assigned without a lookup, since findChildViewById never returns the root
      // itself. The cast throws ClassCastException when rootView is not a SwipeRefreshLayout,
      // before any later view is checked. id is not updated here, but no break follows.
      SwipeRefreshLayout swipeRefreshCustomCourseListview = (SwipeRefreshLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // These resource ids mix upper and lower case, and Java names are case-sensitive, so they
      // must match the layout's ids exactly.
      id = R.id.tv_Course_Content_Completed_count;
      TextView tvCourseContentCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentCompletedCount == null) {
        break missingId;
      }

      id = R.id.tv_Course_Content_count;
      TextView tvCourseContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentCount == null) {
        break missingId;
      }

      id = R.id.tv_Course_Content_inComplete_count;
      TextView tvCourseContentInCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentInCompleteCount == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_course_broadcast_list;
      TextView tvProgressBarCourseBroadcastList = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarCourseBroadcastList == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The argument order must match the constructor's
      // parameter order, because several neighbours share a type and a swap would still compile.
      return new ActivityCourseBroadcastListViewBinding((SwipeRefreshLayout) rootView,
          clCourseCompletionStatsContainer, binding_emptyLayout, fragmentEmptyLayout, imageView6,
          binding_include, itemRecyclerCourseTitleTv, ivCourseSearch, ivGreenDot, ivGreyDot,
          nestedScrollCourseRevampList, pbCourseBroadcastListLoader, progressBarCourseBroadcastList,
          rlBack, rvCustomCourseListView, swipeRefreshCustomCourseListview, textView4, textView6,
          textview7, toolbarBackIv, tvCourseContentCompletedCount, tvCourseContentCount,
          tvCourseContentInCompleteCount, tvProgressBarCourseBroadcastList);
    }
    // Only a break reaches here, so id holds the lookup that failed. For example, if the container
    // and the empty layout are found but fragment_empty_layout is not, id is
    // R.id.fragment_empty_layout and getResourceName turns it into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
