/*
 * Gives typed access to the fifteen required views of the fragment_assessment_quiz layout, whose
 * root must be a RelativeLayout. inflate creates the tree and hands its root to bind. bind fetches
 * each view by id in declaration order, and only when all fifteen are present does it call the
 * private constructor that stores them. A missing id stops binding at that point with a
 * NullPointerException carrying the id's resource name, so no partly filled instance ever exists.
 * The pager, the page indicator and the navigation buttons are held as separate references, and
 * nothing here connects them to each other.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;

import in.dortevex.core.R;

/**
 * Instances come only from bind, which checks all fifteen lookups before constructing. Every
 * public field is therefore a non-null view from the same inflated tree.
 */
public final class FragmentAssessmentQuizBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the RelativeLayout type. bind casts its argument to
   * RelativeLayout, so a layout whose root element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionTv;

  @NonNull
  public final LinearLayout fragmentQuizNavigationLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizNewTimerTv;

  @NonNull
  public final AppCompatButton fragmentQuizNextBtn;

  @NonNull
  public final AppCompatButton fragmentQuizPreviousBtn;

  /**
   * CirclePageIndicator comes from the com.application.ui.view package. bind only locates it by id
   * and does not link it to the pager below; any link between them has to be made by the caller.
   */
  @NonNull
  public final CirclePageIndicator fragmentQuizQuestionCirclePageIndicator;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionNumberTextTv;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionPageCountTv;

  /**
   * Held as a plain ViewPager reference, with no adapter set here. The caller supplies the pages
   * after binding.
   */
  @NonNull
  public final ViewPager fragmentQuizQuestionViewPager;

  /**
   * A separate reference to the container around the pager, so the container and the pager can be
   * shown, hidden or sized independently.
   */
  @NonNull
  public final FrameLayout fragmentQuizQuestionViewPagerLayout;

  /**
   * Typed as AppCompatTextView, not as any spinner widget, so only text-view methods are available
   * on it without a cast.
   */
  @NonNull
  public final AppCompatTextView fragmentQuizSpinner;

  @NonNull
  public final LinearLayout fragmentQuizSpinnerLayout;

  @NonNull
  public final FrameLayout fragmentQuizTimerLayout;

  /**
   * The two toolbar views are found with the same descendant search as the rest, so they only need
   * to be somewhere below the root, for example inside an included layout.
   */
  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Stores the fifteen references unchanged. The parameter order must match the argument order at
   * the single call in bind, because several parameters share a type and a swap would still
   * compile.
   */
  private FragmentAssessmentQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fragmentQuizDescriptionTv,
      @NonNull LinearLayout fragmentQuizNavigationLayout,
      @NonNull AppCompatTextView fragmentQuizNewTimerTv,
      @NonNull AppCompatButton fragmentQuizNextBtn,
      @NonNull AppCompatButton fragmentQuizPreviousBtn,
      @NonNull CirclePageIndicator fragmentQuizQuestionCirclePageIndicator,
      @NonNull AppCompatTextView fragmentQuizQuestionNumberTextTv,
      @NonNull AppCompatTextView fragmentQuizQuestionPageCountTv,
      @NonNull ViewPager fragmentQuizQuestionViewPager,
      @NonNull FrameLayout fragmentQuizQuestionViewPagerLayout,
      @NonNull AppCompatTextView fragmentQuizSpinner,
      @NonNull LinearLayout fragmentQuizSpinnerLayout,
      @NonNull FrameLayout fragmentQuizTimerLayout, @NonNull ImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.fragmentQuizDescriptionTv = fragmentQuizDescriptionTv;
    this.fragmentQuizNavigationLayout = fragmentQuizNavigationLayout;
    this.fragmentQuizNewTimerTv = fragmentQuizNewTimerTv;
    this.fragmentQuizNextBtn = fragmentQuizNextBtn;
    this.fragmentQuizPreviousBtn = fragmentQuizPreviousBtn;
    this.fragmentQuizQuestionCirclePageIndicator = fragmentQuizQuestionCirclePageIndicator;
    this.fragmentQuizQuestionNumberTextTv = fragmentQuizQuestionNumberTextTv;
    this.fragmentQuizQuestionPageCountTv = fragmentQuizQuestionPageCountTv;
    this.fragmentQuizQuestionViewPager = fragmentQuizQuestionViewPager;
    this.fragmentQuizQuestionViewPagerLayout = fragmentQuizQuestionViewPagerLayout;
    this.fragmentQuizSpinner = fragmentQuizSpinner;
    this.fragmentQuizSpinnerLayout = fragmentQuizSpinnerLayout;
    this.fragmentQuizTimerLayout = fragmentQuizTimerLayout;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout attributes are not turned into
   * LayoutParams until a container adds it.
   */
  @NonNull
  public static FragmentAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for resolving layout parameters during inflation. The root is attached
   * with addView afterwards, and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentAssessmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested, because the inflater then
    // returns the inflated root itself and not the parent. bind needs that root.
    View root = inflater.inflate(R.layout.fragment_assessment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when the labelled block is left early, id still
   * holds the id that failed. If the timer text view is missing, for example, lookups stop there
   * and the views after it are never searched.
   */
  @NonNull
  public static FragmentAssessmentQuizBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used in the error message below.
    int id;
    missingId: {
      id = R.id.fragment_quiz_description_tv;
      AppCompatTextView fragmentQuizDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_navigation_layout;
      LinearLayout fragmentQuizNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizNavigationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_new_timer_tv;
      AppCompatTextView fragmentQuizNewTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizNewTimerTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_next_btn;
      AppCompatButton fragmentQuizNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_previous_btn;
      AppCompatButton fragmentQuizPreviousBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fragment_quiz_spinner;
      AppCompatTextView fragmentQuizSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_spinner_layout;
      LinearLayout fragmentQuizSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_timer_layout;
      FrameLayout fragmentQuizTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTimerLayout == null) {
        break missingId;
      }

      // The toolbar lookups come last, so a layout missing both a quiz view and a toolbar view
      // reports the quiz view.
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups broke out of the block. The cast of the root
      // happens here, after all child checks.
      return new FragmentAssessmentQuizBinding((RelativeLayout) rootView,
          fragmentQuizDescriptionTv, fragmentQuizNavigationLayout, fragmentQuizNewTimerTv,
          fragmentQuizNextBtn, fragmentQuizPreviousBtn, fragmentQuizQuestionCirclePageIndicator,
          fragmentQuizQuestionNumberTextTv, fragmentQuizQuestionPageCountTv,
          fragmentQuizQuestionViewPager, fragmentQuizQuestionViewPagerLayout, fragmentQuizSpinner,
          fragmentQuizSpinnerLayout, fragmentQuizTimerLayout, toolbarBackIv, toolbarTitleTv);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is then
    // appended to a fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
