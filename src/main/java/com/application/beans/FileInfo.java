/*
 * Holds one file's metadata as strings and moves it between a database cursor, a Gson JsonObject,
 * ContentValues and an Android Parcel. The two static readers turn every row of a cursor into
 * objects, close the cursor and sort the list with FileInfoSort, highest numeric FileID first; the
 * product reader fills the fields it has no column for with fixed values. dataSetter copies only
 * the keys that are present and non-null in the JSON and derives local paths for the remote and
 * thumbnail URLs, while insertIntoDatabase maps fields back to the first reader's column names.
 * Several getters replace an empty value with "0" in the field itself, so reading one changes what
 * is later parceled or stored.
 */
package com.application.beans;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;

public class FileInfo implements Parcelable {
    private static final String TAG = "FileInfo";
    /**
     * Each field starts as "", but setters and the cursor readers may store null, since
     * Cursor.getString returns null for a SQL NULL; only getIsRead, getIsSharing, getPriority,
     * getQuestionID and getSize turn null or empty into "0".
     */
    private String ModuleID = "", BroadcastID = "", TagID = "", GroupID = "", QuestionID = "", ModuleName = "",
            FileID = "", Type = "", Name = "", IsRead = "", IsSharing = "", Priority = "", RemoteURL = "",
            RemoteURLPath = "", ThumbnailURL = "", ThumbnailURLPath = "", Size = "", Language = "",
            PageCount = "", Duration = "", Meta = "", FCType = "", FCDescription = "";

    /**
     * Reads every row of a cursor laid out with the underscore-prefixed columns that
     * insertIntoDatabase writes. Every named column must exist, because getColumnIndex gives -1
     * for a missing one. The cursor must also hold at least one row, because the do-while body
     * reads the first row before moveToNext is ever checked.
     */
    public static ArrayList<FileInfo> retrieveFromDatabase(Cursor cur) {
        int pos_mesid, pos_bcastid, pos_tagid, pos_gpid, pos_questionid, pos_modulename, pos_fileid, pos_type,
                pos_name, pos_isread, pos_issharingenabled, pos_priority, pos_remoteurl,
                pos_remoteurlpath, pos_thumbnailurl, pos_thumbnailurlpath, pos_size,
                pos_language, pos_pagecount, pos_duration, pos_fctype, pos_fcdescription;
        pos_mesid = cur.getColumnIndex("_moduleid");
        pos_bcastid = cur.getColumnIndex("_broadcastid");
        pos_tagid = cur.getColumnIndex("_tagid");
        pos_gpid = cur.getColumnIndex("_groupid");
        pos_questionid = cur.getColumnIndex("_questionid");
        pos_modulename = cur.getColumnIndex("_modulename");
        pos_fileid = cur.getColumnIndex("_fileid");
        pos_type = cur.getColumnIndex("_type");
        pos_name = cur.getColumnIndex("_name");
        pos_isread = cur.getColumnIndex("_isread");
        pos_issharingenabled = cur.getColumnIndex("_issharingenabled");
        pos_priority = cur.getColumnIndex("_priority");
        pos_remoteurl = cur.getColumnIndex("_remoteurl");
        pos_remoteurlpath = cur.getColumnIndex("_remoteurlpath");
        pos_thumbnailurl = cur.getColumnIndex("_thumbnailurl");
        pos_thumbnailurlpath = cur.getColumnIndex("_thumbnailurlpath");
        pos_size = cur.getColumnIndex("_size");
        pos_language = cur.getColumnIndex("_language");
        pos_pagecount = cur.getColumnIndex("_pagecount");
        pos_duration = cur.getColumnIndex("_duration");
        pos_fctype = cur.getColumnIndex("_fctype");
        pos_fcdescription = cur.getColumnIndex("_fcdesc");

        FileInfo fileInfo;
        ArrayList<FileInfo> lstFileInfo = new ArrayList<>();

        cur.moveToFirst();
        do {
            fileInfo = new FileInfo();
            fileInfo.setModuleID(cur.getString(pos_mesid));
            fileInfo.setBroadcastID(cur.getString(pos_bcastid));
            fileInfo.setTagID(cur.getString(pos_tagid));
            fileInfo.setGroupID(cur.getString(pos_gpid));
            fileInfo.setQuestionID(cur.getString(pos_questionid));
            fileInfo.setModuleName(cur.getString(pos_modulename));
            fileInfo.setFileID(cur.getString(pos_fileid));
            fileInfo.setType(cur.getString(pos_type));
            fileInfo.setName(cur.getString(pos_name));
            fileInfo.setIsRead(cur.getString(pos_isread));
            fileInfo.setIsSharing(cur.getString(pos_issharingenabled));
            fileInfo.setPriority(cur.getString(pos_priority));
            fileInfo.setRemoteURL(cur.getString(pos_remoteurl));
            fileInfo.setRemoteURLPath(cur.getString(pos_remoteurlpath));
            fileInfo.setThumbnailURL(cur.getString(pos_thumbnailurl));
            fileInfo.setThumbnailURLPath(cur.getString(pos_thumbnailurlpath));
            fileInfo.setSize(cur.getString(pos_size));
            fileInfo.setLanguage(cur.getString(pos_language));
            fileInfo.setPageCount(cur.getString(pos_pagecount));
            fileInfo.setDuration(cur.getString(pos_duration));
            fileInfo.setFCType(cur.getString(pos_fctype));
            fileInfo.setFCDescription(cur.getString(pos_fcdescription));

            if (!lstFileInfo.contains(fileInfo)) {
                lstFileInfo.add(fileInfo);
            }
        } while (cur.moveToNext());

        // The cursor is closed here, so callers must not read it after this method returns.
        if (!cur.isClosed()) {
            cur.close();
        }

        // FileInfoSort puts rows with a non-numeric FileID after all others. Collections.sort is
        // stable, so such rows keep their cursor order relative to each other.
        Collections.sort(lstFileInfo, new FileInfoSort());
        return lstFileInfo;
    }


