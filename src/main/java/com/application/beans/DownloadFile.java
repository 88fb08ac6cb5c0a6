/*
 * Holds one downloadable file: a display name, a link, an integer type code and a category string,
 * with plain getters and setters. It moves through a Parcel as string, string, int, string, in
 * that order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadFile implements Parcelable
{
    private String mFileName;
    private String mFileLink;
    private int mType;
    private String  mCategory;

    /**
     * Stores the four values as given, with no checks. Null strings are kept and passed through
     * the Parcel as null.
     */
    public DownloadFile(String mFileName, String mFileLink, int mType, String mCategory) {
        this.mFileName = mFileName;
        this.mFileLink = mFileLink;
        this.mType = mType;
        this.mCategory = mCategory;
    }

    public String getmCategory() {
        return mCategory;
    }

    public String getmFileLink() {
        return mFileLink;
    }

    public String getmFileName() {
        return mFileName;
    }

    public int getmType() {
        return mType;
    }

    public void setmCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public void setmFileLink(String mFileLink) {
        this.mFileLink = mFileLink;
    }

    public void setmFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }








    //=========PARCELABLE================================================================================


    public static final Creator<DownloadFile> CREATOR = new Creator<DownloadFile>() {
        @Override
        public DownloadFile createFromParcel(Parcel in) {
            return new DownloadFile(in);
        }

        @Override
        public DownloadFile[] newArray(int size) {
            return new DownloadFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int sits between the link and the category. The Parcel constructor reads in the same
     * order, so reordering either side alone misreads the category.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mFileName);
        dest.writeString(this.mFileLink);
        dest.writeInt(this.mType);
        dest.writeString(this.mCategory);
    }

    /**
     * Leaves the three strings null and mType at 0 until setters assign them.
     */
    public DownloadFile() {
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them.
     */
    public DownloadFile(Parcel in) {
        this.mFileName = in.readString();
        this.mFileLink = in.readString();
        this.mType = in.readInt();
        this.mCategory = in.readString();
    }
}
