package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours and stack labels of the stacked bar chart, read by Gson; one colour per segment.
 */
public class ChartStyleData {
    @SerializedName("Colors")
    public List<String> colors = new ArrayList<>();
    @SerializedName("Labels")
    public List<String> labels = new ArrayList<>();

    public List<String> getColors() {
        return colors;
    }

    public List<String> getLabels() {
        return labels;
    }
}
