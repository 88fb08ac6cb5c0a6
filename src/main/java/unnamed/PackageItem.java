package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One package of the onboarding journey: its id and title, its status ("active", "inprogress" or
 * "inactive"), whether it is completed ("true"/"false" as text) and its modules.
 */
public class PackageItem {

    @Expose
    @SerializedName("PackageID")
    private String packageId;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("IsCompleted")
    private String completed;

    @Expose
    @SerializedName("Modules")
    private List<ModuleDetails> modules;

    public String getPackageId() {
        return packageId;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getCompleted() {
        return completed;
    }

    public List<ModuleDetails> getModules() {
        return modules;
    }
}
