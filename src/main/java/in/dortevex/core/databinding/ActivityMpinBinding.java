/*
 * Binds the views of the activity_mpin layout to typed, final fields so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and only then calls the private constructor. The resulting object shares
 * its views with the inflated hierarchy and holds no other state. If any child is absent, or the
 * root is not a RelativeLayout, no binding is returned and an exception is thrown instead.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * root when bind ran.
 */
public final class ActivityMpinBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; it is kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is final and marked non-null, and bind refuses to construct the object
   * unless all of them were found, so callers need no null checks.
   */
  @NonNull
  public final AppCompatTextView activityMPinAttemptTv;

  @NonNull
  public final ImageView activityMPinCongratulationsIv;

  @NonNull
  public final AppCompatButton activityMPinContinueBtn;

  @NonNull
  public final View activityMPinFiveLineView;

  @NonNull
  public final AppCompatEditText activityMPinFiveTv;

  @NonNull
  public final View activityMPinFourLineView;

  @NonNull
  public final AppCompatEditText activityMPinFourTv;

  @NonNull
  public final LinearLayout activityMPinLayout;

  @NonNull
  public final LinearLayout activityMPinLineLayout;

  @NonNull
  public final View activityMPinOneLineView;

  @NonNull
  public final AppCompatEditText activityMPinOneTv;

  @NonNull
  public final AppCompatTextView activityMPinResetTv;

  @NonNull
  public final View activityMPinSixLineView;

  @NonNull
  public final AppCompatEditText activityMPinSixTv;

  @NonNull
  public final View activityMPinThreeLineView;

  @NonNull
  public final AppCompatEditText activityMPinThreeTv;

  @NonNull
  public final AppCompatTextView activityMPinTitleTv;

  @NonNull
  public final View activityMPinTwoLineView;

  @NonNull
  public final AppCompatEditText activityMPinTwoTv;

  @NonNull
  public final FrameLayout activityWizardPagerLayout;

  /**
   * Private so the checks in bind cannot be skipped; the constructor only stores references and
   * validates nothing itself.
   */
  private ActivityMpinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activityMPinAttemptTv,
      @NonNull ImageView activityMPinCongratulationsIv,
      @NonNull AppCompatButton activityMPinContinueBtn, @NonNull View activityMPinFiveLineView,
      @NonNull AppCompatEditText activityMPinFiveTv, @NonNull View activityMPinFourLineView,
      @NonNull AppCompatEditText activityMPinFourTv, @NonNull LinearLayout activityMPinLayout,
      @NonNull LinearLayout activityMPinLineLayout, @NonNull View activityMPinOneLineView,
      @NonNull AppCompatEditText activityMPinOneTv, @NonNull AppCompatTextView activityMPinResetTv,
      @NonNull View activityMPinSixLineView, @NonNull AppCompatEditText activityMPinSixTv,
      @NonNull View activityMPinThreeLineView, @NonNull AppCompatEditText activityMPinThreeTv,
      @NonNull AppCompatTextView activityMPinTitleTv, @NonNull View activityMPinTwoLineView,
      @NonNull AppCompatEditText activityMPinTwoTv,
      @NonNull FrameLayout activityWizardPagerLayout) {
    this.rootView = rootView;
    this.activityMPinAttemptTv = activityMPinAttemptTv;
    this.activityMPinCongratulationsIv = activityMPinCongratulationsIv;
    this.activityMPinContinueBtn = activityMPinContinueBtn;
    this.activityMPinFiveLineView = activityMPinFiveLineView;
    this.activityMPinFiveTv = activityMPinFiveTv;
    this.activityMPinFourLineView = activityMPinFourLineView;
    this.activityMPinFourTv = activityMPinFourTv;
    this.activityMPinLayout = activityMPinLayout;
    this.activityMPinLineLayout = activityMPinLineLayout;
    this.activityMPinOneLineView = activityMPinOneLineView;
    this.activityMPinOneTv = activityMPinOneTv;
    this.activityMPinResetTv = activityMPinResetTv;
    this.activityMPinSixLineView = activityMPinSixLineView;
    this.activityMPinSixTv = activityMPinSixTv;
    this.activityMPinThreeLineView = activityMPinThreeLineView;
    this.activityMPinThreeTv = activityMPinThreeTv;
    this.activityMPinTitleTv = activityMPinTitleTv;
    this.activityMPinTwoLineView = activityMPinTwoLineView;
    this.activityMPinTwoTv = activityMPinTwoTv;
    this.activityWizardPagerLayout = activityWizardPagerLayout;
  }

  /**
   * Returns the root as a RelativeLayout rather than a plain View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container, and placing it is left to the caller.
   */
  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but
    // attachment stays false here so that the returned view is the inflated root itself, not the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it just as the inflater would, while root
      // keeps pointing at the inflated layout.
      parent.addView(root);
    }
    // The view is already attached to parent at this point, so if bind throws, it stays in the
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any root inflated from activity_mpin; the root must be a RelativeLayout, or the cast
   * at the end throws ClassCastException after all twenty lookups succeed.
   */
  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below,
    // with id still holding the id whose lookup failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was just
      // found missing rather than the one before it.
      id = R.id.activity_m_pin_attempt_tv;
      // The result is cast to the declared widget type on assignment, so a view that has this id
      // but is of another class throws ClassCastException instead of yielding null.
      AppCompatTextView activityMPinAttemptTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinAttemptTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_congratulations_iv;
      ImageView activityMPinCongratulationsIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinCongratulationsIv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_continue_btn;
      AppCompatButton activityMPinContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinContinueBtn == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_five_line_view;
      View activityMPinFiveLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFiveLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_five_tv;
      AppCompatEditText activityMPinFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFiveTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_four_line_view;
      View activityMPinFourLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFourLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_four_tv;
      AppCompatEditText activityMPinFourTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFourTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_layout;
      LinearLayout activityMPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinLayout == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_line_layout;
      LinearLayout activityMPinLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinLineLayout == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_one_line_view;
      View activityMPinOneLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinOneLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_one_tv;
      AppCompatEditText activityMPinOneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinOneTv == null) {
        break missingId;
      }

      // Only the first missing view in this order is reported: if both the reset text and the
      // title text are absent, the break happens here and the title lookup never runs.
      id = R.id.activity_m_pin_reset_tv;
      AppCompatTextView activityMPinResetTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinResetTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_six_line_view;
      View activityMPinSixLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinSixLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_six_tv;
      AppCompatEditText activityMPinSixTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinSixTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_three_line_view;
      View activityMPinThreeLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinThreeLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_three_tv;
      AppCompatEditText activityMPinThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinThreeTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_title_tv;
      AppCompatTextView activityMPinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_two_line_view;
      View activityMPinTwoLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinTwoLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_two_tv;
      AppCompatEditText activityMPinTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinTwoTv == null) {
        break missingId;
      }

      id = R.id.activity_wizard_pager_layout;
      FrameLayout activityWizardPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWizardPagerLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new ActivityMpinBinding((RelativeLayout) rootView, activityMPinAttemptTv,
          activityMPinCongratulationsIv, activityMPinContinueBtn, activityMPinFiveLineView,
          activityMPinFiveTv, activityMPinFourLineView, activityMPinFourTv, activityMPinLayout,
          activityMPinLineLayout, activityMPinOneLineView, activityMPinOneTv, activityMPinResetTv,
          activityMPinSixLineView, activityMPinSixTv, activityMPinThreeLineView, activityMPinThreeTv,
          activityMPinTitleTv, activityMPinTwoLineView, activityMPinTwoTv, activityWizardPagerLayout);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
