/*
 * Wraps the score-screen layout so callers reach its views through typed final fields instead of
 * repeated findViewById calls. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order. Only when all twenty-one are found does it call the private constructor.
 * The first absent id ends the lookup with a NullPointerException naming that id, and the fields
 * never change once assigned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewAssessmentQuizScoreBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assessmentActivityStateCl;

  @NonNull
  public final MaterialButton btnCourseDone;

  @NonNull
  public final MaterialButton btnReAttempt;

  @NonNull
  public final MaterialButton btnViewCorrectAnswers;

  @NonNull
  public final MaterialButton btnWrongQuestions;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The three guidelines are bound like any other child, so removing one from the layout makes
   * bind throw even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout recyclerListCl;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView rvAllCourseAttemptsList;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView tvCourseScoreScreenTitle;

  @NonNull
  public final TextView tvQuizTitle;

  @NonNull
  public final TextView tvTotalQuizScoreCourseRevamp;

  @NonNull
  public final TextView tvUserQuizScoreCourseRevamp;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null.
   */
  private ActivityNewAssessmentQuizScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assessmentActivityStateCl, @NonNull MaterialButton btnCourseDone,
      @NonNull MaterialButton btnReAttempt, @NonNull MaterialButton btnViewCorrectAnswers,
      @NonNull MaterialButton btnWrongQuestions, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout recyclerListCl,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlButton,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvAllCourseAttemptsList,
      @NonNull AppCompatTextView toolBarNextTv, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull AppCompatTextView tvCourseScoreScreenTitle, @NonNull TextView tvQuizTitle,
      @NonNull TextView tvTotalQuizScoreCourseRevamp,
      @NonNull TextView tvUserQuizScoreCourseRevamp) {
    this.rootView = rootView;
    this.assessmentActivityStateCl = assessmentActivityStateCl;
    this.btnCourseDone = btnCourseDone;
    this.btnReAttempt = btnReAttempt;
    this.btnViewCorrectAnswers = btnViewCorrectAnswers;
    this.btnWrongQuestions = btnWrongQuestions;
    this.constraintLayout = constraintLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView3 = imageView3;
    this.recyclerListCl = recyclerListCl;
    this.rlBack = rlBack;
    this.rlButton = rlButton;
    this.rootLayout = rootLayout;
    this.rvAllCourseAttemptsList = rvAllCourseAttemptsList;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.tvCourseScoreScreenTitle = tvCourseScoreScreenTitle;
    this.tvQuizTitle = tvQuizTitle;
    this.tvTotalQuizScoreCourseRevamp = tvTotalQuizScoreCourseRevamp;
    this.tvUserQuizScoreCourseRevamp = tvUserQuizScoreCourseRevamp;
  }

  /**
   * Returns the same root that bind received, the view to hand to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater creates no layout params from the
   * root's layout attributes.
   */
  @NonNull
  public static ActivityNewAssessmentQuizScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNewAssessmentQuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. Passing parent still lets the inflater build layout params of the parent's type from
    // the root's attributes.
    View root = inflater.inflate(R.layout.activity_new_assessment_quiz_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; each required id is searched for among
   * the root's descendants, and the cast at the end throws ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityNewAssessmentQuizScoreBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error path below; success returns from inside.
    missingId: {
      id = R.id.assessmentActivityStateCl;
      ConstraintLayout assessmentActivityStateCl = ViewBindings.findChildViewById(rootView, id);
      if (assessmentActivityStateCl == null) {
        break missingId;
      }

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

      // Layout ids become field names by dropping underscores and capitalizing the next letter:
      // recyclerList_cl becomes recyclerListCl, and root_layout below becomes rootLayout.
      id = R.id.recyclerList_cl;
      ConstraintLayout recyclerListCl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListCl == null) {
        break missingId;
      }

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

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      id = R.id.toolbarBackIv;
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

      // Reached only when all twenty-one lookups returned non-null, so every field of the new
      // binding is non-null as its annotations promise.
      return new ActivityNewAssessmentQuizScoreBinding((ConstraintLayout) rootView,
          assessmentActivityStateCl, btnCourseDone, btnReAttempt, btnViewCorrectAnswers,
          btnWrongQuestions, constraintLayout, guideline2, guideline3, guideline4, imageView3,
          recyclerListCl, rlBack, rlButton, rootLayout, rvAllCourseAttemptsList, toolBarNextTv,
          toolbarBackIv, tvCourseScoreScreenTitle, tvQuizTitle, tvTotalQuizScoreCourseRevamp,
          tvUserQuizScoreCourseRevamp);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable. For example, if btnReAttempt is absent, id still holds
    // R.id.btnReAttempt and the message ends in id/btnReAttempt. Only the first missing view is
    // reported, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
