/*
 * Gson-mapped holder that reads the JSON "Tags" array into an untyped list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Container for tags.
 */

public class TagContainer {

    @SerializedName("Tags")
    @Expose
    private List<Object> tags;

}
