/*
 * Returns one column from every row of the chart data as strings, in row order with duplicates
 * kept; null or missing cells become "null".
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChartDataQuery {
    public static List<String> getChartData(ChartBase chartBase, String key) {
        List<String> datas = new ArrayList<>();
        for (Map<String,Object> map:chartBase.getDatas()) {
            String data = String.valueOf(map.get(key));
            datas.add(data);
        }
        return datas;
    }
}
