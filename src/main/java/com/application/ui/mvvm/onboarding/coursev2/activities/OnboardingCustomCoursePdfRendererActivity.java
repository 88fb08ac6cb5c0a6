/*
 * Shows a locally stored PDF one page at a time as a bitmap, with previous and next buttons, a
 * page counter, a rotate toggle and a button that moves on to the next course in a training list.
 * onCreate reads the intent extras, binds the views, wires the listeners, and then
 * checkRequiredDataAndOpen opens the file with PdfRenderer and renders page 0. Each showPage call
 * leads to updateNavigation, which sets the button states and, once the next button is disabled,
 * may mark the course as read and reveal the next-course button. The renderer, the open page and
 * the file descriptor are shared fields that are released in onDestroy. If the file is missing or
 * cannot be opened, the empty view appears, and tapping it downloads the file again and reopens
 * it.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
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
import androidx.lifecycle.ViewModelProvider;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.PdfRendererActivity;
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData;
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.ui.view.TouchImageView;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AppDatabaseHolder;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastReporter;
import unnamed.CourseDetailRepository2;
import unnamed.CourseNavigator;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.RepositoryViewModelFactory2;
import unnamed.ScreenTracker;
import unnamed.StateViewModel;
import unnamed.ToolbarHelper;

/**
 * Extends BaseActivity2, which supplies the setSecurity, setMaterialRippleWithGrayOnView and
 * validViewCall helpers called below without qualification.
 */
public class OnboardingCustomCoursePdfRendererActivity extends BaseActivity2 {

    /**
     * Log tag passed to every FirestoreLogger call and to FileDownloadTask. It is built from
     * PdfRendererActivity's simple name, so log entries appear under that name rather than this
     * class's.
     */
    public static final String TAG = PdfRendererActivity.class.getSimpleName();
    public FrameLayout container;
    public TouchImageView pageImage;

    public AppCompatTextView pageCounter;
    public AppCompatButton prevButton, nextButton;
    public AppCompatTextView emptyView;
    public AppCompatTextView nextCourseButton;
    public Intent intent;
    /**
     * Index of this file in courseList. It is read only for the training category, where a missing
     * extra gives -1; for other categories it keeps the default 0.
     */
    public int position;
    /**
     * Filled from intent extras. category is built by concatenating with "", so a missing extra
     * becomes the four-letter string "null" and category is never null after getIntentData.
     */
    public String fileId, category, filePath, moduleId, fileLink, fileSize;
    public FileInfo fileInfo;
    /**
     * PdfRenderer to render the PDF.
     */
    public PdfRenderer pdfRenderer;
    public AppDatabase db;
    /**
     * Page that is currently shown on the screen.
     */
    public PdfRenderer.Page currentPage;
    /**
     * questions and feedbacks are not read here; they are forwarded to CourseNavigator when
     * opening the next course, and getIntentData replaces them with the intent's lists, which may
     * be null.
     */
    public ArrayList questions = new ArrayList<>();
    public ArrayList feedbacks = new ArrayList<>();
    public boolean isRead;
    /**
     * timeLimit and passingPoints default to 0 when the extras are absent and are only passed on
     * to CourseNavigator.
     */
    public int timeLimit = 0;
    public int passingPoints = 0;
    /**
     * Raw list of Course objects, read only for the training category. The entry at position
     * supplies the URL, path and size for a re-download and receives the read flag.
     */
    public ArrayList courseList;
    public CourseDetailData courseDetail;
    public Toolbar toolbar;
    public ImageView rotateButton, backButton;
    /**
     * File descriptor of the PDF.
     */
    public ParcelFileDescriptor fileDescriptor;
    /**
     * repository and viewModel are built in onCreate from the Retrofit client, the database's
     * employee DAO and the connectivity manager.
     */
    public CourseDetailRepository2 repository;
    public StateViewModel viewModel;
    public ApiInterface apiInterface;
    public ConnectivityManager connectivityManager;


