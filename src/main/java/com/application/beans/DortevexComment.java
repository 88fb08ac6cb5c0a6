/*
 * Models one comment or reply entry that can be filled from a Gson JsonObject, read from or
 * written to a database row, and passed between Android components as a Parcelable. dataSetter
 * accepts several alternative key names for the same field, and retrieveFromDatabase builds
 * instances through the setters. insertIntoDatabase produces ContentValues whose keys match the
 * column names retrieveFromDatabase reads, but neither covers the like fields or attachments.
 * Instances count as equal when their parsed numeric EntryID values match, which is how duplicates
 * are dropped when reading from the database.
 */
package com.application.beans;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.FirestoreLogger;

public class DortevexComment implements Parcelable {


    /**
     * Tag passed to FirestoreLogger.logException whenever parsing or conversion throws.
     */
    private static final String TAG = DortevexComment.class.getSimpleName();
    /**
     * Fields start as empty strings rather than null, so instances built with the no-arg
     * constructor and partly filled by dataSetter still hold non-null text for keys the JSON
     * lacks.
     */
    private String ModuleID = "";
    private String BroadcastID = "";
    private String EntryID = "";
    private String EmployeeID = "";
    private String Comment = "";
    private String CustomTimezoneTimestamp = "";
    private String CreatedAt = "";
    private String EmployeeName = "";
    private String EmployeeProfilePictureURL = "";
    /**
     * Kept as text, so values such as "0" or "true" from JSON are stored as given.
     */
    private String LikeCount = "0";
    private String IsLiked = "0";
    /**
     * Attachments, filled only from the JSON "FileInfo" array or the parcel; the database methods
     * never touch it.
     */
    private ArrayList<FileInfo> mFileInfo = new ArrayList<>();

    /**
     * To retrieve comments from Cursor.
     */
    public static ArrayList<DortevexComment> retrieveFromDatabase(Cursor cursor) {

        // Column indexes are looked up once before the loop, because every row of the cursor
        // shares the same layout.
        final int indexModuleID = cursor.getColumnIndex("moduleid");
        final int indexBroadcastID = cursor.getColumnIndex("broadcastid");
        final int indexEntryID = cursor.getColumnIndex("entryid");
        final int indexComment = cursor.getColumnIndex("comment");
        final int indexTimestamp = cursor.getColumnIndex("createdat");
        final int indexCustomTimestamp = cursor.getColumnIndex("customtimestamp");
        final int indexEmployeeID = cursor.getColumnIndex("employeeid");
        final int indexEmployeeName = cursor.getColumnIndex("employeename");
        final int indexEmployeeProfilePictureURL = cursor.getColumnIndex("employeeprofilepictureurl");

        // Rows are mapped in cursor order; an empty cursor yields an empty list.
        ArrayList<DortevexComment> dortevexCommentList = new ArrayList<>();
        try {
        if (cursor.moveToFirst()) do {
            DortevexComment dortevexComment = new DortevexComment();
            // Only these nine columns are read, so LikeCount, IsLiked and mFileInfo keep their
            // field defaults ("0", "0", empty list) on each returned instance.
            dortevexComment.setModuleID(cursor.getString(indexModuleID));
            dortevexComment.setBroadcastID(cursor.getString(indexBroadcastID));
            dortevexComment.setEntryID(cursor.getString(indexEntryID));
            dortevexComment.setComment(cursor.getString(indexComment));
            dortevexComment.setCreatedAt(cursor.getString(indexTimestamp));
            dortevexComment.setCustomTimezoneTimestamp(cursor.getString(indexCustomTimestamp));
            dortevexComment.setEmployeeID(cursor.getString(indexEmployeeID));
            dortevexComment.setEmployeeName(cursor.getString(indexEmployeeName));
            dortevexComment.setEmployeeProfilePictureURL(cursor.getString(indexEmployeeProfilePictureURL));
            // contains relies on equals, so a later row whose numeric EntryID matches an earlier
            // one is skipped; for example two rows with entryid "42" give one list item.
            if (!dortevexCommentList.contains(dortevexComment)) {
                dortevexCommentList.add(dortevexComment);
            }
        } while (cursor.moveToNext());
        } finally {
        // The cursor is closed here even if mapping throws, so callers must not use it after this
        // call.
        cursor.close();
        }
        return dortevexCommentList;
    }

