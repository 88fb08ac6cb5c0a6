/*
 * Holds read statistics for one module: module id, name and client name, broadcast, read and
 * unread totals, and a completion percentage, all kept as Strings, plus an int priority. It passes
 * them between Android components as a Parcel. The eight strings and then the priority are written
 * and read in one fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadUnread implements Parcelable {
    private String mId;
    private String mModuleId;
    private String mModuleName;
    private String mModuleClientName;
    private String mTotalBroadcast;
    private String mTotalRead;
    private String mTotalUnread;
    private String mCompletionPercent;
    /**
     * Defaults to 0, so a bean made with the no-argument constructor has priority 0. Being an int,
     * this is the only field that can never be null.
     */
    private int mPriority=0;


    /**
     * The framework calls createFromParcel to rebuild a bean through the Parcel constructor, and
     * newArray to allocate typed arrays.
     */
    public static final Creator<ReadUnread> CREATOR = new Creator<ReadUnread>() {
        @Override
        public ReadUnread createFromParcel(Parcel in) {
            return new ReadUnread(in);
        }

        @Override
        public ReadUnread[] newArray(int size) {
            return new ReadUnread[size];
        }
    };

    /**
     * Returned exactly as stored. The value is text, so a caller that needs a number must parse
     * it, and the same holds for the three totals.
     */
    public String getmCompletionPercent() {
        return mCompletionPercent;
    }

    public String getmId() {
        return mId;
    }

    public String getmModuleClientName() {
        return mModuleClientName;
    }

    public String getmModuleId() {
        return mModuleId;
    }

    public String getmModuleName() {
        return mModuleName;
    }

    public int getmPriority() {
        return mPriority;
    }

    public String getmTotalBroadcast() {
        return mTotalBroadcast;
    }

    public String getmTotalRead() {
        return mTotalRead;
    }

    public String getmTotalUnread() {
        return mTotalUnread;
    }

    public void setmCompletionPercent(String mCompletionPercent) {
        this.mCompletionPercent = mCompletionPercent;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmModuleClientName(String mModuleClientName) {
        this.mModuleClientName = mModuleClientName;
    }

    public void setmModuleId(String mModuleId) {
        this.mModuleId = mModuleId;
    }

    public void setmModuleName(String mModuleName) {
        this.mModuleName = mModuleName;
    }

    public void setmPriority(int mPriority) {
        this.mPriority = mPriority;
    }

    public void setmTotalBroadcast(String mTotalBroadcast) {
        this.mTotalBroadcast = mTotalBroadcast;
    }

    public void setmTotalRead(String mTotalRead) {
        this.mTotalRead = mTotalRead;
    }

    public void setmTotalUnread(String mTotalUnread) {
        this.mTotalUnread = mTotalUnread;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The Parcel constructor reads these same eight strings and then the int, so any change
        // here must be mirrored there.
        dest.writeString(mId);
        dest.writeString(mModuleId);
        dest.writeString(mModuleName);
        dest.writeString(mModuleClientName);
        dest.writeString(mTotalBroadcast);
        dest.writeString(mTotalRead);
        dest.writeString(mTotalUnread);
        dest.writeString(mCompletionPercent);
        // writeInt pairs with readInt in the constructor. Writing the priority as another type
        // would misalign the read.
        dest.writeInt(mPriority);
    }

    public ReadUnread() {
    }

    /**
     * Arguments follow the Parcel order. All but the last are Strings, so swapped string arguments
     * compile but land in the wrong fields.
     */
    public ReadUnread(String mId, String mModuleId, String mModuleName, String mModuleClientName, String mTotalBroadcast, String mTotalRead, String mTotalUnread, String mCompletionPercent, int mPriority) {
        this.mId = mId;
        this.mModuleId = mModuleId;
        this.mModuleName = mModuleName;
        this.mModuleClientName = mModuleClientName;
        this.mTotalBroadcast = mTotalBroadcast;
        this.mTotalRead = mTotalRead;
        this.mTotalUnread = mTotalUnread;
        this.mCompletionPercent = mCompletionPercent;
        this.mPriority = mPriority;
    }

    /**
     * Mirrors writeToParcel value for value; reading out of order would put each count into the
     * wrong field.
     */
    public ReadUnread(Parcel in) {
        mId = in.readString();
        mModuleId = in.readString();
        mModuleName = in.readString();
        mModuleClientName = in.readString();
        mTotalBroadcast = in.readString();
        mTotalRead = in.readString();
        mTotalUnread = in.readString();
        mCompletionPercent = in.readString();
        mPriority = in.readInt();
    }
}
