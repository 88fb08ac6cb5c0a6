/*
 * Holds one banner record as strings and moves it between three forms: JSON (org.json or Gson)
 * through dataSetter, a SQLite row through insertIntoDatabase and retrieveFromDatabase, and a
 * Parcel through writeToParcel and the Parcel constructor. All thirteen fields default to an empty
 * string. dataSetter overwrites a field only when its key is present and not JSON null, so a
 * partial record keeps the earlier values. The entry ID and priority are kept as strings but read
 * back as ints. The database column names and the Parcel field order must stay in step with their
 * counterparts.
 */
package com.application.beans;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

public class Banner implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
    /**
     * Tag passed to FirestoreLogger so that exceptions logged by insertIntoDatabase name this
     * class.
     */
    private static final String TAG = Banner.class.getSimpleName();
    /**
     * Integer kept as text; getmEntryID parses it, so a value that is not an integer makes that
     * getter throw NumberFormatException.
     */
    private String mEntryID = "";
    private String mTitle = "";
    private String mBannerURL = "";
    /**
     * Local file path derived from mBannerURL in dataSetter; retrieveFromDatabase restores it from
     * the "_bannerurlpath" column instead of recomputing it.
     */
    private String mBannerURLPath = "";
    /**
     * Stored and parsed under the same rules as mEntryID, through getmPriority.
     */
    private String mPriority = "";
    private String mBannerType = "";
    private String mLinkType = "";
    private String mModuleID = "";
    private String mBroadcastID = "";
    private String mExternalURL = "";
    private String mCreatedAt = "";
    private String mUpdatedAt = "";
    private String mDeletedAt = "";

    public Banner() {

    }

    /**
     * Reads the thirteen strings in the exact order writeToParcel writes them; reordering either
     * side shifts every later field. A null string that was written comes back null, not empty.
     */
    public Banner(Parcel in) {
        mEntryID = in.readString();
        mTitle = in.readString();
        mBannerURL = in.readString();
        mBannerURLPath = in.readString();
        mPriority = in.readString();
        mBannerType = in.readString();
        mLinkType = in.readString();
        mModuleID = in.readString();
        mBroadcastID = in.readString();
        mExternalURL = in.readString();
        mCreatedAt = in.readString();
        mUpdatedAt = in.readString();
        mDeletedAt = in.readString();
    }

    /**
     * Converts the org.json object to a Gson JsonObject by serialising it and parsing the text
     * again, then reuses the Gson overload so both input types follow one set of key rules.
     */
    public void dataSetter(JSONObject recordObjectWrapper) {
        dataSetter(JsonParser.parseString(recordObjectWrapper.toString()).getAsJsonObject());
    }

    public String getmBannerType() {
        return this.mBannerType;
    }

    public String getmBannerURL() {
        return this.mBannerURL;
    }

    public String getmBannerURLPath() {
        return this.mBannerURLPath;
    }

    public String getmBroadcastID() {
        return this.mBroadcastID;
    }

    public String getmCreatedAt() {
        return this.mCreatedAt;
    }

    public String getmDeletedAt() {
        return this.mDeletedAt;
    }

    /**
     * Treats null or empty as zero and stores "0" back into the field, so a later parcel or
     * database write also carries "0". For example, "" returns 0 and "15" returns 15, while "abc"
     * throws NumberFormatException.
     */
    public int getmEntryID() {
        if (TextUtils.isEmpty(this.mEntryID)) this.mEntryID = "0";
        return Integer.parseInt(this.mEntryID);
    }

    public String getmExternalURL() {
        return this.mExternalURL;
    }

    public String getmLinkType() {
        return this.mLinkType;
    }

    public String getmModuleID() {
        return this.mModuleID;
    }

    /**
     * Same rule as getmEntryID: null or empty becomes "0" in the field and 0 is returned.
     */
    public int getmPriority() {
        if (TextUtils.isEmpty(this.mPriority)) this.mPriority = "0";
        return Integer.parseInt(this.mPriority);
    }

    public String getmTitle() {
        return this.mTitle;
    }

    public String getmUpdatedAt() {
        return this.mUpdatedAt;
    }

    /**
     * Maps each field to its column and turns entry ID and priority into Integer values so they
     * are stored as numbers. If a getter throws, the exception is logged and the values put so far
     * are returned. A non-numeric entry ID therefore gives an empty ContentValues, and a
     * non-numeric priority gives only the first four columns.
     */
    public ContentValues insertIntoDatabase() {
        ContentValues contentValues = new ContentValues();
        try {
            // Calls the getter instead of reading the field, so an empty ID is both stored as 0
            // and rewritten to "0" in this object.
            contentValues.put("_entryid", Integer.valueOf(getmEntryID()));
            contentValues.put("_title", getmTitle());
            contentValues.put("_bannerurl", getmBannerURL());
            contentValues.put("_bannerurlpath", getmBannerURLPath());
            contentValues.put("_priority", Integer.valueOf(getmPriority()));
            contentValues.put("_bannertype", getmBannerType());
            contentValues.put("_linktype", getmLinkType());

            contentValues.put("_moduleid", getmModuleID());
            contentValues.put("_broadcastid", getmBroadcastID());
            contentValues.put("_externalurl", getmExternalURL());

            contentValues.put("_createdat", getmCreatedAt());
            contentValues.put("_updatedat", getmUpdatedAt());
            contentValues.put("_deletedat", getmDeletedAt());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return contentValues;
    }

    /**
     * Builds one Banner per cursor row and never reads or changes the instance it is called on.
     * The cursor must hold all thirteen columns; an empty cursor gives an empty list. The loop reads the first row
     * before any moveToNext check, and a missing column gives index -1.
     */
    public ArrayList<Banner> retrieveFromDatabase(Cursor cursor) {
        // Column indexes are looked up once before the loop. A missing column yields -1, which
        // makes the matching getString call fail on the first row.
        int entryID = cursor.getColumnIndex("_entryid");
        int title = cursor.getColumnIndex("_title");
        int bannerURL = cursor.getColumnIndex("_bannerurl");
        int bannerURLPath = cursor.getColumnIndex("_bannerurlpath");
        int priority = cursor.getColumnIndex("_priority");
        int bannerType = cursor.getColumnIndex("_bannertype");
        int linkType = cursor.getColumnIndex("_linktype");

        int moduleID = cursor.getColumnIndex("_moduleid");
        int broadcastID = cursor.getColumnIndex("_broadcastid");
        int externalURL = cursor.getColumnIndex("_externalurl");

        int createdAt = cursor.getColumnIndex("_createdat");
        int updatedAt = cursor.getColumnIndex("_updatedat");
        int deletedAt = cursor.getColumnIndex("_deletedat");

        ArrayList<Banner> arrayListBanner = new ArrayList<>();
        try {
        // When moveToFirst returns false there are no rows, so the loop is skipped and the empty
        // list is returned.
        if (cursor.moveToFirst()) do {
            Banner banner = new Banner();
            // getString gives null for an SQL NULL, and the setters keep that null instead of the
            // empty default.
            banner.setmEntryID(cursor.getString(entryID));
            banner.setmTitle(cursor.getString(title));
            banner.setmBannerURL(cursor.getString(bannerURL));
            banner.setmBannerURLPath(cursor.getString(bannerURLPath));
            banner.setmPriority(cursor.getString(priority));
            banner.setmBannerType(cursor.getString(bannerType));
            banner.setmLinkType(cursor.getString(linkType));

            banner.setmModuleID(cursor.getString(moduleID));
            banner.setmBroadcastID(cursor.getString(broadcastID));
            banner.setmExternalURL(cursor.getString(externalURL));

            banner.setmCreatedAt(cursor.getString(createdAt));
            banner.setmUpdatedAt(cursor.getString(updatedAt));
            banner.setmDeletedAt(cursor.getString(deletedAt));

            arrayListBanner.add(banner);
        } while (cursor.moveToNext());
        } finally {
        // Closes the cursor even when a read throws, so the caller must not use the cursor after
        // this call.
        cursor.close();
        }
        return arrayListBanner;
    }

    public void setmBannerType(String str) {
        this.mBannerType = str;
    }

    public void setmBannerURL(String str) {
        this.mBannerURL = str;
    }

    public void setmBannerURLPath(String str) {
        this.mBannerURLPath = str;
    }

    public void setmBroadcastID(String str) {
        this.mBroadcastID = str;
    }

    public void setmCreatedAt(String str) {
        this.mCreatedAt = str;
    }

    public void setmDeletedAt(String str) {
        this.mDeletedAt = str;
    }

    public void setmEntryID(String str) {
        this.mEntryID = str;
    }

    public void setmExternalURL(String str) {
        this.mExternalURL = str;
    }

    public void setmLinkType(String str) {
        this.mLinkType = str;
    }

    public void setmModuleID(String str) {
        this.mModuleID = str;
    }

    public void setmPriority(String str) {
        this.mPriority = str;
    }

    public void setmTitle(String str) {
        this.mTitle = str;
    }

    public void setmUpdatedAt(String str) {
        this.mUpdatedAt = str;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract read back by the Parcel constructor; a field added to one
     * side must be added at the same position on the other.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mEntryID);
        out.writeString(mTitle);
        out.writeString(mBannerURL);
        out.writeString(mBannerURLPath);
        out.writeString(mPriority);
        out.writeString(mBannerType);
        out.writeString(mLinkType);
        out.writeString(mModuleID);
        out.writeString(mBroadcastID);
        out.writeString(mExternalURL);
        out.writeString(mCreatedAt);
        out.writeString(mUpdatedAt);
        out.writeString(mDeletedAt);
    }

    /**
     * Each key is copied only if present and not JSON null; absent keys leave the field unchanged.
     * getAsString also accepts numbers, so an EntryID of 42 is stored as "42".
     */
    public void dataSetter(JsonObject recordObject) {
        try {
            if (recordObject.has("EntryID") && !recordObject.get("EntryID").isJsonNull()) {
                mEntryID = recordObject.get("EntryID").getAsString();
            }
            if (recordObject.has("Title") && !recordObject.get("Title").isJsonNull()) {
                mTitle = recordObject.get("Title").getAsString();
            }
            // The local path is rebuilt from the file name of the new URL, so mBannerURLPath
            // changes only together with mBannerURL.
            if (recordObject.has("BannerURL") && !recordObject.get("BannerURL").isJsonNull()) {
                mBannerURL = recordObject.get("BannerURL").getAsString();
                mBannerURLPath = AppUtils.buildFilePath(0, false, AppUtils.getFileName(mBannerURL));
            }
            if (recordObject.has("Priority") && !recordObject.get("Priority").isJsonNull()) {
                mPriority = recordObject.get("Priority").getAsString();
            }
            if (recordObject.has("BannerType") && !recordObject.get("BannerType").isJsonNull()) {
                mBannerType = recordObject.get("BannerType").getAsString();
            }
            if (recordObject.has("LinkType") && !recordObject.get("LinkType").isJsonNull()) {
                mLinkType = recordObject.get("LinkType").getAsString();
            }
            if (recordObject.has("ModuleID") && !recordObject.get("ModuleID").isJsonNull()) {
                mModuleID = recordObject.get("ModuleID").getAsString();
            }
            if (recordObject.has("BroadcastID") && !recordObject.get("BroadcastID").isJsonNull()) {
                mBroadcastID = recordObject.get("BroadcastID").getAsString();
            }
            if (recordObject.has("ExternalURL") && !recordObject.get("ExternalURL").isJsonNull()) {
                mExternalURL = recordObject.get("ExternalURL").getAsString();
            }
            if (recordObject.has("CreatedAt") && !recordObject.get("CreatedAt").isJsonNull()) {
                mCreatedAt = recordObject.get("CreatedAt").getAsString();
            }
            if (recordObject.has("UpdatedAt") && !recordObject.get("UpdatedAt").isJsonNull()) {
                mUpdatedAt = recordObject.get("UpdatedAt").getAsString();
            }
            if (recordObject.has("DeletedAt") && !recordObject.get("DeletedAt").isJsonNull()) {
                mDeletedAt = recordObject.get("DeletedAt").getAsString();
            }
        } catch (Exception e) {
            // A value that getAsString cannot convert, such as a JSON object, throws here. The
            // remaining keys are then skipped, and fields set before the failure stay in place.
            e.printStackTrace();
        }
    }
}
