/*
 * Top-level Parcelable for a page: a title, a header, a footer and a list of TableModel tables,
 * each holding RowModel rows. Writing walks down through the tables and their rows with
 * writeTypedList, and reading rebuilds the same tree through each class's CREATOR.
 */
package com.application.beans.tar_noti;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TargetNotificationModel implements Parcelable {

    ArrayList<TableModel> tables;
    String page_title,header, footer;

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public String getPage_title() {
        return page_title;
    }



    public ArrayList<TableModel> getTables() {
        return tables;
    }

    /**
     * The table list comes first here, before the three strings, so writeToParcel must write it
     * first too; any reordering on one side has to be repeated on the other.
     */
    public TargetNotificationModel(Parcel parcel) {
        tables = parcel.createTypedArrayList(TableModel.CREATOR);
        page_title = parcel.readString();
        header = parcel.readString();
        footer = parcel.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(tables);
        dest.writeString(page_title);
        dest.writeString(header);
        dest.writeString(footer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TargetNotificationModel> CREATOR = new Parcelable.Creator<TargetNotificationModel>() {
        public TargetNotificationModel createFromParcel(Parcel in) {
            return new TargetNotificationModel(in);
        }

        public TargetNotificationModel[] newArray(int size) {
            return new TargetNotificationModel[size];
        }
    };

}
