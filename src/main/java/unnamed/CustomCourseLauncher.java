/*
 * Opens one item of a course, such as an image, video, audio, Word, PowerPoint or Excel file, PDF,
 * web link, quiz or feedback form, from a list of Course entries through one shared launcher
 * object. getInstance creates the singleton or refreshes it with the calling activity, the list,
 * the chosen position and the quiz settings, and it must run before openCurrentItem or openItem,
 * which read those fields. openCurrentItem maps the entry's file type to a code and opens it at
 * once or downloads it first. openItem builds an Intent for that code, lets quiz and feedback
 * through only when earlier items are read and attempts remain, closes the current activity and
 * starts the next one with a shared set of extras.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseAudioFullScreenActivityKT;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseImageFullScreenActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCoursePdfRendererActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseVideoFullScreenActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.FeedbackActivityNewUI;
import com.application.ui.kotlin.activity.custom_course.ui.activities.QuizActivityNewUI;

import java.util.ArrayList;

public class CustomCourseLauncher {
    /**
     * Used as the log tag and passed to the download task.
     */
    public static final String TAG = "dk0";
    /**
     * Volatile so that the double-checked creation in getInstance never hands out a half-built
     * object to another thread.
     */
    public static volatile CustomCourseLauncher INSTANCE = null;
    /**
     * category starts as "training" in the constructor and is sent with the video, audio, PDF and
     * web view launches.
     */
    public String category, broadcastId, fileId, moduleId;
    public BaseActivity activity;
    public int position, passingPoints;
    /**
     * Raw lists. course holds Course entries cast on each use, while question and feedback are
     * passed through to the next activity unchanged.
     */
    public ArrayList course, question, feedback;
    public CourseDetailData courseDetailData;
    public int timeLimit;
    public boolean isFromNotification;

    /**
     * Only stores the detail data and list and gives empty question and feedback lists.
     * getInstance replaces those lists and sets every other field.
     */
    public CustomCourseLauncher(CourseDetailData courseDetailData, ArrayList course) {
        try {
            this.courseDetailData = courseDetailData;
            this.course = course;
            question = new ArrayList();
            feedback = new ArrayList();
            category = "training";
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Double-checked creation: the first call builds the instance inside the lock, and later calls
     * overwrite every field in the else branch. Both branches take broadcastId and fileId from the
     * entry at position, or "0" when the list is empty. For a three-entry list and position 1 they
     * come from the second entry. A position past the end of a non-empty list throws
     * IndexOutOfBoundsException, which is not caught here.
     */
    public static CustomCourseLauncher getInstance(BaseActivity activity, CourseDetailData courseDetailData, ArrayList course, int position, String moduleId, ArrayList que, ArrayList feedback, int timeLimit, int passingPoints, boolean isFromNotification) {
        if (INSTANCE == null) {
            synchronized (activity) {
                if (INSTANCE == null) {
                    INSTANCE = new CustomCourseLauncher(courseDetailData, course);
                    INSTANCE.position = position;
                    INSTANCE.activity = activity;
                    INSTANCE.broadcastId = course.size() > 0 ? ((Course) course.get(position)).getmBroadcastID() : "0";
                    INSTANCE.fileId = course.size() > 0 ? ((Course) course.get(position)).getmFileID() : "0";
                    INSTANCE.moduleId = moduleId;
                    INSTANCE.question = que;
                    INSTANCE.feedback = feedback;
                    INSTANCE.timeLimit = timeLimit;
                    INSTANCE.passingPoints = passingPoints;
                    INSTANCE.isFromNotification = isFromNotification;
                }
            }
        } else {
            INSTANCE.position = position;
            INSTANCE.activity = activity;
            INSTANCE.courseDetailData = courseDetailData;
            INSTANCE.course = course;
            INSTANCE.broadcastId = course.size() > 0 ? ((Course) course.get(position)).getmBroadcastID() : "0";
            INSTANCE.fileId = course.size() > 0 ? ((Course) course.get(position)).getmFileID() : "0";
            INSTANCE.moduleId = moduleId;
            INSTANCE.question = que;
            INSTANCE.feedback = feedback;
            INSTANCE.timeLimit = timeLimit;
            INSTANCE.passingPoints = passingPoints;
            INSTANCE.isFromNotification = isFromNotification;
        }

        return INSTANCE;
    }

    /**
     * Does nothing and shows no message when no network is available.
     */
    public void downloadFile(final int position, final int fileType) {
        try {

            if (AppUtils.isNetworkAvailable()) {
                // The size string is parsed as a long. A non-numeric size throws
                // NumberFormatException, which the outer catch logs, and no download starts.
                FileDownloadTask downloadTask = new FileDownloadTask(activity, false, false, ((Course) course.get(position)).getmURL(), ((Course) course.get(position)).getmFilePath(), fileType, Long.parseLong(((Course) course.get(position)).getmFileSize()), TAG);
                downloadTask.execute();

                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean status, String file) {
                        // A download counts as done only if it reports success and the file
                        // exists. The entry then gets the downloaded path, so the next open finds
                        // it locally, and openItem runs again for the same code and position.
                        if (status) {
                            if (AppUtils.isFileExists(file)) {
                                ((Course) course.get(position)).setmFilePath(file);
                                openItem(fileType, position);
                            } else {
                                ActivityNavigator.showToast(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.course_download_again)));
                            }

                        } else {
                            ActivityNavigator.showToast(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.course_download_again)));
                        }
                    }
                });

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }


    }

    /**
     * Attempt rule, with an attempt limit of 0 meaning unlimited. With limit 3, two attempts taken
     * returns true and three taken shows the toast and returns false. With zero attempts taken and
     * any limit, no branch matches and the method falls through to true. Any parsing or lookup
     * exception is logged and also yields true.
     */
    private boolean canAttemptQuiz(int position) {

        try {
            String passingPoints = String.valueOf(courseDetailData.getPassingPoints());
            String attemptsLimit = String.valueOf(courseDetailData.getAttemptLimit());
            String attemptsTaken = String.valueOf(courseDetailData.getAttemptCount());
            String score = String.valueOf(courseDetailData.getPointsScored());

            // The values were turned into strings above and are parsed back to int here, so a
            // non-numeric value lands in the catch.
            if (Integer.parseInt(attemptsLimit) == 0)
                return true;
            else if (Integer.parseInt(attemptsTaken) > 0 && Integer.parseInt(attemptsTaken) < Integer.parseInt(attemptsLimit))
                return true;
            else if (Integer.parseInt(attemptsTaken) > 0 && Integer.parseInt(attemptsTaken) >= Integer.parseInt(attemptsLimit)) {

                String message = "You already attempted " + attemptsTaken + " from Attempt Limit " + attemptsLimit;
                ActivityNavigator.showToast(activity, message);

                return false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    private boolean canAttemptFeedback(int position) {

        try {

            // A null feedback attempt count is treated as 0. Any earlier attempt blocks feedback
            // with a toast.
            int attemptCount = courseDetailData.getFeedbackAttemptCount() != null ? courseDetailData.getFeedbackAttemptCount() : 0;

            if (attemptCount > 0) {
                String message = LanguagesKeySet.getInstance().getApp_course_dialog_feedback_already_attempted("You already attempted feedback!");
                ActivityNavigator.showToast(activity, message);

                return false;
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return true;
    }

    // Shows the time-up notice when the stored quiz time is used up; never blocks the quiz.
    private boolean isQuizTimeUp(final int position) {
        Cursor cursor = null;
        try {
            // Selects the stored quiz rows for this entry's broadcast id and the current module,
            // ordered by question id. Only the first row is read.
            cursor = activity.getContentResolver().query(TrainingQuizContract.CONTENT_URI,
                    null,
                    "_training_quiz_id=? AND _training_type=? AND _training_quiz_module_id=?",
                    new String[]{((Course) course.get(position)).getmBroadcastID(), "quiz", moduleId},
                    "_training_quiz_queid ASC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Both columns are stored as strings. A missing column or non-numeric text throws,
                // and the catch only logs it.
                int TimeUsed = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_training_quiz_time_used")));
                int Duration = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_training_quiz_duration")));
                if (TimeUsed >= Duration) {
                    showQuizTimeUp(position);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * If launchWebView throws, the launch is tried once more before the error is logged.
     */
    public void openWebView(String scormLink) {
        try {
            launchWebView(scormLink);
        } catch (Exception e) {
            launchWebView(scormLink);
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens the web view for a web or SCORM link with the course list, position and module.
     */
    public void launchWebView(String scormLink) {
        try {
            Intent i = new Intent(activity, WebViewActivity.class);
            i.putExtra("category", category);
            i.putExtra("id", broadcastId);
            i.putExtra("activityTitle", "scorm");
            i.putExtra("link", scormLink);
            i.putParcelableArrayListExtra("course", course);
            i.putExtra("position", position);
            // Intent extras keep the last value written under a key, so this "training" replaces
            // the category put above.
            i.putExtra("category", "training");
            i.putExtra("moduleId", moduleId);
            // The Universal object carries only the course title.
            Universal universal = new Universal();
            universal.setTitle(courseDetailData.getTitle());

            i.putExtra("universal_object", universal);
            i.putExtra("CourseV2Universal", courseDetailData);
            // The current screen is finished before the new one starts, so it is not left on the
            // back stack.
            activity.finish();
            activity.startActivity(i);
            ActivityNavigator.applyTransition(activity);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Dispatches on the file-type code from AppUtils.getFileTypeCode. Codes 3, 5, 6, 27 and 28
     * open the item themselves and leave intent null, so the shared launch block at the end is
     * skipped. Codes 10 and 11 may also leave it null when their checks fail.
     */
    public void openItem(int type, final int position) {

        try {
            Intent intent = null;

            switch (type) {

                // Image viewer gets a one-element list holding this entry's file info, so it shows
                // only this image at index 0.
                case 0:
                    intent = new Intent(activity, CustomCourseImageFullScreenActivity.class);
                    ArrayList imgInfo = new ArrayList();
                    imgInfo.add(((Course) course.get(position)).getFieInfo());
                    intent.putExtra("object", imgInfo);
                    intent.putExtra("position", 0);
                    break;
                case 1:
                    intent = new Intent(activity, CustomCourseVideoFullScreenActivity.class);

                    intent.putExtra("fileid", ((Course) course.get(position)).getmFileID());
                    intent.putExtra("path", ((Course) course.get(position)).getmFilePath());
                    intent.putExtra("filelink", ((Course) course.get(position)).getmFileLink());
                    intent.putExtra("filesize", ((Course) course.get(position)).getmFileSize());
                    // The seek bar is hidden while the entry is not yet marked read.
                    intent.putExtra("ishideseekbar", !((Course) course.get(position)).isRead());

                    intent.putExtra("time", 0);
                    intent.putExtra("id", broadcastId);
                    intent.putExtra("category", category);

                    break;
                case 2:
                    intent = new Intent(activity, CustomCourseAudioFullScreenActivityKT.class);

                    intent.putExtra("fileid", ((Course) course.get(position)).getmFileID());
                    intent.putExtra("path", ((Course) course.get(position)).getmFilePath());
                    intent.putExtra("filelink", ((Course) course.get(position)).getmFileLink());
                    intent.putExtra("filesize", ((Course) course.get(position)).getmFileSize());
                    intent.putExtra("ishideseekbar", !((Course) course.get(position)).isRead());

                    intent.putExtra("time", 0);
                    intent.putExtra("id", broadcastId);
                    intent.putExtra("category", category);
                    // The "course" and "position" extras put here are replaced by the shared block
                    // below, which puts the real position in place of 0.
                    intent.putExtra("course", course);
                    intent.putExtra("position", 0);

                    break;
                case 3:
                    /** word */
                    if (activity.checkIfFileExists(((Course) course.get(position)).getmFilePath())) {
                        FileOpener.openFile(activity, ((Course) course.get(position)).getmFilePath(), "application/msword", "com.microsoft.office.officehubrow");
                        try {
                            recordFileView(position, ((Course) course.get(position)).getmFilePath());
                            if (activity != null)
                                activity.finish();
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                    break;
                case 4:
                    // The PDF viewer gets ids, module, position, list and file details. The shared
                    // block below adds the rest.
                    intent = new Intent(activity, CustomCoursePdfRendererActivity.class);

                    intent.putExtra("id", broadcastId);
                    intent.putExtra("category", category);
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("position", position);
                    intent.putExtra("course", course);

                    intent.putExtra("fileid", ((Course) course.get(position)).getmFileID());
                    intent.putExtra("path", ((Course) course.get(position)).getmFilePath());
                    intent.putExtra("filesize", ((Course) course.get(position)).getmFileSize());
                    intent.putExtra("filelink", ((Course) course.get(position)).getmFileLink());

                    break;
                case 5:
                    /** powerpoint */
                    if (activity.checkIfFileExists(((Course) course.get(position)).getmFilePath())) {
                        FileOpener.openFile(activity, ((Course) course.get(position)).getmFilePath(), "application/vnd.ms-powerpoint", "com.microsoft.office.officehubrow");
                        try {
                            recordFileView(position, ((Course) course.get(position)).getmFilePath());
                            if (activity != null)
                                activity.finish();
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                    break;
                // Quiz gate. It marks the previous entry read, then needs every entry before
                // endCount to be read, quiz attempts to remain and the time check to pass.
                case 11:

                    // endCount leaves out the last entry, and also the one before it when the last
                    // is named "Feedback". For [A, B, Quiz, Feedback] endCount is 2, so only A and
                    // B are checked.
                    int endCount = course.size() - 1;
                    if (((Course) course.get(course.size() - 1)).getmName().equalsIgnoreCase("Feedback"))
                        endCount = course.size() - 2;


                    // At position 0 the index is -1, so this throws and is only logged.
                    try {
                        ((Course) course.get(position - 1)).setRead(true);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // Once an unread entry sets the flag to false, it stays false for the rest of
                    // the loop.
                    boolean isAllRead = true;
                    for (int i = 0; i < endCount; i++) {
                        if (isAllRead == true) {
                            if (((Course) course.get(i)).isRead())
                                isAllRead = true;
                            else
                                isAllRead = false;
                        }
                    }

                    // Short-circuit order matters: attempt limits are checked, with their toast,
                    // only after all items are read, and the time-up check and its toast run only
                    // when attempts remain. isQuizTimeUp returns false, so it never blocks the
                    // launch.
                    if (isAllRead && canAttemptQuiz(position) && !isQuizTimeUp(position)) {
                        intent = new Intent(activity, QuizActivityNewUI.class);
                        intent.putExtra("category", "customcourse");
                        intent.putExtra("id", broadcastId);
                        intent.putExtra("universal_object", courseDetailData);
                    } else
                        intent = null;

                    break;

                case 6:
                    /** excel */
                    if (activity.checkIfFileExists(((Course) course.get(position)).getmFilePath())) {
                        FileOpener.openFile(activity, ((Course) course.get(position)).getmFilePath(), "application/vnd.ms-excel", "com.microsoft.office.officehubrow");
                        try {
                            recordFileView(position, ((Course) course.get(position)).getmFilePath());
                            if (activity != null)
                                activity.finish();
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                    break;
                // Both web codes open the entry's URL in the web view and leave intent null.
                case 27:
                case 28:
                    openWebView(((Course) course.get(position)).getmURL());
                    break;
                // Feedback gate. It marks the previous entry read, then needs every entry except
                // the last to be read and no earlier feedback attempt. For [A, B, Feedback] only A
                // and B are checked.
                case 10:

                    try {
                        ((Course) course.get(position - 1)).setRead(true);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                    boolean isAllComplete = true;
                    for (int i = 0; i < course.size() - 1; i++) {
                        if (isAllComplete == true) {
                            if (((Course) course.get(i)).isRead())
                                isAllComplete = true;
                            else
                                isAllComplete = false;
                        }
                    }

                    if (isAllComplete && canAttemptFeedback(position)) {
                        intent = new Intent(activity, FeedbackActivityNewUI.class);
                        intent.putExtra("category", "customcourse");
                        intent.putExtra("id", broadcastId);
                    } else
                        intent = null;

                    break;

            }
            // Shared extras for every launched screen. Because later puts replace earlier ones,
            // "category" becomes "training" even for quiz and feedback, which set "customcourse",
            // and "position" becomes the real position for the image and audio cases.
            if (intent != null) {
                activity.finish();
                try {
                    intent.putParcelableArrayListExtra("course", course);
                    intent.putExtra("position", position);
                    intent.putExtra("category", "training");
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("universal_object", courseDetailData);
                    intent.putExtra("Question", question);
                    intent.putExtra("feedback", feedback);
                    intent.putExtra("TimeLimit", timeLimit);
                    intent.putExtra("PassingPoints", passingPoints);
                    intent.putExtra("isFromNotification", isFromNotification);
                    activity.startActivity(intent);
                    ActivityNavigator.applyTransition(activity);

                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Quiz, feedback and the two web codes open directly because they need no local file. Any
     * other code opens when the stored path exists and otherwise downloads first, and the download
     * calls openItem when done.
     */
    public void openCurrentItem() {
        try {
            int fileTypeCode = AppUtils.getFileTypeCode(((Course) course.get(position)).getmFileType());
            if (fileTypeCode == 11) {
                openItem(fileTypeCode, position);
            } else if (fileTypeCode == 10) {
                openItem(fileTypeCode, position);
            } else if (fileTypeCode == 28) {
                openItem(fileTypeCode, position);
            } else if (fileTypeCode == 27) {
                openItem(fileTypeCode, position);
            } else {
                if (AppUtils.isFileExists(((Course) course.get(position)).getmFilePath())) {
                    openItem(fileTypeCode, position);
                } else {
                    downloadFile(position, fileTypeCode);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Shows the resource text by default, or the timer-restart text when attempts remain.
     * canAttemptQuiz may itself show a toast when the limit is reached.
     */
    private void showQuizTimeUp(final int position) {
        try {
            onTimeLimitReset(position, "0");

            String message = LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up(activity.getResources().getString(R.string.time_limit_restart));

            if (canAttemptQuiz(position))
                message = LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt("Time Limit for Quiz is Up! Your quiz timer will restart in your next attempt.");

            ActivityNavigator.showToast(activity, message);


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void onTimeLimitReset(int position, String updateQue) {
    }

    /**
     * Statistics are sent only when activity.validViewCall accepts the entry's read flag. Two
     * MixPanel events are logged when a MixPanel instance exists. The entry is then marked read,
     * so later calls pass true to validViewCall.
     */
    private void recordFileView(int position, String filePath) {
        try {

            if (activity.validViewCall(((Course) course.get(position)).isRead()))
                BroadcastReporter.sendFileStatistics(((Course) course.get(position)).getmFileID(), Actions.getInstance().getView(), "1");


            if (MixPanel.getInstance() != null) {

                MixPanel.getInstance().actionPerformed(((Course) course.get(position)).getmFileID() + " File Opened", null, null, null, ((Course) course.get(position)).getmName(), ((Course) course.get(position)).getmFileID(), ((Course) course.get(position)).getmFileType(), null, null, null, null, null, courseDetailData.getTitle(),  AppUtils.findModuleName(moduleId), null);

                MixPanel.getInstance().file_click_event(((Course) course.get(position)).getmFileType(), AppUtils.findModuleName(moduleId), courseDetailData.getTitle(), "File Opened");
            }
            ((Course) course.get(position)).setRead(true);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

}
