/*
 * Holds three string settings read from a JSON object and carries them between Android components
 * as a Parcelable. The only constructor reads a Parcel, so an instance comes from the CREATOR and
 * can then be refilled through either dataSetter overload, with the org.json overload reparsing
 * into Gson and handing off to the Gson one.
 */
package com.application.beans.multi_login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

public class LoginFlow implements Parcelable {
    private String Screen2;
    private String Screen1;
    private String OTPFlowEnabled;

    private static final String TAG = "LoginFlow";

    /**
     * Reads Screen2, Screen1, OTPFlowEnabled in exactly the order writeToParcel writes them;
     * changing one order without the other swaps the values.
     */
    public LoginFlow(Parcel in) {
        Screen2 = in.readString();
        Screen1 = in.readString();
        OTPFlowEnabled = in.readString();
    }

    public static final Creator<LoginFlow> CREATOR = new Creator<LoginFlow>() {
        @Override
        public LoginFlow createFromParcel(Parcel in) {
            return new LoginFlow(in);
        }

        @Override
        public LoginFlow[] newArray(int size) {
            return new LoginFlow[size];
        }
    };

    public void dataSetter(JSONObject w) {
        // Converts org.json to Gson by serializing to text and parsing it again; this sits outside
        // the try below, so a null argument throws to the caller.
        dataSetter(JsonParser.parseString(w.toString()).getAsJsonObject());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Screen2);
        dest.writeString(Screen1);
        dest.writeString(OTPFlowEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void dataSetter(JsonObject json) {
        // Keys that are absent or JSON null leave their field as it was. A non-primitive value
        // makes getAsString throw, the exception is only printed, and later keys are skipped: a
        // bad Screen1 keeps the new OTPFlowEnabled but never reaches Screen2.
        try {

            if (json.has("OTPFlowEnabled") && !json.get("OTPFlowEnabled").isJsonNull())
                OTPFlowEnabled = json.get("OTPFlowEnabled").getAsString();

            if (json.has("Screen1") && !json.get("Screen1").isJsonNull())
                Screen1 = json.get("Screen1").getAsString();

            if (json.has("Screen2") && !json.get("Screen2").isJsonNull())
                Screen2 = json.get("Screen2").getAsString();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
