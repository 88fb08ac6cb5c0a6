/*
 * Holds one answer option for a question. dataSetter fills it from a Gson JsonObject, the getters
 * read it back, and the Parcelable members carry it between Android components. Every field starts
 * as an empty string and is replaced only by a present, non-null JSON value, so a missing key
 * keeps "". IsCorrect stays as text and becomes a boolean only when read, and writeToParcel and
 * the Parcel constructor must use the same field order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class AnswersQuestion implements Parcelable {
    private static final String TAG = AnswersQuestion.class.getSimpleName();
    private String AnswerID;
    private String Title;
    private String IsCorrect;
    public AnswersQuestion() {
        AnswerID = "";
        Title = "";
        IsCorrect = "";

    }

    public void dataSetter(JsonObject jsonObject) {
        try {

            // Presence and JSON null are checked separately because get on a missing key returns
            // null, and getAsString on a JsonNull throws.
            if (jsonObject.has("AnswerID") && !jsonObject.get("AnswerID").isJsonNull()) {
                AnswerID = jsonObject.get("AnswerID").getAsString();
            }
            if (jsonObject.has("Title") && !jsonObject.get("Title").isJsonNull()) {
                Title = jsonObject.get("Title").getAsString();
                Title = Title.replaceAll(",", ",");
            }
            if (jsonObject.has("IsCorrect") && !jsonObject.get("IsCorrect").isJsonNull()) {
                IsCorrect = jsonObject.get("IsCorrect").getAsString();
            }


        } catch (Exception e) {
            // A value that can't be read as a string stops parsing here. Fields read before it
            // keep their new values and the rest keep their defaults.
            e.printStackTrace();
        }
    }

    public String getAnswerID() {
        return AnswerID;
    }

    public boolean getIsCorrect() {
        // "true" in any letter case or "1" gives true. Anything else, such as "0", "false" or the
        // default "", gives false. It expects a non-null string.
        return (IsCorrect.equalsIgnoreCase("true") || IsCorrect.equalsIgnoreCase("1")) ? true : false;
    }

    public String getTitle() {
        return Title;
    }

    public void setIsCorrect(String isCorrect) {
        IsCorrect = isCorrect;
    }

    public void setTitle(String title) {
        Title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        dest.writeString(this.AnswerID);
        dest.writeString(this.Title);
        dest.writeString(this.IsCorrect);
    }

    public AnswersQuestion(Parcel in) {

        this.AnswerID = in.readString();
        this.Title = in.readString();
        this.IsCorrect = in.readString();
    }

    /**
     * Rebuilds answers through the Parcel constructor, so the parcel must have been written by
     * writeToParcel above.
     */
    public static final Creator<AnswersQuestion> CREATOR = new Creator<AnswersQuestion>() {
        @Override
        public AnswersQuestion createFromParcel(Parcel source) {
            return new AnswersQuestion(source);
        }

        @Override
        public AnswersQuestion[] newArray(int size) {
            return new AnswersQuestion[size];
        }
    };
}
