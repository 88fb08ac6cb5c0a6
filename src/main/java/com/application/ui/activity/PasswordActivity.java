/*
 * Shows a password screen for a user name that comes from the launching intent or, failing that,
 * from saved preferences, and logs that user in against a remote endpoint. onCreate inflates the
 * layout, binds the views, attaches listeners, reads the intent extras and then asks for storage
 * permission. A click on the login button with a non-empty password starts an ApiPostTask on the
 * thread pool. Its callback stores the employee record and authorization token and then hands off
 * to navigateAfterLogin. That method picks the next screen from needsVerification and the stored
 * token, forwards the optional record and module ids, and clears the task.
 */
package com.application.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.EmployeeDetail;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.ActivityNavigator;
import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.ScreenTracker;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Nearly every step is wrapped in try/catch and reports errors to FirestoreLogger, so a failure
 * leaves the screen open rather than crashing it.
 */
public class PasswordActivity extends BaseActivity {


    private static final String TAG = PasswordActivity.class.getSimpleName();

    private AppCompatTextView titleText;
    private AppCompatEditText passwordField;
    private View passwordContainer;
    private AppCompatButton loginButton;
    /**
     * Both ids are read from the launching intent and are forwarded to the next screen only when
     * hasIdAndModule is set.
     */
    private String recordId, moduleId;
    private ImageView backButton;
    private View loadingView, loadingOverlay, footerView;
    /**
     * Appended URL-encoded to the login URL and also sent in the request body.
     */
    private String userName;
    private boolean hasIdAndModule = false;
    /**
     * Picks the next screen and fills the mPin and isToVerify extras that navigateAfterLogin
     * passes on.
     */
    private boolean needsVerification = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be inflated before initViews, because findViewById returns null
            // without it and the later listener setup would then throw.
            setContentView(R.layout.activity_password);
            setSecurity();
            initViews();
            // initUi attaches listeners to the fields that initViews assigned, so it must run
            // after initViews.
            initUi();
            getIntentData();

