/*
 * Holds one form element's definition (type, ids, label, hint, default, limits, options, flags)
 * together with the value entered for it, an "others" value and flag, and a list of Capture items,
 * and moves all of it between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must write and read the fields in exactly the same order and with the same types,
 * because a Parcel carries no field names. CREATOR hands each incoming Parcel to that constructor.
 * Two getters replace missing values when read and store the replacement back in the field.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class RCU  implements Parcelable {

    private String mElementType;
    private String mFieldId;
    private String mId;
    private String mPriority;
    private String mTagId;
    private String mLabel;
    private String mHint;
    private String mDefault;
    private String mFilterType;
    /**
     * Flags default to false, so a bean built with the no-argument constructor reports not hidden
     * and not required until a setter changes it.
     */
    private boolean mHidden=false;
    private String mMin;
    private String mMax;
    private boolean mRequired=false;
    private String mFileRadius;
    private String mOptions;
    private String mTagPriority;
    private String mFile;

    private String mValue;
    private String mValuePosition;

    private String mValueOthers;
    private String mDefaultOthers;
    private boolean isOthersSelected=false;

    /**
     * May stay null, since nothing here creates the list. A null list survives the Parcel round
     * trip as null: writeTypedList writes a -1 count, and createTypedArrayList turns that back
     * into null.
     */
    private ArrayList<Capture> mListFile;

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild an RCU
     * and newArray to allocate typed arrays of them.
     */
    public static final Creator<RCU> CREATOR = new Creator<RCU>() {
        @Override
        public RCU createFromParcel(Parcel in) {
            return new RCU(in);
        }

        @Override
        public RCU[] newArray(int size) {
            return new RCU[size];
        }
    };

    public String getmDefault() {
        return mDefault;
    }

    public String getmDefaultOthers() {
        return mDefaultOthers;
    }

    public String getmElementType() {
        return mElementType;
    }

    public String getmFieldId() {
        return mFieldId;
    }

    public String getmFile() {
        return mFile;
    }

    public String getmFileRadius() {
        // A null or empty radius is replaced by "0" and written back into the field. After this,
        // the getter never returns null or empty, and a later writeToParcel sends "0" instead of
        // the original null.
        if(TextUtils.isEmpty(mFileRadius))
        {
            mFileRadius="0";
        }
        return mFileRadius;
    }

    public String getmFilterType() {
        // TextUtils.isEmpty is true for both null and "", so in effect only null changes. It
        // becomes "" and is stored, so this getter never returns null.
        if(TextUtils.isEmpty(mFilterType))
        {
            mFilterType="";
        }
        return mFilterType;
    }

    public String getmHint() {
        return mHint;
    }

    public String getmId() {
        return mId;
    }

    public String getmLabel() {
        return mLabel;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds or removes Capture items changes
     * this bean's list.
     */
    public ArrayList<Capture> getmListFile() {
        return mListFile;
    }

    public String getmMax() {
        return mMax;
    }

    public String getmMin() {
        return mMin;
    }

    public String getmOptions() {
        return mOptions;
    }

    public String getmPriority() {
        return mPriority;
    }

    public String getmTagId() {
        return mTagId;
    }

    public String getmTagPriority() {
        return mTagPriority;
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

    public boolean isOthersSelected() {
        return isOthersSelected;
    }

    public boolean ismHidden() {
        return mHidden;
    }

    public boolean ismRequired() {
        return mRequired;
    }

    public void setOthersSelected(boolean othersSelected) {
        isOthersSelected = othersSelected;
    }

    public void setmDefault(String mDefault) {
        this.mDefault = mDefault;
    }

    public void setmDefaultOthers(String mDefaultOthers) {
        this.mDefaultOthers = mDefaultOthers;
    }

    public void setmElementType(String mElementType) {
        this.mElementType = mElementType;
    }

    public void setmFieldId(String mFieldId) {
        this.mFieldId = mFieldId;
    }

    public void setmFile(String mFile) {
        this.mFile = mFile;
    }

    public void setmFileRadius(String mFileRadius) {
        this.mFileRadius = mFileRadius;
    }

    public void setmFilterType(String mFilterType) {
        this.mFilterType = mFilterType;
    }

    public void setmHidden(boolean mHidden) {
        this.mHidden = mHidden;
    }

    public void setmHint(String mHint) {
        this.mHint = mHint;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    public void setmListFile(ArrayList<Capture> mListFile) {
        this.mListFile = mListFile;
    }

    public void setmMax(String mMax) {
        this.mMax = mMax;
    }

    public void setmMin(String mMin) {
        this.mMin = mMin;
    }

    public void setmOptions(String mOptions) {
        this.mOptions = mOptions;
    }

    public void setmPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public void setmRequired(boolean mRequired) {
        this.mRequired = mRequired;
    }

    public void setmTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public void setmTagPriority(String mTagPriority) {
        this.mTagPriority = mTagPriority;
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

    /**
     * Leaves every String field and mListFile null; callers fill the bean through the setters.
     */
    public RCU() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Write order is a contract with the Parcel constructor: each of the 23 values must be
        // read back at the same position. A new field has to be added at the same place in both
        // methods.
        dest.writeString(mElementType);
        dest.writeString(mFieldId);
        dest.writeString(mId);
        dest.writeString(mPriority);
        dest.writeString(mTagId);
        dest.writeString(mLabel);
        dest.writeString(mHint);
        dest.writeString(mDefault);
        dest.writeString(mFilterType);
        // Booleans go out as one byte, 1 for true and 0 for false, and are read back with
        // readByte() != 0.
        dest.writeByte((byte) (mHidden ? 1 : 0));
        dest.writeString(mMin);
        dest.writeString(mMax);
        dest.writeByte((byte) (mRequired ? 1 : 0));
        dest.writeString(mFileRadius);
        dest.writeString(mOptions);
        dest.writeString(mTagPriority);
        dest.writeString(mFile);
        dest.writeString(mValue);
        dest.writeString(mValuePosition);
        dest.writeString(mValueOthers);
        dest.writeString(mDefaultOthers);
        dest.writeByte((byte) (isOthersSelected ? 1 : 0));
        // Writes the element count and then each Capture through its own writeToParcel. It must
        // stay last to match createTypedArrayList(Capture.CREATOR) at the end of the constructor.
        dest.writeTypedList(mListFile);
    }

    /**
     * Rebuilds a bean from a Parcel produced by writeToParcel. Reading in any other order would
     * shift every later value into the wrong field, and a type mismatch would misread the rest.
     */
    public RCU(Parcel in) {
        mElementType = in.readString();
        mFieldId = in.readString();
        mId = in.readString();
        mPriority = in.readString();
        mTagId = in.readString();
        mLabel = in.readString();
        mHint = in.readString();
        mDefault = in.readString();
        mFilterType = in.readString();
        mHidden = in.readByte() != 0;
        mMin = in.readString();
        mMax = in.readString();
        mRequired = in.readByte() != 0;
        mFileRadius = in.readString();
        mOptions = in.readString();
        mTagPriority = in.readString();
        mFile = in.readString();
        mValue = in.readString();
        mValuePosition = in.readString();
        mValueOthers = in.readString();
        mDefaultOthers = in.readString();
        isOthersSelected = in.readByte() != 0;
        mListFile = in.createTypedArrayList(Capture.CREATOR);
    }
}
