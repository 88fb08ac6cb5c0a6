/*
 * Describes one media file: its type, remote URL, local paths and size, the coordinates and
 * accuracy recorded with it, and a playback position and playing flag. dataSetter fills type, URL,
 * size and paths from a Gson record. Location and playback fields change only through setters or a
 * Parcel. calculateDistance compares the stored coordinates with a reference point and reports
 * them with a within-range flag. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.application.beans;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;

public class Capture implements Parcelable {
    public static final Parcelable.Creator<Capture> CREATOR = new Parcelable.Creator<Capture>() {
        public Capture createFromParcel(Parcel in) {
            return new Capture(in);
        }

        public Capture[] newArray(int size) {
            return new Capture[size];
        }
    };
    private static final String TAG = Capture.class.getSimpleName();
    private String mType = "";
    private String mRemoteURL = "";
    /**
     * Has no default, so it stays null until dataSetter sees a RemoteURL or a setter is called;
     * the same holds for mFileThumbnailPath and mFileSize.
     */
    private String mFilePath;
    private String mFileThumbnailPath;
    private String mFileSize;
    /**
     * Stays at 0.0 until a setter or Parcel sets it, in which case calculateDistance measures from
     * the point 0,0.
     */
    private double mFileLat = 0.0d;
    private double mFileLong = 0.0d;
    private double mFileAccuracy = 0.0d;
    /**
     * Playback state that dataSetter never touches; it crosses a Parcel as a byte and an int.
     */
    private boolean isPlaying;
    private int currentPosition;

    public Capture() {
    }

    public Capture(Parcel in) {
        mType = in.readString();
        mRemoteURL = in.readString();
        mFilePath = in.readString();
        mFileThumbnailPath = in.readString();
        mFileSize = in.readString();
        mFileLat = in.readDouble();
        mFileLong = in.readDouble();
        mFileAccuracy = in.readDouble();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isPlaying = in.readByte() != 0;
        currentPosition = in.readInt();
    }

    /**
     * Returns "fileLat,fileLong,inRange" built from this file's stored coordinates, not the ones
     * passed in; the distance is Location.distanceTo in metres. With a radius of 100, a distance
     * of 50 gives true, and a distance of exactly 100 gives false because the test is strictly
     * less than. A radius of zero or less always reports true.
     */
    public String calculateDistance(double mLatitude, double mLongitude, double mAllowedRadius) {
        Location locationA = new Location("locationA");
        locationA.setLatitude(mLatitude);
        locationA.setLongitude(mLongitude);
        Location locationB = new Location("locationB");
        locationB.setLatitude(getmFileLat());
        locationB.setLongitude(getmFileLong());
        double mCurrentDistance = locationA.distanceTo(locationB);
        // Doubles concatenate in Java's default form, so 12.5 and 77.0 give "12.5,77.0".
        String stringAddress = getmFileLat() + "," + getmFileLong();

        if (mAllowedRadius > 0) {
            boolean withinRange = mCurrentDistance < mAllowedRadius;
            stringAddress = stringAddress + "," + withinRange;
        } else {
            boolean withinRange = true;
            stringAddress = stringAddress + "," + withinRange;
        }
        FirestoreLogger.logDebug(TAG, stringAddress + " / mCurrentDistance " + mCurrentDistance + " mAllowedRadius " + mAllowedRadius + " mAccuracy " + mFileAccuracy);
        return stringAddress;
    }

    public void dataSetter(JsonObject recordObject) {
        try {

            if (recordObject.has("Type") && !recordObject.get("Type").isJsonNull()) {
                mType = recordObject.get("Type").getAsString();
            }

            if (recordObject.has("RemoteURL") && !recordObject.get("RemoteURL").isJsonNull()) {
                mRemoteURL = recordObject.get("RemoteURL").getAsString();
                String mFileName = AppUtils.getFileName(mRemoteURL);
                String mFilePath = AppUtils.buildFilePath(AppUtils.resolveFileType(mRemoteURL), false, mFileName);
                // The local variable shadows the field, so "this" is needed to write the field.
                // The thumbnail path is set to the same path as the file itself.
                mFileThumbnailPath = this.mFilePath = mFilePath;
            }

            if (recordObject.has("Size") && !recordObject.get("Size").isJsonNull()) {
                mFileSize = recordObject.get("Size").getAsString();
            }

        } catch (Exception e) {
            // A value that getAsString cannot convert stops the remaining keys; fields set earlier
            // stay.
            e.printStackTrace();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getRemoteURL() {
        return mRemoteURL;
    }

    public String getType() {
        return mType;
    }

    public double getmFileAccuracy() {
        return mFileAccuracy;
    }

    public double getmFileLat() {
        return mFileLat;
    }

    public double getmFileLong() {
        return mFileLong;
    }

    public String getmFilePath() {
        return mFilePath;
    }

    public String getmFileSize() {
        return mFileSize;
    }

    public String getmFileThumbnailPath() {
        return mFileThumbnailPath;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setRemoteURL(String remoteURL) {
        mRemoteURL = remoteURL;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setmFileAccuracy(double mFileAccuracy) {
        this.mFileAccuracy = mFileAccuracy;
    }

    public void setmFileLat(double mFileLat) {
        this.mFileLat = mFileLat;
    }

    public void setmFileLong(double mFileLong) {
        this.mFileLong = mFileLong;
    }

    public void setmFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public void setmFileSize(String mFileSize) {
        this.mFileSize = mFileSize;
    }

    public void setmFileThumbnailPath(String mFileThumbnailPath) {
        this.mFileThumbnailPath = mFileThumbnailPath;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mType);
        out.writeString(mRemoteURL);
        out.writeString(mFilePath);
        out.writeString(mFileThumbnailPath);
        out.writeString(mFileSize);
        out.writeDouble(mFileLat);
        out.writeDouble(mFileLong);
        out.writeDouble(mFileAccuracy);
        out.writeByte((byte) (isPlaying ? 1 : 0));
        out.writeInt(currentPosition);
    }
}
