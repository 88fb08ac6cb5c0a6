package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A row of the chart list, read from one post of the chart module. The screens opened from the
 * list receive it as ChartPayload or ChartInfo.
 */
public class ChartItem extends ChartPayload {
    public static final String TAG = "ChartItem";

    public int getId() {
        return id;
    }

    /**
     * "MultiBar", "Pie", "StackBar" or "SimpleBar".
     */
    public String getChartType() {
        return chartType;
    }

    /**
     * Only keys that are present and not JSON null are copied. "ChartData" may be the chart JSON
     * itself or a string holding it.
     */
    public void populateFromJson(JsonObject jsonObject) {
        try {
            if (jsonObject.has("BroadcastID") && !jsonObject.get("BroadcastID").isJsonNull())
                this.id = jsonObject.get("BroadcastID").getAsInt();
            if (jsonObject.has("Title") && !jsonObject.get("Title").isJsonNull())
                this.title = jsonObject.get("Title").getAsString();
            if (jsonObject.has("ChartType") && !jsonObject.get("ChartType").isJsonNull())
                this.chartType = jsonObject.get("ChartType").getAsString();
            if (jsonObject.has("ChartData") && !jsonObject.get("ChartData").isJsonNull()) {
                JsonElement chart = jsonObject.get("ChartData");
                this.jsonData = chart.isJsonPrimitive() ? chart.getAsString() : chart.toString();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
