/*
 * Holds one colour, display text and value entry read from a Gson JSON object, as used by the
 * dashboard's signal and year-month lists, and parcels the three strings in a fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class ManagerDashboardSignalYearMonth implements Parcelable {
    private static final java.lang.String TAG = "ManagerDashboardSignalYearMonth";

    private String Color = "";
    private String Display = "";
    private String Value = "";

    /**
     * Each key is copied only if present and not JSON null; otherwise the field keeps its default
     * "". An exception, such as one from a non-primitive value, stops the later keys and is only
     * printed.
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("Color") && !jsonObject.get("Color").isJsonNull()) {
                Color = jsonObject.get("Color").getAsString();
                // Adds a leading "#" only when the text has none anywhere: "FF0000" becomes
                // "#FF0000" and "#FF0000" stays the same. "AB#12" also stays unchanged, because
                // contains checks the whole string.
                if (!Color.contains("#")) {
                    Color = "#" + Color;
                }
            }
            if (jsonObject.has("Display") && !jsonObject.get("Display").isJsonNull()) {
                Display = jsonObject.get("Display").getAsString();
            }
            if (jsonObject.has("Value") && !jsonObject.get("Value").isJsonNull()) {
                Value = jsonObject.get("Value").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getColor() {
        return Color;
    }

    public String getDisplay() {
        return Display;
    }

    public String getValue() {
        return Value;
    }

    public ManagerDashboardSignalYearMonth() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes colour, display and value in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Color);
        dest.writeString(Display);
        dest.writeString(Value);
    }

    public ManagerDashboardSignalYearMonth(Parcel in) {
        Color = in.readString();
        Display = in.readString();
        Value = in.readString();
    }

    public static final Creator<ManagerDashboardSignalYearMonth> CREATOR =
            new Creator<ManagerDashboardSignalYearMonth>() {
        @Override
        public ManagerDashboardSignalYearMonth createFromParcel(Parcel in) {
            return new ManagerDashboardSignalYearMonth(in);
        }

        @Override
        public ManagerDashboardSignalYearMonth[] newArray(int size) {
            return new ManagerDashboardSignalYearMonth[size];
        }
    };
}
