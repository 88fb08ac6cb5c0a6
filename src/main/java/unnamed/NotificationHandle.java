/*
 * Builds the Intent that opens when a push notification is tapped, from a broadcast id, a module
 * id, a category string and an integer type given to the constructor. buildIntent first calls
 * createTargetIntent, which picks the destination Activity from the type and falls back to the
 * splash screen when no stored session exists. It then hands that Intent to one fill method chosen
 * by the category. Most fill methods look the broadcast up through the content resolver and copy
 * its title, description and record into extras, while the rest write fixed or blank values. Every
 * method reads the five fields set by the constructor, and each fill method changes and returns
 * the Intent it is given.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.application.beans.CourseList;
import com.application.beans.QuizQuestion;
import com.application.beans.Universal;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.ConferenceDetailActivity;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.GifDetailActivity;
import com.application.ui.activity.GrievanceChatActivityTest;
import com.application.ui.activity.InteractiveDetailActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.QuizDescriptionActivity;
import com.application.ui.activity.RecruitmentDetailActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.TodoDetailActivity;
import com.application.ui.activity.YouTubeLiveStreamActivity;
import com.application.ui.activity.discussionforum.DiscussionForumDetailsActivityTest;
import com.application.ui.activity.event_conference.NewEventDetailActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.kotlin.activity.assessment.NewAssessmentQuizActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity;
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI;
import com.application.ui.newuiannouncement.AudioDetailActivityTest;
import com.application.ui.newuiannouncement.DocDetailActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.application.ui.newuiannouncement.PdfDetailActivityTest;
import com.application.ui.newuiannouncement.PptDetailActivityTest;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.newuiannouncement.VideoDetailActivityTest;
import com.application.ui.newuiannouncement.XlsDetailActivityTest;
import com.application.utils.ApplicationLoader;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Holds the identifiers for one notification. The fields are public and not final, so whatever
 * values they hold when buildIntent runs decide the result, not only the constructor arguments.
 */
public class NotificationHandle {
    public static final String TAG = "bk3";
    /**
     * Converted to a String for query arguments and for most "id" extras, but createTargetIntent
     * (for some types) and fillLiveStreamExtras put it under "id" as an int.
     */
    public int broadcastId;
    /**
     * Routing key for buildIntent. It must be non-null, because buildIntent calls equalsIgnoreCase
     * and contains on it directly.
     */
    public String category;
    /**
     * Used to construct every Intent, to reach the content resolver and to load string resources.
     */
    public Context context;
    /**
     * Matched against the _moduleid column together with broadcastId in most lookups.
     * fillAwardExtras and fillUnreadRecommendExtras leave it out of their queries and only copy it
     * into an extra.
     */
    public int moduleId;
    /**
     * Selects the Activity class in createTargetIntent. A value with no branch there opens
     * MotherActivity.
     */
    public int type;

    /**
     * Only stores and logs the arguments, with no validation: mId becomes broadcastId and
     * mModuleId becomes moduleId. No lookup happens until buildIntent is called.
     */
    public NotificationHandle(Context context, int mId, int mModuleId, String mCategory, int mType) {
        Logger.debug(TAG, "NotificationHandle :: mId " + mId + " :: mModuleId " + mModuleId + " :: mCategory " + mCategory + " :: mType " + mType);
        this.moduleId = mModuleId;
        this.broadcastId = mId;
        this.category = mCategory;
        this.type = mType;
        this.context = context;
    }

