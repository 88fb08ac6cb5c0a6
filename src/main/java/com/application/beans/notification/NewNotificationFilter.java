/*
 * Gson model of the filter payload: the Modules key becomes a list of NewNotificationModuleList
 * entries, left null if the key is absent.
 */
package com.application.beans.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewNotificationFilter {

    @SerializedName("Modules")
    @Expose
    private List<NewNotificationModuleList> modules ;

    public List<NewNotificationModuleList> getModules() {
        return modules;
    }

    public void setModules(List<NewNotificationModuleList> modules) {
        this.modules = modules;
    }
}
