/*
 * Holds one post as string fields plus lists of files, tasks, quiz questions and courses. The
 * object is filled either from a server JsonObject through dataSetter or from an Android Parcel.
 * dataSetter copies each present, non-null key and then hands the nested arrays to private
 * helpers, which stamp each child with this post's module, broadcast, group and tag IDs, so the ID
 * keys must be parsed before those arrays, as the method's order ensures. Several getters replace
 * an empty value with a default such as "0" or "-1" and store it back, so reading a value can
 * change state. writeToParcel and the Parcel constructor must handle fields in the same order, and
 * the static attachFileInfo reads a post's file rows from a content provider.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.FileContract;
import unnamed.FirestoreLogger;

/**
 * @apiNote This class is a base object for post.
 * @implNote Post can be announcement,image,quiz or anything extends this class.
 */
@SuppressWarnings(value = "all")
public class BaseBroadcast implements Parcelable {


    /**
     * Log tag passed to the FirestoreLogger calls in this class.
     */
    private static final String TAG = "BaseBroadcast";
    /**
     * Every string field starts as an empty string rather than null, so the string comparisons in
     * the boolean getters work on a freshly built object. A value only changes when dataSetter
     * finds a matching non-null key, when a setter is called, or when the Parcel constructor reads
     * it.
     */
    private String ArchiveDate = "";
    private String ArchiveTagID = "";
    /**
     * Derived in dataSetter from ArchiveDate, never read from its own JSON key. It is "0" while
     * the archive date is in the future or empty and "1" otherwise; getIsArchived treats "1" or
     * "true" as archived.
     */
    private String IsArchived = "";
    private String ModuleID = "";
    private String SubModuleID = "";
    private String BroadcastID = "";
    private String GroupID = "";
    private String TagID = "";

    private String GroupType = "";
    private String ModuleName = "";
    private String Title = "";
    private String Description = "";
    private String By = "";
    private String Priority = "";
    private String IsTargettedNotification = "";
    private String HideStatsView = "";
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
    private String IsLike = "";
    private String IsRead = "";
    /**
     * Filled from the JSON key "IsSharing". Later in dataSetter it is overwritten by a
     * "content-sharing" advanced configuration entry when one is present.
     */
    private String IsSharingEnabled = "";
    /**
     * No top-level JSON key sets this; only a "comment-settings" advanced configuration entry or
     * setIsCommentEnabled gives it a value.
     */
    private String IsCommentEnabled = "";
    private String IsDownloadable = "";
    private String Link = "";
    private String ThumbLink = "";
    private String ThumbPath = "";
    private String IsExpiryDateSet = "";
    private String ExpiryDate = "";
    private String ExpiryTime = "";
    private String ShowExpiry = "";
    private String UnixTimestamp = "";
    /**
     * Holds the raw value from the "ContentExpiry" key or the "content-expiry" configuration
     * entry. getContentExpiry converts it to epoch milliseconds through
     * AppUtils.parseDateTimeMillis instead of returning it as stored.
     */
    private String ContentExpiry = "";
    private String Sharing = "";
    private String Points = "";
    private String Tags = "";
    private String ActionName = "";
    private String LiveStreamSettings = "";
    private String ChooseSection = "";
    private String LimitedSeats = "";
    private String TodoManagerSelection = "";
    private String IsViewedCertificateDialog = "";
    private String ApproverID = "";
    private String ApproverName = "";
    private String CommentsSettings = "";
    private String URLSettings = "";
    private String ActionURL = "";
    private String LinkedBroadcast = "";
    private String AttemptLimit = "";
    private String AttemptCount = "";
    private String IsViewed = "";
    private String SubTagID = "";
    private String TimeLimit = "";
    private String ShowSectionDropDown = "";
    private String PassingPoints = "";
    private String PointsScored = "";
    private String PointsScoredInPercent = "";
    private String QuestionsCount = "";
    private String FeedbacksCount = "";
    /**
     * Empty means unset; getCertificatePassingPercentage turns that into "-1" and stores it back.
     */
    private String CertificatePassingPercentage = "";

    private String IsMandatory = "";
    private String MandatoryDays = "";
    private String MandatoryDate = "";

    /**
     * The child lists are cleared and refilled by the dataSetterFor helpers. Each child gets this
     * post's IDs copied at parse time, so changing an ID on the post afterwards does not update
     * children that are already built.
     */
    private ArrayList<FileInfo> mArrayListFileInfo = new ArrayList<>();
    private ArrayList<TaskInfo> mArrayListTaskInfo = new ArrayList<>();
    private ArrayList<QuizQuestion> mArrayListQuestions = new ArrayList<>();

    /**
     * Courses, each with its questions tagged by course ID and its Points set to the sum of its
     * questions' points by dataSetterForCourses.
     */
    private ArrayList<CourseList> mArrayListCourses = new ArrayList<>();
    /**
     * Not written to or read from the Parcel, so a copy rebuilt by CREATOR keeps the empty list
     * from this initializer. dataSetterForCourses also clears it.
     */
    private ArrayList<AllAttemptData> mArrayListAllAttemptData = new ArrayList<>();

    /**
     * JSON text of the "AllAttemptData" array exactly as received, or "[]" when the key never
     * appeared. Kept as a string so it crosses the Parcel with a single writeString.
     */
    private String AllAttemptedData = "[]";
    private String TotalEmployeesAttempted = "";
    /**
     * Same handling as AllAttemptedData but for the "ProfileImages" array: stored as JSON text
     * with "[]" as the default.
     */
    private String ProfileImages = "[]";

    public BaseBroadcast() {
        super();
    }

    /**
     * Creates a post known only by its broadcast ID; every other field keeps its initial value.
     */
    public BaseBroadcast(String pBroadcastID) {
        super();
        this.BroadcastID = pBroadcastID;
    }

    /**
     * Module and broadcast IDs are the two values attachFileInfo uses to select file rows.
     */
    public BaseBroadcast(String pModuleID, String pBroadcastID) {
        super();
        this.ModuleID = pModuleID;
        this.BroadcastID = pBroadcastID;
    }

    /**
     * Sets the four IDs that dataSetter's helpers copy into child files and tasks. A later
     * dataSetter call overwrites any ID whose key is present in the JSON.
     */
    public BaseBroadcast(String pModuleID, String pBroadcastID, String pGroupId, String pTagId) {
        super();
        this.ModuleID = pModuleID;
        this.BroadcastID = pBroadcastID;
        this.GroupID = pGroupId;
        this.TagID = pTagId;
    }

    /**
     * Convenience overload that wraps the two IDs in a throwaway BaseBroadcast so the main
     * overload can reuse its getters. Those getters turn an empty module or broadcast ID into "0"
     * before it is used as a selection argument.
     */
    public static ArrayList<FileInfo> attachFileInfo(ContentResolver cr, String moduleID, String broadcastID, String questionID) {
        BaseBroadcast baseBroadcast = new BaseBroadcast();
        baseBroadcast.setModuleID(moduleID);
        baseBroadcast.setBroadcastID(broadcastID);
        return attachFileInfo(cr, baseBroadcast, questionID);
    }

