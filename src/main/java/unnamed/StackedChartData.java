package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The stacked bar chart's JSON: title, x labels, the entries (one stacked bar each) and the
 * style (colours and stack labels) kept as JSON text for Gson.
 */
public class StackedChartData implements Serializable {
    public static final String TAG = "StackedChartData";
    public String chartTitle = "";
    public String styleJson = "{}";
    public JsonArray xLabels = new JsonArray();
    public JsonArray entries = new JsonArray();

    /**
     * Only keys that are present and not JSON null overwrite a field.
     */
    public void populate(JsonObject jsonObject) {
        try {
            if (jsonObject.has("ChartTitle") && !jsonObject.get("ChartTitle").isJsonNull())
                this.chartTitle = jsonObject.get("ChartTitle").getAsString();
            if (jsonObject.has("XStringValues") && jsonObject.get("XStringValues").isJsonArray())
                this.xLabels = jsonObject.get("XStringValues").getAsJsonArray();
            if (jsonObject.has("DataSetValues") && jsonObject.get("DataSetValues").isJsonArray())
                this.entries = jsonObject.get("DataSetValues").getAsJsonArray();
            if (jsonObject.has("Style") && !jsonObject.get("Style").isJsonNull())
                this.styleJson = jsonObject.get("Style").toString();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public JsonArray getXLabels() {
        return xLabels;
    }

    public JsonArray getEntries() {
        return entries;
    }

    public String getStyleJson() {
        return styleJson;
    }
}
