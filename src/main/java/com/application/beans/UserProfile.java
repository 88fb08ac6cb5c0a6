/*
 * Builds a read-only label, value and editable-flag entry from a Gson JsonObject. All three fields
 * default to empty strings and are only replaced by keys that exist and are not JSON null.
 */
package com.application.beans;

import com.google.gson.JsonObject;

public class UserProfile {

    private String Label = "";
    private String Value = "";
    private String IsEditable = "";

    /**
     * A value that cannot be read as a string throws, and the catch prints it. Fields already read
     * are kept, and the rest stay empty.
     */
    public UserProfile(JsonObject jsonObject) {

        try {

            if (jsonObject.has("Label") && !jsonObject.get("Label").isJsonNull()) {
                Label = jsonObject.get("Label").getAsString();
            }

            if (jsonObject.has("Value") && !jsonObject.get("Value").isJsonNull()) {
                Value = jsonObject.get("Value").getAsString();
            }

            if (jsonObject.has("IsEditable") && !jsonObject.get("IsEditable").isJsonNull()) {
                IsEditable = jsonObject.get("IsEditable").getAsString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getIsEditable() {
        return IsEditable;
    }

    public String getLabel() {
        return Label;
    }

    public String getValue() {
        return Value;
    }
}
