/*
 * Lets the user apply for leave: it loads the leave balance and leave types from a web API,
 * collects a date range, a note and a leave type, and posts an apply request after a confirmation
 * dialog. Network calls run in two AsyncTask subclasses whose background step calls a fetch or
 * submit method and whose UI-thread step hands the raw JSON string to a render method. Those
 * render methods update the balance text, reset or keep the dates, and rebuild the shared
 * leaveTypes list, which feeds both the spinner and ten fixed summary rows. The fromDate and
 * toDate fields are shared by the date listeners, validation, the duration helpers and the request
 * builder. onCreate must bind the views before anything else, because every later step reads the
 * view fields.
 */
package com.renvavo.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.renvavo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.HttpClient;
import androidx.appcompat.app.AlertDialog;
import unnamed.LeaveRequestFactory;
import unnamed.HttpHelper;
import unnamed.AppUtils;
import unnamed.LeaveType;
import unnamed.AppBaseActivity;
import unnamed.Logger;
import unnamed.LoadingDialog;
import unnamed.UiUtils;

/**
 * Screen activity; every method catches its own exceptions and only logs them, so a failing step
 * leaves the UI as it was instead of crashing.
 */
public class LeaveManageActivity extends AppBaseActivity{

    private static final String TAG = LeaveManageActivity.class.getSimpleName();

    private LinearLayout rootLayout;
    private RelativeLayout contentLayout;
    private FrameLayout historyLayout;
    /**
     * balanceText holds the balance as shown, padded to two characters, and showLeaveConfirmDialog
     * parses it back with Long.parseLong.
     */
    private AppCompatTextView balanceText, fromDateText, toDateText;
    private AppCompatEditText noteInput;
    private AppCompatButton applyButton;
    private ProgressWheel progressWheel;
    private LinearLayout loadingLayout;
    private AppCompatButton refreshButton;
    private AppCompatSpinner leaveTypeSpinner;
    private Toolbar toolbar;

    /**
     * API-format strings for the chosen range; an empty or null value means that end is not
     * chosen, which the apply button and submitLeaveApplication both check.
     */
    private String fromDate, toDate;
    private ArrayAdapter<CharSequence> leaveTypeAdapter;
    /**
     * Rebuilt by updateLeaveTypes; entry i appears at spinner position i + 1 (position 0 is the
     * hint) and in summary row i when i is below 10.
     */
    private ArrayList<LeaveType> leaveTypes;
    private LinearLayout leaveTypesLayout;
    /**
     * Ten fixed name/remaining/row slots, indices 0 to 9, filled by the switch in
     * renderLeaveTypes; types past index 9 reach only the spinner.
     */
    private AppCompatTextView leaveTypeName0, leaveTypeName1, leaveTypeName2, leaveTypeName3, leaveTypeName4,
        leaveTypeName5, leaveTypeName6, leaveTypeName7, leaveTypeName8, leaveTypeName9,
        leaveTypeRemaining0, leaveTypeRemaining1, leaveTypeRemaining2, leaveTypeRemaining3, leaveTypeRemaining4,
        leaveTypeRemaining5, leaveTypeRemaining6, leaveTypeRemaining7, leaveTypeRemaining8, leaveTypeRemaining9;
    private FrameLayout leaveTypeRow0, leaveTypeRow1, leaveTypeRow2, leaveTypeRow3, leaveTypeRow4,
        leaveTypeRow5, leaveTypeRow6, leaveTypeRow7, leaveTypeRow8, leaveTypeRow9;

