/*
 * Source that supplies series data, with readiness and requests for each axis side.
 */
package unnamed;

public interface DataSource extends Source {
    SeriesData getData();

    boolean isReady(ChartAxis.Side axisSide);

    DataRequest createRequest(ChartAxis.Side axisSide);
}
