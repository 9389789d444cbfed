/*
 * Echarts mark point that also carries a number format.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.Data;
import org.icepear.echarts.components.marker.MarkPoint;

@Data
public class ChartMarkPoint extends MarkPoint {
    private ChartFormat format;
}