    /**
     * Start-date callback for dialog id 0; it rejects past dates and keeps the range ordered by
     * pulling the end date forward when needed.
     */
    private DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
        // the callback received when the user "sets" the date in the dialog
        public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {try {
            // Only year, month and day are overwritten, so end keeps the current time of day and
            // the check below compares against the present moment.
            Calendar end = Calendar.getInstance();
            end.set(Calendar.YEAR, year);
            end.set(Calendar.MONTH, month);
            end.set(Calendar.DAY_OF_MONTH, day);

            // A past date is refused with a snackbar and neither the label nor fromDate changes.
            if(Calendar.getInstance().after(end)){
                UiUtils.showSnackbar(rootLayout, "Please select future date!");
                return;
            }

            // The label and the API string are set together so what is shown always matches what
            // is sent.
            fromDateText.setText(AppUtils.formatDisplayDate(0,end));
            fromDate = AppUtils.formatApiDate(0, end);

            // If an end date exists and is now before the new start (say the start moves two days
            // past the end), the end is set equal to the start, giving a one-day range.
            if(!TextUtils.isEmpty(toDate)) {
                if(AppUtils.dateToMillis(toDate) <  end.getTimeInMillis()){
                    toDateText.setText(fromDateText.getText().toString());
                    toDate = fromDate;
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }}
    };

    /**
     * End-date callback for dialog id 1; it mirrors fromDateListener but moves the start date back
     * onto the end when the end is picked before it.
     */
    private DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
        // the callback received when the user "sets" the date in the dialog
        public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {try {
            Calendar end = Calendar.getInstance();
            end.set(Calendar.YEAR, year);
            end.set(Calendar.MONTH, month);
            end.set(Calendar.DAY_OF_MONTH, day);

            if(Calendar.getInstance().after(end)){
                UiUtils.showSnackbar(rootLayout, "Please select future date!");
                return;
            }

            toDateText.setText(AppUtils.formatDisplayDate(0,end));
            toDate = AppUtils.formatApiDate(0, end);

            if(!TextUtils.isEmpty(fromDate)) {

                // A start later than the new end is replaced by the end, so fromDate is never
                // after toDate once both are set.
                if (AppUtils.dateToMillis(fromDate) > end.getTimeInMillis()) {
                    fromDateText.setText(toDateText.getText().toString());
                    fromDate = toDate;
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }}
    };

    /**
     * Order matters: bindViews fills the fields that setupToolbar, setupListeners, the
     * LeaveBalanceTask started by loadLeaveBalance, and setupTypefaces all dereference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apply_leave);

        bindViews();

        setupToolbar();

        setupListeners();

        loadLeaveBalance();

        setupTypefaces();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /** Create a new dialog for date picker */
    @Override
    protected Dialog onCreateDialog(int id) {
        try {
            final Calendar c = Calendar.getInstance();
            // Id 0 wires the start-date listener, id 1 the end-date listener; both use the same
            // style resource.
            if (id == 0) {
                return new DatePickerDialog(this, R.style.right_side_message_text,
                    fromDateListener,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            } else if (id == 1) {
                return new DatePickerDialog(this, R.style.right_side_message_text,
                    toDateListener,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return null;
    }


    /**
     * The navigation icon set here is the android.R.id.home item handled in onOptionsItemSelected.
     */
    private void setupToolbar(){
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);

            toolbar.setTitle("MANAGE LEAVES");

            toolbar.setNavigationIcon(R.drawable.ic_back_white);

            setSupportActionBar(toolbar);

            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Called from the confirm dialog's YES button; it starts ApplyLeaveTask only when a network is
     * available.
     */
    private void startApplyLeave(){
        try {
            if(AppUtils.isNetworkAvailable()) {
                ApplyLeaveTask applyLeaveTask = new ApplyLeaveTask();
                // The thread pool lets this run in parallel with a balance load instead of queuing
                // behind it on the serial default; the three nulls fill the Void varargs and are
                // ignored.
                applyLeaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            }else{
                UiUtils.showSnackbar(rootLayout, getResources().getString(R.string.no_interneR));
                // Offline, the form is hidden and the loading layout with its refresh button is
                // shown in its place.
                showLoadingLayout();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Runs on the background thread; returns the raw response body, or null when either date is
     * unset or anything throws.
     */
    private String submitLeaveApplication(){
        try{
            if(!TextUtils.isEmpty(fromDate)
                && !TextUtils.isEmpty(toDate)) {

                // The spinner position is reduced by one because position 0 is the hint row added
                // by buildLeaveTypeItems, so position 1 maps to leaveTypes index 0. The
                // setupListeners check that the position is above 0 keeps the index from going
                // negative.
                JSONObject params =
                    LeaveRequestFactory.buildApplyLeaveParams(fromDate, toDate, noteInput.getText().toString(),
                        leaveTypes.get(leaveTypeSpinner.getSelectedItemPosition()-1).getId(),
                        leaveTypes.get(leaveTypeSpinner.getSelectedItemPosition()-1).getRemainingLeaves());

                String url = "https://api.service.example/v1/api/applyLeave";
                HttpClient httpClient = new HttpClient();

                return HttpHelper.post(httpClient, url, params.toString(), TAG);
            }else{
                return null;
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return null;
    }

    /**
     * Sends the leave application behind a non-cancelable progress dialog, then either renders the
     * result or shows the server's error message in an alert.
     */
    private class ApplyLeaveTask extends AsyncTask<Void, Void, Void> {

        private String apiResponse;
        private LoadingDialog loadingDialog;
        /**
         * success starts true and is overwritten only when the request completes;
         * renderApplyResult checks the response again before using it.
         */
        private boolean success = true;
        private String errorMessage = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new LoadingDialog(LeaveManageActivity.this);
            loadingDialog.setMessage("Requesting...");
            loadingDialog.setCancelable(false);
            // The dialog cannot be dismissed by the user, so a second request cannot start while
            // this one is pending.
            loadingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                apiResponse = submitLeaveApplication();
                success = AppUtils.isSuccessResponse(apiResponse);
            } catch (Exception e) {
                Logger.log(TAG, e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // The progress dialog is dismissed before either branch so it never stays over the
                // result alert.
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                if (success) {
                    renderApplyResult(apiResponse);
                } else {
                    errorMessage = AppUtils.getErrorMessage(apiResponse);
                    UiUtils.showAlertDialog(LeaveManageActivity.this, getResources().getString(R.string.app_name), errorMessage);
                }

            } catch (Exception e) {
                Logger.log(TAG, e.toString());
            }
        }
    }

    /**
     * Runs on the background thread; posts the request built for the leaveBalance call and returns
     * the raw body, or null if building or posting throws.
     */
    private String fetchLeaveBalance(){
        try{
            JSONObject requestParams = LeaveRequestFactory.buildParams("leaveBalance");
            Logger.log(TAG, "API : https://api.service.example/v1/api/getLeaveBalance");
            Logger.log(TAG, "Params : "+requestParams);
            HttpClient httpClient = new HttpClient();
            return HttpHelper.post(httpClient, "https://api.service.example/v1/api/getLeaveBalance", requestParams.toString(), TAG);
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return null;
    }

    /**
     * Loads the balance and leave types; while it runs only the progress wheel is visible, and on
     * failure the loading layout with its refresh button replaces the form.
     */
    private class LeaveBalanceTask extends AsyncTask<Void, Void, Void> {

        private String apiResponse;
        private boolean success = true;
        private String errorMessage = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // All three layouts are switched here so a refresh started from the loading layout
            // hides its button until a result arrives.
            loadingLayout.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                apiResponse = fetchLeaveBalance();
                success = AppUtils.isSuccessResponse(apiResponse);
            } catch (Exception e) {
                Logger.log(TAG, e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (success) {
                    renderLeaveBalance(apiResponse);
                } else {
                    // Failure shows the refresh button so the user can retry through
                    // loadLeaveBalance.
                    showLoadingLayout();
                    errorMessage = AppUtils.getErrorMessage(apiResponse);
                    UiUtils.showSnackbar(rootLayout, errorMessage);
                }

            } catch (Exception e) {
                Logger.log(TAG, e.toString());
            }
        }
    }

    /**
     * Finds every view used elsewhere; the numeric suffixes 0 to 9 in the ids match the cases in
     * renderLeaveTypes.
     */
    private void bindViews(){
        try {
            rootLayout = (LinearLayout) findViewById(R.id.root_layout);
            contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
            historyLayout = (FrameLayout) findViewById(R.id.leave_history_layout);
            balanceText = (AppCompatTextView) findViewById(R.id.balance_text);
            fromDateText = (AppCompatTextView) findViewById(R.id.from_text);
            toDateText = (AppCompatTextView) findViewById(R.id.to_text);
            noteInput = (AppCompatEditText) findViewById(R.id.note_input);
            applyButton = (AppCompatButton) findViewById(R.id.apply_button);
            progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
            loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
            refreshButton = (AppCompatButton) findViewById(R.id.refresh_button);
            leaveTypeSpinner = (AppCompatSpinner) findViewById(R.id.leave_type_spinner);
            leaveTypesLayout = (LinearLayout) findViewById(R.id.leave_types_layout);
            leaveTypeName0 = (AppCompatTextView) findViewById(R.id.leave_type_0_name);
            leaveTypeName1 = (AppCompatTextView) findViewById(R.id.leave_type_1_name);
            leaveTypeName2 = (AppCompatTextView) findViewById(R.id.leave_type_2_name);
            leaveTypeName3 = (AppCompatTextView) findViewById(R.id.leave_type_3_name);
            leaveTypeName4 = (AppCompatTextView) findViewById(R.id.leave_type_4_name);

            leaveTypeName5 = (AppCompatTextView) findViewById(R.id.leave_type_5_name);
            leaveTypeName6 = (AppCompatTextView) findViewById(R.id.leave_type_6_name);
            leaveTypeName7 = (AppCompatTextView) findViewById(R.id.leave_type_7_name);
            leaveTypeName8 = (AppCompatTextView) findViewById(R.id.leave_type_8_name);
            leaveTypeName9 = (AppCompatTextView) findViewById(R.id.leave_type_9_name);

            leaveTypeRemaining0 = (AppCompatTextView) findViewById(R.id.leave_type_0_remaining);
            leaveTypeRemaining1 = (AppCompatTextView) findViewById(R.id.leave_type_1_remaining);
            leaveTypeRemaining2 = (AppCompatTextView) findViewById(R.id.leave_type_2_remaining);
            leaveTypeRemaining3 = (AppCompatTextView) findViewById(R.id.leave_type_3_remaining);
            leaveTypeRemaining4 = (AppCompatTextView) findViewById(R.id.leave_type_4_remaining);

            leaveTypeRemaining5 = (AppCompatTextView) findViewById(R.id.leave_type_5_remaining);
            leaveTypeRemaining6 = (AppCompatTextView) findViewById(R.id.leave_type_6_remaining);
            leaveTypeRemaining7 = (AppCompatTextView) findViewById(R.id.leave_type_7_remaining);
            leaveTypeRemaining8 = (AppCompatTextView) findViewById(R.id.leave_type_8_remaining);
            leaveTypeRemaining9 = (AppCompatTextView) findViewById(R.id.leave_type_9_remaining);

            leaveTypeRow0 = (FrameLayout) findViewById(R.id.leave_type_0);
            leaveTypeRow1 = (FrameLayout) findViewById(R.id.leave_type_1);
            leaveTypeRow2 = (FrameLayout) findViewById(R.id.leave_type_2);
            leaveTypeRow3 = (FrameLayout) findViewById(R.id.leave_type_3);
            leaveTypeRow4 = (FrameLayout) findViewById(R.id.leave_type_4);

            leaveTypeRow5 = (FrameLayout) findViewById(R.id.leave_type_5);
            leaveTypeRow6 = (FrameLayout) findViewById(R.id.leave_type_6);
            leaveTypeRow7 = (FrameLayout) findViewById(R.id.leave_type_7);
            leaveTypeRow8 = (FrameLayout) findViewById(R.id.leave_type_8);
            leaveTypeRow9 = (FrameLayout) findViewById(R.id.leave_type_9);
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Entry point for both the first load in onCreate and the refresh button; it starts
     * LeaveBalanceTask on the thread pool, or shows the offline snackbar and the loading layout.
     */
    private void loadLeaveBalance(){
        try {
            if(AppUtils.isNetworkAvailable()) {
                LeaveBalanceTask leaveBalanceTask = new LeaveBalanceTask();
                leaveBalanceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            }else{
                UiUtils.showSnackbar(rootLayout, getResources().getString(R.string.no_interneR));
                showLoadingLayout();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Builds spinner labels with the hint at index 0 followed by one "remaining : name" string per
     * type, so two types give an array of three. It returns null for an empty list, and
     * updateLeaveTypes only calls it with a non-empty list.
     */
    public String[] buildLeaveTypeItems(ArrayList<LeaveType> items, String hint){
        try {
            if(items.size() > 0){
                String[] leaveTypeItems = new String[items.size()+1];
                leaveTypeItems[0] = hint;
                // The loop runs from 1 to size inclusive and reads item i - 1, shifting every type
                // one slot past the hint.
                for(int i=1;i<=items.size();i++){
                    leaveTypeItems[i] = items.get(i-1).getRemainingLeaves()+" : "+items.get(i-1).getName();
                }
                return leaveTypeItems;
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
        return null;
    }

    /**
     * Called on a successful balance load; it shows the form and resets both dates, so each reload
     * discards any range the user picked.
     */
    private void renderLeaveBalance(String apiResponse){
        try {
            if(AppUtils.isSuccessResponse(apiResponse)) {
                JSONObject jsonObject = new JSONObject(apiResponse);
                // A one-character balance gets a leading zero, so "5" is shown as "05"; longer
                // values are shown as they are. A missing leaveBalance key throws here, before the
                // layouts are switched.
                balanceText.setText(jsonObject.getString("leaveBalance").length() == 1 ?
                    "0" + jsonObject.getString("leaveBalance") :
                    jsonObject.getString("leaveBalance"));
                contentLayout.setVisibility(View.VISIBLE);
                progressWheel.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);

                resetDates();
                // The same response carries the leavesType array, so the spinner and rows are
                // rebuilt from it without a second request.
                updateLeaveTypes(apiResponse);
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Called after a successful apply; unlike renderLeaveBalance it keeps the chosen dates and
     * clears only the note, then shows the server's message.
     */
    private void renderApplyResult(String apiResponse){
        try {
            if(AppUtils.isSuccessResponse(apiResponse)) {
                JSONObject jsonObject = new JSONObject(apiResponse);
                balanceText.setText(jsonObject.getString("leaveBalance").length() == 1 ?
                    "0" + jsonObject.getString("leaveBalance") :
                    jsonObject.getString("leaveBalance"));
                noteInput.setText("");
                updateLeaveTypes(apiResponse);
                UiUtils.showAlertDialog(this, getResources().getString(R.string.app_name), AppUtils.getResponseMessage(apiResponse));
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Shows only the loading layout, which holds the refresh button, hiding both the progress
     * wheel and the form.
     */
    private void showLoadingLayout(){
        try {
            loadingLayout.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    private void setupTypefaces(){
        try {
            balanceText.setTypeface(UiUtils.getPrimaryTypeface(this));
            applyButton.setTypeface(UiUtils.getSecondaryTypeface(this));
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Fills summary rows 0 to 9 from leaveTypes, one row per index, and makes each filled row
     * visible; indices of 10 or more match no case and are skipped.
     */
    private void renderLeaveTypes(){
        try {
            // A null or empty list leaves the summary block untouched.
            if(leaveTypes != null && leaveTypes.size() > 0) {
                leaveTypesLayout.setVisibility(View.VISIBLE);

                for (int i = 0; i < leaveTypes.size(); i++) {
                    switch (i) {
                        case 0:
                            leaveTypeRow0.setVisibility(View.VISIBLE);
                            leaveTypeName0.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining0.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 1:
                            leaveTypeRow1.setVisibility(View.VISIBLE);
                            leaveTypeName1.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining1.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 2:
                            leaveTypeRow2.setVisibility(View.VISIBLE);
                            leaveTypeName2.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining2.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 3:
                            leaveTypeRow3.setVisibility(View.VISIBLE);
                            leaveTypeName3.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining3.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 4:
                            leaveTypeRow4.setVisibility(View.VISIBLE);
                            leaveTypeName4.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining4.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 5:
                            leaveTypeRow5.setVisibility(View.VISIBLE);
                            leaveTypeName5.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining5.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 6:
                            leaveTypeRow6.setVisibility(View.VISIBLE);
                            leaveTypeName6.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining6.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 7:
                            leaveTypeRow7.setVisibility(View.VISIBLE);
                            leaveTypeName7.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining7.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 8:
                            leaveTypeRow8.setVisibility(View.VISIBLE);
                            leaveTypeName8.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining8.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                        case 9:
                            leaveTypeRow9.setVisibility(View.VISIBLE);
                            leaveTypeName9.setText(leaveTypes.get(i).getName());
                            leaveTypeRemaining9.setText(leaveTypes.get(i).getRemainingLeaves());
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Rebuilds leaveTypes from the leavesType array and then the spinner adapter and summary rows.
     * When the response is not a success, the previous list is kept and only the adapter and rows
     * are rebuilt from it.
     */
    private void updateLeaveTypes(String leaveResult){

        try {
            JSONObject jsonObject = new JSONObject(leaveResult);
            if (AppUtils.isSuccessResponse(leaveResult)) {
                JSONArray jsonArray = jsonObject.getJSONArray("leavesType");
                // The list object is created once and cleared on later loads, so the field always
                // refers to the same list.
                if (leaveTypes == null) {
                    leaveTypes = new ArrayList<LeaveType>();
                } else if (leaveTypes != null && leaveTypes.size() > 0) {
                    leaveTypes.clear();
                }

                // Each type needs id, name and remainingLeaves; a missing key throws, stopping the
                // loop with the types read so far and skipping the adapter and row updates below.
                for (int i = 0; i < jsonArray.length(); i++) {
                    LeaveType leaveType = new LeaveType();
                    JSONObject leaveTypeJsonObject = jsonArray.getJSONObject(i);
                    leaveType.setId(leaveTypeJsonObject.getString("id"));
                    leaveType.setName(leaveTypeJsonObject.getString("name"));
                    leaveType.setRemainingLeaves(leaveTypeJsonObject.getString("remainingLeaves"));

                    leaveTypes.add(leaveType);
                }
            }

            // The adapter is replaced only when there is at least one type, because
            // buildLeaveTypeItems returns null for an empty list.
            if(leaveTypes != null && leaveTypes.size() > 0){
                leaveTypeAdapter = new LeaveTypeAdapter<CharSequence>(this,
                    buildLeaveTypeItems(leaveTypes, "Choose Leave Type:"));

                // Specify the layout to use when the list of choices appears
                leaveTypeAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);

                // Apply the adapter to the spinner
                leaveTypeSpinner.setAdapter(leaveTypeAdapter);
            }

            renderLeaveTypes();
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Wires the apply button's checks, the two date pickers, refresh and the history link; it must
     * run after bindViews.
     */
    private void setupListeners(){
        try {
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in a fixed order of dates, then note, then type, and only the
                    // first missing item is reported.
                    if(!TextUtils.isEmpty(fromDate)
                        && !TextUtils.isEmpty(toDate)) {
                        if(!TextUtils.isEmpty(noteInput.getText().toString())) {
                            // Position 0 is the hint row, so a real type must be at position 1 or
                            // above.
                            if(leaveTypeSpinner.getSelectedItemPosition() > 0) {
                                showLeaveConfirmDialog();
                            }else{
                                UiUtils.showSnackbar(rootLayout, "Please select leave type!");
                            }
                        }else {
                            UiUtils.showSnackbar(rootLayout, "Please enter note!");
                        }
                    }else {
                        UiUtils.showSnackbar(rootLayout, "Please select dates again!");
                    }
                }
            });

            fromDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These ids must match the branches in onCreateDialog.
                    showDialog(0);
                }
            });

            toDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(1);
                }
            });

            balanceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadLeaveBalance();
                }
            });

            // Opens the leave history screen with the shared enter transition; this activity stays
            // on the back stack.
            historyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LeaveManageActivity.this, LeaveHistoryRecyclerActivity.class);
                    startActivity(intent);
                    UiUtils.overrideEnterTransition(LeaveManageActivity.this);
                }
            });
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Asks the user to confirm the range and its length, warning when it may exceed the balance;
     * YES starts the apply request and closes the dialog.
     */
    private void showLeaveConfirmDialog(){
        try {
            final AlertDialog.Builder alertBuilder =
                new AlertDialog.Builder(LeaveManageActivity.this);

            View alertView = LayoutInflater.from(LeaveManageActivity.this).inflate(R.layout.delete_contact_alert, null);
            alertBuilder.setView(alertView);
            alertBuilder.setCancelable(true);

            final AlertDialog dialog = alertBuilder.create();

            AppCompatTextView titleText = (AppCompatTextView) alertView.findViewById(R.id.title_text);
            AppCompatTextView messageText = (AppCompatTextView) alertView.findViewById(R.id.message_text);
            TextView yesButton = (AppCompatTextView) alertView.findViewById(R.id.yes_button);
            TextView noButton = (AppCompatTextView) alertView.findViewById(R.id.no_button);

            yesButton.setText("YES");
            noButton.setText("NO");

            titleText.setText(getResources().getString(R.string.app_name));
            // The balance minus the day difference picks the message. A balance of "05" with a
            // range ending two days after it starts gives 5 - 2 = 3, so no warning; a balance of
            // "00" with a same-day range gives 0 - 0 = 0, so the paycut sentence is added.
            if(Long.parseLong(balanceText.getText().toString()) - getLeaveDurationDays() > 0) {
                messageText.setText("You are asking leave from " + fromDate +
                    " to " + toDate + " counting of " + getLeaveDurationText());
            }else{
                messageText.setText("You are asking leave from " + fromDate +
                    " to " + toDate + " counting of " + getLeaveDurationText()
                    +".There might be paycut for this leaves");
            }

            yesButton.setTypeface(UiUtils.getPrimaryTypeface(LeaveManageActivity.this));
            noButton.setTypeface(UiUtils.getPrimaryTypeface(LeaveManageActivity.this));

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The request starts before the dialog closes, and its own progress dialog
                        // then covers the screen.
                        startApplyLeave();
                        dialog.dismiss();
                    } catch (Exception e) {
                        Logger.log(TAG, e.toString());
                    }
                }
            });

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Handles the toolbar back icon by closing the screen with the shared exit transition.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            UiUtils.overrideExitTransition(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the inclusive length of the range as text, counting both the start and end days, or
     * an empty string if either date cannot be parsed.
     */
    private String getLeaveDurationText(){
        try {
            // fromDate and toDate hold yyyy/MM/dd (AppUtils.formatApiDate), the form parsed here.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            // Parsing in UTC makes every day exactly 86,400,000 ms; in a local zone a span across
            // a daylight-saving change could be an hour short and truncate to one day fewer.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d1 = simpleDateFormat.parse(fromDate);
            Date d2 = simpleDateFormat.parse(toDate);

            long diff = d2.getTime() - d1.getTime();
            // One day is added so the count includes both ends: a same-day range gives 0 + 1 = 1
            // day, and a range ending three days after it starts gives 4 days.
            diff = diff + (1000*60*60*24);
            long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            // Counts above one take the plural "days"; one or fewer use "day".
            if(diffDays > 1)
                return diffDays+" days";
            else
                return diffDays+" day";
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
            return "";
        }
    }

    /**
     * Returns the exclusive day difference, without the extra day added by getLeaveDurationText,
     * so a same-day range gives 0; -1 signals a parse failure.
     */
    private long getLeaveDurationDays(){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d1 = simpleDateFormat.parse(fromDate);
            Date d2 = simpleDateFormat.parse(toDate);

            long diff = d2.getTime() - d1.getTime();
            // TimeUnit conversion truncates toward zero, and the UTC parsing above keeps the
            // difference a whole number of days.
            long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            return diffDays;
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
            return -1;
        }
    }

    /**
     * Sets both labels and both API strings from the same calls, so display and request values
     * stay in step after each balance load.
     */
    private void resetDates(){
        try {
            fromDateText.setText(AppUtils.formatDisplayDate(0, null));
            toDateText.setText(AppUtils.formatDisplayDate(0, null));

            fromDate = AppUtils.formatApiDate(0, null);
            toDate = AppUtils.formatApiDate(0, null);
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Spinner adapter that restyles the standard spinner rows; it is static, holding no reference
     * to the activity beyond the context it is given.
     */
    private static class LeaveTypeAdapter<T> extends ArrayAdapter<T> {

        public LeaveTypeAdapter(Context context, T[] items) {
            super(context, android.R.layout.simple_spinner_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast works because the standard simple_spinner_item layout has a TextView as its
            // root.
            TextView textView = (TextView) super.getView(position, convertView, parent);

            // Padding is in pixels and the size of 16 is in scaled pixels, the unit
            // setTextSize(float) uses.
            textView.setPadding(16, 14, 0, 14);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#838383"));

            return textView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // This uses the configured drop-down layout, and the text view is looked up by
            // android.R.id.text1.
            View view = super.getDropDownView(position, convertView, parent);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);

            // The drop-down rows get the same padding, size and color as the closed spinner so
            // both look alike.
            textView.setPadding(16, 14, 0, 14);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#838383"));

            return view;
        }
    }
}
