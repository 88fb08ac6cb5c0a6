/*
 * Extends the shared broadcast bean with recruitment details: a contact name and email address, a
 * public URL, and whether the user applied. dataSetter fills the base fields from a Gson
 * JsonObject and then these four. insertIntoDatabase flattens base and extra fields into one
 * ContentValues row. saveValuesIntoDatabase stores each attached FileInfo row through CacheManager
 * before the broadcast row itself, and only that final save receives the completion listener.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FirestoreLogger;

public class Recruitment extends BaseBroadcast implements Parcelable {

    private static final String TAG = "Recruitment";

    /**
     * The extra fields start as empty strings, so their getters return "" rather than null when
     * the JSON lacks the key.
     */
    private String ContactEmailAddress = "";

    public String getContactEmailAddress() {
        return ContactEmailAddress;
    }

    public void setContactEmailAddress(String contactEmailAddress) {
        ContactEmailAddress = contactEmailAddress;
    }



    private String ContactName = "";

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    private String PublicURL = "";

    public String getPublicURL() {
        return PublicURL;
    }

    public void setPublicURL(String publicURL) {
        PublicURL = publicURL;
    }

    /**
     * Kept as the raw JSON text, so either "true" or "1" can arrive; the boolean view is worked
     * out in the getter.
     */
    private String IsSelfApplied = "";

    public boolean getIsSelfApplied() {
        // Case-insensitive match: "TRUE", "true" and "1" give true, while "", "0", "false" or any
        // other text give false. Example: a JSON value of 1 read by getAsString becomes "1" and
        // returns true.
        return IsSelfApplied.equalsIgnoreCase("true") || IsSelfApplied.equalsIgnoreCase("1");
    }

    public void setIsSelfApplied(boolean isSelfApplied) {
        // Stores "true" or "false", which the getter maps back to the same boolean.
        IsSelfApplied = String.valueOf(isSelfApplied);
    }

    @Override
    public void dataSetter(JsonObject converted) {
        try {
            // Base broadcast fields are set first. If anything throws, the catch skips the
            // remaining keys, so later fields keep their previous values.
            super.dataSetter(converted);


            // A key is copied only when it is present and not JSON null. An absent key leaves the
            // current value, which is "" on a fresh object.
            if (converted.has("ContactName") && ! converted.get("ContactName").isJsonNull()) {
                setContactName(converted.get("ContactName").getAsString());
            }
            if (converted.has("ContactEmailAddress") && ! converted.get("ContactEmailAddress").isJsonNull()) {
                setContactEmailAddress(converted.get("ContactEmailAddress").getAsString());
            }
            if (converted.has("PublicURL") && ! converted.get("PublicURL").isJsonNull()) {
                setPublicURL(converted.get("PublicURL").getAsString());
            }
            if (converted.has("IsSelfApplied") && ! converted.get("IsSelfApplied").isJsonNull()) {
                // Assigned directly rather than through the boolean setter, so the original text
                // is kept for the getter to interpret.
                IsSelfApplied = converted.get("IsSelfApplied").getAsString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ContentValues insertIntoDatabase() {
        ContentValues cv = new ContentValues();

        try {

            // Keys are the column names of the row saved under BroadcastContract2. Base-class
            // values come first, then the recruitment extras, then the archive and mandatory
            // fields.
            cv.put("_moduleid", getModuleID());
            cv.put("_broadcastid", getBroadcastID());
            cv.put("_grouptype", getGroupType());
            cv.put("_groupid", getGroupID());
            cv.put("_tagid", getTagID());
            cv.put("_title", getTitle());
            cv.put("_description", getDescription());
            cv.put("_by", getBy());
            cv.put("_priority", getPriority());
            cv.put("_viewcount", getViewCount());
            cv.put("_likecount", getLikeCount());
            cv.put("_sharecount", getShareCount());
            cv.put("_senton", getSentOn());
            cv.put("_sentdate", getSentDate());
            cv.put("_senttime", getSentTime());
            cv.put("_type", getType());
            cv.put("_isread", getIsRead());
            cv.put("_islike", getIsLike());
            cv.put("_issharingenabled", getIsSharingEnabled());
            cv.put("_isdownloadable", getIsDownloadable());
            cv.put("_link", getLink());
            cv.put("_hidestatsview", getHideStatsView());
            cv.put("_isexpirydateset", getIsExpiryDateSet());
            cv.put("_expirydate", getExpiryDate());
            cv.put("_expirytime", getExpiryTime());
            cv.put("_showexpiry", getShowExpiry());
            cv.put("_linkedbroadcast", getLinkedBroadcast());
            cv.put("_unixtimestamp", getUnixTimestamp());
            cv.put("_contentexpiry", getContentExpiry());
            cv.put("_contactname", getContactName());
            cv.put("_contactemailaddress", getContactEmailAddress());
            cv.put("_publicurl", getPublicURL());
            // Stored as a Boolean rather than the raw text, so a "1" from the JSON is saved as
            // true.
            cv.put("_isselfapplied", getIsSelfApplied());
            cv.put("_isarchived",getIsArchived() );
            cv.put("_archivedate", getArchiveDate());
            cv.put("_archivetagid", getArchiveTagID());
            cv.put("_is_mandatory", getIsMandatory());
            cv.put("_mandatory_days", getMandatoryDays());
            cv.put("_mandatory_date", getMandatoryDate());



        } catch (Exception e) {
            // On failure the exception is logged and the partly filled ContentValues is still
            // returned, holding every column put before the throw.
            FirestoreLogger.logException(TAG,e);

        }
        return cv;
    }

    public void saveValuesIntoDatabase(ContentResolver resolver, CompletionListener completionListener) {

        // File Info beans
        ArrayList<FileInfo> fileInfoArrayList = getmArrayListFileInfo();
        // Each FileInfo produces its own row, saved against FileContract with no listener, so the
        // caller is not told when these saves finish.
        for (int i = 0; i < fileInfoArrayList.size(); i++) {

            ContentValues cv1 = fileInfoArrayList.get(i).insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, cv1, false, "", null);
        }


        // The broadcast row is saved last and is the only save that receives completionListener.
        ContentValues cv = insertIntoDatabase();
        CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, BroadcastContract2.CONTENT_URI, cv, false, "", completionListener);


    }


}
