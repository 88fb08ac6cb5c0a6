/*
 * Holds one grievance's title, chat response, status, id and time as strings and carries them
 * across an Android Parcel. Equality and hashing use only the grievance id, so two objects with
 * the same id but a different status or text count as one in lists and hash-based collections.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class Grievance implements Parcelable {

    private String mTitle;
    private String mChatResponse;
    private String mGrievanceStatus;
    private String mGrievanceId;
    private String mTime;

    public Grievance() {
    }

    @Override
    public boolean equals(Object obj) {
        // The receiver's own id is dereferenced, so it must be non-null. A null or non-Grievance
        // argument gives false, and so does a null id on the argument.
        boolean isSameGrievance = false;

        if (obj instanceof Grievance) {
            String grievanceId = ((Grievance) obj).getmGrievanceId();
            if (getmGrievanceId().equals(grievanceId)) {
                isSameGrievance = true;
            }
        }

        return isSameGrievance;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, using 0 for null, so equal ids always give equal hashes, as equals
        // requires.
        return mGrievanceId == null ? 0 : mGrievanceId.hashCode();
    }


    public String getmChatResponse() {
        return mChatResponse;
    }

    public String getmGrievanceId() {
        return mGrievanceId;
    }

    public String getmGrievanceStatus() {
        return mGrievanceStatus;
    }

    public String getmTime() {
        return mTime;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmChatResponse(String mChatResponse) {
        this.mChatResponse = mChatResponse;
    }
    public void setmGrievanceId(String mGrievanceId) {
        this.mGrievanceId = mGrievanceId;
    }

    public void setmGrievanceStatus(String mGrievanceStatus) {
        this.mGrievanceStatus = mGrievanceStatus;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in the order the Parcel constructor reads them back.
        // Changing one side alone shifts every later field.
        dest.writeString(mTitle);
        dest.writeString(mChatResponse);
        dest.writeString(mGrievanceStatus);
        dest.writeString(mGrievanceId);

        dest.writeString(mTime);

    }

    public Grievance(String title, String chatResponse, String grievanceStatus, String grievanceId, String time) {
        this.mTitle = title;
        this.mChatResponse = chatResponse;
        this.mGrievanceStatus = grievanceStatus;
        this.mGrievanceId = grievanceId;
        this.mTime = time;
    }

    public Grievance(Parcel source) {
        mTitle = source.readString();
        mChatResponse = source.readString();
        mGrievanceStatus = source.readString();
        mGrievanceId= source.readString();
        mTime = source.readString();
    }
    /**
     * Android rebuilds Grievance objects and arrays from a Parcel through this public static
     * CREATOR field.
     */
    public static final Parcelable.Creator<Grievance> CREATOR = new Parcelable.Creator<Grievance>() {
        @Override
        public Grievance createFromParcel(Parcel source) {
            return new Grievance(source);
        }

        @Override
        public Grievance[] newArray(int size) {
            return new Grievance[size];
        }
    };
}
