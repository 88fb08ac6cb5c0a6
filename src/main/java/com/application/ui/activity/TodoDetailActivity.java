package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.beans.TaskInfo;
import com.application.beans.Universal;

import java.util.ArrayList;

import in.dortevex.core.databinding.ActivityTodoDetailBinding;
import in.dortevex.core.databinding.ActivityTodoDetailRowBinding;
import unnamed.ActivityNavigator;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.DortevexDataHelper;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

/**
 * Detail of a todo of the Todo module: its title, description and task list. Ticking a task marks
 * it completed in the task table; submit, once every task is completed, posts the Accept
 * action to statistics and marks the todo submitted. Opened from the feed ("universal_object") or
 * from a push or the notification centre (only "id" and "moduleId": the todo is read from the
 * broadcast table).
 */
public class TodoDetailActivity extends BaseActivity2 {

    private static final String TAG = TodoDetailActivity.class.getSimpleName();

    private ActivityTodoDetailBinding binding;
    private Universal universal;
    private String moduleId;
    private String broadcastId;
    private LinearLayout taskLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTodoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getIntentData();
            if (universal == null) {
                finish();
                return;
            }
            bindTodo();
            binding.fragmentTodoDetailSubmit.setText(LanguagesKeySet.getInstance().getApp_submit("Submit"));
            binding.fragmentTodoDetailSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitTodo();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        moduleId = intent.getStringExtra("moduleId");
        // "id" comes as a String from the feed and as an int from a push.
        Object id = intent.getExtras() != null ? intent.getExtras().get("id") : null;
        broadcastId = id != null ? String.valueOf(id) : null;
        if (intent.hasExtra("universal_object")) {
            universal = intent.getParcelableExtra("universal_object");
        } else if (broadcastId != null) {
            Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{moduleId, broadcastId}, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    ArrayList<Universal> rows = Universal.retrieveFromDatabase(cursor);
                    if (rows.size() > 0) {
                        universal = rows.get(0);
                    }
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        if (universal != null) {
            broadcastId = universal.getBroadcastID();
            if (moduleId == null) {
                moduleId = universal.getModuleID();
            }
        }
    }

    private void bindTodo() {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        AppCompatTextView title = new AppCompatTextView(this);
        title.setText(universal.getTitle());
        content.addView(title);
        AppCompatTextView description = new AppCompatTextView(this);
        description.setText(universal.getDescription());
        content.addView(description);
        taskLayout = new LinearLayout(this);
        taskLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(taskLayout);
        binding.activityTextDetailFrameLayout.addView(content);

        boolean submitted = false;
        LayoutInflater inflater = getLayoutInflater();
        for (final TaskInfo task : universal.getmArrayListTaskInfo()) {
            ActivityTodoDetailRowBinding row = ActivityTodoDetailRowBinding.inflate(inflater, taskLayout, false);
            row.activtiyTodoDetailRowTvTask.setText(task.getTaskName());
            row.activtiyTodoDetailRowCbTask.setChecked(task.getIsCompleted());
            row.activtiyTodoDetailRowCbTask.setEnabled(!task.getIsSubmitted());
            row.activtiyTodoDetailRowCbTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskInfo.toggleCompletedInDbAsWell(TodoDetailActivity.this, task);
                }
            });
            taskLayout.addView(row.getRoot());
            submitted |= task.getIsSubmitted();
        }
        // A todo already submitted (or approved) can't be submitted again.
        binding.fragmentTodoDetailSubmit.setVisibility(submitted ? View.GONE : View.VISIBLE);
    }

    /** True when every task is ticked. */
    boolean isReadyToSubmit() {
        for (TaskInfo task : universal.getmArrayListTaskInfo()) {
            if (!task.getIsCompleted()) {
                return false;
            }
        }
        return true;
    }

    private void submitTodo() {
        if (!isReadyToSubmit()) {
            ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_todo_please_complete_all_task_before_submitting("Please complete all tasks before submitting"));
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection("Please check your internet connection"));
            return;
        }
        binding.fragmentTodoDetailSubmit.setEnabled(false);
        final JSONObject request = ApiRequestBuilder.buildBroadcastAction(broadcastId, moduleId, Actions.getInstance().getAccept(), "1");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = ApiClient.sendRequest(1, "https://api.example/api/statistics", request, TAG, null, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSubmitted(response);
                    }
                });
            }
        }).start();
    }

    private void onSubmitted(String response) {
        try {
            if (AppUtils.isStatusCodeSuccess(response)) {
                // "1": submitted; the task rows become completed and submitted.
                DortevexDataHelper.updateTodoActionState(this, moduleId, broadcastId, "1");
                ActivityNavigator.showToast(this, AppUtils.extractMessage(response));
                finish();
                ActivityNavigator.animateClose(this);
            } else {
                binding.fragmentTodoDetailSubmit.setEnabled(true);
                ActivityNavigator.showToast(this, AppUtils.extractMessage(response));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
