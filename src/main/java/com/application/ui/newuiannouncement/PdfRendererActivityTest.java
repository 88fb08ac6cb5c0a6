/*
 * Shows a PDF stored on the device one page at a time, with previous and next buttons, and offers
 * a re-download when the file is missing or cannot be opened. onCreate reads the intent extras,
 * binds the views, attaches listeners and then calls openDocumentOrExit, which opens a
 * ParcelFileDescriptor and PdfRenderer and renders page 0. Each renderPage call closes the open
 * page before opening the next one, then updatePageIndicator sets the buttons and title and calls
 * markAsRead once the last page is shown. The renderer, its descriptor and the open page are
 * shared fields that closeRenderer releases in onDestroy. The category extra picks the
 * bookkeeping: "training" uses the course list and position, and "ExtendedProductPortfolio" uses
 * the FileInfo extra.
 */
package com.application.ui.newuiannouncement;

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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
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
import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.CacheManager;
import unnamed.CourseLauncher;
import unnamed.DownloadTask;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.ScreenTracker;

/**
 * Activity for the PDF viewer; each field below is filled by getIntentData, bindViews or
 * openRenderer before the listeners read it.
 */
public class PdfRendererActivityTest extends BaseActivity2 {

    private static final String TAG = "PdfRendererActivityTest";
    /**
     * The single page the renderer has open. Its index drives next, previous and the page title,
     * and it is null until the first page renders.
     */
    private PdfRenderer.Page currentPage;
    /**
     * Created in openRenderer from fileDescriptor and released in closeRenderer.
     */
    private PdfRenderer pdfRenderer;
    private FileInfo fileInfo;
    private ParcelFileDescriptor fileDescriptor;
    private TouchImageView pageImage;
    private AppCompatTextView downloadPrompt;
    private AppCompatButton previousButton;
    private AppCompatButton nextButton;
    private AppCompatTextView nextCourseView;
    Intent intent;
    private FrameLayout containerLayout;
    private AppCompatTextView titleView;
    private ImageView rotateButton;
    private FrameLayout parentLayout;
    /**
     * Raw list whose elements are cast to Course. It is set only when the category is "training"
     * and stays null otherwise.
     */
    private ArrayList courseList;

    /**
     * Read flag from the "IsRead" extra. For ExtendedProductPortfolio it becomes true after the
     * first view statistic is sent, so later checks on the last page pass true to validViewCall.
     */
    private boolean isRead;

