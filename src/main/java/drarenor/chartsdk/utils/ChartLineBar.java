/*
 * Builds a horizontal bar chart from query rows. getChart turns each point field into a list of
 * category labels, and each value field into a ChartValue that carries its numbers and display
 * settings. getLineBar then puts the categories on Y axes and the measures, as bar series, against
 * one value X axis. Series names, series order and legend entries all follow the order of the
 * value list, so the two lists built in getChart must stay index-aligned.
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.ChartBarSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartBaseSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartFormat;
import drarenor.chartsdk.beans.sdk.chart.ChartLegend;
import drarenor.chartsdk.beans.sdk.chart.ChartMarkPoint;
import drarenor.chartsdk.beans.sdk.chart.ChartTooltip;
import drarenor.chartsdk.beans.sdk.chart.ChartValue;
import drarenor.chartsdk.beans.sdk.chart.ChartValueAxis;
import drarenor.chartsdk.beans.sdk.chart.Point;
import drarenor.chartsdk.beans.sdk.chart.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.icepear.echarts.Bar;
import org.icepear.echarts.Chart;
import org.icepear.echarts.components.legend.Legend;
import org.icepear.echarts.components.title.Title;
import org.springframework.stereotype.Component;

@Component
public class ChartLineBar extends ChartGraphBase {

    /**
     * Reads the field definitions from chartBaseSeries and the rows from chartBase.getDatas(). The
     * returned chart has no title or tooltip, because null is passed for both.
     */
    public static Chart getChart(ChartBase chartBase, ChartBaseSeries chartBaseSeries) {
        List<Point> points = chartBaseSeries.getPoints();
        List<Value> values = chartBaseSeries.getValues();
        ChartLegend legend = ChartGraphBase.getLegend();
        // Legend entries are the value titles in list order. The same list later names each series
        // by index, so the value at position i becomes series i with legend label i.
        List<String> legendList = chartBaseSeries.getValues().stream().map(Value::getTitle).collect(Collectors.toList());
        String[] legendArray = legendList.toArray(new String[legendList.size()]);
        legend.setData(legendArray);
        List<List<String>> pointNameList = new ArrayList<>();
        for (Point pointField : points) {
            List<String> names = new ArrayList<>();
            // Builds one label list per point, with one label per row in row order. A missing or
            // null field becomes the text "null" through String.valueOf. For rows [{month: Jan},
            // {month: Feb}] and point month, the list is [Jan, Feb].
            for (Map<String,Object> map : chartBase.getDatas()) {
                String date = String.valueOf(map.get(pointField.getName()));
                names.add(date);
            }
            pointNameList.add(names);
        }
        List<ChartValue> valueNameList = new ArrayList<>();
        for (Value valueField : values) {
            ChartValue chartValue = new ChartValue();
            // Every value is analysed against the first point only, so an empty point list makes
            // points.get(0) throw IndexOutOfBoundsException.
            ChartAttributes.fillAnalysis(chartBase, valueField, chartValue, points.get(0));
            chartValue.setDecimal(valueField.getDecimal());
            chartValue.setPercent(valueField.getPercent());
            chartValue.setDecimalRule(valueField.getDecimalRule());
            chartValue.setUnit(valueField.getUnit());
            chartValue.setPointName(valueField.getPointName());
            //扩展字段
            chartValue.setExtendInfo(valueField.getExtendInfo());
            // The cube is copied only when the chart has one; otherwise it is left unset on the
            // ChartValue.
            if (chartBase.getCube() != null) {
                chartValue.setCube(chartBase.getCube());
            }
            valueNameList.add(chartValue);
        }
        return getLineBar(legend, null, null, pointNameList, valueNameList, legendList, chartBase);
    }

    private static Bar getLineBar(Legend legend, Title title, ChartTooltip tooltip, List<List<String>> pointNameList, List<ChartValue> valueNameList, List<String> legendList, ChartBase chartBase) {
        Bar barChart = new Bar().setLegend(legend);
        ChartFormat format = new ChartFormat();
        // Each point becomes its own category axis on Y, so two points give two Y axes, added in
        // point order.
        for (int i=0; i<pointNameList.size(); i++) {
            barChart.addYAxis(pointNameList.get(i).toArray(new String[pointNameList.get(i).size()]));
        }
        for (int i=0; i<valueNameList.size(); i++) {
            ChartValue chartValue = valueNameList.get(i);
            // A fresh format per series keeps one series' settings out of the next. The variable
            // still holds the last one after the loop ends.
            format = new ChartFormat();
            ChartBarSeries barSeries = new ChartBarSeries();
            barSeries.setName(legendList.get(i));
            barSeries.setData(chartValue.getValues());
            format.setDecimal(chartValue.getDecimal());
            format.setPercent(chartValue.getPercent());
            format.setDecimalRule(chartValue.getDecimalRule());
            format.setUnit(chartValue.getUnit());
            barSeries.setFormat(format);

            barSeries.setExtendInfo(chartValue.getExtendInfo());
            // Mark points are attached only when the value has a point-name config with at least
            // one point value. A null config or an empty list leaves the series without markers.
            if (chartValue.getPointName() != null && CollectionUtils.isNotEmpty(chartValue.getPointName().getPointValues())) {
                ChartMarkPoint markPointOption = new ChartMarkPoint();
                markPointOption.setFormat(chartValue.getPointName().getFormat());
                markPointOption.setData(chartValue.getPointName().getPointValues().toArray());
                barSeries.setMarkPoint(markPointOption);
            }
            barChart.addSeries(barSeries);
        }
        // The single value axis takes the format of the last series, or the empty initial format
        // when there are no values. With mixed units, only the last measure's unit reaches the
        // axis.
        ChartValueAxis xAxis = new ChartValueAxis();
        xAxis.setFormat(format);
        barChart.addXAxis(xAxis);
        return barChart;
    }
}
