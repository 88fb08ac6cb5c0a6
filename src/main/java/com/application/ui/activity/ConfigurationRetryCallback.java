/*
 * Button handler for the network-error dialog. Whichever button is pressed, it asks the activity
 * to fetch the configuration again, reusing the retry flag held by the wrapped
 * ConfigurationCallback.
 */
package com.application.ui.activity;

import com.afollestad.materialdialogs.MaterialDialog;

public class ConfigurationRetryCallback extends MaterialDialog.ButtonCallback {
    public final ConfigurationCallback callback;

    public ConfigurationRetryCallback(ConfigurationCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        // Passing callback.retry keeps the rule for applying the fresh response the same as on the
        // first attempt.
        callback.activity.fetchConfigurations(callback.retry);
    }

    @Override
    public void onNeutral(MaterialDialog dialog) {
        super.onNeutral(dialog);
        callback.activity.fetchConfigurations(callback.retry);
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        callback.activity.fetchConfigurations(callback.retry);
    }
}
