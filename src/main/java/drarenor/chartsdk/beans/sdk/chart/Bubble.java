/*
 * Adds a schema list of string-keyed maps and a dimension count to the ECharts Scatter option,
 * with Lombok generating the accessors.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;
import java.util.Map;

import lombok.Data;
import org.icepear.echarts.Scatter;

@Data
public class Bubble extends Scatter {
    private List<Map<String, Object>> schema;
    private Integer dimensionSize;
}
