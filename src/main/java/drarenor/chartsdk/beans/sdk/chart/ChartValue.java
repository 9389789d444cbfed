/*
 * Series description with raw values as a list of maps, name, title and type, and the formatting
 * fields of ChartFormat kept inline rather than nested, plus mark lines, point naming and two
 * free-form maps.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ChartValue {
    private List<Map<String, Object>> values;
    private String name;
    private String title;
    private String type;
    private Integer decimal;
    private Boolean percent;
    private String decimalRule;
    private String unit;
    private List<String> markLine;
    private Map<String, Object> extendInfo;
    private ChartPointInfo pointName;
    private Map<String, Object> cube;
}
