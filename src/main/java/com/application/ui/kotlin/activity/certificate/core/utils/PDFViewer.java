/*
 * Shows a PDF stored on the device one page at a time with Android's PdfRenderer, offers a
 * download when the file is missing, and records when the last page is reached. onCreate reads
 * intent extras into fields, binds views and wires listeners, then opens the file only if id,
 * category and path are non-empty, and finishes otherwise. openRenderer opens a read-only
 * descriptor and renderer and draws page 0. renderPage turns any page into a bitmap and calls
 * updateNavigation, which sets the buttons and, on the last page, calls markAsRead for the
 * training and ExtendedProductPortfolio categories. closeRenderer releases the shared descriptor,
 * renderer and current page before each reopen and in onDestroy.
 */
package com.application.ui.kotlin.activity.certificate.core.utils;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.view.TouchImageView;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import androidx.core.view.WindowCompat;

public class PDFViewer extends BaseActivity2 {
    public static final String TAG = PDFViewer.class.getSimpleName();

    public AppCompatImageView backButton;

    public AppCompatButton nextButton;
    public AppCompatButton previousButton;
    public AppCompatTextView downloadText;
    public AppCompatTextView titleText;
    public FrameLayout pageContainer;

    /**
     * These values are read from the intent in getIntentData; path is replaced by the downloaded
     * file's path after a successful download.
     */
    public String fileId, fileSize, path, category,fileLink;
    public String moduleId;
    /**
     * Index into courseList for the training category; it is -1 when the extra is missing and 0
     * when the category is not training.
     */
    public int position;
    public Intent intent;
    /**
     * Starts as an empty object but is replaced by the "universal_object" extra when that key is
     * present, which may leave it null.
     */
    public Universal universal = new Universal();
    public ArrayList<Course> courseList;
    public FileInfo fileInfo;
    /**
     * Read state from the "IsRead" extra; the ExtendedProductPortfolio branch of markAsRead uses
     * it as the gate for view reporting and sets it true once reported.
     */
    public boolean isRead;
    public LinearLayout contentLayout;

    /**
     * fileDescriptor, renderer and currentPage together form one open document; closeRenderer
     * releases them page first, renderer next and descriptor last.
     */
    public ParcelFileDescriptor fileDescriptor;
    public PdfRenderer renderer;
    public PdfRenderer.Page currentPage;
    public TouchImageView pageImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ActivityHelper.prepare runs before super.onCreate, and the window flags are set before
        // setContentView.
        ActivityHelper.prepare(this);
        super.onCreate(savedInstanceState);

        setupFullscreen();
        setContentView(R.layout.activity_photo_pdf_viewer);

