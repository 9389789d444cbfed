/*
 * Turns one chart series into a bubble chart. getChart takes the first point as the grouping
 * dimension and the first point with a different name as an extra column. It reads the first two
 * values as x and y and an optional third as a per-point value, then splits the rows into groups.
 * getBubble makes one scatter series per group, whose rows hold x, y, the third value and, when
 * present, the extra point in columns 0 to 3. A schema list names those columns by index and
 * format, and the legend lists the groups.
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.Bubble;
import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartBaseSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartFormat;
import drarenor.chartsdk.beans.sdk.chart.ChartLegend;
import drarenor.chartsdk.beans.sdk.chart.ChartMultiValue;
import drarenor.chartsdk.beans.sdk.chart.ChartScatterSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartValue;
import drarenor.chartsdk.beans.sdk.chart.ChartValueAxis;
import drarenor.chartsdk.beans.sdk.chart.Point;
import drarenor.chartsdk.beans.sdk.chart.Value;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.icepear.echarts.Chart;
import org.icepear.echarts.components.legend.Legend;

/**
 * 创建单位ECharts气泡图
 */
public class ChartBubble extends ChartGraphBase {

    public static Chart getChart(ChartBase chartBase, ChartBaseSeries chartBaseSeries) {
        List<Point> points = chartBaseSeries.getPoints();
        Point mainPoint = new Point();
        Point otherPoint = null;
        // otherPoint is the first point whose name differs from the main point's name. With points
        // named [date, date, region] it is region. When every name matches, it stays null and the
        // chart keeps one dimension.
        if (points.size() > 0) {
            mainPoint = points.get(0);
            // 使用lamda表达式来进行数据过滤
            Point finalMainPoint = mainPoint;
            otherPoint = points.stream()
                    .filter(point -> !point.getName().equals(finalMainPoint.getName()))
                    .findFirst()
                    .orElse(null);
        }
        // points 1 is 二维 2 is 三维
        Integer dimensionSize = 1;
        if (otherPoint != null) {
            dimensionSize = 2;
        }
        ChartValue xValue = new ChartValue();
        ChartValue yValue = new ChartValue();
        ChartValue pointValue = new ChartValue();
        // The x and y descriptors are filled only when at least two values exist. With a single
        // value, both stay as freshly constructed ChartValue objects.
        if (chartBaseSeries.getValues().size() > 1) {
            Value value1 = chartBaseSeries.getValues().get(0);
            xValue.setDecimal(value1.getDecimal());
            xValue.setPercent(value1.getPercent());
            xValue.setDecimalRule(value1.getDecimalRule());
            xValue.setUnit(value1.getUnit());
            xValue.setMarkLine(value1.getMarkLine());
            xValue.setExtendInfo(value1.getExtendInfo());
            xValue.setTitle(value1.getTitle());
            xValue.setName(value1.getName());

            Value value2 = chartBaseSeries.getValues().get(1);
            yValue.setDecimal(value2.getDecimal());
            yValue.setPercent(value2.getPercent());
            yValue.setDecimalRule(value2.getDecimalRule());
            yValue.setUnit(value2.getUnit());
            yValue.setMarkLine(value2.getMarkLine());
            yValue.setExtendInfo(value2.getExtendInfo());
            yValue.setTitle(value2.getTitle());
            yValue.setName(value2.getName());
        }
        // The third value, if any, supplies column 2 of every row. Without it, pointValue is still
        // a non-null fresh object.
        if (chartBaseSeries.getValues().size() > 2) {
            Value value = chartBaseSeries.getValues().get(2);
            pointValue.setDecimal(value.getDecimal());
            pointValue.setPercent(value.getPercent());
            pointValue.setDecimalRule(value.getDecimalRule());
            pointValue.setUnit(value.getUnit());
            pointValue.setMarkLine(value.getMarkLine());
            pointValue.setExtendInfo(value.getExtendInfo());
            pointValue.setTitle(value.getTitle());
            pointValue.setName(value.getName());
        }
        ChartLegend legend = getLegend();
        // Reads the main point's column from every row as text. A missing or null cell becomes the
        // string "null", which then counts as its own category.
        List<String> data = ChartDataQuery.getChartData(chartBase, mainPoint.getName());
        // 去重
        data = data.stream().distinct().collect(Collectors.toList());

        // The distinct categories are reordered by the point's sort setting and time flag. This
        // order drives both the legend and the group order below.
        data = ChartAttributes.sortFiled(data, mainPoint.getSort(), mainPoint.getIsTime());
        List<ChartMultiValue> chartMultiValues = new ArrayList<>();
        Map<String, List<Map<String, Object>>> groupMap = new HashMap<>();
        // With more than one point, each distinct main-point value becomes its own group and
        // legend entry. With one or zero points, all rows form a single group keyed by the main
        // point's title.
        if (points.size() > 1) {
            String[] legendArray = data.toArray(new String[data.size()]);
            legend.setData(legendArray);
            Point finalPoint = mainPoint;
            List<String> finalData = data;
            // 按照data的顺序进行分组
            groupMap = chartBase.getDatas().stream()
                .collect(Collectors.groupingBy(map -> String.valueOf(map.get(finalPoint.getName())), LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream()
                .sorted(Comparator.comparingInt(e -> {
                    // The stream sort is stable, so keys missing from data keep their first-seen
                    // order at the end. Example: data [B, A] and rows whose main values are A, B,
                    // A give group B:[row2] first, then A:[row1, row3].
                    int index = finalData.indexOf(e.getKey());
                    // 如果不在data中，则放在最后
                    return index == -1 ? Integer.MAX_VALUE : index;
                }))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldVal, newVal) -> oldVal, LinkedHashMap::new));
        } else {
            String[] legendArray = {mainPoint.getTitle()};
            // In this branch, a single point makes otherPoint the main point itself, so each row
            // still gets a fourth column read from the same field. dimensionSize was fixed earlier
            // and stays 1.
            otherPoint = points.isEmpty() ? null : mainPoint;
            legend.setData(legendArray);
            groupMap.put(mainPoint.getTitle(), chartBase.getDatas());
        }
        // The map is empty only when the multi-point branch finds no rows. The chart then gets
        // axes and legend but no series.
        if (MapUtils.isNotEmpty(groupMap)) {
            for (Map.Entry<String, List<Map<String, Object>>> entry : groupMap.entrySet()) {
                // Every group shares the same point and value descriptors; only the title and the
                // row list differ.
                ChartMultiValue chartMultiValue = new ChartMultiValue();
                chartMultiValue.setTitle(entry.getKey());
                chartMultiValue.setValues(entry.getValue());
                chartMultiValue.setMainPoint(mainPoint);
                chartMultiValue.setOtherPoint(otherPoint);
                chartMultiValue.setPointValue(pointValue);
                chartMultiValue.setXValue(xValue);
                chartMultiValue.setYValue(yValue);
                chartMultiValues.add(chartMultiValue);
            }
        }
        return getBubble(legend, chartMultiValues, xValue, yValue, dimensionSize);
    }

    private static Bubble getBubble(Legend legend, List<ChartMultiValue> chartMultiValues, ChartValue xValue, ChartValue yValue, Integer dimensionSize) {
        Bubble bubble = new Bubble();
        bubble.setDimensionSize(dimensionSize);
        bubble.setLegend(legend);
        // Schema entries are appended in column order: x as 0 and y as 1 here, then 2 and 3 after
        // the series loop. So each entry's list position matches its index field.
        List<Map<String, Object>> schemaList = new ArrayList<>();
        bubble.setSchema(schemaList);

        // The x axis is named by the first value's title and formatted with its decimal, percent,
        // rule and unit. The same ChartFormat object also goes into the x schema entry.
        ChartValueAxis axis = new ChartValueAxis();
        // x轴
        if (xValue != null) {
            ChartFormat xFormat = new ChartFormat();
            xFormat.setDecimal(xValue.getDecimal());
            xFormat.setPercent(xValue.getPercent());
            xFormat.setDecimalRule(xValue.getDecimalRule());
            xFormat.setUnit(xValue.getUnit());
            axis.setFormat(xFormat);
            axis.setExtendInfo(xValue.getExtendInfo());
            axis.setName(xValue.getTitle());

            Map<String, Object> xMap = new HashMap<>();
            xMap.put("name", xValue.getTitle());
            xMap.put("index", 0);
            xMap.put("format", xFormat);
            schemaList.add(xMap);
        }
        bubble.addXAxis(axis);

        // y轴
        ChartValueAxis yAxis = new ChartValueAxis();
        if (yValue != null) {
            ChartFormat yFormat = new ChartFormat();
            yFormat.setDecimal(yValue.getDecimal());
            yFormat.setPercent(yValue.getPercent());
            yFormat.setDecimalRule(yValue.getDecimalRule());
            yFormat.setUnit(yValue.getUnit());
            yAxis.setFormat(yFormat);
            yAxis.setExtendInfo(yValue.getExtendInfo());
            yAxis.setName(yValue.getTitle());

            Map<String, Object> yMap = new HashMap<>();
            yMap.put("name", yValue.getTitle());
            yMap.put("index", 1);
            yMap.put("format", yFormat);
            schemaList.add(yMap);
        }
        bubble.addYAxis(yAxis);

        ChartValue pointValue = null;

        Point point = null;
        // 数据处理
        for (int i = 0; i < chartMultiValues.size(); i++) {
            ChartMultiValue chartMultiValue = chartMultiValues.get(i);
            ChartScatterSeries scatterSeries = new ChartScatterSeries();
            scatterSeries.setName(chartMultiValue.getTitle());
            // 维度数目
            int dataIndex = 3;
            scatterSeries.setDimensionSize(dimensionSize);

            if (chartMultiValue.getOtherPoint() != null) {
                dataIndex = 4;
            }
            // Rows are 3 wide (x, y, point value), or 4 wide when the group has an extra point.
            // For example, 5 rows with an extra point give a 5 by 4 array.
            Object[][] datas = new Object[chartMultiValue.getValues().size()][dataIndex];
            List<Map<String, Object>> values = chartMultiValue.getValues();
            for (int j = 0; j < values.size(); j++) {
                Map<String, Object> value = values.get(j);
                // Each cell is looked up by the descriptor's field name, defaulting to null when
                // the row lacks that key, and is then passed through ChartDataUtils.getChartData.
                if (chartMultiValue.getXValue() != null) {
                    datas[j][0] = ChartDataUtils.getChartData(MapUtils.getObject
                        (value, chartMultiValue.getXValue().getName(), null));
                }
                if (chartMultiValue.getYValue() != null) {
                    datas[j][1] = ChartDataUtils.getChartData(MapUtils.getObject
                        (value, chartMultiValue.getYValue().getName(), null));
                }
                if (chartMultiValue.getPointValue() != null) {
                    // pointValue and point are captured inside the row loop, so they end up
                    // holding the last group's descriptors. They stay null when no group has any
                    // row, and the schema entries for columns 2 and 3 are then left out.
                    pointValue = chartMultiValue.getPointValue();
                    datas[j][2] = ChartDataUtils.getChartData(MapUtils.getObject(value, chartMultiValue.getPointValue().getName(), null));
                }
                if (chartMultiValue.getOtherPoint() != null) {
                    point = chartMultiValue.getOtherPoint();
                    datas[j][3] = ChartDataUtils.getChartData(MapUtils.getObject(value, chartMultiValue.getOtherPoint().getName(), null));
                }
            }
            scatterSeries.setData(datas);
            bubble.addSeries(scatterSeries);
        }

        // 处理pointValue
        if (pointValue != null) {
            ChartFormat pointValueFormat = new ChartFormat();
            pointValueFormat.setDecimal(pointValue.getDecimal());
            pointValueFormat.setPercent(pointValue.getPercent());
            pointValueFormat.setDecimalRule(pointValue.getDecimalRule());
            pointValueFormat.setUnit(pointValue.getUnit());

            Map<String, Object> pointMap = new HashMap<>();
            pointMap.put("name", pointValue.getTitle());
            pointMap.put("index", 2);
            pointMap.put("format", pointValueFormat);
            schemaList.add(pointMap);
        }

        // 处理point
        if (point != null) {
            Map<String, Object> pointMap = new HashMap<>();
            pointMap.put("name", point.getTitle());
            pointMap.put("index", 3);
            schemaList.add(pointMap);
        }

        return bubble;
    }
}
