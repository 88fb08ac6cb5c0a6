package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One stacked bar, read by Gson: its x position and the values of its segments.
 */
public class BarEntryData {
    @SerializedName("Label")
    public float label;
    @SerializedName("Values")
    public List<Float> values = new ArrayList<>();

    public float getLabel() {
        return label;
    }

    public List<Float> getValues() {
        return values;
    }
}
