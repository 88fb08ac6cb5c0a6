package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.JsonArray;

/**
 * X labels of the simple bar chart: the x string of the tick's index when the chart shows string
 * x values, else the value itself; with the configured prefix and suffix when they are switched on.
 */
public class XAxisLabelFormatter extends ValueFormatter {
    private final ChartConfig config;
    private final JsonArray xValues;

    public XAxisLabelFormatter(ChartConfig config, JsonArray xValues) {
        this.config = config;
        this.xValues = xValues;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        String label = isOn(config.showStringXValue) && xValues != null && index >= 0 && index < xValues.size()
                ? xValues.get(index).getAsString() : String.valueOf(index);
        if (isOn(config.getShowXAxisPrefix()))
            label = config.getShowXAxisPrefixValue() + label;
        if (isOn(config.getShowXAxisSuffix()))
            label = label + config.getShowXAxisSuffixValue();
        return label;
    }

    static boolean isOn(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }
}
