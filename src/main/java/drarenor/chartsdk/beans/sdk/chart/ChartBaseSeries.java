/*
 * Pairs a list of points with a list of values; Lombok generates the accessors.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;

import lombok.Data;

@Data
public class ChartBaseSeries {
    private List<Point> points;
    private List<Value> values;
}
