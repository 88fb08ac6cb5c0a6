/*
 * A plain mutable holder for one module's settings; it parses nothing itself, and callers fill it
 * through the setters. Two members add logic. isHidden() interprets the string flag. setLanguages
 * stores the language array text and replaces the client name with the localised name returned by
 * AppUtils.getModuleClientName. printDetails writes a one-line summary of selected fields to the
 * debug log.
 */
package com.application.beans;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;

/**
 * One home-screen module or module group as the server's module list and the local module table
 * (ModuleContract) describe it. A group's id carries the "G-" prefix.
 */
public class ModuleConfig {

    private String mModuleID;
    private String mBroadcastID;
    private String mName;
    private String mClientName;
    private String mIconURL;
    private String mIconPath;
    private String mIconName;
    private String mColor;
    private String mPriority;
    /**
     * A primitive, so it reads 0 until set.
     */
    private int mUnread;
    private String mGroupId;
    private String mGroupType;
    private String mUiType;
    private String mModuleIdentifierName;
    private String broadcastTags;
    private String isTagListEnabled;
    private String isFilterEnabled;
    /**
     * The only string field with a default: a module whose flag is never set reads as shown, while
     * the other strings start as null.
     */
    private String isHidden = "0";
    private String tagTemplateType;
    /**
     * Stored separately; nothing in this class derives it from the id's prefix.
     */
    private boolean group;
    /**
     * The array text given to setLanguages, kept exactly as passed even when it fails to parse.
     */
    private String languages;

    public ModuleConfig() {
    }

    public String getmModuleID() {
        return mModuleID;
    }

    public void setmModuleID(String mModuleID) {
        this.mModuleID = mModuleID;
    }

    public String getmBroadcastID() {
        return mBroadcastID;
    }

    public void setmBroadcastID(String mBroadcastID) {
        this.mBroadcastID = mBroadcastID;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmClientName() {
        return mClientName;
    }

    public void setmClientName(String mClientName) {
        this.mClientName = mClientName;
    }

    public String getmIconURL() {
        return mIconURL;
    }

    public void setmIconURL(String mIconURL) {
        this.mIconURL = mIconURL;
    }

    public String getmIconPath() {
        return mIconPath;
    }

    public void setmIconPath(String mIconPath) {
        this.mIconPath = mIconPath;
    }

    public String getmIconName() {
        return mIconName;
    }

    public void setmIconName(String mIconName) {
        this.mIconName = mIconName;
    }

    public String getmColor() {
        return mColor;
    }

    public void setmColor(String mColor) {
        this.mColor = mColor;
    }

    public String getmPriority() {
        return mPriority;
    }

    public void setmPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public int getmUnread() {
        return mUnread;
    }

    public void setmUnread(int mUnread) {
        this.mUnread = mUnread;
    }

    public String getmGroupId() {
        return mGroupId;
    }

    public void setmGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public String getmGroupType() {
        return mGroupType;
    }

    public void setmGroupType(String mGroupType) {
        this.mGroupType = mGroupType;
    }

    public String getmUiType() {
        return mUiType;
    }

    public void setmUiType(String mUiType) {
        this.mUiType = mUiType;
    }

    public String getmModuleIdentifierName() {
        return mModuleIdentifierName;
    }

    public void setmModuleIdentifierName(String mModuleIdentifierName) {
        this.mModuleIdentifierName = mModuleIdentifierName;
    }

    public String getBroadcastTags() {
        return broadcastTags;
    }

    public void setBroadcastTags(String broadcastTags) {
        this.broadcastTags = broadcastTags;
    }

    public String getIsTagListEnabled() {
        return isTagListEnabled;
    }

    public void setIsTagListEnabled(String isTagListEnabled) {
        this.isTagListEnabled = isTagListEnabled;
    }

    public String getIsFilterEnabled() {
        return isFilterEnabled;
    }

    public void setIsFilterEnabled(String isFilterEnabled) {
        this.isFilterEnabled = isFilterEnabled;
    }

    /**
     * Returns the raw flag text; isHidden() below is the interpreted form.
     */
    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public String getTagTemplateType() {
        return tagTemplateType;
    }

    public void setTagTemplateType(String tagTemplateType) {
        this.tagTemplateType = tagTemplateType;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /**
     * "1", "TRUE" or "true" give true; "0", "yes" or null give false, because both comparisons are
     * false for null.
     */
    public boolean isHidden() {
        return "1".equals(isHidden) || "true".equalsIgnoreCase(isHidden);
    }

    /** Keeps the module's Languages array and shows the client name in the chosen language, if the array has it. */
    public void setLanguages(String languages, String clientName) {
        this.languages = languages;
        // The plain name is set first, so it stays in place if building or parsing the JSON throws
        // a JSONException.
        this.mClientName = clientName;
        try {
            // The helper receives an object with the keys ModuleClientName and Languages;
            // malformed language text makes new JSONArray throw before the field is replaced.
            this.mClientName = AppUtils.getModuleClientName(new JSONObject().put("ModuleClientName", clientName).put("Languages", new JSONArray(languages)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs only the listed fields; unset ones print as "null" through string concatenation.
     */
    public void printDetails(String tag) {
        FirestoreLogger.logDebug(tag, "id=" + mModuleID + " name=" + mName + " clientName=" + mClientName + " groupId=" + mGroupId + " groupType=" + mGroupType + " priority=" + mPriority + " hidden=" + isHidden + " uiType=" + mUiType);
    }

}
