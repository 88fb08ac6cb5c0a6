/*
 * Holds one notification entry as mutable fields and moves it between Android components as a
 * Parcel. writeToParcel writes the sixteen values in a fixed sequence, and the private Parcel
 * constructor reads them back in the same sequence through CREATOR, so the two lists must be
 * edited together. A freshly constructed instance starts with ids of "0", empty strings, type 0
 * and unread. An instance rebuilt from a Parcel takes whatever was written, null included.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationCenter implements Parcelable {
    /**
     * CREATOR is the static field the Android Parcelable contract looks up by name to rebuild
     * instances; newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<NotificationCenter> CREATOR = new Parcelable.Creator<NotificationCenter>() {
        @Override
        public NotificationCenter createFromParcel(Parcel in) {
            return new NotificationCenter(in);
        }

        @Override
        public NotificationCenter[] newArray(int size) {
            return new NotificationCenter[size];
        }
    };
    private static final String TAG = "NotificationCenter";
    /**
     * Ids are kept as text; the "0" and empty-string defaults hold only for the no-argument
     * constructor, since the Parcel constructor assigns every field.
     */
    private String mId = "0";
    private String mModuleId = "0";
    private String mModuleName = "";

    private String mModuleClientName = "";

    private String mDisplayModuleName = "";

    private String mTagHierarchy = "";

    private String mBroadcastId = "";
    private String mItemType = "";
    private int mType = 0;
    private String mTimeStamp = "";
    private boolean isRead = false;
    private String mMessage = "";
    private String mTitle = "";
    private String mHeader = "";
    private String mTime = "";
    private String mTimeNew = "";

    public NotificationCenter() {
    }

    /**
     * Reads in exactly the write order: strings up to mBroadcastId, then the int type, then
     * mItemType and mTimeStamp, then one byte for isRead, then five strings. Swapping two reads of
     * the same kind would silently exchange values, and moving the int or the byte would misalign
     * every later read.
     */
    private NotificationCenter(Parcel in) {
        mId = in.readString();
        mModuleId = in.readString();
        mModuleName = in.readString();

        mModuleClientName = in.readString();

        mDisplayModuleName = in.readString();

        mTagHierarchy = in.readString();
        mBroadcastId = in.readString();
        mType = in.readInt();
        mItemType = in.readString();
        mTimeStamp = in.readString();
        // Any non-zero byte counts as read; writeToParcel only ever writes 1 or 0.
        isRead = in.readByte() != 0;
        mMessage = in.readString();
        mTitle = in.readString();
        mHeader = in.readString();
        mTime = in.readString();
        mTimeNew = in.readString();
    }

    public String getmBroadcastId() {
        return mBroadcastId;
    }

    public void setmBroadcastId(String mBroadcastId) {
        this.mBroadcastId = mBroadcastId;
    }

    /**
     * Replaces a null name, which a Parcel or the setter can supply, with an empty string and
     * keeps that replacement, so this getter never returns null; the other getters return whatever
     * is stored.
     */
    public String getmDisplayModuleName() {
        if (mDisplayModuleName == null) {
            mDisplayModuleName = "";
        }
        return mDisplayModuleName;
    }

    public void setmDisplayModuleName(String mDisplayModuleName) {
        this.mDisplayModuleName = mDisplayModuleName;
    }

    public String getmHeader() {
        return mHeader;
    }

    public void setmHeader(String mHeader) {
        this.mHeader = mHeader;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmItemType() {
        return mItemType;
    }

    public void setmItemType(String mItemType) {
        this.mItemType = mItemType;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getmModuleClientName() {
        return mModuleClientName;
    }

    public void setmModuleClientName(String mModuleClientName) {
        this.mModuleClientName = mModuleClientName;
    }

    public String getmModuleId() {
        return mModuleId;
    }

    public void setmModuleId(String mModuleId) {
        this.mModuleId = mModuleId;
    }

    public String getmModuleName() {
        return mModuleName;
    }

    public void setmModuleName(String mModuleName) {
        this.mModuleName = mModuleName;
    }

    public String getmTagHierarchy() {
        return mTagHierarchy;
    }

    public void setmTagHierarchy(String mTagHierarchy) {
        this.mTagHierarchy = mTagHierarchy;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public String getmTimeNew() {
        return mTimeNew;
    }

    public void setmTimeNew(String mTimeNew) {
        this.mTimeNew = mTimeNew;
    }

    public String getmTimeStamp() {
        return mTimeStamp;
    }

    public void setmTimeStamp(String mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mModuleId);
        dest.writeString(mModuleName);

        dest.writeString(mModuleClientName);

        dest.writeString(mDisplayModuleName);

        dest.writeString(mTagHierarchy);
        dest.writeString(mBroadcastId);
        dest.writeInt(mType);
        dest.writeString(mItemType);
        dest.writeString(mTimeStamp);
        // The boolean goes out as one byte, 1 for read and 0 otherwise, matching the byte test in
        // the Parcel constructor.
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(mMessage);
        dest.writeString(mTitle);
        dest.writeString(mHeader);
        dest.writeString(mTime);
        dest.writeString(mTimeNew);
    }
}