    /**
     * Reads rows of a product-file cursor whose columns use the _sales_assist_file_ prefix, with
     * the same column and at-least-one-row preconditions as retrieveFromDatabase. Fields this
     * table has no column for get fixed values: BroadcastID "-1"; GroupID, QuestionID and
     * PageCount "0"; IsRead "1", so every product file reads as read; ModuleName and Language
     * empty. FCType, FCDescription and Meta keep their "" default.
     */
    public static ArrayList<FileInfo> retrieveProductFromDatabase(Cursor cur) {
        int pos_mesid, pos_tagID, pos_FileID, pos_Type, pos_Name,
                pos_IsSharing, pos_Priority, pos_RemoteURL, pos_RemoteURLPath,
                pos_ThumbnailURL, pos_ThumbnailURLPath, pos_Size, pos_Duration;

        pos_mesid = cur.getColumnIndex("_sales_assist_file_module_id");
        pos_tagID = cur.getColumnIndex("_sales_assist_file_tag_id");
        pos_FileID = cur.getColumnIndex("_sales_assist_file_id");
        pos_Type = cur.getColumnIndex("_sales_assist_file_type");
        pos_Name = cur.getColumnIndex("_sales_assist_file_name");
        pos_IsSharing = cur.getColumnIndex("_sales_assist_file_is_shareable");
        pos_Priority = cur.getColumnIndex("_sales_assist_file_priority");
        pos_RemoteURL = cur.getColumnIndex("_sales_assist_file_link");
        pos_RemoteURLPath = cur.getColumnIndex("_sales_assist_file_path");
        pos_ThumbnailURL = cur.getColumnIndex("_sales_assist_file_thumb_file_link");
        pos_ThumbnailURLPath = cur.getColumnIndex("_sales_assist_file_thumb_file_path");
        pos_Size = cur.getColumnIndex("_sales_assist_file_size");
        pos_Duration = cur.getColumnIndex("_sales_assist_file_meta");

        FileInfo fileInfo;
        ArrayList<FileInfo> lstFileInfo = new ArrayList<>();
        cur.moveToFirst();
        do {
            fileInfo = new FileInfo();
            fileInfo.setModuleID(cur.getString(pos_mesid));
            fileInfo.setBroadcastID("-1");
            fileInfo.setTagID(cur.getString(pos_tagID));
            fileInfo.setGroupID("0");
            fileInfo.setQuestionID("0");
            fileInfo.setModuleName("");
            fileInfo.setFileID(cur.getString(pos_FileID));
            fileInfo.setType(cur.getString(pos_Type));
            fileInfo.setName(cur.getString(pos_Name));
            fileInfo.setIsRead("1");
            fileInfo.setIsSharing(cur.getString(pos_IsSharing));
            fileInfo.setPriority(cur.getString(pos_Priority));
            fileInfo.setRemoteURL(cur.getString(pos_RemoteURL));
            fileInfo.setRemoteURLPath(cur.getString(pos_RemoteURLPath));
            fileInfo.setThumbnailURL(cur.getString(pos_ThumbnailURL));
            fileInfo.setThumbnailURLPath(cur.getString(pos_ThumbnailURLPath));
            fileInfo.setSize(cur.getString(pos_Size));
            fileInfo.setLanguage("");
            fileInfo.setPageCount("0");

            // Duration is filled from the _sales_assist_file_meta column, since this table has no
            // duration column.
            fileInfo.setDuration(cur.getString(pos_Duration));

            if (!lstFileInfo.contains(fileInfo)) {
                lstFileInfo.add(fileInfo);
            }
        } while (cur.moveToNext());

        // The cursor is closed unconditionally here, so the caller must not reuse it.
        cur.close();

        Collections.sort(lstFileInfo, new FileInfoSort());
        return lstFileInfo;
    }

