/*
 * Holds one group entry of the dashboard overview: ids, names, three numbered labels, a color, a
 * label and a value, all as strings that dataSetter reads from a Gson JsonObject. The three
 * numbered labels can also be replaced later through their setters. Every field travels through
 * the Parcel in the fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class MgtDashOverviewData implements Parcelable {

    public static final Creator<MgtDashOverviewData> CREATOR = new Creator<MgtDashOverviewData>() {
        @Override
        public MgtDashOverviewData createFromParcel(Parcel in) {
            return new MgtDashOverviewData(in);
        }

        @Override
        public MgtDashOverviewData[] newArray(int size) {
            return new MgtDashOverviewData[size];
        }
    };
    private static final String TAG = "MgtDashOverviewData";
    private String GroupID = "", GroupName = "", Label1 = "", Label2 = "", Label3 = "", Color = "", Label = "", Value = "";

    public MgtDashOverviewData() {
    }

    public void dataSetter(JsonObject object) {
        // getAsString converts JSON numbers to text, so a Value of 42 is stored as "42". An
        // exception on any key is swallowed and leaves the later keys at their defaults.
        try {
            if (object.has("GroupID") && !object.get("GroupID").isJsonNull()) {
                GroupID = object.get("GroupID").getAsString();
            }
            if (object.has("GroupName") && !object.get("GroupName").isJsonNull()) {
                GroupName = object.get("GroupName").getAsString();
            }
            if (object.has("Label1") && !object.get("Label1").isJsonNull()) {
                Label1 = object.get("Label1").getAsString();
            }
            if (object.has("Label2") && !object.get("Label2").isJsonNull()) {
                Label2 = object.get("Label2").getAsString();
            }
            if (object.has("Label3") && !object.get("Label3").isJsonNull()) {
                Label3 = object.get("Label3").getAsString();
            }
            if (object.has("Color") && !object.get("Color").isJsonNull()) {
                Color = object.get("Color").getAsString();
                // A leading "#" is added when the text has none, so "FF5722" becomes "#FF5722"
                // while "#FF5722" is kept as is. The check looks for "#" anywhere in the text, not
                // only at the start.
                if (!Color.contains("#")) {
                    Color = "#" + Color;
                }
            }
            if (object.has("Label") && !object.get("Label").isJsonNull()) {
                Label = object.get("Label").getAsString();
            }
            if (object.has("Value") && !object.get("Value").isJsonNull()) {
                Value = object.get("Value").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getColor() {
        return Color;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getLabel() {
        return Label;
    }

    public String getLabel1() {
        return Label1;
    }

    public String getLabel2() {
        return Label2;
    }

    public String getLabel3() {
        return Label3;
    }

    public String getValue() {
        return Value;
    }

    /**
     * Setters exist only for the three numbered labels; the other fields change only through
     * dataSetter or unparcelling.
     */
    public void setLabel1(String label1) {
        Label1 = label1;
    }

    public void setLabel2(String label2) {
        Label2 = label2;
    }

    public void setLabel3(String label3) {
        Label3 = label3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads. Color is written as stored, including any
        // "#" that dataSetter added.
        dest.writeString(GroupID);
        dest.writeString(GroupName);
        dest.writeString(Label1);
        dest.writeString(Label2);
        dest.writeString(Label3);
        dest.writeString(Color);
        dest.writeString(Label);
        dest.writeString(Value);
    }

    public MgtDashOverviewData(Parcel in) {
        GroupID = in.readString();
        GroupName = in.readString();
        Label1 = in.readString();
        Label2 = in.readString();
        Label3 = in.readString();
        Color = in.readString();
        Label = in.readString();
        Value = in.readString();
    }
}
