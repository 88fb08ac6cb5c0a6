/*
 * Gives typed access to the activity_assessment_quiz layout: a RelativeLayout root holding a
 * loading container, a message text, a refresh button and a progress bar. inflate inflates the
 * layout without attaching, optionally adds it to the parent, and hands the root to bind. bind
 * looks up the four children by id in order and stops at the first missing one with a
 * NullPointerException naming it. The root is stored twice: as the private rootView returned by
 * getRoot, and as the public activityQuizRootLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAssessmentQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the result of getRoot. bind takes it by casting the root instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout activityQuizRootLayout;

  @NonNull
  public final RelativeLayout fragmentAssessmentQuizLoading;

  @NonNull
  public final AppCompatTextView fragmentAssessmentQuizMessage;

  @NonNull
  public final AppCompatButton fragmentAssessmentQuizRefreshBtn;

  @NonNull
  public final ProgressBar progressBarQuiz;

  private ActivityAssessmentQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQuizRootLayout,
      @NonNull RelativeLayout fragmentAssessmentQuizLoading,
      @NonNull AppCompatTextView fragmentAssessmentQuizMessage,
      @NonNull AppCompatButton fragmentAssessmentQuizRefreshBtn,
      @NonNull ProgressBar progressBarQuiz) {
    this.rootView = rootView;
    this.activityQuizRootLayout = activityQuizRootLayout;
    this.fragmentAssessmentQuizLoading = fragmentAssessmentQuizLoading;
    this.fragmentAssessmentQuizMessage = fragmentAssessmentQuizMessage;
    this.fragmentAssessmentQuizRefreshBtn = fragmentAssessmentQuizRefreshBtn;
    this.progressBarQuiz = progressBarQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it. The
   * inflater is told not to attach so that it returns the inflated root.
   */
  @NonNull
  public static ActivityAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assessment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type throws ClassCastException before any
      // child is checked.
      RelativeLayout activityQuizRootLayout = (RelativeLayout) rootView;

      // These ids use underscores while the fields use camel case. The error message names the
      // underscore form, for example ending in id/fragment_assessment_quiz_loading.
      id = R.id.fragment_assessment_quiz_loading;
      RelativeLayout fragmentAssessmentQuizLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentQuizLoading == null) {
        break missingId;
      }

      id = R.id.fragment_assessment_quiz_message;
      AppCompatTextView fragmentAssessmentQuizMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentQuizMessage == null) {
        break missingId;
      }

      id = R.id.fragment_assessment_quiz_refresh_btn;
      AppCompatButton fragmentAssessmentQuizRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentQuizRefreshBtn == null) {
        break missingId;
      }

      id = R.id.progressBarQuiz;
      ProgressBar progressBarQuiz = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuiz == null) {
        break missingId;
      }

      // The root is passed twice, once for the private rootView and once for
      // activityQuizRootLayout.
      return new ActivityAssessmentQuizBinding((RelativeLayout) rootView, activityQuizRootLayout,
          fragmentAssessmentQuizLoading, fragmentAssessmentQuizMessage,
          fragmentAssessmentQuizRefreshBtn, progressBarQuiz);
    }
    // id still holds the id tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
