/*
 * Builds an ECharts line chart from one chart series. getChart turns each point into category
 * labels taken from every row, and each value into a ChartValue holding its analysis data and
 * display settings. getLine then adds one category x axis per point, one line series per value,
 * optional mark lines and a single value y axis.
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartBaseSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartFormat;
import drarenor.chartsdk.beans.sdk.chart.ChartLegend;
import drarenor.chartsdk.beans.sdk.chart.ChartLineSeries;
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
import org.icepear.echarts.Chart;
import org.icepear.echarts.Line;
import org.icepear.echarts.components.legend.Legend;
import org.icepear.echarts.components.marker.MarkLine;
import org.icepear.echarts.components.marker.MarkLine1DDataItem;
import org.icepear.echarts.components.title.Title;
import org.icepear.echarts.origin.component.marker.MarkLineDataItemOption;
import org.springframework.stereotype.Component;

/**
 * 创建单位ECharts折线图
 */
@Component
public class ChartLine extends ChartGraphBase {

    public static Chart getChart(ChartBase chartBase, ChartBaseSeries chartBaseSeries) {
        List<Point> points = chartBaseSeries.getPoints();

        List<Value> values = chartBaseSeries.getValues();

        ChartLegend legend = getLegend();
        // These titles also name the series. getLine pairs legendList and valueNameList by index,
        // which holds because both come from the same values list in the same order.
        List<String> legendList = chartBaseSeries.getValues().stream()
            .map(Value::getTitle)
            .collect(Collectors.toList());
        String[] legendArray = legendList.toArray(new String[legendList.size()]);
        legend.setData(legendArray);

        List<List<String>> pointNameList = new ArrayList<>();
        for (Point pointField : points) {
            List<String> names = new ArrayList<>();
            // Missing or null cells become the label "null". Row order and duplicates are kept,
            // giving one label per data row.
            for (Map<String, Object> map : chartBase.getDatas()) {
                String date = String.valueOf(map.get(pointField.getName()));
                names.add(date);
            }
            pointNameList.add(names);
        }


        List<ChartValue> valueNameList = new ArrayList<>();
        for (Value valueField : values) {
            ChartValue chartValue = new ChartValue();
            // points.get(0) needs at least one point; with none it throws
            // IndexOutOfBoundsException. The setters run after fillAnalysis, so the fields they
            // set come from valueField whatever fillAnalysis assigned to them.
            ChartAttributes.fillAnalysis(chartBase, valueField, chartValue, points.get(0));
            chartValue.setDecimal(valueField.getDecimal());
            chartValue.setPercent(valueField.getPercent());
            chartValue.setDecimalRule(valueField.getDecimalRule());
            chartValue.setUnit(valueField.getUnit());
            chartValue.setMarkLine(valueField.getMarkLine());
            chartValue.setExtendInfo(valueField.getExtendInfo());
            valueNameList.add(chartValue);
        }
        return getLine(legend, null, null, pointNameList, valueNameList, legendList);
    }

    private static Line getLine(Legend legend, Title title, ChartTooltip tooltip, List<List<String>> pointNameList,
                         List<ChartValue> valueNameList, List<String> legendList) {
        Line lineChart = new Line().setLegend(legend);
        //  根据自定义字段进行格式化处理
        ChartFormat format = new ChartFormat();
        // Two points give two category x axes, each listing that point's value for every row.
        for (int i = 0; i < pointNameList.size(); i++) {
            lineChart.addXAxis(pointNameList.get(i).toArray(new String[pointNameList.get(i).size()]));
        }
        for (int i = 0; i < valueNameList.size(); i++) {
            ChartValue chartValue = valueNameList.get(i);
            format = new ChartFormat();
            ChartLineSeries lineSeries = new ChartLineSeries();
            lineSeries.setName(legendList.get(i));
            lineSeries.setData(chartValue.getValues());

            format.setDecimal(chartValue.getDecimal());
            format.setPercent(chartValue.getPercent());
            format.setDecimalRule(chartValue.getDecimalRule());
            format.setUnit(chartValue.getUnit());
            lineSeries.setFormat(format);
            lineSeries.setExtendInfo(chartValue.getExtendInfo());
            //  设置标记线
            if (CollectionUtils.isNotEmpty(chartValue.getMarkLine())) {
                // Each mark-line string becomes the type of a one-dimensional item read by
                // ECharts. For example, [max, average] draws two mark lines on this series.
                MarkLine markLine = new MarkLine();
                List<MarkLine1DDataItem> markLine1DDataItemList = new ArrayList<>();
                chartValue.getMarkLine().stream().forEach(x -> {
                    MarkLine1DDataItem markLine1DDataItem = new MarkLine1DDataItem();
                    markLine1DDataItem.setType(x);
                    markLine1DDataItemList.add(markLine1DDataItem);
                });
                markLine.setData(markLine1DDataItemList.toArray(new MarkLineDataItemOption[markLine1DDataItemList.size()]));
                lineSeries.setMarkLine(markLine);
            }
            lineChart.addSeries(lineSeries);
        }
        // format was replaced for each series, so the single y axis uses the last value's format.
        // With no values, it gets an empty ChartFormat.
        ChartValueAxis yAxis = new ChartValueAxis();
        yAxis.setFormat(format);
        lineChart.addYAxis(yAxis);
        return lineChart;
    }
}
