/*
 * Wraps the inflated activity_configured_login_new layout, whose root is a RelativeLayout, in one
 * object with a typed public field for each named view in it, plus a nested ToolbarLoginBinding
 * for the toolbar. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required id in a fixed order, stops at the first one it cannot find and throws, and otherwise
 * hands all references to the private constructor. A returned instance therefore never holds a
 * null field, and since every field is final it keeps pointing at the same views for its whole
 * life.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.view.LoadingDots;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfiguredLoginNewBinding implements ViewBinding {

    /**
     * The root that bind received, cast to RelativeLayout; getRoot returns it, and it is the same
     * object stored in rlayoutLoginRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View LineView;

    @NonNull
    public final AppCompatImageView actionBack;

    @NonNull
    public final CheckBox activityLoginPrivacyCbx;

    @NonNull
    public final AppCompatTextView activityLoginPrivacyTv;

    @NonNull
    public final AppCompatTextView activityLoginTitleTv;

    @NonNull
    public final LinearLayout activityMPinLayout;

    @NonNull
    public final LinearLayout autologinLayout;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final CardView cardViewGetOtp;

    @NonNull
    public final LoadingDots dotanimation;

    @NonNull
    public final LoadingDots dotanimation1;

    @NonNull
    public final AppCompatEditText etLoginFieldValue;

    @NonNull
    public final AppCompatEditText etPasswordFieldValue;

    @NonNull
    public final AppCompatImageView keyVisibility;

    @NonNull
    public final LinearLayout layoutFlow;

    @NonNull
    public final LinearLayout layoutLogin;

    @NonNull
    public final RelativeLayout layoutOtpTimmer;

    @NonNull
    public final LinearLayout layoutUserId;

    @NonNull
    public final AppCompatImageView loginEdit;

    /**
     * otpBox1 to otpBox6 are six separate edit fields, each bound from its own id rather than
     * collected into an array, so code that handles them as a group must name each one.
     */
    @NonNull
    public final AppCompatEditText otpBox1;

    @NonNull
    public final AppCompatEditText otpBox2;

    @NonNull
    public final AppCompatEditText otpBox3;

    @NonNull
    public final AppCompatEditText otpBox4;

    @NonNull
    public final AppCompatEditText otpBox5;

    @NonNull
    public final AppCompatEditText otpBox6;

    @NonNull
    public final ProgressBar progressLogin;

    @NonNull
    public final LinearLayout pvLayout;

    @NonNull
    public final RelativeLayout relPassword;

    @NonNull
    public final RelativeLayout relativeOtp;

    /**
     * Not found by id: bind assigns the root view itself here, so changes made through this field
     * act on the same RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlayoutLoginRoot;

    @NonNull
    public final RecyclerView rvTypeList;

    @NonNull
    public final AppCompatTextView textOtp;

    @NonNull
    public final AppCompatTextView textPassword;

    /**
     * Holds a binding rather than a view: bind first finds the toolbar view by id and then passes
     * it to ToolbarLoginBinding.bind, so the toolbar's own children are reached through this
     * object.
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
    public final AppCompatTextView tvSignUp;

    @NonNull
    public final AppCompatTextView tvSupportEmail;

    @NonNull
    public final AppCompatTextView tvTimer;

    @NonNull
    public final View vDividerCountryview;

    @NonNull
    public final View vDividerEyeview;

    /**
     * Private so that only bind can create an instance, and bind calls it only after every lookup
     * has succeeded; it just stores the references it is given and checks none of them.
     */
    private ActivityConfiguredLoginNewBinding(@NonNull RelativeLayout rootView, @NonNull View LineView,
            @NonNull AppCompatImageView actionBack, @NonNull CheckBox activityLoginPrivacyCbx,
            @NonNull AppCompatTextView activityLoginPrivacyTv, @NonNull AppCompatTextView activityLoginTitleTv,
            @NonNull LinearLayout activityMPinLayout, @NonNull LinearLayout autologinLayout,
            @NonNull AppCompatButton btnLogin, @NonNull CardView cardViewGetOtp, @NonNull LoadingDots dotanimation,
            @NonNull LoadingDots dotanimation1, @NonNull AppCompatEditText etLoginFieldValue,
            @NonNull AppCompatEditText etPasswordFieldValue, @NonNull AppCompatImageView keyVisibility,
            @NonNull LinearLayout layoutFlow, @NonNull LinearLayout layoutLogin,
            @NonNull RelativeLayout layoutOtpTimmer, @NonNull LinearLayout layoutUserId,
            @NonNull AppCompatImageView loginEdit, @NonNull AppCompatEditText otpBox1,
            @NonNull AppCompatEditText otpBox2, @NonNull AppCompatEditText otpBox3,
            @NonNull AppCompatEditText otpBox4, @NonNull AppCompatEditText otpBox5,
            @NonNull AppCompatEditText otpBox6, @NonNull ProgressBar progressLogin,
            @NonNull LinearLayout pvLayout, @NonNull RelativeLayout relPassword,
            @NonNull RelativeLayout relativeOtp, @NonNull RelativeLayout rlayoutLoginRoot,
            @NonNull RecyclerView rvTypeList, @NonNull AppCompatTextView textOtp,
            @NonNull AppCompatTextView textPassword, @NonNull ToolbarLoginBinding toolbar,
            @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvLoginFieldHint,
            @NonNull AppCompatTextView tvLoginFieldTitle, @NonNull AppCompatTextView tvLoginFlowFieldTitle,
            @NonNull AppCompatTextView tvResend, @NonNull AppCompatTextView tvSignUp,
            @NonNull AppCompatTextView tvSupportEmail, @NonNull AppCompatTextView tvTimer,
            @NonNull View vDividerCountryview, @NonNull View vDividerEyeview) {
        this.rootView = rootView;
        this.LineView = LineView;
        this.actionBack = actionBack;
        this.activityLoginPrivacyCbx = activityLoginPrivacyCbx;
        this.activityLoginPrivacyTv = activityLoginPrivacyTv;
        this.activityLoginTitleTv = activityLoginTitleTv;
        this.activityMPinLayout = activityMPinLayout;
        this.autologinLayout = autologinLayout;
        this.btnLogin = btnLogin;
        this.cardViewGetOtp = cardViewGetOtp;
        this.dotanimation = dotanimation;
        this.dotanimation1 = dotanimation1;
        this.etLoginFieldValue = etLoginFieldValue;
        this.etPasswordFieldValue = etPasswordFieldValue;
        this.keyVisibility = keyVisibility;
        this.layoutFlow = layoutFlow;
        this.layoutLogin = layoutLogin;
        this.layoutOtpTimmer = layoutOtpTimmer;
        this.layoutUserId = layoutUserId;
        this.loginEdit = loginEdit;
        this.otpBox1 = otpBox1;
        this.otpBox2 = otpBox2;
        this.otpBox3 = otpBox3;
        this.otpBox4 = otpBox4;
        this.otpBox5 = otpBox5;
        this.otpBox6 = otpBox6;
        this.progressLogin = progressLogin;
        this.pvLayout = pvLayout;
        this.relPassword = relPassword;
        this.relativeOtp = relativeOtp;
        this.rlayoutLoginRoot = rlayoutLoginRoot;
        this.rvTypeList = rvTypeList;
        this.textOtp = textOtp;
        this.textPassword = textPassword;
        this.toolbar = toolbar;
        this.tvCountryCode = tvCountryCode;
        this.tvLoginFieldHint = tvLoginFieldHint;
        this.tvLoginFieldTitle = tvLoginFieldTitle;
        this.tvLoginFlowFieldTitle = tvLoginFlowFieldTitle;
        this.tvResend = tvResend;
        this.tvSignUp = tvSignUp;
        this.tvSupportEmail = tvSupportEmail;
        this.tvTimer = tvTimer;
        this.vDividerCountryview = vDividerCountryview;
        this.vDividerEyeview = vDividerEyeview;
    }

    /**
     * Typed as RelativeLayout instead of View through a covariant override of ViewBinding.getRoot,
     * so callers get the root's concrete type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflater has no container to resolve the root's layout_
     * attributes against, and the result is attached nowhere.
     */
    @NonNull
    public static ActivityConfiguredLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes false for attachToParent, so the null parent is never reached by addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfiguredLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false even when the caller wants to attach, so the parent only
        // supplies layout params and inflate returns the layout's own root rather than the parent;
        // bind must receive that root to find the ids.
        View root = inflater.inflate(R.layout.activity_configured_login_new, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView in the attaching case, so the binding refers to the views that
        // are now inside the parent.
        return bind(root);
    }

    /**
     * Also usable on a view that was inflated elsewhere, as long as it is a RelativeLayout and
     * contains every required id.
     */
    @NonNull
    public static ActivityConfiguredLoginNewBinding bind(@NonNull View rootView) {
        // Each step assigns the id before searching, so when a lookup fails and control leaves the
        // labeled block, this variable still holds the id that was missing.
        int id;
        // The labeled block is a shared failure exit: any null result breaks out to the single
        // throw at the end, while full success returns from inside the block and never reaches
        // that code.
        missingId: {
            id = R.id.LineView;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has this id; the generic result is checked against the declared variable
            // type, so a view of another class under the id fails with ClassCastException instead
            // of null.
            View LineView = ViewBindings.findChildViewById(rootView, id);
            if (LineView == null) {
                break missingId;
            }

            id = R.id.actionBack;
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

            id = R.id.activity_login_title_tv;
            AppCompatTextView activityLoginTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginTitleTv == null) {
                break missingId;
            }

            id = R.id.activity_MPIN_layout;
            LinearLayout activityMPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityMPinLayout == null) {
                break missingId;
            }

            id = R.id.autologin_layout;
            LinearLayout autologinLayout = ViewBindings.findChildViewById(rootView, id);
            if (autologinLayout == null) {
                break missingId;
            }

            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cardViewGetOtp;
            CardView cardViewGetOtp = ViewBindings.findChildViewById(rootView, id);
            if (cardViewGetOtp == null) {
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

            id = R.id.etLoginFieldValue;
            AppCompatEditText etLoginFieldValue = ViewBindings.findChildViewById(rootView, id);
            if (etLoginFieldValue == null) {
                break missingId;
            }

            id = R.id.etPasswordFieldValue;
            AppCompatEditText etPasswordFieldValue = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordFieldValue == null) {
                break missingId;
            }

            id = R.id.keyVisibility;
            AppCompatImageView keyVisibility = ViewBindings.findChildViewById(rootView, id);
            if (keyVisibility == null) {
                break missingId;
            }

            id = R.id.layoutFlow;
            LinearLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlow == null) {
                break missingId;
            }

            id = R.id.layoutLogin;
            LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.layoutOtpTimmer;
            RelativeLayout layoutOtpTimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtpTimmer == null) {
                break missingId;
            }

            id = R.id.layoutUserId;
            LinearLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserId == null) {
                break missingId;
            }

            id = R.id.login_edit;
            AppCompatImageView loginEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginEdit == null) {
                break missingId;
            }

            // The six boxes are checked one after another, so if for example otpBox3 and otpBox5
            // are both absent, the break happens at otpBox3 and the message names only that id.
            id = R.id.otpBox1;
            AppCompatEditText otpBox1 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox1 == null) {
                break missingId;
            }

            id = R.id.otpBox2;
            AppCompatEditText otpBox2 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox2 == null) {
                break missingId;
            }

            id = R.id.otpBox3;
            AppCompatEditText otpBox3 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox3 == null) {
                break missingId;
            }

            id = R.id.otpBox4;
            AppCompatEditText otpBox4 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox4 == null) {
                break missingId;
            }

            id = R.id.otpBox5;
            AppCompatEditText otpBox5 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox5 == null) {
                break missingId;
            }

            id = R.id.otpBox6;
            AppCompatEditText otpBox6 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox6 == null) {
                break missingId;
            }

            id = R.id.progressLogin;
            ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
            if (progressLogin == null) {
                break missingId;
            }

            id = R.id.pv_layout;
            LinearLayout pvLayout = ViewBindings.findChildViewById(rootView, id);
            if (pvLayout == null) {
                break missingId;
            }

            id = R.id.relPassword;
            RelativeLayout relPassword = ViewBindings.findChildViewById(rootView, id);
            if (relPassword == null) {
                break missingId;
            }

            id = R.id.relativeOtp;
            RelativeLayout relativeOtp = ViewBindings.findChildViewById(rootView, id);
            if (relativeOtp == null) {
                break missingId;
            }

            // The root is taken with a cast instead of a lookup, so no id is checked for it; if
            // rootView is not a RelativeLayout this throws ClassCastException here, after the
            // earlier lookups and before the later ones.
            RelativeLayout rlayoutLoginRoot = (RelativeLayout) rootView;

            id = R.id.rvTypeList;
            RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
            if (rvTypeList == null) {
                break missingId;
            }

            id = R.id.text_otp;
            AppCompatTextView textOtp = ViewBindings.findChildViewById(rootView, id);
            if (textOtp == null) {
                break missingId;
            }

            id = R.id.text_password;
            AppCompatTextView textPassword = ViewBindings.findChildViewById(rootView, id);
            if (textPassword == null) {
                break missingId;
            }

            // The toolbar id is checked as a plain View first, so a missing toolbar is reported
            // through the same missingId path as every other view.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The found view is wrapped only after that check; whatever ToolbarLoginBinding.bind
            // requires of the toolbar's children is decided inside that call, not here.
            ToolbarLoginBinding binding_toolbar = ToolbarLoginBinding.bind(toolbar);

            id = R.id.tvCountryCode;
            AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvLoginFieldHint;
            AppCompatTextView tvLoginFieldHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginFieldHint == null) {
                break missingId;
            }

            id = R.id.tvLoginFieldTitle;
            AppCompatTextView tvLoginFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginFieldTitle == null) {
                break missingId;
            }

            id = R.id.tvLoginFlowFieldTitle;
            AppCompatTextView tvLoginFlowFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginFlowFieldTitle == null) {
                break missingId;
            }

            id = R.id.tvResend;
            AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
                break missingId;
            }

            id = R.id.tvSignUp;
            AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.tvSupportEmail;
            AppCompatTextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportEmail == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.vDividerCountryview;
            View vDividerCountryview = ViewBindings.findChildViewById(rootView, id);
            if (vDividerCountryview == null) {
                break missingId;
            }

            id = R.id.vDividerEyeview;
            View vDividerEyeview = ViewBindings.findChildViewById(rootView, id);
            if (vDividerEyeview == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; this second cast of rootView
            // gives the same object already held in rlayoutLoginRoot.
            return new ActivityConfiguredLoginNewBinding((RelativeLayout) rootView, LineView, actionBack,
                    activityLoginPrivacyCbx, activityLoginPrivacyTv, activityLoginTitleTv, activityMPinLayout,
                    autologinLayout, btnLogin, cardViewGetOtp, dotanimation, dotanimation1, etLoginFieldValue,
                    etPasswordFieldValue, keyVisibility, layoutFlow, layoutLogin, layoutOtpTimmer, layoutUserId,
                    loginEdit, otpBox1, otpBox2, otpBox3, otpBox4, otpBox5, otpBox6, progressLogin, pvLayout,
                    relPassword, relativeOtp, rlayoutLoginRoot, rvTypeList, textOtp, textPassword, binding_toolbar,
                    tvCountryCode, tvLoginFieldHint, tvLoginFieldTitle, tvLoginFlowFieldTitle, tvResend, tvSignUp,
                    tvSupportEmail, tvTimer, vDividerCountryview, vDividerEyeview);
        }
        // Turns the numeric id left by the failed step into its full resource name, so the message
        // names the missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
