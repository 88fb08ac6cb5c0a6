package com.application.ui.mvvm.todo.todoactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import unnamed.TodoApprovalAdapter;
import unnamed.TodoApprovalDataSource;
import unnamed.TodoApprovalListener;

public class NewTodoApprovalListActivity extends BaseActivity2 {

    private static final String TAG = NewTodoApprovalListActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;

    private AppCompatTextView titleView;

    private RecyclerView recyclerView;

    private TodoApprovalAdapter adapter;

    private ShadowView emptyView;

    private AppCompatTextView emptyTitle;

    private AppCompatTextView emptyMessage;

    private AppCompatButton retryButton;

    private String moduleId;

    /**
     * Starts as an empty holder and is replaced by each non-null response body.
     */
    TodoApprovalDataSource listResponse = new TodoApprovalDataSource();

    ApiInterface apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHelper.onPreCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_todo_approval_list);

        bindViews();

        // Read once here and passed unchanged to every load, including retries.
        moduleId = getIntent().getStringExtra("moduleID");

        AppUtils.setupWindowInsets(rootLayout, getWindow(), this);

        setupListeners();
    }

    @Override
    protected void onResume() {

        super.onResume();

        loadTodoList();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.root_layout);

        titleView = findViewById(R.id.tv_toolbar_title);

        AppUtils.styleTitle(titleView);

        recyclerView = findViewById(R.id.rv_todo_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, which
        // saves layout passes when items change.
        recyclerView.setHasFixedSize(true);

        emptyView = findViewById(R.id.empty_view);
        emptyTitle = findViewById(R.id.empty_title);
        emptyMessage = findViewById(R.id.empty_message);
        retryButton = findViewById(R.id.btn_retry);
    }

    private void loadTodoList() {

        // A new service is created on every load, including each onResume and each retry.
        apiService = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);

        try {
            // When offline nothing happens: no dialog, no toast, and the list on screen stays as
            // it was.
            if(AppUtils.isNetworkAvailable()) {

                AppUtils.showProgressDialog(this, "Loading...");
                Call<TodoApprovalDataSource> call = apiService.getNewToDoApprovalListAPI(moduleId, ApplicationLoader.getInstance().getPreferences().getUserId());
                call.enqueue(new Callback<TodoApprovalDataSource>() {
                    @Override
                    public void onResponse(Call<TodoApprovalDataSource> call, Response<TodoApprovalDataSource> response) {
                        AppUtils.dismissProgressDialog();

                        // With no body, the dialog is closed and the method returns, leaving the
                        // previous adapter and empty state untouched.
                        if (response.body() == null) {
                            return;
                        }

                        if (response.body() != null && response.body().getStatus() == 200) {

                            FirestoreLogger.logDebug(TAG, "Todo_List_data " + response.body().getData().size());

                        } else {
                            // A non-200 status only adds a toast with the server's message. The
                            // code then falls through and binds that body's data just like a
                            // success.
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        listResponse = response.body();

                        // Each load builds a new adapter instead of updating the old one.
                        // getEmptyModel returns null, so the adapter receives no listener.
                        adapter = new TodoApprovalAdapter(listResponse, getEmptyModel(), NewTodoApprovalListActivity.this);

                        recyclerView.setAdapter(adapter);
                        // The visible state follows the size of the new data list; for example, 0
                        // items shows the empty panel and 3 items shows the list.
                        setEmptyState(listResponse.getData().size());
                    }

                    @Override
                    public void onFailure(Call<TodoApprovalDataSource> call, Throwable t) {
                        AppUtils.dismissProgressDialog();
                        new StringBuilder().append("response failed ").append(t);
                        // On failure, only the throwable's text is shown and the earlier list
                        // stays in place.
                        Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        catch (Exception e) {
            // This catch only covers work done before enqueue returns; exceptions thrown inside
            // the callbacks happen later and are not caught here.
            AppUtils.dismissProgressDialog();
            FirestoreLogger.logException(TAG, e);
        }

    }

    public void OnBackClick(View view) {
        finish();
    }

    public void setupListeners() {
        retryButton.setOnClickListener(this::onRetryClick);
    }

    /**
     * Retry repeats the same load with the same module id.
     */
    private void onRetryClick(View view) {
        loadTodoList();
    }

    private void setEmptyState(int size) {
        try {
            // With zero items the list is hidden and the empty panel shown, with its title styled.
            // Its message comes from LanguagesKeySet, which is given the app_new_module_msg string
            // resource.
            if (size == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                AppUtils.styleTitle(emptyTitle);
                emptyMessage.setText( LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_new_module_msg)));
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }

        catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /**
     * Always returns null; its result is passed to every adapter built in loadTodoList.
     */
    public TodoApprovalListener getEmptyModel() {
        return null;
    }
}
