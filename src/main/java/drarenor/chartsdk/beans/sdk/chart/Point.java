/*
 * Point descriptor with name, title, sort setting and a time flag that may be null.
 */
package drarenor.chartsdk.beans.sdk.chart;

import lombok.Data;

@Data
public class Point {
    private String name;
    private String title;
    private String sort;
    private Boolean isTime;
}
