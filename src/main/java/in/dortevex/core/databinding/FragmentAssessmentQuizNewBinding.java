/*
 * Gives typed access to the twenty-four required views of the fragment_assessment_quiz_new layout,
 * whose root must be a ConstraintLayout. Either inflate method creates the tree and passes its
 * root to bind. bind looks up each view by id in declaration order, breaking out of a labelled
 * block at the first one it cannot find. After the block, that id is turned into its resource name
 * for a NullPointerException. Only when all lookups succeed does bind cast the root and call the
 * private constructor. Each field is then a final, non-null reference into the same inflated tree.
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
 * The private constructor means an instance only exists after bind has found all twenty-four
 * views. getRoot returns the narrower ConstraintLayout type in place of View.
 */
public final class FragmentAssessmentQuizNewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout's root
   * element must be a ConstraintLayout for binding to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout courseTimerLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionTv;

  /**
   * Typed as ConstraintLayout, while navigationLayout further down is a LinearLayout. The two are
   * distinct views under distinct ids, and code must pick the one it means.
   */
  @NonNull
  public final ConstraintLayout fragmentQuizNavigationLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizNewTimerTv;

  /**
   * The next and previous controls are AppCompatImageButton views, so they carry no text of their
   * own. Text has to go on another view.
   */
  @NonNull
  public final AppCompatImageButton fragmentQuizNextBtn;

  @NonNull
  public final AppCompatImageButton fragmentQuizPreviousBtn;

  @NonNull
  public final CirclePageIndicator fragmentQuizQuestionCirclePageIndicator;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionNumberTextTv;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionPageCountTv;

  /**
   * Sits beside the page-count view as a separate text view. The two share a type and differ only
   * by id, so mixing up their ids in the layout would still bind without error.
   */
  @NonNull
  public final AppCompatTextView fragmentQuizQuestionTotalPageCountTv;

  @NonNull
  public final ViewPager fragmentQuizQuestionViewPager;

  @NonNull
  public final FrameLayout fragmentQuizQuestionViewPagerLayout;

  /**
   * A MaterialButton, unlike the image buttons for next and previous. Each of the three controls
   * also has its own LinearLayout container further down.
   */
  @NonNull
  public final MaterialButton fragmentQuizSubmitBtn;

  @NonNull
  public final FrameLayout fragmentQuizTimerLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerCourseTitleTv;

  /**
   * The three linear...Btn fields are LinearLayout containers, not buttons. Whatever they are used
   * for, they are bound only by their ids linear_next_btn, linear_prev_btn and linear_submit_btn.
   */
  @NonNull
  public final LinearLayout linearNextBtn;

  @NonNull
  public final LinearLayout linearPrevBtn;

  @NonNull
  public final LinearLayout linearSubmitBtn;

  @NonNull
  public final LinearLayout navigationLayout;

  /**
   * A platform ProgressBar, while the two fields after it are LinearProgressIndicator views. Code
   * treating all three alike should stay within the methods the types share.
   */
  @NonNull
  public final ProgressBar pbCourseQuizSubmit;

  /**
   * prgTimeProgress and questionProgress have the same type, so only their ids tell them apart.
   * Swapping those ids in the layout would bind each field to the other view with no error.
   */
  @NonNull
  public final LinearProgressIndicator prgTimeProgress;

  @NonNull
  public final LinearProgressIndicator questionProgress;

  @NonNull
  public final ConstraintLayout timeRemaining;

  /**
   * Only stores the twenty-four references. bind passes them in the same order as these
   * parameters, and since many parameters share a type, a reordering would compile and silently
   * bind the wrong views.
   */
  private FragmentAssessmentQuizNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout courseTimerLayout,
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
      @NonNull AppCompatTextView itemRecyclerCourseTitleTv, @NonNull LinearLayout linearNextBtn,
      @NonNull LinearLayout linearPrevBtn, @NonNull LinearLayout linearSubmitBtn,
      @NonNull LinearLayout navigationLayout, @NonNull ProgressBar pbCourseQuizSubmit,
      @NonNull LinearProgressIndicator prgTimeProgress,
      @NonNull LinearProgressIndicator questionProgress,
      @NonNull ConstraintLayout timeRemaining) {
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
    this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    this.linearNextBtn = linearNextBtn;
    this.linearPrevBtn = linearPrevBtn;
    this.linearSubmitBtn = linearSubmitBtn;
    this.navigationLayout = navigationLayout;
    this.pbCourseQuizSubmit = pbCourseQuizSubmit;
    this.prgTimeProgress = prgTimeProgress;
    this.questionProgress = questionProgress;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout attributes are not resolved
   * into LayoutParams until the root is added to a container.
   */
  @NonNull
  public static FragmentAssessmentQuizNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root gets LayoutParams matching that container,
   * while attachment is left to addView. Passing true for attachToParent with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAssessmentQuizNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assessment_quiz_new, parent, false);
    // Attachment happens before bind, so a later binding failure leaves the inflated root already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order and each one sets id first, so leaving the block early
   * keeps the failing id. With card_view present but course_timer_layout missing, for example, the
   * error names course_timer_layout and the remaining twenty-two ids are never searched.
   */
  @NonNull
  public static FragmentAssessmentQuizNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used in the error message below.
    int id;
    missingId: {
      // The first lookup also guards against a root with no children to search: ViewBindings
      // returns null when rootView is not a ViewGroup, so binding fails here with card_view named.
      id = R.id.card_view;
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

      id = R.id.item_recycler_course_title_tv;
      AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCourseTitleTv == null) {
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

      // Both progress indicators are looked up as LinearProgressIndicator. If the view under
      // either id were of another class, the assignment would throw ClassCastException, not the
      // missing-view message.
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

      // Runs only after all twenty-four lookups returned views. The root cast is the last check,
      // so a root of the wrong type is reported only when every child is present.
      return new FragmentAssessmentQuizNewBinding((ConstraintLayout) rootView, cardView,
          courseTimerLayout, fragmentQuizDescriptionTv, fragmentQuizNavigationLayout,
          fragmentQuizNewTimerTv, fragmentQuizNextBtn, fragmentQuizPreviousBtn,
          fragmentQuizQuestionCirclePageIndicator, fragmentQuizQuestionNumberTextTv,
          fragmentQuizQuestionPageCountTv, fragmentQuizQuestionTotalPageCountTv,
          fragmentQuizQuestionViewPager, fragmentQuizQuestionViewPagerLayout, fragmentQuizSubmitBtn,
          fragmentQuizTimerLayout, itemRecyclerCourseTitleTv, linearNextBtn, linearPrevBtn,
          linearSubmitBtn, navigationLayout, pbCourseQuizSubmit, prgTimeProgress, questionProgress,
          timeRemaining);
    }
    // getResourceName converts the numeric id into package:type/entry form. A missing
    // time_remaining view, for example, yields a message ending in id/time_remaining.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
