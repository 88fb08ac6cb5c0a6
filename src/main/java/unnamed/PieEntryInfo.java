/*
 * Copies a slice's three string fields out of a Gson JsonObject. Any key that is absent or holds
 * JSON null keeps the empty-string default, and the getters return the fields as they are.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * One slice of the pie chart: label, value (as a string) and colour ("#RRGGBB").
 */
public class PieEntryInfo {
    public static final String TAG = "PieEntryInfo";
    public String label = "";
    public String value = "";
    public String color = "";

    public PieEntryInfo(JsonObject jsonObject) {
        // Any exception is logged through FirestoreLogger and ends the parse. For example,
        // getAsString on a value that is a JSON object throws. Fields read before the failure keep
        // their values, and the later ones stay empty.
        try {
            if (jsonObject.has("Label") && !jsonObject.get("Label").isJsonNull())
                this.label = jsonObject.get("Label").getAsString();
            if (jsonObject.has("Value") && !jsonObject.get("Value").isJsonNull())
                this.value = jsonObject.get("Value").getAsString();
            if (jsonObject.has("Color") && !jsonObject.get("Color").isJsonNull())
                this.color = jsonObject.get("Color").getAsString();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
