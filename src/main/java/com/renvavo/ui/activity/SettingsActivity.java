/*
 * Lets the user view and change attendance settings: the chosen wifi network, a reminder toggle,
 * and the in and out alert times, all read from and written to the preferences held by
 * ApplicationLoader. onCreate inflates the layout, sets up the toolbar, looks up the views and
 * fills their labels, then attaches ripples, click handlers and fonts. A change to the reminder or
 * an alert time is stored in preferences first, recorded in the settingKey and settingValue
 * fields, and then posted by a thread-pool AsyncTask; on a success response the labels are rebuilt
 * and both fields cleared. A wifi tap starts a scan whose results appear in a bottom sheet, where
 * tapping a row stages an SSID and BSSID that the tick button copies into the saved wifi settings.
 */
package com.renvavo.ui.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.utils.ApplicationLoader;
import com.renvavo.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppAlertDialog;
import unnamed.AppBaseActivity;
import unnamed.AppBottomSheetDialog;
import unnamed.AppUtils;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveRequestFactory;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.UiUtils;
import unnamed.WifiAdapter;
import unnamed.WifiItem;

public class SettingsActivity extends AppBaseActivity {
    /**
     * Log tag for every Logger call in this class; it is also passed to HttpHelper.post when
     * settings are submitted.
     */
    public static final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Points at this instance once initViews runs; handlers, dialogs and resource lookups go
     * through it, so it stays null until then and any earlier use throws.
     */
    Activity activity;
    Toolbar toolbar;
    ScrollView scrollView;
    LinearLayout wifiLayout;
    /**
     * Dialog shown while a wifi scan runs. showProgress replaces it on every show, so a hide call
     * can only dismiss the most recently created one. SettingsSubmitTask keeps a separate dialog
     * of its own.
     */
    LoadingDialog progressDialog;
    LinearLayout toggleLayout;
    LinearLayout alertInLayout;
    LinearLayout alertOutLayout;
    LinearLayout settingsLayout;
    LinearLayout logoutLayout;
    AppCompatTextView wifiNameText;
    AppCompatTextView toggleText;
    AppCompatTextView alertInText;
    AppCompatTextView alertOutText;
    AppCompatTextView deviceText;
    AppCompatTextView versionText;
    AppCompatTextView websiteText;
    /**
     * Stops scanReceiver from opening more than one result sheet per scan. The wifi row's click
     * handler resets it to false before each scan, and the receiver sets it to true once results
     * are shown.
     */
    boolean scanDone = false;
    /**
     * Category sent with every setting submission; it is never reassigned.
     */
    String category="settings";
    /**
     * Shared between the action that changes a setting and postSettings, which reads them on the
     * background thread. They must be assigned before startSubmitTask runs; showSubmitResult
     * clears both to empty strings, but only after a successful response.
     */
    String settingKey,settingValue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters: initViews must assign the view fields before
        // setupViews and applyTypefaces use them. One try wraps them all, so an exception is
        // logged and the remaining steps are skipped.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_settings);
            initToolbar();
            initViews();
            setupViews();
            applyTypefaces();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * This method and the other lifecycle overrides below only call through to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Adds a ripple to each of the six tappable rows. An exception on one row skips the rows after
     * it.
     */
    private void applyRipples() {
        try {
            applyRipple(wifiLayout);
            applyRipple(toggleLayout);
            applyRipple(alertInLayout);
            applyRipple(alertOutLayout);
            applyRipple(settingsLayout);
            applyRipple(logoutLayout);

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow that initToolbar sets on the toolbar arrives here as android.R.id.home.
        // It finishes the screen and plays the exit transition; any other item is passed to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            UiUtils.applyExitTransition(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With show true, a new LoadingDialog is created each time with the given title. With show
     * false, the last one created is dismissed, if any, and the title is ignored, which is why
     * scanReceiver passes a blank string.
     */
    private void showProgress(String title, boolean show) {
        try {
            if (show) {
                progressDialog = new LoadingDialog(activity);
                progressDialog.setMessage(title);
                progressDialog.show();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    private void initToolbar() {
        try {
            //------------- TOOLBAR ---------------
            toolbar = (Toolbar) findViewById(R.id.main_toolbar);
            toolbar.setTitle("SETTINGS");
            toolbar.setNavigationIcon(R.drawable.back_arrow);
            // Registering the toolbar as the action bar is what routes taps on its navigation icon
            // to onOptionsItemSelected.
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Both steps need the views assigned by initViews. If applyRipples throws outside its own
     * catch, no click listeners get bound.
     */
    private void setupViews() {
        try {
            applyRipples();
            bindClickListeners();

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Only five of the labels get the custom font; versionText and websiteText keep the font from
     * the layout. Only the exception text is logged here, not the stack trace.
     */
    private void applyTypefaces() {
        try {
            alertInText.setTypeface(UiUtils.getTypeface(this));
            alertOutText.setTypeface(UiUtils.getTypeface(this));
            deviceText.setTypeface(UiUtils.getTypeface(this));
            wifiNameText.setTypeface(UiUtils.getTypeface(this));
            toggleText.setTypeface(UiUtils.getTypeface(this));

        } catch (Exception e) {
            Logger.logError(TAG,e.toString());
        }
    }

    private void initViews() {
        try {
            // Assigned first because refreshLabels, called at the end of this method, reads
            // resources through activity.
            activity = SettingsActivity.this;
            scrollView = (ScrollView) findViewById(R.id.scrollView);
            wifiLayout = (LinearLayout) findViewById(R.id.wifiLayout);
            toggleLayout = (LinearLayout) findViewById(R.id.toggleLayout);
            alertInLayout = (LinearLayout) findViewById(R.id.alertInLayout);
            alertOutLayout = (LinearLayout) findViewById(R.id.alertOutLayout);
            settingsLayout = (LinearLayout) findViewById(R.id.settingsLayout);
            logoutLayout = (LinearLayout) findViewById(R.id.logoutLayout);
            wifiNameText = (AppCompatTextView) findViewById(R.id.wifiNameText);
            toggleText = (AppCompatTextView) findViewById(R.id.toggleText);
            alertInText = (AppCompatTextView) findViewById(R.id.alertInText);
            alertOutText = (AppCompatTextView) findViewById(R.id.alertOutText);
            deviceText = (AppCompatTextView) findViewById(R.id.deviceText);
            versionText = (AppCompatTextView) findViewById(R.id.versionText);
            websiteText = (AppCompatTextView) findViewById(R.id.websiteText);

            // Runs last so every text view it writes to has already been found.
            refreshLabels();

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Rebuilds every label from current preferences. It is called after the views are found, after
     * a successful submit, and after the wifi tick button, so a label always reflects stored state
     * rather than what the user last picked. Each missing value falls back to the not_available
     * string.
     */
    private void refreshLabels() {

        try {
            // A null or empty SSID shows not_available. A stored SSID equal to the placeholder in
            // any letter case matches neither branch, so the label keeps whatever text it already
            // had.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getWifiSsid())) {
                // the placeholder value is never shown as the wifi name
                if(!ApplicationLoader.getInstance().getPreferences().getWifiSsid().equalsIgnoreCase("PLACEHOLDER_DEFAULT_SSID")){
                    wifiNameText.setText(ApplicationLoader.getInstance().getPreferences().getWifiSsid());
                }
            }else{
                wifiNameText.setText(activity.getResources().getString(R.string.not_available));
            }

            // These two strings are the same ones toggleReminder sends to the server as the
            // setting value.
            if (ApplicationLoader.getInstance().getPreferences().isReminderEnabled()) {
                toggleText.setText(activity.getResources().getString(R.string.system_alerts_on));
            } else {
                toggleText.setText(activity.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getDeviceName())) {
                deviceText.setText(ApplicationLoader.getInstance().getPreferences().getDeviceName());
            } else {
                deviceText.setText(activity.getResources().getString(R.string.not_available));
            }

            // A stored -1 in either the hour or the minute means the time is unset. %02d pads each
            // part, so hour 7 and minute 5 show as 07:05.
            if (ApplicationLoader.getInstance().getPreferences().getAlertInHour() != -1 && ApplicationLoader.getInstance().getPreferences().getAlertInMinute() != -1) {
                alertInText.setText(String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertInHour()) + ":" + String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertInMinute()));
            } else {
                alertInText.setText(activity.getResources().getString(R.string.not_available));
            }

            if (ApplicationLoader.getInstance().getPreferences().getAlertOutHour() != -1 && ApplicationLoader.getInstance().getPreferences().getAlertOutMinute() != -1) {
                alertOutText.setText(String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertOutHour()) + ":" + String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertOutMinute()));
            } else {
                alertOutText.setText(activity.getResources().getString(R.string.not_available));
            }

            // The version code and the beta label are joined with no space between them, inside
            // parentheses that do have spaces, after a v and the version name.
            versionText.setText("v" + AppUtils.getVersionName() + " ( " + (AppUtils.getVersionCode() + activity.getResources().getString(R.string.beta_label)) + " ) ");

        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }

    }

    /**
     * Every listener is bound in one try, so an exception while binding one listener leaves the
     * later rows without handlers.
     */
    private void bindClickListeners() {
        try {
            websiteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The page opens in whatever app handles ACTION_VIEW; if no app can,
                        // startActivity throws and the error is only logged.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.attendance.example"));
                        startActivity(browserIntent);

                    } catch (Exception e) {
                        Logger.logError(TAG, e.toString());
                    }

                }
            });

            wifiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset before each scan so the next results broadcast is allowed to open a
                    // new sheet.
                    scanDone = false;
                    startWifiScan();
                }
            });

            toggleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToggleDialog();
                }
            });

            alertInLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens at the stored in time; the out row below does the same with
                    // the out time.
                    showTimePicker(true, ApplicationLoader.getInstance().getPreferences().getAlertInHour(), ApplicationLoader.getInstance().getPreferences().getAlertInMinute());
                }
            });

            alertOutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimePicker(false, ApplicationLoader.getInstance().getPreferences().getAlertOutHour(), ApplicationLoader.getInstance().getPreferences().getAlertOutMinute());
                }
            });

            // Builds a confirmation dialog from the shared alertdialog_with_lists layout. In the
            // code shown, both buttons only dismiss the dialog.
            logoutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AppAlertDialog.AlertBuilder builder = new AppAlertDialog.AlertBuilder(activity);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View dialogView = inflater.inflate(R.layout.alertdialog_with_lists, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        // The dialog is created before its text is filled in. This works because
                        // the view found here is the same inflated view that was passed to
                        // setView.
                        final AppAlertDialog dialog = builder.create();
                        final TextView titleText = (AppCompatTextView) dialogView.findViewById(R.id.titleText);
                        final TextView messageText = (AppCompatTextView) dialogView.findViewById(R.id.messageText);
                        final TextView yesButton = (AppCompatTextView) dialogView.findViewById(R.id.yesButton);
                        final TextView noButton = (AppCompatTextView) dialogView.findViewById(R.id.noButton);

                        //apply the font
                        yesButton.setTypeface(UiUtils.getTypeface(activity));
                        noButton.setTypeface(UiUtils.getTypeface(activity));

                        //set the contents
                        titleText.setText("Do you want to logout?");
                        final String messageStr = "You will not be able to mark your attendance."+" In addition you will be required to re-download" +" files/content the next time you log-in.";
                        messageText.setText(messageStr);
                        yesButton.setText("YES");
                        noButton.setText("NO");

                        yesButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    Logger.logError(TAG, e.toString());
                                }
                            }
                        });

                        noButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    Logger.logError(TAG, e.toString());
                                }

                            }
                        });

                        dialog.show();
                    } catch (Exception e) {
                        Logger.logError(TAG, e.toString());
                    }
                }
            });

        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * The message depends on the current reminder state. OK runs toggleReminder; Cancel leaves
     * everything unchanged.
     */
    private void showToggleDialog() {
        try {
            AppAlertDialog.AlertBuilder builder = new AppAlertDialog.AlertBuilder(this);
            if (ApplicationLoader.getInstance().getPreferences().isReminderEnabled()) {
                builder.setMessage(activity.getResources().getString(R.string.disable_this_feature));
            } else {
                builder.setMessage(activity.getResources().getString(R.string.enable_this_feature));
            }
            builder.setPositiveButton(activity.getResources().getString(R.string.ok), new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            toggleReminder();
                        }
                    });
            builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //NOTHING TO DO
                        }
                    });
            builder.show();
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }

    }

    /**
     * The value sent is worked out from the state before the flip: if reminders are on, the
     * not_available string is sent, and if off, system_alerts_on. The preference is then flipped
     * and a submit is started.
     */
    private void toggleReminder() {

        try {
            // The toggle is submitted under the same key that saveTime uses for the in alert time.
            settingKey="alertInReminder";
            if (ApplicationLoader.getInstance().getPreferences().isReminderEnabled()) {
               settingValue=activity.getResources().getString(R.string.not_available);
            } else {
                settingValue=activity.getResources().getString(R.string.system_alerts_on);
            }
            // The local flip happens before the network call, so going offline or getting a failed
            // response leaves the new local value in place.
            ApplicationLoader.getInstance().getPreferences().setReminderEnabled(!ApplicationLoader.getInstance().getPreferences().isReminderEnabled());
            startSubmitTask();
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * Opens a 24-hour picker (the final true argument) styled with DialogTheme. A chosen time goes
     * to the confirm dialog rather than straight to storage. The cancel and dismiss listeners are
     * empty, so closing the picker changes nothing.
     */
    private void showTimePicker(final boolean isAlertIn,int initialHour,int initialMinute) {


        try {
            final TimePickerDialog tpd = new TimePickerDialog(this,
                    R.style.DialogTheme,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            showTimeConfirmDialog(isAlertIn,hourOfDay,minute);
                        }
                    },
                    initialHour,
                    initialMinute,
                    true);

            tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });

            tpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            tpd.show();

        } catch (Exception e) {
            Logger.logError(TAG, e.toString());

        }
    }

    /**
     * Asks the user to confirm a picked time before anything is saved. For hour 9 and minute 30
     * the message ends with 09:30?. OK dismisses the dialog and then calls saveTime; Cancel only
     * dismisses it.
     */
    private void showTimeConfirmDialog(final boolean isAlertIn, final int hour, final int minute) {
        try {
            AppAlertDialog.AlertBuilder builder = new AppAlertDialog.AlertBuilder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.alertdialog_with_lists, null);
            builder.setView(dialogView);
            builder.setCancelable(true);
            final AppAlertDialog dialog = builder.create();
            final AppCompatTextView titleText = (AppCompatTextView) dialogView.findViewById(R.id.titleText);
            final TextView messageText = (AppCompatTextView) dialogView.findViewById(R.id.messageText);
            final TextView okButton = (AppCompatTextView) dialogView.findViewById(R.id.yesButton);
            final TextView cancelButton = (AppCompatTextView) dialogView.findViewById(R.id.noButton);

            //set the contents
            okButton.setText("OK");
            cancelButton.setText("CANCEL");
            titleText.setText(activity.getResources().getString(R.string.confirm_label));
            messageText.setText(activity.getResources().getString(R.string.will_set_duration_label)
                    + " " + String.format("%02d", hour) + ":" + String.format("%02d", minute) + "?");

            okButton.setTypeface(UiUtils.getTypeface(this));
            cancelButton.setTypeface(UiUtils.getTypeface(this));

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        dialog.dismiss();
                        // The dialog is dismissed before saving, so it is already gone if saveTime
                        // raises anything.
                        saveTime(isAlertIn, hour, minute);
                    } catch (Exception e) {
                        Logger.logError(TAG, e.toString());
                    }

                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * Stores the hour and minute for the chosen alert, cancels the existing reminder, and
     * schedules a new one only when both values are set. It then records the setting for
     * submission, updates the matching label and starts the submit. For hour 9 and minute 5 the
     * label shows 09:05, while the value sent is 9:5, because the submitted value is not padded.
     */
    private void saveTime(boolean isAlertIn, int hour, int minute) {
        try {
            if (isAlertIn) {
                ApplicationLoader.getInstance().getPreferences().setAlertInHour(hour);
                ApplicationLoader.getInstance().getPreferences().setAlertInMinute(minute);
                // The cancel call runs on every save; the schedule call runs only when neither
                // value is -1.
                ApplicationLoader.cancelAlertInReminder();
                if (hour != -1 && minute != -1) {
                    ApplicationLoader.scheduleAlertInReminder();
                }

                settingKey = "alertInReminder";
                // Read back from preferences instead of from the parameters, so the value sent is
                // exactly what was stored.
                settingValue=String.valueOf(ApplicationLoader.getInstance().getPreferences().getAlertInHour()+":"+ApplicationLoader.getInstance().getPreferences().getAlertInMinute());
                if (ApplicationLoader.getInstance().getPreferences().getAlertInHour() != -1 && ApplicationLoader.getInstance().getPreferences().getAlertInMinute() != -1) {
                    alertInText.setText(String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertInHour()) + ":" + String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertInMinute()));
                } else {
                    alertInText.setText(activity.getResources().getString(R.string.not_available));
                }
            } else {
                ApplicationLoader.getInstance().getPreferences().setAlertOutHour(hour);
                ApplicationLoader.getInstance().getPreferences().setAlertOutMinute(minute);
                // Same cancel-then-schedule order as the in alert, under the alertOutReminder key.
                ApplicationLoader.cancelAlertOutReminder();
                if (hour != -1 && minute != -1) {
                    ApplicationLoader.scheduleAlertOutReminder();
                }
                settingKey="alertOutReminder";
                settingValue=String.valueOf(ApplicationLoader.getInstance().getPreferences().getAlertOutHour()+":"+ApplicationLoader.getInstance().getPreferences().getAlertOutMinute());
                if (ApplicationLoader.getInstance().getPreferences().getAlertOutHour() != -1 && ApplicationLoader.getInstance().getPreferences().getAlertOutMinute() != -1) {
                    alertOutText.setText(String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertOutHour()) + ":" + String.format("%02d", ApplicationLoader.getInstance().getPreferences().getAlertOutMinute()));
                } else {
                    alertOutText.setText(activity.getResources().getString(R.string.not_available));
                }

            }

            // Reached from both branches. By this point preferences, the reminder schedule and the
            // label have already changed, whether or not the submit goes through.
            startSubmitTask();

        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }

    }

    /**
     * When there is no network, a snackbar is shown and nothing is sent; the caller has already
     * changed the setting locally. The task runs on the shared thread pool rather than the default
     * serial executor, and it is started with three null varargs.
     */
    private void startSubmitTask(){
        try{
            if(AppUtils.isNetworkAvailable()) {
                new SettingsSubmitTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,null,null,null);

            }else{
                UiUtils.showSnackbar(scrollView,getResources().getString(R.string.offline_error));
            }

        }catch (Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * onPreExecute shows a loading dialog on the UI thread, doInBackground posts the setting, and
     * onPostExecute closes the dialog and reports the result. succeeded starts as true and is only
     * overwritten once postSettings returns and isSuccessResponse has run.
     */
    public class SettingsSubmitTask extends AsyncTask<Void, Void, Void>{
           boolean succeeded = true;
           String response;
           /**
            * A dialog of its own, separate from the activity's scan progress dialog.
            */
           LoadingDialog progressDialog;
           String errorMessage="";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new LoadingDialog(SettingsActivity.this);
            progressDialog.setMessage(ApplicationLoader.getInstance().getResources()
            .getString(R.string.submitting_label));
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // postSettings catches its own exceptions and returns null, so response can be
                // null when it reaches isSuccessResponse.
                response = postSettings();
                succeeded=AppUtils.isSuccessResponse(response);
            }catch (Exception e){
                Logger.logError(TAG,e.toString());

                if (progressDialog != null) {
                    progressDialog.dismiss();

                }

            }
            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            super.onPostExecute(param);
            if (progressDialog != null) {

                progressDialog.dismiss();
            }

            // On success the server message is shown and the labels are rebuilt. On failure only
            // the message is shown, and settingKey and settingValue keep their values until the
            // next action overwrites them.
            if(succeeded){
                showSubmitResult(response);
            }else{
                errorMessage=AppUtils.getResponseMessage(response);
                UiUtils.showSnackbar(scrollView,errorMessage);
            }
        }
    }

    /**
     * Runs on the background thread. It builds the JSON body from category, settingKey and
     * settingValue through LeaveRequestFactory, posts it to the settings endpoint, and returns the
     * response text, or null if building or posting throws.
     */
    private String postSettings() {
        try {
            JSONObject mainJson = LeaveRequestFactory.buildSettingRequest(category,settingKey,settingValue);
            return HttpHelper.post(new HttpClient2(), "https://web.attendance.example/v1/api/submitAppSetting", mainJson.toString(), TAG);

        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
        return null;
    }

    /**
     * Runs on the UI thread after a successful submit. It shows the server message, redraws the
     * labels from preferences, and then clears the pending key and value.
     */
    private void showSubmitResult(String response) {

        try {
            UiUtils.showSnackbar(scrollView,
                AppUtils.getResponseMessage(response));

            //update ui
            refreshLabels();

            //reset the properties
            settingKey="";
            // Cleared so a later submit cannot reuse a setting that has already been sent.
            settingValue="";

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }


    }

    /**
     * Opens a bottom sheet listing the scanned networks. Each ScanResult becomes a WifiItem with a
     * trimmed SSID, marked connected when its untrimmed SSID matches the saved wifi SSID in any
     * letter case. Tapping a row stages a selection; the tick button commits it.
     */
    private void showScanResults(List<ScanResult> scanResultList) {
        try {

            final AppBottomSheetDialog.BottomSheetBuilder builder = new AppBottomSheetDialog.BottomSheetBuilder(SettingsActivity.this);
            builder.setTitle("Wifi Scanned List");
            builder.setCustomView(R.layout.wifi_list, true);
            builder.setCancelable(true);
            final AppBottomSheetDialog dialog = builder.show();

            View view = dialog.getCustomView();
            final RecyclerView wifiList = (RecyclerView) view.findViewById(R.id.wifiList);
            final TextView titleText = (AppCompatTextView) view.findViewById(R.id.titleText);
            final Button tickButton = (AppCompatButton) view.findViewById(R.id.tickButton);
            titleText.setText("Wifi Scanned List");
            wifiList.setLayoutManager(new LinearLayoutManager(activity));

            try {
                // With a null or empty list, no adapter is set and rows cannot be tapped, but the
                // tick button below is still wired.
                if (scanResultList != null && scanResultList.size() > 0) {

                    final List<WifiItem> wifiItems = new ArrayList<>();

                    for (int i = 0; i < scanResultList.size(); i++) {
                        WifiItem wifiItem = new WifiItem();
                        wifiItem.setSsid(scanResultList.get(i).SSID.trim());
                        wifiItem.setConnected(scanResultList.get(i).SSID.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getWifiSsid()));
                        wifiItems.add(wifiItem);

                    }

                    final WifiAdapter wifiAdapter = new WifiAdapter(activity, wifiItems);
                    wifiList.setAdapter(wifiAdapter);
                    // position indexes both scanResultList and wifiItems, which line up because
                    // the items were built in the same order.
                    wifiAdapter.setOnItemClickListener(new WifiAdapter.OnWifiItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            try {
                                WifiManager wifiMan = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                WifiInfo wifiInf = wifiMan.getConnectionInfo();
                                // getSSID wraps the name in double quotes, so the quotes are
                                // stripped before comparing; a connection reported as "Office"
                                // inside quotes compares as Office. A match stages that network's
                                // own BSSID and SSID.
                                if (scanResultList.get(position).SSID.
                                        equalsIgnoreCase(wifiInf.getSSID().replace("\"", ""))) {
                                    //connected - use the this SSID
                                    ApplicationLoader.getInstance().getPreferences().setSelectedWifiBssid(scanResultList.get(position).BSSID);
                                    ApplicationLoader.getInstance().getPreferences().setSelectedWifiSsid(scanResultList.get(position).SSID);

                                } else {

                                    /*hardcoding the wifi settings*/
                                    if (scanResultList.get(position).SSID.equalsIgnoreCase("SITE-WIFI 1")) {
                                        ApplicationLoader.getInstance().getPreferences().setSelectedWifiBssid("02:00:00:00:00:01");
                                        ApplicationLoader.getInstance().getPreferences().setSelectedWifiSsid("SITE-WIFI 1");

                                    } else if (scanResultList.get(position).SSID.equalsIgnoreCase("SITE-WIFI 3")) {
                                        ApplicationLoader.getInstance().getPreferences().setSelectedWifiBssid("02:00:00:00:00:03");
                                        ApplicationLoader.getInstance().getPreferences().setSelectedWifiSsid("SITE-WIFI 3");

                                    } else if (scanResultList.get(position).SSID.equalsIgnoreCase("SITE-WIFI 4")) {
                                        ApplicationLoader.getInstance().getPreferences().setSelectedWifiBssid("02:00:00:00:00:04");
                                        ApplicationLoader.getInstance().getPreferences().setSelectedWifiSsid("SITE-WIFI 4");


                                    } else {
                                        UiUtils.showSnackbar(scrollView, "Please connect first to " + scanResultList.get(position).SSID);

                                    }
                                }
                            } catch (Exception e) {
                                Logger.logError(TAG, e.toString());
                            }

                            // The tapped row is highlighted whether or not a selection was staged
                            // above. Every item is cleared first so that only one row shows as
                            // connected, then the list is redrawn.
                            try {
                                for (int i = 0; i < wifiItems.size(); i++) {
                                    wifiItems.get(i).setConnected(false);
                                }
                                wifiItems.get(position).setConnected(true);
                                wifiAdapter.setItems(wifiItems);
                                wifiList.getAdapter().notifyDataSetChanged();
                            } catch (Exception e) {
                                Logger.logException(TAG, e);
                            }
                        }
                    });
                }

                // Dismisses the sheet and commits the staged selection only when both the staged
                // SSID and BSSID are non-empty. It reads whatever staged values preferences
                // already hold, so pressing tick without tapping a row reuses any earlier staged
                // pair. The labels are then rebuilt from preferences.
                tickButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        //save the selected wifi
                        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getSelectedWifiSsid()) &&
                                !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getSelectedWifiBssid())) {
                            ApplicationLoader.getInstance().getPreferences().setWifiSsid(ApplicationLoader.getInstance().getPreferences().getSelectedWifiSsid());
                            ApplicationLoader.getInstance().getPreferences().setWifiBssid(ApplicationLoader.getInstance().getPreferences().getSelectedWifiBssid());
                        }

                        //update ui
                        refreshLabels();

                    }
                });

            } catch (Exception e) {
                Logger.logException(TAG, e);
            }


        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * If wifi is off, a snackbar is shown and no scan starts. Otherwise the progress dialog opens,
     * and scanReceiver is registered for scan-results broadcasts before startScan is called, so
     * the results broadcast cannot arrive before the receiver is listening.
     */
    private void startWifiScan() {
        try {
            WifiManager wifi = (WifiManager) getApplicationContext().
                    getSystemService(Context.WIFI_SERVICE);
            if (!wifi.isWifiEnabled()) {
                UiUtils.showSnackbar(scrollView, "Please enable your Wifi!");
            } else {
                showProgress("Scanning...", true);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                registerReceiver(scanReceiver, intentFilter);
                wifi.startScan();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

    }

    /**
     * Fetches the latest scan results on each broadcast. Only the first non-empty result after
     * scanDone is reset opens a sheet. An empty or null result shows a snackbar and leaves both
     * the progress dialog and scanDone unchanged, so a later broadcast can still show results.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                WifiManager wifi = (WifiManager) getApplicationContext().
                        getSystemService(Context.WIFI_SERVICE);
                List<ScanResult> scanResultList = wifi.getScanResults();
                if (!scanDone) {
                    if (scanResultList != null && scanResultList.size() > 0) {
                        // The scanning dialog is hidden before the result sheet opens, so the two
                        // never show at the same time.
                        showProgress(" ", false);
                        showScanResults(scanResultList);
                        scanDone = true;
                    } else {
                        UiUtils.showSnackbar(scrollView, "Please enable Wifi from Settings");
                    }
                }

            } catch (Exception e) {
                Logger.logException(TAG, e);
            }

        }
    };
}
