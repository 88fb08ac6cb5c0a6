/*
 * Holds one story post's flags, timestamps, vote figures and embedded JSON, all as strings, and
 * stores it in an Android Parcel. Both dataSetter overloads end in the Gson one, which copies each
 * present, non-null key. It keeps plain values as their string form and nested objects as
 * serialized JSON text, and stops at the first value it can't convert. The Parcel constructor
 * reads the sixteen strings back in the order writeToParcel writes them.
 */
package com.application.beans.stories;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class StoriesDetails implements Parcelable {
    /**
     * UserPostDetails and FileID start as "{}", an empty JSON object in text form, TotalReads
     * starts as "0", and the rest start empty. Flags such as IsSent and IsApproved keep whatever
     * string form the JSON held, so a JSON true becomes "true" and 1 becomes "1".
     */
    public String BroadcastID = "", ModuleID = "", EmployeeID = "", IsCompanyPost = "", IsSent = "", IsApproved = "", CustomTimezoneTimestamp = "",
            UnixTimestamp = "", UserPostDetails = "{}", IsRead = "", IsUpvoted = "", IsDownvoted = "", TotalReads = "0", UpvotePercentage = "", DownvotePercentage = "" , FileID = "{}";

    /**
     * The JSONObject is handed on through its string form to the JsonObject overload. A null argument
     * throws here, outside that overload's try block.
     */
    public void dataSetter(JSONObject jsonObject) {
        dataSetter(new JsonParser().parse(jsonObject.toString()).getAsJsonObject());
    }

    public void dataSetter(JsonObject jsonObject) {
        // All keys are read inside one try, in this order. The first value that cannot be
        // converted, such as a nested object where a string is expected, prints its stack trace
        // and leaves every later field at its previous value, while earlier ones keep what they
        // were just given.
        try {
            if (jsonObject.has("BroadcastID") && !jsonObject.get("BroadcastID").isJsonNull()) {
                setBroadcastID(jsonObject.get("BroadcastID").getAsString());
            }

            if (jsonObject.has("ModuleID") && !jsonObject.get("ModuleID").isJsonNull()) {
                setModuleID(jsonObject.get("ModuleID").getAsString());
            }

            if (jsonObject.has("EmployeeID") && !jsonObject.get("EmployeeID").isJsonNull()) {
                setEmployeeID(jsonObject.get("EmployeeID").getAsString());
            }

            if (jsonObject.has("IsCompanyPost") && !jsonObject.get("IsCompanyPost").isJsonNull()) {
                setIsCompanyPost(jsonObject.get("IsCompanyPost").getAsString());
            }

            if (jsonObject.has("IsSent") && !jsonObject.get("IsSent").isJsonNull()) {
                setIsSent(jsonObject.get("IsSent").getAsString());
            }

            if (jsonObject.has("IsApproved") && !jsonObject.get("IsApproved").isJsonNull()) {
                setIsApproved(jsonObject.get("IsApproved").getAsString());
            }

            if (jsonObject.has("CustomTimezoneTimestamp") && !jsonObject.get("CustomTimezoneTimestamp").isJsonNull()) {
                setCustomTimezoneTimestamp(jsonObject.get("CustomTimezoneTimestamp").getAsString());
            }

            if (jsonObject.has("UnixTimestamp") && !jsonObject.get("UnixTimestamp").isJsonNull()) {
                setUnixTimestamp(jsonObject.get("UnixTimestamp").getAsString());
            }

            // UserPostDetails and FileID are stored as the string form of
            // i(), not through m() like the plain text fields. IsUpvoted and IsDownvoted take either
            // form, like IsRead. When the key fails, the "{}" or empty default remains.
            if (jsonObject.has("UserPostDetails") && !jsonObject.get("UserPostDetails").isJsonNull()) {
                setUserPostDetails(jsonObject.get("UserPostDetails").getAsJsonObject().toString());
            }

            if (jsonObject.has("IsRead") && !jsonObject.get("IsRead").isJsonNull()) {
                // An object is stored as its JSON text and a primitive as its string form, so
                // {"a":1} stays as that text and true becomes "true"; the field is assigned
                // directly rather than through setIsRead.
                IsRead = (jsonObject.get("IsRead").isJsonObject()) ? jsonObject.get("IsRead").getAsJsonObject().toString() : jsonObject.get("IsRead").getAsString();
            }

            if (jsonObject.has("IsUpvoted") && !jsonObject.get("IsUpvoted").isJsonNull()) {
                setIsUpvoted((jsonObject.get("IsUpvoted").isJsonObject()) ? jsonObject.get("IsUpvoted").getAsJsonObject().toString() : jsonObject.get("IsUpvoted").getAsString());
            }

            if (jsonObject.has("IsDownvoted") && !jsonObject.get("IsDownvoted").isJsonNull()) {
                setIsDownvoted((jsonObject.get("IsDownvoted").isJsonObject()) ? jsonObject.get("IsDownvoted").getAsJsonObject().toString() : jsonObject.get("IsDownvoted").getAsString());
            }

            if (jsonObject.has("TotalReads") && !jsonObject.get("TotalReads").isJsonNull()) {
                 // Stored as text, so a JSON number 12 becomes "12"; the "0" default remains when
                 // the key is absent or null.
                 setTotalReads(jsonObject.get("TotalReads").getAsString());
            }

            if (jsonObject.has("UpvotePercentage") && !jsonObject.get("UpvotePercentage").isJsonNull()) {
                // The percentage is read in its string form first, so a number such as 42.5 is
                // stored as "42.5" and an empty string stays empty.
                String UpvotePercentageString = jsonObject.get("UpvotePercentage").getAsString();
                UpvotePercentage = UpvotePercentageString.toString();
                if (TextUtils.isEmpty(UpvotePercentageString)) {
                    jsonObject.get("UpvotePercentage").getAsNumber().toString();
                }
            }

            if (jsonObject.has("DownvotePercentage") && !jsonObject.get("DownvotePercentage").isJsonNull()) {
                // Handled the same way as UpvotePercentage, with its own key.
                String DownvotePercentageString = jsonObject.get("DownvotePercentage").getAsString();
                DownvotePercentage = DownvotePercentageString.toString();
                if (TextUtils.isEmpty(DownvotePercentageString)) {
                    jsonObject.get("DownvotePercentage").getAsNumber().toString();
                }
            }

            if (jsonObject.has("FileID") && !jsonObject.get("FileID").isJsonNull()) {
                // FileID must be a JSON object; getAsJsonObject throws on a string or number,
                // which is caught below after every earlier field has already been set. Since this
                // key is read last, that failure skips no other field.
                setFileID(jsonObject.get("FileID").getAsJsonObject().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field at its declared default; dataSetter or the setters fill it afterwards.
     */
    public StoriesDetails() {

    }

    /**
     * Reads must mirror writeToParcel's sequence exactly, since parcel values carry no names;
     * adding a field on one side only would shift every later value into the wrong field.
     */
    public StoriesDetails(Parcel in) {
        BroadcastID = in.readString();
        ModuleID = in.readString();
        EmployeeID = in.readString();
        IsCompanyPost = in.readString();
        IsSent = in.readString();
        IsApproved = in.readString();
        CustomTimezoneTimestamp = in.readString();
        UnixTimestamp = in.readString();
        UserPostDetails = in.readString();
        IsRead = in.readString();
        IsUpvoted = in.readString();
        IsDownvoted = in.readString();
        TotalReads = in.readString();
        UpvotePercentage = in.readString();
        DownvotePercentage = in.readString();
        FileID = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<StoriesDetails> CREATOR = new Creator<StoriesDetails>() {
        @Override
        public StoriesDetails createFromParcel(Parcel in) {
            return new StoriesDetails(in);
        }

        @Override
        public StoriesDetails[] newArray(int size) {
            return new StoriesDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This is the parcel order, BroadcastID first through FileID last, and the Parcel
        // constructor matches it.
        dest.writeString(BroadcastID);
        dest.writeString(ModuleID);
        dest.writeString(EmployeeID);
        dest.writeString(IsCompanyPost);
        dest.writeString(IsSent);
        dest.writeString(IsApproved);
        dest.writeString(CustomTimezoneTimestamp);
        dest.writeString(UnixTimestamp);
        dest.writeString(UserPostDetails);
        dest.writeString(IsRead);
        dest.writeString(IsUpvoted);
        dest.writeString(IsDownvoted);
        dest.writeString(TotalReads);
        dest.writeString(UpvotePercentage);
        dest.writeString(DownvotePercentage);
        dest.writeString(FileID);
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getIsCompanyPost() {
        return IsCompanyPost;
    }

    public void setIsCompanyPost(String isCompanyPost) {
        IsCompanyPost = isCompanyPost;
    }

    public String getIsSent() {
        return IsSent;
    }

    public void setIsSent(String isSent) {
        IsSent = isSent;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public String getCustomTimezoneTimestamp() {
        return CustomTimezoneTimestamp;
    }

    public void setCustomTimezoneTimestamp(String customTimezoneTimestamp) {
        CustomTimezoneTimestamp = customTimezoneTimestamp;
    }

    public String getUnixTimestamp() {
        return UnixTimestamp;
    }

    public void setUnixTimestamp(String unixTimestamp) {
        UnixTimestamp = unixTimestamp;
    }

    /**
     * Returns JSON text, "{}" unless dataSetter or a setter replaced it; it is not parsed here.
     */
    public String getUserPostDetails() {
        return UserPostDetails;
    }

    public void setUserPostDetails(String userPostDetails) {
        UserPostDetails = userPostDetails;
    }

    /**
     * May hold either plain text or serialized JSON object text, depending on what the source JSON
     * held.
     */
    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public String getIsUpvoted() {
        return IsUpvoted;
    }

    public void setIsUpvoted(String isUpvoted) {
        IsUpvoted = isUpvoted;
    }

    public String getIsDownvoted() {
        return IsDownvoted;
    }

    public void setIsDownvoted(String isDownvoted) {
        IsDownvoted = isDownvoted;
    }

    public String getTotalReads() {
        return TotalReads;
    }

    public void setTotalReads(String totalReads) {
        TotalReads = totalReads;
    }

    /**
     * Text as received, empty if the key never appeared or was null.
     */
    public String getUpvotePercentage() {
        return UpvotePercentage;
    }

    public void setUpvotePercentage(String upvotePercentage) {
        UpvotePercentage = upvotePercentage;
    }

    public String getDownvotePercentage() {
        return DownvotePercentage;
    }

    public void setDownvotePercentage(String downvotePercentage) {
        DownvotePercentage = downvotePercentage;
    }

    /**
     * Holds JSON object text, "{}" by default.
     */
    public String getFileID() { return FileID; }

    public void setFileID(String fileID) { FileID = fileID; }

}
