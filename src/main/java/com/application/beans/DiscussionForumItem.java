/*
 * Models a discussion forum post: IDs, title, description, author, send date and time, like and
 * reply counts and read/liked flags, all as strings, plus a list of attachments and a list of
 * replies. dataSetter fills the strings from a Gson object and builds both lists by giving each
 * array element to a fresh FileInfo or DortevexComment and its own dataSetter; any failure goes to
 * FirestoreLogger. Four getters turn the raw strings into usable values, and three of them store
 * the result back into the field. writeToParcel and the Parcel constructor carry every field, both
 * lists included, in one shared order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.FirestoreLogger;

public class DiscussionForumItem implements Parcelable
{
    private static final String TAG = "DiscussionForumItem";

    /**
     * String fields have no defaults and stay null until dataSetter, a setter or a Parcel assigns
     * them.
     */
    private String BroadcastID;
    private String ModuleID;
    private String TagID;
    private String Title;
    private String Description;
    private String By;
    private String SentDate;
    private String SentTime;
    private String SentOn;
    private String LikeCount;
    private String ReplyCount;
    private String IsRead;
    private String IsLiked;
    private String UnixTimestamp;
    private String CreatedByProfilePicture;
    private ArrayList<FileInfo> mFileInfo;
    private ArrayList<DortevexComment> mReplies;

    /**
     * Only the two lists are created here, so getFileInfo and getReplies return empty lists before
     * any data arrives.
     */
    public DiscussionForumItem()
    {
        mFileInfo = new ArrayList<>();
        mReplies = new ArrayList<>();
    }

    /**
     * Each scalar key is copied only when present and not JSON null, so a partial object updates
     * only the keys it contains.
     */
    public void dataSetter(JsonObject object)
    {
        try
        {
            if (object.has("ModuleID") && !object.get("ModuleID").isJsonNull())
                ModuleID = object.get("ModuleID").getAsString();

            if (object.has("BroadcastID") && !object.get("BroadcastID").isJsonNull())
                BroadcastID = object.get("BroadcastID").getAsString();

            if (object.has("TagID") && !object.get("TagID").isJsonNull())
                TagID = object.get("TagID").getAsString();

            if (object.has("Title") && !object.get("Title").isJsonNull())
                Title = object.get("Title").getAsString();

            if (object.has("Description") && !object.get("Description").isJsonNull())
                Description = object.get("Description").getAsString();

            if (object.has("By") && !object.get("By").isJsonNull())
                By = object.get("By").getAsString();

            if (object.has("SentDate") && !object.get("SentDate").isJsonNull())
                SentDate = object.get("SentDate").getAsString();

            if (object.has("SentTime") && !object.get("SentTime").isJsonNull())
                SentTime = object.get("SentTime").getAsString();

            if (object.has("SentOn") && !object.get("SentOn").isJsonNull())
                SentOn = object.get("SentOn").getAsString();

            if (object.has("IsRead") && !object.get("IsRead").isJsonNull())
                IsRead = object.get("IsRead").getAsString();

            if (object.has("IsLiked") && !object.get("IsLiked").isJsonNull())
                IsLiked = object.get("IsLiked").getAsString();

            if (object.has("LikeCount") && !object.get("LikeCount").isJsonNull())
                LikeCount = object.get("LikeCount").getAsString();

            if (object.has("ReplyCount") && !object.get("ReplyCount").isJsonNull())
                ReplyCount = object.get("ReplyCount").getAsString();

            if (object.has("UnixTimestamp") && !object.get("UnixTimestamp").isJsonNull())
                UnixTimestamp = object.get("UnixTimestamp").getAsString();

            if (object.has("CreatedByProfilePicture") && !object.get("CreatedByProfilePicture").isJsonNull())
                CreatedByProfilePicture = object.get("CreatedByProfilePicture").getAsString();

            // The attachment list is cleared before it is rebuilt, so calling dataSetter twice
            // does not duplicate files. Each element must be a JSON object: for [obj, "x", obj],
            // the list ends with one file and the exception also skips the Replies block below.
            if (object.has("FileInfo") && !object.get("FileInfo").isJsonNull())
            {
                if (object.get("FileInfo").isJsonArray())
                {
                    JsonArray fileArray = object.get("FileInfo").getAsJsonArray();
                    mFileInfo.clear();
                    for (int i = 0; i < fileArray.size(); i++)
                    {
                        JsonObject obj = fileArray.get(i).getAsJsonObject();
                        FileInfo file = new FileInfo();
                        file.dataSetter(obj);
                        mFileInfo.add(file);
                    }
                }
            }

            // Handled after FileInfo in the same way: cleared, then rebuilt from objects only, so
            // a bad element leaves just the replies parsed before it.
            if (object.has("Replies") && !object.get("Replies").isJsonNull())
            {
                if (object.get("Replies").isJsonArray())
                {
                    JsonArray commentArray = object.get("Replies").getAsJsonArray();
                    mReplies.clear();
                    for (int i = 0; i < commentArray.size(); i++)
                    {
                        JsonObject obj = commentArray.get(i).getAsJsonObject();
                        DortevexComment comment = new DortevexComment();
                        comment.dataSetter(obj);
                        mReplies.add(comment);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logs the exception under this class's tag. Fields and list entries set before the
            // failure stay as they are.
            FirestoreLogger.logException(TAG, e);
        }
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getBy() {
        return By;
    }

    public String getCreatedByProfilePicture() {
        return CreatedByProfilePicture;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Returns the live list, so changes the caller makes to it change this item.
     */
    public ArrayList<FileInfo> getFileInfo() {
        return mFileInfo;
    }

    /**
     * A null or empty value is first stored as "0". The result is true only for "true" or "1" in
     * any letter case: "TRUE" gives true, while "yes" or "2" give false. Because of the
     * write-back, a later parcel carries "0" instead of null.
     */
    public boolean getIsLiked()
    {
        if (TextUtils.isEmpty(IsLiked))
            IsLiked = "0";

        if (IsLiked.equalsIgnoreCase("true") || IsLiked.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    /**
     * Puts the literals first, so a null IsRead returns false without throwing. It accepts the
     * same "1" and "true" values as getIsLiked but leaves the field unchanged.
     */
    public boolean getIsRead()
    {
        if ("1".equalsIgnoreCase(IsRead) || "true".equalsIgnoreCase(IsRead))
            return true;
        else
            return false;
    }

    /**
     * Empty becomes "0", and so does any value containing a minus sign. "-3" returns "0", "1-2"
     * also returns "0", and a non-numeric value such as "abc" is returned unchanged. The
     * normalised value is stored back in the field.
     */
    public String getLikeCount()
    {
        if (TextUtils.isEmpty(LikeCount))
            LikeCount = "0";

        if (LikeCount.contains("-"))
            LikeCount = "0";

        return LikeCount;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public ArrayList<DortevexComment> getReplies() {
        return mReplies;
    }

    /**
     * Same normalisation as getLikeCount: empty or any value containing "-" becomes "0" and is
     * written back. Other text passes through unchanged.
     */
    public String getReplyCount()
    {
        if (TextUtils.isEmpty(ReplyCount))
            ReplyCount = "0";

        if (ReplyCount.contains("-"))
            ReplyCount = "0";

        return ReplyCount;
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

    public String getTagID() {
        return TagID;
    }

    public String getTitle() {
        return Title;
    }

    public String getUnixTimestamp() {
        return UnixTimestamp;
    }

    public void setBroadcastID(String value)
    {
        BroadcastID = value;
    }

    public void setBy(String value)
    {
        By = value;
    }

    public void setCreatedByProfilePicture(String value)
    {
        CreatedByProfilePicture = value;
    }

    public void setDescription(String value)
    {
        Description = value;
    }

    /**
     * Keeps the caller's list instance. A later dataSetter call with a FileInfo array clears and
     * refills that same list.
     */
    public void setFileInfo(ArrayList<FileInfo> mFileInfo) {
        this.mFileInfo = mFileInfo;
    }

    public void setIsLiked(String value)
    {
        IsLiked = value;
    }

    public void setIsRead(String value)
    {
        IsRead = value;
    }

    public void setLikeCount(String value)
    {
        LikeCount = value;
    }

    public void setModuleID(String value)
    {
        ModuleID = value;
    }

    /**
     * Keeps the caller's list instance, which a later dataSetter call with a Replies array clears
     * and refills.
     */
    public void setReplies(ArrayList<DortevexComment> mReplies) {
        this.mReplies = mReplies;
    }

    public void setReplyCount(String value)
    {
        ReplyCount = value;
    }

    public void setSentDate(String value)
    {
        SentDate = value;
    }

    public void setSentOn(String value)
    {
        SentOn = value;
    }

    public void setSentTime(String value)
    {
        SentTime = value;
    }

    public void setTagID(String value)
    {
        TagID = value;
    }

    public void setTitle(String value)
    {
        Title = value;
    }

    public void setUnixTimestamp(String value)
    {
        UnixTimestamp = value;
    }


































    public static final Parcelable.Creator<DiscussionForumItem> CREATOR = new Parcelable.Creator<DiscussionForumItem>()
    {
        @Override
        public DiscussionForumItem createFromParcel(Parcel in)
        {
            return new DiscussionForumItem(in);
        }

        @Override
        public DiscussionForumItem[] newArray(int size)
        {
            return new DiscussionForumItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fifteen strings are written first and the two typed lists last. The constructor below
     * relies on this exact order, and each list element is written through its own Parcelable
     * implementation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.BroadcastID);
        dest.writeString(this.ModuleID);
        dest.writeString(this.TagID);
        dest.writeString(this.Title);
        dest.writeString(this.Description);
        dest.writeString(this.By);
        dest.writeString(this.SentDate);
        dest.writeString(this.SentTime);
        dest.writeString(this.SentOn);
        dest.writeString(this.LikeCount);
        dest.writeString(this.ReplyCount);
        dest.writeString(this.IsRead);
        dest.writeString(this.IsLiked);
        dest.writeString(this.UnixTimestamp);
        dest.writeString(this.CreatedByProfilePicture);
        // The attachments list is written before the replies, so it must also be read before them.
        dest.writeTypedList(this.mFileInfo);
        dest.writeTypedList(this.mReplies);
    }

    /**
     * The lists created at the start are replaced by the lists read from the parcel. Each one is
     * rebuilt with the matching element type's CREATOR, in the order the lists were written.
     */
    public DiscussionForumItem(Parcel in)
    {
        mFileInfo = new ArrayList<>();
        mReplies = new ArrayList<>();
        this.BroadcastID = in.readString();
        this.ModuleID = in.readString();
        this.TagID = in.readString();
        this.Title = in.readString();
        this.Description = in.readString();
        this.By = in.readString();
        this.SentDate = in.readString();
        this.SentTime = in.readString();
        this.SentOn = in.readString();
        this.LikeCount = in.readString();
        this.ReplyCount = in.readString();
        this.IsRead = in.readString();
        this.IsLiked = in.readString();
        this.UnixTimestamp = in.readString();
        this.CreatedByProfilePicture = in.readString();
        this.mFileInfo = in.createTypedArrayList(FileInfo.CREATOR);
        this.mReplies = in.createTypedArrayList(DortevexComment.CREATOR);
    }

}
