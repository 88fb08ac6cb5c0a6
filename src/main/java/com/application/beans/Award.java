/*
 * Extends BaseBroadcast with award data: receiver name and employee ID, award date, wish count,
 * and whether the user congratulated or messaged. dataSetter lets the base class parse its fields
 * first and then reads the award keys; the org.json overload converts to Gson and delegates.
 * insertIntoDatabase flattens base and award fields into one ContentValues row.
 * saveValuesIntoDatabase hands the attached file rows to CacheManager before that broadcast row.
 * Parceling appends the six award strings after the base class's part, and equality depends only
 * on the broadcast and module IDs.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class Award extends BaseBroadcast implements Parcelable {
    private static final String TAG = Award.class.getSimpleName();
    private String AwardReceiverName;
    private String AwardReceiverEmployeeID;
    private String AwardDate;
    private String WishCount;
    private String IsCongratulated;
    private String IsMessaged;

    /**
     * The base constructor runs first. Award fields start as "" so the boolean getters and
     * getWishCount work before any parsing.
     */
    public Award() {
        super();
        AwardReceiverName = "";
        AwardReceiverEmployeeID = "";
        AwardDate = "";
        WishCount = "";
        IsCongratulated = "";
        IsMessaged = "";
    }

    public void dataSetter(JSONObject jsonObjectWrapper) {
        // The org.json object is serialized to text and reparsed with Gson. This happens outside
        // any try block, so a failure here reaches the caller instead of being printed.
        JsonElement jsonElement = JsonParser.parseString(jsonObjectWrapper.toString());
        dataSetter(jsonElement.getAsJsonObject());
    }

    @Override
    public void dataSetter(JsonObject jsonObject) {

        try {
            // The base fields are parsed inside the same try, so an exception from
            // super.dataSetter skips every award key below.
            super.dataSetter(jsonObject);

            if (jsonObject.has("AwardReceiverName") && !jsonObject.get("AwardReceiverName").isJsonNull()) {
                AwardReceiverName = jsonObject.get("AwardReceiverName").getAsString();
            }
            if (jsonObject.has("AwardReceiverEmployeeID") && !jsonObject.get("AwardReceiverEmployeeID").isJsonNull()) {
                AwardReceiverEmployeeID = jsonObject.get("AwardReceiverEmployeeID").getAsString();
            }
            if (jsonObject.has("AwardDate") && !jsonObject.get("AwardDate").isJsonNull()) {
                AwardDate = jsonObject.get("AwardDate").getAsString();
            }
            if (jsonObject.has("WishCount") && !jsonObject.get("WishCount").isJsonNull()) {
                WishCount = jsonObject.get("WishCount").getAsString();
            }
            if (jsonObject.has("IsCongratulated") && !jsonObject.get("IsCongratulated").isJsonNull()) {
                IsCongratulated = jsonObject.get("IsCongratulated").getAsString();
            }
            if (jsonObject.has("IsMessaged") && !jsonObject.get("IsMessaged").isJsonNull()) {
                IsMessaged = jsonObject.get("IsMessaged").getAsString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Equality ignores the title, dates and all award fields. For example, two Awards with
     * broadcast ID "7" and module ID "2" are equal even if their receivers differ. Any non-Award,
     * including null, gives false.
     */
    @Override
    public boolean equals(Object other) {

        boolean result = false;

        if (other instanceof Award) {
            Award that = (Award) other;

            String broadCastID = that.getBroadcastID();
            String moduleID = that.getModuleID();

            // This object's own IDs are called directly, so they are expected to be non-null here.
            if (this.getBroadcastID().equals(broadCastID) && this.getModuleID().equals(moduleID)) {
                result = true;
            }
        }
        return result;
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
    /**
     * Same rule as getIsMessaged: "true" in any case or "1" is true, and anything else, including
     * the default "", is false.
     */
    public boolean getIsCongratulated() {
        return (IsCongratulated.equalsIgnoreCase("true") || IsCongratulated.equalsIgnoreCase("1")) ? true : false;
    }
    public boolean getIsMessaged() {
        return (IsMessaged.equalsIgnoreCase("true") || IsMessaged.equalsIgnoreCase("1")) ? true : false;
    }
    public String getWishCount() {
        return WishCount;
    }
    /**
     * Each column key is the field's database name prefixed with an underscore. getIsCongratulated
     * and getIsMessaged put booleans here, not the stored strings. If a getter throws, the catch
     * logs it and the partly filled row is still returned.
     */
    public ContentValues insertIntoDatabase() {
        ContentValues values = new ContentValues();
        try {
            values.put("_moduleid", getModuleID());
            values.put("_broadcastid", getBroadcastID());
            values.put("_title", getTitle());
            values.put("_description", getDescription());
            values.put("_awardreceivername", getAwardReceiverName());
            values.put("_awardreceiveremployeeid", getAwardReceiverEmployeeID());
            values.put("_awarddate", getAwardDate());
            values.put("_by", getBy());
            values.put("_priority", getPriority());
            values.put("_grouptype", getGroupType());
            values.put("_groupid", getGroupID());
            values.put("_tagid", getTagID());
            values.put("_subtagid", getSubTagID());
            values.put("_viewcount", getViewCount());
            values.put("_likecount", getLikeCount());
            values.put("_wishcount", getWishCount());
            values.put("_congratulatedcount", getCongratulatedCount());
            values.put("_senton", getSentOn());
            values.put("_sentdate", getSentDate());
            values.put("_senttime", getSentTime());
            values.put("_type", getType());
            values.put("_isread", getIsRead());
            values.put("_islike", getIsLike());
            values.put("_issharingenabled", getIsSharingEnabled());
            values.put("_iscommentenabled", getIsCommentEnabled());
            values.put("_isdownloadable", getIsDownloadable());
            values.put("_iscongratulated", getIsCongratulated());
            values.put("_ismessaged", getIsMessaged());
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
            values.put("_actionsettings", getActionName());
            values.put("_livestreamsettings", getLiveStreamSettings());
            values.put("_choosesection", getChooseSection());
            values.put("_limitedseats", getLimitedSeats());
            values.put("_commentssettings", getCommentsSettings());
            values.put("_urlsettings", getURLSettings());
            values.put("_actionurl", getActionURL());
            values.put("_linkedbroadcast", getLinkedBroadcast());
            values.put("_isarchived", getIsArchived());
            values.put("_archivedate", getArchiveDate());
            values.put("_archivetagid", getArchiveTagID());
            values.put("_hidestatsview", getHideStatsView());
            values.put("_is_mandatory", getIsMandatory());
            values.put("_mandatory_days", getMandatoryDays());
            values.put("_mandatory_date", getMandatoryDate());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return values;
    }
    /**
     * Each attached FileInfo becomes its own row and is saved to FileContract.CONTENT_URI with no
     * listener. Only the final broadcast-row save receives completionListener, so it is the single
     * callback this method passes on.
     */
    public void saveValuesIntoDatabase(ContentResolver mContentResolver, CompletionListener completionListener) {
        ArrayList<FileInfo> mArrayListFileInfo = getmArrayListFileInfo();
        for (int j = 0; j < mArrayListFileInfo.size(); j++) {
            ContentValues filesDBValues = mArrayListFileInfo.get(j).insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), mContentResolver, FileContract.CONTENT_URI, filesDBValues, false, "", null);
        }
        ContentValues broadcastDBValues = insertIntoDatabase();
        // The broadcast row goes to BroadcastContract2.CONTENT_URI after the loop has handed over
        // every file row.
        CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), mContentResolver, BroadcastContract2.CONTENT_URI, broadcastDBValues, false, "", completionListener);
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
     * Stores "true" or "false" via String.valueOf, which getIsCongratulated reads back as the same
     * boolean.
     */
    public void setIsCongratulated(boolean isCongratulated) {
        setIsCongratulated(String.valueOf(isCongratulated));
    }
    /**
     * Same as above for the messaged flag. The string setters are private, so code outside this
     * class can only store these two values.
     */
    public void setIsMessaged(boolean isMessaged) {
        setIsMessaged(String.valueOf(isMessaged));
    }
    /**
     * Kept as text; nothing here checks that it is numeric.
     */
    public void setWishCount(String wishCount) {
        WishCount = wishCount;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come first because the Parcel constructor calls super(in) before
        // reading the six award strings in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AwardReceiverName);
        dest.writeString(this.AwardReceiverEmployeeID);
        dest.writeString(this.AwardDate);
        dest.writeString(this.WishCount);
        dest.writeString(this.IsCongratulated);
        dest.writeString(this.IsMessaged);
    }
    private void setIsCongratulated(String isCongratulated) {
        IsCongratulated = isCongratulated;
    }
    private void setIsMessaged(String isMessaged) {
        IsMessaged = isMessaged;
    }
    public Award(Parcel in) {
        super(in);
        this.AwardReceiverName = in.readString();
        this.AwardReceiverEmployeeID = in.readString();
        this.AwardDate = in.readString();
        this.WishCount = in.readString();
        this.IsCongratulated = in.readString();
        this.IsMessaged = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Creates Awards through the Parcel constructor, so the parcel must have been written by
     * Award.writeToParcel and not by the base class alone.
     */
    public static final Parcelable.Creator<Award> CREATOR = new Parcelable.Creator<Award>() {
        @Override
        public Award createFromParcel(Parcel source) {
            return new Award(source);
        }

        @Override
        public Award[] newArray(int size) {
            return new Award[size];
        }
    };
}
