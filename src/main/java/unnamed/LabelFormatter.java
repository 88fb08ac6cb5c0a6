package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.JsonArray;

/**
 * X labels of the stacked bar chart: the label at the tick's index, or an empty string.
 */
public class LabelFormatter extends ValueFormatter {
    private final JsonArray labels;

    public LabelFormatter(JsonArray labels) {
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        return labels != null && index >= 0 && index < labels.size() ? labels.get(index).getAsString() : "";
    }
}
