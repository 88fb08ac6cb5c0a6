/*
 * Wraps one inflated activity_configured_login view tree and exposes its children as typed final
 * fields, including a nested ToolbarLoginBinding for the toolbar. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up each required id in a fixed order, treats the root
 * itself as rlayoutLoginRoot, and wraps the toolbar view by delegating to
 * ToolbarLoginBinding.bind. The object is built only when every lookup succeeds. Otherwise a
 * NullPointerException names the first missing id. Apart from these references an instance holds
 * no state.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.LoadingDots;

import in.dortevex.core.R;

/**
 * Implementing ViewBinding gives generic code access to the tree through getRoot.
 */
public final class ActivityConfiguredLoginBinding implements ViewBinding {
  /**
   * Private. It refers to the same object as the public rlayoutLoginRoot field, because bind
   * passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the id's capital letter, so it reads like a type name in calling code.
   */
  @NonNull
  public final View LineView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final CheckBox activityLoginPrivacyCbx;

  @NonNull
  public final AppCompatTextView activityLoginPrivacyTv;

  @NonNull
  public final LinearLayout autologinLayout;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * LoadingDots comes from com.application.ui.view. The lookup only checks that a view with this
   * id exists and is an instance of that class.
   */
  @NonNull
  public final LoadingDots dotanimation;

  @NonNull
  public final LoadingDots dotanimation1;

  @NonNull
  public final AppCompatEditText etLoginFieldValue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final AppCompatImageView keyVisibility;

  @NonNull
  public final LinearLayout layoutFlow;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutOtpTimmer;

  @NonNull
  public final LinearLayout layoutUserId;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final LinearLayout pvLayout;

  /**
   * Not looked up by id. bind stores the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlayoutLoginRoot;

  @NonNull
  public final RecyclerView rvTypeList;

  /**
   * Holds a nested binding rather than a view. Its contents are reached through
   * ToolbarLoginBinding's own members.
   */
  @NonNull
  public final ToolbarLoginBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvLoginFieldHint;

  @NonNull
  public final AppCompatTextView tvLoginFieldTitle;

  @NonNull
  public final AppCompatTextView tvLoginFlowFieldTitle;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final View vDividerCountryview;

  @NonNull
  public final View vDividerEyeview;