    /**
     * Always starts from createTargetIntent, so the type fixes the Activity and the category only
     * decides the extras. The exact-name tests use equalsIgnoreCase and run first. The later tests
     * use case-sensitive contains, so their order matters: "unreadRecommendBulk#award" contains
     * both "unreadRecommendBulk" and "award", but it reaches fillUnreadRecommendExtras because
     * that test comes earlier. A category matching nothing returns the target Intent with only the
     * extras createTargetIntent set.
     */
    public Intent buildIntent() {
        Intent thisIntent = createTargetIntent();
        // These are whole-string matches, so "Training" reaches fillTrainingExtras, whereas
        // "training2" matches none of the exact tests and none of the substring tests below.
        if (this.category.equalsIgnoreCase("dortevex")) {
            return fillDortevexExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("Recruitment")) {
            return fillRecruitmentExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("TargetedNotification")) {
            return fillTargetedNotificationExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("training")) {
            return fillTrainingExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("QuestionBank")) {
            return fillQuestionBankExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("feedback")) {
            return fillFeedbackExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("event")) {
            return fillEventExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("conference")) {
            return fillConferenceExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("relogin")) {
            return fillReloginExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("updateApp")) {
            return fillUpdateAppExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("BirthdayNotification")) {
            return fillBirthdayExtras(thisIntent);
        }
        // Both reminder categories share one filler, which writes "appRemind" as the category
        // extra in either case, so the receiver sees the same value for "notifRemind".
        if (this.category.equalsIgnoreCase("appRemind")) {
            return fillAppRemindExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("notifRemind")) {
            return fillAppRemindExtras(thisIntent);
        }
        if (this.category.equalsIgnoreCase("login")) {
            return fillLoginExtras(thisIntent);
        }
        // From here on, matching is by substring and is case-sensitive: "userGrievance" reaches
        // fillGrievanceExtras, while "grievance" in lower case does not.
        if (this.category.contains("unreadRecommendBulk")) {
            return fillUnreadRecommendExtras(thisIntent);
        }
        if (this.category.contains("award")) {
            return fillAwardExtras(thisIntent);
        }
        if (this.category.contains("todo")) {
            return fillTodoExtras(thisIntent);
        }
        if (this.category.contains("custom-todo")) {
            return fillTodoExtras(thisIntent);
        }
        if (this.category.contains("custom-todo-approval")) {
            return fillTodoExtras(thisIntent);
        }
        if (this.category.contains("Grievance")) {
            return fillGrievanceExtras(thisIntent);
        }
        if (this.category.contains("DiscussionForum")) {
            return fillDiscussionForumExtras(thisIntent);
        }
        if (this.category.contains("CustomLeaderboard")) {
            return fillCustomLeaderboardExtras(thisIntent);
        }
        if (this.category.contains("LiveStream")) {
            return fillLiveStreamExtras(thisIntent);
        }
        // "event_conference" is not equal to "event" even ignoring case, so it passes the earlier
        // exact test and is only caught here.
        if (this.category.contains("event_conference")) {
            return fillEventConferenceExtras(thisIntent);
        }
        return thisIntent;
    }

    /**
     * Takes title and message from string resources rather than the database. It puts a single
     * space in duration, pages, size and ThumbnailPath, so each key is present. "id" and
     * "moduleId" are written as Strings, which replaces an int "id" that createTargetIntent may
     * have put under the same key.
     */
    public Intent fillAppRemindExtras(Intent thisIntent) {
        thisIntent.putExtra("category", "appRemind");
        thisIntent.putExtra("id", String.valueOf(this.broadcastId));
        thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        thisIntent.putExtra("title", this.context.getResources().getString(2132017404));
        thisIntent.putExtra("message", this.context.getResources().getString(2132017403));
        thisIntent.putExtra("duration", " ");
        thisIntent.putExtra("pages", " ");
        thisIntent.putExtra("size", " ");
        thisIntent.putExtra("ThumbnailPath", " ");
        thisIntent.putExtra("isFromNotification", true);
        return thisIntent;
    }

