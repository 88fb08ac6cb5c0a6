/*
 * Holds one leaderboard screen's data: campaign name, image and cluster strings, three column
 * header titles, a JSON array of rows and a JSON object for the viewing user's own row. dataSetter
 * fills it from either an org.json or a Gson object, and the org.json form is converted and passed
 * to the Gson form. Keys that are missing or JSON null leave the current value in place, so
 * repeated calls merge into earlier data. The Parcelable form carries only the six strings, so an
 * unparcelled copy has an empty row list and an empty self row.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

public class CustomLeaderboardData implements Parcelable
{
    private static final String TAG = "CustomLeaderboardData";

    private String CampaignName;
    private String CampaignImage;
    private String ClusterName;
    private String HeaderTitle1;
    private String HeaderTitle2;
    private String HeaderTitle3;
    private JsonArray DataList;
    private JsonObject SelfData;

    /**
     * Starts every field at an empty string or an empty JSON container, so getters return empty
     * values rather than null when the JSON lacks a key.
     */
    public CustomLeaderboardData()
    {
        this.CampaignName = "";
        this.CampaignImage = "";
        this.ClusterName = "";
        this.HeaderTitle1 = "";
        this.HeaderTitle2 = "";
        this.HeaderTitle3 = "";
        this.DataList = new JsonArray();
        this.SelfData = new JsonObject();
    }

    /**
     * Serialises the org.json object to text and reparses it with Gson. A null argument throws a
     * NullPointerException here, because the conversion runs outside the Gson method's try block.
     */
    public void dataSetter(JSONObject object)
    {
        dataSetter(JsonParser.parseString(object.toString()).getAsJsonObject());
    }

    /**
     * Fields are assigned in the order written. If one value cannot be read as a string (for
     * example "CampaignName": {"a":1}), the exception stops the remaining keys and is printed, so
     * fields assigned before it keep their new values and the rest keep their old ones.
     */
    public void dataSetter(JsonObject object)
    {
        try
        {
            if (object.has("CampaignName") && !object.get("CampaignName").isJsonNull())
                CampaignName = object.get("CampaignName").getAsString();

            if (object.has("CampaignImage") && !object.get("CampaignImage").isJsonNull())
                CampaignImage = object.get("CampaignImage").getAsString();

            if (object.has("ClusterName") && !object.get("ClusterName").isJsonNull())
                ClusterName = object.get("ClusterName").getAsString();

            // Replaced only when the value is an array. Any other non-null type is ignored and the
            // previous list stays. The stored array is the same instance held by the source
            // object, not a copy.
            if (object.has("DataList") && !object.get("DataList").isJsonNull())
            {
                if (object.get("DataList").isJsonArray())
                    DataList = object.get("DataList").getAsJsonArray();
            }

            // Same rule as DataList: only a JSON object replaces SelfData, and the source's
            // instance is kept as is.
            if (object.has("SelfData") && !object.get("SelfData").isJsonNull())
            {
                if (object.get("SelfData").isJsonObject())
                    SelfData = object.get("SelfData").getAsJsonObject();
            }

            if (object.has("HeaderTitle1") && !object.get("HeaderTitle1").isJsonNull())
                HeaderTitle1 = object.get("HeaderTitle1").getAsString();

            if (object.has("HeaderTitle2") && !object.get("HeaderTitle2").isJsonNull())
                HeaderTitle2 = object.get("HeaderTitle2").getAsString();

            if (object.has("HeaderTitle3") && !object.get("HeaderTitle3").isJsonNull())
                HeaderTitle3 = object.get("HeaderTitle3").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public String getCampaignImage() {
        return CampaignImage;
    }

    public String getClusterName() {
        return ClusterName;
    }

    /**
     * Returns the live array, so a caller that adds or removes rows changes this object's data.
     */
    public JsonArray getDataList() {
        return DataList;
    }

    /**
     * Returns the live object, so any edits made by the caller show here too.
     */
    public JsonObject getSelfData() {
        return SelfData;
    }

    public String getHeaderTitle1() {
        return HeaderTitle1;
    }

    public String getHeaderTitle2() {
        return HeaderTitle2;
    }

    public String getHeaderTitle3() {
        return HeaderTitle3;
    }

















    //=======================PARCELABLE==================================================================================================================


    public static final Creator<CustomLeaderboardData> CREATOR = new Creator<CustomLeaderboardData>()
    {
        @Override
        public CustomLeaderboardData createFromParcel(Parcel in)
        {
            return new CustomLeaderboardData(in);
        }

        @Override
        public CustomLeaderboardData[] newArray(int size)
        {
            return new CustomLeaderboardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in a fixed order that the Parcel constructor must read back in
     * exactly the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.CampaignName);
        dest.writeString(this.CampaignImage);
        dest.writeString(this.ClusterName);
        dest.writeString(this.HeaderTitle1);
        dest.writeString(this.HeaderTitle2);
        dest.writeString(this.HeaderTitle3);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. A receiver that needs the rows must
     * load them again through dataSetter.
     */
    public CustomLeaderboardData(Parcel in) {
        // DataList and SelfData are not parcelled
        this.DataList = new JsonArray();
        this.SelfData = new JsonObject();
        this.CampaignName = in.readString();
        this.CampaignImage = in.readString();
        this.ClusterName = in.readString();
        this.HeaderTitle1 = in.readString();
        this.HeaderTitle2 = in.readString();
        this.HeaderTitle3 = in.readString();
    }
}
