/*
 * Decides what follows the multi-permission request for audio recording. For the ask-again reason
 * it shows a rationale dialog whose OK re-requests the same list through AudioRetryCallback. For
 * the settings reason it shows a dialog whose OK opens app settings through AudioSettingsCallback.
 * Any other reason opens the recording dialog, whose saved file path goes back to the activity as
 * a new attachment.
 */
package com.application.ui.activity.post;

import com.application.ui.view.audio_record_dialog.AudioRecordDialogNew;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.PermissionResultListener;
import unnamed.PermissionManager;

public class AudioPermissionCallback implements PermissionResultListener {
    public final NewCaptureActivity activity;

    public AudioPermissionCallback(NewCaptureActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResult(ArrayList<String> permissions, ArrayList<String> retry, ArrayList<String> settings, int reason) {
        if (reason == 101010) { // denied, ask again
            AppUtils.showPermissionDialog(activity, false, permissions.toArray(new String[0]), new AudioRetryCallback(this, permissions));
        } else if (reason == 202020) { // send the user to the app settings
            AppUtils.showPermissionDialog(activity, true, PermissionManager.getInstance().getDeniedPermissions(activity, permissions).toArray(new String[0]), new AudioSettingsCallback(this));
        } else {
            // The dialog is stored on the activity before use, because the next two lines read it
            // back through the static accessor.
            NewCaptureActivity.setAudioRecordDialog(activity,AudioRecordDialogNew.Companion.newInstance("Record Audio"));
            NewCaptureActivity.getAudioRecordDialog(activity).show(activity.getSupportFragmentManager(), NewCaptureActivity.getTag());
            NewCaptureActivity.getAudioRecordDialog(activity).setSaveListener("ATTACH", result -> onAudioAttached(result));
        }
    }

    private void onAudioAttached(String audioFilePath) {
        NewCaptureActivity.handleAudioRecorded(activity, audioFilePath);
    }
}
