/*
 * Runs a login screen whose fields and steps come from a server-sent login configuration. It
 * collects an identifier on a first screen and a secret (OTP, password or numeric code) on a
 * second, posts them, stores the returned token and employee details, then replaces the module
 * table from the modules endpoint and opens MotherActivity. The field loginState (0 first screen,
 * 1 second screen, 2 list of flows) drives updateScreen, and screen1Config and screen2Config come
 * from whichever flow is chosen. The static autoLoginKey and secretKey hold the credentials; they
 * can arrive as intent extras, and when both are present onResume submits at once without showing
 * the forms. An SMS code can arrive through the SMS Retriever broadcast at any time and is held in
 * pendingOtp until the second screen is shown.
 */
package com.application.ui.activity.login;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Country;
import com.application.beans.EmployeeDetail;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.ModuleConfig;
import com.application.beans.multi_login.LoginTypes;
import com.application.ui.activity.BaseActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.kotlin.activity.hdfcsignup.SignUpActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.LoadingDots;
import com.application.utils.ApplicationLoader;
import com.application.utils.LinearLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import unnamed.AppUtils;
import unnamed.TagListRequests;
import unnamed.BroadcastHelper;
import unnamed.EntryContract;
import com.google.android.gms.tasks.OnFailureListener;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ModuleContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import com.google.android.gms.tasks.OnCompleteListener;
import unnamed.PermissionCallback;
import androidx.core.content.ContextCompat;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ScreenTracker;
import unnamed.SmsReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * The activity is the click listener for every button, the SMS code listener and the TextWatcher
 * that configureInputField attaches to the current input. Each of these callbacks reads the same
 * shared fields (loginState, screen2Config, autoLoginKey), so their behaviour depends on which
 * screen updateScreen last showed.
 */
public class ConfiguredLoginActivityNew extends BaseActivity implements View.OnClickListener, SmsReceiver.SmsCodeListener, TextWatcher {

    public static final String TAG = ConfiguredLoginActivityNew.class.getSimpleName();
    /**
     * Static, so the values outlive this instance. getIntentData fills them from extras, the
     * submit handlers and onTextChanged overwrite autoLoginKey, and onDestroy blanks the two keys.
     * fetchSetupConfig, parseLoginConfig and onStop all branch on whether both keys are empty.
     */
    public static String autoLoginKey, secretKey, employeeType;
    /**
     * The constants match the literal cases in updateScreen's switch: 0 shows the identifier
     * field, 1 shows the OTP boxes or secret field, and 2 shows the list of login flows.
     */
    public final int stateDefault = 0, stateValidUser = 1, stateMultiLogin = 2;
    /**
     * Request code passed to both startUpdateFlowForResult calls, in handleUpdateAvailable and
     * handleUpdateDownloaded.
     */
    public final int updateRequestCode = 18;
    /**
     * isToVerify is forwarded to MotherActivity as the extras "isToVerify" and "mPin" (2 when
     * true, 0 otherwise). getIntentData sets hasModuleId only when both the "id" and "moduleId"
     * extras are non-empty, and openMainActivity then passes both of them on.
     */
    public boolean isToVerify = false, hasModuleId = false;
    /**
     * pendingOtp buffers an SMS code that arrives before the second screen is visible;
     * updateScreen's state 1 consumes it once and then blanks it. cachedLogin takes the identifier
     * after the server confirms the employee and is blanked when the server rejects it.
     */
    public String pendingOtp = "", cachedLogin = "";
    /**
     * Built by requestPermissions. The launcher's permanently-denied branch uses it again to ask
     * PermissionManager which entries are still denied.
     */
    public ArrayList permissions;
    public CardView nextCard;
    public LinearLayout deepLinkLayout, multiLoginLayout, termsLayout;
    public RelativeLayout rootLayout, otpContainer, otpLayout, secondaryInputLayout;
    public View screen1View, screen2View, closeView, countryDivider;
    public AppCompatImageView backButton, passwordToggleIcon, clearInputIcon;
    public AppCompatTextView titleText, termsText, inputView, countryCodeTextView, timerText, resendText;
    public AppCompatEditText inputField, otpInputField;
    public Button submitButton;
    public View inputDivider;
    public boolean isFromDeepLink;
    public AppCompatTextView welcomeTitleText, multiLoginTitle, additionalInfoText;
    public LoadingDots loadingDots;
    public RecyclerView loginFlowList;
    public JSONObject screen1Config, screen2Config;
    /**
     * loginFlows holds one LoginTypes per entry of the configuration's LoginFlow array and feeds
     * LoginTypeAdapter. countries is only read by findCountry, which returns null while it is
     * null.
     */
    public ArrayList loginFlows, countries;
    public SmsReceiver smsReceiver;
    public CheckBox termsCheckBox;
    public AppCompatTextView headerText, messageText, footerText, signUpText;
    /**
     * Always six boxes, indexed 0 to 5. validateInput, fillOtp and the submit handler each build
     * the code by joining the box texts in index order.
     */
    public EditText[] otpBoxes = new EditText[6];
    public int loginState = 0;
    public String entityId, userName, moduleId;
    /**
     * Position of the flow chosen in the list, sent as "ScreenNo" in both the employee check and
     * the login request. It stays 0 when the configuration has a single flow.
     */
    public int screenNo = 0;
    public boolean passwordVisible = false;
    /**
     * isPrejoining is compared case-insensitively. submitLogin picks the prejoining endpoint only
     * for "true", but the submit handlers also accept "1" when deciding to run the employee check.
     * An empty value is replaced by "false" before that decision.
     */
    public String loginType = "", isPrejoining = "false";
    /**
     * Looked up by findCountry when a Telephone field is configured. The country code label stays
     * hidden unless a country in the list has this ISO code.
     */
    public String countryIsoCode = "";
    public int pageIndex = 1;
    /**
     * Sixty-second resend countdown. It is cancelled before a new one is created, when the clear
     * icon resets an OTP flow, and in onDestroy.
     */
    public CountDownTimer otpTimer;
    public String retryMessage;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installStateListener;
    /**
     * registerForActivityResult must run before the activity is started, which is why onCreate
     * calls setupPermissionLauncher before requestPermissions can use this launcher.
     */
    public ActivityResultLauncher permissionLauncher;
    public int focusedOtpIndex = -1;
    /**
     * otpFlowEnabled comes from the chosen flow's "OTPFlowEnabled". It decides whether the SMS
     * receiver is registered and whether a valid employee check starts the countdown.
     */
    public boolean isOtpComplete = false, otpFlowEnabled = false;
    // Picasso holds targets weakly, so each icon target stays referenced here until its load ends.
    private static final ArrayList<Target> iconTargets = new ArrayList<>();

