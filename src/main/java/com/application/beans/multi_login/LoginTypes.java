/*
 * Holds the settings of one login type: a device-lock flag, a title, a nested flow object kept as
 * JSON text, and a prejoining flag. They are filled from JSON through dataSetter and carried
 * between components as a Parcelable. Every field starts with a non-null default, so a new
 * instance, or one whose JSON lacks some keys, still returns strings from its getters.
 */
package com.application.beans.multi_login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

public class LoginTypes implements Parcelable {

    private String SingleDeviceLock = "";
    private String LoginFlowTitle = "";
    /**
     * Defaults to the text of an empty JSON object, so getFlow() yields parseable object text
     * before dataSetter fills it.
     */
    private String Flow = "{}";
    private String isPrejoining = "false";

    private static final String TAG = "LoginTypes";

    public LoginTypes() {
    }

    public static final Creator<LoginTypes> CREATOR = new Creator<LoginTypes>() {
        @Override
        public LoginTypes createFromParcel(Parcel in) {
            return new LoginTypes(in);
        }

        @Override
        public LoginTypes[] newArray(int size) {
            return new LoginTypes[size];
        }
    };

    public void dataSetter(JSONObject w) {
        dataSetter(JsonParser.parseString(w.toString()).getAsJsonObject());
    }

    /**
     * Fields are read in the same sequence writeToParcel writes them; both methods must change
     * together.
     */
    public LoginTypes(Parcel in) {
        SingleDeviceLock = in.readString();
        LoginFlowTitle = in.readString();
        Flow = in.readString();
        isPrejoining = in.readString();
    }

    public String getFlow() {
        return Flow;
    }

    /**
     * Returned as text: "false" by default, or "true" when the JSON holds the boolean true, since
     * getAsString renders any primitive as a string.
     */
    public String getIsPrejoining() {
        return isPrejoining;
    }

    public String getLoginFlowTitle() {
        return LoginFlowTitle;
    }

    public String getSingleDeviceLock() {
        return SingleDeviceLock;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SingleDeviceLock);
        dest.writeString(LoginFlowTitle);
        dest.writeString(Flow);
        dest.writeString(isPrejoining);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void dataSetter(JsonObject json) {

        try {

            if (json.has("SingleDeviceLock") && !json.get("SingleDeviceLock").isJsonNull())
                SingleDeviceLock = json.get("SingleDeviceLock").getAsString();

            if (json.has("LoginFlowTitle") && !json.get("LoginFlowTitle").isJsonNull())
                LoginFlowTitle = json.get("LoginFlowTitle").getAsString();

            // Flow must be a JSON object; it is stored as its serialized text, so {"a":1} becomes
            // the string {"a":1}. An array or primitive here throws, the trace is printed, and
            // isPrejoining is then not read.
            if (json.has("Flow") && !json.get("Flow").isJsonNull())
                Flow = json.get("Flow").getAsJsonObject().toString();

            if (json.has("isPrejoining") && !json.get("isPrejoining").isJsonNull())
                isPrejoining = json.get("isPrejoining").getAsString();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
