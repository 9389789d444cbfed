/*
 * Spring-managed bean holding a chart's series, data rows, display type, source type and cube map;
 * Lombok generates accessors, equality and toString.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;
import java.util.Map;

import lombok.Data;
import org.springframework.stereotype.Component;

@Data
@Component
public class ChartBase {
    List<ChartBaseSeries> chartBaseSeries;
    private List<Map<String, Object>> datas;
    private String showType;
    private Integer sourceChartType;
    private Map<String, Object> cube;
}
