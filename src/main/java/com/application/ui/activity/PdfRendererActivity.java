/*
 * Shows a locally stored PDF one page at a time with Android's PdfRenderer, with previous and next
 * buttons, a page counter in the toolbar and a rotate control. onCreate copies intent extras into
 * fields, binds views and listeners, then calls validateAndOpen, which either opens the renderer
 * or finishes the screen. The file descriptor, renderer and current page are shared fields:
 * openRenderer replaces them and releaseRenderer closes them. Reaching the last page makes
 * updatePageControls mark the file as read for the training and ExtendedProductPortfolio
 * categories, and for training it can reveal a button that opens the next course item. If the file
 * is missing or fails to open, a message view appears; tapping it deletes the file, downloads it
 * again and retries opening.
 */
package com.application.ui.activity;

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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.TouchImageView;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImageStyle;
import unnamed.ScreenTracker;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.ToolbarHelper;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.CourseLauncher;
import unnamed.BroadcastReporter;
import unnamed.FileDownloadTask;
import unnamed.ActivityNavigator;

public class PdfRendererActivity extends BaseActivity2 {
    private final static String TAG = PdfRendererActivity.class.getSimpleName();
    private Toolbar toolbar;
    private AppCompatTextView titleView;
    private ImageView closeButton;
    private TouchImageView pageImage;
    private AppCompatTextView messageView;
    private FrameLayout pageContainer;
    private AppCompatButton previousButton, nextButton;
    private AppCompatTextView nextCourseButton;
    private ImageView rotateButton;

    //Activity Intent Data
    private Intent intent;
    /**
     * Opening needs this to be non-empty; validateAndOpen finishes the screen otherwise.
     */
    private String id;
    /**
     * getIntentData appends an empty string to the extra, so whenever an intent exists this is
     * never null; a missing extra becomes the text "null".
     */
    private String category;
    /**
     * Path that openRenderer opens and that the retry download checks before reopening.
     */
    private String filePath;
    private String fileSize;
    private String fileLink;
    private String moduleId;
    /**
     * Starts as a fresh instance and is replaced only when the intent carries a universal_object
     * extra.
     */
    private Universal universal = new Universal();
    /**
     * Raw list of Course items, loaded only for the training category; position indexes into it
     * and is -1 when the extra is absent.
     */
    private ArrayList courseList;
    private int position;
    private FileInfo fileInfo;
    /**
     * Read flag for the portfolio path; it becomes true once a view is reported, so later visits
     * to the last page pass true to validViewCall.
     */
    private boolean isRead;

    /**
     * These three are owned by this screen and are closed together in releaseRenderer: page first,
     * then renderer, then descriptor.
     */
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer.Page currentPage;
    private PdfRenderer pdfRenderer;