  /**
   * Private, so only bind creates instances, and every field is non-null afterwards. The argument
   * order must match bind's call. The many same-typed AppCompatTextView, LinearLayout and View
   * parameters would still compile if two were swapped.
   */
  private ActivityConfiguredLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull View LineView, @NonNull AppCompatImageView actionBack,
      @NonNull CheckBox activityLoginPrivacyCbx, @NonNull AppCompatTextView activityLoginPrivacyTv,
      @NonNull LinearLayout autologinLayout, @NonNull AppCompatButton btnLogin,
      @NonNull LoadingDots dotanimation, @NonNull LoadingDots dotanimation1,
      @NonNull AppCompatEditText etLoginFieldValue, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull AppCompatImageView keyVisibility,
      @NonNull LinearLayout layoutFlow, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout layoutOtpTimmer, @NonNull LinearLayout layoutUserId,
      @NonNull ProgressBar progressLogin, @NonNull LinearLayout pvLayout,
      @NonNull RelativeLayout rlayoutLoginRoot, @NonNull RecyclerView rvTypeList,
      @NonNull ToolbarLoginBinding toolbar, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvLoginFieldHint, @NonNull AppCompatTextView tvLoginFieldTitle,
      @NonNull AppCompatTextView tvLoginFlowFieldTitle, @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvTimer, @NonNull View vDividerCountryview,
      @NonNull View vDividerEyeview) {
    this.rootView = rootView;
    this.LineView = LineView;
    this.actionBack = actionBack;
    this.activityLoginPrivacyCbx = activityLoginPrivacyCbx;
    this.activityLoginPrivacyTv = activityLoginPrivacyTv;
    this.autologinLayout = autologinLayout;
    this.btnLogin = btnLogin;
    this.dotanimation = dotanimation;
    this.dotanimation1 = dotanimation1;
    this.etLoginFieldValue = etLoginFieldValue;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.keyVisibility = keyVisibility;
    this.layoutFlow = layoutFlow;
    this.layoutLogin = layoutLogin;
    this.layoutOtpTimmer = layoutOtpTimmer;
    this.layoutUserId = layoutUserId;
    this.progressLogin = progressLogin;
    this.pvLayout = pvLayout;
    this.rlayoutLoginRoot = rlayoutLoginRoot;
    this.rvTypeList = rvTypeList;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginFieldHint = tvLoginFieldHint;
    this.tvLoginFieldTitle = tvLoginFieldTitle;
    this.tvLoginFlowFieldTitle = tvLoginFlowFieldTitle;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.vDividerCountryview = vDividerCountryview;
    this.vDividerEyeview = vDividerEyeview;
  }

  /**
   * Returns the stored root. The narrowed return type avoids casts when callers need
   * RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static ActivityConfiguredLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfiguredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params suited to the
    // parent, and the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_configured_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same tree is bound either way.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as all ids below exist under the given root.
   */
  @NonNull
  public static ActivityConfiguredLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Control only leaves this block by return or by break. The code after it runs only when a
    // lookup returned null, with id holding the resource that failed.
    missingId: {
      // Checks stop at the first miss. If LineView and tvTimer were both absent, the error would
      // name only LineView.
      id = R.id.LineView;
      // The result type comes from this local variable. A view with this id but of an incompatible
      // class throws ClassCastException here instead of reaching the missing-id path.
      View LineView = ViewBindings.findChildViewById(rootView, id);
      if (LineView == null) {
        break missingId;
      }

      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.activity_login_privacy_cbx;
      CheckBox activityLoginPrivacyCbx = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPrivacyCbx == null) {
        break missingId;
      }

      id = R.id.activity_login_privacy_tv;
      AppCompatTextView activityLoginPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPrivacyTv == null) {
        break missingId;
      }

      id = R.id.autologin_layout;
      LinearLayout autologinLayout = ViewBindings.findChildViewById(rootView, id);
      if (autologinLayout == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dotanimation;
      LoadingDots dotanimation = ViewBindings.findChildViewById(rootView, id);
      if (dotanimation == null) {
        break missingId;
      }

      id = R.id.dotanimation1;
      LoadingDots dotanimation1 = ViewBindings.findChildViewById(rootView, id);
      if (dotanimation1 == null) {
        break missingId;
      }

      id = R.id.et_login_field_value;
      AppCompatEditText etLoginFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (etLoginFieldValue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.keyVisibility;
      AppCompatImageView keyVisibility = ViewBindings.findChildViewById(rootView, id);
      if (keyVisibility == null) {
        break missingId;
      }

      id = R.id.layout_flow;
      LinearLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_otp_timmer;
      LinearLayout layoutOtpTimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtpTimmer == null) {
        break missingId;
      }

      id = R.id.layout_user_id;
      LinearLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.progress_login;
      ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.pvLayout;
      LinearLayout pvLayout = ViewBindings.findChildViewById(rootView, id);
      if (pvLayout == null) {
        break missingId;
      }

      // The root has no lookup and no id check. A root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups but before the toolbar is bound.
      RelativeLayout rlayoutLoginRoot = (RelativeLayout) rootView;

      id = R.id.rvTypeList;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because what is stored is a binding built around it rather than the
      // view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to ToolbarLoginBinding.bind with the found view. Any exception raised there
      // propagates out of this method before tvCountryCode and the later ids are checked.
      ToolbarLoginBinding binding_toolbar = ToolbarLoginBinding.bind(toolbar);

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_login_field_hint;
      AppCompatTextView tvLoginFieldHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFieldHint == null) {
        break missingId;
      }

      id = R.id.tv_login_field_title;
      AppCompatTextView tvLoginFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFieldTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_flow_field_title;
      AppCompatTextView tvLoginFlowFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFlowFieldTitle == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.v_divider_countryview;
      View vDividerCountryview = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCountryview == null) {
        break missingId;
      }

      // Last lookup. Passing it means every id checked in this block was found.
      id = R.id.v_divider_eyeview;
      View vDividerEyeview = ViewBindings.findChildViewById(rootView, id);
      if (vDividerEyeview == null) {
        break missingId;
      }

      // The cast rootView and rlayoutLoginRoot are the same object, so both the private root and
      // the public field refer to it. binding_toolbar fills the toolbar parameter.
      return new ActivityConfiguredLoginBinding((RelativeLayout) rootView, LineView, actionBack,
          activityLoginPrivacyCbx, activityLoginPrivacyTv, autologinLayout, btnLogin, dotanimation,
          dotanimation1, etLoginFieldValue, imageView, imageView1, keyVisibility, layoutFlow,
          layoutLogin, layoutOtpTimmer, layoutUserId, progressLogin, pvLayout, rlayoutLoginRoot,
          rvTypeList, binding_toolbar, tvCountryCode, tvLoginFieldHint, tvLoginFieldTitle,
          tvLoginFlowFieldTitle, tvResend, tvTimer, vDividerCountryview, vDividerEyeview);
    }
    // getResourceName converts the failing int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
