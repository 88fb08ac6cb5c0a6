package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Why an onboarding module is locked: the module it waits for, its id given as
 * "moduleId-broadcastId" and its title (the locked dialog names it).
 */
public class LockReason {

    @Expose
    @SerializedName("ID")
    private String id;

    @Expose
    @SerializedName("Title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
