package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Settings of the grouped bar chart read from its chart JSON: title, x labels, the x range the
 * groups are laid out in, and the data sets.
 */
public class GroupedBarChartConfig implements Serializable {
    public static final String TAG = "GroupedBarChartConfig";
    public String chartTitle = "";
    public float xRangeStart = 0f;
    public float xRangeEnd = 0f;
    public JsonArray xLabels = new JsonArray();
    public JsonArray dataSets = new JsonArray();

    /**
     * Only keys that are present and not JSON null overwrite a field.
     */
    public void populateFrom(JsonObject jsonObject) {
        try {
            if (jsonObject.has("ChartTitle") && !jsonObject.get("ChartTitle").isJsonNull())
                this.chartTitle = jsonObject.get("ChartTitle").getAsString();
            if (jsonObject.has("XRangeStart") && !jsonObject.get("XRangeStart").isJsonNull())
                this.xRangeStart = Float.parseFloat(jsonObject.get("XRangeStart").getAsString());
            if (jsonObject.has("XRangeEnd") && !jsonObject.get("XRangeEnd").isJsonNull())
                this.xRangeEnd = Float.parseFloat(jsonObject.get("XRangeEnd").getAsString());
            if (jsonObject.has("XStringValues") && jsonObject.get("XStringValues").isJsonArray())
                this.xLabels = jsonObject.get("XStringValues").getAsJsonArray();
            if (jsonObject.has("DataSets") && jsonObject.get("DataSets").isJsonArray())
                this.dataSets = jsonObject.get("DataSets").getAsJsonArray();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public float getXRangeStart() {
        return xRangeStart;
    }

    public float getXRangeEnd() {
        return xRangeEnd;
    }

    public JsonArray getXLabels() {
        return xLabels;
    }

    public JsonArray getDataSets() {
        return dataSets;
    }
}
