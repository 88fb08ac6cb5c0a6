/*
 * Builds one chart data set from a JSON object. Label, Color and Entries are read only when
 * present; otherwise the empty-string and empty-array defaults remain, so the getters never return
 * null.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * One data set of a grouped bar chart: its legend label, its colour ("#RRGGBB") and its entries.
 */
public class BarDataSetModel {
    public static final String TAG = "BarDataSetModel";
    public String label = "";
    public String color = "";
    public JsonArray entries = new JsonArray();

    public BarDataSetModel(JsonObject jsonObject) {
        try {
            // A key that is present but JSON null is skipped, which keeps the empty default.
            if (jsonObject.has("Label") && !jsonObject.get("Label").isJsonNull())
                this.label = jsonObject.get("Label").getAsString();
            if (jsonObject.has("Color") && !jsonObject.get("Color").isJsonNull())
                this.color = jsonObject.get("Color").getAsString();
            // Any value that is not an array, null included, keeps the empty entries.
            if (jsonObject.has("Entries") && jsonObject.get("Entries").isJsonArray())
                this.entries = jsonObject.get("Entries").getAsJsonArray();
        } catch (Exception e) {
            // A null jsonObject also ends up here and is only logged, so every default stays.
            FirestoreLogger.logException(TAG, e);
        }
    }

    public JsonArray getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }
}
