/*
 * Wraps one view tree inflated from R.layout.item_recycler_training_courses_nolike and holds
 * direct references to 18 of its child views, so callers read views from fields. An instance comes
 * either from inflate, which inflates the layout and hands the root to bind, or from bind on an
 * existing view tree. bind checks the ids one by one in a fixed order and throws on the first one
 * missing, so a binding is never returned partly filled. The 18 lookups are the same ids and types
 * as the first 18 in ItemRecyclerTrainingCoursesBinding, which lacks only the six mandatory and
 * expiry lookups here. So a tree that passes that class's bind also passes this one.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Fields are final and set only by the private constructor, so one instance stays tied to one view
 * tree for its whole life.
 */
public final class ItemRecyclerTrainingCoursesNolikeBinding implements ViewBinding {
  /**
   * getRoot returns this object, which bind obtained by casting the view passed to it.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Every public view field is non-null, since the constructor runs only after all 18 lookups have
   * returned a view.
   */
  @NonNull
  public final RelativeLayout itemRecyclerTrainingCourseAttemptedLayout;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingCourseByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTv;

  @NonNull
  public final LinearLayout itemRecyclerTrainingCourseDetailLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseDetailPointsTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseDetailQuestionTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseDetailTimeTv;

  @NonNull
  public final ImageView itemRecyclerTrainingCourseIndicatorImageView;

