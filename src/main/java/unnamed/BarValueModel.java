package unnamed;

import com.google.gson.JsonObject;

/**
 * One bar of the simple bar chart: its x and y as the strings the chart JSON holds.
 */
public class BarValueModel {
    public static final String TAG = "BarValueModel";
    public String xValue = "";
    public String yValue = "";

    public BarValueModel(JsonObject jsonObject) {
        try {
            if (jsonObject.has("XValue") && !jsonObject.get("XValue").isJsonNull())
                this.xValue = jsonObject.get("XValue").getAsString();
            if (jsonObject.has("YValue") && !jsonObject.get("YValue").isJsonNull())
                this.yValue = jsonObject.get("YValue").getAsString();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public String getXValue() {
        return xValue;
    }

    public String getYValue() {
        return yValue;
    }
}
