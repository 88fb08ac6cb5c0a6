/*
 * Holds chart display settings read from a Gson JsonObject by populateFrom: a title, axis label
 * strings, axis bounds and the arrays of labels, values and colors. Every key is optional. A
 * missing or JSON-null key leaves the field at its current value, so a fresh object keeps empty
 * strings, zero bounds and empty arrays. A bound that fails to parse is logged and skipped on its
 * own. Any other failure is logged once and stops reading at that key. Callers read the result
 * through the getters or the public fields.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Chart settings read from a JSON object.
 */
public class ChartConfig implements Serializable {
    /**
     * Tag passed to FirestoreLogger.logException for every failure caught in populateFrom.
     */
    public static final String TAG = "h35";

    /**
     * Each string setting starts empty and changes only when populateFrom finds its key with a
     * non-null value.
     */
    public String chartTitle = "";
    public String showStringXValue = "";
    public String showStringYValue = "";
    public String showXAxisSuffix = "";
    public String showYAxisSuffix = "";
    public String showXAxisPrefix = "";
    public String showYAxisPrefix = "";
    public String showXAxisSuffixValue = "";
    public String showYAxisSuffixValue = "";
    public String showXAxisPrefixValue = "";
    public String showYAxisPrefixValue = "";

    /**
     * Axis bounds default to 0 and are parsed from their string form, so both 12.5 and "12.5" in
     * the JSON give 12.5f.
     */
    public float xMin = 0f;
    public float xMax = 0f;
    public float yMin = 0f;
    public float yMax = 0f;


    /**
     * These start as fresh empty arrays, and populateFrom replaces them only with arrays. The
     * getters therefore never return null.
     */
    public JsonArray xStringValues = new JsonArray();
    public JsonArray dataSetValues = new JsonArray();
    public JsonArray dataSetColors = new JsonArray();


