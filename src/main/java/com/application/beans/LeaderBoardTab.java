/*
 * Holds the data for one leaderboard tab, all as strings: a tab name, an employee id, a title and
 * subtitle, a profile value, total points, rank, the next milestone and its points, and a date. It
 * is a plain holder with getters and setters and does no parsing or arithmetic. Points and rank
 * therefore stay as text, and callers must convert them if they need numbers. Instances travel
 * between Android components as a Parcelable, and the write and read methods below share one fixed
 * field order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderBoardTab implements Parcelable {
    private String mTabName;
    private String mEmployeeId;
    private String mTitle;
    private String mSubTitle;
    private String mEmployeeProfile;
    /**
     * Points, rank and milestone points are kept exactly as given; nothing checks that they hold
     * numbers.
     */
    private String mTotalPoints;
    private String mRank;
    private String mNextMilestone;
    private String mNextMilestonePoints;
    private String mDate;

    public String getmDate() {
        return mDate;
    }

    public String getmEmployeeId() {
        return mEmployeeId;
    }

    public String getmEmployeeProfile() {
        return mEmployeeProfile;
    }

    public String getmNextMilestone() {
        return mNextMilestone;
    }

    public String getmNextMilestonePoints() {
        return mNextMilestonePoints;
    }

    public String getmRank() {
        return mRank;
    }

    public String getmSubTitle() {
        return mSubTitle;
    }

    public String getmTabName() {
        return mTabName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmTotalPoints() {
        return mTotalPoints;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmEmployeeId(String mEmployeeId) {
        this.mEmployeeId = mEmployeeId;
    }

    public void setmEmployeeProfile(String mEmployeeProfile) {
        this.mEmployeeProfile = mEmployeeProfile;
    }

    public void setmNextMilestone(String mNextMilestone) {
        this.mNextMilestone = mNextMilestone;
    }

    public void setmNextMilestonePoints(String mNextMilestonePoints) {
        this.mNextMilestonePoints = mNextMilestonePoints;
    }

    public void setmRank(String mRank) {
        this.mRank = mRank;
    }

    public void setmSubTitle(String mSubTitle) {
        this.mSubTitle = mSubTitle;
    }

    public void setmTabName(String mTabName) {
        this.mTabName = mTabName;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmTotalPoints(String mTotalPoints) {
        this.mTotalPoints = mTotalPoints;
    }

    public LeaderBoardTab() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings in declaration order with no count or version marker. Adding,
     * removing or reordering a field here without the same change in the Parcel constructor would
     * shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTabName);
        dest.writeString(mEmployeeId);
        dest.writeString(mTitle);
        dest.writeString(mSubTitle);
        dest.writeString(mEmployeeProfile);
        dest.writeString(mTotalPoints);
        dest.writeString(mRank);
        dest.writeString(mNextMilestone);
        dest.writeString(mNextMilestonePoints);
        dest.writeString(mDate);
    }

    /**
     * Takes the ten values in the same order as the parcel layout; no argument is checked, so any
     * of them may be null.
     */
    public LeaderBoardTab(String mTabName, String mEmployeeId, String mTitle, String mSubTitle, String mEmployeeProfile, String mTotalPoints, String mRank, String mNextMilestone, String mNextMilestonePoints, String mDate) {
        this.mTabName = mTabName;
        this.mEmployeeId = mEmployeeId;
        this.mTitle = mTitle;
        this.mSubTitle = mSubTitle;
        this.mEmployeeProfile = mEmployeeProfile;
        this.mTotalPoints = mTotalPoints;
        this.mRank = mRank;
        this.mNextMilestone = mNextMilestone;
        this.mNextMilestonePoints = mNextMilestonePoints;
        this.mDate = mDate;
    }

    /**
     * Reads the strings back in the exact order writeToParcel wrote them, so the tenth read fills
     * mDate.
     */
    public LeaderBoardTab(Parcel in) {
        mTabName = in.readString();
        mEmployeeId = in.readString();
        mTitle = in.readString();
        mSubTitle = in.readString();
        mEmployeeProfile = in.readString();
        mTotalPoints = in.readString();
        mRank = in.readString();
        mNextMilestone = in.readString();
        mNextMilestonePoints = in.readString();
        mDate = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a tab and newArray to allocate an array of the
     * given size filled with nulls.
     */
    public static final Creator<LeaderBoardTab> CREATOR = new Creator<LeaderBoardTab>() {
        @Override
        public LeaderBoardTab createFromParcel(Parcel in) {
            return new LeaderBoardTab(in);
        }

        @Override
        public LeaderBoardTab[] newArray(int size) {
            return new LeaderBoardTab[size];
        }
    };
}
