/*
 * Extends BaseBroadcast with three comment fields. dataSetter fills them after the base fields.
 * insertIntoDatabase flattens everything into one ContentValues row whose keys are the broadcast
 * table's column names, and saveValuesIntoDatabase writes that row through CacheManager after the
 * attached FileInfo rows. The two comment arrays go into the row as JSON text. Errors while
 * parsing or building the row are logged through FirestoreLogger rather than thrown to the caller.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FirestoreLogger;

/**
 * Broadcast subtype for announcements (image, video, audio, document, text, targeted
 * notification...): the BaseBroadcast fields plus the comment count, the recent comments and the
 * comments that came with the post.
 */
public class Announcement extends BaseBroadcast {

    /**
     * Log tag passed to FirestoreLogger by dataSetter and insertIntoDatabase.
     */
    private static final String TAG = "Announcement";

    /**
     * These defaults mean a post sent without comment data still yields "0" and "[]" in its row.
     */
    private String TotalBroadcastComments = "0";
    private JsonArray RecentComment = new JsonArray();
    private JsonArray BroadcastComments = new JsonArray();

    public String getTotalBroadcastComments() {
        return TotalBroadcastComments;
    }

    /** The recent comments as JSON array text. */
    public String getRecentComment() {
        return RecentComment.toString();
    }

    /**
     * Returns the held array itself, so changes a caller makes to it appear in the next row built
     * by insertIntoDatabase.
     */
    public JsonArray getBroadcastComments() {
        return BroadcastComments;
    }

    @Override
    public void dataSetter(JsonObject converted) {
        try {
            // The base fields are parsed first; an exception escaping the base method skips the
            // three fields below, and the catch here logs it.
            super.dataSetter(converted);
            // Any non-null value is taken as text, so a number such as 5 is stored as "5".
            if (converted.has("TotalBroadcastComments") && !converted.get("TotalBroadcastComments").isJsonNull()) {
                TotalBroadcastComments = converted.get("TotalBroadcastComments").getAsString();
            }
            // Only a real JSON array replaces the field; a null, string or object value leaves the
            // previous array. This is stricter than the count above, which accepts any non-null
            // value.
            if (converted.has("RecentComment") && converted.get("RecentComment").isJsonArray()) {
                // Gson's getAsJsonArray returns the element itself, so this bean and the parsed
                // object share the same array.
                RecentComment = converted.getAsJsonArray("RecentComment");
            }
            if (converted.has("BroadcastComments") && converted.get("BroadcastComments").isJsonArray()) {
                BroadcastComments = converted.getAsJsonArray("BroadcastComments");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The broadcast row for this announcement. If a getter throws, the columns filled so far are
     * returned.
     */
    public ContentValues insertIntoDatabase() {
        // If a getter throws part way, the keys already put stay in the row and the rest are
        // missing; the caller still receives the partial values.
        ContentValues values = new ContentValues();
        try {
            values.put("_moduleid", getModuleID());
            values.put("_broadcastid", getBroadcastID());
            values.put("_title", getTitle());
            values.put("_description", getDescription());
            values.put("_by", getBy());
            values.put("_priority", getPriority());
            values.put("_grouptype", getGroupType());
            values.put("_groupid", getGroupID());
            values.put("_tagid", getTagID());
            values.put("_subtagid", getSubTagID());
            values.put("_viewcount", getViewCount());
            values.put("_likecount", getLikeCount());
            values.put("_senton", getSentOn());
            values.put("_sentdate", getSentDate());
            values.put("_senttime", getSentTime());
            values.put("_type", getType());
            values.put("_isread", getIsRead());
            values.put("_islike", getIsLike());
            values.put("_issharingenabled", getIsSharingEnabled());
            values.put("_iscommentenabled", getIsCommentEnabled());
            values.put("_isdownloadable", getIsDownloadable());
            values.put("_istargettednotification", getIsTargettedNotification());
            values.put("_link", getLink());
            values.put("_thumbpath", getThumbPath());
            values.put("_thumblink", getThumbLink());
            values.put("_isexpirydateset", getIsExpiryDateSet());
            values.put("_expirydate", getExpiryDate());
            values.put("_expirytime", getExpiryTime());
            values.put("_showexpiry", getShowExpiry());
            values.put("_unixtimestamp", getUnixTimestamp());
            values.put("_contentexpiry", getContentExpiry());
            values.put("_sharing", getSharing());
            values.put("_sharecount", getShareCount());
            values.put("_points", getPoints());
            values.put("_tags", getTags());
            values.put("_actionurl", getActionURL());
            values.put("_linkedbroadcast", getLinkedBroadcast());
            values.put("_approverid", getApproverID());
            values.put("_isarchived", getIsArchived());
            values.put("_archivedate", getArchiveDate());
            values.put("_archivetagid", getArchiveTagID());
            values.put("_hidestatsview", getHideStatsView());
            values.put("_is_mandatory", getIsMandatory());
            values.put("_mandatory_days", getMandatoryDays());
            values.put("_mandatory_date", getMandatoryDate());
            // The arrays are serialised here, so an announcement with no comments stores "[]".
            values.put("_broadcastcomments", BroadcastComments.toString());
            // The count is stored as the string it was parsed as, not as a number.
            values.put("_totalbroadcastcomments", TotalBroadcastComments);
            values.put("_recentcomment", RecentComment.toString());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return values;
    }

    /**
     * Saves the attached file rows first, then the broadcast row; only the broadcast save tells
     * completionListener.
     */
    public void saveValuesIntoDatabase(ContentResolver resolver, CompletionListener completionListener) {
        ArrayList<FileInfo> files = getmArrayListFileInfo();
        for (int i = 0; i < files.size(); i++) {
            // Each attachment row goes to FileContract's table with a null listener; every save in
            // this method passes false and "" for the same two arguments.
            CacheManager.getInstance2().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, files.get(i).insertIntoDatabase(), false, "", null);
        }
        // insertIntoDatabase is called at save time, so the row reflects the fields as they are
        // when the save runs.
        CacheManager.getInstance2().saveValues(ApplicationLoader.getAppContext(), resolver, BroadcastContract2.CONTENT_URI, insertIntoDatabase(), false, "", completionListener);
    }
}
