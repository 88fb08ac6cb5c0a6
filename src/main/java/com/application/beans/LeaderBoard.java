/*
 * Holds one leaderboard row, with rank, name, image and score all kept as strings, and moves it
 * through an Android Parcel.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderBoard  implements Parcelable {
   private String mRank;
   private String mName;
   private String mImage;
   private String mScore;

    public String getmImage() {
        return mImage;
    }

    public String getmName() {
        return mName;
    }

    public String getmRank() {
        return mRank;
    }

    public String getmScore() {
        return mScore;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmRank(String mRank) {
        this.mRank = mRank;
    }

    public void setmScore(String mScore) {
        this.mScore = mScore;
    }

    public LeaderBoard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in the order rank, name, image, score; the Parcel constructor must
     * read them in that same order, and a null field round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRank);
        dest.writeString(mName);
        dest.writeString(mImage);
        dest.writeString(mScore);
    }

    public LeaderBoard(String mRank, String mName, String mImage, String mScore) {
        this.mRank = mRank;
        this.mName = mName;
        this.mImage = mImage;
        this.mScore = mScore;
    }

    public LeaderBoard(Parcel in) {
        mRank = in.readString();
        mName = in.readString();
        mImage = in.readString();
        mScore = in.readString();
    }

    /**
     * Lets Android recreate rows from a parcel through the Parcel constructor, and allocate arrays
     * of the given size filled with nulls.
     */
    public static final Creator<LeaderBoard> CREATOR = new Creator<LeaderBoard>() {
        @Override
        public LeaderBoard createFromParcel(Parcel in) {
            return new LeaderBoard(in);
        }

        @Override
        public LeaderBoard[] newArray(int size) {
            return new LeaderBoard[size];
        }
    };
}
