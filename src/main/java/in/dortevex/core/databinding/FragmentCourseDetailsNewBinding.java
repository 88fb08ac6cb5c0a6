/*
 * Binds the course details layout, rooted in a NestedScrollView, to typed fields. Two of those
 * fields are nested bindings for included layouts, and one is an optional view. inflate produces
 * the tree and calls bind. bind resolves twenty-three required ids in sequence, wraps the two
 * included roots in their own binding classes as soon as each is found, and looks up one more view
 * without checking it. The first required id that resolves to nothing ends the lookup with a
 * NullPointerException naming that id. The private constructor then stores everything once, so the
 * field set never changes after construction.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Besides plain views, holds two nested bindings and one nullable view, so callers cannot treat
 * every field the same way.
 */
public final class FragmentCourseDetailsNewBinding implements ViewBinding {
  /**
   * The tree bind was given, cast to NestedScrollView only when every required lookup has passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCourseCompletionStatsContainer;

  /**
   * Holds the binding object built from the included view, not the view itself, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyNewBinding emptyLayout;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final ImageView imageView6;

  /**
   * Another nested binding, built in bind from the view found under R.id.include, right after that
   * lookup.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatTextView itemRecyclerCourseTitleTv;

  @NonNull
  public final ImageView ivCourseDescDialog;

  @NonNull
  public final ImageView ivCourseLike;

  @NonNull
  public final ImageView ivGreenDot;

  @NonNull
  public final ImageView ivGreyDot;

  @NonNull
  public final ProgressBar pbCourseListLoader;

  @NonNull
  public final ProgressBar progressBarCourseDetails;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The only field that may be null. bind stores whatever the root_layout lookup returns without
   * checking it, so any caller must test for null before use.
   */
  @Nullable
  public final ConstraintLayout rootLayout;

  /**
   * A plain RecyclerView in this layout, unlike the field of the same name in the course binding.
   */
  @NonNull
  public final RecyclerView scroll;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final TextView totalTopicCompleted;

  @NonNull
  public final TextView totalTopicIncomplete;

  @NonNull
  public final TextView tvCourseContentCompletedCount;

  @NonNull
  public final TextView tvCourseContentCount;

  @NonNull
  public final TextView tvCourseContentInCompleteCount;

  @NonNull
  public final AppCompatTextView tvCourseDetailCourseTitle;

  @NonNull
  public final TextView tvCourseDetailsTopicTitle;

  @NonNull
  public final TextView tvProgressBarCourseDetails;

