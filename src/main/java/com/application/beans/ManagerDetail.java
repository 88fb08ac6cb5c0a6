/*
 * Holds a manager's two identifiers and name, filled from either an org.json or a Gson JSON
 * object, and parcels them as three strings. The org.json overload turns its input into text and
 * parses it with Gson, so both paths end in the same Gson reader.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

public class ManagerDetail implements Parcelable {
    private static final java.lang.String TAG = "ManagerDetail";

    private String EmployeeID = "";
    private String EmployeeEmployeeID = "";
    private String EmployeeName = "";

    /**
     * Converts through text so one parser handles both JSON types; this conversion sits outside
     * the try below, so a null argument throws to the caller.
     */
    public void dataSetter(JSONObject jsonObject) {
        dataSetter(JsonParser.parseString(jsonObject.toString()).getAsJsonObject());
    }

    /**
     * Copies each key only when present and not JSON null, leaving "" otherwise. Any exception is
     * printed and stops the later keys, while keys already set keep their values.
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("EmployeeID") && !jsonObject.get("EmployeeID").isJsonNull()) {
                EmployeeID = jsonObject.get("EmployeeID").getAsString();
            }
            if (jsonObject.has("EmployeeEmployeeID") && !jsonObject.get("EmployeeEmployeeID").isJsonNull()) {
                EmployeeEmployeeID = jsonObject.get("EmployeeEmployeeID").getAsString();
            }
            if (jsonObject.has("EmployeeName") && !jsonObject.get("EmployeeName").isJsonNull()) {
                EmployeeName = jsonObject.get("EmployeeName").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEmployeeEmployeeID() {
        return EmployeeEmployeeID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public ManagerDetail() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes EmployeeID, EmployeeEmployeeID and EmployeeName in the order the Parcel constructor
     * reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EmployeeID);
        dest.writeString(EmployeeEmployeeID);
        dest.writeString(EmployeeName);
    }

    public ManagerDetail(Parcel in) {
        EmployeeID = in.readString();
        EmployeeEmployeeID = in.readString();
        EmployeeName = in.readString();
    }

    /**
     * Android uses this to recreate instances from a parcel and to allocate arrays of the given
     * size filled with nulls.
     */
    public static final Creator<ManagerDetail> CREATOR = new Creator<ManagerDetail>() {
        @Override
        public ManagerDetail createFromParcel(Parcel in) {
            return new ManagerDetail(in);
        }

        @Override
        public ManagerDetail[] newArray(int size) {
            return new ManagerDetail[size];
        }
    };
}
