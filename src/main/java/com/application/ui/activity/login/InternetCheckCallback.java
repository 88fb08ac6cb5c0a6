package com.application.ui.activity.login;

import android.text.TextUtils;

import com.application.utils.ApplicationLoader;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;

/**
 * Handles the login setup configuration fetched by ConfiguredLoginActivityNew. A successful
 * response is stored; it is shown on the screen only when isToLogin is true, meaning no stored
 * configuration was shown first. A failed response shows its message.
 */
public class InternetCheckCallback implements ApiRequestTask.ResponseListener2 {
    public final ConfiguredLoginActivityNew activity;
    public final boolean isToLogin;

    public InternetCheckCallback(ConfiguredLoginActivityNew activity, boolean isToLogin) {
        this.activity = activity;
        this.isToLogin = isToLogin;
    }

    @Override
    public void onResponse(String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                ApplicationLoader.getInstance().getPreferences().setLoginConfiguration(response);
                if (isToLogin) {
                    activity.parseLoginConfig(response);
                }
            } else {
                String message = AppUtils.safeExtractMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    activity.retryMessage = message;
                    ActivityNavigator.showToast(activity, message);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(ConfiguredLoginActivityNew.TAG, e);
        }
    }
}
