/*
 * Keeps an employee ID plus employee details and a story list, both stored as JSON text, and
 * passes them between Android components as a Parcelable. dataSetter fills the fields from JSON,
 * and the setters let callers replace any of them directly.
 */
package com.application.beans.stories;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class UserStory implements Parcelable {

    private static final String TAG = UserStory.class.getSimpleName();
    private String mEmployeeID = "";
    /**
     * Defaults to "{}" so that anyone parsing it before dataSetter runs still gets a valid empty
     * JSON object.
     */
    private String mEmployeeDetails = "{}";
    /**
     * Defaults to "[]" so that it parses as an empty JSON array until real stories arrive.
     */
    private String mStoryDetails = "[]";


    public UserStory() {

    }

    /**
     * Field order must match writeToParcel exactly.
     */
    public UserStory(Parcel in) {
        mEmployeeID = in.readString();
        mEmployeeDetails = in.readString();
        mStoryDetails = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mEmployeeID);
        parcel.writeString(mEmployeeDetails);
        parcel.writeString(mStoryDetails);
    }

    public String getmEmployeeID() {
        return mEmployeeID;
    }

    public void setmEmployeeID(String mEmployeeID) {
        this.mEmployeeID = mEmployeeID;
    }

    public String getmEmployeeDetails() {
        return mEmployeeDetails;
    }

    public void setmEmployeeDetails(String mEmployeeDetails) {
        this.mEmployeeDetails = mEmployeeDetails;
    }

    public String getmStoryDetails() {
        return mStoryDetails;
    }

    public void setmStoryDetails(String mStoryDetails) {
        this.mStoryDetails = mStoryDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserStory> CREATOR = new Creator<UserStory>() {
        @Override
        public UserStory createFromParcel(Parcel in) {
            return new UserStory(in);
        }

        @Override
        public UserStory[] newArray(int size) {
            return new UserStory[size];
        }
    };

    public void dataSetter(JSONObject info) {
        JsonObject jsonObject = new JsonParser().parse(info.toString()).getAsJsonObject();
        dataSetter(jsonObject);
    }

    /**
     * Missing or null keys keep their current values. Order matters on bad input: if
     * EmployeeDetails is not an object, the exception skips StoryDetails but keeps any EmployeeID
     * already copied.
     */
    public void dataSetter(JsonObject mJsonSubObject) {
        try {

            if (mJsonSubObject.has("EmployeeID") && !mJsonSubObject.get("EmployeeID").isJsonNull()) {
                mEmployeeID = mJsonSubObject.get("EmployeeID").getAsString();
            }

            if (mJsonSubObject.has("EmployeeDetails") && !mJsonSubObject.get("EmployeeDetails").isJsonNull()) {
                mEmployeeDetails = mJsonSubObject.get("EmployeeDetails").getAsJsonObject().toString();
            }

            if (mJsonSubObject.has("StoryDetails") && !mJsonSubObject.get("StoryDetails").isJsonNull()) {
                // StoryDetails must be a JSON array; any other non-null value throws and leaves
                // mStoryDetails unchanged.
                mStoryDetails = mJsonSubObject.get("StoryDetails").getAsJsonArray().toString();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
