package com.renvavo.ui.activity;

// runs on the UI thread after the API client was connected
public class CheckSettingsRunnable implements Runnable {

    /**
     * Brings up the prompt to turn on location settings
     */
    @Override
    public void run() {
        // ConnectLocationRunnable posts this to the UI thread after connectApiClient returns. The
        // settings check is skipped when the fetch started with checkSettings false, as
        // refreshAfterLocation does.
        ConnectLocationRunnable runnable = parent;
        if (runnable.checkSettings) {
            // check location settings
            runnable.activity.checkLocationSettings();
        }
    }

    public final ConnectLocationRunnable parent;

    public CheckSettingsRunnable(ConnectLocationRunnable runnable) {
        this.parent = runnable;
    }
}
