/*
 * Gives typed access to the twenty views of the item_all_quiz_attempts_course_revamp_layout
 * layout, whose root is a CardView. inflate creates the tree and calls bind, which searches it for
 * each id in the order the fields are declared. It passes every found view, together with the
 * root, to the private constructor. One missing id stops the search and throws, so a returned
 * binding has every field set. The fields are final and only refer to views in the tree; nothing
 * here sets text or visibility on them.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllQuizAttemptsCourseRevampLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot() as a CardView, the same object bind received.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet still required: bind fails if its
   * id is absent.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The fail and pass results are each bound as a separate card, constraint layout and pair of
   * text views, eight fields in all, and bind requires every one of them.
   */
  @NonNull
  public final CardView cardResultFailCourseRevamp;

  @NonNull
  public final CardView cardResultPassCourseRevamp;

  @NonNull
  public final ConstraintLayout clResultFailCourseRevamp;

  @NonNull
  public final ConstraintLayout clResultPassCourseRevamp;

  @NonNull
  public final HorizontalScrollView hsvStats;

  /**
   * Typed as CardView, so whatever view carries this id must be a CardView, or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CardView ivNumberOfAttemptsCourseRevamp;

  @NonNull
  public final TextView tvAvgTimeCustomCourse;

  @NonNull
  public final TextView tvAvgTimeCustomCourseText;

  @NonNull
  public final TextView tvCorrectAnswersCustomCourse;

  @NonNull
  public final TextView tvNoOfAttemptsText;

  @NonNull
  public final TextView tvQuizAttemptCountsCustomCourse;

  @NonNull
  public final TextView tvResultCustomCourseText;

  @NonNull
  public final TextView tvResultFail;

  @NonNull
  public final TextView tvResultFailTitle;

  @NonNull
  public final TextView tvResultPass;

  @NonNull
  public final TextView tvResultPassTitle;

  @NonNull
  public final TextView tvScoreCustomCourseText;

  @NonNull
  public final TextView tvScorePointsCustomCourse;

  @NonNull
  public final TextView tvScorePointsInPercentCustomCourse;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view; it just
   * stores the references.
   */
  private ItemAllQuizAttemptsCourseRevampLayoutBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier, @NonNull CardView cardResultFailCourseRevamp,
      @NonNull CardView cardResultPassCourseRevamp,
      @NonNull ConstraintLayout clResultFailCourseRevamp,
      @NonNull ConstraintLayout clResultPassCourseRevamp, @NonNull HorizontalScrollView hsvStats,
      @NonNull CardView ivNumberOfAttemptsCourseRevamp, @NonNull TextView tvAvgTimeCustomCourse,
      @NonNull TextView tvAvgTimeCustomCourseText,
      @NonNull TextView tvCorrectAnswersCustomCourse, @NonNull TextView tvNoOfAttemptsText,
      @NonNull TextView tvQuizAttemptCountsCustomCourse,
      @NonNull TextView tvResultCustomCourseText, @NonNull TextView tvResultFail,
      @NonNull TextView tvResultFailTitle, @NonNull TextView tvResultPass,
      @NonNull TextView tvResultPassTitle, @NonNull TextView tvScoreCustomCourseText,
      @NonNull TextView tvScorePointsCustomCourse,
      @NonNull TextView tvScorePointsInPercentCustomCourse) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardResultFailCourseRevamp = cardResultFailCourseRevamp;
    this.cardResultPassCourseRevamp = cardResultPassCourseRevamp;
    this.clResultFailCourseRevamp = clResultFailCourseRevamp;
    this.clResultPassCourseRevamp = clResultPassCourseRevamp;
    this.hsvStats = hsvStats;
    this.ivNumberOfAttemptsCourseRevamp = ivNumberOfAttemptsCourseRevamp;
    this.tvAvgTimeCustomCourse = tvAvgTimeCustomCourse;
    this.tvAvgTimeCustomCourseText = tvAvgTimeCustomCourseText;
    this.tvCorrectAnswersCustomCourse = tvCorrectAnswersCustomCourse;
    this.tvNoOfAttemptsText = tvNoOfAttemptsText;
    this.tvQuizAttemptCountsCustomCourse = tvQuizAttemptCountsCustomCourse;
    this.tvResultCustomCourseText = tvResultCustomCourseText;
    this.tvResultFail = tvResultFail;
    this.tvResultFailTitle = tvResultFailTitle;
    this.tvResultPass = tvResultPass;
    this.tvResultPassTitle = tvResultPassTitle;
    this.tvScoreCustomCourseText = tvScoreCustomCourseText;
    this.tvScorePointsCustomCourse = tvScorePointsCustomCourse;
    this.tvScorePointsInPercentCustomCourse = tvScorePointsInPercentCustomCourse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllQuizAttemptsCourseRevampLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllQuizAttemptsCourseRevampLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The false keeps the inflater
    // from attaching it and makes it return the root instead of the parent.
    View root = inflater.inflate(R.layout.item_all_quiz_attempts_course_revamp_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attaching changes nothing about the
    // lookups.
    return bind(root);
  }

  @NonNull
  public static ItemAllQuizAttemptsCourseRevampLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. The labelled block lets one shared error path follow instead of twenty separate
    // throws.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardResultFailCourseRevamp;
      CardView cardResultFailCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (cardResultFailCourseRevamp == null) {
        break missingId;
      }

      id = R.id.cardResultPassCourseRevamp;
      CardView cardResultPassCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (cardResultPassCourseRevamp == null) {
        break missingId;
      }

      id = R.id.clResultFailCourseRevamp;
      ConstraintLayout clResultFailCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (clResultFailCourseRevamp == null) {
        break missingId;
      }

      id = R.id.clResultPassCourseRevamp;
      ConstraintLayout clResultPassCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (clResultPassCourseRevamp == null) {
        break missingId;
      }

      id = R.id.hsvStats;
      HorizontalScrollView hsvStats = ViewBindings.findChildViewById(rootView, id);
      if (hsvStats == null) {
        break missingId;
      }

      id = R.id.ivNumberOfAttemptsCourseRevamp;
      CardView ivNumberOfAttemptsCourseRevamp = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberOfAttemptsCourseRevamp == null) {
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

      id = R.id.tvCorrectAnswersCustomCourse;
      TextView tvCorrectAnswersCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswersCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvNoOfAttemptsText;
      TextView tvNoOfAttemptsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAttemptsText == null) {
        break missingId;
      }

      id = R.id.tvQuizAttemptCountsCustomCourse;
      TextView tvQuizAttemptCountsCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizAttemptCountsCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvResultCustomCourseText;
      TextView tvResultCustomCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCustomCourseText == null) {
        break missingId;
      }

      id = R.id.tvResultFail;
      TextView tvResultFail = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFail == null) {
        // The first null ends the search. For example, if tvResultFail, the fourteenth lookup, is
        // absent, thirteen views have been found, the last six are never looked up, and the error
        // names tvResultFail.
        break missingId;
      }

      id = R.id.tvResultFailTitle;
      TextView tvResultFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFailTitle == null) {
        break missingId;
      }

      id = R.id.tvResultPass;
      TextView tvResultPass = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPass == null) {
        break missingId;
      }

      id = R.id.tvResultPassTitle;
      TextView tvResultPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPassTitle == null) {
        break missingId;
      }

      id = R.id.tvScoreCustomCourseText;
      TextView tvScoreCustomCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCustomCourseText == null) {
        break missingId;
      }

      id = R.id.tvScorePointsCustomCourse;
      TextView tvScorePointsCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePointsCustomCourse == null) {
        break missingId;
      }

      id = R.id.tvScorePointsInPercentCustomCourse;
      TextView tvScorePointsInPercentCustomCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePointsInPercentCustomCourse == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast then requires the inflated root to
      // be a CardView.
      return new ItemAllQuizAttemptsCourseRevampLayoutBinding((CardView) rootView, barrier,
          cardResultFailCourseRevamp, cardResultPassCourseRevamp, clResultFailCourseRevamp,
          clResultPassCourseRevamp, hsvStats, ivNumberOfAttemptsCourseRevamp, tvAvgTimeCustomCourse,
          tvAvgTimeCustomCourseText, tvCorrectAnswersCustomCourse, tvNoOfAttemptsText,
          tvQuizAttemptCountsCustomCourse, tvResultCustomCourseText, tvResultFail,
          tvResultFailTitle, tvResultPass, tvResultPassTitle, tvScoreCustomCourseText,
          tvScorePointsCustomCourse, tvScorePointsInPercentCustomCourse);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returned as null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
