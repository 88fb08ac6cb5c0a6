/*
 * Carries one saved answer for a form field, all as Strings: the record, module and unique ids,
 * title, field id, element type, label, the chosen value with its position and any "others" text,
 * and created and updated values. It passes these between Android components as a Parcel. Values
 * arrive either one by one through the setters or all at once through the twelve-argument
 * constructor. The Parcel path writes and reads the same twelve strings in one fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class RCUSave implements Parcelable {

    private String mId;
    private String mModuleId;
    private String mUniqueId;
    private String mTitle;
    private String mFieldId;
    private String mTypeElement;
    private String mLabel;
    private String mValuePosition;
    private String mValue;
    private String mValueOthers;
    private String mCreated;
    private String mUpdated;


    /**
     * The framework uses createFromParcel to rebuild a bean through the Parcel constructor, and
     * newArray to allocate typed arrays.
     */
    public static final Creator<RCUSave> CREATOR = new Creator<RCUSave>() {
        @Override
        public RCUSave createFromParcel(Parcel in) {
            return new RCUSave(in);
        }

        @Override
        public RCUSave[] newArray(int size) {
            return new RCUSave[size];
        }
    };

    public String getmCreated() {
        return mCreated;
    }

    public String getmFieldId() {
        return mFieldId;
    }

    public String getmId() {
        return mId;
    }

    public String getmLabel() {
        return mLabel;
    }

    public String getmModuleId() {
        return mModuleId;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmTypeElement() {
        return mTypeElement;
    }

    public String getmUniqueId() {
        return mUniqueId;
    }

    public String getmUpdated() {
        return mUpdated;
    }

    public String getmValue() {
        return mValue;
    }

    public String getmValueOthers() {
        return mValueOthers;
    }

    public String getmValuePosition() {
        return mValuePosition;
    }

    public void setmCreated(String mCreated) {
        this.mCreated = mCreated;
    }

    public void setmFieldId(String mFieldId) {
        this.mFieldId = mFieldId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    public void setmModuleId(String mModuleId) {
        this.mModuleId = mModuleId;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmTypeElement(String mTypeElement) {
        this.mTypeElement = mTypeElement;
    }

    public void setmUniqueId(String mUniqueId) {
        this.mUniqueId = mUniqueId;
    }

    public void setmUpdated(String mUpdated) {
        this.mUpdated = mUpdated;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    public void setmValueOthers(String mValueOthers) {
        this.mValueOthers = mValueOthers;
    }

    public void setmValuePosition(String mValuePosition) {
        this.mValuePosition = mValuePosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Twelve strings in a fixed order that the Parcel constructor mirrors. Null fields survive
        // the round trip as null, because writeString marks them and readString returns null for
        // that mark.
        dest.writeString(mId);
        dest.writeString(mModuleId);
        dest.writeString(mUniqueId);
        dest.writeString(mTitle);
        dest.writeString(mFieldId);
        dest.writeString(mTypeElement);
        dest.writeString(mLabel);
        dest.writeString(mValuePosition);
        dest.writeString(mValue);
        dest.writeString(mValueOthers);
        dest.writeString(mCreated);
        dest.writeString(mUpdated);
    }

    /**
     * Leaves all twelve fields null until the setters run.
     */
    public RCUSave() {
    }

    /**
     * Parameter order matches the Parcel order, from mId first to mUpdated last. Every parameter
     * is a String, so swapping two arguments still compiles but stores values in the wrong fields.
     */
    public RCUSave(String mId, String mModuleId, String mUniqueId, String mTitle, String mFieldId, String mTypeElement, String mLabel, String mValuePosition, String mValue, String mValueOthers, String mCreated, String mUpdated) {
        this.mId = mId;
        this.mModuleId = mModuleId;
        this.mUniqueId = mUniqueId;
        this.mTitle = mTitle;
        this.mFieldId = mFieldId;
        this.mTypeElement = mTypeElement;
        this.mLabel = mLabel;
        this.mValuePosition = mValuePosition;
        this.mValue = mValue;
        this.mValueOthers = mValueOthers;
        this.mCreated = mCreated;
        this.mUpdated = mUpdated;
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. A field added to one method
     * but not the other shifts every later value by one slot.
     */
    public RCUSave(Parcel in) {
        mId = in.readString();
        mModuleId = in.readString();
        mUniqueId = in.readString();
        mTitle = in.readString();
        mFieldId = in.readString();
        mTypeElement = in.readString();
        mLabel = in.readString();
        mValuePosition = in.readString();
        mValue = in.readString();
        mValueOthers = in.readString();
        mCreated = in.readString();
        mUpdated = in.readString();
    }
}
