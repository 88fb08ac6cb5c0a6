/*
 * Carries an employee's ID, name and profile picture URL, filled from either org.json or Gson
 * objects and stored in an Android Parcel. The JSONObject constructor and overload both end in the
 * Gson dataSetter, which copies each present, non-null key and prints rather than throws any read
 * failure.
 */
package com.application.beans.stories;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class EmployeeDetails implements Parcelable {

    /**
     * Unlike the other beans here, these three fields have no initial value, so a key absent from
     * the JSON leaves them null, and the getters return that null.
     */
    public String EmployeeID;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getEmployeeProfilePictureURL() {
        return EmployeeProfilePictureURL;
    }

    public String EmployeeName;
    public String EmployeeProfilePictureURL;


    public EmployeeDetails(JSONObject jsonObject)
    {
        dataSetter(jsonObject);
    }

    public EmployeeDetails() {

    }

    /**
     * The JSONObject is handed on through its string form to the JsonObject overload. A null argument
     * throws here, before that overload's try block is reached.
     */
    public void dataSetter(JSONObject jsonObject) {
        dataSetter(new JsonParser().parse(jsonObject.toString()).getAsJsonObject());
    }

    public void dataSetter(JsonObject jsonObject) {
        // Keys are read in order inside one try. If a value can't be read as a string, such as a
        // nested object, the stack trace is printed, earlier fields keep their new values and
        // later ones are not touched.
        try {
            if (jsonObject.has("EmployeeID") && !jsonObject.get("EmployeeID").isJsonNull()) {
                EmployeeID = jsonObject.get("EmployeeID").getAsString();
            }

            if (jsonObject.has("EmployeeName") && !jsonObject.get("EmployeeName").isJsonNull()) {
                EmployeeName = jsonObject.get("EmployeeName").getAsString();
            }

            if (jsonObject.has("EmployeeProfilePictureURL") && !jsonObject.get("EmployeeProfilePictureURL").isJsonNull()) {
                EmployeeProfilePictureURL = jsonObject.get("EmployeeProfilePictureURL").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in the order writeToParcel writes: ID, name, URL.
     */
    public EmployeeDetails(Parcel in) {
        EmployeeID = in.readString();
        EmployeeName = in.readString();
        EmployeeProfilePictureURL = in.readString();
    }

    public static final Creator<EmployeeDetails> CREATOR = new Creator<EmployeeDetails>() {
        @Override
        public EmployeeDetails createFromParcel(Parcel in) {
            return new EmployeeDetails(in);
        }

        @Override
        public EmployeeDetails[] newArray(int size) {
            return new EmployeeDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(EmployeeID);
        dest.writeString(EmployeeName);
        dest.writeString(EmployeeProfilePictureURL);

    }

}
