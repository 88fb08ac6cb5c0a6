/*
 * Holds a text value, a remark and two flags, selected and reason, with a Parcel round trip that
 * stores each flag as one byte. The two-argument constructor starts the remark as a copy of the
 * text.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleItem implements Parcelable {

    private String mString;
    private String mRemark;
    private boolean isSelected;
    private boolean isReason;

    /**
     * Creates a new instance of SimpleItem.
     */
    public SimpleItem() {
    }


    /**
     * createFromParcel delegates to the SimpleItem(Parcel) constructor, which must mirror
     * writeToParcel's order.
     */
    public static final Creator<SimpleItem> CREATOR = new Creator<SimpleItem>() {
        @Override
        public SimpleItem createFromParcel(Parcel source) {
            return new SimpleItem(source);
        }

        @Override
        public SimpleItem[] newArray(int size) {
            return new SimpleItem[size];
        }
    };

    public String getmRemark() {
        return mRemark;
    }

    public String getmString() {
        return mString;
    }

    public boolean isReason() {
        return isReason;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setReason(boolean reason) {
        isReason = reason;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setmRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public void setmString(String mString) {
        this.mString = mString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mString);
        dest.writeString(this.mRemark);
        // Each boolean becomes one byte, 1 for true and 0 for false; the Parcel constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReason ? (byte) 1 : (byte) 0);
    }

    public SimpleItem(Parcel in) {
        this.mString = in.readString();
        this.mRemark = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isReason = in.readByte() != 0;
    }

    /**
     * Copies the text into the remark as well and clears the reason flag, e.g. new
     * SimpleItem("Late", true) gives string "Late", remark "Late", selected true, reason false.
     */
    public SimpleItem(String mString, boolean isSelected) {
        this.mString = mString;
        this.mRemark = this.mString;
        this.isSelected = isSelected;
        this.isReason = false;
    }
}
