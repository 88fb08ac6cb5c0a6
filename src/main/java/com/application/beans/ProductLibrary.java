/*
 * Extends the broadcast base class with six content strings, fills them from a Gson JsonObject,
 * and turns the whole item into ContentValues for local storage. dataSetter copies known keys into
 * fields and also pushes the content id, title and description into the base class;
 * insertIntoDatabase then reads both base and local getters into one row. saveValuesIntoDatabase
 * writes that row and then one row per attached FileInfo through CacheManager, so dataSetter
 * should run before saving for the content columns to hold parsed data.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.BroadcastContract;
import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.FileContract;

public class ProductLibrary extends BaseBroadcast implements Parcelable {
    private static final String TAG = "ProductLibrary";
    /**
     * Every content field starts as an empty string, so a key absent from the JSON leaves ""
     * rather than null in the stored row.
     */
    private String ContentID = "";
    private String ContentTitle = "";
    private String ContentDescription = "";
    private String ContentText = "";
    private String ContentAccess = "";
    private String ApprovalStatus = "";

    @Override
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("ContentID")
                    && !jsonObject.get("ContentID").isJsonNull()) {
                ContentID = jsonObject.get("ContentID").getAsString();
                // The broadcast id is set from ContentID before the base-class parse of the same
                // object runs.
                setBroadcastID(ContentID);
            }
            super.dataSetter(jsonObject);
            if (jsonObject.has("ContentTitle")
                    && !jsonObject.get("ContentTitle").isJsonNull()) {
                ContentTitle = jsonObject.get("ContentTitle").getAsString();
                // Title and description are applied after super.dataSetter, so these are the last
                // values given to setTitle and setDescription when the keys are present.
                setTitle(ContentTitle);
            }
            if (jsonObject.has("ContentDescription")
                    && !jsonObject.get("ContentDescription").isJsonNull()) {
                ContentDescription = jsonObject.get("ContentDescription").getAsString();
                setDescription(ContentDescription);
            }
            if (jsonObject.has("ContentText")
                    && !jsonObject.get("ContentText").isJsonNull()) {
                // ContentText, ContentAccess and ApprovalStatus stay local; they reach the
                // database only through their own getters in insertIntoDatabase.
                ContentText = jsonObject.get("ContentText").getAsString();
            }
            if (jsonObject.has("ContentAccess")
                    && !jsonObject.get("ContentAccess").isJsonNull()) {
                ContentAccess = jsonObject.get("ContentAccess").getAsString();
            }
            if (jsonObject.has("ApprovalStatus")
                    && !jsonObject.get("ApprovalStatus").isJsonNull()) {
                ApprovalStatus = jsonObject.get("ApprovalStatus").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    public String getContentAccess() {
        return ContentAccess;
    }

    public String getContentText() {
        return ContentText;
    }

    /**
     * Builds the database row for this item.
     *
     * @return the column values
     */
    public ContentValues insertIntoDatabase() {
        ContentValues cv = new ContentValues();
        // The keys are literal column names for the row saved to BroadcastContract2.CONTENT_URI. An
        // exception partway through returns the values put so far.
        try {
            cv.put("_moduleid", getModuleID());
            cv.put("_broadcastid", getBroadcastID());
            cv.put("_grouptype", getGroupType());
            cv.put("_groupid", getGroupID());
            cv.put("_tagid", getTagID());
            cv.put("_title", getTitle());
            cv.put("_description", getDescription());
            cv.put("_by", getBy());
            cv.put("_sentdate", getSentDate());
            cv.put("_senttime", getSentTime());
            cv.put("_type", getType());
            cv.put("_viewcount", getViewCount());
            cv.put("_likecount", getLikeCount());
            cv.put("_sharecount", getShareCount());
            cv.put("_isread", getIsRead());
            cv.put("_islike", getIsLike());
            cv.put("_issharingenabled", getIsSharingEnabled());
            cv.put("_isdownloadable", getIsDownloadable());
            cv.put("_isexpirydateset", getIsExpiryDateSet());
            cv.put("_expirydate", getExpiryDate());
            cv.put("_expirytime", getExpiryTime());
            cv.put("_showexpiry", getShowExpiry());
            cv.put("_linkedbroadcast", getLinkedBroadcast());
            cv.put("_unixtimestamp", getUnixTimestamp());
            cv.put("_contentexpiry", getContentExpiry());
            cv.put("_contestdate", getContestDate());
            cv.put("_updatedon", getUpdatedOn());
            cv.put("_senton", getSentOn());
            cv.put("_link", getLink());
            cv.put("_istargettednotification", getIsTargettedNotification());
            cv.put("_hidestatsview", getHideStatsView());
            cv.put("_priority", getPriority());
            // ApprovalStatus is stored under the _isapproved column.
            cv.put("_isapproved", getApprovalStatus());
            cv.put("_contentaccess", getContentAccess());
            cv.put("_contenttext", getContentText());


            cv.put("_isarchived", getIsArchived());
            cv.put("_archivedate", getArchiveDate());
            cv.put("_archivetagid", getArchiveTagID());

            cv.put("_is_mandatory", getIsMandatory());
            cv.put("_mandatory_days", getMandatoryDays());
            cv.put("_mandatory_date", getMandatoryDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cv;
    }

    /**
     * Writes the item row first, then every FileInfo from getmArrayListFileInfo as a separate row
     * under FileContract.CONTENT_URI; an empty list writes only the item row. Both calls pass the
     * same trailing arguments to CacheManager.saveValues.
     */
    public void saveValuesIntoDatabase(ContentResolver contentResolver) {
        ContentValues cv = insertIntoDatabase();
        CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), contentResolver, BroadcastContract2.CONTENT_URI, cv, false, "", null);
        ArrayList<FileInfo> fileInfo1 = getmArrayListFileInfo();
        for (int i = 0; i < fileInfo1.size(); i++) {
            FileInfo fileInfo = fileInfo1.get(i);
            // Each FileInfo builds its own ContentValues, so file rows are shaped by that class
            // rather than by this one.
            ContentValues cv1 = fileInfo.insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), contentResolver, FileContract.CONTENT_URI, cv1, false, "", null);
        }
    }

    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public void setContentAccess(String contentAccess) {
        ContentAccess = contentAccess;
    }

    public void setContentText(String contentText) {
        ContentText = contentText;
    }
}
