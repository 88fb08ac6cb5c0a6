/*
 * Shows a locally stored PDF one page at a time inside a course flow. onCreate wires a
 * StateViewModel, reads the intent extras, binds views and listeners, then opens the file with
 * PdfRenderer. Each page is drawn to a bitmap on a single background thread and posted to the main
 * thread, where the image, page counter and buttons are updated. Reaching the last page records a
 * view for training and ExtendedProductPortfolio content, and a training list can move on to its
 * next entry. If the file is absent, a download hint fetches it again and reopens the viewer.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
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
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData;
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.ui.view.TouchImageView;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppDatabaseHolder;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.BroadcastReporter;
import unnamed.CourseDetailRepository2;
import unnamed.CustomCourseLauncher;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.RepositoryViewModelFactory2;
import unnamed.ScreenTracker;
import unnamed.StateViewModel;
import unnamed.ToolbarHelper;

/**
 * Renderer state is written on the background executor and read on the main thread after each
 * posted render.
 */
public class CustomCoursePdfRendererAsyncActivity extends BaseActivity2 {

    private static final String TAG = "CustomCoursePdfRendererAsyncActivity";

    public FrameLayout pdfContainer;
    public TouchImageView pageImage;
    public AppCompatTextView pageCounter, downloadHint, nextCourseView;
    public AppCompatButton prevButton, nextButton;

    /**
     * renderer, currentPage and fileDescriptor are opened together in openRenderer and released by
     * closeRenderer in reverse order: page, renderer, then descriptor.
     */
    public PdfRenderer renderer;
    public PdfRenderer.Page currentPage;
    public ParcelFileDescriptor fileDescriptor;

    /**
     * A single thread runs every page render and the final close in queue order, so only one
     * PdfRenderer page is ever open at a time, which PdfRenderer requires.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Rendered bitmaps come back through this handler because views may only be changed on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String contentId;
    public String category;
    public String filePath,fileSize,fileLink;
    /**
     * courseList and coursePosition are only filled for the training category; a position of -1
     * means no entry was given.
     */
    public ArrayList<Course> courseList;
    public int coursePosition;
    /**
     * These extras are only passed on to CustomCourseLauncher when the next course entry is
     * opened.
     */
    public ArrayList questions = new ArrayList();
    public ArrayList feedbackList = new ArrayList();
    public int timeLimit =0, passingPoints =0;
    public boolean fromNotification = false;
    public StateViewModel viewModel;
    public CourseDetailData courseDetail;
    public String moduleId;
    public Toolbar toolbar;
    public ImageView rotateButton;

    /**
     * Hands the toolbar field to ToolbarHelper. Any failure is logged so that the screen still
     * opens.
     */
    private void setupToolbar() {
        try {


            ToolbarHelper.getInstance(this).setup(this,this,toolbar);


        } catch (Exception e) {
            FirestoreLogger.logException( TAG,e);
        }
    }

    /**
     * Page, renderer and descriptor are closed in that order because a renderer should not be
     * closed while one of its pages is still open.
     */
    private void closeRenderer() {
        try {
            if (currentPage != null) currentPage.close();
            if (renderer != null) renderer.close();
            if (fileDescriptor != null) fileDescriptor.close();
        } catch (Exception e) {
            FirestoreLogger.logException( TAG,e);
        }
    }

    private void setupHeaderViews() {
        try {
            pageCounter = findViewById(R.id.tvCounter);
            // The loading text stays visible until the first rendered page makes
            // updatePageControls replace it with the page counter.
            pageCounter.setText(getResources().getString(R.string.app_loading));
            ((ImageView)findViewById(R.id.ivBack)).setOnClickListener(this::onBackClicked);
        } catch (Exception e) {
            FirestoreLogger.logException( TAG,e);
        }
    }

