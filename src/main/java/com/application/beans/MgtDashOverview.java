/*
 * Wraps one dashboard overview response: a Groups array and two objects, BroadcastSummary and
 * ChartData. dataSetter picks each from a Gson JsonObject and stores it as JSON text, and the
 * getters re-parse that text on each call. The three strings are what writeToParcel and the Parcel
 * constructor carry, in the same order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MgtDashOverview implements Parcelable {

    public static final Creator<MgtDashOverview> CREATOR = new Creator<MgtDashOverview>() {
        @Override
        public MgtDashOverview createFromParcel(Parcel in) {
            return new MgtDashOverview(in);
        }

        @Override
        public MgtDashOverview[] newArray(int size) {
            return new MgtDashOverview[size];
        }
    };
    private static final String TAG = "MgtDashOverview";
    /**
     * The defaults "[]" and "{}" match the types the getters parse into, so the getters work
     * before dataSetter has run.
     */
    private String Groups = "[]", BroadcastSummary = "{}", ChartData = "{}";

    public MgtDashOverview() {
    }

    public void dataSetter(JsonObject object) {
        try {
            if (object.has("Groups") && !object.get("Groups").isJsonNull() && object.get("Groups").isJsonArray()) {
                Groups = object.get("Groups").getAsJsonArray().toString();
            }
            // Only a JSON object is accepted here; an array or primitive under this key leaves the
            // default "{}".
            if (object.has("BroadcastSummary") && !object.get("BroadcastSummary").isJsonNull() && object.get("BroadcastSummary").isJsonObject()) {
                BroadcastSummary = object.get("BroadcastSummary").getAsJsonObject().toString();
            }
            if (object.has("ChartData") && !object.get("ChartData").isJsonNull() && object.get("ChartData").isJsonObject()) {
                ChartData = object.get("ChartData").getAsJsonObject().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonObject getBroadcastSummary() {
        // Empty or null falls back to "{}", so the getter returns an empty JsonObject rather than
        // failing in parseString.
        if (TextUtils.isEmpty(BroadcastSummary)) {
            BroadcastSummary = "{}";
        }
        return JsonParser.parseString(BroadcastSummary).getAsJsonObject();
    }

    public JsonObject getChartData() {
        if (TextUtils.isEmpty(ChartData)) {
            ChartData = "{}";
        }
        return JsonParser.parseString(ChartData).getAsJsonObject();
    }

    public JsonArray getGroups() {
        if (TextUtils.isEmpty(Groups)) {
            Groups = "[]";
        }
        return JsonParser.parseString(Groups).getAsJsonArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(Groups);
        dest.writeString(BroadcastSummary);
        dest.writeString(ChartData);
    }

    public MgtDashOverview(Parcel in) {
        Groups = in.readString();
        BroadcastSummary = in.readString();
        ChartData = in.readString();
    }
}