    private String fileId;
    private String category;
    private String filePath;
    private String fileSize;
    private String fileLink;
    /**
     * Index into courseList. It is -1 when a training intent has no "position" extra and stays 0
     * for any other category.
     */
    private int position;
    private String moduleId;
    private ImageView closeButton;
    /**
     * Starts as an empty Universal so getTitle and getIsArchived have an object to work on when no
     * "universal_object" extra arrives.
     */
    private Universal universalObject = new Universal();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any view or intent handling.
        ActivityHelper.applySecurity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_renderer);
        // The layout also holds the older PDF screen's views; only this screen's own show.
        findViewById(R.id.parentLayout).setVisibility(View.VISIBLE);
        // The order of these steps matters. setupToolbar binds titleView, which
        // updatePageIndicator writes. getIntentData must come before setupUi because the listeners
        // branch on category. openDocumentOrExit comes last because it renders into the bound
        // views and may finish the activity.
        setSecurity();
        setupToolbar();
        getIntentData();
        bindViews();
        setupUi();
        openDocumentOrExit();
        AppUtils.applyInsetPadding(containerLayout, getWindow(), this, false, true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the page, renderer and descriptor after the base teardown; none of them is used
        // past this point.
        closeRenderer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes with the exit transition, and the rotate menu item toggles orientation the
        // same way as the rotate icon.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.exitActivity(this);
            return true;

        } else if (id == R.id.action_rotate) {
            // The stored landscape flag describes the current orientation. For example, when it is
            // false, the system rotation settings are written, landscape is requested and the flag
            // becomes true.
            if (ApplicationLoader.getInstance().getPreferences().isLandscape()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            } else {
                resetRotationSettings();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }
            ApplicationLoader.getInstance().getPreferences().setLandscape(!ApplicationLoader.getInstance().getPreferences().isLandscape());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The exit transition runs after the default back handling; any failure in it is only
        // logged.
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.exitActivity(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Closes in dependency order: the page first, because PdfRenderer refuses to close while a
     * page is open, then the renderer, then the descriptor. One try covers all three, so a throw
     * from an earlier close skips the later ones and is only logged.
     */
    private void closeRenderer() {
        try {
            if (null != currentPage) {
                currentPage.close();
            }
            if (null != pdfRenderer) {
                pdfRenderer.close();
            }
            if (null != fileDescriptor) {
                fileDescriptor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupToolbar() {
        try {
            titleView = findViewById(R.id.title);
            // Placeholder title; updatePageIndicator replaces it with "PDF n/m" once a page
            // renders.
            titleView.setText(getResources().getString(R.string.app_pdf));
            AppUtils.applyTitleStyle(titleView);
            closeButton = findViewById(R.id.iconClose);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.exitActivity(PdfRendererActivityTest.this);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindViews() {
        try {
            containerLayout = findViewById(R.id.mainContainer);
            parentLayout = findViewById(R.id.parentLayout);
            pageImage = findViewById(R.id.image);
            downloadPrompt = findViewById(R.id.dwnText);
            previousButton = findViewById(R.id.previous);
            nextButton = findViewById(R.id.next);
            nextCourseView = findViewById(R.id.nextCourseView);
            rotateButton = findViewById(R.id.iconRotate);

            // Each label is looked up through LanguagesKeySet, with the bundled string resource
            // passed in. The next-course view uses the same "next" text as the next button.
            previousButton.setText(LanguagesKeySet.getInstance().getApp_previous(getResources().getString(R.string.app_previous)));
            nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
            nextCourseView.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hides the download prompt and shows it again when the file is absent or any step throws. For
     * example, a damaged PDF makes the PdfRenderer constructor throw, and the catch then offers
     * the download.
     */
    private void openRenderer() {
        try {
            downloadPrompt.setVisibility(View.GONE);
            if (checkIfFileExists(filePath)) {
                FirestoreLogger.logDebug(TAG, ">>>>>>>>>>>> openRenderer >>>>>>>>>>");
                FirestoreLogger.logDebug(TAG, filePath);
                // A descriptor is left over when a finished download calls openDocumentOrExit a
                // second time.
                if (null != fileDescriptor) {
                    fileDescriptor.close();
                }
                fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                pdfRenderer = new PdfRenderer(fileDescriptor);
                renderPage(0);
                // The "File Opened" analytics event needs position to be a valid index into
                // courseList, so a training intent without a position sends nothing.
                if (null != courseList) {
                    if (position >= 0 && courseList.size() > position && null != MixPanel.getInstance()) {
                        MixPanel.getInstance().actionPerformed(((Course) courseList.get(position)).getmFileID() + " File Opened", null, null, null, ((Course) courseList.get(position)).getmName(), ((Course) courseList.get(position)).getmFileID(), "pdf", null, null, null, null, null, universalObject.getTitle(), AppUtils.findModuleName(moduleId), null);
                    }
                }
            } else {
                downloadPrompt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            downloadPrompt.setVisibility(View.VISIBLE);
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Leaves the screen when the id, category or path is empty. Because category is built as ""
     * plus the extra, a missing category arrives as "null" and passes; only an empty-string extra
     * fails.
     */
    private void openDocumentOrExit() {
        try {
            if ((TextUtils.isEmpty(fileId)) || (TextUtils.isEmpty(category)) || (TextUtils.isEmpty(filePath))) {
                finish();
                ActivityNavigator.exitActivity(this);
            } else {
                openRenderer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writing Settings.System values needs the WRITE_SETTINGS grant. Without it the write throws,
     * the error is only logged and the caller still requests the new orientation.
     */
    private void resetRotationSettings() {
        try {
            Settings.System.putInt(this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
            Settings.System.putInt(this.getContentResolver(), Settings.System.USER_ROTATION, 1);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void applyRipples() {
        try {
            setMaterialRippleWithGrayOnView(nextButton);
            setMaterialRippleWithGrayOnView(previousButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hides navigation for certificates. updatePageIndicator runs later, during
     * openDocumentOrExit, and sets visibility by page count, so it shows the buttons again for a
     * multi-page document.
     */
    private void setupListeners() {
        try {
            if (null != category) {
                if (category.equalsIgnoreCase("Certificate")) {
                    nextButton.setVisibility(View.GONE);
                    previousButton.setVisibility(View.GONE);
                }
            }
            // Re-downloads the file after deleting any partial copy. A training intent uses the
            // course at position, and any other category uses the link, path and size extras. A
            // missing or non-numeric size makes Long.parseLong throw, which the outer catch
            // prints, and no download starts.
            downloadPrompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (AppUtils.isInternetAvailable()) {
                            if (courseList != null) {
                                // With position -1, courseList.get throws here, and the outer
                                // catch ends the click without downloading.
                                AppUtils.deleteFile(new File(((Course) courseList.get(position)).getmFilePath()));
                                DownloadTask downloadTask = new DownloadTask(PdfRendererActivityTest.this, false, false, ((Course) courseList.get(position)).getmURL(), ((Course) courseList.get(position)).getmFilePath(), 4, Long.parseLong(((Course) courseList.get(position)).getmFileSize()), TAG);
                                downloadTask.execute();
                                downloadTask.setDownloadCallback(new DownloadTask.DownloadCallback() {
                                    @Override
                                    public void onComplete(boolean isSuccesful, String Message) {
                                        try {
                                            if (isSuccesful) {
                                                // Success is judged by whether the intent's filePath
                                                // exists, not the course's own path. Reopening goes
                                                // through openDocumentOrExit, which reopens the
                                                // descriptor and renders from page 0.
                                                if (checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showMessage(PdfRendererActivityTest.this, "Successfully downloaded");
                                                    openDocumentOrExit();
                                                } else {
                                                    ActivityNavigator.showMessage(PdfRendererActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                                }
                                            } else {
                                                ActivityNavigator.showMessage(PdfRendererActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                // Non-training branch: the intent's link, path and size define the
                                // download.
                                AppUtils.deleteFile(new File(filePath));
                                DownloadTask downloadTask = new DownloadTask(PdfRendererActivityTest.this, false, false, fileLink, filePath, 4, Long.parseLong(fileSize), TAG);
                                downloadTask.execute();
                                downloadTask.setDownloadCallback(new DownloadTask.DownloadCallback() {
                                    @Override
                                    public void onComplete(boolean isSuccesful, String Message) {
                                        try {
                                            if (isSuccesful) {
                                                if (checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showMessage(PdfRendererActivityTest.this, "Successfully downloaded");
                                                    openDocumentOrExit();
                                                } else {
                                                    ActivityNavigator.showMessage(PdfRendererActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                                }
                                            } else {
                                                ActivityNavigator.showMessage(PdfRendererActivityTest.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));

                                            }
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        } else {
                            AppUtils.showPopup(PdfRendererActivityTest.this, parentLayout, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), ImageStyle.ALERT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Moves forward one page. renderPage ignores an index at or past the page count, and
            // when no page is open, getIndex throws and the error is only logged.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int index = currentPage.getIndex();
                        index++;
                        renderPage(index);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            // Moves back one page. renderPage has no lower bound check, so at page 0 openPage(-1)
            // throws inside renderPage and is logged; the button is disabled there in any case.
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int index = currentPage.getIndex();
                        index--;
                        renderPage(index);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            // Acts only for training with a valid position. It hands the next course to
            // CourseLauncher with position + 1, and after the last course it closes the viewer.
            // updatePageIndicator shows this view only when another course follows.
            nextCourseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (category.equalsIgnoreCase("training")) {
                            if (position != -1) {
                                if (null != courseList && courseList.size() > 0) {
                                    if ((courseList.size() > (position + 1))) {
                                        CourseLauncher courseLauncher = CourseLauncher.getInstance(PdfRendererActivityTest.this, universalObject, courseList, position + 1, moduleId);
                                        courseLauncher.openCurrent();
                                    } else {
                                        finish();
                                        ActivityNavigator.exitActivity(PdfRendererActivityTest.this);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            // Same orientation toggle as the rotate menu item, driven by the stored landscape
            // flag.
            rotateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (ApplicationLoader.getInstance().getPreferences().isLandscape()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            resetRotationSettings();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                        ApplicationLoader.getInstance().getPreferences().setLandscape(!ApplicationLoader.getInstance().getPreferences().isLandscape());
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Ripples go on the buttons before their click listeners are attached; both need bindViews to
     * have run.
     */
    private void setupUi() {
        applyRipples();
        setupListeners();
    }

    /**
     * Renders page index into a new bitmap and shows it in the zoomable image. An index at or past
     * the page count returns early and leaves the current page in place. Any other failure, such
     * as a negative index, is logged and also leaves the last shown page.
     */
    private void renderPage(int index) {
        try {

            if (pdfRenderer.getPageCount() <= index) {
                return;
            }

            // PdfRenderer allows only one open page at a time, so the previous page must be closed
            // before openPage.
            if (null != currentPage) {
                currentPage.close();
            }

            currentPage = pdfRenderer.openPage(index);

            // Integer division, so the scale is a whole multiple of 144 dpi: at 480 dpi it is 3,
            // and a 612 x 792 point page becomes a 1836 x 2376 bitmap. Below 144 dpi it stays 1.
            int pdfDPI = Math.max(1, getResources().getDisplayMetrics().densityDpi / 144);
            Bitmap bitmap = Bitmap.createBitmap(pdfDPI * currentPage.getWidth(), pdfDPI * currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            // With no clip and no transform, the whole page is scaled to fill the bitmap. The
            // bitmap starts transparent and is not filled first, so areas the PDF leaves unpainted
            // stay transparent.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageImage.setImageBitmap(bitmap);
            // Runs after every successful render, so button states, the read marking and the title
            // always follow the page just shown.
            updatePageIndicator();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Saves the file as read through CacheManager under "_fileid" and "_isread". When the
     * Universal is not archived, it sends a view statistic gated by validViewCall and logs a "File
     * Viewed Completely" event. It runs each time the last page is shown. If courseList, position
     * or fileInfo is missing, the first access throws and the catch skips the rest.
     */
    private void markAsRead() {
        try {
            if (category.equalsIgnoreCase("training")) {
                ContentValues values = new ContentValues();
                values.put("_fileid", ((Course) courseList.get(position)).getmFileID());
                values.put("_isread", String.valueOf(true));
                CacheManager.getInstance2().saveValues(PdfRendererActivityTest.this, getContentResolver(), FileContract.CONTENT_URI, values, false, "", null);
                if (null != universalObject) {
                    if (!universalObject.getIsArchived()) {
                        if (validViewCall(((Course) courseList.get(position)).isRead())) {
                            BroadcastReporter.sendFileStatistics(((Course) courseList.get(position)).getmFileID(), Actions.getInstance().getView(), "1");
                        }
                        if (null != MixPanel.getInstance())
                            MixPanel.getInstance().actionPerformed(((Course) courseList.get(position)).getmFileID() + " File Viewed Completely", null, null, null, ((Course) courseList.get(position)).getmName(), ((Course) courseList.get(position)).getmFileID(), "pdf", null, null, null, null, null, universalObject.getTitle(), AppUtils.findModuleName(moduleId), null);
                    }
                }
                ((Course) courseList.get(position)).setRead(true);
            } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                // Portfolio files take their id and name from the FileInfo extra, not the course
                // list.
                ContentValues values = new ContentValues();
                values.put("_fileid", fileInfo.getFileID());
                values.put("_isread", String.valueOf(true));
                CacheManager.getInstance2().saveValues(PdfRendererActivityTest.this, getContentResolver(), FileContract.CONTENT_URI, values, false, "", null);
                if (null != universalObject) {
                    if (!universalObject.getIsArchived()) {
                        if (validViewCall(isRead)) {
                            isRead = true;
                            BroadcastReporter.sendFileStatistics(fileInfo.getFileID(), Actions.getInstance().getView(), "1");
                        }
                        if (null != MixPanel.getInstance()) {
                            MixPanel.getInstance().actionPerformed(fileInfo.getFileID() + " File Viewed Completely", null, null, null, fileInfo.getName(), fileInfo.getFileID(), "pdf", null, null, null, null, null, universalObject.getTitle(), AppUtils.findModuleName(moduleId), null);
                        }
                    }
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sets the navigation buttons and title from the open page. For example, with 5 pages on index
     * 4, previous is enabled, next is disabled, markAsRead runs and the title reads "PDF 5/5". On
     * index 0 previous is disabled and the title reads "PDF 1/5".
     */
    private void updatePageIndicator() {
        try {

            int index = currentPage.getIndex();
            int pageCount = pdfRenderer.getPageCount();

            // A single page hides both buttons, and any other count shows them, overriding the
            // certificate hiding done in setupListeners.
            if (pageCount == 1) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
            }

            previousButton.setEnabled(index != 0);

            // Next is enabled only while another page follows; the check below treats its disabled
            // state as the last page.
            nextButton.setEnabled(index + 1 < pageCount);

            if (nextButton.isEnabled()) {
                nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.arrow_forward));
            } else {
                nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.arrowforward_disabled));
            }

            // Reaching the last page counts as reading the whole document; a one-page document is
            // read as soon as it is shown. Training also requires a valid course position, and
            // reveals the next-course link only when another course follows.
            if (!nextButton.isEnabled()) {
                if (category.equalsIgnoreCase("training")) {
                    if (null != courseList && courseList.size() > 0) {
                        if (position != -1) {
                            markAsRead();
                            if ((courseList.size() > (position + 1))) {
                                nextCourseView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                    markAsRead();
                }
            }

            // The previous button gets the same enabled and disabled drawables as next, chosen by
            // its own enabled state.
            if (previousButton.isEnabled()) {
                previousButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.arrow_forward));
            } else {
                previousButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.arrowforward_disabled));
            }

            // Shown as one-based page number over total pages.
            titleView.setText("PDF " + (index + 1) + "/" + pageCount);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads every extra this screen uses. When the intent is null, all fields keep their defaults
     * and openDocumentOrExit then finds the id and path empty.
     */
    private void getIntentData() {

        intent = getIntent();

        if (null != intent) {
            try {

                fileId = intent.getStringExtra("id");
                // Concatenating with "" turns a missing extra into the text "null", so the later
                // equalsIgnoreCase calls on category never see a null reference.
                category = "" + intent.getStringExtra("category");
                filePath = intent.getStringExtra("path");
                fileSize = intent.getStringExtra("filesize");
                fileLink = intent.getStringExtra("filelink");

                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }

                if (intent.hasExtra("universal_object")) {
                    universalObject = intent.getParcelableExtra("universal_object");
                }

                // The course list and position are read only for training; other categories keep
                // courseList null and position 0.
                if (category.equalsIgnoreCase("training")) {
                    courseList = intent.getParcelableArrayListExtra("course");
                    position = intent.getIntExtra("position", -1);
                }
                isRead = intent.getBooleanExtra("IsRead", false);
                if (intent.hasExtra("object")) {
                    // Only the ExtendedProductPortfolio path in markAsRead reads fileInfo.
                    fileInfo = (FileInfo) intent.getParcelableExtra("object");
                }

            } catch (Exception e) {
                // finish only schedules the close. onCreate still runs bindViews, setupUi and
                // openDocumentOrExit after this catch.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.exitActivity(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Reports the screen on every resume, including the return from a download or a
            // rotation.
            ScreenTracker.trackScreen("PDF Viewer", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Adds nothing to the base pause handling; the renderer stays open until onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
