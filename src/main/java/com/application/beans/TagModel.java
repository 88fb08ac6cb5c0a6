/*
 * Holds a tag id, a tag name and a selection value as text, filled from a Gson JsonObject and
 * usable with Java serialization. toString returns the name. equals compares by tag id against
 * either another TagModel or an Event.
 */
package com.application.beans;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class TagModel implements Serializable {

    /**
     * All three start as "", so keys missing from the JSON leave empty text rather than null.
     */
    private String TagID = "", TagName = "", isSelected = "";

    /**
     * Creates a new instance of TagModel.
     */
    public TagModel() {
        // Default constructor
    }
    /**
     * Delegates to dataSetter, so a partial JSON object still yields "" for absent fields.
     */
    public TagModel(JsonObject object) {
        dataSetter(object);
    }

    private static final String TAG = "TagModel";

    /**
     * Copies TagID and TagName only when present and not JSON null; the selection value is never
     * read from JSON. An exception is printed and skips the rest.
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("TagID") && !jsonObject.get("TagID").isJsonNull()) {
                setTagID(jsonObject.get("TagID").getAsString());
            }
            if (jsonObject.has("TagName") && !jsonObject.get("TagName").isJsonNull()) {
                setTagName(jsonObject.get("TagName").getAsString());
            }

        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getTagID() {
        return TagID;
    }

    public String getTagName() {
        return TagName;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    @Override
    public String toString() {
        return getTagName();
    }

    @Override
    public boolean equals(Object o) {
        String id = null;
        if (o instanceof Event) {
            id = ((Event) o).getTagID();
            return getTagID().equals(id);
        } else if (o instanceof TagModel) {
            id = ((TagModel) o).getTagID();
            if (getTagID().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
