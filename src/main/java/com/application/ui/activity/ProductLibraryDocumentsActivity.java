/*
 * Shows the files carried by a Universal object passed in the intent, and opens, downloads or
 * clears their local copies. onCreate reads the intent data first, binds views, themes the
 * toolbar, then attaches a linear layout manager and an adapter, and refreshList fills the rows
 * and toggles the empty-state panel. openFileOrDownload sends some type codes straight to
 * openFile; other types open if a local copy exists at getRemoteURLPath, or are fetched with
 * FileDownloadTask, whose listener then opens them. openFile either launches a viewer activity
 * with a shared set of extras or hands office files to FileOpener and records the read. Every step
 * reads the shared universalData.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ProductFileAdapter;
import unnamed.ToolbarHelper;

public class ProductLibraryDocumentsActivity extends BaseActivity2 {
    /**
     * Tag passed to every FirestoreLogger call and to each FileDownloadTask this class creates.
     */
    public static final String LOG_TAG = ProductLibraryDocumentsActivity.class.getSimpleName();
    /**
     * Starts as an empty Universal so that its getters can be called when the intent has no
     * "universal_object" extra. getIntentData replaces it, and it then supplies the file list,
     * title, module ID and broadcast ID used for the list and for intent extras.
     */
    public Universal universalData = new Universal();
    public ProductFileAdapter adapter;
    public RecyclerView recyclerView;
    public AppCompatButton refreshButton;
    public Toolbar toolbar;
    public ImageView backButton;

    public LinearLayout emptyStateLayout;
    public AppCompatTextView emptyTitleView, emptyMessageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_library_files);
        setSecurity();//screen security
        // Must run before initToolbarViews, which builds the title from universalData, and before
        // setupAdapter, which fills the list from it.
        getIntentData();
        bindViews();
        initToolbarViews();
        applyToolbarTheme();

        // setupClickListeners dereferences refreshButton and backButton, so bindViews and
        // initToolbarViews must already have assigned them. The layout manager is attached before
        // the adapter so the rows from the first refreshList can be laid out.
        setupRefreshRipple();
        setupClickListeners();
        setupLayoutManager();
        setupAdapter();
    }

    private void bindViews() {
        try {
            recyclerView = findViewById(R.id.recycler);
            emptyStateLayout = findViewById(R.id.emptyStateLayout);

            emptyTitleView = findViewById(R.id.emptyTitleView);
            emptyMessageView = findViewById(R.id.emptyMessageView);
            refreshButton = findViewById(R.id.refreshButton);

            AppCompatButton refreshButton = findViewById(R.id.refreshButton);
            // Label text comes from LanguagesKeySet, which is passed the bundled string resource.
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void initToolbarViews() {
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            LinearLayout clearIconLayout = (LinearLayout) findViewById(R.id.clearIconLayout);
            AppCompatTextView tvTitle = (AppCompatTextView) findViewById(R.id.titleTextView);
            backButton = (ImageView) findViewById(R.id.back_Toolbar_id);

            // If the passed title is empty, the toolbar shows the module name looked up from the
            // module ID instead.
            tvTitle.setText(TextUtils.isEmpty(universalData.getTitle()) ? AppUtils.findModuleName(universalData.getModuleID()) : universalData.getTitle());
            tvTitle.setTextColor(getResources().getColor(R.color.main_toolbar_text_color));

            setSupportActionBar(toolbar);

            // Tapping the clear icon only opens a confirmation dialog. Data is deleted only by the
            // positive button, and Cancel just dismisses the dialog.
            clearIconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProductLibraryDocumentsActivity.this);
                    builder.setTitle("Are you sure?");
                    builder.setMessage("It will clear all downloaded data of following list.");
                    builder.setCancelable(true);
                    builder.setPositiveButton("OK, Delete All", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Goes through the static helper, which calls clearAllData on this
                            // activity.
                            runClearAllData(ProductLibraryDocumentsActivity.this);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void applyToolbarTheme() {
        try {
            ToolbarHelper helper = ToolbarHelper.getInstance(ProductLibraryDocumentsActivity.this);
            helper.applyTheme(ProductLibraryDocumentsActivity.this, ProductLibraryDocumentsActivity.this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    private void setupRefreshRipple() {
        try {
            setMaterialRippleOnView(refreshButton);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void setupAdapter() {
        adapter = new ProductFileAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Fills the list at once from the intent data. refreshList also updates the empty-state
        // panel, so the empty-state views must already be bound.
        refreshList(universalData);
    }

    private void setupLayoutManager() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupClickListeners() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applies the same in-memory universalData and fetches nothing new. It only
                // rebinds the current list and the empty state.
                updateAdapterData(ProductLibraryDocumentsActivity.this, getUniversalData(ProductLibraryDocumentsActivity.this));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getIntentData() {
        try {
            // When the extra is absent, the default empty Universal from the field initializer is
            // kept.
            if (getIntent().hasExtra("universal_object")) {
                universalData = getIntent().getParcelableExtra("universal_object");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * The value passed as position is forwarded to openFile as its type code, and
     * openFileOrDownload passes the type code here. After a reported success the file's presence
     * at getRemoteURLPath is checked again, because openFile reads it from that path. A failure,
     * or a missing file, shows the download-again message.
     */
    public final void downloadFile(final FileInfo fileInfo, final int position) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Long.parseLong throws on a null or non-numeric size. The catch below logs it,
                // and then no download starts and no message is shown.
                FileDownloadTask downloadingTask = new FileDownloadTask(this, false, false, fileInfo.getRemoteURL(), fileInfo.getRemoteURLPath(), position, (Long.parseLong(fileInfo.getSize())), LOG_TAG);
                downloadingTask.execute();
                downloadingTask.setListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onComplete(boolean flag, String msg) {
                        if (flag) {
                            boolean checkIfFileExists = checkIfFileExists(fileInfo.getRemoteURLPath());
                            if (checkIfFileExists) {
                                openDownloadedFile(ProductLibraryDocumentsActivity.this, position, fileInfo);
                            } else {
                                ActivityNavigator.showMessage(ProductLibraryDocumentsActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(ProductLibraryDocumentsActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            ActivityNavigator.showMessage(ProductLibraryDocumentsActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(ProductLibraryDocumentsActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // When offline, no task is created and only the file-not-available message
                // appears.
                ActivityNavigator.showMessage(ProductLibraryDocumentsActivity.this, LanguagesKeySet.getInstance().getApp_file_not_available(ProductLibraryDocumentsActivity.this.getResources().getString(R.string.app_file_not_available)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Works like downloadFile, but derives the type code itself and leaves all completion handling
     * to the caller's listener. Nothing is opened or checked here.
     */
    public void downloadFileWithCallback(final FileInfo fileInfo, FileDownloadTask.DownloadListener downloadListener) {
        try {
            int fileType = AppUtils.getFileTypeCode(fileInfo.getType());
            if (AppUtils.isNetworkAvailable()) {
                FileDownloadTask downloadingTask = new FileDownloadTask(this, false, false, fileInfo.getRemoteURL(), fileInfo.getRemoteURLPath(), fileType, (Long.parseLong(fileInfo.getSize())), LOG_TAG);
                downloadingTask.execute();
                downloadingTask.setListener(downloadListener);
            } else {
                ActivityNavigator.showMessage(ProductLibraryDocumentsActivity.this, LanguagesKeySet.getInstance().getApp_file_not_available(ProductLibraryDocumentsActivity.this.getResources().getString(R.string.app_file_not_available)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    public final void openScormPage(String filelink, FileInfo object) {
        try {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("activityTitle", "scorm");
            intent.putExtra("link", filelink);
            intent.putExtra("position", 0);
            intent.putExtra("category", "ExtendedProductPortfolio");
            intent.putExtra("id", universalData.getBroadcastID());
            intent.putExtra("moduleId", universalData.getModuleID());
            intent.putExtra("universal_object", universalData);
            intent.putExtra("IsRead", object.getIsRead());
            intent.putExtra("object", object);
            startActivity(intent);
            ActivityNavigator.animateForward(this);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * These static helpers forward to instance methods on the given activity, so the anonymous
     * listeners above can call through an explicit activity reference.
     */
    public static Universal getUniversalData(ProductLibraryDocumentsActivity context) {
        return context.universalData;
    }

    public static void runClearAllData(ProductLibraryDocumentsActivity activity) {
        activity.clearAllData();
    }

    public static void openDownloadedFile(ProductLibraryDocumentsActivity activity, int position, FileInfo object) {
        activity.openFile(position, object);
    }

    public static void updateAdapterData(ProductLibraryDocumentsActivity activity, Universal universalData) {
        activity.refreshList(universalData);
    }

    /**
     * Deletes the local copy of each listed file, found at its getRemoteURLPath. The FileInfo
     * entries stay in the list, so the same rows remain and are rebound by notifyDataSetChanged. A
     * null list throws before the toast and is only logged.
     */
    public final void clearAllData() {
        try {
            if (universalData != null) {
                ArrayList<FileInfo> list = universalData.getmArrayListFileInfo();
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i).getRemoteURLPath());
                    AppUtils.deleteFile(file);
                }
                Toast.makeText(this, "Successfully cleared all data.", Toast.LENGTH_SHORT).show();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Example: type code 4 with no file at its path calls downloadFile(fileInfo, 4). On success
     * that calls openDownloadedFile(activity, 4, fileInfo) and then openFile(4, …), which launches
     * PdfRendererActivity.
     */
    public void openFileOrDownload(final FileInfo fileInfo) {
        int fileType = AppUtils.getFileTypeCode(fileInfo.getType());
        switch (fileType) {
            // SCORM, video and audio open without a local copy
            case 28:
            case 27:
            case 2:
            case 1:
                openFile(fileType, fileInfo);
                break;

            // Also covers codes 0, 3, 4, 5 and 6 and any unlisted code. An unlisted code is still
            // downloaded, but openFile matches no case for it and does nothing.
            default: {
                boolean checkIfFileExists = checkIfFileExists(fileInfo.getRemoteURLPath());
                if (checkIfFileExists) {
                    openFile(fileType, fileInfo);
                } else {
                    downloadFile(fileInfo, fileType);
                }
                break;
            }
        }
    }

    /**
     * fileType selects the handler. Cases that launch a viewer activity build Intent i, and cases
     * that handle the file themselves leave i null so the shared launch step below is skipped.
     */
    public final void openFile(int fileType, FileInfo object) {
        try {
            Intent i = null;
            switch (fileType) {
                // SCORM content
                case 27:
                case 28: {
                    i = null;
                    openScormPage(object.getRemoteURL(), object);
                    break;
                }
                // image
                case 0: {
                    i = new Intent(this, ImageFullScreenActivityTest.class);
                    ArrayList<FileInfo> arrayList = new ArrayList<>();
                    arrayList.add(object);
                    i.putExtra("object", arrayList);
                    i.putExtra("position", 0);
                    break;
                }
                // audio
                case 2: {
                    i = new Intent(this, AudioFullScreenActivity.class);
                    i.putExtra("path", object.getRemoteURLPath());
                    i.putExtra("filelink", object.getRemoteURL());
                    i.putExtra("filesize", object.getSize());
                    i.putExtra("id", universalData.getBroadcastID());
                    i.putExtra("category", AppUtils.getCategoryFromModule2(universalData.getModuleID()));
                    i.putExtra("time", 0);
                    i.putExtra("IsRead", object.getIsRead());
                    i.putExtra("object", object);
                    break;
                }
                // video
                case 1: {
                    i = new Intent(this, VideoFullScreenActivity.class);
                    i.putExtra("path", object.getRemoteURLPath());
                    i.putExtra("filelink", object.getRemoteURL());
                    i.putExtra("filesize", object.getSize());
                    i.putExtra("time", 0);
                    i.putExtra("id", universalData.getBroadcastID());
                    i.putExtra("category", AppUtils.getCategoryFromModule2(universalData.getModuleID()));
                    i.putExtra("IsRead", object.getIsRead());
                    i.putExtra("object", object);
                    break;
                }
                // Word document
                case 3: {
                    i = null;
                    boolean checkFile = checkIfFileExists(object.getRemoteURLPath());
                    if (checkFile) {
                        // FileOpener opens the local copy with this MIME type, aimed at one
                        // specific app package. If the file is missing nothing opens, but the read
                        // is still recorded below.
                        FileOpener.openWithPackage(this, object.getRemoteURLPath(), "application/msword", "com.microsoft.office.officehubrow");
                    }
                    // In this class only the three office types call markFileAsRead; viewer
                    // activities receive "IsRead" and the file object instead.
                    markFileAsRead(object);
                    break;
                }
                // PowerPoint presentation
                case 5: {
                    i = null;
                    boolean checkFile = checkIfFileExists(object.getRemoteURLPath());
                    if (checkFile) {
                        FileOpener.openWithPackage(this, object.getRemoteURLPath(), "application/vnd.ms-powerpoint", "com.microsoft.office.officehubrow");
                    }
                    markFileAsRead(object);

                    break;
                }
                // Excel sheet
                case 6: {
                    i = null;
                    boolean checkFile = checkIfFileExists(object.getRemoteURLPath());
                    if (checkFile) {
                        FileOpener.openWithPackage(this, object.getRemoteURLPath(), "application/vnd.ms-excel", "com.microsoft.office.officehubrow");
                    }
                    markFileAsRead(object);

                    break;
                }
                // PDF
                case 4: {
                    i = new Intent(this, PdfRendererActivity.class);
                    i.putExtra("path", object.getRemoteURLPath());
                    i.putExtra("filelink", object.getRemoteURL());
                    i.putExtra("filesize", object.getSize());
                    i.putExtra("IsRead", object.getIsRead());
                    i.putExtra("object", object);
                    break;
                }
            }
            // These common extras are put after the case-specific ones, and putExtra replaces a
            // value under the same key. So "category" ends up as "ExtendedProductPortfolio" even
            // for audio and video, and "position" is always 0.
            if (i != null) {
                i.putExtra("IsRead", object.getIsRead());
                i.putExtra("position", 0);
                i.putExtra("universal_object", universalData);
                i.putExtra("category", "ExtendedProductPortfolio");
                i.putExtra("fileid", object.getFileID());
                i.putExtra("id", universalData.getBroadcastID());
                i.putExtra("moduleId", universalData.getModuleID());
                // Appending "" turns the module ID into the String argument findModuleName is
                // given here.
                i.putExtra("title", AppUtils.findModuleName(universalData.getModuleID() + ""));
                startActivity(i);
                ActivityNavigator.animateForward(this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    public final void refreshList(Universal object) {
        try {
            // If this throws, for example on a null list, the exception is logged and the previous
            // rows and empty state stay as they were.
            adapter.setItems(object.getmArrayListFileInfo());
            updateEmptyState(object.getmArrayListFileInfo().size());
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void updateEmptyState(int requiredSize) {
        // A size of zero or less shows the panel with fixed English text; any positive count hides
        // it.
        if (requiredSize <= 0) {
            emptyTitleView.setText("It looks empty here!");
            emptyMessageView.setText("Please try again after sometime.");
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Saves a row with _fileid and _isread "true" through CacheManager to
     * FileContract.CONTENT_URI. A view statistic is sent only when universalData is not archived
     * and validViewCall accepts the IsRead value currently on the object.
     */
    public final void markFileAsRead(FileInfo object) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("_fileid", object.getFileID());
            cv.put("_isread", String.valueOf(true));
            CacheManager.getInstance2().saveValues(this, getContentResolver(), FileContract.CONTENT_URI, cv, false, "", null);
            if (universalData != null) {
                if (!universalData.getIsArchived() && validViewCall(object.getIsRead())) {
                    BroadcastReporter.sendFileStatistics(object.getFileID(), Actions.getInstance().getView(), "1");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The activity is finished and then the navigator's back transition is applied, so leaving
        // this screen uses that animation.
        finish();
        ActivityNavigator.animateBack(this);

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
