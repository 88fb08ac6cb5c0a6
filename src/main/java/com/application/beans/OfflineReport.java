/*
 * Holds seven text values (a row id, a broadcast id, a module id, an action id and value, an API
 * type and a timestamp) and passes them between Android components as a Parcel. The Parcel
 * constructor reads the seven strings in the order writeToParcel writes them, so the two must
 * change together. No field has a default, so an instance from the no-argument constructor holds
 * nulls until its setters run.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineReport implements Parcelable {
    public static final Parcelable.Creator<OfflineReport> CREATOR = new Parcelable.Creator<OfflineReport>() {
        @Override
        public OfflineReport createFromParcel(Parcel in) {
            return new OfflineReport(in);
        }

        @Override
        public OfflineReport[] newArray(int size) {
            return new OfflineReport[size];
        }
    };
    private String mId;
    private String mBroadcastId;
    private String mModuleId;
    private String mActionId;
    private String mActionValue;
    private String mApiType;
    private String mTimeStamp;

    /**
     * Leaves every field null; callers fill it through the setters before writing it.
     */
    public OfflineReport() {
    }

    /**
     * Because all seven values are strings, a mismatch in order would not fail; it would quietly
     * put, for example, the action value into the action id.
     */
    public OfflineReport(Parcel in) {
        mId = in.readString();
        mBroadcastId = in.readString();
        mModuleId = in.readString();
        mActionId = in.readString();
        mActionValue = in.readString();
        mApiType = in.readString();
        mTimeStamp = in.readString();
    }

    public String getmActionId() {
        return mActionId;
    }

    public void setmActionId(String mActionId) {
        this.mActionId = mActionId;
    }

    public String getmActionValue() {
        return mActionValue;
    }

    public void setmActionValue(String mActionValue) {
        this.mActionValue = mActionValue;
    }

    public String getmApiType() {
        return mApiType;
    }

    public void setmApiType(String mApiType) {
        this.mApiType = mApiType;
    }

    public String getmBroadcastId() {
        return mBroadcastId;
    }

    public void setmBroadcastId(String mBroadcastId) {
        this.mBroadcastId = mBroadcastId;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmModuleId() {
        return mModuleId;
    }

    public void setmModuleId(String mModuleId) {
        this.mModuleId = mModuleId;
    }

    public String getmTimeStamp() {
        return mTimeStamp;
    }

    public void setmTimeStamp(String mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed here, since Parcel.writeString records null and readString
        // returns it.
        dest.writeString(mId);
        dest.writeString(mBroadcastId);
        dest.writeString(mModuleId);
        dest.writeString(mActionId);
        dest.writeString(mActionValue);
        dest.writeString(mApiType);
        dest.writeString(mTimeStamp);
    }
}
