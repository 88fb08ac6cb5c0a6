/*
 * Opens one item of a course list in a viewer chosen by a numeric file-type code, downloading the
 * file first when it is not on disk. getInstance must be called first: it fills one shared
 * launcher with the activity, Universal, list, position and module id. openCurrent then goes to
 * openItem directly or through downloadThenOpen. openItem builds an Intent, finishes the current
 * activity and starts the target, passing the list, position, module id and Universal. Quiz and
 * feedback items are gated by the read flags of earlier items and by attempt counts. The quiz
 * timer check reads the quiz content provider and may record a zero-score attempt there.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.QuizQuestion;
import com.application.beans.Universal;
import com.application.ui.activity.AudioFullScreenActivity;
import com.application.ui.activity.BaseActivity;
import com.application.ui.activity.FeedbackActivity;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.PdfRendererActivity;
import com.application.ui.activity.QuizActivity;
import com.application.ui.activity.VideoFullScreenActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.activity.flashcard.FlashCardActivity;

import java.util.ArrayList;

public class CourseLauncher {

    /**
     * Shared launcher; volatile because getInstance checks it outside the lock. clear sets it back
     * to null, so the next getInstance builds a fresh object.
     */
    public static volatile CourseLauncher instance;
    public BaseActivity activity;
    /**
     * Used as the log tag and also handed to DownloadTask.
     */
    public static final String TAG = "pf0";
    /**
     * Index in courses of the item openCurrent opens; -1 after clear.
     */
    public int position;
    public Universal universal = new Universal();
    /**
     * Sent as the "category" extra; recordQuizAttempt only writes to the provider while this
     * equals "training", ignoring case.
     */
    public String category = "training";
    /**
     * Taken from the item at position by getInstance, or "0" when the list is empty.
     */
    public String broadcastId;
    /**
     * markFileViewed stores the read flag under this id, whichever index it is given.
     */
    public String fileId;
    public String moduleId;
    /**
     * Raw list whose elements are cast to Course at each use; it is the same object the caller
     * passed to getInstance, not a copy.
     */
    public ArrayList courses = new ArrayList();

    /**
     * Only stores the two references; getInstance sets the remaining fields.
     */
    public CourseLauncher(Universal objUniver, ArrayList course) {
        try {
            this.universal = objUniver;
            this.courses = course;
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Both paths set every field from the arguments, so nothing from an earlier course carries
     * over, except category, which never changes. When the list is non-empty, position must be a
     * valid index, or get throws out of this method. With an empty list, both ids become "0".
     */
    public static CourseLauncher getInstance(BaseActivity activity, Universal objUniver, ArrayList course, int position, String moduleId) {
        if (instance == null) {
            synchronized (activity) {
                // Checked again inside the lock so that a thread that waited on the lock does not
                // build a second launcher.
                if (instance == null) {
                    instance = new CourseLauncher(objUniver, course);
                    instance.position = position;
                    instance.activity = activity;
                    instance.broadcastId = course.size() > 0 ? ((Course) course.get(position)).getmBroadcastID() : "0";
                    instance.fileId = course.size() > 0 ? ((Course) course.get(position)).getmFileID() : "0";
                    instance.moduleId = moduleId;
                }
            }
        } else {
            instance.position = position;
            instance.activity = activity;
            instance.universal = objUniver;
            instance.courses = course;
            instance.broadcastId = course.size() > 0 ? ((Course) course.get(position)).getmBroadcastID() : "0";
            instance.fileId = course.size() > 0 ? ((Course) course.get(position)).getmFileID() : "0";
            instance.moduleId = moduleId;
        }
        return instance;
    }

    /**
     * Download the file of the given item when a network is available and open it once downloaded.
     */
    public void downloadThenOpen(final int index, final int type) {
        // With no network nothing is downloaded and no message is shown. A file size that is not a
        // number makes parseLong throw; the exception is logged and no download starts.
        try {
            if (AppUtils.hasNetwork()) {
                DownloadTask fileDownloader = new DownloadTask(activity, false, false,
                        ((Course) courses.get(index)).getmURL(),
                        ((Course) courses.get(index)).getmFilePath(),
                        type, Long.parseLong(((Course) courses.get(index)).getmFileSize()), TAG);
                fileDownloader.execute();
                fileDownloader.setCallback(new DownloadTask.DownloadCallback() {
                    @Override
                    public void onResult(boolean value, String message) {

                        // Even after a reported success, the file must exist at the item's path
                        // before openItem runs. Both failure paths show the same "download again"
                        // message.
                        if (value) {
                            if (AppUtils.fileExists(((Course) courses.get(index)).getmFilePath()))
                                openItem(type, index);
                            else
                                ActivityHelper.showMessage(activity, LanguagesKeySet.getInstance()
                                        .getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        } else {
                            ActivityHelper.showMessage(activity, LanguagesKeySet.getInstance()
                                    .getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Because courses is the caller's own list, clear() empties that list as well. Later calls on
     * this object find courses null, and their catch blocks log the resulting exception.
     */
    public void clear() {
        try {
            position = -1;
            courses.clear();
            courses = null;
            instance = null;
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * open Link from url in the web view.
     */
    public void openLink(String url) {
        // The catch calls openWebView a second time with the same url before logging.
        try {
            openWebView(url);
        } catch (Exception e) {
            openWebView(url);
            Logger.logException(TAG, e);
        }
    }

    /**
     * launch webview activity
     */
    public void openWebView(String link) {
        // Finishes the current activity, then starts WebViewActivity with the item's broadcast id
        // and the shared state as extras.
        try {
            Intent in = new Intent(activity, WebViewActivity.class);
            in.putExtra("category", category);
            in.putExtra("id", broadcastId);
            in.putExtra("activityTitle", "scorm");
            in.putExtra("link", link);
            in.putParcelableArrayListExtra("course", courses);
            in.putExtra("position", position);
            // Replaces the "category" value put above, because extras are keyed by name.
            in.putExtra("category", "training");
            in.putExtra("moduleId", moduleId);
            in.putExtra("universal_object", universal);
            activity.finish();
            activity.startActivity(in);
            ActivityHelper.applyTransition(activity);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * decide to launch activity according to the type
     */
    public void openItem(int type, int checkPoint) {
        // Codes 0, 1, 2, 4, 10, 11 and 49 fill in, which gets the common extras and is launched at
        // the end. Codes 27, 28, 3, 5 and 6 act on their own and leave in null. Unknown codes do
        // nothing. The "position" value of 0 set for image and audio is later replaced by
        // checkPoint in the common block.
        String mimeType;
        Intent in = null;
        try {
            switch (type) {
                case 0: //image
                    in = new Intent(activity, ImageFullScreenActivityTest.class);
                    // One-element list holding only the selected item's file info, so the viewer
                    // starts at index 0.
                    ArrayList imageList = new ArrayList<>();
                    imageList.add(((Course) courses.get(checkPoint)).getFieInfo());
                    in.putExtra("object", imageList);
                    in.putExtra("position", 0);
                    break;
                case 1: // video
                    in = new Intent(activity, VideoFullScreenActivity.class);
                    in.putExtra("fileid", ((Course) courses.get(checkPoint)).getmFileID());
                    in.putExtra("path", ((Course) courses.get(checkPoint)).getmFilePath());
                    in.putExtra("filelink", ((Course) courses.get(checkPoint)).getmFileLink());
                    in.putExtra("filesize", ((Course) courses.get(checkPoint)).getmFileSize());
                    // True while the item is unread, so the seek bar is shown only once the item
                    // has been read.
                    in.putExtra("ishideseekbar", !((Course) courses.get(checkPoint)).isRead());
                    in.putExtra("time", 0);
                    in.putExtra("id", broadcastId);
                    in.putExtra("category", category);
                    break;
                case 2: // audio
                    in = new Intent(activity, AudioFullScreenActivity.class);
                    in.putExtra("fileid", ((Course) courses.get(checkPoint)).getmFileID());
                    in.putExtra("path", ((Course) courses.get(checkPoint)).getmFilePath());
                    in.putExtra("filelink", ((Course) courses.get(checkPoint)).getmFileLink());
                    in.putExtra("filesize", ((Course) courses.get(checkPoint)).getmFileSize());
                    in.putExtra("ishideseekbar", !((Course) courses.get(checkPoint)).isRead());
                    in.putExtra("time", 0);
                    in.putExtra("id", broadcastId);
                    in.putExtra("category", category);
                    in.putExtra("course", courses);
                    in.putExtra("position", 0);
                    break;
                case 27:
                case 28: // web link
                    openLink(((Course) courses.get(checkPoint)).getmURL());
                    break;
                case 3: // word
                    // Nothing happens when the file is missing. Otherwise the file is handed to
                    // FileOpener with its MIME type and a package name, the item is marked viewed,
                    // and the activity finishes.
                    if (activity.checkIfFileExists(((Course) courses.get(checkPoint)).getmFilePath())) {
                        mimeType = "application/msword";
                        FileOpener.openFile(activity, ((Course) courses.get(checkPoint)).getmFilePath(), mimeType, "com.microsoft.office.officehubrow");
                        try {
                            markFileViewed(checkPoint, ((Course) courses.get(checkPoint)).getmFilePath());
                            if (activity != null)
                                activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 4: // pdf
                    in = new Intent(activity, PdfRendererActivity.class);
                    in.putExtra("id", broadcastId);
                    in.putExtra("category", category);
                    in.putExtra("moduleId", moduleId);
                    in.putExtra("position", checkPoint);
                    in.putExtra("course", courses);
                    in.putExtra("fileid", ((Course) courses.get(checkPoint)).getmFileID());
                    in.putExtra("path", ((Course) courses.get(checkPoint)).getmFilePath());
                    in.putExtra("filesize", ((Course) courses.get(checkPoint)).getmFileSize());
                    in.putExtra("filelink", ((Course) courses.get(checkPoint)).getmFileLink());
                    break;
                case 5: // ppt
                    if (activity.checkIfFileExists(((Course) courses.get(checkPoint)).getmFilePath())) {
                        mimeType = "application/vnd.ms-powerpoint";
                        FileOpener.openFile(activity, ((Course) courses.get(checkPoint)).getmFilePath(), mimeType, "com.microsoft.office.officehubrow");
                        try {
                            markFileViewed(checkPoint, ((Course) courses.get(checkPoint)).getmFilePath());
                            if (activity != null)
                                activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 6: // xls
                    if (activity.checkIfFileExists(((Course) courses.get(checkPoint)).getmFilePath())) {
                        mimeType = "application/vnd.ms-excel";
                        FileOpener.openFile(activity, ((Course) courses.get(checkPoint)).getmFilePath(), mimeType, "com.microsoft.office.officehubrow");
                        try {
                            markFileViewed(checkPoint, ((Course) courses.get(checkPoint)).getmFilePath());
                            if (activity != null)
                                activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 10: { // feedback
                    try {
                        ((Course) courses.get(checkPoint - 1)).setRead(true); //mark previous item read
                    } catch (Exception e) {
                        Logger.logException(TAG, e);
                    }
                    boolean canOpenFeedback = true;
                    // Checks every item except the last one. A flash card (code 49) counts as read
                    // only when each of its cards is read; any other item uses its own flag.
                    // Example: with four items and feedback at index 3, items 0 to 2 must all
                    // pass. The item just marked read above always passes.
                    for (int c = 0; c < courses.size() - 1; c++) {
                        if (AppUtils.getFileTypeCode(((Course) courses.get(c)).getmFileType()) == 49)/*flash card*/ {
                            for (Course cardData : ((Course) courses.get(c)).getmFlashCard())
                                canOpenFeedback = canOpenFeedback && cardData.isRead();
                        } else
                            canOpenFeedback = canOpenFeedback && ((Course) courses.get(c)).isRead();
                    }
                    // When this fails, in stays null and nothing opens; only canAttemptFeedback
                    // shows a message.
                    if (canOpenFeedback && canAttemptFeedback(checkPoint)) {
                        in = new Intent(activity, FeedbackActivity.class);
                        in.putExtra("category", "training");
                        in.putExtra("id", broadcastId);
                    }
                    break;
                }
                case 11: { // quiz
                    int courseListSize;
                    // If the last item is named "Feedback" (any case), the last two items are left
                    // out of the check; otherwise only the last one is. Example: with five items
                    // ending in "Feedback", courseListSize is 3, so items 0 to 2 must be read.
                    if (((Course) courses.get(courses.size() - 1)).getmName().equalsIgnoreCase("Feedback")) {
                        courseListSize = courses.size() - 2;
                    } else {
                        courseListSize = courses.size() - 1;
                    }
                    try {
                        ((Course) courses.get(checkPoint - 1)).setRead(true); //mark previous item read
                    } catch (Exception e) {
                        Logger.logException(TAG, e);
                    }
                    boolean canAttemptQuiz = true;
                    for (int i = 0; i < courseListSize; i++) {
                        canAttemptQuiz = canAttemptQuiz && ((Course) courses.get(i)).isRead();
                    }
                    // checkQuizTimer always returns false, so it never blocks the quiz here. Its
                    // side effects are recording an attempt and showing a message when the time is
                    // used up.
                    if (canAttemptQuiz && canAttemptQuiz(checkPoint) && !checkQuizTimer(checkPoint)) {
                        in = new Intent(activity, QuizActivity.class);
                        in.putExtra("category", "training");
                        in.putExtra("id", broadcastId);
                    }
                    break;
                }
                case 49://flash card
                    in = new Intent(activity, FlashCardActivity.class);
                    in.putExtra("title", "FlashCard");
                    in.putExtra("id", broadcastId);
                    in.putExtra("category", category);
                    in.putExtra("moduleId", moduleId);
                    in.putExtra("path", ((Course) courses.get(checkPoint)).getmFilePath());
                    in.putExtra("filelink", ((Course) courses.get(checkPoint)).getmFileLink());
                    in.putExtra("filesize", ((Course) courses.get(checkPoint)).getmFileSize());
                    break;
                default:
                    in = null;
                    break;
            }
            // Shared launch path for every case that built an Intent. The current activity is
            // finished before the common extras are added and the target is started.
            if (in != null) {
                activity.finish();
                try {
                    // The "course" and "position" values put here replace any values a case set
                    // earlier under the same keys.
                    in.putParcelableArrayListExtra("course", courses);
                    in.putExtra("position", checkPoint);
                    in.putExtra("category", "training");
                    in.putExtra("moduleId", moduleId);
                    in.putExtra("universal_object", universal);
                    activity.startActivity(in);
                    ActivityHelper.applyTransition(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }


    /**
     * When several questions have type "feedback", the last one found sets the count. With none,
     * the count stays "0" and feedback is allowed. A missing list or a count that is not a number
     * is logged, and the method returns true.
     */
    public final boolean canAttemptFeedback(int checkPoint) {
        try {
            String attemptCount = "0";
            ArrayList<QuizQuestion> questionset = universal.getmArrayListQuestions();
            for (int a = 0; a < questionset.size(); a++) {
                QuizQuestion question = questionset.get(a);
                if (question.getQuestionType().equalsIgnoreCase("feedback")) {
                    attemptCount = question.getAttemptCount();
                }
            }
            if (Integer.parseInt(attemptCount) > 0) {
                ActivityHelper.showMessage(activity, LanguagesKeySet.getInstance()
                        .getApp_course_dialog_feedback_already_attempted("You already attempted feedback!"));
                return false;
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return true;
    }

    /**
     * A limit of 0 means no limit. Otherwise the quiz is refused once count reaches the limit:
     * limit 3 with count 3 shows the message and returns false, while count 2 returns true. Parse
     * errors are logged and the method returns true.
     */
    public final boolean canAttemptQuiz(int checkPoint) {
        try {

            universal.getPassingPoints();
            String attemptLimit = universal.getAttemptLimit();
            String attemptCount = universal.getAttemptCount();
            universal.getPointsScored();
            if (Integer.parseInt(attemptLimit) == 0)
                return true;
            if (Integer.parseInt(attemptCount) > 0 && (Integer.parseInt(attemptCount) >= Integer.parseInt(attemptLimit))) {
                ActivityHelper.showMessage(activity, "You already attempted " + attemptCount + " from Attempt Limit " + attemptLimit);
                return false;
            }

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return true;
    }

    /**
     * Resets the quiz attempt when its time limit is used up; always lets the quiz go on.
     */
    public final boolean checkQuizTimer(int checkPoint) {
        // Reads only the first row matching the item's broadcast id, type "quiz" and the module
        // id, in question-id order. Example: time used 600 with duration 600 counts as time up and
        // calls showQuizTimeUp. The cursor is closed in finally even if parsing throws.
        try {
            String[] args = new String[]{((Course) courses.get(checkPoint)).getmBroadcastID(), "quiz", moduleId};
            Cursor mCursor = activity.getContentResolver().query(QuizContract.CONTENT_URI, null, "_training_quiz_id=? AND _training_type=? AND _training_quiz_module_id=?", args, "_training_quiz_queid ASC");
            try {
            if (mCursor != null) {
                if (mCursor.getCount() > 0) {
                    mCursor.moveToFirst();
                    int timeUsed = Integer.parseInt(mCursor.getString(mCursor.getColumnIndex("_training_quiz_time_used")));
                    int duration = Integer.parseInt(mCursor.getString(mCursor.getColumnIndex("_training_quiz_duration")));
                    if (timeUsed >= duration) {
                        showQuizTimeUp(checkPoint);
                    }
                }
            }
            } finally {
            if (mCursor != null)
                mCursor.close();
            }

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return false;
    }

    /**
     * Records the attempt with a zero score and tells the user the quiz time limit is up.
     */
    public final void showQuizTimeUp(int position) {
        // The attempt is recorded before the message is chosen. canAttemptQuiz then reads the
        // counts held in Universal, not the provider row that was just updated.
        try {
            recordQuizAttempt(position, "0");
            String message = LanguagesKeySet.getInstance()
                    .getApp_course_time_limit_for_quiz_is_up(activity.getResources().getString(R.string.app_course_time_limit_for_quiz_is_up));
            // When Universal still allows attempts, the message says the timer restarts on the
            // next attempt.
            if (canAttemptQuiz(position)) {
                message = LanguagesKeySet.getInstance()
                        .getApp_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt("Time Limit for Quiz is Up! Your quiz timer will restart in your next attempt.");
            }
            ActivityHelper.showMessage(activity, message);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Does nothing unless category is "training" and a matching row exists.
     */
    public final void recordQuizAttempt(int myPosition, String score) {
        try {
            int itemAttemptCount;
            ContentValues cv = new ContentValues();
            if (category.equalsIgnoreCase("training")) {
                String[] args = new String[]{((Course) courses.get(myPosition)).getmBroadcastID(), "quiz", moduleId};
                Cursor mCursor = activity.getContentResolver().query(QuizContract.CONTENT_URI, null, "_training_quiz_id=? AND _training_type=? AND _training_quiz_module_id=?", args, null);
                try {
                if (mCursor != null) {
                    if (mCursor.getCount() > 0) {
                        mCursor.moveToFirst();
                        // The stored count plus one, capped at the row's maximum: count 2 with
                        // maximum 3 gives 3, and count 3 with maximum 3 gives 4, capped to 3. If
                        // the maximum does not parse, the error is logged and the uncapped value
                        // is kept.
                        itemAttemptCount = Integer.parseInt(mCursor.getString(mCursor.getColumnIndex("_training_quiz_attempt_count"))) + 1;
                        try {
                            int maxNoOfAtmp = Integer.parseInt(mCursor.getString(mCursor.getColumnIndex("_training_quiz_attempt")));
                            if (itemAttemptCount > maxNoOfAtmp) {
                                itemAttemptCount = maxNoOfAtmp;
                            }
                        } catch (Exception e) {
                            Logger.logException(TAG, e);
                        }
                        cv.put("_training_quiz_attempt_count", String.valueOf(itemAttemptCount));
                        cv.put("_training_quiz_score", score);
                        cv.put("_training_quiz_time_used", "0");
                        // Also clears time used, so the timer starts again. The update filters
                        // only by quiz id and type, not by module id as the query above does, so
                        // it applies to every row with that id and type.
                        activity.getContentResolver().update(QuizContract.CONTENT_URI, cv, "_training_quiz_id=? AND _training_type=?", new String[]{((Course) courses.get(myPosition)).getmBroadcastID(), "quiz"});
                    }
                }
                } finally {
                if (mCursor != null)
                    mCursor.close();
                }
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Reports the file view and stores the file as read.
     */
    public final void markFileViewed(int position, String path) {
        // Statistics and analytics events are sent only when universal is present and not
        // archived, and the view statistic also needs activity.validViewCall to approve the item's
        // current read flag. In every case the item is marked read in memory and a read flag is
        // saved through CacheManager.
        try {
            if (universal != null && !universal.getIsArchived()) {
                if (activity.validViewCall(((Course) courses.get(position)).isRead())) {
                    ActionLogger.sendFileStatistics(((Course) courses.get(position)).getmFileID(),
                            Actions.getInstance().getView(),
                            String.valueOf(1));
                }
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed(((Course) courses.get(position)).getmFileID() + " File Opened", null, null, null, ((Course) courses.get(position)).getmName(), ((Course) courses.get(position)).getmFileID(), ((Course) courses.get(position)).getmFileType(), null, null, null, null, null, universal.getTitle(), AppUtils.findModuleName(moduleId), null);
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().file_click_event(((Course) courses.get(position)).getmFileType(), AppUtils.findModuleName(moduleId), universal.getTitle(), "File Opened");
            }
            ((Course) courses.get(position)).setRead(true);
            ContentValues cv = new ContentValues();
            cv.put("_fileid", fileId);
            cv.put("_isread", String.valueOf(true));
            CacheManager.getInstance2().saveValues(activity, activity.getContentResolver(), FileContract.CONTENT_URI, cv, false, "", null);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Codes 27, 28, 10, 11 and 49 need no local file and open directly. Any other item opens if
     * its file exists and otherwise goes through downloadThenOpen. Example: a pdf (code 4) not on
     * disk is downloaded, then opened by the callback.
     */
    public void openCurrent() {
        try {
            int type = AppUtils.getFileTypeCode(((Course) courses.get(position)).getmFileType());
            switch (type) {
                case 28:
                case 27:
                case 10:
                case 11:
                case 49: // flash card
                    openItem(type, position);
                    break;
                default:
                    if (AppUtils.fileExists(((Course) courses.get(position)).getmFilePath()))
                        openItem(type, position);
                    else downloadThenOpen(position, type);
                    break;
            }

        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

}
