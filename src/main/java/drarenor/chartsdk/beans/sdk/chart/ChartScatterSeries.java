/*
 * Adds a dimension count to the ECharts ScatterSeries, with Lombok generating the accessors.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.Data;
import org.icepear.echarts.charts.scatter.ScatterSeries;

@Data
public class ChartScatterSeries extends ScatterSeries {
    private Integer dimensionSize;
}
