/*
 * Shows the user's leave records in a list and lets the user cancel one with a note. The history
 * is requested on every onResume, on the refresh button and after each successful cancel.
 * FetchLeaveHistoryTask shows the progress wheel, posts the leave-history request off the UI
 * thread and passes a success response to parseLeaveHistory. That method fills leaveList, sorts it
 * with LeaveComparator and calls bindAdapter, which shows either the list or the empty view. A
 * click on an item's cancel view opens showCancelDialog, whose submit goes through postCancelLeave
 * to a CancelLeaveTask. The view fields that initViews sets in onCreate are shared by all of
 * these, so initViews must run first.
 */
package com.renvavo.ui.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppAlertDialog;
import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.CancelLeaveTask;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LeaveHistoryAdapter;
import unnamed.LeaveRecord;
import unnamed.LeaveRequestFactory;
import unnamed.Logger;
import unnamed.UiUtils;

public class LeaveHistoryRecyclerActivity extends AppBaseActivity {

    public static final String TAG = LeaveHistoryRecyclerActivity.class.getSimpleName();

    public Toolbar toolbar;
    public LeaveHistoryAdapter leaveAdapter;
    public ArrayList<LeaveRecord> leaveList;
    public RecyclerView recyclerView;
    public LinearLayout emptyView, rootLayout;
    public ProgressWheel progressWheel;
    public AppCompatButton refreshButton;
    public LinearLayoutManager layoutManager;
    public Activity hostActivity;

    /**
     * Runs one leave-history request. response stays null when building or posting the request
     * throws, and that null is what onPostExecute then checks.
     */
    public class FetchLeaveHistoryTask extends AsyncTask<Void,Void,Void>{

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try{
                getProgressWheel(LeaveHistoryRecyclerActivity.this).setVisibility(View.VISIBLE);
                getRecyclerView(LeaveHistoryRecyclerActivity.this).setVisibility(View.GONE);
                getEmptyView(LeaveHistoryRecyclerActivity.this).setVisibility(View.GONE);
            }catch(Exception e){
                Logger.logException(getTag(),e);
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            try{
                JSONObject jsonRequestParams = LeaveRequestFactory.buildRequest("leaveHistory");
                // The request is posted only when the serialized parameters are non-empty;
                // otherwise response is left null.
                if(!TextUtils.isEmpty(jsonRequestParams.toString())){
                    response = HttpHelper.postJson(new HttpClient2(),"https://api.attendance.example/v1/api/leaveHistory",jsonRequestParams.toString(),TAG);
                }
            }catch(Exception e){
                Logger.logException(getTag(),e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try{
                // On success the body is parsed and bound. On failure bindAdapter still runs, so
                // the wheel is hidden and the previously loaded list, or the empty view, comes
                // back before the server's error message appears in a snackbar.
                if(AppUtils.isSuccessResponse(response)){
                    handleHistoryResponse(LeaveHistoryRecyclerActivity.this, response);
                }else{
                    bindAdapter();
                    UiUtils.showSnackbar(getContentLayout(LeaveHistoryRecyclerActivity.this), AppUtils.getErrorMessage(response));
                }
            }catch(Exception e){
                Logger.logException(getTag(),e);
            }
        }
    }

    // Orders records by their numeric date value, highest first
    public class LeaveComparator implements Comparator<LeaveRecord>{

        @Override
        public int compare(LeaveRecord leaveRecord1, LeaveRecord leaveRecord2) {
            // Dates are parsed as whole ints, so they must be plain digit strings that fit in an
            // int. With dates 5 and 9 for the first and second record, 5 < 9 gives 1 and the first
            // record goes after the second. Equal values give 0. Any other case, including a parse
            // failure, gives -1.
            try{
                int date1 = Integer.parseInt(leaveRecord1.getDate());
                int date2 = Integer.parseInt(leaveRecord2.getDate());
                if(date1 < date2)
                    return 1;
                if(date1 == date2)
                    return 0;
            }catch(Exception e){
                Logger.logError(getTag(),e.toString());
                return -1;
            }
            return -1;
        }
    }

    /**
     * These static helpers take the activity as an argument and forward to its fields or instance
     * methods. The nested task and the anonymous listeners call them with
     * LeaveHistoryRecyclerActivity.this.
     */
    public static void requestLeaveHistory(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity) {
        leaveHistoryRecyclerActivity.fetchLeaveHistory();
    }

    public static ProgressWheel getProgressWheel(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity) {
        return leaveHistoryRecyclerActivity.progressWheel;
    }

    public static RecyclerView getRecyclerView(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity) {
        return leaveHistoryRecyclerActivity.recyclerView;
    }

    public static LinearLayout getEmptyView(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity) {
        return leaveHistoryRecyclerActivity.emptyView;
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleHistoryResponse(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity, String response) {
        leaveHistoryRecyclerActivity.parseLeaveHistory(response);
    }

    public static LinearLayout getContentLayout(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity) {
        return leaveHistoryRecyclerActivity.rootLayout;
    }

    public static void showCancelDialogAt(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity, int pos) {
        leaveHistoryRecyclerActivity.showCancelDialog(pos);
    }

    /**
     * Returns the raw list, so callers cast each element back to LeaveRecord, as the submit
     * handler in showCancelDialog does.
     */
    public static ArrayList getLeaveList(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity) {
        return leaveHistoryRecyclerActivity.leaveList;
    }

    public static void postCancelLeave(LeaveHistoryRecyclerActivity leaveHistoryRecyclerActivity, JSONObject jsonCancelLeave, String endPoint) {
        leaveHistoryRecyclerActivity.postCancelLeave(jsonCancelLeave,endPoint);
    }

    /**
     * Posts a cancel request only while the network is available; otherwise it shows the
     * no-internet snackbar. On a success response it reloads the whole history through
     * fetchLeaveHistory and shows the server's success message in a dialog. Any other response
     * shows the server's error message instead.
     */
    public final void postCancelLeave(JSONObject cancelLeave, String endPoint) {
        try{
            if(AppUtils.isNetworkAvailable()){
                CancelLeaveTask postCancelLeaveTask = new CancelLeaveTask(this,true,cancelLeave,endPoint,TAG);
                // Uses the thread pool where UiUtils reports that parallel execution is supported,
                // and AsyncTask's default executor otherwise.
                if(UiUtils.supportsParallelExecution())
                    postCancelLeaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,null,null,null);
                else
                    postCancelLeaveTask.execute();
                postCancelLeaveTask.setResponseListener(new CancelLeaveTask.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try{
                            if(AppUtils.isSuccessResponse(response)){
                                requestLeaveHistory(LeaveHistoryRecyclerActivity.this);
                                UiUtils.showMessageDialog(LeaveHistoryRecyclerActivity.this,"Attendance",AppUtils.getSuccessMessage(response));
                            }
                            else
                                UiUtils.showMessageDialog(LeaveHistoryRecyclerActivity.this,"Attendance",AppUtils.getErrorMessage(response));
                        }catch(Exception e){
                            Logger.logError(getTag(),e.toString());
                        }
                    }
                });
            }else
                UiUtils.showSnackbar(rootLayout,getResources().getString(R.string.app_warning_no_internet));

        }catch(Exception e){
            Logger.logError(TAG,e.toString());
        }
    }

