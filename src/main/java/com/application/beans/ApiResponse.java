/*
 * Holds the common wrapper of a server reply: message, status code, data and meta. It is parsed
 * from a Gson JsonObject and can be passed as a Parcelable. The data array and meta object are
 * kept as JSON text rather than as trees, so callers reparse getData and getMeta themselves. The
 * defaults "[]" and "{}" mean those strings still parse as an empty array or object when the reply
 * lacks them.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class ApiResponse implements Parcelable {
    private static final String TAG = ApiResponse.class.getSimpleName();
    private String message;
    private String status_code;
    private String data;
    private String meta;

    public ApiResponse() {
        message = "";
        status_code = "";
        data = "[]";
        meta = "{}";
    }

    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                message = jsonObject.get("message").getAsString();
            }
            if (jsonObject.has("status_code") && !jsonObject.get("status_code").isJsonNull()) {
                // getAsString also accepts a JSON number, so a status_code of 200 is stored as
                // "200".
                status_code = jsonObject.get("status_code").getAsString();
            }
            // Because of the type check, a data value that is an object or a string is ignored and
            // "[]" stays, rather than getAsJsonArray throwing.
            if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull() && jsonObject.get("data").isJsonArray()) {
                data = jsonObject.get("data").getAsJsonArray().toString();
            }
            if (jsonObject.has("meta") && !jsonObject.get("meta").isJsonNull() && jsonObject.get("meta").isJsonObject()) {
                meta = jsonObject.get("meta").getAsJsonObject().toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMeta() {
        return meta;
    }

    public String getStatus_code() {
        return status_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        // The four strings are written in the order the Parcel constructor reads them back.
        // Changing one side alone shifts every later field.
        dest.writeString(this.message);
        dest.writeString(this.status_code);
        dest.writeString(this.data);
        dest.writeString(this.meta);
    }

    public ApiResponse(Parcel in) {

        this.message = in.readString();
        this.status_code = in.readString();
        this.data = in.readString();
        this.meta = in.readString();
    }

    public static final Creator<ApiResponse> CREATOR = new Creator<ApiResponse>() {
        @Override
        public ApiResponse createFromParcel(Parcel source) {
            return new ApiResponse(source);
        }

        @Override
        public ApiResponse[] newArray(int size) {
            return new ApiResponse[size];
        }
    };
}
