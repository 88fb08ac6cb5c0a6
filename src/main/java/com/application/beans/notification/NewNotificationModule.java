/*
 * Gson model of a notification module's display and configuration data, which NewNotificationData
 * embeds under its ModuleID key. Gson maps each JSON key named in SerializedName onto its field,
 * and the getters and setters only read and assign. Every field is a reference type, so any key
 * the JSON omits reads back as null.
 */
package com.application.beans.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewNotificationModule {
    @SerializedName("IconName")
    @Expose
    private String iconName;
    @SerializedName("IconRemoteURL")
    @Expose
    private String iconRemoteURL;
    /**
     * Integer rather than Boolean, so the JSON value must be a number such as 1 or 0; a JSON true
     * here makes Gson parsing fail.
     */
    @SerializedName("IsFilterEnabled")
    @Expose
    private Integer isFilterEnabled;
    /**
     * Encoded as a number like IsFilterEnabled, so a test on it is a numeric comparison that must
     * first rule out null.
     */
    @SerializedName("IsTagListEnabled")
    @Expose
    private Integer isTagListEnabled;
    /**
     * ModuleClientName, ModuleIdentifierName and ModuleName share their keys with
     * NewNotificationModuleList, so one JSON module object can fill either class.
     */
    @SerializedName("ModuleClientName")
    @Expose
    private String moduleClientName;
    @SerializedName("ModuleColor")
    @Expose
    private String moduleColor;
    /**
     * The plain numeric id; in NewNotificationData the same key name holds this whole object
     * instead.
     */
    @SerializedName("ModuleID")
    @Expose
    private Integer moduleID;
    @SerializedName("ModuleIdentifierName")
    @Expose
    private String moduleIdentifierName;
    @SerializedName("ModuleName")
    @Expose
    private String moduleName;
    @SerializedName("ModulePriority")
    @Expose
    private Integer modulePriority;
    @SerializedName("TagTemplateType")
    @Expose
    private String tagTemplateType;

    public String getIconName() {
        return iconName;
    }

    public String getIconRemoteURL() {
        return iconRemoteURL;
    }

    /**
     * May return null when the key was absent; unboxing it straight to int then throws
     * NullPointerException.
     */
    public Integer getIsFilterEnabled() {
        return isFilterEnabled;
    }

    public Integer getIsTagListEnabled() {
        return isTagListEnabled;
    }

    public String getModuleClientName() {
        return moduleClientName;
    }

    public String getModuleColor() {
        return moduleColor;
    }

    public Integer getModuleID() {
        return moduleID;
    }

    public String getModuleIdentifierName() {
        return moduleIdentifierName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Integer getModulePriority() {
        return modulePriority;
    }

    public String getTagTemplateType() {
        return tagTemplateType;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconRemoteURL(String iconRemoteURL) {
        this.iconRemoteURL = iconRemoteURL;
    }

    public void setIsFilterEnabled(Integer isFilterEnabled) {
        this.isFilterEnabled = isFilterEnabled;
    }

    public void setIsTagListEnabled(Integer isTagListEnabled) {
        this.isTagListEnabled = isTagListEnabled;
    }

    public void setModuleClientName(String moduleClientName) {
        this.moduleClientName = moduleClientName;
    }

    public void setModuleColor(String moduleColor) {
        this.moduleColor = moduleColor;
    }

    public void setModuleID(Integer moduleID) {
        this.moduleID = moduleID;
    }

    public void setModuleIdentifierName(String moduleIdentifierName) {
        this.moduleIdentifierName = moduleIdentifierName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModulePriority(Integer modulePriority) {
        this.modulePriority = modulePriority;
    }

    public void setTagTemplateType(String tagTemplateType) {
        this.tagTemplateType = tagTemplateType;
    }
}
