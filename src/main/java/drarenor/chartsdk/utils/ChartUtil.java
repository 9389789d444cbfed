/*
 * Converts a chart definition into an Option object. getOption picks a builder by showType,
 * renders the built ECharts chart to JSON with the library's Engine, and parses that JSON back
 * into an Option with Gson. For scatter and bubble charts, it also adds the schema and dimension
 * count read from the built chart object.
 */
package drarenor.chartsdk.utils;

import com.google.gson.Gson;

import drarenor.chartsdk.beans.sdk.chart.Bubble;
import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartBaseSeries;
import drarenor.chartsdk.beans.sdk.chart.DefineScatter;
import drarenor.chartsdk.beans.sdk.chart.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.icepear.echarts.Chart;
import org.icepear.echarts.render.Engine;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class ChartUtil {

    private static final Logger log = LoggerFactory.getLogger(ChartUtil.class);

    public static Option getOption(ChartBase chartBase) {
        // A null definition, or one without series, yields null rather than an empty Option.
        if(Objects.isNull(chartBase)){
            return  null;
        }
        if(CollectionUtils.isEmpty(chartBase.getChartBaseSeries())){
            return  null;
        }
        String jsonStr = "";
        List<Map<String, Object>> schema = new ArrayList<>();
        Integer dimensionSize = 0;
        // showType must be non-null, because switching on a null String throws
        // NullPointerException. Every case except mixed uses only the first series.
        switch (chartBase.getShowType()) {
            // 折线图
            case "line":
                Engine engine = new Engine();
                jsonStr = engine.renderJsonOption(ChartLine.getChart(chartBase, chartBase.getChartBaseSeries().get(0)));
                break;
            // 柱形图
            case "bar":
                Engine engineBar = new Engine();
                jsonStr = engineBar.renderJsonOption(ChartBar.getChart(chartBase, chartBase.getChartBaseSeries().get(0)));
                break;
            // 饼状图
            case "pie":
                Engine enginePie = new Engine();
                jsonStr = enginePie.renderJsonOption(ChartPie.getChart(chartBase, chartBase.getChartBaseSeries().get(0)));
                break;
            // 双轴图
            case "mixed":
                Engine engineMix = new Engine();
                jsonStr = engineMix.renderJsonOption(ChartDoubleShaft.getChart(chartBase));
                break;
            case "line-bar":
                Engine engineLineBar = new Engine();
                jsonStr = engineLineBar.renderJsonOption(ChartLineBar.getChart(chartBase, chartBase.getChartBaseSeries().get(0)));
                break;
            // The chart is built once here to read schema and dimensionSize, then built again from
            // the same inputs for rendering. The cast holds because getScatter returns a
            // DefineScatter.
            case "scatter":
                Engine engineScatter = new Engine();
                //添加属于scatter独有的属性
                Chart scatterChart = ChartScatter.getChart(chartBase,
                        chartBase.getChartBaseSeries().get(0));
                DefineScatter scatter = (DefineScatter) scatterChart;
                schema = scatter.getSchema();
                dimensionSize = scatter.getDimensionSize();

                jsonStr = engineScatter.renderJsonOption(ChartScatter.getChart(chartBase,
                    chartBase.getChartBaseSeries().get(0)));
                break;
            case "bubble":
                Engine engineBubble = new Engine();
                //添加属于bubble独有的属性
                Chart bubbleChart = ChartBubble.getChart(chartBase,
                        chartBase.getChartBaseSeries().get(0));
                // The cast needs ChartBubble to return a Bubble, or it throws ClassCastException.
                // The same instance is both read and rendered.
                Bubble bubble = (Bubble) bubbleChart;
                schema = bubble.getSchema();
                dimensionSize = bubble.getDimensionSize();
                jsonStr = engineBubble.renderJsonOption(bubbleChart);
                break;
            // An unknown type leaves jsonStr empty.
            default:
        }

        // Gson returns null for an empty string, so the copy below is guarded. An unknown type
        // therefore returns an empty Option, not null.
        Option option = new Gson().fromJson(jsonStr, Option.class);
        Option result = new Option();
        if(StringUtils.isNotEmpty(jsonStr)){
            // Copies readable properties onto the fresh Option, matching them by name.
            BeanUtils.copyProperties(option, result);
        }
        //添加属于scatter和bubble独有的schema和dimensionSize
        switch (chartBase.getShowType()) {
            case "scatter":
            case "bubble":
                // Schema and dimensionSize are set only when the builder produced a non-empty
                // schema. For scatter, that list always holds at least the X and Y entries.
                if(CollectionUtils.isNotEmpty(schema)){
                    result.setSchema(schema);
                    result.setDimensionSize(dimensionSize);
                }
                break;
            default:
        }
        return  result;
    }
}
