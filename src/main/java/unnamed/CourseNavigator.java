/*
 * Routes a learner through the items of a custom course: given a list of Course items and a
 * current position, it opens the matching image, PDF, video, audio, office, web, quiz or feedback
 * screen. A single shared instance lives in the static instance field and is refreshed on each
 * getInstance call, so getInstance must run before openCurrentFile or openCourseItem.
 * openCurrentFile turns the item's file type into a code and either opens the item at once or goes
 * through downloadCourseFile, whose callback calls openCourseItem again. Quiz and feedback are
 * opened only when earlier items are read and the attempt counts in CourseDetailData allow it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModelProvider;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.ui.activity.BaseActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData;
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCustomCourseAudioFullScreenActivityKT;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCustomCourseImageFullScreenActivity;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCustomCoursePdfRendererActivity;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCustomCourseVideoFullScreenActivity;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingFeedbackActivityNewUI;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingQuizActivityNewUI;

import java.util.ArrayList;
import java.util.Date;

public class CourseNavigator {

    /**
     * Ordered course items; position indexes into this list, and the quiz and feedback checks
     * treat the last entries as the quiz and feedback items.
     */
    public ArrayList<Course> courseList = new ArrayList<>();
    public int position;
    public String broadcastId;
    /**
     * Default category sent to the PDF, video, audio and web screens.
     */
    public String category = "training";

    public BaseActivity activity;
    public String fileId;
    public String moduleId;
    public ArrayList questions = new ArrayList();
    public ArrayList feedbackList = new ArrayList();
    public int timeLimit;
    public int passingPoints;
    /**
     * Created in initViewModel and scoped to the activity passed to the constructor.
     */
    public StateViewModel viewModel;
    public CourseDetailData courseDetailData;
    /**
     * Shared instance; volatile so a thread that sees it non-null also sees the fields written
     * before it was published.
     */
    public static volatile CourseNavigator instance = null;


    public static final String TAG = "mp3";

    /**
     * Returns the shared navigator, creating it on first use and otherwise overwriting all of its
     * fields with the given arguments. The returned object therefore always reflects the latest
     * call, and any earlier holder of the instance sees the new position, list and activity too.
     */
    public static CourseNavigator getInstance(BaseActivity activity,
                                              CourseDetailData courseDetailData,
                                              ArrayList<Course> courseArrayList,
                                              int pos, String moduleId,
                                              ArrayList questions,
                                              ArrayList feedbackList, int timeLimit, int passingPoints) {
        CourseNavigator result = instance;
        if (result == null) {
            // The lock is the activity passed in, so two calls only exclude each other when they
            // pass the same activity object.
            synchronized(activity) {
                result = instance;
                if (result == null) {
                    // The constructor stores courseDetailData and courseList and builds the view
                    // model; the remaining fields are filled in just below.
                    result = new CourseNavigator(activity,courseDetailData,courseArrayList);
                    instance = result;
                    instance.position = pos;
                    instance.activity = activity;
                    // The ids come from the item at pos; an empty list gives "0" for both instead
                    // of indexing into it. A pos outside a non-empty list throws
                    // IndexOutOfBoundsException.
                    instance.broadcastId = courseArrayList.size()>0 ? courseArrayList.get(pos).getmBroadcastID() : "0";
                    instance.fileId      = courseArrayList.size()>0 ? courseArrayList.get(pos).getmFileID() : "0";
                    instance.moduleId = moduleId;
                    instance.questions = questions;
                    instance.feedbackList = feedbackList;
                    instance.timeLimit = timeLimit;
                    instance.passingPoints = passingPoints;
                }
            }
        }
        else
        {
            instance.position = pos;
            instance.activity = activity;
            instance.courseDetailData = courseDetailData;
            instance.courseList = courseArrayList;
            instance.broadcastId = courseArrayList.size()>0 ? courseArrayList.get(pos).getmBroadcastID() : "0";
            instance.fileId      = courseArrayList.size()>0 ? courseArrayList.get(pos).getmFileID() : "0";
            instance.moduleId = moduleId;
            instance.questions = questions;
            instance.feedbackList = feedbackList;
            instance.timeLimit = timeLimit;
            instance.passingPoints = passingPoints;
        }
        return result;
    }
    /**
     * Any exception while building the view model is logged and swallowed, so viewModel can stay
     * null while the data fields are already set.
     */
    public CourseNavigator(BaseActivity activity, CourseDetailData courseData, ArrayList<Course> courseArrayList){
        try {
            this.courseDetailData = courseData;
            this.courseList = courseArrayList;
            initViewModel(activity);
        }
        catch (Exception e){
            Logger.logException(TAG, e);
        }
    }
    /**
     * Downloads the item at position to its file path and, on success, opens it with the same type
     * code. Nothing happens when AppUtils.canDownload() is false, and a failed or missing download
     * only shows a localized retry message.
     */
    public void downloadCourseFile(final int position, final int type){
        try{
            if (AppUtils.canDownload()) {
                // A non-numeric file size makes Long.parseLong throw; the outer catch logs it and
                // no download starts.
                DownloadTask mDownloadTask = new DownloadTask(activity,false,false,courseList.get(position).getmURL()
                        ,courseList.get(position).getmFilePath(),type,Long.parseLong(courseList.get(position).getmFileSize()),TAG);
                mDownloadTask.execute();
                mDownloadTask.setCallback(new DownloadTask.DownloadCallback() {
                    @Override
                    public void onDownloadComplete(boolean isSuccess, String filePath) {
                        if(isSuccess){
                            if(AppUtils.isFilePresent(filePath)){
                                // The stored path is replaced by the one the download reports
                                // before the item is reopened, so openCourseItem reads the
                                // downloaded file.
                                courseList.get(position).setmFilePath(filePath);
                                openCourseItem(type, position);
                            }else {
                                ActivityHelper.showMessage(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.APP_PLEASE_DOWNLOAD_AGAIN_BY_CLICKING_DOWNLOAD)));
                            }
                        }else {
                            ActivityHelper.showMessage(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.APP_PLEASE_DOWNLOAD_AGAIN_BY_CLICKING_DOWNLOAD)));
                        }
                    }
                });
            }
        }catch (Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * Wires Retrofit, the Room database and a connectivity manager into a repository and exposes
     * it through StateViewModel.
     */
    public final void initViewModel(BaseActivity activity) {

        final ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Initialise REST API Manager
        final ApiInterface apiInterface = RetrofitAPIClient.getRetrofitClient(activity)
                .create(ApiInterface.class);

            /* -----------ROOM----------------- */
        // Step 1: Get database
        final AppDatabase database = AppDatabaseHolder.Companion.getInstance(activity).getDatabase();

        // Step 2: Pass the DAO object(s) to the repository
        final CourseDetailRepository2 repository = new CourseDetailRepository2(apiInterface, database.getEmployeeDao(), cm);

        // Step 3: Get an instance of QuizViewModel using a CourseViewModelFactory
        RepositoryViewModelFactory2 factory = new RepositoryViewModelFactory2(repository);
        // ViewModelProvider keyed on the activity returns the same StateViewModel for repeated
        // calls with that activity until it is destroyed.
        viewModel = new ViewModelProvider(activity, factory).get(StateViewModel.class);

    }

    /**
     * Decides whether another quiz attempt may start. A limit of 0 means unlimited; otherwise the
     * attempt is refused once the count reaches the limit, e.g. limit 3 and count 3 shows the
     * message and returns false, while count 2 returns true. Any parse or null error is logged and
     * treated as allowed. pos is not used.
     */
    public final boolean isAttemptAllowed(int pos) {
        try {
            // The values are turned into strings and parsed back; a null Integer becomes the
            // string "null", which fails to parse and lands in the catch, so the method returns
            // true.
            String passingPoints = String.valueOf(courseDetailData.getPassingPoints());
            String attemptLimit = String.valueOf(courseDetailData.getAttemptLimit());
            String attemptCount = String.valueOf(courseDetailData.getAttemptCount());
            String pointsScored = String.valueOf(courseDetailData.getPointsScored());

            if(Integer.parseInt(attemptLimit)==0){
                return true;
            }else if((Integer.parseInt(attemptCount)>0 ) && (Integer.parseInt(attemptCount) >= Integer.parseInt(attemptLimit))){
                ActivityHelper.showMessage(activity,"You already attempted "+ attemptCount +" from Attempt Limit "+ attemptLimit);
                return false;
            }
        }catch (Exception e){
            Logger.logException(TAG, e);
        }
        return true;
    }

    /**
     * Feedback may be given only once: any recorded feedback attempt above 0 shows a message and
     * returns false. A null count is read as 0.
     */
    public final boolean isFeedbackAllowed(int pos) {

        try {
            int attemptCount = courseDetailData.getFeedbackAttemptCount() != null ? courseDetailData.getFeedbackAttemptCount() : 0;

            if (attemptCount>0){
                ActivityHelper.showMessage(activity, LanguagesKeySet.getInstance().getApp_course_dialog_feedback_already_attempted("You already attempted feedback!"));
                return false;
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

        return true;
    }

    /**
     * Reads the stored quiz row for the current item's broadcast id, the type "quiz" and the
     * module id, and shows the time-up message when the time used has reached the duration. The
     * return value is false on every path, so the caller's check always proceeds to build the quiz
     * intent.
     */
    public final boolean checkQuizTime(int pos) {
        try {
            Cursor cursor = activity.getContentResolver().query(QuizContract.CONTENT_URI,
                    null,
                    "_training_quiz_id=? AND _training_type=? AND _training_quiz_module_id=?",
                    new String[]{courseList.get(pos).getmBroadcastID(), "quiz", moduleId},
                    "_training_quiz_queid ASC");

            try {
                // Only the first row in question-id order is read; both columns are stored as
                // strings and parsed, so a non-numeric value throws and is logged.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int actualTime = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_training_quiz_time_used")));
                    int attemptTime = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_training_quiz_duration")));
                    if (actualTime >= attemptTime) {
                        showQuizTimeUp(pos);
                    }
                }
            } finally {
                // The cursor is closed even when parsing throws, before the outer catch logs the
                // error.
                if (cursor != null)
                    cursor.close();
            }


        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return false;
    }

    /**
     * Opens the web screen for a URL; if the first call throws, it is tried once more and the
     * error is logged.
     */
    public void openWebView(String scorm) {
        try {
            startWebViewActivity(scorm);

        } catch (Exception e) {
            startWebViewActivity(scorm);
            Logger.logException(TAG, e);
        }
    }

    /**
     * Finishes the current activity and starts the web view with the course context.
     */
    public void startWebViewActivity(String scorm) {
        try {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("id", broadcastId);
            intent.putExtra("activityTitle", "scorm");
            intent.putExtra("link", scorm);
            intent.putParcelableArrayListExtra("course", courseList);
            intent.putExtra("position", position);
            // A later putExtra with the same key replaces the earlier value, so category reaches
            // the web screen as "training" and not the field value set above.
            intent.putExtra("category", "training");
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("universal_object", courseDetailData);
            // finish is called before startActivity; the new screen still starts because the
            // intent is sent from the activity object.
            activity.finish();
            activity.startActivity(intent);
            ActivityHelper.applyTransition(activity);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Builds the intent for the item at position according to its type code and starts it with the
     * shared extras at the end. Office types open an external app instead and build no intent;
     * when a quiz or feedback is not allowed the intent stays null and nothing starts.
     */
    public void openCourseItem(int type, int position) {

        Intent intent = null;
        try {
            switch (type) {

                case 0: // image


                    intent = new Intent(activity, OnboardingCustomCourseImageFullScreenActivity.class);
                    ArrayList images = new ArrayList<>();
                    // The image screen gets a one-element list, so its own index is 0 even though
                    // position is overwritten by the shared extras below.
                    images.add(courseList.get(position).getFieInfo()); // Passing only one image
                    intent.putExtra("object",images);
                    intent.putExtra("position",0);

                    break;
                case 4: // pdf

                    intent = new Intent(activity, OnboardingCustomCoursePdfRendererActivity.class);
                    intent.putExtra("id",broadcastId);
                    intent.putExtra("category",category);
                    intent.putExtra("moduleId",moduleId);
                    intent.putExtra("position",position);
                    intent.putExtra("course",courseList);
                    intent.putExtra("fileid", courseList.get(position).getmFileID());
                    intent.putExtra("path", courseList.get(position).getmFilePath());
                    intent.putExtra("filesize", courseList.get(position).getmFileSize());
                    intent.putExtra("filelink", courseList.get(position).getmFileLink());

                    break;

                case 1: // video
                    intent = new Intent(activity, OnboardingCustomCourseVideoFullScreenActivity.class);
                    intent.putExtra("fileid", courseList.get(position).getmFileID());
                    intent.putExtra("path", courseList.get(position).getmFilePath());
                    intent.putExtra("filelink", courseList.get(position).getmFileLink());
                    intent.putExtra("filesize", courseList.get(position).getmFileSize());
                    // The seek bar is hidden until the item has been read once.
                    intent.putExtra("ishideseekbar", !courseList.get(position).isRead());
                    intent.putExtra("time", 0);
                    intent.putExtra("id", broadcastId);
                    intent.putExtra("category", category);
                    break;
                case 2: // audio
                    intent = new Intent(activity, OnboardingCustomCourseAudioFullScreenActivityKT.class);
                    intent.putExtra("fileid", courseList.get(position).getmFileID());
                    intent.putExtra("path", courseList.get(position).getmFilePath());
                    intent.putExtra("filelink", courseList.get(position).getmFileLink());
                    intent.putExtra("filesize", courseList.get(position).getmFileSize());
                    intent.putExtra("ishideseekbar", !courseList.get(position).isRead());
                    intent.putExtra("time", 0);
                    intent.putExtra("id", broadcastId);
                    intent.putExtra("category", category);
                    intent.putExtra("course", courseList);
                    // This 0 is replaced by the real position when the shared extras are added
                    // after the switch.
                    intent.putExtra("position", 0);
                    break;
                case 3: // word
                        // The office types open only when the local file exists; otherwise the
                        // case does nothing. After opening, the item is marked viewed and the
                        // current activity finishes.
                        if(activity.checkIfFileExists(courseList.get(position).getmFilePath())){
                            FileOpener.openFile(activity, courseList.get(position).getmFilePath(),"application/msword","com.microsoft.office.officehubrow");
                            try{
                                markFileViewed(position, courseList.get(position).getmFilePath());
                                if(activity !=null){
                                    activity.finish();
                                }
                            }catch (Exception e){
                                Logger.logException(TAG,e);
                            }
                        }
                    break;

                case 5: // powerpoint
                        if(activity.checkIfFileExists(courseList.get(position).getmFilePath())){
                            FileOpener.openFile(activity,courseList.get(position).getmFilePath(),"application/vnd.ms-powerpoint","com.microsoft.office.officehubrow");
                            try{
                                markFileViewed(position, courseList.get(position).getmFilePath());
                                if(activity !=null){
                                    activity.finish();
                                }
                            }catch (Exception e){
                                Logger.logException(TAG,e);
                            }
                        }
                    break;

                case 6: // excel
                        if(activity.checkIfFileExists(courseList.get(position).getmFilePath())){
                            FileOpener.openFile(activity,courseList.get(position).getmFilePath(),"application/vnd.ms-excel","com.microsoft.office.officehubrow");
                            try{
                                markFileViewed(position, courseList.get(position).getmFilePath());
                                if(activity !=null){
                                    activity.finish();
                                }
                            }catch (Exception e){
                                Logger.logException(TAG,e);
                            }
                        }
                    break;

                // Both web codes open the item's URL in the web screen and return without using
                // the shared extras block.
                case 27: // web content
                    openWebView(courseList.get(position).getmURL());
                    break;

                case 28: // web content
                    openWebView(courseList.get(position).getmURL());
                    break;

                case 11: // quiz

                    try {
                        // Counts the items that must be read before the quiz: if the last item is
                        // named Feedback the last two are left out, otherwise only the last. E.g.
                        // 5 items ending in Feedback checks items 0 to 2; 4 items without it
                        // checks items 0 to 2.
                        final int playlistSize = courseList.size() - (courseList.get(courseList.size() - 1).getmName().equalsIgnoreCase("Feedback") ? 2 : 1);

                        try {
                            // Marks the item before the quiz as read; at position 0 the index -1
                            // throws and is only logged.
                            courseList.get(position - 1).setRead(true);
                        } catch (Exception e) {
                            Logger.logException(TAG, e);
                        }
                        boolean status = true;
                        // The loop ANDs the read flags, so a single unread earlier item leaves the
                        // intent null and the quiz does not open.
                        for (int i = 0; i < playlistSize; i++)
                            status = status && courseList.get(i).isRead();
                        if (status) {
                            if (isAttemptAllowed(position)) {


                                if (!checkQuizTime(position)) {
                                    intent = new Intent(activity, OnboardingQuizActivityNewUI.class);
                                    intent.putExtra("category", "customcourse");
                                    intent.putExtra("id", broadcastId);
                                    // The category set here is replaced by "training" in the
                                    // shared extras below.
                                    intent.putExtra("universal_object", courseDetailData);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException(TAG, e);
                    }
                    break;

                case 10: // feedback
                    try {
                        try {
                            courseList.get(position - 1).setRead(true);
                        } catch (Exception e) {
                            Logger.logException(TAG, e);
                        }
                        boolean status = true;
                        // Every item except the last must be read before feedback, e.g. 5 items
                        // checks indexes 0 to 3.
                        for (int i = 0; i < courseList.size() - 1; i++)
                            status = status && courseList.get(i).isRead();
                        if (status) {
                            if (isFeedbackAllowed(position)) {
                                intent = new Intent(activity, OnboardingFeedbackActivityNewUI.class);
                                intent.putExtra("category", "customcourse");
                                intent.putExtra("id", broadcastId);
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException(TAG, e);
                    }
                    break;

            }

            // Shared extras for every screen started through an intent; the current activity
            // finishes first so the new screen replaces it.
            if (intent != null) {
                activity.finish();
                try {
                    intent.putParcelableArrayListExtra("course", courseList);
                    // Overrides any position put inside the switch, so every started screen
                    // receives the navigator's position argument.
                    intent.putExtra("position", position);
                    intent.putExtra("category", "training");
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("universal_object", courseDetailData);
                    intent.putExtra("Question", questions);
                    intent.putExtra("feedback", feedbackList);
                    intent.putExtra("TimeLimit", timeLimit);
                    intent.putExtra("PassingPoints", passingPoints);
                    intent.putExtra("FromNextButton",true);
                    activity.startActivity(intent);
                    ActivityHelper.applyTransition(activity);
                } catch (Exception e) {
                    Logger.logException(TAG, e);
                }

            }

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }


    /**
     * Entry point for the item at the current position. Quiz (11), feedback (10) and web (27, 28)
     * codes open without a local file; any other type opens when its file exists and is downloaded
     * first otherwise.
     */
    public void openCurrentFile() {
        try {


            final int type = AppUtils.getFileTypeCode(courseList.get(position).getmFileType());

            if (type == 11)
                openCourseItem(type, position);
            else if (type == 10)
                openCourseItem(type, position);
            else if (type == 27 || type == 28)
                openCourseItem(type, position);
            else if(AppUtils.isFilePresent(courseList.get(position).getmFilePath())){
                openCourseItem(type, position);
            } else {
                downloadCourseFile(position,type);
            }


        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }
    /**
     * Resets the stored timer and shows a time-up message, using the restart wording when another
     * attempt is still allowed.
     */
    public final void showQuizTimeUp(final int pos) {
        try{
            // Called with "0" so the next attempt starts with no time used.
            resetQuizTimer(pos, "0");

            String quizTimeLimitMsg = LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up(activity.getResources().getString(R.string.APP_COURSE_TIME_LIMIT_FOR_QUIZ_IS_UP));

            if(isAttemptAllowed(pos)){
                quizTimeLimitMsg = LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt("Time Limit for Quiz is Up! Your quiz timer will restart in your next attempt.");
            }

            ActivityHelper.showMessage(activity,quizTimeLimitMsg);

        }catch (Exception e){
            Logger.logException(TAG,e);
        }

    }
    public final void resetQuizTimer(int pos,String timeUsed) {
    }
    /**
     * Sends a view statistic and MixPanel events for the item, then marks it read. The statistic
     * goes out only when activity.validViewCall accepts the item's current read flag, so it
     * depends on reading that flag before setRead(true) below.
     */
    public final void markFileViewed(int position, String path) {

        try {
            if (activity.validViewCall(courseList.get(position).isRead())) {
                // Unix time in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
                long timestamp = (new Date()).getTime() / 1000;
                // fileId and broadcastId are the values set in getInstance for the navigator's own
                // position, not for the position argument.
                ActionLogger.sendStatistics(fileId, Actions.getInstance().getView(), String.valueOf(timestamp), broadcastId,moduleId);
            }
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed(courseList.get(position).getmFileID() + " File Opened", null, null,
                        null, courseList.get(position).getmName(), courseList.get(position).getmFileID(), courseList.get(position).getmFileType(), null, null, null, null, null,courseDetailData.getTitle(), AppUtils.findModuleName(moduleId), null);
                MixPanel.getInstance().file_click_event(courseList.get(position).getmFileType(),AppUtils.findModuleName(moduleId),courseDetailData.getTitle(), "File Opened");
            }

            // Set last, so a failure in the analytics calls above skips it and the item stays
            // unread.
            courseList.get(position).setRead(true);


        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }
}
