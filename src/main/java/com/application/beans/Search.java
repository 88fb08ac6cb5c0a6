/*
 * Holds several string fields, two integer codes and a nested Universal object, with getters and
 * setters and Android Parcelable support. Instances are rebuilt from a Parcel through CREATOR,
 * which calls the Parcel constructor. That constructor must read fields in exactly the order
 * writeToParcel writes them. Two getters replace missing values on read instead of returning null.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Search implements Parcelable {

    private String mModuleId;
    private String mBroadcastId;
    private String mTitle;
    private String mDesc;
    private String mBy;
    private int mType;
    private int mItemType;
    private String mModule;
    private String mTag;
    private Universal mUniversal;


    /**
     * Android finds this static field by name when unmarshalling; createFromParcel delegates to
     * the Search(Parcel) constructor.
     */
    public static final Creator<Search> CREATOR = new Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel source) {
            return new Search(source);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };

    /**
     * Leaves every string and the Universal null and both ints zero until the setters fill them.
     */
    public Search() {
    }

    public String getBroadcastID() {
        return mBroadcastId;
    }

    public String getModuleID() {
        return mModuleId;
    }

    public String getmBy() {
        return mBy;
    }

    public String getmDesc() {
        return mDesc;
    }

    public int getmItemType() {
        return mItemType;
    }

    /**
     * A null or empty module is replaced by "" and stored, so callers can use the result without a
     * null check.
     */
    public String getmModule() {
        if (TextUtils.isEmpty(mModule)) {
            mModule = "";
        }
        return mModule;
    }

    public String getmTag() {
        return mTag;
    }

    public String getmTitle() {
        return mTitle;
    }

    public int getmType() {
        return mType;
    }

    /**
     * Lazily creates and keeps an empty Universal when none was set or unparcelled, so this getter
     * never returns null; that created instance is what writeToParcel later writes.
     */
    public Universal getmUniversal() {
        if (mUniversal == null) {
            mUniversal = new Universal();
        }
        return mUniversal;
    }

    public void setBroadcastID(String mBroadcastId) {
        this.mBroadcastId = mBroadcastId;
    }

    public void setModuleID(String mModuleId) {
        this.mModuleId = mModuleId;
    }

    public void setmBy(String mBy) {
        this.mBy = mBy;
    }

    public void setmDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public void setmItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public void setmModule(String mModule) {
        this.mModule = mModule;
    }

    public void setmTag(String mTag) {
        this.mTag = mTag;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public void setmUniversal(Universal mUniversal) {
        this.mUniversal = mUniversal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mModuleId);
        dest.writeString(this.mBroadcastId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mDesc);
        dest.writeString(this.mBy);
        dest.writeInt(this.mType);
        dest.writeInt(this.mItemType);
        dest.writeString(this.mModule);
        dest.writeString(this.mTag);
        // Reads the field directly rather than through getmUniversal, so a null Universal is
        // written as null and comes back as null.
        dest.writeParcelable(this.mUniversal, flags);
    }

    public Search(Parcel in) {
        this.mModuleId = in.readString();
        this.mBroadcastId = in.readString();
        this.mTitle = in.readString();
        this.mDesc = in.readString();
        this.mBy = in.readString();
        this.mType = in.readInt();
        this.mItemType = in.readInt();
        this.mModule = in.readString();
        this.mTag = in.readString();
        // Universal's class loader is passed so its CREATOR can be found when reading the nested
        // object.
        this.mUniversal = in.readParcelable(Universal.class.getClassLoader());
    }
}
