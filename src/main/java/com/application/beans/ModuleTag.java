/*
 * A read-only value built once from a dashboard module JSON object: four string fields with
 * defaults and no setters.
 */
package com.application.beans;

import com.google.gson.JsonObject;

/**
 * A module tab of the manager dashboard, from the "Modules" of its response meta.
 */
public class ModuleTag {
    private static final String TAG = ModuleTag.class.getSimpleName();
    private String ModuleID = "";
    private String ModuleClientName = "";
    private String Priority = "0";
    /**
     * Kept as the raw text; nothing in this class turns it into a boolean.
     */
    private String IsHidden = "0";

    /**
     * Copies each present, non-null key; missing ones keep their defaults (priority "0", shown).
     */
    public ModuleTag(JsonObject jsonObject) {
        try {
            if (jsonObject.has("ModuleID") && !jsonObject.get("ModuleID").isJsonNull())
                ModuleID = jsonObject.get("ModuleID").getAsString();
            if (jsonObject.has("ModuleClientName") && !jsonObject.get("ModuleClientName").isJsonNull())
                ModuleClientName = jsonObject.get("ModuleClientName").getAsString();
            // The JSON key is "ModulePriority", not "Priority".
            if (jsonObject.has("ModulePriority") && !jsonObject.get("ModulePriority").isJsonNull())
                Priority = jsonObject.get("ModulePriority").getAsString();
            if (jsonObject.has("IsHidden") && !jsonObject.get("IsHidden").isJsonNull())
                IsHidden = jsonObject.get("IsHidden").getAsString();
        } catch (Exception e) {
            // Keys are read in order, so a value that getAsString rejects, such as a nested
            // object, leaves that field and every later one at its default.
            e.printStackTrace();
        }
    }

    public String getModuleID() {
        return ModuleID;
    }

    public String getModuleClientName() {
        return ModuleClientName;
    }

    public String getPriority() {
        return Priority;
    }

    public String getIsHidden() {
        return IsHidden;
    }
}
