/*
 * Records that a file shown in this viewer was read. onCreate first applies the screen-capture
 * preference, then readIntentData stores the id, category, path and module extras, plus the course
 * list and position for training files. updateReadStatus marks the matching training row as read
 * in its content provider and calls markAsRead, which looks the file up again for its id and
 * duration, reports a view action and flags the course in the list as read. In this flow, other
 * categories store and report nothing.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.BaseViewerActivity;
import unnamed.BroadcastReporter;
import unnamed.FirestoreLogger;
import unnamed.DortevexFileContract;
import unnamed.TrainingFileContract;

public class PdfViewerActivity extends BaseViewerActivity {

    public static final String TAG = PdfViewerActivity.class.getSimpleName();
    // Intent properties
    public Intent intent;
    public String fileId;
    public String category;
    public String filePath;
    public String moduleId;
    /**
     * Filled only for the training category; its items are cast to Course and indexed by position,
     * which defaults to -1 when the extra is absent.
     */
    public ArrayList courses;
    public int position;

    // looks up the opened file and reports it as viewed
    public final void markAsRead() {
        try {
            Cursor cursor = null;
            // This local fileId shadows the field from the intent; only the value found in the
            // provider decides whether anything is reported.
            String fileId = "";
            String duration = "";
            // Only "dortevex" and "training" (any case) are looked up. Any other category leaves
            // fileId empty, so nothing is reported.
            if (category.equalsIgnoreCase("dortevex")) {
                // Takes the id from the first row whose path column equals filePath; with no match
                // fileId stays empty.
                cursor = getContentResolver().query(DortevexFileContract.CONTENT_URI, null,
                        "_dortevex_file_path=?", new String[]{filePath}, null);

                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        fileId = cursor.getString(cursor.getColumnIndex("_dortevex_file_id"));
                    }
                }
            } else if (category.equalsIgnoreCase("training")) {
                // The training table is filtered on its type column with filePath as the argument,
                // and the first row supplies both the id and the duration that are reported.
                cursor = getContentResolver().query(TrainingFileContract.CONTENT_URI, null,
                        "_training_file_type=?", new String[]{filePath}, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        fileId = cursor.getString(cursor.getColumnIndex("_training_file_id"));
                        duration = cursor.getString(cursor.getColumnIndex("_training_file_duration"));
                    }
                }
            }

            if (cursor != null) {
                cursor.close();
            }

            if (!TextUtils.isEmpty(fileId)) {
                // A position of -1 or a null course list throws here and is only logged, so
                // nothing is reported or flagged.
                Course course = (Course) courses.get(position);
                // shouldReport gets the course's current read flag; the course is flagged read
                // afterwards whether or not a report was sent.
                if (shouldReport(course.isRead())) {
                    // report the view action
                    BroadcastReporter.reportAction(fileId, Actions.getInstance().getView(), duration);
                }
                ((Course) courses.get(position)).setRead(true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // stores the read flag of a training file, then reports it
    public final void updateReadStatus() {
        try {
            ContentValues values = new ContentValues();
            // Only training files are updated; other categories skip both the database write and
            // markAsRead.
            if (category.equalsIgnoreCase("training")) {
                values.put("_training_file_is_read", "true");
                // The flag is stored as the text "true" on the row whose id equals the course's
                // getmBroadcastID value, before markAsRead looks the file up.
                getContentResolver().update(TrainingFileContract.CONTENT_URI, values,
                        "_training_file_id=?", new String[]{ ((Course) courses.get(position)).getmBroadcastID()});
                markAsRead();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void readIntentData() {
        try {
            intent = getIntent();

            if (intent != null) {
                fileId = intent.getStringExtra("id");
                // A missing category throws into the catch below, which logs it, leaving category null.
                // updateReadStatus then only logs.
                category = intent.getStringExtra("category").toString();
                filePath = intent.getStringExtra("path");
                try {
                    // A failure reading moduleId is logged on its own, so the course list and
                    // position below are still read.
                    moduleId = intent.getStringExtra("moduleId");
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                /**
                 *
                 * To get data of courses and position from previous screen
                 * */

                if (category.equalsIgnoreCase("training")) {
                    courses = intent.getParcelableArrayListExtra("course");
                    position = intent.getIntExtra("position", -1);
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void setScreenSecure(boolean status) {
        try {
            // The argument says whether capture is allowed: true clears FLAG_SECURE so screenshots
            // and recording work, false sets it to block them.
            if (status) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setScreenSecure(ApplicationLoader.getInstance().getPreferences().isScreenCaptureAllowed());

        } catch (Exception e) {
            // If logging the preference error itself throws, the second error is logged and
            // onCreate returns early, skipping the intent data and read status.
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception loggingError) {
                FirestoreLogger.logException(TAG, loggingError);
                return;
            }
        }

        try {
            // readIntentData must run first, because updateReadStatus and markAsRead rely on the
            // category, filePath, courses and position it sets.
            readIntentData();
            updateReadStatus();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

}