    /**
     * To set data to the comment from a JSON object.
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            // The first key present among CommentID, EntryID and ReplyID wins, even when its value
            // is JSON null; a null CommentID leaves EntryID unchanged without looking at the other
            // two keys.
            if (jsonObject.has("CommentID")) {
                if (!jsonObject.get("CommentID").isJsonNull()) {
                    EntryID = jsonObject.get("CommentID").getAsString();
                }
            } else if (jsonObject.has("EntryID")) {
                if (!jsonObject.get("EntryID").isJsonNull()) {
                    EntryID = jsonObject.get("EntryID").getAsString();
                }
            } else if (jsonObject.has("ReplyID")) {
                if (!jsonObject.get("ReplyID").isJsonNull()) {
                    EntryID = jsonObject.get("ReplyID").getAsString();
                }
            }
            if (jsonObject.has("ModuleID")) {
                if (!jsonObject.get("ModuleID").isJsonNull()) {
                    ModuleID = jsonObject.get("ModuleID").getAsString();
                }
            }
            if (jsonObject.has("BroadcastID")) {
                if (!jsonObject.get("BroadcastID").isJsonNull()) {
                    BroadcastID = jsonObject.get("BroadcastID").getAsString();
                }
            }
            if (jsonObject.has("EmployeeID")) {
                if (!jsonObject.get("EmployeeID").isJsonNull()) {
                    EmployeeID = jsonObject.get("EmployeeID").getAsString();
                }
            }

            // Reply is used only when Comment is absent, so a reply object and a comment object
            // fill the same text field.
            if (jsonObject.has("Comment")) {
                if (!jsonObject.get("Comment").isJsonNull()) {
                    Comment = jsonObject.get("Comment").getAsString();
                }
            } else if (jsonObject.has("Reply")) {
                if (!jsonObject.get("Reply").isJsonNull()) {
                    Comment = jsonObject.get("Reply").getAsString();
                }
            }

            // Timestamp is the fallback key for CreatedAt, following the same precedence rule as
            // the ID keys.
            if (jsonObject.has("CreatedAt")) {
                if (!jsonObject.get("CreatedAt").isJsonNull()) {
                    CreatedAt = jsonObject.get("CreatedAt").getAsString();
                }
            } else if (jsonObject.has("Timestamp")) {
                if (!jsonObject.get("Timestamp").isJsonNull()) {
                    CreatedAt = jsonObject.get("Timestamp").getAsString();
                }
            }
            if (jsonObject.has("CustomTimezoneTimestamp")) {
                if (!jsonObject.get("CustomTimezoneTimestamp").isJsonNull()) {
                    CustomTimezoneTimestamp = jsonObject.get("CustomTimezoneTimestamp").getAsString();
                }
            }
            if (jsonObject.has("EmployeeName")) {
                if (!jsonObject.get("EmployeeName").isJsonNull()) {
                    EmployeeName = jsonObject.get("EmployeeName").getAsString();
                }
            }
            if (jsonObject.has("EmployeeProfilePictureURL")) {
                if (!jsonObject.get("EmployeeProfilePictureURL").isJsonNull()) {
                    EmployeeProfilePictureURL = jsonObject.get("EmployeeProfilePictureURL").getAsString();
                }
            }
            if (jsonObject.has("LikeCount")) {
                if (!jsonObject.get("LikeCount").isJsonNull()) {
                    LikeCount = jsonObject.get("LikeCount").getAsString();
                }
            }
            if (jsonObject.has("IsLiked")) {
                if (!jsonObject.get("IsLiked").isJsonNull()) {
                    IsLiked = jsonObject.get("IsLiked").getAsString();
                }
            }
            // The existing list is cleared only when a real JSON array arrives; a missing, null or
            // non-array FileInfo keeps the earlier attachments.
            if (jsonObject.has("FileInfo")) {
                if (!jsonObject.get("FileInfo").isJsonNull()) {
                    if (jsonObject.get("FileInfo").isJsonArray()) {
                        JsonArray fileInfo = jsonObject.get("FileInfo").getAsJsonArray();
                        mFileInfo.clear();
                        for (int i = 0; i < fileInfo.size(); i++) {
                            // getAsJsonObject throws on a non-object element, which jumps to the
                            // catch and leaves the list with only the entries already added.
                            JsonObject object = fileInfo.get(i).getAsJsonObject();
                            FileInfo fileInfoObj = new FileInfo();
                            fileInfoObj.dataSetter(object);
                            mFileInfo.add(fileInfoObj);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * To verify whether two objects are equals or not.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (obj instanceof DortevexComment) {
                // Both sides go through getEntryID, so empty IDs become 0 and non-numeric IDs
                // throw and end in the catch, yielding false.
                int entryID = getEntryID();
                int id = ((DortevexComment) obj).getEntryID();
                // The other object's ID must be non-zero: IDs 7 and 7 match, but two comments
                // whose IDs are both empty or "0" are never equal.
                if (id != 0) {
                    return entryID == id;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return false;
    }

    public DortevexComment() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    public DortevexComment(Parcel p) {
        ModuleID = p.readString();
        BroadcastID = p.readString();
        EntryID = p.readString();
        EmployeeID = p.readString();
        Comment = p.readString();
        CustomTimezoneTimestamp = p.readString();
        CreatedAt = p.readString();
        EmployeeName = p.readString();
        EmployeeProfilePictureURL = p.readString();
        LikeCount = p.readString();
        IsLiked = p.readString();
        mFileInfo = p.createTypedArrayList(FileInfo.CREATOR);
    }

    /**
     * Like fields and attachments keep their field defaults, and the custom timestamp is set to an
     * empty string.
     */
    public DortevexComment(String entryID, String moduleId, String broadcastId, String employeeId, String comment, String timestamp, String employeeName, String employeePicUrl) {
        ModuleID = moduleId;
        BroadcastID = broadcastId;
        EntryID = entryID;
        EmployeeID = employeeId;
        Comment = comment;
        CustomTimezoneTimestamp = "";
        CreatedAt = timestamp;
        EmployeeName = employeeName;
        EmployeeProfilePictureURL = employeePicUrl;
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getComment() {
        return Comment;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null set by a setter or cursor is replaced with
     * "" and stored back.
     */
    public String getCustomTimezoneTimestamp() {
        if (TextUtils.isEmpty(CustomTimezoneTimestamp)) {
            CustomTimezoneTimestamp = "";
        }
        return CustomTimezoneTimestamp;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getEmployeeProfilePictureURL() {
        return EmployeeProfilePictureURL;
    }

    /**
     * Normalises a null or empty ID to "0" in the field before parsing, so an ID of "" yields 0;
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public int getEntryID() {
        if (TextUtils.isEmpty(EntryID)) {
            EntryID = "0";
        }
        return Integer.parseInt(EntryID);
    }

    public ArrayList<FileInfo> getFileInfo() {
        return mFileInfo;
    }

    public boolean getIsLiked() {
        if (TextUtils.isEmpty(LikeCount)) {
            LikeCount = "0";
        }
        // Accepts either a boolean-style or numeric flag, ignoring case: "TRUE" and "1" give true,
        // while "0" or "false" give false.
        return IsLiked.equalsIgnoreCase("true") || IsLiked.equalsIgnoreCase("1");
    }

    public String getLikeCount() {
        // A null or empty count is stored back as "0", so callers always get numeric-looking text
        // for those cases.
        if (TextUtils.isEmpty(LikeCount)) {
            LikeCount = "0";
        }
        return LikeCount;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    /**
     * Keys match the column names read by retrieveFromDatabase, so a row written from this object
     * reads back into the same nine fields.
     */
    public ContentValues insertIntoDatabase() {
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("moduleid", this.getModuleID());
            contentValues.put("broadcastid", this.getBroadcastID());
            // Stored as an int through getEntryID, so an empty ID is saved as 0; a non-numeric ID
            // throws here and the catch returns the values put so far.
            contentValues.put("entryid", this.getEntryID());
            contentValues.put("comment", this.getComment());
            contentValues.put("createdat", this.getCreatedAt());
            contentValues.put("customtimestamp", this.getCustomTimezoneTimestamp());
            contentValues.put("employeeid", this.getEmployeeID());
            contentValues.put("employeename", this.getEmployeeName());
            contentValues.put("employeeprofilepictureurl", this.getEmployeeProfilePictureURL());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return contentValues;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setCustomTimezoneTimestamp(String customTimezoneTimestamp) {
        CustomTimezoneTimestamp = customTimezoneTimestamp;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setEmployeeProfilePictureURL(String employeeProfilePictureURL) {
        EmployeeProfilePictureURL = employeeProfilePictureURL;
    }

    public void setEntryID(String entryID) {
        EntryID = entryID;
    }

    public void setFileInfo(ArrayList<FileInfo> fileInfo) {
        mFileInfo = fileInfo;
    }

    public void setIsLiked(String isLiked) {
        IsLiked = isLiked;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(EntryID);
        dest.writeString(EmployeeID);
        dest.writeString(Comment);
        dest.writeString(CustomTimezoneTimestamp);
        dest.writeString(CreatedAt);
        dest.writeString(EmployeeName);
        dest.writeString(EmployeeProfilePictureURL);
        dest.writeString(LikeCount);
        dest.writeString(IsLiked);
        // Written as a typed list so the Parcel constructor can rebuild it with FileInfo.CREATOR.
        dest.writeTypedList(mFileInfo);
    }

    /**
     * Lets Android rebuild instances and arrays of this class from a Parcel.
     */
    public static final Parcelable.Creator<DortevexComment> CREATOR = new Parcelable.Creator<DortevexComment>() {
        public DortevexComment createFromParcel(Parcel p) {
            return new DortevexComment(p);
        }

        public DortevexComment[] newArray(int size) {
            return new DortevexComment[size];
        }
    };
}