  /**
   * Receives already-resolved views and nested bindings from bind. Every parameter except
   * rootLayout has been null-checked there.
   */
  private FragmentCourseDetailsNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCourseCompletionStatsContainer,
      @NonNull LayoutEmptyNewBinding emptyLayout, @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull ImageView imageView6, @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull AppCompatTextView itemRecyclerCourseTitleTv,
      @NonNull ImageView ivCourseDescDialog, @NonNull ImageView ivCourseLike,
      @NonNull ImageView ivGreenDot, @NonNull ImageView ivGreyDot,
      @NonNull ProgressBar pbCourseListLoader, @NonNull ProgressBar progressBarCourseDetails,
      @NonNull RelativeLayout rlBack, @Nullable ConstraintLayout rootLayout,
      @NonNull RecyclerView scroll, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull TextView totalTopicCompleted, @NonNull TextView totalTopicIncomplete,
      @NonNull TextView tvCourseContentCompletedCount, @NonNull TextView tvCourseContentCount,
      @NonNull TextView tvCourseContentInCompleteCount,
      @NonNull AppCompatTextView tvCourseDetailCourseTitle,
      @NonNull TextView tvCourseDetailsTopicTitle, @NonNull TextView tvProgressBarCourseDetails) {
    this.rootView = rootView;
    this.clCourseCompletionStatsContainer = clCourseCompletionStatsContainer;
    this.emptyLayout = emptyLayout;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.imageView6 = imageView6;
    this.include = include;
    this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    this.ivCourseDescDialog = ivCourseDescDialog;
    this.ivCourseLike = ivCourseLike;
    this.ivGreenDot = ivGreenDot;
    this.ivGreyDot = ivGreyDot;
    this.pbCourseListLoader = pbCourseListLoader;
    this.progressBarCourseDetails = progressBarCourseDetails;
    this.rlBack = rlBack;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.toolbarBackIv = toolbarBackIv;
    this.totalTopicCompleted = totalTopicCompleted;
    this.totalTopicIncomplete = totalTopicIncomplete;
    this.tvCourseContentCompletedCount = tvCourseContentCompletedCount;
    this.tvCourseContentCount = tvCourseContentCount;
    this.tvCourseContentInCompleteCount = tvCourseContentInCompleteCount;
    this.tvCourseDetailCourseTitle = tvCourseDetailCourseTitle;
    this.tvCourseDetailsTopicTitle = tvCourseDetailsTopicTitle;
    this.tvProgressBarCourseDetails = tvProgressBarCourseDetails;
  }

  /**
   * Returns the NestedScrollView root that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so parent-dependent layout attributes on the root
   * are not applied.
   */
  @NonNull
  public static FragmentCourseDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root. attachToParent only decides whether
   * addView runs afterwards.
   */
  @NonNull
  public static FragmentCourseDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a parent is never attached twice. The optional addView below is
    // the single place attachment happens.
    View root = inflater.inflate(R.layout.fragment_course_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required lookups run in the written order and stop at the first null. The two nested bind
   * calls run inline, so anything they do happens before the lookups that follow them.
   */
  @NonNull
  public static FragmentCourseDetailsNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id lives outside the labelled block so that, after a break, it still holds the id that was
    // not found, ready for the error message.
    missingId: {
      id = R.id.clCourseCompletionStatsContainer;
      ConstraintLayout clCourseCompletionStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCourseCompletionStatsContainer == null) {
        break missingId;
      }

      // The included layout is first found as a plain View. Only after the null check is it
      // wrapped, so a missing include is reported here under its own id.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before fragment_empty_layout and the other later ids are checked, so any failure in
      // this nested bind surfaces ahead of them.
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

      // Same pattern as empty_layout: find the include's root, check it, then wrap it in its
      // binding class.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.item_recycler_course_title_tv;
      AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCourseTitleTv == null) {
        break missingId;
      }

      id = R.id.ivCourseDescDialog;
      ImageView ivCourseDescDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDescDialog == null) {
        break missingId;
      }

      id = R.id.iv_course_like;
      ImageView ivCourseLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseLike == null) {
        break missingId;
      }

      id = R.id.ivGreenDot;
      ImageView ivGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenDot == null) {
        break missingId;
      }

      id = R.id.ivGreyDot;
      ImageView ivGreyDot = ViewBindings.findChildViewById(rootView, id);
      if (ivGreyDot == null) {
        break missingId;
      }

      id = R.id.pbCourseListLoader;
      ProgressBar pbCourseListLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbCourseListLoader == null) {
        break missingId;
      }

      id = R.id.progressBarCourseDetails;
      ProgressBar progressBarCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCourseDetails == null) {
        break missingId;
      }

      // Example: if rl_back is missing, the twelve required lookups above have passed, id holds
      // R.id.rl_back, and the ten required lookups after it never run.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);

      // Lookup resumes the required pattern after the unchecked view, starting by storing the id
      // to check.
      id = R.id.scroll;
      RecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.total_topic_completed;
      TextView totalTopicCompleted = ViewBindings.findChildViewById(rootView, id);
      if (totalTopicCompleted == null) {
        break missingId;
      }

      id = R.id.total_topic_incomplete;
      TextView totalTopicIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (totalTopicIncomplete == null) {
        break missingId;
      }

      id = R.id.tvCourseContentCompletedCount;
      TextView tvCourseContentCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvCourseContentCount;
      TextView tvCourseContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentCount == null) {
        break missingId;
      }

      id = R.id.tvCourseContentInCompleteCount;
      TextView tvCourseContentInCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentInCompleteCount == null) {
        break missingId;
      }

      id = R.id.tvCourseDetailCourseTitle;
      AppCompatTextView tvCourseDetailCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseDetailsTopicTitle;
      TextView tvCourseDetailsTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailsTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvProgressBarCourseDetails;
      TextView tvProgressBarCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarCourseDetails == null) {
        break missingId;
      }

      // Reached only when all twenty-three required lookups succeeded. rootLayout may still be
      // null here, and the nested bindings are passed instead of the raw include views.
      return new FragmentCourseDetailsNewBinding((NestedScrollView) rootView,
          clCourseCompletionStatsContainer, binding_emptyLayout, fragmentEmptyLayout, imageView6,
          binding_include, itemRecyclerCourseTitleTv, ivCourseDescDialog, ivCourseLike,
          ivGreenDot, ivGreyDot, pbCourseListLoader, progressBarCourseDetails, rlBack, rootLayout,
          scroll, toolbarBackIv, totalTopicCompleted, totalTopicIncomplete,
          tvCourseContentCompletedCount, tvCourseContentCount, tvCourseContentInCompleteCount,
          tvCourseDetailCourseTitle, tvCourseDetailsTopicTitle, tvProgressBarCourseDetails);
    }
    // Builds a readable package:type/entry name from the numeric id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view instead of returning a binding with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