            //Ask storage permission
            requestStoragePermission();

        } catch (Exception exception) {
            FirestoreLogger.logException(TAG, exception);
        }
    }

    private void requestStoragePermission() {

        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 12 is the value onRequestPermissionsResult checks to recognise this
                // request.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The length check guards against an empty grantResults array, which Android delivers when
        // the permission request is interrupted.
        if (requestCode == 12 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so returning to this screen reports it again under the name
            // "Password".
            ScreenTracker.trackScreen("Password", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    private void performLogin() {

        try {
            // When offline no request is built, and only a localized message is shown.
            if (AppUtils.hasInternetConnection()) {

                // The user name the login screen handed on (or the saved one) is appended as the last path segment.
                final String CUSTOM_URL = "https://demo.service.example/api/login/" + Uri.encode(userName);
                // Reads the password text at click time, so the current field contents are sent.
                JSONObject requestBody = ApiRequestBuilder.buildRegistrationRequest(userName, passwordField.getText().toString());

                final ApiPostTask mApiPostTask = new ApiPostTask(
                        PasswordActivity.this, true,
                        LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.app_loader_submitting)),
                        requestBody,
                        CUSTOM_URL, 2, TAG);

                mApiPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                mApiPostTask.setCallback(new ApiPostTask.TokenRefreshCallback() {
                    @Override
                    public void onResult(String[] output) {
                        try {
                            if (AppUtils.isSuccessResponse(output[0])) {
                                saveEmployeeDetails(output[0]);

                                // A missing token shows a message but does not stop the flow, so
                                // navigateAfterLogin still runs with whatever token was stored
                                // before.
                                if (!TextUtils.isEmpty(output[1])) {
                                    ApplicationLoader.getInstance().getPreferences().saveAuthToken(output[1]);
                                    ApplicationLoader.getInstance().getPreferences().saveLastLoginTime(System.currentTimeMillis());
                                    ApplicationLoader.getInstance().getPreferences().setLoginState(false);
                                } else

                                    ActivityNavigator.showMessage(PasswordActivity.this, "Unable to fetch Authorization-Token. Please try again!");


                                navigateAfterLogin();
                            }

                            // Any non-empty message in the body is shown on both success and
                            // failure, so a successful login may also toast the server's text.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(output[0])))
                                ActivityNavigator.showMessage(PasswordActivity.this, AppUtils.safeExtractMessage(output[0]));


                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });

            } else {
                ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    private void initViews() {
        try {
            titleText = findViewById(R.id.titleText);
            passwordField = findViewById(R.id.passwordField);
            passwordContainer = findViewById(R.id.passwordContainer);
            loginButton = findViewById(R.id.loginButton);
            loadingView = findViewById(R.id.loadingView);
            loadingOverlay = findViewById(R.id.loading_overlay);
            footerView = findViewById(R.id.footerView);
            backButton = findViewById(R.id.backButton);

            loadingView.setVisibility(View.VISIBLE);
            loadingOverlay.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void saveEmployeeDetails(String response) {
        try {
            // Only the first element of the "data" array is used. A missing or empty array throws,
            // which is logged here, and the caller still goes on to navigate.
            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            EmployeeDetail employeeDetail = new EmployeeDetail(jsonObject);

            employeeDetail.setUserDetailsAppPreferences();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void navigateAfterLogin() {

        try {
            Intent intent;

            // MotherActivity is chosen only when needsVerification is true and a stored token is
            // non-empty. For example, with needsVerification false the user goes to MPinActivity
            // with mPin 0 and isToVerify false.
            if (needsVerification && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthToken())) {

                // The active state is broadcast only once the preferences report that data is
                // synced.
                if (ApplicationLoader.getInstance().getPreferences().isDataSynced())
                    BroadcastReporter.reportUserActiveState(1);

                intent = new Intent(PasswordActivity.this, MotherActivity.class);
            } else {
                intent = new Intent(PasswordActivity.this, MPinActivity.class);
            }

            if (hasIdAndModule) {
                intent.putExtra("id", recordId);
                intent.putExtra("moduleId", moduleId);
            }

            intent.putExtra("mPin", needsVerification ? 2 : 0);
            intent.putExtra("isToVerify", needsVerification);
            // Clearing the task removes this screen and the login screens from the back stack, so
            // Back cannot return to the password entry.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            ActivityNavigator.animateForward(PasswordActivity.this);
            finish();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void setClickListeners() {
        try {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Login starts only when the password field is non-empty, otherwise a message
                    // is shown.
                    if (!TextUtils.isEmpty(passwordField.getText().toString())) {
                        performLogin();
                    } else
                        ActivityNavigator.showMessage(PasswordActivity.this, getResources().getString(R.string.user_name_cannot_be_empty));

                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Finishes this screen and reopens the configured login screen, so Back
                        // here restarts user-name entry rather than popping the stack.
                        PasswordActivity.this.finish();

                        Intent intent = new Intent(PasswordActivity.this, ConfiguredLoginActivityNew.class);
                        startActivity(intent);
                        ActivityNavigator.animateForward(PasswordActivity.this);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setFocusListener() {
        try {
            passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The container colour follows focus: the theme colour while editing and the
                    // password background colour otherwise.
                    if (hasFocus) {
                        passwordContainer.setBackgroundColor(getResources().getColor(R.color.theme_primary_color));
                    } else {
                        passwordContainer.setBackgroundColor(getResources().getColor(R.color.password_background_color));
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void applyRippleEffect() {

        try {
            setMaterialRippleOnView(loginButton);
        } catch (Exception e) {
            // A ripple failure is logged only as debug text, since it affects appearance only.
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    private void initUi() {
        // Ripple first, then the click and focus listeners. All three need the views that
        // initViews bound.
        applyRippleEffect();
        setClickListeners();
        setFocusListener();
    }

    private void getIntentData() {
        try {
            userName = getIntent().getStringExtra("userName");

            // Only a missing extra (null) falls back to the saved name. An empty string passed as
            // the extra is kept as it is.
            if (userName == null)
                userName = ApplicationLoader.getInstance().getPreferences().getSavedUserName();

            recordId = getIntent().getStringExtra("id");
            moduleId = getIntent().getStringExtra("moduleId");

            // Both ids must be non-empty. If only one is supplied, neither is forwarded to the
            // next screen.
            if (!TextUtils.isEmpty(recordId) && !TextUtils.isEmpty(moduleId))
                hasIdAndModule = true;


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            // If reading the intent fails, the screen closes with a back animation instead of
            // staying open half-configured.
            finish();
            ActivityNavigator.animateBack(this);
        }
    }

}
