package com.application.ui.mvvm.todo.todoactivity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.ManagerDetail;
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.TodoRecordRequest;
import unnamed.TodoOptionRequest;
import unnamed.TodoListener;
import unnamed.ApiClient;
import unnamed.TodoItem;
import unnamed.TodoItemMeta;
import unnamed.CheckboxAdapter;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.ActivityHelper;
import org.json.JSONObject;
import unnamed.ApiRequestBuilder;
import unnamed.TodoApprovalDataSource;
import androidx.core.content.ContextCompat;
import unnamed.BroadcastReporter;
import unnamed.ActivityNavigator;
import unnamed.TodoActionResponse;

public class NewTodoActivity extends BaseCommentActivity {

    public static final String TAG = NewTodoActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private AppCompatTextView titleText, headerText, statusText, infoText ;
     Button submitButton ;
    private String moduleID;
    private String broadcastID;
    ManagerDetail managerDetail;
    ApiInterface apiInterface;
     RecyclerView todoRecyclerView;
    private CheckboxAdapter todoAdaper;
    private TodoApprovalDataSource todoResponse;
    private int status=0;
    /**
     * Assigned after loadTodoList has enqueued its call. Retrofit delivers the response on the
     * main thread only after onCreate returns, so the listener is in place before the adapter that
     * receives it is built.
     */
    private TodoListener todoListener;
    /**
     * supervisorRequired comes from the manager-selection item and stays false if no such item is
     * found. checkRequired is true only for statuses 0 and 3. While it is false, updateButtonState
     * leaves the button as it is.
     */
    private boolean supervisorRequired = false,checkRequired;
    /**
     * Shared by showSupervisorDialog, showApproverDialog and showErrorDialog, so at most one of
     * those dialogs is held open at a time.
     */
    private AlertDialog.Builder dialogBuilder = null;
    private AlertDialog dialog = null;
    /**
     * Reassigned each time the supervisor or approver dialog is built. onPostExecute therefore
     * resets the text of whichever of those buttons was built last.
     */
    private AppCompatButton approverSubmitButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_todo);

        // initViews must run first, because initHeader styles titleText and headerText, which are
        // only found there.
        initViews();
        initHeader();
        AppUtils.setupWindowInsets(rootLayout, getWindow(), this);
        // The extras are read before loadTodoList because its request is built from them. A
        // missing extra is passed on as null.
        moduleID = getIntent().getStringExtra("moduleID");
        broadcastID = getIntent().getStringExtra("broadcastID");
        loadTodoList();
        submitButton.setOnClickListener(this::onSubmitClick);
        todoListener = this::updateButtonState;
    }

    // Submit is enabled only when every option of the loaded todo is checked
    private void updateButtonState(final int status, final TodoApprovalDataSource todoResponse) {
        // Example: for options [checked, unchecked, checked], the loop stops at index 1 and grays
        // out the button. With all three checked it falls through and the button turns red and
        // clickable. For statuses 1 and 2 nothing changes.
        if (checkRequired) {
            for (int i=0; i<todoResponse.getTodoList().get(0).getOptions().size();i++){
                if (!this.todoResponse.getTodoList().get(0).getOptions().get(i).isChecked()){
                    submitButton.setClickable(false);
                    submitButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rounded_rectangle_gray));
                    submitButton.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                    return;
                }
            }
            submitButton.setClickable(true);
            submitButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rounded_rectangle_red));
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.white));

        }
    }


    private void initViews() {
        rootLayout = findViewById(R.id.coordinatorLayout);
        headerText = findViewById(R.id.headerText);
        titleText = findViewById(R.id.titleText);
        titleText.setText("Onboarding Todo");
        headerText = findViewById(R.id.headerText);
        statusText = findViewById(R.id.statusText);
        submitButton = findViewById(R.id.submitButton);
        todoRecyclerView = findViewById(R.id.todoRecyclerView);
        // Lays the checkbox rows out in a single vertical list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        todoRecyclerView.setLayoutManager(layoutManager);
        infoText = findViewById(R.id.infoText);
        AppUtils.applyTextStyle(infoText);
    }


    private void initHeader() {
        AppUtils.applyTextStyle(titleText);
        AppUtils.setupHeader(this, headerText);
    }

    /**
     * Closes the screen without submitting anything.
     */
    public void OnBackClick(View view) {
        finish();
    }

    private void loadTodoList() {
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        if (AppUtils.isNetworkAvailable()) {
            AppUtils.showProgressDialog(NewTodoActivity.this, "Loading...");
            Call<TodoApprovalDataSource> call = apiInterface.getToDInfo(moduleID,broadcastID,ApplicationLoader.getInstance().getPreferences().getUserId());
            call.enqueue(new Callback<TodoApprovalDataSource>() {
                @Override
                public void onResponse(Call<TodoApprovalDataSource> call, Response<TodoApprovalDataSource> response) {
                    AppUtils.dismissProgressDialog();
                    FirestoreLogger.log(TAG, "Line 179 -> Response:" + response.errorBody());
                    // isSuccessful covers HTTP 2xx. Any other code shows a generic toast and
                    // leaves the screen empty.
                    if (response.isSuccessful()) {
                        todoResponse = response.body();
                        FirestoreLogger.log(TAG,"Todo_List_data: "+ response.body().getTodoList());
                        headerText.setText(todoResponse.getTodoList().get(0).getTitle());
                            status = todoResponse.getTodoList().get(0).getStatus();
                            // An item counts as the manager-selection flag if its slug or its name
                            // matches, ignoring case. parseBoolean turns "TRUE" into true and
                            // anything else, null included, into false. If several items match,
                            // the last one wins.
                            if(todoResponse.getTodoList().get(0).getItems() != null) {
                                for (TodoItem item : todoResponse.getTodoList().get(0).getItems()) {
                                    TodoItemMeta meta = item.getMeta();
                                    if (meta.getSlug().equalsIgnoreCase("checklist-manager-selection") || meta.getName().equalsIgnoreCase("Checklist Manager Selection")) {
                                        supervisorRequired = Boolean.parseBoolean(item.getValue());
                                    }
                                }
                            }

                            // Statuses 0 and 3 keep Submit visible and turn on checkbox gating.
                            // Statuses 1 and 2 hide Submit. Any other value leaves the layout
                            // defaults and checkRequired false.
                            switch (status) {
                                case 0:
                                    statusText.setText(R.string.pending);
                                    statusText.setBackground(ContextCompat.getDrawable(NewTodoActivity.this, R.drawable.drawable_new));
                                    checkRequired = true;
                                    submitButton.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    statusText.setText(R.string.completed_pending);
                                    statusText.setBackground(ContextCompat.getDrawable(NewTodoActivity.this, R.drawable.drawable_rejected));
                                    checkRequired = false;
                                    submitButton.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    statusText.setText(R.string.completed_verified);
                                    statusText.setBackground(ContextCompat.getDrawable(NewTodoActivity.this, R.drawable.drawable_approved));
                                    checkRequired = false;
                                    submitButton.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    statusText.setText(R.string.awaiting_approval);
                                    statusText.setBackground(ContextCompat.getDrawable(NewTodoActivity.this, R.drawable.drawable_approved_awaiting));
                                    checkRequired = true;
                                    submitButton.setVisibility(View.VISIBLE);
                                    break;
                            }
                            // The adapter is built only after checkRequired is set, so its first
                            // callback into updateButtonState already sees the right gating.
                            todoAdaper = new CheckboxAdapter(todoResponse, "0", NewTodoActivity.this, todoListener);
                            todoRecyclerView.setAdapter(todoAdaper);

                    } else {
                        AppUtils.dismissProgressDialog();
                        Toast.makeText(getApplicationContext(), "Server issue", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TodoApprovalDataSource> call, Throwable t) {
                    // Reached on transport or conversion errors. The raw throwable text is shown
                    // in the toast.
                    AppUtils.dismissProgressDialog();
                    FirestoreLogger.log(TAG, "response failed: " + t.toString());
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * A fresh confirmation dialog is built on each click. The local builder and dialog are
     * separate from the shared fields, so the later dialogs never dismiss this one.
     * onConfirmSubmit does that instead.
     */
    private void onSubmitClick(View view) {
        AlertDialog.Builder dialogBuilder;
        AlertDialog alertDialog;
        dialogBuilder = new AlertDialog.Builder(this);
        final View popupView = LayoutInflater.from(this).inflate(R.layout.dialogue_submit_de_activate, null);
        dialogBuilder.setView(popupView);
        alertDialog = dialogBuilder.create();
        // A transparent window background lets the inflated layout's own shape show at the
        // corners.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView message = popupView.findViewById(R.id.messageText);
        AppCompatButton submitBtn1 = popupView.findViewById(R.id.submitBtn1);
        AppCompatButton submitBtn2 = popupView.findViewById(R.id.submitBtn2);

        message.setText("Are you sure you want to submit?");

        // The first button only closes the dialog. The second one continues the submission.
        submitBtn1.setOnClickListener(v -> dismissDialog(alertDialog,v));

        submitBtn2.setOnClickListener(v -> onConfirmSubmit(alertDialog, v));
        alertDialog.show();
    }

    private static void dismissDialog(AlertDialog alertDialog, View popupView) {
        alertDialog.dismiss();
    }
    /**
     * Submits directly unless a supervisor is required, then closes the confirmation. The
     * supervisor dialog is a separate window, so it stays open after the confirmation closes.
     */
    private void onConfirmSubmit(AlertDialog alertDialog, View popupView) {
        if (!supervisorRequired) {
            submitTodo();
        } else {
            showSupervisorDialog();
        }
        alertDialog.dismiss();
    }

    /**
     * Any earlier shared dialog is dismissed first so that only one is held in the dialog field.
     */
    private void showSupervisorDialog(){

        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }

        dialogBuilder = new AlertDialog.Builder(NewTodoActivity.this);
        View popupView = LayoutInflater.from(NewTodoActivity.this).inflate(R.layout.employee_approver_layout, null);
        dialogBuilder.setView(popupView);
        dialogBuilder.setCancelable(true);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView title = popupView.findViewById(R.id.title);
        approverSubmitButton = popupView.findViewById(R.id.approverSubmitButton);
        Button cancelButton = popupView.findViewById(R.id.cancelButton);
        AppCompatEditText approverIdEditText = popupView.findViewById(R.id.approverIdEditText);

        title.setText("ENTER ONLY SUPERVISOR ID.\nDO NOT ENTER YOUR OWN EMPLOYEE ID.");
        approverIdEditText.setText( todoResponse.getTodoList().get(0).getApproverId());
        AppUtils.applyTextStyle(title);


        cancelButton.setOnClickListener( v -> onSupervisorCancel(approverIdEditText, v));


          approverSubmitButton.setOnClickListener( v -> onSupervisorSubmit(approverIdEditText, v));
        dialog.show();
    }
    /**
     * The keyboard is hidden before the dialog closes so it does not stay on screen over the
     * activity.
     */
    private void onSupervisorCancel(AppCompatEditText approverIdEditText, View popupView) {
        ActivityNavigator.hideKeyboard(approverIdEditText);
        dialog.dismiss();
    }

    /**
     * An empty ID shows a toast and keeps the dialog open. Any other text changes the button to
     * "Wait..." and starts the lookup in the background. Exceptions are logged and the dialog
     * stays as it is.
     */
    private void onSupervisorSubmit(AppCompatEditText approverIdEditText, View popupView) {
        try {
            String approverId = approverIdEditText.getText().toString();
            if (TextUtils.isEmpty(approverId)) {
                Toast.makeText(this, "Please fill approver ID.", Toast.LENGTH_SHORT).show();
            } else {
                approverSubmitButton.setText("Wait...");
                fetchManagerDetail(approverId);
                ActivityNavigator.hideKeyboard(approverIdEditText);
            }
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }


    /**
     * Looks up an employee by the entered ID on a background thread and hands the result to the
     * main thread. doInBackground always returns a String: either the server response or, if
     * anything throws, an error response built locally. That lets onPostExecute cast without
     * checking.
     */
    private class FetchManagerDetailTask extends AsyncTask {
        String employeeId;

        public FetchManagerDetailTask(String id) {
            employeeId = id;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // The approver ID is percent-encoded before it is appended to the path, so spaces
                // or slashes stay within a single path segment.
                String url = "https://demo.server.example/api/employee-details/" + Uri.encode(employeeId);
                JSONObject input = new JSONObject();
                // Sends an empty JSON body. The ID travels only in the path.
                return ApiClient.sendRequest(0, url, input,  TAG, null, null);
            } catch (Exception ex) {
               return ApiRequestBuilder.buildErrorResponse("Please! Try Again").toString();
            }
        }

        /**
         * Runs on the main thread. On success the supervisor dialog is replaced by the approver
         * dialog. On failure the button text goes back to "Submit", and an error dialog replaces
         * the supervisor dialog only when the response carries a non-empty message.
         */
        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            try {
                String response = (String) obj;
                if(AppUtils.isSuccessResponse(response)) {

                    JSONObject dataObj = new JSONObject(response).getJSONObject("data");
                    managerDetail = new ManagerDetail();
                    // managerDetail is stored before the approver dialog is shown, so the later
                    // submitTodo call picks up its employee ID.
                    managerDetail.dataSetter(dataObj);
                    showApproverDialog(managerDetail);
                }
                else {
                    approverSubmitButton.setText("Submit");
                        if(!TextUtils.isEmpty(AppUtils.getResponseMessage(response))) {
                            showErrorDialog(response);
                        }
                }

            }catch (Exception e){
                FirestoreLogger.logException(TAG,e);
            }
        }
    }

    private void fetchManagerDetail(String approverId) {
        FetchManagerDetailTask fetchDetailTask = new FetchManagerDetailTask(approverId);
        fetchDetailTask.execute();
    }
    /**
     * Replaces the supervisor dialog with a read-only summary of the looked-up employee.
     * Confirming here is the last step before submitTodo.
     */
    private void showApproverDialog(ManagerDetail managerDetail) {

        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }

        dialogBuilder = new AlertDialog.Builder(this);
        final View popupView = LayoutInflater.from(this).inflate(R.layout.employee_approver_detail_layout, null);
        dialogBuilder.setView(popupView);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBuilder.setCancelable(true);

        AppCompatTextView title = popupView.findViewById(R.id.title);
        approverSubmitButton = popupView.findViewById(R.id.approverSubmitButton);
        AppCompatButton cancelButton = popupView.findViewById(R.id.cancelButton);
        AppCompatTextView approverNameText = popupView.findViewById(R.id.approverNameText);
        AppCompatTextView approverIdText = popupView.findViewById(R.id.approverIdText);

        title.setText("Approver Details");
        // Appending "" turns each value into a String. A null name, for example, is shown as the
        // text "null".
        approverIdText.setText(managerDetail.getEmployeeEmployeeID()+"");
        approverNameText.setText(managerDetail.getEmployeeName()+"");
        AppUtils.applyTextStyle(title);
        AppUtils.applyTextStyle(approverIdText);
        AppUtils.applyTextStyle(approverNameText);

        cancelButton.setOnClickListener( v -> dialog.dismiss());
        // approverSubmitButton now refers to this dialog's button, not the supervisor dialog's
        // one.
        approverSubmitButton.setOnClickListener( v -> onApproverSubmit(v));
        dialog.show();
    }

    /**
     * submitTodo only enqueues the request, so the dialog closes at once while the call runs.
     * Exceptions are logged and leave the dialog open.
     */
    private void onApproverSubmit(View popupView) {
        try {
            submitTodo();
            dialog.dismiss();
        }catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
    }

    private void submitTodo() {
        TodoRecordRequest todoRecordRequest = new TodoRecordRequest();
        todoRecordRequest.setUserId(ApplicationLoader.getInstance().getPreferences().getUserId());
        todoRecordRequest.setApproverId(todoResponse.getTodoList().get(0).getApproverId());
        if(managerDetail != null)
          todoRecordRequest.setApproverId(managerDetail.getEmployeeEmployeeID());
        List<TodoOptionRequest> list = new ArrayList<>();
        // Each option is sent with the value "1". For example, option ids 11 and 12 become two
        // entries, {11, "1"} and {12, "1"}. The checked flags are not read here.
        for (int i=0; i<todoResponse.getTodoList().get(0).getOptions().size();i++){
            TodoOptionRequest todoOptionRequest = new TodoOptionRequest();
            todoOptionRequest.setOptionId(String.valueOf(todoResponse.getTodoList().get(0).getOptions().get(i).getId()));
            todoOptionRequest.setValue(String.valueOf(1));
            list.add(todoOptionRequest);
        }
        todoRecordRequest.setOptions(list);

        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);

        // Without a network nothing is sent and no message is shown, and the screen stays open.
        if (AppUtils.isNetworkAvailable()) {
            AppUtils.showProgressDialog(NewTodoActivity.this, "");
            Call<TodoActionResponse> call = apiInterface.sendTodoSubmitInfo(todoRecordRequest);
            call.enqueue(new Callback<TodoActionResponse>() {
                @Override
                public void onResponse(Call<TodoActionResponse> call, Response<TodoActionResponse> response) {
                    AppUtils.dismissProgressDialog();
                    // Success needs a non-null body whose own status field is 200. An HTTP success
                    // with any other body status still gives the "server issue" toast.
                    if (response.body() != null && response.body().getStatus() == 200) {
                        Toast.makeText(NewTodoActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Broadcast ID comes first here. recordActionAsync then passes moduleID
                        // before broadcastID to recordAction, matching that method's parameter
                        // order. The app version is sent empty.
                        recordActionAsync(String.valueOf(todoResponse.getTodoList().get(0).getBroadcastId()),String.valueOf(todoResponse.getTodoList().get(0).getModuleId()) , Actions.getInstance().getRead(), "");
                        // The status is updated to completed-pending just before finish closes the
                        // activity.
                        statusText.setText(R.string.completed_pending);
                        statusText.setBackground(ContextCompat.getDrawable(NewTodoActivity.this, R.drawable.drawable_rejected));
                        submitButton.setVisibility(View.GONE);
                        FirestoreLogger.log("Todo_List_data", String.valueOf(response.body().toString()));
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "server issue", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TodoActionResponse> call, Throwable t) {
                    AppUtils.dismissProgressDialog();
                    FirestoreLogger.log(TAG, "response failed: " + t.toString());
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Runs the blocking statistics request on the primaryLoader executor so it stays off the main
     * thread. recordAction is static and uses only its arguments and shared singletons, so it can
     * run after the activity has finished.
     */
    private void recordActionAsync(final String broadcastID, final String moduleID, final String action, final String appVersion) {
        AppUtils.primaryLoader.execute(() -> {
           recordAction(moduleID,broadcastID,action,appVersion);
        });
    }

    /**
     * Sends one statistics event. If there is no network, the response is empty, or it is neither
     * a success nor a known response, the event is saved offline through BroadcastReporter
     * instead. Exceptions are logged and do not stop the read marking below.
     */
    private static void recordAction(String moduleID,String broadcastID, String action, String appVersion) {
        try {
            String broadcastCategory = AppUtils.getBroadcastCategory(moduleID);
            String userID = String.valueOf(ApplicationLoader.getInstance().getPreferences().getUserId());
            JSONObject ob = ApiRequestBuilder.buildStatistics( broadcastID,moduleID, action, appVersion);
            if (AppUtils.isNetworkAvailable()) {
                String dataParserResponse = ApiClient.sendRequest(1, "https://demo.server.example/api/statistics", ob,  TAG, null, null);

                if (!TextUtils.isEmpty(dataParserResponse)) {
                    if (AppUtils.isSuccessResponse(dataParserResponse) ||
                            AppUtils.isKnownResponse(dataParserResponse)) {

                        //do nothing
                    } else {
                        // response is neither of the expected kinds
                        BroadcastReporter.saveOfflineStatistic(
                                broadcastID,
                                userID,
                                moduleID,
                                broadcastCategory,
                                action,
                                appVersion);
                    }
                } else {
                    // response is empty
                    BroadcastReporter.saveOfflineStatistic(
                            broadcastID,
                            userID,
                            moduleID,
                            broadcastCategory,
                            action,
                            appVersion);
                }
            } else {
                // network is not available
                BroadcastReporter.saveOfflineStatistic(
                        broadcastID,
                        userID,
                        moduleID,
                        broadcastCategory,
                        action,
                        appVersion);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

        // For the read action, the notification is marked read locally whether the event was sent
        // or saved offline. This has its own try, so a failure here is only logged.
        if (action.equalsIgnoreCase(Actions.getInstance().getRead())) {
            try {
                BroadcastReporter.markNotificationReadLocally(moduleID, broadcastID);
            } catch (Exception e) {
                FirestoreLogger.log(TAG, "" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the whole response string and shows only the message extracted from it. It dismisses
     * the supervisor dialog that was held in the shared field.
     */
    private void showErrorDialog(String message) {
        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }

        dialogBuilder = new AlertDialog.Builder(this);
        final View popupView = LayoutInflater.from(this).inflate(R.layout.error_dialog_layout, null);
        dialogBuilder.setView(popupView);
        dialogBuilder.setCancelable(true);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView message_ = popupView.findViewById(R.id.messageText);
        Button doneBtn = popupView.findViewById(R.id.doneBtn);
        message_.setText(AppUtils.getResponseMessage(message));

        doneBtn.setOnClickListener( v -> onErrorDismiss(v));
        dialog.show();
    }

    /**
     * Only the error dialog closes. The supervisor dialog is already gone, so the user must tap
     * Submit again to retry.
     */
    private void onErrorDismiss(View popupView) {
        dialog.dismiss();
    }
}
