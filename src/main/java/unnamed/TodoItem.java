package unnamed;

import com.google.gson.annotations.SerializedName;

/** One field of a todo: what it is (meta) and its value ("true"/"1" when ticked). */
public class TodoItem {

    @SerializedName("Meta")
    private TodoItemMeta meta;
    @SerializedName("Value")
    private String value;

    public TodoItemMeta getMeta() {
        return meta;
    }

    public String getValue() {
        return value;
    }
}