    /**
     * Looks up the broadcast by module and broadcast id. On a hit it attaches the first course's
     * question list as "course" and sets "id" to the first question's course id. When there is no
     * course or no question, "id" is not written here. Unlike the other lookups, the record goes
     * in as a Gson JSON String under "universal_object", so the receiver reads text to parse
     * rather than a parcelled object.
     */
    public Intent fillQuestionBankExtras(Intent thisIntent) {
        Logger.debug(TAG, "Line 519 -> ModuleId: " + this.moduleId + " --- BroadcastId: " + this.broadcastId);
        // The query orders matches by _id descending, so the first cursor row is the one with the
        // highest _id.
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        // A null cursor or zero rows leaves the Intent as createTargetIntent built it.
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "QuestionBank");
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("title", mUniversal.getTitle());
                thisIntent.putExtra("message", mUniversal.getDescription());
                thisIntent.putExtra("isFromNotification", true);
                ArrayList<CourseList> mArrayListCourses = mUniversal.getmArrayListCourses();
                // Only the first course is read; questions of any later course are not passed on.
                if (mArrayListCourses.size() > 0) {
                    ArrayList<QuizQuestion> mArrayListQuestion = mArrayListCourses.get(0).getmArrayListQuestions();
                    if (mArrayListQuestion.size() > 0) {
                        thisIntent.putParcelableArrayListExtra("course", mArrayListQuestion);
                        thisIntent.putExtra("id", mArrayListQuestion.get(0).getCourseID());
                        // "position" 0 goes with the "course" list and points at its first
                        // question.
                        thisIntent.putExtra("position", 0);
                    }
                }
                Logger.debug(TAG, "Line 548 -> AttemptCount: " + mUniversal.getAttemptCount());
                // parentBroadcastId comes from the stored record, while "id" above is a course id,
                // so the two values can differ.
                thisIntent.putExtra("parentBroadcastId", mUniversal.getBroadcastID());
                // Gson converts the record's fields into one JSON string, stored under the same
                // key the other fillers use for the object form.
                thisIntent.putExtra("universal_object", new Gson().toJson(mUniversal));
            }
        }
        // Runs whenever a cursor was returned, including the zero-row case, so the cursor is
        // closed on those paths.
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * Same fixed layout as fillAppRemindExtras, with different string resources and category
     * "BirthdayNotification". There is no database access.
     */
    public Intent fillBirthdayExtras(Intent thisIntent) {
        thisIntent.putExtra("category", "BirthdayNotification");
        thisIntent.putExtra("id", String.valueOf(this.broadcastId));
        thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        thisIntent.putExtra("title", this.context.getResources().getString(2132017419));
        thisIntent.putExtra("message", this.context.getResources().getString(2132017416));
        thisIntent.putExtra("duration", " ");
        thisIntent.putExtra("pages", " ");
        thisIntent.putExtra("size", " ");
        thisIntent.putExtra("ThumbnailPath", " ");
        thisIntent.putExtra("isFromNotification", true);
        return thisIntent;
    }

    /**
     * Resolves a bulk recommendation to one module and reads that module's own table by its own id
     * column. Only the first row's title and description are used.
     */
    public Intent fillUnreadRecommendExtras(Intent thisIntent) {
        // Takes everything after the first "#": "unreadRecommendBulk#training" gives "training".
        // With no "#", indexOf returns -1, so the substring starts at 0 and the whole category
        // becomes the module.
        String mModule = this.category.substring(this.category.indexOf("#") + 1, this.category.length());
        String mTitle = "dortevex";
        String mDesc = "dortevex";
        Cursor mCursor = null;
        // The receiver gets the module name as "category", not the bulk category string. A module
        // other than dortevex, training or event runs no query, and title and message stay
        // "dortevex".
        thisIntent.putExtra("category", mModule);
        // The module match ignores case, so "#Training" also queries the training table, while the
        // category extra above keeps the original case.
        if (mModule.equalsIgnoreCase("dortevex")) {
            mCursor = this.context.getContentResolver().query(DortevexTable.CONTENT_URI, null, "_dortevex_id=?", new String[]{String.valueOf(this.broadcastId)}, "_id DESC");
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                // Because of the _id DESC sort, this is the matching row with the highest _id.
                mTitle = mCursor.getString(mCursor.getColumnIndex("_dortevex_title"));
                mDesc = mCursor.getString(mCursor.getColumnIndex("_dortevex_desc"));
            }
        } else if (mModule.equalsIgnoreCase("training")) {
            mCursor = this.context.getContentResolver().query(TrainingTable.CONTENT_URI, null, "_training_id=?", new String[]{String.valueOf(this.broadcastId)}, "_id DESC");
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                mTitle = mCursor.getString(mCursor.getColumnIndex("_training_title"));
                mDesc = mCursor.getString(mCursor.getColumnIndex("_training_desc"));
            }
        } else if (mModule.equalsIgnoreCase("event")) {
            // The event module reads ConferenceDetailTable through its _event_id column, not
            // BroadcastTable.
            mCursor = this.context.getContentResolver().query(ConferenceDetailTable.CONTENT_URI, null, "_event_id=?", new String[]{String.valueOf(this.broadcastId)}, "_id DESC");
            if (mCursor != null && mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                mTitle = mCursor.getString(mCursor.getColumnIndex("_event_title"));
                mDesc = mCursor.getString(mCursor.getColumnIndex("_event_desc"));
            }
        }
        // mCursor stays null when no branch ran a query, so the close is skipped for other
        // modules.
        if (mCursor != null) {
            mCursor.close();
        }
        // These extras are written whatever the lookup found. A known module whose query finds no
        // row also keeps "dortevex" as title and message.
        thisIntent.putExtra("id", String.valueOf(this.broadcastId));
        thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        thisIntent.putExtra("title", mTitle);
        thisIntent.putExtra("message", mDesc);
        thisIntent.putExtra("duration", " ");
        thisIntent.putExtra("pages", " ");
        thisIntent.putExtra("size", " ");
        thisIntent.putExtra("ThumbnailPath", " ");
        thisIntent.putExtra("isFromNotification", true);
        return thisIntent;
    }

    /**
     * This is the shared pattern for the dortevex, recruitment, targeted, training, feedback, event
     * and conference categories. Extras are added only when a row matches both module and
     * broadcast id, and the record is attached as an object.
     */
    public Intent fillDortevexExtras(Intent thisIntent) {
        // Only the first element of the list built from the cursor is used; any later elements are
        // ignored.
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "dortevex");
                thisIntent.putExtra("id", String.valueOf(this.broadcastId));
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("title", mUniversal.getTitle());
                thisIntent.putExtra("message", mUniversal.getDescription());
                thisIntent.putExtra("isFromNotification", true);
                thisIntent.putExtra("universal_object", mUniversal);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * Same lookup and extras as fillDortevexExtras; only the "category" value, "Recruitment",
     * differs.
     */
    public Intent fillRecruitmentExtras(Intent thisIntent) {
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "Recruitment");
                thisIntent.putExtra("id", String.valueOf(this.broadcastId));
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("title", mUniversal.getTitle());
                thisIntent.putExtra("message", mUniversal.getDescription());
                thisIntent.putExtra("isFromNotification", true);
                thisIntent.putExtra("universal_object", mUniversal);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * Same lookup and extras as fillDortevexExtras, with "TargetedNotification" as the category
     * value.
     */
    public Intent fillTargetedNotificationExtras(Intent thisIntent) {
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "TargetedNotification");
                thisIntent.putExtra("id", String.valueOf(this.broadcastId));
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("title", mUniversal.getTitle());
                thisIntent.putExtra("message", mUniversal.getDescription());
                thisIntent.putExtra("isFromNotification", true);
                thisIntent.putExtra("universal_object", mUniversal);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * Like fillDortevexExtras, but it also passes the record's own question list as "course" with
     * "position" 0 when that list is non-empty. "id" stays the broadcast id, unlike in
     * fillQuestionBankExtras.
     */
    public Intent fillTrainingExtras(Intent thisIntent) {
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "training");
                thisIntent.putExtra("id", String.valueOf(this.broadcastId));
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("title", mUniversal.getTitle());
                thisIntent.putExtra("message", mUniversal.getDescription());
                thisIntent.putExtra("isFromNotification", true);
                ArrayList<QuizQuestion> mArrayListQuizQuestions = mUniversal.getmArrayListQuestions();
                // An empty question list writes neither "course" nor "position".
                if (mArrayListQuizQuestions.size() > 0) {
                    thisIntent.putParcelableArrayListExtra("course", mArrayListQuizQuestions);
                    thisIntent.putExtra("position", 0);
                }
                thisIntent.putExtra("universal_object", mUniversal);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * Same as fillDortevexExtras with category "feedback". The putExtra calls are in a different
     * order, which does not change the resulting extras.
     */
    public Intent fillFeedbackExtras(Intent thisIntent) {
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "feedback");
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("id", String.valueOf(this.broadcastId));
                thisIntent.putExtra("title", mUniversal.getTitle());
                thisIntent.putExtra("message", mUniversal.getDescription());
                thisIntent.putExtra("isFromNotification", true);
                thisIntent.putExtra("universal_object", mUniversal);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * Writes no "title" or "message": the receiver gets only the ids, the flag and the record.
     */
    public Intent fillEventExtras(Intent thisIntent) {
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "event");
                thisIntent.putExtra("id", String.valueOf(this.broadcastId));
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("isFromNotification", true);
                thisIntent.putExtra("universal_object", mUniversal);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * Same as fillEventExtras with category "conference".
     */
    public Intent fillConferenceExtras(Intent thisIntent) {
        Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
        if (mCursor != null && mCursor.getCount() > 0) {
            ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
            if (mArrayListDatabase.size() > 0) {
                Universal mUniversal = mArrayListDatabase.get(0);
                thisIntent.putExtra("category", "conference");
                thisIntent.putExtra("id", String.valueOf(this.broadcastId));
                thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
                thisIntent.putExtra("isFromNotification", true);
                thisIntent.putExtra("universal_object", mUniversal);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return thisIntent;
    }

    /**
     * No lookup is done. Title and message are single spaces, so every text key is present but
     * blank.
     */
    public Intent fillReloginExtras(Intent thisIntent) {
        thisIntent.putExtra("category", "relogin");
        thisIntent.putExtra("id", String.valueOf(this.broadcastId));
        thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        thisIntent.putExtra("title", " ");
        thisIntent.putExtra("message", " ");
        thisIntent.putExtra("duration", " ");
        thisIntent.putExtra("pages", " ");
        thisIntent.putExtra("size", " ");
        thisIntent.putExtra("ThumbnailPath", " ");
        thisIntent.putExtra("isFromNotification", true);
        return thisIntent;
    }

    /**
     * The only filler that sets "isFromNotification" to false. This replaces the true that
     * createTargetIntent writes for any type it matched.
     */
    public Intent fillUpdateAppExtras(Intent thisIntent) {
        thisIntent.putExtra("category", "updateApp");
        thisIntent.putExtra("id", String.valueOf(this.broadcastId));
        thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        thisIntent.putExtra("title", this.context.getResources().getString(2132018521));
        thisIntent.putExtra("message", this.context.getResources().getString(2132018520));
        thisIntent.putExtra("duration", " ");
        thisIntent.putExtra("pages", " ");
        thisIntent.putExtra("size", " ");
        thisIntent.putExtra("ThumbnailPath", " ");
        thisIntent.putExtra("isFromNotification", false);
        return thisIntent;
    }

    /**
     * Same blank layout as fillReloginExtras, with category "login".
     */
    public Intent fillLoginExtras(Intent thisIntent) {
        thisIntent.putExtra("category", "login");
        thisIntent.putExtra("id", String.valueOf(this.broadcastId));
        thisIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        thisIntent.putExtra("title", " ");
        thisIntent.putExtra("message", " ");
        thisIntent.putExtra("duration", " ");
        thisIntent.putExtra("pages", " ");
        thisIntent.putExtra("size", " ");
        thisIntent.putExtra("ThumbnailPath", " ");
        thisIntent.putExtra("isFromNotification", true);
        return thisIntent;
    }

    /**
     * Queries by broadcast id alone, so a row with any module id can match. The generic keys carry
     * award fields: ThumbnailPath gets _thumbpath, duration gets _awarddate, pages gets _senttime
     * and size gets _thumblink. Any exception is logged, and the Intent is returned with whatever
     * extras were written before it.
     */
    public final Intent fillAwardExtras(Intent intent) {
        try {
            Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_broadcastid=?", new String[]{String.valueOf(this.broadcastId)}, "_id DESC");
            if (mCursor != null) {
                if (mCursor.getCount() > 0) {
                    mCursor.moveToFirst();
                    intent.putExtra("id", String.valueOf(this.broadcastId));
                    intent.putExtra("category", "award");
                    intent.putExtra("title", mCursor.getString(mCursor.getColumnIndex("_title")));
                    intent.putExtra("message", mCursor.getString(mCursor.getColumnIndex("_description")));
                    intent.putExtra("isFromNotification", true);
                    intent.putExtra("ThumbnailPath", mCursor.getString(mCursor.getColumnIndex("_thumbpath")));
                    intent.putExtra("duration", mCursor.getString(mCursor.getColumnIndex("_awarddate")));
                    intent.putExtra("pages", mCursor.getString(mCursor.getColumnIndex("_senttime")));
                    intent.putExtra("size", mCursor.getString(mCursor.getColumnIndex("_thumblink")));
                }
                // Sits outside the count check, so an empty cursor is closed as well.
                mCursor.close();
            }
        } catch (Exception exception) {
            Logger.error(TAG, exception);
        }
        return intent;
    }

    /**
     * Same single-record lookup as fillEventExtras, with category "event_conference". The body is
     * wrapped in try/catch and logs whether rows were found.
     */
    public final Intent fillEventConferenceExtras(Intent intent) {
        try {
            Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
            // A null cursor also takes this branch, so the log reports a zero count in that case
            // too.
            if (mCursor == null || mCursor.getCount() <= 0) {
                Logger.debug(TAG, "mCursor is zero count");
            } else {
                Logger.debug(TAG, "mCursor  count:: " + mCursor.getCount());
                ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
                if (mArrayListDatabase.size() > 0) {
                    Universal mUniversal = mArrayListDatabase.get(0);
                    intent.putExtra("category", "event_conference");
                    intent.putExtra("id", String.valueOf(this.broadcastId));
                    intent.putExtra("moduleId", String.valueOf(this.moduleId));
                    intent.putExtra("isFromNotification", true);
                    intent.putExtra("universal_object", mUniversal);
                }
            }
            if (mCursor != null) {
                mCursor.close();
            }
        } catch (Exception exception) {
            Logger.error(TAG, exception);
        }
        return intent;
    }

    public final Intent fillTodoExtras(Intent intent) {
        try {
            Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
            if (mCursor != null && mCursor.getCount() > 0) {
                // The flag is set as soon as rows exist, even if the list built from them turns
                // out empty.
                intent.putExtra("isFromNotification", true);
                ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
                if (mArrayListDatabase.size() > 0) {
                    intent.putExtra("universal_object", mArrayListDatabase.get(0));
                }
            }
            if (mCursor != null) {
                mCursor.close();
            }
        } catch (Exception exception) {
            Logger.error(TAG, exception);
        }
        return intent;
    }

    /**
     * Same body as fillTodoExtras, so no category, id, title or message is added for leaderboards.
     */
    public final Intent fillCustomLeaderboardExtras(Intent intent) {
        try {
            Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
            if (mCursor != null && mCursor.getCount() > 0) {
                intent.putExtra("isFromNotification", true);
                ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
                if (mArrayListDatabase.size() > 0) {
                    intent.putExtra("universal_object", mArrayListDatabase.get(0));
                }
            }
            if (mCursor != null) {
                mCursor.close();
            }
        } catch (Exception exception) {
            Logger.error(TAG, exception);
        }
        return intent;
    }

    /**
     * Writes fixed values without any lookup, using empty strings where fillReloginExtras uses
     * single spaces. "moduleId" goes in as an int here and replaces the String that
     * createTargetIntent put under the same key, so a reader of that key gets an int.
     */
    public final Intent fillGrievanceExtras(Intent intent) {
        try {
            intent.putExtra("id", String.valueOf(this.broadcastId));
            intent.putExtra("category", "Grievance");
            intent.putExtra("title", "");
            intent.putExtra("message", "");
            intent.putExtra("isFromNotification", true);
            intent.putExtra("ThumbnailPath", "");
            intent.putExtra("duration", "");
            intent.putExtra("pages", "");
            intent.putExtra("size", "");
            intent.putExtra("moduleId", this.moduleId);
        } catch (Exception exception) {
            Logger.error(TAG, exception);
        }
        return intent;
    }

    /**
     * Same as fillGrievanceExtras with category "DiscussionForum", except that "moduleId" stays a
     * String.
     */
    public final Intent fillDiscussionForumExtras(Intent intent) {
        try {
            intent.putExtra("id", String.valueOf(this.broadcastId));
            intent.putExtra("category", "DiscussionForum");
            intent.putExtra("title", "");
            intent.putExtra("message", "");
            intent.putExtra("isFromNotification", true);
            intent.putExtra("ThumbnailPath", "");
            intent.putExtra("duration", "");
            intent.putExtra("pages", "");
            intent.putExtra("size", "");
            intent.putExtra("moduleId", String.valueOf(this.moduleId));
        } catch (Exception exception) {
            Logger.error(TAG, exception);
        }
        return intent;
    }

    /**
     * Puts "id" as an int before the lookup, so it is present even when no row matches or the
     * query throws. The flag and the record follow only when rows exist.
     */
    public final Intent fillLiveStreamExtras(Intent intent) {
        try {
            intent.putExtra("id", this.broadcastId);
            Cursor mCursor = this.context.getContentResolver().query(BroadcastTable.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", new String[]{String.valueOf(this.moduleId), String.valueOf(this.broadcastId)}, "_id DESC");
            if (mCursor != null && mCursor.getCount() > 0) {
                intent.putExtra("isFromNotification", true);
                ArrayList<Universal> mArrayListDatabase = Universal.retrieveFromDatabase(mCursor);
                if (mArrayListDatabase.size() > 0) {
                    intent.putExtra("universal_object", mArrayListDatabase.get(0));
                }
            }
            if (mCursor != null) {
                mCursor.close();
            }
        } catch (Exception exception) {
            Logger.error(TAG, exception);
        }
        return intent;
    }

    /**
     * Maps the numeric type to an Activity and sets the extras for that branch. Several codes
     * share a class: 10 and 26 open FeedbackActivityNewUI, 13 and 49 open NewEventDetailActivity,
     * and 41 and 45 open BroadcastRecyclerActivityTest. Codes 8 and 50 both open
     * TextDetailActivityTest, and 50 also adds TargetedNotification 1. Types 14, 37, 39, 40, 41
     * and 45 also put "id" as an int, which a later String "id" from a filler replaces.
     */
    public final Intent createTargetIntent() {
        Intent targetIntent;
        int i = this.type;
        // Each code appears in exactly one branch of this chain, so the first match decides the
        // Activity.
        if (i == 8) {
            targetIntent = new Intent(this.context, TextDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 50) {
            targetIntent = new Intent(this.context, TextDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            targetIntent.putExtra("TargetedNotification", 1);
        } else if (i == 2) {
            targetIntent = new Intent(this.context, AudioDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 0) {
            targetIntent = new Intent(this.context, ImageDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 1) {
            targetIntent = new Intent(this.context, VideoDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 4) {
            targetIntent = new Intent(this.context, PdfDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 6) {
            targetIntent = new Intent(this.context, XlsDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 3) {
            targetIntent = new Intent(this.context, DocDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 5) {
            targetIntent = new Intent(this.context, PptDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 9) {
            targetIntent = new Intent(this.context, YouTubeLiveStreamActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 10) {
            targetIntent = new Intent(this.context, FeedbackActivityNewUI.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 26) {
            targetIntent = new Intent(this.context, FeedbackActivityNewUI.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 11) {
            targetIntent = new Intent(this.context, QuizDescriptionActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 13) {
            targetIntent = new Intent(this.context, NewEventDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 36) {
            targetIntent = new Intent(this.context, ConferenceDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 24) {
            targetIntent = new Intent(this.context, InteractiveDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 32) {
            targetIntent = new Intent(this.context, CourseDetailsActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            // Runs while the Intent is being built, before the session check, so the flag is
            // cleared even when the splash Intent replaces this one.
            ActionLogger.INSTANCE.setReportPending(false);
        } else if (i == 15) {
            targetIntent = new Intent(this.context, ConfiguredLoginActivityNew.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 31) {
            targetIntent = new Intent(this.context, GifDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 14) {
            targetIntent = new Intent(this.context, AwardDetailActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            // The int "id" here is replaced by a String when the category contains "award",
            // because fillAwardExtras writes the same key.
            targetIntent.putExtra("id", this.broadcastId);
        } else if (i == 37) {
            targetIntent = new Intent(this.context, TodoDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            targetIntent.putExtra("id", this.broadcastId);
        } else if (i == 39) {
            targetIntent = new Intent(this.context, CustomTodoDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            targetIntent.putExtra("id", this.broadcastId);
        } else if (i == 40) {
            targetIntent = new Intent(this.context, CustomTodoApprovalDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            targetIntent.putExtra("id", this.broadcastId);
        } else if (i == 41) {
            targetIntent = new Intent(this.context, BroadcastRecyclerActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            targetIntent.putExtra("id", this.broadcastId);
        } else if (i == 17) {
            targetIntent = new Intent(this.context, RecruitmentDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 33) {
            targetIntent = new Intent(this.context, NewAssessmentQuizActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 35) {
            targetIntent = new Intent(this.context, GrievanceChatActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 44) {
            targetIntent = new Intent(this.context, DiscussionForumDetailsActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else if (i == 45) {
            targetIntent = new Intent(this.context, BroadcastRecyclerActivityTest.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
            targetIntent.putExtra("id", this.broadcastId);
        } else if (i == 49) {
            targetIntent = new Intent(this.context, NewEventDetailActivity.class);
            targetIntent.putExtra("isFromNotification", true);
            targetIntent.putExtra("moduleId", String.valueOf(this.moduleId));
        } else {
            // The fallback gets neither "isFromNotification" nor "moduleId"; the filler chosen in
            // buildIntent may add them afterwards.
            targetIntent = new Intent(this.context, MotherActivity.class);
        }
        // Written before the session check, so it is lost whenever the splash Intent is used.
        targetIntent.putExtra("comingfrom", 2);
        // Without the stored session data, open the splash screen instead of the target
        if (ApplicationLoader.getInstance().getPreferences().getUserId() == null || ApplicationLoader.getInstance().getPreferences().getAccessToken() == null || ApplicationLoader.getInstance().getPreferences().isLoggedOut()) {
            // The new Intent starts empty, so all branch extras and "comingfrom" are dropped, but
            // buildIntent still adds the category extras to it.
            targetIntent = new Intent(this.context, SplashActivity.class);
        } else {
            Logger.debug(TAG, "REGULAR FLOW");
        }
        return targetIntent;
    }
}
