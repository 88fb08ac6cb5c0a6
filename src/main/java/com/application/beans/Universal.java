/*
 * Represents one broadcast item as a parcelable bean, with nearly every value held as text,
 * including counts, flags and JSON array strings. retrieveFromDatabase reads cursor rows into
 * instances and sorts them newest first with UniversalSort. It then runs four extra
 * content-provider queries per item to attach its file, question, course and task lists. Getters
 * turn flag text into booleans and replace empty or "null" values with defaults, writing those
 * defaults back into the fields. writeToParcel and the Parcel constructor share one fixed field
 * order, which must stay identical in both.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import unnamed.AppUtils;
import unnamed.EntryContract;
import unnamed.CourseContract;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import unnamed.QuestionContract;
import unnamed.TaskContract;

/**
 * Values stay as strings even where they stand for numbers or flags, so conversion happens in the
 * getters rather than at assignment. Identity for equals and hashCode rests only on ModuleID and
 * BroadcastID, compared without regard to letter case.
 */
public class Universal implements Parcelable {

    //region private variables

    private static final String TAG = Universal.class.getSimpleName();

    /**
     * The three archive fields come first in writeToParcel and first in the Parcel constructor.
     * Their position in that shared order matters more than their position among these
     * declarations.
     */
    private String ArchiveDate = "";
    private String ArchiveTagID = "";
    private String IsArchived = "";

    /**
     * ModuleID and BroadcastID are the pair every attach helper passes as query arguments, and the
     * only fields equals and hashCode look at. Changing either after an item is put in a
     * hash-based collection would leave it under the old hash.
     */
    private String ModuleID = "";
    private String SubModuleID = "";
    private String BroadcastID = "";
    private String GroupID = "";
    private String TagID = "";
    private String Title = "";
    private String Description = "";
    private String By = "";
    /**
     * getPriority replaces an empty or null Priority with "0" and stores that back. Unlike the
     * count getters, it keeps the literal text "null" unchanged.
     */
    private String Priority = "";
    /**
     * These count fields hold numbers as text. getViewCount, getLikeCount, getShareCount and
     * getCongratulatedCount turn empty, null or "null" into "0" and store the result. getWishCount
     * returns WishCount unchanged.
     */
    private String ViewCount = "";
    private String LikeCount = "";
    private String ShareCount = "";
    private String CongratulatedCount = "";
    private String ContestDate = "";
    private String UpdatedOn = "";
    private String SentOn = "";
    private String SentDate = "";
    private String SentTime = "";
    private String Type = "";
    /**
     * Flags such as IsLike, IsRead, IsSharingEnabled and IsCommentEnabled are text. Values set
     * through the boolean overloads become "true" or "false", while parcel and copied values may
     * be anything. The boolean getters treat only "true" or "1", in any letter case, as set.
     */
    private String IsLike = "";
    private String IsRead = "";
    private String IsSharingEnabled = "";
    private String IsCommentEnabled = "";
    private String IsDownloadable = "";
    private String Link = "";
    private String ThumbLink = "";
    private String ThumbPath = "";
    private String IsExpiryDateSet = "";
    private String ExpiryDate = "";
    private String ExpiryTime = "";
    private String ShowExpiry = "";
    /**
     * Read as a long only by UniversalSort. A value such as "1700000000" sorts by its numeric
     * size, while empty or non-numeric text sorts after every parseable value.
     */
    private String UnixTimestamp = "";
    /**
     * isContentExpired compares this value with the current time in epoch milliseconds. Empty,
     * "null" and "0" all end up meaning the content does not expire.
     */
    private String ContentExpiry = "";
    private String Sharing = "";
    private String Points = "";
    private String Tags = "";
    /**
     * retrieveFromDatabase fills this from the _actionsettings column, not from a column named
     * after the field.
     */
    private String ActionName = "";
    private String LiveStreamSettings = "";
    private String ChooseSection = "";
    private String LimitedSeats = "";
    private String CommentsSettings = "";
    private String URLSettings = "";
    private String ActionURL = "";
    private String LinkedBroadcast = "";
    private String GroupType = "";
    private String IsTargettedNotification = "";
    private String HideStatsView = "";

    /**
     * The award fields are copied from the cursor and the parcel only. setCommonProperties leaves
     * all of them untouched.
     */
    private String AwardReceiverName = "";
    private String AwardReceiverEmployeeID = "";
    private String AwardDate = "";
    /**
     * No getter default applies here, so getWishCount may return empty text or null.
     */
    private String WishCount = "";
    private String IsCongratulated = "";
    private String IsMessaged = "";

    /**
     * Stored as the text from _totalbroadcastcomments. Nothing here derives it from the size of
     * BroadcastComments, so the two can differ.
     */
    private String TotalBroadcastComments = "";
    /**
     * setBroadcastComments rebuilds this from JSON, and setBroadcastCommentsFromDatabase replaces
     * it when rows exist. addBroadcastComments appends to it. getBroadcastComments hands out this
     * same list, so a caller's edits change this item.
     */
    private ArrayList<DortevexComment> BroadcastComments = new ArrayList<>();
    /**
     * Filled only by setRecentComment from a JSON array, or from the parcel. The list is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<DortevexComment> RecentComment = new ArrayList<>();

    /**
     * getDeadline replaces null with empty text. getTodoManagerSelection replaces empty or null
     * with "0" before testing for "true" or "1".
     */
    private String Deadline = "";
    private String IsApproved = "";
    private String TodoManagerSelection = "";

    /**
     * The approval and submission fields are copied from the cursor and the parcel only. Among
     * them, only getApproverRemark normalizes its value, replacing null with empty text.
     */
    private String ApproverID = "";
    private String ApproverName = "";
    private String ApproverRemark = "";
    private String ReporteeRemark = "";
    private String SubmittedBy = "";
    private String SubmittedByEmpID = "";
    /**
     * Defaults to the text of an empty JSON array. setAttachments may replace it with null when
     * the _attachments column is null, so readers of getAttachments should not rely on the
     * default.
     */
    private String Attachments = "[]";

    /**
     * getAttemptLimit, getAttemptCount, getTimeLimit, getPassingPoints and getPointsScored turn
     * empty, null or "null" into "0". getPointsScoredInPercent and getSubTagID return their values
     * unchanged.
     */
    private String AttemptLimit = "";
    private String AttemptCount = "";
    private String IsViewed = "";
    private String SubTagID = "";
    private String TimeLimit = "";
    private String ShowSectionDropDown = "";
    private String PassingPoints = "";
    private String PointsScored = "";
    private String PointsScoredInPercent = "";
    /**
     * getCertificatePassingPercentage turns empty or null into "-1" but leaves the text "null" as
     * it is.
     */
    private String CertificatePassingPercentage = "";
    /**
     * getQuestionsCount and getFeedbacksCount turn empty or null into "0"; the literal "null"
     * passes through.
     */
    private String QuestionsCount = "";
    private String FeedbacksCount = "";
    /**
     * These two flags are the last values in the parcel. Their getters default empty or null to
     * "0", which reads as false.
     */
    private String IsViewedCertificateDialog = "";
    private String IsProgressStatSent = "";

    /**
     * IsMandatory is returned as raw text. The boolean overload of setIsMandatory stores "true" or
     * "false", so callers comparing against "1" would miss it.
     */
    private String IsMandatory = "";
    private String MandatoryDays = "";
    private String MandatoryDate = "";

    /**
     * getIsGoing turns empty, null or "null" into "3". getTotalGoing and getTotalPresent use "0"
     * instead, while getTotalInvited returns its text unchanged.
     */
    private String IsTrainingCall = "";
    private String IsCancelled = "";
    private String TrainerName = "";
    private String StartDate = "";
    private String StartTime = "";
    private String EndDate = "";
    private String EndTime = "";
    private String Venue = "";
    private String TotalInvited = "";
    private String TotalGoing = "";
    private String TotalPresent = "";
    private String IsGoing = "";
    private String CalendarID = "";
    private String ContactName = "";
    private String ContactEmailAddress = "";
    private String PublicURL = "";

    /**
     * retrieveFromDatabase and setIsSelfApplied(boolean) store "true" or "false" here. The parcel
     * may carry any text, and getIsSelfApplied accepts only "true" or "1".
     */
    private String IsSelfApplied = "";
    private String HeaderTitle1 = "";
    private String HeaderTitle2 = "";
    private String HeaderTitle3 = "";
    private String ListType = "";
    /**
     * SelfData and DataList default to empty JSON array text. Their setters may replace that with
     * null taken from the cursor.
     */
    private String SelfData = "[]";
    private String DataList = "[]";
    private String ContentText = "";
    private String ContentAccess = "";
    private String IsConference = "";

    /**
     * These lists are filled per item by the attach helpers in retrieveFromDatabase, or taken from
     * a BaseBroadcast in setCommonProperties. The Parcel constructor may set any of them to null
     * if a null list was written.
     */
    private ArrayList<FileInfo> mArrayListFileInfo = new ArrayList<>();
    private ArrayList<TaskInfo> mArrayListTaskInfo = new ArrayList<>();
    private ArrayList<QuizQuestion> mArrayListQuestions = new ArrayList<>();
    private ArrayList<CourseList> mArrayListCourses = new ArrayList<>();
    /**
     * mAllAttemptedData and ProfileImages default to empty JSON array text. Both are written late
     * in the parcel, just before the two trailing flags.
     */
    private String mAllAttemptedData = "[]";
    private String TotalEmployeesAttempted = "";
    private String ProfileImages = "[]";

    //endregion

    //region Parcelable creator

    public static final Creator<Universal> CREATOR = new Creator<Universal>() {
        // Delegates to the Parcel constructor, which reads values in exactly the order
        // writeToParcel wrote them.
        @Override
        public Universal createFromParcel(Parcel in) {
            return new Universal(in);
        }

        // Returns an array of the requested size whose slots are all null, as the Parcelable
        // contract expects.
        @Override
        public Universal[] newArray(int size) {
            return new Universal[size];
        }
    };

    //endregion

    //region getter/setters

    public static String getTag() {
        // TAG is the simple class name, so this returns "Universal". The same value tags every log
        // call in this class.
        return TAG;
    }

    //endregion

    //region public class

    public static class UniversalSort implements Comparator<Universal> {

        //region Override Methods

        // Newest first: larger timestamps are ordered before smaller ones
        @Override
        public int compare(Universal o1, Universal o2) {
            // Both timestamps are parsed as long. Text that is empty, null or non-numeric is
            // logged and ordered as the oldest value, so such items sort after all others.
            long thisValue = parseTimestamp(o1.getUnixTimestamp());
            long thatValue = parseTimestamp(o2.getUnixTimestamp());
            // Arguments are swapped to reverse the order. With o1 at "200" and o2 at "100",
            // Long.compare(100, 200) is negative, so o1 sorts first. Equal timestamps return 0.
            return Long.compare(thatValue, thisValue);
        }

        /**
         * Any exception from parseLong, including the one for null input, is logged and replaced
         * by Long.MIN_VALUE. Items that all fall back compare equal, and Collections.sort is
         * stable, so they keep their input order. A real timestamp of Long.MIN_VALUE ties with
         * them.
         */
        private static long parseTimestamp(String value) {
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // Reached only when the try block threw.
            return Long.MIN_VALUE;
        }

