package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HighlightFinder implements Highlighter {

    public Chart chart;
    public List<Highlight> highlights;

    public HighlightFinder(Chart chart)
    {
            this.highlights = new ArrayList<Highlight>();
            this.chart = chart;
    }
    @Override
    public Highlight getHighlight(float x, float y) {
        PointValue pt = getValuesForPoint( x, y );
        float xVal = (float) pt.x;
        // The pooled point is returned here, so only the copied x-value may be used afterwards.
        PointValue.recycle( pt );

        return( getHighlightAt(xVal, x, y) );
    }

    /**
     * Creates Highlight objects for the entries of the given DataSet at the given x-value,
     * using the entries at the closest x-value when there are none.
     *
     * @param set the data set to search
     * @param dataSetIndex the index of the data set
     * @param xVal the x-value to look up
     * @param rounding the rounding used to find the closest x-value
     * @return the created Highlight objects
     */
    public List<Highlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal, Rounding.RoundingMode rounding) {

            ArrayList<Highlight> highlights = new ArrayList<Highlight>();

            //noinspection unchecked
            List<DataEntry> entries = set.getEntriesForX( xVal );

            // When no entry sits exactly at xVal, the entry nearest under the given rounding is
            // found and every entry sharing its x-value is taken instead.
            if (entries.size() == 0) {
                // Try to find closest x-value and take all entries for that x-value
                final DataEntry closest = set.getEntryForX(xVal, Float.NaN, rounding);
                if (closest != null)
                {
                    //noinspection unchecked
                    entries = set
                            .getEntriesForX( closest.getX());
                }
            }

            // This is still empty when the set has no entries or no nearest one.
            if (entries.size() == 0) {
                return highlights;
            }

            for (DataEntry entry : entries) {
                // Each entry is converted with its own set's axis transformer, so sets on
                // different axes are compared in screen pixels.
                PointValue pt = chart.getTransformer(set.getAxisSide())
                                    .getPixelForValues(entry.getX(), entry.getY());

                highlights.add(new Highlight(entry.getX(), entry.getY(),
                                          (float) pt.x, (float) pt.y,
                                          dataSetIndex, set.getAxisSide()));
            }

            return highlights;
    }

    public Highlight findClosestHighlight(List<Highlight> highlights, float x, float y, AxisDependency.AxisSide axis, float minSelectionDistance) {

            float distance;
            // minSelectionDistance is an exclusive bound: a highlight at exactly that distance or
            // farther is rejected, and null is returned when nothing qualifies.
            float closestDistance = minSelectionDistance;
            Highlight closest = null;

            for (int i = 0; i < highlights.size(); i++) {

                    Highlight high = highlights.get(i);

                    // A null axis accepts highlights from either side.
                    if (axis == null || high.getAxisSide() == axis) {

                            distance = distanceBetween(x,  y, high.getDrawX(),high.getDrawY());

                            if (distance < closestDistance) {
                                    closestDistance = distance;
                                    closest = high;
                            }
                    }
            }

            return closest;
    }

    public ChartData getChartData() {
            return this.chart.getData();
    }

    /**
     * Euclidean pixel distance; for example (0,0) to (3,4) is 5.
     */
    public float distanceBetween(float x1, float y1, float x2, float y2) {
            return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * Returns the Highlight object of the given point.
     *
     * @param xVal the transformed x-value of the given touch point
     * @param x the original x-coordinate
     * @param y the original y-coordinate
     * @return
     */
    public Highlight getHighlightAt(float xVal, float x, float y) {

            List<Highlight> closeHighlights = getHighlightsInRange(xVal, x, y);

            if (closeHighlights.isEmpty()) {
                    return null;
            }

            AxisDependency.AxisSide axis = null;

			// Picks the side whose nearest highlight is vertically closest to the touch. For
			// example, left at 30px and right at 12px gives RIGHT; ties also go to RIGHT. A side
			// with no highlights reports Float.MAX_VALUE.
			float leftdist = minDistanceAlongAxis(closeHighlights, y, AxisDependency.AxisSide.LEFT);
			float rightdist = minDistanceAlongAxis(closeHighlights,y,AxisDependency.AxisSide.RIGHT);
			axis = leftdist < rightdist ? AxisDependency.AxisSide.LEFT : AxisDependency.AxisSide.RIGHT;

            AxisDependency.AxisSide side = axis;
            // This may still return null when nothing lies within the chart's maximum highlight
            // distance.
            return findClosestHighlight(closeHighlights, x, y, side, chart.getMaxHighlightDistance() );
    }

    public float getHighlightY(Highlight h) {
            return h.getDrawY();
    }
    /**
     * Returns a list of Highlight objects representing the entries closest to the given xVal.
     *
     * @param xVal the transformed x-value of the x-touch position
     * @param x touch position
     * @param y touch position
     * @return a list of  Highlight objects
     */
    public List<Highlight> getHighlightsInRange(float xVal, float x, float y)
    {
            // The shared list is reused, so the returned list is cleared by the next call and
            // callers must not keep it.
            this.highlights.clear();

            final DataSetContainer data = getChartData();

            // Null chart data gives an empty list.
            if (data == null) {
                return this.highlights;
            }

            for( int i = 0, dataSetCount = data.getDataSetCount(); i<dataSetCount; i++)
            {
                final ChartDataSet dataSet = data.getDataSetByIndex(i);

                // Disabled sets are skipped but still advance i, so dataSetIndex always matches
                // the set's position in the data.
                if (!dataSet.isHighlightEnabled()) {
                        continue;
                }

                // extract all y-values from all DataSets at the given x-value.
                this.highlights.addAll(buildHighlights(dataSet, i, xVal, Rounding.RoundingMode.CLOSEST));
            }

            return this.highlights;
    }


    public float minDistanceAlongAxis(List<Highlight> highs, float y, AxisDependency.AxisSide axis) {

            // Float.MAX_VALUE is returned when no highlight belongs to the given axis.
            float minDistance = Float.MAX_VALUE;

            for (int i = 0; i<highs.size(); i++) {

                    Highlight h = highs.get(i);
                    if (h.getAxisSide() == axis) {

                            float dist = Math.abs(getHighlightY(h) - y);
                            if (dist < minDistance) {
                                    minDistance = dist;
                            }
                    }
            }

            return minDistance;
    }



    /**
     * Returns the corresponding x-y-values for the given touch point.
     *
     * @param x
     * @param y
     * @return
     */
    public PointValue getValuesForPoint(float x, float y) {
        // take any transformer to determine the x-axis value
        return chart.getTransformer(AxisDependency.AxisSide.LEFT).getValuesByTouchPoint( x, y );
    }
}
