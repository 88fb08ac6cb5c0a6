/*
 * Holds one user row of a dashboard circle as strings: id, role, name, picture URL, sub-function,
 * broadcast and read totals, completion percent and score. Instances are built by
 * MgtDashSectionData.getUserList, which calls dataSetter with each array element, or are rebuilt
 * from a Parcel through CREATOR. Absent or null keys leave empty strings, and numeric values are
 * stored in their string form.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class MgtDashUserList implements Parcelable {

    public static final Creator<MgtDashUserList> CREATOR = new Creator<MgtDashUserList>() {
        @Override
        public MgtDashUserList createFromParcel(Parcel in) {
            return new MgtDashUserList(in);
        }

        @Override
        public MgtDashUserList[] newArray(int size) {
            return new MgtDashUserList[size];
        }
    };
    private static final String TAG = "MgtDashUserList";
    /**
     * Every field defaults to an empty string, the numeric ones included, so an absent TotalReads
     * reads as "" and not "0".
     */
    private String EmployeeID = "", EmployeeRole = "", EmployeeName = "", EmployeeProfilePictureURL = "",
            EmployeeSubFunction = "", TotalBroadcasts = "", TotalReads = "", CompletionPercent = "", Score = "";

    public MgtDashUserList() {
    }

    public void dataSetter(JsonObject object) {
        // getAsString turns JSON numbers into text, so TotalBroadcasts 12 becomes "12" and Score
        // 4.5 becomes "4.5". An object value under any key throws, the catch prints the exception,
        // and the remaining keys keep their defaults.
        try {
            if (object.has("EmployeeID") && !object.get("EmployeeID").isJsonNull()) {
                EmployeeID = object.get("EmployeeID").getAsString();
            }
            if (object.has("EmployeeRole") && !object.get("EmployeeRole").isJsonNull()) {
                EmployeeRole = object.get("EmployeeRole").getAsString();
            }
            if (object.has("EmployeeName") && !object.get("EmployeeName").isJsonNull()) {
                EmployeeName = object.get("EmployeeName").getAsString();
            }
            if (object.has("EmployeeProfilePictureURL") && !object.get("EmployeeProfilePictureURL").isJsonNull()) {
                EmployeeProfilePictureURL = object.get("EmployeeProfilePictureURL").getAsString();
            }
            if (object.has("EmployeeSubFunction") && !object.get("EmployeeSubFunction").isJsonNull()) {
                EmployeeSubFunction = object.get("EmployeeSubFunction").getAsString();
            }
            if (object.has("TotalBroadcasts") && !object.get("TotalBroadcasts").isJsonNull()) {
                TotalBroadcasts = object.get("TotalBroadcasts").getAsString();
            }
            if (object.has("TotalReads") && !object.get("TotalReads").isJsonNull()) {
                TotalReads = object.get("TotalReads").getAsString();
            }
            if (object.has("CompletionPercent") && !object.get("CompletionPercent").isJsonNull()) {
                CompletionPercent = object.get("CompletionPercent").getAsString();
            }
            if (object.has("Score") && !object.get("Score").isJsonNull()) {
                Score = object.get("Score").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returned as stored, with no empty-string fallback, unlike the fill percent getter in
     * MgtDashSectionData.
     */
    public String getCompletionPercent() {
        return CompletionPercent;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getEmployeeProfilePictureURL() {
        return EmployeeProfilePictureURL;
    }

    public String getEmployeeRole() {
        return EmployeeRole;
    }

    public String getEmployeeSubFunction() {
        return EmployeeSubFunction;
    }

    public String getScore() {
        return Score;
    }

    public String getTotalBroadcasts() {
        return TotalBroadcasts;
    }

    public String getTotalReads() {
        return TotalReads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings are written in a fixed order, and the Parcel constructor must read them in
        // the same order or values land in the wrong fields.
        dest.writeString(EmployeeID);
        dest.writeString(EmployeeRole);
        dest.writeString(EmployeeName);
        dest.writeString(EmployeeProfilePictureURL);
        dest.writeString(EmployeeSubFunction);
        dest.writeString(TotalBroadcasts);
        dest.writeString(TotalReads);
        dest.writeString(CompletionPercent);
        dest.writeString(Score);
    }

    /**
     * CREATOR uses this constructor. The field initializers give no defaults here, because each
     * field is overwritten by its read.
     */
    public MgtDashUserList(Parcel in) {
        EmployeeID = in.readString();
        EmployeeRole = in.readString();
        EmployeeName = in.readString();
        EmployeeProfilePictureURL = in.readString();
        EmployeeSubFunction = in.readString();
        TotalBroadcasts = in.readString();
        TotalReads = in.readString();
        CompletionPercent = in.readString();
        Score = in.readString();
    }
}
