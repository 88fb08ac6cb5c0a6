package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.JsonArray;

/**
 * X labels of the grouped bar chart: the label of the group the tick falls in; ticks outside the
 * labels get an empty string.
 */
public class GroupedAxisLabelFormatter extends ValueFormatter {
    private final JsonArray labels;

    public GroupedAxisLabelFormatter(JsonArray labels) {
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        return labels != null && index >= 0 && index < labels.size() ? labels.get(index).getAsString() : "";
    }
}
