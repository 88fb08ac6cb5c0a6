/*
 * Gives typed, non-null access to the views of the fragment_quiz_score layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up eighteen descendant views by id in a fixed order and calls the private constructor only after
 * all of them are found, so an instance never holds a missing view. Every field is final and set
 * once. Callers read the public fields directly and use getRoot as the view to display.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

public final class FragmentQuizScoreBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is kept private and exposed only through getRoot, which
   * returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching id. None can be
   * null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final AppCompatTextView fragmentQuizScoreCorrectAnswerTextTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreCorrectAnswerTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreGoofedUpAtTv;

  @NonNull
  public final LinearLayout fragmentQuizScoreLayout;

  @NonNull
  public final LinearLayout fragmentQuizScoreNavigationLayout;

  @NonNull
  public final AppCompatButton fragmentQuizScoreNextBtn;

  @NonNull
  public final RelativeLayout fragmentQuizScoreParentLayout;

  @NonNull
  public final AppCompatButton fragmentQuizScorePreviousBtn;

  /**
   * This third-party progress view is required like every other view, so the layout must always
   * include it even when no progress is shown.
   */
  @NonNull
  public final ProgressWheel fragmentQuizScoreProgress;

  @NonNull
  public final CirclePageIndicator fragmentQuizScoreQuestionCirclePageIndicator;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreQuestionPageCountTv;

  /**
   * The question pager, its circle page indicator and its page count text view are stored as
   * separate fields. Nothing in this class connects them, so the caller has to wire the indicator
   * and count to the pager.
   */
  @NonNull
  public final ViewPager fragmentQuizScoreQuestionViewPager;

  @NonNull
  public final FrameLayout fragmentQuizScoreQuestionViewPagerLayout;

  /**
   * A FrameLayout found beneath the root. Despite its name, it is a different view from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentQuizScoreRootLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreTimeTakenInTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreTimeTakenTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreTotalScoreTextTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreTotalScoreTv;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the arguments without
   * further checks.
   */
  private FragmentQuizScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fragmentQuizScoreCorrectAnswerTextTv,
      @NonNull AppCompatTextView fragmentQuizScoreCorrectAnswerTv,
      @NonNull AppCompatTextView fragmentQuizScoreGoofedUpAtTv,
      @NonNull LinearLayout fragmentQuizScoreLayout,
      @NonNull LinearLayout fragmentQuizScoreNavigationLayout,
      @NonNull AppCompatButton fragmentQuizScoreNextBtn,
      @NonNull RelativeLayout fragmentQuizScoreParentLayout,
      @NonNull AppCompatButton fragmentQuizScorePreviousBtn,
      @NonNull ProgressWheel fragmentQuizScoreProgress,
      @NonNull CirclePageIndicator fragmentQuizScoreQuestionCirclePageIndicator,
      @NonNull AppCompatTextView fragmentQuizScoreQuestionPageCountTv,
      @NonNull ViewPager fragmentQuizScoreQuestionViewPager,
      @NonNull FrameLayout fragmentQuizScoreQuestionViewPagerLayout,
      @NonNull FrameLayout fragmentQuizScoreRootLayout,
      @NonNull AppCompatTextView fragmentQuizScoreTimeTakenInTv,
      @NonNull AppCompatTextView fragmentQuizScoreTimeTakenTv,
      @NonNull AppCompatTextView fragmentQuizScoreTotalScoreTextTv,
      @NonNull AppCompatTextView fragmentQuizScoreTotalScoreTv) {
    this.rootView = rootView;
    this.fragmentQuizScoreCorrectAnswerTextTv = fragmentQuizScoreCorrectAnswerTextTv;
    this.fragmentQuizScoreCorrectAnswerTv = fragmentQuizScoreCorrectAnswerTv;
    this.fragmentQuizScoreGoofedUpAtTv = fragmentQuizScoreGoofedUpAtTv;
    this.fragmentQuizScoreLayout = fragmentQuizScoreLayout;
    this.fragmentQuizScoreNavigationLayout = fragmentQuizScoreNavigationLayout;
    this.fragmentQuizScoreNextBtn = fragmentQuizScoreNextBtn;
    this.fragmentQuizScoreParentLayout = fragmentQuizScoreParentLayout;
    this.fragmentQuizScorePreviousBtn = fragmentQuizScorePreviousBtn;
    this.fragmentQuizScoreProgress = fragmentQuizScoreProgress;
    this.fragmentQuizScoreQuestionCirclePageIndicator = fragmentQuizScoreQuestionCirclePageIndicator;
    this.fragmentQuizScoreQuestionPageCountTv = fragmentQuizScoreQuestionPageCountTv;
    this.fragmentQuizScoreQuestionViewPager = fragmentQuizScoreQuestionViewPager;
    this.fragmentQuizScoreQuestionViewPagerLayout = fragmentQuizScoreQuestionViewPagerLayout;
    this.fragmentQuizScoreRootLayout = fragmentQuizScoreRootLayout;
    this.fragmentQuizScoreTimeTakenInTv = fragmentQuizScoreTimeTakenInTv;
    this.fragmentQuizScoreTimeTakenTv = fragmentQuizScoreTimeTakenTv;
    this.fragmentQuizScoreTotalScoreTextTv = fragmentQuizScoreTotalScoreTextTv;
    this.fragmentQuizScoreTotalScoreTv = fragmentQuizScoreTotalScoreTv;
  }

  /**
   * Returns the exact view that bind received, cast once to RelativeLayout when the binding was
   * built.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentQuizScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and any attaching happens afterwards through
   * addView. That way bind always runs on the same tree. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static FragmentQuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater create layout parameters that suit it, even
    // though the view is not attached yet.
    View root = inflater.inflate(R.layout.fragment_quiz_score, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws below, the view stays added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizScoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names exactly the view that
    // was missing.
    int id;
    // The labelled block is left early on the first failed lookup. Reaching its end always
    // returns, so the code after the block runs only on failure.
    missingId: {
      id = R.id.fragment_quiz_score_correct_answer_text_tv;
      // findChildViewById searches beneath rootView, not rootView itself. The result is taken as
      // the declared variable type, so a view of another class under this id fails with a cast
      // error at this assignment.
      AppCompatTextView fragmentQuizScoreCorrectAnswerTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreCorrectAnswerTextTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_correct_answer_tv;
      AppCompatTextView fragmentQuizScoreCorrectAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreCorrectAnswerTv == null) {
        // Example: if the first view is found but this one is absent, id equals
        // R.id.fragment_quiz_score_correct_answer_tv when the break runs. The exception then names
        // that id, and the remaining sixteen lookups are skipped.
        break missingId;
      }

      id = R.id.fragment_quiz_score_goofed_up_at_tv;
      AppCompatTextView fragmentQuizScoreGoofedUpAtTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreGoofedUpAtTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_layout;
      LinearLayout fragmentQuizScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_navigation_layout;
      LinearLayout fragmentQuizScoreNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreNavigationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_next_btn;
      AppCompatButton fragmentQuizScoreNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_parent_layout;
      RelativeLayout fragmentQuizScoreParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreParentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_previous_btn;
      AppCompatButton fragmentQuizScorePreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScorePreviousBtn == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_progress;
      ProgressWheel fragmentQuizScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreProgress == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_question_circle_page_indicator;
      CirclePageIndicator fragmentQuizScoreQuestionCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreQuestionCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_question_page_count_tv;
      AppCompatTextView fragmentQuizScoreQuestionPageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreQuestionPageCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_question_view_pager;
      ViewPager fragmentQuizScoreQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreQuestionViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_question_view_pager_layout;
      FrameLayout fragmentQuizScoreQuestionViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreQuestionViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_root_layout;
      FrameLayout fragmentQuizScoreRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreRootLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_time_taken_in_tv;
      AppCompatTextView fragmentQuizScoreTimeTakenInTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreTimeTakenInTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_time_taken_tv;
      AppCompatTextView fragmentQuizScoreTimeTakenTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreTimeTakenTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_total_score_text_tv;
      AppCompatTextView fragmentQuizScoreTotalScoreTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreTotalScoreTextTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_total_score_tv;
      AppCompatTextView fragmentQuizScoreTotalScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreTotalScoreTv == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a RelativeLayout. Many arguments share the type
      // AppCompatTextView, so reordering them would still compile but would store the wrong views
      // in the fields.
      return new FragmentQuizScoreBinding((RelativeLayout) rootView,
          fragmentQuizScoreCorrectAnswerTextTv, fragmentQuizScoreCorrectAnswerTv,
          fragmentQuizScoreGoofedUpAtTv, fragmentQuizScoreLayout, fragmentQuizScoreNavigationLayout,
          fragmentQuizScoreNextBtn, fragmentQuizScoreParentLayout, fragmentQuizScorePreviousBtn,
          fragmentQuizScoreProgress, fragmentQuizScoreQuestionCirclePageIndicator,
          fragmentQuizScoreQuestionPageCountTv, fragmentQuizScoreQuestionViewPager,
          fragmentQuizScoreQuestionViewPagerLayout, fragmentQuizScoreRootLayout,
          fragmentQuizScoreTimeTakenInTv, fragmentQuizScoreTimeTakenTv,
          fragmentQuizScoreTotalScoreTextTv, fragmentQuizScoreTotalScoreTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id's name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
