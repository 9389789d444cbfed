/*
 * Echarts category axis that also carries a number format.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.Data;
import org.icepear.echarts.components.coord.cartesian.CategoryAxis;

@Data
public class ChartCategoryAxis extends CategoryAxis {
    private ChartFormat format;
}
