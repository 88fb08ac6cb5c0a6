/*
 * Reads a profile screen's settings once, in its constructor, from a Gson JsonObject and exposes
 * them through getters. The flags stay as raw strings, "" when absent, so callers interpret them.
 * DisplayFields defaults to an empty JsonArray.
 */
package com.application.beans;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AppProfileConfiguration {
    private String ShowQRCode;
    private String ShowLogoutButton;

    public JsonArray getDisplayFields() {
        return DisplayFields;
    }

    private JsonArray DisplayFields;
    private String ShowProfilePicture;
    private String UploadProfilePicture;

    /**
     * Every field gets its default before parsing, so a missing key or a failure partway leaves ""
     * or an empty array rather than null.
     */
    public AppProfileConfiguration(JsonObject jsonObject) {
        ShowQRCode = "";
        ShowLogoutButton = "";
        ShowProfilePicture = "";
        UploadProfilePicture = "";
        DisplayFields = new JsonArray();
        try {
            if (jsonObject.has("ShowQRCode") && !jsonObject.get("ShowQRCode").isJsonNull()) {
                ShowQRCode = jsonObject.get("ShowQRCode").getAsString();
            }
            if (jsonObject.has("ShowLogoutButton") && !jsonObject.get("ShowLogoutButton").isJsonNull()) {
                ShowLogoutButton = jsonObject.get("ShowLogoutButton").getAsString();
            }
            if (jsonObject.has("ShowProfilePicture") && !jsonObject.get("ShowProfilePicture").isJsonNull()) {
                ShowProfilePicture = jsonObject.get("ShowProfilePicture").getAsString();
            }
            if (jsonObject.has("UploadProfilePicture") && !jsonObject.get("UploadProfilePicture").isJsonNull()) {
                UploadProfilePicture = jsonObject.get("UploadProfilePicture").getAsString();
            }
            if (jsonObject.has("DisplayFields") && !jsonObject.get("DisplayFields").isJsonNull()) {
                // getAsJsonArray returns the array held inside the passed object, not a copy. A
                // DisplayFields value that is not an array throws, the catch below reports it, and
                // the empty default stays.
                DisplayFields = jsonObject.get("DisplayFields").getAsJsonArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getShowLogoutButton() {
        return ShowLogoutButton;
    }

    public String getShowProfilePicture() {
        return ShowProfilePicture;
    }

    public String getShowQRCode() {
        return ShowQRCode;
    }

    public String getUploadProfilePicture() {
        return UploadProfilePicture;
    }
}
