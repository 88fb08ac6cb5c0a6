/*
 * Groups an icon string, a title and a list of RowModel rows into one Parcelable table. Rows are
 * nested with writeTypedList and rebuilt with createTypedArrayList through RowModel.CREATOR, so
 * reading them also relies on RowModel's own field order.
 */
package com.application.beans.tar_noti;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TableModel implements Parcelable {

    String table_icon, table_title;

    public ArrayList<RowModel> getRows() {
        return rows;
    }

    public String getTable_icon() {
        return table_icon;
    }

    public String getTable_title() {
        return table_title;
    }

    ArrayList<RowModel> rows;

    /**
     * The order must match writeToParcel: icon, title, then rows. A null rows list is written as a
     * null marker and read back as null, not as an empty list.
     */
    public TableModel(Parcel parcel) {
        table_icon = parcel.readString();
        table_title = parcel.readString();
        rows = parcel.createTypedArrayList(RowModel.CREATOR);
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(table_icon);
        dest.writeString(table_title);
        dest.writeTypedList(rows);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TableModel> CREATOR = new Parcelable.Creator<TableModel>() {
        public TableModel createFromParcel(Parcel in) {
            return new TableModel(in);
        }

        public TableModel[] newArray(int size) {
            return new TableModel[size];
        }
    };

}