    /**
     * Errors are logged rather than thrown, so a missing view leaves the later fields null instead
     * of crashing onCreate.
     */
    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleView = findViewById(R.id.toolbar_text);
            titleView.setText(getResources().getString(R.string.app_file_view));
            toolbar.setBackgroundColor(getResources().getColor(R.color.toolbarBackground));
            closeButton = findViewById(R.id.back_arrow);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the toolbar arrow and the home menu item leave through finish followed
                    // by the exit animation.
                    finish();
                    ActivityNavigator.animateExit(PdfRendererActivity.this);
                }
            });
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void applyToolbarRipple() {
        try {
            ToolbarHelper.getInstance(this).styleToolbar(this, this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each label comes from LanguagesKeySet, with the string resource passed as the fallback text;
     * the next-course button reuses the "next" label.
     */
    private void initViews() {
        try {
            pageContainer = findViewById(R.id.activity_pdf_renderer_container);
            pageImage = findViewById(R.id.activity_pdf_renderer_image_view);
            messageView = findViewById(R.id.activity_pdf_renderer_message);
            previousButton = findViewById(R.id.activity_pdf_renderer_previous);
            nextButton = findViewById(R.id.activity_pdf_renderer_next);
            nextCourseButton = findViewById(R.id.pdf_nextCourseBtn);
            rotateButton = findViewById(R.id.rotateButton);

            previousButton.setText(LanguagesKeySet.getInstance().getApp_previous(getResources().getString(R.string.app_previous)));
            nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
            nextCourseButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void applyButtonRipples() {
        try {
            setMaterialRippleWithGrayOnView(nextButton);
            setMaterialRippleWithGrayOnView(previousButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * getIntentData must run before this, because category and the file fields are read here and
     * inside the listeners.
     */
    private void setClickListeners() {
        try {
            if (category != null) {
                // Certificates get no page navigation buttons.
                if (category.equalsIgnoreCase("Certificate")) {
                    nextButton.setVisibility(View.GONE);
                    previousButton.setVisibility(View.GONE);
                }
            }
            // Retry handler for the message shown when the PDF is missing or unreadable; without a
            // network it only shows a snackbar.
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (AppUtils.isNetworkAvailable()) {
                            if (courseList != null) {
                                // The existing file is deleted first so the download starts fresh
                                // instead of reusing a partial or corrupt copy.
                                File dir1 = new File(((Course) courseList.get(position)).getmFilePath());

                                AppUtils.deleteFile(dir1);
                                // In the course branch the URL, target path and size come from the
                                // item at position. A non-numeric size makes Long.parseLong throw,
                                // and the outer catch only prints the error.
                                FileDownloadTask downloadTask = new FileDownloadTask(PdfRendererActivity.this, false, false, ((Course) courseList.get(position)).getmURL(), ((Course) courseList.get(position)).getmFilePath(), 4, Long.parseLong(((Course) courseList.get(position)).getmFileSize()), TAG);
                                downloadTask.execute();
                                downloadTask.setOnDownloadCompleteListener(new FileDownloadTask.OnDownloadCompleteListener() {
                                    @Override
                                    public void onDownloadComplete(boolean isSuccess, String fileID) {
                                        try {
                                            if (isSuccess) {
                                                // The filePath field, not the course item's path,
                                                // decides whether the download succeeded.
                                                if (checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showToast(PdfRendererActivity.this, "Successfully downloaded");
                                                    // Reopening goes through validateAndOpen, and
                                                    // openRenderer releases any earlier renderer before
                                                    // opening the new file.
                                                    validateAndOpen();
                                                } else
                                                    ActivityNavigator.showToast(PdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(PdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            } else {
                                                ActivityNavigator.showToast(PdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(PdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                // Without a course list, the intent's own path, link and size are
                                // used.
                                File dir1 = new File(filePath);

                                AppUtils.deleteFile(dir1);
                                FileDownloadTask downloadTask = new FileDownloadTask(PdfRendererActivity.this, false, false, fileLink, filePath, 4, Long.parseLong(fileSize), TAG);
                                downloadTask.execute();
                                downloadTask.setOnDownloadCompleteListener(new FileDownloadTask.OnDownloadCompleteListener() {
                                    @Override
                                    public void onDownloadComplete(boolean isSuccess, String fileID) {
                                        try {
                                            if (isSuccess) {
                                                if (checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showToast((PdfRendererActivity.this), "Successfully downloaded");
                                                    validateAndOpen();
                                                } else
                                                    ActivityNavigator.showToast(PdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(PdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            } else {
                                                ActivityNavigator.showToast(PdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(PdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        } else {
                            AppUtils.showSnackbar(PdfRendererActivity.this, pageContainer, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), ImageStyle.ALERT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // showPage returns without changes when the index reaches the page count,
                        // so a tap on the last page does nothing; a null currentPage throws and is
                        // logged.
                        showPage(currentPage.getIndex() + 1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // updatePageControls disables this button on page 0, and showPage checks
                        // only the upper bound, so the disabled state is what keeps the index from
                        // going negative.
                        showPage(currentPage.getIndex() - 1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            nextCourseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Works only for training items opened with a valid position; other
                        // categories ignore the tap.
                        if (category.equalsIgnoreCase("training") && position != -1) {
                            if (courseList != null && courseList.size() > 0) {
                                // Type code 49 marks an exam, which is not opened from here
                                if (courseList.size() > position + 1 && AppUtils.getFileTypeCode(((Course) courseList.get(position + 1)).getmFileType()) != 49) {
                                    // Hands the following item to CourseLauncher; when there is
                                    // none, or it is an exam, the screen just closes.
                                    CourseLauncher.getInstance(PdfRendererActivity.this, universal, courseList, position + 1, moduleId).openCurrent();
                                } else {
                                    finish();
                                    ActivityNavigator.animateExit(PdfRendererActivity.this);
                                }
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            rotateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Toggles between the two orientations using the stored preference. For
                        // example, a stored false requests landscape and then stores true, so the
                        // next tap returns to portrait.
                        if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            forceLandscapeRotation();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                        ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupViews() {
        applyButtonRipples();
        setClickListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_renderer);
        // The layout also holds the newer PDF screen's views; only this screen's own show.
        findViewById(R.id.activity_pdf_renderer_container).setVisibility(View.VISIBLE);
        // The call order matters: the toolbar and intent data come before the views, listeners
        // read category, and validateAndOpen runs last because it needs both the data and
        // messageView.
        setSecurity();
        setupToolbar();
        getIntentData();
        initViews();
        setupViews();
        applyToolbarRipple();
        validateAndOpen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the page, renderer and descriptor so the file handle does not outlive the screen.
        releaseRenderer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.animateExit(PdfRendererActivity.this);
            return true;
        }
        else if (id == R.id.action_rotate) {
            if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            } else {
                forceLandscapeRotation();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }
            ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from updatePageControls on the last page. It writes the read flag to the file cache
     * through the content resolver, then reports the view and logs analytics unless the universal
     * item is archived.
     */
    private void markAsViewed() {
        try {
            if (category.equalsIgnoreCase("training")) {
                ContentValues values = new ContentValues();
                // Assumes courseList and position are valid; updatePageControls checks this for
                // training before calling.
                values.put("_fileid", ((Course) courseList.get(position)).getmFileID());
                values.put("_isread", String.valueOf(true));
                CacheManager.getInstance().update(this, this.getContentResolver(), FileContract.CONTENT_URI, values, false, "", null);
                if (universal != null) {
                    if (!universal.getIsArchived()) {
                        // validViewCall gets the item's current read flag and decides whether a
                        // view report is sent.
                        if (validViewCall(((Course) courseList.get(position)).isRead())) {
                            BroadcastReporter.reportAction(((Course) courseList.get(position)).getmFileID(), Actions.getInstance().getView(), "1");
                        }
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed(((Course) courseList.get(position)).getmFileID() + " File Viewed Completely", null, null, null, ((Course) courseList.get(position)).getmName(), ((Course) courseList.get(position)).getmFileID(), "pdf", null, null, null, null, null, universal.getTitle(), AppUtils.getModuleName(moduleId), null);
                        }
                    }
                }
               ((Course) courseList.get(position)).setRead(true);
            } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                // Portfolio files take their id and name from fileInfo; a null fileInfo throws
                // here and the error is only logged.
                ContentValues values = new ContentValues();
                values.put("_fileid", fileInfo.getFileID());
                values.put("_isread", String.valueOf(true));
                CacheManager.getInstance().update(this, this.getContentResolver(), FileContract.CONTENT_URI, values, false, "", null);
                if (universal != null) {
                    if (!universal.getIsArchived()) {
                        if (validViewCall(isRead)) {
                            isRead = true;
                            BroadcastReporter.reportAction(fileInfo.getFileID(), Actions.getInstance().getView(), "1");
                        }
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed(fileInfo.getFileID() + " File Viewed Completely", null, null, null, fileInfo.getName(), fileInfo.getFileID(), "pdf", null, null, null, null, null, universal.getTitle(), AppUtils.getModuleName(moduleId), null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; the extra finish is harmless and the exit animation
        // is applied afterwards.
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.animateExit(PdfRendererActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Records a screen view each time the screen comes to the foreground.
            ScreenTracker.trackScreen("PDF Viewer", PdfRendererActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void getIntentData() {
        // With a null intent every field keeps its default, and validateAndOpen then finishes the
        // screen because id is empty.
        intent = getIntent();
        if (intent != null) {
            try {
                id = intent.getStringExtra("id");
                // String concatenation turns a missing extra into "null", which is non-empty, so
                // validateAndOpen still accepts it.
                category = intent.getStringExtra("category") + "";
                filePath = intent.getStringExtra("path");
                fileSize = intent.getStringExtra("filesize");
                fileLink = intent.getStringExtra("filelink");
                if (intent.hasExtra("moduleId"))
                    moduleId = intent.getStringExtra("moduleId");
                if (intent.hasExtra("universal_object"))
                    universal = intent.getParcelableExtra("universal_object");
                if (category.equalsIgnoreCase("training")) {
                    courseList = intent.getParcelableArrayListExtra("course");
                    // Defaults to -1, and the course branches test for that value before indexing.
                    position = intent.getIntExtra("position", -1);
                }
                // Defaults to false when the caller does not pass IsRead.
                isRead = intent.getBooleanExtra("IsRead", false);
                if (intent.hasExtra("object")) {
                    fileInfo = intent.getParcelableExtra("object");
                }

            } catch (Exception e) {
                // Any failure while reading extras closes the screen instead of showing a
                // half-configured viewer.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.animateExit(PdfRendererActivity.this);
            }
        }
    }

    /**
     * A renderer cannot be closed while one of its pages is open, so the page goes first. Each
     * field is set to null, which makes repeated calls do nothing.
     */
    private void releaseRenderer() {
        try {
            if (currentPage != null) {
                currentPage.close();
                currentPage = null;
            }
            if (pdfRenderer != null) {
                pdfRenderer.close();
                pdfRenderer = null;
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
                fileDescriptor = null;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hides the message first, then shows it again if the file is missing or if opening or
     * rendering throws, for example on a corrupt or encrypted file.
     */
    private void openRenderer() {
        try {
            messageView.setVisibility(View.GONE);
            if (checkIfFileExists(filePath)) {
                FirestoreLogger.logDebug(TAG, ">>>>>>>>>>>> openRenderer >>>>>>>>>>");
                FirestoreLogger.logDebug(TAG, filePath);
                // Releasing first lets a retry after a new download reopen the file without
                // leaking the old descriptor and renderer.
                releaseRenderer();
                fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                pdfRenderer = new PdfRenderer(fileDescriptor);
                // Rendering page 0 also runs updatePageControls, so a one-page document is marked
                // as viewed right away.
                showPage(0);

                // Log mixpanel
                if (courseList != null && position >= 0 && courseList.size() > position) {
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(((Course) courseList.get(position)).getmFileID() + " File Opened", null, null, null, ((Course) courseList.get(position)).getmName(), ((Course) courseList.get(position)).getmFileID(), "pdf", null, null, null, null, null, universal.getTitle(), AppUtils.getModuleName(moduleId), null);
                    }
                }
            } else {
                messageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            messageView.setVisibility(View.VISIBLE);
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Needs id, category and filePath to be non-empty; otherwise the screen closes with the exit
     * animation.
     */
    private void validateAndOpen() {
        try {
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(filePath)) {
                openRenderer();
            } else {
                finish();
                ActivityNavigator.animateExit(PdfRendererActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes global system rotation settings: auto-rotate on and user rotation at 90 degrees.
     * Without write-settings permission this throws a SecurityException, which is logged, and the
     * orientation request that follows still applies.
     */
    private void forceLandscapeRotation() {
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
            Settings.System.putInt(getContentResolver(), Settings.System.USER_ROTATION, Surface.ROTATION_90);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Renders one page into a fresh bitmap and shows it. Only one page can be open at a time, so
     * the previous page is closed first. With 5 pages, an index of 5 returns and leaves the
     * display unchanged.
     */
    private void showPage(int index) {
        try {
            if (pdfRenderer.getPageCount() <= index) {
                return;
            }
            if (null != currentPage) {
                currentPage.close();
            }
            currentPage = pdfRenderer.openPage(index);
            // Scale the page by a whole-number factor of the screen density
            int scale = Math.max(1, getResources().getDisplayMetrics().densityDpi / 144);
            Bitmap bitmap = Bitmap.createBitmap(
                    scale * currentPage.getWidth(),
                    scale * currentPage.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // The bitmap is densityDpi / 144 times the page size in points, and the division is
            // integer. At 480 dpi the factor is 3. At 400 dpi it truncates to 2, so a 612x792 page
            // renders into a 1224x1584 bitmap. Below 144 dpi the factor stays 1.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // Memory grows with the square of the scale: a 1224x1584 ARGB_8888 bitmap holds
            // 1,938,816 pixels at 4 bytes each, about 7.8 MB, and a new bitmap is allocated on
            // every page change.
            pageImage.setImageBitmap(bitmap);
            updatePageControls();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Syncs the buttons and the title with the current page. With 3 pages at index 2, previous is
     * enabled, next is disabled, the title reads "3/3" and markAsViewed runs.
     */
    private void updatePageControls() {
        try {
            int index = currentPage.getIndex();
            int pageCount = pdfRenderer.getPageCount();
            // A single-page document needs no navigation, so both buttons are hidden.
            if (pageCount == 1) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
            }
            previousButton.setEnabled(0 != index);
            nextButton.setEnabled(index + 1 < pageCount);
            // Enabled buttons get the themed style; disabled ones get the plain pressed-shape
            // drawable.
            if (nextButton.isEnabled()) {
                ToolbarHelper.getInstance(this).styleButton(this, this, nextButton);
            } else {
                nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_shape_pressed_simple));
            }
            // A disabled next button means the last page is showing. markAsViewed runs on every
            // visit to the last page, including after going back and forward again.
            if (!nextButton.isEnabled()) {
                if (category.equalsIgnoreCase("training")) {

                    if (courseList != null && courseList.size() > 0 && position != -1) {
                        markAsViewed();
                        // The next-course button appears only when another item follows; its click
                        // handler still rejects exams.
                        if (courseList.size() > position + 1) {
                            nextCourseButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                    markAsViewed();
                }
            }
            if (previousButton.isEnabled()) {
                ToolbarHelper.getInstance(this).styleButton(this, this, previousButton);
            } else {
                previousButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_shape_pressed_simple));
            }
            // Replaces the toolbar's initial title with a 1-based page counter.
            titleView.setText((index + 1) + "/" + pageCount);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
