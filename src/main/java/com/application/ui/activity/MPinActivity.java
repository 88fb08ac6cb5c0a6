/*
 * Drives a six-digit PIN screen that runs in one of several modes held in pinMode: choosing a PIN
 * (0), confirming it (1), logging in with the stored PIN or a fingerprint (2), and resetting it
 * through the server (3). An intent value of 4 becomes mode 2 with isToVerify set. Typed
 * characters go into the single pinInput field, whose text watcher mirrors each one into six digit
 * views, masks them, and at six characters fires the submit button, which routes by mode in
 * submitPin. Wrong logins in mode 2 raise a failure count and a lock time kept in shared
 * preferences, so checkLockState can rebuild a 15-minute lockout and its countdown on every
 * resume. Server replies, fingerprint callbacks and the reset link finish this screen and start
 * the next one in a cleared task.
 */
package com.application.ui.activity;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.utils.ApplicationLoader;

import java.io.File;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.EventTracker;
import unnamed.FingerprintAuthHelper;
import unnamed.FingerprintCallback;
import unnamed.FingerprintChecker;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.ScreenTracker;
import unnamed.StoragePaths;

/**
 * Serves as the FingerprintCallback for the helper it creates in onCreate, so fingerprint outcomes
 * arrive in onAuthenticated, onAuthError and onNoFingerprintEnrolled below.
 */
public class MPinActivity extends BaseActivity implements FingerprintCallback {


     /**
      * The six pinIndicator views mark which digit slot is current; highlightPinIndicator paints
      * one of them in pin_active and the other five in inactive_color.
      */
     public View pinIndicator5;
     public View pinIndicator2;
     public RelativeLayout contentLayout;
     public View pinIndicator4;
     /**
      * The six pinDigit views only display the PIN; the real input is pinInput, and every submit
      * path rebuilds the PIN by concatenating their texts in order from pinDigit1 to pinDigit6.
      */
     public AppCompatTextView pinDigit2;
     public AppCompatTextView statusText;
     public AppCompatTextView pinDigit3;
     public AppCompatTextView pinDigit4;
     public AppCompatTextView hintText;
     public ImageView successIcon;
     public LinearLayout pinlayout2;
     /**
      * Assigned only in onCreate when fingerprint login is offered and null otherwise, which is
      * why onResume and onPause test it before starting or stopping authentication.
      */
     public FingerprintAuthHelper fingerprintHelper;
     public AppCompatTextView pinDigit6;
     public AppCompatTextView pinDigit5;
     public LinearLayout pinlayout1;
     public AppCompatTextView resetText;
     public View pinIndicator3;
     public AppCompatTextView pinDigit1;
     public AppCompatButton submitButton;
     public View pinIndicator6;
     public View pinIndicator1;
     public boolean isBusy = false;

    /**
     * A value of -1 means no mode was supplied, and getIntentData then finishes the screen; the
     * handled values are 0 to 3, as routed in submitPin and updateHeaderForMode.
     */
    public int pinMode = -1;
    public AppCompatTextView titleText;
    public AppCompatTextView fingerprintStatus;
    public static final String TAG = MPinActivity.class.getSimpleName();
    public ImageView fingerprintIcon;
    public AppCompatTextView termsText;
    public MaterialDialog fingerprintDialog;
    public View topView1, topView2, topView3;
    /**
     * Holds the characters actually typed; its text length, from 0 to 6, decides which digit view
     * is filled, masked or cleared.
     */
    public AppCompatEditText pinInput;
    public RelativeLayout fingerprintLayout;

    /**
     * One-based slot of the highlighted digit; written by updatePinDigits, bindDigitClick and
     * highlightPinIndicator.
     */
    public int currentPinIndex = 1;
    public String userName;
    /**
     * True when the PIN is checked with the server rather than against a stored one; set from the
     * intent or from an incoming mode of 4. It also keeps the fingerprint option off in onCreate.
     */
    public boolean isToVerify;

    //Lock out data
    public int failedAttempts;
    /**
     * Non-null while a countdown object exists; startLockTimer only creates one when this is null,
     * and only cancelLockTimer sets it back to null, because onFinish leaves it set.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Used as lockDurationMinutes * 60 * 1000 milliseconds, so 15 gives 900000 ms. The
     * third-attempt text in updateAttemptsMessage spells out 15 minutes on its own and does not
     * follow this field.
     */
    public int lockDurationMinutes = 15;

    /**
     * When the intent sets this, a correct PIN or fingerprint only finishes this screen instead of
     * opening MotherActivity, and Back closes the app.
     */
    public boolean forceMpin = false;
    public Handler handler = new Handler();
    public boolean isResumed = false;
    /**
     * One-shot guard so the first-layout keyboard request in listenForLayout(true) runs once, even
     * though that layout listener stays registered.
     */
    public boolean globalLayout = false;

    /**
     * Tracks whether a fingerprint scanner is available on this device.
     * Set once in {@link #checkFingerprintAvailable()} during onCreate().
     */
    public boolean fingerprintAvailable = false;


