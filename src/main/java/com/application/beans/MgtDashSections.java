/*
 * Represents one dashboard section: a priority, a title and an array of circle entries. dataSetter
 * stores the array as JSON text, which is the only copy of the section contents.
 * getSectionDataList turns that text into MgtDashSectionData beans through their own dataSetter.
 * The three strings are what the Parcel carries.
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

public class MgtDashSections implements Parcelable {

    public static final Creator<MgtDashSections> CREATOR = new Creator<MgtDashSections>() {
        @Override
        public MgtDashSections createFromParcel(Parcel in) {
            return new MgtDashSections(in);
        }

        @Override
        public MgtDashSections[] newArray(int size) {
            return new MgtDashSections[size];
        }
    };
    private static final String TAG = "MgtDashSections";
    private String Priority = "0", SectionTitle = "", SectionData = "[]";

    public MgtDashSections() {
    }

    /**
     * Reads in the same order writeToParcel writes: Priority, SectionTitle, SectionData.
     */
    public MgtDashSections(Parcel in) {
        Priority = in.readString();
        SectionTitle = in.readString();
        SectionData = in.readString();
    }

    /**
     * Private, so outside code reaches the contents only through getSectionDataList. Restores "[]"
     * when the text is empty or null.
     */
    private String getSectionData() {
        if (TextUtils.isEmpty(SectionData)) {
            SectionData = "[]";
        }
        return SectionData;
    }

    public void dataSetter(JsonObject object) {
        try {
            if (object.has("Priority") && !object.get("Priority").isJsonNull()) {
                Priority = object.get("Priority").getAsString();
            }
            if (object.has("SectionTitle") && !object.get("SectionTitle").isJsonNull()) {
                SectionTitle = object.get("SectionTitle").getAsString();
            }
            if (object.has("SectionData") && !object.get("SectionData").isJsonNull() && object.get("SectionData").isJsonArray()) {
                SectionData = object.get("SectionData").getAsJsonArray().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPriority() {
        if (TextUtils.isEmpty(Priority)) {
            Priority = "0";
        }
        return Priority;
    }

    public ArrayList<MgtDashSectionData> getSectionDataList() {
        ArrayList<MgtDashSectionData> list = new ArrayList<>();
        // A parse failure or a non-object element stops the loop and is passed to FirestoreLogger,
        // but the beans built before that point are still returned. For example, an array whose
        // third element is a number yields two beans.
        try {
            JsonArray array = JsonParser.parseString(getSectionData()).getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonObject object = array.get(i).getAsJsonObject();
                MgtDashSectionData bean = new MgtDashSectionData();
                bean.dataSetter(object);
                list.add(bean);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return list;
    }

    public String getSectionTitle() {
        return SectionTitle;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Priority);
        dest.writeString(SectionTitle);
        dest.writeString(SectionData);
    }
}
