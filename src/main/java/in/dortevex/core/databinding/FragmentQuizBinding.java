/*
 * Gives typed access to the eleven child views of the fragment_quiz layout, among them a ViewPager
 * with its page indicator, two navigation buttons and timer text. inflate creates the layout with
 * the given LayoutInflater and hands the root to bind. bind finds each child by id in a fixed
 * order and passes them, with the root cast to RelativeLayout, to the private constructor. If any
 * id is absent, bind throws before construction, so a built instance never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuizBinding implements ViewBinding {
  /**
   * The bound root, exposed through getRoot as a RelativeLayout rather than a plain View.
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

  @NonNull
  public final CirclePageIndicator fragmentQuizQuestionCirclePageIndicator;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionNumberTextTv;

  @NonNull
  public final AppCompatTextView fragmentQuizQuestionPageCountTv;

  @NonNull
  public final ViewPager fragmentQuizQuestionViewPager;

  @NonNull
  public final FrameLayout fragmentQuizQuestionViewPagerLayout;

  @NonNull
  public final FrameLayout fragmentQuizTimerLayout;

  /**
   * Private, so bind is the only caller. It stores the views without checking them, relying on
   * bind's null checks.
   */
  private FragmentQuizBinding(@NonNull RelativeLayout rootView,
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
      @NonNull FrameLayout fragmentQuizTimerLayout) {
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
    this.fragmentQuizTimerLayout = fragmentQuizTimerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it; the caller adds getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent,
    // while parent still provides suitable layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break from any failed lookup leaves this labeled block early with id set. Falling through
    // to the end of the block is not possible, because the block ends in a return.
    missingId: {
      // Order matters only for the error message: if both fragment_quiz_next_btn and
      // fragment_quiz_timer_layout are missing, next_btn is reported because it is checked first.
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
      // The generic lookup is cast to the declared local type, so a view with this id but a
      // different class throws ClassCastException instead of reaching the null check.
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

      id = R.id.fragment_quiz_timer_layout;
      FrameLayout fragmentQuizTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTimerLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast then requires the root itself to
      // be a RelativeLayout.
      return new FragmentQuizBinding((RelativeLayout) rootView, fragmentQuizDescriptionTv,
          fragmentQuizNavigationLayout, fragmentQuizNewTimerTv, fragmentQuizNextBtn,
          fragmentQuizPreviousBtn, fragmentQuizQuestionCirclePageIndicator,
          fragmentQuizQuestionNumberTextTv, fragmentQuizQuestionPageCountTv,
          fragmentQuizQuestionViewPager, fragmentQuizQuestionViewPagerLayout, fragmentQuizTimerLayout);
    }
    // Converts the id left by the break into a package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
