/*
 * Shows one to-do item awaiting approval, taken from the "universal_object" intent extra, and lets
 * the user approve it or reject it with a typed remark. onCreate binds the views, reads the intent
 * and fills the text fields, then builds the attachment list from the item's JSON attachments. An
 * approve or reject click runs ApprovalUploadTask, which posts a multipart form on a pool thread
 * and reports back on the UI thread. On a successful response the local cache row for the item is
 * updated and then deleted, and a dialog sends the user back. The item in objBroadcast and the
 * Capture list in mArrayList are the state shared by the UI code and the task.
 */
package com.application.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Capture;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import android.media.MediaPlayer;
import unnamed.CaptureAdapter;
import unnamed.CacheManager;
import unnamed.ToolbarHelper;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.ApiRequestBuilder;
import unnamed.ProgressMultipartEntity;
import unnamed.LocaleContextWrapper;
import unnamed.ImageStyle;
import unnamed.FileOpener;
import unnamed.ActivityNavigator;
import unnamed.BroadcastContract2;

public class CustomTodoApprovalDetailActivity extends BaseActivity2 {

    public static final String TAG = "CustomTodoApprovalDetailActivity";
    public AppCompatTextView tvDefaultValues;
    public AppCompatTextView descriptionLabel, deadlineLabel;
    public AppCompatEditText etAddDescription;
    public AppCompatTextView valTitle, valdescription, deadline, valsentOn, remarksLabel, valreportreply, deadlineLabeltext;
    public AppCompatButton btnSubmit, btnApprove, btnReject;
    public ImageView toolbarBack;

    public AppCompatTextView txt_toolbar_title;
    public Toolbar toolbar;
    public boolean isBusy = false;
    /**
     * Holds the Capture entries parsed from the item's attachments. The adapter gets this same
     * list when it is non-empty, so a click position from the adapter indexes into it directly.
     */
    public ArrayList mArrayList = new ArrayList();
    public RecyclerView recList;
    public CaptureAdapter mRecycleAdapter;
    public Uri fileUri;
    public MediaPlayer attachmentCallback;
    public Context appContext;
    public Activity activity;
    public Intent currentIntent;
    public NestedScrollView nestedScrollView;
    public FrameLayout mMainLayout;
    public boolean isFromNotification = false;
    public String moduleId;
    /**
     * Starts as an empty Universal and is replaced in getIntentData. Every display field, cache
     * key and upload field is read from it.
     */
    public Universal objBroadcast = new Universal();
    public boolean isFromMyNotification = false;
    public ArrayList mArrayListSelectFiles = new ArrayList();

    /**
     * This and the static helpers below take the activity as an argument. The anonymous listeners
     * and the inner task use them to reach private members and fields.
     */
    public static String getTag() {
        return TAG;
    }

    public static AppCompatEditText getEtAddDescription(CustomTodoApprovalDetailActivity customTodoApprovalDetailActivity) {
        return customTodoApprovalDetailActivity.etAddDescription;
    }

    public static FrameLayout getMainLayout(CustomTodoApprovalDetailActivity customTodoApprovalDetailActivity) {
        return customTodoApprovalDetailActivity.mMainLayout;
    }

    public static Activity getActivity(CustomTodoApprovalDetailActivity customTodoApprovalDetailActivity) {
        return customTodoApprovalDetailActivity.activity;
    }

    public static Universal getObjBroadcast(CustomTodoApprovalDetailActivity customTodoApprovalDetailActivity) {
        return customTodoApprovalDetailActivity.objBroadcast;
    }

    public static void changeApprovalStatus(CustomTodoApprovalDetailActivity customTodoApprovalDetailActivity, String status) {
        customTodoApprovalDetailActivity.changeApprovalStatus(status);
    }

    public static void makeDataVisible(CustomTodoApprovalDetailActivity customTodoApprovalDetailActivity) {
        customTodoApprovalDetailActivity.makeDataVisible();
    }

