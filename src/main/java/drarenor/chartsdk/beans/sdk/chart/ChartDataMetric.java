/*
 * Holds one metric value of any type; the all-args constructor takes the fields in declaration
 * order.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChartDataMetric {
    private String title;
    private String name;
    private String originalName;
    private Object value;
}
