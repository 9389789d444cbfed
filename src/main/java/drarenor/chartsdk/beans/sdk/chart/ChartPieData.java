/*
 * Pie data item with a numeric value and lists of dimension and measurement metrics.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;

import lombok.Data;

@Data
public class ChartPieData {
    private Double value;
    private List<ChartDataMetric> dimensionData;
    private List<ChartDataMetric> measurementData;
}
