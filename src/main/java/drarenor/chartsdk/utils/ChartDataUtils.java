/*
 * Returns the given value unchanged, or the string "null" when it is null.
 */
package drarenor.chartsdk.utils;

public class ChartDataUtils {
    public static Object getChartData(Object value) {
        return value == null ? "null" : value;
    }
}
