/*
 * Carries one title and value pair of strings through an Android Parcel. The Parcel constructor
 * and writeToParcel must use the same field order, and CREATOR lets parcels and lists rebuild
 * instances.
 */
package com.application.beans.tar_noti;

import android.os.Parcel;
import android.os.Parcelable;

public class RowModel implements Parcelable {


    String row_title, row_value;

    public String getRow_title() {
        return row_title;
    }

    public String getRow_value() {
        return row_value;
    }

    /**
     * Reads the title and then the value, the order writeToParcel writes them; swapping one side
     * alone would put the value into the title.
     */
    public RowModel(Parcel parcel) {
        row_title = parcel.readString();
        row_value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(row_title);
        dest.writeString(row_value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RowModel> CREATOR = new Parcelable.Creator<RowModel>() {
        public RowModel createFromParcel(Parcel in) {
            return new RowModel(in);
        }

        public RowModel[] newArray(int size) {
            return new RowModel[size];
        }
    };
}
