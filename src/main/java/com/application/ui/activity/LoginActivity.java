/*
 * Lets a user enter a user name, accept the terms and ask a remote endpoint whether that name
 * belongs to a valid employee, then moves to OTP verification on success. onCreate binds the
 * views, attaches click handlers, reads optional id and module id extras, asks for storage
 * permission, fetches the FCM token, and runs the Play in-app update check only when the stored
 * "app_update" interval has elapsed. For updates, initAppUpdate registers a state listener and
 * calls checkForAppUpdate, which either starts a flexible update or offers a restart. onResume
 * resumes an update that is already running, and onActivityResult records a cancelled update.
 * appUpdateManager and installStateListener are shared by these methods, and onDestroy unregisters
 * the listener.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.utils.ApplicationLoader;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import androidx.core.app.ActivityCompat;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import org.json.JSONObject;
import com.google.android.gms.tasks.OnCompleteListener;
import androidx.core.content.ContextCompat;
import unnamed.ScreenTracker;
import com.google.android.gms.tasks.Task;

public class LoginActivity extends BaseActivity {

    /**
     * Used as the logging tag for every FirestoreLogger call and also passed to ApiRequestTask.
     */
    public static final String TAG = LoginActivity.class.getSimpleName();
    public TextInputLayout passwordLayout;
    public TextInputLayout userNameLayout;
    public TextInputEditText passwordInput;
    public TextInputEditText userNameInput;
    public RelativeLayout rootLayout;
    public AppCompatButton loginButton;
    public CheckBox termsCheckBox;
    public TextView termsLink;
    public Intent intent;
    public String employeeId;
    public String moduleId;
    /**
     * Set to true by getIntentData only when both the id and moduleId extras are non-empty;
     * handleLoginResponse uses it to decide whether to forward them.
     */
    public boolean isIdProvided = false;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installStateListener;
    /**
     * The same code is passed to both startUpdateFlowForResult calls and is matched in
     * onActivityResult, so changing it in one place alone would stop update results from being
     * handled.
     */
    public int REQUEST_CODE_APP_UPDATE = 18;

    /**
     * Request for Login to verify userName
     */
    private void requestLogin() {
        try {
            // Without a network nothing is sent and nothing is shown here; the login button
            // handler checks the network first and shows the toast itself.
            if (AppUtils.isNetworkAvailable()) {
                // The trimmed user name is URI-encoded as the last path segment, so an input such
                // as " a b " is sent as "a%20b".
                String url = "https://demo.app.example/api/login/employee/"
                        + Uri.encode(userNameInput.getText().toString().trim());
                ApiRequestTask task = new ApiRequestTask(LoginActivity.this, true,
                        LanguagesKeySet.getInstance()
                                .getApp_loader_requesting(
                                        ApplicationLoader.getInstance()
                                                .getResources().getString(R.string.app_loader_requesting)),
                        new JSONObject(), url,
                        2, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                task.setOnResponseListener(new ApiRequestTask.ResponseListener2() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            // handleLoginResponse runs only for a success response, but the server
                            // message toast below is shown in either case when the message is
                            // non-empty.
                            if (AppUtils.isSuccessResponse(response)) {
                                handleLoginResponse(response);
                            }
                            if (!TextUtils.isEmpty(AppUtils.getResponseMessage(response))) {
                                ActivityNavigator.showToast(LoginActivity.this, AppUtils.getResponseMessage(response));
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Setup in app update
     */
    private void initAppUpdate() {
        // The manager is stored in a field so that the listener, the snackbar action, onResume and
        // onDestroy all work with the same instance.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // A DOWNLOADED state triggers the restart snackbar, and INSTALLED makes the listener
        // unregister itself. Any other state, such as downloading, is only logged.
        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(@NonNull InstallState state) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateSnackbar();
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    if (appUpdateManager != null) {
                        appUpdateManager.unregisterListener(installStateListener);
                    }
                } else {
                    FirestoreLogger.logDebug(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                }
            }
        };

        // The listener is registered before update info is requested, so progress from a flow
        // started by checkForAppUpdate reaches it.
        appUpdateManager.registerListener(installStateListener);

        // Check for update availability
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::checkForAppUpdate);
    }


    /**
     * Resume an update that is already in progress
     */
    public final void resumeUpdateIfNeeded(AppUpdateInfo appUpdateInfo) {
        // This only acts when an update that the app itself started is still in progress, for
        // example after the user left and came back. It reopens that flow as FLEXIBLE with the
        // same request code.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, REQUEST_CODE_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Start an update if one is available, or offer a restart if it is already downloaded
     *
     * @param appUpdateInfo AppUpdateInfo
     */
    public final void checkForAppUpdate(AppUpdateInfo appUpdateInfo) {
        // Both conditions must hold to start a flow. If an update is not offered but one was
        // already downloaded earlier, the restart snackbar is shown instead.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, REQUEST_CODE_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        } else {
            FirestoreLogger.logDebug(TAG, "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Request for  Files Storage Permission
     */
    private void requestStoragePermission() {
        try {
            // The list holds only the permissions that are not yet granted, so when
            // WRITE_EXTERNAL_STORAGE is already granted no dialog appears.
            ArrayList<String> arrPermissions = new ArrayList<>();
            arrPermissions.clear();

            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                arrPermissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (arrPermissions.size() > 0) {
                String[] stringArray = arrPermissions.toArray(new String[arrPermissions.size()]);
                // Request code 15 is one of the codes that onRequestPermissionsResult checks for.
                ActivityCompat.requestPermissions(this, stringArray, 15);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Bind views by reference id
     */
    private void bindViews() {
        try {
            // This must run before setupViews and before any snackbar is shown, since those
            // dereference these fields. An id that is not in the layout leaves its field null.
            passwordLayout = findViewById(R.id.passwordInputLayout);
            userNameLayout = findViewById(R.id.userNameInputLayout);
            passwordInput = findViewById(R.id.userPasswordEditText);
            userNameInput = findViewById(R.id.userNameEditText);
            rootLayout = findViewById(R.id.rootLayout);
            termsCheckBox = findViewById(R.id.termsCheckBox);
            termsLink = findViewById(R.id.termsLink);
            loginButton = findViewById(R.id.actionSubmit);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Handle update snackbar action
     */
    private void onUpdateSnackbarAction(View view) {
        // completeUpdate installs the already-downloaded flexible update, which restarts the app.
        if (appUpdateManager != null)
            appUpdateManager.completeUpdate();
    }

    /**
     * Handle response from login request
     *
     * @param response to handle
     */
    private void handleLoginResponse(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                // The last login time is recorded for any non-empty response that reaches here,
                // before the employee check, so an invalid employee still updates it.
                ApplicationLoader.getInstance().getPreferences().setLastLoginTime(System.currentTimeMillis());
                JSONObject data = new JSONObject(response);
                // The response is expected to look like {"data":{"IsValidEmployee":true}}. A
                // missing key throws a JSONException, which is logged, and no navigation happens.
                if (data.getJSONObject("data")
                        .getBoolean("IsValidEmployee")) {
                    Intent intent = new Intent(LoginActivity.this, OTPVerifyActivity.class);
                    // Clearing the task and calling finish means Back from OTP verification does
                    // not return to this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The user name is read from the field again at response time and is trimmed
                    // the same way as in the request URL.
                    intent.putExtra("userName", userNameInput.getText().toString().trim());
                    intent.putExtra("isFromLogin", true);
                    if (isIdProvided) {
                        intent.putExtra("id", employeeId);
                        intent.putExtra("moduleId", moduleId);
                    }
                    startActivity(intent);
                    ActivityNavigator.applyTransition(LoginActivity.this);
                    finish();
                } else {
                    ActivityNavigator.showToast(LoginActivity.this,
                            "Invalid Credentials");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Show app update snackbar
     */
    private void showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the prompt visible until the user taps restart. rootLayout must
        // already be bound by bindViews.
        Snackbar snackbar = Snackbar.make(rootLayout, getString(R.string.text_update_message),
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.restart), this::onUpdateSnackbarAction);
        snackbar.setActionTextColor(getResources().getColor(R.color.color_snakbar_action));
        snackbar.show();
    }

    /**
     * Setup  click listeners for login button and terms and privacy link
     */
    private void setClickListeners() {
        try {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in a fixed order: a non-empty user name first, then terms
                    // acceptance, then connectivity. Only when all three pass is a request sent.
                    if (isInputValid()) {
                        if (!termsCheckBox.isChecked()) {
                            // Show a message asking the user to accept the terms and privacy policy.
                            ActivityNavigator.showToast(LoginActivity.this,
                                    "Please accept the terms and privacy policy to continue using the app.");
                        } else if (AppUtils.isNetworkAvailable()) {
                            requestLogin();
                        } else {
                            ActivityNavigator.showToast(LoginActivity.this,
                                    LanguagesKeySet.getInstance()
                                            .getApp_check_your_internet_connection(
                                                    getString(R.string.app_check_your_internet_connection)));
                        }
                    }
                }
            });

            termsLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The terms link opens the privacy policy page in WebViewActivity. The
                        // extras tell that screen its title and that it is showing terms content.
                        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                        intent.putExtra("activityTitle", "termsprivacy");
                        intent.putExtra("link", "https://demo.app.example/privacy-policy");
                        intent.putExtra("IsTermsCondition", true);
                        startActivity(intent);
                        ActivityNavigator.applyTransition(LoginActivity.this);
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
     * Apply Ripple effect  on submit button
     */
    private void applyRipple() {
        try {
            setMaterialRippleOnView(loginButton);
        } catch (Exception e2) {
            FirestoreLogger.logDebug(TAG, e2.toString());
        }
    }

    /**
     * Setup UI view and ripple animation on the button.
     */
    private void setupViews() {
        try {
            applyRipple();
            setClickListeners();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fetch the FCM registration token and store it.
     */
    private void registerFcmToken() {
        try {
            // The token is saved only when the task succeeds and the result is a non-empty string.
            // A failure is logged, and any token already stored is kept.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    if (!task.isSuccessful()) {
                        FirestoreLogger.logDebug(TAG, "FCM Registration Token : failed");
                        return;
                    }
                    String token = (String) task.getResult();

                    if (token != null) {
                        FirestoreLogger.logDebug(TAG, "FCM Registration Token : received");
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
     * Retrieves intent data and checks if the ID and module ID are provided.
     */
    private void getIntentData() {
        try {
            intent = getIntent();

            // Either extra may be missing. TextUtils.isEmpty treats null as empty, so isIdProvided
            // stays false unless both are present.
            employeeId = intent.getStringExtra("id");
            moduleId = intent.getStringExtra("moduleId");
            if (!TextUtils.isEmpty(employeeId) && !TextUtils.isEmpty(moduleId))
                isIdProvided = true;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Only results from the update flow are handled. Cancelling saves the current check
            // time under "app_update", the same key that onCreate passes to isIntervalElapsed, so
            // the update check is skipped until that interval has passed again.
            if (requestCode == REQUEST_CODE_APP_UPDATE) {
                switch (resultCode) {
                    case RESULT_CANCELED:
                        ApplicationLoader.getInstance().getPreferences().saveLastCheckedTime("app_update");
                        break;
                    // A failed in-app update only shows a toast. No time is saved, so the next
                    // eligible onCreate checks again.
                    case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                        ActivityNavigator.showToast(LoginActivity.this,
                                getString(R.string.text_failed_app_update));
                        break;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Validates user input in the Login Activity, checking for an empty username field.
     *
     * @return true if the input is valid (non-empty), false otherwise.
     */
    public final boolean isInputValid() {
        try {
            // The error is set or cleared on every call, and the return value is read back from
            // the error. For example, "   " trims to empty, the error is set and the method
            // returns false, while "emp01" clears the error and returns true.
            if (TextUtils.isEmpty(userNameInput.getText().toString().trim())) {
                userNameLayout.setError(getString(R.string.error_enter_user_name));
            } else {
                userNameLayout.setError(null);
            }
            return TextUtils.isEmpty(userNameLayout.getError());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // Reached only when an exception was thrown, so a failure counts as invalid input and no
        // login request is made.
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Opening the login screen always clears the logged-in flag, even when the activity is
            // recreated.
            ApplicationLoader.getInstance().getPreferences().setLoggedIn(false);
            setContentView(R.layout.activity_login);
            setSecurity();
            bindViews();
            // setupViews must come after bindViews, because it attaches listeners to the bound
            // button and link.
            setupViews();
            getIntentData();
            requestStoragePermission();
            registerFcmToken();
            // The update check in initAppUpdate runs only when the interval stored for
            // "app_update" has elapsed. When it is skipped, appUpdateManager and
            // installStateListener stay null until onResume.
            if (ApplicationLoader.getInstance().getPreferences().isIntervalElapsed("app_update", 4320))
                initAppUpdate();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12 || requestCode == 15) {
            if (grantResults.length > 0) {
                int permissionStorage = grantResults[0];
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("Login", this);
            // The manager may still be null when the check in onCreate was skipped, so it is
            // created here. This lets an update already in progress resume on every return to the
            // screen.
            if (appUpdateManager == null)
                appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> resumeUpdateIfNeeded(appUpdateInfo));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener exists only when initAppUpdate ran. A manager created in onResume has
        // nothing registered, so both fields must be non-null before unregistering.
        if (appUpdateManager != null && installStateListener != null)
            appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }
}
