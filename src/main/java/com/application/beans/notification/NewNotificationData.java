/*
 * Gson model of one notification entry, filled by matching the JSON key named in each
 * SerializedName to its field. A NewNotificationModule object nests under the ModuleID key and a
 * NewNotificationType object under the NewNotificationType key. Getters and setters only read and
 * assign fields, with no checks or copies. Every field is a reference or wrapper type, so a key
 * missing from the JSON leaves its field null and readers must handle null.
 */
package com.application.beans.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewNotificationData {

    /**
     * Expose has effect only for a Gson instance built with excludeFieldsWithoutExposeAnnotation;
     * each field here carries it, so such an instance still reads and writes all of them.
     */
    @SerializedName("BroadcastID")
    @Expose
    private Integer broadcastID;
    @SerializedName("CustomTimezoneTimestamp")
    @Expose
    private String customTimezoneTimestamp;
    @SerializedName("DisplayModuleName")
    @Expose
    private String displayModuleName;
    @SerializedName("EmployeeID")
    @Expose
    private Integer employeeID;
    @SerializedName("EntryID")
    @Expose
    private Integer entryID;
    /**
     * Boolean rather than boolean, so an absent IsAccessible key reads as null instead of false;
     * unboxing that null throws.
     */
    @SerializedName("IsAccessible")
    @Expose
    private Boolean isAccessible;
    @SerializedName("IsRead")
    @Expose
    private Boolean isRead;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The ModuleID key here holds the whole module object, not a number; the numeric id is that
     * object's getModuleID().
     */
    @SerializedName("ModuleID")
    @Expose
    private NewNotificationModule moduleID;
    @SerializedName("TagHierarchy")
    @Expose
    private String tagHierarchy;
    /**
     * Parsed as a list of strings; a missing or null Tags key leaves this null rather than an
     * empty list.
     */
    @SerializedName("Tags")
    @Expose
    private List<String> tags ;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * The field name differs from its key: the value comes from the NewNotificationType object,
     * and TypeID is a member inside that object.
     */
    @SerializedName("NewNotificationType")
    @Expose
    private NewNotificationType typeID;

    public Integer getBroadcastID() {
        return broadcastID;
    }

    public String getCustomTimezoneTimestamp() {
        return customTimezoneTimestamp;
    }

    public String getDisplayModuleName() {
        return displayModuleName;
    }

    public Integer getEmployeeID() {
        return employeeID;
    }

    public Integer getEntryID() {
        return entryID;
    }

    public Boolean getIsAccessible() {
        return isAccessible;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public NewNotificationModule getModuleID() {
        return moduleID;
    }

    public String getTagHierarchy() {
        return tagHierarchy;
    }

    /**
     * Returns the stored list reference, so changes made through it alter this notification.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public NewNotificationType getTypeID() {
        return typeID;
    }

    public void setBroadcastID(Integer broadcastID) {
        this.broadcastID = broadcastID;
    }

    public void setCustomTimezoneTimestamp(String customTimezoneTimestamp) {
        this.customTimezoneTimestamp = customTimezoneTimestamp;
    }

    public void setDisplayModuleName(String displayModuleName) {
        this.displayModuleName = displayModuleName;
    }

    public void setEmployeeID(Integer employeeID) {
        this.employeeID = employeeID;
    }

    public void setEntryID(Integer entryID) {
        this.entryID = entryID;
    }

    public void setIsAccessible(Boolean isAccessible) {
        this.isAccessible = isAccessible;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModuleID(NewNotificationModule moduleID) {
        this.moduleID = moduleID;
    }

    public void setTagHierarchy(String tagHierarchy) {
        this.tagHierarchy = tagHierarchy;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeID(NewNotificationType typeID) {
        this.typeID = typeID;
    }
}