    private void bindViews() {
        try {
            pdfContainer = findViewById(R.id.main);
            pageImage = findViewById(R.id.pageImage);
            downloadHint = findViewById(R.id.tvDownloadHint);
            prevButton = findViewById(R.id.prevButton);
            nextButton = findViewById(R.id.nextButton);
            nextCourseView = findViewById(R.id.nextCourse);
            rotateButton = findViewById(R.id.ivRotation);
            // Each label is looked up in LanguagesKeySet, and the string resource is passed as the
            // fallback text.
            prevButton.setText(LanguagesKeySet.getInstance().getApp_previous(getResources().getString(R.string.app_previous)));
            nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
            nextCourseView.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));

        } catch (Exception e) {
            FirestoreLogger.logException( TAG,e);
        }
    }

    /**
     * Opens the PDF read-only and queues page 0. If the file is missing or cannot be opened, the
     * download hint is shown so the user can fetch it again.
     */
    private void openRenderer() {
        try {
            downloadHint.setVisibility(View.GONE);
            if(checkIfFileExists(filePath)) {
                FirestoreLogger.logDebug(TAG,">>>>>>>>>>>> openRenderer >>>>>>>>>>");
                FirestoreLogger.logDebug(TAG,filePath);
                // PdfRenderer needs a seekable descriptor, so the file is opened as a
                // ParcelFileDescriptor rather than a stream.
                fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(fileDescriptor);
                // renderer is assigned before the first render is queued, so renderPage always
                // finds it set.
                renderPageAsync(0);
            }else{
                downloadHint.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex) {
            downloadHint.setVisibility(View.VISIBLE);
            FirestoreLogger.logException( TAG,ex);
            try {
                // Only the descriptor is released here, because a renderer that failed to
                // construct never took ownership of it.
                if (fileDescriptor != null) fileDescriptor.close();
            } catch (Exception e) {
                FirestoreLogger.logException( TAG,e);
            }
        }
    }
    /**
     * The id, category and path must all be non-empty; otherwise the screen finishes with the exit
     * transition. This method also runs again after a successful re-download.
     */
    private void checkRequiredDataAndOpen() {
        try {
            if (!TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(filePath)) {
                openRenderer();
            } else {
                finish();
                ActivityNavigator.applyExitTransition(CustomCoursePdfRendererAsyncActivity.this);
            }
        }catch (Exception ex){
            FirestoreLogger.logException( TAG,ex);
        }
    }
    /**
     * Reads every extra. Any exception while doing so finishes the activity.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                contentId = intent.getStringExtra("id");
                // Concatenation turns a missing extra into the text "null", so category is never
                // null after this line and never fails the isEmpty check.
                category = "" + intent.getStringExtra("category");
                filePath = intent.getStringExtra("path");
                fileSize = intent.getStringExtra("filesize");
                fileLink = intent.getStringExtra("filelink");
                // A missing time limit or passing score defaults to 0.
                timeLimit = intent.getIntExtra("TimeLimit",0);
                passingPoints = intent.getIntExtra("PassingPoints",0);
                fromNotification = intent.getBooleanExtra("isFromNotification",false);
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
                if (intent.hasExtra("universal_object")) {
                    courseDetail =  intent.getParcelableExtra("universal_object");
                }
                if(category.equalsIgnoreCase("training")){
                    courseList = intent.getParcelableArrayListExtra("course");
                    // The default of -1 marks an absent position, which the download, next-course
                    // and tracking code check for before indexing courseList.
                    coursePosition = intent.getIntExtra("position",-1);
                }
                 // getParcelableArrayListExtra returns null when the extra is absent, which
                 // replaces the empty lists the fields start with.
                 questions = intent.getParcelableArrayListExtra("Question");
                 feedbackList = intent.getParcelableArrayListExtra("feedback");

            } catch (Exception e) {
                FirestoreLogger.logException( TAG,e);
                finish();
                ActivityNavigator.applyExitTransition(CustomCoursePdfRendererAsyncActivity.this);
            }
        }
    }
    /**
     * Turns on accelerometer rotation in the system settings before landscape is requested.
     * Writing system settings needs the write-settings permission, and without it the exception is
     * caught and logged.
     */
    private void setAutoRotationSettings()
    {
        try{
            Settings.System.putInt(getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 1);
            Settings.System.putInt(getContentResolver(),
                    Settings.System.USER_ROTATION, 1);

        }catch (Exception e)
        {
            FirestoreLogger.logException( TAG,e);
        }
    }
    /**
     * Adds the gray ripple from BaseActivity2 to both navigation buttons.
     */
    private void applyRippleEffects() {
        try {
            setMaterialRippleWithGrayOnView(nextButton);
            setMaterialRippleWithGrayOnView(prevButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
    private void setupListeners() {
        try {
            // Certificates hide the navigation buttons. updatePageControls later sets their
            // visibility again from the page count.
            if(category!=null && category.equalsIgnoreCase("Certificate")) {
                nextButton.setVisibility(View.GONE);
                prevButton.setVisibility(View.GONE);
            }
            // With a network connection, the old file is deleted and downloaded again. A training
            // entry uses its own URL, path and size, and other content uses the intent's link,
            // path and size. A size that is not numeric makes Long.parseLong throw, which the
            // outer catch logs, and no download starts.
            downloadHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (AppUtils.isNetworkAvailable()) {
                            if (courseList != null && coursePosition != -1) {
                                AppUtils.deleteFile(new File(courseList.get(coursePosition).getmFilePath()));
                                FileDownloadTask downloadTask = new FileDownloadTask(CustomCoursePdfRendererAsyncActivity.this, false, false, courseList.get(coursePosition).getmURL(), courseList.get(coursePosition).getmFilePath(), 4, Long.parseLong(courseList.get(coursePosition).getmFileSize()),TAG);
                                downloadTask.execute();
                                // The listener is attached after execute. When the download
                                // succeeds and filePath exists, checkRequiredDataAndOpen reopens
                                // the viewer; otherwise the user gets a localized prompt to
                                // download again.
                                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadFinished(boolean isDownloaded, String message) {
                                        try {
                                            if (isDownloaded) {
                                                if (checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererAsyncActivity.this, "Successfully downloaded");
                                                    checkRequiredDataAndOpen();
                                                } else
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererAsyncActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            } else {
                                                ActivityNavigator.showToast(CustomCoursePdfRendererAsyncActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        }catch (Resources.NotFoundException ex)
                                        { FirestoreLogger.logException( TAG,ex); }
                                    }
                                });
                            } else {
                                AppUtils.deleteFile(new File(filePath));
                                FileDownloadTask downloadTask = new FileDownloadTask(CustomCoursePdfRendererAsyncActivity.this, false, false,fileLink, filePath, 4, Long.parseLong(fileSize),TAG);
                                downloadTask.execute();
                                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadFinished(boolean isDownloaded, String message) {
                                        try {
                                            if (isDownloaded) {
                                                if (checkIfFileExists(filePath)) {
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererAsyncActivity.this, "Successfully downloaded");
                                                    checkRequiredDataAndOpen();
                                                } else
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererAsyncActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            } else {
                                                ActivityNavigator.showToast(CustomCoursePdfRendererAsyncActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch (Resources.NotFoundException ex) {
                                            FirestoreLogger.logException(TAG, ex);
                                        }
                                    }
                                });
                            }

                        }else
                        {
                            // Without a network connection, an alert popup is anchored to the PDF
                            // container and no file is deleted.
                            AppUtils.showPopup(CustomCoursePdfRendererAsyncActivity.this,pdfContainer, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),ImageStyle.ALERT);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // At the last page this asks for an index equal to the page count, which
                        // renderPage ignores. Before the first render, currentPage is null and the
                        // resulting exception is logged.
                        renderPageAsync(currentPage.getIndex() + 1);
                    } catch (Exception e) { FirestoreLogger.logException(TAG, e); }
                }
            });

            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // On the first page this asks for index -1, which renderPage ignores.
                        renderPageAsync(currentPage.getIndex() - 1);

                    } catch (Exception e) { FirestoreLogger.logException(TAG, e); }
                }
            });

            nextCourseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Acts only for a training list with a valid position. If another entry
                        // follows, CustomCourseLauncher opens position + 1; otherwise the screen
                        // finishes.
                        if (category.equalsIgnoreCase("training") && coursePosition!=-1 && courseList!=null && courseList.size()>0) {
                            if (courseList.size() > coursePosition + 1) {
                                CustomCourseLauncher.getInstance(CustomCoursePdfRendererAsyncActivity.this, courseDetail, courseList, coursePosition + 1, moduleId,questions,feedbackList,timeLimit,passingPoints,fromNotification).openCurrentItem();
                            } else {
                                finish();
                                ActivityNavigator.applyExitTransition(CustomCoursePdfRendererAsyncActivity.this);
                            }
                        }
                    } catch (Exception e) {FirestoreLogger.logException(TAG, e);
                    }
                }
            });
            rotateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //code for change screen orientation
                        if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            setAutoRotationSettings();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                        ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
                    }catch (Exception ex)
                    {FirestoreLogger.logException(TAG, ex);}
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Ripples are applied before the listeners; both steps need the views bound in bindViews.
     */
    private void initViews() {
        applyRippleEffects();
        setupListeners();
    }

    /**
     * Queued renders run one after another, so rapid button presses are drawn in the order they
     * were made.
     */
    private void renderPageAsync(final int index) {
        backgroundExecutor.execute(() -> renderPage(index));
    }

    /**
     * Records that the current document was viewed. It marks the file visible in the view model,
     * deletes the matching broadcast item, and sends view statistics once validViewCall accepts
     * the entry's read flag.
     */
    private void trackView() {
        try {
            // Integer.parseInt throws on a non-numeric file ID. The catch below then logs it, and
            // the broadcast and statistics steps are skipped.
            if(courseList!=null) viewModel.setVisible(Integer.parseInt(courseList.get(coursePosition).getmFileID()),true);
            int broadcastId=0;
            // contentId takes precedence. The course entry's broadcast ID is used only when
            // contentId is null, and 0 means no item is deleted.
            if(contentId!=null)broadcastId =Integer.parseInt(contentId);
            else if(courseList!=null && coursePosition <courseList.size() && courseList.get(coursePosition)!=null &&
                    courseList.get(coursePosition).getmBroadcastID()!= null)
                broadcastId=Integer.parseInt(courseList.get(coursePosition).getmBroadcastID());
            if(broadcastId!=0) {
                viewModel.deleteItem(broadcastId);
            }
            if(courseList!=null && validViewCall(courseList.get(coursePosition).isRead())) {
                BroadcastReporter.sendStatistics(courseList.get(coursePosition).getmFileID(), Actions.getInstance().getView(), "1", courseList.get(coursePosition).getmBroadcastID(), courseList.get(coursePosition).getmModuleID());
                // The entry is flagged as read after sending, and that flag is what validViewCall
                // receives on the next visit to the last page.
                courseList.get(coursePosition).setRead(true);
            }
        }catch (Exception ex)
        {
            FirestoreLogger.logException( TAG,ex);
        }
    }

    /**
     * Runs on the main thread after each rendered page. For index 2 of 5, both buttons are enabled
     * and the counter reads "3/5". For index 4, next is disabled and view tracking runs.
     */
    private void updatePageControls() {
        try {
        int index = currentPage.getIndex();
        int total = renderer.getPageCount();

        // A single-page document hides both buttons. Its only page is also the last page, so it is
        // tracked at once.
        if (total == 1) {
            nextButton.setVisibility(View.GONE);
            prevButton.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            prevButton.setVisibility(View.VISIBLE);
        }

        // prev is enabled unless the page is the first, and next is enabled only while index + 1
        // is below total.
        prevButton.setEnabled(index != 0);
        nextButton.setEnabled((index + 1) < total);
        if(nextButton.isEnabled())
            nextButton.setBackgroundResource(R.color.white_gradient_flip);
        else
            nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom_course_next_disable));
        // Reaching the last page counts as viewing the document; a single-page document is
        // tracked as soon as it is shown. In a training list, the next-course link appears only if
        // another entry follows.
        if(!nextButton.isEnabled())
        {
                // Tracking for training needs a non-empty list and a valid position. The
                // next-course link is shown only when coursePosition + 1 is still inside the list.
                if (category.equalsIgnoreCase("training")) {
                    if (courseList != null && courseList.size() > 0 && coursePosition!=-1) {
                        trackView();
                        if(courseList.size()>coursePosition + 1){
                            nextCourseView.setVisibility(View.VISIBLE);}
                    }

                }else if(category.equalsIgnoreCase("ExtendedProductPortfolio")){
                    trackView();
                }
        }
        if(prevButton.isEnabled())
            prevButton.setBackgroundResource(R.color.white_gradient_flip);
        else
            prevButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom_course_next_disable));

        // The counter is one-based, so index 0 of 12 shows as "1/12".
        pageCounter.setText((index + 1) + "/" + total);
        }catch (Exception e)
    {
            FirestoreLogger.logException( TAG,e);
        }
    }

    private void onBackClicked(View v) {
        finish();
        ActivityNavigator.applyExitTransition(CustomCoursePdfRendererAsyncActivity.this);
    }

    /**
     * The order matters. The view model must exist before trackView runs, the extras must be read
     * before setupListeners checks the category, and the views must be bound before openRenderer
     * touches the download hint, so opening comes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_course_pdf_renderer2);
        AppDatabase appDatabase = null;
        ConnectivityManager connectivityManager = null;
        ApiInterface api = null;
        CourseDetailRepository2 repository2 = null;
        // The repository combines the REST API, the local employee DAO and the connectivity
        // manager. The factory passes it into StateViewModel.
        appDatabase = AppDatabaseHolder.Companion.getInstance(this.getApplication()).getDatabase();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        api = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        repository2 = new CourseDetailRepository2(api, appDatabase.getEmployeeDao(), connectivityManager);
        RepositoryViewModelFactory2 factory2 = new RepositoryViewModelFactory2(repository2);
        viewModel = new ViewModelProvider(this, factory2).get(StateViewModel.class);
        setSecurity();
        setupHeaderViews();
        getIntentData();
        bindViews();
        initViews();
        setupToolbar();
        checkRequiredDataAndOpen();
    }

    /**
     * Runs on the executor thread. Out-of-range indices return without changing anything, and the
     * previous page is closed before the next one opens. On any error no bitmap is posted, so the
     * old image stays on screen.
     */
    private void renderPage(int index) {
        FirestoreLogger.logDebug(TAG," executorService -> post called -> "+index);
        try{
        // For a 5-page document, index 5 returns here. A null renderer throws instead, and the
        // catch below logs it.
        if(renderer.getPageCount()<=index)return;
        if(index==-1)return;
            if (currentPage != null) {
                try {
                    currentPage.close();
                } catch (Exception e) {
                    FirestoreLogger.logException( TAG,e);
                }
            }
            currentPage = renderer.openPage(index);

            // Scale the page bitmap with the screen density
            int dpi = getResources().getDisplayMetrics().densityDpi;
            // Integer division scales by whole steps of 144 dpi. At 480 dpi the factor is 3, so a
            // 612x792 page becomes a 1836x2376 bitmap. At 320 dpi the factor is 2, and under 144
            // dpi it is raised to 1.
            int scale = Math.max(1, dpi / 144);
            // ARGB_8888 takes 4 bytes per pixel. A 1836x2376 bitmap is therefore about 17 MB,
            // which is why an OutOfMemoryError is caught and logged below.
            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth() * scale, currentPage.getHeight() * scale, Bitmap.Config.ARGB_8888);
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            // index and bitmap are captured by value, so the main thread shows this exact result
            // even if another render has already started.
            mainHandler.post(() -> onPageRendered(index, bitmap));
        } catch (OutOfMemoryError e) {
            FirestoreLogger.logDebug(TAG,"OutOfMemoryError: " + e.getMessage());
        } catch (Exception e) {
            FirestoreLogger.logException( TAG,e);
        }
    }

    /**
     * Sets the new bitmap and then refreshes the controls, which read currentPage for the index.
     */
    private void onPageRendered(int index, Bitmap bitmap) {
        FirestoreLogger.logDebug(TAG," MainHandler -> post called -> "+index);
        pageImage.setImageBitmap(bitmap);
        updatePageControls();
    }

    @Override
    public void onBackPressed() {
        // The exit transition is applied after the default back handling.
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.applyExitTransition(CustomCoursePdfRendererAsyncActivity.this);
        }catch (Exception e)
        {
            FirestoreLogger.logException( TAG,e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button closes the screen, and the rotate action follows the same toggle as the
        // rotate icon.
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(CustomCoursePdfRendererAsyncActivity.this);
            return true;
        }
        else if(id==R.id.action_rotate){
            //code for change screen orientation
            if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            } else {
                setAutoRotationSettings();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }
            ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closing is queued behind any pending renders, so it never runs during one. shutdown
        // still lets queued tasks finish but rejects any new render.
        backgroundExecutor.execute(this::closeRenderer);
        backgroundExecutor.shutdown();

    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The screen is reported to ScreenTracker on each resume, and a failure is only
            // logged.
            ScreenTracker.trackScreen("PDF Viewer",this);
        }catch (Exception ex){ FirestoreLogger.logException( TAG,ex); }
    }
}