    /**
     * Copies fields from a JSON object whose keys match the field names. A key that is absent or
     * JSON null leaves the field at its current value, so calling this on an existing object
     * merges into it rather than resetting it. Number and boolean values are kept in string form,
     * e.g. true becomes "true" and 12 becomes "12".
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("ModuleID") && !jsonObject.get("ModuleID").isJsonNull()) {
                ModuleID = jsonObject.get("ModuleID").getAsString();
            }

            if (jsonObject.has("BroadcastID") && !jsonObject.get("BroadcastID").isJsonNull()) {
                BroadcastID = jsonObject.get("BroadcastID").getAsString();
            }

            if (jsonObject.has("TagID") && !jsonObject.get("TagID").isJsonNull()) {
                TagID = jsonObject.get("TagID").getAsString();
            }

            if (jsonObject.has("GroupID") && !jsonObject.get("GroupID").isJsonNull()) {
                GroupID = jsonObject.get("GroupID").getAsString();
            }

            if (jsonObject.has("QuestionID") && !jsonObject.get("QuestionID").isJsonNull()) {
                QuestionID = jsonObject.get("QuestionID").getAsString();
            }

            if (jsonObject.has("ModuleName") && !jsonObject.get("ModuleName").isJsonNull()) {
                ModuleName = jsonObject.get("ModuleName").getAsString();
            }

            if (jsonObject.has("FileID") && !jsonObject.get("FileID").isJsonNull()) {
                FileID = jsonObject.get("FileID").getAsString();
            }

            if (jsonObject.has("Type") && !jsonObject.get("Type").isJsonNull()) {
                Type = jsonObject.get("Type").getAsString();
            }

            if (jsonObject.has("Name") && !jsonObject.get("Name").isJsonNull()) {
                Name = jsonObject.get("Name").getAsString();
            }

            // IsViewed is a fallback read only when the IsRead key is absent altogether. An IsRead
            // key holding null leaves IsRead unchanged, and IsViewed is then ignored.
            if (jsonObject.has("IsRead")) {
                if (!jsonObject.get("IsRead").isJsonNull()) {
                    IsRead = jsonObject.get("IsRead").getAsString();
                }
            } else if (jsonObject.has("IsViewed")) {
                if (!jsonObject.get("IsViewed").isJsonNull()) {
                    IsRead = jsonObject.get("IsViewed").getAsString();
                }
            }

            if (jsonObject.has("IsSharing") && !jsonObject.get("IsSharing").isJsonNull()) {
                IsSharing = jsonObject.get("IsSharing").getAsString();
            }

            if (jsonObject.has("Priority") && !jsonObject.get("Priority").isJsonNull()) {
                Priority = jsonObject.get("Priority").getAsString();
            }

            // Setting RemoteURL also rebuilds RemoteURLPath from AppUtils.getFileName and the type
            // AppUtils derives from the URL. dataSetter reads no RemoteURLPath key, so that path
            // always comes from this derivation.
            if (jsonObject.has("RemoteURL") && !jsonObject.get("RemoteURL").isJsonNull()) {
                RemoteURL = jsonObject.get("RemoteURL").getAsString();
                String fileName = AppUtils.getFileName(RemoteURL);
                RemoteURLPath = AppUtils.buildFilePath(AppUtils.getFileTypeFromUrl(RemoteURL), false, fileName);
            }

            if (jsonObject.has("ThumbnailURL") && !jsonObject.get("ThumbnailURL").isJsonNull()) {
                ThumbnailURL = jsonObject.get("ThumbnailURL").getAsString();
                // The type code comes from the Type field, which the block above has already
                // updated when the JSON holds Type. Type must therefore be handled before this
                // block, or the thumbnail path would use the old type.
                int fileType = AppUtils.getFileTypeCode(Type);
                ThumbnailURLPath = AppUtils.buildFilePath(fileType, true, AppUtils.getFileName(ThumbnailURL));
                // For type code 9 with a thumbnail URL containing "youtube", the path's file name
                // comes from AppUtils.extractVideoId instead of AppUtils.getFileName.
                if (fileType == 9 && ThumbnailURL.contains("youtube")) {
                    ThumbnailURLPath = AppUtils.buildFilePath(fileType, true, AppUtils.extractVideoId(ThumbnailURL));
                }
            }

            if (jsonObject.has("Size") && !jsonObject.get("Size").isJsonNull()) {
                Size = jsonObject.get("Size").getAsString();
            }

            if (jsonObject.has("Language") && !jsonObject.get("Language").isJsonNull()) {
                Language = jsonObject.get("Language").getAsString();
            }

            if (jsonObject.has("PageCount") && !jsonObject.get("PageCount").isJsonNull()) {
                PageCount = jsonObject.get("PageCount").getAsString();
            }

            if (jsonObject.has("Duration") && !jsonObject.get("Duration").isJsonNull()) {
                Duration = jsonObject.get("Duration").getAsString();
            }

            if (jsonObject.has("FCType") && !jsonObject.get("FCType").isJsonNull()) {
                FCType = jsonObject.get("FCType").getAsString();
            }

            if (jsonObject.has("FCDescription") && !jsonObject.get("FCDescription").isJsonNull()) {
                FCDescription = jsonObject.get("FCDescription").getAsString();
            }
        } catch (Exception e) {
            // Any exception stops the copy at that key: fields assigned earlier keep their new
            // values, later keys are not read, and nothing is rethrown. A null jsonObject likewise
            // only prints a stack trace.
            e.printStackTrace();
        }
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getDuration() {
        return Duration;
    }

    public String getFCDescription() {
        return FCDescription;
    }

    public String getFCType() {
        return FCType;
    }

    public String getFileID() {
        return FileID;
    }

    public String getGroupID() {
        return GroupID;
    }

    /**
     * Returns true only for "1" or "true" in any letter case, e.g. "TRUE" gives true while "yes"
     * or "0" gives false. A null or empty flag is first stored as "0", so this getter changes the
     * field.
     */
    public boolean getIsRead() {
        if (TextUtils.isEmpty(IsRead)) {
            IsRead = "0";
        }

        return (IsRead.equalsIgnoreCase("true") || IsRead.equalsIgnoreCase("1"));
    }

