/*
 * Binds the main feedback layout, rooted at a ConstraintLayout, to eighteen typed view fields: a
 * progress indicator, five text views, two image buttons and a MaterialButton, a ViewPager with a
 * CirclePageIndicator, six container layouts, and a ShadowView. inflate builds the tree from
 * R.layout.fragment_feedback_new and forwards its root to bind. bind resolves each child by ID in
 * the order the fields are declared and constructs the object only after all eighteen are found.
 * The first failed lookup ends bind with a NullPointerException naming that ID, so no instance
 * ever has a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;
import com.application.utils.shadow.ShadowView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind. If it is absent, no other ID is checked and this one is named in the
   * exception.
   */
  @NonNull
  public final LinearProgressIndicator feedbackProgress;

  @NonNull
  public final AppCompatTextView fragmentFeedbackDescriptionTv;

  /**
   * Distinct from navigationLayout below: this one is a ConstraintLayout under
   * R.id.fragment_feedback_navigation_layout, while navigationLayout is a LinearLayout under
   * R.id.navigation_layout.
   */
  @NonNull
  public final ConstraintLayout fragmentFeedbackNavigationLayout;

  @NonNull
  public final AppCompatImageButton fragmentFeedbackNextBtn;

  @NonNull
  public final AppCompatImageButton fragmentFeedbackPreviousBtn;

  /**
   * bind only requires a non-null view under this ID. A view of another class there fails at the
   * cast in the assignment rather than being reported as missing.
   */
  @NonNull
  public final CirclePageIndicator fragmentFeedbackQuestionCirclePageIndicator;

  @NonNull
  public final FrameLayout fragmentFeedbackQuestionHeaderLayout;

  @NonNull
  public final AppCompatTextView fragmentFeedbackQuestionNumberTextTv;

  /**
   * There are two page-count text views. This one is under
   * R.id.fragment_feedback_question_page_count_tv, and fragmentQuizQuestionPageCountTv is under
   * R.id.fragment_quiz_question_page_count_tv; they are separate views and separate fields.
   */
  @NonNull
  public final AppCompatTextView fragmentFeedbackQuestionPageCountTv;

  /**
   * Holds the ViewPager itself. Its FrameLayout container is the separate field
   * fragmentFeedbackQuestionViewPagerLayout.
   */
  @NonNull
  public final ViewPager fragmentFeedbackQuestionViewPager;

  @NonNull
  public final FrameLayout fragmentFeedbackQuestionViewPagerLayout;

  @NonNull
  public final MaterialButton fragmentFeedbackSubmitBtn;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionPageCountTv;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionTotalPageCountTv;

  @NonNull
  public final ShadowView itemRecyclerDortevexFeedbackParentView;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final ConstraintLayout progressTextContainer;

  @NonNull
  public final ConstraintLayout questionProgressLayout;

  /**
   * The constructor is private so that bind is the only path to an instance. The argument order
   * must match the call in bind: several adjacent parameters share a type, so a swap would still
   * compile and silently misassign views.
   */
  private FragmentFeedbackNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator feedbackProgress,
      @NonNull AppCompatTextView fragmentFeedbackDescriptionTv,
      @NonNull ConstraintLayout fragmentFeedbackNavigationLayout,
      @NonNull AppCompatImageButton fragmentFeedbackNextBtn,
      @NonNull AppCompatImageButton fragmentFeedbackPreviousBtn,
      @NonNull CirclePageIndicator fragmentFeedbackQuestionCirclePageIndicator,
      @NonNull FrameLayout fragmentFeedbackQuestionHeaderLayout,
      @NonNull AppCompatTextView fragmentFeedbackQuestionNumberTextTv,
      @NonNull AppCompatTextView fragmentFeedbackQuestionPageCountTv,
      @NonNull ViewPager fragmentFeedbackQuestionViewPager,
      @NonNull FrameLayout fragmentFeedbackQuestionViewPagerLayout,
      @NonNull MaterialButton fragmentFeedbackSubmitBtn,
      @NonNull AppCompatTextView fragmentQuizQuestionPageCountTv,
      @NonNull AppCompatTextView fragmentQuizQuestionTotalPageCountTv,
      @NonNull ShadowView itemRecyclerDortevexFeedbackParentView,
      @NonNull LinearLayout navigationLayout, @NonNull ConstraintLayout progressTextContainer,
      @NonNull ConstraintLayout questionProgressLayout) {
    this.rootView = rootView;
    this.feedbackProgress = feedbackProgress;
    this.fragmentFeedbackDescriptionTv = fragmentFeedbackDescriptionTv;
    this.fragmentFeedbackNavigationLayout = fragmentFeedbackNavigationLayout;
    this.fragmentFeedbackNextBtn = fragmentFeedbackNextBtn;
    this.fragmentFeedbackPreviousBtn = fragmentFeedbackPreviousBtn;
    this.fragmentFeedbackQuestionCirclePageIndicator = fragmentFeedbackQuestionCirclePageIndicator;
    this.fragmentFeedbackQuestionHeaderLayout = fragmentFeedbackQuestionHeaderLayout;
    this.fragmentFeedbackQuestionNumberTextTv = fragmentFeedbackQuestionNumberTextTv;
    this.fragmentFeedbackQuestionPageCountTv = fragmentFeedbackQuestionPageCountTv;
    this.fragmentFeedbackQuestionViewPager = fragmentFeedbackQuestionViewPager;
    this.fragmentFeedbackQuestionViewPagerLayout = fragmentFeedbackQuestionViewPagerLayout;
    this.fragmentFeedbackSubmitBtn = fragmentFeedbackSubmitBtn;
    this.fragmentQuizQuestionPageCountTv = fragmentQuizQuestionPageCountTv;
    this.fragmentQuizQuestionTotalPageCountTv = fragmentQuizQuestionTotalPageCountTv;
    this.itemRecyclerDortevexFeedbackParentView = itemRecyclerDortevexFeedbackParentView;
    this.navigationLayout = navigationLayout;
    this.progressTextContainer = progressTextContainer;
    this.questionProgressLayout = questionProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects. With
    // attachToParent true, a non-null parent is required because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_feedback_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // The ID is written into id before each lookup. On a break, it therefore names exactly the
      // view that was missing.
      id = R.id.feedbackProgress;
      LinearProgressIndicator feedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgress == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_description_tv;
      AppCompatTextView fragmentFeedbackDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDescriptionTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_navigation_layout;
      ConstraintLayout fragmentFeedbackNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackNavigationLayout == null) {
        break missingId;
      }

      // Example: if only the next button is absent, the first three lookups succeed and this one
      // returns null. The message then names R.id.fragment_feedback_next_btn, and later IDs are
      // never checked.
      id = R.id.fragment_feedback_next_btn;
      AppCompatImageButton fragmentFeedbackNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_previous_btn;
      AppCompatImageButton fragmentFeedbackPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackPreviousBtn == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_question_circle_page_indicator;
      CirclePageIndicator fragmentFeedbackQuestionCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackQuestionCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_question_header_layout;
      FrameLayout fragmentFeedbackQuestionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackQuestionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_question_number_text_tv;
      AppCompatTextView fragmentFeedbackQuestionNumberTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackQuestionNumberTextTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_question_page_count_tv;
      AppCompatTextView fragmentFeedbackQuestionPageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackQuestionPageCountTv == null) {
        break missingId;
      }

      // The assignment casts to ViewPager. A view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      id = R.id.fragment_feedback_question_view_pager;
      ViewPager fragmentFeedbackQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackQuestionViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_question_view_pager_layout;
      FrameLayout fragmentFeedbackQuestionViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackQuestionViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_submit_btn;
      MaterialButton fragmentFeedbackSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubmitBtn == null) {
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

      id = R.id.item_recycler_dortevex_feedback_parent_view;
      ShadowView itemRecyclerDortevexFeedbackParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexFeedbackParentView == null) {
        break missingId;
      }

      // Looked up after fifteen earlier views have been found. A missing navigation_layout is
      // reported only when all of those succeeded.
      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.progress_text_container;
      ConstraintLayout progressTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressTextContainer == null) {
        break missingId;
      }

      id = R.id.question_progress_layout;
      ConstraintLayout questionProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast to
      // ConstraintLayout here, which throws ClassCastException if the layout's root is another
      // type.
      return new FragmentFeedbackNewBinding((ConstraintLayout) rootView, feedbackProgress,
          fragmentFeedbackDescriptionTv, fragmentFeedbackNavigationLayout,
          fragmentFeedbackNextBtn, fragmentFeedbackPreviousBtn,
          fragmentFeedbackQuestionCirclePageIndicator, fragmentFeedbackQuestionHeaderLayout,
          fragmentFeedbackQuestionNumberTextTv, fragmentFeedbackQuestionPageCountTv,
          fragmentFeedbackQuestionViewPager, fragmentFeedbackQuestionViewPagerLayout,
          fragmentFeedbackSubmitBtn, fragmentQuizQuestionPageCountTv,
          fragmentQuizQuestionTotalPageCountTv, itemRecyclerDortevexFeedbackParentView,
          navigationLayout, progressTextContainer, questionProgressLayout);
    }
    // getResourceName converts the int ID into its package:type/entry name so the message is
    // readable. For example, a missing submit button yields a name ending in
    // id/fragment_feedback_submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
