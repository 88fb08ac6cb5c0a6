/*
 * Holds a module ID, a broadcast ID and a list of broadcast comments taken from a Gson record. The
 * comments are kept as the JSON text of an array instead of parsed objects. The no-arg constructor
 * starts the list as "[]", and dataSetter replaces it only when the record holds a real array.
 * getBroadcastComments turns any empty or "null" text back into "[]", so readers always get array
 * text. The three strings cross a Parcel in one fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import unnamed.FirestoreLogger;

public class BulkComment implements Parcelable {
    private static final String TAG = BulkComment.class.getSimpleName();
    public static final Creator<BulkComment> CREATOR = new Creator<BulkComment>() {
        @Override
        public BulkComment createFromParcel(Parcel in) {
            return new BulkComment(in);
        }

        @Override
        public BulkComment[] newArray(int size) {
            return new BulkComment[size];
        }
    };
    private String ModuleID;
    private String BroadcastID;
    /**
     * Serialised JSON array of comments, not a list; callers parse it themselves.
     */
    private String BroadcastComments;

    public BulkComment() {
        ModuleID = "";
        BroadcastID = "";
        BroadcastComments = "[]";
    }

    /**
     * Reads in the order writeToParcel writes. A null that was written comes back null, which
     * getBroadcastComments later replaces with "[]".
     */
    public BulkComment(Parcel in) {
        ModuleID = in.readString();
        BroadcastID = in.readString();
        BroadcastComments = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(BroadcastComments);
    }

    public void dataSetter(JsonObject recordObject) {
        try {
            if (recordObject.has("ModuleID") && !recordObject.get("ModuleID").isJsonNull()) {
                ModuleID = recordObject.get("ModuleID").getAsString();
            }
            if (recordObject.has("BroadcastID") && !recordObject.get("BroadcastID").isJsonNull()) {
                BroadcastID = recordObject.get("BroadcastID").getAsString();
            }
            // A present value that is not an array, such as a string, is ignored and the previous
            // list text is kept.
            if (recordObject.has("BroadcastComments") && !recordObject.get("BroadcastComments").isJsonNull() && recordObject.get("BroadcastComments").isJsonArray()) {
                JsonArray jsonArray = recordObject.get("BroadcastComments").getAsJsonArray();
                BroadcastComments = jsonArray.toString();
                FirestoreLogger.logDebug(TAG, BroadcastComments);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Normalises null, empty and "null" in any letter case to "[]" and stores that back, so later
     * parcel writes also carry "[]".
     */
    public String getBroadcastComments() {
        if (TextUtils.isEmpty(this.BroadcastComments)) BroadcastComments = "[]";
        else if (this.BroadcastComments.equalsIgnoreCase("null")) BroadcastComments = "[]";
        return BroadcastComments;
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getModuleID() {
        return ModuleID;
    }
}
