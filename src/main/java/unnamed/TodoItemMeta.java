package unnamed;

import com.google.gson.annotations.SerializedName;

/** What a todo field is: its slug (e.g. "checklist-manager-selection") and display name. */
public class TodoItemMeta {

    @SerializedName("Slug")
    private String slug;
    @SerializedName("Name")
    private String name;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }
}
