/*
 * Holds assigned and completed titles and counts, plus a list of sections, parsed from a Gson
 * JsonObject and carried as a Parcelable. dataSetter stores the Sections array as JSON text. On
 * each call, getSectionsList turns that text into MgtDashSections objects by passing every element
 * to that class's dataSetter. The count getters replace an empty or null value with "0" and keep
 * it.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.FirestoreLogger;

public class MgtDashData implements Parcelable
{
    private static final String TAG = MgtDashData.class.getSimpleName();
    private String AssignedTitle = "";
    private String CompletedTitle = "";
    private String AssignedCount = "";
    private String CompletedCount = "";
    private String Sections = "[]";

    public MgtDashData() {
    }

    /**
     * Private guard so that getSectionsList never parses an empty or null string. The "[]"
     * fallback is saved into the field.
     */
    private String getSections() {

        if (TextUtils.isEmpty(Sections))
            Sections = "[]";
        return Sections;
    }

    public void dataSetter(JsonObject jsonObject)
    {
        try
        {
            if (jsonObject.has("AssignedTitle") && !jsonObject.get("AssignedTitle").isJsonNull())
                AssignedTitle = jsonObject.get("AssignedTitle").getAsString();

            if (jsonObject.has("AssignedCount") && !jsonObject.get("AssignedCount").isJsonNull())
                AssignedCount = jsonObject.get("AssignedCount").getAsString();

            if (jsonObject.has("CompletedTitle") && !jsonObject.get("CompletedTitle").isJsonNull())
                CompletedTitle = jsonObject.get("CompletedTitle").getAsString();

            if (jsonObject.has("CompletedCount") && !jsonObject.get("CompletedCount").isJsonNull())
                CompletedCount = jsonObject.get("CompletedCount").getAsString();

            // Only a JSON array is kept. Any other type under Sections leaves the existing text,
            // which is "[]" by default.
            if (jsonObject.has("Sections") && !jsonObject.get("Sections").isJsonNull() && jsonObject.get("Sections").isJsonArray())
                Sections = jsonObject.get("Sections").getAsJsonArray().toString();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getAssignedCount() {

        // The count stays a string. An empty or null value, including a null read from a Parcel,
        // becomes "0" and is stored back.
        if (TextUtils.isEmpty(AssignedCount))
            AssignedCount = "0";
        return AssignedCount;
    }

    public String getAssignedTitle() {
        return AssignedTitle;
    }

    public String getCompletedCount() {

        if (TextUtils.isEmpty(CompletedCount))
            CompletedCount = "0";
        return CompletedCount;
    }

    public String getCompletedTitle() {
        return CompletedTitle;
    }

    public ArrayList<MgtDashSections> getSectionsList()
    {
        ArrayList<MgtDashSections> list = new ArrayList<>();
        // Any failure, such as an element that is not an object, ends the loop. The exception goes
        // to FirestoreLogger.logException with TAG and the list built so far is returned, so
        // callers get an empty or partial list rather than an exception.
        try
        {
            JsonArray jsonArray = JsonParser.parseString(getSections()).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject itemObject = jsonArray.get(i).getAsJsonObject();
                MgtDashSections data = new MgtDashSections();
                data.dataSetter(itemObject);
                list.add(data);
            }
        }
        catch (Exception e){
            FirestoreLogger.logException(TAG,e);
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AssignedTitle);
        dest.writeString(CompletedTitle);
        dest.writeString(AssignedCount);
        dest.writeString(CompletedCount);
        dest.writeString(Sections);
    }

    public MgtDashData(Parcel in) {
        AssignedTitle = in.readString();
        CompletedTitle = in.readString();
        AssignedCount = in.readString();
        CompletedCount = in.readString();
        Sections = in.readString();
    }

    public static final Parcelable.Creator<MgtDashData> CREATOR = new Parcelable.Creator<MgtDashData>() {
        @Override
        public MgtDashData createFromParcel(Parcel in) {
            return new MgtDashData(in);
        }

        @Override
        public MgtDashData[] newArray(int size) {
            return new MgtDashData[size];
        }
    };
}