    /**
     * Same rule as getIsRead, including storing "0" back into a null or empty field.
     */
    public boolean getIsSharing() {
        if (TextUtils.isEmpty(IsSharing)) {
            IsSharing = "0";
        }

        return (IsSharing.equalsIgnoreCase("true") || IsSharing.equalsIgnoreCase("1"));
    }

    public String getLanguage() {
        return Language;
    }

    public String getMeta() {
        return Meta;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public String getName() {
        return Name;
    }

    public String getPageCount() {
        return PageCount;
    }

    /**
     * A null or empty value is replaced by "0" in the field itself, so a later parcel or
     * ContentValues carries "0" as well.
     */
    public String getPriority() {
        if (TextUtils.isEmpty(Priority)) {
            Priority = "0";
        }

        return Priority;
    }

    /**
     * Writes "0" back into a null or empty field, as getPriority does.
     */
    public String getQuestionID() {
        if (TextUtils.isEmpty(QuestionID)) {
            QuestionID = "0";
        }

        return QuestionID;
    }

    public String getRemoteURL() {
        return RemoteURL;
    }

    public String getRemoteURLPath() {
        return RemoteURLPath;
    }

    /**
     * Writes "0" back into a null or empty field, so a stored size is never empty once this has
     * been called.
     */
    public String getSize() {
        if (TextUtils.isEmpty(Size)) {
            Size = "0";
        }

        return Size;
    }

    public String getTagID() {
        return TagID;
    }

    public String getThumbnailURL() {
        return ThumbnailURL;
    }

    public String getThumbnailURLPath() {
        return ThumbnailURLPath;
    }

    public String getType() {
        return Type;
    }

    /**
     * Builds ContentValues for the columns retrieveFromDatabase reads, going through the getters
     * so the "0" defaults above apply. The flags go in as Boolean, which SQLite stores as 1 or 0.
     * Reading them back as strings gives "1" or "0", both of which getIsRead and getIsSharing
     * accept. Meta is not stored.
     */
    public ContentValues insertIntoDatabase() {
        ContentValues values = new ContentValues();

        try {
            values.put("_moduleid", getModuleID());
            values.put("_broadcastid", getBroadcastID());
            values.put("_tagid", getTagID());
            values.put("_groupid", getGroupID());
            values.put("_questionid", getQuestionID());
            values.put("_modulename", getModuleName());
            values.put("_fileid", getFileID());
            values.put("_type", getType());
            values.put("_name", getName());
            // _isread is added only when the flag is true, while _issharingenabled is always
            // written. A false read flag leaves the column out, so an insert gets the column's
            // default and an update keeps the stored value; this method therefore never clears a
            // stored read flag.
            if (getIsRead())
                values.put("_isread", getIsRead());
            values.put("_issharingenabled", getIsSharing());
            values.put("_priority", getPriority());
            values.put("_remoteurl", getRemoteURL());
            values.put("_remoteurlpath", getRemoteURLPath());
            values.put("_thumbnailurl", getThumbnailURL());
            values.put("_thumbnailurlpath", getThumbnailURLPath());
            values.put("_size", getSize());
            values.put("_language", getLanguage());
            values.put("_pagecount", getPageCount());
            values.put("_duration", getDuration());

            // Both FC columns are written only when FCType is non-empty, and then FCDescription
            // goes in with it even if empty. Otherwise both columns are left out of the values.
            if (!TextUtils.isEmpty(getFCType())) {
                values.put("_fctype", getFCType());
                FirestoreLogger.logDebug(TAG, getBroadcastID() + " >> " + getFCType());

                values.put("_fcdesc", getFCDescription());
                FirestoreLogger.logDebug(TAG, (getBroadcastID() + ">>" + getFCDescription()));
            }
        } catch (Exception e) {
            // The exception is logged, and the values gathered before it are still returned.
            FirestoreLogger.logException(TAG, e);
        }

        return values;
    }

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setFCDescription(String FCDescription) {
        this.FCDescription = FCDescription;
    }

    public void setFCType(String FCType) {
        this.FCType = FCType;
    }

    public void setFileID(String fileID) {
        FileID = fileID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public void setIsSharing(String isSharing) {
        IsSharing = isSharing;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public void setMeta(String meta) {
        Meta = meta;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public void setQuestionID(String questionID) {
        QuestionID = questionID;
    }

    public void setRemoteURL(String remoteURL) {
        RemoteURL = remoteURL;
    }

    public void setRemoteURLPath(String remoteURLPath) {
        RemoteURLPath = remoteURLPath;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public void setThumbnailURL(String thumbnailURL) {
        ThumbnailURL = thumbnailURL;
    }

    public void setThumbnailURLPath(String thumbnailURLPath) {
        ThumbnailURLPath = thumbnailURLPath;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 23 fields in a fixed order that the Parcel constructor reads back one for
        // one. Adding, removing or reordering a field must change both sides in step, or every
        // later field is read into the wrong member. Meta travels here even though neither cursor
        // reader nor dataSetter sets it.
        dest.writeString(ModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(TagID);
        dest.writeString(GroupID);
        dest.writeString(QuestionID);
        dest.writeString(ModuleName);
        dest.writeString(FileID);
        dest.writeString(Type);
        dest.writeString(Name);
        dest.writeString(IsRead);
        dest.writeString(IsSharing);
        dest.writeString(Priority);
        dest.writeString(RemoteURL);
        dest.writeString(RemoteURLPath);
        dest.writeString(ThumbnailURL);
        dest.writeString(ThumbnailURLPath);
        dest.writeString(Size);
        dest.writeString(Language);
        dest.writeString(PageCount);
        dest.writeString(Duration);
        dest.writeString(Meta);
        dest.writeString(FCType);
        dest.writeString(FCDescription);
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them; CREATOR calls this.
     */
    public FileInfo(Parcel in) {
        ModuleID = in.readString();
        BroadcastID = in.readString();
        TagID = in.readString();
        GroupID = in.readString();
        QuestionID = in.readString();
        ModuleName = in.readString();
        FileID = in.readString();
        Type = in.readString();
        Name = in.readString();
        IsRead = in.readString();
        IsSharing = in.readString();
        Priority = in.readString();
        RemoteURL = in.readString();
        RemoteURLPath = in.readString();
        ThumbnailURL = in.readString();
        ThumbnailURLPath = in.readString();
        Size = in.readString();
        Language = in.readString();
        PageCount = in.readString();
        Duration = in.readString();
        Meta = in.readString();
        FCType = in.readString();
        FCDescription = in.readString();
    }

    /**
     * Leaves every field at its "" default; the cursor readers create objects this way before
     * their setters run.
     */
    public FileInfo() {
    }

    /**
     * Android rebuilds FileInfo objects and arrays from a Parcel through this field, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FileInfo> CREATOR = new Parcelable.Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel source) {
            return new FileInfo(source);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    /**
     * Exposes the logging tag that insertIntoDatabase passes to FirestoreLogger.
     */
    public static String getTag() {
        return TAG;
    }

    // Orders files by numeric FileID, highest first
    public static class FileInfoSort implements Comparator<FileInfo> {
        @Override
        public int compare(FileInfo lhs, FileInfo rhs) {
            // An empty, non-numeric or out-of-int-range FileID sorts after every numeric one,
            // and such files compare as equal to each other.
            Integer fileId1 = parseFileId(lhs.getFileID());
            Integer fileId2 = parseFileId(rhs.getFileID());
            if (fileId1 == null || fileId2 == null) {
                // For example, lhs "abc" against rhs "5" returns 1, placing "abc" later, and "5"
                // against "abc" returns -1.
                return fileId1 == null ? (fileId2 == null ? 0 : 1) : -1;
            }

            // Explicit comparisons are used instead of subtracting the ints, because a difference
            // such as 1 minus Integer.MIN_VALUE overflows and flips the order. Example: "12"
            // against "7" returns -1, so the list "7", "abc", "12" sorts to "12", "7", "abc".
            if (fileId1 < fileId2) {
                return 1;
            }
            if (fileId1 > fileId2) {
                return -1;
            }
            return 0;
        }

        /**
         * Integer.parseInt throws NumberFormatException for null, empty, decimal, space-padded or
         * out-of-range strings, so each of these yields null. A leading sign is accepted, e.g.
         * "-3" parses to -3.
         */
        private static Integer parseFileId(String fileId) {
            try {
                return Integer.parseInt(fileId);
            } catch (NumberFormatException e) {
                return null;
            }
        }

    }
}