    /**
     * Binds every view and sets the starting look: the three top views visible, the first slot
     * highlighted and the terms line rendered from HTML. A missing view throws and skips the rest
     * of the block, including contentLayout, which is looked up last.
     */
    private void initViews() {
        try {
            titleText = (AppCompatTextView) findViewById(R.id.titleText);
            pinDigit1 = (AppCompatTextView) findViewById(R.id.pinDigit1);
            pinDigit2 = (AppCompatTextView) findViewById(R.id.pinDigit2);
            pinDigit3 = (AppCompatTextView) findViewById(R.id.pinDigit3);
            pinDigit4 = (AppCompatTextView) findViewById(R.id.pinDigit4);
            pinDigit5 = (AppCompatTextView) findViewById(R.id.pinDigit5);
            pinDigit6 = (AppCompatTextView) findViewById(R.id.pinDigit6);
            submitButton = (AppCompatButton) findViewById(R.id.submitButton);
            pinIndicator1 = findViewById(R.id.pinIndicator1);
            pinIndicator2 = findViewById(R.id.pinIndicator2);
            pinIndicator3 = findViewById(R.id.pinIndicator3);
            pinIndicator4 = findViewById(R.id.pinIndicator4);
            pinIndicator5 = findViewById(R.id.pinIndicator5);
            pinIndicator6 = findViewById(R.id.pinIndicator6);
            pinInput = (AppCompatEditText) findViewById(R.id.pinInput);
            topView1 = findViewById(R.id.topView1);
            topView2 = findViewById(R.id.topView2);
            topView3 = findViewById(R.id.topView3);
            successIcon = (ImageView) findViewById(R.id.successIcon);
            pinlayout2 = (LinearLayout) findViewById(R.id.pinlayout2);
            pinlayout1 = (LinearLayout) findViewById(R.id.pinlayout1);
            statusText = (AppCompatTextView) findViewById(R.id.statusText);
            resetText = (AppCompatTextView) findViewById(R.id.resetText);
            hintText = (AppCompatTextView) findViewById(R.id.hintText);
            fingerprintLayout = (RelativeLayout) findViewById(R.id.fingerprintLayout);
            fingerprintIcon = (ImageView) findViewById(R.id.fingerprintIcon);
            fingerprintStatus = (AppCompatTextView) findViewById(R.id.fingerprintStatus);
            termsText = (AppCompatTextView) findViewById(R.id.termsText);

            topView1.setVisibility(View.VISIBLE);

            topView2.setVisibility(View.VISIBLE);

            topView3.setVisibility(View.VISIBLE);

            // Slot 1 starts lit because typing always fills the first digit first.
            pinIndicator1.setBackgroundColor(getResources().getColor(R.color.pin_active));

            String termsHtml = "<b>By choosing to login, you agree & accept all the applicable T&C. For T&C, please <u><font color=\"red\">Click here" +
                    "</u></font></b>";

            // Html.fromHtml turns the bold, underline and font tags into styled text; the whole
            // line becomes a link through the click listener added in setupListeners.
            termsText.setText(Html.fromHtml(termsHtml));
            contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * With forceMpin the PIN gate cannot be left with Back; ActivityHelper.closeApp is called
     * instead of the normal back navigation.
     */
    @Override
    public void onBackPressed() {

        try {
            if (forceMpin == true) ActivityHelper.closeApp(MPinActivity.this);
            else super.onBackPressed();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Order matters here: views must exist before initComponents attaches listeners and the
     * watcher, and getIntentData must settle pinMode and isToVerify before updateHeaderForMode and
     * the fingerprint check read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_mpin);
            setSecurity();
            initViews();

            initComponents();

            getIntentData();

            updateHeaderForMode();

            // ✅ Check fingerprint availability
            checkFingerprintAvailable();

            // ✅ Check if fingerprint should show
            if (fingerprintAvailable && ApplicationLoader.getInstance().getPreferences().isFingerprintEnabled() &&
                    pinMode == 2 && !isToVerify
                    && ApplicationLoader.getInstance().getPreferences().getFailedAttempts() < 3) {

                // ✅ Initialize fingerprint helper
                fingerprintHelper = FingerprintAuthHelper.create(this, this);

                // ✅ Show all fingerprint UI elements
                fingerprintLayout.setVisibility(View.VISIBLE);
                fingerprintStatus.setVisibility(View.VISIBLE);
                fingerprintIcon.setVisibility(View.VISIBLE);

            } else {

                // Fingerprint login needs hardware, the user setting, login mode 2, no server
                // verification and fewer than 3 stored failures. Otherwise the keyboard is raised
                // once after the first layout pass, and in mode 2 the fingerprint area still shows
                // but no helper exists, so startAuth is never called.
                listenForLayout(true);
                if (pinMode == 2) fingerprintLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The countdown is cancelled rather than left ticking while paused; onResume rebuilds it from
     * the stored lock time, so the remaining time stays right. Fingerprint listening stops as
     * well.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            cancelLockTimer();
            FingerprintAuthHelper helper = this.fingerprintHelper;
            if (helper != null && fingerprintAvailable) {
                helper.stopAuth();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // checkLockState runs first so failedAttempts is reloaded from preferences before it
            // gates restarting fingerprint authentication; at 3 failures the sensor stays off.
            if (pinMode == 2) {
                checkLockState();
            }
            FingerprintAuthHelper helper = this.fingerprintHelper;
            if (helper != null && fingerprintAvailable && failedAttempts < 3) {
                helper.startAuth();
            }
            ScreenTracker.trackScreen("MPin", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the launch extras and stored state to pick the mode. Any exception while doing so
     * finishes the screen, the same outcome as a missing mode.
     */
    private void getIntentData() {
        try {
            userName = getIntent().getStringExtra("userName");
            pinMode = getIntent().getIntExtra("mPin", -1);
            isToVerify = getIntent().getBooleanExtra("isToVerify", false);
            forceMpin = getIntent().getBooleanExtra("forceMPIN", false);
            // A missing userName extra falls back to the stored user name.
            if (userName == null) {
                userName = ApplicationLoader.getInstance().getPreferences().getUserName();
            }
            // A pending reset for a user whose status is not existing forces mode 3 whatever mode
            // the intent asked for.
            if (ApplicationLoader.getInstance().getPreferences().isMpinResetRequired()
                    && !ApplicationLoader.getInstance().getPreferences().getUserStatus().equalsIgnoreCase("existing")) {
                pinMode = 3;
            }
            // Mode 4 is verification of an existing MPIN
            if (pinMode == 4) {
                isToVerify = true;
                pinMode = 2;
            }
            // Stores the effective mode, then overwrites it with 4 when the check goes to the
            // server, so the stored value keeps the verify case apart from plain mode 2.
            ApplicationLoader.getInstance().getPreferences().setMpinState(pinMode);
            if (isToVerify) {
                ApplicationLoader.getInstance().getPreferences().setMpinState(4);
            }
            // No mPin extra leaves -1, which no mode handles, so the screen closes at once.
            if (pinMode == -1) {
                finish();
                ActivityNavigator.applyExitTransition(this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            finish();
            ActivityNavigator.applyExitTransition(this);
        }
    }


    public static String getTag() {
        return TAG;
    }

    /**
     * Runs after the server accepts a confirmed PIN. It stores the six digits as the local PIN
     * that later mode-2 logins compare against, swaps the PIN area for the success icon and
     * welcome title, then gives runDelayed a 2000 ms step that clears the lock state and opens
     * MotherActivity. The message argument is not read.
     */
    private void showSuccessAndNavigate(String message) {

        try {
            String mpin = pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() +
                    pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString();
            ApplicationLoader.getInstance().getPreferences().setMpin(mpin);

            pinlayout2.setVisibility(View.GONE);
            pinlayout1.setVisibility(View.GONE);
            successIcon.setVisibility(View.VISIBLE);
            titleText.setText(getResources().getString(R.string.welcome_text));
            submitButton.setVisibility(View.GONE);
            resetText.setVisibility(View.GONE);
            titleText.setGravity(Gravity.CENTER);
            ActivityNavigator.runDelayed(new Runnable() {
                @Override
                public void run() {
                    // ✅ Clear lock state after successful auth
                    resetLockState();
                    Intent intent = new Intent(MPinActivity.this, MotherActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the current task, so Back from
                    // MotherActivity cannot return to this PIN screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    ActivityNavigator.applyEnterTransition(MPinActivity.this);
                    MPinActivity.this.finish();
                    ActivityNavigator.hideKeyboard(pinInput);

                    // The active-state report is sent only when the preference enables it.
                    if (ApplicationLoader.getInstance().getPreferences().isActiveStateReportingEnabled()) {
                        BroadcastReporter.reportUserActiveState(1);
                    }
                    EventTracker.trackEvent("MPIN-Access");

                }
            }, 2000L);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }


    private void setupListeners() {
        try {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The if-else chain yields true only when all six digit views hold text; an
                    // incomplete PIN gets a please-enter-PIN toast through runDelayed with 1000 ms
                    // instead of a submit.
                    boolean isValid = false;

                    if (TextUtils.isEmpty(pinDigit1.getText().toString())) {
                        isValid = false;
                    } else if (TextUtils.isEmpty(pinDigit2.getText().toString())) {
                        isValid = false;
                    } else if (TextUtils.isEmpty(pinDigit3.getText().toString())) {
                        isValid = false;
                    } else if (TextUtils.isEmpty(pinDigit4.getText().toString())) {
                        isValid = false;
                    } else if (TextUtils.isEmpty(pinDigit5.getText().toString())) {
                        isValid = false;
                    } else if (TextUtils.isEmpty(pinDigit6.getText().toString())) {
                        isValid = false;
                    } else {
                        isValid = true;
                    }

                    if (isValid) {
                        // ✅ Submit PIN
                        submitPin();
                    } else {

                        ActivityNavigator.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // ✅ Show error
                                ActivityNavigator.showToast(MPinActivity.this,
                                        getResources().getString(R.string.please_enter_pin));
                            }
                        }, 1000L);

                    }
                }


            });

            // One link serves three roles, picked by mode and label. In login mode 2 it asks the
            // server for a reset when a user status is stored. Elsewhere, once triggerReset has
            // relabelled it Want to start again?, it restarts at mode 0. Otherwise an existing
            // user has preferences cleared and goes to SplashActivity. The reset event is tracked
            // in every case, even when no branch acts.
            resetText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pinMode == 2) {
                        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserStatus()))
                            resetMpin();
                    } else if (resetText.getText().toString().equalsIgnoreCase("Want to start again?")) {
                        restartActivity();
                    } else if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserStatus()) && ApplicationLoader.getInstance().getPreferences().getUserStatus().equalsIgnoreCase("existing")) {
                        ApplicationLoader.getInstance().getPreferences().clear();
                        Intent intent = new Intent(MPinActivity.this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ActivityNavigator.applyEnterTransition(MPinActivity.this);
                        ActivityNavigator.hideKeyboard(pinInput);
                    }
                    EventTracker.trackEvent("MPIN-Reset");

                }
            });

            // Tapping a digit box only moves the highlight and focus; typed text still goes to the
            // end of pinInput, so the slot filled next follows its length, not the tapped box.
            bindDigitClick(pinDigit1, pinIndicator1, 1);
            bindDigitClick(pinDigit2, pinIndicator2, 2);

            bindDigitClick(pinDigit3, pinIndicator3, 3);
            bindDigitClick(pinDigit4, pinIndicator4, 4);
            bindDigitClick(pinDigit5, pinIndicator5, 5);
            bindDigitClick(pinDigit6, pinIndicator6, 6);
            termsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Opens the biometric terms in WebViewActivity; the extras mark the page
                        // as a terms view with module id -1.
                        Intent intent = new Intent(MPinActivity.this, WebViewActivity.class);
                        intent.putExtra("out", false);
                        intent.putExtra("moduleId", "-1");
                        intent.putExtra("link", "https://portal.example/terms/biometric");
                        intent.putExtra("activityTitle", "open");
                        intent.putExtra("IsTermsCondition",true);
                        startActivity(intent);
                        ActivityNavigator.applyEnterTransition(MPinActivity.this);

                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }


    /**
     * Sets the title for the mode. Modes 0 and 1 show the hint; mode 3 only changes the title; any
     * other value leaves the title untouched. Focus and keyboard are requested for pinInput in
     * every case.
     */
    private void updateHeaderForMode() {
        try {
            switch (pinMode) {
                case 0:
                    titleText.setText(getResources().getString(R.string.choose_4_digit_mpin));
                    hintText.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    titleText.setText(getResources().getString(R.string.confirm_4_digit_mpin));

                    hintText.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    titleText.setText(getResources().getString(R.string.login_with_mpin_or_fingerprint));

                    // Mode 2 has no visible submit button because updatePinDigits clicks it itself
                    // once six characters are in.
                    submitButton.setVisibility(View.GONE);
                    break;
                case 3:
                    titleText.setText(getResources().getString(R.string.reset_mpin));
                    break;
            }

            pinInput.requestFocus();
            ActivityNavigator.showKeyboard(pinInput);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * A failure here only goes to logDebug, not logException.
     */
    private void addRippleEffect() {
        try {
            setMaterialRippleOnView(submitButton);
        } catch (Exception ex) {
            FirestoreLogger.logDebug(TAG, ex.toString());
        }
    }

    /**
     * All four steps need the views from initViews; the click listeners read pinMode only when
     * triggered, so getIntentData may run after them.
     */
    private void initComponents() {

        setupTextWatchers();
        setupInputHandlers();
        addRippleEffect();
        setupListeners();
    }

    /**
     * Posting with a 0 ms delay runs the keyboard request after the current message, such as the
     * layout callback that called it, has finished.
     */
    public final void focusPinInput() {
        try {
            pinInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ActivityNavigator.showKeyboard(pinInput);
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            }, 0L);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Same posting pattern as focusPinInput but hides the keyboard; listenForLayout calls it on
     * each layout pass while the screen is locked.
     */
    public final void postHideKeyboard() {
        try {
            pinInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ActivityNavigator.hideKeyboard(pinInput);
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            }, 0L);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks FingerprintChecker first; only when that reports no scanner does it fall back to the
     * platform FingerprintManager, which needs the USE_FINGERPRINT permission and detected
     * hardware. If either check throws, the field keeps whatever value it had reached and that is
     * returned.
     */
    public final boolean checkFingerprintAvailable() {
        try {
            // Check hardware availability
            fingerprintAvailable = FingerprintChecker.from(this).isAvailable();

            if (!fingerprintAvailable) {
                fingerprintAvailable = ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED &&
                        getSystemService(FingerprintManager.class).isHardwareDetected();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return fingerprintAvailable;

    }

    /**
     * Non-cancelable dialog in the app colour whose only button, OK, dismisses it and calls
     * triggerReset, which in confirm mode restarts PIN choice at mode 0. Used for server
     * rejections in submitMpinForVerification.
     */
    public final void showMessageDialog(Context context, String title, String message) {

        try {

            com.afollestad.materialdialogs.MaterialDialog.Builder builder =
                    new com.afollestad.materialdialogs.MaterialDialog.Builder(context);
            builder.title(title);
            builder.titleColor(AppUtils.getAppColor());
            builder.content(message);
            builder.contentColor(AppUtils.getAppColor());
            builder.positiveText("OK");
            builder.positiveColor(AppUtils.getAppColor());
            builder.cancelable(false);
            builder.callback(new com.afollestad.materialdialogs.MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {

                    dialog.dismiss();
                    triggerReset();
                }
            });

            builder.show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Rebuilds lockout state from preferences, so it gives the same answer after a restart, a
     * resume or a failed attempt. A stored lock time of -1 means no lock; otherwise the time
     * elapsed since it decides between locking and clearing. Afterwards counts of 1 to 3 refresh
     * the status text and counts below 3 show the reset link.
     */
    public final void checkLockState() {
        try {
            // Get the number of failed attempts from preferences
            failedAttempts = ApplicationLoader.getInstance().getPreferences().getFailedAttempts();

            // The stored count is clamped to 3 so the lockout test below, which needs exactly 3,
            // still matches.
            if (failedAttempts > 3) {
                failedAttempts = 3;
                ApplicationLoader.getInstance().getPreferences().setFailedAttempts(3);
            }

            if ((ApplicationLoader.getInstance().getPreferences().getLockTime()) != -1) {
                // Time elapsed since the lock started
                long lockoutEndTime = System.currentTimeMillis() - ApplicationLoader.getInstance().getPreferences().getLockTime();


                // Locks only while fewer than 900000 ms have passed and the count is exactly 3.
                // Continuing the example, 900000 - 300000 leaves 600000 ms, so the countdown
                // starts at 10 minutes.
                if (lockoutEndTime < lockDurationMinutes * 60 * 1000 && failedAttempts == 3) {
                    // Show lockout message
                    statusText.setVisibility(View.VISIBLE);

                    // Disabling the six digit views and pinInput blocks taps and typing for the
                    // lock period; the timer's onFinish enables them again.
                    pinDigit1.setEnabled(false);
                    pinDigit2.setEnabled(false);
                    pinDigit3.setEnabled(false);
                    pinDigit4.setEnabled(false);
                    pinDigit5.setEnabled(false);
                    pinDigit6.setEnabled(false);

                    pinInput.setEnabled(false);

                    pinIndicator1.setBackgroundColor(getResources().getColor(R.color.inactive_color));
                    resetText.setVisibility(View.GONE);

                    // Start lock timer
                    startLockTimer(lockDurationMinutes * 60 * 1000 - lockoutEndTime);

                    EventTracker.trackEvent("MPIN-Lock");
                    ActivityNavigator.hideKeyboard(pinInput);
                    // listenForLayout(false) keeps hiding the keyboard on each layout pass while
                    // the count stays at 3.
                    listenForLayout(false);
                    try {

                        // The inner try keeps a fingerprint failure from skipping the status and
                        // reset-link steps below; fingerprintHelper is only assigned when onCreate
                        // offered fingerprint login.
                        if (fingerprintAvailable) {
                            fingerprintHelper.stopAuth();
                            fingerprintIcon.setVisibility(View.GONE);
                            fingerprintStatus.setVisibility(View.GONE);
                            FirestoreLogger.logDebug(TAG, "mFingerPrintAuthHelper.stopAuth()");
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                } else {
                    // Reset lockout if the period has expired
                    if (lockoutEndTime > (lockDurationMinutes * 60 * 1000)) {
                        resetLockState();
                    }
                }


            }

            // Counts from 1 to 3 rewrite the status line and, at 3, disable submit.
            if (failedAttempts > 0 && failedAttempts <= 3) {
                updateAttemptsMessage();
            }

            // The reset link is offered only while login is not locked.
            if (failedAttempts < 3) {
                resetText.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Counts down remainingTime in 1000 ms ticks, writing the time left into statusText on each
     * tick. The null check stops a second timer starting over an existing one.
     */
    public final void startLockTimer(long remainingTime) {
        try {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(remainingTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // formatRemainingTime turns the remaining milliseconds into MM:SS minutes
                        // or a plain seconds count.
                        statusText.setText("3 Failed Attempt, Login after " + formatRemainingTime(millisUntilFinished));

                    }

                    @Override
                    public void onFinish() {
                        // Undoes the lock set by checkLockState and updateAttemptsMessage:
                        // re-enables digits, input and submit, clears the stored count and lock
                        // time, and restarts fingerprint listening when a scanner is present.
                        try {
                            resetText.setVisibility(View.VISIBLE);
                            statusText.setVisibility(View.GONE);

                            pinDigit1.setEnabled(true);
                            pinDigit2.setEnabled(true);
                            pinDigit3.setEnabled(true);
                            pinDigit4.setEnabled(true);
                            pinDigit5.setEnabled(true);
                            pinDigit6.setEnabled(true);

                            pinInput.setEnabled(true);
                            pinInput.requestFocus();
                            resetLockState();

                            submitButton.setEnabled(true);
                            submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_submit_button));
                            if (fingerprintAvailable) {
                                fingerprintHelper.startAuth();
                                fingerprintIcon.setVisibility(View.VISIBLE);
                                fingerprintStatus.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }
                };

                countDownTimer.start();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Maps the in-memory count to a status line: 1 and 2 show the attempts left, 3 shows the
     * lockout text, and 0 or any other value shows nothing.
     */
    public final void updateAttemptsMessage() {
        try {
            switch (failedAttempts) {
                case 0:
                    break;
                case 1:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("1 Failed Attempt, 2 More Attempts Left");
                    break;
                case 2:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("2 Failed Attempt, 1 More Attempts Left");
                    break;
                case 3:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("3 Failed Attempt, Login after 15 minutes");
                    break;
            }

            // A count above 3 is clamped and saved after the switch has already run.
            if (failedAttempts > 3) {
                failedAttempts = 3;
                ApplicationLoader.getInstance().getPreferences().setFailedAttempts(3);
            }

            // At 3 the submit button is disabled with the disable_button background until the lock
            // timer's onFinish restores it.
            if (failedAttempts == 3) {
                statusText.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable_button));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Called by the text watcher on every change to pinInput. For a length n from 1 to 6 it copies
     * the newest character into digit view n unmasked and highlights slot n+1; lengths 0 and above
     * 6 leave the views as they are. It then masks digit n-1 at once and gives runDelayed a 1000
     * ms step that masks the slot matching the length at that moment.
     */
    public final void updatePinDigits() {
        try {
            int length = pinInput.getText().toString().length();

            switch (length) {
                case 1:
                    highlightPinIndicator(pinIndicator2, 2);
                    // Removing the transformation shows the new digit in clear until the delayed
                    // mask runs.
                    pinDigit1.setTransformationMethod(null);
                    pinDigit1.setText(pinInput.getText().toString().substring(0));
                    currentPinIndex = 2;
                    break;
                case 2:
                    highlightPinIndicator(pinIndicator3, 3);
                    pinDigit2.setTransformationMethod(null);
                    // Each case keeps only the last character: for a length of 2, substring(1) of
                    // 48 is 8; for 3, substring(2) of 482 is 2.
                    pinDigit2.setText(pinInput.getText().toString().substring(1));
                    currentPinIndex = 3;
                    break;
                case 3:
                    highlightPinIndicator(pinIndicator4, 4);
                    pinDigit3.setTransformationMethod(null);
                    pinDigit3.setText(pinInput.getText().toString().substring(2));
                    currentPinIndex = 4;
                    break;
                case 4:
                    highlightPinIndicator(pinIndicator5, 5);
                    pinDigit4.setTransformationMethod(null);
                    pinDigit4.setText(pinInput.getText().toString().substring(3));
                    currentPinIndex = 5;
                    break;
                case 5:
                    highlightPinIndicator(pinIndicator6, 6);
                    pinDigit5.setTransformationMethod(null);
                    pinDigit5.setText(pinInput.getText().toString().substring(4));
                    currentPinIndex = 6;
                    break;
                case 6:
                    pinDigit6.setTransformationMethod(null);
                    pinDigit6.setText(pinInput.getText().toString().substring(5));

                    // Auto-submit happens in every mode except 0, where the user presses the
                    // button to confirm the chosen PIN.
                    if (pinMode != 0) {
                        submitButton.performClick();
                    }
                    break;
            }

            // Worked case, typing 4 then 8: after 4, slot 1 shows 4; after 8, slot 1 is masked
            // straight away and slot 2 shows 8 until the delayed step masks it about a second
            // later.
            applyMasking();

            try {
                ActivityNavigator.runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The length is read again when the step runs, so after fast typing it
                            // masks the slot matching the newer length, while applyMasking on each
                            // keystroke has already covered the earlier slots.
                            switch (pinInput.getText().toString().length()) {
                                case 1:

                                    pinDigit1.setTransformationMethod(new MaskTransformation());
                                    break;
                                case 2:
                                    pinDigit2.setTransformationMethod(new MaskTransformation());
                                    break;
                                case 3:
                                    pinDigit3.setTransformationMethod(new MaskTransformation());
                                    break;
                                case 4:
                                    pinDigit4.setTransformationMethod(new MaskTransformation());
                                    break;
                                case 5:
                                    pinDigit5.setTransformationMethod(new MaskTransformation());
                                    break;
                                case 6:
                                    pinDigit6.setTransformationMethod(new MaskTransformation());
                                    break;
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }
                }, 1000L);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        } catch (Exception e) {
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        }
    }

    // Masks the digit entered before the latest one
    public final void applyMasking() {
        try {
            switch (pinInput.getText().toString().length()) {
                case 2:
                    pinDigit1.setTransformationMethod(new MaskTransformation());
                    break;
                case 3:
                    pinDigit2.setTransformationMethod(new MaskTransformation());
                    break;
                case 4:
                    pinDigit3.setTransformationMethod(new MaskTransformation());
                    break;
                case 5:
                    pinDigit4.setTransformationMethod(new MaskTransformation());
                    break;
                case 6:
                    pinDigit5.setTransformationMethod(new MaskTransformation());
                    break;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Routes a complete six-digit entry by mode. Only mode 0 and a correct local login in mode 2
     * without forceMpin leave an intent for the start step at the end; the other paths navigate
     * themselves, wait for a server reply or stay on screen.
     */
    public final void submitPin() {
        try {
            Intent intent;
            switch (pinMode) {
                case 0:
                    // Mode 0 keeps the chosen PIN only as a temporary value and reopens this
                    // screen in mode 1 for confirmation in a fresh task.
                    String mpin1 = pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() + pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString();

                    ApplicationLoader.getInstance().getPreferences().setTempMpin(mpin1);

                    intent = new Intent(MPinActivity.this, MPinActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("mPin", 1);
                    break;
                case 1:

                    // Mode 1 compares the re-entry with the temporary PIN; only a match goes to
                    // the server, and the lasting PIN is written only when the server reports
                    // success.
                    if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getTempMpin()) && ApplicationLoader.getInstance().getPreferences().getTempMpin().equalsIgnoreCase(pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() + pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString())) {
                        // ✅ Verify Mpin
                        submitMpinForVerification();
                    } else {
                        // Clearing pinInput fires the watcher with length 0, which changes no
                        // view; triggerReset then restarts at mode 0 through the reset link.
                        pinDigit1.setText("");
                        pinDigit2.setText("");
                        pinDigit3.setText("");
                        pinDigit4.setText("");
                        pinDigit5.setText("");
                        pinDigit6.setText("");
                        pinInput.setText("");
                        ActivityNavigator.showToast(MPinActivity.this,
                                getResources().getString(R.string.mpin_does_not_match));

                        triggerReset();
                        return;
                    }

                    intent = null;
                    break;
                case 2:
                    // Mode 2 needs a locally stored PIN; without one it either verifies with the
                    // server or, when no server check was asked for, clears preferences, cached
                    // data and the app directory and ends the process with System.exit(0).
                    if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getMpin())) {

                        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getMpin()) && ApplicationLoader.getInstance().getPreferences().getMpin().equalsIgnoreCase(pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() + pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString())) {

                            resetLockState();
                            // A correct PIN clears the lock state first, then either opens
                            // MotherActivity or, under forceMpin, only finishes this screen.
                            if (forceMpin == false) {
                                intent = new Intent(MPinActivity.this, MotherActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                EventTracker.trackEvent("MPIN-Access");
                            } else {
                                finish();
                                intent = null;
                            }
                        } else {
                            // A wrong PIN is penalised in a step given to runDelayed with 1000 ms.
                            // With 2 earlier failures: the count becomes 3 and is saved with the
                            // current time as lock time, updateAttemptsMessage shows the lockout
                            // text and disables submit, and checkLockState finds under 900000 ms
                            // elapsed at a count of 3, so it locks the inputs and starts a
                            // 15-minute countdown.
                            ActivityNavigator.runDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ActivityNavigator.showToast(MPinActivity.this, getResources().getString(R.string.please_enter_pin));
                                        failedAttempts = failedAttempts + 1;
                                        ApplicationLoader.getInstance().getPreferences().setFailedAttempts(failedAttempts);
                                        ApplicationLoader.getInstance().getPreferences().setLockTime(System.currentTimeMillis());
                                        updateAttemptsMessage();
                                        checkLockState();

                                        pinDigit1.setText("");
                                        pinDigit2.setText("");
                                        pinDigit3.setText("");
                                        pinDigit4.setText("");
                                        pinDigit5.setText("");
                                        pinDigit6.setText("");
                                        pinInput.setText("");
                                        // With fewer than 3 failures the first slot is lit again
                                        // for a fresh try; at 3 the slots stay as checkLockState
                                        // left them.
                                        if (failedAttempts < 3) {

                                            highlightPinIndicator(pinIndicator1, 1);
                                            currentPinIndex = 1;
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(getTag(), e);
                                    }
                                }
                            }, 1000L);
                            intent = null;
                        }

                    } else {

                        // Server verification applies only when isToVerify was set by the intent
                        // or by mode 4.
                        if (isToVerify) {
                            verifyExistingMpin();
                        } else {
                            ApplicationLoader.getInstance().getPreferences().clear();
                            AppUtils.clearCachedData();
                            AppUtils.deleteRecursively(new File(StoragePaths.APP_DIR));
                            System.exit(0);
                        }
                        intent = null;
                    }
                    break;
                case 3:
                    // Mode 3 sends the digits as a temporary PIN and waits for the server reply.
                    requestMpinReset();
                    intent = null;
                    break;
                default:
                    intent = null;
                    break;
            }

            // Finishing after the start step, with the clear-task flags on the intent, leaves the
            // next screen as the only one in the task.
            if (intent != null) {
                startActivity(intent);
            ActivityNavigator.applyEnterTransition(MPinActivity.this);
                MPinActivity.this.finish();
                ActivityNavigator.hideKeyboard(pinInput);

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Returns lockout to its no-lock state: lock time -1, which checkLockState reads as no lock, a
     * count of 0 and an mpin state of -1. The in-memory count is zeroed too so later fingerprint
     * and message checks agree with preferences.
     */
    public final void resetLockState() {
        try {
            ApplicationLoader.getInstance().getPreferences().setLockTime(-1L);
            ApplicationLoader.getInstance().getPreferences().setFailedAttempts(0);
            failedAttempts = 0;

            ApplicationLoader.getInstance().getPreferences().setMpinState(-1);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Reopens this screen in mode 0 in a fresh task, so a new PIN is chosen from scratch.
     */
    public final void restartActivity() {
        try {
            Intent intent = new Intent(MPinActivity.this, MPinActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("mPin", 0);

            startActivity(intent);
            ActivityNavigator.applyEnterTransition(MPinActivity.this);
            MPinActivity.this.finish();
            ActivityNavigator.hideKeyboard(pinInput);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Relabels the reset link and clicks it so its listener sees the Want to start again? label;
     * outside mode 2 that restarts at mode 0, while in mode 2 the same click goes to the server
     * reset.
     */
    public final void triggerReset() {
        try {
            resetText.setText("Want to start again?");
            resetText.setVisibility(View.VISIBLE);
            resetText.performClick();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Registers a global layout listener on contentLayout. With true it shows the keyboard on the
     * first layout only and stays registered.
     */
    public final void listenForLayout(final boolean requestFocus) {
        try {
            contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    try {
                        if (requestFocus == true) {

                            if (!globalLayout) {
                                globalLayout = true;
                                focusPinInput();
                            }
                        } else if (failedAttempts >= 3) {
                            // With false it hides the keyboard on every layout pass while
                            // failedAttempts is 3 or more.
                            postHideKeyboard();
                        } else {
                            // Once the count drops below 3, the listener removes itself on its
                            // next pass.
                            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Above 60 seconds it formats MM:SS: 600000 ms is 600 s and gives 10:00 minutes, and 754000 ms
     * gives 12:34 minutes. At 60 seconds or fewer it gives a plain count such as 45 seconds.
     */
    public final String formatRemainingTime(long millisUntilFinished) {
        try {
            long seconds = millisUntilFinished / 1000;

            // Taking seconds % 3600 before dividing drops whole hours, which the 15-minute lock
            // never reaches.
            if (seconds > 60) {
                long minutes = (seconds % 3600) / 60; // Get remaining minutes
                long remainingSeconds = seconds % 60; // Get remaining seconds
                return String.format("%02d:%02d", minutes, remainingSeconds) + " minutes";
            } else {

                return seconds + " seconds";
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return " few minutes";
        }
    }

    public final void setupTextWatchers() {
        setupTextWatcher();
    }

    public final void setupInputHandlers() {
        setupKeyListener();
    }

    /**
     * Each digit box gets its own listener that highlights its slot, focuses pinInput and records
     * its one-based position.
     */
    public final void bindDigitClick(final AppCompatTextView pinDigit, final View pinIndicator, final int digit) {
        try {
            pinDigit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        highlightPinIndicator(pinIndicator, digit);
                        pinInput.requestFocus();
                        currentPinIndex = digit;
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }

                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Handles Delete and Back key releases on pinInput by clearing the display slot just after the
     * remaining text. With L characters left it empties digit L+1 and lights indicator L+1;
     * deleting from 482 leaves 48, so slot 3 is emptied and lit. A length of 4 only empties and
     * unmasks slot 5 without moving the highlight; 0 or any other length empties slot 1.
     */
    public final void setupKeyListener() {
        try {
            pinInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    try {
                        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DEL)) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                String currentValue = ((AppCompatEditText) v).getText().toString().trim();
                                int length = currentValue.length();
                                if (length >= 0) {
                                    switch (currentValue.length()) {
                                        case 1:
                                            pinDigit2.setText("");
                                            highlightPinIndicator(pinIndicator2, length);
                                            break;
                                        case 2:
                                            pinDigit3.setText("");
                                            highlightPinIndicator(pinIndicator3, length);
                                            break;
                                        case 3:
                                            pinDigit4.setText("");
                                            highlightPinIndicator(pinIndicator4, length);
                                            break;
                                        case 4:
                                            pinDigit5.setText("");
                                            pinDigit5.setTransformationMethod(null);
                                            break;
                                        case 5:
                                            pinDigit6.setText("");
                                            highlightPinIndicator(pinIndicator6, length);
                                            break;
                                        default:
                                            pinDigit1.setText("");
                                            highlightPinIndicator(pinIndicator1, length);
                                            break;
                                    }
                                    FirestoreLogger.logDebug(getTag(), "MPIN : " + currentValue.length());
                                    pinInput.requestFocus();


                                }
                                // While stored failures are 3 or more a null indicator is passed,
                                // so highlightPinIndicator dims all six slots and lights none, and
                                // the keyboard is then hidden.
                                if (ApplicationLoader.getInstance().getPreferences().getFailedAttempts() >= 3) {
                                    highlightPinIndicator(null, length);
                                    ActivityNavigator.hideKeyboard(pinInput);
                                }


                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                    // Returning false lets pinInput still process the key itself.
                    return false;
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Only onTextChanged acts; every edit, including setText calls made by this class, reruns
     * updatePinDigits.
     */
    public final void setupTextWatcher() {
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    updatePinDigits();
                } catch (Exception e) {
                    FirestoreLogger.logException(getTag(), e);
                }


            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // No-op
            }
        });
    }

    @Override
    public void onFingerprintReset() {
    }

    /**
     * Closes the fingerprint dialog if one exists and asks the user to enrol a finger in settings.
     */
    @Override
    public void onNoFingerprintEnrolled() {
        try {
            if (fingerprintDialog != null)
                fingerprintDialog.dismiss();
            ActivityNavigator.showToast(this, "There are no finger prints registered on this device. Please register your finger from settings.");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows a red not-recognised state on the icon and text; no PIN failure is counted for
     * fingerprint errors.
     */
    @Override
    public void onAuthError(int errorCode, String errorMessage) {
        try {
            // An errorCode of 566 gets the too-many-attempts text and also dismisses
            // fingerprintDialog further down; any other code gets the try-again text.
            if (errorCode == 566) {
                fingerprintStatus.setText("Too many attempts. Try HOAD Pin instead");
            } else {
                fingerprintStatus.setText("Fingerprint not recognized. Try again");
            }

            fingerprintStatus.setTextColor(getResources().getColor(R.color.error_color));
            fingerprintIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint_not_recognized));

            // The step given to runDelayed with 1000 ms returns the icon and text to the neutral
            // Touch Sensor state.
            ActivityNavigator.runDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        fingerprintStatus.setText("Touch Sensor");
                        fingerprintStatus.setTextColor(getResources().getColor(R.color.primary_text));
                        fingerprintIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint));
                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            }, 1000L);

            if (errorCode == 566) {
                fingerprintDialog.dismiss();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sends the confirmed PIN, built by ApiRequestBuilder.buildMPinRequest, in mode 1. With no
     * network only a toast appears and the entry stays on screen.
     */
    public final void submitMpinForVerification() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                String mpin = pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() +
                        pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString();
                JSONObject body = ApiRequestBuilder.buildMPinRequest(mpin);
                ApiRequestTask task = new ApiRequestTask(this, true,
                        LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.submitting)),
                        body, "https://portal.example/api/login/mpin", 2, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                task.setResponseListener(new ApiRequestTask.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Success runs showSuccessAndNavigate, which stores the PIN and leaves
                            // after its delay.
                            if (AppUtils.isSuccessResponse(response)) {
                                showSuccessAndNavigate(response);
                            }
                            // A failure that carries a message opens showMessageDialog, whose OK
                            // restarts PIN choice; every other outcome, including success, toasts
                            // the response message.
                            if (!TextUtils.isEmpty(AppUtils.getResponseMessage(response)) && !AppUtils.isSuccessResponse(response)) {
                                showMessageDialog(MPinActivity.this, getResources().getString(R.string.alert),
                                        AppUtils.getResponseMessage(response));
                            } else {
                                ActivityNavigator.showToast(MPinActivity.this, AppUtils.getResponseMessage(response));
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }
                });
            } else {
                ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet_connection)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Server reset from login mode, with the user id appended to the path. Existing users send an
     * empty JSON body; others send the current digits, which may still be blank since the link can
     * be pressed before typing.
     */
    public final void resetMpin() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                String url = "https://portal.example/api/login/mpin/reset/" + ApplicationLoader.getInstance().getPreferences().getUserId();
                String mpin = pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() +
                        pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString();
                JSONObject body = ApiRequestBuilder.buildMPinRequest(mpin);
                // Existing users reset with an empty body
                JSONObject requestBody = ApplicationLoader.getInstance().getPreferences().getUserStatus().equalsIgnoreCase("existing") ? new JSONObject() : body;
                ApiRequestTask task = new ApiRequestTask(this, true,
                        LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.submitting)),
                        requestBody, url, 2, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                task.setResponseListener(new ApiRequestTask.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // On success, existing users are cleared and sent to SplashActivity;
                            // other users with a stored status are cleared and sent to
                            // ConfiguredLoginActivityNew with mobileNumber set.
                            if (AppUtils.isSuccessResponse(response)) {
                                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserStatus())
                                        && ApplicationLoader.getInstance().getPreferences().getUserStatus().equalsIgnoreCase("existing")) {
                                    ApplicationLoader.getInstance().getPreferences().clear();
                                    Intent intent = new Intent(MPinActivity.this, SplashActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    ActivityNavigator.applyEnterTransition(MPinActivity.this);
                                    ActivityNavigator.hideKeyboard(pinInput);
                                } else if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserStatus())) {
                                    ApplicationLoader.getInstance().getPreferences().clear();
                                    Intent intent = new Intent(MPinActivity.this, ConfiguredLoginActivityNew.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("mobileNumber", true);
                                    startActivity(intent);
                                    ActivityNavigator.applyEnterTransition(MPinActivity.this);
                                    MPinActivity.this.finish();
                                }
                            }
                            // Any non-empty response message is toasted, whether or not the reset
                            // succeeded.
                            if (!TextUtils.isEmpty(AppUtils.getResponseMessage(response))) {
                                ActivityNavigator.showToast(MPinActivity.this, AppUtils.getResponseMessage(response));
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }
                });
            } else {
                ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet_connection)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Mode 3 path: the digits go to the server as a temporary PIN through
     * buildTemporaryPinRequest.
     */
    public final void requestMpinReset() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                String mpin = pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() +
                        pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString();
                JSONObject body = ApiRequestBuilder.buildTemporaryPinRequest(mpin);
                ApiRequestTask task = new ApiRequestTask(this, true,
                        LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.submitting)),
                        body, "https://portal.example/api/login/mpin/reset", 2, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                task.setResponseListener(new ApiRequestTask.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessResponse(response)) {
                                // Clearing the reset-required flag stops getIntentData forcing
                                // mode 3 again, and the screen reopens in mode 0 so a new PIN is
                                // chosen.
                                ApplicationLoader.getInstance().getPreferences().setMpinResetRequired(false);
                                Intent intent = new Intent(MPinActivity.this, MPinActivity.class);
                                intent.putExtra("mPin", 0);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                ActivityNavigator.applyEnterTransition(MPinActivity.this);
                                MPinActivity.this.finish();
                                ActivityNavigator.hideKeyboard(pinInput);
                            }
                            if (!TextUtils.isEmpty(AppUtils.getResponseMessage(response))) {
                                ActivityNavigator.showToast(MPinActivity.this, AppUtils.getResponseMessage(response));
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }
                });
            } else {
                ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet_connection)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Used in mode 2 when no PIN is stored locally and server verification was asked for; the
     * digits are sent through buildMPinRequest.
     */
    public final void verifyExistingMpin() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                String mpin = pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() +
                        pinDigit4.getText().toString() + pinDigit5.getText().toString() + pinDigit6.getText().toString();
                JSONObject body = ApiRequestBuilder.buildMPinRequest(mpin);
                ApiRequestTask task = new ApiRequestTask(this, true,
                        LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.submitting)),
                        body, "https://portal.example/api/login/mpin/verify", 2, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                task.setResponseListener(new ApiRequestTask.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessResponse(response)) {
                                // On success the digits become the stored PIN, so later logins
                                // compare on the device, the lock state is cleared and
                                // MotherActivity opens in a fresh task.
                                ApplicationLoader.getInstance().getPreferences().setMpin(pinDigit1.getText().toString()
                                        + pinDigit2.getText().toString()
                                        + pinDigit3.getText().toString()
                                        + pinDigit4.getText().toString()
                                        + pinDigit5.getText().toString()
                                        + pinDigit6.getText().toString());
                                resetLockState();
                                Intent intent = new Intent(MPinActivity.this, MotherActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                ActivityNavigator.applyEnterTransition(MPinActivity.this);
                                MPinActivity.this.finish();
                                ActivityNavigator.hideKeyboard(pinInput);
                                EventTracker.trackEvent("MPIN-Access");
                            }
                            if (!TextUtils.isEmpty(AppUtils.getResponseMessage(response))) {
                                ActivityNavigator.showToast(MPinActivity.this, AppUtils.getResponseMessage(response));
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(getTag(), e);
                        }
                    }
                });
            } else {
                ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet_connection)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Stops any countdown and nulls the field so a later startLockTimer can create a fresh one;
     * onPause calls it.
     */
    public final void cancelLockTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Dims all six slots before lighting the given one, so exactly one is lit whatever the
     * previous state; it also raises the keyboard and records position as currentPinIndex.
     */
    public final void highlightPinIndicator(View indicator, int position) {
        try {
            // Reset all indicators
            pinIndicator1.setBackgroundColor(getResources().getColor(R.color.inactive_color));
            pinIndicator2.setBackgroundColor(getResources().getColor(R.color.inactive_color));
            pinIndicator3.setBackgroundColor(getResources().getColor(R.color.inactive_color));
            pinIndicator4.setBackgroundColor(getResources().getColor(R.color.inactive_color));
            pinIndicator5.setBackgroundColor(getResources().getColor(R.color.inactive_color));
            pinIndicator6.setBackgroundColor(getResources().getColor(R.color.inactive_color));
            // Highlight the current indicator
            indicator.setBackgroundColor(getResources().getColor(R.color.pin_active));

            ActivityNavigator.showKeyboard(pinInput);

            currentPinIndex = position;

        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Handles fingerprint authentication success.
     */
    @Override
    public void onAuthenticated(FingerprintManager.CryptoObject result) {
        // Shows the recognised state in green with the success icon before navigating.
        try {
            fingerprintStatus.setText("Fingerprint recognized");
            fingerprintStatus.setTextColor(getResources().getColor(R.color.green_light));
            fingerprintIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint_success));
        } catch (Exception e) {
            // If even reporting the display failure throws, the method returns without navigating.
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
                return;
            }
        }
        try {

            // ✅ Auth successful - navigate

            Intent intent;
            // Navigates like a correct PIN in mode 2: MotherActivity in a fresh task, or only
            // finish when forceMpin is set.
            if (forceMpin == false) {
                intent = new Intent(MPinActivity.this, MotherActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                EventTracker.trackEvent("MPIN-Access");
            } else {
                finish();
                intent = null;
            }

            if (intent != null) {
                startActivity(intent);
            ActivityNavigator.applyEnterTransition(MPinActivity.this);
                finish();
                ActivityNavigator.hideKeyboard(pinInput);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Display-only mask: a TextView applies it to what is drawn while getText still returns the
     * real digits, which is why the submit paths can concatenate getText of masked views.
     */
    public class MaskTransformation implements TransformationMethod {
        public char maskChar = '•'; // Use bullet character to mask digits

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new MaskedText(source);
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            // You can handle focus change if needed
        }

        // A custom CharSequence that replaces each character with mask character
        public class MaskedText implements CharSequence {
            /**
             * Kept only for its length and for slicing; charAt never reads it.
             */
            public final CharSequence sourceText;

            public MaskedText(CharSequence sourceText) {
                this.sourceText = sourceText;
            }

            @Override
            public char charAt(int index) {
                return maskChar; // Always return the mask character
            }

            @Override
            public int length() {
                // Length follows the source so one bullet is drawn per digit.
                return sourceText.length();
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Slices are wrapped again so any part of the shown text stays masked; a
                // 3-character range gives three bullets.
                return new MaskedText(sourceText.subSequence(start, end));
            }
        }
    }

}
