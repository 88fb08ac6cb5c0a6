/*
 * Second step of LocationConnectTask: calls checkLocationSettings on the task's tab only when that
 * task was created with checkSettings set to true.
 */
package com.renvavo.ui.activity;

public class LocationSettingsCheckRunnable implements Runnable {
    public final LocationConnectTask connectTask;

    public LocationSettingsCheckRunnable(LocationConnectTask task) {
        this.connectTask = task;
    }

    @Override
    public void run() {
        if (connectTask.checkSettings) {
            connectTask.tab.checkLocationSettings();
        }
    }
}
