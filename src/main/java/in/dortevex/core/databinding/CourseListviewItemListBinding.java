/*
 * Holds typed references to the views of the course_listview_item_list layout so callers can reach
 * them without repeating id lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind finds each required child by id, stops at the first one that is
 * absent and throws, and otherwise passes all of them to the private constructor. The binding
 * cannot change after it is built: every field is final and set once, and getRoot returns the same
 * root view that bind received.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.pagerui.RoundishImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class CourseListviewItemListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there. It is the top of the inflated tree,
   * not a child found by id.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned exactly once in the constructor and is never null, because
   * bind throws before construction whenever any of its lookups returns null.
   */
  public final MaterialButton btnStartCourse;

  public final CardView cardAttempt;

  public final CardView cardAvgTime;

  public final CardView cardColleagueCountsCustomCourse;

  public final MaterialCardView cardCourseListViewItemContent;

  public final CardView cardResult;

  public final CardView cardScoredPoints;

  public final CardView cardTopic;

  public final ConstraintLayout clColleagueDetails;

  public final Flow flow1;

  public final HorizontalScrollView hsvStats;

  public final ShapeableImageView ivClock;

  public final ShapeableImageView ivColleaguePic1;

  public final ShapeableImageView ivColleaguePic2;

  public final RoundishImageView ivCourseImageListviewItem;

  public final ImageView ivExpiryTopHeader;

  public final LinearLayout liCertified;

  public final RelativeLayout linear;

  public final TextView tvAttemptCountCustomCourse;

  public final TextView tvAttemptCountCustomCourseText;

  public final TextView tvAvgTimeCustomCourse;

  public final TextView tvAvgTimeCustomCourseText;

  public final TextView tvColleagueCountsCustomCourse;

  public final TextView tvColleagueTextCustomCourse;

  public final TextView tvContentScheduleTimeCustomCourse;

  public final TextView tvCourseBroadcastTitle;

  public final TextView tvCustomCourseCertified;

  public final TextView tvCustomCourseCompletionStatusTitle;

  public final TextView tvCustomCourseMandatoryTitle;

  public final TextView tvExpiryTopHeaderText;

  public final TextView tvResultCustomCourse;

  public final TextView tvResultCustomCourseText;

  public final TextView tvScoreCustomCourse;

  public final TextView tvScoreCustomCourseText;

  public final TextView tvTopicCustomCourse;

  public final TextView tvTopicCustomCourseText;

  /**
   * Only stores references and does no lookups or checks of its own, so it relies on bind having
   * rejected every null. Parameter order must match the argument order in bind's constructor call:
   * many adjacent parameters share a type (CardView, ShapeableImageView, TextView), so a swap
   * would still compile but wire the wrong view to a field.
   */
  private CourseListviewItemListBinding(ConstraintLayout rootView,
      MaterialButton btnStartCourse, CardView cardAttempt,
      CardView cardAvgTime, CardView cardColleagueCountsCustomCourse,
      MaterialCardView cardCourseListViewItemContent, CardView cardResult,
      CardView cardScoredPoints, CardView cardTopic,
      ConstraintLayout clColleagueDetails, Flow flow1,
      HorizontalScrollView hsvStats, ShapeableImageView ivClock,
      ShapeableImageView ivColleaguePic1, ShapeableImageView ivColleaguePic2,
      RoundishImageView ivCourseImageListviewItem, ImageView ivExpiryTopHeader,
      LinearLayout liCertified, RelativeLayout linear,
      TextView tvAttemptCountCustomCourse, TextView tvAttemptCountCustomCourseText,
      TextView tvAvgTimeCustomCourse, TextView tvAvgTimeCustomCourseText,
      TextView tvColleagueCountsCustomCourse,
      TextView tvColleagueTextCustomCourse,
      TextView tvContentScheduleTimeCustomCourse,
      TextView tvCourseBroadcastTitle, TextView tvCustomCourseCertified,
      TextView tvCustomCourseCompletionStatusTitle,
      TextView tvCustomCourseMandatoryTitle, TextView tvExpiryTopHeaderText,
      TextView tvResultCustomCourse, TextView tvResultCustomCourseText,
      TextView tvScoreCustomCourse, TextView tvScoreCustomCourseText,
      TextView tvTopicCustomCourse, TextView tvTopicCustomCourseText) {
    this.rootView = rootView;
    this.btnStartCourse = btnStartCourse;
    this.cardAttempt = cardAttempt;
    this.cardAvgTime = cardAvgTime;
    this.cardColleagueCountsCustomCourse = cardColleagueCountsCustomCourse;
    this.cardCourseListViewItemContent = cardCourseListViewItemContent;
    this.cardResult = cardResult;
    this.cardScoredPoints = cardScoredPoints;
    this.cardTopic = cardTopic;
    this.clColleagueDetails = clColleagueDetails;
    this.flow1 = flow1;
    this.hsvStats = hsvStats;
    this.ivClock = ivClock;
    this.ivColleaguePic1 = ivColleaguePic1;
    this.ivColleaguePic2 = ivColleaguePic2;
    this.ivCourseImageListviewItem = ivCourseImageListviewItem;
    this.ivExpiryTopHeader = ivExpiryTopHeader;
    this.liCertified = liCertified;
    this.linear = linear;
    this.tvAttemptCountCustomCourse = tvAttemptCountCustomCourse;
    this.tvAttemptCountCustomCourseText = tvAttemptCountCustomCourseText;
    this.tvAvgTimeCustomCourse = tvAvgTimeCustomCourse;
    this.tvAvgTimeCustomCourseText = tvAvgTimeCustomCourseText;
    this.tvColleagueCountsCustomCourse = tvColleagueCountsCustomCourse;
    this.tvColleagueTextCustomCourse = tvColleagueTextCustomCourse;
    this.tvContentScheduleTimeCustomCourse = tvContentScheduleTimeCustomCourse;
    this.tvCourseBroadcastTitle = tvCourseBroadcastTitle;
    this.tvCustomCourseCertified = tvCustomCourseCertified;
    this.tvCustomCourseCompletionStatusTitle = tvCustomCourseCompletionStatusTitle;
    this.tvCustomCourseMandatoryTitle = tvCustomCourseMandatoryTitle;
    this.tvExpiryTopHeaderText = tvExpiryTopHeaderText;
    this.tvResultCustomCourse = tvResultCustomCourse;
    this.tvResultCustomCourseText = tvResultCustomCourseText;
    this.tvScoreCustomCourse = tvScoreCustomCourse;
    this.tvScoreCustomCourseText = tvScoreCustomCourseText;
    this.tvTopicCustomCourse = tvTopicCustomCourse;
    this.tvTopicCustomCourseText = tvTopicCustomCourseText;
  }

  /**
   * Returns the same object bind received as rootView, narrowed to ConstraintLayout by the
   * covariant return type.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container to derive layout params from and is
   * returned detached; the caller must add it to a hierarchy itself.
   */
  public static CourseListviewItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still used by LayoutInflater to build the root's layout params, even
   * though attachToRoot is false. Passing attachToParent as true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  public static CourseListviewItemListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately rather than by the inflater, because with attachToRoot true
    // the inflater would return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.course_listview_item_list, parent, false);
    // addView with no index places the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree contains this layout's ids, and the root must be
   * a ConstraintLayout or the cast in the constructor call throws ClassCastException. Lookups run
   * in a fixed order and the first null aborts the rest, so only one missing id is ever reported
   * even if several are absent.
   */
  public static CourseListviewItemListBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the exception
    // code after it. Normal completion of the block never reaches that code, because the block
    // ends in a return.
    missingId: {
      // Example: if btnStartCourse is found but cardAttempt is not, id holds R.id.cardAttempt when
      // the break happens, and that is the id the exception names.
      id = R.id.btnStartCourse;
      MaterialButton btnStartCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCourse == null) {
        break missingId;
      }

      id = R.id.cardAttempt;
      CardView cardAttempt = ViewBindings.findChildViewById(rootView, id);
      if (cardAttempt == null) {
        break missingId;
      }

      id = R.id.cardAvgTime;
      CardView cardAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (cardAvgTime == null) {
        break missingId;
      }

      id = R.id.cardColleagueCountsCustomCourse;
      CardView cardColleagueCountsCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (cardColleagueCountsCustomCourse == null) {
        break missingId;
      }

      id = R.id.cardCourseListViewItemContent;
      MaterialCardView cardCourseListViewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cardCourseListViewItemContent == null) {
        break missingId;
      }

      id = R.id.cardResult;
      CardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.cardScoredPoints;
      CardView cardScoredPoints = ViewBindings.findChildViewById(rootView, id);
      if (cardScoredPoints == null) {
        break missingId;
      }

      id = R.id.cardTopic;
      CardView cardTopic = ViewBindings.findChildViewById(rootView, id);
      if (cardTopic == null) {
        break missingId;
      }

      id = R.id.clColleagueDetails;
      ConstraintLayout clColleagueDetails = ViewBindings.findChildViewById(rootView, id);
      if (clColleagueDetails == null) {
        break missingId;
      }

      // Flow is a ConstraintLayout helper, but it is looked up by id like any other view, so it
      // must be present in the layout too.
      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.hsvStats;
      HorizontalScrollView hsvStats = ViewBindings.findChildViewById(rootView, id);
      if (hsvStats == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ShapeableImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivColleaguePic1;
      ShapeableImageView ivColleaguePic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColleaguePic1 == null) {
        break missingId;
      }

      id = R.id.ivColleaguePic2;
      ShapeableImageView ivColleaguePic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColleaguePic2 == null) {
        break missingId;
      }

      id = R.id.ivCourseImageListviewItem;
      RoundishImageView ivCourseImageListviewItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImageListviewItem == null) {
        break missingId;
      }

      id = R.id.ivExpiryTopHeader;
      ImageView ivExpiryTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiryTopHeader == null) {
        break missingId;
      }

      id = R.id.liCertified;
      LinearLayout liCertified = ViewBindings.findChildViewById(rootView, id);
      if (liCertified == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tvAttemptCountCustomCourse;
      TextView tvAttemptCountCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptCountCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvAttemptCountCustomCourseText;
      TextView tvAttemptCountCustomCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptCountCustomCourseText == null) {
        break missingId;
      }

      id = R.id.tvAvgTimeCustomCourse;
      TextView tvAvgTimeCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTimeCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvAvgTimeCustomCourseText;
      TextView tvAvgTimeCustomCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTimeCustomCourseText == null) {
        break missingId;
      }

      id = R.id.tvColleagueCountsCustomCourse;
      TextView tvColleagueCountsCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvColleagueCountsCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvColleagueTextCustomCourse;
      TextView tvColleagueTextCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvColleagueTextCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvContentScheduleTimeCustomCourse;
      TextView tvContentScheduleTimeCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvContentScheduleTimeCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseBroadcastTitle;
      TextView tvCourseBroadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBroadcastTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomCourseCertified;
      TextView tvCustomCourseCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCourseCertified == null) {
        break missingId;
      }

      id = R.id.tvCustomCourseCompletionStatusTitle;
      TextView tvCustomCourseCompletionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCourseCompletionStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomCourseMandatoryTitle;
      TextView tvCustomCourseMandatoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCourseMandatoryTitle == null) {
        break missingId;
      }

      id = R.id.tvExpiryTopHeaderText;
      TextView tvExpiryTopHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTopHeaderText == null) {
        break missingId;
      }

      id = R.id.tvResultCustomCourse;
      TextView tvResultCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvResultCustomCourseText;
      TextView tvResultCustomCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCustomCourseText == null) {
        break missingId;
      }

      id = R.id.tvScoreCustomCourse;
      TextView tvScoreCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvScoreCustomCourseText;
      TextView tvScoreCustomCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCustomCourseText == null) {
        break missingId;
      }

      id = R.id.tvTopicCustomCourse;
      TextView tvTopicCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCustomCourse == null) {
        break missingId;
      }

      // Last required lookup. A view added to the layout is bound only if a lookup and null check
      // are added here, and the constructor, its fields and the call below are extended to match.
      id = R.id.tvTopicCustomCourseText;
      TextView tvTopicCustomCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCustomCourseText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's root element is a
      // ConstraintLayout.
      return new CourseListviewItemListBinding((ConstraintLayout) rootView, btnStartCourse,
          cardAttempt, cardAvgTime, cardColleagueCountsCustomCourse, cardCourseListViewItemContent,
          cardResult, cardScoredPoints, cardTopic, clColleagueDetails, flow1, hsvStats, ivClock,
          ivColleaguePic1, ivColleaguePic2, ivCourseImageListviewItem, ivExpiryTopHeader,
          liCertified, linear, tvAttemptCountCustomCourse, tvAttemptCountCustomCourseText,
          tvAvgTimeCustomCourse, tvAvgTimeCustomCourseText, tvColleagueCountsCustomCourse,
          tvColleagueTextCustomCourse, tvContentScheduleTimeCustomCourse, tvCourseBroadcastTitle,
          tvCustomCourseCertified, tvCustomCourseCompletionStatusTitle,
          tvCustomCourseMandatoryTitle, tvExpiryTopHeaderText, tvResultCustomCourse,
          tvResultCustomCourseText, tvScoreCustomCourse, tvScoreCustomCourseText, tvTopicCustomCourse,
          tvTopicCustomCourseText);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, for example
    // in.dortevex.core:id/cardAttempt, so the failing view is readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and both inflate methods. If inflate was called with
    // attachToParent true, the root has already been added to the parent when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
