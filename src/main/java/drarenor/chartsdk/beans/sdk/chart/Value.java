/*
 * Value descriptor with names, type, formatting fields kept inline, mark lines, point naming and
 * an extension map; its dimension and measurement lists hold further Value objects, so values can
 * nest to any depth.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class Value {
    private String name;
    private String title;
    private String originalName;
    private String type;
    private Integer decimal;
    private Boolean percent;
    private String decimalRule;
    private String unit;
    private List<String> markLine;
    private Map<String, Object> extendInfo;
    private ChartPointInfo pointName;
    private List<Value> dimensionValue;
    private List<Value> measurementValue;
}
