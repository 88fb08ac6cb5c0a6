/*
 * Describes one circle of a dashboard section: its priority, titles, fill percent, stroke color
 * and a list of users, read from a Gson JsonObject by dataSetter. The user list is kept as JSON
 * text. Each call to getUserList turns it into MgtDashUserList beans, each filled through its own
 * dataSetter. Priority and fill percent default to "0", and their getters restore that default
 * when the stored text is empty.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class MgtDashSectionData implements Parcelable {

    public static final Creator<MgtDashSectionData> CREATOR = new Creator<MgtDashSectionData>() {
        @Override
        public MgtDashSectionData createFromParcel(Parcel in) {
            return new MgtDashSectionData(in);
        }

        @Override
        public MgtDashSectionData[] newArray(int size) {
            return new MgtDashSectionData[size];
        }
    };
    private static final String TAG = "MgtDashSectionData";
    /**
     * Priority and CircleFillPercent start as "0" rather than empty, so an absent key reads as
     * zero.
     */
    private String Priority = "0", CircleTitle = "", CircleFillPercent = "0", CircleSubTitle = "",
            CircleBelowTitle = "", CircleStrokeColor = "", UserList = "[]";

    public MgtDashSectionData() {
    }

    public void dataSetter(JsonObject object) {
        try {
            if (object.has("Priority") && !object.get("Priority").isJsonNull()) {
                Priority = object.get("Priority").getAsString();
            }
            if (object.has("CircleTitle") && !object.get("CircleTitle").isJsonNull()) {
                CircleTitle = object.get("CircleTitle").getAsString();
            }
            // A numeric JSON value is kept in its string form, so 75 becomes "75" and 62.5 becomes
            // "62.5".
            if (object.has("CircleFillPercent") && !object.get("CircleFillPercent").isJsonNull()) {
                CircleFillPercent = object.get("CircleFillPercent").getAsString();
            }
            if (object.has("CircleSubTitle") && !object.get("CircleSubTitle").isJsonNull()) {
                CircleSubTitle = object.get("CircleSubTitle").getAsString();
            }
            if (object.has("CircleBelowTitle") && !object.get("CircleBelowTitle").isJsonNull()) {
                CircleBelowTitle = object.get("CircleBelowTitle").getAsString();
            }
            // A non-array UserList is ignored and "[]" stays, so getUserList then returns an empty
            // list.
            if (object.has("UserList") && !object.get("UserList").isJsonNull() && object.get("UserList").isJsonArray()) {
                UserList = object.get("UserList").getAsJsonArray().toString();
            }
            if (object.has("CircleStrokeColor") && !object.get("CircleStrokeColor").isJsonNull()) {
                CircleStrokeColor = object.get("CircleStrokeColor").getAsString();
                // Same "#" prefixing as for the overview color: "4CAF50" becomes "#4CAF50".
                if (!CircleStrokeColor.contains("#")) {
                    CircleStrokeColor = "#" + CircleStrokeColor;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCircleBelowTitle() {
        return CircleBelowTitle;
    }

    public String getCircleFillPercent() {
        // Writes "0" back into the field when it is empty or null, so later calls and parcelling
        // see the default too.
        if (TextUtils.isEmpty(CircleFillPercent)) {
            CircleFillPercent = "0";
        }
        return CircleFillPercent;
    }

    public String getCircleStrokeColor() {
        return CircleStrokeColor;
    }

    public String getCircleSubTitle() {
        return CircleSubTitle;
    }

    public String getCircleTitle() {
        return CircleTitle;
    }

    public String getPriority() {
        if (TextUtils.isEmpty(Priority)) {
            Priority = "0";
        }
        return Priority;
    }

    /**
     * Builds a new list on every call by parsing UserList, and an empty array gives an empty list.
     * Each element must be a JSON object, since getAsJsonObject throws for any other element and
     * this method has no catch.
     */
    public ArrayList<MgtDashUserList> getUserList() {
        ArrayList<MgtDashUserList> list = new ArrayList<>();
        if (TextUtils.isEmpty(UserList)) {
            UserList = "[]";
        }
        JsonArray array = JsonParser.parseString(UserList).getAsJsonArray();
        for (int i = 0; i < array.size(); i++) {
            MgtDashUserList bean = new MgtDashUserList();
            bean.dataSetter(array.get(i).getAsJsonObject());
            list.add(bean);
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Priority);
        dest.writeString(CircleTitle);
        dest.writeString(CircleFillPercent);
        dest.writeString(CircleSubTitle);
        dest.writeString(CircleBelowTitle);
        dest.writeString(CircleStrokeColor);
        dest.writeString(UserList);
    }

    public MgtDashSectionData(Parcel in) {
        Priority = in.readString();
        CircleTitle = in.readString();
        CircleFillPercent = in.readString();
        CircleSubTitle = in.readString();
        CircleBelowTitle = in.readString();
        CircleStrokeColor = in.readString();
        UserList = in.readString();
    }
}
