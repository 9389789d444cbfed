/*
 * Echarts legend subclass adding no fields of its own.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.Data;
import org.icepear.echarts.components.legend.Legend;

@Data
public class ChartLegend extends Legend {
}