    /**
     * Can be called more than once: each call overwrites only the fields whose keys it finds, and
     * keeps the rest.
     */
    public void populateFrom(JsonObject jsonObject) {
        try {

            // Every string key follows this rule. getAsString on a JSON object value throws, and
            // the outer catch then leaves every later key unread.
            if (jsonObject.has("ChartTitle") && !jsonObject.get("ChartTitle").isJsonNull())
                this.chartTitle = jsonObject.get("ChartTitle").getAsString();

            if (jsonObject.has("ShowStringXValue") && !jsonObject.get("ShowStringXValue").isJsonNull())
                this.showStringXValue = jsonObject.get("ShowStringXValue").getAsString();

            if (jsonObject.has("ShowStringYValue") && !jsonObject.get("ShowStringYValue").isJsonNull())
                this.showStringYValue = jsonObject.get("ShowStringYValue").getAsString();


            if (jsonObject.has("ShowXAxisSuffix") && !jsonObject.get("ShowXAxisSuffix").isJsonNull())
                this.showXAxisSuffix = jsonObject.get("ShowXAxisSuffix").getAsString();



            if (jsonObject.has("ShowYAxisSuffix") && !jsonObject.get("ShowYAxisSuffix").isJsonNull())
                this.showYAxisSuffix = jsonObject.get("ShowYAxisSuffix").getAsString();


            if (jsonObject.has("ShowXAxisPrefix") && !jsonObject.get("ShowXAxisPrefix").isJsonNull())
                this.showXAxisPrefix = jsonObject.get("ShowXAxisPrefix").getAsString();


            if (jsonObject.has("ShowYAxisPrefix") && !jsonObject.get("ShowYAxisPrefix").isJsonNull())
                this.showYAxisPrefix = jsonObject.get("ShowYAxisPrefix").getAsString();

            if (jsonObject.has("ShowXAxisSuffixValue") && !jsonObject.get("ShowXAxisSuffixValue").isJsonNull())
                this.showXAxisSuffixValue = jsonObject.get("ShowXAxisSuffixValue").getAsString();


            if (jsonObject.has("ShowYAxisSuffixValue") && !jsonObject.get("ShowYAxisSuffixValue").isJsonNull())
                this.showYAxisSuffixValue = jsonObject.get("ShowYAxisSuffixValue").getAsString();


            if (jsonObject.has("ShowXAxisPrefixValue") && !jsonObject.get("ShowXAxisPrefixValue").isJsonNull())
                this.showXAxisPrefixValue = jsonObject.get("ShowXAxisPrefixValue").getAsString();


            if (jsonObject.has("ShowYAxisPrefixValue") && !jsonObject.get("ShowYAxisPrefixValue").isJsonNull())
                this.showYAxisPrefixValue = jsonObject.get("ShowYAxisPrefixValue").getAsString();

            // Parse errors are caught locally. A bad XMin such as "abc" is logged, xMin keeps its
            // old value, and the keys after it are still read.
            if (jsonObject.has("XMin") && !jsonObject.get("XMin").isJsonNull()) {
                String xMin = jsonObject.get("XMin").getAsString();
                try {
                    this.xMin = Float.parseFloat(xMin);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }


            if (jsonObject.has("XMax") && !jsonObject.get("XMax").isJsonNull()){
                String xMax = jsonObject.get("XMax").getAsString();
                try {
                    this.xMax = Float.parseFloat(xMax);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
            if (jsonObject.has("YMin") && !jsonObject.get("YMin").isJsonNull()) {
                String yMin = jsonObject.get("YMin").getAsString();
                try {
                    this.yMin = Float.parseFloat(yMin);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

            }

            if (jsonObject.has("YMax") && !jsonObject.get("YMax").isJsonNull()){
                String yMax = jsonObject.get("YMax").getAsString();
                try {
                    this.yMax = Float.parseFloat(yMax);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }

            // A present value that is not an array is ignored rather than failing. The stored
            // array is the same JsonArray object held inside jsonObject, not a copy.
            if (jsonObject.has("XStringValues") && !jsonObject.get("XStringValues").isJsonNull() && jsonObject.get("XStringValues").isJsonArray()) {
                this.xStringValues = jsonObject.get("XStringValues").getAsJsonArray();
            }

            if (jsonObject.has("DataSetValues") && !jsonObject.get("DataSetValues").isJsonNull() && jsonObject.get("DataSetValues").isJsonArray()) {
                this.dataSetValues = jsonObject.get("DataSetValues").getAsJsonArray();
            }

            if (jsonObject.has("DataSetColors") && !jsonObject.get("DataSetColors").isJsonNull() && jsonObject.get("DataSetColors").isJsonArray()) {
                this.dataSetColors = jsonObject.get("DataSetColors").getAsJsonArray();
            }

        } catch (Exception e) {
            // Reached from a failure in any read above. Fields set before it keep their new
            // values, and later fields keep their old ones.
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The getters return the fields directly. The JsonArray getters hand out the live arrays, so
     * changes made by callers alter this config.
     */
    public String getChartTitle() {
        return chartTitle;
    }

    public JsonArray getDataSetColors() {
        return dataSetColors;
    }

    public JsonArray getDataSetValues() {
        return dataSetValues;
    }

    public String getShowXAxisPrefix() {
        return showXAxisPrefix;
    }

    public String getShowXAxisPrefixValue() {
        return showXAxisPrefixValue;
    }

    public String getShowXAxisSuffix() {
        return showXAxisSuffix;
    }

    public String getShowXAxisSuffixValue() {
        return showXAxisSuffixValue;
    }

    public String getShowYAxisPrefix() {
        return showYAxisPrefix;
    }

    public String getShowYAxisPrefixValue() {
        return showYAxisPrefixValue;
    }

    public String getShowYAxisSuffix() {
        return showYAxisSuffix;
    }

    public String getShowYAxisSuffixValue() {
        return showYAxisSuffixValue;
    }

    public JsonArray getXStringValues() {
        return xStringValues;
    }


}
