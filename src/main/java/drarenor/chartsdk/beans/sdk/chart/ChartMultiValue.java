/*
 * Lombok data holder for one chart: rows as string-keyed maps, type, title, main and other points,
 * x, y and point values, point naming and mark line entries.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ChartMultiValue {
    private List<Map<String, Object>> values;
    private String type;
    private String title;
    private Point mainPoint;
    private Point otherPoint;
    private ChartValue xValue;
    private ChartValue yValue;
    private ChartValue pointValue;
    private ChartPointInfo pointName;
    private List<String> markLine;
}
