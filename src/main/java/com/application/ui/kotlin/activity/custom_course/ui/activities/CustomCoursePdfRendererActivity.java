/*
 * Shows a locally stored PDF one page at a time and ties the last page to course progress.
 * onCreate builds the repository and view model, reads the launch extras, binds the views and
 * listeners, and then validateAndOpen opens the file and draws page 0. Each page change goes
 * through renderPage, which draws a bitmap and calls updateUi to set the buttons and header;
 * reaching the last page calls markAsRead, which updates the view model and reports a view. The
 * descriptor, renderer and current page stay open as shared fields until onDestroy closes them.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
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

import unnamed.ImageStyle;
import unnamed.ScreenTracker;
import unnamed.CustomCourseLauncher;
import unnamed.AppDatabaseHolder;
import unnamed.ToolbarHelper;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.CourseDetailRepository2;
import unnamed.StateViewModel;
import unnamed.RepositoryViewModelFactory2;
import unnamed.BroadcastReporter;
import unnamed.FileDownloadTask;
import unnamed.ActivityNavigator;

/**
 * Deprecated activity; every page switch, download retry and module hand-off goes through the
 * private methods below, which the anonymous listeners reach through the static accessors.
 */
@Deprecated
public class CustomCoursePdfRendererActivity extends BaseActivity2 {

    /**
     * The log tag is the simple name of PdfRendererActivity, not of this class, so every log entry
     * from here carries that name.
     */
    public static final String TAG = PdfRendererActivity.class.getSimpleName();

    /**
     * Filled from the launch extras in getIntentData; validateAndOpen needs broadcastId, category
     * and filePath to be non-empty before any file is opened.
     */
    public String broadcastId;
    public String moduleId;
    public String category;
    public String filePath;
    public String fileSize;
    public String fileLink;
    public CourseDetailData courseDetailData;
    public boolean isRead;
    public FileInfo fileInfo;
    /**
     * These three hold native resources that stay open across page changes. Only one page may be
     * open at a time, and they must be closed page first, then renderer, then descriptor.
     */
    public ParcelFileDescriptor fileDescriptor;
    public PdfRenderer pdfRenderer;
    public PdfRenderer.Page currentPage;
    public TouchImageView pageImageView;
    public AppCompatTextView downloadTextView;
    public AppCompatButton previousButton;
    public AppCompatButton nextButton;
    public Intent launchIntent;
    /**
     * Raw list whose items are cast to Course at each use; it is set only when the category is
     * training, and coursePosition then indexes into it, with -1 when the extra is absent.
     */
    public ArrayList courseList;
    public int coursePosition;
    public CourseDetailRepository2 courseRepository;
    public StateViewModel stateViewModel;
    public ConnectivityManager connectivityManager;
    public Toolbar toolbar;
    public ImageView zoomImageView;
    public AppCompatTextView headerTitleTextView;
    public ImageView backImageView;
    public FrameLayout loadingLayout;
    /**
     * These defaults are replaced in getIntentData by whatever the extras return, which is null
     * when the extra is missing.
     */
    public ArrayList questionList = new ArrayList<>();
    public  ArrayList feedbackList = new ArrayList<>();
    public int timeLimit = 0;
    public int passingPoints = 0;
    public boolean isFromNotification = false;
    public AppCompatTextView nextModuleTextView;
    public ApiInterface apiInterface;
    public AppDatabase appDatabase;

    /**
     * Static accessors read the live fields, so the listeners always see the values current at
     * click time, not the values present when the listener was created.
     */
    public static final String getLogTag() {
        return TAG;
    }

    public static final boolean getFromNotification(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.isFromNotification;
    }

    public static final String getCategory(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.category;
    }

    public static final String getFileLink(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.fileLink;
    }

    public static final String getFilePath(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.filePath;
    }

    public static final String getFileSize(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.fileSize;
    }

    public static final FrameLayout getLoadingLayout(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.loadingLayout;
    }

    public static final PdfRenderer.Page getCurrentPage(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.currentPage;
    }

