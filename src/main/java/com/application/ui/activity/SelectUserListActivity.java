/*
 * Shows a list of users passed in by the caller, with search filtering and a select-all action,
 * and returns the adapter's list as the result when the user leaves. getIntentData runs before
 * initViews and initAdapter, so selectedUsers already holds the incoming list when the adapter
 * receives it. Leaving through the back icon or the system back key goes through onBackPressed,
 * which puts the list under "TagList" with RESULT_OK. The adapter is kept in a static field that
 * onDestroy clears only while it is still this activity's adapter.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.LanguagesKeySet;
import com.application.beans.SelectedUserList;
import com.application.ui.view.SearchBox;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.UserAdapter;

public class SelectUserListActivity extends BaseActivity implements View.OnClickListener {
    public static UserAdapter adapter;
    public RecyclerView recyclerView;
    public AppCompatTextView titleText,selectAllButton;
    public ImageView backButton;
    public SearchBox searchBox;
    /**
     * It starts as an empty list, so the adapter still receives a list when the "TagID" extra is
     * absent.
     */
    public ArrayList<SelectedUserList> selectedUsers=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558615);
        getIntentData();
        initViews();
        initLayoutManager();
        initContent();
    }

    private void initViews() {
        recyclerView = findViewById(2131365050);
        searchBox = findViewById(2131365100);
        backButton = findViewById(2131365341);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing the back icon through onBackPressed makes it return the same result as
                // the system back key.
                onBackPressed();

            }
        });
        titleText = findViewById(2131365364);
        titleText.setText(LanguagesKeySet.getInstance().getApp_custom_todo_select_reportees("Select Reportees"));
        selectAllButton = findViewById(2131365360);
        selectAllButton.setText(LanguagesKeySet.getInstance().getApp_select_all("Select All"));
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all marks every entry of selectedUsers, the list received from the
                // intent, with "1". It then hands that same list back to the adapter and redraws
                // all rows.
                for (int i=0;i<selectedUsers.size();i++)
                {
                    selectedUsers.get(i).setmIsSelected("1");
                }
                if (adapter!=null)
                {
                    adapter.setUserList(selectedUsers);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        searchBox.initialize(2131361909, this);
        searchBox.attach(this);
        TextView searchhint = searchBox.getSearchEditText();
        searchhint.setHint(LanguagesKeySet.getInstance().getApp_search("Search"));
        searchhint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // TextUtils.isEmpty also covers a null sequence, so the else branch passes ""
                // instead of calling toString on null; in both branches the adapter is told the
                // current filter.
                if (!TextUtils.isEmpty(charSequence))
                {
                    filterUsers(charSequence.toString());
                }else {
                    filterUsers("");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * This does nothing until initAdapter has run; the text watcher is registered in initViews,
     * which comes first.
     */
    private void filterUsers(String filter) {
        if (adapter != null) {
            adapter.filter(filter);
        }
    }

    private void initLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initContent() {
        initAdapter();
    }

    private void getIntentData(){
        Intent intent = getIntent();
        if (intent!=null)
        {
            if (intent.hasExtra("TagID"))
                selectedUsers = intent.getParcelableArrayListExtra("TagID");
        }
    }
    public void initAdapter()
    {
        adapter = new UserAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setUserList(selectedUsers);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is read from the adapter rather than from selectedUsers, so it reflects any
        // selection changes made through the adapter. This requires that initAdapter has already
        // set adapter.
        ArrayList<SelectedUserList> datalist=adapter.getUserList();
        intent.putParcelableArrayListExtra("TagList", datalist);
        setResult(RESULT_OK, intent);
        finish();
        ActivityNavigator.animateClose(SelectUserListActivity.this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // This clears the static adapter only when it is still the one attached here, so the
        // adapter of a newer instance is left in place.
        if (recyclerView != null && recyclerView.getAdapter() == adapter) {
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // No clicks are handled here
        view.getId();
    }
}
