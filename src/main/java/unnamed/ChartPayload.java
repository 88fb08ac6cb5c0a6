package unnamed;

/**
 * The chart item as the bar chart screens read it: the same item under another name.
 */
public class ChartPayload extends ChartInfo {

    public String getChartJson() {
        return getJsonData();
    }
}