        setSecurity();
        setupBackButton();
        // Intent data must be read before setupUi and openDocumentIfReady, since setupListeners
        // checks category and the download handler uses path, fileLink and courseList.
        getIntentData();
        bindViews();
        setupUi();
        // Opening comes after setupUi, so the page image and navigation buttons it updates are
        // already bound.
        openDocumentIfReady();
        // Uses contentLayout, so it must follow bindViews.
        AppUtils.applyInsetPadding(contentLayout, getWindow(), this, false, true);
    }

    public final void setupFullscreen() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor area, and light
        // status bars switch the status bar icons to a dark tint.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    private void bindViews() {
        try {
            contentLayout = findViewById(R.id.container_content);
            pageContainer = findViewById(R.id.rl_main);
            pageImage = findViewById(R.id.page_image);
            downloadText = findViewById(R.id.tv_download);

            titleText = findViewById(R.id.tv_web_title);

            previousButton = findViewById(R.id.previousButton);
            nextButton = findViewById(R.id.nextButton);

            // Button labels come from LanguagesKeySet, which is given the bundled string resource
            // as its argument.
            previousButton.setText(LanguagesKeySet.getInstance().
                    getApp_previous(getResources().getString(R.string.app_previous)));

            nextButton.setText(LanguagesKeySet.getInstance().
                    getApp_next(getResources().getString(R.string.app_next)));

            AppUtils.styleTextView(titleText);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void openRenderer() {
        try {
            // The download prompt is hidden first and shown again only when the file is missing or
            // opening it throws.
            downloadText.setVisibility(View.GONE);
            if (checkIfFileExists(path)) {
                FirestoreLogger.logDebug(TAG, ">>>>>>>>>>>> openRenderer >>>>>>>>>>");
                FirestoreLogger.logDebug(TAG, path);
                // Releases any earlier document before opening, so reopening after a download
                // replaces it instead of leaving it open.
                closeRenderer();
                // A file that is not a valid PDF makes the PdfRenderer constructor throw, which
                // lands in the catch and shows the download prompt.
                fileDescriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
                // This is the PdfRenderer we use to render the PDF.
                renderer = new PdfRenderer(fileDescriptor);
                // Always starts at the first page; renderPage also updates navigation and may mark
                // the file as read.
                renderPage(0);
            /*****************************Mixpanel********************************************/
                if (courseList != null && courseList.size() > position) {
                    // Reached only when position is below the list size, which keeps get(position)
                    // in range for high indexes.
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().
                                actionPerformed(
                                        courseList.get(position).getmFileID()
                                                + " File Opened",
                                        null, null, null, courseList.get(position).getmName(),
                                        courseList.get(position).getmFileID(), "pdf",
                                        null, null, null, null, null,
                                        universal.getTitle(), AppUtils.findModuleName(moduleId)
                                        , null);
                    }
                }
            } else {
                // The file is missing locally, so offer the download option.
                downloadText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            downloadText.setVisibility(View.VISIBLE);
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens the document when the id, category and path are present, otherwise closes this activity.
     */
    private void openDocumentIfReady() {
        try {
            // getIntentData prefixes category with an empty string, so a missing category extra
            // becomes the text "null" and passes here; only an empty category string fails the
            // category test.
            if (!TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(path)) {
                openRenderer();
            } else {
                // Without the data needed to open a document, the activity closes with the shared
                // exit transition.
                finish();
                ActivityNavigator.applyExitTransition(this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Turns on accelerometer rotation and sets the user rotation setting.
     */
    private void disableAutoRotation() {
        try {
            // Writing system settings needs the WRITE_SETTINGS permission; without it putInt
            // throws a SecurityException, which is logged.
            Settings.System.putInt(
                    getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 1
            );
            Settings.System.putInt(
                    getContentResolver(),
                    Settings.System.USER_ROTATION, Surface.ROTATION_90
            );
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupBackButton() {
        try {
            backButton = findViewById(R.id.button_fork_back);
            // Back closes the viewer with the same exit transition used by the other close paths.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.applyExitTransition(PDFViewer.this);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRippleButtons() {
        try {
            // Ripples are applied through the inherited setMaterialRippleWithGrayOnView before
            // setupUi attaches the listeners.
            setMaterialRippleWithGrayOnView(nextButton);
            setMaterialRippleWithGrayOnView(previousButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupListeners() {
        try {
            // Certificates hide page navigation here, but updateNavigation sets visibility again
            // from the page count each time a page is rendered.
            if (category != null) {
                if (category.equalsIgnoreCase("Certificate")) {
                    nextButton.setVisibility(View.GONE);
                    previousButton.setVisibility(View.GONE);
                }
            }

            downloadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Offline, nothing is deleted and a snackbar asks the user to check the
                        // connection.
                        if (AppUtils.isNetworkAvailable()) {
                            // courseList is filled only for the training category, so whether it
                            // is present chooses between the course entry at position and the
                            // loose file fields from the intent.
                            if (courseList != null) {
                                // With position -1, get throws here and the outer catch logs it
                                // before anything is deleted.
                                File file = new File(courseList.get(position).getmFilePath());
                                // The file is deleted before the size is parsed, so a null or
                                // non-numeric size makes Long.parseLong throw into the outer
                                // catch, leaving neither file nor download.
                                AppUtils.deleteFile(file);

                                // Download file.
                                FileDownloadTask fileDownloadTask = new FileDownloadTask(
                                        PDFViewer.this,
                                        false,
                                        false,
                                        courseList.get(position).getmURL(),
                                        courseList.get(position).getmFilePath(),
                                        4,
                                        Long.parseLong(courseList.get(position).getmFileSize()),
                                        TAG);
                                fileDownloadTask.execute();

                                fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadFinished(boolean isSuccess, String path) {
                                        try {
                                            if (isSuccess) {
                                                // The path reported by the task becomes the viewer's
                                                // path, so openDocumentIfReady and openRenderer use
                                                // the new file.
                                                PDFViewer.this.path = path;
                                                if (checkIfFileExists(path)) {
                                                    ActivityNavigator.showToast(PDFViewer.this, "Successfully downloaded");
                                                    // Re-runs the full open path, which closes any
                                                    // earlier renderer and shows page one.
                                                    openDocumentIfReady();
                                                } else {
                                                    // A reported success with no file on disk is handled
                                                    // like a failure, and the user is asked to download
                                                    // again.
                                                    ActivityNavigator.showToast(PDFViewer.this, LanguagesKeySet.getInstance().
                                                            getApp_please_download_again_by_clicking_download(
                                                                    getResources().getString(R.string.App_please_download_again_by_clicking_download_)));
                                                }
                                            } else {
                                                ActivityNavigator.showToast(PDFViewer.this, LanguagesKeySet.getInstance().
                                                        getApp_please_download_again_by_clicking_download(
                                                                getResources().getString(R.string.App_please_download_again_by_clicking_download_)));
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            FirestoreLogger.logException(TAG, e);
                                        }
                                    }
                                });
                            } else {
                                // This branch uses path, fileLink and fileSize from the intent; a
                                // null path makes new File throw before anything is deleted.
                                File file = new File(path);
                                // An empty size string is parsed as 0 instead of throwing, while a
                                // null fileSize throws after this delete and is logged.
                                AppUtils.deleteFile(file);

                                // Download file.
                                FileDownloadTask fileDownloadTask = new FileDownloadTask(
                                        PDFViewer.this,
                                        false,
                                        false,
                                        fileLink,
                                        path,
                                        4,
                                        Long.parseLong(fileSize.isEmpty() ? "0" : fileSize),
                                        TAG);
                                fileDownloadTask.execute();

                                fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadFinished(boolean isSuccess, String path) {
                                        try {
                                            if (isSuccess) {
                                                PDFViewer.this.path = path;
                                                if (checkIfFileExists(path)) {
                                                    ActivityNavigator.showToast(PDFViewer.this, "Successfully downloaded");
                                                    openDocumentIfReady();
                                                } else {
                                                    ActivityNavigator.showToast(PDFViewer.this, LanguagesKeySet.getInstance().
                                                            getApp_please_download_again_by_clicking_download(
                                                                    getResources().getString(R.string.App_please_download_again_by_clicking_download_)));
                                                }
                                            } else {
                                                ActivityNavigator.showToast(PDFViewer.this, LanguagesKeySet.getInstance().
                                                        getApp_please_download_again_by_clicking_download(
                                                                getResources().getString(R.string.App_please_download_again_by_clicking_download_)));
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            FirestoreLogger.logException(TAG, e);
                                        }
                                    }
                                });
                            }
                        } else {
                            AppUtils.showSnackbar(PDFViewer.this,pageContainer,
                                    LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),ImageStyle.ALERT);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }


                }
            });

            // Clicks the download prompt once during setup, which in onCreate happens before
            // openDocumentIfReady; with a network connection this deletes the local file and
            // starts a fresh download.
            downloadText.performClick();

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // currentPage is null until a page has been rendered, so a click before
                        // then throws and is only logged.
                        int index = currentPage.getIndex();
                        renderPage(index + 1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int index = currentPage.getIndex();
                        // The previous button is disabled on page 0, so while it is enabled index
                        // - 1 is at least 0.
                        renderPage(index - 1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupUi() {
        setupRippleButtons();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the document after the superclass teardown; closeRenderer tolerates fields that
        // were never opened.
        closeRenderer();
    }

    /**
     * Closes the {@link PdfRenderer} and related resources.
     *
     */
    private void closeRenderer() {
        try {

            // Pages must be closed before their renderer, and the renderer before its descriptor;
            // each field is nulled so a second call does nothing.
            if (null != currentPage) {
                currentPage.close();
                currentPage = null;
            }
            if (null != renderer) {
                renderer.close();
                renderer = null;
            }
            if (null != fileDescriptor) {
                fileDescriptor.close();
                fileDescriptor = null;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows a {@link PdfRenderer.Page}.
     *
     * @param index {@link Integer} pdf page number
     */
    private void renderPage(int index) {
        try {
            // Indexes past the last page are ignored; a negative index makes openPage throw, which
            // the catch logs.
            if (renderer.getPageCount() <= index) {
                return;
            }
            // Make sure to close the current page before opening another one.
            if (null != currentPage) {
                // PdfRenderer allows only one open page at a time, and openPage throws while
                // another is still open.
                currentPage.close();
            }
            // Use `openPage` to open a specific page in PDF.
            currentPage = renderer.openPage(index);
            // Important: the destination bitmap must be ARGB (not RGB).
            int scale = Math.max(1, getResources().getDisplayMetrics().densityDpi / 144);
            // The scale is densityDpi divided by 144 in integer division, at least 1: 480 dpi
            // gives 3, 320 gives 2, 160 gives 1, and 120 gives 0, which is raised to 1. Page sizes
            // are in points, so a 612 by 792 page at 480 dpi becomes a 1836 by 2376 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(
                    (currentPage.getWidth() * scale),
                    (currentPage.getHeight() * scale),
                    Bitmap.Config.ARGB_8888);
            // A null clip and null transform render the whole page scaled to fill the bitmap.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageImage.setImageBitmap(bitmap);
            // updateNavigation reads the new currentPage, so it must run after openPage.
            updateNavigation();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void markAsRead() {
        try {
            // markAsRead runs each time the last page is shown, so the local write and analytics
            // event can repeat; only the statistics call is gated by validViewCall.
            if (category.equalsIgnoreCase("training")) {
                // Stores the file id with _isread set to "true" through CacheManager at
                // FileContract.CONTENT_URI.
                ContentValues mContents = new ContentValues();
                mContents.put("_fileid",
                        courseList.get(position).getmFileID());
                mContents.put("_isread",
                        String.valueOf(true));

                CacheManager.getInstance2()
                        .saveValues(
                                PDFViewer.this,
                                getContentResolver(),
                                FileContract.CONTENT_URI,
                                mContents,
                                false, "",
                                null);
                // Report to the server only if the course is not archived.
                if (universal != null && !universal.getIsArchived()) {
                    // The course entry's read flag is checked here and set true only at the end of
                    // this branch.
                    if (validViewCall(courseList.get(position).isRead())) {
                        BroadcastReporter.sendFileStatistics(
                                courseList.get(position).getmFileID(),
                                Actions.getInstance().getView(), "1");
                    }
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().
                                actionPerformed(
                                        courseList.get(position).getmFileID() + " File Viewed Completely",
                                        null,
                                        null,
                                        null,
                                        courseList.get(position).getmName(),
                                        courseList.get(position).getmFileID(),
                                        "pdf",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        universal.getTitle(),
                                        AppUtils.findModuleName(moduleId),
                                        null);
                    }
                }
                // Updates the in-memory course entry even when the course is archived.
                courseList.get(position).setRead(true);
            } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                ContentValues mContents = new ContentValues();
                // fileInfo comes from the "object" extra; if that extra is absent this throws and
                // the catch logs it.
                mContents.put("_fileid",
                        fileInfo.getFileID());
                mContents.put("_isread",
                        String.valueOf(true));

                CacheManager.getInstance2().saveValues(
                        PDFViewer.this,
                        getContentResolver(),
                        FileContract.CONTENT_URI,
                        mContents,
                        false, "",
                        null);
                if (universal != null && !universal.getIsArchived()) {
                    // Unlike the training branch, the local isRead flag is set only when
                    // validViewCall allows the report.
                    if (validViewCall(isRead)) {
                        isRead = true;
                        BroadcastReporter.sendFileStatistics(fileInfo.getFileID(),
                                Actions.getInstance().getView(), "1");
                    }
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().
                                actionPerformed(
                                        fileInfo.getFileID() + " File Viewed Completely",
                                        null, null, null, fileInfo.getName(),
                                        fileInfo.getFileID(), "pdf",
                                        null, null, null, null, null,
                                        universal.getTitle(),
                                        AppUtils.findModuleName(moduleId)
                                        , null);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Updates the state of related buttons
     */
    private void updateNavigation() {
        try {
            // Example: a 5-page file at index 4 disables next, enables previous and marks the file
            // read; at index 0 previous is disabled.
            int index = currentPage.getIndex();
            int pageCount = renderer.getPageCount();

            if (pageCount == 1) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
            }

            previousButton.setEnabled(0 != index);
            nextButton.setEnabled(index + 1 < pageCount);
            // Enabled buttons get their background from ToolbarHelper; disabled ones fall back to
            // the list background drawable.
            if (nextButton.isEnabled()) {
                ToolbarHelper.getInstance(PDFViewer.this).applyButtonBackground(PDFViewer.this, PDFViewer.this, nextButton);
            } else {
                nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_video_list));
            }
            // Reaching the last page marks the document as read; a single-page document counts as
            // read as soon as it is shown. Training also needs a non-empty list and a position
            // other than the default -1.
            if (!nextButton.isEnabled()) {
                if (category.equalsIgnoreCase("training")) {
                    if (courseList != null && courseList.size() > 0 && position != -1) {
                        markAsRead();
                        courseList.size();
                    }
                } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                    markAsRead();
                }
            }
            if (previousButton.isEnabled()) {
                ToolbarHelper.getInstance(PDFViewer.this).applyButtonBackground(PDFViewer.this, PDFViewer.this, previousButton);
            } else {
                previousButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_video_list));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Get the intent data from the previous fragment/activity.
     */
    private void getIntentData() {
        intent = getIntent();
        if (intent != null) {
            try {
                fileId = intent.getStringExtra("id");
                // Concatenating with an empty string turns a missing category into "null", so
                // later equalsIgnoreCase calls never see a null category.
                category = "" + intent.getStringExtra("category");
                path = intent.getStringExtra("path");
                fileSize = intent.getStringExtra("filesize");
                fileLink = intent.getStringExtra("filelink");
                if (intent.hasExtra("moduleId"))
                    moduleId = intent.getStringExtra("moduleId");
                if (intent.hasExtra("universal_object"))
                    universal = intent.getParcelableExtra("universal_object");
                // courseList and position are read only for training; other categories keep a null
                // list and position 0.
                if (category.equalsIgnoreCase("training")) {
                    courseList = intent.getParcelableArrayListExtra("course");
                    position = intent.getIntExtra("position", -1);
                }
                isRead = intent.getBooleanExtra("IsRead", false);
                if (intent.hasExtra("object")) {
                    fileInfo = intent.getParcelableExtra("object");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
                // Closing here does not stop onCreate, which still runs the remaining setup steps.
                finish();
                ActivityNavigator.applyExitTransition(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish and the exit transition run after the inherited back handling.
        try {
            finish();
            ActivityNavigator.applyExitTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(this);
            return true;
        } else if (itemId == R.id.action_orientation) {
            // The stored landscape preference, not the current screen, chooses the direction: if
            // it is set, portrait is requested; otherwise the rotation settings are written and
            // landscape is requested. The flag is then flipped.
            if (ApplicationLoader.getInstance().getPreferences().isLandscape()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            } else {
                disableAutoRotation();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }
            ApplicationLoader.getInstance().getPreferences().setLandscape(!ApplicationLoader.getInstance().getPreferences().isLandscape());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Reports the screen as "PDF Viewer" on every resume, including each return to the
            // activity.
            ScreenTracker.trackScreen("PDF Viewer", PDFViewer.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
