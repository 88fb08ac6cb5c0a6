/*
 * Holds three employee strings read from a Gson JsonObject plus a selection flag kept as text, and
 * carries all four through an Android Parcel. dataSetter fills the employee fields from the API
 * object, and getmIsSelected turns the flag text into a boolean. writeToParcel and the Parcel
 * constructor must keep the same four-field order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;

public class SelectedUserList implements Parcelable {

    private static final String TAG = "SelectedUserList";

    /**
     * All four strings start as "", so a getter returns empty text rather than null for a key the
     * JSON never supplied.
     */
    private String mEmployeeID = "", mEmployeeEmployeeID = "", mEmployeeName = "", mIsSelected = "";

    public static final Creator<SelectedUserList> CREATOR = new Creator<SelectedUserList>() {
        @Override
        public SelectedUserList createFromParcel(Parcel source) {
            return new SelectedUserList(source);
        }

        @Override
        public SelectedUserList[] newArray(int size) {
            return new SelectedUserList[size];
        }
    };

    public SelectedUserList() {
    }

    /**
     * Each key is copied only when present and not JSON null, so a missing key keeps the previous
     * value; the selection flag is not read from the JSON. An exception, such as getAsString on an
     * object or array, is printed and skips the remaining keys, leaving fields copied before it in
     * place.
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            //Set the values from the API
            if (jsonObject.has("EmployeeID") && !jsonObject.get("EmployeeID").isJsonNull()) {
                mEmployeeID = jsonObject.get("EmployeeID").getAsString();
            }
            if (jsonObject.has("EmployeeEmployeeID") && !jsonObject.get("EmployeeEmployeeID").isJsonNull()) {
                mEmployeeEmployeeID = jsonObject.get("EmployeeEmployeeID").getAsString();
            }
            if (jsonObject.has("EmployeeName") && !jsonObject.get("EmployeeName").isJsonNull()) {
                mEmployeeName = jsonObject.get("EmployeeName").getAsString();
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }

    }

    public String getmEmployeeEmployeeID() {
        return mEmployeeEmployeeID;
    }

    public String getmEmployeeID() {
        return mEmployeeID;
    }

    public String getmEmployeeName() {
        return mEmployeeName;
    }

    /**
     * Null or empty text is first stored as ""; then only "1" or "true", in any letter case, give
     * true. For example "TRUE" gives true, while "0", "yes" or "" give false.
     */
    public boolean getmIsSelected() {
        if (TextUtils.isEmpty(mIsSelected)){
            mIsSelected = "";
        }
        return (mIsSelected.equalsIgnoreCase("1") || mIsSelected.equalsIgnoreCase("true")) ? true : false;
    }

    public void setmIsSelected(String mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in this order; the Parcel constructor below reads them back in the same
        // order.
        dest.writeString(this.mEmployeeID);
        dest.writeString(this.mEmployeeEmployeeID);
        dest.writeString(this.mEmployeeName);
        dest.writeString(this.mIsSelected);
    }

    public SelectedUserList(Parcel in) {
        this.mEmployeeID = in.readString();
        this.mEmployeeEmployeeID = in.readString();
        this.mEmployeeName = in.readString();
        this.mIsSelected = in.readString();
    }
}
