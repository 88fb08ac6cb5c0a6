/*
 * Represents one filter option with a team id, team name, actual value and display value.
 * MgtDashContentConfig builds one from each object in its filter arrays by calling dataSetter.
 * Fields start empty and keep that value for any missing or null key, and the four strings are
 * parcelled in a fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class MgtDashConfigData implements Parcelable
{
    private static final String TAG = MgtDashConfigData.class.getSimpleName();
    private String TeamID = "";
    private String TeamName = "";
    private String ActualValue = "";
    private String DisplayValue = "";

    public MgtDashConfigData() {
    }

    /**
     * All keys share one try, so a key whose value getAsString cannot convert stops the keys after
     * it from being read, while earlier ones stay set.
     */
    public void dataSetter(JsonObject jsonObject)
    {
        try
        {
            if (jsonObject.has("TeamID") && !jsonObject.get("TeamID").isJsonNull())
                TeamID = jsonObject.get("TeamID").getAsString();

            if (jsonObject.has("TeamName") && !jsonObject.get("TeamName").isJsonNull())
                TeamName = jsonObject.get("TeamName").getAsString();

            if (jsonObject.has("ActualValue") && !jsonObject.get("ActualValue").isJsonNull())
                ActualValue = jsonObject.get("ActualValue").getAsString();

            if (jsonObject.has("DisplayValue") && !jsonObject.get("DisplayValue").isJsonNull())
                DisplayValue = jsonObject.get("DisplayValue").getAsString();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getActualValue() {
        return ActualValue;
    }

    public String getDisplayValue() {
        return DisplayValue;
    }

    public String getTeamID() {
        return TeamID;
    }

    public String getTeamName() {
        return TeamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TeamID);
        dest.writeString(TeamName);
        dest.writeString(ActualValue);
        dest.writeString(DisplayValue);
    }

    public MgtDashConfigData(Parcel in) {
        TeamID = in.readString();
        TeamName = in.readString();
        ActualValue = in.readString();
        DisplayValue = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR, which delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MgtDashConfigData> CREATOR = new Parcelable.Creator<MgtDashConfigData>() {
        @Override
        public MgtDashConfigData createFromParcel(Parcel in) {
            return new MgtDashConfigData(in);
        }

        @Override
        public MgtDashConfigData[] newArray(int size) {
            return new MgtDashConfigData[size];
        }
    };
}
