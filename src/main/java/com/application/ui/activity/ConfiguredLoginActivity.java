/*
 * Runs a configurable login screen with three modes: a list of login flows, a login-ID step and a
 * secret step (password or OTP). Each resume applies the flow configuration from preferences or
 * the network, and updateLayoutForMode then shows the widgets for currentMode. Submitting the ID
 * either asks the server whether the employee is valid or moves straight to the secret step.
 * Submitting the secret posts the login, stores the returned token, downloads the module list,
 * rewrites the module content provider and opens MotherActivity. The static loginId and
 * loginSecret carry input between steps.
 */
package com.application.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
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
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Country;
import com.application.beans.EmployeeDetail;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.ModuleConfig;
import com.application.beans.multi_login.LoginTypes;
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
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastHelper;
import unnamed.EntryContract;
import com.google.android.gms.tasks.OnFailureListener;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ModuleContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ScreenTracker;
import unnamed.SmsReceiver;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.Task;
import androidx.core.content.ContextCompat;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Acts as its own click listener, SMS-code listener and text watcher. One onClick and one
 * onTextChanged therefore serve every widget and mode, and the branches inside them dispatch on
 * the view ID and currentMode.
 */
@Deprecated
public class ConfiguredLoginActivity extends BaseActivity implements View.OnClickListener, SmsReceiver.SmsCodeListener, TextWatcher {
    /**
     * Assigned in the static block below and exposed through getLogTag, so the callback classes in
     * this package log under the same tag.
     */
    public static final String LOG_TAG;
    /**
     * Flow options parsed from the LoginFlow array in applyLoginData. It stays null until a
     * configuration with that key has been applied. Its size decides whether the back button and
     * the selection mode are offered, and updateLayoutForMode's initial branch reads it without a
     * null check.
     */
    public ArrayList<LoginTypes> loginTypes ;
    /**
     * Runtime permissions built by requestPermissions for the running API level. The settings
     * dialog reuses them to list which ones are still denied.
     */
    public ArrayList permissions;
    /**
     * Registered in setupPermissionLauncher during onCreate. The permission dialogs pass it to
     * PermissionManager, so the system's request results come back through the handler registered
     * there.
     */
    public ActivityResultLauncher  permissionLauncher ;
    public LinearLayout loginFlowContainer;
    public AppCompatTextView multiLoginTitle ;
    public RecyclerView loginFlowList;
    public AppCompatImageView backButton;
    /**
     * Read by openMotherActivity to choose the mPin extra (2 when true, 0 otherwise), and passed
     * on as isToVerify.
     */
    public boolean toVerify = false;
    /**
     * Set by getIntentData only when both the id and moduleId extras are non-empty, so
     * openMotherActivity forwards them as a pair or not at all.
     */
    public boolean hasModuleExtras = false;
    public String userName , userId , moduleId;
    /**
     * OTP captured by the SMS receiver before the verify step is open. updateLayoutForMode moves
     * it into the field and clears it when modeVerify is entered.
     */
    public String pendingOtp = "";
    /**
     * Static, so a typed ID is kept across instances within the same process until onDestroy
     * clears it. applyLoginData skips resetting the screen while this or loginSecret is non-empty.
     * onTextChanged keeps it in step with the field during the initial mode.
     */
    public static String loginId;
    /**
     * Static secret taken from the field on submit. updateLayoutForMode blanks it when entering
     * the verify or select mode, so an earlier value is not posted again.
     */
    public static String loginSecret;
    /**
     * Login ID that the server last confirmed as a valid employee, or empty after a rejection.
     */
    public String verifiedLogin = "";
    /**
     * OTP resend countdown created after each successful employee check. The previous one is
     * cancelled before a new one starts, and onDestroy cancels the current one.
     */
    public CountDownTimer countDownTimer;

    /**
     * ISO code looked up in countries when a Telephone field is configured. If no country matches
     * it, the dialling-code label stays hidden.
     */
    public String countryIso = "";
    /**
     * Raw list whose elements findCountryByIso casts to Country; when it is null, that lookup
     * returns null.
     */
    public ArrayList countries;
    /**
     * Position of the chosen flow in the list, sent as ScreenNo with both the employee check and
     * the login post. It stays at its current value (0 at start) when the single-flow path is
     * used.
     */
    public int selectedIndex = 0;


    // UI Components
    public RelativeLayout rootLayout;
    public AppCompatTextView welcomeTitle;
    /**
     * The single input reused for the login ID and the secret. configureInputField resets its
     * type, length filter, gravity and watcher on every mode change.
     */
    public AppCompatEditText inputField;
    /**
     * Shown only for the OTP input type; updateLayoutForMode hides it again on every mode change.
     */
    public LinearLayout otpLayout;
    public AppCompatTextView messageLabel;
    public AppCompatTextView additionalInfoText;
    public AppCompatTextView countryCodeText;
    public AppCompatTextView timerText;
    public AppCompatTextView resendView;
    public AppCompatImageView passwordToggle;
    public View countryCodeContainer;
    public View rootPanel;
    public View loginPanel;
    public View flowPanel;
    public View passwordContainer;
    public View submitContainer;
    public Button submitButton;
    public AppCompatTextView termsText;
    public CheckBox termsCheckBox;
    public LinearLayout termsContainer;
    /**
     * Progress indicator swapped with the submit button while a request runs. The response
     * listeners restore the button in both their normal and their exception paths.
     */
    public LoadingDots loadingDots;


    // Configuration Data
    public JSONObject screen1Config;
    /**
     * Screen1 and Screen2 objects of the chosen flow. Each needs the Message, Button and Type
     * keys, and a missing key throws JSONException out of updateLayoutForMode. They are replaced
     * by an adapter click or by setupLoginScreens.
     */
    public JSONObject screen2Config;
    public String isPrejoining = "false"; // 1 = prejoining, 0 = existing
    /**
     * Taken from the flow's OTPFlowEnabled. When true, the SMS retriever is started, and a
     * successful employee check also starts the resend countdown.
     */
    public boolean otpFlowEnabled = false;

    // SMS Retriever
    public SmsReceiver smsReceiver;

    // State management
    public final int modeInitial = 0;
    /**
     * The mode values must stay final with constant initializers, because the case labels in
     * updateLayoutForMode need compile-time constants. configureInputField and onTextChanged
     * compare against the literal 0, which equals modeInitial.
     */
    public final int modeVerify = 1;
    public final int modeSelect = 2;
    /**
     * Decides which widgets updateLayoutForMode shows, how onClick treats the submit button and
     * what onTextChanged does with input. Set it before calling updateLayoutForMode.
     */
    public int currentMode = modeInitial;
    /**
     * Tracks the eye toggle; each click on the toggle flips it together with the transformation
     * method and the icon.
     */
    public boolean passwordVisible = false;
    public String loginType = "";

    public static String getLogTag() {
        return LOG_TAG;
    }

    static {
        LOG_TAG = "ConfiguredLoginActivity";
    }

    public AppUpdateManager appUpdateManager;
    /**
     * Request code passed to every startUpdateFlowForResult call.
     */
    public final int updateRequestCode = 18;
    /**
     * Kept in a field so the same instance can be unregistered, either when the install status
     * reaches 4 or in onDestroy.
     */
    public InstallStateUpdatedListener installStateListener;