    public static void showMessage(CustomTodoApprovalDetailActivity customTodoApprovalDetailActivity, String message) {
        customTodoApprovalDetailActivity.showMessage(message);
    }

    /**
     * Only hands the already found toolbar to ToolbarHelper. It runs last in onCreate, so
     * setUpToolbar must have assigned the toolbar field before it.
     */
    private void getBroadcastDataFromServer() {
        try {
            ToolbarHelper.getInstance(this).setUp(this, this, toolbar, null);
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * Pushes mArrayList into the adapter and hides the RecyclerView when there is nothing to show.
     * A null or empty list gets a fresh empty list instead. This needs the adapter from
     * setRecyclerViewAdapter; a null adapter throws here and is only logged.
     */
    private void makeDataVisible() {
        try {
            if (mArrayList == null || mArrayList.size() <= 0) {
                setListHidden(true);
                mRecycleAdapter.setCaptures(false, new ArrayList());
            } else {
                mRecycleAdapter.setCaptures(false, mArrayList);
                setListHidden(false);
            }
            // Requests a fresh layout of the scroll container so its content height follows the
            // list being shown or hidden.
            nestedScrollView.forceLayout();
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * Runs after getIntentData because the title lookup uses moduleId, which is read from the
     * intent there. Before that, moduleId is still null.
     */
    private void setUpToolbar() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            txt_toolbar_title = (AppCompatTextView) findViewById(R.id.txt_toolbar_title);
            txt_toolbar_title.setText(AppUtils.getToolbarTitle("Post", moduleId));
            toolbarBack = (ImageView) findViewById(R.id.toolbarBack);
            setSupportActionBar(toolbar);
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * Must run before getIntentData, because populateDataToUI writes into the views bound here.
     * Each label takes its text from LanguagesKeySet, with the literal or string resource as the
     * fallback.
     */
    private void FindViews() {
        try {
            appContext = this;
            activity = this;
            mMainLayout = (FrameLayout) findViewById(R.id.mainLayout);
            recList = (RecyclerView) findViewById(R.id.chatList);

            AppCompatTextView subjectLabel = (AppCompatTextView) findViewById(R.id.subjectLabel);
            subjectLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_subject("SUBJECT"));
            AppUtils.applyTypeface(subjectLabel);

            // Uses the same view id as the descriptionLabel field a few lines down. The local
            // variable and the field point to one view, which populateDataToUI later shows or
            // hides.
            AppCompatTextView tvDescription = (AppCompatTextView) findViewById(R.id.descriptionLabel);
            tvDescription.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("DESCRIPTION"));
            AppUtils.applyTypeface(tvDescription);

            deadlineLabel = (AppCompatTextView) findViewById(R.id.deadlineLabel);
            deadlineLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_deadline(getResources().getString(R.string.app_deadline)));
            AppUtils.applyTypeface(deadlineLabel);

            valTitle = (AppCompatTextView) findViewById(R.id.tvTitle);

            valdescription = (AppCompatTextView) findViewById(R.id.valdescription);
            descriptionLabel = (AppCompatTextView) findViewById(R.id.descriptionLabel);
            descriptionLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_description("DESCRIPTION"));

            deadline = (AppCompatTextView) findViewById(R.id.valDeadline);
            etAddDescription = (AppCompatEditText) findViewById(R.id.etAddDescription);
            etAddDescription.setHint(LanguagesKeySet.getInstance().getApp_custom_todo_reply(getResources().getString(R.string.app_add_description)));

            remarksLabel = (AppCompatTextView) findViewById(R.id.remarksLabel);
            remarksLabel.setText(LanguagesKeySet.getInstance().getApp_custom_todo_your_reply("Your Reply"));
            AppUtils.applyTypeface(remarksLabel);
            deadlineLabeltext = (AppCompatTextView) findViewById(R.id.deadlineLabeltext);
            deadlineLabeltext.setText(LanguagesKeySet.getInstance().getApp_custom_todo_employee_reply("Employee's Reply"));
            AppUtils.applyTypeface(deadlineLabeltext);
            valreportreply = (AppCompatTextView) findViewById(R.id.valreportreply);
            valsentOn = (AppCompatTextView) findViewById(R.id.valsentOn);
            tvDefaultValues = (AppCompatTextView) findViewById(R.id.tvDefaultValues);
            btnSubmit = (AppCompatButton) findViewById(R.id.btnSubmit);
            btnApprove = (AppCompatButton) findViewById(R.id.btnApprove);
            btnApprove.setText(LanguagesKeySet.getInstance().getApp_submit(getResources().getString(R.string.app_submit)));
            btnReject = (AppCompatButton) findViewById(R.id.btnReject);
            btnReject.setText(LanguagesKeySet.getInstance().getApp_todo_approval_reject(getResources().getString(R.string.app_reject)));
            nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * Called with the server response after a successful upload. An empty message does nothing.
     * Otherwise the attachment list and the employee reply text are cleared, and the cached row is
     * updated and then removed.
     */
    private void showMessage(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                mArrayList.clear();
                makeDataVisible();
                valreportreply.setText("");
                checkAfterUploading();
                // Confirming the dialog calls onBackPressed. That closes the screen and, for
                // notification launches, opens the module list.
                ActivityNavigator.showDialog(this, AppUtils.getResponseMessage(message), new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog materialDialog) {
                        onBackPressed();
                    }
                });
            }
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * Index-based removal posted to the UI thread so the list and the adapter change together. An
     * index outside the list throws inside run and is only logged, and the list stays as it was.
     */
    private void deleteFileorder(final int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mArrayList.remove(i);
                    makeDataVisible();
                } catch (Exception e2) {
                    FirestoreLogger.error(CustomTodoApprovalDetailActivity.getTag(), e2);
                }
            }
        });
    }

    /**
     * Called from every onResume. setOnClickListener replaces the earlier listener, so clicks are
     * not handled twice.
     */
    private void Register_Listeners() {
        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approval sends status "2" and needs no remark. Whatever is typed in the reply
                // box is still sent as Remark.
                changeApprovalStatus("2");
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejection requires a non-blank remark after trimming. Only then is status "3"
                // sent.
                if (TextUtils.isEmpty(etAddDescription.getText().toString().trim())) {
                    ActivityNavigator.showAlert(getActivity(CustomTodoApprovalDetailActivity.this), LanguagesKeySet.getInstance().getApp_custom_todo_please_enter_reason_for_rejection(CustomTodoApprovalDetailActivity.this.getString(R.string.pleaseEnterReasonForRejection)));
                } else {
                    changeApprovalStatus("3");
                }

            }
        });
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void setListHidden(boolean hidden) {
        try {
            if (hidden) {
                recList.setVisibility(View.GONE);
            } else {
                recList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }


    /**
     * The adapter is created with the attachmentCallback field as it stands. Adapter data is
     * supplied later by makeDataVisible, not here.
     */
    private void setRecyclerViewAdapter() {
        mRecycleAdapter = new CaptureAdapter(this, attachmentCallback);
        recList.setAdapter(mRecycleAdapter);
        mRecycleAdapter.notifyDataSetChanged();
        recList.setNestedScrollingEnabled(false);
    }

    /**
     * Only attaches the click handler if the adapter was created. Otherwise attachment clicks are
     * not wired at all.
     */
    private void setRecyclerAdapterListener() {
        if (mRecycleAdapter != null) {
            mRecycleAdapter.setOnItemClickListener((view, capture, position) -> onAttachmentItemClick(view, capture, position));
        }
    }

    /**
     * Handles a click on an attachment row. The cancel icon removes the entry, the image view
     * opens a viewer chosen by file type, and clicks on any other view id are ignored.
     */
    public final void onAttachmentItemClick(View view, Capture capture, int position) {
        try {
            FirestoreLogger.debug(TAG, "setRecyclerAdapterListener type clicked:" + position);
            int id = view.getId();
            if (id != R.id.ivImage) {
                if (id == R.id.ivCancel) {
                    try {
                        // A null thumbnail path throws here. That is caught just below, so the
                        // entry is still removed.
                        if (((Capture) mArrayList.get(position)).getmFileThumbnailPath().equalsIgnoreCase("mp3")) {
                            mRecycleAdapter.stopPlayback();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Playback is stopped before removal so audio from the deleted row does not
                    // keep playing.
                    deleteFileorder(position);
                    return;
                }
                return;
            }
            // The type comes from the list entry at position, while paths and links come from the
            // capture passed in. Both are expected to be the same item.
            String type = ((Capture) mArrayList.get(position)).getType();
            // The branches handle values 0, 1, 2, 4, 5 and 6. Any other value, such as 3, falls
            // through and nothing opens.
            int fileType = AppUtils.getFileType(type);
            FirestoreLogger.debug(TAG, "setRecyclerAdapterListener type:" + type);
            if (fileType != 0) {
                if (fileType == 1) {
                    currentIntent = new Intent(activity, VideoFullScreenActivity.class);
                    currentIntent.putExtra("path", capture.getmFilePath());
                    currentIntent.putExtra("filelink", capture.getRemoteURL());
                    currentIntent.putExtra("filesize", capture.getmFileSize());
                    launchIntent(currentIntent);
                } else if (fileType == 2) {
                    currentIntent = new Intent(appContext, AudioFullScreenActivity.class);
                    currentIntent.putExtra("path", capture.getmFilePath());
                    currentIntent.putExtra("filelink", capture.getRemoteURL());
                    currentIntent.putExtra("filesize", capture.getmFileSize());
                    currentIntent.putExtra("time", 0);
                    launchIntent(currentIntent);
                } else if (fileType == 4) {
                    currentIntent = new Intent(appContext, PdfRendererActivity.class);
                    currentIntent.putExtra("path", capture.getmFilePath());
                    currentIntent.putExtra("filelink", capture.getRemoteURL());
                    currentIntent.putExtra("filesize", capture.getmFileSize());
                    launchIntent(currentIntent);
                } else if (fileType == 5) {
                    // Types 5 and 6 go to an external app for the given MIME type and package, and
                    // only when the local file path exists. If it is missing, the click does
                    // nothing.
                    if (checkIfFileExists(capture.getmFilePath())) {
                        FileOpener.openWithApp(activity, capture.getmFilePath(), "application/vnd.ms-powerpoint", "com.microsoft.office.officehubrow");
                    }
                } else if (fileType == 6 && checkIfFileExists(capture.getmFilePath())) {
                    FileOpener.openWithApp(activity, capture.getmFilePath(), "application/vnd.ms-excel", "com.microsoft.office.officehubrow");
                }
            } else {
                // Type 0 opens the image viewer with a one-element FileInfo list built from this
                // capture. The list index is 0 because only this one file is passed.
                currentIntent = new Intent();
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileID("0");
                fileInfo.setRemoteURL(capture.getRemoteURL());
                fileInfo.setRemoteURLPath(capture.getmFilePath());
                fileInfo.setIsRead("true");
                ArrayList arrayList = new ArrayList();
                arrayList.add(fileInfo);
                currentIntent.putExtra("object", arrayList);
                currentIntent.putExtra("position", 0);
                currentIntent.setClass(appContext, ImageFullScreenActivityTest.class);
                launchIntent(currentIntent);
            }
        } catch (Exception e3) {
            FirestoreLogger.error(TAG, e3);
        }
    }

    private void setRecyclerViewLayoutManager() {
        recList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void attachActivatedListeners() {
        Register_Listeners();
    }


    /**
     * Writes read and approved flags into the cached row keyed by broadcast and module id, then
     * delete removes the rows that match the same module and broadcast id.
     */
    private void checkAfterUploading() {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_broadcastid", objBroadcast.getBroadcastID());
            contentValues.put("_moduleid", objBroadcast.getModuleID());
            contentValues.put("_isread", String.valueOf(true));
            contentValues.put("_isapproved", "1");
            CacheManager.getInstance2().saveValues(this, getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
            delete();
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * Reads the notification flags and the item. The UI is populated right away, so FindViews has
     * to have run already.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        this.currentIntent = intent;
        if (intent != null) {
            try {
                isFromNotification = this.currentIntent.getBooleanExtra("isFromNotification", false);
                isFromMyNotification = this.currentIntent.getBooleanExtra("from_notification_center", false);
                if (this.currentIntent.hasExtra("universal_object")) {
                    objBroadcast = this.currentIntent.getParcelableExtra("universal_object");
                    populateDataToUI();
                } else {
                    // finish only schedules the close. The rest of this method and of onCreate
                    // still runs, using the default empty Universal.
                    finish();
                    ActivityNavigator.applyExitAnimation(this);
                }
                // moduleId is read after populateDataToUI. It is used later by setUpToolbar and
                // onBackPressed, not during population.
                if (this.currentIntent.hasExtra("moduleId")) {
                    moduleId = this.currentIntent.getStringExtra("moduleId");
                }
            } catch (Exception e2) {
                FirestoreLogger.error(TAG, e2);
            }
        }
    }

    /**
     * Adds the item context to every viewer intent. "position" is always overwritten with 0, so an
     * earlier value on the intent does not survive.
     */
    public final void launchIntent(Intent intent) {
        try {
            intent.putExtra("position", 0);
            intent.putExtra("universal_object", objBroadcast);
            intent.putExtra("id", objBroadcast.getBroadcastID());
            intent.putExtra("moduleId", objBroadcast.getModuleID());
            intent.putExtra("title", AppUtils.getModuleName("" + objBroadcast.getModuleID()));
            intent.putExtra("category", "dortevex");
            startActivity(intent);
            ActivityNavigator.applyEnterAnimation(this.activity);
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * With a network, the trimmed title decides the outcome. An empty title shows "add subject",
     * and a title equal to the localized "select subject" placeholder shows "select subject". Any
     * other title starts the upload with the given status. A null title throws on trim and is only
     * logged.
     */
    public final void changeApprovalStatus(String status) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                String trim = this.objBroadcast.getTitle().trim();
                if (!TextUtils.isEmpty(trim)) {
                    if (trim.equalsIgnoreCase(LanguagesKeySet.getInstance().getApp_select_subject("select subject"))) {
                        AppUtils.showSnackbar(this, this.mMainLayout, LanguagesKeySet.getInstance().getApp_please_select_subject("Please select subject!"), ImageStyle.WARNING);
                    } else {
                        // Runs on the shared thread pool rather than the serial executor, so it
                        // does not wait behind other AsyncTasks.
                        new ApprovalUploadTask(status).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null, null, null});
                    }
                }
                if (TextUtils.isEmpty(trim)) {
                    AppUtils.showSnackbar(this, this.mMainLayout, LanguagesKeySet.getInstance().getApp_please_add_subject("Please add subject!"), ImageStyle.WARNING);
                    return;
                }
                return;
            }
            AppUtils.showSnackbar(this, this.mMainLayout, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.noInternet)), ImageStyle.WARNING);
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }


    /**
     * Removes cache rows whose module id and broadcast id both match the current item.
     */
    public final void delete() {
        getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_moduleid=? AND _broadcastid=?", new String[]{objBroadcast.getModuleID(), objBroadcast.getBroadcastID()});
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and closes this screen. The module list is only started
        // afterwards, for launches from a notification or the notification center.
        super.onBackPressed();
        try {
            if (isFromNotification || isFromMyNotification) {
                startActivity(AppUtils.getModuleListIntent(this, "CustomTodoEmployee", moduleId, objBroadcast.getGroupType(), objBroadcast.getGroupID(), objBroadcast.getTagID(), isFromMyNotification, isFromNotification));
            }
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // When the locale override is enabled, the base context is wrapped so resources
            // resolve in the app's chosen language.
            if (ActivityNavigator.isLocaleOverrideEnabled()) {
                super.attachBaseContext(LocaleContextWrapper.wrap(context));
            } else {
                super.attachBaseContext(context);
            }
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * The order matters: views are bound, then the intent is read and shown, then the toolbar and
     * the list are built. makeDataVisible finally pushes the attachments parsed during
     * getIntentData into the new adapter.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.custom_todo_approval_detail_activity);
        try {
            // setSecurity is inherited from BaseActivity2. It runs before any view is bound.
            setSecurity();
            FindViews();
            getIntentData();
            setUpToolbar();
            setRecyclerViewLayoutManager();
            setRecyclerViewAdapter();
            setRecyclerAdapterListener();
            makeDataVisible();
            getBroadcastDataFromServer();
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Item ids other than this one are passed to the superclass. A match finishes the screen
        // with the exit animation and consumes the event.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        ActivityNavigator.applyExitAnimation(this);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        attachActivatedListeners();
    }

    @Override
    public void onPause() {
        // Stops any attachment playback when the screen leaves the foreground. Failures here,
        // including a null adapter, are ignored without logging.
        super.onPause();
        try {
            mRecycleAdapter.stopPlayback();
        } catch (Exception e2) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keeps fileUri across recreation. onRestoreInstanceState reads it back under the same
        // key.
        bundle.putParcelable("file_uri", this.fileUri);
    }


    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        this.fileUri = (Uri) bundle.getParcelable("file_uri");
    }

    /**
     * Parses the attachments string as a JSON array and builds one Capture per element. The list
     * is cleared only after parsing succeeds, so malformed JSON leaves any earlier entries in
     * place. An empty string leaves the list untouched.
     */
    public final void parseAttachmentArray() {
        try {
            String attachments = objBroadcast.getAttachments();
            FirestoreLogger.debug(TAG, " attachmentValue:" + attachments);

            if (!TextUtils.isEmpty(attachments)) {
                try {
                    JsonArray asJsonArray = JsonParser.parseString(attachments).getAsJsonArray();
                    mArrayList.clear();
                    for (JsonElement jsonElement : asJsonArray) {
                        Capture capture = new Capture();
                        // Each element must be a JSON object. A non-object element throws and
                        // stops the loop, keeping the captures added before it.
                        capture.dataSetter(jsonElement.getAsJsonObject());
                        mArrayList.add(capture);
                    }
                    FirestoreLogger.debug(TAG, " attachmentValue mArrayListCapture:" + mArrayList.size());
                } catch (Exception e2) {
                    FirestoreLogger.error(TAG, e2);
                }
            }
        } catch (Exception e3) {
            FirestoreLogger.error(TAG, e3);
        }
    }

    /**
     * Each field is shown only when its text is non-empty, and its label is hidden or shown
     * together with it. For example, an empty reportee remark hides both the reply text and the
     * "Employee's Reply" label.
     */
    private void populateDataToUI() {
        try {
            if (objBroadcast != null) {
                String title = objBroadcast.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    valTitle.setText(title);
                    valTitle.setVisibility(View.VISIBLE);
                } else {
                    valTitle.setVisibility(View.GONE);
                }

                String description = objBroadcast.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    valdescription.setText(description);
                    valdescription.setVisibility(View.VISIBLE);
                    descriptionLabel.setVisibility(View.VISIBLE);
                } else {
                    valdescription.setVisibility(View.GONE);
                    descriptionLabel.setVisibility(View.GONE);
                }

                String deadlineText = objBroadcast.getDeadline();
                if (!TextUtils.isEmpty(deadlineText)) {
                    // Deadline and sent-on values go through AppUtils.formatDate before display;
                    // the other fields are shown as received.
                    deadline.setText(AppUtils.formatDate(deadlineText));
                    deadline.setVisibility(View.VISIBLE);
                    deadlineLabel.setVisibility(View.VISIBLE);
                } else {
                    deadline.setVisibility(View.GONE);
                    deadlineLabel.setVisibility(View.GONE);
                }

                String reporteeRemark = objBroadcast.getReporteeRemark();
                if (!TextUtils.isEmpty(reporteeRemark)) {
                    valreportreply.setText(reporteeRemark);
                    valreportreply.setVisibility(View.VISIBLE);
                    deadlineLabeltext.setVisibility(View.VISIBLE);
                } else {
                    valreportreply.setVisibility(View.GONE);
                    deadlineLabeltext.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(objBroadcast.getSentOn())) {
                    String zoneFormatDate = AppUtils.formatDate(objBroadcast.getSentOn());
                    valsentOn.setText(zoneFormatDate);
                    valsentOn.setVisibility(View.VISIBLE);
                } else {
                    valsentOn.setVisibility(View.GONE);
                }
                parseAttachmentArray();
            }
        } catch (Exception e2) {
            FirestoreLogger.error(TAG, e2);
        }
    }

    /**
     * Posts the approve or reject decision. The progress dialog opens in onPreExecute, the request
     * runs in doInBackground, and the dialog is dismissed in handleResult before the outcome is
     * shown. responseText and isSuccess are set on the worker thread and read on the UI thread
     * after completion.
     */
    public class ApprovalUploadTask extends AsyncTask {
        public String responseText;
        public long uploadedBytes;
        public boolean isSuccess = true;
        public String errorMessage = "";
        public String approvalStatus;


        public ApprovalUploadTask(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public long getUploadedBytes() {
            return uploadedBytes;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AppUtils.showProgressDialog(getActivity(CustomTodoApprovalDetailActivity.this), LanguagesKeySet.getInstance().getApp_loader_please_wait(CustomTodoApprovalDetailActivity.this.getString(R.string.loader_please_wait)));
        }

        @Override
        public Object doInBackground(Object[] params) {
            return runUpload((Void[]) params);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            reportProgress((Integer[]) values);
        }

        @Override
        public void onPostExecute(Object result) {
            handleResult((String) result);
        }

        /**
         * isSuccess is derived from the response text by AppUtils.isSuccessResponse.
         * uploadApprovalRequest substitutes an error response for an empty result, so the check
         * gets a non-empty string on that path.
         */
        public String runUpload(Void... voids) {
            try {
                responseText = uploadApprovalRequest();
                isSuccess = AppUtils.isSuccessResponse(responseText);
                return responseText;
            } catch (Exception e2) {
                FirestoreLogger.error(CustomTodoApprovalDetailActivity.getTag(), e2);
                return null;
            }
        }

        public final String uploadApprovalRequest() {
            try {
                FirestoreLogger.debug(CustomTodoApprovalDetailActivity.getTag(), "apiUploadFileWithParameters() called");

                BasicHttpParams httpParams = new BasicHttpParams();
                // The value is in milliseconds, so 900000 ms allows 900 seconds, which is 15
                // minutes, to establish the connection.
                HttpConnectionParams.setConnectionTimeout(httpParams, 900000);
                HttpClient httpClient = new DefaultHttpClient(httpParams);

                HttpPost httpPost = new HttpPost(standin.ApiHost.url("https://demo.example/api/customtodo/approve"));
                // The bearer token and the accessToken form field come from two different
                // preference values.
                httpPost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAuthToken());
                httpPost.addHeader("ApplicationID", "YOUR_APPLICATION_ID");
                httpPost.addHeader("ApplicationVersion", "3.5.0");
                httpPost.addHeader("Platform", "Android");

                String result = null;

                MultipartEntity multipartEntity = new ProgressMultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE,
                        null,
                        StandardCharsets.UTF_8,
                        new ProgressMultipartEntity.ProgressListener() {
                            @Override
                            public void onProgress(long bytes) {
                                ApprovalUploadTask.this.getUploadedBytes();
                            }
                        }
                );

                try {
                    multipartEntity.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                    multipartEntity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));
                    multipartEntity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                    // ModuleID is filled from the item's sub-module id, not from getModuleID.
                    // BroadcastID, Title and Description are sent as they were received.
                    multipartEntity.addPart("ModuleID", new StringBody(getObjBroadcast(CustomTodoApprovalDetailActivity.this).getSubModuleID()));
                    multipartEntity.addPart("BroadcastID", new StringBody(getObjBroadcast(CustomTodoApprovalDetailActivity.this).getBroadcastID()));
                    multipartEntity.addPart("Description", new StringBody(getObjBroadcast(CustomTodoApprovalDetailActivity.this).getDescription()));
                    multipartEntity.addPart("Title", new StringBody(getObjBroadcast(CustomTodoApprovalDetailActivity.this).getTitle()));
                    // The remark is the trimmed reply text. For a rejection it is non-empty,
                    // because the reject listener checks it before the task starts.
                    multipartEntity.addPart("Remark", new StringBody(getEtAddDescription(CustomTodoApprovalDetailActivity.this).getText().toString().trim()));
                    // The status string given to the constructor: "2" for approve, "3" for reject.
                    multipartEntity.addPart("IsApproved", new StringBody(approvalStatus));
                    // Identifies the employee who submitted the item, taken from the item's
                    // submitter id.
                    multipartEntity.addPart("ApproveeEmployeeID", new StringBody(getObjBroadcast(CustomTodoApprovalDetailActivity.this).getSubmittedByEmpID()));

                    httpPost.setEntity(multipartEntity);
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity responseEntity = httpResponse.getEntity();
                    int statusCode = httpResponse.getStatusLine().getStatusCode();
                    FirestoreLogger.debug(CustomTodoApprovalDetailActivity.getTag(), " statusCode " + statusCode + " " + httpResponse.getStatusLine().getReasonPhrase());

                    // The body is read as text whatever the status code. An error page or error
                    // JSON from the server becomes the response text, and the code appears only in
                    // the debug log.
                    result = (statusCode == 200)
                            ? EntityUtils.toString(responseEntity)
                            : EntityUtils.toString(responseEntity);

                } catch (ClientProtocolException e) {
                    FirestoreLogger.error(CustomTodoApprovalDetailActivity.getTag(), e);
                } catch (IOException e) {
                    FirestoreLogger.error(CustomTodoApprovalDetailActivity.getTag(), e);
                } catch (Exception e) {
                    FirestoreLogger.error(CustomTodoApprovalDetailActivity.getTag(), e);
                } finally {
                    // Runs whether the request succeeds or throws, so connections held by this
                    // per-request client are released.
                    httpClient.getConnectionManager().shutdown();
                }

                FirestoreLogger.debug(CustomTodoApprovalDetailActivity.getTag(), "Response:: " + result);

                // A null result, from any exception above, or an empty body becomes a generated
                // error response carrying the localized "please try again" message. For example, a
                // dropped connection logs an IOException, leaves result null, and returns that
                // error string.
                if (!TextUtils.isEmpty(result)) {
                    return result;
                } else {
                    return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(
                            ApplicationLoader.getAppContext().getResources().getString(R.string.pleaseTryAgainInFewMinutes))).toString();
                }

            } catch (Exception e) {
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(
                        ApplicationLoader.getAppContext().getResources().getString(R.string.pleaseTryAgainInFewMinutes))).toString();
            }
        }

        public void reportProgress(Integer... values) {
            FirestoreLogger.debug("progress", ": " + values[0]);
        }

        /**
         * Uses the responseText field rather than the result argument. On success the text goes to
         * showMessage; otherwise the message extracted by AppUtils.getErrorMessage is shown as a
         * warning snackbar.
         */
        public void handleResult(String result) {
            super.onPostExecute(result);
            try {
                AppUtils.hideProgressDialog();
                if (isSuccess) {
                    showMessage(responseText);
                } else {
                    errorMessage = AppUtils.getErrorMessage(responseText);
                    AppUtils.showSnackbar(CustomTodoApprovalDetailActivity.this,
                            getMainLayout(CustomTodoApprovalDetailActivity.this),
                            errorMessage,
                            ImageStyle.WARNING);
                }
            } catch (Exception e2) {
                FirestoreLogger.error(CustomTodoApprovalDetailActivity.getTag(), e2);
            }
        }
    }
}
