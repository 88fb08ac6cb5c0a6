package com.renvavo.ui.activity;

import unnamed.UiUtils;

/**
 * Runs on UiUtils.backgroundExecutor. The connect step stays off the UI thread, while the settings
 * check, which may open a dialog on the activity, is posted back to the UI thread.
 */
public class ConnectLocationRunnable implements Runnable {

    public final MotherActivity_ activity;

    // whether the location settings are checked after connecting
    public final boolean checkSettings;

    @Override
    public void run() {
        // connect the API client on the background thread
        activity.connectApiClient();
        // then continue on the UI thread
        UiUtils.runOnUiThread(new CheckSettingsRunnable(this));
    }

    public ConnectLocationRunnable(MotherActivity_ activity, boolean checkSettings) {
        this.activity = activity;
        this.checkSettings = checkSettings;
    }

}
