package unnamed;

import java.io.Serializable;

/**
 * One chart of the chart module, as passed to the chart screens in the "ChartData" extra: its
 * title, type and the chart JSON the screen draws from.
 */
public class ChartInfo implements Serializable {
    public int id = 0;
    public String title = "";
    public String chartType = "";
    public String jsonData = null;

    public String getTitle() {
        return title;
    }

    /**
     * The chart JSON as a string, or null when the item brought none.
     */
    public String getJsonData() {
        return jsonData;
    }
}
