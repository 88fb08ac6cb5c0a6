/*
 * Wraps one inflated list-item view tree and holds direct references to 24 of its child views, so
 * callers read views from fields instead of looking them up by id each time. Callers get an
 * instance either from inflate, which inflates R.layout.item_recycler_training_courses and passes
 * the new root to bind, or from bind on a view tree they already have. bind looks up every
 * required id under the root in a fixed order, stops at the first one it cannot find, and throws
 * instead of returning a partly filled binding. The fields are final and are set once by the
 * private constructor, so an instance never changes which views it points to.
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
 * Each instance belongs to exactly one view tree; keep one binding per inflated item rather than
 * reusing it across trees.
 */
public final class ItemRecyclerTrainingCoursesBinding implements ViewBinding {
  /**
   * Typed as MaterialRippleLayout because bind casts the given root to that type, and getRoot
   * returns this same object.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Every public view field is non-null, because bind only calls the constructor after all 24
   * lookups have succeeded.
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

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingCourseLikeCountTv;

  /**
   * Declared as plain View because the code uses no subclass methods on it.
   */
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
   * This field and the five after it are the lookups that ItemRecyclerTrainingCoursesNolikeBinding
   * does not make, so a layout missing any of these six ids still passes that class's bind but
   * fails this one.
   */
  @NonNull
  public final LinearLayout llMandatoryTime;

  @NonNull
  public final LinearLayout llShowExpiry;

  @NonNull
  public final LinearLayout llShowMandatory;

  @NonNull
  public final AppCompatTextView mandatoryIdentifier;

  @NonNull
  public final AppCompatTextView tvShowExpiryText;

  @NonNull
  public final AppCompatTextView tvShowMandatoryText;

  /**
   * Private, so bind is the only way in; every argument has already been checked for null there.
   */
  private ItemRecyclerTrainingCoursesBinding(@NonNull MaterialRippleLayout rootView,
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
      @NonNull AppCompatTextView itemRecyclerTrainingCourseViewCountTv,
      @NonNull LinearLayout llMandatoryTime, @NonNull LinearLayout llShowExpiry,
      @NonNull LinearLayout llShowMandatory, @NonNull AppCompatTextView mandatoryIdentifier,
      @NonNull AppCompatTextView tvShowExpiryText,
      @NonNull AppCompatTextView tvShowMandatoryText) {
    // Assigns the very view objects found in the tree, so changes made through these fields show
    // up in the displayed item.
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
    this.llMandatoryTime = llMandatoryTime;
    this.llShowExpiry = llShowExpiry;
    this.llShowMandatory = llShowMandatory;
    this.mandatoryIdentifier = mandatoryIdentifier;
    this.tvShowExpiryText = tvShowExpiryText;
    this.tvShowMandatoryText = tvShowMandatoryText;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTrainingCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemRecyclerTrainingCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root. Passing parent still lets the root's
    // layout params be built for that parent type.
    View root = inflater.inflate(R.layout.item_recycler_training_courses, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation and before the lookups, so an exception from bind
      // leaves the root already added to the parent.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id or its root is not a
    // MaterialRippleLayout.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTrainingCoursesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code below with id still
    // holding the id that failed, without nesting 24 ifs.
    missingId: {
      id = R.id.item_recycler_training_course_attempted_layout;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when there is none.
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
        break missingId;
      }

      // From here on come the six lookups that exist only in this class. If a layout lacks both
      // ll_show_expiry and tv_show_mandatory_text, the exception names ll_show_expiry, since that
      // id is checked first.
      id = R.id.ll_mandatory_time;
      LinearLayout llMandatoryTime = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryTime == null) {
        break missingId;
      }

      id = R.id.ll_show_expiry;
      LinearLayout llShowExpiry = ViewBindings.findChildViewById(rootView, id);
      if (llShowExpiry == null) {
        break missingId;
      }

      id = R.id.ll_show_mandatory;
      LinearLayout llShowMandatory = ViewBindings.findChildViewById(rootView, id);
      if (llShowMandatory == null) {
        break missingId;
      }

      id = R.id.mandatory_identifier;
      AppCompatTextView mandatoryIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_show_expiry_text;
      AppCompatTextView tvShowExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExpiryText == null) {
        break missingId;
      }

      id = R.id.tv_show_mandatory_text;
      AppCompatTextView tvShowMandatoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMandatoryText == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast throws ClassCastException if the root
      // is a different view type, even when every child id was found.
      return new ItemRecyclerTrainingCoursesBinding((MaterialRippleLayout) rootView,
          itemRecyclerTrainingCourseAttemptedLayout, itemRecyclerTrainingCourseByLayout,
          itemRecyclerTrainingCourseByTv, itemRecyclerTrainingCourseDetailAttemptedTv,
          itemRecyclerTrainingCourseDetailLayout, itemRecyclerTrainingCourseDetailPointsTv,
          itemRecyclerTrainingCourseDetailQuestionTv, itemRecyclerTrainingCourseDetailTimeTv,
          itemRecyclerTrainingCourseIndicatorImageView, itemRecyclerTrainingCourseLikeCountTv,
          itemRecyclerTrainingCourseLineView, itemRecyclerTrainingCoursePointsLayout,
          itemRecyclerTrainingCourseQuestionLayout, itemRecyclerTrainingCourseReadView,
          itemRecyclerTrainingCourseRootLayout, itemRecyclerTrainingCourseTimeLayout,
          itemRecyclerTrainingCourseTitleTv, itemRecyclerTrainingCourseViewCountTv, llMandatoryTime,
          llShowExpiry, llShowMandatory, mandatoryIdentifier, tvShowExpiryText, tvShowMandatoryText);
    }
    // Reached only through a break, so id is the first missing id in lookup order. getResourceName
    // turns it into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that callers see a missing view the same way they would
    // see a null view reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
