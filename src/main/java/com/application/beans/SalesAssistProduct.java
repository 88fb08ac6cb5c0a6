/*
 * Holds one sales-assist entry, all as Strings: its id, tag id and name, file link and path,
 * parent tag id, priority, type, and child-section UI type. It passes the entry between Android
 * components as a Parcel. All nine strings are written and read in one fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SalesAssistProduct  implements Parcelable {
    private String mId;
    private String mTagId;
    private String mTagName;
    private String mFileLink;
    private String mFilePath;
    private String mParentTagId;
    private String mPriority;
    private String mType;
    private String mChildSectionUIType;

    /**
     * The framework calls createFromParcel to rebuild an entry through the Parcel constructor, and
     * newArray to allocate typed arrays.
     */
    public static final Creator<SalesAssistProduct> CREATOR = new Creator<SalesAssistProduct>() {
        @Override
        public SalesAssistProduct createFromParcel(Parcel in) {
            return new SalesAssistProduct(in);
        }

        @Override
        public SalesAssistProduct[] newArray(int size) {
            return new SalesAssistProduct[size];
        }
    };

    public String getmChildSectionUIType() {
        return mChildSectionUIType;
    }

    public String getmFileLink() {
        return mFileLink;
    }

    public String getmFilePath() {
        return mFilePath;
    }

    public String getmId() {
        return mId;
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

    public void setmChildSectionUIType(String mChildSectionUIType) {
        this.mChildSectionUIType = mChildSectionUIType;
    }

    public void setmFileLink(String mFileLink) {
        this.mFileLink = mFileLink;
    }

    public void setmFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public void setmId(String mId) {
        this.mId = mId;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Nine strings in the order the Parcel constructor reads them, with mChildSectionUIType
        // last. A new field has to be added at the same position in both methods.
        dest.writeString(mId);
        dest.writeString(mTagId);
        dest.writeString(mTagName);
        dest.writeString(mFileLink);
        dest.writeString(mFilePath);
        dest.writeString(mParentTagId);
        dest.writeString(mPriority);
        dest.writeString(mType);
        dest.writeString(mChildSectionUIType);
    }

    /**
     * Leaves all nine fields null until the setters run.
     */
    public SalesAssistProduct() {
    }

    /**
     * Sets eight of the nine fields. mChildSectionUIType stays null until setmChildSectionUIType
     * is called, and that null goes through the parcel unchanged.
     */
    public SalesAssistProduct(String mId, String mTagId, String mTagName, String mFileLink, String mFilePath, String mParentTagId, String mPriority, String mType) {
        this.mId = mId;
        this.mTagId = mTagId;
        this.mTagName = mTagName;
        this.mFileLink = mFileLink;
        this.mFilePath = mFilePath;
        this.mParentTagId = mParentTagId;
        this.mPriority = mPriority;
        this.mType = mType;
    }

    /**
     * Mirrors writeToParcel exactly; reading a value out of order would shift every later string
     * into the wrong field.
     */
    public SalesAssistProduct(Parcel in) {
        mId = in.readString();
        mTagId = in.readString();
        mTagName = in.readString();
        mFileLink = in.readString();
        mFilePath = in.readString();
        mParentTagId = in.readString();
        mPriority = in.readString();
        mType = in.readString();
        mChildSectionUIType = in.readString();
    }
}
