package com.application.beans.stories;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import unnamed.sz2;
import unnamed.uz2;

/**
 * Parcelable media descriptor for a theme. All seven values, including width, height and size, are
 * kept as strings and default to empty strings.
 */
public class ThemeDetails implements Parcelable {

    public String MediaID = "", MediaURL = "", MediaThumbnailURL = "", MediaWidth = "", MediaHeight = "", MediaSize = "", MediaType = "";

    /**
     * The JSONObject is handed on through its string form to the sz2 overload. A null argument
     * throws here, before that overload's try block is reached.
     */
    public void dataSetter(JSONObject jsonObject) {
        dataSetter(new uz2().a(jsonObject.toString()).i());
    }

    public void dataSetter(sz2 jsonObject) {
        // Any exception is printed and swallowed, so fields after the failure keep their old
        // values. Each field is assigned only when both checks on its key pass.
        try {

            if (jsonObject.y("MediaID") && !jsonObject.v("MediaID").p()) {
                setMediaID(jsonObject.v("MediaID").m());
            }

            if (jsonObject.y("MediaURL") && !jsonObject.v("MediaURL").p()) {
                setMediaURL(jsonObject.v("MediaURL").m());
            }

            if (jsonObject.y("MediaThumbnailURL") && !jsonObject.v("MediaThumbnailURL").p()) {
                setMediaThumbnailURL(jsonObject.v("MediaThumbnailURL").m());
            }

            if (jsonObject.y("MediaWidth") && !jsonObject.v("MediaWidth").p()) {
                // No numeric check is done on width, height or size, so an empty or non-numeric
                // value is stored as it arrives.
                setMediaWidth(jsonObject.v("MediaWidth").m());
            }

            if (jsonObject.y("MediaHeight") && !jsonObject.v("MediaHeight").p()) {
                setMediaHeight(jsonObject.v("MediaHeight").m());
            }

            if (jsonObject.y("MediaSize") && !jsonObject.v("MediaSize").p()) {
                setMediaSize(jsonObject.v("MediaSize").m());
            }

            if (jsonObject.y("MediaType") && !jsonObject.v("MediaType").p()) {
                setMediaType(jsonObject.v("MediaType").m());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ThemeDetails() {

    }

    /**
     * Must mirror the order in writeToParcel.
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

        // This order defines the parcel layout that the Parcel constructor reads back.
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
