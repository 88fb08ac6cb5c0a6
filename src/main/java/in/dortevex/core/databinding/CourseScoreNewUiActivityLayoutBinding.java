/*
 * Binds the views of the course_score_new_ui_activity_layout layout to typed fields. The inflate
 * methods build the tree from that layout and pass its root to bind. bind looks up each child by
 * id and either throws on the first required one that is absent or builds the binding with all of
 * them. Unlike every other lookup, imageView6 is accepted when absent, so that one field may be
 * null while each of the others is guaranteed non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. getRoot hands back the
 * ConstraintLayout that bind was given.
 */
public final class CourseScoreNewUiActivityLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnCourseDone;

  public final MaterialButton btnReAttempt;

  public final MaterialButton btnViewCorrectAnswers;

  public final MaterialButton btnWrongQuestions;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayout2;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final ImageView imageView3;

  /**
   * The only field that can hold null, because bind never checks its lookup; test it before use.
   */
  public final ImageView imageView6;

  public final RelativeLayout rlBack;

  public final LinearLayout rlButton;

  public final RecyclerView rvAllCourseAttemptsList;

  public final AppCompatTextView toolBarNextTv;

  public final AppCompatImageView toolbarBackIv;

  public final AppCompatTextView tvCourseScoreScreenTitle;

  public final TextView tvQuizTitle;

  public final TextView tvTotalQuizScoreCourseRevamp;

  public final TextView tvUserQuizScoreCourseRevamp;

  /**
   * Stores references without checking them. Argument order must match bind's call, because
   * adjacent parameters often share a type (MaterialButton, ConstraintLayout, Guideline), and a
   * swap would still compile.
   */
  private CourseScoreNewUiActivityLayoutBinding(ConstraintLayout rootView,
      MaterialButton btnCourseDone, MaterialButton btnReAttempt,
      MaterialButton btnViewCorrectAnswers, MaterialButton btnWrongQuestions,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      Guideline guideline2, Guideline guideline3, Guideline guideline4,
      ImageView imageView3, ImageView imageView6, RelativeLayout rlBack,
      LinearLayout rlButton, RecyclerView rvAllCourseAttemptsList,
      AppCompatTextView toolBarNextTv, AppCompatImageView toolbarBackIv,
      AppCompatTextView tvCourseScoreScreenTitle, TextView tvQuizTitle,
      TextView tvTotalQuizScoreCourseRevamp,
      TextView tvUserQuizScoreCourseRevamp) {
    this.rootView = rootView;
    this.btnCourseDone = btnCourseDone;
    this.btnReAttempt = btnReAttempt;
    this.btnViewCorrectAnswers = btnViewCorrectAnswers;
    this.btnWrongQuestions = btnWrongQuestions;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.rlBack = rlBack;
    this.rlButton = rlButton;
    this.rvAllCourseAttemptsList = rvAllCourseAttemptsList;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.tvCourseScoreScreenTitle = tvCourseScoreScreenTitle;
    this.tvQuizTitle = tvQuizTitle;
    this.tvTotalQuizScoreCourseRevamp = tvTotalQuizScoreCourseRevamp;
    this.tvUserQuizScoreCourseRevamp = tvUserQuizScoreCourseRevamp;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is detached and has no container to derive layout
   * params from.
   */
  public static CourseScoreNewUiActivityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseScoreNewUiActivityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root view itself. Attaching happens on
    // the next lines only when asked, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.course_score_new_ui_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException. Required ids are checked in order, and the first missing one is the only
   * one reported.
   */
  public static CourseScoreNewUiActivityLayoutBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out jumps past the return to the code that builds the exception, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.btnCourseDone;
      MaterialButton btnCourseDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDone == null) {
        break missingId;
      }

      id = R.id.btnReAttempt;
      MaterialButton btnReAttempt = ViewBindings.findChildViewById(rootView, id);
      if (btnReAttempt == null) {
        break missingId;
      }

      id = R.id.btnViewCorrectAnswers;
      MaterialButton btnViewCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.btnWrongQuestions;
      MaterialButton btnWrongQuestions = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongQuestions == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);

      // id is reassigned before each required lookup, so skipping the assignment for imageView6
      // cannot leave a stale id. For example, if rlBack is missing, id is R.id.rlBack, set just
      // above the failed check.
      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlButton;
      LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rvAllCourseAttemptsList;
      RecyclerView rvAllCourseAttemptsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCourseAttemptsList == null) {
        break missingId;
      }

      id = R.id.toolBarNextTv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

      // The resource id is toolbar_back_iv while the field is toolbarBackIv, so a failure here is
      // reported under the snake-case name.
      id = R.id.toolbar_back_iv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.tvCourseScoreScreenTitle;
      AppCompatTextView tvCourseScoreScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseScoreScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalQuizScoreCourseRevamp;
      TextView tvTotalQuizScoreCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuizScoreCourseRevamp == null) {
        break missingId;
      }

      id = R.id.tvUserQuizScoreCourseRevamp;
      TextView tvUserQuizScoreCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQuizScoreCourseRevamp == null) {
        break missingId;
      }

      // Reached only if every required view exists. imageView6 is passed through as found,
      // possibly null.
      return new CourseScoreNewUiActivityLayoutBinding((ConstraintLayout) rootView, btnCourseDone,
          btnReAttempt, btnViewCorrectAnswers, btnWrongQuestions, constraintLayout, constraintLayout2,
          guideline2, guideline3, guideline4, imageView3, imageView6, rlBack, rlButton,
          rvAllCourseAttemptsList, toolBarNextTv, toolbarBackIv, tvCourseScoreScreenTitle,
          tvQuizTitle, tvTotalQuizScoreCourseRevamp, tvUserQuizScoreCourseRevamp);
    }
    // getResourceName expands the id to package:type/entry form, for example
    // in.dortevex.core:id/rlBack, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If inflate was called with attachToParent true, the root is already in the parent when this
    // is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
