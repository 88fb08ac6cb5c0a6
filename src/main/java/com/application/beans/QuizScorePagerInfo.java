/*
 * A Parcelable holder, so lists of these can travel in Intent extras between the quiz screens. The
 * Parcel constructor and writeToParcel handle the same five strings in the same order, and CREATOR
 * is how Android rebuilds instances on the receiving side. toString shows only the number, id and
 * title.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A quiz question as the score screens list it: its number, id and title, with the correct answer
 * text and position (the quiz screens fill one per wrong answer and pass the list on as
 * "quizInCorrect").
 */
public class QuizScorePagerInfo implements Parcelable {

    private String mQuestionNo;
    private String mQuestionId;
    private String mQuestionTitle;
    private String mCorrectAnswer;
    private String mCorrectAnswerPosition;

    public QuizScorePagerInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must be added
     * at the same position in both methods.
     */
    protected QuizScorePagerInfo(Parcel in) {
        mQuestionNo = in.readString();
        mQuestionId = in.readString();
        mQuestionTitle = in.readString();
        mCorrectAnswer = in.readString();
        mCorrectAnswerPosition = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel this type, so it must keep
     * this name.
     */
    public static final Creator<QuizScorePagerInfo> CREATOR = new Creator<QuizScorePagerInfo>() {
        @Override
        public QuizScorePagerInfo createFromParcel(Parcel in) {
            return new QuizScorePagerInfo(in);
        }

        @Override
        public QuizScorePagerInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new QuizScorePagerInfo[size];
        }
    };

    public String getmQuestionNo() {
        return mQuestionNo;
    }

    public void setmQuestionNo(String mQuestionNo) {
        this.mQuestionNo = mQuestionNo;
    }

    public String getmQuestionId() {
        return mQuestionId;
    }

    public void setmQuestionId(String mQuestionId) {
        this.mQuestionId = mQuestionId;
    }

    public String getmQuestionTitle() {
        return mQuestionTitle;
    }

    public void setmQuestionTitle(String mQuestionTitle) {
        this.mQuestionTitle = mQuestionTitle;
    }

    public String getmCorrectAnswer() {
        return mCorrectAnswer;
    }

    public void setmCorrectAnswer(String mCorrectAnswer) {
        this.mCorrectAnswer = mCorrectAnswer;
    }

    public String getmCorrectAnswerPosition() {
        return mCorrectAnswerPosition;
    }

    public void setmCorrectAnswerPosition(String mCorrectAnswerPosition) {
        this.mCorrectAnswerPosition = mCorrectAnswerPosition;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order.
        dest.writeString(mQuestionNo);
        dest.writeString(mQuestionId);
        dest.writeString(mQuestionTitle);
        dest.writeString(mCorrectAnswer);
        dest.writeString(mCorrectAnswerPosition);
    }

    @Override
    public String toString() {
        // For example, number "3", id "q12" and title "Capital" print as QuizScorePagerInfo{3,
        // q12, Capital}; the answer fields are left out.
        return "QuizScorePagerInfo{" + mQuestionNo + ", " + mQuestionId + ", " + mQuestionTitle + "}";
    }
}
