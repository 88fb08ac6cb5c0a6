/*
 * Holds display totals for a course: topic text, question count, time limit, score and points.
 * Counts are stored as ints and returned as strings for display. setmTopicCount builds its text
 * from the question count, so setmQuestionCount has to be called first. setmTotalTimer turns a raw
 * timer value into a short label. Only the five display fields travel through the Parcel.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;

public class CourseTotal implements Parcelable {

    private String mTopicCount = "";
    private int mQuestionCount = 0;
    /**
     * Starts as the label used when no positive timer is set.
     */
    private String mTotalTimer ="No Time Limit";
    private int mTotalScore = 0;
    private int mTotalPoints = 0;
    /**
     * This flag is not written to the Parcel, so a copy rebuilt from a Parcel has it false.
     */
    private boolean coursePresent = false;

    public CourseTotal() {

    }

    public String getmQuestionCount() {
        return String.valueOf(mQuestionCount);
    }

    public String getmTopicCount() {
        return mTopicCount;
    }

    public String getmTotalPoints() {
        return String.valueOf(mTotalPoints);
    }

    public String getmTotalScore() {
        return String.valueOf(mTotalScore);
    }

    public String getmTotalTimer() {
        return String.valueOf(mTotalTimer);
    }

    public boolean isCoursePresent() {
        return coursePresent;
    }

    public void setCoursePresent(boolean coursePresent) {
        this.coursePresent = coursePresent;
    }

    public void setmQuestionCount(int mQuestionCount) {
        this.mQuestionCount = mQuestionCount;
    }

    /**
     * Appends to the current topic text rather than replacing it. With mQuestionCount 3 it adds "3
     * Topics"; with 1 or 0 it adds "1 Topic" or "0 Topic".
     */
    public void setmTopicCount() {
        this.mTopicCount = this.mTopicCount + ((mQuestionCount<=1)?(mQuestionCount+" Topic"):(mQuestionCount+" Topics"));
    }

    public void setmTotalPoints(int mTotalPoints) {
        this.mTotalPoints = mTotalPoints;
    }

    public void setmTotalScore(int mTotalScore) {
        this.mTotalScore = mTotalScore;
    }

    /**
     * Concatenating "" turns a null argument into "null", which is then mapped to "0" like an
     * empty string. Any text that still does not parse as a long falls back to 0. Only the first
     * two space-separated tokens of the formatted time are kept, and a first token of "0" gives
     * "No Time Limit".
     */
    public void setmTotalTimer(String mTotalTimer) {
        long timer = 0;
        try {
            mTotalTimer+="";
            mTotalTimer = mTotalTimer.equals("") ? "0" : mTotalTimer;
            mTotalTimer = mTotalTimer.equals("null") ? "0" : mTotalTimer;
            timer = Long.parseLong(mTotalTimer);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            timer = 0;
        }

        String time = AppUtils.formatTime(timer);

        String[] arrTime = time.split(" ");

        if (arrTime[0].equalsIgnoreCase("0")) {
            this.mTotalTimer = "No Time Limit";
        } else {
            this.mTotalTimer = arrTime[0] + " " + arrTime[1];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel parcel,int i){
        parcel.writeString(mTopicCount);
        parcel.writeInt(mQuestionCount);
        parcel.writeString(mTotalTimer);
        parcel.writeInt(mTotalScore);
        parcel.writeInt(mTotalPoints);
    }

    public CourseTotal(Parcel in) {
        this.mTopicCount = in.readString();
        this.mQuestionCount = in.readInt();
        this.mTotalTimer = in.readString();
        this.mTotalScore = in.readInt();
        this.mTotalPoints = in.readInt();
    }

    public static final Parcelable.Creator<CourseTotal> CREATOR = new Parcelable.Creator<CourseTotal>(){
        public CourseTotal createFromParcel(Parcel in){
            return new CourseTotal(in);
        }

        public CourseTotal[] newArray(int size){
            return new CourseTotal[size];
        }
    };
}
