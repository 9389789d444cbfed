/*
 * Echarts bar series carrying an added number format and a free-form map of extra settings.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.Map;

import lombok.Data;
import org.icepear.echarts.charts.bar.BarSeries;

@Data
public class ChartBarSeries extends BarSeries {
    private ChartFormat format;
    private Map<String, Object> extendInfo;
}
