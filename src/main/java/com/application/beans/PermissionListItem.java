/*
 * Holds a title, a description and an int resource id for one list row and parcels them in that
 * order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purpose: This bean class use to store Value of Permission List Item
 */

public class PermissionListItem implements Parcelable {


    public static final Creator<PermissionListItem> CREATOR = new Creator<PermissionListItem>() {
        @Override
        public PermissionListItem createFromParcel(Parcel in) {
            return new PermissionListItem(in);
        }

        @Override
        public PermissionListItem[] newArray(int size) {
            return new PermissionListItem[size];
        }
    };
    String title;
    String description;
    /**
     * An int rather than a string, so it is written with writeInt and must be read back with
     * readInt at the same position.
     */
    int resourseId;

    /**
     * The only non-Parcel constructor; every instance starts with all three values supplied,
     * though null strings are accepted.
     */
    public PermissionListItem(String titile, String description, int resourseId) {
        this.title = titile;
        this.description = description;
        this.resourseId = resourseId;
    }

    /**
     * Reads title, description, then the int, mirroring writeToParcel; a change to one order needs
     * the same change to the other.
     */
    public PermissionListItem(Parcel in) {
        title = in.readString();
        description = in.readString();
        resourseId = in.readInt();
    }

    public String getDescription() {
        return description;
    }

    public int getResourseId() {
        return resourseId;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResourseId(int resourseId) {
        this.resourseId = resourseId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(resourseId);
    }
}
