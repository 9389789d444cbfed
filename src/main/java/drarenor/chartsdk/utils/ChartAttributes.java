/*
 * Turns chart rows into per-row value maps and sorts time-axis labels. fillAnalysis walks
 * chartBase.getDatas() and, for each row, builds a map holding the value, a dimensionData list, a
 * measurementData list and, if present, the cube. It uses getDataMetric to read configured
 * dimension or measurement fields from the row. sortFiled orders label strings only when a sort
 * direction is given and isTime is true.
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartDataMetric;
import drarenor.chartsdk.beans.sdk.chart.ChartValue;
import drarenor.chartsdk.beans.sdk.chart.Point;
import drarenor.chartsdk.beans.sdk.chart.Value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class ChartAttributes
{
	/**
	 * The list is checked in order by sortFiled, and the first suffix that matches wins, so the
	 * two-character quarter suffix comes before its one-character form.
	 */
	private static final List<String> GRAIN_NAME = Arrays.asList("年", "月", "日", "周", "季度", "週", "季");

	public static void fillAnalysis(ChartBase chartBase, Value value, ChartValue chartValue, Point point)
	{
		List<Map<String, Object>> valueMap = new ArrayList<>();
		for (Map<String, Object> dataMap : chartBase.getDatas())
		{
			Map<String, Object> newValueMap = new HashMap<>();
			newValueMap.put("value", ChartDataUtils.getChartData(dataMap.get(value.getName())));

			// 将维度转成dimensionData设置取值结构
			List<ChartDataMetric> dimensionData = new ArrayList<>();
			List<ChartDataMetric> measurementData = new ArrayList<>();

            // The point's dimension always comes first in dimensionData, ahead of any extra
            // dimensions.
            ChartDataMetric dataMetric = new ChartDataMetric(point.getTitle(), point.getName(),
					point.getName(), dataMap.get(point.getName()));

			dimensionData.add(dataMetric);

			if (CollectionUtils.isNotEmpty(value.getDimensionValue()))
			{
				dimensionData.addAll(getDataMetric(value.getDimensionValue(), dataMap));
			}

			if (CollectionUtils.isNotEmpty(value.getMeasurementValue()))
			{
				measurementData = getDataMetric(value.getMeasurementValue(), dataMap);
			}
			else
			{
				// With no measurements configured, the value itself becomes the single
				// measurement.
				measurementData.add(new ChartDataMetric(value.getTitle(), value.getName(),
						value.getOriginalName(), dataMap.get(value.getName())));
			}

			newValueMap.put("dimensionData", dimensionData);
			newValueMap.put("measurementData", measurementData);
			if (chartBase.getCube() != null)
			{
				newValueMap.put("cube", chartBase.getCube());
			}
			valueMap.add(newValueMap);
		}
		// This replaces any existing values, and an empty getDatas gives an empty list.
		chartValue.setValues(valueMap);
	}

	private static List<ChartDataMetric> getDataMetric(List<Value> value, Map<String, Object> dataMap)
	{
		List<ChartDataMetric> dataMetric = new ArrayList<>();
		value.forEach(dimensionValue -> {
			// Builds one metric per Value in list order, each read from the row by getName.
			dataMetric.add(new ChartDataMetric(dimensionValue.getTitle(), dimensionValue.getOriginalName(),
					dimensionValue.getName(), dataMap.get(dimensionValue.getName())));
		});
		return dataMetric;
	}

	public static List<String> sortFiled(List<String> data, String sort, Boolean isTime)
	{
		if (CollectionUtils.isEmpty(data))
		{
			return data;
		}
		if (StringUtils.isEmpty(sort))
		{
			return data;
		}
		if (!BooleanUtils.isTrue(isTime))
		{
			return data;
		}
		// Only the first element decides the grain, and replace strips that suffix from every
		// element wherever it occurs.
		String sortData = data.get(0);
		String grain = "";
		for (String s : GRAIN_NAME)
		{
			if (sortData.endsWith(s))
			{
				grain = s;
				data = data.stream().map(s1 -> s1.replace(s, "")).collect(Collectors.toList());
				break;
			}
		}
		// Any sort other than "desc" sorts ascending, and order is by string, so with suffix S,
		// ["3S","12S","1S"] becomes ["1S","12S","3S"].
		if (sort.equals("desc"))
		{
			data.sort(Comparator.reverseOrder());
		}
		else
		{
			data.sort(Comparator.naturalOrder());
		}
		if (StringUtils.isNotEmpty(grain))
		{
			String finalGrain = grain;
			data = data.stream().map(s1 -> s1 + finalGrain).collect(Collectors.toList());
		}
		return data;
	}
}
