package unnamed;

import com.google.gson.JsonObject;

/**
 * One bar of a grouped bar chart data set: x and y as numbers (both given as numbers or strings).
 */
public class BarEntryModel {
    public static final String TAG = "BarEntryModel";
    public float xValue = 0f;
    public float yValue = 0f;

    public BarEntryModel(JsonObject jsonObject) {
        try {
            if (jsonObject.has("XValue") && !jsonObject.get("XValue").isJsonNull())
                this.xValue = Float.parseFloat(jsonObject.get("XValue").getAsString());
            if (jsonObject.has("YValue") && !jsonObject.get("YValue").isJsonNull())
                this.yValue = Float.parseFloat(jsonObject.get("YValue").getAsString());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public float getXValue() {
        return xValue;
    }

    public float getYValue() {
        return yValue;
    }
}