  /**
   * Despite the class name, this like-count view is still a required field, so the nolike layout
   * must still contain item_recycler_training_course_like_count_tv or bind throws.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseLikeCountTv;

  @NonNull
  public final View itemRecyclerTrainingCourseLineView;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingCoursePointsLayout;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingCourseQuestionLayout;

  @NonNull
  public final View itemRecyclerTrainingCourseReadView;

  @NonNull
  public final FrameLayout itemRecyclerTrainingCourseRootLayout;

  @NonNull
  public final RelativeLayout itemRecyclerTrainingCourseTimeLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseViewCountTv;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemRecyclerTrainingCoursesNolikeBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerTrainingCourseAttemptedLayout,
      @NonNull RelativeLayout itemRecyclerTrainingCourseByLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseByTv,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTv,
      @NonNull LinearLayout itemRecyclerTrainingCourseDetailLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailPointsTv,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailQuestionTv,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseDetailTimeTv,
      @NonNull ImageView itemRecyclerTrainingCourseIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseLikeCountTv,
      @NonNull View itemRecyclerTrainingCourseLineView,
      @NonNull RelativeLayout itemRecyclerTrainingCoursePointsLayout,
      @NonNull RelativeLayout itemRecyclerTrainingCourseQuestionLayout,
      @NonNull View itemRecyclerTrainingCourseReadView,
      @NonNull FrameLayout itemRecyclerTrainingCourseRootLayout,
      @NonNull RelativeLayout itemRecyclerTrainingCourseTimeLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseTitleTv,
      @NonNull AppCompatTextView itemRecyclerTrainingCourseViewCountTv) {
    // Keeps the same view objects found in the tree, so updates through these fields change the
    // shown item.
    this.rootView = rootView;
    this.itemRecyclerTrainingCourseAttemptedLayout = itemRecyclerTrainingCourseAttemptedLayout;
    this.itemRecyclerTrainingCourseByLayout = itemRecyclerTrainingCourseByLayout;
    this.itemRecyclerTrainingCourseByTv = itemRecyclerTrainingCourseByTv;
    this.itemRecyclerTrainingCourseDetailAttemptedTv = itemRecyclerTrainingCourseDetailAttemptedTv;
    this.itemRecyclerTrainingCourseDetailLayout = itemRecyclerTrainingCourseDetailLayout;
    this.itemRecyclerTrainingCourseDetailPointsTv = itemRecyclerTrainingCourseDetailPointsTv;
    this.itemRecyclerTrainingCourseDetailQuestionTv = itemRecyclerTrainingCourseDetailQuestionTv;
    this.itemRecyclerTrainingCourseDetailTimeTv = itemRecyclerTrainingCourseDetailTimeTv;
    this.itemRecyclerTrainingCourseIndicatorImageView = itemRecyclerTrainingCourseIndicatorImageView;
    this.itemRecyclerTrainingCourseLikeCountTv = itemRecyclerTrainingCourseLikeCountTv;
    this.itemRecyclerTrainingCourseLineView = itemRecyclerTrainingCourseLineView;
    this.itemRecyclerTrainingCoursePointsLayout = itemRecyclerTrainingCoursePointsLayout;
    this.itemRecyclerTrainingCourseQuestionLayout = itemRecyclerTrainingCourseQuestionLayout;
    this.itemRecyclerTrainingCourseReadView = itemRecyclerTrainingCourseReadView;
    this.itemRecyclerTrainingCourseRootLayout = itemRecyclerTrainingCourseRootLayout;
    this.itemRecyclerTrainingCourseTimeLayout = itemRecyclerTrainingCourseTimeLayout;
    this.itemRecyclerTrainingCourseTitleTv = itemRecyclerTrainingCourseTitleTv;
    this.itemRecyclerTrainingCourseViewCountTv = itemRecyclerTrainingCourseViewCountTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTrainingCoursesNolikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a parent until some
    // code adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemRecyclerTrainingCoursesNolikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, because with true LayoutInflater returns the parent rather
    // than the new root that bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_recycler_training_courses_nolike, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the half-set-up root stays in
      // the parent.
      parent.addView(root);
    }
    // Throws if this layout lacks any of the 18 ids or its root is not a MaterialRippleLayout.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTrainingCoursesNolikeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup leave the block at once, keeping the failed id in id for
    // the message below.
    missingId: {
      id = R.id.item_recycler_training_course_attempted_layout;
      // ViewBindings.findChildViewById looks for this id among the views under rootView and gives
      // null when none matches.
      RelativeLayout itemRecyclerTrainingCourseAttemptedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseAttemptedLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_by_layout;
      RelativeLayout itemRecyclerTrainingCourseByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_by_tv;
      AppCompatTextView itemRecyclerTrainingCourseByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_detail_attempted_tv;
      AppCompatTextView itemRecyclerTrainingCourseDetailAttemptedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseDetailAttemptedTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_detail_layout;
      LinearLayout itemRecyclerTrainingCourseDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_detail_points_tv;
      AppCompatTextView itemRecyclerTrainingCourseDetailPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseDetailPointsTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_detail_question_tv;
      AppCompatTextView itemRecyclerTrainingCourseDetailQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseDetailQuestionTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_detail_time_tv;
      AppCompatTextView itemRecyclerTrainingCourseDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_indicator_image_view;
      ImageView itemRecyclerTrainingCourseIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_like_count_tv;
      AppCompatTextView itemRecyclerTrainingCourseLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_line_view;
      View itemRecyclerTrainingCourseLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_points_layout;
      RelativeLayout itemRecyclerTrainingCoursePointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCoursePointsLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_question_layout;
      RelativeLayout itemRecyclerTrainingCourseQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseQuestionLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_read_view;
      View itemRecyclerTrainingCourseReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_root_layout;
      FrameLayout itemRecyclerTrainingCourseRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_time_layout;
      RelativeLayout itemRecyclerTrainingCourseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseTimeLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_title_tv;
      AppCompatTextView itemRecyclerTrainingCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_course_view_count_tv;
      AppCompatTextView itemRecyclerTrainingCourseViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingCourseViewCountTv == null) {
        // The last lookup here. A missing view-count id is reported only when every earlier id was
        // found.
        break missingId;
      }

      // The cast throws ClassCastException when the root is another view type, even though all 18
      // children were found.
      return new ItemRecyclerTrainingCoursesNolikeBinding((MaterialRippleLayout) rootView,
          itemRecyclerTrainingCourseAttemptedLayout, itemRecyclerTrainingCourseByLayout,
          itemRecyclerTrainingCourseByTv, itemRecyclerTrainingCourseDetailAttemptedTv,
          itemRecyclerTrainingCourseDetailLayout, itemRecyclerTrainingCourseDetailPointsTv,
          itemRecyclerTrainingCourseDetailQuestionTv, itemRecyclerTrainingCourseDetailTimeTv,
          itemRecyclerTrainingCourseIndicatorImageView, itemRecyclerTrainingCourseLikeCountTv,
          itemRecyclerTrainingCourseLineView, itemRecyclerTrainingCoursePointsLayout,
          itemRecyclerTrainingCourseQuestionLayout, itemRecyclerTrainingCourseReadView,
          itemRecyclerTrainingCourseRootLayout, itemRecyclerTrainingCourseTimeLayout,
          itemRecyclerTrainingCourseTitleTv, itemRecyclerTrainingCourseViewCountTv);
    }
    // Only a break reaches here, so id names the first missing view in lookup order, turned into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names just one id. A layout missing several ids has to be fixed and rebound
    // once per missing id to see them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
