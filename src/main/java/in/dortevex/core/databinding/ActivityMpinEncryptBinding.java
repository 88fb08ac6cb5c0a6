/*
 * Binds the views of the activity_mpin_encrypt layout to typed, final fields, following the same
 * inflate-then-bind path as ActivityMpinBinding. Both inflate methods pass the freshly inflated
 * root to bind, which checks each required child by id in a fixed order and constructs the object
 * only when every one is present. Unlike that binding, the six numbered fields here are read-only
 * text views, and the only editable field is activityMPinHiddenEv. The root is reachable twice,
 * through getRoot and through activityMPinEncryptRootLayout, and both return the same
 * RelativeLayout. A missing child ends in a NullPointerException naming the first absent id.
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
 * Instances come only from bind, so each public field is a view that was present under the root
 * when bind ran.
 */
public final class ActivityMpinEncryptBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot; the public activityMPinEncryptRootLayout
   * field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through the id activity_m_p_i_n_finger_print_iv, whose spelling differs from the
   * activity_m_pin_ prefix the other ids use; a change to either the field or the id has to keep
   * them matched.
   */
  @NonNull
  public final ImageView activityMPINFingerPrintIv;

  @NonNull
  public final AppCompatTextView activityMPinAttemptTv;

  @NonNull
  public final ImageView activityMPinCongratulationsIv;

  @NonNull
  public final AppCompatButton activityMPinContinueBtn;

  /**
   * Not looked up as a child: it is the root cast to RelativeLayout, so it needs no id check and
   * is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout activityMPinEncryptRootLayout;

  @NonNull
  public final RelativeLayout activityMPinFingerPrintScannerLayout;

  @NonNull
  public final AppCompatTextView activityMPinFingerTNCTv;

  @NonNull
  public final AppCompatTextView activityMPinFingerTv;

  @NonNull
  public final View activityMPinFiveLineView;

  @NonNull
  public final AppCompatTextView activityMPinFiveTv;

  @NonNull
  public final View activityMPinFourLineView;

  @NonNull
  public final AppCompatTextView activityMPinFourTv;

  /**
   * The only AppCompatEditText in this binding; every other text field here is an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText activityMPinHiddenEv;

  @NonNull
  public final LinearLayout activityMPinLayout;

  @NonNull
  public final LinearLayout activityMPinLineLayout;

  @NonNull
  public final View activityMPinOneLineView;

  @NonNull
  public final AppCompatTextView activityMPinOneTv;

  @NonNull
  public final AppCompatTextView activityMPinResetTv;

  @NonNull
  public final AppCompatTextView activityMPinRuleTv;

  @NonNull
  public final View activityMPinSixLineView;

  @NonNull
  public final AppCompatTextView activityMPinSixTv;

  @NonNull
  public final View activityMPinThreeLineView;

  @NonNull
  public final AppCompatTextView activityMPinThreeTv;

  @NonNull
  public final AppCompatTextView activityMPinTitleTv;

  @NonNull
  public final View activityMPinTwoLineView;

  @NonNull
  public final AppCompatTextView activityMPinTwoTv;

  @NonNull
  public final FrameLayout activityWizardPagerLayout;

  /**
   * Private so that only bind, after all its checks, can create an instance; the constructor
   * stores the references unchanged.
   */
  private ActivityMpinEncryptBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityMPINFingerPrintIv, @NonNull AppCompatTextView activityMPinAttemptTv,
      @NonNull ImageView activityMPinCongratulationsIv,
      @NonNull AppCompatButton activityMPinContinueBtn,
      @NonNull RelativeLayout activityMPinEncryptRootLayout,
      @NonNull RelativeLayout activityMPinFingerPrintScannerLayout,
      @NonNull AppCompatTextView activityMPinFingerTNCTv,
      @NonNull AppCompatTextView activityMPinFingerTv, @NonNull View activityMPinFiveLineView,
      @NonNull AppCompatTextView activityMPinFiveTv, @NonNull View activityMPinFourLineView,
      @NonNull AppCompatTextView activityMPinFourTv, @NonNull AppCompatEditText activityMPinHiddenEv,
      @NonNull LinearLayout activityMPinLayout, @NonNull LinearLayout activityMPinLineLayout,
      @NonNull View activityMPinOneLineView, @NonNull AppCompatTextView activityMPinOneTv,
      @NonNull AppCompatTextView activityMPinResetTv,
      @NonNull AppCompatTextView activityMPinRuleTv, @NonNull View activityMPinSixLineView,
      @NonNull AppCompatTextView activityMPinSixTv, @NonNull View activityMPinThreeLineView,
      @NonNull AppCompatTextView activityMPinThreeTv, @NonNull AppCompatTextView activityMPinTitleTv,
      @NonNull View activityMPinTwoLineView, @NonNull AppCompatTextView activityMPinTwoTv,
      @NonNull FrameLayout activityWizardPagerLayout) {
    this.rootView = rootView;
    this.activityMPINFingerPrintIv = activityMPINFingerPrintIv;
    this.activityMPinAttemptTv = activityMPinAttemptTv;
    this.activityMPinCongratulationsIv = activityMPinCongratulationsIv;
    this.activityMPinContinueBtn = activityMPinContinueBtn;
    this.activityMPinEncryptRootLayout = activityMPinEncryptRootLayout;
    this.activityMPinFingerPrintScannerLayout = activityMPinFingerPrintScannerLayout;
    this.activityMPinFingerTNCTv = activityMPinFingerTNCTv;
    this.activityMPinFingerTv = activityMPinFingerTv;
    this.activityMPinFiveLineView = activityMPinFiveLineView;
    this.activityMPinFiveTv = activityMPinFiveTv;
    this.activityMPinFourLineView = activityMPinFourLineView;
    this.activityMPinFourTv = activityMPinFourTv;
    this.activityMPinHiddenEv = activityMPinHiddenEv;
    this.activityMPinLayout = activityMPinLayout;
    this.activityMPinLineLayout = activityMPinLineLayout;
    this.activityMPinOneLineView = activityMPinOneLineView;
    this.activityMPinOneTv = activityMPinOneTv;
    this.activityMPinResetTv = activityMPinResetTv;
    this.activityMPinRuleTv = activityMPinRuleTv;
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
   * The return type is narrowed to RelativeLayout, so callers can use layout-specific methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityMpinEncryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced without a
   * check.
   */
  @NonNull
  public static ActivityMpinEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout parameters; attachment stays false so the call
    // returns the inflated root instead of the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_mpin_encrypt, parent, false);
    // The view is added before bind runs, so if bind throws, the root stays attached to parent
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout inflated from activity_mpin_encrypt; the cast below fails
   * with ClassCastException otherwise.
   */
  @NonNull
  public static ActivityMpinEncryptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // id whose lookup just failed.
    missingId: {
      // Setting id before each lookup is what lets the throw report the exact view that was
      // missing.
      id = R.id.activity_m_p_i_n_finger_print_iv;
      // The lookup result is cast to the declared type on assignment, so a view that has this id
      // but is of another class throws ClassCastException rather than counting as missing.
      ImageView activityMPINFingerPrintIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPINFingerPrintIv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_attempt_tv;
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

      // The cast happens after the first four lookups, so a root that is not a RelativeLayout but
      // also lacks one of those four views fails with the NullPointerException for that view, not
      // with ClassCastException.
      RelativeLayout activityMPinEncryptRootLayout = (RelativeLayout) rootView;

      // This and every later lookup runs only after the root cast has succeeded.
      id = R.id.activity_m_pin_finger_print_scanner_layout;
      RelativeLayout activityMPinFingerPrintScannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFingerPrintScannerLayout == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_finger_t_n_c_tv;
      AppCompatTextView activityMPinFingerTNCTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFingerTNCTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_finger_tv;
      AppCompatTextView activityMPinFingerTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFingerTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_five_line_view;
      View activityMPinFiveLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFiveLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_five_tv;
      AppCompatTextView activityMPinFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFiveTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_four_line_view;
      View activityMPinFourLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFourLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_four_tv;
      AppCompatTextView activityMPinFourTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinFourTv == null) {
        break missingId;
      }

      // If both this hidden field and the title text are missing, only this id is reported,
      // because the break here comes before the title lookup.
      id = R.id.activity_m_pin_hidden_ev;
      AppCompatEditText activityMPinHiddenEv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinHiddenEv == null) {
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
      AppCompatTextView activityMPinOneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinOneTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_reset_tv;
      AppCompatTextView activityMPinResetTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinResetTv == null) {
        break missingId;
      }

      // The rule text is required like every other view; a layout variant without it makes bind
      // throw here.
      id = R.id.activity_m_pin_rule_tv;
      AppCompatTextView activityMPinRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinRuleTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_six_line_view;
      View activityMPinSixLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinSixLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_six_tv;
      AppCompatTextView activityMPinSixTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinSixTv == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_three_line_view;
      View activityMPinThreeLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinThreeLineView == null) {
        break missingId;
      }

      id = R.id.activity_m_pin_three_tv;
      AppCompatTextView activityMPinThreeTv = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView activityMPinTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMPinTwoTv == null) {
        break missingId;
      }

      id = R.id.activity_wizard_pager_layout;
      FrameLayout activityWizardPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWizardPagerLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned a view; rootView and
      // activityMPinEncryptRootLayout are passed as the same object in two parameter positions.
      return new ActivityMpinEncryptBinding((RelativeLayout) rootView, activityMPINFingerPrintIv,
          activityMPinAttemptTv, activityMPinCongratulationsIv, activityMPinContinueBtn,
          activityMPinEncryptRootLayout, activityMPinFingerPrintScannerLayout, activityMPinFingerTNCTv,
          activityMPinFingerTv, activityMPinFiveLineView, activityMPinFiveTv, activityMPinFourLineView,
          activityMPinFourTv, activityMPinHiddenEv, activityMPinLayout, activityMPinLineLayout,
          activityMPinOneLineView, activityMPinOneTv, activityMPinResetTv, activityMPinRuleTv,
          activityMPinSixLineView, activityMPinSixTv, activityMPinThreeLineView, activityMPinThreeTv,
          activityMPinTitleTv, activityMPinTwoLineView, activityMPinTwoTv, activityWizardPagerLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only inflation errors will not catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
