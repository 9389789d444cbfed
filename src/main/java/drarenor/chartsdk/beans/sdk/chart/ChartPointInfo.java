/*
 * Holds a list of point values of any type together with their number format.
 */
package drarenor.chartsdk.beans.sdk.chart;

import java.util.List;

import lombok.Data;

@Data
public class ChartPointInfo {
    private List<Object> pointValues;
    private ChartFormat format;
}
