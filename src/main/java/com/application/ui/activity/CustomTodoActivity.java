package com.application.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.ResponseListener;
import com.application.beans.SelectedUserList;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.LocaleContextWrapper;
import unnamed.TagListRequests;
import unnamed.ToolbarHelper;

/**
 * Screen for creating a custom todo and assigning it to users.
 */
public class CustomTodoActivity extends BaseActivity2 {

    /**
     * Log tag passed to every FirestoreLogger call in this class.
     */
    public static final String TAG = "CustomTodoActivity";

    public FrameLayout rootLayout;
    public AppCompatTextView titleText, categoryLabel, descriptionLabel, userLabel,
            deadlineLabel, selectedUsersText, deadlineText, charCountText;
    public Intent launchIntent;
    public ImageView backButton;
    public LinearLayout userLayout, deadlineLayout, tagLayout;
    public AppCompatEditText subjectInput, descriptionInput;
    private TextWatcher descriptionWatcher;
    public AppCompatButton createButton;
    public Toolbar toolbar;
    public String moduleId;
    public AppCompatSpinner tagSpinner;
    /**
     * Shown as a toast when the user row is tapped while no reportees are loaded; loadReportees
     * replaces it with the server's message when that request fails.
     */
    public String noUserMessage = "No user mapped";
    /**
     * Every loaded reportee, each with its own selection flag. loadReportees refills it, the
     * picker result replaces the whole list, and only flagged entries reach the request body or
     * the summary text.
     */
    public ArrayList<SelectedUserList> selectedUsers = new ArrayList<>();
    /**
     * Spinner items; once populateTagSpinner has run, index 0 is always the category placeholder
     * and later entries are tag names in server order.
     */
    public ArrayList<String> tagNames = new ArrayList<>();
    /**
     * tagListJson holds a JSON array of tag objects, and its default "[]" parses to no tags.
     * deadline is empty until a date is picked, then holds year-month-day with zero padding, plus
     * " HH:mm:ss" once a time is picked; an empty value is still sent as an empty string.
     */
    public String tagListJson = "[]", deadline = "";

    /**
     * Static accessor that lets the anonymous failure listener in submitTodo reach the root layout
     * for its popup.
     */
    private static FrameLayout getRootLayout(CustomTodoActivity customTodoActivity) {
        return customTodoActivity.rootLayout;
    }

    private void setDeadline(String str) {
        deadline = str;
    }

    private String getNoUserMessage() {
        return noUserMessage;
    }

    private void setNoUserMessage(String str) {
        noUserMessage = str;
    }

    private String getModuleId() {
        return moduleId;
    }

    private AppCompatTextView getCharCountText() {
        return charCountText;
    }

    private AppCompatEditText getSubjectInput() {
        return subjectInput;
    }

    private ArrayList<String> getTagNames() {
        return tagNames;
    }

    private String getDeadline() {
        return deadline;
    }

    private void setTagListJson(String str) {
        tagListJson = str;
    }


    private ArrayList<SelectedUserList> getSelectedUsers() {
        return selectedUsers;
    }

    private AppCompatTextView getSelectedUsersText() {
        return selectedUsersText;
    }

    private AppCompatTextView getDeadlineText() {
        return deadlineText;
    }

