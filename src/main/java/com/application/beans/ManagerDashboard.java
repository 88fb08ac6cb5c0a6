/*
 * Parses a manager dashboard JSON object with Gson, keeping a month-picker flag and three arrays,
 * and exposes them as typed lists. dataSetter stores each array as its JSON text rather than as
 * objects, so the class parcels as four plain strings. Each list getter parses that text again and
 * builds fresh beans on every call. Missing, null or non-array keys leave the defaults, "" for the
 * flag and "[]" for the arrays, which parse to empty lists.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ManagerDashboard implements Parcelable {
    private static final java.lang.String TAG = "ManagerDashboard";

    private String ShowMonthPicker = "";
    private String DataList = "[]";
    private String Signal = "[]";
    private String YearMonth = "[]";

    /**
     * Any exception stops the remaining keys and is only printed, while values already assigned
     * stay. For example, a ShowMonthPicker that is a JSON object makes getAsString throw before
     * the arrays are read.
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("ShowMonthPicker") && !jsonObject.get("ShowMonthPicker").isJsonNull()) {
                ShowMonthPicker = jsonObject.get("ShowMonthPicker").getAsString();
            }
            if (jsonObject.has("DataList") && !jsonObject.get("DataList").isJsonNull() &&
                    jsonObject.get("DataList").isJsonArray()) {
                DataList = jsonObject.get("DataList").getAsJsonArray().toString();
            }
            if (jsonObject.has("Signal") && !jsonObject.get("Signal").isJsonNull() &&
                    jsonObject.get("Signal").isJsonArray()) {
                Signal = jsonObject.get("Signal").getAsJsonArray().toString();
            }
            if (jsonObject.has("YearMonth") && !jsonObject.get("YearMonth").isJsonNull() &&
                    jsonObject.get("YearMonth").isJsonArray()) {
                YearMonth = jsonObject.get("YearMonth").getAsJsonArray().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First resets a null or empty value to "[]", since a parcel can deliver null here. Each array
     * element then becomes one MgrDashData filled by its own dataSetter, so a two-element array
     * gives a list of two. An element that is not a JSON object makes getAsJsonObject throw, and
     * nothing here catches it.
     */
    public ArrayList<MgrDashData> getDataList() {
        if (TextUtils.isEmpty(DataList)) {
            DataList = "[]";
        }
        ArrayList<MgrDashData> arrMessage = new ArrayList<>();
        JsonArray messageArray = JsonParser.parseString(DataList).getAsJsonArray();
        for (int indexData = 0; indexData < messageArray.size(); indexData++) {
            MgrDashData bean = new MgrDashData();
            bean.dataSetter(messageArray.get(indexData).getAsJsonObject());
            arrMessage.add(bean);
        }
        return arrMessage;
    }

    /**
     * Only "1" or "true", ignoring case, count as true. "TRUE" gives true, while "0", "yes" or an
     * empty value, which is first replaced by "false", give false.
     */
    public boolean getShowMonthPicker() {
        if (TextUtils.isEmpty(ShowMonthPicker)) {
            ShowMonthPicker = "false";
        }
        return ShowMonthPicker.equalsIgnoreCase("1") || ShowMonthPicker.equalsIgnoreCase("true");
    }

    /**
     * Builds a new list from the stored Signal text on each call, one
     * ManagerDashboardSignalYearMonth per element; the YearMonth getter below works the same way
     * on its own text.
     */
    public ArrayList<ManagerDashboardSignalYearMonth> getSignal() {
        if (TextUtils.isEmpty(Signal)) {
            Signal = "[]";
        }
        ArrayList<ManagerDashboardSignalYearMonth> arrMessage = new ArrayList<>();
        JsonArray messageArray = JsonParser.parseString(Signal).getAsJsonArray();
        for (int indexData = 0; indexData < messageArray.size(); indexData++) {
            ManagerDashboardSignalYearMonth bean = new ManagerDashboardSignalYearMonth();
            bean.dataSetter(messageArray.get(indexData).getAsJsonObject());
            arrMessage.add(bean);
        }
        return arrMessage;
    }

    public ArrayList<ManagerDashboardSignalYearMonth> getYearMonth() {
        if (TextUtils.isEmpty(YearMonth)) {
            YearMonth = "[]";
        }
        ArrayList<ManagerDashboardSignalYearMonth> arrMessage = new ArrayList<>();
        JsonArray messageArray = JsonParser.parseString(YearMonth).getAsJsonArray();
        for (int indexData = 0; indexData < messageArray.size(); indexData++) {
            ManagerDashboardSignalYearMonth bean = new ManagerDashboardSignalYearMonth();
            bean.dataSetter(messageArray.get(indexData).getAsJsonObject());
            arrMessage.add(bean);
        }
        return arrMessage;
    }

    public ManagerDashboard() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four raw strings in order, and the Parcel constructor reads them in the same
     * order; the getters' emptiness checks cover a null that is read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ShowMonthPicker);
        dest.writeString(DataList);
        dest.writeString(Signal);
        dest.writeString(YearMonth);
    }

    public ManagerDashboard(Parcel in) {
        ShowMonthPicker = in.readString();
        DataList = in.readString();
        Signal = in.readString();
        YearMonth = in.readString();
    }

    public static final Creator<ManagerDashboard> CREATOR = new Creator<ManagerDashboard>() {
        @Override
        public ManagerDashboard createFromParcel(Parcel in) {
            return new ManagerDashboard(in);
        }

        @Override
        public ManagerDashboard[] newArray(int size) {
            return new ManagerDashboard[size];
        }
    };
}
