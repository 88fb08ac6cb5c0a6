/*
 * Holds nine string attributes of one entry (ids, priorities, a tag name and id, a label, a value
 * and an element type) and parcels them in a fixed order. The full constructor, the Parcel
 * constructor and writeToParcel all list the values in the same order, field id first and element
 * type last. Priorities and ids are stored as text, so ordering them as strings puts "10" before
 * "9".
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class Points implements Parcelable {
    public static final Parcelable.Creator<Points> CREATOR = new Parcelable.Creator<Points>() {
        @Override
        public Points createFromParcel(Parcel in) {
            return new Points(in);
        }

        @Override
        public Points[] newArray(int size) {
            return new Points[size];
        }
    };
    private String mFieldId;
    private String mId;
    private String mPriority;
    private String mTagName;
    private String mTagId;
    private String mLabel;
    private String mTagPriority;
    private String mValue;
    private String mElementType;

    /**
     * Leaves all nine fields null until set.
     */
    public Points() {
    }

    /**
     * Takes the nine values positionally; all are Strings, so swapping two arguments compiles and
     * silently stores them under the wrong names, for example a tag id as a tag name.
     */
    public Points(String mFieldId, String mId, String mPriority, String mTagName, String mTagId,
                  String mLabel, String mTagPriority, String mValue, String mElementType) {
        this.mFieldId = mFieldId;
        this.mId = mId;
        this.mPriority = mPriority;
        this.mTagName = mTagName;
        this.mTagId = mTagId;
        this.mLabel = mLabel;
        this.mTagPriority = mTagPriority;
        this.mValue = mValue;
        this.mElementType = mElementType;
    }

    /**
     * Must read exactly nine strings in the writeToParcel order; reading one too few or too many
     * shifts every later value, and any data written after this object would be misread.
     */
    public Points(Parcel in) {
        mFieldId = in.readString();
        mId = in.readString();
        mPriority = in.readString();
        mTagName = in.readString();
        mTagId = in.readString();
        mLabel = in.readString();
        mTagPriority = in.readString();
        mValue = in.readString();
        mElementType = in.readString();
    }

    public String getmElementType() {
        return mElementType;
    }

    public void setmElementType(String mElementType) {
        this.mElementType = mElementType;
    }

    public String getmFieldId() {
        return mFieldId;
    }

    public void setmFieldId(String mFieldId) {
        this.mFieldId = mFieldId;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmLabel() {
        return mLabel;
    }

    public void setmLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    public String getmPriority() {
        return mPriority;
    }

    public void setmPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public String getmTagId() {
        return mTagId;
    }

    public void setmTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public String getmTagName() {
        return mTagName;
    }

    public void setmTagName(String mTagName) {
        this.mTagName = mTagName;
    }

    public String getmTagPriority() {
        return mTagPriority;
    }

    public void setmTagPriority(String mTagPriority) {
        this.mTagPriority = mTagPriority;
    }

    public String getmValue() {
        return mValue;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field id goes first and the element type last; keep this list aligned with the
        // Parcel constructor.
        dest.writeString(mFieldId);
        dest.writeString(mId);
        dest.writeString(mPriority);
        dest.writeString(mTagName);
        dest.writeString(mTagId);
        dest.writeString(mLabel);
        dest.writeString(mTagPriority);
        dest.writeString(mValue);
        dest.writeString(mElementType);
    }
}
