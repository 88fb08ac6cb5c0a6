/*
 * Shows a swipeable full-screen gallery of FileInfo images. When opened for training, it also
 * records the current course as read and lets the user step to the next course. onCreate finds the
 * views and wires the listeners before it reads the intent, because reading the intent sets the
 * title text and the next button's visibility on views that must already exist. The intent fills
 * shared fields that the listener, markCourseAsRead and setupViewPager all read: the file list,
 * start position, category, courses, course position, module id and Universal. onResume rebuilds
 * the pager from those fields each time the screen comes back to the foreground.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.CirclePageIndicator;

import java.util.ArrayList;

import unnamed.ScreenTracker;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.CourseLauncher;
import unnamed.ImagePagerAdapter;
import unnamed.BroadcastReporter;
import unnamed.ActivityNavigator;

@Deprecated
public class ImageFullScreenActivity extends BaseActivity2 {

    /**
     * Evaluates to the simple name of ImageFullScreenActivityTest, so log entries from both image
     * viewers share one tag.
     */
    public static final String TAG = ImageFullScreenActivityTest.class.getSimpleName();
    public String title = "";
    public AppCompatTextView titleView;
    public ImageView closeButton;
    public ViewPager viewPager;
    public AppCompatTextView nextButton;
    public ImagePagerAdapter pagerAdapter;
    public CirclePageIndicator pageIndicator;
    public ArrayList<FileInfo> fileInfos;
    public Intent intent;
    public String moduleId;
    /**
     * Index of the image shown first; it is 0 when the position extra is absent.
     */
    public int position;
    public String category;
    public ArrayList<Course> courses;
    /**
     * Stays -1 unless this is a training launch carrying a position extra; every course branch
     * checks for -1 before indexing courses.
     */
    public int coursePosition = -1;
    /**
     * Starts as an empty Universal so the archived check and title lookup have an object when no
     * universal_object extra is sent; getIntentData replaces it when that extra exists.
     */
    public Universal universal = new Universal();

    private void initTitleAndCloseViews() {
        titleView = findViewById(R.id.view_app_member_name_text_view);
        titleView.setText("");
        titleView.setTextColor(getResources().getColor(R.color.themeWhite));
        closeButton = findViewById(R.id.view_app_member_profile_image_view);
        // The layout also holds the newer viewer's close button; only this screen's own shows.
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * A failure while finding views or reading the localized label is logged and not rethrown, so
     * a missing view leaves a null field that later calls meet inside their own try blocks.
     */
    private void initPagerViews() {
        try {
            viewPager = findViewById(R.id.image_full_screen_view_pager);
            pageIndicator = findViewById(R.id.pager_indicator);
            nextButton = findViewById(R.id.activity_image_full_screen_next_text_view);
            nextButton.setText(LanguagesKeySet.getInstance()
                    .getApp_next(getResources().getString(R.string.next)));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupEmptyLayout() {

    }

    private void setClickListeners() {
        try {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // A null category throws here and the catch below logs it, so the tap then
                        // does nothing.
                        if (getCategory(ImageFullScreenActivity.this).equalsIgnoreCase("training")) {
                            if (getCoursePosition(ImageFullScreenActivity.this) != -1 && getCourses(ImageFullScreenActivity.this) != null && getCourses(ImageFullScreenActivity.this).size() > 0) {
                                // The next course is opened only if one exists and its file type
                                // code is not 49; otherwise the screen closes. Example: with 3
                                // courses at coursePosition 1, index 2 is checked, while at
                                // coursePosition 2 the test 3 > 3 fails and the screen closes.
                                if ((getCourses(ImageFullScreenActivity.this).size() > (getCoursePosition(ImageFullScreenActivity.this) + 1)) && AppUtils.getFileTypeCode(getCourses(ImageFullScreenActivity.this).get(getCoursePosition(ImageFullScreenActivity.this) + 1).getmFileType()) != 49) {
                                    CourseLauncher.getInstance(ImageFullScreenActivity.this, getUniversal(ImageFullScreenActivity.this), getCourses(ImageFullScreenActivity.this), getCoursePosition(ImageFullScreenActivity.this) + 1, getModuleId(ImageFullScreenActivity.this)).openCurrent();

                                } else {
                                    finish();
                                    ActivityNavigator.goBack(ImageFullScreenActivity.this);
                                }
                            }
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(getTag(), e);
                    }
                }
            });
            // Closing finishes this activity and then navigates back through ActivityNavigator,
            // the same pair the toolbar home item uses.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.goBack(ImageFullScreenActivity.this);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Listeners are attached before getIntentData runs, which works because they read category and
     * courses at tap time, not at setup time.
     */
    private void setupViews() {
        setupEmptyLayout();
        setClickListeners();
        setToolBarOption();
    }

    /**
     * Called only from getIntentData after courses is non-empty and coursePosition is not -1.
     * position and coursePosition are read from the same position extra, so here they are equal
     * and both index the same course.
     */
    private void markCourseAsRead() {
        try {
            if (category.equalsIgnoreCase("training")) {

                // Stores the read flag in the file content provider, keyed by the course's file
                // id, before any statistic is sent.
                ContentValues contentValues = new ContentValues();
                contentValues.put("_fileid", courses.get(coursePosition).getmFileID());
                contentValues.put("_isread", String.valueOf(true));
                CacheManager.getInstance2().saveValues(this, getContentResolver(), FileContract.CONTENT_URI, contentValues, false, "", null);

                // Archived content skips the view statistic and the MixPanel event, but it is
                // still stored and flagged as read.
                if (universal != null && !universal.getIsArchived()) {

                    // validViewCall receives the course's read flag from before this visit,
                    // because setRead(true) runs only afterwards; reversing that order would
                    // change what it is given.
                    if (validViewCall(courses.get(position).isRead())) {
                        BroadcastReporter.sendFileStatistics(
                                courses.get(position).getmFileID(),
                                Actions.getInstance().getView(),
                                "1");
                    }
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed(courses.get(position).getmFileID() + " File Opened", null, null, null,
                                courses.get(position).getmName(),
                                courses.get(position).getmFileID(),
                                courses.get(position).getmFileType(),
                                null, null, null, null, null,
                                universal.getTitle(), AppUtils.findModuleName(moduleId), null);
                    }
                }
                // The in-memory flags are set last so the pager, which onResume builds later from
                // fileInfos, gets the updated value. A null or shorter fileInfos throws here, and
                // the catch logs it after the course flag is already set.
                courses.get(coursePosition).setRead(true);
                fileInfos.get(coursePosition).setIsRead("true");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            intent = getIntent();
            position = intent.getIntExtra("position", 0);
            fileInfos = intent.getParcelableArrayListExtra("object");
            // An explicit object list wins; the Universal's own file list is used only when no
            // object extra was sent.
            if (intent.hasExtra("universal_object")) {
                universal = intent.getParcelableExtra("universal_object");
                if (fileInfos == null)
                    fileInfos = universal.getmArrayListFileInfo();
            }
            try {
                moduleId = intent.getStringExtra("moduleId");
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            try {
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            category = intent.getStringExtra("category");
            // Only training launches load courses. For any other category coursePosition stays -1,
            // so markCourseAsRead is skipped and the next button is left as the layout defines it.
            if (!TextUtils.isEmpty(category) && category.equalsIgnoreCase("training")) {
                courses = intent.getParcelableArrayListExtra("course");
                coursePosition = intent.getIntExtra("position", -1);
                if (courses != null && courses.size() > 0 && coursePosition != -1) {
                    markCourseAsRead();
                    // Shown only when another course follows. For example, 4 courses at
                    // coursePosition 2 gives 4 > 3, so the button appears.
                    if (courses.size() > (coursePosition + 1)) {
                        nextButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            // An empty title falls back to the module name looked up from moduleId. The
            // concatenation turns a null moduleId into the text null before the lookup.
            if (TextUtils.isEmpty(title)) {
                titleView.setText(AppUtils.findModuleName("" + moduleId));
            } else {
                titleView.setText(title);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each call builds a new adapter from fileInfos, links the indicator and then jumps to
     * position. With no file list the pager is left untouched.
     */
    public final void setupViewPager() {
        try {
            if (fileInfos != null) {
                pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), fileInfos, position);
                viewPager.setAdapter(pagerAdapter);
                pageIndicator.setViewPager(viewPager);
                viewPager.setCurrentItem(position);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The system-bar flag must be added for setStatusBarColor to take effect. The bar is painted
     * black, and a failure is logged only at debug level.
     */
    public final void setStatusBarTransparent() {
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }


    public static String getTag() {
        return TAG;
    }

    /**
     * Static readers that the next-button listener uses to fetch this activity's fields at tap
     * time.
     */
    public static String getCategory(ImageFullScreenActivity reference) {
        return reference.category;
    }

    public static int getCoursePosition(ImageFullScreenActivity reference) {
        return reference.coursePosition;
    }

    public static ArrayList<Course> getCourses(ImageFullScreenActivity reference) {
        return reference.courses;
    }

    public static String getModuleId(ImageFullScreenActivity reference) {
        return reference.moduleId;
    }

    public static Universal getUniversal(ImageFullScreenActivity reference) {

        return reference.universal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_screen);
        setSecurity();
        setStatusBarTransparent();
        initTitleAndCloseViews();
        initPagerViews();
        setupViews();
        // Runs last so every view and listener it touches while reading the intent already exists.
        getIntentData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action; home closes the screen the same way the
        // close button does.
        if (id == R.id.action_settings) {
            return true;
        } else if (id == android.R.id.home) {
            finish();
            ActivityNavigator.goBack(ImageFullScreenActivity.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The pager is rebuilt on every resume rather than once in onCreate, so it always
            // reflects fileInfos as they stand at that point.
            setupViewPager();
            ScreenTracker.trackScreen("Image FullScreen", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

}
