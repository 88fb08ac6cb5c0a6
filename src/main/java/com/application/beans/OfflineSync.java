/*
 * Holds a request as four strings (a URL, a JSON body, a request type and a flag) and parcels them
 * for transfer between Android components. writeToParcel and the Parcel constructor use the same
 * order: URL, JSON, request type, flag.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineSync implements Parcelable {
    public static final Parcelable.Creator<OfflineSync> CREATOR = new Parcelable.Creator<OfflineSync>() {
        @Override
        public OfflineSync createFromParcel(Parcel in) {
            return new OfflineSync(in);
        }

        @Override
        public OfflineSync[] newArray(int size) {
            return new OfflineSync[size];
        }
    };
    private String mURL;
    private String mJSON;
    private String mRequestType;
    /**
     * The flag is kept as text, so any comparison against it is a string comparison.
     */
    private String mFlag;

    public OfflineSync() {
    }

    /**
     * Sets all four values at once; the no-argument constructor leaves each null until a setter
     * runs.
     */
    public OfflineSync(String mURL, String mJSON, String mRequestType, String mFlag) {
        this.mURL = mURL;
        this.mJSON = mJSON;
        this.mRequestType = mRequestType;
        this.mFlag = mFlag;
    }

    public OfflineSync(Parcel in) {
        mURL = in.readString();
        mJSON = in.readString();
        mRequestType = in.readString();
        mFlag = in.readString();
    }

    public String getmFlag() {
        return mFlag;
    }

    public void setmFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public String getmJSON() {
        return mJSON;
    }

    public void setmJSON(String mJSON) {
        this.mJSON = mJSON;
    }

    public String getmRequestType() {
        return mRequestType;
    }

    public void setmRequestType(String mRequestType) {
        this.mRequestType = mRequestType;
    }

    public String getmURL() {
        return mURL;
    }

    public void setmURL(String mURL) {
        this.mURL = mURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string may be null; Parcel writes a null marker that readString turns back into
        // null.
        dest.writeString(mURL);
        dest.writeString(mJSON);
        dest.writeString(mRequestType);
        dest.writeString(mFlag);
    }
}
