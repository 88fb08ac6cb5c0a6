/*
 * Gson model carrying only the three name fields of a notification module, used as the entries of
 * NewNotificationFilter's Modules list. Its keys match those in NewNotificationModule, and Gson
 * skips unknown keys by default, so a full module JSON object can fill this class too.
 */
package com.application.beans.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewNotificationModuleList {

    @SerializedName("ModuleClientName")
    @Expose
    private String moduleClientName;
    @SerializedName("ModuleIdentifierName")
    @Expose
    private String moduleIdentifierName;
    @SerializedName("ModuleName")
    @Expose
    private String moduleName;

    public String getModuleClientName() {
        return moduleClientName;
    }

    public String getModuleIdentifierName() {
        return moduleIdentifierName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleClientName(String moduleClientName) {
        this.moduleClientName = moduleClientName;
    }

    public void setModuleIdentifierName(String moduleIdentifierName) {
        this.moduleIdentifierName = moduleIdentifierName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
