/*
 * Holds a chart's title, label suffix and data set values, filled from a Gson JsonObject by
 * populate. Each key is copied only when present and not JSON null, so missing keys keep the empty
 * defaults. DataSetValues must also be an array. Any exception while reading is logged and ends
 * populate, keeping whatever fields were already set.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class ChartData2 implements Serializable {
    public static final String TAG = "q34";
    public String chartTitle = "";
    public String labelSuffix = "";
    public JsonArray dataSetValues = new JsonArray();

    public void populate(JsonObject jsonObject) {
        try {
            if (jsonObject.has("ChartTitle") && !jsonObject.get("ChartTitle").isJsonNull()) {
                this.chartTitle = jsonObject.get("ChartTitle").getAsString();
            }
            if (jsonObject.has("LabelSuffixString") && !jsonObject.get("LabelSuffixString").isJsonNull()) {
                this.labelSuffix = jsonObject.get("LabelSuffixString").getAsString();
            }
            if (jsonObject.has("DataSetValues") && !jsonObject.get("DataSetValues").isJsonNull()) {
                if (jsonObject.get("DataSetValues").isJsonArray()) {
                    // The array is kept by reference, so changes to the source array show here.
                    this.dataSetValues = jsonObject.get("DataSetValues").getAsJsonArray();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public JsonArray getDataSetValues() {
        return dataSetValues;
    }
}