        //endregion

    }

    //endregion

    //region private methods

    private static ArrayList<DortevexComment> attachBroadcastComments(ContentResolver resolver,
                                                                     String moduleID, String broadcastID) {
        // Loads the comment rows for one item, ordered by entryid. Its query matches the one in
        // setBroadcastCommentsFromDatabase, but it returns a new list instead of assigning a
        // field. The comment table uses column names without the leading underscore that the other
        // tables use.
        FirestoreLogger.logDebug(TAG, moduleID + " in attachBroadcastComments()");
        FirestoreLogger.logDebug(TAG, broadcastID + " in attachBroadcastComments()");
        // The ? placeholders are filled from selectionArgs in order: module id first, then
        // broadcast id.
        String selection = "moduleid=? AND broadcastid=?";
        String[] selectionArgs = {moduleID, broadcastID};
        String sortBy = "entryid ASC";
        // ContentResolver.query can return null, which the following checks allow for.
        Cursor cursor = resolver.query(EntryContract.CONTENT_URI, null, selection, selectionArgs, sortBy);
        ArrayList<DortevexComment> arrayList = new ArrayList<DortevexComment>();
        // A null or empty cursor keeps the empty list, so nothing matching gives an empty list
        // rather than null.
        if (cursor != null && cursor.getCount() > 0) {
            arrayList = DortevexComment.retrieveFromDatabase(cursor);
        }
        // Closed here once the rows are read. The isClosed test skips a cursor that is already
        // closed.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return arrayList;
    }

