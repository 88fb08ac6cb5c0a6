package com.application.ui.mvvm.todo.todoactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import unnamed.TodoApproveRequest;
import unnamed.TodoActionResponse;
import unnamed.TodoApproval;
import unnamed.TodoItemsAdapter;
import unnamed.ValidationUtils;

public class NewTodoApprovalActivity extends BaseActivity2 {

    private static final String TAG = NewTodoApprovalActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;

    private AppCompatTextView titleView;

    private AppCompatEditText commentEditText;

    private AppCompatButton approveButton;

    private AppCompatButton rejectButton;

    private RecyclerView itemsRecyclerView;

    private TodoApproval todoResponse;

    private TodoItemsAdapter adapter;
    String todoId;
    String userId;
    ApiInterface apiService;

    AppCompatTextView taskTitleView,submittedByView;
    /**
     * Overwritten from the edit text on every button click before submitDecision reads it, so an
     * earlier click never leaks into a later request.
     */
    private String comment = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHelper.onPreCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_todo_approval);

        try {
            bindViews();

            getIntentData();

            setupClickListeners();

            setupAdapter();

            showTodoDetails();

            AppUtils.setupWindowInsets(rootLayout, getWindow(), this);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindViews() {

        rootLayout = findViewById(R.id.root_layout);

       titleView = findViewById(R.id.tv_toolbar_title);

        AppUtils.styleTitle(titleView);

        taskTitleView = findViewById(R.id.tasktitleView);

        submittedByView = findViewById(R.id.submittedByView);

        commentEditText = findViewById(R.id.et_comments);

        approveButton = findViewById(R.id.btn_approve);

        rejectButton = findViewById(R.id.btn_reject);

        itemsRecyclerView = findViewById(R.id.rv_todo_items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        itemsRecyclerView.setLayoutManager(layoutManager);
    }

    private void getIntentData() {

     try {
         Intent intent = getIntent();

         if (intent != null) {

             Bundle bundle = intent.getBundleExtra("data");
             if(bundle !=null){
                 todoResponse = bundle.getParcelable("TODO_RESPONSE");
             }
             if(todoResponse != null) {
                 todoId = String.valueOf(todoResponse.getTodoId());
                 userId = String.valueOf(todoResponse.getUserId());
             }
         }

     } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
     }
     }

    public void setupClickListeners() {

        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Approve runs no check on the comment, so any text, including an empty string, is
                // sent with status 2.
                comment = commentEditText.getText().toString();
                submitDecision("2");
            }
        });

        rejectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                comment = commentEditText.getText().toString();
                // Reject needs a non-empty comment that also passes ValidationUtils.isValidInput;
                // otherwise a toast is shown and no request is made. Only the exact empty string
                // matches this first test, so whitespace-only text goes on to isValidInput.
                if(comment.equalsIgnoreCase("")){
                    Toast.makeText(NewTodoApprovalActivity.this,"Please enter comment for Reject",Toast.LENGTH_SHORT).show();
                }
                else if(!ValidationUtils.isValidInput(comment)){
                    Toast.makeText(NewTodoApprovalActivity.this,"Please enter valid comment for Reject",Toast.LENGTH_SHORT).show();
                }
                else {
                    submitDecision("3");
                }
            }
        });
    }

    private void setupAdapter() {

        adapter = new TodoItemsAdapter(new ArrayList<>(todoResponse.getItems()));

        itemsRecyclerView.setAdapter(adapter);
    }

    // status "2" approves, "3" rejects
    private void submitDecision(String status) {

        TodoApproveRequest requestData = new TodoApproveRequest();

        requestData.setApprovalId(Integer.valueOf(todoResponse.getApprovalId()));
        requestData.setApproverId(Integer.valueOf(ApplicationLoader.getInstance().getPreferences().getUserId()));
        requestData.setUserId(Integer.valueOf(userId));
        requestData.setTodoId(Integer.valueOf(todoId));
        requestData.setComment(comment);
        requestData.setStatus(Integer.valueOf(status));

        // The dialog opens before the network check, so the offline branch must dismiss it as
        // well.
        AppUtils.showProgressDialog(NewTodoApprovalActivity.this, "Loading...");
        apiService = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);

        if(AppUtils.isNetworkAvailable())
        {
            Call<TodoActionResponse> call = apiService.sendTodoApprovalInfo(requestData);
            // enqueue returns at once and Retrofit delivers the callback on the main thread; every
            // callback path dismisses the dialog first.
            call.enqueue(new Callback<TodoActionResponse>() {

                @Override
                public void onFailure(Call<TodoActionResponse> call, Throwable t) {
                    AppUtils.dismissProgressDialog();
                    t.toString();
                    Toast.makeText(getApplicationContext(), t.toString(),Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onResponse(Call<TodoActionResponse> call, Response<TodoActionResponse> response) {
                    AppUtils.dismissProgressDialog();

                    // Success needs both a parsed body and a status field of 200 inside it. An
                    // empty body falls to the "server issue" toast.
                    if (response.body() != null &&  response.body().getStatus() == 200) {

                        Toast.makeText(NewTodoApprovalActivity.this,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        response.body().toString();
                        // The screen closes only on success; on any other path it stays open so
                        // the user can try again.
                        finish();                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "server issue",Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }
        else
        {
            AppUtils.dismissProgressDialog();
            Toast.makeText(getApplicationContext(), "No network connection",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the screen without sending a decision.
     */
    public void OnBackClick(View view) {
        finish();
    }

    private void showTodoDetails() {

        try {

            taskTitleView.setText(todoResponse.getTitle());
            submittedByView.setText("Submitted By : " + todoResponse.getSubmittedBy());

        }
        catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
