/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f, spaceBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() { return dependency; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public YAxisLabelPosition getLabelPosition() { return position; }

    /** Room above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) { spaceTop = percent; }

    public float getSpaceTop() { return spaceTop; }

    /** Room below the lowest value, in percent of the value range. */
    public void setSpaceBottom(float percent) { spaceBottom = percent; }

    public float getSpaceBottom() { return spaceBottom; }
}