    public static final int getCoursePosition(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.coursePosition;
    }

    public static final ArrayList getFeedbackList(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.feedbackList;
    }

    public static final ArrayList getCourseList(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.courseList;
    }

    public static final String getModuleId(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.moduleId;
    }

    public static final int getPassingPoints(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.passingPoints;
    }

    public static final ArrayList getQuestionList(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.questionList;
    }

    public static final int getTimeLimit(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.timeLimit;
    }

    public static final CourseDetailData getCourseDetailData(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        return customCoursePdfRendererActivity.courseDetailData;
    }

    /**
     * Wrappers that let the anonymous listeners call the private methods on the outer instance.
     */
    public static final void accessValidateAndOpen(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        customCoursePdfRendererActivity.validateAndOpen();
    }

    public static final void accessSetSystemRotation(CustomCoursePdfRendererActivity customCoursePdfRendererActivity) {
        customCoursePdfRendererActivity.setSystemRotation();
    }

    public static final void accessRenderPage(CustomCoursePdfRendererActivity customCoursePdfRendererActivity, int i) {
        customCoursePdfRendererActivity.renderPage(i);
    }

    /**
     * Applies the shared toolbar styling; a failure is only logged and leaves the plain white
     * background set in initToolbar.
     */
    private final void themeToolbar() {
        try {
            ToolbarHelper.getInstance(this).applyToolbarTheme(this, this, toolbar);


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Pages must be closed before their renderer, and the renderer before the descriptor it reads
     * from. An exception in one close skips the later closes and is only logged.
     */
    private final void closeRenderer() {
        try {

            if(currentPage != null) {
                currentPage.close();
            }

            if(pdfRenderer != null) {
                pdfRenderer.close();
            }

            if(fileDescriptor != null) {
                fileDescriptor.close();
            }


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The header text set here is temporary; updateUi overwrites it with the page counter after
     * the first page is drawn.
     */
    private final void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            headerTitleTextView = findViewById(R.id.txtHeaderTitle);
            headerTitleTextView.setText(getResources().getString(R.string.app_leader_borad_fragments));
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            backImageView = findViewById(R.id.imBack);
            // The back arrow finishes the activity and plays the shared exit animation, the same
            // exit used by the home item and the back key.
            backImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    finish();
                    ActivityNavigator.applyExitAnimation(CustomCoursePdfRendererActivity.this);


                }
            });
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds the page image, the navigation buttons and the download and next-module links; the
     * button labels come from LanguagesKeySet, which is given the bundled resource string. If a
     * lookup throws, the later fields stay null and their listeners fail and get logged.
     */
    private final void initViews() {
        try {
            loadingLayout = findViewById(R.id.fl_loading);
            pageImageView = (TouchImageView) findViewById(R.id.image);
            downloadTextView = (AppCompatTextView) findViewById(R.id.txtDownloading);
            previousButton = (AppCompatButton) findViewById(R.id.prev);
            nextButton = (AppCompatButton) findViewById(R.id.next);
            nextModuleTextView = (AppCompatTextView) findViewById(R.id.txtNext);
            zoomImageView = findViewById(R.id.imvZoom);
            previousButton.setText(LanguagesKeySet.getInstance().getApp_previous(getResources().getString(R.string.app_previous)));
            nextButton.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
            nextModuleTextView.setText(LanguagesKeySet.getInstance().getApp_next(getResources().getString(R.string.app_next)));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hides the download link, then shows it again whenever the file is absent or cannot be
     * opened, so the user can fetch it anew.
     */
    private final void openRenderer() {
        try {
            downloadTextView.setVisibility(View.GONE);
            if (checkIfFileExists(filePath)) {
                String tag = TAG;
                FirestoreLogger.log(tag, ">>>>>>>>>>>> openRenderer >>>>>>>>>>");
                FirestoreLogger.log(tag, filePath);
                File file = new File(filePath);
                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
                fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                try {
                    pdfRenderer = new PdfRenderer(fileDescriptor);
                } catch (Exception ex) {
                    // The renderer failed after the descriptor opened, so the descriptor is closed
                    // here before rethrowing; the outer catch then shows the download link.
                    fileDescriptor.close();
                    throw ex;
                }
                // The first page is drawn at once, which also sets the buttons and header through
                // updateUi.
                renderPage(0);
            } else {
                downloadTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            downloadTextView.setVisibility(View.VISIBLE);
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Any of the three required values being empty ends the activity at once. A missing category
     * extra becomes the string "null" in getIntentData, so it passes this check.
     */
    private final void validateAndOpen() {
        try {

            if (!TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(filePath)) {
                openRenderer();
            } else {
                finish();
                ActivityNavigator.applyExitAnimation(CustomCoursePdfRendererActivity.this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Writes two system-wide rotation settings before landscape is requested. Writing system
     * settings needs the matching permission; if the write is refused, the exception is logged and
     * the caller still changes the orientation.
     */
    private final void setSystemRotation() {
        try {
            Settings.System.putInt(getContentResolver(), "accelerometer_rotation", 1);
            Settings.System.putInt(getContentResolver(), "user_rotation", 2);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Gives both navigation buttons a gray ripple through the base activity helper.
     */
    private final void setRipples() {
        try {
            setMaterialRippleWithGrayOnView(nextButton);
            setMaterialRippleWithGrayOnView(previousButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Certificate documents start with the navigation buttons hidden, but updateUi runs after each
     * render and shows them again when the document has more than one page.
     */
    private final void setListeners() {
        try {
            if (category != null && category.equalsIgnoreCase("Certificate")) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            }

            // Retry download: with a network, the local copy is deleted and fetched again. With a
            // course list, the URL, path and size come from the Course at coursePosition;
            // otherwise they come from the launch extras.
            downloadTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (AppUtils.isNetworkAvailable()) {

                            if(CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this) != null) {
                                // A null or non-numeric size makes Long.parseLong throw before the
                                // task starts; the outer catch logs it and nothing is downloaded.
                                AppUtils.deleteFile(new File(((Course)CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this).get(CustomCoursePdfRendererActivity.getCoursePosition(CustomCoursePdfRendererActivity.this))).getmFilePath()));
                                FileDownloadTask downloadTask = new FileDownloadTask(CustomCoursePdfRendererActivity.this, false, false, ((Course)CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this).get(CustomCoursePdfRendererActivity.getCoursePosition(CustomCoursePdfRendererActivity.this))).getmURL(), ((Course)CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this).get(CustomCoursePdfRendererActivity.getCoursePosition(CustomCoursePdfRendererActivity.this))).getmFilePath(), 4, Long.parseLong(((Course)CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this).get(CustomCoursePdfRendererActivity.getCoursePosition(CustomCoursePdfRendererActivity.this))).getmFileSize()), CustomCoursePdfRendererActivity.getLogTag());
                                downloadTask.execute(new String[0]);
                                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadFinished(boolean isDownloaded, String failureLog) {
                                        try {
                                            if (isDownloaded) {
                                                // The existence check reads the filePath field, not
                                                // the course's path, so the document reopens only
                                                // when the two name the same file.
                                                if (CustomCoursePdfRendererActivity.this.checkIfFileExists(CustomCoursePdfRendererActivity.getFilePath(CustomCoursePdfRendererActivity.this))) {
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererActivity.this, "Successfully downloaded");
                                                    // On success the whole validate-and-open path runs
                                                    // again, which opens a new descriptor and renderer
                                                    // and draws page 0.
                                                    CustomCoursePdfRendererActivity.accessValidateAndOpen(CustomCoursePdfRendererActivity.this);
                                                } else {
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(CustomCoursePdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                                }
                                            } else {
                                                ActivityNavigator.showToast(CustomCoursePdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(CustomCoursePdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            FirestoreLogger.logException(CustomCoursePdfRendererActivity.getLogTag(), e);
                                        }
                                    }
                                });
                            } else {
                                AppUtils.deleteFile(new File(CustomCoursePdfRendererActivity.getFilePath(CustomCoursePdfRendererActivity.this)));
                                FileDownloadTask downloadTask = new FileDownloadTask(CustomCoursePdfRendererActivity.this, false, false, CustomCoursePdfRendererActivity.getFileLink(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getFilePath(CustomCoursePdfRendererActivity.this), 4, Long.parseLong(CustomCoursePdfRendererActivity.getFileSize(CustomCoursePdfRendererActivity.this)), CustomCoursePdfRendererActivity.getLogTag());
                                downloadTask.execute(new String[0]);
                                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                                    @Override
                                    public void onDownloadFinished(boolean isDownloaded, String failureLog) {
                                        try {
                                            if (isDownloaded) {
                                                if (CustomCoursePdfRendererActivity.this.checkIfFileExists(CustomCoursePdfRendererActivity.getFilePath(CustomCoursePdfRendererActivity.this))) {
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererActivity.this, "Successfully downloaded");
                                                    CustomCoursePdfRendererActivity.accessValidateAndOpen(CustomCoursePdfRendererActivity.this);
                                                } else {
                                                    ActivityNavigator.showToast(CustomCoursePdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(CustomCoursePdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                                }
                                            } else {
                                                ActivityNavigator.showToast(CustomCoursePdfRendererActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(CustomCoursePdfRendererActivity.this.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                                            }
                                        } catch (Resources.NotFoundException e) {
                                            FirestoreLogger.logException(CustomCoursePdfRendererActivity.getLogTag(), e);
                                        }
                                    }
                                });
                            }
                        } else {
                            // Without a network only a warning snackbar is shown, anchored on the
                            // loading layout.
                            AppUtils.showSnackbar(CustomCoursePdfRendererActivity.this, CustomCoursePdfRendererActivity.getLoadingLayout(CustomCoursePdfRendererActivity.this), LanguagesKeySet.getInstance().getApp_check_your_internet_connection(CustomCoursePdfRendererActivity.this.getString(R.string.app_check_your_internet_connection)), ImageStyle.WARNING);
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(CustomCoursePdfRendererActivity.getLogTag(), ex);
                    }
                }
            });
            // Next asks for the following index; renderPage ignores any index at or past the page
            // count, so a click on the last page does nothing.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CustomCoursePdfRendererActivity customCoursePdfRendererActivity = CustomCoursePdfRendererActivity.this;
                        // If no page was ever opened, currentPage is null, the getIndex call
                        // throws, and the catch only logs it.
                        CustomCoursePdfRendererActivity.accessRenderPage(customCoursePdfRendererActivity, CustomCoursePdfRendererActivity.getCurrentPage(customCoursePdfRendererActivity).getIndex() + 1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(CustomCoursePdfRendererActivity.getLogTag(), e);
                    }
                }
            });
            // Previous is disabled on the first page by updateUi, so an index of -1 is not
            // normally passed to renderPage.
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CustomCoursePdfRendererActivity customCoursePdfRendererActivity = CustomCoursePdfRendererActivity.this;
                        CustomCoursePdfRendererActivity.accessRenderPage(customCoursePdfRendererActivity, CustomCoursePdfRendererActivity.getCurrentPage(customCoursePdfRendererActivity).getIndex() - 1);
                    } catch (Exception e) {
                        FirestoreLogger.logException(CustomCoursePdfRendererActivity.getLogTag(), e);
                    }
                }
            });
            // In training, opens the next course item if one follows, else closes this screen.
            // Example: with three items, position 1 opens item 2, while position 2 finishes
            // because 3 is not greater than 3.
            nextModuleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (CustomCoursePdfRendererActivity.getCategory(CustomCoursePdfRendererActivity.this).equalsIgnoreCase("training") && CustomCoursePdfRendererActivity.getCoursePosition(CustomCoursePdfRendererActivity.this) != -1 && CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this) != null && CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this).size() > 0) {
                            if (CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this).size() > CustomCoursePdfRendererActivity.getCoursePosition(CustomCoursePdfRendererActivity.this) + 1) {
                                // The launcher gets the same course data, list, module ID,
                                // questions, feedback, limits and notification flag, with the
                                // position moved forward by one.
                                CustomCourseLauncher.getInstance(CustomCoursePdfRendererActivity.this, CustomCoursePdfRendererActivity.getCourseDetailData(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getCourseList(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getCoursePosition(CustomCoursePdfRendererActivity.this) + 1, CustomCoursePdfRendererActivity.getModuleId(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getQuestionList(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getFeedbackList(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getTimeLimit(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getPassingPoints(CustomCoursePdfRendererActivity.this), CustomCoursePdfRendererActivity.getFromNotification(CustomCoursePdfRendererActivity.this)).openCurrentItem();
                            } else {
                                finish();
                                ActivityNavigator.applyExitAnimation(CustomCoursePdfRendererActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(CustomCoursePdfRendererActivity.getLogTag(), e);
                    }
                }
            });
            // Chooses the new orientation from the stored landscape flag, then stores the flipped
            // flag; only the switch to landscape writes the system rotation settings first.
            zoomImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Toggles between user portrait (12) and user landscape (11)
                        if (ApplicationLoader.getInstance().getPreferences().isLandscapeMode()) {
                            setRequestedOrientation(12);
                        } else {
                            CustomCoursePdfRendererActivity.accessSetSystemRotation(CustomCoursePdfRendererActivity.this);
                            setRequestedOrientation(11);
                        }
                        ApplicationLoader.getInstance().getPreferences().setLandscapeMode(!ApplicationLoader.getInstance().getPreferences().isLandscapeMode());

                    } catch (Exception e) {
                        FirestoreLogger.logException(CustomCoursePdfRendererActivity.getLogTag(), e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Must run after initViews and getIntentData, because the listeners are attached to the bound
     * views and the certificate check reads category.
     */
    private final void setUpViews() {
        setRipples();
        setListeners();
    }

    /**
     * Draws the page at the given index into a fresh bitmap and shows it. Indexes at or past the
     * page count are ignored; a negative index makes openPage throw, and the exception is logged.
     */
    private final void renderPage(int index) {
        try {
            if (pdfRenderer.getPageCount() <= index) {
                return;
            }
            // The previous page must be closed first, because the renderer allows only one open
            // page and openPage would throw otherwise.
            if(currentPage != null) {
              try {
                  currentPage.close();
              } catch (Exception ex) {
                  FirestoreLogger.logException(TAG, ex);
              }
            }
            currentPage = pdfRenderer.openPage(index);
            // The scale factor is densityDpi divided by 144 in integer arithmetic: 480 dpi gives
            // 3, 320 gives 2, 240 gives 1, and anything under 144 is raised to 1.
            int scale = Math.max(1, getResources().getDisplayMetrics().densityDpi / 144);
            // Page size is in points. For example, a 612 by 792 point page at scale 3 gives a 1836
            // by 2376 bitmap, which at four bytes per pixel is about 17.4 MB held for each render.
            Bitmap bitmapPage = Bitmap.createBitmap(currentPage.getWidth() * scale, currentPage.getHeight() * scale, Bitmap.Config.ARGB_8888);
            // 1 is PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
            currentPage.render(bitmapPage, null, null, 1);
            // With no clip and no transform the whole page is scaled to fill the bitmap, so the
            // scale factor alone sets the sharpness.
            pageImageView.setImageBitmap(bitmapPage);
            // updateUi reads currentPage, so it must run after the new page has been opened.
            updateUi();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Records that the current document was read: the file's read state in the view model, the
     * broadcast's read state, and a view report for the course item. updateUi calls this each time
     * the last page is shown.
     */
    private final void markAsRead() {
        try {

            // Without a course list, as outside training, only the broadcast update below runs.
            // When the position is out of range, the get throws. The catch then skips every step
            // below, including the broadcast update. parseInt also throws on a null or non-numeric
            // file ID.
            if (courseList != null) {
                int dbFileId = Integer.parseInt(((Course)courseList.get(coursePosition)).getmFileID());
                stateViewModel.markAsRead(dbFileId, true);
            }

            // An ID from the launch extras wins over the course's broadcast ID. Zero means none
            // was found and skips the update. For example, an extra of "57" calls
            // markBroadcastRead(57), while a non-numeric extra throws and the catch skips the
            // rest.
            int dbBroadcastID = 0;
            if(broadcastId != null) {
                dbBroadcastID = Integer.parseInt(broadcastId);
            } else if (courseList != null && coursePosition < courseList.size() && courseList.get(coursePosition) != null) {
                if (((Course)courseList.get(coursePosition)).getmBroadcastID() != null) {
                    dbBroadcastID = Integer.parseInt(((Course)courseList.get(coursePosition)).getmBroadcastID());
                }
            }

            if(dbBroadcastID != 0) {
                stateViewModel.markBroadcastRead(dbBroadcastID);
            }

            if (courseList == null) {
                return;
            }

            // The check gets the course item's read flag as it was before this visit, and the flag
            // is then set to true, so a view is reported only when validViewCall allows it for
            // that earlier state.
            if (validViewCall(((Course)courseList.get(coursePosition)).isRead())) {
                long now = (new Date()).getTime();
                // The local time value is not passed on; the report carries the file ID, the view
                // action, the count "1", the broadcast ID and the module ID of the current course
                // item.
                BroadcastReporter.reportAction(((Course)courseList.get(coursePosition)).getmFileID(), Actions.getInstance().getView(), "1", ((Course)courseList.get(coursePosition)).getmBroadcastID(), ((Course)courseList.get(coursePosition)).getmModuleID());
            }

            ((Course)courseList.get(coursePosition)).setRead(true);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the launch extras into the fields. A missing category becomes the string "null"
     * through the string concatenation, so category is never null afterwards and the later
     * equalsIgnoreCase calls cannot fail on it.
     */
    private final void getIntentData() {

        launchIntent = getIntent();
        if (launchIntent != null) {
            try {
                broadcastId = launchIntent.getStringExtra("id");
                category = launchIntent.getStringExtra("category") + "";
                filePath = launchIntent.getStringExtra("path");
                fileSize = launchIntent.getStringExtra("filesize");
                fileLink = launchIntent.getStringExtra("filelink");
                timeLimit = launchIntent.getIntExtra("TimeLimit", 0);
                passingPoints = launchIntent.getIntExtra("PassingPoints", 0);
                isFromNotification = launchIntent.getBooleanExtra("isFromNotification", false);

                if (launchIntent.hasExtra("moduleId")) {
                    moduleId = launchIntent.getStringExtra("moduleId");
                }


                if (launchIntent.hasExtra("universal_object")) {
                    courseDetailData = launchIntent.getParcelableExtra("universal_object");
                }

                // The course list and position are read only in training; for other categories
                // courseList stays null, which markAsRead and the download listener treat as the
                // no-course case.
                if (category.equalsIgnoreCase("training")) {
                    courseList = launchIntent.getParcelableArrayListExtra("course");
                    coursePosition = launchIntent.getIntExtra("position", -1);
                }

                isRead = launchIntent.getBooleanExtra("IsRead", false);
                if (launchIntent.hasExtra("object")) {
                    fileInfo = launchIntent.getParcelableExtra("object");
                }

                // These replace the empty defaults and are null when the extra is missing;
                // CustomCourseLauncher receives them as they are.
                questionList = launchIntent.getParcelableArrayListExtra("Question");
                feedbackList = launchIntent.getParcelableArrayListExtra("feedback");
            } catch (Exception e) {
                // The exception finishes the activity, but onCreate still goes on to bind views
                // and call validateAndOpen.
                FirestoreLogger.logException(TAG, e);
                finish();
                ActivityNavigator.applyExitAnimation(CustomCoursePdfRendererActivity.this);
            }
        }
    }

    /**
     * Sets the navigation buttons, read tracking and page counter from the current page. Example:
     * with 5 pages at index 4, previous is enabled and next is disabled because 5 is not less than
     * 5, which triggers the read step.
     */
    private final void updateUi() {
        try {
            int index = currentPage.getIndex();
            int pageCount = pdfRenderer.getPageCount();

            // A one-page document hides both buttons; for any other count they are shown, which
            // also undoes the certificate hiding done in setListeners.
            if (pageCount == 1) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
            }


            previousButton.setEnabled(index != 0);
            nextButton.setEnabled(index + 1 < pageCount);
            if (nextButton.isEnabled()) {
                ToolbarHelper.getInstance(this).applyButtonTheme(this, this, nextButton);
            } else {
                nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_navigation_handler_disabled));
            }


            // The last page has been reached. A one-page document counts as read as soon as its
            // only page is shown, since there is no later page to reach.
            if (!nextButton.isEnabled()) {
                // Training marks the item read only when a valid position into a non-empty list
                // was given, and then offers the next-module link if another item follows.
                // ExtendedProductPortfolio is marked read with no course check, and other
                // categories are never marked.
                if (category.equalsIgnoreCase("training")) {
                    if (courseList != null && courseList.size() > 0 && coursePosition != -1) {
                        markAsRead();
                        if (courseList.size() > coursePosition + 1) {
                            nextModuleTextView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (category.equalsIgnoreCase("ExtendedProductPortfolio")) {
                    markAsRead();
                }
            }


            if (previousButton.isEnabled()) {
                ToolbarHelper.getInstance(this).applyButtonTheme(this, this, previousButton);
            } else {
                previousButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_navigation_handler_disabled));
            }


            // The header shows a one-based page counter, for example "3/5" at index 2 of a
            // five-page document.
            headerTitleTextView.setText((index + 1) + "/" + pageCount);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The base call already ends the activity; the explicit finish adds the shared exit animation,
     * as on the other exit paths.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.applyExitAnimation(CustomCoursePdfRendererActivity.this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The order matters: the view model must exist before any page can reach markAsRead, the
     * extras must be read before the listeners check category, and the views must be bound before
     * validateAndOpen draws the first page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_new_render_2);
        // Builds the course repository from the API client, the employee DAO and the connectivity
        // manager, and gets the view model through a factory so the view model receives that
        // repository.
        appDatabase = AppDatabaseHolder.Companion.getInstance(getApplication()).getDatabase();
        connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        courseRepository = new CourseDetailRepository2(apiInterface, appDatabase.getEmployeeDao(), connectivityManager);
        stateViewModel = new ViewModelProvider(this, new RepositoryViewModelFactory2(courseRepository)).get(StateViewModel.class);
        setSecurity();
        initToolbar();
        getIntentData();
        initViews();
        setUpViews();
        themeToolbar();
        validateAndOpen();
    }

    /**
     * Releases the page, renderer and descriptor that stayed open for page switching.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeRenderer();
    }

    /**
     * Home leaves the screen like the back arrow, and the second action toggles orientation
     * exactly as the zoom icon does, flipping the stored landscape flag afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {


            case android.R.id.home: {
                finish();
                ActivityNavigator.applyExitAnimation(CustomCoursePdfRendererActivity.this);
                return true;
            }

            case R.id.action2: {

                // Toggles between user portrait (12) and user landscape (11)
                if ((ApplicationLoader.getInstance().getPreferences().isLandscapeMode())){
                    setRequestedOrientation(12);
                } else {
                    setSystemRotation();
                    setRequestedOrientation(11);

                }   ApplicationLoader.getInstance().getPreferences().setLandscapeMode((!ApplicationLoader.getInstance().getPreferences().isLandscapeMode()));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adds nothing beyond the base pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Reports the screen view under a fixed name each time the activity comes to the foreground,
     * including after returning from another screen; a failure is only logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("PDF Viewer", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


}
