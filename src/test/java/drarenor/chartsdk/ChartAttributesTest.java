/*
 * Checks two ChartAttributes helpers by their results alone: how sortFiled orders month labels
 * under each direction and time flag, and how fillAnalysis turns data rows plus one point and one
 * value definition into per-row maps. Gson builds the inputs from loose JSON, and its numbers come
 * back as doubles.
 */
package drarenor.chartsdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartDataMetric;
import drarenor.chartsdk.beans.sdk.chart.ChartValue;
import drarenor.chartsdk.beans.sdk.chart.Point;
import drarenor.chartsdk.beans.sdk.chart.Value;
import drarenor.chartsdk.utils.ChartAttributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ChartAttributesTest {

    @Test
    void sortFiledSortsTimeFieldsAroundTheirGrain() {
        // The input starts out of order, so any reordering shows in the result.
        List<String> months = List.of("2月", "1月", "3月");
        // A false time flag leaves the list as given, even with a direction.
        assertEquals(months, ChartAttributes.sortFiled(new ArrayList<>(months), "asc", false));
        // A null direction also leaves the list unchanged, even with the time flag set.
        assertEquals(months, ChartAttributes.sortFiled(new ArrayList<>(months), null, true));
        assertEquals(List.of("1月", "2月", "3月"), ChartAttributes.sortFiled(new ArrayList<>(months), "asc", true));
        assertEquals(List.of("3月", "2月", "1月"), ChartAttributes.sortFiled(new ArrayList<>(months), "desc", true));
        // The year decides before the month, so December of one year precedes January of the next.
        assertEquals(List.of("2023年12月", "2024年1月"),
                ChartAttributes.sortFiled(new ArrayList<>(List.of("2024年1月", "2023年12月")), "asc", true));
    }

    @Test
    void fillAnalysisBuildsDimensionAndMeasurementData() {
        Gson gson = new Gson();
        // The second row has only the point field, so its value and measurement fields are absent.
        ChartBase chartBase = gson.fromJson("{datas: [{d: 'a', e: 'x', v: 3, m: 7}, {d: 'b'}]}", ChartBase.class);
        Point point = gson.fromJson("{name: 'd', title: 'D'}", Point.class);
        Value value = gson.fromJson("{name: 'v', title: 'V', dimensionValue: [{name: 'e', title: 'E'}],"
                + " measurementValue: [{name: 'm', title: 'M'}]}", Value.class);
        ChartValue chartValue = new ChartValue();
        ChartAttributes.fillAnalysis(chartBase, value, chartValue, point);

        Map<String, Object> first = chartValue.getValues().get(0);
        assertEquals(3.0, first.get("value"));
        List<?> dimensions = (List<?>) first.get("dimensionData");
        // The point's field comes first in dimensionData, followed by the value's dimensionValue
        // fields ("x" from e).
        assertEquals("a", ((ChartDataMetric) dimensions.get(0)).getValue());
        assertEquals("x", ((ChartDataMetric) dimensions.get(1)).getValue());
        List<?> measures = (List<?>) first.get("measurementData");
        assertEquals(1, measures.size());
        assertEquals("M", ((ChartDataMetric) measures.get(0)).getTitle());
        assertEquals(7.0, ((ChartDataMetric) measures.get(0)).getValue());
        // A row without the value field yields the string "null", not a null reference.
        assertEquals("null", chartValue.getValues().get(1).get("value"));
    }
}