    /**
     * Reads all file information from the file table based on broadcast id and module id.
     * If questionID is not empty, the files are also filtered by question id.
     *
     * @param cr         : Content Resolver.
     * @param base       : Broadcast whose module id and broadcast id are used.
     * @param questionID : QuestionID.
     * @return Return :  FileInfo list.
     */
    public static ArrayList<FileInfo> attachFileInfo(ContentResolver cr, BaseBroadcast base, String questionID) {
        String selection = null;
        String[] selectionArgs = null;

        // A non-empty questionID adds a third placeholder to narrow rows to one question. A null
        // or empty questionID returns every file row of the post, including rows tied to
        // questions.
        if (!TextUtils.isEmpty(questionID)) {
            selection = "_moduleid=? AND _broadcastid=? AND _questionid=?";
            selectionArgs = new String[]{base.getModuleID(), base.getBroadcastID(), questionID};
        } else {
            selection = "_moduleid=? AND _broadcastid=?";
            selectionArgs = new String[]{base.getModuleID(), base.getBroadcastID()};
        }

        // A null projection requests all columns, and rows come back ordered by _fileid ascending,
        // so the returned list follows that order.
        Cursor cursor = cr.query(FileContract.CONTENT_URI, null, selection, selectionArgs, "_fileid ASC");
        ArrayList<FileInfo> mArrayListFile = new ArrayList<>();

        // A null cursor or zero rows leaves the empty list created above, so the caller always
        // receives a non-null list.
        if (cursor != null && cursor.getCount() > 0) {
            mArrayListFile = FileInfo.retrieveFromDatabase(cursor);
        }
        // The cursor is closed here once FileInfo.retrieveFromDatabase has read it; it is never
        // handed to the caller.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return mArrayListFile;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a read here without the same change in
     * writeToParcel shifts every later value into the wrong field.
     */
    public BaseBroadcast(Parcel in) {
        ArchiveDate = in.readString();
        ArchiveTagID = in.readString();
        IsArchived = in.readString();

        ModuleID = in.readString();
        SubModuleID = in.readString();
        BroadcastID = in.readString();
        GroupID = in.readString();
        TagID = in.readString();
        GroupType = in.readString();
        ModuleName = in.readString();
        Title = in.readString();
        Description = in.readString();
        By = in.readString();
        Priority = in.readString();
        IsTargettedNotification = in.readString();
        HideStatsView = in.readString();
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
        TodoManagerSelection = in.readString();
        CertificatePassingPercentage = in.readString();

        IsViewedCertificateDialog = in.readString();

        ApproverID = in.readString();
        ApproverName = in.readString();

        CommentsSettings = in.readString();
        URLSettings = in.readString();
        ActionURL = in.readString();
        LinkedBroadcast = in.readString();

        AttemptLimit = in.readString();
        AttemptCount = in.readString();
        IsViewed = in.readString();
        SubTagID = in.readString();
        TimeLimit = in.readString();
        ShowSectionDropDown = in.readString();
        PassingPoints = in.readString();
        PointsScored = in.readString();
        PointsScoredInPercent = in.readString();
        QuestionsCount = in.readString();
        FeedbacksCount = in.readString();
        IsMandatory = in.readString();
        MandatoryDays = in.readString();
        MandatoryDate = in.readString();
        // The typed lists follow all the leading strings, and each is rebuilt through its element
        // type's CREATOR.
        mArrayListFileInfo = in.createTypedArrayList(FileInfo.CREATOR);
        mArrayListTaskInfo = in.createTypedArrayList(TaskInfo.CREATOR);
        mArrayListQuestions = in.createTypedArrayList(QuizQuestion.CREATOR);

        mArrayListCourses = in.createTypedArrayList(CourseList.CREATOR);
        // The three trailing strings come after the lists, mirroring the tail of writeToParcel.
        AllAttemptedData = in.readString();
        TotalEmployeesAttempted = in.readString();
        ProfileImages = in.readString();
    }

    /**
     * Used to set members of posts that are in JsonObject.
     *
     * @param jsonBroadcast : Post data
     */
    public void dataSetter(JsonObject jsonBroadcast) {

        // The whole parse runs inside one try block. An exception from any step, such as a nested
        // helper, an Integer.parseInt or a malformed configuration entry, is printed and stops
        // parsing there, so every field after the failing point keeps its previous value.
        try {
            // Every scalar key follows the same pattern: a missing key or a JSON null leaves the
            // current value untouched, so calling dataSetter again on an existing object merges
            // rather than resets. getAsString also returns a JSON number or boolean as text, for
            // example 5 becomes "5" and true becomes "true".
            if (jsonBroadcast.has("ArchiveDate") && !jsonBroadcast.get("ArchiveDate").isJsonNull()) {
                this.ArchiveDate = jsonBroadcast.get("ArchiveDate").getAsString();
                // The inner try stops a date that AppUtils.isDateInFuture cannot handle from
                // aborting the rest of dataSetter. The exception is logged and IsArchived keeps
                // its previous value.
                try {
                    // An ArchiveDate that isDateInFuture reports as future gives "0" (not
                    // archived). Any other non-empty date gives "1", and an empty string gives
                    // "0".
                    if (!TextUtils.isEmpty(this.ArchiveDate))
                        IsArchived = AppUtils.isDateInFuture(this.ArchiveDate) ? "0" : "1";
                    else
                        IsArchived = "0";

                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
            if (jsonBroadcast.has("ArchiveTagID") && !jsonBroadcast.get("ArchiveTagID").isJsonNull()) {
                this.ArchiveTagID = jsonBroadcast.get("ArchiveTagID").getAsString();
            }

            // The IDs are read before the FileInfo, TaskInfo, Courses and Questions arrays further
            // down. Those helpers copy getModuleID, getBroadcastID, getGroupID and getTagID into
            // each child they build.
            if (jsonBroadcast.has("ModuleID") && !jsonBroadcast.get("ModuleID").isJsonNull()) {
                this.ModuleID = jsonBroadcast.get("ModuleID").getAsString();
            }
            if (jsonBroadcast.has("SubModuleID") && !jsonBroadcast.get("SubModuleID").isJsonNull()) {
                this.SubModuleID = jsonBroadcast.get("SubModuleID").getAsString();
            }
            if (jsonBroadcast.has("BroadcastID") && !jsonBroadcast.get("BroadcastID").isJsonNull()) {
                this.BroadcastID = jsonBroadcast.get("BroadcastID").getAsString();
            }
            if (jsonBroadcast.has("GroupID") && !jsonBroadcast.get("GroupID").isJsonNull()) {
                this.GroupID = jsonBroadcast.get("GroupID").getAsString();
            }
            if (jsonBroadcast.has("TagID") && !jsonBroadcast.get("TagID").isJsonNull()) {
                this.TagID = jsonBroadcast.get("TagID").getAsString();
            }
            if (jsonBroadcast.has("Title") && !jsonBroadcast.get("Title").isJsonNull()) {
                this.Title = jsonBroadcast.get("Title").getAsString();
            }
            if (jsonBroadcast.has("Description") && !jsonBroadcast.get("Description").isJsonNull()) {
                this.Description = jsonBroadcast.get("Description").getAsString();
            }
            if (jsonBroadcast.has("By") && !jsonBroadcast.get("By").isJsonNull()) {
                this.By = jsonBroadcast.get("By").getAsString();
            }
            if (jsonBroadcast.has("Priority") && !jsonBroadcast.get("Priority").isJsonNull()) {
                this.Priority = jsonBroadcast.get("Priority").getAsString();
            }
            if (jsonBroadcast.has("IsTargettedNotification") && !jsonBroadcast.get("IsTargettedNotification").isJsonNull()) {
                this.IsTargettedNotification = jsonBroadcast.get("IsTargettedNotification").getAsString();
            }
            if (jsonBroadcast.has("GroupType") && !jsonBroadcast.get("GroupType").isJsonNull()) {
                this.GroupType = jsonBroadcast.get("GroupType").getAsString();
            }
            if (jsonBroadcast.has("HideStatsView") && !jsonBroadcast.get("HideStatsView").isJsonNull()) {
                this.HideStatsView = jsonBroadcast.get("HideStatsView").getAsString();
            }
            if (jsonBroadcast.has("ViewCount") && !jsonBroadcast.get("ViewCount").isJsonNull()) {
                this.ViewCount = jsonBroadcast.get("ViewCount").getAsString();
            }
            if (jsonBroadcast.has("LikeCount") && !jsonBroadcast.get("LikeCount").isJsonNull()) {
                this.LikeCount = jsonBroadcast.get("LikeCount").getAsString();
            }
            if (jsonBroadcast.has("CongratulatedCount") && !jsonBroadcast.get("CongratulatedCount").isJsonNull()) {
                this.CongratulatedCount = jsonBroadcast.get("CongratulatedCount").getAsString();
            }
            if (jsonBroadcast.has("ContestDate") && !jsonBroadcast.get("ContestDate").isJsonNull()) {
                this.ContestDate = jsonBroadcast.get("ContestDate").getAsString();
            }
            if (jsonBroadcast.has("UpdatedOn") && !jsonBroadcast.get("UpdatedOn").isJsonNull()) {
                this.UpdatedOn = jsonBroadcast.get("UpdatedOn").getAsString();
            }
            if (jsonBroadcast.has("SentOn") && !jsonBroadcast.get("SentOn").isJsonNull()) {
                this.SentOn = jsonBroadcast.get("SentOn").getAsString();
            }
            if (jsonBroadcast.has("SentDate") && !jsonBroadcast.get("SentDate").isJsonNull()) {
                this.SentDate = jsonBroadcast.get("SentDate").getAsString();
            }
            if (jsonBroadcast.has("SentTime") && !jsonBroadcast.get("SentTime").isJsonNull()) {
                this.SentTime = jsonBroadcast.get("SentTime").getAsString();
            }
            if (jsonBroadcast.has("Type") && !jsonBroadcast.get("Type").isJsonNull()) {
                // Type has to be read before the "Questions" array, because dataSetterForQuestions
                // tags each question with getType().
                this.Type = jsonBroadcast.get("Type").getAsString();
            }
            if (jsonBroadcast.has("IsRead") && !jsonBroadcast.get("IsRead").isJsonNull()) {
                this.IsRead = jsonBroadcast.get("IsRead").getAsString();
            }

            // "IsLiked" is only read when "IsLike" is absent
            if (jsonBroadcast.has("IsLike")) {
                // A present "IsLike" key whose value is JSON null still blocks the "IsLiked"
                // fallback and leaves IsLike unchanged.
                if (!jsonBroadcast.get("IsLike").isJsonNull()) {
                    this.IsLike = jsonBroadcast.get("IsLike").getAsString();
                }
            } else if (jsonBroadcast.has("IsLiked") && !jsonBroadcast.get("IsLiked").isJsonNull()) {
                this.IsLike = jsonBroadcast.get("IsLiked").getAsString();
            }
            // The JSON key is "IsSharing" while the field is IsSharingEnabled; getIsSharingEnabled
            // accepts "true" or "1" in any case.
            if (jsonBroadcast.has("IsSharing") && !jsonBroadcast.get("IsSharing").isJsonNull()) {
                this.IsSharingEnabled = jsonBroadcast.get("IsSharing").getAsString();
            }
            if (jsonBroadcast.has("IsDownloadable") && !jsonBroadcast.get("IsDownloadable").isJsonNull()) {
                this.IsDownloadable = jsonBroadcast.get("IsDownloadable").getAsString();
            }
            if (jsonBroadcast.has("Link") && !jsonBroadcast.get("Link").isJsonNull()) {
                this.Link = jsonBroadcast.get("Link").getAsString();
            }
            if (jsonBroadcast.has("IsExpiryDateSet") && !jsonBroadcast.get("IsExpiryDateSet").isJsonNull()) {
                this.IsExpiryDateSet = jsonBroadcast.get("IsExpiryDateSet").getAsString();
            }
            if (jsonBroadcast.has("ExpiryDate") && !jsonBroadcast.get("ExpiryDate").isJsonNull()) {
                this.ExpiryDate = jsonBroadcast.get("ExpiryDate").getAsString();
            }
            if (jsonBroadcast.has("ExpiryTime") && !jsonBroadcast.get("ExpiryTime").isJsonNull()) {
                this.ExpiryTime = jsonBroadcast.get("ExpiryTime").getAsString();
            }
            if (jsonBroadcast.has("ShowExpiry") && !jsonBroadcast.get("ShowExpiry").isJsonNull()) {
                this.ShowExpiry = jsonBroadcast.get("ShowExpiry").getAsString();
            }
            if (jsonBroadcast.has("UnixTimestamp") && !jsonBroadcast.get("UnixTimestamp").isJsonNull()) {
                this.UnixTimestamp = jsonBroadcast.get("UnixTimestamp").getAsString();
            }
            if (jsonBroadcast.has("ContentExpiry") && !jsonBroadcast.get("ContentExpiry").isJsonNull()) {
                this.ContentExpiry = jsonBroadcast.get("ContentExpiry").getAsString();
            }
            if (jsonBroadcast.has("Sharing") && !jsonBroadcast.get("Sharing").isJsonNull()) {
                this.Sharing = jsonBroadcast.get("Sharing").getAsString();
            }
            if (jsonBroadcast.has("ShareCount") && !jsonBroadcast.get("ShareCount").isJsonNull()) {
                this.ShareCount = jsonBroadcast.get("ShareCount").getAsString();
            }
            if (jsonBroadcast.has("Points") && !jsonBroadcast.get("Points").isJsonNull()) {
                this.Points = jsonBroadcast.get("Points").getAsString();
            }
            if (jsonBroadcast.has("Tags") && !jsonBroadcast.get("Tags").isJsonNull()) {
                this.Tags = jsonBroadcast.get("Tags").getAsString();
            }
            if (jsonBroadcast.has("ActionName") && !jsonBroadcast.get("ActionName").isJsonNull()) {
                this.ActionName = jsonBroadcast.get("ActionName").getAsString();
            }
            if (jsonBroadcast.has("LiveStreamSettings") && !jsonBroadcast.get("LiveStreamSettings").isJsonNull()) {
                this.LiveStreamSettings = jsonBroadcast.get("LiveStreamSettings").getAsString();
            }
            if (jsonBroadcast.has("ChooseSection") && !jsonBroadcast.get("ChooseSection").isJsonNull()) {
                this.ChooseSection = jsonBroadcast.get("ChooseSection").getAsString();
            }
            if (jsonBroadcast.has("LimitedSeats") && !jsonBroadcast.get("LimitedSeats").isJsonNull()) {
                this.LimitedSeats = jsonBroadcast.get("LimitedSeats").getAsString();
            }
            if (jsonBroadcast.has("CommentsSettings") && !jsonBroadcast.get("CommentsSettings").isJsonNull()) {
                this.CommentsSettings = jsonBroadcast.get("CommentsSettings").getAsString();
            }
            if (jsonBroadcast.has("URLSettings") && !jsonBroadcast.get("URLSettings").isJsonNull()) {
                this.URLSettings = jsonBroadcast.get("URLSettings").getAsString();
            }
            if (jsonBroadcast.has("ActionURL") && !jsonBroadcast.get("ActionURL").isJsonNull()) {
                this.ActionURL = jsonBroadcast.get("ActionURL").getAsString();
            }
            if (jsonBroadcast.has("AttemptLimit") && !jsonBroadcast.get("AttemptLimit").isJsonNull()) {
                this.AttemptLimit = jsonBroadcast.get("AttemptLimit").getAsString();
            }
            if (jsonBroadcast.has("AttemptCount") && !jsonBroadcast.get("AttemptCount").isJsonNull()) {
                this.AttemptCount = jsonBroadcast.get("AttemptCount").getAsString();
            }
            if (jsonBroadcast.has("IsViewed") && !jsonBroadcast.get("IsViewed").isJsonNull()) {
                this.IsViewed = jsonBroadcast.get("IsViewed").getAsString();
            }
            if (jsonBroadcast.has("SubTagID") && !jsonBroadcast.get("SubTagID").isJsonNull()) {
                this.SubTagID = jsonBroadcast.get("SubTagID").getAsString();
            }
            if (jsonBroadcast.has("TimeLimit") && !jsonBroadcast.get("TimeLimit").isJsonNull()) {
                this.TimeLimit = jsonBroadcast.get("TimeLimit").getAsString();
            }
            if (jsonBroadcast.has("ShowSectionDropDown") && !jsonBroadcast.get("ShowSectionDropDown").isJsonNull()) {
                this.ShowSectionDropDown = jsonBroadcast.get("ShowSectionDropDown").getAsString();
            }
            if (jsonBroadcast.has("PassingPoints") && !jsonBroadcast.get("PassingPoints").isJsonNull()) {
                this.PassingPoints = jsonBroadcast.get("PassingPoints").getAsString();
            }
            if (jsonBroadcast.has("PointsScored") && !jsonBroadcast.get("PointsScored").isJsonNull()) {
                this.PointsScored = jsonBroadcast.get("PointsScored").getAsString();
            }
            if (jsonBroadcast.has("PointsScoredInPercent") && !jsonBroadcast.get("PointsScoredInPercent").isJsonNull()) {
                this.PointsScoredInPercent = jsonBroadcast.get("PointsScoredInPercent").getAsString();
            }
            if (jsonBroadcast.has("QuestionsCount") && !jsonBroadcast.get("QuestionsCount").isJsonNull()) {
                this.QuestionsCount = jsonBroadcast.get("QuestionsCount").getAsString();
            }
            if (jsonBroadcast.has("FeedbacksCount") && !jsonBroadcast.get("FeedbacksCount").isJsonNull()) {
                this.FeedbacksCount = jsonBroadcast.get("FeedbacksCount").getAsString();
            }

            if (jsonBroadcast.has("ApproverID") && !jsonBroadcast.get("ApproverID").isJsonNull()) {
                this.ApproverID = jsonBroadcast.get("ApproverID").getAsString();
            }
            if (jsonBroadcast.has("ApproverName") && !jsonBroadcast.get("ApproverName").isJsonNull()) {
                this.ApproverName = jsonBroadcast.get("ApproverName").getAsString();
            }

            // Advance Configuration
            if (jsonBroadcast.has("AdvancedConfigurations") && !jsonBroadcast.get("AdvancedConfigurations").isJsonNull() && jsonBroadcast.get("AdvancedConfigurations").isJsonArray()) {
                JsonArray jsonAdvancedArray = jsonBroadcast.get("AdvancedConfigurations").getAsJsonArray();
                dataSetterForAdvanceConfiguration(jsonAdvancedArray);
            }

            // FileInfo
            if (jsonBroadcast.has("FileInfo") && !jsonBroadcast.get("FileInfo").isJsonNull() && jsonBroadcast.get("FileInfo").isJsonArray()) {
                // Parsing files replaces mArrayListFileInfo entirely, and each file also gets a
                // local storage path built from its URLs.
                JsonArray jsonFileInfoArray = jsonBroadcast.get("FileInfo").getAsJsonArray();
                dataSetterForFileInfo(jsonFileInfoArray);
            }

            // TaskInfo
            if (jsonBroadcast.has("TaskInfo") && !jsonBroadcast.get("TaskInfo").isJsonNull() && jsonBroadcast.get("TaskInfo").isJsonArray()) {
                // Parsing tasks replaces mArrayListTaskInfo, and each task gets the IDs read
                // above.
                JsonArray jsonTaskInfoArray = jsonBroadcast.get("TaskInfo").getAsJsonArray();
                dataSetterForTaskInfo(jsonTaskInfoArray);
            }

            // Course List
            if (jsonBroadcast.has("Courses") && !jsonBroadcast.get("Courses").isJsonNull() && jsonBroadcast.get("Courses").isJsonArray()) {
                // Parsing courses also clears mArrayListAllAttemptData.
                JsonArray jsonCoursesArray = jsonBroadcast.get("Courses").getAsJsonArray();
                dataSetterForCourses(jsonCoursesArray);
            }

            // Questions
            mArrayListQuestions.clear();

            if (jsonBroadcast.has("Feedback") && !jsonBroadcast.get("Feedback").isJsonNull() && jsonBroadcast.get("Feedback").isJsonArray()) {
                // Feedback entries are tagged "feedback" and added first. The Questions call then
                // appends to the same list and sorts the combined list again.
                dataSetterForQuestions(jsonBroadcast.get("Feedback").getAsJsonArray(), "feedback");
            }

            if (jsonBroadcast.has("Questions") && !jsonBroadcast.get("Questions").isJsonNull() && jsonBroadcast.get("Questions").isJsonArray()) {
                dataSetterForQuestions(jsonBroadcast.get("Questions").getAsJsonArray(), getType());
            }

            // RTC Live Streaming Configuration setter
            if (jsonBroadcast.has("CanJoin") && !jsonBroadcast.get("CanJoin").isJsonNull()) {
                FirestoreLogger.logDebug(TAG, "RTC Live Streaming set CanJoin parser: " + jsonBroadcast.get("CanJoin").getAsString());
                this.ApproverID = jsonBroadcast.get("CanJoin").getAsString();
            }

            if (jsonBroadcast.has("IsMandatory") && !jsonBroadcast.get("IsMandatory").isJsonNull()) {
                this.IsMandatory = jsonBroadcast.get("IsMandatory").getAsString();
            }
            if (jsonBroadcast.has("MandatoryDays") && !jsonBroadcast.get("MandatoryDays").isJsonNull()) {
                this.MandatoryDays = jsonBroadcast.get("MandatoryDays").getAsString();
            }
            if (jsonBroadcast.has("MandatoryDate") && !jsonBroadcast.get("MandatoryDate").isJsonNull()) {
                this.MandatoryDate = jsonBroadcast.get("MandatoryDate").getAsString();
            }

            if (jsonBroadcast.has("TotalEmployeesAttempted") && !jsonBroadcast.get("TotalEmployeesAttempted").isJsonNull()) {
                this.TotalEmployeesAttempted = jsonBroadcast.get("TotalEmployeesAttempted").getAsString();
            }

            if (jsonBroadcast.has("ProfileImages") && !jsonBroadcast.get("ProfileImages").isJsonNull() && jsonBroadcast.get("ProfileImages").isJsonArray()) {
                // The array is kept as its JSON text rather than parsed into objects; a missing
                // key or a non-array value leaves the previous text, "[]" by default.
                this.ProfileImages = jsonBroadcast.get("ProfileImages").getAsJsonArray().toString();
            }

            if (jsonBroadcast.has("AllAttemptData") && !jsonBroadcast.get("AllAttemptData").isJsonNull() && jsonBroadcast.get("AllAttemptData").isJsonArray()) {
                // Stored as raw JSON text for getAllAttemptData; mArrayListAllAttemptData is not
                // filled from it here.
                this.AllAttemptedData = jsonBroadcast.get("AllAttemptData").getAsJsonArray().toString();
            }

        } catch (Exception e) {
            // Errors are only printed and are not rethrown, so a caller gets no signal that a
            // parse ended partway.
            e.printStackTrace();
        }
    }

    /**
     * Used to set members of Course List that are in JsonObject.
     *
     * @param jsonCourseArray : Parse Course Array
     */
    private void dataSetterForCourses(JsonArray jsonCourseArray) {
        // Clearing both lists makes each call a replacement, not an append; this method clears the
        // attempt list but adds nothing to it.
        mArrayListCourses.clear();
        mArrayListAllAttemptData.clear();

        for (int i = 0; i < jsonCourseArray.size(); i++) {
            CourseList mCourses = new CourseList();
            // ModuleID is set before the course parses its own JSON and BroadcastID after it. As a
            // result, the broadcast ID the course keeps is always this post's, whatever the course
            // JSON holds.
            mCourses.setModuleID(getModuleID());
            mCourses.dataSetter(jsonCourseArray.get(i).getAsJsonObject());
            mCourses.setBroadcastID(getBroadcastID());
            // Sum of every question's points in this course; for example, questions worth "5", "3"
            // and "2" give Points "10". A question with empty or non-numeric points makes
            // Integer.parseInt throw, which ends the whole dataSetter through its outer catch.
            int total_course_points = 0;
            ArrayList<QuizQuestion> mQuizQuestionList = mCourses.getmArrayListQuestions();
            for (int j = 0; j < mQuizQuestionList.size(); j++) {
                // Each question is stamped with the course ID and with the broadcast ID the course
                // holds after the setBroadcastID call above, linking it back to both.
                mQuizQuestionList.get(j).setCourseID(mCourses.getCourseID());
                mQuizQuestionList.get(j).setBroadcastID(mCourses.getBroadcastID());
                total_course_points = total_course_points + Integer.parseInt(mQuizQuestionList.get(j).getPoints());
            }

            //add total points of course which is calculated from all questions
            mCourses.setPoints(String.valueOf(total_course_points));

            mArrayListCourses.add(mCourses);
        }
    }

    /**
     * Here details from jsonFileArray will add in FileInfo; called from
     * {@link #dataSetter(JsonObject)}.
     *
     * @param jsonFileArray : FileInfo
     */
    private void dataSetterForFileInfo(JsonArray jsonFileArray) {
        // Replaces the previous file list rather than merging into it.
        mArrayListFileInfo.clear();
        for (int j = 0; j < jsonFileArray.size(); j++) {
            FileInfo mFileInfo = new FileInfo();

            // The IDs and module name are set before mFileInfo.dataSetter runs, so the file's own
            // parser sees them already in place.
            mFileInfo.setModuleID(getModuleID());
            mFileInfo.setBroadcastID(getBroadcastID());
            mFileInfo.setGroupID(getGroupID());
            mFileInfo.setTagID(getTagID());
            // Integer.parseInt needs a numeric module ID. getModuleID turns an empty value into
            // "0", but any other non-numeric text throws and aborts dataSetter.
            mFileInfo.setModuleName(AppUtils.getModuleNameById(Integer.parseInt(getModuleID())));
            mFileInfo.dataSetter(jsonFileArray.get(j).getAsJsonObject());

            // A file without a priority gets its zero-based position in the array, for example the
            // third file becomes "2", so such files keep the server's order.
            if (TextUtils.isEmpty(mFileInfo.getPriority())) {
                mFileInfo.setPriority(String.valueOf(j));
            }

            // The local path of the downloaded file is built from the remote URL's file name and
            // the type code derived from that URL; false marks it as a main-file path, not a
            // thumbnail.
            String remote_file_name = AppUtils.getFileName(mFileInfo.getRemoteURL());
            int file_type = AppUtils.getUrlFileType(mFileInfo.getRemoteURL());

            String remote_file_path = AppUtils.buildFilePath(file_type, false, remote_file_name);
            mFileInfo.setRemoteURLPath(remote_file_path);

            // The thumbnail path uses a type code taken from the file's declared type rather than
            // from its URL, with true selecting the thumbnail form of the path.
            int thumbnailFileType = AppUtils.getFileTypeCode(mFileInfo.getType());
            String thumbnail_file_name = AppUtils.getFileName(mFileInfo.getThumbnailURL());
            String thumbnailPath = AppUtils.buildFilePath(thumbnailFileType, true, thumbnail_file_name);

            // For type code 9 with a remote URL containing "youtube", the thumbnail name becomes
            // the video ID extracted from the thumbnail URL, and the path is rebuilt with that
            // name.
            if (thumbnailFileType == 9 && mFileInfo.getRemoteURL().contains("youtube")) {
                thumbnail_file_name = AppUtils.extractVideoId(mFileInfo.getThumbnailURL());
                thumbnailPath = AppUtils.buildFilePath(thumbnailFileType, true, thumbnail_file_name);
            }
            mFileInfo.setThumbnailURLPath(thumbnailPath);
            mArrayListFileInfo.add(mFileInfo);
        }
    }

    /**
     * Here details from jsonTaskArray will add in TaskInfo; called from {@link #dataSetter(JsonObject)}.
     *
     * @param jsonTaskArray : TaskInfo
     */
    private void dataSetterForTaskInfo(JsonArray jsonTaskArray) {
        // Replaces the task list. Each task gets this post's four IDs and module name before it
        // parses its own JSON.
        mArrayListTaskInfo.clear();
        for (int j = 0; j < jsonTaskArray.size(); j++) {
            TaskInfo mTaskInfo = new TaskInfo();
            mTaskInfo.setModuleID(getModuleID());
            mTaskInfo.setBroadcastID(getBroadcastID());
            mTaskInfo.setGroupID(getGroupID());
            mTaskInfo.setTagID(getTagID());
            // Same numeric module ID requirement as for files: non-numeric text other than empty
            // throws and ends dataSetter.
            mTaskInfo.setModuleName(AppUtils.getModuleNameById(Integer.parseInt(getModuleID())));
            mTaskInfo.dataSetter(jsonTaskArray.get(j).getAsJsonObject());

            mArrayListTaskInfo.add(mTaskInfo);
        }
    }

    /**
     * Here details from jsonQuizArray will add in QuizQuestion; called from {@link #dataSetter(JsonObject)}.
     *
     * @param jsonQuizArray : QuizJson data
     * @param QuestionType  : Question Type set on every parsed question.
     */
    private void dataSetterForQuestions(JsonArray jsonQuizArray, String QuestionType) {
        // Appends rather than replaces; dataSetter clears the list once, then calls this for
        // feedback and again for questions.
        for (int j = 0; j < jsonQuizArray.size(); j++) {
            QuizQuestion mQuestion = new QuizQuestion();

            mQuestion.setModuleID(getModuleID());
            mQuestion.setBroadcastID(getBroadcastID());
            mQuestion.setGroupID(getGroupID());
            // The question type is set before the question parses its JSON, so the caller's label,
            // "feedback" or the post Type, is in place during parsing.
            mQuestion.setQuestionType(QuestionType);

            mQuestion.dataSetter(jsonQuizArray.get(j).getAsJsonObject());

            mArrayListQuestions.add(mQuestion);
        }

        // Sorting after each call means the final order comes from QuizQuestionSort applied to the
        // merged feedback and quiz items, not from the order they arrived in.
        if (!mArrayListQuestions.isEmpty()) {
            Collections.sort(mArrayListQuestions, new QuizQuestion.QuizQuestionSort());
        }
    }

    /**
     * here getting the all the Advance configuration.
     *
     * @param jsonAdvancedArray : Advanced configuration entries
     */
    private void dataSetterForAdvanceConfiguration(JsonArray jsonAdvancedArray) {

        // Each entry needs a ConfigurationID object holding ConfigurationType, plus a
        // ConfigurationValue. A missing part throws, the exception reaches dataSetter's catch, and
        // everything dataSetter would have parsed after AdvancedConfigurations is skipped.
        for (int j = 0; j < jsonAdvancedArray.size(); j++) {

            JsonObject jsonAdvanceConfigData = jsonAdvancedArray.get(j).getAsJsonObject();

            String categarey = jsonAdvanceConfigData.get("ConfigurationID").getAsJsonObject().get("ConfigurationType").getAsString();

            // Types are matched ignoring case, and unknown types are ignored. When two entries
            // share a type, the later one wins because it is assigned last.
            if (categarey.equalsIgnoreCase("content-expiry")) {
                this.ContentExpiry = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("content-sharing")) {
                this.IsSharingEnabled = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("content-action")) {
                this.ActionName = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("linked-broadcast")) {
                this.LinkedBroadcast = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("comment-settings")) {
                // This branch and setIsCommentEnabled are the only places where IsCommentEnabled
                // gets a value.
                this.IsCommentEnabled = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("content-action-url")) {
                this.ActionURL = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("conference-limited-seats")) {
                this.LimitedSeats = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("checklist-manager-selection")) {
                this.TodoManagerSelection = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            } else if (categarey.equalsIgnoreCase("content-certificate-passing-percentage")) {
                this.CertificatePassingPercentage = jsonAdvanceConfigData.get("ConfigurationValue").getAsString();
            }
        }

    }

    // Builds display rows (score, percent, pass/fail, attempts) from the raw attempt entries
    private void dataSetterForAllAttemptData(JsonArray jsonAllAttemptDataArray) {
        try {
            Gson gson = new Gson();

            ArrayList<AllAttemptData> attemptData = new ArrayList<>();
            for (JsonElement object : jsonAllAttemptDataArray) {
                attemptData.add(gson.fromJson(object.getAsJsonObject(), AllAttemptData.class));
            }

            ArrayList<AllAttemptData> data_list = new ArrayList<>();

            for (int i = 0; i < attemptData.size(); i++) {
                AllAttemptData obj = attemptData.get(i);

                String total_points = String.valueOf(obj.getTotalPoints());
                String points_scored = obj.getScoredPoints();
                String points_scored_out_of = points_scored + "/" + total_points;

                Integer passingPoint = obj.getPassingPoints();
                passingPoint = passingPoint != null ? passingPoint : 0;

                String pass_fail = Integer.parseInt(points_scored) > passingPoint ? "Pass" : "Fail";

                String points_scored_percent = "0";
                if (points_scored != null && !points_scored.isEmpty() && !total_points.isEmpty() && !total_points.equals("0")) {
                    points_scored_percent = String.valueOf((int) ((Double.parseDouble(String.valueOf(Integer.parseInt(points_scored))) / Double.parseDouble(String.valueOf(Integer.parseInt(total_points)))) * 100));
                }

                Integer successCount = obj.getCorrectQuestions();
                successCount = successCount != null ? successCount : 0;
                String attempt_count = String.format(Locale.getDefault(), "%02d", obj.getTotalQuestions());

                AllAttemptData all_data = new AllAttemptData();
                all_data.setModuleId(obj.getModuleId());
                all_data.setBroadcastID(obj.getBroadcastID());
                all_data.setCorrectAnswers(successCount + " / " + attempt_count);
                all_data.setPointsScoredInPercent(points_scored_percent + "%");
                all_data.setScoredPoints(points_scored_out_of);
                all_data.setAvgTime("");
                all_data.setTimeTaken(obj.getTimeTaken());
                all_data.setSubmitTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                all_data.setQuizResult(pass_fail);
                all_data.setAttemptNumber(i + 1);
                data_list.add(all_data);
            }
            mArrayListAllAttemptData.clear();
            mArrayListAllAttemptData.addAll(data_list);
            FirestoreLogger.logDebug(TAG, "AllAttemptData -> " + mArrayListAllAttemptData);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public String getActionName() {
        return ActionName;
    }

    public String getActionURL() {
        return ActionURL;
    }

    /**
     * Returns the raw JSON text stored from "AllAttemptData", defaulting to "[]", not the
     * mArrayListAllAttemptData list.
     */
    public String getAllAttemptData() {
        return AllAttemptedData;
    }

    public String getApproverID() {
        return ApproverID;
    }

    public String getApproverName() {
        return ApproverName;
    }

    public String getArchiveDate() {
        return ArchiveDate;
    }

    public String getArchiveTagID() {
        return ArchiveTagID;
    }

    public String getAttemptCount() {
        return AttemptCount;
    }

    public String getAttemptLimit() {
        return AttemptLimit;
    }

    /**
     * An empty or null BroadcastID becomes "0" and is stored, so after the first read the field is
     * never empty. The file, task and question helpers copy this value into their children.
     */
    public String getBroadcastID() {
        if (TextUtils.isEmpty(BroadcastID))
            BroadcastID = "0";

        return BroadcastID;
    }

    public String getBy() {
        return By;
    }

    /**
     * Stores and returns "-1" when unset, which keeps "no percentage configured" apart from a real
     * value of "0".
     */
    public String getCertificatePassingPercentage() {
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
        return CongratulatedCount;
    }

    /**
     * Returns the expiry converted to epoch milliseconds as text, not the stored raw value.
     * isContentExpired parses this result as a long.
     */
    public String getContentExpiry() {
        return String.valueOf(AppUtils.parseDateTimeMillis(ContentExpiry));
    }

    public String getContestDate() {
        return ContestDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getExpiryTime() {
        return ExpiryTime;
    }

    /**
     * An unset count reads as "0" and is stored back, so callers can parse it as a number.
     */
    public String getFeedbacksCount() {
        if (TextUtils.isEmpty(FeedbacksCount))
            FeedbacksCount = "0";

        return FeedbacksCount;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getGroupType() {
        return GroupType;
    }

    public String getHideStatsView() {
        return HideStatsView;
    }

    /**
     * An empty status counts as not archived and is stored as "0". Only "1" or "true", in any
     * case, mean archived.
     */
    public boolean getIsArchived() {
        if (TextUtils.isEmpty(IsArchived)) IsArchived = "0";
        return IsArchived.equalsIgnoreCase("1") || IsArchived.equalsIgnoreCase("true");
    }

    /**
     * "true" or "1" in any case enable comments; "false", "0", empty or any other text read as
     * disabled.
     */
    public boolean getIsCommentEnabled() {
        return IsCommentEnabled.equalsIgnoreCase("true") || IsCommentEnabled.equalsIgnoreCase("1");
    }

    public String getIsDownloadable() {
        return IsDownloadable;
    }

    public String getIsExpiryDateSet() {
        return IsExpiryDateSet;
    }

    /**
     * Accepts the same "true" or "1" forms that setIsLike(boolean) and the "IsLike" or "IsLiked"
     * JSON keys can store.
     */
    public boolean getIsLike() {
        return IsLike.equalsIgnoreCase("true") || IsLike.equalsIgnoreCase("1");
    }

    public String getIsMandatory() {
        return IsMandatory;
    }

    public boolean getIsRead() {
        return IsRead.equalsIgnoreCase("true") || IsRead.equalsIgnoreCase("1");
    }

    public boolean getIsSharingEnabled() {
        return IsSharingEnabled.equalsIgnoreCase("true") || IsSharingEnabled.equalsIgnoreCase("1");
    }

    public String getIsTargettedNotification() {
        return IsTargettedNotification;
    }

    public String getIsViewed() {
        return IsViewed;
    }

    /**
     * An unset value reads as not viewed and is stored as "0".
     */
    public boolean getIsViewedCertificateDialog() {
        if (TextUtils.isEmpty(IsViewedCertificateDialog)) {
            IsViewedCertificateDialog = "0";
        }
        return IsViewedCertificateDialog.equalsIgnoreCase("true") || IsViewedCertificateDialog.equalsIgnoreCase("1");
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getLimitedSeats() {
        return LimitedSeats;
    }

    public String getLink() {
        return Link;
    }

    public String getLinkedBroadcast() {
        return LinkedBroadcast;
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

    /**
     * The default "0" is numeric, which lets Integer.parseInt in the file and task helpers succeed
     * for a post with no module ID.
     */
    public String getModuleID() {
        if (TextUtils.isEmpty(ModuleID))
            ModuleID = "0";

        return ModuleID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public String getPassingPoints() {
        return PassingPoints;
    }

    public String getPoints() {
        return Points;
    }

    public String getPointsScored() {
        return PointsScored;
    }

    public String getPointsScoredInPercent() {
        return PointsScoredInPercent;
    }

    /**
     * An unset priority reads as "0" and is stored back.
     */
    public String getPriority() {
        if (TextUtils.isEmpty(Priority))
            Priority = "0";

        return Priority;
    }

    public String getProfileImages() {
        return ProfileImages;
    }

    /**
     * An unset question count reads as "0" and is stored back.
     */
    public String getQuestionsCount() {
        if (TextUtils.isEmpty(QuestionsCount))
            QuestionsCount = "0";

        return QuestionsCount;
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
        return ShareCount;
    }

    public String getSharing() {
        return Sharing;
    }

    public String getShowExpiry() {
        return ShowExpiry;
    }

    public String getShowSectionDropDown() {
        return ShowSectionDropDown;
    }

    /**
     * An unset sub-module ID reads as "0" and is stored back, like the module ID.
     */
    public String getSubModuleID() {
        if (TextUtils.isEmpty(SubModuleID))
            SubModuleID = "0";

        return SubModuleID;
    }

    public String getSubTagID() {
        return SubTagID;
    }

    public String getTagID() {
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
        return TimeLimit;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Unset reads as false and is stored as "0"; "true" or "1" in any case mean selected.
     */
    public boolean getTodoManagerSelection() {
        if (TextUtils.isEmpty(TodoManagerSelection)) {
            TodoManagerSelection = "0";
        }
        return TodoManagerSelection.equalsIgnoreCase("true") || TodoManagerSelection.equalsIgnoreCase("1");
    }

    public String getTotalEmployeesAttempted() {
        return TotalEmployeesAttempted;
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

    public String getViewCount() {
        return ViewCount;
    }

    public void setActionName(String actionname) {
        this.ActionName = actionname;
    }

    public void setActionURL(String actionURL) {
        this.ActionURL = actionURL;
    }

    /**
     * The setter name differs from the getter, getAllAttemptData, but both use the same
     * AllAttemptedData field; it expects JSON array text.
     */
    public void setAllAttemptedData(String allAttemptedData) {
        AllAttemptedData = allAttemptedData;
    }

    public void setApproverID(String approverID) {
        ApproverID = approverID;
    }

    public void setApproverName(String approverName) {
        ApproverName = approverName;
    }

    public void setArchiveDate(String pArchiveDate) {
        this.ArchiveDate = pArchiveDate;
    }

    public void setArchiveTagID(String pArchiveTagID) {
        this.ArchiveTagID = pArchiveTagID;
    }

    public void setAttemptCount(String AttemptCount) {
        this.AttemptCount = AttemptCount;
    }

    public void setAttemptLimit(String AttemptLimit) {
        this.AttemptLimit = AttemptLimit;
    }

    /**
     * An empty value stored here is replaced with "0" the next time getBroadcastID is called.
     */
    public void setBroadcastID(String pBroadcastID) {
        this.BroadcastID = pBroadcastID;
    }

    public void setBy(String pBy) {
        this.By = pBy;
    }

    public void setCertificatePassingPercentage(String certificatePassingPercentage) {
        CertificatePassingPercentage = certificatePassingPercentage;
    }

    public void setChooseSection(String chooseSection) {
        ChooseSection = chooseSection;
    }

    public void setCommentsSettings(String commentsSettings) {
        CommentsSettings = commentsSettings;
    }

    public void setCongratulatedCount(String pCongratulatedCount) {
        this.CongratulatedCount = pCongratulatedCount;
    }

    /**
     * Takes the raw value; conversion to milliseconds happens only in getContentExpiry.
     */
    public void setContentExpiry(String ContentExpiry) {
        this.ContentExpiry = ContentExpiry;
    }

    public void setContestDate(String pContestDate) {
        this.ContestDate = pContestDate;
    }

    public void setDescription(String pDescription) {
        this.Description = pDescription;
    }

    public void setExpiryDate(String ExpiryDate) {
        this.ExpiryDate = ExpiryDate;
    }

    public void setExpiryTime(String ExpiryTime) {
        this.ExpiryTime = ExpiryTime;
    }

    public void setFeedbacksCount(String feedbacksCount) {
        FeedbacksCount = feedbacksCount;
    }

    public void setGroupID(String pGroupID) {
        this.GroupID = pGroupID;
    }

    public void setGroupType(String pGroupType) {
        this.GroupType = pGroupType;
    }

    public void setHideStatsView(String pHideStatsView) {
        this.HideStatsView = pHideStatsView;
    }

    /**
     * Overrides the value dataSetter derives from ArchiveDate, until a later dataSetter call that
     * carries an "ArchiveDate" key.
     */
    public void setIsArchived(String IsArchived) {
        this.IsArchived = IsArchived;
    }

    /**
     * The public boolean form stores "true" or "false", which getIsCommentEnabled accepts. The
     * string overload is private, so outside code can only set one of those two values.
     */
    public void setIsCommentEnabled(boolean isCommentEnabled) {
        setIsCommentEnabled(String.valueOf(isCommentEnabled));
    }

    private void setIsCommentEnabled(String isCommentEnabled) {
        this.IsCommentEnabled = isCommentEnabled;
    }

    public void setIsDownloadable(String pIsDownloadable) {
        this.IsDownloadable = pIsDownloadable;
    }

    public void setIsExpiryDateSet(String IsExpiryDateSet) {
        this.IsExpiryDateSet = IsExpiryDateSet;
    }

    /**
     * Stores "true" or "false" through the private string overload, matching what getIsLike
     * checks.
     */
    public void setIsLike(boolean isLike) {
        setIsLike(String.valueOf(isLike));
    }

    private void setIsLike(String isLike) {
        this.IsLike = isLike;
    }

    public void setIsMandatory(String isMandatory) {
        IsMandatory = isMandatory;
    }

    /**
     * Stores "true" or "false" through the private string overload, matching what getIsRead
     * checks.
     */
    public void setIsRead(boolean isRead) {
        setIsRead(String.valueOf(isRead));
    }

    private void setIsRead(String isRead) {
        this.IsRead = isRead;
    }

    /**
     * Stores "true" or "false", the same field that the "IsSharing" key and the "content-sharing"
     * configuration entry write.
     */
    public void setIsSharingEnabled(boolean isSharingEnabled) {
        setIsSharingEnabled(String.valueOf(isSharingEnabled));
    }

    private void setIsSharingEnabled(String isSharingEnabled) {
        this.IsSharingEnabled = isSharingEnabled;
    }

    public void setIsTargettedNotification(String pIsTargettedNotification) {
        this.IsTargettedNotification = pIsTargettedNotification;
    }

    public void setIsViewed(String IsViewed) {
        this.IsViewed = IsViewed;
    }

    public void setIsViewedCertificateDialog(String isViewed) {
        IsViewedCertificateDialog = isViewed;
    }

    public void setLikeCount(String pLikeCount) {
        this.LikeCount = pLikeCount;
    }

    public void setLimitedSeats(String limitedSeats) {
        LimitedSeats = limitedSeats;
    }

    public void setLink(String pLink) {
        this.Link = pLink;
    }

    public void setLinkedBroadcast(String linkedBroadcast) {
        LinkedBroadcast = linkedBroadcast;
    }

    public void setLiveStreamSettings(String liveStreamSettings) {
        LiveStreamSettings = liveStreamSettings;
    }

    public void setMandatoryDate(String mandatoryDate) {
        MandatoryDate = mandatoryDate;
    }

    public void setMandatoryDays(String mandatoryDays) {
        MandatoryDays = mandatoryDays;
    }

    public void setModuleID(String pModuleID) {
        this.ModuleID = pModuleID;
    }

    public void setModuleName(String pModuleName) {
        this.ModuleName = pModuleName;
    }

    public void setPassingPoints(String passingPoints) {
        PassingPoints = passingPoints;
    }

    public void setPoints(String Points) {
        this.Points = Points;
    }

    public void setPointsScored(String pointsScored) {
        PointsScored = pointsScored;
    }

    public void setPointsScoredInPercent(String pointsScoredInPercent) {
        PointsScoredInPercent = pointsScoredInPercent;
    }

    public void setPriority(String pPriority) {
        this.Priority = pPriority;
    }

    public void setProfileImages(String profileImages) {
        ProfileImages = profileImages;
    }

    public void setQuestionsCount(String questionsCount) {
        QuestionsCount = questionsCount;
    }

    public void setSentDate(String sentDate) {
        this.SentDate = sentDate;
    }

    public void setSentOn(String pSentOn) {
        this.SentOn = pSentOn;
    }

    public void setSentTime(String pSentTime) {
        this.SentTime = pSentTime;
    }

    public void setShareCount(String pShareCount) {
        this.ShareCount = pShareCount;
    }

    public void setSharing(String Sharing) {
        this.Sharing = Sharing;
    }

    public void setShowExpiry(String showExpiry) {
        ShowExpiry = showExpiry;
    }

    public void setShowSectionDropDown(String showSectionDropDown) {
        ShowSectionDropDown = showSectionDropDown;
    }

    public void setSubModuleID(String pSubModuleID) {
        this.SubModuleID = pSubModuleID;
    }

    public void setSubTagID(String subTagID) {
        SubTagID = subTagID;
    }

    public void setTagID(String pTagID) {
        this.TagID = pTagID;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    public void setThumbLink(String ThumbLink) {
        this.ThumbLink = ThumbLink;
    }

    public void setThumbPath(String ThumbPath) {
        this.ThumbPath = ThumbPath;
    }

    public void setTimeLimit(String timeLimit) {
        TimeLimit = timeLimit;
    }

    public void setTitle(String pTitle) {
        this.Title = pTitle;
    }

    public void setTodoManagerSelection(String todoManagerSelection) {
        TodoManagerSelection = todoManagerSelection;
    }

    public void setTotalEmployeesAttempted(String totalEmployeesAttempted) {
        TotalEmployeesAttempted = totalEmployeesAttempted;
    }

    public void setType(String pType) {
        this.Type = pType;
    }

    public void setURLSettings(String URLSettings) {
        this.URLSettings = URLSettings;
    }

    public void setUnixTimestamp(String unixTimestamp) {
        UnixTimestamp = unixTimestamp;
    }

    public void setUpdatedOn(String pUpdatedOn) {
        this.UpdatedOn = pUpdatedOn;
    }

    public void setViewCount(String pViewCount) {
        this.ViewCount = pViewCount;
    }

    /**
     * The converted expiry is parsed as milliseconds since the epoch and compared with the current
     * clock.
     */
    public boolean isContentExpired() {
        String ExpiryTime = getContentExpiry();

        // An empty converted value or "0" is treated as having no expiry, so the post never counts
        // as expired.
        if (TextUtils.isEmpty(ExpiryTime))
            return false;
        else if (ExpiryTime.equalsIgnoreCase("0"))
            return false;

        // Strict less-than: an expiry equal to the current millisecond is not yet expired, while
        // one even 1 ms earlier is.
        return Long.parseLong(ExpiryTime) < Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes appear in this post.
     */
    public ArrayList<AllAttemptData> getmArrayListAllAttemptData() {
        return mArrayListAllAttemptData;
    }

    public void setmArrayListAllAttemptData(ArrayList<AllAttemptData> mArrayListAllAttemptData) {
        this.mArrayListAllAttemptData = mArrayListAllAttemptData;
    }

    /**
     * Live list: changes by the caller appear here and are written by writeToParcel.
     */
    public ArrayList<CourseList> getmArrayListCourses() {
        return mArrayListCourses;
    }

    public void setmArrayListCourses(ArrayList<CourseList> mArrayListCourses) {
        this.mArrayListCourses = mArrayListCourses;
    }

    public ArrayList<FileInfo> getmArrayListFileInfo() {
        return mArrayListFileInfo;
    }

    public void setmArrayListFileInfo(ArrayList<FileInfo> mArrayListFileInfo) {
        this.mArrayListFileInfo = mArrayListFileInfo;
    }

    /**
     * Live list holding feedback and quiz questions together, sorted by QuizQuestionSort when
     * dataSetter built it.
     */
    public ArrayList<QuizQuestion> getmArrayListQuestions() {
        return mArrayListQuestions;
    }

    public void setmArrayListQuestions(ArrayList<QuizQuestion> mArrayListQuestions) {
        this.mArrayListQuestions = mArrayListQuestions;
    }

    public ArrayList<TaskInfo> getmArrayListTaskInfo() {
        return mArrayListTaskInfo;
    }

    public void setmArrayListTaskInfo(ArrayList<TaskInfo> mArrayListTaskInfo) {
        this.mArrayListTaskInfo = mArrayListTaskInfo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, which must read every string and
        // list back at the same position.
        dest.writeString(ArchiveDate);
        dest.writeString(ArchiveTagID);
        dest.writeString(IsArchived);
        dest.writeString(ModuleID);
        dest.writeString(SubModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(GroupID);
        dest.writeString(TagID);
        dest.writeString(GroupType);
        dest.writeString(ModuleName);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(By);
        dest.writeString(Priority);
        dest.writeString(IsTargettedNotification);
        dest.writeString(HideStatsView);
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
        dest.writeString(TodoManagerSelection);
        dest.writeString(CertificatePassingPercentage);

        dest.writeString(IsViewedCertificateDialog);
        dest.writeString(ApproverID);
        dest.writeString(ApproverName);
        dest.writeString(CommentsSettings);
        dest.writeString(URLSettings);
        dest.writeString(ActionURL);
        dest.writeString(LinkedBroadcast);
        dest.writeString(AttemptLimit);
        dest.writeString(AttemptCount);
        dest.writeString(IsViewed);
        dest.writeString(SubTagID);
        dest.writeString(TimeLimit);
        dest.writeString(ShowSectionDropDown);
        dest.writeString(PassingPoints);
        dest.writeString(PointsScored);
        dest.writeString(PointsScoredInPercent);
        dest.writeString(QuestionsCount);
        dest.writeString(FeedbacksCount);
        dest.writeString(IsMandatory);
        dest.writeString(MandatoryDays);
        dest.writeString(MandatoryDate);
        // Lists are written with writeTypedList and read back with createTypedArrayList and each
        // element type's CREATOR.
        dest.writeTypedList(mArrayListFileInfo);
        dest.writeTypedList(mArrayListTaskInfo);
        dest.writeTypedList(mArrayListQuestions);
        dest.writeTypedList(mArrayListCourses);
        dest.writeString(AllAttemptedData);
        dest.writeString(TotalEmployeesAttempted);
        dest.writeString(ProfileImages);
    }

    /**
     * Android rebuilds posts from a Parcel through this object, which delegates to the Parcel
     * constructor. newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<BaseBroadcast> CREATOR = new Creator<BaseBroadcast>() {
        @Override
        public BaseBroadcast createFromParcel(Parcel in) {
            return new BaseBroadcast(in);
        }

        @Override
        public BaseBroadcast[] newArray(int size) {
            return new BaseBroadcast[size];
        }
    };
}
