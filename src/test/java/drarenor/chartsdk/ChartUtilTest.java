/*
 * Checks the option ChartUtil.getOption builds for each showType by parsing loose JSON into a
 * ChartBase and walking the result. The option parts are read as nested lists and maps through
 * at(), with integers indexing lists and other keys looking up maps. ROWS supplies two rows shared
 * by several cases, with d as the category and v and w as measures. Numbers read back as doubles,
 * so the expected values are written as 3.0 and 5.0.
 */
package drarenor.chartsdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.Gson;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.Option;
import drarenor.chartsdk.utils.ChartUtil;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ChartUtilTest {

    /**
     * Meant to be spliced inside the braces that option() adds, so it ends with a comma and a
     * space.
     */
    private static final String ROWS = "datas: [{d: 'a', v: 3, w: 4}, {d: 'b', v: 5, w: 6}], ";

    static Option option(String json) {
        // The fragment needs no outer braces, since they are added here before Gson parses it.
        return ChartUtil.getOption(new Gson().fromJson("{" + json + "}", ChartBase.class));
    }

    /** 按下标或键逐层取Gson解析后的值 */
    static Object at(Object node, Object... path) {
        for (Object key : path) {
            // A path step on the wrong shape fails with a cast error, so a wrong path fails the
            // test rather than returning null.
            node = key instanceof Integer ? ((List<?>) node).get((Integer) key) : ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    static int size(Object list) {
        return ((List<?>) list).size();
    }

    @Test
    void noSeriesGivesNull() {
        // A null chart, a chart with no series list, and an empty series list all give a null
        // option.
        assertNull(ChartUtil.getOption(null));
        assertNull(option("showType: 'bar'"));
        assertNull(option("showType: 'bar', chartBaseSeries: []"));
    }

    @Test
    void line() {
        // Only v asks for a markLine, so the second series must have none.
        Option option = option("showType: 'line', " + ROWS + "chartBaseSeries: [{points: [{name: 'd', title: 'D'}],"
                + " values: [{name: 'v', title: 'V', markLine: ['max']}, {name: 'w', title: 'W'}]}]");
        assertEquals("category", at(option.getxAxis(), 0, "type"));
        assertEquals(List.of("a", "b"), at(option.getxAxis(), 0, "data"));
        assertEquals(2, size(option.getSeries()));
        assertEquals("line", at(option.getSeries(), 1, "type"));
        assertEquals("max", at(option.getSeries(), 0, "markLine", "data", 0, "type"));
        assertNull(at(option.getSeries(), 1, "markLine"));
    }

    @Test
    void barKeepsEachValuesFormatMarkPointAndCube() {
        Option option = option("showType: 'bar', cube: {id: 'c1'}, " + ROWS
                + "chartBaseSeries: [{points: [{name: 'd', title: 'D'}], values: [{name: 'v', title: 'V', decimal: 2,"
                + " pointName: {pointValues: [{type: 'max'}]}}, {name: 'w', title: 'W', unit: '%'}]}]");
        assertEquals(List.of("a", "b"), at(option.getxAxis(), 0, "data"));
        assertEquals("bar", at(option.getSeries(), 0, "type"));
        assertEquals("W", at(option.getSeries(), 1, "name"));
        // The second data item of series v is row b, whose v is 5.
        assertEquals(5.0, at(option.getSeries(), 0, "data", 1, "value"));
        // Each data item carries the row's category as its first dimensionData entry.
        assertEquals("b", at(option.getSeries(), 0, "data", 1, "dimensionData", 0, "value"));
        // The chart's cube is copied into data items of every series, including w.
        assertEquals("c1", at(option.getSeries(), 1, "data", 0, "cube", "id"));
        assertEquals("max", at(option.getSeries(), 0, "markPoint", "data", 0, "type"));
        assertNull(at(option.getSeries(), 1, "markPoint"));
        // Each series keeps its own format: v has decimal 2 and no unit, while w has unit "%".
        assertEquals(2.0, at(option.getSeries(), 0, "format", "decimal"));
        assertNull(at(option.getSeries(), 0, "format", "unit"));
        assertEquals("%", at(option.getSeries(), 1, "format", "unit"));
    }

    @Test
    void pieSumsRowsOfOneName() {
        // Rows sum by name: N is 3 + 2 = 5, and S parses the string "4.5" while its row without v
        // adds nothing, giving 4.5.
        Option option = option("showType: 'pie', datas: [{c: 'N', v: 3}, {c: 'S', v: '4.5'}, {c: 'N', v: 2}, {c: 'S'}],"
                + " chartBaseSeries: [{points: [{name: 'c', title: 'C'}], values: [{name: 'v', title: 'V'}]}]");
        List<?> slices = (List<?>) at(option.getSeries(), 0, "data");
        assertEquals(2, slices.size());
        for (Object slice : slices) {
            assertEquals("N".equals(at(slice, "name")) ? 5.0 : 4.5, at(slice, "value"));
            // The slice's first measurementData entry repeats the summed value.
            assertEquals(at(slice, "value"), at(slice, "measurementData", 0, "value"));
        }
    }

    @Test
    void mixedGivesAValueAxisPerSeriesAndSwapsForType7() {
        String chart = ROWS + "chartBaseSeries: [{points: [{name: 'd'}], values: [{name: 'v', title: 'V', type: 'bar'}]},"
                + " {points: [{name: 'd'}], values: [{name: 'w', title: 'W', type: 'line'}]}]";
        // With sourceChartType 1 the categories go on x and each series gets its own value y axis,
        // so w points at index 1.
        Option option = option("showType: 'mixed', sourceChartType: 1, " + chart);
        assertEquals(List.of("a", "b"), at(option.getxAxis(), 0, "data"));
        assertEquals(2, size(option.getyAxis()));
        assertEquals("value", at(option.getyAxis(), 1, "type"));
        assertEquals("bar", at(option.getSeries(), 0, "type"));
        assertEquals("line", at(option.getSeries(), 1, "type"));
        assertEquals(1.0, at(option.getSeries(), 1, "yAxisIndex"));

        // Type 7 swaps the axes: categories move to y, the value axes move to x, and each series
        // is bound by xAxisIndex instead of yAxisIndex.
        option = option("showType: 'mixed', sourceChartType: 7, " + chart);
        assertEquals("category", at(option.getyAxis(), 0, "type"));
        assertEquals(2, size(option.getxAxis()));
        assertEquals("value", at(option.getxAxis(), 1, "type"));
        assertEquals(1.0, at(option.getSeries(), 1, "xAxisIndex"));
        assertNull(at(option.getSeries(), 1, "yAxisIndex"));
    }

    @Test
    void lineBarIsHorizontal() {
        // line-bar lays bars horizontally, with categories on the y axis and values on the x axis.
        Option option = option("showType: 'line-bar', " + ROWS
                + "chartBaseSeries: [{points: [{name: 'd'}], values: [{name: 'v', title: 'V'}]}]");
        assertEquals("category", at(option.getyAxis(), 0, "type"));
        assertEquals(List.of("a", "b"), at(option.getyAxis(), 0, "data"));
        assertEquals("value", at(option.getxAxis(), 0, "type"));
        assertEquals("bar", at(option.getSeries(), 0, "type"));
    }

    @Test
    void scatterWithOneAndTwoPoints() {
        String values = "values: [{name: 'v', title: 'V'}, {name: 'w', title: 'W'}]}]";
        // With one point there is a single series named by the point's title, and each row becomes
        // [v, w, d], measures before the category.
        Option option = option("showType: 'scatter', " + ROWS
                + "chartBaseSeries: [{points: [{name: 'd', title: 'D'}], " + values);
        assertEquals(1, size(option.getSeries()));
        assertEquals("D", at(option.getSeries(), 0, "name"));
        assertEquals(List.of(3.0, 4.0, "a"), at(option.getSeries(), 0, "data", 0));
        assertEquals(1, option.getDimensionSize());

        // With two points, the first point g splits rows into series, so series x holds rows a and
        // c and its second item is [5, 6, "c"].
        option = option("showType: 'scatter', datas: [{g: 'x', d: 'a', v: 1, w: 2}, {g: 'y', d: 'b', v: 3, w: 4},"
                + " {g: 'x', d: 'c', v: 5, w: 6}], chartBaseSeries: [{points: [{name: 'g', title: 'G'},"
                + " {name: 'd', title: 'D'}], " + values);
        assertEquals(2, size(option.getSeries()));
        assertEquals("x", at(option.getSeries(), 0, "name"));
        assertEquals(List.of(5.0, 6.0, "c"), at(option.getSeries(), 0, "data", 1));
        assertEquals(2, option.getDimensionSize());
        // Three schema entries here, and the entry at index 2 is the D point.
        assertEquals(3, size(option.getSchema()));
        assertEquals("D", at(option.getSchema(), 2, "name"));

        // With no points, rows carry only the two measures.
        option = option("showType: 'scatter', " + ROWS + "chartBaseSeries: [{points: [], " + values);
        assertEquals(List.of(3.0, 4.0), at(option.getSeries(), 0, "data", 0));
    }

    @Test
    void bubbleSizeIsThirdInRowsAndSchema() {
        // In a bubble chart the third value s is the bubble size: it sits at index 2 of each row
        // and of the schema.
        Option option = option("showType: 'bubble', datas: [{d: 'a', v: 1, w: 2, s: 10}],"
                + " chartBaseSeries: [{points: [{name: 'd', title: 'D'}],"
                + " values: [{name: 'v', title: 'V'}, {name: 'w', title: 'W'}, {name: 's', title: 'S'}]}]");
        assertEquals(List.of(1.0, 2.0, 10.0, "a"), at(option.getSeries(), 0, "data", 0));
        assertEquals("S", at(option.getSchema(), 2, "name"));
        assertEquals(2, at(option.getSchema(), 2, "index"));

        // Values without titles and an empty point list still give rows of the three measures.
        option = option("showType: 'bubble', datas: [{v: 1, w: 2, s: 10}], chartBaseSeries: [{points: [],"
                + " values: [{name: 'v'}, {name: 'w'}, {name: 's'}]}]");
        assertEquals(List.of(1.0, 2.0, 10.0), at(option.getSeries(), 0, "data", 0));
    }
}
