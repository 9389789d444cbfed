/*
 * Builds a pie chart from query rows, using only the first point as the slice name and the first
 * value as the slice size. getChart unpacks the series and getPie folds rows with the same name
 * into one slice by summing their numbers. getPie also attaches dimension and measurement metadata
 * to each slice, then wraps all slices in one series formatted by the first value.
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartBaseSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartDataMetric;
import drarenor.chartsdk.beans.sdk.chart.ChartFormat;
import drarenor.chartsdk.beans.sdk.chart.ChartPieData;
import drarenor.chartsdk.beans.sdk.chart.ChartPieSeries;
import drarenor.chartsdk.beans.sdk.chart.Point;
import drarenor.chartsdk.beans.sdk.chart.Value;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.icepear.echarts.Chart;
import org.icepear.echarts.Pie;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ChartPie extends ChartGraphBase {

    private static final Logger log = LoggerFactory.getLogger(ChartPie.class);

    public static Chart getChart(ChartBase chartBase, ChartBaseSeries chartBaseSeries) {
        List<Point> points = chartBaseSeries.getPoints();
        List<Value> values = chartBaseSeries.getValues();
        return getPie(chartBase, points, values);
    }

    private static Pie getPie(ChartBase chartBase, List<Point> points, List<Value> values) {
        Pie pieChart = new Pie();
        Point point = new Point();
        if (CollectionUtils.isNotEmpty(points)){
            point = points.get(0);
        }
        Value value = new Value();
        if (CollectionUtils.isNotEmpty(values)){
            value = values.get(0);
        }
        // Both lists must be non-empty for a series to be added. Otherwise the returned Pie has no
        // series, and the placeholder Point and Value built above are never read.
        if (CollectionUtils.isNotEmpty(points) && CollectionUtils.isNotEmpty(values)) {
            // Keyed by the raw name object, so rows are grouped by equals on that object. HashMap
            // gives no ordering guarantee, so slice order need not match row order.
            Map<Object, ChartPieData> valuesSeries = new HashMap<>();
            for (Map<String, Object> data : chartBase.getDatas()) {
                Object showName = data.get(point.getName());
                Object showValue = data.get(value.getName());
                ChartPieData chartPieData = new ChartPieData();
                Double doubleValue = null;
                // The value is parsed through its string form, so plain numbers and numeric
                // strings both work. A null value or non-numeric text throws, is logged, and falls
                // back to the Integer itself or 0.
                try{
                    BigDecimal bigDecimalValue = new BigDecimal(showValue.toString());
                   doubleValue = bigDecimalValue.doubleValue();
                }catch(Exception e){
                    log.info("结果："+showValue+"，无法强转为Double");
                    Integer integerValue = showValue instanceof Integer ? (Integer) showValue : 0;
                    doubleValue = integerValue.doubleValue();
                }

                // A row whose name was already seen adds to the running total. Rows (A, 2), (A,
                // 3), (B, 1) leave A = 5.0 and B = 1.0.
                if (valuesSeries.containsKey(showName)) {
                    ChartPieData sumData = valuesSeries.get(showName);
                    double currentSum = sumData.getValue();
                    chartPieData.setValue(currentSum + doubleValue);
                } else {
                    chartPieData.setValue(doubleValue);
                }
                // The metadata is rebuilt on every row and the new object replaces the old entry.
                // The stored measurement therefore reflects the running sum, not just the last
                // row.
                chartPieData.setDimensionData(Arrays.asList(new ChartDataMetric(point.getTitle(), point.getName(), "", showName)));
                chartPieData.setMeasurementData(Arrays.asList(new ChartDataMetric(value.getTitle(), value.getName(), "", ChartDataUtils.getChartData(chartPieData.getValue()))));

                valuesSeries.put(showName, chartPieData);
            }

            // Each slice becomes a plain map with name, value, dimensionData and measurementData
            // keys, plus cube when the chart has one.
            List<Map<String, Object>> valuesSeriesList = valuesSeries.entrySet().stream().map(x -> {
                Map<String, Object> series = new HashMap<>();
                series.put("name", x.getKey());
                ChartPieData chartPieData = x.getValue();
                series.put("value", chartPieData.getValue());
                series.put("dimensionData", chartPieData.getDimensionData());
                series.put("measurementData", chartPieData.getMeasurementData());
                if (chartBase.getCube() != null) {
                    series.put("cube",chartBase.getCube());
                }

                return series;
            }).collect(Collectors.toList());

            // One format applies to the whole pie, and it is taken from the first value.
            ChartFormat chartFormat = new ChartFormat();
            chartFormat.setDecimal(value.getDecimal());
            chartFormat.setPercent(value.getPercent());
            chartFormat.setDecimalRule(value.getDecimalRule());
            chartFormat.setUnit(value.getUnit());
            ChartPieSeries pieSeries = new ChartPieSeries();
            pieSeries.setFormat(chartFormat);
            pieSeries.setData(valuesSeriesList);
            // 扩展字段
            pieSeries.setExtendInfo(value.getExtendInfo());
            pieChart.addSeries(pieSeries);
        }
        return pieChart;
    }
}
