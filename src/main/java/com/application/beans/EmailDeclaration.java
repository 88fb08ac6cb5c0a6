/*
 * Holds a record of ID, tag, file link, path, size, priority and type strings plus a checked flag,
 * and moves them between Android components as a Parcelable. Values come either from the full
 * constructor or from the setters after the empty constructor. writeToParcel and the Parcel
 * constructor must visit the eleven fields in the same order, since a Parcel carries no field
 * names.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailDeclaration implements Parcelable {
    private String mId;
    private String mTagId;
    private String mTagName;
    private String mFileLink;
    private String mFilePath;
    private String mParentTagId;
    private String mPriority;
    private String mType;
    private String mItemType;
    private String mFileSize;
    /**
     * Not part of the string group; it is parcelled last as a single byte.
     */
    private boolean isChecked;


    /**
     * Leaves every string null and isChecked false until the setters run; writeString accepts the
     * nulls and readString returns them as null.
     */
    public EmailDeclaration() {
    }

    public String getmFileLink() {
        return mFileLink;
    }

    public String getmFilePath() {
        return mFilePath;
    }

    public String getmFileSize() {
        return mFileSize;
    }

    public String getmId() {
        return mId;
    }

    public String getmItemType() {
        return mItemType;
    }

    public String getmParentTagId() {
        return mParentTagId;
    }

    public String getmPriority() {
        return mPriority;
    }

    public String getmTagId() {
        return mTagId;
    }

    public String getmTagName() {
        return mTagName;
    }

    public String getmType() {
        return mType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setmFileLink(String mFileLink) {
        this.mFileLink = mFileLink;
    }

    public void setmFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public void setmFileSize(String mFileSize) {
        this.mFileSize = mFileSize;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmItemType(String mItemType) {
        this.mItemType = mItemType;
    }

    public void setmParentTagId(String mParentTagId) {
        this.mParentTagId = mParentTagId;
    }

    public void setmPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public void setmTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public void setmTagName(String mTagName) {
        this.mTagName = mTagName;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes the ten strings in declaration order and then isChecked as 1 or 0. The Parcel
     * constructor reads them back in exactly this sequence, so adding or moving a field here
     * without the same change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mTagId);
        dest.writeString(mTagName);
        dest.writeString(mFileLink);
        dest.writeString(mFilePath);
        dest.writeString(mParentTagId);
        dest.writeString(mPriority);
        dest.writeString(mType);
        dest.writeString(mItemType);
        dest.writeString(mFileSize);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    /**
     * Android uses this to rebuild instances; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<EmailDeclaration> CREATOR = new Creator<EmailDeclaration>() {
        @Override
        public EmailDeclaration createFromParcel(Parcel in) {
            return new EmailDeclaration(in);
        }

        @Override
        public EmailDeclaration[] newArray(int size) {
            return new EmailDeclaration[size];
        }
    };

    public EmailDeclaration(String mId, String mTagId, String mTagName, String mFileLink, String mFilePath, String mParentTagId, String mPriority, String mType, String mItemType, String mFileSize, boolean isChecked) {
        this.mId = mId;
        this.mTagId = mTagId;
        this.mTagName = mTagName;
        this.mFileLink = mFileLink;
        this.mFilePath = mFilePath;
        this.mParentTagId = mParentTagId;
        this.mPriority = mPriority;
        this.mType = mType;
        this.mItemType = mItemType;
        this.mFileSize = mFileSize;
        this.isChecked = isChecked;
    }

    /**
     * Reads in the order writeToParcel wrote. Any non-zero byte restores isChecked as true, so the
     * 1 written for true and the 0 written for false round-trip.
     */
    public EmailDeclaration(Parcel in) {
        mId = in.readString();
        mTagId = in.readString();
        mTagName = in.readString();
        mFileLink = in.readString();
        mFilePath = in.readString();
        mParentTagId = in.readString();
        mPriority = in.readString();
        mType = in.readString();
        mItemType = in.readString();
        mFileSize = in.readString();
        isChecked = in.readByte() != 0;
    }
}
