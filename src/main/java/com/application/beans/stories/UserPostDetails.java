/*
 * Holds one post's data as plain strings, fills them from a JSON object through dataSetter, and
 * carries them between Android components as a Parcelable. Parcel writing and reading must walk
 * the ten fields in the same order. TypeID and FileID keep nested JSON as compact text rather than
 * as parsed objects.
 */
package com.application.beans.stories;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class UserPostDetails implements Parcelable {

    public String EntryID = "";
    public String ModuleID = "";
    public String BroadcastID = "";
    /**
     * Holds serialized JSON object text, so it starts as an empty object "{}" until dataSetter
     * finds a non-null TypeID.
     */
    public String TypeID = "{}";
    /**
     * Holds the JSON text of either an object or an array, and stays "" when the incoming FileID
     * is neither.
     */
    public String FileID = "";
    public String BackgroundColor = "";
    public String Title = "";
    public String Description = "";
    public String CustomTimezoneTimestamp = "";
    public String UnixTimestamp = "";

    public UserPostDetails() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing the order in only one of them
     * would shift every later field into the wrong slot.
     */
    public UserPostDetails(Parcel in) {
        EntryID = in.readString();
        ModuleID = in.readString();
        BroadcastID = in.readString();
        TypeID = in.readString();
        FileID = in.readString();
        BackgroundColor = in.readString();
        Title = in.readString();
        Description = in.readString();
        CustomTimezoneTimestamp = in.readString();
        UnixTimestamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EntryID);
        dest.writeString(ModuleID);
        dest.writeString(BroadcastID);
        dest.writeString(TypeID);
        dest.writeString(FileID);
        dest.writeString(BackgroundColor);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(CustomTimezoneTimestamp);
        dest.writeString(UnixTimestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserPostDetails> CREATOR = new Creator<UserPostDetails>() {
        @Override
        public UserPostDetails createFromParcel(Parcel in) {
            return new UserPostDetails(in);
        }

        @Override
        public UserPostDetails[] newArray(int size) {
            return new UserPostDetails[size];
        }
    };

    /**
     * Bridges org.json to Gson by turning the object into text and parsing it again, then hands it
     * to the Gson overload.
     */
    public void dataSetter(JSONObject info) {
        JsonObject jsonObject = new JsonParser().parse(info.toString()).getAsJsonObject();
        dataSetter(jsonObject);
    }

    /**
     * Each key is copied only when present and not JSON null, so absent keys keep their defaults
     * or earlier values, and a second call merges over the first. A wrong type stops the whole
     * run: if TypeID is the string "3", BroadcastID, EntryID and ModuleID are set, then
     * getAsJsonObject throws, and FileID onward are left unchanged.
     */
    public void dataSetter(JsonObject mJsonSubObject) {
        try {
            if (mJsonSubObject.has("BroadcastID") && !mJsonSubObject.get("BroadcastID").isJsonNull()) {
                // getAsString also accepts numbers and booleans, so a BroadcastID of 42 is stored
                // as "42"; an object or array here throws instead.
                BroadcastID = mJsonSubObject.get("BroadcastID").getAsString();
            }

            if (mJsonSubObject.has("EntryID") && !mJsonSubObject.get("EntryID").isJsonNull()) {
                EntryID = mJsonSubObject.get("EntryID").getAsString();
            }

            if (mJsonSubObject.has("ModuleID") && !mJsonSubObject.get("ModuleID").isJsonNull()) {
                ModuleID = mJsonSubObject.get("ModuleID").getAsString();
            }

            if (mJsonSubObject.has("TypeID") && !mJsonSubObject.get("TypeID").isJsonNull()) {
                TypeID = mJsonSubObject.get("TypeID").getAsJsonObject().toString();
            }

            if (mJsonSubObject.has("FileID") && !mJsonSubObject.get("FileID").isJsonNull()) {
                // FileID may arrive either as an object or as an array
                if (mJsonSubObject.get("FileID").isJsonObject()) {
                    FileID = mJsonSubObject.get("FileID").getAsJsonObject().toString();
                } else if (mJsonSubObject.get("FileID").isJsonArray()) {
                    FileID = mJsonSubObject.get("FileID").getAsJsonArray().toString();
                }
            }

            if (mJsonSubObject.has("BackgroundColor") && !mJsonSubObject.get("BackgroundColor").isJsonNull()) {
                BackgroundColor = mJsonSubObject.get("BackgroundColor").getAsString();
            }

            if (mJsonSubObject.has("Title") && !mJsonSubObject.get("Title").isJsonNull()) {
                Title = mJsonSubObject.get("Title").getAsString();
            }

            if (mJsonSubObject.has("Description") && !mJsonSubObject.get("Description").isJsonNull()) {
                Description = mJsonSubObject.get("Description").getAsString();
            }

            if (mJsonSubObject.has("CustomTimezoneTimestamp") && !mJsonSubObject.get("CustomTimezoneTimestamp").isJsonNull()) {
                CustomTimezoneTimestamp = mJsonSubObject.get("CustomTimezoneTimestamp").getAsString();
            }

            if (mJsonSubObject.has("UnixTimestamp") && !mJsonSubObject.get("UnixTimestamp").isJsonNull()) {
                UnixTimestamp = mJsonSubObject.get("UnixTimestamp").getAsString();
            }

        } catch (Exception ex) {
            // The error is only printed; the caller gets no signal and the object may be half
            // filled.
            ex.printStackTrace();
        }
    }

    public String getEntryID() {
        return EntryID;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getTypeID() {
        return TypeID;
    }

    public String getFileID() {
        return FileID;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public String getCustomTimezoneTimestamp() {
        return CustomTimezoneTimestamp;
    }

    public String getUnixTimestamp() {
        return UnixTimestamp;
    }

}