    /**
     * Submits the custom todo to the API.
     */
    private void submitTodo() {
        // Checks run in order and the first failure shows its popup: connectivity, a non-empty
        // subject, a subject that is not the placeholder text, then at least one selected user.
        // Any exception, including a JSONException from the built string, is only logged, with no
        // popup.
        try {
            if (AppUtils.isInternetConnected()) {
                String strSubject = subjectInput.getText().toString().trim();
                if (!TextUtils.isEmpty(strSubject)) {
                    // The spinner listener copies the chosen item into the hidden subject field,
                    // so leaving the placeholder selected makes the subject equal the placeholder
                    // text; the comparison ignores case.
                    if (!strSubject.equalsIgnoreCase(LanguagesKeySet
                            .getInstance().getApp_task_manager_category_dropdown_placeholder("Select Category"))) {
                        // Collects employee ids only for entries whose selection flag is set;
                        // unselected reportees are left out.
                        ArrayList<String> arraySelectedUsers = new ArrayList<>();
                        for (int x = 0; x < this.selectedUsers.size(); x++) {
                            if (this.selectedUsers.get(x).getmIsSelected()) {
                                arraySelectedUsers.add(String.valueOf(this.selectedUsers.get(x).getmEmployeeID()));
                            }
                        }
                        // With at least one id, the else branch builds the body. Each text value
                        // is a JsonPrimitive, whose string form is a quoted, escaped literal.
                        // EmployeeID, ModuleID and Deadline are wrapped in plain quotes, and the
                        // ids are joined without quotes, so ids 12 and 34 become [12,34]. Title
                        // and description are each sent twice under two keys. An empty spinner
                        // selection sends an empty TagName.
                        if (arraySelectedUsers.size() == 0) {
                            AppUtils.showPopup(this, rootLayout,
                                    LanguagesKeySet.getInstance().getApp_task_manager_select_user("Please select users!"), ImageStyle.ALERT);
                        } else {
                            // User-entered text is written as escaped JSON string literals
                            JSONObject jsonObject = new JSONObject("{" +
                                    "\"EmployeeID\":" + "\"" + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + "\"," +
                                    "\"ModuleID\":" + "\"" + this.moduleId + "\"," +
                                    "\"TagName\":" + new JsonPrimitive(this.tagSpinner.getSelectedItem() != null ? this.tagSpinner.getSelectedItem().toString() : "") + "," +
                                    "\"Description\":" + new JsonPrimitive(this.descriptionInput.getText().toString()) + "," +
                                    "\"TodoDescription\":" + new JsonPrimitive(this.descriptionInput.getText().toString()) + "," +
                                    "\"Title\":" + new JsonPrimitive(this.subjectInput.getText().toString()) + "," +
                                    "\"TodoTitle\":" + new JsonPrimitive(this.subjectInput.getText().toString()) + "," +
                                    "\"Deadline\":" + "\"" + getDeadline() + "\"," +
                                    "\"Employees\":" + "[" + StringUtils.join(arraySelectedUsers, ",") + "]}");
                            // Sends the body built above; the listener gets the failure or success
                            // text.
                            BroadcastSyncManager.getInstance3().fetchResponse(CustomTodoActivity.this, 1, "https://demo.example/api/customtodo/create",
                                    jsonObject.toString(), true, LanguagesKeySet.getInstance().getApp_loader_please_wait("Please Wait..."), new ResponseListener() {
                                        @Override
                                        public void onFailureResponse(String errorResponse) {
                                            // The error text goes through safeExtractMessage
                                            // before being shown in an alert popup on the root
                                            // layout.
                                            String message = AppUtils.safeExtractMessage(errorResponse);
                                            AppUtils.showPopup(CustomTodoActivity.this,
                                                    getRootLayout(CustomTodoActivity.this), message, ImageStyle.ALERT);

                                        }

                                        @Override
                                        public void onSuccessResponse(String successResponse) {
                                            // The success body is passed on, so resetForm clears
                                            // the form only when the response text is non-empty.
                                            resetForm(successResponse);
                                        }
                                    });
                        }
                    } else {
                        // Placeholder still chosen as subject.
                        AppUtils.showPopup(this, rootLayout,
                                LanguagesKeySet.getInstance().getApp_custom_todo_please_select_category("Please select category!"), ImageStyle.ALERT);
                    }
                } else if (TextUtils.isEmpty(strSubject)) {
                    // Empty or whitespace-only subject; the input was trimmed before the check.
                    AppUtils.showPopup(this, rootLayout,
                            LanguagesKeySet.getInstance().getApp_please_add_subject("Please add subject!"), ImageStyle.ALERT);
                }
            } else {
                // Offline: nothing is built or sent.
                AppUtils.showPopup(this, rootLayout,
                        LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
                        ImageStyle.ALERT);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initActionBarHelper() {
        try {
            // Needs toolbar and createButton already assigned, which is why onCreate calls this
            // after initViews and initToolbar.
            ToolbarHelper.from(this).setup(this, this, toolbar, createButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleText = findViewById(R.id.text_screentitle);
            // The title is built from moduleId, so getIntentData must run first, as it does in
            // onCreate.
            titleText.setText(AppUtils.buildTitle("Post", getModuleId()));
            backButton = findViewById(R.id.bt_back_default);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initViews() {
        try {
            rootLayout = findViewById(R.id.rootLayout);
            categoryLabel = findViewById(R.id.textCategory);
            // Labels first get text from the getters that take a fallback; the block below
            // overwrites each one only when the language set gives a non-empty value, so a missing
            // key keeps the fallback.
            categoryLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_subject("SUBJECT"));
            descriptionLabel = findViewById(R.id.textDescription);
            descriptionLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("DESCRIPTION"));
            userLabel = findViewById(R.id.textSelectUser);
            deadlineLabel = findViewById(R.id.textDeadLine);
            userLayout = findViewById(R.id.linearSelectUser);
            deadlineLayout = findViewById(R.id.linearDeadLine);
            tagLayout = findViewById(R.id.linearTag);
            tagSpinner = findViewById(R.id.spinnerTag);
            subjectInput = findViewById(R.id.editTextSubject);
            selectedUsersText = findViewById(R.id.textUsersSelected);
            deadlineText = findViewById(R.id.textDeadDate);
            charCountText = findViewById(R.id.textCount);
            descriptionInput = findViewById(R.id.editTextDescription);
            createButton = findViewById(R.id.buttonCreateNewToDo);

            // Apply language labels when they are available
            String subjectLabel = LanguagesKeySet.getInstance().getApp_task_manager_category_label();
            if (!TextUtils.isEmpty(subjectLabel)) {
                categoryLabel.setText(subjectLabel);
            }

            String descriptionLabelText = LanguagesKeySet.getInstance().getApp_task_manager_description_label();
            if (!TextUtils.isEmpty(descriptionLabelText)) {
                descriptionLabel.setText(descriptionLabelText);
            }

            String descriptionHint = LanguagesKeySet.getInstance().getApp_task_manager_description_placeholder();
            if (!TextUtils.isEmpty(descriptionHint)) {
                descriptionInput.setHint(descriptionHint);
            }

            String userLabelText = LanguagesKeySet.getInstance().getApp_task_manager_select_user();
            if (!TextUtils.isEmpty(userLabelText)) {
                userLabel.setText(userLabelText);
            }

            String deadlineLabelText = LanguagesKeySet.getInstance().getApp_task_manager_deadline();
            if (!TextUtils.isEmpty(deadlineLabelText)) {
                deadlineLabel.setText(deadlineLabelText);
            }

            String createLabel = LanguagesKeySet.getInstance().getApp_create_task();
            if (!TextUtils.isEmpty(createLabel)) {
                createButton.setText(createLabel);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void resetForm(String responseData) {
        try {
            // An empty response leaves the form untouched.
            if (!TextUtils.isEmpty(responseData)) {
                setDeadline("");
                // Index 0 is the placeholder, so the spinner goes back to its unchosen state.
                getTagSpinner().setSelection(0);
                getSubjectInput().setText("");
                descriptionInput.setText("");
                getSelectedUsersText().setText("");
                getDeadlineText().setText("");
                // Show confirmation message on the activity
                ActivityNavigator.showMessage(this, AppUtils.extractSuccessMessage(responseData));
                // Clear the selected users off
                for (int x = 0; x < getSelectedUsers().size(); x++) {
                    // Flags are cleared rather than the list emptied, so the picker can open again
                    // without reloading reportees, with nobody pre-selected.
                    getSelectedUsers().get(x).setmIsSelected("0");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void populateTagSpinner(String message) {
        try {
            // The list is rebuilt from scratch on each call, so repeated tag-list callbacks don't
            // pile up duplicate entries.
            getTagNames().clear();
            getTagNames().add(LanguagesKeySet.getInstance().getApp_task_manager_category_dropdown_placeholder("Select Category"));
            // A parse error stops the loop and is logged, but the entries added before it stay and
            // the visibility decision below still runs.
            JsonArray jsonArrayTagList = JsonParser.parseString(tagListJson).getAsJsonArray();
            // Tag loop
            for (int x = 0; x < jsonArrayTagList.size(); x++) {
                JsonObject jsonObjectTagList = jsonArrayTagList.get(x).getAsJsonObject();
                // Objects without a TagName key are skipped. For example
                // [{"TagName":"Audit"},{"Id":3}] gives the placeholder plus "Audit", size 2, so
                // the spinner is shown.
                if (jsonObjectTagList.has("TagName")) {
                    String strTagName = jsonObjectTagList.get("TagName").getAsString();
                    getTagNames().add(strTagName);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // A size above 1 means at least one real tag besides the placeholder.
        if (getTagNames().size() > 1) {
            getTagSpinner().setVisibility(View.VISIBLE);
            getTagSpinner().setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getTagNames()));
            getTagSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedTag = getTagNames().get(position);
                    // "Other" or "Others", in any case, reveals an empty subject field for free
                    // typing. Any other item hides the field and copies the item text into it, so
                    // submitTodo reads the category as the subject.
                    if (selectedTag.equalsIgnoreCase("Others") || selectedTag.equalsIgnoreCase("Other")) {
                        getSubjectInput().setVisibility(View.VISIBLE);
                        getSubjectInput().setText("");
                    } else {
                        getSubjectInput().setVisibility(View.GONE);
                        getSubjectInput().setText(selectedTag);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            // With no tags the spinner is hidden and the subject is typed by hand.
            getTagSpinner().setVisibility(View.GONE);
            getSubjectInput().setVisibility(View.VISIBLE);
            getSubjectInput().setText("");
        }
    }

    private AppCompatSpinner getTagSpinner() {
        return tagSpinner;
    }

    private void setClickListeners() {
        // Click submit
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitTodo();
            }
        });
        // Click back arrow
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished before the exit transition is applied, the same order
                // used for the toolbar home item.
                finish();
                ActivityNavigator.closeWithTransition(CustomTodoActivity.this);
            }
        });
        // Click user selection dialog
        userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The picker opens only after loadReportees has filled the list; otherwise the
                    // toast shows the default or server-supplied noUserMessage.
                    if (getSelectedUsers().size() > 0) {
                        Intent intent = new Intent(CustomTodoActivity.this, SelectUserListActivity.class);
                        // The whole list, selection flags included, goes under the "TagID" key,
                        // and the result comes back under "TagList" in onActivityResult.
                        intent.putExtra("TagID", getSelectedUsers());
                        // onActivityResult checks this same request code.
                        startActivityForResult(intent, 10223);
                        ActivityNavigator.openWithTransition(CustomTodoActivity.this);
                    } else {
                        Toast.makeText(CustomTodoActivity.this, getNoUserMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        });
        // Click deadline layout
        deadlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today's date and time seed both dialogs. The time dialog starts at the hour and
                // minute taken when the date dialog opened, not when the date was set.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day_x = calendar.get(Calendar.DAY_OF_MONTH);
                int hour_x = calendar.get(Calendar.HOUR_OF_DAY);
                int min_x = calendar.get(Calendar.MINUTE);
                DatePickerDialog dialog = new DatePickerDialog(CustomTodoActivity.this, R.style.AppThemeAlert,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year_x, int month_x, int day_x) {
                                // DatePicker months are zero-based, so 1 is added; month index 2
                                // becomes "03", and day 7 becomes "07" through the padding below.
                                month_x = month_x + 1;
                                String strDeadDate;
                                if (month_x < 10) {
                                    strDeadDate = year_x + "-0" + month_x + "-";
                                } else {
                                    strDeadDate = year_x + "-" + month_x + "-";
                                }
                                if (day_x < 10) {
                                    strDeadDate = strDeadDate + "0" + day_x;
                                } else {
                                    strDeadDate = strDeadDate + day_x;
                                }
                                // The deadline is reset to the date alone, so picking a new date
                                // drops any earlier time. If the time dialog is dismissed, the
                                // deadline stays date-only while the label shows midnight.
                                setDeadline(strDeadDate);
                                String strFomattedDeadDate = AppUtils.formatDateForDisplay(strDeadDate);
                                getDeadlineText().setText(LanguagesKeySet.getInstance().getApp_custom_todo_deadline("Deadline") + " : " + strFomattedDeadDate + " 00:00:00");
                                TimePickerDialog timePickerDialog = new TimePickerDialog(CustomTodoActivity.this, R.style.AppThemeAlert,
                                        new TimePickerDialog.OnTimeSetListener() {
                                            @Override
                                            public void onTimeSet(TimePicker timePicker, int hour_x, int min_x) {
                                                String strHour;
                                                String strMin;
                                                String strSecs = ":00";
                                                // Hour and minute are zero-padded to two digits;
                                                // hour 9 and minute 5 append " 09:05:00" to the
                                                // stored date.
                                                if (hour_x < 10) {
                                                    strHour = "0" + hour_x;
                                                } else {
                                                    strHour = "" + hour_x;
                                                }
                                                if (min_x < 10) {
                                                    strMin = ":0" + min_x;
                                                } else {
                                                    strMin = ":" + min_x;
                                                }
                                                setDeadline(new StringBuilder(getDeadline()).append(" ").append(strHour).append(strMin).append(strSecs).toString());
                                                String strHourMin = strHour + strMin;
                                                String strFormattedTime = AppUtils.formatTimeForDisplay(strHourMin + strSecs);
                                                // The label uses display-formatted date and time,
                                                // while the deadline field keeps the raw padded form
                                                // for the request.
                                                getDeadlineText().setText(LanguagesKeySet.getInstance().getApp_custom_todo_deadline("Deadline") + " : " + strFomattedDeadDate + " " + strFormattedTime);
                                            }
                                        }, hour_x, min_x, false);
                                timePickerDialog.show();
                            }
                        }, year, month, day_x);
                // Subtracting one second keeps today selectable while blocking earlier days.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
        });
    }

    private void bindListeners() {
        // Runs on every onResume, so both helpers must tolerate being called again.
        addTextWatcher();
        setClickListeners();
    }

    private void addTextWatcher() {
        // The previous watcher is removed first, so each resume leaves exactly one watcher on the
        // description field.
        descriptionInput.removeTextChangedListener(descriptionWatcher);
        descriptionInput.addTextChangedListener(descriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter turns red once the length passes 1500 characters. It always shows
                // the current length over the fixed text 500.
                if (s.length() > 1500) {
                    getCharCountText().setTextColor(Color.RED);
                } else {
                    getCharCountText().setTextColor(AppUtils.getDefaultTextColor());
                }
                getCharCountText().setText(s.length() + "/" + "500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getIntentData() {
        launchIntent = getIntent();
        if (launchIntent != null) {
            try {
                if (launchIntent.hasExtra("moduleId")) {
                    // moduleId stays null when the extra is absent.
                    moduleId = launchIntent.getStringExtra("moduleId");
                }

                AppUtils.JsonCallback updateListUIListener = new AppUtils.JsonCallback() {
                    @Override
                    public void onResult(JSONObject jsonObject) {
                        FirestoreLogger.logDebug(TAG, "update tag list ui answered");
                        // The tag-list callback hops to the UI thread before touching the spinner.
                        CustomTodoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonData = jsonObject.getJSONObject("data");
                                    // The tag array sits under the module id key inside "data"; a
                                    // missing key throws a JSONException, which is logged, and the
                                    // spinner is never built.
                                    JSONArray jsonArrayTagList = jsonData.getJSONArray(getModuleId());
                                    setTagListJson(jsonArrayTagList.toString());
                                    populateTagSpinner(getModuleId());
                                } catch (JSONException e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                            }
                        });
                    }
                };
                // The spinner is built only from this callback, which replaces tagListJson. The
                // intent's "TagList" value below is stored after the request is started.
                TagListRequests.loadTagList(moduleId, updateListUIListener);


                if (launchIntent.hasExtra("TagList")) {
                    tagListJson = launchIntent.getStringExtra("TagList");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    public final void loadReportees() {
        // The employee id is appended to the path, and the body is the empty object "{}".
        String strUrl = "https://demo.example/api/reportees/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId();
        BroadcastSyncManager.getInstance3().fetchResponse(CustomTodoActivity.this, 0, strUrl,
                new JSONObject().toString(), true, LanguagesKeySet.getInstance().getApp_loader_please_wait("Please Wait..."), new ResponseListener() {
                    @Override
                    public void onFailureResponse(String errorResponse) {
                        // Both branches hide the loader and clear the list, so reportees from an
                        // earlier load never survive a reload.
                        AppUtils.hideLoader();
                        getSelectedUsers().clear();
                        // The server message is kept, so later taps on the user row show it as the
                        // toast.
                        setNoUserMessage(AppUtils.safeExtractMessage(errorResponse));
                        ActivityNavigator.showMessage(CustomTodoActivity.this, getNoUserMessage());
                    }

                    @Override
                    public void onSuccessResponse(String successResponse) {
                        AppUtils.hideLoader();
                        getSelectedUsers().clear();

                        JsonObject jsonObject = JsonParser.parseString(successResponse).getAsJsonObject();
                        // A missing or null data field leaves the list empty, and the default
                        // message then applies on tap.
                        if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                            JsonArray jsonArrayData = jsonObject.get("data").getAsJsonArray();
                            // Data loop
                            for (int x = 0; x < jsonArrayData.size(); x++) {
                                JsonObject jsonObjectData = jsonArrayData.get(x).getAsJsonObject();
                                SelectedUserList selectedUserList = new SelectedUserList();
                                // Each array element fills one SelectedUserList through
                                // dataSetter; the selection flag is whatever that method reads
                                // from the element.
                                selectedUserList.dataSetter(jsonObjectData);
                                getSelectedUsers().add(selectedUserList);
                            }
                        }
                    }
                });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The base context is wrapped for locale only when ActivityNavigator says so;
            // otherwise the raw context is used.
            if (ActivityNavigator.shouldWrapLocale()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
            } else {
                super.attachBaseContext(newBase);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled; a cancelled picker leaves
        // selectedUsers and the summary unchanged. A null data intent throws inside the try and is
        // only logged.
        if (requestCode == 10223) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bundle gotBundle = data.getExtras();
                    if (gotBundle != null) {
                        if (gotBundle.containsKey("TagList")) {
                            // The returned list replaces the field entirely and becomes the source
                            // of ids in submitTodo.
                            selectedUsers = gotBundle.getParcelableArrayList("TagList");
                            ArrayList<String> arraySelectedUsers = new ArrayList<>();
                            for (int x = 0; x < this.selectedUsers.size(); x++) {
                                if (this.selectedUsers.get(x).getmIsSelected()) {
                                    arraySelectedUsers.add(String.valueOf(this.selectedUsers.get(x).getmEmployeeName()));
                                }
                            }
                            // The summary depends on the count: zero shows the no-users text, one
                            // shows the name, and three selected shows the first name followed by
                            // "+ 2" and the users-selected text.
                            if (arraySelectedUsers.size() == 0) {
                                getSelectedUsersText().setText(LanguagesKeySet.getInstance().getApp_custom_todo_no_users_selected("No User Selected"));
                            } else if (arraySelectedUsers.size() == 1) {
                                getSelectedUsersText().setText(arraySelectedUsers.get(0));
                            } else {
                                getSelectedUsersText().setText(arraySelectedUsers.get(0) + " + " + (arraySelectedUsers.size() - 1) + " " + LanguagesKeySet.getInstance().getApp_custom_todo_users_selected("Users Selected"));
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the try block, because every init step looks up views from
        // it.
        setContentView(R.layout.activity_apply_todo);
        try {
            // Order matters: views bound, then intent data so moduleId exists for the title and
            // tag request, then the toolbar, the reportee load, and finally the action bar helper,
            // which uses the toolbar and button.
            setSecurity();
            initViews();
            getIntentData();
            initToolbar();
            loadReportees();
            initActionBarHelper();
            AppUtils.startOfflineSync(this, 126);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item behaves like the back button: finish, then the close transition.
        if (item.getItemId() == android.R.id.home) {
            finish();
            ActivityNavigator.closeWithTransition(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached here, not in onCreate, so they are reattached on every return to
        // the screen.
        bindListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the superclass state is saved; deadline and selectedUsers are not written to the
        // bundle, so a recreated activity starts them fresh and reloads reportees in onCreate.
        super.onSaveInstanceState(outState);
    }

}