    /**
     * Called from onResume, the refresh button and a successful cancel. When offline, no task is
     * created and only the snackbar appears.
     */
    public final void fetchLeaveHistory() {
        try{
            if(AppUtils.isNetworkAvailable()){
                FetchLeaveHistoryTask leaveHistoryTask = new FetchLeaveHistoryTask();
                leaveHistoryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }else
                UiUtils.showSnackbar(rootLayout,getResources().getString(R.string.app_warning_no_internet));
        }catch(Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * Called from onResume, so the toolbar is set up again on every resume. The navigation icon it
     * sets arrives as the home item handled in onOptionsItemSelected.
     */
    public final void setupToolbar(){
        try{
            toolbar = (Toolbar)findViewById(R.id.toolbar);
            toolbar.setTitle("LEAVE HISTORY");
            toolbar.setNavigationIcon(R.drawable.ic_back_white_24dp);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }catch(Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * Looks up every view the other methods use. hostActivity is set first because the layout
     * manager, the adapter in bindAdapter and the close transition all use it as their context.
     */
    public final void initViews(){
        try{
            AppCompatTextView noDataLabelText,noDataNoteText;
            hostActivity = this;
            noDataLabelText = (AppCompatTextView)findViewById(R.id.text_empty_label);
            noDataNoteText = (AppCompatTextView)findViewById(R.id.text_empty_sub_note);
            refreshButton = (AppCompatButton)findViewById(R.id.btn_reload);
            emptyView = (LinearLayout)findViewById(R.id.empty_view);
            progressWheel = (ProgressWheel)findViewById(R.id.progress_wheel);
            rootLayout = (LinearLayout)findViewById(R.id.layout_root);
            recyclerView = (RecyclerView)findViewById(R.id.recyclersView);
            layoutManager = new LinearLayoutManager(hostActivity);
            recyclerView.setLayoutManager(layoutManager);
        }catch(Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * Rebuilds leaveList in place from the leaveHistory array. Each record needs all six string
     * keys, because getString throws on a missing one, and the catch then ends the loop before
     * bindAdapter runs.
     */
    public final void parseLeaveHistory(String response){
        try{
            if(AppUtils.isSuccessResponse(response)){
                if(leaveList == null)
                    leaveList = new ArrayList<LeaveRecord>();
                // Clearing keeps one list object across loads, so records from an earlier load
                // never mix with new ones.
                leaveList.clear();
                JSONObject jsonLeaveReport,jsonObject;
                LeaveRecord leaveRecord;
                jsonLeaveReport = new JSONObject(response);
                JSONArray jsonArrayLeaveHistory = jsonLeaveReport.getJSONArray("leaveHistory");
                for(int i=0;i<jsonArrayLeaveHistory.length();i++){
                    jsonObject = jsonArrayLeaveHistory.getJSONObject(i);
                    leaveRecord = new LeaveRecord();
                    leaveRecord.setLeaveId(jsonObject.getString("leaveId"));
                    leaveRecord.setType(jsonObject.getString("type"));
                    leaveRecord.setDuration(jsonObject.getString("duration"));
                    leaveRecord.setDate(jsonObject.getString("date"));
                    leaveRecord.setStatus(jsonObject.getString("status"));
                    leaveRecord.setComment(jsonObject.getString("comment"));
                    leaveList.add(leaveRecord);
                }
                // The sort runs before bindAdapter, so the position later passed back by item
                // clicks is used as an index into this sorted list.
                if(leaveList != null && leaveList.size() > 0){
                    Collections.sort(leaveList,new LeaveComparator());
                }
                bindAdapter();
            }else
                UiUtils.showSnackbar(rootLayout,AppUtils.getErrorMessage(response));
        }catch(Exception e){
            Logger.logError(TAG,e.toString());
        }
    }

    /**
     * With at least one record, a fresh adapter is created over leaveList and the list is shown;
     * with a null or empty list, the empty view is shown. Both paths hide the progress wheel, and
     * both reattach the click listener to whatever adapter is current.
     */
    public final void bindAdapter(){
        try{
            if(leaveList != null && leaveList.size() > 0){
                emptyView.setVisibility(View.GONE);
                progressWheel.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                leaveAdapter = new LeaveHistoryAdapter(hostActivity,leaveList);
                recyclerView.setAdapter(leaveAdapter);
            }else{
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                progressWheel.setVisibility(View.GONE);
            }
            setItemClickListener();
        }catch(Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * Only a click on a view with the action_cancel id opens the cancel dialog; clicks on other
     * views in the row are ignored. Nothing is attached while no adapter has been created yet.
     */
    public final void setItemClickListener(){
        try{
            if(leaveAdapter != null){
                leaveAdapter.setOnItemClickListener(new LeaveHistoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if(view.getId() == R.id.action_cancel)
                            showCancelDialogAt(LeaveHistoryRecyclerActivity.this,position);
                    }
                });
            }
        }catch(Exception e){
            Logger.logError(TAG,e.toString());
        }
    }

    /**
     * The reload button runs the same request as onResume. The listener is set again on every
     * resume.
     */
    public final void setRefreshListener(){
        try{
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestLeaveHistory(LeaveHistoryRecyclerActivity.this);
                }
            });
        }catch(Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * pos indexes leaveList and is used for the prompt and, on submit, to read that record's leave
     * id and date for the cancel request. Submit requires a non-empty note and sends it trimmed.
     * The dialog closes as soon as the request is started, without waiting for the response.
     */
    public final void showCancelDialog(final int pos){
        try{
            AppAlertDialog.AlertBuilder alertBuilder = new AppAlertDialog.AlertBuilder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_note_dialog,null);
            alertBuilder.setView(dialogView);
            alertBuilder.setCancelable(true);
            final AppAlertDialog dialog = alertBuilder.create();
            final TextView labelCancel,labelDialogTitle,labelSubmit,labelNote;
            final AppCompatEditText editNote;
            labelDialogTitle = (AppCompatTextView)dialogView.findViewById(R.id.text_dialog_title);
            labelNote = (AppCompatTextView)dialogView.findViewById(R.id.label_note);
            labelCancel = (AppCompatTextView)dialogView.findViewById(R.id.btn_cancel);
            labelSubmit = (AppCompatTextView)dialogView.findViewById(R.id.btn_submit);
            editNote = (AppCompatEditText)dialogView.findViewById(R.id.editTxt_note);
            labelSubmit.setText("SUBMIT");
            labelCancel.setText("CANCEL");
            labelDialogTitle.setText(getResources().getString(R.string.label_cancel_leave));
            labelSubmit.setTypeface(UiUtils.getTypeface(this));
            labelCancel.setTypeface(UiUtils.getTypeface(this));
            labelNote.setText(getResources().getString(R.string.info_cancel_leave) + " "+ leaveList.get(pos).getLeaveId() +"?");
            labelSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if(!TextUtils.isEmpty(editNote.getText().toString())){
                            postCancelLeave(LeaveHistoryRecyclerActivity.this, LeaveRequestFactory.buildCancelLeaveRequest(((LeaveRecord)getLeaveList(LeaveHistoryRecyclerActivity.this).get(pos)).getLeaveId(),editNote.getText().toString().trim(),"cancelLeave",((LeaveRecord)getLeaveList(LeaveHistoryRecyclerActivity.this).get(pos)).getDate()),"https://api.attendance.example/v1/api/cancelLeave");
                            dialog.dismiss();
                        }else{
                            editNote.setError("Please enter note");
                        }
                    }catch(Exception e){
                        Logger.logError(getTag(),e.toString());
                    }
                }
            });
            labelCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }catch(Exception e){
            Logger.logError(TAG,e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_leave_history);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home. It closes the screen and plays
        // the close transition on hostActivity.
        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                UiUtils.applyCloseTransition(hostActivity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on first show and after each return to the screen, so the history is reloaded every
        // time.
        super.onResume();
        setupToolbar();
        setRefreshListener();
        fetchLeaveHistory();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
