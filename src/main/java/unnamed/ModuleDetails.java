/*
 * Maps one module's JSON object with Gson: each field binds to the key in its SerializedName, and
 * Expose keeps it included when Gson excludes unannotated fields. Getters only read. getCompleted
 * and getDependency are aliases that delegate to other getters, and getCategory returns the
 * identifier-name field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleDetails {

    @Expose
    @SerializedName("ModuleID")
    private String moduleID;


    @Expose
    @SerializedName("ModuleClientName")
    private String moduleClientName;

    @Expose
    @SerializedName("ModuleName")
    private String moduleName;

    @Expose
    @SerializedName("ModuleIdentifierName")
    private String moduleIdentifierName;


    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("CreatedAt")
    private String createdAt;

    @Expose
    @SerializedName("By")
    private String by;


    @Expose
    @SerializedName("Type")
    private String type;

    /**
     * A missing IsMandatory key leaves this false; missing string keys leave their fields null.
     */
    @Expose
    @SerializedName("IsMandatory")
    private boolean isMandatory;

    @Expose
    @SerializedName("MandatoryDate")
    private String mandatoryDate;

    /**
     * Kept as text, unlike IsMandatory, so callers compare the string themselves.
     */
    @Expose
    @SerializedName("IsContentCompleted")
    private String isContentCompleted;

    @Expose
    @SerializedName("IsContentLocked")
    private String isContentLocked;

    /**
     * Nested JSON object read into LockReason; getLockReason and getDependency return the same
     * instance.
     */
    @Expose
    @SerializedName("LockReason")
    private LockReason lockReason;

    @Expose
    @SerializedName("BroadcastID")
    private String broadcastID;

    public String getModuleId() {
        return moduleID;
    }

    public String getModuleClientName() {
        return moduleClientName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public String getMandatoryDate() {
        return mandatoryDate;
    }

    public String getIsContentCompleted() {
        return isContentCompleted;
    }

    public LockReason getLockReason() {
        return lockReason;
    }

    public String getBroadcastId() {
        return broadcastID;
    }

    public String getTitle() {
        return title;
    }

    /** The kind of module ("Announcement", "Todo", "Course", "survey", "QuestionBank"...). */
    public String getCategory() {
        // Reads ModuleIdentifierName, not ModuleName or Type.
        return moduleIdentifierName;
    }

    public String getCompleted() {
        // Returns the same string as getIsContentCompleted, null included.
        return getIsContentCompleted();
    }

    /** The module this one waits for, as the lock reason names it. */
    public LockReason getDependency() {
        return getLockReason();
    }
}
