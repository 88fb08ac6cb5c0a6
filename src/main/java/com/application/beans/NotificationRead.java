/*
 * Records whether one broadcast in a named module has been read, and carries that record across
 * Android components as a Parcel. The four values are written and read in the order name, module
 * id, broadcast id, read flag; both ids are ints here, unlike the string ids in
 * NotificationCenter.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationRead implements Parcelable {
    public static final Parcelable.Creator<NotificationRead> CREATOR = new Parcelable.Creator<NotificationRead>() {
        @Override
        public NotificationRead createFromParcel(Parcel in) {
            return new NotificationRead(in);
        }

        @Override
        public NotificationRead[] newArray(int size) {
            return new NotificationRead[size];
        }
    };
    private String mModuleName;
    private int mModuleId;
    private int mBroadcastId;
    private boolean isRead;

    public NotificationRead() {
    }

    /**
     * Fills every field at once; the no-argument constructor instead leaves the name null, both
     * ids 0 and the flag false.
     */
    public NotificationRead(String mModuleName, int mModuleId, int mBroadcastId, boolean isRead) {
        this.mModuleName = mModuleName;
        this.mModuleId = mModuleId;
        this.mBroadcastId = mBroadcastId;
        this.isRead = isRead;
    }

    public NotificationRead(Parcel in) {
        mModuleName = in.readString();
        mModuleId = in.readInt();
        mBroadcastId = in.readInt();
        // Decodes the single byte written for the flag; any value other than 0 yields true.
        isRead = in.readByte() != 0;
    }

    public int getmBroadcastId() {
        return mBroadcastId;
    }

    public void setmBroadcastId(int mBroadcastId) {
        this.mBroadcastId = mBroadcastId;
    }

    public int getmModuleId() {
        return mModuleId;
    }

    public void setmModuleId(int mModuleId) {
        this.mModuleId = mModuleId;
    }

    public String getmModuleName() {
        return mModuleName;
    }

    public void setmModuleName(String mModuleName) {
        this.mModuleName = mModuleName;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mModuleName);
        // Two ints follow the name, so the Parcel constructor must read two ints at this point in
        // the same order.
        dest.writeInt(mModuleId);
        dest.writeInt(mBroadcastId);
        dest.writeByte((byte) (isRead ? 1 : 0));
    }
}
