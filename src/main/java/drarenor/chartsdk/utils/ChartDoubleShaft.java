/*
 * Builds a multi-axis ECharts option in which each chart series gets its own value axis.
 * buildChartValue walks the series in order, appending every value title to the legend and adding
 * one value axis per series. It emits line or bar series bound to that axis by index, and takes
 * the category data from the first series that has points. getChart wraps each category list in an
 * axis, putting category axes on x and value axes on y, or the reverse when the source chart type
 * is 7.
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.ChartBarSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartBaseSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartCategoryAxis;
import drarenor.chartsdk.beans.sdk.chart.ChartFormat;
import drarenor.chartsdk.beans.sdk.chart.ChartLegend;
import drarenor.chartsdk.beans.sdk.chart.ChartLineSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartTooltip;
import drarenor.chartsdk.beans.sdk.chart.ChartValue;
import drarenor.chartsdk.beans.sdk.chart.Point;
import drarenor.chartsdk.beans.sdk.chart.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.icepear.echarts.Option;
import org.icepear.echarts.components.coord.cartesian.CategoryAxis;
import org.icepear.echarts.origin.util.SeriesOption;
import org.springframework.stereotype.Component;

@Component
public class ChartDoubleShaft extends ChartGraphBase {

    /**
     * 方法作用描述：创建结构化ECharts图形
     */
    public static Option getChart(ChartBase chartBase) {

        Option doubleShaft = new Option();
        ChartLegend legend =  getLegend();
        List<String> legendList = new ArrayList<>();
        // x轴
        List<CategoryAxis> axisList = new ArrayList<>();
        // x轴分类数据
        List<List<String>> xAxis = new ArrayList<>() ;
        // 数值轴
        List<CategoryAxis> yAxisList = new ArrayList<>();
        List<SeriesOption> series = new ArrayList<>();
        doubleShaft.setSeries(series.toArray(new SeriesOption[series.size()]));
        // value值
        buildChartValue(chartBase, legendList, null, yAxisList, xAxis, series, null);
        // buildChartValue has already filled legendList, yAxisList, xAxis and series in place.
        // Here each category list becomes one axis, so a first series with two points yields two
        // category axes.
        for (int i = 0; i < xAxis.size(); i++) {
            CategoryAxis axis = new CategoryAxis();
            axis.setData(xAxis.get(i).toArray(new String[xAxis.get(i).size()]));
            axisList.add(axis);
        }
        // 类型7时xy需要对调
        if (chartBase.getSourceChartType() == 7){
            // The line and bar series set xAxisIndex under type 7 to match this swap.
            doubleShaft.setYAxis(axisList.toArray(new CategoryAxis[axisList.size()]));
            doubleShaft.setXAxis(yAxisList.toArray(new CategoryAxis[yAxisList.size()]));
        }else {
            doubleShaft.setYAxis(yAxisList);
            doubleShaft.setXAxis(axisList.toArray(new CategoryAxis[axisList.size()]));
        }
        doubleShaft.setSeries(series.toArray(new SeriesOption[series.size()]));
        String[] legendArray = legendList.toArray(new String[legendList.size()]);
        legend.setData(legendArray);
        doubleShaft.setLegend(legend);
        return doubleShaft;
    }

    /**
     * 方法作用描述：构建双轴的value值
     */
    private static void buildChartValue(ChartBase chartBase, List<String> legendList, List<String> legendDescriptionList,
                                 List<CategoryAxis> yAxisList, List<List<String>> xAxis,List<SeriesOption> series,ChartTooltip tooltip) {
        // Series index i is also the index of the value axis created for it, because exactly one
        // axis is appended per pass, in order. Every line or bar series from this pass points at
        // that index.
        for (int i = 0; i < chartBase.getChartBaseSeries().size(); i++) {
            ChartBaseSeries chartBaseSeries = chartBase.getChartBaseSeries().get(i);
            List<Point> points = chartBaseSeries.getPoints();

            List<Value> values = chartBaseSeries.getValues();
            List<String> measureTitle = chartBaseSeries.getValues().stream()
                .map(Value::getTitle)
                .collect(Collectors.toList());

            // Every value title enters the legend, even when its type matches neither switch case
            // and no series is drawn for it.
            legendList.addAll(measureTitle);
            // 每个series对应一个数值轴
            ChartCategoryAxis yAxis = new ChartCategoryAxis();
            yAxis.setType("value");
            yAxisList.add(yAxis);
            //表示X轴有几组数据
            List<List<String>> pointNameList = new ArrayList<>();
            for (Point pointField:points) {
                List<String> names = new ArrayList<>();
                for (Map<String,Object> map:chartBase.getDatas()) {
                    String date = String.valueOf(map.get(pointField.getName()));
                    names.add(date);
                }
                pointNameList.add(names);
            }
            // Only the first series that yields point lists sets the categories; later series'
            // point columns are read but discarded. Example: series 0 with [date] and series 1
            // with [date, region] give one category list, taken from series 0.
            if (CollectionUtils.isEmpty(xAxis)){
                xAxis.addAll(pointNameList);
            }

            List<ChartValue> valueNameList = new ArrayList<>();
            for (Value valueField:values) {
                ChartValue chartValue = new ChartValue();
                chartValue.setType(valueField.getType());
                chartValue.setTitle(valueField.getTitle());
                chartValue.setPercent(valueField.getPercent());
                chartValue.setDecimal(valueField.getDecimal());
                chartValue.setDecimalRule(valueField.getDecimalRule());
                chartValue.setUnit(valueField.getUnit());
                chartValue.setExtendInfo(valueField.getExtendInfo());

                // points.get(0) requires every series to have at least one point; otherwise it
                // throws IndexOutOfBoundsException. None of the setters here assign the data read
                // later through getValues, so the series data depends on fillAnalysis.
                ChartAttributes.fillAnalysis(chartBase,valueField,chartValue,points.get(0));

                if (chartBase.getCube() != null) {
                    chartValue.setCube(chartBase.getCube());
                }
                valueNameList.add(chartValue);
            }
            // chartFormat is replaced for each value, so after the loop it holds the last value's
            // format, which this series' value axis then receives. A series with no values leaves
            // its axis an empty ChartFormat.
            ChartFormat chartFormat = new ChartFormat();
            for (ChartValue nameValue:valueNameList) {
                chartFormat = new ChartFormat();
                chartFormat.setPercent(nameValue.getPercent());
                chartFormat.setDecimal(nameValue.getDecimal());
                chartFormat.setDecimalRule(nameValue.getDecimalRule());
                chartFormat.setUnit(nameValue.getUnit());
                //  数据内容
                switch (nameValue.getType()) {
                    // The type string must match exactly. line gives a line series, bar and
                    // line-bar give a bar series, and anything else adds nothing. A null type
                    // throws NullPointerException from the string switch.
                    case "line":
                        ChartLineSeries lineSeries = new ChartLineSeries();
                        lineSeries.setName(nameValue.getTitle());
                        // Type 7 swaps the axes in getChart, so the value axis index is set on x
                        // in that case.
                        if (chartBase.getSourceChartType() == 7){
                            lineSeries.setXAxisIndex(i);
                        }else {
                            lineSeries.setYAxisIndex(i);
                        }
                        lineSeries.setData(nameValue.getValues());

                        lineSeries.setFormat(chartFormat);
                        // 配置项
                        lineSeries.setExtendInfo(nameValue.getExtendInfo());
                        series.add(lineSeries);
                        break;
                    case "bar":
                    case "line-bar":
                        ChartBarSeries barSeries = new ChartBarSeries();
                        barSeries.setName(nameValue.getTitle());
                        if (chartBase.getSourceChartType() == 7){
                            barSeries.setXAxisIndex(i);
                        }else {
                            barSeries.setYAxisIndex(i);
                        }
                        barSeries.setData(nameValue.getValues()); //设置数据
                        barSeries.setFormat(chartFormat);
                        barSeries.setExtendInfo(nameValue.getExtendInfo());
                        series.add(barSeries);
                        break;
                }
            }
            yAxis.setFormat(chartFormat);
        }
    }
}