    /**
     * Binds every view and then hides each optional one, so that nothing input-related shows until
     * a configuration has been parsed and updateScreen reveals the views for the current state.
     * The resend label is built as HTML with an underlined, coloured link.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        rootLayout = findViewById(R.id.root_layout);
        welcomeTitleText = findViewById(R.id.title_text);
        titleText = findViewById(2131361940);
        inputField = findViewById(R.id.input_field);
        otpInputField = findViewById(R.id.otp_input_field);
        otpContainer = findViewById(R.id.otp_layout);
        inputView = findViewById(R.id.input_label);
        additionalInfoText = findViewById(2131365478);
        countryCodeTextView = findViewById(R.id.country_code_text);
        timerText = findViewById(R.id.timer_text);
        resendText = findViewById(R.id.resend);
        passwordToggleIcon = findViewById(R.id.password_visibility);
        countryDivider = findViewById(R.id.countryDivider);
        closeView = findViewById(R.id.placeholder_close_view);
        screen2View = findViewById(R.id.placeholder_second_live_view);
        screen1View = findViewById(R.id.placeholder_first_live_view);
        inputDivider = findViewById(R.id.inputDivider);
        submitButton = findViewById(R.id.submit_button);
        nextCard = findViewById(R.id.card_btn);
        termsText = findViewById(R.id.termsText);
        termsCheckBox = findViewById(R.id.terms_checkbox);
        termsLayout = findViewById(R.id.termsLayout);
        multiLoginLayout = findViewById(R.id.multi_login_layout);
        deepLinkLayout = findViewById(R.id.deeplink_layout);
        multiLoginTitle = findViewById(R.id.multi_login_title);
        loginFlowList = findViewById(R.id.login_flow_list);
        backButton = findViewById(R.id.back_button);
        secondaryInputLayout = findViewById(R.id.layer);
        otpLayout = findViewById(R.id.reject_layout_second);
        clearInputIcon = findViewById(R.id.clear_input_icon);
        headerText = findViewById(R.id.first_name);
        messageText = findViewById(R.id.message);
        signUpText = findViewById(R.id.signup);
        footerText = findViewById(R.id.last_name);
        loadingDots = findViewById(R.id.loading_dots_login);
        // The array order is what puts the digits of a code in order. Box index 0 must be the
        // leftmost field, because the focus advance and the backspace handling both move by one
        // index.
        otpBoxes[0] = findViewById(R.id.first_otp);
        otpBoxes[1] = findViewById(R.id.second_otp);
        otpBoxes[2] = findViewById(R.id.third_otp);
        otpBoxes[3] = findViewById(R.id.four_otp);
        otpBoxes[4] = findViewById(R.id.five_otp);
        otpBoxes[5] = findViewById(R.id.six_otp);
        loadingDots.setVisibility(View.GONE);
        inputField.setVisibility(View.GONE);
        inputView.setVisibility(View.GONE);
        additionalInfoText.setVisibility(View.GONE);
        countryCodeTextView.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        resendText.setVisibility(View.GONE);
        passwordToggleIcon.setVisibility(View.GONE);
        countryDivider.setVisibility(View.GONE);
        inputDivider.setVisibility(View.GONE);
        termsText.setVisibility(View.GONE);
        termsLayout.setVisibility(View.GONE);
        multiLoginLayout.setVisibility(View.GONE);
        multiLoginTitle.setVisibility(View.GONE);
        loginFlowList.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        nextCard.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        AppUtils.applyFont(titleText);
        // "@color/blue" is only a marker in this string. Html.fromHtml does not resolve resource
        // references, so the marker is swapped for the real colour as a hex string before the text
        // is parsed.
        String htmlText = "Didn't Receive OTP! <u><font color='@color/blue'>Resend?</font></u>";
        // Masking with 0xFFFFFF drops the alpha byte so that "%06X" prints exactly six digits. For
        // example, 0xFF1E88E5 becomes 0x1E88E5, which is formatted as "#1E88E5".
        String hexColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.blue)));
        htmlText = htmlText.replace("@color/blue", hexColor);
        resendText.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Checks the visible input against the "Type" of the active screen config: screen1Config while
     * loginState is 0 and screen2Config otherwise. It sets field errors or shakes the label as a
     * side effect. A type with no matching case leaves the result false.
     */
    private boolean validateInput() {
        boolean isValid = false;
        try {
            if (loginState == 0) {
                switch (screen1Config.getString("Type")) {
                    case "Email" -> {
                        if (TextUtils.isEmpty(inputField.getText().toString())) {
                            inputField.setError(getResources().getString(R.string.app_empty_text_error));
                        } else if (Patterns.EMAIL_ADDRESS.matcher(inputField.getText().toString()).matches()) {
                            isValid = true;
                        } else {
                            scaleViewShakeHorizontal(inputView);
                            inputField.setError("Please enter valid email address.");
                        }
                    }
                    case "Text" -> {
                        if (TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(inputView);
                            inputField.setError(getResources().getString(R.string.app_empty_text_error));
                        } else
                            isValid = true;
                    }
                    case "Numeric" -> {
                        if (TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(inputView);
                            inputField.setError(getResources().getString(R.string.app_empty_text_error));
                        } else
                            isValid = true;
                    }
                    case "Telephone" -> {
                        if (TextUtils.isEmpty(inputField.getText().toString())) {
                            inputField.setError(getResources().getString(R.string.app_empty_text_error));
                        } else {
                            // configureInputField caps Telephone input at 10 characters, so
                            // together with this minimum only exactly 10 characters pass. For
                            // example, "98765" is rejected and "9876543210" is accepted.
                            if (inputField.getText().toString().length() < 10) {
                                scaleViewShakeHorizontal(inputView);
                                inputField.setError("Please enter valid phone number.");
                            } else
                                isValid = true;
                        }
                    }
                }
            } else {
                // Second-screen checks. Text and Numeric read inputField here, while Password
                // reads otpInputField and OTP reads the six boxes.
                switch (screen2Config.getString("Type")) {
                    case "Text" -> {
                        if (TextUtils.isEmpty(inputField.getText().toString())) {
                            inputField.setError(getResources().getString(R.string.app_empty_text_error));
                        } else {
                            if (TextUtils.isEmpty(inputField.getText().toString())) {
                                scaleViewShakeHorizontal(inputView);
                                inputField.setError(getResources().getString(R.string.app_password_empty_error));
                            } else
                                isValid = true;
                        }
                    }
                    case "Numeric" -> {
                        if (TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(inputView);
                            inputField.setError(getResources().getString(R.string.app_empty_text_error));
                        } else
                            isValid = true;
                    }
                    case "OTP" -> {
                        // Writes the static secretKey even when the code turns out too short. If
                        // any box is empty the joined length is below 6 and only a toast is shown;
                        // for example, boxes "4","8","","9","1","3" give "48913".
                        secretKey = otpBoxes[0].getText().toString() + otpBoxes[1].getText().toString() + otpBoxes[2].getText().toString() + otpBoxes[3].getText().toString() + otpBoxes[4].getText().toString() + otpBoxes[5].getText().toString();
                        if (TextUtils.isEmpty(secretKey) || secretKey.length() < 6) {
                            Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                        } else
                            isValid = true;
                    }
                    // Password input lives in otpInputField, the field that configureInputField
                    // sets up for the second screen.
                    case "Password" -> {
                        if (TextUtils.isEmpty(otpInputField.getText().toString())) {
                            otpInputField.setError(getResources().getString(R.string.app_empty_text_error));
                        } else {
                            if (TextUtils.isEmpty(otpInputField.getText().toString())) {
                                scaleViewShakeHorizontal(otpInputField);
                                otpInputField.setError("Please enter valid password.");
                            } else
                                isValid = true;
                        }
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return isValid;
    }

    /**
     * Uses Play Core's UpdateAvailability code 2 (update available) together with AppUpdateType 0
     * (flexible) to start a flexible update with updateRequestCode. Install status 11 (downloaded)
     * shows the restart snackbar, and any other state is only logged.
     */
    private void handleUpdateAvailable(AppUpdateInfo info) {
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
            try {
                appUpdateManager.startUpdateFlowForResult(info, 0, ConfiguredLoginActivityNew.this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.installStatus() == 11) {
            showUpdateSnackbar();
        } else {
            FirestoreLogger.logDebug(TAG, "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Reads the "data" object of a stored or fetched login configuration and applies its optional
     * titles and LoginType. It rebuilds loginFlows and chooses the first screen: one flow goes
     * straight to state 0, any other count shows the flow list. Screens change only while both
     * static keys are empty, so a deep-link login already in progress is not disturbed. Every
     * failure is logged inside the method rather than thrown.
     */
    void parseLoginConfig(String loginConfigData) throws JSONException {
        try {
            JSONObject responseObject = new JSONObject(loginConfigData).getJSONObject("data");
            FirestoreLogger.logDebug(TAG, "DATA OBJECT " + responseObject.toString());

            if (responseObject.has("WelcomeTitle") && !responseObject.isNull("WelcomeTitle")) {
                welcomeTitleText.setText(responseObject.getString("WelcomeTitle"));
            }
            if (responseObject.has("LoginType") && !responseObject.isNull("LoginType")) {
                loginType = responseObject.getString("LoginType");
            }
            if (responseObject.has("MultiLoginTitle") && !responseObject.isNull("MultiLoginTitle")) {
                multiLoginTitle.setText(responseObject.getString("MultiLoginTitle"));
            }
            // Without a "LoginFlow" key the screen keeps whatever state it had. A present but
            // JSON-null value does nothing and logs nothing.
            if (responseObject.has("LoginFlow")) {
                if (!responseObject.isNull("LoginFlow")) {
                    JSONArray loginFlowArray = responseObject.getJSONArray("LoginFlow");
                    loginFlows = new ArrayList<>();
                    for (int i = 0; i < loginFlowArray.length(); i++) {
                        LoginTypes loginTypes = new LoginTypes();
                        loginTypes.dataSetter(loginFlowArray.getJSONObject(i));
                        loginFlows.add(loginTypes);
                    }

                    // The one flow's "isPrejoining", "Flow", "Screen1" and "Screen2" are all
                    // required here. A missing key throws into the catch before loginState or the
                    // screen changes.
                    if (loginFlowArray.length() == 1) {
                        if (TextUtils.isEmpty(secretKey) && TextUtils.isEmpty(autoLoginKey)) {
                            JSONObject loginTypeObject = loginFlowArray.getJSONObject(0);
                            isPrejoining = loginTypeObject.getString("isPrejoining");
                            JSONObject flowObject = loginTypeObject.getJSONObject("Flow");
                            otpFlowEnabled = flowObject.getBoolean("OTPFlowEnabled");

                            // Registering before the employee check lets an SMS that arrives
                            // quickly still be caught. The null check stops a second registration
                            // when onResume parses the configuration again.
                            if (otpFlowEnabled && smsReceiver == null)
                                initSmsRetriever();

                            screen1Config = flowObject.getJSONObject("Screen1");
                            screen2Config = flowObject.getJSONObject("Screen2");
                            // Slides the two placeholder views in from opposite sides, each over
                            // two seconds.
                            animate(screen2View);
                            animate2(screen1View);
                            loginState = stateDefault;
                            updateScreen();
                        }
                    } else {
                        // This branch also handles an empty LoginFlow array, which shows the flow
                        // list with no buttons.
                        if (TextUtils.isEmpty(secretKey) && TextUtils.isEmpty(autoLoginKey)) {
                            animate(screen2View);
                            animate2(screen1View);
                            loginState = stateMultiLogin;
                            updateScreen();
                        }
                    }
                }
            } else {
                FirestoreLogger.logDebug(TAG, "LoginFlow Not found : " + responseObject.toString());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * selector 1 handles the employee check response from checkEmployee. selector 2 handles the
     * login response from submitLogin, storing the employee details and profile configuration.
     */
    private void handleLoginResponse(String response, int selector) {
        switch (selector) {
            case 1 -> {
                try {
                    if (!TextUtils.isEmpty(response)) {
                        // The validation time is stored before parsing, so it is recorded even
                        // when the body then fails to parse.
                        ApplicationLoader.getInstance().getPreferences().setEmployeeValidatedAt(System.currentTimeMillis());

                        JSONObject object = new JSONObject(response);
                        JSONObject data = object.getJSONObject("data");
                        boolean isValidEmployee = false;
                        // A missing "IsValidEmployee" throws into the catch below, which only logs
                        // and leaves the first screen as it was.
                        isValidEmployee = data.getBoolean("IsValidEmployee");
                        // A valid employee locks the identifier field, greys out the next card and
                        // switches to the second screen. Locking them stops the identifier from
                        // changing while a code for it is pending.
                        if (isValidEmployee) {
                            inputField.setEnabled(false);
                            nextCard.setClickable(false);
                            nextCard.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.gray_dark_2));
                            FirestoreLogger.logDebug(TAG, "Valid Employee Found");
                            loginState = stateValidUser;
                            updateScreen();
                            cachedLogin = autoLoginKey;
                            if (otpFlowEnabled) {
                                if (smsReceiver == null) {
                                    initSmsRetriever();
                                }
                                // Cancelling the old timer first keeps a resend from running two
                                // countdowns that both update timerText.
                                if (otpTimer != null)
                                    otpTimer.cancel();
                                // Counts down 60000 ms with a tick every 1000 ms. Each tick shows
                                // the container and timer and hides resend, so these views come
                                // back even if something hid them during the countdown.
                                otpTimer = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        otpContainer.setVisibility(View.VISIBLE);
                                        timerText.setVisibility(View.VISIBLE);
                                        resendText.setVisibility(View.GONE);
                                        // Splits the remaining time into minutes and seconds and
                                        // zero-pads each to two digits. For example, 59500 ms
                                        // gives 59 s and 0 min, shown as "00 : 59", and 5000 ms
                                        // gives "00 : 05".
                                        long secs = millisUntilFinished / 1000;
                                        long mins = secs / 60;
                                        secs = secs % 60;
                                        boolean isTwoDigitSec = false, isTwoDigitMin = false;
                                        if ((secs > 9 && secs < 100) || (secs < -9 && secs > -100)) {
                                            isTwoDigitSec = true;
                                        }
                                        if ((mins > 9 && mins < 100) || (mins < -9 && mins > -100)) {
                                            isTwoDigitMin = true;
                                        }
                                        String a = "";
                                        if (isTwoDigitMin) a += mins;
                                        else a = "0" + mins;
                                        String minuteText = a;
                                        a = "";
                                        if (isTwoDigitSec) a += secs;
                                        else a = "0" + secs;
                                        String secondText = a;
                                        timerText.setText(minuteText + " : " + secondText);
                                    }

                                    @Override
                                    public void onFinish() {
                                        resendText.setVisibility(View.VISIBLE);
                                        scaleViewShakeHorizontal(resendText);
                                        timerText.setVisibility(View.GONE);
                                    }
                                }.start();
                            }
                        } else {
                            inputField.setEnabled(true);
                            nextCard.setClickable(true);
                            nextCard.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.button_color));
                            cachedLogin = "";
                            loginState = stateDefault;
                            updateScreen();
                            showMessageDialog("Employee is not registered yet", true);
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
            // Parses with Gson, which requires "data" to be an array. Its first element becomes
            // the EmployeeDetail stored in preferences. "meta.AppProfileConfiguration" is stored
            // as raw JSON text. An empty array throws and is only printed, so nothing is stored.
            case 2 -> {
                try {
                    JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                    JsonObject jsonData = object.getAsJsonArray("data").get(0).getAsJsonObject();
                    EmployeeDetail employeeDetail = new EmployeeDetail(jsonData);
                    employeeDetail.setUserDetailsAppPreferences();
                    if (object.has("meta")) {
                        JsonObject metaObj = object.get("meta").getAsJsonObject();
                        if (metaObj.has("AppProfileConfiguration")) {
                            ApplicationLoader.getInstance().getPreferences().setAppProfileConfiguration(metaObj.get("AppProfileConfiguration").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The snackbar never times out. Its action calls onUpdateRetry, which asks the update manager
     * to install the downloaded update.
     */
    private void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(rootLayout, getString(R.string.app_update_downloaded), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.app_retry), this::onUpdateRetry);
        snackbar.setActionTextColor(getResources().getColor(R.color.blue));
        snackbar.show();
    }

    /**
     * Both branches open MotherActivity. The clear-task flags remove this login screen from the
     * back stack, and finish ends it, so Back from the main screen cannot return to login. Extras
     * carry the verification flag and, when hasModuleId is set, the entity and module ids.
     */
    private void openMainActivity() {
        try {
            Intent intent;
            if (isToVerify && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getMPin()))
                intent = new Intent(this, MotherActivity.class);

            else
                intent = new Intent(this, MotherActivity.class);
            if (hasModuleId) {
                intent.putExtra("id", entityId);
                intent.putExtra("moduleId", moduleId);
            }
            intent.putExtra("mPin", isToVerify ? 2 : 0);
            intent.putExtra("isToVerify", isToVerify);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            ActivityNavigator.applyTransition(this);
            finish();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Chooses permissions by API level. On 33 and above it asks for POST_NOTIFICATIONS and
     * READ_MEDIA_AUDIO, on 30 to 32 for READ_EXTERNAL_STORAGE, and on 29 and below for
     * WRITE_EXTERNAL_STORAGE. An explanation dialog comes first, and the system request is
     * launched only from its onGranted. Declining that dialog does nothing more.
     */
    private void requestPermissions() {
        permissions = new ArrayList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!PermissionManager.getInstance().hasPermissions(this, permissions)) {
            AppUtils.showPermissionDialog(this, false, (String[]) (permissions.toArray(new String[0])), new PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionManager.getInstance().requestPermissions(ConfiguredLoginActivityNew.this, permissions, permissionLauncher);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Routes all button clicks to onClick and the identifier field's edits to this activity's
     * TextWatcher. The sign-up phrase in signUpText becomes a link to openSignUp.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        resendText.setOnClickListener(this);
        nextCard.setOnClickListener(this);
        backButton.setOnClickListener(this);
        inputField.addTextChangedListener(this);
        termsText.setOnClickListener(this);
        termsCheckBox.setOnClickListener(this);
        clearInputIcon.setOnClickListener(this);
        ActivityNavigator.setClickableText(
                signUpText,
                "Don’t have an account? Sign up",
                "Sign up",
                this::openSignUp
        );
    }

    /**
     * Gives each OTP box a focus-dependent background, automatic focus advance after one
     * character, and custom backspace handling. The loop index is copied to a final local so each
     * lambda keeps its own box position.
     */
    private void setupOtpBoxes() {
        for (int i = 0; i < otpBoxes.length; i++) {
            final int index = i;

            otpBoxes[i].setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus)
                    v.setBackgroundResource(R.drawable.otp_box_bg_focused);
                else
                    v.setBackgroundResource(R.drawable.otp_box_bg_normal);
            });

            otpBoxes[i].setOnClickListener(v -> focusedOtpIndex = index);

            otpBoxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Moves focus forward only when the box holds exactly one character. For
                    // example, typing a digit in index 2 focuses index 3, while the last box
                    // (index 5) keeps focus.
                    if (s.length() == 1 && index < otpBoxes.length - 1)
                        otpBoxes[index + 1].requestFocus();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Returning true consumes the delete key so the default deletion does not also run;
            // handleOtpBackspace does the clearing or moving back instead. Other keys return false
            // and are handled normally.
            otpBoxes[i].setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    handleOtpBackspace(index);
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * A filled box is cleared in place; an empty box sends focus to the previous one. For example,
     * delete on an empty index 3 focuses index 2, and on an empty index 0 nothing happens.
     */
    public final void handleOtpBackspace(int index) {
        if (otpBoxes[index].getText().length() > 0) {
            otpBoxes[index].setText("");
        } else if (index > 0) {
            otpBoxes[index - 1].requestFocus();
        }
    }

    /**
     * Pressing Done on any of the six boxes hides the soft keyboard and consumes the action. The
     * array passed in must have at least six entries.
     */
    public void setOtpImeListeners(EditText[] otpBoxes) {
        for (int i = 0; i < 6; i++) {
            otpBoxes[i].setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * While the second screen is showing, the code is filled in at once. Otherwise it waits in
     * pendingOtp, which updateScreen's state 1 applies when that screen opens.
     */
    private void storeOtp(String otp) {
        if (loginState == stateValidUser) {
            fillOtp(otp);
        } else {
            pendingOtp = otp;
        }
    }

    /**
     * Registers the receiver for the SMS_RETRIEVED action and then starts the SMS Retriever
     * client. On API 33 and above the receiver is registered as exported because the broadcast
     * comes from another process. Success and failure of the start task are ignored. The receiver
     * is unregistered in onOtpReceived and in onDestroy.
     */
    private void initSmsRetriever() {
        try {
            smsReceiver = new SmsReceiver();
            smsReceiver.setListener(this);
            IntentFilter smsFilter = new IntentFilter();
            smsFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(smsReceiver, smsFilter, Context.RECEIVER_EXPORTED);
            else
                registerReceiver(smsReceiver, smsFilter);
            Task task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    handleSuccess((Void) result);
                }

                public void handleSuccess(Void unused) {

                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts only a non-null code of exactly six characters and writes one character per box.
     * Each write also fires that box's focus advance. If validateInput then passes for the current
     * screen, the code is joined again and submitted; for example, "482913" fills the six boxes
     * and posts the login.
     */
    public final void fillOtp(String otp) {
        if (otp == null || otp.length() != 6) return;
        for (int i = 0; i < 6; i++) {
            otpBoxes[i].setText(String.valueOf(otp.charAt(i)));
        }
        if (validateInput()) {
            secretKey = otpBoxes[0].getText().toString() + otpBoxes[1].getText().toString() + otpBoxes[2].getText().toString() + otpBoxes[3].getText().toString() + otpBoxes[4].getText().toString() + otpBoxes[5].getText().toString();
            if (!TextUtils.isEmpty(secretKey)) {
                submitLogin();
            } else {
                ActivityNavigator.showToast(this, getResources().getString(R.string.app_otp_empty_error));
            }
        }
    }

    /**
     * Skips unbound entries so it can run before every box exists.
     */
    public void clearOtpFields() {
        for (TextView field : otpBoxes) {
            if (field != null) field.setText("");
        }
    }

    public void focusFirstOtpBox() {
        if (otpBoxes.length > 0 && otpBoxes[0] != null) {
            otpBoxes[0].requestFocus();
        }
    }

    /**
     * Resets errors and hides every state-dependent view, then shows the ones for loginState. Case
     * 0 is the identifier form, 1 is the secret form and 2 is the flow list. A missing "Message"
     * or "Button" key throws JSONException out of the method with the views partly updated.
     */
    @SuppressLint("SetTextI18n")
    private void updateScreen() throws JSONException {
        inputField.setError(null);
        termsText.setError(null);
        inputView.setVisibility(View.GONE);
        countryCodeTextView.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        resendText.setVisibility(View.GONE);
        inputField.setVisibility(View.GONE);
        passwordToggleIcon.setVisibility(View.GONE);
        countryDivider.setVisibility(View.GONE);
        inputDivider.setVisibility(View.GONE);
        otpContainer.setVisibility(View.GONE);
        termsText.setVisibility(View.GONE);
        termsLayout.setVisibility(View.GONE);
        passwordToggleIcon.setOnClickListener(null);
        loginFlowList.setVisibility(View.GONE);
        multiLoginTitle.setVisibility(View.GONE);
        multiLoginLayout.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        nextCard.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        switch (loginState) {
            case 0 -> {
                additionalInfoText.setVisibility(View.VISIBLE);
                inputView.setVisibility(View.VISIBLE);
                inputField.setVisibility(View.VISIBLE);
                // On API 34 and above, autofill is switched off for the identifier field; 2 is the
                // platform's IMPORTANT_FOR_AUTOFILL_NO.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputField.setAutofillHints("");
                    inputField.setImportantForAutofill(2);
                }
                termsText.setVisibility(View.VISIBLE);
                termsLayout.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
                submitButton.setBackground(getDrawable(R.drawable.btn_square_rounded_info));
                submitButton.setTextColor(getResources().getColor(R.color.white));
                inputView.setText(screen1Config.getString("Message"));
                try {
                    // "AdditionalInfo" is optional; when the key is missing the info text is
                    // hidden instead of failing the whole screen.
                    additionalInfoText.setText(screen1Config.getString("AdditionalInfo"));
                } catch (JSONException e) {
                    additionalInfoText.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                submitButton.setText(screen1Config.getString("Button"));
                configureInputField(screen1Config, inputField, inputView, false);
                // Prefills any identifier already known, for example one passed in the intent, so
                // the user only confirms it.
                if (!TextUtils.isEmpty(autoLoginKey))
                    inputField.setText(autoLoginKey);
                else inputField.setText("");
                // The back arrow returns to the flow list, so it appears only when there is more
                // than one flow to go back to.
                if (loginFlows.size() > 1) backButton.setVisibility(View.VISIBLE);
            }
            case 1 -> {
                messageText.setVisibility(View.GONE);
                // Clears any previous secret so an earlier attempt is not resent. On API 34 and
                // above the secret field is marked as an SMS code target for autofill.
                secretKey = "";
                inputView.setVisibility(View.VISIBLE);
                inputField.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                otpInputField.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 34) {
                    otpInputField.setAutofillHints("smsOTPCode");
                    otpInputField.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
                }
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
                submitButton.setBackground(getDrawable(R.drawable.btn_square_rounded_info));
                submitButton.setTextColor(getResources().getColor(R.color.white));
                messageText.setText(screen2Config.getString("Message"));
                submitButton.setText(screen2Config.getString("Button"));
                configureInputField(screen2Config, otpInputField, messageText, true);
                // The buffered code is blanked before use so it is applied only once. An OTP-type
                // screen fills the boxes, which may submit straight away; any other type just puts
                // the code in the secret field.
                if (!TextUtils.isEmpty(pendingOtp)) {
                    String otp = pendingOtp;
                    pendingOtp = "";
                    if (screen2Config.getString("Type").equalsIgnoreCase("OTP"))
                        fillOtp(otp);
                    else
                        otpInputField.setText(otp);
                }
            }
            // Opening the flow list clears both static keys, so the flow chosen next starts
            // without credentials. A new adapter is built each time from loginFlows.
            case 2 -> {
                additionalInfoText.setVisibility(View.GONE);
                ActivityNavigator.hideKeyboard(inputField);
                secretKey = "";
                autoLoginKey = "";
                loginFlowList.setVisibility(View.VISIBLE);
                multiLoginTitle.setVisibility(View.VISIBLE);
                multiLoginLayout.setVisibility(View.VISIBLE);
                nextCard.setVisibility(View.GONE);
                FirestoreLogger.logDebug(TAG, "LoginFlow Array Object List Size " + loginFlows.size());
                loginFlowList.setLayoutManager(new LinearLayoutManager(this));
                LoginTypeAdapter loginTypeAdapter = new LoginTypeAdapter(loginFlows, ConfiguredLoginActivityNew.this);
                loginFlowList.setAdapter(loginTypeAdapter);
            }
        }
    }

    /**
     * Prepares one input from a screen config. isOtp true marks the second screen: it locks the
     * identifier field and shows the clear icon that leads back to the first. The activity's
     * watcher is removed first and added back only for Email, Text and Numeric, so repeated calls
     * never register it twice. Every type ends with the hint from "FieldHint", focus and the
     * keyboard shown.
     */
    public final void configureInputField(JSONObject mObject, AppCompatEditText mEditText, AppCompatTextView message, boolean isOtp) throws JSONException {
        if (isOtp) {
            inputField.setEnabled(false);
            clearInputIcon.setVisibility(View.VISIBLE);
        } else {
            inputField.setEnabled(true);
            inputField.requestFocus();
            clearInputIcon.setVisibility(View.GONE);
        }
        mEditText.clearFocus();
        mEditText.removeTextChangedListener(this);
        FirestoreLogger.logDebug(TAG, mObject.toString());

        switch (mObject.getString("Type")) {
            case "Email" -> {
                message.setText(mObject.getString("Message"));
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                mEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ConfiguredLoginActivityNew.this, R.drawable.ic_mail), null, null, null);
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                mEditText.addTextChangedListener(this);
                if (loginState == stateDefault && !TextUtils.isEmpty(autoLoginKey))
                    mEditText.setText(autoLoginKey);
            }
            case "Text" -> {
                message.setText(mObject.getString("Message"));
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                mEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ConfiguredLoginActivityNew.this, R.drawable.ic_user_6), null, null, null);
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                mEditText.addTextChangedListener(this);
                // Text clears the field before the optional prefill, so input left from a previous
                // flow does not stay.
                mEditText.setText("");
                if (loginState == stateDefault && !TextUtils.isEmpty(autoLoginKey))
                    mEditText.setText(autoLoginKey);
            }
            case "Numeric" -> {
                // Numeric also shows the secondary layout and puts the message on messageText. On
                // the second screen the watcher it attaches is what auto-submits a six-digit
                // entry.
                secondaryInputLayout.setVisibility(View.VISIBLE);
                messageText.setText(mObject.getString("Message"));
                message.setText(mObject.getString("Message"));
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEditText.addTextChangedListener(this);
                mEditText.setText("");
                if (loginState == stateDefault && !TextUtils.isEmpty(autoLoginKey))
                    mEditText.setText(autoLoginKey);
            }

            // The keyboard is hidden 100 ms later, which is after this method's closing
            // showKeyboard call, so for OTP the hide is the one that takes effect and the boxes
            // are typed into instead.
            case "OTP" -> {
                mEditText.clearFocus();
                new Handler().postDelayed(() -> {
                    hideKeyboard(mEditText);
                }, 100);
                otpLayout.setVisibility(View.VISIBLE);
                focusFirstOtpBox();
                submitButton.setClickable(true);
                submitButton.setEnabled(true);
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setBackground(getDrawable(R.drawable.btn_square_rounded_info));
                submitButton.setTextColor(getResources().getColor(R.color.white));
                inputField.setEnabled(false);
                nextCard.setClickable(false);
                nextCard.setVisibility(View.GONE);
                nextCard.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.gray_dark_2));
                otpContainer.setVisibility(View.VISIBLE);
            }
            // Only the Password type wires the visibility toggle. updateScreen removes that
            // listener on every call, so it never carries over to another type.
            case "Password" -> {
                secondaryInputLayout.setVisibility(View.VISIBLE);
                messageText.setText(mObject.getString("Message"));
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                passwordToggleIcon.setVisibility(View.VISIBLE);
                passwordToggleIcon.setOnClickListener(this);
            }
            // "+91" is set as text but the label stays hidden unless findCountry matches
            // countryIsoCode, in which case it shows the ISO code and dialling code. The
            // 10-character limit pairs with the minimum length check in validateInput.
            case "Telephone" -> {
                message.setText(mObject.getString("Message"));
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ConfiguredLoginActivityNew.this, R.drawable.ic_smartphone), null, null, null);
                countryCodeTextView.setText("+91");
                Country country = findCountry(countryIsoCode);
                if (country != null) {
                    countryCodeTextView.setText(country.getISO_CODES() + " " + country.getCOUNTRY_CODE() + " ");
                    countryCodeTextView.setVisibility(View.VISIBLE);
                    countryDivider.setVisibility(View.VISIBLE);
                }
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                if (loginState == stateDefault && !TextUtils.isEmpty(autoLoginKey))
                    mEditText.setText(autoLoginKey);
            }
        }
        // The hint is reset first, so a config without "FieldHint" does not keep the previous
        // type's hint.
        mEditText.setHint("");
        if (mObject.has("FieldHint") && mObject.get("FieldHint") != null) {
            mEditText.setHint(mObject.getString("FieldHint"));
        }
        mEditText.setClickable(true);
        mEditText.requestFocus();
        ActivityNavigator.showKeyboard(mEditText);
    }

    /**
     * Linear scan matching ISO codes case-insensitively. If several countries match, the last one
     * wins. Returns null when the list is null or nothing matches.
     */
    private Country findCountry(String ISOCode) {
        Country foundCountry = null;
        if (countries != null) {
            for (Country country2 : (ArrayList<Country>) countries) {
                if (country2.getISO_CODES().equalsIgnoreCase(ISOCode))
                    foundCountry = country2;
            }
        }
        return foundCountry;
    }

    /**
     * The dialog is 400 px narrower than the screen (a 1080 px screen gives 680 px) and cannot be
     * cancelled, so only OK dismisses it. isError picks the error icon; otherwise the done
     * animation is shown.
     */
    public final void showMessageDialog(String messageText, boolean isError) {
        final View layoutView = getLayoutInflater().inflate(R.layout.layout_dialog_message, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layoutView);
        AlertDialog dialog = builder.create();
        int screenWidth = AppUtils.getScreenWidth(this);
        dialog.getWindow().setLayout(screenWidth - 400, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bottom_sheet_bg);
        dialog.setCancelable(false);
        AppCompatTextView dialogMessage = layoutView.findViewById(R.id.tv_message);
        AppCompatTextView ok = layoutView.findViewById(R.id.tv_ok);
        AppCompatImageView messageImage = layoutView.findViewById(R.id.message_image);
        if (isError) {
            messageImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
        } else {
            messageImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_done_anim));
        }
        dialogMessage.setText(messageText);
        ok.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Clicking the submit button sends the six-character entry through onClick's full validation
     * instead of posting directly. Shorter or longer text does nothing.
     */
    private void autoSubmitOtp(AppCompatEditText otpField) {
        try {
            String tempPattern = Objects.requireNonNull(otpField.getText()).toString();
            if (tempPattern.length() == 6) {
                submitButton.performClick();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Posts autoLoginKey and secretKey to the prejoining or existing-user endpoint, depending on
     * isPrejoining. Without a connection it only shows a toast. The response arrives as an array:
     * index 0 is the body and index 1 is the auth token. A success stores the employee, token and
     * session flags and then starts fetchModules; any server message is shown afterwards.
     */
    private void submitLogin() {
        try {
            if (AppUtils.hasInternet()) {
                loadingDots.setVisibility(View.VISIBLE);
                String url;

                if (isPrejoining.trim().equalsIgnoreCase("true"))
                    url = "https://api.service.example/api/login/prejoining";
                else
                    url = "https://api.service.example/api/login/existing";

                JSONObject jsonObject = null;

                jsonObject = ApiRequestBuilder.buildRegistrationRequest(autoLoginKey, secretKey);

                // For deep links, ScreenNo comes from employeeType instead of the chosen flow.
                // Empty or "onrole" gives 0, "offrole" gives 1, and any other value leaves
                // ScreenNo out of the body.
                if (isFromDeepLink) {
                    if (TextUtils.isEmpty(employeeType)) jsonObject.put("ScreenNo", 0);
                    else {
                        if (employeeType.equalsIgnoreCase("onrole")) jsonObject.put("ScreenNo", 0);
                        else if (employeeType.equalsIgnoreCase("offrole"))
                            jsonObject.put("ScreenNo", 1);
                    }
                } else {
                    jsonObject.put("ScreenNo", screenNo);
                }

                ApiPostTask post = new ApiPostTask(ConfiguredLoginActivityNew.this, false, LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.app_submitting)), jsonObject, url, 2, TAG);
                post.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                post.setResponseListener(response -> {
                    loadingDots.setVisibility(View.GONE);
                    try {
                        // Employee details are stored before the token. fetchModules runs after
                        // both, whether or not a token came back.
                        if (AppUtils.isSuccessResponse(response[0])) {
                            handleLoginResponse(response[0], 2);
                            if (!TextUtils.isEmpty(response[1])) {
                                ApplicationLoader.getInstance().getPreferences().setAuthToken(response[1]);
                                ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
                                ApplicationLoader.getInstance().getPreferences().setSessionExpired(false);
                                // The login key is kept so the launcher finds the session and a host app's AutologinKey can be
                                // matched; the logged-in flag (cleared while this screen is open) is set again.
                                ApplicationLoader.getInstance().getPreferences().setStoredKey(autoLoginKey);
                                ApplicationLoader.getInstance().getPreferences().setLoggedIn(true);
                                FirestoreLogger.logDebug("AuthToken", "Authorization-Token saved");
                            } else {
                                ActivityNavigator.showToast(ConfiguredLoginActivityNew.this, "Unable to fetch Authorization-Token. Please try again!");
                            }

                            fetchModules();
                        }
                        // The server message is shown with the success icon for both outcomes. On
                        // a deep link with the overlay visible, the process exits three seconds
                        // later; otherwise the submit button is shown again.
                        if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response[0]))) {
                            showMessageDialog(AppUtils.safeExtractMessage(response[0]), false);
                            if (isFromDeepLink) {
                                if (deepLinkLayout.getVisibility() == View.VISIBLE) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            deepLinkLayout.setVisibility(View.GONE);
                                            submitButton.setVisibility(View.GONE);
                                            System.exit(0);
                                        }
                                    }, 3000);

                                } else {
                                    submitButton.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    } catch (Exception e) {
                        loadingDots.setVisibility(View.GONE);
                        FirestoreLogger.logException(TAG, e);
                    }
                });
            } else {
                ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Inserts one row per module or group into the ModuleContract provider. The group flag is
     * stored as "1" or "0". Exceptions are logged per row, so one failing insert does not stop the
     * loop in handleModuleResponse.
     */
    private void saveModuleConfig(ModuleConfig config) {
        try {
            ContentValues values = new ContentValues();
            values.put("_module_id", config.getmModuleID());
            values.put("_module_name", config.getmName());
            values.put("_module_client_name", config.getmClientName());
            values.put("_module_icon_color", config.getmIconURL());
            values.put("_module_icon_path", config.getmIconPath());
            values.put("_module_icon_url", config.getmIconURL());
            values.put("_module_priority", config.getmPriority());
            values.put("_module_group_id", config.getmGroupId());
            values.put("_module_group_type", config.getmGroupType());
            values.put("_module_color", config.getmColor());
            values.put("_module_icon_name", config.getmIconName());
            values.put("_module_is_group", config.isGroup() ? "1" : "0");
            values.put("_module_tag_template_type", config.getTagTemplateType());
            values.put("_module_is_tag_list_enabled", config.getIsTagListEnabled());
            values.put("_module_is_filter_enabled", config.getIsFilterEnabled());
            values.put("_module_broadcast_tags", config.getBroadcastTags());
            getContentResolver().insert(ModuleContract.CONTENT_URI, values);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Asks the employee endpoint whether the trimmed identifier is known, sending ScreenNo in the
     * body. The identifier is encoded as a path segment, so " user 1 " becomes "user%201". Terms
     * views are hidden while the request runs and shown again when it returns. Without a
     * connection it returns silently.
     */
    private void checkEmployee() {
        try {
            if (AppUtils.hasInternet()) {
                loadingDots.setVisibility(View.VISIBLE);
                termsText.setVisibility(View.GONE);
                termsLayout.setVisibility(View.GONE);
                resendText.setVisibility(View.GONE);
                JSONObject check = new JSONObject();
                check.put("ScreenNo", screenNo);
                String url = "https://api.service.example/api/login/employee/" + Uri.encode(autoLoginKey.trim());
                ApiRequestTask getModules = new ApiRequestTask(ConfiguredLoginActivityNew.this, false, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_requesting)), check, url, 2, TAG);
                getModules.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                getModules.setResponseListener(response -> {
                    loadingDots.setVisibility(View.GONE);
                    termsText.setVisibility(View.VISIBLE);
                    termsLayout.setVisibility(View.VISIBLE);
                    try {
                        if (AppUtils.isSuccessResponse(response)) {
                            handleLoginResponse(response, 1);
                        }
                        // Runs after handleLoginResponse whenever the body carries a message, and
                        // re-enables the identifier field and next card. A message therefore
                        // unlocks the first screen even after a successful check, and it also
                        // appears as a dialog and as the field error.
                        if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                            inputField.setEnabled(true);
                            nextCard.setClickable(true);
                            nextCard.setBackgroundTintList(ContextCompat.getColorStateList(ConfiguredLoginActivityNew.this, R.color.button_color));
                            showMessageDialog(AppUtils.safeExtractMessage(response), false);
                            inputField.setError(AppUtils.safeExtractMessage(response));
                        }
                    } catch (Exception e) {
                        inputField.setEnabled(true);
                        nextCard.setClickable(true);
                        nextCard.setBackgroundTintList(ContextCompat.getColorStateList(ConfiguredLoginActivityNew.this, R.color.button_color));
                        loadingDots.setVisibility(View.GONE);
                        FirestoreLogger.logException(TAG, e);
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Creates the update manager that onResume and onUpdateRetry use. Its listener shows the
     * restart snackbar at install status 11 (downloaded) and unregisters itself at status 4
     * (installed). The initial availability check runs once here.
     */
    private void setupAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                handleInstallState(state);
            }

            public void handleInstallState(InstallState state) {
                if (state.installStatus() == 11) showUpdateSnackbar();
                else if (state.installStatus() == 4) {
                    if (appUpdateManager != null) {
                        appUpdateManager.unregisterListener(installStateListener);
                    }
                } else FirestoreLogger.logDebug(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        };
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> handleUpdateAvailable(info));
    }

    /**
     * Sets every module's last-seen id in preferences to -1 on the network executor, off the main
     * thread. It is called only when handleModuleResponse rebuilds the module table.
     */
    private void resetPreferences() {
        try {
            AppUtils.networkExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ApplicationLoader.getInstance().getPreferences().setLastAnnouncementId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastEventId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastTrainingId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastQuizId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastSurveyId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastFeedbackId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastAwardId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastRecognitionId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastLearningId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastLibraryId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastGalleryId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastNewsId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastPollId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastTicketId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastChatId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastCourseId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastAssessmentId(-1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Requests the module list for the employee id read from preferences at call time, so it must
     * run after the login body has been stored. Success goes to handleModuleResponse; a failed
     * response or an exception still opens the main screen. Without a connection nothing happens
     * and the user stays here.
     */
    private void fetchModules() {
        if (AppUtils.hasInternet()) {
            loadingDots.setVisibility(View.VISIBLE);
            if (MixPanel.getInstance() != null) MixPanel.getInstance().logIn_event();
            String url = "https://api.service.example/api/v2/modules/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId();
            ApiRequestTask getModules = new ApiRequestTask(ConfiguredLoginActivityNew.this, false, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_requesting)), null, url, 0, TAG);
            getModules.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            getModules.setResponseListener(response -> {
                loadingDots.setVisibility(View.GONE);
                try {
                    if (AppUtils.isSuccessResponse(response)) {
                        handleModuleResponse(response);
                    } else {
                        openMainActivity();
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                    openMainActivity();
                }
            });
        }
    }

    /**
     * For each module whose icon file is missing, Picasso downloads the icon URL into a target
     * that saves the bitmap to the icon path. The static iconTargets list keeps every target alive
     * until it finishes. The main screen opens right after the loads are queued, without waiting
     * for them; an empty list simply opens it.
     */
    private void downloadIcons(ArrayList modules) {
        try {
            for (int i = 0; i < modules.size(); i++) {
                final String iconPath = ((ModuleConfig) modules.get(i)).getmIconPath();
                if (!AppUtils.fileExists(iconPath)) {
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            iconTargets.remove(this);
                            try {
                                AppUtils.saveBitmap(bitmap, iconPath, null);
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable drawable) {
                            iconTargets.remove(this);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }
                    };
                    iconTargets.add(target);
                    Picasso.get().load(((ModuleConfig) modules.get(i)).getmIconURL()).into(target);
                }
            }

            openMainActivity();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            openMainActivity();
        }
    }

    /**
     * Three cases by the static keys. With neither key set it fetches the setup configuration and
     * hands the result to InternetCheckCallback. With both set it submits directly, showing the
     * deep-link overlay when flagged. With exactly one set it does nothing. Offline, a dialog
     * appears whose every button calls this method again with the same flag.
     */
    private void fetchSetupConfig(boolean isToLogin) {
        if (AppUtils.hasInternet()) {
            if (TextUtils.isEmpty(autoLoginKey) && TextUtils.isEmpty(secretKey)) {
                ApiRequestTask loadSetting = new ApiRequestTask(ConfiguredLoginActivityNew.this, isToLogin, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_requesting)), null, "https://api.service.example/api/setup/configurations", 0, TAG);
                loadSetting.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                loadSetting.setResponseListener(new InternetCheckCallback(ConfiguredLoginActivityNew.this, isToLogin));
            } else if (!TextUtils.isEmpty(autoLoginKey) && !TextUtils.isEmpty(secretKey)) {
                if (isFromDeepLink)
                    deepLinkLayout.setVisibility(View.VISIBLE);

                submitLogin();
            }
        } else {
            if (!TextUtils.isEmpty(retryMessage)) {
                ActivityNavigator.showDialog(this, "Error", LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), "Retry", new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        fetchSetupConfig(isToLogin);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        fetchSetupConfig(isToLogin);
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        super.onNeutral(dialog);
                        fetchSetupConfig(isToLogin);
                    }
                });
            } else {
                ActivityNavigator.showDialog(this, "Error", LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), "Retry", new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        fetchSetupConfig(isToLogin);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        fetchSetupConfig(isToLogin);
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        super.onNeutral(dialog);
                        fetchSetupConfig(isToLogin);
                    }
                });
            }


        }
    }

    /**
     * Feeds the permission results to PermissionManager.checkResults. Selector 101010 shows the
     * explanation dialog again for the permissions it passes back. Selector 202020 lists the
     * permissions still denied and offers the app's system settings page, because the system will
     * no longer show its prompt for them.
     */
    private void setupPermissionLauncher() {
        permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleResult((Map) result);
            }

            public void handleResult(Map result) {
                PermissionManager.getInstance().checkResults(result, new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(ArrayList granted, ArrayList permanentlyDenied, ArrayList asked, int selector) {
                        if (selector == 101010) {
                            //askPermission
                            AppUtils.showPermissionDialog(ConfiguredLoginActivityNew.this, false, (String[]) (granted.toArray(new String[0])), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    PermissionManager.getInstance().requestPermissions(ConfiguredLoginActivityNew.this, granted, permissionLauncher);
                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                        } else if (selector == 202020) {
                            //dontAskPermission
                            AppUtils.showPermissionDialog(ConfiguredLoginActivityNew.this, true, (String[]) (PermissionManager.getInstance().getDeniedPermissions(ConfiguredLoginActivityNew.this, permissions).toArray(new String[0])), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the launch extras into fields. IS_FROM_DEEPLINK defaults to true when absent, and
     * userName falls back to the stored user name. hasModuleId is set only when both id and
     * moduleId are non-empty.
     */
    private void getIntentData() {
        try {
            autoLoginKey = getIntent().getStringExtra("AutologinKey");
            secretKey = getIntent().getStringExtra("SECRET_KEY");
            employeeType = getIntent().getStringExtra("DORTEVEX_EMPLOYEE_TYPE");
            isFromDeepLink = getIntent().getBooleanExtra("IS_FROM_DEEPLINK", true);
            userName = getIntent().getStringExtra("userName");
            if (userName == null) {
                userName = ApplicationLoader.getInstance().getPreferences().getUserName();
            }
            entityId = getIntent().getStringExtra("id");
            moduleId = getIntent().getStringExtra("moduleId");
            if (!TextUtils.isEmpty(entityId) && !TextUtils.isEmpty(moduleId)) {
                hasModuleId = true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fetches the Firebase messaging token asynchronously and stores it only when the task
     * succeeds with a non-empty result. Failures are just logged.
     */
    private void registerFcmToken() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    if (!task.isSuccessful()) {
                        FirestoreLogger.logDebug(TAG, "FCM Registration Token : failed");
                        return;
                    }
                    if (task.getResult() != null) {
                        String fcmToken = (String) task.getResult();
                        FirestoreLogger.logDebug(TAG, "FCM Registration Token : " + fcmToken);
                        if (!TextUtils.isEmpty(fcmToken))
                            ApplicationLoader.getInstance().getPreferences().setFcmToken(fcmToken);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Applies the modules response. Each meta section is parsed in its own try, so one malformed
     * section does not block the rest. When the body differs from the stored one, the module table
     * is replaced. The stored response is updated only after downloadIcons has opened the main
     * screen. Comparing with "" + value against "null" catches JSON null values, because
     * JSONObject.NULL prints as "null".
     */
    public void handleModuleResponse(String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                ArrayList<ModuleConfig> moduleConfigs = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(response);
                JSONArray dataArray = jsonObject.getJSONArray("data");
                try {
                    // Statistics and manager dashboard settings are stored as JSON text only when
                    // present and not JSON null; an absent key leaves the previous stored value.
                    if (jsonObject.getJSONObject("meta").has("StatisticsActions") && !("" + jsonObject.getJSONObject("meta").get("StatisticsActions")).equals("null")) {
                        JSONObject statisticsAction = jsonObject.getJSONObject("meta").getJSONObject("StatisticsActions");
                        ApplicationLoader.getInstance().getPreferences().setStatisticsActions(statisticsAction.toString());
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    if (jsonObject.getJSONObject("meta").has("ManagerDashboard") && !("" + jsonObject.getJSONObject("meta").get("ManagerDashboard")).equals("null")) {
                        JSONObject managerStatAction = jsonObject.getJSONObject("meta").getJSONObject("ManagerDashboard");
                        ApplicationLoader.getInstance().getPreferences().setManagerDashboard(managerStatAction.toString());
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    // ApplicationLoader sends the active-user report only while this is allowed
                    if (jsonObject.getJSONObject("meta").has("IsUserActiveStatsReportAllowed") && !("" + jsonObject.getJSONObject("meta").get("IsUserActiveStatsReportAllowed")).equals("null")) {
                        ApplicationLoader.getInstance().getPreferences().setUserActiveStatsAllowed("" + jsonObject.getJSONObject("meta").get("IsUserActiveStatsReportAllowed"));
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    // Deleted broadcasts and cancelled events are converted from org.json arrays
                    // to Gson arrays by reparsing their text, because BroadcastHelper takes Gson
                    // types.
                    if (jsonObject.getJSONObject("meta").has("DeletedBroadcasts") && !("" + jsonObject.getJSONObject("meta").get("DeletedBroadcasts")).equals("null")) {
                        JSONArray DeleteBroadcastIds = jsonObject.getJSONObject("meta").getJSONArray("DeletedBroadcasts");
                        JsonArray deletedBroadcastIdsArray = JsonParser.parseString(DeleteBroadcastIds.toString()).getAsJsonArray();
                        BroadcastHelper.deleteBroadcasts(this, deletedBroadcastIdsArray);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    if (jsonObject.getJSONObject("meta").has("CancelledEvents") && !("" + jsonObject.getJSONObject("meta").get("CancelledEvents")).equals("null")) {
                        JSONArray CancelledEvents = jsonObject.getJSONObject("meta").getJSONArray("CancelledEvents");
                        JsonArray cancelledEventsArray = JsonParser.parseString(CancelledEvents.toString()).getAsJsonArray();
                        BroadcastHelper.cancelEvents(this, cancelledEventsArray);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    if (jsonObject.getJSONObject("meta").has("DeletedCommentEntryIDs")) {
                        String ids = "" + jsonObject.getJSONObject("meta").get("DeletedCommentEntryIDs");
                        if (!ids.equals("null")) {
                            // Example: ["17","42"] becomes a two-item list, which the delete below
                            // turns into "entryid IN (?,?)" with those two ids bound.
                            ArrayList<String> deletedEntriesId = new Gson().fromJson(ids, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            if (deletedEntriesId != null) {
                                // ids are bound as arguments, one placeholder each
                                String placeholders = TextUtils.join(",", Collections.nCopies(deletedEntriesId.size(), "?"));
                                getContentResolver().delete(EntryContract.CONTENT_URI, "entryid IN (" + placeholders + ")", deletedEntriesId.toArray(new String[0]));
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                try {
                    // A missing key, or a JSON null, stores "{}", so readers of the post
                    // preference always get an object string.
                    if (jsonObject.getJSONObject("meta").has("Post")) {
                        String postObj = "" + jsonObject.getJSONObject("meta").get("Post");
                        if (!postObj.equals("null")) {
                            ApplicationLoader.getInstance().getPreferences().setPost(postObj);
                        } else {
                            ApplicationLoader.getInstance().getPreferences().setPost("{}");
                        }
                    } else {
                        ApplicationLoader.getInstance().getPreferences().setPost("{}");
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                try {
                    // Maps each position id to a comma-joined tag list; for example
                    // {"3":["a","b"]} stores "a,b" under "3". Each entry has its own try, so one
                    // bad array skips only that position.
                    if (jsonObject.getJSONObject("meta").has("SelectedTags")) {
                        String tags = "" + jsonObject.getJSONObject("meta").get("SelectedTags");
                        if (!tags.equals("null")) {
                            JsonObject tagsObj = JsonParser.parseString(tags).getAsJsonObject();
                            for (Map.Entry<String, JsonElement> tagEntry : tagsObj.entrySet()) {
                                try {
                                    String tagPosId = tagEntry.getKey();
                                    tags = "" + tagEntry.getValue();
                                    ArrayList<String> selectedTags = new Gson().fromJson(tags, new TypeToken<ArrayList<String>>() {
                                    }.getType());
                                    tags = StringUtils.join(selectedTags, ",");
                                    ApplicationLoader.getInstance().getPreferences().setSelectedTags(tagPosId, tags);
                                } catch (Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                ArrayList<ModuleConfig> configs = new ArrayList<>();

                // an unchanged response skips rebuilding the module and group tables
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getModulesResponse()) && response.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getModulesResponse())) {
                } else {
                    // configs is always empty at this point, so this block changes nothing; the
                    // rebuild below runs both when nothing was stored and when the body changed.
                    if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getModulesResponse()) && !response.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getModulesResponse())) {
                        if (configs.size() > 0)
                            configs.clear();
                    }
                    // Deletes every module row before inserting the new ones, so modules missing
                    // from this response disappear. The last-seen ids are reset along with them.
                    this.getContentResolver().delete(ModuleContract.CONTENT_URI, null, null);
                    resetPreferences();
                    JsonObject moduleRoles = new JsonObject();

                    // ModuleID, ModuleName, ModuleClientName, ModuleColor and ModulePriority are
                    // required. A missing one throws to the outer catch, which opens the main
                    // screen with only the rows inserted so far. The remaining fields each have
                    // their own try and fall back to defaults.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject module = dataArray.getJSONObject(i);
                        ModuleConfig moduleConfig = new ModuleConfig();
                        moduleConfig.setmModuleID(module.getString("ModuleID"));
                        moduleConfig.setmName(module.getString("ModuleName"));
                        moduleConfig.setmClientName(module.getString("ModuleClientName"));
                        moduleConfig.setmColor(module.getString("ModuleColor"));
                        moduleConfig.setmPriority(module.getString("ModulePriority"));
                        try {
                            moduleConfig.setmIconURL(module.getJSONObject("IconID").getString("IconRemoteURL"));
                            moduleConfig.setmIconPath(AppUtils.buildFilePath(0, true, AppUtils.getFileName(moduleConfig.getmIconURL())));
                            moduleConfig.setmIconName(module.getJSONObject("IconID").getString("IconName"));
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                        try {
                            // A non-numeric or missing "TotalUnread" is logged and the config
                            // keeps its default unread count.
                            moduleConfig.setmUnread(Integer.parseInt(module.getString("TotalUnread")));
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                        try {
                            if (module.has("TagTemplateType"))
                                moduleConfig.setTagTemplateType("" + module.get("TagTemplateType"));
                            else
                                moduleConfig.setTagTemplateType("");

                            if (module.has("IsTagListEnabled"))
                                moduleConfig.setIsTagListEnabled("" + module.get("IsTagListEnabled"));
                            else
                                moduleConfig.setIsTagListEnabled("false");

                            if (module.has("IsFilterEnabled"))
                                moduleConfig.setIsFilterEnabled("" + module.get("IsFilterEnabled"));
                            else
                                moduleConfig.setIsFilterEnabled("false");

                            // JSON null or an empty value becomes "[]", so the stored tags always
                            // parse as an array.
                            if (module.has("BroadcastTags")) {
                                String tags = "" + module.get("BroadcastTags");
                                if (tags.equalsIgnoreCase("null") || tags.equalsIgnoreCase(""))
                                    tags = "[]";
                                moduleConfig.setBroadcastTags(tags);
                            } else
                                moduleConfig.setBroadcastTags("[]");
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                        moduleConfig.setGroup(false);
                        try {
                            // A missing, empty or JSON-null GroupID is stored as "0"; GroupType
                            // below follows the same rule.
                            if (module.has("GroupID"))
                                moduleConfig.setmGroupId(!TextUtils.isEmpty(module.getString("GroupID")) && !("" + module.get("GroupID")).equalsIgnoreCase("null") ? module.getString("GroupID") : "0");
                            else
                                moduleConfig.setmGroupId("0");
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                        try {
                            if (module.has("GroupType"))
                                moduleConfig.setmGroupType(!TextUtils.isEmpty(module.getString("GroupType")) && !("" + module.get("GroupType")).equalsIgnoreCase("null") ? module.getString("GroupType") : "0");
                            else
                                moduleConfig.setmGroupType("0");
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                        // Records "groupId##groupType" per module id; for example group 5 of type
                        // 2 gives "5##2".
                        moduleRoles.addProperty(moduleConfig.getmModuleID(), moduleConfig.getmGroupId() + "##" + moduleConfig.getmGroupType());
                        configs.add(moduleConfig);
                        saveModuleConfig(moduleConfig);
                    }
                    try {
                        // Group rows get ids prefixed "G-" (GroupID 7 becomes "G-7"), the group
                        // flag set and a group id of "0". Their IconID is required here, so a
                        // group without one ends the loop for all later groups through the catch
                        // below.
                        if (jsonObject.getJSONObject("meta").has("Groupings") && !("" + jsonObject.getJSONObject("meta").get("Groupings")).equalsIgnoreCase("") && !("" + jsonObject.getJSONObject("meta").get("Groupings")).equalsIgnoreCase("null")) {
                            dataArray = jsonObject.getJSONObject("meta").getJSONArray("Groupings");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject module = dataArray.getJSONObject(i);
                                ModuleConfig moduleConfig = new ModuleConfig();
                                moduleConfig.setmModuleID("G-" + module.getString("GroupID"));
                                moduleConfig.setmName(module.getString("GroupName"));
                                moduleConfig.setmGroupType(module.getString("GroupType"));
                                moduleConfig.setmClientName(module.getString("GroupName"));
                                moduleConfig.setmPriority(module.getString("Priority"));
                                moduleConfig.setmIconURL(module.getJSONObject("IconID").getString("IconRemoteURL"));
                                moduleConfig.setmIconPath(AppUtils.buildFilePath(0, true, AppUtils.getFileName(moduleConfig.getmIconURL())));
                                moduleConfig.setmIconName(module.getJSONObject("IconID").getString("IconName"));
                                moduleConfig.setmGroupId("0");
                                moduleConfig.setGroup(true);
                                try {
                                    if (module.has("TagTemplateType"))
                                        moduleConfig.setTagTemplateType("" + module.get("TagTemplateType"));
                                    else
                                        moduleConfig.setTagTemplateType("");

                                    if (module.has("IsTagListEnabled"))
                                        moduleConfig.setIsTagListEnabled("" + module.get("IsTagListEnabled"));
                                    else
                                        moduleConfig.setIsTagListEnabled("false");

                                    if (module.has("IsFilterEnabled"))
                                        moduleConfig.setIsFilterEnabled("" + module.get("IsFilterEnabled"));
                                    else
                                        moduleConfig.setIsFilterEnabled("false");

                                    if (module.has("BroadcastTags")) {
                                        String tags = "" + module.get("BroadcastTags");
                                        if (tags.equalsIgnoreCase("null") || tags.equalsIgnoreCase(""))
                                            tags = "[]";
                                        moduleConfig.setBroadcastTags(tags);
                                    } else
                                        moduleConfig.setBroadcastTags("[]");
                                } catch (Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                                configs.add(moduleConfig);
                                saveModuleConfig(moduleConfig);
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
                // An unchanged response leaves configs empty, so downloadIcons only opens the main
                // screen. The two lines after it still run once that call returns.
                downloadIcons(configs);
                TagListRequests.setEnabled(true);
                // Saved for the comparison made on the next fetch.
                ApplicationLoader.getInstance().getPreferences().setModulesResponse(response);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            openMainActivity();
        }
    }

    public final void openSignUp() {
        Intent signUpIntent = new Intent(this, SignUpActivity.class);
        startActivity(signUpIntent);
    }

    /**
     * The permission launcher is registered first, because the request in requestPermissions
     * depends on it. The logged-in flag is cleared while this screen is open. Views are bound
     * before listeners and OTP setup touch them. The update manager is created here because
     * onResume, which always follows onCreate, uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_registration_new);
        setupPermissionLauncher();
        requestPermissions();
        ApplicationLoader.getInstance().getPreferences().setLoggedIn(false);
        setSecurity();
        initViews();
        setListeners();
        setupOtpBoxes();
        getIntentData();
        registerFcmToken();
        setOtpImeListeners(otpBoxes);
        setupAppUpdate();
    }

    /**
     * Blanks the static keys so a later instance does not auto-submit stale credentials. The SMS
     * receiver is unregistered only while still held; onOtpReceived nulls it after the first code.
     * The update listener and countdown are released as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        secretKey = "";
        autoLoginKey = "";
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        if (otpTimer != null) {
            otpTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A stored configuration of "{}" means none is cached, so the setup request is made with the
     * flag true. Otherwise it is refreshed in the background and the cached copy is parsed at
     * once. Both run on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            String modulesRes = ApplicationLoader.getInstance().getPreferences().getLoginConfiguration();
            if (modulesRes.equalsIgnoreCase("{}")) {
                fetchSetupConfig(true);
            } else {
                fetchSetupConfig(false);
                parseLoginConfig(modulesRes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ScreenTracker.trackScreen("OTP", this);
            // Availability code 3 (a developer-triggered update in progress) resumes the update
            // flow when the user comes back to this screen.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> handleUpdateDownloaded(info));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void handleUpdateDownloaded(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == 3) {
            try {
                appUpdateManager.startUpdateFlowForResult(updateInfo, 0, ConfiguredLoginActivityNew.this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * completeUpdate asks Play Core to install the already-downloaded flexible update.
     */
    public final void onUpdateRetry(View view) {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    public final void hideKeyboard(AppCompatEditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Registers this screen as the current activity only while no credentials are held.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (TextUtils.isEmpty(autoLoginKey) && TextUtils.isEmpty(secretKey)) {
            ApplicationLoader.getInstance().setCurrentActivity(this);
        }
    }

    /**
     * The receiver is dropped after the first code, and the field is nulled so that later submit
     * paths register a fresh one. The code is then filled in or buffered, depending on the screen.
     */
    @Override
    public void onOtpReceived(String otp) {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        storeOtp(otp);
    }

    @Override
    public void onOtpTimeout() {
        logOtpEvent("OTP Time out");
    }

    @Override
    public void onOtpLogEvent(String message) {
        logOtpEvent(message);
    }

    private void logOtpEvent(String message) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dispatches every click that setListeners and configureInputField route here, keyed by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back from a single flow returns to the flow list; updateScreen's state 2 also clears
            // both keys.
            case R.id.back_button: {
                loginState = stateMultiLogin;
                try {
                    updateScreen();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.terms_checkbox: {
                if (((CheckBox) v).isChecked()) {
                    termsText.setError(null);
                }
            }
            break;
            case R.id.termsText: {
                try {
                    Intent webViewIntent = new Intent(this, WebViewActivity.class);
                    webViewIntent.putExtra("activityTitle", "termsprivacy");
                    webViewIntent.putExtra("link", "https://api.service.example/privacy-policy");
                    webViewIntent.putExtra("IsTermsCondition", true);
                    startActivity(webViewIntent);
                    ActivityNavigator.applyTransition(this);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

            }
            break;
            // On the first screen the input is validated, the terms checkbox is required, and the
            // identifier is taken into autoLoginKey. A prejoining flow or an OTP or Numeric second
            // screen asks the server first, and checkEmployee moves on to state 1 when the
            // employee is valid. Any other type moves on locally: for example, a Password second
            // screen with isPrejoining "false" goes straight to the password form. On the second
            // screen the secret is built from the boxes or the field and submitted.
            case R.id.submit_button: {
                try {
                    if (loginState == stateDefault) {
                        if (validateInput()) {
                            if (!termsCheckBox.isChecked()) {
                                termsText.setError("Please accept the terms and privacy policy to continue using the app.");
                                scaleViewShakeHorizontal(termsLayout);
                                ActivityNavigator.showToast(this, "Please accept the terms and privacy policy to continue using the app.");
                                return;
                            }
                            autoLoginKey = inputField.getText().toString();
                            if (!TextUtils.isEmpty(autoLoginKey)) {
                                if (TextUtils.isEmpty(isPrejoining))
                                    isPrejoining = "false";
                                if (isPrejoining.equalsIgnoreCase("1") || isPrejoining.equalsIgnoreCase("true") || screen2Config.getString("Type").equalsIgnoreCase("OTP") || screen2Config.getString("Type").equalsIgnoreCase("Numeric")) {
                                    checkEmployee();
                                    if (otpFlowEnabled && smsReceiver == null) initSmsRetriever();
                                } else {
                                    loginState = stateValidUser;
                                    updateScreen();
                                }
                            } else {
                                ActivityNavigator.showToast(this, getResources().getString(R.string.app_password_empty_error));
                            }
                        }
                    } else {
                        if (validateInput()) {
                            if (screen2Config.getString("Type").equalsIgnoreCase("OTP")) {
                                secretKey = otpBoxes[0].getText().toString() + otpBoxes[1].getText().toString() + otpBoxes[2].getText().toString() + otpBoxes[3].getText().toString() + otpBoxes[4].getText().toString() + otpBoxes[5].getText().toString();
                            } else
                                secretKey = otpInputField.getText().toString();
                            if (!TextUtils.isEmpty(secretKey)) {
                                submitLogin();
                            } else {
                                if (screen2Config.getString("Type").equalsIgnoreCase("OTP"))
                                    ActivityNavigator.showToast(this, getResources().getString(R.string.app_otp_empty_error));
                                else
                                    ActivityNavigator.showToast(this, getResources().getString(R.string.app_password_empty_error));

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Repeats the first-screen part of the submit path, but acts only while loginState is
            // 0.
            case R.id.card_btn: {
                try {
                    if (loginState == stateDefault && validateInput()) {
                        if (!termsCheckBox.isChecked()) {
                            termsText.setError("Please accept the terms and privacy policy to continue using the app.");
                            scaleViewShakeHorizontal(termsLayout);
                            ActivityNavigator.showToast(this, "Please accept the terms and privacy policy to continue using the app.");
                            return;
                        }
                        autoLoginKey = inputField.getText().toString();
                        if (!TextUtils.isEmpty(autoLoginKey)) {
                            if (TextUtils.isEmpty(isPrejoining))
                                isPrejoining = "false";
                            if (isPrejoining.equalsIgnoreCase("1") || isPrejoining.equalsIgnoreCase("true") || screen2Config.getString("Type").equalsIgnoreCase("OTP") || screen2Config.getString("Type").equalsIgnoreCase("Numeric")) {
                                checkEmployee();
                                if (otpFlowEnabled && smsReceiver == null) initSmsRetriever();
                            } else {
                                loginState = stateValidUser;
                                updateScreen();
                            }
                        } else {
                            ActivityNavigator.showToast(this, getResources().getString(R.string.app_password_empty_error));
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logDebug(TAG, e.toString());
                }
            }
            break;
            // Swaps between hidden and plain text, flips the eye icon and puts the cursor back at
            // the end of the text after the change.
            case R.id.password_visibility:
                if (passwordVisible) {
                    otpInputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggleIcon.setImageDrawable(ContextCompat.getDrawable(ConfiguredLoginActivityNew.this, R.drawable.ic_eye_open));
                    passwordVisible = false;
                } else {
                    otpInputField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggleIcon.setImageDrawable(ContextCompat.getDrawable(ConfiguredLoginActivityNew.this, R.drawable.ic_eye_closed));
                    passwordVisible = true;
                }
                otpInputField.setSelection(otpInputField.getText().length());
                break;
            // Returns to the first screen without calling updateScreen. For OTP ("Otp" is compared
            // case-insensitively) it stops the countdown, clears the boxes and brings back the
            // next card; otherwise it clears the secret field. The shared reset then unlocks and
            // empties the identifier and unticks the terms. A JSONException from screen2Config is
            // rethrown unchecked.
            case R.id.clear_input_icon: {
                try {
                    if (screen2Config.getString("Type").equalsIgnoreCase("Otp")) {
                        if (otpTimer != null)
                            otpTimer.cancel();
                        clearOtpFields();
                        otpLayout.setVisibility(View.GONE);
                        clearInputIcon.setVisibility(View.GONE);
                        nextCard.setVisibility(View.VISIBLE);
                        otpContainer.setVisibility(View.GONE);
                        submitButton.setVisibility(View.GONE);
                        nextCard.setClickable(true);
                        nextCard.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.button_color));
                    } else {
                        clearInputIcon.setVisibility(View.GONE);
                        otpInputField.setText("");
                        secondaryInputLayout.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                passwordVisible = false;
                passwordToggleIcon.setImageDrawable(ContextCompat.getDrawable(ConfiguredLoginActivityNew.this, R.drawable.ic_eye_open));
                inputField.setEnabled(true);
                inputField.setText("");
                loginState = stateDefault;
                termsLayout.setVisibility(View.VISIBLE);
                termsText.setVisibility(View.VISIBLE);
                termsCheckBox.setChecked(false);
            }
            break;
            // Resending repeats the employee check. On a valid employee that check starts a fresh
            // sixty-second countdown.
            case R.id.resend: {
                if (!TextUtils.isEmpty(autoLoginKey)) {
                    checkEmployee();
                } else {
                    ActivityNavigator.showToast(ConfiguredLoginActivityNew.this, getResources().getString(R.string.app_password_empty_error));
                }
            }
            break;
        }
    }

    /**
     * On the first screen, non-empty text is copied into autoLoginKey, so clearing the field keeps
     * the last typed value. On the second screen, any type except Password auto-submits at exactly
     * six characters; for example, typing "123456" into a Numeric field clicks submit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (loginState == stateDefault) {
            if (s.toString().length() > 0) {
                autoLoginKey = s.toString();
            }
        } else {
            try {
                if (!screen2Config.getString("Type").equalsIgnoreCase("Password")) {
                    if (s.length() == 6) {
                        autoSubmitOtp(otpInputField);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Slides the view in from 300 px to the right over two seconds; animate2 slides from 300 px to
     * the left.
     */
    public void animate(View view) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", 300f, 0f);
        animation.setDuration(2000);
        animation.start();
    }

    public void animate2(View view) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", -300f, 0f);
        animation.setDuration(2000);
        animation.start();
    }

    /**
     * Shakes horizontally with offsets that shrink from 25 px to 6 px before returning to 0, over
     * one second, to flag invalid input.
     */
    public void scaleViewShakeHorizontal(View v) {
        ObjectAnimator scaleAnimation =
                ObjectAnimator.ofFloat(v, "translationX",
                        0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.start();
    }

    /**
     * Shows one button per login flow, labelled with the flow's title. Concatenating with "" means
     * a null title is shown as "null".
     */
    public class LoginTypeAdapter extends RecyclerView.Adapter {
        public final String tag = LoginTypeAdapter.class.getSimpleName();
        public ArrayList loginTypes;
        public Context context1;

        public LoginTypeAdapter(ArrayList loginTypes, Context context1) {
            this.loginTypes = loginTypes;
            this.context1 = context1;
        }

        @Override
        public int getItemCount() {
            return loginTypes.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LoginTypes currentLoginType = (LoginTypes) loginTypes.get(position);
            if (holder instanceof LoginTypeViewHolder) {
                ((LoginTypeViewHolder) holder).flowButton.setText("" + currentLoginType.getLoginFlowTitle());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_login_type_button, parent, false);
            return new LoginTypeViewHolder(view);
        }

        public class LoginTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public AppCompatButton flowButton;

            public LoginTypeViewHolder(View itemView) {
                super(itemView);
                flowButton = itemView.findViewById(R.id.flow_button);
                flowButton.setOnClickListener(this);
            }

            /**
             * Switches to the tapped flow. Its position becomes screenNo for the server requests,
             * and its prejoining flag, OTP setting and both screen configs are loaded before the
             * first screen is shown. A flow JSON missing any of these keys is printed and the list
             * stays on screen.
             */
            @Override
            public void onClick(View v) {
                try {
                    loginState = stateDefault;
                    screenNo = getAdapterPosition();
                    isPrejoining = ((LoginTypes) loginTypes.get(getAdapterPosition())).getIsPrejoining();
                    JSONObject flow = new JSONObject(((LoginTypes) loginTypes.get(getAdapterPosition())).getFlow());
                    otpFlowEnabled = flow.getBoolean("OTPFlowEnabled");
                    screen1Config = flow.getJSONObject("Screen1");
                    screen2Config = flow.getJSONObject("Screen2");
                    animate(screen2View);
                    animate2(screen1View);
                    updateScreen();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