    /**
     * Reads the launch extras. The user name falls back to the stored preference when the extra is
     * absent, and any failure is logged without stopping onCreate.
     */
    private void getIntentData() {

        try {
            userName = getIntent().getStringExtra("userName");
            if (userName == null) {
                userName = ApplicationLoader.getInstance().getPreferences().getUserName();
            }

            userId = getIntent().getStringExtra("id");
            moduleId = getIntent().getStringExtra("moduleId");

            // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
            // leave hasModuleExtras false.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(moduleId)) {
                hasModuleExtras = true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Bind all UI components
     */
    private void bindViews() {
        // Must run after setContentView and before anything touches a view field. Every
        // mode-specific widget starts hidden, and updateLayoutForMode later reveals the set for
        // the current mode.
        rootLayout = findViewById(R.id.configured_login_layout);
        welcomeTitle = findViewById(R.id.txt_welcome_msg);
        inputField = findViewById(R.id.input_field);
        inputField.setBackground(getResources().getDrawable(R.drawable.edittext_background));
        otpLayout = findViewById(R.id.sms_otp_detector);
        messageLabel = findViewById(R.id.message_label);
        additionalInfoText = findViewById(R.id.additional_info_text);
        countryCodeText = findViewById(R.id.country_code_text);
        timerText = findViewById(R.id.timer_text);
        resendView = findViewById(R.id.resend_text);
        passwordToggle = findViewById(R.id.password_toggle);
        countryCodeContainer= findViewById(R.id.country_code_container);
        rootPanel = findViewById(R.id.root_panel);
        loginPanel = findViewById(R.id.login_panel);
        flowPanel = findViewById(R.id.flow_panel);
        passwordContainer = findViewById(R.id.password_container);
        submitContainer = findViewById(R.id.submit_container);
        submitButton = findViewById(R.id.submit_btn);
        termsText = findViewById(R.id.txt_terms);
        termsCheckBox = findViewById(R.id.checkbox_terms);
        termsContainer = findViewById(R.id.terms_container);
        loginFlowContainer = findViewById(R.id.login_flow_container);
        multiLoginTitle = findViewById(R.id.multi_login_title);
        loginFlowList = findViewById(R.id.login_flow_list);
        backButton = findViewById(R.id.back_button);
        // Hidden at once, so the loader does not appear before a request starts.
        loadingDots = (LoadingDots) findViewById(R.id.progress_bar);
        loadingDots.setVisibility(View.GONE);

        // Set initial visibility states
        inputField.setVisibility(View.GONE);
        messageLabel.setVisibility(View.GONE);
        additionalInfoText.setVisibility(View.GONE);
        countryCodeText.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        resendView.setVisibility(View.GONE);
        passwordToggle.setVisibility(View.GONE);
        countryCodeContainer.setVisibility(View.GONE);
        passwordContainer.setVisibility(View.GONE);
        submitContainer.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        termsText.setVisibility(View.GONE);
        termsContainer.setVisibility(View.GONE);
        loginFlowContainer.setVisibility(View.GONE);
        multiLoginTitle.setVisibility(View.GONE);
        loginFlowList.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
    }

    /**
     * Bind click listeners
     */
    private void bindClickListeners() {
        // One listener instance (this) handles all these clicks, and onClick tells them apart by
        // view ID. The text watcher added here is later removed and re-added by
        // configureInputField.
        submitButton.setOnClickListener(this);
        resendView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        inputField.addTextChangedListener(this);
        termsText.setOnClickListener(this);
        termsCheckBox.setOnClickListener(this);
    }


    /**
     * Open main activity
     */
    private void openMotherActivity() {
        try {
            Intent intent;
            if (toVerify && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getMPin())) {
                intent = new Intent(this, MotherActivity.class);
            } else {
                intent = new Intent(this, MotherActivity.class);
            }

            if (hasModuleExtras) {
                intent.putExtra("id", userId);
                intent.putExtra("moduleId", moduleId);
            }

            intent.putExtra("mPin", toVerify ? 2 : 0);
            intent.putExtra("isToVerify", toVerify);
            // NEW_TASK combined with CLEAR_TASK empties the task before MotherActivity starts, so
            // back from the main screen cannot return here; finish() closes this instance as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            ActivityNavigator.animateTransition(this);
            finish();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }


    // SmsCodeListener implementation
    @Override
    public void onSmsReceived(String code) {
        // The receiver is unregistered after the first code so it cannot deliver again. It is also
        // nulled, so onDestroy does not unregister it a second time and a later start can register
        // a new one.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        setPendingOtp(code);
    }


    /**
     * In the verify step, setText triggers onTextChanged, so a 6-digit code under a non-Password
     * Screen2 is submitted automatically.
     */
    public final void setPendingOtp(String code) {
        // If the user is already in the OTP step, drop it straight in the field.
        if (currentMode == modeVerify) {
            inputField.setText(code);
        } else {
            // Otherwise stash it; restored when the OTP screen opens.
            pendingOtp = code;
        }
    }

    public final void showMessage(String message) {
    }

    @Override
    public void onError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void onOtpTimeout() {
        showMessage("OTP Time out");
    }

    /**
     * Registers the receiver for the SMS Retriever broadcast, then starts the Play services
     * retriever client. Callers use a null smsReceiver as the sign that no receiver is registered,
     * so they call this only in that case.
     */
    public final void startSmsRetriever() {
        try {
            smsReceiver = new SmsReceiver();
            smsReceiver.setListener(this);

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

            // From API 33, registerReceiver takes an explicit export flag. The receiver is
            // exported because the SMS_RETRIEVED broadcast is sent by Play services rather than by
            // this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsReceiver, filter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsReceiver, filter);
            }

            // The task's listeners change no state; the code itself arrives through the receiver's
            // onSmsReceived.
            Task task = SmsRetriever.getClient(this).startSmsRetriever();

            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // SMS Retriever started successfully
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
     * Update UI based on current mode
     */
    public final void updateLayoutForMode() throws JSONException {
        // Reset error states
        inputField.setError(null);
        // Every call starts from a blank layout: errors cleared, all mode-specific widgets hidden
        // and the password toggle's listener dropped. A switch between any two modes therefore
        // leaves nothing behind from the previous one.
        termsText.setError(null);

        // Hide all elements initially
        messageLabel.setVisibility(View.GONE);
        countryCodeText.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        resendView.setVisibility(View.GONE);
        inputField.setVisibility(View.GONE);
        passwordToggle.setVisibility(View.GONE);
        countryCodeContainer.setVisibility(View.GONE);
        passwordContainer.setVisibility(View.GONE);
        submitContainer.setVisibility(View.GONE);
        otpLayout.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        termsText.setVisibility(View.GONE);
        termsContainer.setVisibility(View.GONE);
        passwordToggle.setOnClickListener(null);
        loginFlowList.setVisibility(View.GONE);
        multiLoginTitle.setVisibility(View.GONE);
        loginFlowContainer.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);

        // Configure UI based on mode
        switch (currentMode) {
            // Login-ID step. It needs screen1Config and a non-null loginTypes. A missing Message
            // or Button key throws JSONException to the caller, while a missing AdditionalInfo
            // only hides that text.
            case modeInitial:
                additionalInfoText.setVisibility(View.VISIBLE);
                messageLabel.setVisibility(View.VISIBLE);
                inputField.setVisibility(View.VISIBLE);
                // On API 34 and above, autofill is switched off for the ID field here and switched
                // on with the SMS OTP hint in the verify step, so the system offers OTP codes only
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    inputField.setAutofillHints("");
                    inputField.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                }
                termsText.setVisibility(View.VISIBLE);
                termsContainer.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                submitContainer.setVisibility(View.VISIBLE);

                // Set configured text
                messageLabel.setText(screen1Config.getString("Message"));
                try {
                    additionalInfoText.setText(screen1Config.getString("AdditionalInfo"));
                } catch (JSONException e){
                    additionalInfoText.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                submitButton.setText(screen1Config.getString("Button"));

                // Configure input field
                configureInputField(screen1Config, inputField);

                // Restores a previously typed ID after configureInputField blanked the field, for
                // example when onBackPressed returns from the verify step.
                if(!TextUtils.isEmpty(loginId)){
                    inputField.setText(loginId);
                }else{
                    inputField.setText("");
                }
                // The back button here leads to the flow list, so it appears only when more than
                // one flow exists.
                if(loginTypes.size() > 1) {
                    backButton.setVisibility(View.VISIBLE);
                }
                break;

            // Secret step. Its texts come from screen2Config, and loginSecret is cleared so an
            // earlier secret is never reused.
            case modeVerify:
                additionalInfoText.setVisibility(View.GONE);
                messageLabel.setVisibility(View.VISIBLE);
                inputField.setVisibility(View.VISIBLE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    inputField.setAutofillHints("smsOTPCode");
                    inputField.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
                }
                submitButton.setVisibility(View.VISIBLE);
                submitContainer.setVisibility(View.VISIBLE);


                // Set configured text
                messageLabel.setText(screen2Config.getString("Message"));
                submitButton.setText(screen2Config.getString("Button"));
                loginSecret = "";

                // Configure input field
                configureInputField(screen2Config, inputField);

                // Auto-fill OTP if already received
                if (!TextUtils.isEmpty(pendingOtp)) {
                    inputField.setText(pendingOtp);
                    pendingOtp = "";
                }

                // Always visible in this mode; back returns to the ID step through onBackPressed.
                backButton.setVisibility(View.VISIBLE);
                break;

            // Flow list. Both login values are cleared, and a new adapter is built over loginTypes
            // each time this mode is entered, so the list reflects the last applied configuration.
            case modeSelect:
                additionalInfoText.setVisibility(View.GONE);
                ActivityNavigator.hideKeyboard(inputField);
                loginSecret = "";
                loginId="";

                loginFlowList.setVisibility(View.VISIBLE);
                multiLoginTitle.setVisibility(View.VISIBLE);
                loginFlowContainer.setVisibility(View.VISIBLE);
                FirestoreLogger.logDebug(LOG_TAG, "LoginFlow Array Object List Size "+ loginTypes.size());
                loginFlowList.setLayoutManager(new LinearLayoutManager(this));
                LoginFlowAdapter loginFlowAdapter =  new LoginFlowAdapter(loginTypes, ConfiguredLoginActivity.this);
                loginFlowList.setAdapter(loginFlowAdapter);
                break;


        }
    }

    /**
     * Configure input field based on type
     */
    public final void configureInputField(JSONObject config, AppCompatEditText field) throws JSONException {
        // Prepares the shared field for the input type named by the config's Type key. It clears
        // the field, resets gravity and removes this watcher first, so the watcher is never
        // attached twice. A type with no case below keeps the previous input type and filters and
        // gets no watcher.
        field.setText("");
        field.setGravity(Gravity.LEFT);
        field.removeTextChangedListener(this);

        String type = config.getString("Type");

        switch (type) {
            case "Telephone":
                field.setInputType(InputType.TYPE_CLASS_NUMBER);

                // The code label gets a default text but stays hidden unless findCountryByIso
                // matches countryIso. On a match it shows the ISO code followed by the dialling
                // code.
                countryCodeText.setText("+91");
                Country country = findCountryByIso(countryIso);
                if (country != null) {
                    countryCodeText.setText(country.getISO_CODES() + " " + country.getCOUNTRY_CODE() + " ");
                    countryCodeText.setVisibility(View.VISIBLE);
                    countryCodeContainer.setVisibility(View.VISIBLE);
                }
                // At most 10 characters. validateInput also rejects fewer than 10, so a phone
                // number must have exactly 10 digits.
                field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                // The watcher is attached before setText(""), but onTextChanged ignores empty text
                // in the initial mode, so clearing does not overwrite loginId. The
                // setText(loginId) that follows writes back the same value.
                field.addTextChangedListener(this);
                field.setText("");
                if(currentMode == 0 && !TextUtils.isEmpty(loginId)){
                    field.setText(loginId);
                }
                break;

            case "Email":
                field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                field.addTextChangedListener(this);
                field.setText("");
                if(currentMode == 0 && !TextUtils.isEmpty(loginId)){
                    field.setText(loginId);
                }
                break;

            // OTP input: numbers only, centred and capped at 6 digits. This matches the
            // 6-character auto-submit check in onTextChanged and the minimum in validateInput.
            case "OTP":
                field.setInputType(InputType.TYPE_CLASS_NUMBER);
                field.setGravity(Gravity.CENTER);
                field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                field.addTextChangedListener(this);
                otpLayout.setVisibility(View.VISIBLE);
                break;

            // No watcher for passwords, so typing never triggers auto-submit. The toggle gets this
            // as its click listener, and updateLayoutForMode removes it again on the next mode
            // change.
            case "Password":
                field.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                field.removeTextChangedListener(this);
                passwordContainer.setVisibility(View.VISIBLE);
                passwordToggle.setVisibility(View.VISIBLE);
                passwordToggle.setOnClickListener(this);
                break;

            case "Text":
                field.setInputType(InputType.TYPE_CLASS_TEXT);
                field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                field.addTextChangedListener(this);
                field.setText("");
                if(currentMode == 0 && !TextUtils.isEmpty(loginId)){
                    field.setText(loginId);
                }
                break;

            case "Numeric":
                field.setInputType(InputType.TYPE_CLASS_NUMBER);
                field.addTextChangedListener(this);
                field.setText("");
                if(currentMode == 0 && !TextUtils.isEmpty(loginId)){
                    field.setText(loginId);
                }
                break;
        }

        // The hint is blanked first, so a hint from the previous screen does not remain when the
        // new config has no FieldHint.
        field.setHint("");
        if(config.has("FieldHint") && config.get("FieldHint") != null) {
            field.setHint(config.getString("FieldHint"));
        }
        field.setClickable(true);
        // Focus and the soft keyboard move to the field on every configuration, including each
        // mode change.
        field.requestFocus();
        ActivityNavigator.showKeyboard(field);
    }

    /**
     * Linear scan comparing ISO codes without regard to case. It returns null when countries is
     * null or nothing matches, and if several entries match, the last one wins. A null iso matches
     * nothing, because equalsIgnoreCase(null) is false.
     */
    public final Country findCountryByIso(String iso) {
        Country result = null;
        if(countries != null) {
            for (Country country : (ArrayList<Country>) countries) {
                if (country.getISO_CODES().equalsIgnoreCase(iso)) {
                    result = country;
                }
            }
        }
        return result;
    }

    /**
     * Walks back one step. Verify returns to the ID step. The ID step returns to the flow list
     * when there are several flows. The flow list, or the ID step of a single flow, leaves the
     * activity. While loginTypes is still null, back in the ID step does nothing.
     */
    @Override
    public void onBackPressed() {
        try {
            if (currentMode == modeVerify) {
                currentMode = modeInitial;
                updateLayoutForMode();
            }else if(currentMode == modeSelect){
                super.onBackPressed();
            }else{
                if(loginTypes != null){
                    if(loginTypes.size()>1) {
                        currentMode = modeSelect;
                        updateLayoutForMode();
                    }else{
                        super.onBackPressed();
                    }
                }

            }
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Click handler for every widget wired in bindClickListeners and configureInputField; the
     * submit branch behaves differently in the ID step and in the other modes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.submit_btn) {
            try {
                // ID step: the input must pass validateInput and the terms box must be checked
                // before loginId is taken from the field.
                if (currentMode == modeInitial) {
                    if (validateInput()) {
                        if (!termsCheckBox.isChecked()) {
                            termsText.setError("Please accept the terms and privacy policy to continue using the app.");
                            scaleViewShakeHorizontal(termsContainer);
                            ActivityNavigator.showToast(this, "Please accept the terms and privacy policy to continue using the app.");
                        } else {
                            loginId = inputField.getText().toString();
                            if (!TextUtils.isEmpty(loginId)) {
                                // A null or empty flag is normalised to "false" before the
                                // comparisons below.
                                if (TextUtils.isEmpty(isPrejoining)) {
                                    isPrejoining = "false";
                                }

                                // Prejoining users ("1" or "true") and flows whose Screen2 is OTP
                                // go through the server employee check, which opens the verify
                                // step on success; the retriever is then started if enabled and
                                // not yet registered. Other users switch to the secret step
                                // locally, with no request. Example: isPrejoining "false" with a
                                // Password Screen2 goes straight to modeVerify.
                                if (isPrejoining.equalsIgnoreCase("1") || isPrejoining.equalsIgnoreCase("true") || screen2Config.getString("Type").equalsIgnoreCase("OTP")) {
                                    requestEmployeeLogin();
                                    // Start SMS retriever if OTP flow is enabled
                                    if (otpFlowEnabled && smsReceiver == null) {
                                        startSmsRetriever();
                                    }
                                } else {
                                    currentMode = modeVerify;
                                    updateLayoutForMode();
                                }
                            } else {
                                ActivityNavigator.showToast(this, getResources().getString(R.string.slntr19));
                            }
                        }
                    }
                } else {
                    // Every non-initial mode lands here. A valid, non-empty secret is copied into
                    // loginSecret and posted by submitLogin.
                    if (validateInput()) {
                        loginSecret = inputField.getText().toString();
                        if (!TextUtils.isEmpty(loginSecret)) {
                            submitLogin();
                        } else {
                            ActivityNavigator.showToast(this, getResources().getString(R.string.please_enter_password));
                        }
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }


        } else if (id == R.id.resend_text) {
            // Resend repeats the employee check, which on success re-enters the verify step and
            // restarts the countdown.
            if (!TextUtils.isEmpty(loginId)) {
                requestEmployeeLogin();
            } else {
                ActivityNavigator.showToast(this, getResources().getString(R.string.slntr19));
            }
        } else if (id == R.id.password_toggle) {
            // Switches between masked and plain text; passwordVisible records the current state so
            // the next click switches back.
            if (passwordVisible) {
                inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.visibility_alt_off));
                passwordVisible = false;
            } else {
                inputField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.visibility_alt));
                passwordVisible = true;
            }
        } else if (id == R.id.checkbox_terms) {
            // Clear the terms error once the box is checked
            if (((CheckBox) v).isChecked()) {
                termsText.setError(null);
            }
        } else if (id == R.id.txt_terms) {
            try {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("activityTitle", "termsprivacy");
                // Opens the terms page in WebViewActivity, passing a title key, the page address
                // and IsTermsCondition set to true.
                intent.putExtra("link", "https://app.example/privacy-policy");
                intent.putExtra("IsTermsCondition", true);
                startActivity(intent);
                ActivityNavigator.animateTransition(this);
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
        }
    }

    /**
     * Order matters here. The permission launcher is registered before requestPermissions can use
     * it, and the logged-in flag is cleared before any login starts. Views are bound before the
     * click listeners and before any callback that touches them. Loading the configuration is left
     * to onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.configured_login);
        // registerForActivityResult must be called before the activity is started, so this call
        // has to stay in onCreate.
        setupPermissionLauncher();
        requestPermissions();
        // Opening this screen marks the user as logged out in preferences.
        ApplicationLoader.getInstance().getPreferences().setLoggedIn(false);
        setSecurity();
        bindViews();
        bindClickListeners();
        getIntentData();
        registerFcmToken();

        setupAppUpdate();
    }

    /**
     * Asks Firebase Messaging for the current token asynchronously. The token is stored in
     * preferences when the task succeeds with a non-empty value; a failed task is only logged.
     */
    public final void registerFcmToken() {
        try{
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    if (!task.isSuccessful()) {
                        FirestoreLogger.logDebug(getLogTag(),"FCM Registration Token : failed");
                        return;
                    }

                    // Get new FCM registration token
                    if (task.getResult() != null) {
                        String token = (String) task.getResult();
                        FirestoreLogger.logDebug(getLogTag(),"FCM Registration Token : " + token);
                        if (!TextUtils.isEmpty(token)) {
                            ApplicationLoader.getInstance().getPreferences().setFcmToken(token);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clicks submit programmatically once the field holds exactly 6 characters, which routes
     * through onClick's secret branch, validateInput and submitLogin.
     */
    public final void autoSubmitOtp(AppCompatEditText OtpDetector) {
        try {
            if (OtpDetector.getText().toString().length() == 6) {
                submitButton.performClick();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Slides the view in from 300 px to the right of its resting place over 2 seconds. animate2
     * does the same from 300 px to the left, so the two panels enter from opposite sides.
     */
    public void animate(final View v) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(v, "translationX", 300f, 0);
        animation.setDuration(2000);
        animation.start();
    }

    public void animate2(final View v) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(v, "translationX", -300f, 0);
        animation.setDuration(2000);
        animation.start();
    }

    /**
     * Fills both screen configs with a fixed Email-then-Password pair, sets otpFlowEnabled to
     * false and redraws. applyLoginData calls it for the single-flow case, so that path shows
     * these two screens rather than the flow's own Screen1 and Screen2.
     */
    public final void setupLoginScreens() throws JSONException {
        JSONObject screen1 = new JSONObject();
        screen1.put("Message", "Enter your Email to continue");
        screen1.put("Type", "Email");
        screen1.put("Field", "Email");
        screen1.put("Button", "Continue");

        JSONObject screen2 = new JSONObject();
        screen2.put("Message", "Enter the valide password");
        screen2.put("Type", "Password");
        screen2.put("Field", "Password");
        screen2.put("Button", "Login");

        this.screen1Config = screen1;
        this.screen2Config = screen2;
        this.otpFlowEnabled = false;
        updateLayoutForMode();
    }

    /**
     * Creates the Play in-app update manager, registers an install-state listener and requests the
     * update info. The listener is kept in a field so it can be unregistered later.
     */
    public final void setupAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState given0) {
                handleInstallState(given0);
            }

            private void handleInstallState(InstallState state) {
                // Install status 11 shows the restart snackbar, status 4 unregisters this
                // listener, and any other status is only logged.
                if (state.installStatus() == 11) {
                    showUpdateSnackbar();
                } else if (state.installStatus() == 4) {
                    if (appUpdateManager != null) {
                        appUpdateManager.unregisterListener(installStateListener);
                    }
                } else {
                    FirestoreLogger.logDebug(getLogTag(), "InstallStateUpdatedListener: state: " + state.installStatus());
                }
            }
        };
        appUpdateManager.registerListener(installStateListener);
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // When the info arrives, checkAppUpdateAvailability decides whether to start an update
        // flow or show the snackbar.
        appUpdateInfoTask.addOnSuccessListener(given0 -> checkAppUpdateAvailability((AppUpdateInfo) given0));
    }

    /**
     * Starts an update flow of type 0 with updateRequestCode when availability is 2 and that type
     * is allowed. Otherwise, an install status of 11 shows the restart snackbar. A failure to
     * start the flow is only printed.
     */
    public final void checkAppUpdateAvailability(AppUpdateInfo result) {
        if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(0)) {
            try {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(result, 0, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (result.installStatus() == 11) {
            showUpdateSnackbar();
        } else {
            FirestoreLogger.logDebug(LOG_TAG, "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Indefinite snackbar anchored on rootLayout, so bindViews must have run first. Its action
     * calls completeUpdate on the manager when one exists.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(rootLayout, getString(R.string.update_available),
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.slntr209), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Called from onResume. When availability is 3, the update flow of type 0 is started again
     * with the same request code.
     */
    public final void handleAppUpdateInstalled(AppUpdateInfo result) {
        if (result.updateAvailability() == 3) {
            try {
                appUpdateManager.startUpdateFlowForResult(result, 0, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the static login values so a later instance starts blank. It then releases the SMS
     * receiver, the countdown and the install listener registered earlier, each only if present.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        loginId = "";
        loginSecret = "";
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads the login configuration on every resume. With nothing cached (stored value "{}"), it
     * fetches the configuration and applies the response when it arrives. Otherwise it applies the
     * cached copy at once and fetches a fresh copy only to update the cache.
     */
    @Override
    public void onResume() {
        super.onResume();
        try{
            String savedConfig = ApplicationLoader.getInstance().getPreferences().getLoginConfiguration();
            if(savedConfig.equalsIgnoreCase("{}")) {
                fetchConfigurations(true);
            }else{
                fetchConfigurations(false);
                applyLoginData(savedConfig);
            }
        } catch (JSONException e){
            e.printStackTrace();
        }

        try {
            ScreenTracker.trackScreen("OTP", this);

            // appUpdateManager is created by setupAppUpdate in onCreate; the result of this check
            // goes to handleAppUpdateInstalled.
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(given0 -> handleAppUpdateInstalled((AppUpdateInfo) given0));
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }




    /**
     * In the ID step, each non-empty change is copied into loginId, so emptying the field does not
     * clear it. In other modes, reaching six characters triggers auto-submit unless Screen2 is a
     * Password screen.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(currentMode == 0){
            if(s.toString().length() > 0){
                loginId = s.toString();
            }
        }else {
            try {
                if (!screen2Config.getString("Type").equalsIgnoreCase("Password")) {
                    if (s.length() == 6) {
                        autoSubmitOtp(inputField);
                    }
                }
            } catch (Exception e){
                FirestoreLogger.logException(LOG_TAG, e);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Validate input based on current mode
     */
    public final boolean validateInput() {
        // Returns true only when the field passes the check for the current screen's Type. A type
        // with no case here (for example OTP on Screen1) or any exception, such as a missing Type
        // key, leaves the result false. Failures set an error on the field, and most also shake
        // messageLabel.
        boolean isValid = false;

        try {
            if (currentMode == modeInitial) {
                // Validate based on screen1 configuration
                String type = screen1Config.getString("Type");

                switch (type) {
                    case "Email":
                        if(TextUtils.isEmpty(inputField.getText().toString())){
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        } else if (!TextUtils.isEmpty(inputField.getText().toString()) && android.util.Patterns.EMAIL_ADDRESS.matcher(inputField.getText().toString()).matches()) {
                            isValid = true;
                        }else{
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError("Please enter valid email address.");
                        }
                        break;
                    case "Telephone":
                        if(TextUtils.isEmpty(inputField.getText().toString())) {
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        }else if(inputField.getText().toString().length() < 10){
                            // Together with the 10-character filter from configureInputField, only
                            // exactly 10 characters pass; a 9-digit entry gets the phone error.
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError("Please enter valid phone number.");
                        }else{
                            isValid = true;
                        }
                        break;
                    case "Text":
                        if(TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        }else {
                            isValid = true;
                        }
                        break;
                    case "Numeric":
                        if(TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        }else {
                            isValid = true;
                        }
                        break;
                }
            } else {
                // Validate based on screen2 configuration
                String type = screen2Config.getString("Type");

                switch (type) {
                    // Fewer than 6 characters fail; the OTP filter caps input at 6, so only a
                    // complete 6-digit code passes.
                    case "OTP":
                        if(TextUtils.isEmpty(inputField.getText().toString())) {
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        }else  if(inputField.getText().toString().length() < 6){
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError("Please enter valid OTP.");
                        }else  {
                            isValid = true;
                        }
                        break;
                    case "Text":
                        if(TextUtils.isEmpty(inputField.getText().toString())) {
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        }else if(TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError(getResources().getString(R.string.slntr19));
                        }else{
                            isValid = true;
                        }
                        break;
                    case "Password":
                        if(TextUtils.isEmpty(inputField.getText().toString())) {
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        } else if(TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError("Please enter valid password.");
                        }else{
                            isValid = true;
                        }
                        break;
                    case "Numeric":
                        if(TextUtils.isEmpty(inputField.getText().toString())) {
                            scaleViewShakeHorizontal(messageLabel);
                            inputField.setError(getResources().getString(R.string.pleseenter_otp));
                        }else {
                            isValid = true;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * Shakes the view horizontally over one second through the offsets 0, 25, -25, 25, -25, 15,
     * -15, 6, -6 and back to 0 px. The shake draws attention to a failed field, the terms box or
     * the resend link.
     */
    public void scaleViewShakeHorizontal(View view) {
        float originalX = 0f;
        float offset = 25f;
        int duration = 1000;

        ObjectAnimator shakeX = ObjectAnimator.ofFloat(view, "translationX",
                originalX, offset,
                -offset, offset,
                -offset, offset - 10f,
                -offset + 10f, offset - 19f,
                -offset + 19f, originalX);

        shakeX.setDuration(duration);
        shakeX.start();
    }

    /**
     * Starts the configuration GET on the thread pool with ConfigurationCallback as its listener.
     * Without a network connection, it shows the same retry dialog as a failed response, so the
     * user can retry with the same isRetry flag.
     */
    public final void fetchConfigurations(boolean isRetry) {

        if (AppUtils.isNetworkAvailable()) {
            ApiRequestTask apiRequestTask = new ApiRequestTask(ConfiguredLoginActivity.this, isRetry,
                    LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.requesting)), null,
                    "https://app.example/api/setup/configurations", 0, LOG_TAG);
            apiRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            apiRequestTask.setResponseListener(new ConfigurationCallback(this, isRetry));
        } else {
            ActivityNavigator.showDialog(ConfiguredLoginActivity.this, "Error", LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet)), "Retry", new ConfigurationRetryCallback(new ConfigurationCallback(this, isRetry)));
        }
    }

    /**
     * Parses the data object of the configuration response and rebuilds loginTypes from LoginFlow.
     * The screen is reset only when both login values are empty, so re-applying a configuration on
     * resume does not wipe a login in progress. Every failure, including the declared
     * JSONException, is caught and logged here.
     */
    public final void applyLoginData(String configResponse) throws JSONException {
        try {
            JSONObject responseObject = new JSONObject(configResponse);
            JSONObject innerresponseObject = responseObject.getJSONObject("data");
            FirestoreLogger.logDebug(LOG_TAG,"DATA OBJECT " +innerresponseObject.toString());

            // Each optional text key is applied only when present and not JSON null, so a
            // configuration may omit any of them.
            if(innerresponseObject.has("WelcomeTitle")) {
                if(!innerresponseObject.isNull("WelcomeTitle")){
                    welcomeTitle.setText(innerresponseObject.getString("WelcomeTitle"));
                }
            }

            if(innerresponseObject.has("LoginType")) {
                if (!innerresponseObject.isNull("LoginType")) {
                    loginType = innerresponseObject.getString("LoginType");
                }
            }

            if(innerresponseObject.has("MultiLoginTitle")) {
                if (!innerresponseObject.isNull("MultiLoginTitle")) {
                    multiLoginTitle.setText(innerresponseObject.getString("MultiLoginTitle"));
                }
            }

            if(innerresponseObject.has("LoginFlow")) {
                if (!innerresponseObject.isNull("LoginFlow")) {
                    JSONArray jsonFlowArray = innerresponseObject.getJSONArray("LoginFlow");
                    // A fresh list replaces the old one, so flows from an earlier configuration
                    // are not kept; each entry is filled by dataSetter from its JSON object.
                    loginTypes = new ArrayList<>();
                    for(int j = 0; j< jsonFlowArray.length(); j++){
                        LoginTypes courseData = new LoginTypes();
                        courseData.dataSetter(jsonFlowArray.getJSONObject(j));
                        loginTypes.add(courseData);
                    }

                    // Exactly one flow skips the chooser and opens the ID step. Zero or several
                    // flows open the chooser; an empty array shows an empty list.
                    if (jsonFlowArray.length() == 1) {
                        // Single flow - auto-setup login screens
                        if(TextUtils.isEmpty(loginSecret) && TextUtils.isEmpty(loginId)) {
                            JSONObject jsonLoginType = jsonFlowArray.getJSONObject(0);
                            // isPrejoining and OTPFlowEnabled come from the only flow, and the
                            // retriever may start here. The screens then come from
                            // setupLoginScreens, which also sets otpFlowEnabled to false.
                            isPrejoining = jsonLoginType.getString("isPrejoining");
                            JSONObject flowObject = jsonLoginType.getJSONObject("Flow");

                            otpFlowEnabled = flowObject.getBoolean("OTPFlowEnabled");
                            if (otpFlowEnabled && smsReceiver == null) {
                                startSmsRetriever();
                            }

                            setupLoginScreens();
                            animate(loginPanel);
                            animate2(flowPanel);
                            // setupLoginScreens already redrew using the current mode; setting
                            // modeInitial and redrawing again makes sure the ID step is shown even
                            // if another mode was active.
                            currentMode = modeInitial;
                            updateLayoutForMode();
                        }

                    } else {
                        // Multiple flows - let user choose
                        if(TextUtils.isEmpty(loginSecret) && TextUtils.isEmpty(loginId)) {
                            animate(loginPanel);
                            animate2(flowPanel);
                            currentMode = modeSelect;
                            updateLayoutForMode();
                        }
                    }

                 }
            }else{
                // A configuration without LoginFlow leaves loginTypes and the screen as they were
                // and is only logged.
                FirestoreLogger.logDebug(LOG_TAG,"LoginFlow Not found : "+ innerresponseObject.toString());
            }


        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Shows one button per login flow, titled from getLoginFlowTitle. A tap loads that flow's
     * settings into the outer activity's fields and opens the ID step. As an inner class, it
     * writes those fields directly.
     */
    public class LoginFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

        public final String tag = LoginFlowAdapter.class.getSimpleName();
        public ArrayList loginTypes;
        public Context context;

        public LoginFlowAdapter(ArrayList loginTypes, Context context) {
            this.loginTypes= loginTypes;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return loginTypes.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LoginTypes loginType = (LoginTypes) loginTypes.get(position);
            if (holder instanceof LoginFlowViewHolder) {
                ((LoginFlowViewHolder) holder).loginButton.setText(loginType.getLoginFlowTitle()+"");
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_flow_item, parent, false);
            return new LoginFlowViewHolder(view);
        }

        public class LoginFlowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public AppCompatButton loginButton;

            public LoginFlowViewHolder(View view) {
                super(view);
                loginButton = view.findViewById(R.id.login_button);
                loginButton.setOnClickListener(this);
            }
            @Override
            public void onClick(View view) {
                try {
                    currentMode = modeInitial;
                    // The tapped position becomes selectedIndex, which is later sent as ScreenNo.
                    // The flow's Flow string is parsed on each tap, and a missing OTPFlowEnabled,
                    // Screen1 or Screen2 key throws a JSONException that is printed.
                    selectedIndex = getAdapterPosition();

                    isPrejoining = ((LoginTypes) loginTypes.get(getAdapterPosition())).getIsPrejoining();
                    JSONObject selectedObject = new JSONObject(((LoginTypes) loginTypes.get(getAdapterPosition())).getFlow());
                    otpFlowEnabled = selectedObject.getBoolean("OTPFlowEnabled");
                    screen1Config = selectedObject.getJSONObject("Screen1");
                    screen2Config = selectedObject.getJSONObject("Screen2");

                    // Animate login panel
                    animate(loginPanel);
                    animate2(flowPanel);

                    // Setup screens
                    updateLayoutForMode();
                }catch (JSONException e){
                    e.printStackTrace();
                }

            }
        }


    }


    /**
     * Download missing module icons, then open the main activity
     */
    public final void downloadModuleIcons(ArrayList<ModuleConfig> items) {
        // Queues a Picasso download for each module whose icon file is missing, and saves the
        // bitmap to its icon path when it loads; load failures are ignored. openMotherActivity is
        // called right after queuing, without waiting for the downloads, and also from the catch
        // block, so navigation proceeds either way.
        try {
            for (int i = 0; i < items.size(); i++) {
                final String iconPath = items.get(i).getmIconPath();

                // Icons already on disk are skipped, so later logins fetch only new ones.
                if (!AppUtils.fileExists(iconPath)) {
                    Target imageTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            try {
                                AppUtils.saveBitmap(bitmap, iconPath, null);
                            } catch (Exception e) {
                                FirestoreLogger.logException(getLogTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            // Handle failure if needed
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            // Handle preparation if needed
                        }
                    };

                    Picasso.get().load(items.get(i).getmIconURL()).into(imageTarget);
                }
            }


            // Proceed to main activity
            openMotherActivity();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
            openMotherActivity();
        }
    }


    /**
     * Inserts one module or group row into the module content provider, with isGroup stored as the
     * string "1" or "0". A failure is logged and that row is skipped, so the caller's loop
     * continues with the next item.
     */
    public final void saveModuleToProvider(ModuleConfig item) {
        try {
            ContentValues values = new ContentValues();
            values.put("_module_id", item.getmModuleID());
            values.put("_module_name", item.getmName());
            values.put("_module_client_name", item.getmClientName());
            values.put("_module_icon_color", item.getmIconURL());
            values.put("_module_icon_path", item.getmIconPath());
            values.put("_module_icon_url", item.getmIconURL());
            values.put("_module_priority", item.getmPriority());
            values.put("_module_group_id", item.getmGroupId());
            values.put("_module_group_type", item.getmGroupType());
            values.put("_module_color", item.getmColor());
            values.put("_module_icon_name", item.getmIconName());
            values.put("_module_is_group", item.isGroup() ? "1" : "0");

            // Tag filter fields
            values.put("_module_tag_template_type", item.getTagTemplateType());
            values.put("_module_is_tag_list_enabled", item.getIsTagListEnabled());
            values.put("_module_is_filter_enabled", item.getIsFilterEnabled());
            values.put("_module_broadcast_tags", item.getBroadcastTags());




            // Each call adds a row; processModuleConfig deletes all rows before its insert loop,
            // which keeps entries from appearing twice.
            getContentResolver().insert(ModuleContract.CONTENT_URI, values);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Submit login request
     */
    public final void submitLogin() {
        // Posts loginId and loginSecret with the selected ScreenNo. On a success response it
        // stores the user details, saves the returned token with its timestamp, then refreshes the
        // modules. Any server message is shown as an error on the field, whether the login
        // succeeded or failed.
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Show loading
                loadingDots.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.GONE);

                String url;
                // Only a trimmed, case-insensitive "true" selects the prejoining endpoint; any
                // other value, including "1", posts to the existing-user endpoint.
                if (isPrejoining.trim().equalsIgnoreCase("true")) {
                    url = "https://app.example/api/login/prejoining";
                } else {
                    url = "https://app.example/api/login/existing";
                }

                JSONObject postData =  ApiRequestBuilder.buildRegistrationRequest(loginId, loginSecret);
                postData.put("ScreenNo", selectedIndex);

                ApiPostTask loginTask = new ApiPostTask(ConfiguredLoginActivity.this, false,
                        LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.submitting)),
                        postData, url, 2, LOG_TAG);

                loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                loginTask.setResultListener(new ApiPostTask.ResultListener() {
                    @Override
                    public void onResult(String[] results) {
                        // The loader and button are restored before the result is examined, so the
                        // screen is usable again whatever the outcome.
                        loadingDots.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                        try {
                            // results[0] is the response body and results[1] the token. An empty
                            // token only shows a toast, and refreshModules still runs.
                            if (AppUtils.isSuccessResponse(results[0])) {
                                handleLoginResponse(results[0], 2);

                                if (!TextUtils.isEmpty(results[1])) {
                                    // The timestamp and the cleared expiry flag are written
                                    // together with the token.
                                    ApplicationLoader.getInstance().getPreferences().setAuthToken(results[1]);
                                    ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
                                    ApplicationLoader.getInstance().getPreferences().setTokenExpired(false);
                                    FirestoreLogger.logDebug("AuthToken", "Authorization token stored");
                                } else {
                                    ActivityNavigator.showToast(ConfiguredLoginActivity.this, "Unable to fetch Authorization-Token. Please try again!");
                                }
                                // App login successful
                                refreshModules();
                            }

                            if(!TextUtils.isEmpty(AppUtils.safeExtractMessage(results[0]))){
                                inputField.setError(AppUtils.safeExtractMessage(results[0]));
                            }
                        } catch (Exception e) {
                            loadingDots.setVisibility(View.GONE);
                            submitButton.setVisibility(View.VISIBLE);
                            FirestoreLogger.logException(getLogTag(), e);
                        }
                    }
                });
            } else {
                ActivityNavigator.showToast(ConfiguredLoginActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.no_internet)));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }


    /**
     * Check whether the entered login ID belongs to a valid employee
     */
    public final void requestEmployeeLogin() {
        // Checks the typed loginId against the server with the selected ScreenNo, hiding submit,
        // terms and resend while the request runs. The listener restores submit and terms, passes
        // a success response to handleLoginResponse type 1 and shows any server message on the
        // field. Without a network connection, no request is sent.
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Show loading
                loadingDots.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.GONE);
                termsText.setVisibility(View.GONE);
                termsContainer.setVisibility(View.GONE);
                // Resend stays hidden until the countdown started by a valid check finishes.
                resendView.setVisibility(View.GONE);

                JSONObject postData = new JSONObject();
                postData.put("ScreenNo", selectedIndex);
                String url = "https://app.example/api/login/employee/" + Uri.encode(loginId.trim());
                ApiRequestTask apiRequestTask = new ApiRequestTask(ConfiguredLoginActivity.this, false,
                        LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.requesting)), postData,
                        url, 2, LOG_TAG);
                apiRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                apiRequestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        loadingDots.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                        termsText.setVisibility(View.VISIBLE);
                        termsContainer.setVisibility(View.VISIBLE);
                        try {
                            if (AppUtils.isSuccessResponse(response)) {
                                handleLoginResponse(response, 1);
                            }
                            if(!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))){
                                inputField.setError(AppUtils.safeExtractMessage(response));
                            }
                        } catch (Exception e) {
                            loadingDots.setVisibility(View.GONE);
                            submitButton.setVisibility(View.VISIBLE);
                            FirestoreLogger.logException(getLogTag(), e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Handle login response
     */
    public final void handleLoginResponse(String response, int mRequestType) {
        // Type 1 handles the employee check and type 2 the login response; any other value does
        // nothing.
        switch (mRequestType) {
            case 1:
                try {
                    if (!TextUtils.isEmpty(response)) {
                        // The check time is stored for any non-empty response, before parsing.
                        ApplicationLoader.getInstance().getPreferences().setEmployeeCheckTime(System.currentTimeMillis());
                        JSONObject rjsonObject = new JSONObject(response);
                        JSONObject responseObject = rjsonObject.getJSONObject("data");
                        // A missing data object or IsValidEmployee key throws and is logged,
                        // leaving the mode unchanged.
                        boolean isValid = responseObject.getBoolean("IsValidEmployee");
                        if (isValid) {
                            FirestoreLogger.logDebug(LOG_TAG,"Valid Employee Found");

                            // updateLayoutForMode runs before verifiedLogin is set, and in the
                            // verify step it also fills in any OTP that arrived early.
                            currentMode = modeVerify;
                            updateLayoutForMode();
                            verifiedLogin = loginId;

                            // Start countdown timer if OTP flow is enabled
                            if (otpFlowEnabled) {
                                // Start OTP retriever only if OTP flow is enabled
                                if (otpFlowEnabled && smsReceiver == null) {
                                    startSmsRetriever();
                                }

                                // Only one countdown runs at a time: a resend cancels the old
                                // timer before the new one starts.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }

                                // 60 000 ms with 1 000 ms ticks. Each tick hides resend and shows
                                // the remaining time, and onFinish replaces the timer with the
                                // resend link and shakes it.
                                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        timerText.setVisibility(View.VISIBLE);
                                        resendView.setVisibility(View.GONE);

                                        // Splits the remaining time into minutes and seconds, each
                                        // shown with two digits. For example, 59 000 ms gives 0
                                        // and 59, shown as "00 : 59", and 5 000 ms gives "00 :
                                        // 05".
                                        long second = (millisUntilFinished / 1000) % 60;
                                        long minute = (millisUntilFinished / 1000) / 60;
                                        boolean showSecondDigit = ((second > 9) && (second < 100)) || ((second < -9) && (second > -100));
                                        boolean showMinuteDigit = ((minute > 9) && (minute < 100)) || ((minute < -9) && (minute > -100));
                                        String secText = showSecondDigit ? "" + second : "0" + second;
                                        String mText = showMinuteDigit ? "" + minute : "0" + minute;
                                        timerText.setText(mText + " : " + secText);
                                    }

                                    @Override
                                    public void onFinish() {
                                        resendView.setVisibility(View.VISIBLE);
                                        scaleViewShakeHorizontal(resendView);
                                        timerText.setVisibility(View.GONE);
                                    }
                                };
                                countDownTimer.start();
                            }
                        } else {
                            // A rejected ID clears verifiedLogin and redraws the ID step, which
                            // refills the field from loginId.
                            verifiedLogin = "";
                            currentMode = modeInitial;
                            updateLayoutForMode();
                            ActivityNavigator.showToast(ConfiguredLoginActivity.this, "Invalid Credentials");
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }
                break;
            case 2:
                try {
                    // Type 2 uses Gson and requires data to be an array whose first element is the
                    // user object; EmployeeDetail writes its fields to preferences. A missing or
                    // empty array throws before anything is stored, and the exception is printed.
                    JsonObject rjsonObject = JsonParser.parseString(response).getAsJsonObject();
                    JsonObject responseObject = rjsonObject.getAsJsonArray("data").get(0).getAsJsonObject();
                    new EmployeeDetail(responseObject).setUserDetailsAppPreferences();



                    if (rjsonObject.has("meta")) {
                        JsonObject metaObject = rjsonObject.get("meta").getAsJsonObject();
                        // AppProfileConfiguration is saved as JSON text when the meta object
                        // contains it.
                        if (metaObject.has("AppProfileConfiguration")) {
                            ApplicationLoader.getInstance().getPreferences().setAppProfileConfiguration(metaObject.get("AppProfileConfiguration").toString());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Process module configuration response
     */
    public void processModuleConfig(String response) {
        // Applies the module response. Each meta section runs in its own try block, so one bad
        // section does not stop the others. The module table is then rebuilt unless the response
        // equals the cached one, icons are fetched and the main activity opens. A non-success
        // response does nothing here.
        try {
            if (AppUtils.isSuccessResponse(response)) {
                JSONObject responseObject = new JSONObject(response);
                ArrayList<ModuleConfig> resultItem = new ArrayList<>();

                JSONArray jsonArray = responseObject.getJSONArray("data");

                // Handle meta properties for statistics, dashboard, deleted items, etc.
                try {
                    if (responseObject.getJSONObject("meta").has("StatisticsActions")) {
                        // org.json's NULL value prints as "null", so comparing the string form
                        // skips keys that are present but null. For example, "StatisticsActions":
                        // null stores nothing.
                        if (("" + responseObject.getJSONObject("meta").get("StatisticsActions")).equals("null")) {
                        } else {
                            JSONObject StatisticsObj = responseObject.getJSONObject("meta").getJSONObject("StatisticsActions");
                            ApplicationLoader.getInstance().getPreferences().setStatisticsActions(StatisticsObj.toString());
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                try {
                    if (responseObject.getJSONObject("meta").has("ManagerDashboard")) {
                        if (("" + responseObject.getJSONObject("meta").get("ManagerDashboard")).equals("null")) {
                        } else {
                            JSONObject DashboardObj = responseObject.getJSONObject("meta").getJSONObject("ManagerDashboard");
                            ApplicationLoader.getInstance().getPreferences().setManagerDashboard(DashboardObj.toString());
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                try {
                    if (responseObject.getJSONObject("meta").has("DeletedBroadcasts")) {
                        if (("" + responseObject.getJSONObject("meta").get("DeletedBroadcasts")).equals("null")) {
                        } else {
                            JsonArray entryIds = JsonParser.parseString(responseObject.getJSONObject("meta").getJSONArray("DeletedBroadcasts").toString()).getAsJsonArray();
                            BroadcastHelper.removeDeletedBroadcasts(this, entryIds);
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                try {
                    if (responseObject.getJSONObject("meta").has("CancelledEvents")) {
                        if (("" + responseObject.getJSONObject("meta").get("CancelledEvents")).equals("null")) {
                        } else {
                            JsonArray entryIds = JsonParser.parseString(responseObject.getJSONObject("meta").getJSONArray("CancelledEvents").toString()).getAsJsonArray();
                            BroadcastHelper.removeCancelledEvents(this, entryIds);
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                try {
                    if (responseObject.getJSONObject("meta").has("DeletedCommentEntryIDs")) {
                        if (("" + responseObject.getJSONObject("meta").get("DeletedCommentEntryIDs")).equals("null")) {
                        } else {
                            Gson gson = new Gson();
                            String json_ = "" + responseObject.getJSONObject("meta").get("DeletedCommentEntryIDs");
                            // The IDs are parsed as strings; a null or empty list deletes nothing.
                            ArrayList<String> trashedCommentIDsArrayList = gson.fromJson(json_, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            if (trashedCommentIDsArrayList != null && !trashedCommentIDsArrayList.isEmpty()) {
                                // Bind the IDs as selection arguments instead of joining them into the SQL
                                StringBuilder placeholders = new StringBuilder();
                                // Builds one placeholder per ID. For example, three IDs give the
                                // condition "entryid IN (?,?,?)", with the IDs passed as
                                // arguments.
                                for (int i = 0; i < trashedCommentIDsArrayList.size(); i++) {
                                    placeholders.append(i == 0 ? "?" : ",?");
                                }
                                getContentResolver().delete(EntryContract.CONTENT_URI, "entryid IN (" + placeholders + ")",
                                        trashedCommentIDsArrayList.toArray(new String[0]));
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                try {
                    if (responseObject.getJSONObject("meta").has("Post")) {
                        if (("" + responseObject.getJSONObject("meta").get("Post")).equals("null")) {
                            // Post falls back to "{}" both when the key is null and when it is
                            // missing, so an earlier post config is not kept.
                            ApplicationLoader.getInstance().getPreferences().setPostConfig("{}");
                        } else {
                            ApplicationLoader.getInstance().getPreferences().setPostConfig("" + responseObject.getJSONObject("meta").get("Post"));
                        }
                    } else {
                        ApplicationLoader.getInstance().getPreferences().setPostConfig("{}");
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                try {
                    if (responseObject.getJSONObject("meta").has("SelectedTags")) {
                        if (("" + responseObject.getJSONObject("meta").get("SelectedTags")).equals("null")) {
                        } else {
                            // Each key of SelectedTags maps to a JSON array, stored as one
                            // comma-joined string per key; ["a","b"] becomes "a,b". A bad entry is
                            // logged, and the loop moves on to the next key.
                            JsonObject manageTagsObject = JsonParser.parseString(("" + responseObject.getJSONObject("meta").get("SelectedTags"))).getAsJsonObject();
                            Iterator<Map.Entry<String, JsonElement>> iter = manageTagsObject.entrySet().iterator();
                            while (iter.hasNext()) {
                                try {
                                    Map.Entry<String, JsonElement> entry = iter.next();
                                    String key = entry.getKey();
                                    String selTags = entry.getValue() + "";
                                    Gson gson = new Gson();
                                    ArrayList<String> selectedTagsArrayList = gson.fromJson(selTags, new TypeToken<ArrayList<String>>() {
                                    }.getType());
                                    ApplicationLoader.getInstance().getPreferences().setSelectedTags(key, StringUtils.join(selectedTagsArrayList, ","));
                                } catch (Exception e) {
                                    FirestoreLogger.logException(LOG_TAG, e);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                // Process each module
                JsonObject modulesJson = new JsonObject();
                resultItem = new ArrayList<>();
                try {
                    // When the response text equals the cached modules response (ignoring case),
                    // the provider rows are left as they are and resultItem stays empty.
                    // downloadModuleIcons then queues nothing and just opens the main activity.
                    if(!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getModulesResponse()) && response.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getModulesResponse())){

                    }else {
                        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getModulesResponse()) && !response.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getModulesResponse())) {
                            if (resultItem.size() > 0) {
                                resultItem.clear();
                            }
                        }

                        // Clear existing modules
                        getContentResolver().delete(ModuleContract.CONTENT_URI, null, null);
                        // The last-seen IDs are reset after the module rows are deleted and before
                        // the new list is inserted. The reset runs on a background executor and
                        // may finish after the inserts.
                        resetUserPreferences();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonStudent = jsonArray.getJSONObject(i);

                            ModuleConfig courseData = new ModuleConfig();

                            // These five keys are required. A missing one throws out of the loop
                            // to the outer catch, which logs and opens the main activity with only
                            // the rows inserted so far.
                            courseData.setmModuleID(jsonStudent.getString("ModuleID"));
                            courseData.setmName(jsonStudent.getString("ModuleName"));
                            courseData.setmClientName(jsonStudent.getString("ModuleClientName"));
                            courseData.setmColor(jsonStudent.getString("ModuleColor"));
                            courseData.setmPriority(jsonStudent.getString("ModulePriority"));

                            try {
                                courseData.setmIconURL(jsonStudent.getJSONObject("IconID").getString("IconRemoteURL"));
                                // The local icon path is built from the file name of the remote
                                // URL. A module without IconID is logged and gets no icon path.
                                courseData.setmIconPath(AppUtils.buildFilePath(0, true, AppUtils.getFileName(courseData.getmIconURL())));
                                courseData.setmIconName(jsonStudent.getJSONObject("IconID").getString("IconName"));
                            } catch (Exception e) {
                                FirestoreLogger.logException(LOG_TAG, e);
                            }

                            try {
                                // TotalUnread arrives as text and is parsed to an int; a
                                // non-numeric value is logged and the count is not set.
                                courseData.setmUnread(Integer.parseInt(jsonStudent.getString("TotalUnread")));
                            } catch (Exception e) {
                                FirestoreLogger.logException(LOG_TAG, e);
                            }

                            try {
                                if (jsonStudent.has("TagTemplateType")) {
                                    courseData.setTagTemplateType("" + jsonStudent.get("TagTemplateType"));
                                } else {
                                    courseData.setTagTemplateType("");
                                }
                                if (jsonStudent.has("IsTagListEnabled")) {
                                    courseData.setIsTagListEnabled("" + jsonStudent.get("IsTagListEnabled"));
                                } else {
                                    courseData.setIsTagListEnabled("false");
                                }
                                if (jsonStudent.has("IsFilterEnabled")) {
                                    courseData.setIsFilterEnabled("" + jsonStudent.get("IsFilterEnabled"));
                                } else {
                                    courseData.setIsFilterEnabled("false");
                                }
                                if (jsonStudent.has("BroadcastTags")) {
                                    String broadcastTags = "" + jsonStudent.get("BroadcastTags");
                                    // A null or empty BroadcastTags value becomes "[]", as does a
                                    // missing key below, so the column holds JSON array text.
                                    if (broadcastTags.equalsIgnoreCase("null") || broadcastTags.equalsIgnoreCase("")) {
                                        broadcastTags = "[]";
                                    }
                                    courseData.setBroadcastTags(broadcastTags);
                                } else {
                                    courseData.setBroadcastTags("[]");
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(LOG_TAG, e);
                            }

                            courseData.setGroup(false);

                            try {
                                if (jsonStudent.has("GroupID")) {
                                    // GroupID and GroupType fall back to "0" when they are
                                    // missing, empty or null.
                                    courseData.setmGroupId(!TextUtils.isEmpty(jsonStudent.getString("GroupID")) && !(("" + jsonStudent.get("GroupID")).equalsIgnoreCase("null")) ? jsonStudent.getString("GroupID") : "0");
                                } else {
                                    courseData.setmGroupId("0");
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(LOG_TAG, e);
                            }

                            try {
                                if (jsonStudent.has("GroupType")) {
                                    courseData.setmGroupType(!TextUtils.isEmpty(jsonStudent.getString("GroupType")) && !(("" + jsonStudent.get("GroupType")).equalsIgnoreCase("null")) ? jsonStudent.getString("GroupType") : "0");
                                } else {
                                    courseData.setmGroupType("0");
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(LOG_TAG, e);
                            }

                            modulesJson.addProperty(courseData.getmModuleID(), courseData.getmGroupId() + "##" + courseData.getmGroupType());
                            resultItem.add(courseData);
                            saveModuleToProvider(courseData);
                        }

                        try {
                            if (responseObject.getJSONObject("meta").has("Groupings")) {
                                if (("" + responseObject.getJSONObject("meta").get("Groupings")).equalsIgnoreCase("") ||
                                        ("" + responseObject.getJSONObject("meta").get("Groupings")).equalsIgnoreCase("null")) {
                                } else {
                                    JSONArray groupingsArray = responseObject.getJSONObject("meta").getJSONArray("Groupings");
                                    for (int i = 0; i < groupingsArray.length(); i++) {
                                        JSONObject jsonStudent = groupingsArray.getJSONObject(i);

                                        ModuleConfig courseData = new ModuleConfig();

                                        // Groupings become extra rows, marked as groups with group
                                        // ID "0" and a module ID made of "G-" plus the group ID;
                                        // GroupID 7 becomes "G-7". Unlike with modules, a missing
                                        // key here skips the remaining groupings.
                                        courseData.setmModuleID("G-" + jsonStudent.getString("GroupID"));
                                        courseData.setmName(jsonStudent.getString("GroupName"));
                                        courseData.setmGroupType(jsonStudent.getString("GroupType"));
                                        courseData.setmClientName(jsonStudent.getString("GroupName"));
                                        courseData.setmPriority(jsonStudent.getString("Priority"));
                                        courseData.setmIconURL(jsonStudent.getJSONObject("IconID").getString("IconRemoteURL"));
                                        courseData.setmIconPath(AppUtils.buildFilePath(0, true, AppUtils.getFileName(courseData.getmIconURL())));
                                        courseData.setmIconName(jsonStudent.getJSONObject("IconID").getString("IconName"));
                                        courseData.setmGroupId("0");
                                        courseData.setGroup(true);

                                        try {
                                            if (jsonStudent.has("TagTemplateType")) {
                                                courseData.setTagTemplateType("" + jsonStudent.get("TagTemplateType"));
                                            } else {
                                                courseData.setTagTemplateType("");
                                            }
                                            if (jsonStudent.has("IsTagListEnabled")) {
                                                courseData.setIsTagListEnabled("" + jsonStudent.get("IsTagListEnabled"));
                                            } else {
                                                courseData.setIsTagListEnabled("false");
                                            }
                                            if (jsonStudent.has("IsFilterEnabled")) {
                                                courseData.setIsFilterEnabled("" + jsonStudent.get("IsFilterEnabled"));
                                            } else {
                                                courseData.setIsFilterEnabled("false");
                                            }
                                            if (jsonStudent.has("BroadcastTags")) {
                                                String broadcastTags = "" + jsonStudent.get("BroadcastTags");
                                                if (broadcastTags.equalsIgnoreCase("null") || broadcastTags.equalsIgnoreCase("")) {
                                                    broadcastTags = "[]";
                                                }
                                                courseData.setBroadcastTags(broadcastTags);
                                            } else {
                                                courseData.setBroadcastTags("[]");
                                            }
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(LOG_TAG, e);
                                        }

                                        resultItem.add(courseData);
                                        saveModuleToProvider(courseData);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(LOG_TAG, e);
                        }
                    }




                    // Download module icons
                    downloadModuleIcons(resultItem);
                    // The response is cached only after the module list has been applied. A failed
                    // rebuild is therefore retried on the next refresh instead of being treated as
                    // unchanged.
                    ApplicationLoader.getInstance().getPreferences().setModulesResponse(response);
                } catch (Exception e) {
                    FirestoreLogger.logException(getLogTag(), e);
                    openMotherActivity();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
            // Even if parsing fails, proceed to main activity
            openMotherActivity();
        }
    }

    /**
     * Fetches the module list for the stored client ID, logs a login event when the analytics
     * instance exists, and hides submit while loading. A success response goes to
     * processModuleConfig. Any other response, or an exception, opens the main activity without
     * updating the modules. Without a network connection, no request is made.
     */
    public final void refreshModules() {

        if(AppUtils.isNetworkAvailable()) {

            loadingDots.setVisibility(View.VISIBLE);
            if(MixPanel.getInstance() != null) {
                MixPanel.getInstance().logIn_event();
            }
            submitButton.setVisibility(View.GONE);
            String mClientIDStr = ApplicationLoader.getInstance().getPreferences().getClientId();
            String url = "https://app.example/api/v2/modules/" + mClientIDStr;
            ApiRequestTask apiRequestTask = new ApiRequestTask(ConfiguredLoginActivity.this, false,
                    LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.requesting)), null,
                    url, 0, LOG_TAG);
            apiRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            apiRequestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String s) {
                    loadingDots.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    try {
                        if (AppUtils.isSuccessResponse(s)) {
                            processModuleConfig(s);
                        } else {
                            openMotherActivity();
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                        openMotherActivity();
                    }
                }
            });
        }
    }

    /**
     * Sets the stored last-seen ID of every listed content type to -1 on AppUtils.networkExecutor,
     * off the calling thread; errors are logged.
     */
    public final void resetUserPreferences() {
        try {
            AppUtils.networkExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ApplicationLoader.getInstance().getPreferences().setLastBroadcastId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastEventId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastAwardId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastTrainingId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastChatId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastDocumentId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastCourseId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastVideoId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastFeedbackId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastNewsId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastGalleryId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastBirthdayId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastQuizId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastSurveyId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastPollId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastPodcastId(-1);
                        ApplicationLoader.getInstance().getPreferences().setLastAnnouncementId(-1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(getLogTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Passes the launcher's map of permission to granted flag to PermissionManager, which reports
     * back with a request code. Code 101010 shows the permission dialog again and re-requests on
     * accept. Code 202020 shows the dialog with its flag set to true for the permissions still
     * denied, and its accept opens this app's page in system settings.
     */
    public final void setupPermissionLauncher() {
        permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object given0) {
                handlePermissionResults((Map) given0);
            }

            private void handlePermissionResults(Map<String, Boolean> permissions) {

                PermissionManager.getInstance().handleResult(permissions, new PermissionResultListener() {
                    @Override
                    public void onResult(ArrayList granted, ArrayList denied, ArrayList deniedPermanent, int requestCode) {
                        if (requestCode == 101010) {
                            AppUtils.showPermissionDialog(ConfiguredLoginActivity.this, false, (String[]) granted.toArray(new String[0]), new PermissionCallback() {

                                @Override
                                public void onGranted() {
                                    PermissionManager.getInstance().requestPermissions(ConfiguredLoginActivity.this, granted, permissionLauncher);
                                }
                                @Override
                                public void onDenied() {
                                }
                            });
                        } else if (requestCode == 202020) {
                            AppUtils.showPermissionDialog(ConfiguredLoginActivity.this, true, (String[]) PermissionManager.getInstance().getDeniedPermissions(ConfiguredLoginActivity.this, ConfiguredLoginActivity.this.permissions).toArray(new String[0]), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI
                                    // naming this app.
                                    intent.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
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
     * Builds the permission list for the running API level. If any permission is missing, it first
     * shows an explanation dialog and requests the permissions through permissionLauncher only on
     * accept; the results go to the handler set up in setupPermissionLauncher.
     */
    public final void requestPermissions() {
        // Define permissions based on API level
        permissions = new ArrayList<>();

        // On API 33 and above the list is POST_NOTIFICATIONS plus READ_MEDIA_AUDIO; on 30 to 32 it
        // is READ_EXTERNAL_STORAGE, and on 29 and below WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }


        // Media permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ (API 33+)
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Android 11-12 (API 30-32)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Android 10 and below (API 29-)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Check and request permissions
        if (!PermissionManager.getInstance().hasPermissions(this, permissions)) {
            AppUtils.showPermissionDialog(ConfiguredLoginActivity.this, false, (String[]) permissions.toArray(new String[0]), new PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionManager.getInstance().requestPermissions(ConfiguredLoginActivity.this, permissions, permissionLauncher);
                }
                @Override
                public void onDenied() {
                }
            });
        }
    }

}
