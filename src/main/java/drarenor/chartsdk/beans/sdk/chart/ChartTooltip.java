/*
 * Echarts tooltip subclass adding no fields of its own.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.Data;
import org.icepear.echarts.components.tooltip.Tooltip;

@Data
public class ChartTooltip extends Tooltip {
}
