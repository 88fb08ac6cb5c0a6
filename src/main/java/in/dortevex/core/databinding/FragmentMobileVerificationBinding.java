/*
 * Wraps the fragment_mobile_verification tree in a binding that exposes 25 required child views of
 * a FrameLayout root as public final fields, including six AppCompatEditText OTP boxes. inflate
 * builds the tree and hands its root to bind. bind looks each view up by ID in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that names it. Otherwise it
 * passes all 25 views, in that same order, to the private constructor. Nothing is looked up later,
 * so the field set is complete when bind returns and never changes for the binding's life.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.LoadingDots;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMobileVerificationBinding implements ViewBinding {
    /**
     * Filled by the FrameLayout cast at the end of bind; a root of any other class throws
     * ClassCastException after every child lookup has already succeeded.
     */
    private final FrameLayout rootView;

    public final AppCompatTextView activityLoginTitleTv;

    public final LinearLayout activityMPinLayout;

    public final MaterialButton btnGetOtp;

    /**
     * Typed as the custom LoadingDots class, so the view at ID dotanimation must be that class or
     * a subclass; findChildViewById returns a generic type, and the mismatch surfaces as
     * ClassCastException on assignment in bind, not as null.
     */
    public final LoadingDots dotanimation;

    public final TextInputEditText etLoginFieldValue;

    public final RelativeLayout layoutOtpTimmer;

    public final LinearLayout li;

    public final AppCompatImageView loginEdit;

    public final TextInputLayout mobileInputLayout;

    /**
     * otpBox1 to otpBox6 share one type and are bound from otp_box1 through otp_box6 in order;
     * because the constructor takes them by position, swapping two arguments still compiles but
     * puts the wrong box in a field.
     */
    public final AppCompatEditText otpBox1;

    public final AppCompatEditText otpBox2;

    public final AppCompatEditText otpBox3;

    public final AppCompatEditText otpBox4;

    public final AppCompatEditText otpBox5;

    public final AppCompatEditText otpBox6;

    public final ProgressBar progressLogin;

    public final RelativeLayout relativeOtp;

    public final ScrollView scrollview;

    /**
     * A descendant RelativeLayout found by ID, not the binding's root; getRoot returns rootView,
     * which is a FrameLayout.
     */
    public final RelativeLayout signupRoot;

    public final AppCompatTextView textOtp;

    public final AppCompatTextView tvLoginFieldTitle;

    public final AppCompatTextView tvResend;

    public final AppCompatTextView tvSignIn;

    public final AppCompatTextView tvSupportEmail;

    public final AppCompatTextView tvTimer;

    /**
     * Private, so instances come only from bind, which has checked each argument for null first;
     * parameters follow the field order, and many share a type, so the order must stay in step
     * with the call in bind.
     */
    private FragmentMobileVerificationBinding(FrameLayout rootView,
            AppCompatTextView activityLoginTitleTv, LinearLayout activityMPinLayout,
            MaterialButton btnGetOtp, LoadingDots dotanimation, TextInputEditText etLoginFieldValue,
            RelativeLayout layoutOtpTimmer, LinearLayout li, AppCompatImageView loginEdit,
            TextInputLayout mobileInputLayout, AppCompatEditText otpBox1, AppCompatEditText otpBox2,
            AppCompatEditText otpBox3, AppCompatEditText otpBox4, AppCompatEditText otpBox5,
            AppCompatEditText otpBox6, ProgressBar progressLogin, RelativeLayout relativeOtp,
            ScrollView scrollview, RelativeLayout signupRoot, AppCompatTextView textOtp,
            AppCompatTextView tvLoginFieldTitle, AppCompatTextView tvResend,
            AppCompatTextView tvSignIn, AppCompatTextView tvSupportEmail,
            AppCompatTextView tvTimer) {
        this.rootView = rootView;
        this.activityLoginTitleTv = activityLoginTitleTv;
        this.activityMPinLayout = activityMPinLayout;
        this.btnGetOtp = btnGetOtp;
        this.dotanimation = dotanimation;
        this.etLoginFieldValue = etLoginFieldValue;
        this.layoutOtpTimmer = layoutOtpTimmer;
        this.li = li;
        this.loginEdit = loginEdit;
        this.mobileInputLayout = mobileInputLayout;
        this.otpBox1 = otpBox1;
        this.otpBox2 = otpBox2;
        this.otpBox3 = otpBox3;
        this.otpBox4 = otpBox4;
        this.otpBox5 = otpBox5;
        this.otpBox6 = otpBox6;
        this.progressLogin = progressLogin;
        this.relativeOtp = relativeOtp;
        this.scrollview = scrollview;
        this.signupRoot = signupRoot;
        this.textOtp = textOtp;
        this.tvLoginFieldTitle = tvLoginFieldTitle;
        this.tvResend = tvResend;
        this.tvSignIn = tvSignIn;
        this.tvSupportEmail = tvSupportEmail;
        this.tvTimer = tvTimer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMobileVerificationBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have nothing to build params from
        // until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentMobileVerificationBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so the returned View is the layout root itself; a non-null
        // parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.fragment_mobile_verification, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation and needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Each lookup result is assigned to its declared type, so a view present under the right ID
     * but of another class throws ClassCastException instead of the missing-view
     * NullPointerException.
     */
    public static FragmentMobileVerificationBinding bind(View rootView) {
        // Each lookup stores its ID first so the exception can name the missing view.
        int id;
        // A break carries the current id to the throw below and skips every later lookup; if both
        // otp_box3 and tv_timer were absent, the message would name otp_box3, the earlier lookup.
        missingId: {
            id = R.id.activity_login_title_tv;
            AppCompatTextView activityLoginTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginTitleTv == null) {
                break missingId;
            }

            id = R.id.activity_m_pin_layout;
            LinearLayout activityMPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityMPinLayout == null) {
                break missingId;
            }

            id = R.id.btn_get_otp;
            MaterialButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnGetOtp == null) {
                break missingId;
            }

            id = R.id.dotanimation;
            LoadingDots dotanimation = ViewBindings.findChildViewById(rootView, id);
            if (dotanimation == null) {
                break missingId;
            }

            id = R.id.et_login_field_value;
            TextInputEditText etLoginFieldValue = ViewBindings.findChildViewById(rootView, id);
            if (etLoginFieldValue == null) {
                break missingId;
            }

            id = R.id.layout_otp_timmer;
            RelativeLayout layoutOtpTimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtpTimmer == null) {
                break missingId;
            }

            id = R.id.li;
            LinearLayout li = ViewBindings.findChildViewById(rootView, id);
            if (li == null) {
                break missingId;
            }

            id = R.id.login_edit;
            AppCompatImageView loginEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginEdit == null) {
                break missingId;
            }

            id = R.id.mobile_input_layout;
            TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileInputLayout == null) {
                break missingId;
            }

            // All six boxes are required one by one, so a layout variant with fewer OTP boxes
            // cannot be bound; it fails at the first absent otp_box ID.
            id = R.id.otp_box1;
            AppCompatEditText otpBox1 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox1 == null) {
                break missingId;
            }

            id = R.id.otp_box2;
            AppCompatEditText otpBox2 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox2 == null) {
                break missingId;
            }

            id = R.id.otp_box3;
            AppCompatEditText otpBox3 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox3 == null) {
                break missingId;
            }

            id = R.id.otp_box4;
            AppCompatEditText otpBox4 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox4 == null) {
                break missingId;
            }

            id = R.id.otp_box5;
            AppCompatEditText otpBox5 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox5 == null) {
                break missingId;
            }

            id = R.id.otp_box6;
            AppCompatEditText otpBox6 = ViewBindings.findChildViewById(rootView, id);
            if (otpBox6 == null) {
                break missingId;
            }

            id = R.id.progress_login;
            ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
            if (progressLogin == null) {
                break missingId;
            }

            id = R.id.relative_otp;
            RelativeLayout relativeOtp = ViewBindings.findChildViewById(rootView, id);
            if (relativeOtp == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.signup_root;
            RelativeLayout signupRoot = ViewBindings.findChildViewById(rootView, id);
            if (signupRoot == null) {
                break missingId;
            }

            id = R.id.text_otp;
            AppCompatTextView textOtp = ViewBindings.findChildViewById(rootView, id);
            if (textOtp == null) {
                break missingId;
            }

            id = R.id.tv_login_field_title;
            AppCompatTextView tvLoginFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginFieldTitle == null) {
                break missingId;
            }

            id = R.id.tv_resend;
            AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_support_email;
            AppCompatTextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportEmail == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // Reached only when all 25 lookups returned a view; the argument list mirrors the
            // constructor's parameter order exactly.
            return new FragmentMobileVerificationBinding((FrameLayout) rootView,
                    activityLoginTitleTv, activityMPinLayout, btnGetOtp, dotanimation, etLoginFieldValue,
                    layoutOtpTimmer, li, loginEdit, mobileInputLayout, otpBox1, otpBox2, otpBox3,
                    otpBox4, otpBox5, otpBox6, progressLogin, relativeOtp, scrollview, signupRoot,
                    textOtp, tvLoginFieldTitle, tvResend, tvSignIn, tvSupportEmail, tvTimer);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message shows the
        // full resource name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
