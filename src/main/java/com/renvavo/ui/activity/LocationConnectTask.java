/*
 * Connects the tab's Google location client on the thread that runs it, then passes
 * LocationSettingsCheckRunnable to UiUtils.runOnUiThread for the optional settings check.
 */
package com.renvavo.ui.activity;

import unnamed.UiUtils;

public class LocationConnectTask implements Runnable {
    public final MotherActivityTab tab;
    public final boolean checkSettings;

    public LocationConnectTask(MotherActivityTab tab, boolean checkSettings) {
        this.tab = tab;
        this.checkSettings = checkSettings;
    }

    @Override
    public void run() {
        tab.connectLocationClient();
        UiUtils.runOnUiThread(new LocationSettingsCheckRunnable(this));
    }
}
