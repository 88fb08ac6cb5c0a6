package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Y labels of the simple bar chart: the value, with the configured prefix and suffix when they are
 * switched on.
 */
public class YAxisLabelFormatter extends ValueFormatter {
    private final ChartConfig config;

    public YAxisLabelFormatter(ChartConfig config) {
        this.config = config;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String label = getFormattedValue(value);
        if (XAxisLabelFormatter.isOn(config.getShowYAxisPrefix()))
            label = config.getShowYAxisPrefixValue() + label;
        if (XAxisLabelFormatter.isOn(config.getShowYAxisSuffix()))
            label = label + config.getShowYAxisSuffixValue();
        return label;
    }
}
