/*
 * Describes one piece of media by ID, URLs, dimensions, size and type, all kept as strings, filled
 * from org.json or Gson objects and stored in an Android Parcel. The JSONObject overload re-parses
 * into the Gson one, which copies each present, non-null key in turn. The parcel constructor and
 * writeToParcel share one fixed field order.
 */
package com.application.beans.stories;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ThemeDetails implements Parcelable {

    /**
     * All seven start empty, so an absent or null key leaves "" rather than null. Numbers are kept
     * as text, so a width of 640 is stored as "640".
     */
    public String MediaID = "", MediaURL = "", MediaThumbnailURL = "", MediaWidth = "", MediaHeight = "", MediaSize = "", MediaType = "";

    /**
     * The JSONObject is handed on through its string form to the JsonObject overload. A null argument
     * throws here, before that overload's try block is reached.
     */
    public void dataSetter(JSONObject jsonObject) {
        dataSetter(new JsonParser().parse(jsonObject.toString()).getAsJsonObject());
    }

    public void dataSetter(JsonObject jsonObject) {
        // Keys are read in this order inside one try. A value that cannot be read as a string,
        // such as a nested object, prints a stack trace and leaves that key and all later ones at
        // their previous values, while earlier ones keep what they were just set to.
        try {

            if (jsonObject.has("MediaID") && !jsonObject.get("MediaID").isJsonNull()) {
                setMediaID(jsonObject.get("MediaID").getAsString());
            }

            if (jsonObject.has("MediaURL") && !jsonObject.get("MediaURL").isJsonNull()) {
                setMediaURL(jsonObject.get("MediaURL").getAsString());
            }

            if (jsonObject.has("MediaThumbnailURL") && !jsonObject.get("MediaThumbnailURL").isJsonNull()) {
                setMediaThumbnailURL(jsonObject.get("MediaThumbnailURL").getAsString());
            }

            if (jsonObject.has("MediaWidth") && !jsonObject.get("MediaWidth").isJsonNull()) {
                setMediaWidth(jsonObject.get("MediaWidth").getAsString());
            }

            if (jsonObject.has("MediaHeight") && !jsonObject.get("MediaHeight").isJsonNull()) {
                setMediaHeight(jsonObject.get("MediaHeight").getAsString());
            }

            if (jsonObject.has("MediaSize") && !jsonObject.get("MediaSize").isJsonNull()) {
                setMediaSize(jsonObject.get("MediaSize").getAsString());
            }

            if (jsonObject.has("MediaType") && !jsonObject.get("MediaType").isJsonNull()) {
                setMediaType(jsonObject.get("MediaType").getAsString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts with every field empty; dataSetter or the setters fill it afterwards.
     */
    public ThemeDetails() {

    }

    /**
     * Reads the seven strings in the same order writeToParcel writes them, from MediaID to
     * MediaType; changing one order without the other shifts values into the wrong fields.
     */
    public ThemeDetails(Parcel in) {
        MediaID = in.readString();
        MediaURL = in.readString();
        MediaThumbnailURL = in.readString();
        MediaWidth = in.readString();
        MediaHeight = in.readString();
        MediaSize = in.readString();
        MediaType = in.readString();
    }

    public static final Creator<ThemeDetails> CREATOR = new Creator<ThemeDetails>() {
        @Override
        public ThemeDetails createFromParcel(Parcel in) {
            return new ThemeDetails(in);
        }

        @Override
        public ThemeDetails[] newArray(int size) {
            return new ThemeDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Parcel order, matched by the Parcel constructor: ID, URL, thumbnail URL, width, height,
        // size, type.
        dest.writeString(MediaID);
        dest.writeString(MediaURL);
        dest.writeString(MediaThumbnailURL);
        dest.writeString(MediaWidth);
        dest.writeString(MediaHeight);
        dest.writeString(MediaSize);
        dest.writeString(MediaType);
    }

    public String getMediaID() {
        return MediaID;
    }

    public void setMediaID(String mediaID) {
        MediaID = mediaID;
    }

    public String getMediaURL() {
        return MediaURL;
    }

    public void setMediaURL(String mediaURL) {
        MediaURL = mediaURL;
    }

    public String getMediaThumbnailURL() {
        return MediaThumbnailURL;
    }

    public void setMediaThumbnailURL(String mediaThumbnailURL) {
        MediaThumbnailURL = mediaThumbnailURL;
    }

    /**
     * Width, height and size are text and must be parsed before any numeric use; an empty string
     * means the key never arrived or was null.
     */
    public String getMediaWidth() {
        return MediaWidth;
    }

    public void setMediaWidth(String mediaWidth) {
        MediaWidth = mediaWidth;
    }

    public String getMediaHeight() {
        return MediaHeight;
    }

    public void setMediaHeight(String mediaHeight) {
        MediaHeight = mediaHeight;
    }

    public String getMediaSize() {
        return MediaSize;
    }

    public void setMediaSize(String mediaSize) {
        MediaSize = mediaSize;
    }

    public String getMediaType() {
        return MediaType;
    }

    public void setMediaType(String mediaType) {
        MediaType = mediaType;
    }
}
