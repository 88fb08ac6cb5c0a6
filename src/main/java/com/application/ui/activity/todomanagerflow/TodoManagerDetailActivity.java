package com.application.ui.activity.todomanagerflow;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseActivity2;

import in.dortevex.core.databinding.ActivityTodoDetailRowBinding;
import in.dortevex.core.databinding.ActivityTodoManagerDetailBinding;
import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.TodoManagerContract;
import unnamed.TodoManagerTaskContract;

/**
 * The manager's view of a todo a reportee submitted (opened from TodoManagerRecyclerActivity): who
 * submitted it, the task title and the tasks, a remark, and approve or reject. The decision is
 * posted to statistics as the TodoApprovalStatus action ("2" approved, "3" rejected) and stored
 * in the todo's row, which the list reads back on resume. A rejection needs a remark.
 */
public class TodoManagerDetailActivity extends BaseActivity2 {

    private static final String TAG = TodoManagerDetailActivity.class.getSimpleName();

    private ActivityTodoManagerDetailBinding binding;
    private String broadcastId;
    private String moduleId;
    private String submittedByEmpId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTodoManagerDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            broadcastId = getIntent().getStringExtra("id");
            moduleId = getIntent().getStringExtra("moduleId");
            submittedByEmpId = getIntent().getStringExtra("submittedbyempid");
            setTitle(getIntent().getStringExtra("title"));
            bindTodo(getIntent().getStringExtra("tasktitle"), getIntent().getStringExtra("submittedbyemp"));
            binding.fragmentTodoDetailRemark.setHint(LanguagesKeySet.getInstance().getApp_todo_approval_enter_your_comments_here("Enter your comments here"));
            binding.fragmentTodoDetailAccept.setText(LanguagesKeySet.getInstance().getApp_todo_approval_approve("Approve"));
            binding.fragmentTodoDetailReject.setText(LanguagesKeySet.getInstance().getApp_todo_approval_reject("Reject"));
            binding.fragmentTodoDetailAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendDecision("2");
                }
            });
            binding.fragmentTodoDetailReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendDecision("3");
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindTodo(String taskTitle, String submittedBy) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        AppCompatTextView title = new AppCompatTextView(this);
        title.setText(taskTitle);
        content.addView(title);
        AppCompatTextView by = new AppCompatTextView(this);
        by.setText(LanguagesKeySet.getInstance().getApp_todo_approval_submitted_by("Submitted by") + " " + submittedBy);
        content.addView(by);
        Cursor cursor = getContentResolver().query(TodoManagerTaskContract.CONTENT_URI, null, "_todoid=?", new String[]{broadcastId}, "_taskid ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ActivityTodoDetailRowBinding row = ActivityTodoDetailRowBinding.inflate(getLayoutInflater(), content, false);
                row.activtiyTodoDetailRowTvTask.setText(cursor.getString(cursor.getColumnIndex("_taskname")));
                row.activtiyTodoDetailRowCbTask.setChecked(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("_iscompleted"))));
                row.activtiyTodoDetailRowCbTask.setEnabled(false);
                content.addView(row.getRoot());
            }
            cursor.close();
        }
        binding.activityTextDetailFrameLayout.addView(content);
    }

    private void sendDecision(final String status) {
        final String remark = binding.fragmentTodoDetailRemark.getText() != null ? binding.fragmentTodoDetailRemark.getText().toString().trim() : "";
        if ("3".equals(status) && TextUtils.isEmpty(remark)) {
            ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_todo_approval_kindly_provide_reason("Kindly provide a reason"));
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection("Please check your internet connection"));
            return;
        }
        binding.fragmentTodoDetailLLBottom.setEnabled(false);
        binding.fragmentTodoDetailAccept.setEnabled(false);
        binding.fragmentTodoDetailReject.setEnabled(false);
        final JSONObject request = ApiRequestBuilder.buildBroadcastAction(broadcastId, moduleId, Actions.getInstance().getTodoApprovalStatus(), status);
        try {
            request.put("ApproveeEmployeeID", submittedByEmpId);
            request.put("Remark", remark);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = ApiClient.sendRequest(1, "https://api.example/api/statistics", request, TAG, null, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDecisionSent(status, response);
                    }
                });
            }
        }).start();
    }

    private void onDecisionSent(String status, String response) {
        try {
            if (AppUtils.isStatusCodeSuccess(response)) {
                ContentValues values = new ContentValues();
                values.put("_isapproved", status);
                getContentResolver().update(TodoManagerContract.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
                ActivityNavigator.showToast(this, AppUtils.extractMessage(response));
                finish();
                ActivityNavigator.animateClose(this);
            } else {
                binding.fragmentTodoDetailLLBottom.setEnabled(true);
                binding.fragmentTodoDetailAccept.setEnabled(true);
                binding.fragmentTodoDetailReject.setEnabled(true);
                ActivityNavigator.showToast(this, AppUtils.extractMessage(response));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