    private static ArrayList<CourseList> attachCourseInfo(ContentResolver resolver,
                                                          String moduleID, String broadcastID) {
        // Loads the course rows for one item ordered by _courseid. It follows the same query, read
        // and close steps as the other attach helpers.
        FirestoreLogger.logDebug(TAG, moduleID + " in attachCourseInfo()");
        FirestoreLogger.logDebug(TAG, broadcastID + " in attachCourseInfo()");
        String selection = "_moduleid=? AND _broadcastid=?";
        String[] selectionArgs = {moduleID, broadcastID};
        String sortBy = "_courseid ASC";
        Cursor cursor = resolver.query(CourseContract.CONTENT_URI, null, selection, selectionArgs, sortBy);
        ArrayList<CourseList> arrayList = new ArrayList<CourseList>();
        // Without a matching row, the caller receives the empty list created just above.
        if (cursor != null && cursor.getCount() > 0) {
            arrayList = CourseList.retrieveFromDatabase(cursor);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return arrayList;
    }

    private static ArrayList<FileInfo> attachFileInfo(ContentResolver resolver,
                                                      String moduleID, String broadcastID) {
        // Loads the file rows for one item ordered by _priority, so the list keeps the stored
        // priority order.
        FirestoreLogger.logDebug(TAG, moduleID + " in attachFileInfo()");
        FirestoreLogger.logDebug(TAG, broadcastID + " in attachFileInfo()");
        // Only rows whose _questionid is 0 are selected, so file rows carrying a nonzero question
        // id stay out of this list.
        String selection = "_moduleid=? AND _broadcastid=? AND _questionid= 0 ";
        String[] selectionArgs = {moduleID, broadcastID};
        String sortBy = "_priority ASC";
        Cursor cursor = resolver.query(FileContract.CONTENT_URI, null, selection, selectionArgs, sortBy);
        ArrayList<FileInfo> arrayList = new ArrayList<FileInfo>();
        if (cursor != null && cursor.getCount() > 0) {
            arrayList = FileInfo.retrieveFromDatabase(cursor);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return arrayList;
    }

    private static ArrayList<QuizQuestion> attachQuizQuestion(ContentResolver resolver, String moduleID, String broadcastID) {
        // Loads quiz questions ordered by _order, so the list keeps the question order stored in
        // the table.
        FirestoreLogger.logDebug(TAG, moduleID + " in attachQuizQuestion()");
        FirestoreLogger.logDebug(TAG, broadcastID + " in attachQuizQuestion()");
        String selection = "_moduleid=? AND _broadcastid=?";
        String[] selectionArgs = {moduleID, broadcastID};
        String sortBy = "_order ASC";
        Cursor cursor = resolver.query(QuestionContract.CONTENT_URI, null, selection, selectionArgs, sortBy);
        ArrayList<QuizQuestion> arrayList = new ArrayList<QuizQuestion>();
        if (cursor != null && cursor.getCount() > 0) {
            arrayList = QuizQuestion.retrieveFromDatabase(cursor);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return arrayList;
    }

    private static ArrayList<TaskInfo> attachTaskInfo(ContentResolver resolver, String moduleID, String broadcastID) {
        // Loads task rows ordered by _taskid, with the same null and empty cursor handling as the
        // other helpers.
        FirestoreLogger.logDebug(TAG, moduleID + " in attachTaskInfo()");
        FirestoreLogger.logDebug(TAG, broadcastID + " in attachTaskInfo()");
        String selection = "_moduleid=? AND _broadcastid=?";
        String[] selectionArgs = {moduleID, broadcastID};
        String sortBy = "_taskid ASC";
        Cursor cursor = resolver.query(TaskContract.CONTENT_URI, null, selection, selectionArgs, sortBy);
        ArrayList<TaskInfo> arrayList = new ArrayList<TaskInfo>();
        if (cursor != null && cursor.getCount() > 0) {
            arrayList = TaskInfo.retrieveFromDatabase(cursor);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return arrayList;
    }

    //endregion

    //region static methods

    public static ArrayList<Universal> retrieveBroadcastListIdsFromDB(Cursor cursor) {
        // Builds lightweight items holding only BroadcastID and UnixTimestamp; every other field
        // keeps its default. The cursor must be non-null and hold at least one row, because the
        // do-while reads the first row before any check. The cursor is closed here, so callers
        // must not reuse it.
        ArrayList<Universal> arrayList;
        // Column indexes are looked up once, before the row loop.
        int _broadcastid = cursor.getColumnIndex("_broadcastid");
        int _unixtimestamp = cursor.getColumnIndex("_unixtimestamp");
        arrayList = new ArrayList<Universal>();
        String mBroadcastID;
        String mUnixTimestamp;
        Universal mUniversal;
        // The result of moveToFirst is not checked, which is why the precondition on a non-empty
        // cursor matters.
        cursor.moveToFirst();
        do {
            mUniversal = new Universal();
            mBroadcastID = cursor.getString(_broadcastid);
            mUnixTimestamp = cursor.getString(_unixtimestamp);
            mUniversal.setBroadcastID(mBroadcastID);
            mUniversal.setUnixTimestamp(mUnixTimestamp);
            arrayList.add(mUniversal);
        } while (cursor.moveToNext());
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // Sorting relies on UniversalSort, so items with unparseable timestamps are placed last.
        Collections.sort(arrayList, new Universal.UniversalSort());
        return arrayList;
    }

    /**
     * Turns every cursor row into a full Universal, sorts the list newest first, and then attaches
     * child lists from four other tables. The cursor must be non-null with at least one row, as
     * the do-while reads before testing. The resolver comes from the application context, so
     * calling this before ApplicationLoader has a context would fail.
     */
    public static ArrayList<Universal> retrieveFromDatabase(Cursor cursor) {
        ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();
        ArrayList<Universal> arrayList;

        // Column indexes are looked up once, then reused for every row.
        int _moduleid = cursor.getColumnIndex("_moduleid");
        int _submoduleid = cursor.getColumnIndex("_submoduleid");
        int _broadcastid = cursor.getColumnIndex("_broadcastid");
        int _title = cursor.getColumnIndex("_title");
        int _description = cursor.getColumnIndex("_description");
        int _awardreceivername = cursor.getColumnIndex("_awardreceivername");
        int _awardreceiveremployeeid = cursor.getColumnIndex("_awardreceiveremployeeid");
        int _awarddate = cursor.getColumnIndex("_awarddate");
        int _by = cursor.getColumnIndex("_by");
        int _priority = cursor.getColumnIndex("_priority");
        int _groupid = cursor.getColumnIndex("_groupid");
        int _tagid = cursor.getColumnIndex("_tagid");
        int _viewcount = cursor.getColumnIndex("_viewcount");
        int _likecount = cursor.getColumnIndex("_likecount");
        int _sharecount = cursor.getColumnIndex("_sharecount");
        int _wishcount = cursor.getColumnIndex("_wishcount");
        int _congratulatedcount = cursor.getColumnIndex("_congratulatedcount");
        int _contestdate = cursor.getColumnIndex("_contestdate");
        int _updatedon = cursor.getColumnIndex("_updatedon");
        int _senton = cursor.getColumnIndex("_senton");
        int _sentdate = cursor.getColumnIndex("_sentdate");
        int _senttime = cursor.getColumnIndex("_senttime");
        int _type = cursor.getColumnIndex("_type");
        int _isread = cursor.getColumnIndex("_isread");
        int _islike = cursor.getColumnIndex("_islike");
        int _issharingenabled = cursor.getColumnIndex("_issharingenabled");
        int _iscommentenabled = cursor.getColumnIndex("_iscommentenabled");
        int _isdownloadable = cursor.getColumnIndex("_isdownloadable");
        int _iscongratulated = cursor.getColumnIndex("_iscongratulated");
        int _ismessaged = cursor.getColumnIndex("_ismessaged");
        int _link = cursor.getColumnIndex("_link");
        int _thumbpath = cursor.getColumnIndex("_thumbpath");
        int _thumblink = cursor.getColumnIndex("_thumblink");
        int _isexpirydateset = cursor.getColumnIndex("_isexpirydateset");
        int _expirydate = cursor.getColumnIndex("_expirydate");
        int _expirytime = cursor.getColumnIndex("_expirytime");
        int _showexpiry = cursor.getColumnIndex("_showexpiry");
        int _unixtimestamp = cursor.getColumnIndex("_unixtimestamp");
        int _contentexpiry = cursor.getColumnIndex("_contentexpiry");
        int _isarchived = cursor.getColumnIndex("_isarchived");
        int _archivedate = cursor.getColumnIndex("_archivedate");
        int _archivetagid = cursor.getColumnIndex("_archivetagid");
        int _sharing = cursor.getColumnIndex("_sharing");
        int _points = cursor.getColumnIndex("_points");
        int _tags = cursor.getColumnIndex("_tags");
        int _actionsettings = cursor.getColumnIndex("_actionsettings");
        int _livestreamsettings = cursor.getColumnIndex("_livestreamsettings");
        int _choosesection = cursor.getColumnIndex("_choosesection");
        int _limitedseats = cursor.getColumnIndex("_limitedseats");
        int _commentssettings = cursor.getColumnIndex("_commentssettings");
        int _urlsettings = cursor.getColumnIndex("_urlsettings");
        int _actionurl = cursor.getColumnIndex("_actionurl");
        int _linkedbroadcast = cursor.getColumnIndex("_linkedbroadcast");
        int _broadcastcomments = cursor.getColumnIndex("_broadcastcomments");
        int _totalbroadcastcomments = cursor.getColumnIndex("_totalbroadcastcomments");
        int _recentcomment = cursor.getColumnIndex("_recentcomment");
        int _istargettednotification = cursor.getColumnIndex("_istargettednotification");
        int _grouptype = cursor.getColumnIndex("_grouptype");
        int _hidestatsview = cursor.getColumnIndex("_hidestatsview");
        int _isapproved = cursor.getColumnIndex("_isapproved");
        int _deadline = cursor.getColumnIndex("_deadline");
        int _istodomanagerselection = cursor.getColumnIndex("_istodomanagerselection");
        int _approverid = cursor.getColumnIndex("_approverid");
        int _approvername = cursor.getColumnIndex("_approvername");
        int _submittedby = cursor.getColumnIndex("_submittedby");
        int _submittedbyempid = cursor.getColumnIndex("_submittedbyempid");
        int _approverremark = cursor.getColumnIndex("_approverremark");
        int _reporteeremark = cursor.getColumnIndex("_reporteeremark");
        int _attachments = cursor.getColumnIndex("_attachments");
        int _attemptlimit = cursor.getColumnIndex("_attemptlimit");
        int _attemptcount = cursor.getColumnIndex("_attemptcount");
        int _isviewed = cursor.getColumnIndex("_isviewed");
        int _subtagid = cursor.getColumnIndex("_subtagid");
        int _timelimit = cursor.getColumnIndex("_timelimit");
        int _showsectiondropdown = cursor.getColumnIndex("_showsectiondropdown");
        int _passingpoints = cursor.getColumnIndex("_passingpoints");
        int _pointsscored = cursor.getColumnIndex("_pointsscored");
        int _pointsscoredinpercent = cursor.getColumnIndex("_pointsscoredinpercent");
        int _certificatePassingPercentage = cursor.getColumnIndex("_certificatepassingpercentage");
        int _isviewedcertificatedialog = cursor.getColumnIndex("_isviewedcertificatedialog");
        int _isprogressstatsent = cursor.getColumnIndex("_isprogressstatsent");
        int _questionscount = cursor.getColumnIndex("_questionscount");
        int _feedbackscount = cursor.getColumnIndex("_feedbackscount");
        int _istrainingcall = cursor.getColumnIndex("_istrainingcall");
        int _iscancelled = cursor.getColumnIndex("_iscancelled");
        int _trainername = cursor.getColumnIndex("_trainername");
        int _startdate = cursor.getColumnIndex("_startdate");
        int _starttime = cursor.getColumnIndex("_starttime");
        int _enddate = cursor.getColumnIndex("_enddate");
        int _endtime = cursor.getColumnIndex("_endtime");
        int _venue = cursor.getColumnIndex("_venue");
        int _totalinvited = cursor.getColumnIndex("_totalinvited");
        int _totalgoing = cursor.getColumnIndex("_totalgoing");
        int _totalpresent = cursor.getColumnIndex("_totalpresent");
        int _isgoing = cursor.getColumnIndex("_isgoing");
        int _calendarid = cursor.getColumnIndex("_calendarid");
        int _contactname = cursor.getColumnIndex("_contactname");
        int _contactemailaddress = cursor.getColumnIndex("_contactemailaddress");
        int _publicurl = cursor.getColumnIndex("_publicurl");
        int _isselfapplied = cursor.getColumnIndex("_isselfapplied");
        int _headertitle1 = cursor.getColumnIndex("_headertitle1");
        int _headertitle2 = cursor.getColumnIndex("_headertitle2");
        int _headertitle3 = cursor.getColumnIndex("_headertitle3");
        int _listtype = cursor.getColumnIndex("_listtype");
        int _selfdata = cursor.getColumnIndex("_selfdata");
        int _datalist = cursor.getColumnIndex("_datalist");
        int _contentaccess = cursor.getColumnIndex("_contentaccess");
        int _contenttext = cursor.getColumnIndex("_contenttext");
        int _is_mandatory = cursor.getColumnIndex("_is_mandatory");
        int _mandatory_days = cursor.getColumnIndex("_mandatory_days");
        int _mandatory_date = cursor.getColumnIndex("_mandatory_date");
        int _isconference = cursor.getColumnIndex("_isconference");
        int _profile_images = cursor.getColumnIndex("_profile_images");
        int _total_employees_attempted = cursor.getColumnIndex("_total_employees_attempted");
        // This index is read from the _all_attempt_data column.
        int _all_attemopt_data = cursor.getColumnIndex("_all_attempt_data");

        arrayList = new ArrayList<Universal>();

        Universal mUniversal;
        String mModuleID;

        // Positions on the first row. The loop below runs its body at least once.
        cursor.moveToFirst();
        do {
            // A fresh instance per row keeps rows from sharing field values or comment lists.
            mUniversal = new Universal();
            mModuleID = cursor.getString(_moduleid);
            FirestoreLogger.logDebug(TAG, "Line 1658 -> mModuleID : " + mModuleID);
            mUniversal.setModuleID(mModuleID);
            mUniversal.setSubModuleID(cursor.getString(_submoduleid));
            mUniversal.setBroadcastID(cursor.getString(_broadcastid));
            mUniversal.setTitle(cursor.getString(_title));
            mUniversal.setDescription(cursor.getString(_description));
            mUniversal.setAwardReceiverName(cursor.getString(_awardreceivername));
            mUniversal.setAwardReceiverEmployeeID(cursor.getString(_awardreceiveremployeeid));
            mUniversal.setAwardDate(cursor.getString(_awarddate));
            mUniversal.setBy(cursor.getString(_by));
            mUniversal.setPriority(cursor.getString(_priority));
            mUniversal.setGroupID(cursor.getString(_groupid));
            mUniversal.setTagID(cursor.getString(_tagid));
            mUniversal.setViewCount(cursor.getString(_viewcount));
            mUniversal.setLikeCount(cursor.getString(_likecount));
            mUniversal.setShareCount(cursor.getString(_sharecount));
            mUniversal.setWishCount(cursor.getString(_wishcount));
            mUniversal.setCongratulatedCount(cursor.getString(_congratulatedcount));
            mUniversal.setContestDate(cursor.getString(_contestdate));
            mUniversal.setUpdatedOn(cursor.getString(_updatedon));
            mUniversal.setSentOn(cursor.getString(_senton));
            mUniversal.setSentDate(cursor.getString(_sentdate));
            mUniversal.setSentTime(cursor.getString(_senttime));
            mUniversal.setType(cursor.getString(_type));
            // Prefixing "" turns a null column into the text "null", which matches neither test
            // and so gives false. For example, "1" gives true, "TRUE" gives true, "0" gives false
            // and null gives false. The boolean setter then stores "true" or "false".
            String tmpIsRead = "" + cursor.getString(_isread);
            mUniversal.setIsRead(tmpIsRead.equalsIgnoreCase("true") || tmpIsRead.equalsIgnoreCase("1"));

            String tmpIsLike = "" + cursor.getString(_islike);
            mUniversal.setIsLike(tmpIsLike.equalsIgnoreCase("true") || tmpIsLike.equalsIgnoreCase("1"));

            String tmpIssharingenabled = "" + cursor.getString(_issharingenabled);
            mUniversal.setIsSharingEnabled(tmpIssharingenabled.equalsIgnoreCase("true") || tmpIssharingenabled.equalsIgnoreCase("1"));

            String tmpIscommentenabled = "" + cursor.getString(_iscommentenabled);
            mUniversal.setIsCommentEnabled(tmpIscommentenabled.equalsIgnoreCase("true") || tmpIscommentenabled.equalsIgnoreCase("1"));

            // Unlike the four flags above, these are stored as raw column text. The getters that
            // read them later test for "true" or "1".
            mUniversal.setIsDownloadable(cursor.getString(_isdownloadable));
            mUniversal.setIsCongratulated(cursor.getString(_iscongratulated));
            mUniversal.setIsMessaged(cursor.getString(_ismessaged));
            mUniversal.setLink(cursor.getString(_link));
            mUniversal.setThumbPath(cursor.getString(_thumbpath));
            mUniversal.setThumbLink(cursor.getString(_thumblink));
            mUniversal.setIsExpiryDateSet(cursor.getString(_isexpirydateset));
            mUniversal.setExpiryDate(cursor.getString(_expirydate));
            mUniversal.setExpiryTime(cursor.getString(_expirytime));
            mUniversal.setShowExpiry(cursor.getString(_showexpiry));
            // This raw text is what UniversalSort parses when the list is sorted after the loop.
            mUniversal.setUnixTimestamp(cursor.getString(_unixtimestamp));
            mUniversal.setContentExpiry(cursor.getString(_contentexpiry));
            mUniversal.setSharing(cursor.getString(_sharing));

            mUniversal.setIsArchived(cursor.getString(_isarchived));
            mUniversal.setArchiveDate(cursor.getString(_archivedate));
            mUniversal.setArchiveTagID(cursor.getString(_archivetagid));

            mUniversal.setPoints(cursor.getString(_points));
            mUniversal.setTags(cursor.getString(_tags));
            // The _actionsettings column is stored through setActionName.
            mUniversal.setActionName(cursor.getString(_actionsettings));
            mUniversal.setLiveStreamSettings(cursor.getString(_livestreamsettings));
            mUniversal.setChooseSection(cursor.getString(_choosesection));
            mUniversal.setLimitedSeats(cursor.getString(_limitedseats));
            mUniversal.setCommentsSettings(cursor.getString(_commentssettings));
            mUniversal.setURLSettings(cursor.getString(_urlsettings));
            mUniversal.setActionURL(cursor.getString(_actionurl));
            mUniversal.setLinkedBroadcast(cursor.getString(_linkedbroadcast));
            // setBroadcastComments parses the column as a JSON array. Empty or null text becomes
            // no comments, and a parse error is logged there rather than thrown.
            mUniversal.setBroadcastComments(cursor.getString(_broadcastcomments));
            mUniversal.setTotalBroadcastComments(cursor.getString(_totalbroadcastcomments));
            // setRecentComment catches nothing, so _recentcomment must be empty or valid JSON
            // array text. A parse error propagates out of this method before the cursor is closed.
            mUniversal.setRecentComment(cursor.getString(_recentcomment));
            mUniversal.setIsTargettedNotification(cursor.getString(_istargettednotification));
            mUniversal.setGroupType(cursor.getString(_grouptype));
            mUniversal.setHideStatsView(cursor.getString(_hidestatsview));
            mUniversal.setIsApproved(cursor.getString(_isapproved));
            mUniversal.setDeadline(cursor.getString(_deadline));
            mUniversal.setTodoManagerSelection(cursor.getString(_istodomanagerselection));

            mUniversal.setApproverID(cursor.getString(_approverid));
            mUniversal.setApproverName(cursor.getString(_approvername));
            mUniversal.setSubmittedBy(cursor.getString(_submittedby));
            mUniversal.setSubmittedByEmpID(cursor.getString(_submittedbyempid));
            mUniversal.setReporteeRemark(cursor.getString(_reporteeremark));
            mUniversal.setApproverRemark(cursor.getString(_approverremark));
            // A null _attachments column replaces the empty-array default with null.
            mUniversal.setAttachments(cursor.getString(_attachments));

            mUniversal.setAttemptLimit(cursor.getString(_attemptlimit));
            mUniversal.setAttemptCount(cursor.getString(_attemptcount));
            mUniversal.setIsViewed(cursor.getString(_isviewed));
            mUniversal.setSubTagID(cursor.getString(_subtagid));

            mUniversal.setTimeLimit(cursor.getString(_timelimit));
            mUniversal.setShowSectionDropDown(cursor.getString(_showsectiondropdown));
            mUniversal.setPassingPoints(cursor.getString(_passingpoints));
            mUniversal.setPointsScored(cursor.getString(_pointsscored));
            mUniversal.setPointsScoredInPercent(cursor.getString(_pointsscoredinpercent));
            mUniversal.setCertificatePassingPercentage(cursor.getString(_certificatePassingPercentage));
            mUniversal.setIsViewedCertificateDialog(cursor.getString(_isviewedcertificatedialog));
            mUniversal.setIsProgressStatSent(cursor.getString(_isprogressstatsent));
            mUniversal.setQuestionsCount(cursor.getString(_questionscount));
            mUniversal.setFeedbacksCount(cursor.getString(_feedbackscount));
            mUniversal.setIsTrainingCall(cursor.getString(_istrainingcall));
            mUniversal.setIsCancelled(cursor.getString(_iscancelled));
            mUniversal.setTrainerName(cursor.getString(_trainername));
            mUniversal.setStartDate(cursor.getString(_startdate));
            mUniversal.setStartTime(cursor.getString(_starttime));
            mUniversal.setEndDate(cursor.getString(_enddate));
            mUniversal.setEndTime(cursor.getString(_endtime));
            mUniversal.setVenue(cursor.getString(_venue));
            mUniversal.setTotalInvited(cursor.getString(_totalinvited));
            mUniversal.setTotalGoing(cursor.getString(_totalgoing));
            mUniversal.setTotalPresent(cursor.getString(_totalpresent));
            mUniversal.setIsGoing(cursor.getString(_isgoing));
            mUniversal.setCalendarID(cursor.getString(_calendarid));
            mUniversal.setContactName(cursor.getString(_contactname));
            mUniversal.setContactEmailAddress(cursor.getString(_contactemailaddress));
            mUniversal.setPublicURL(cursor.getString(_publicurl));

            // This flag is read with the "" prefix used for the other boolean columns, then
            // normalized to "true" or "false" through setIsSelfApplied(boolean).
            String tmpSelfApplied = "" + cursor.getString(_isselfapplied);
            // Stored as "true" or "false" through the boolean overload, whatever the column held.
            mUniversal.setIsSelfApplied(tmpSelfApplied.equalsIgnoreCase("true") || tmpSelfApplied.equalsIgnoreCase("1"));

            mUniversal.setHeaderTitle1(cursor.getString(_headertitle1));
            mUniversal.setHeaderTitle2(cursor.getString(_headertitle2));
            mUniversal.setSelfData(cursor.getString(_selfdata));
            mUniversal.setDataList(cursor.getString(_datalist));
            mUniversal.setHeaderTitle3(cursor.getString(_headertitle3));
            mUniversal.setListType(cursor.getString(_listtype));
            mUniversal.setContentAccess(cursor.getString(_contentaccess));
            mUniversal.setContentText(cursor.getString(_contenttext));
            mUniversal.setIsMandatory(cursor.getString(_is_mandatory));
            mUniversal.setMandatoryDays(cursor.getString(_mandatory_days));
            mUniversal.setMandatoryDate(cursor.getString(_mandatory_date));
            mUniversal.setIsConference(cursor.getString(_isconference));
            mUniversal.setProfileImages(cursor.getString(_profile_images));
            mUniversal.setTotalEmployeesAttempted(cursor.getString(_total_employees_attempted));
            // The _all_attempt_data column ends up in mAllAttemptedData.
            mUniversal.setAllAttemptedData(cursor.getString(_all_attemopt_data));

            arrayList.add(mUniversal);
        } while (cursor.moveToNext());
        // Closed before the attach queries below, so only one cursor from this method is open at a
        // time.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // Sorting needs only UnixTimestamp, so it can run before child lists are attached. The
        // attach loop then walks the items in their final order.
        Collections.sort(arrayList, new Universal.UniversalSort());
        // now retrieve datalist from appropriate tables
        for (int i = 0; i < arrayList.size(); i++) {
            mUniversal = arrayList.get(i);
            // The attach helpers use this item's ModuleID and BroadcastID as query arguments, so
            // rows belonging to other broadcasts are not picked up.
            mUniversal.setmArrayListFileInfo(attachFileInfo(resolver, mUniversal.getModuleID(), mUniversal.getBroadcastID()));
            mUniversal.setmArrayListQuestions(attachQuizQuestion(resolver, mUniversal.getModuleID(), mUniversal.getBroadcastID()));
            mUniversal.setmArrayListCourses(attachCourseInfo(resolver, mUniversal.getModuleID(), mUniversal.getBroadcastID()));
            mUniversal.setmArrayListTaskInfo(attachTaskInfo(resolver, mUniversal.getModuleID(), mUniversal.getBroadcastID()));
        }
        return arrayList;
    }

    /**
     * Private text setter behind setIsSelfApplied(boolean), which passes "true" or "false".
     */
    private void setIsSelfApplied(String str) {
        IsSelfApplied = str;
    }

    //endregion

    //region public methods

    public void addBroadcastComments(DortevexComment x) {
        // Appends to the same list getBroadcastComments returns. Any exception is logged and
        // swallowed, so the caller is not told whether the add happened.
        try {
            BroadcastComments.add(x);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    @Override
    public boolean equals(Object object) {
        boolean isEqual = false;
        if (object instanceof Universal) {
            String thatBroadcastId;
            String thatModuleId;
            Universal temp = (Universal) object;
            thatBroadcastId = temp.getBroadcastID();
            thatModuleId = temp.getModuleID();
            // For example, ModuleID "M1" with BroadcastID "b7" equals ModuleID "m1" with
            // BroadcastID "B7".
            if (this.getModuleID().equalsIgnoreCase(thatModuleId)
                    && this.getBroadcastID().equalsIgnoreCase(thatBroadcastId)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Combines the two case-folded hashes so that items equal under equals hash alike. For
        // ModuleID "a" and BroadcastID "b": 31 * 97 + 98 = 3105. "A" and "B" give the same result.
        return 31 * caseInsensitiveHash(getModuleID()) + caseInsensitiveHash(getBroadcastID());
    }

    /**
     * Folds each character through upper then lower case before the usual 31-based string hash. A
     * null value hashes to 0.
     */
    private static int caseInsensitiveHash(String value) {
        int hash = 0;
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                // Folding through upper then lower case mirrors how String.equalsIgnoreCase
                // compares characters, so strings it treats as equal get the same hash.
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
            }
        }
        return hash;
    }

    public String getActionName() {
        return ActionName;
    }

    public String getActionURL() {
        return ActionURL;
    }

    public String getAllAttemptedData() {
        return mAllAttemptedData;
    }

    public String getApproverID() {
        return ApproverID;
    }

    public String getApproverName() {
        return ApproverName;
    }

    public String getApproverRemark() {
        // TextUtils.isEmpty is true for null, so a null remark becomes empty text and stays that
        // way afterwards.
        if (TextUtils.isEmpty(ApproverRemark)) {
            ApproverRemark = "";
        }
        return ApproverRemark;
    }

    public String getArchiveDate() {
        return ArchiveDate;
    }

    public String getArchiveTagID() {
        return ArchiveTagID;
    }

    public String getAttachments() {
        return Attachments;
    }

    public String getAttemptCount() {
        // Example: null becomes "0", the text "null" becomes "0", and "3" is returned unchanged.
        // The replacement is stored, so a later writeToParcel sends "0" rather than the original
        // value.
        if (TextUtils.isEmpty(AttemptCount)) {
            AttemptCount = "0";
        }
        if (AttemptCount.equalsIgnoreCase("null")) {
            AttemptCount = "0";
        }
        return AttemptCount;
    }

    public String getAttemptLimit() {
        // Follows the same rules as getAttemptCount, with "0" as the default limit.
        if (TextUtils.isEmpty(AttemptLimit)) {
            AttemptLimit = "0";
        }
        if (AttemptLimit.equalsIgnoreCase("null")) {
            AttemptLimit = "0";
        }
        return AttemptLimit;
    }

    public String getAwardDate() {
        return AwardDate;
    }

    public String getAwardReceiverEmployeeID() {
        return AwardReceiverEmployeeID;
    }

    public String getAwardReceiverName() {
        return AwardReceiverName;
    }

    public ArrayList<DortevexComment> getBroadcastComments() {
        return BroadcastComments;
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    /**
     * Chooses whose name to show. A non-empty TrainerName wins over By, and either one is passed
     * with the sent date and time to AppUtils.formatSenderLine. With both empty, By is returned as
     * it is.
     */
    public String getBy() {
        String mBy = By;
        try {
            if (!TextUtils.isEmpty(getTrainerName())) {
                mBy = AppUtils.formatSenderLine(getTrainerName(),
                        getSentDate(),
                        getSentTime());
            } else if (!TextUtils.isEmpty(By)) {
                mBy = AppUtils.formatSenderLine(By,
                        getSentDate(),
                        getSentTime());
            }
        } catch (Exception ex) {
            // mBy is assigned only after formatSenderLine returns, so an exception there leaves
            // the unformatted By as the result.
            ex.printStackTrace();
        }
        return mBy;
    }

    public String getCalendarID() {
        return CalendarID;
    }

    public String getCertificatePassingPercentage() {
        // An empty or null value becomes "-1" and is stored, unlike the "0" default the other
        // numeric getters use.
        if (TextUtils.isEmpty(CertificatePassingPercentage)) {
            CertificatePassingPercentage = "-1";
        }
        return CertificatePassingPercentage;
    }

    public String getChooseSection() {
        return ChooseSection;
    }

    public String getCommentsSettings() {
        return CommentsSettings;
    }

    public String getCongratulatedCount() {
        // Empty, null and "null" become "0", and that value is written back to the field.
        if (TextUtils.isEmpty(CongratulatedCount)) {
            CongratulatedCount = "0";
        }
        if (CongratulatedCount.equalsIgnoreCase("null")) {
            CongratulatedCount = "0";
        }
        return CongratulatedCount;
    }

    public String getContactEmailAddress() {
        return ContactEmailAddress;
    }

    public String getContactName() {
        return ContactName;
    }

    public boolean getContentAccess() {
        // An empty or null value becomes "0", so content access reads as false until the field
        // holds "true" or "1".
        if (TextUtils.isEmpty(ContentAccess)) {
            ContentAccess = "0";
        }
        return (ContentAccess.equalsIgnoreCase("true") || ContentAccess.equalsIgnoreCase("1")) ? true : false;
    }

    public String getContentExpiry() {
        // Empty, null and "null" all become "0", which isContentExpired treats as no expiry.
        if (TextUtils.isEmpty(ContentExpiry)) {
            ContentExpiry = "0";
        } else if (ContentExpiry.equalsIgnoreCase("null")) {
            ContentExpiry = "0";
        }

        return ContentExpiry;
    }

    public String getContentText() {
        return ContentText;
    }

    public String getContestDate() {
        return ContestDate;
    }

    public String getDataList() {
        return DataList;
    }

    public String getDeadline() {
        // Turns null into empty text, so callers can use the result without a null check.
        if (TextUtils.isEmpty(Deadline)) {
            Deadline = "";
        }
        return Deadline;
    }

    public String getDescription() {
        return Description;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getExpiryTime() {
        return ExpiryTime;
    }

    public String getFeedbacksCount() {
        // An empty or null value becomes "0"; the literal text "null" is returned unchanged.
        if (TextUtils.isEmpty(FeedbacksCount)) {
            FeedbacksCount = "0";
        }
        return FeedbacksCount;
    }

    public String getGroupID() {
        // Empty, null and "null" become "0" and are stored back.
        if (TextUtils.isEmpty(GroupID)) {
            GroupID = "0";
        }
        if (GroupID.equalsIgnoreCase("null")) {
            GroupID = "0";
        }
        return GroupID;
    }

    public String getGroupType() {
        return GroupType;
    }

    public String getHeaderTitle1() {
        return HeaderTitle1;
    }

    public String getHeaderTitle2() {
        return HeaderTitle2;
    }

    public String getHeaderTitle3() {
        return HeaderTitle3;
    }

    public boolean getHideStatsView() {
        // An empty or null value becomes "0", so stats stay shown unless the field holds "true" or
        // "1".
        if (TextUtils.isEmpty(HideStatsView)) {
            HideStatsView = "0";
        }
        return (HideStatsView.equalsIgnoreCase("true") || HideStatsView.equalsIgnoreCase("1")) ? true : false;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public boolean getIsArchived() {
        // Accepts "1" or "true" in any case. setCommonProperties stores String.valueOf of its
        // source value, so a boolean source arrives here as "true" or "false".
        if (TextUtils.isEmpty(IsArchived)) {
            IsArchived = "0";
        }
        return (IsArchived.equalsIgnoreCase("1") || IsArchived.equalsIgnoreCase("true")) ? true : false;
    }

    public boolean getIsCancelled() {
        // An empty or null value becomes "0", which reads as not cancelled.
        if (TextUtils.isEmpty(IsCancelled)) {
            IsCancelled = "0";
        }
        return (IsCancelled.equalsIgnoreCase("1") || IsCancelled.equalsIgnoreCase("true")) ? true : false;
    }

    public boolean getIsCommentEnabled() {
        // Unlike getIsArchived, this getter sets no default before testing. The field starts as
        // empty text, which reads as false.
        return (IsCommentEnabled.equalsIgnoreCase("true") || IsCommentEnabled.equalsIgnoreCase("1")) ? true : false;
    }

    public String getIsConference() {
        return IsConference;
    }

    public boolean getIsCongratulated() {
        // The literal comes first in each test, so a null IsCongratulated simply gives false.
        return ("true".equalsIgnoreCase(IsCongratulated) || "1".equalsIgnoreCase(IsCongratulated)) ? true : false;
    }

    public String getIsDownloadable() {
        return IsDownloadable;
    }

    public String getIsExpiryDateSet() {
        return IsExpiryDateSet;
    }

    public String getIsGoing() {
        // Empty, null and "null" become "3" and are stored back. The meaning of 3 is not defined
        // in this class.
        if (TextUtils.isEmpty(IsGoing)) {
            IsGoing = "3";
        }
        if (IsGoing.equalsIgnoreCase("null")) {
            IsGoing = "3";
        }
        return IsGoing;
    }

    public boolean getIsLike() {
        return (IsLike.equalsIgnoreCase("true") || IsLike.equalsIgnoreCase("1")) ? true : false;
    }

    public String getIsMandatory() {
        return IsMandatory;
    }

    public boolean getIsMessaged() {
        // The literal comes first in each test, so a null IsMessaged gives false.
        return ("true".equalsIgnoreCase(IsMessaged) || "1".equalsIgnoreCase(IsMessaged)) ? true : false;
    }

    public boolean getIsProgressStatSent() {
        // An empty or null value becomes "0", so the stat reads as not sent until it is set to
        // "true" or "1".
        if (TextUtils.isEmpty(IsProgressStatSent)) {
            IsProgressStatSent = "0";
        }
        return (IsProgressStatSent.equalsIgnoreCase("true") || IsProgressStatSent.equalsIgnoreCase("1")) ? true : false;
    }

    public boolean getIsRead() {
        return (IsRead.equalsIgnoreCase("true") || IsRead.equalsIgnoreCase("1")) ? true : false;
    }

    public boolean getIsSelfApplied() {
        // Values stored by setIsSelfApplied(boolean) are "true" or "false". Parcel values may be
        // "1".
        return (IsSelfApplied.equalsIgnoreCase("true") || IsSelfApplied.equalsIgnoreCase("1")) ? true : false;
    }

    public boolean getIsSharingEnabled() {
        return (IsSharingEnabled.equalsIgnoreCase("true") || IsSharingEnabled.equalsIgnoreCase("1")) ? true : false;
    }

    public String getIsTargettedNotification() {
        return IsTargettedNotification;
    }

    public String getIsTrainingCall() {
        return IsTrainingCall;
    }

    public boolean getIsViewed() {
        // An empty or null value becomes "0" before the test, so an unset view flag reads as
        // false.
        if (TextUtils.isEmpty(IsViewed)) {
            IsViewed = "0";
        }
        return (IsViewed.equalsIgnoreCase("true") || IsViewed.equalsIgnoreCase("1")) ? true : false;
    }

    public boolean getIsViewedCertificateDialog() {
        // An empty or null value becomes "0" before the test, so an unset flag reads as false.
        if (TextUtils.isEmpty(IsViewedCertificateDialog)) {
            IsViewedCertificateDialog = "0";
        }
        return (IsViewedCertificateDialog.equalsIgnoreCase("true") || IsViewedCertificateDialog.equalsIgnoreCase("1")) ? true : false;
    }

    public String getLikeCount() {
        // Empty, null and "null" become "0" and are stored back.
        if (TextUtils.isEmpty(LikeCount)) {
            LikeCount = "0";
        }
        if (LikeCount.equalsIgnoreCase("null")) {
            LikeCount = "0";
        }
        return LikeCount;
    }

    public String getLimitedSeats() {
        // Empty, null and "null" become "0"; the result is text and is not parsed here.
        if (TextUtils.isEmpty(LimitedSeats)) {
            LimitedSeats = "0";
        }
        if (LimitedSeats.equalsIgnoreCase("null")) {
            LimitedSeats = "0";
        }
        return LimitedSeats;
    }

    public String getLink() {
        return Link;
    }

    public String getLinkedBroadcast() {
        return LinkedBroadcast;
    }

    public String getListType() {
        return ListType;
    }

    public String getLiveStreamSettings() {
        return LiveStreamSettings;
    }

    public String getMandatoryDate() {
        return MandatoryDate;
    }

    public String getMandatoryDays() {
        return MandatoryDays;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getPassingPoints() {
        // Empty, null and "null" become "0" and are written back to the field.
        if (TextUtils.isEmpty(PassingPoints)) {
            PassingPoints = "0";
        }
        if (PassingPoints.equalsIgnoreCase("null")) {
            PassingPoints = "0";
        }
        return PassingPoints;
    }

    public String getPoints() {
        return Points;
    }

    public String getPointsScored() {
        // Follows the same default rule as getPassingPoints, so callers comparing the two numbers
        // always get text.
        if (TextUtils.isEmpty(PointsScored)) {
            PointsScored = "0";
        }
        if (PointsScored.equalsIgnoreCase("null")) {
            PointsScored = "0";
        }
        return PointsScored;
    }

    public String getPointsScoredInPercent() {
        return PointsScoredInPercent;
    }

    public String getPriority() {
        // Only empty or null becomes "0"; the text "null" is kept.
        if (TextUtils.isEmpty(Priority)) {
            Priority = "0";
        }
        return Priority;
    }

    public String getProfileImages() {
        return ProfileImages;
    }

    public String getPublicURL() {
        return PublicURL;
    }

    public String getQuestionsCount() {
        // Only empty or null becomes "0"; the text "null" passes through.
        if (TextUtils.isEmpty(QuestionsCount)) {
            QuestionsCount = "0";
        }
        return QuestionsCount;
    }

    public ArrayList<DortevexComment> getRecentComment() {
        return RecentComment;
    }

    public String getReporteeRemark() {
        return ReporteeRemark;
    }

    public String getSelfData() {
        return SelfData;
    }

    public String getSentDate() {
        return SentDate;
    }

    public String getSentOn() {
        return SentOn;
    }

    public String getSentTime() {
        return SentTime;
    }

    public String getShareCount() {
        // Empty, null and "null" become "0" and are stored back.
        if (TextUtils.isEmpty(ShareCount)) {
            ShareCount = "0";
        }
        if (ShareCount.equalsIgnoreCase("null")) {
            ShareCount = "0";
        }

        return ShareCount;
    }

    public String getSharing() {
        return Sharing;
    }

    public boolean getShowExpiry() {
        // Values set through setShowExpiry(boolean) are "true" or "false". Values set through the
        // String overload are tested as given.
        return (ShowExpiry.equalsIgnoreCase("true") || ShowExpiry.equalsIgnoreCase("1")) ? true : false;
    }

    public boolean getShowSectionDropDown() {
        return (ShowSectionDropDown.equalsIgnoreCase("true") || ShowSectionDropDown.equalsIgnoreCase("1")) ? true : false;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getSubModuleID() {
        return SubModuleID;
    }

    public String getSubTagID() {
        return SubTagID;
    }

    public String getSubmittedBy() {
        return SubmittedBy;
    }

    public String getSubmittedByEmpID() {
        return SubmittedByEmpID;
    }

    public String getTagID() {
        // Empty, null and "null" become "0" and are stored back.
        if (TextUtils.isEmpty(TagID)) {
            TagID = "0";
        }
        if (TagID.equalsIgnoreCase("null")) {
            TagID = "0";
        }
        return TagID;
    }

    public String getTags() {
        return Tags;
    }

    public String getThumbLink() {
        return ThumbLink;
    }

    public String getThumbPath() {
        return ThumbPath;
    }

    public String getTimeLimit() {
        // Empty, null and "null" become "0", so an unset limit reads as zero.
        if (TextUtils.isEmpty(TimeLimit)) {
            TimeLimit = "0";
        }
        if (TimeLimit.equalsIgnoreCase("null")) {
            TimeLimit = "0";
        }
        return TimeLimit;
    }

    public String getTitle() {
        return Title;
    }

    public boolean getTodoManagerSelection() {
        // Empty or null becomes "0", which reads as false. The boolean setter stores "true" or
        // "false".
        if (TextUtils.isEmpty(TodoManagerSelection)) {
            TodoManagerSelection = "0";
        }
        return (TodoManagerSelection.equalsIgnoreCase("true") || TodoManagerSelection.equalsIgnoreCase("1")) ? true : false;
    }

    public String getTotalBroadcastComments() {
        return TotalBroadcastComments;
    }

    public String getTotalEmployeesAttempted() {
        return TotalEmployeesAttempted;
    }

    public String getTotalGoing() {
        // Empty, null and "null" become "0" and are stored back.
        if (TextUtils.isEmpty(TotalGoing)) {
            TotalGoing = "0";
        }
        if (TotalGoing.equalsIgnoreCase("null")) {
            TotalGoing = "0";
        }
        return TotalGoing;
    }

    public String getTotalInvited() {
        return TotalInvited;
    }

    public String getTotalPresent() {
        // Follows the same rules as getTotalGoing.
        if (TextUtils.isEmpty(TotalPresent)) {
            TotalPresent = "0";
        }
        if (TotalPresent.equalsIgnoreCase("null")) {
            TotalPresent = "0";
        }
        return TotalPresent;
    }

    public String getTrainerName() {
        return TrainerName;
    }

    public String getType() {
        return Type;
    }

    public String getURLSettings() {
        return URLSettings;
    }

    public String getUnixTimestamp() {
        return UnixTimestamp;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public String getVenue() {
        return Venue;
    }

    public String getViewCount() {
        // Empty, null and "null" become "0" and are stored back.
        if (TextUtils.isEmpty(ViewCount)) {
            ViewCount = "0";
        }
        if (ViewCount.equalsIgnoreCase("null")) {
            ViewCount = "0";
        }
        return ViewCount;
    }

    public String getWishCount() {
        return WishCount;
    }

    public ArrayList<CourseList> getmArrayListCourses() {
        return mArrayListCourses;
    }

    public ArrayList<FileInfo> getmArrayListFileInfo() {
        return mArrayListFileInfo;
    }

    public ArrayList<QuizQuestion> getmArrayListQuestions() {
        // The Parcel constructor can leave this list null. Replacing it with an empty list here
        // means callers of this getter always get a list.
        if (mArrayListQuestions == null) {
            mArrayListQuestions = new ArrayList<>();
        }
        return mArrayListQuestions;
    }

    public ArrayList<TaskInfo> getmArrayListTaskInfo() {
        return mArrayListTaskInfo;
    }

    /**
     * Works through getContentExpiry, so empty, null and "null" have already become "0" and return
     * false. Any other value must be a decimal number of epoch milliseconds for parseLong.
     */
    public boolean isContentExpired() {
        String contentExpire = this.getContentExpiry();
        if (TextUtils.isEmpty(contentExpire)) {
            return false;
        }
        if (contentExpire.equalsIgnoreCase("0")) {
            return false;
        }
        // For example, ContentExpiry "1000" is far below the current time in milliseconds, so this
        // returns true. A value later than now returns false.
        if (Long.parseLong(contentExpire) < Calendar.getInstance().getTimeInMillis()) {
            return true;
        }
        return false;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public void setActionURL(String actionURL) {
        ActionURL = actionURL;
    }

    public void setAllAttemptedData(String mAllAttemptedData) {
        this.mAllAttemptedData = mAllAttemptedData;
    }

    public void setApproverID(String approverID) {
        ApproverID = approverID;
    }

    public void setApproverName(String approverName) {
        ApproverName = approverName;
    }

    public void setApproverRemark(String approverRemark) {
        ApproverRemark = approverRemark;
    }

    public void setArchiveDate(String archiveDate) {
        ArchiveDate = archiveDate;
    }

    public void setArchiveTagID(String tagID) {
        ArchiveTagID = tagID;
    }

    public void setAttachments(String x) {
        this.Attachments = x;
    }

    public void setAttemptCount(String AttemptCount) {
        this.AttemptCount = AttemptCount;
    }

    public void setAttemptLimit(String AttemptLimit) {
        this.AttemptLimit = AttemptLimit;
    }

    public void setAwardDate(String awardDate) {
        AwardDate = awardDate;
    }

    public void setAwardReceiverEmployeeID(String awardReceiverEmployeeID) {
        AwardReceiverEmployeeID = awardReceiverEmployeeID;
    }

    public void setAwardReceiverName(String awardReceiverName) {
        AwardReceiverName = awardReceiverName;
    }

    /**
     * Replaces BroadcastComments with objects built from a JSON array. Empty or null text counts
     * as "[]". Parsing happens before the list is cleared, so malformed JSON leaves the old
     * comments in place. An element that is not an object throws after clearing, which keeps the
     * elements before it. Every exception is logged, not thrown.
     */
    public void setBroadcastComments(String x) {
        try {
            JsonArray bc = JsonParser.parseString(
                    TextUtils.isEmpty(x) ? "[]" : x).getAsJsonArray();
            // The list is cleared in place, so any reference handed out by getBroadcastComments
            // sees the new contents.
            BroadcastComments.clear();
            DortevexComment bcobj = null;
            for (int bcloop = 0; bcloop < bc.size(); bcloop++) {
                bcobj = new DortevexComment();
                // dataSetter fills each comment from its JSON object before the comment is added.
                bcobj.dataSetter(bc.get(bcloop).getAsJsonObject());
                BroadcastComments.add(bcobj);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Reloads comments from the comment table for this item's module and broadcast ids, ordered by
     * entryid. Errors are logged and swallowed.
     */
    public void setBroadcastCommentsFromDatabase(ContentResolver resolver) {
        try {
            FirestoreLogger.logDebug(TAG, "setBroadcastCommentsFromDatabase");
            FirestoreLogger.logDebug(TAG, "ModuleID : " + getModuleID());
            FirestoreLogger.logDebug(TAG, "BroadcastID : " + getBroadcastID());
            ArrayList<DortevexComment> arrayList = new ArrayList<DortevexComment>();
            Cursor cursor = resolver.query(
                    EntryContract.CONTENT_URI,
                    null,
                    "moduleid=? AND broadcastid=?",
                    new String[]{
                            getModuleID(),
                            getBroadcastID()
                    },
                    "entryid ASC");
            // When no rows match, BroadcastComments is left as it was rather than emptied.
            if (cursor != null && cursor.getCount() > 0) {
                arrayList = DortevexComment.retrieveFromDatabase(cursor);
                // Assigns a new list object, so references taken earlier from getBroadcastComments
                // no longer reflect this item.
                BroadcastComments = arrayList;
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    public void setBy(String by) {
        By = by;
    }

    public void setCalendarID(String calendarID) {
        CalendarID = calendarID;
    }

    public void setCertificatePassingPercentage(String CertificatePassingPercentage) {
        this.CertificatePassingPercentage = CertificatePassingPercentage;
    }

    public void setChooseSection(String ChooseSection) {
        this.ChooseSection = ChooseSection;
    }

    public void setCommentsSettings(String CommentsSettings) {
        this.CommentsSettings = CommentsSettings;
    }

    /**
     * Copies the shared broadcast fields from a BaseBroadcast onto this item. ShareCount,
     * WishCount and the award, comment, approval, training-call, self-applied and header fields
     * are left as they were. The values are assigned as returned, with no normalization here.
     */
    public void setCommonProperties(BaseBroadcast mBaseBroadcast) {
        setModuleID(mBaseBroadcast.getModuleID());
        setSubModuleID(mBaseBroadcast.getSubModuleID());
        setBroadcastID(mBaseBroadcast.getBroadcastID());
        setGroupID(mBaseBroadcast.getGroupID());
        setTagID(mBaseBroadcast.getTagID());
        setGroupType(mBaseBroadcast.getGroupType());
        setTitle(mBaseBroadcast.getTitle());
        setDescription(mBaseBroadcast.getDescription());
        setBy(mBaseBroadcast.getBy());
        setPriority(mBaseBroadcast.getPriority());
        setViewCount(mBaseBroadcast.getViewCount());
        setLikeCount(mBaseBroadcast.getLikeCount());
        setCongratulatedCount(mBaseBroadcast.getCongratulatedCount());
        setContestDate(mBaseBroadcast.getContestDate());
        setUpdatedOn(mBaseBroadcast.getUpdatedOn());
        setSentOn(mBaseBroadcast.getSentOn());
        setSentDate(mBaseBroadcast.getSentDate());
        setSentTime(mBaseBroadcast.getSentTime());
        setType(mBaseBroadcast.getType());
        // Which setIsRead overload runs depends on the type getIsRead returns. Both overloads end
        // up storing text.
        setIsRead(mBaseBroadcast.getIsRead());
        setIsLike(mBaseBroadcast.getIsLike());
        setIsSharingEnabled(mBaseBroadcast.getIsSharingEnabled());
        setIsCommentEnabled(mBaseBroadcast.getIsCommentEnabled());
        setIsDownloadable(mBaseBroadcast.getIsDownloadable());
        setLink(mBaseBroadcast.getLink());
        setThumbLink(mBaseBroadcast.getThumbLink());
        setThumbPath(mBaseBroadcast.getThumbPath());
        setIsExpiryDateSet(mBaseBroadcast.getIsExpiryDateSet());
        setExpiryDate(mBaseBroadcast.getExpiryDate());
        setExpiryTime(mBaseBroadcast.getExpiryTime());
        setShowExpiry(mBaseBroadcast.getShowExpiry());
        setUnixTimestamp(mBaseBroadcast.getUnixTimestamp());
        setContentExpiry(mBaseBroadcast.getContentExpiry());
        setSharing(mBaseBroadcast.getSharing());
        setPoints(mBaseBroadcast.getPoints());
        setTags(mBaseBroadcast.getTags());
        setActionName(mBaseBroadcast.getActionName());
        setLiveStreamSettings(mBaseBroadcast.getLiveStreamSettings());
        setChooseSection(mBaseBroadcast.getChooseSection());
        setLimitedSeats(mBaseBroadcast.getLimitedSeats());
        setCommentsSettings(mBaseBroadcast.getCommentsSettings());
        setURLSettings(mBaseBroadcast.getURLSettings());
        setActionURL(mBaseBroadcast.getActionURL());
        setLinkedBroadcast(mBaseBroadcast.getLinkedBroadcast());
        setIsTargettedNotification(mBaseBroadcast.getIsTargettedNotification());
        setHideStatsView(mBaseBroadcast.getHideStatsView());
        setAttemptLimit(mBaseBroadcast.getAttemptLimit());
        setAttemptCount(mBaseBroadcast.getAttemptCount());
        setIsViewed(mBaseBroadcast.getIsViewed());
        setSubTagID(mBaseBroadcast.getSubTagID());
        setTimeLimit(mBaseBroadcast.getTimeLimit());
        setShowSectionDropDown(mBaseBroadcast.getShowSectionDropDown());
        setPassingPoints(mBaseBroadcast.getPassingPoints());
        setPointsScored(mBaseBroadcast.getPointsScored());
        setPointsScoredInPercent(mBaseBroadcast.getPointsScoredInPercent());
        setCertificatePassingPercentage(mBaseBroadcast.getCertificatePassingPercentage());
        setQuestionsCount(mBaseBroadcast.getQuestionsCount());
        setFeedbacksCount(mBaseBroadcast.getFeedbacksCount());
        // String.valueOf turns the source value into text, so a boolean becomes "true" or "false",
        // both of which getIsArchived accepts.
        setIsArchived(String.valueOf(mBaseBroadcast.getIsArchived()));
        setArchiveDate(mBaseBroadcast.getArchiveDate());
        setArchiveTagID(mBaseBroadcast.getArchiveTagID());
        setIsMandatory(mBaseBroadcast.getIsMandatory());
        setMandatoryDays(mBaseBroadcast.getMandatoryDays());
        setMandatoryDate(mBaseBroadcast.getMandatoryDate());
        // The list objects the BaseBroadcast getters return are stored directly; this method makes
        // no copies.
        setmArrayListFileInfo(mBaseBroadcast.getmArrayListFileInfo());
        setmArrayListTaskInfo(mBaseBroadcast.getmArrayListTaskInfo());
        setmArrayListQuestions(mBaseBroadcast.getmArrayListQuestions());
        setmArrayListCourses(mBaseBroadcast.getmArrayListCourses());
        setTotalEmployeesAttempted(mBaseBroadcast.getTotalEmployeesAttempted());
        setProfileImages(mBaseBroadcast.getProfileImages());
        setAllAttemptedData(mBaseBroadcast.getAllAttemptData());
    }

    public void setCongratulatedCount(String congratulatedCount) {
        CongratulatedCount = congratulatedCount;
    }

    public void setContactEmailAddress(String contactEmailAddress) {
        ContactEmailAddress = contactEmailAddress;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContentAccess(String ContentAccess) {
        this.ContentAccess = ContentAccess;
    }

    public void setContentExpiry(String expiryTime) {
        ContentExpiry = expiryTime;
    }

    public void setContentText(String ContentText) {
        this.ContentText = ContentText;
    }

    public void setContestDate(String contestDate) {
        ContestDate = contestDate;
    }

    public void setDataList(String DataList) {
        this.DataList = DataList;
    }

    public void setDeadline(String Deadline) {
        this.Deadline = Deadline;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public void setExpiryTime(String expiryTime) {
        ExpiryTime = expiryTime;
    }

    public void setFeedbacksCount(String FeedbacksCount) {
        this.FeedbacksCount = FeedbacksCount;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setGroupType(String groupType) {
        GroupType = groupType;
    }

    public void setHeaderTitle1(String HeaderTitle1) {
        this.HeaderTitle1 = HeaderTitle1;
    }

    public void setHeaderTitle2(String HeaderTitle2) {
        this.HeaderTitle2 = HeaderTitle2;
    }

    public void setHeaderTitle3(String HeaderTitle3) {
        this.HeaderTitle3 = HeaderTitle3;
    }

    public void setHideStatsView(String HideStatsView) {
        this.HideStatsView = HideStatsView;
    }

    public void setIsApproved(String IsApproved) {
        this.IsApproved = IsApproved;
    }

    public void setIsArchived(String IsArchived) {
        this.IsArchived = IsArchived;
    }

    public void setIsCancelled(String IsCancelled) {
        this.IsCancelled = IsCancelled;
    }

    public void setIsCommentEnabled(boolean x) {
        // Stores "true" or "false" through the private text setter.
        setIsCommentEnabled(String.valueOf(x));
    }

    public void setIsConference(String IsConference) {
        this.IsConference = IsConference;
    }

    public void setIsCongratulated(boolean x) {
        setIsCongratulated(String.valueOf(x));
    }

    public void setIsDownloadable(String isDownloadable) {
        IsDownloadable = isDownloadable;
    }

    public void setIsExpiryDateSet(String ExpiryDateSet) {
        IsExpiryDateSet = ExpiryDateSet;
    }

    public void setIsGoing(String IsGoing) {
        this.IsGoing = IsGoing;
    }

    public void setIsLike(boolean x) {
        setIsLike(String.valueOf(x));
    }

    public void setIsMandatory(String IsMandatory) {
        this.IsMandatory = IsMandatory;
    }

    public void setIsMessaged(boolean x) {
        setIsMessaged(String.valueOf(x));
    }

    public void setIsProgressStatSent(String IsProgressStatSent) {
        this.IsProgressStatSent = IsProgressStatSent;
    }

    public void setIsRead(boolean x) {
        setIsRead(String.valueOf(x));
    }

    public void setIsSharingEnabled(boolean x) {
        setIsSharingEnabled(String.valueOf(x));
    }

    public void setIsTargettedNotification(String IsTargettedNotification) {
        this.IsTargettedNotification = IsTargettedNotification;
    }

    public void setIsTrainingCall(String IsTrainingCall) {
        this.IsTrainingCall = IsTrainingCall;
    }

    public void setIsViewed(String IsViewed) {
        this.IsViewed = IsViewed;
    }

    public void setIsViewedCertificateDialog(String IsViewedCertificateDialog) {
        this.IsViewedCertificateDialog = IsViewedCertificateDialog;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setLimitedSeats(String LimitedSeats) {
        this.LimitedSeats = LimitedSeats;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setLinkedBroadcast(String linkedBroadcast) {
        LinkedBroadcast = linkedBroadcast;
    }

    public void setListType(String ListType) {
        this.ListType = ListType;
    }

    public void setLiveStreamSettings(String LiveStreamSettings) {
        this.LiveStreamSettings = LiveStreamSettings;
    }

    public void setMandatoryDate(String mandatoryDate) {
        MandatoryDate = mandatoryDate;
    }

    public void setMandatoryDays(String mandatoryDays) {
        MandatoryDays = mandatoryDays;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    public void setPassingPoints(String PassingPoints) {
        this.PassingPoints = PassingPoints;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public void setPointsScored(String PointsScored) {
        this.PointsScored = PointsScored;
    }

    public void setPointsScoredInPercent(String PointsScoredInPercent) {
        this.PointsScoredInPercent = PointsScoredInPercent;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public void setProfileImages(String ProfileImages) {
        this.ProfileImages = ProfileImages;
    }

    public void setPublicURL(String PublicURL) {
        this.PublicURL = PublicURL;
    }

    public void setQuestionsCount(String QuestionsCount) {
        this.QuestionsCount = QuestionsCount;
    }

    /**
     * Refills RecentComment from a JSON array, treating empty or null text as "[]". This method
     * has no catch, so malformed JSON or a non-object element throws to the caller. A failure
     * after clearing leaves only the elements parsed so far.
     */
    public void setRecentComment(String x) {
        JsonArray rc = JsonParser.parseString(
                TextUtils.isEmpty(x) ? "[]" : x).getAsJsonArray();
        // The list is cleared in place, so references from getRecentComment see the new contents.
        RecentComment.clear();
        DortevexComment rcobj = null;
        for (int rcloop = 0; rcloop < rc.size(); rcloop++) {
            rcobj = new DortevexComment();
            rcobj.dataSetter(rc.get(rcloop).getAsJsonObject());
            RecentComment.add(rcobj);
        }
    }

    public void setReporteeRemark(String ReporteeRemark) {
        this.ReporteeRemark = ReporteeRemark;
    }

    public void setSelfData(String SelfData) {
        this.SelfData = SelfData;
    }

    public void setSentDate(String sentDate) {
        SentDate = sentDate;
    }

    public void setSentOn(String sentOn) {
        SentOn = sentOn;
    }

    public void setSentTime(String sentTime) {
        SentTime = sentTime;
    }

    public void setShareCount(String shareCount) {
        ShareCount = shareCount;
    }

    public void setSharing(String sharing) {
        Sharing = sharing;
    }

    public void setShowExpiry(boolean x) {
        setShowExpiry(String.valueOf(x));
    }

    public void setShowSectionDropDown(String ShowSectionDropDown) {
        this.ShowSectionDropDown = ShowSectionDropDown;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setSubModuleID(String subModuleID) {
        SubModuleID = subModuleID;
    }

    public void setSubTagID(String SubTagID) {
        this.SubTagID = SubTagID;
    }

    public void setSubmittedBy(String SubmittedBy) {
        this.SubmittedBy = SubmittedBy;
    }

    public void setSubmittedByEmpID(String SubmittedByEmpID) {
        this.SubmittedByEmpID = SubmittedByEmpID;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public void setThumbLink(String thumblink) {
        ThumbLink = thumblink;
    }

    public void setThumbPath(String thumbpath) {
        ThumbPath = thumbpath;
    }

    public void setTimeLimit(String TimeLimit) {
        this.TimeLimit = TimeLimit;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTodoManagerSelection(boolean x) {
        // Writes the field directly with "true" or "false", the same result the private text
        // setter would give.
        TodoManagerSelection = String.valueOf(x);
    }

    public void setTotalBroadcastComments(String TotalBroadcastComments) {
        this.TotalBroadcastComments = TotalBroadcastComments;
    }

    public void setTotalEmployeesAttempted(String TotalEmployeesAttempted) {
        this.TotalEmployeesAttempted = TotalEmployeesAttempted;
    }

    public void setTotalGoing(String TotalGoing) {
        this.TotalGoing = TotalGoing;
    }

    public void setTotalInvited(String TotalInvited) {
        this.TotalInvited = TotalInvited;
    }

    public void setTotalPresent(String TotalPresent) {
        this.TotalPresent = TotalPresent;
    }

    public void setTrainerName(String TrainerName) {
        this.TrainerName = TrainerName;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setURLSettings(String URLSettings) {
        this.URLSettings = URLSettings;
    }

    public void setUnixTimestamp(String unixTimestamp) {
        UnixTimestamp = unixTimestamp;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }

    public void setVenue(String Venue) {
        this.Venue = Venue;
    }

    public void setViewCount(String viewCount) {
        ViewCount = viewCount;
    }

    public void setWishCount(String wishCount) {
        WishCount = wishCount;
    }

    public void setmArrayListCourses(ArrayList<CourseList> mArrayListCourses) {
        this.mArrayListCourses = mArrayListCourses;
    }

    public void setmArrayListFileInfo(ArrayList<FileInfo> mArrayListFileInfo) {
        this.mArrayListFileInfo = mArrayListFileInfo;
    }

    public void setmArrayListQuestions(ArrayList<QuizQuestion> QuizQuestion) {
        this.mArrayListQuestions = QuizQuestion;
    }

    public void setmArrayListTaskInfo(ArrayList<TaskInfo> mArrayListTaskInfo) {
        this.mArrayListTaskInfo = mArrayListTaskInfo;
    }

    //endregion

    //region Override Methods

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is positional. Every write here must have a read in the same place in
        // the Parcel constructor, or each later field receives another field's value.
        dest.writeString(ArchiveDate);
        dest.writeString(ArchiveTagID);
        dest.writeString(IsArchived);
        dest.writeString(ModuleID);
        dest.writeString(SubModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(GroupID);
        dest.writeString(TagID);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(By);
        dest.writeString(Priority);
        dest.writeString(ViewCount);
        dest.writeString(LikeCount);
        dest.writeString(ShareCount);
        dest.writeString(CongratulatedCount);
        dest.writeString(ContestDate);
        dest.writeString(UpdatedOn);
        dest.writeString(SentOn);
        dest.writeString(SentDate);
        dest.writeString(SentTime);
        dest.writeString(Type);
        dest.writeString(IsLike);
        dest.writeString(IsRead);
        dest.writeString(IsSharingEnabled);
        dest.writeString(IsCommentEnabled);
        dest.writeString(IsDownloadable);
        dest.writeString(Link);
        dest.writeString(ThumbLink);
        dest.writeString(ThumbPath);
        dest.writeString(IsExpiryDateSet);
        dest.writeString(ExpiryDate);
        dest.writeString(ExpiryTime);
        dest.writeString(ShowExpiry);
        dest.writeString(UnixTimestamp);
        dest.writeString(ContentExpiry);
        dest.writeString(Sharing);
        dest.writeString(Points);
        dest.writeString(Tags);
        dest.writeString(ActionName);
        dest.writeString(LiveStreamSettings);
        dest.writeString(ChooseSection);
        dest.writeString(LimitedSeats);
        dest.writeString(CommentsSettings);
        dest.writeString(URLSettings);
        dest.writeString(ActionURL);
        dest.writeString(LinkedBroadcast);
        dest.writeString(GroupType);
        dest.writeString(IsTargettedNotification);
        dest.writeString(HideStatsView);
        dest.writeString(AwardReceiverName);
        dest.writeString(AwardReceiverEmployeeID);
        dest.writeString(AwardDate);
        dest.writeString(WishCount);
        dest.writeString(IsCongratulated);
        dest.writeString(IsMessaged);
        dest.writeString(TotalBroadcastComments);
        // The comment lists are written as typed lists. A null list is written as a null marker,
        // and the reader gets null back.
        dest.writeTypedList(BroadcastComments);
        dest.writeTypedList(RecentComment);
        dest.writeString(Deadline);
        dest.writeString(IsApproved);
        dest.writeString(TodoManagerSelection);
        dest.writeString(ApproverID);
        dest.writeString(ApproverName);
        dest.writeString(ApproverRemark);
        dest.writeString(ReporteeRemark);
        dest.writeString(SubmittedBy);
        dest.writeString(SubmittedByEmpID);
        dest.writeString(Attachments);
        dest.writeString(AttemptLimit);
        dest.writeString(AttemptCount);
        dest.writeString(IsViewed);
        dest.writeString(SubTagID);
        dest.writeString(TimeLimit);
        dest.writeString(ShowSectionDropDown);
        dest.writeString(PassingPoints);
        dest.writeString(PointsScored);
        dest.writeString(PointsScoredInPercent);
        dest.writeString(CertificatePassingPercentage);
        dest.writeString(QuestionsCount);
        dest.writeString(FeedbacksCount);
        dest.writeString(IsTrainingCall);
        dest.writeString(IsCancelled);
        dest.writeString(TrainerName);
        dest.writeString(StartDate);
        dest.writeString(StartTime);
        dest.writeString(EndDate);
        dest.writeString(EndTime);
        dest.writeString(Venue);
        dest.writeString(TotalInvited);
        dest.writeString(TotalGoing);
        dest.writeString(TotalPresent);
        dest.writeString(IsGoing);
        dest.writeString(CalendarID);
        dest.writeString(ContactName);
        dest.writeString(ContactEmailAddress);
        dest.writeString(PublicURL);
        dest.writeString(IsSelfApplied);
        dest.writeString(HeaderTitle1);
        dest.writeString(HeaderTitle2);
        dest.writeString(HeaderTitle3);
        dest.writeString(ListType);
        dest.writeString(SelfData);
        dest.writeString(DataList);
        dest.writeString(ContentText);
        dest.writeString(ContentAccess);
        dest.writeString(IsMandatory);
        dest.writeString(MandatoryDays);
        dest.writeString(MandatoryDate);
        dest.writeString(IsConference);
        // The four child lists follow the text fields and are read back with each element type's
        // CREATOR in the same order.
        dest.writeTypedList(mArrayListFileInfo);
        dest.writeTypedList(mArrayListTaskInfo);
        dest.writeTypedList(mArrayListQuestions);
        dest.writeTypedList(mArrayListCourses);
        // These are the last values in the parcel, ending with IsProgressStatSent. Anything
        // written after them must also be read after IsProgressStatSent in the constructor.
        dest.writeString(TotalEmployeesAttempted);
        dest.writeString(ProfileImages);
        dest.writeString(mAllAttemptedData);
        dest.writeString(IsViewedCertificateDialog);
        dest.writeString(IsProgressStatSent);
    }

    /**
     * This private text setter and the ones after it are reached only through the public boolean
     * overloads or from inside this class.
     */
    private void setIsCommentEnabled(String commentEnabled) {
        IsCommentEnabled = commentEnabled;
    }

    private void setIsCongratulated(String isCongratulated) {
        IsCongratulated = isCongratulated;
    }

    private void setIsLike(String isLike) {
        IsLike = isLike;
    }

    private void setIsMessaged(String isMessaged) {
        IsMessaged = isMessaged;
    }

    private void setIsRead(String isRead) {
        IsRead = isRead;
    }

    private void setIsSharingEnabled(String sharingEnabled) {
        IsSharingEnabled = sharingEnabled;
    }

    private void setTodoManagerSelection(String todoManagerSelection) {
        TodoManagerSelection = todoManagerSelection;
    }

    //endregion

    //region getter/setters

    public void setIsMandatory(boolean x) {
        // Stores "true" or "false". getIsMandatory returns this text, not a boolean.
        setIsMandatory(String.valueOf(x));
    }

    public void setIsSelfApplied(boolean x) {
        // Converts the flag to "true" or "false" before storing it, as retrieveFromDatabase relies
        // on.
        setIsSelfApplied(String.valueOf(x));
    }

    /**
     * Public text overload, so ShowExpiry may hold any text. getShowExpiry treats only "true" or
     * "1" as set.
     */
    public void setShowExpiry(String showExpiry) {
        ShowExpiry = showExpiry;
    }

    //endregion

    //region Constructor

    public Universal() {
    }

    /**
     * Restores every field in the order writeToParcel wrote them. readString returns null where a
     * null was written, so restored items may hold null where a fresh instance would hold empty
     * text or "[]".
     */
    public Universal(Parcel in) {
        ArchiveDate = in.readString();
        ArchiveTagID = in.readString();
        IsArchived = in.readString();
        ModuleID = in.readString();
        SubModuleID = in.readString();
        BroadcastID = in.readString();
        GroupID = in.readString();
        TagID = in.readString();
        Title = in.readString();
        Description = in.readString();
        By = in.readString();
        Priority = in.readString();
        ViewCount = in.readString();
        LikeCount = in.readString();
        ShareCount = in.readString();
        CongratulatedCount = in.readString();
        ContestDate = in.readString();
        UpdatedOn = in.readString();
        SentOn = in.readString();
        SentDate = in.readString();
        SentTime = in.readString();
        Type = in.readString();
        IsLike = in.readString();
        IsRead = in.readString();
        IsSharingEnabled = in.readString();
        IsCommentEnabled = in.readString();
        IsDownloadable = in.readString();
        Link = in.readString();
        ThumbLink = in.readString();
        ThumbPath = in.readString();
        IsExpiryDateSet = in.readString();
        ExpiryDate = in.readString();
        ExpiryTime = in.readString();
        ShowExpiry = in.readString();
        UnixTimestamp = in.readString();
        ContentExpiry = in.readString();
        Sharing = in.readString();
        Points = in.readString();
        Tags = in.readString();
        ActionName = in.readString();
        LiveStreamSettings = in.readString();
        ChooseSection = in.readString();
        LimitedSeats = in.readString();
        CommentsSettings = in.readString();
        URLSettings = in.readString();
        ActionURL = in.readString();
        LinkedBroadcast = in.readString();
        GroupType = in.readString();
        IsTargettedNotification = in.readString();
        HideStatsView = in.readString();
        AwardReceiverName = in.readString();
        AwardReceiverEmployeeID = in.readString();
        AwardDate = in.readString();
        WishCount = in.readString();
        IsCongratulated = in.readString();
        IsMessaged = in.readString();
        // TotalBroadcastComments is the last text field before the two comment lists.
        TotalBroadcastComments = in.readString();
        // createTypedArrayList has to use the DortevexComment CREATOR, matching the writeTypedList
        // calls for the comment lists.
        BroadcastComments = in.createTypedArrayList(DortevexComment.CREATOR);
        RecentComment = in.createTypedArrayList(DortevexComment.CREATOR);
        Deadline = in.readString();
        IsApproved = in.readString();
        TodoManagerSelection = in.readString();
        ApproverID = in.readString();
        ApproverName = in.readString();
        ApproverRemark = in.readString();
        ReporteeRemark = in.readString();
        SubmittedBy = in.readString();
        SubmittedByEmpID = in.readString();
        Attachments = in.readString();
        AttemptLimit = in.readString();
        AttemptCount = in.readString();
        IsViewed = in.readString();
        SubTagID = in.readString();
        TimeLimit = in.readString();
        ShowSectionDropDown = in.readString();
        PassingPoints = in.readString();
        PointsScored = in.readString();
        PointsScoredInPercent = in.readString();
        CertificatePassingPercentage = in.readString();
        QuestionsCount = in.readString();
        FeedbacksCount = in.readString();
        IsTrainingCall = in.readString();
        IsCancelled = in.readString();
        TrainerName = in.readString();
        StartDate = in.readString();
        StartTime = in.readString();
        EndDate = in.readString();
        EndTime = in.readString();
        Venue = in.readString();
        TotalInvited = in.readString();
        TotalGoing = in.readString();
        TotalPresent = in.readString();
        IsGoing = in.readString();
        CalendarID = in.readString();
        ContactName = in.readString();
        ContactEmailAddress = in.readString();
        PublicURL = in.readString();
        IsSelfApplied = in.readString();
        HeaderTitle1 = in.readString();
        HeaderTitle2 = in.readString();
        HeaderTitle3 = in.readString();
        ListType = in.readString();
        SelfData = in.readString();
        DataList = in.readString();
        ContentText = in.readString();
        ContentAccess = in.readString();
        IsMandatory = in.readString();
        MandatoryDays = in.readString();
        MandatoryDate = in.readString();
        IsConference = in.readString();
        // Each child list may come back null if it was null when written. Of their getters, only
        // getmArrayListQuestions replaces null with an empty list.
        mArrayListFileInfo = in.createTypedArrayList(FileInfo.CREATOR);
        mArrayListTaskInfo = in.createTypedArrayList(TaskInfo.CREATOR);
        mArrayListQuestions = in.createTypedArrayList(QuizQuestion.CREATOR);
        mArrayListCourses = in.createTypedArrayList(CourseList.CREATOR);
        TotalEmployeesAttempted = in.readString();
        ProfileImages = in.readString();
        mAllAttemptedData = in.readString();
        IsViewedCertificateDialog = in.readString();
        IsProgressStatSent = in.readString();
    }

    //endregion
}
