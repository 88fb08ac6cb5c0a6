/*
 * Handles the configuration download. A successful response is cached in preferences and, when the
 * request was flagged as a retry, applied to the login screen at once. A failed response shows a
 * dialog whose Retry button repeats the fetch with the same flag.
 */
package com.application.ui.activity;

import com.application.beans.LanguagesKeySet;
import com.application.utils.ApplicationLoader;

import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;

public class ConfigurationCallback implements ApiRequestTask.ResponseListener2 {
    public final ConfiguredLoginActivity activity;
    public final boolean retry;

    public ConfigurationCallback(ConfiguredLoginActivity activity, boolean isRetry) {
        this.activity = activity;
        this.retry = isRetry;
    }

    @Override
    public void onResponse(String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                ApplicationLoader.getInstance().getPreferences().setLoginConfiguration(response);
                // When the flag is false, onResume has already applied the cached copy, so the new
                // response only refreshes the cache.
                if (this.retry) {
                    activity.applyLoginData(response);

                }
            } else {
                ActivityNavigator.showDialog(this.activity, "Error", LanguagesKeySet.getInstance().getApp_check_your_internet_connection(this.activity.getString(R.string.no_internet)), "Retry", new ConfigurationRetryCallback(this));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(ConfiguredLoginActivity.getLogTag(), e);
        }
    }

}
