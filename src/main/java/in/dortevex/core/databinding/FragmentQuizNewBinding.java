/*
 * Binds the fragment_quiz_new layout, whose root is a ConstraintLayout, to twenty-four public
 * final fields. The two inflate overloads build the tree and pass its root to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only when all are present,
 * so every field of a returned binding is non-null. The first absent id ends binding with a
 * NullPointerException naming that id. Besides framework and AppCompat widgets, the tree holds
 * Material progress indicators and a MaterialButton, a CardView, a ViewPager and a
 * CirclePageIndicator from com.application.ui.view, each matched by the type its field declares.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.dortevex.core.R;

/**
 * Implementing ViewBinding lets code typed against that interface call getRoot without knowing
 * this concrete class.
 */
public final class FragmentQuizNewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a ConstraintLayout, the type bind
   * casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and refers to a view inside rootView's
   * tree rather than a copy, so changes made through a field show up directly in the layout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout courseTimerLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionTv;

  @NonNull
  public final ConstraintLayout fragmentQuizNavigationLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizNewTimerTv;

  @NonNull
  public final AppCompatImageButton fragmentQuizNextBtn;

  @NonNull
  public final AppCompatImageButton fragmentQuizPreviousBtn;

  /**
   * The layout must place a view of this class, or a subclass, at this id; a view of another class
   * there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator fragmentQuizQuestionCirclePageIndicator;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionNumberTextTv;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionPageCountTv;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionTotalPageCountTv;

  @NonNull
  public final ViewPager fragmentQuizQuestionViewPager;

  @NonNull
  public final FrameLayout fragmentQuizQuestionViewPagerLayout;

  @NonNull
  public final MaterialButton fragmentQuizSubmitBtn;

  @NonNull
  public final FrameLayout fragmentQuizTimerLayout;

  @NonNull
  public final LinearLayout linearNextBtn;

  @NonNull
  public final LinearLayout linearPrevBtn;

  @NonNull
  public final LinearLayout linearSubmitBtn;

  @NonNull
  public final LinearLayout navigationLayout;

  /**
   * A framework ProgressBar, unlike the two Material LinearProgressIndicator fields that follow
   * it, so each is driven through its own class's API.
   */
  @NonNull
  public final ProgressBar pbCourseQuizSubmit;

  @NonNull
  public final LinearProgressIndicator prgTimeProgress;

  @NonNull
  public final LinearProgressIndicator questionProgress;

  @NonNull
  public final ConstraintLayout timeRemaining;

  @NonNull
  public final AppCompatTextView txtAssessmentTitle;

  /**
   * Private and reached only from bind, which passes arguments in the same order as this parameter
   * list. Several parameters share a type, for example four LinearLayouts and two
   * LinearProgressIndicators, so swapping two of them would still compile but would wire the wrong
   * views to fields.
   */
  private FragmentQuizNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout courseTimerLayout,
      @NonNull AppCompatTextView fragmentQuizDescriptionTv,
      @NonNull ConstraintLayout fragmentQuizNavigationLayout,
      @NonNull AppCompatTextView fragmentQuizNewTimerTv,
      @NonNull AppCompatImageButton fragmentQuizNextBtn,
      @NonNull AppCompatImageButton fragmentQuizPreviousBtn,
      @NonNull CirclePageIndicator fragmentQuizQuestionCirclePageIndicator,
      @NonNull AppCompatTextView fragmentQuizQuestionNumberTextTv,
      @NonNull AppCompatTextView fragmentQuizQuestionPageCountTv,
      @NonNull AppCompatTextView fragmentQuizQuestionTotalPageCountTv,
      @NonNull ViewPager fragmentQuizQuestionViewPager,
      @NonNull FrameLayout fragmentQuizQuestionViewPagerLayout,
      @NonNull MaterialButton fragmentQuizSubmitBtn, @NonNull FrameLayout fragmentQuizTimerLayout,
      @NonNull LinearLayout linearNextBtn, @NonNull LinearLayout linearPrevBtn,
      @NonNull LinearLayout linearSubmitBtn, @NonNull LinearLayout navigationLayout,
      @NonNull ProgressBar pbCourseQuizSubmit,
      @NonNull LinearProgressIndicator prgTimeProgress,
      @NonNull LinearProgressIndicator questionProgress,
      @NonNull ConstraintLayout timeRemaining, @NonNull AppCompatTextView txtAssessmentTitle) {
    // Plain assignments only; every argument was already checked for null in bind.
    this.rootView = rootView;
    this.cardView = cardView;
    this.courseTimerLayout = courseTimerLayout;
    this.fragmentQuizDescriptionTv = fragmentQuizDescriptionTv;
    this.fragmentQuizNavigationLayout = fragmentQuizNavigationLayout;
    this.fragmentQuizNewTimerTv = fragmentQuizNewTimerTv;
    this.fragmentQuizNextBtn = fragmentQuizNextBtn;
    this.fragmentQuizPreviousBtn = fragmentQuizPreviousBtn;
    this.fragmentQuizQuestionCirclePageIndicator = fragmentQuizQuestionCirclePageIndicator;
    this.fragmentQuizQuestionNumberTextTv = fragmentQuizQuestionNumberTextTv;
    this.fragmentQuizQuestionPageCountTv = fragmentQuizQuestionPageCountTv;
    this.fragmentQuizQuestionTotalPageCountTv = fragmentQuizQuestionTotalPageCountTv;
    this.fragmentQuizQuestionViewPager = fragmentQuizQuestionViewPager;
    this.fragmentQuizQuestionViewPagerLayout = fragmentQuizQuestionViewPagerLayout;
    this.fragmentQuizSubmitBtn = fragmentQuizSubmitBtn;
    this.fragmentQuizTimerLayout = fragmentQuizTimerLayout;
    this.linearNextBtn = linearNextBtn;
    this.linearPrevBtn = linearPrevBtn;
    this.linearSubmitBtn = linearSubmitBtn;
    this.navigationLayout = navigationLayout;
    this.pbCourseQuizSubmit = pbCourseQuizSubmit;
    this.prgTimeProgress = prgTimeProgress;
    this.questionProgress = questionProgress;
    this.timeRemaining = timeRemaining;
    this.txtAssessmentTitle = txtAssessmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so no container's layout parameters apply to the root and
   * nothing is attached.
   */
  @NonNull
  public static FragmentQuizNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose whether the new tree joins parent; either way, the binding is built
   * over the layout's own root.
   */
  @NonNull
  public static FragmentQuizNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent, and bind must receive the layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_quiz_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it can bind any existing tree whose root is a ConstraintLayout holding
   * all twenty-four ids beneath it.
   */
  @NonNull
  public static FragmentQuizNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks to the error lines after this block; the only other way out is the
    // return at its end, taken when every view was found.
    missingId: {
      // card_view is checked first and txt_assessment_title last. If, say, both navigation_layout
      // and time_remaining are missing, navigation_layout is the one reported, because it is
      // looked up earlier.
      id = R.id.card_view;
      // findChildViewById returns null for an absent id, which the check below turns into a break.
      // A view of the wrong class under the id throws ClassCastException at this assignment
      // instead.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.course_timer_layout;
      ConstraintLayout courseTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTimerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_tv;
      AppCompatTextView fragmentQuizDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_navigation_layout;
      ConstraintLayout fragmentQuizNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizNavigationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_new_timer_tv;
      AppCompatTextView fragmentQuizNewTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizNewTimerTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_next_btn;
      AppCompatImageButton fragmentQuizNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_previous_btn;
      AppCompatImageButton fragmentQuizPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizPreviousBtn == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_question_circle_page_indicator;
      CirclePageIndicator fragmentQuizQuestionCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizQuestionCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_question_number_text_tv;
      AppCompatTextView fragmentQuizQuestionNumberTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizQuestionNumberTextTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_question_page_count_tv;
      AppCompatTextView fragmentQuizQuestionPageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizQuestionPageCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_question_total_page_count_tv;
      AppCompatTextView fragmentQuizQuestionTotalPageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizQuestionTotalPageCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_question_view_pager;
      ViewPager fragmentQuizQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizQuestionViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_question_view_pager_layout;
      FrameLayout fragmentQuizQuestionViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizQuestionViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_submit_btn;
      MaterialButton fragmentQuizSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_timer_layout;
      FrameLayout fragmentQuizTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTimerLayout == null) {
        break missingId;
      }

      id = R.id.linear_next_btn;
      LinearLayout linearNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearNextBtn == null) {
        break missingId;
      }

      id = R.id.linear_prev_btn;
      LinearLayout linearPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearPrevBtn == null) {
        break missingId;
      }

      id = R.id.linear_submit_btn;
      LinearLayout linearSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearSubmitBtn == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.pb_course_quiz_submit;
      ProgressBar pbCourseQuizSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pbCourseQuizSubmit == null) {
        break missingId;
      }

      id = R.id.prg_time_progress;
      LinearProgressIndicator prgTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (prgTimeProgress == null) {
        break missingId;
      }

      id = R.id.question_progress;
      LinearProgressIndicator questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      id = R.id.time_remaining;
      ConstraintLayout timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.txt_assessment_title;
      AppCompatTextView txtAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssessmentTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentQuizNewBinding((ConstraintLayout) rootView, cardView, courseTimerLayout,
          fragmentQuizDescriptionTv, fragmentQuizNavigationLayout, fragmentQuizNewTimerTv,
          fragmentQuizNextBtn, fragmentQuizPreviousBtn, fragmentQuizQuestionCirclePageIndicator,
          fragmentQuizQuestionNumberTextTv, fragmentQuizQuestionPageCountTv,
          fragmentQuizQuestionTotalPageCountTv, fragmentQuizQuestionViewPager,
          fragmentQuizQuestionViewPagerLayout, fragmentQuizSubmitBtn, fragmentQuizTimerLayout,
          linearNextBtn, linearPrevBtn, linearSubmitBtn, navigationLayout, pbCourseQuizSubmit,
          prgTimeProgress, questionProgress, timeRemaining, txtAssessmentTitle);
    }
    // id still holds the last value assigned, which is the id whose lookup failed, and
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout lacking any required view is caught before a field is
    // first used, rather than surfacing later as a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
