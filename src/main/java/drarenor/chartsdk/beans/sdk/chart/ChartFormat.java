/*
 * Number display settings for decimals, percent flag, decimal rule and unit, each of which may be
 * null.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.Data;

@Data
public class ChartFormat {
    private Integer decimal;
    private Boolean percent;
    private String decimalRule;
    private String unit;
}