    /**
     * Applies the ToolbarHelper toolbar theme, so it must run after initToolbar has assigned
     * toolbar, as onCreate does.
     */
    private void initBannerAds() {
        try {
            ToolbarHelper.getInstance(this).applyToolbarTheme(this, this, toolbar);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Closes in dependency order: the open page first, then the renderer that owns it, then the
     * descriptor the renderer reads from. PdfRenderer refuses to close while a page is still open.
     * All three steps share one try, so an exception in an earlier step skips the later closes and
     * is only logged.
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
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Binds the toolbar and clears the page counter until updateNavigation fills it. The back
     * arrow finishes with the exit transition. setSupportActionBar routes the home and rotate menu
     * items to onOptionsItemSelected.
     */
    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            pageCounter = (AppCompatTextView) findViewById(R.id.page_counter);
            pageCounter.setText("");
            toolbar.setBackgroundColor(getResources().getColor(R.color.theme_action_bar_color_z));
            backButton = (ImageView) findViewById(R.id.back_button);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.applyExitTransition(OnboardingCustomCoursePdfRendererActivity.this);
                }
            });
            setSupportActionBar(toolbar);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }


    /**
     * Binds the page views and labels the buttons through LanguagesKeySet, passing the bundled
     * string resource as the default. The next-course button reuses the "next" label.
     */
    private void initViews() {
        try {
            container = findViewById(R.id.container);
            pageImage = (TouchImageView) findViewById(R.id.pdf_image);
            emptyView = (AppCompatTextView) findViewById(R.id.empty_view);
            prevButton = (AppCompatButton) findViewById(R.id.pre);
            nextButton = (AppCompatButton) findViewById(R.id.next);
            nextCourseButton = (AppCompatTextView) findViewById(R.id.next_course);
            rotateButton = findViewById(R.id.rotate);
            prevButton.setText(com.application.beans.LanguagesKeySet.getInstance().getApp_previous(getResources().getString(R.string.app_previous)));
            nextButton.setText(com.application.beans.LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
            nextCourseButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * On success the empty view stays hidden and page 0 is rendered. If the file is absent, or any
     * step throws (for example an unreadable PDF), the empty view is shown instead; that view is
     * the tap target for re-downloading.
     */
    private void openRenderer() {
        try {
            emptyView.setVisibility(View.GONE);
            if (checkIfFileExists(filePath)) {
                FirestoreLogger.logDebug(TAG, ">>>>>>>>>>>> openRenderer >>>>>>>>>>");
                FirestoreLogger.logDebug(TAG, filePath);
                // Releases the descriptor from an earlier open, such as a reopen after a
                // re-download, before assigning a new one.
                if (null != fileDescriptor) {
                    fileDescriptor.close();
                }
                fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                pdfRenderer = new PdfRenderer(fileDescriptor);
                showPage(0);
            }
            else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception ex) {
            emptyView.setVisibility(View.VISIBLE);
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Finishes the screen unless id, category and path are all non-empty. Because of how category
     * is built, it is empty only when the extra was an empty string; an absent extra yields "null"
     * and passes this check.
     */
    private void checkRequiredDataAndOpen() {
        try {
            if(TextUtils.isEmpty(fileId) || TextUtils.isEmpty(category) || TextUtils.isEmpty(filePath)) {
                finish();
                ActivityNavigator.applyExitTransition(OnboardingCustomCoursePdfRendererActivity.this);
            }
            else {
                openRenderer();
            }
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Writes the system auto-rotate and user-rotation settings. Writing Settings.System needs the
     * write-settings permission; without it the call throws, the exception is logged, and the
     * caller still requests landscape orientation.
     */
    private void enableAutoRotation() {
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
            Settings.System.putInt(getContentResolver(), Settings.System.USER_ROTATION, Surface.ROTATION_90);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Adds a gray ripple to the two page buttons; initViews must have bound them first.
     */
    private void setRippleEffects() {
        try {
            setMaterialRippleWithGrayOnView(nextButton);
            setMaterialRippleWithGrayOnView(prevButton);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * For the Certificate category both page buttons are hidden here. updateNavigation runs later
     * from showPage and sets their visibility again from the page count, so this hiding lasts only
     * until a page is rendered.
     */
    private void setClickListeners() {
        try {
            if(null != category && category.equalsIgnoreCase("Certificate")) {
                nextButton.setVisibility(View.GONE);
                prevButton.setVisibility(View.GONE);
            }
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Re-download path, used only when the network is available. With a course
                        // list, the URL, path and size come from the Course at position; otherwise
                        // they come from the intent's filelink, path and filesize extras. The old
                        // file is deleted first so the download starts from an empty file.
                        if (AppUtils.isNetworkAvailable()) {
                            if (courseList != null) {
                                AppUtils.deleteFile(new File(((Course) courseList.get(position)).getmFilePath()));
                                // Long.parseLong throws on a null or non-numeric size. The outer
                                // catch logs that exception and no download starts.
                                FileDownloadTask x = new FileDownloadTask(OnboardingCustomCoursePdfRendererActivity.this, false, false, ((Course) courseList.get(position)).getmURL(), ((Course) courseList.get(position)).getmFilePath(), 4, Long.parseLong(((Course) courseList.get(position)).getmFileSize()), TAG);
                                x.execute();
                                x.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadComplete(boolean result, String message) {
                                        try {
                                            if(result) {
                                                // On success the intent's filePath is checked, not
                                                // the Course entry's path, and the screen reopens
                                                // through checkRequiredDataAndOpen. A false result
                                                // or a still-missing file shows the localized
                                                // "download again" message.
                                                if(checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showToast(OnboardingCustomCoursePdfRendererActivity.this, "Successfully downloaded");
                                                    checkRequiredDataAndOpen();
                                                }
                                                else {
                                                    ActivityNavigator.showToast(OnboardingCustomCoursePdfRendererActivity.this, com.application.beans.LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                                }
                                            }
                                            else {
                                                ActivityNavigator.showToast(OnboardingCustomCoursePdfRendererActivity.this, com.application.beans.LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch(Resources.NotFoundException e) { FirestoreLogger.logException(TAG, e); }
                                    }
                                });
                            } else {
                                // Same flow without a course list, using the intent's link, path
                                // and size.
                                AppUtils.deleteFile(new File(filePath));
                                FileDownloadTask x = new FileDownloadTask(OnboardingCustomCoursePdfRendererActivity.this, false, false, fileLink, filePath, 4, Long.parseLong(fileSize), TAG);
                                x.execute();
                                x.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadComplete(boolean result, String message) {
                                        try {
                                            if (result) {
                                                if (checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showToast(OnboardingCustomCoursePdfRendererActivity.this, "Successfully downloaded");
                                                    checkRequiredDataAndOpen();
                                                } else {
                                                    ActivityNavigator.showToast(OnboardingCustomCoursePdfRendererActivity.this, com.application.beans.LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                                }
                                            } else {
                                                ActivityNavigator.showToast(OnboardingCustomCoursePdfRendererActivity.this, com.application.beans.LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch(Resources.NotFoundException e) { FirestoreLogger.logException(TAG, e); }
                                    }
                                });
                            }
                        }
                        else {
                            // With no network, a popup anchored to container asks the user to
                            // check the connection, and nothing is deleted.
                            AppUtils.showPopup(OnboardingCustomCoursePdfRendererActivity.this, container, com.application.beans.LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.check_your_internet_connection)), ImageStyle.ALERT);
                        }
                    }
                    catch(Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });

            // Advances one page. showPage ignores an index at or past the page count, and a null
            // currentPage (nothing opened yet) throws here and is only logged.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showPage(currentPage.getIndex() + 1);
                    }
                    catch(Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });

            // Show the previous page when the user presses the previous button.
            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showPage(currentPage.getIndex() - 1);
                    }
                    catch(Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }

            });

            // Acts only for the training category with a usable position and a non-empty list. It
            // opens entry position + 1 through CourseNavigator with the forwarded quiz data, or
            // finishes the screen when this was the last entry. For example, with 3 courses and
            // position 2, it finishes.
            nextCourseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (category.equalsIgnoreCase("training")) {
                            if (position != -1 && courseList != null && courseList.size() > 0) {
                                if (courseList.size() > position + 1) {
                                    CourseNavigator.getInstance(OnboardingCustomCoursePdfRendererActivity.this, courseDetail, courseList, position + 1, moduleId, questions, feedbacks, timeLimit, passingPoints).openCurrentFile();
                                } else {
                                    finish();
                                    ActivityNavigator.applyExitTransition(OnboardingCustomCoursePdfRendererActivity.this);
                                }
                            }
                        }
                    }
                    catch(Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }

            });

            // Toggles the orientation from the stored preference: landscape goes to portrait, and
            // portrait enables auto-rotation and then requests landscape. Afterwards the
            // preference is flipped. This mirrors the action_rotate menu item.
            rotateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        }
                        else {
                            enableAutoRotation();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                        ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
                    }
                    catch(Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }

            });
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }


    /**
     * Must run after initViews (both steps dereference the bound buttons) and after getIntentData,
     * because setClickListeners reads category.
     */
    private void setupViews() {
        setRippleEffects();
        setClickListeners();
    }

    /**
     * Shows the specified page of PDF to the screen.
     *
     * @param index The page index.
     */
    private void showPage(int index) {
        try {
            if (pdfRenderer.getPageCount() <= index) {
                return;
            }

            // Close the current page before opening another one.
            if (null != currentPage) {
                // PdfRenderer allows only one page open at a time; openPage throws if the previous
                // page is still open.
                currentPage.close();
            }

            // Use `openPage` to open a specific page in PDF.
            currentPage = pdfRenderer.openPage(index);
            

            // Important: the destination bitmap must be ARGB (not RGB).
            int scale = Math.max(1, getResources().getDisplayMetrics().densityDpi / 144);
            // scale is densityDpi / 144 in integer division, floored at 1. For example, 480 dpi
            // gives 3, so a 612×792 page becomes a 1836×2376 bitmap; 160 dpi gives 1 and 320 dpi
            // gives 2.
            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth() * scale, currentPage.getHeight() * scale, Bitmap.Config.ARGB_8888);

            // Here, we render the page onto the Bitmap.
            // To render a portion of the page, use the second and third parameter. Pass nulls to get the default result.
            // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageImage.setImageBitmap(bitmap);
            // Runs after the bitmap is set, so the button states and the counter always reflect
            // the newly opened page.
            updateNavigation();
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * broadCastId comes from fileId when present, otherwise from the Course entry's broadcast id.
     * parseInt throws on non-numeric text, which skips the statistics call and the read flag; the
     * exception is only logged.
     */
    private void markCourseAsRead() {
        try {
            Integer broadCastId = null;
            if(null != fileId) {
                broadCastId = Integer.parseInt(fileId);
            }
            else {
                if(
                    null != courseList && position < courseList.size() &&
                    null != courseList.get(position) && null != ((Course)courseList.get(position)).getmBroadcastID()
                ) {
                    broadCastId = Integer.parseInt(((Course)courseList.get(position)).getmBroadcastID());
                }
            }

            // The view statistic, with count "1" and the Course entry's file, broadcast and module
            // ids, is sent only when validViewCall accepts the entry's current read flag.
            if(validViewCall(((Course)courseList.get(position)).isRead())) {
                Date dateSysem = new Date();
                long time = dateSysem.getTime();
                BroadcastReporter.sendStatistics(((Course)courseList.get(position)).getmFileID(), Actions.getInstance().getView(), "1", ((Course)courseList.get(position)).getmBroadcastID(), ((Course)courseList.get(position)).getmModuleID());
            }

            ((Course)courseList.get(position)).setRead(true);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Updates the state of 2 control buttons in response to the current page index.
     */
    private void updateNavigation() {
        try {
            int index = currentPage.getIndex();
            int pageCount = pdfRenderer.getPageCount();

            if(pageCount == 1) {
                nextButton.setVisibility(View.GONE);
                prevButton.setVisibility(View.GONE);
            }
            else {
                nextButton.setVisibility(View.VISIBLE);
                prevButton.setVisibility(View.VISIBLE);
            }
            prevButton.setEnabled(0 != index);
            nextButton.setEnabled(index + 1 < pageCount);
            if(nextButton.isEnabled()) {
                ToolbarHelper.getInstance(this).applyButtonTheme(this, this, nextButton);
            }
            else {
                nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_rectangle));
            }

            // A disabled next button means the last page is showing; this also happens as soon as
            // a single-page file opens. Because this runs on every showPage, returning to the last
            // page calls markCourseAsRead again, and validViewCall gates the repeated statistic.
            if(!nextButton.isEnabled()) {
                //Here call API method
                if(category.equalsIgnoreCase("training")) {
                    // The next-course button is revealed only when another entry follows position
                    // in the list.
                    if(null != courseList && courseList.size() > 0 && position != -1) { 
                        markCourseAsRead();
                        if (courseList.size() > position + 1) {
                            nextCourseButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if(category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                    markCourseAsRead(); 
                }
            }

            if(prevButton.isEnabled()) {
                ToolbarHelper.getInstance(this).applyButtonTheme(this, this, prevButton);
            }
            else {
                prevButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_rectangle));
            }
            // The counter is 1-based: index 2 of 5 reads "3/5".
            pageCounter.setText((index + 1) + "/" + pageCount);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * A null intent leaves fileId and filePath null, so checkRequiredDataAndOpen later finishes
     * the screen. Any exception while reading the extras finishes immediately. The course list and
     * position are read only for the training category; compared case-insensitively.
     */
    private void getIntentData() {
        intent = getIntent();
        if(null != intent) {
            try {
                fileId = intent.getStringExtra("id");
                category = "" + intent.getStringExtra("category");
                filePath = intent.getStringExtra("path");
                fileSize = intent.getStringExtra("filesize");
                fileLink = intent.getStringExtra("filelink");
                timeLimit = intent.getIntExtra("TimeLimit", 0);
                passingPoints = intent.getIntExtra("PassingPoints", 0);
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                if (intent.hasExtra("universal_object")) {
                    courseDetail = intent.getParcelableExtra("universal_object");
                }
                if (category.equalsIgnoreCase("training")) {
                    courseList = intent.getParcelableArrayListExtra("course");
                    position = intent.getIntExtra("position", -1);
                }
                isRead = intent.getBooleanExtra("IsRead", false);

                if (intent.hasExtra("object")) {
                    fileInfo = intent.getParcelableExtra("object");
                }
                questions = intent.getParcelableArrayListExtra("Question");
                feedbacks = intent.getParcelableArrayListExtra("feedback");
            }
            catch(Exception ex) {
                FirestoreLogger.logException(TAG, ex);
                finish();
                ActivityNavigator.applyExitTransition(OnboardingCustomCoursePdfRendererActivity.this);
            }
        }
    }

    /**
     * Calls finish again after super so the custom exit transition is applied.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.applyExitTransition(OnboardingCustomCoursePdfRendererActivity.this);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }
    /**
     * Order matters: the layout must be set before any findViewById, getIntentData must precede
     * setupViews and the open step because both read category and the file fields, and
     * initBannerAds needs the toolbar from initToolbar. Opening the PDF comes last, once the views
     * and listeners exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfrender);

        db = AppDatabaseHolder.Companion.getInstance(getApplication()).getDatabase();

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        repository = new CourseDetailRepository2(apiInterface, db.getEmployeeDao(), connectivityManager);
        viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory2(repository)).get(StateViewModel.class);

        setSecurity();

        initToolbar();
        getIntentData();
        initViews();
        setupViews();
        initBannerAds();
        checkRequiredDataAndOpen();
    }


    /**
     * Releases the page, renderer and descriptor held open since openRenderer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeRenderer();
    }

    /**
     * home behaves like the back arrow. action_rotate repeats the rotate button's preference-based
     * toggle and reports the item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(OnboardingCustomCoursePdfRendererActivity.this);
            return true;
        }
        else if(id == R.id.action_rotate) {
            if(ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            }
            else {
                enableAutoRotation();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }
            ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reports the "PDF Viewer" screen on every resume, including returns from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("PDF Viewer", this);
        }
        catch(Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }
}
