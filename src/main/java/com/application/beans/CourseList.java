/*
 * Models a course broadcast and converts it between content-provider rows, Gson JSON,
 * ContentValues and Android Parcels. retrieveFromDatabase turns each cursor row into a CourseList,
 * runs a second query per row to attach its quiz questions, skips duplicates and sorts the result
 * by descending numeric course ID with CourseSort. insertIntoDatabase writes the same set of
 * columns that retrieveFromDatabase reads, so a stored course can be read back column for column.
 * dataSetter fills base-class fields first and then the course ID. writeToParcel and the Parcel
 * constructor must handle the base-class part first and then these two fields, in the same order.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.FirestoreLogger;
import unnamed.QuestionContract;

public class CourseList extends BaseBroadcast implements Parcelable {


    private static final String TAG = CourseList.class.getSimpleName();

    /**
     * Defaults to an empty string so the question query and CourseSort get a non-null value before
     * a setter or dataSetter runs.
     */
    private String CourseID = "";
    /**
     * Kept only in memory and in the Parcel; insertIntoDatabase does not store it, so a course
     * rebuilt from the database keeps the default of 0.
     */
    private int IsNoActionAttemptsInHandExhaustPass = 0;


    public CourseList() {
        super();
    }


    /**
     * Static accessor for the log tag, used by the nested CourseSort when it logs a parse failure.
     */
    public static String getTag() {
        return TAG;
    }


    /**
     * Loads the questions whose module, broadcast and course IDs all match this course, ordered by
     * tag ID and then by order within a tag. It returns an empty list when the query yields no
     * cursor or no rows.
     */
    private static ArrayList<QuizQuestion> attachQuizQuestion(final ContentResolver contentResolver, CourseList courseList) {
        ArrayList<QuizQuestion> arrayListQuizQuestions = new ArrayList<>();
        Cursor cursor = contentResolver.query(QuestionContract.CONTENT_URI, null, "_moduleid=? AND _broadcastid=? AND _courseid=? ", new String[]{courseList.getModuleID(), courseList.getBroadcastID(), courseList.getCourseID()}, "_tagid ASC, _order ASC");
        if (cursor != null && cursor.getCount() > 0) {
            arrayListQuizQuestions = QuizQuestion.retrieveFromDatabase(cursor);
        }
        // The cursor is closed here whether or not it had rows, because each course opens its own
        // cursor inside the loop of retrieveFromDatabase.
        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return arrayListQuizQuestions;
    }


    /**
     * Expects a cursor holding at least one row: it moves to the first row and reads it before
     * checking whether another row exists. The cursor is closed before returning, so callers must
     * not reuse it.
     */
    public static ArrayList<CourseList> retrieveFromDatabase(final Cursor cursor) {

        ContentResolver contentResolver = ApplicationLoader.getAppContext().getContentResolver();
        // Column indexes are looked up once, before the loop; getColumnIndex gives -1 for a column
        // that the query did not return.
        int _moduleid = cursor.getColumnIndex("_moduleid");
        int _broadcastid = cursor.getColumnIndex("_broadcastid");
        int _courseid = cursor.getColumnIndex("_courseid");
        int _title = cursor.getColumnIndex("_title");
        int _description = cursor.getColumnIndex("_description");
        int _by = cursor.getColumnIndex("_by");
        int _type = cursor.getColumnIndex("_type");
        int _tagid = cursor.getColumnIndex("_tagid");
        int _subtagid = cursor.getColumnIndex("_subtagid");
        int _points = cursor.getColumnIndex("_points");
        int _passingpoints = cursor.getColumnIndex("_passingpoints");
        int _timeLimit = cursor.getColumnIndex("_timelimit");
        int _attemptlimit = cursor.getColumnIndex("_attemptlimit");
        int _attemptcount = cursor.getColumnIndex("_attemptcount");
        int _questionsCount = cursor.getColumnIndex("_questionscount");
        int _feedbacksCount = cursor.getColumnIndex("_feedbackscount");
        int _viewcount = cursor.getColumnIndex("_viewcount");
        int _likecount = cursor.getColumnIndex("_likecount");
        int _sharecount = cursor.getColumnIndex("_sharecount");
        int _senton = cursor.getColumnIndex("_senton");
        int _sentdate = cursor.getColumnIndex("_sentdate");
        int _senttime = cursor.getColumnIndex("_senttime");
        int _pointsscored = cursor.getColumnIndex("_pointsscored");
        int _groupid = cursor.getColumnIndex("_groupid");
        int _grouptype = cursor.getColumnIndex("_grouptype");
        int _isread = cursor.getColumnIndex("_isread");
        int _islike = cursor.getColumnIndex("_islike");
        int _issharingenabled = cursor.getColumnIndex("_issharingenabled");
        int _isdownloadable = cursor.getColumnIndex("_isdownloadable");
        int _isexpirydateset = cursor.getColumnIndex("_isexpirydateset");
        int _expirydate = cursor.getColumnIndex("_expirydate");
        int _expirytime = cursor.getColumnIndex("_expirytime");
        int _showexpiry = cursor.getColumnIndex("_showexpiry");
        int _unixtimestamp = cursor.getColumnIndex("_unixtimestamp");

        int _is_mandatory = cursor.getColumnIndex("_is_mandatory");
        int _mandatory_days = cursor.getColumnIndex("_mandatory_days");
        int _mandatory_date = cursor.getColumnIndex("_mandatory_date");


        ArrayList<CourseList> arrayListCourse = new ArrayList<>();
        cursor.moveToFirst();
        do {
            CourseList courseList = new CourseList();
            courseList.setModuleID(cursor.getString(_moduleid));
            courseList.setBroadcastID(cursor.getString(_broadcastid));
            courseList.setCourseID(cursor.getString(_courseid));
            courseList.setTitle(cursor.getString(_title));
            courseList.setDescription(cursor.getString(_description));
            courseList.setBy(cursor.getString(_by));
            courseList.setType(cursor.getString(_type));
            courseList.setTagID(cursor.getString(_tagid));
            courseList.setSubTagID(cursor.getString(_subtagid));
            courseList.setPoints(cursor.getString(_points));
            courseList.setPassingPoints(cursor.getString(_passingpoints));
            courseList.setTimeLimit(cursor.getString(_timeLimit));
            courseList.setAttemptLimit(cursor.getString(_attemptlimit));
            courseList.setAttemptCount(cursor.getString(_attemptcount));
            courseList.setQuestionsCount(cursor.getString(_questionsCount));
            courseList.setFeedbacksCount(cursor.getString(_feedbacksCount));
            courseList.setViewCount(cursor.getString(_viewcount));
            courseList.setLikeCount(cursor.getString(_likecount));
            courseList.setShareCount(cursor.getString(_sharecount));
            courseList.setSentOn(cursor.getString(_senton));
            courseList.setSentDate(cursor.getString(_sentdate));
            courseList.setSentTime(cursor.getString(_senttime));
            courseList.setPointsScored(cursor.getString(_pointsscored));
            courseList.setGroupID(cursor.getString(_groupid));
            courseList.setGroupType(cursor.getString(_grouptype));

            // A flag counts as true only for "true" or "1" in any letter case, so "TRUE" gives
            // true while "0" or "yes" gives false.
            String isRead = cursor.getString(_isread);
            if (isRead.equalsIgnoreCase("true") || isRead.equalsIgnoreCase("1")) {
                courseList.setIsRead(true);
            } else {
                courseList.setIsRead(false);
            }
            String islike = cursor.getString(_islike);
            if (islike.equalsIgnoreCase("true") || islike.equalsIgnoreCase("1")) {
                courseList.setIsLike(true);
            } else {
                courseList.setIsLike(false);
            }
            String issharingenabled = cursor.getString(_issharingenabled);
            if (issharingenabled.equalsIgnoreCase("true") || issharingenabled.equalsIgnoreCase("1")) {
                courseList.setIsSharingEnabled(true);
            } else {
                courseList.setIsSharingEnabled(false);
            }

            // These flags are passed through as raw strings, unlike the three flags above, which
            // are parsed into booleans.
            courseList.setIsDownloadable(cursor.getString(_isdownloadable));
            courseList.setIsExpiryDateSet(cursor.getString(_isexpirydateset));
            courseList.setExpiryDate(cursor.getString(_expirydate));
            courseList.setExpiryTime(cursor.getString(_expirytime));
            courseList.setShowExpiry(cursor.getString(_showexpiry));
            courseList.setUnixTimestamp(cursor.getString(_unixtimestamp));

            courseList.setIsMandatory(cursor.getString(_is_mandatory));
            courseList.setMandatoryDays(cursor.getString(_mandatory_days));
            courseList.setMandatoryDate(cursor.getString(_mandatory_date));
            // Each row sends one extra query to the content resolver, so reading N courses runs N
            // question queries.
            courseList.setmArrayListQuestions(attachQuizQuestion(contentResolver, courseList));
            // Skips a course that is already in the list, as judged by its equals method, so at
            // most one copy is kept per match.
            if (!arrayListCourse.contains(courseList)) {
                arrayListCourse.add(courseList);
            }

        } while (cursor.moveToNext());

        if (!cursor.isClosed()) {
            cursor.close();
        }
        // Sorting after the loop puts the highest numeric course ID first; for IDs "12" and "7",
        // the order is 12, then 7.
        Collections.sort(arrayListCourse, new CourseList.CourseSort());


        return arrayListCourse;
    }

    /**
     * The course ID is read from the JSON key "BroadcastID", not from a separate course key. Any
     * exception is printed and swallowed, so fields set before the failure keep their new values.
     */
    @Override
    public void dataSetter(JsonObject jsonObject) {
        try {

            super.dataSetter(jsonObject);

            if (jsonObject.has("BroadcastID"))
                if (!jsonObject.get("BroadcastID").isJsonNull())
                    setCourseID(jsonObject.get("BroadcastID").getAsString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCourseID() {
        return CourseID;
    }

    public int getIsNoActionAttemptsInHandExhaustPass() {
        return IsNoActionAttemptsInHandExhaustPass;
    }

    /**
     * Builds one row with the columns that retrieveFromDatabase reads back. If a getter throws,
     * the exception is logged and the values gathered so far are still returned.
     */
    public ContentValues insertIntoDatabase() {

        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("_moduleid", getModuleID());
            contentValues.put("_broadcastid", getBroadcastID());
            contentValues.put("_courseid", getCourseID());
            contentValues.put("_title", getTitle());
            contentValues.put("_description", getDescription());
            contentValues.put("_by", getBy());
            contentValues.put("_type", getType());
            contentValues.put("_grouptype", getGroupType());
            contentValues.put("_groupid", getGroupID());
            contentValues.put("_tagid", getTagID());
            contentValues.put("_subtagid", getSubTagID());
            contentValues.put("_points", getPoints());
            contentValues.put("_passingpoints", getPassingPoints());
            contentValues.put("_timelimit", getTimeLimit());
            contentValues.put("_attemptlimit", getAttemptLimit());
            contentValues.put("_attemptcount", getAttemptCount());
            contentValues.put("_viewcount", getViewCount());
            contentValues.put("_likecount", getLikeCount());
            contentValues.put("_sharecount", getShareCount());
            contentValues.put("_senton", getSentOn());
            contentValues.put("_sentdate", getSentDate());
            contentValues.put("_senttime", getSentTime());
            contentValues.put("_pointsscored", getPointsScored());
            contentValues.put("_isread", getIsRead());
            contentValues.put("_islike", getIsLike());
            contentValues.put("_issharingenabled", getIsSharingEnabled());
            contentValues.put("_isdownloadable", getIsDownloadable());
            contentValues.put("_isexpirydateset", getIsExpiryDateSet());
            contentValues.put("_expirydate", getExpiryDate());
            contentValues.put("_expirytime", getExpiryTime());
            contentValues.put("_showexpiry", getShowExpiry());
            contentValues.put("_unixtimestamp", getUnixTimestamp());
            contentValues.put("_questionscount", getQuestionsCount());
            contentValues.put("_feedbackscount", getFeedbacksCount());
            contentValues.put("_is_mandatory", getIsMandatory());
            contentValues.put("_mandatory_days", getMandatoryDays());
            contentValues.put("_mandatory_date", getMandatoryDate());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return contentValues;
    }

    public void setCourseID(String courseID) {
        CourseID = courseID;
    }

    public void setIsNoActionAttemptsInHandExhaustPass(int isNoActionAttemptsInHandExhaustPass) {
        IsNoActionAttemptsInHandExhaustPass = isNoActionAttemptsInHandExhaustPass;
    }

    /**
     * Writes the base-class data first, then CourseID, then the int field; the Parcel constructor
     * reads them in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(CourseID);
        dest.writeInt(IsNoActionAttemptsInHandExhaustPass);

    }

    /**
     * Rebuilds a course from a Parcel. The reads must mirror writeToParcel, or each later field
     * would read the wrong value.
     */
    public CourseList(Parcel in) {
        super(in);
        CourseID = in.readString();
        IsNoActionAttemptsInHandExhaustPass = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CourseList> CREATOR = new Parcelable.Creator<CourseList>() {
        public CourseList createFromParcel(Parcel in) {
            return new CourseList(in);
        }

        public CourseList[] newArray(int size) {
            return new CourseList[size];
        }
    };


    // Orders courses by numeric course ID, highest first.
    public static class CourseSort implements Comparator<CourseList> {
        /**
         * Returns 1 when the first ID is smaller, so larger IDs sort earlier: compare("3", "9")
         * gives 1. If either ID is not a valid int, such as an empty string, the failure is logged
         * and 0 treats the pair as equal.
         */
        @Override
        public int compare(CourseList first, CourseList second) {
            int courseid1;
            int courseid2;
            try {
                courseid1 = Integer.parseInt(first.getCourseID());
                courseid2 = Integer.parseInt(second.getCourseID());
            } catch (Exception e) {
                FirestoreLogger.logException(CourseList.getTag(), e);
                return 0;
            }

            if (courseid1 < courseid2) {
                return 1;
            } else if (courseid1 > courseid2) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
