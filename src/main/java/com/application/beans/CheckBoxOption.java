/*
 * Represents one selectable answer to a question, identified by module, broadcast and question
 * IDs, with a checked flag and Parcelable support so it can travel in Bundles or Intents. The
 * getters for Answer and AnswerID replace null or empty values with defaults and store those
 * defaults back in the fields. The parcel format is six strings followed by one byte for
 * IsChecked.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CheckBoxOption implements Parcelable {
    private String ModuleID;
    private String BroadcastID;
    private String QuestionID;
    private String AnswerID;
    private String Title;
    private String Answer;
    private boolean IsChecked = false;

    public CheckBoxOption() {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null Answer becomes "" here and stays "" in
     * the field, and a later writeToParcel writes "" instead of null.
     */
    public String getAnswer() {
        if (TextUtils.isEmpty(Answer)) {
            Answer = "";
        }
        return Answer;
    }

    public String getAnswerID() {
        // An unset or empty AnswerID is turned into "-1" and saved, so callers get "-1" rather
        // than null; an option built with the four-argument constructor returns "-1" from its
        // first call on.
        if (TextUtils.isEmpty(AnswerID)) {
            AnswerID = "-1";
        }
        return AnswerID;
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getQuestionID() {
        return QuestionID;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setAnswerID(String answerID) {
        AnswerID = answerID;
    }

    public void setBroadcastID(String broadcastID) {
        BroadcastID = broadcastID;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public void setModuleID(String moduleID) {
        ModuleID = moduleID;
    }

    public void setQuestionID(String questionID) {
        QuestionID = questionID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Leaves AnswerID and Answer null and IsChecked false; the getters above supply defaults for
     * the first two.
     */
    public CheckBoxOption(String moduleID, String broadcastID, String questionID, String title) {
        ModuleID = moduleID;
        BroadcastID = broadcastID;
        QuestionID = questionID;
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(ModuleID);
        out.writeString(BroadcastID);
        out.writeString(QuestionID);
        out.writeString(AnswerID);
        out.writeString(Title);
        out.writeString(Answer);
        // The boolean goes out as byte 1 or 0 and is read back as true for any nonzero byte, in
        // the same position after the six strings.
        out.writeByte((byte) (IsChecked ? 1 : 0));
    }

    public static final Creator<CheckBoxOption> CREATOR = new Creator<CheckBoxOption>() {
        @Override
        public CheckBoxOption createFromParcel(Parcel in) {
            return new CheckBoxOption(in);
        }

        @Override
        public CheckBoxOption[] newArray(int size) {
            return new CheckBoxOption[size];
        }
    };

    public CheckBoxOption(Parcel in) {
        ModuleID = in.readString();
        BroadcastID = in.readString();
        QuestionID = in.readString();
        AnswerID = in.readString();
        Title = in.readString();
        Answer = in.readString();
        IsChecked = in.readByte() != 0;
    }

}
