package com.application.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.TaskInfo;
import com.application.beans.Universal;

import java.util.ArrayList;

import in.dortevex.core.databinding.ActivityTodoDetailBinding;
import in.dortevex.core.databinding.ActivityTodoDetailRowBinding;
import in.dortevex.core.databinding.FragmentTodoBinding;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;

/**
 * A todo broadcast passed in "universal_object" (from the feed, a push or the notification
 * centre): title, sender, summary, counts, source link and its task list. Ticking a task stores it
 * as done; Submit sends the ticked tasks to the approver (todo/record) once every mandatory task
 * is done. A submitted todo shows its tasks read-only. Without "universal_object" the screen
 * closes.
 */
public class TodoDetailActivity extends BaseActivity2 {

    public static final String TAG = "TodoDetailActivity";
    public static final String RECORD_URL = "https://demo.example/api/todo/record";

    public ActivityTodoDetailBinding binding;
    public FragmentTodoBinding detail;
    public Universal universal;
    public ArrayList<TaskInfo> tasks = new ArrayList<>();
    public boolean isSubmitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTodoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        detail = FragmentTodoBinding.inflate(getLayoutInflater(), binding.activityTextDetailFrameLayout, true);

        universal = getIntent().getParcelableExtra("universal_object");
        if (universal == null) {
            finish();
            return;
        }
        if (universal.getmArrayListTaskInfo() != null) {
            tasks.addAll(universal.getmArrayListTaskInfo());
        }
        for (TaskInfo task : tasks) {
            isSubmitted |= task.getIsSubmitted();
        }
        showTodo();
        detail.fragmentTodoDetailTaskList.setLayoutManager(new LinearLayoutManager(this));
        detail.fragmentTodoDetailTaskList.setAdapter(new TaskAdapter());
        binding.fragmentTodoDetailSubmit.setOnClickListener(v -> submit());
    }

    private void showTodo() {
        detail.fragmentTodoDetailTitleTv.setText(universal.getTitle());
        detail.fragmentTodoDetailByTv.setText(universal.getBy());
        detail.fragmentTodoDetailSummaryTv.setText(universal.getDescription());
        detail.fragmentTodoDetailLikeTv.setText(universal.getLikeCount());
        detail.fragmentTodoDetailViewTv.setText(universal.getViewCount());
        detail.fragmentTodoDetailSubmittedByTv.setText(universal.getSubmittedBy());
        detail.fragmentTodoDetailStatus.setText(isSubmitted ? "Submitted" : tasks.size() + " Tasks");
        final String link = universal.getLink();
        if (TextUtils.isEmpty(link)) {
            detail.fragmentTodoDetailViewSourceLayout.setVisibility(View.GONE);
        } else {
            detail.fragmentTodoDetailLinkTv.setText(link);
            detail.fragmentTodoDetailViewSourceLayout.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        }
        binding.fragmentTodoDetailSubmit.setVisibility(isSubmitted || tasks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static boolean isMandatory(TaskInfo task) {
        return "true".equalsIgnoreCase(task.getIsMandatory()) || "1".equals(task.getIsMandatory());
    }

    /**
     * Refused with a message while a mandatory task is not ticked or the device is offline.
     */
    public void submit() {
        for (TaskInfo task : tasks) {
            if (isMandatory(task) && !task.getIsCompleted()) {
                Toast.makeText(this, "Complete all mandatory tasks before submitting.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!AppUtils.isNetworkConnected()) {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.fragmentTodoDetailSubmit.setEnabled(false);
        new Thread(() -> {
            final String response = ApiClient.sendRequest(1, RECORD_URL, ApiRequestBuilder.buildTasksRequest(tasks, universal.getApproverID()), TAG, null, null);
            runOnUiThread(() -> onSubmitted(response));
        }).start();
    }

    private void onSubmitted(String response) {
        try {
            if (AppUtils.isSuccessResponse(response)) {
                for (TaskInfo task : tasks) {
                    task.setIsSubmitted("true");
                }
                isSubmitted = true;
                showTodo();
                detail.fragmentTodoDetailTaskList.getAdapter().notifyDataSetChanged();
                Toast.makeText(this, "Submitted for approval.", Toast.LENGTH_SHORT).show();
            } else {
                binding.fragmentTodoDetailSubmit.setEnabled(true);
                Toast.makeText(this, "Could not submit, please try again.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private class TaskAdapter extends RecyclerView.Adapter<TaskHolder> {
        @Override
        public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TaskHolder(ActivityTodoDetailRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(TaskHolder holder, int position) {
            final TaskInfo task = tasks.get(position);
            holder.row.activtiyTodoDetailRowTvTask.setText(isMandatory(task) ? task.getTaskName() + " *" : task.getTaskName());
            holder.row.activtiyTodoDetailRowCbTask.setOnCheckedChangeListener(null);
            holder.row.activtiyTodoDetailRowCbTask.setChecked(task.getIsCompleted());
            holder.row.activtiyTodoDetailRowCbTask.setEnabled(!isSubmitted);
            holder.row.activtiyTodoDetailRowCbTask.setOnCheckedChangeListener((button, checked) ->
                    TaskInfo.setCompletedInDbAsWell(TodoDetailActivity.this, task, checked ? 1 : 0));
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }

    private static class TaskHolder extends RecyclerView.ViewHolder {
        final ActivityTodoDetailRowBinding row;

        TaskHolder(ActivityTodoDetailRowBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
