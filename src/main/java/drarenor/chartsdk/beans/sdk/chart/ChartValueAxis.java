/*
 * Extends the ECharts ValueAxis with a format object and a free-form string-keyed map of extra
 * settings.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.Map;

import lombok.Data;
import org.icepear.echarts.components.coord.cartesian.ValueAxis;

@Data
public class ChartValueAxis extends ValueAxis {
    private ChartFormat format;
    private Map<String, Object> extendInfo;
}
