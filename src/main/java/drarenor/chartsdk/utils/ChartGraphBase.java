/*
 * Shared static helpers for chart builders: a left-aligned title with empty text, a new legend and
 * a tooltip. Subclasses declare their own static getChart, which hides this one.
 */
package drarenor.chartsdk.utils;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.beans.sdk.chart.ChartBaseSeries;
import drarenor.chartsdk.beans.sdk.chart.ChartLegend;
import drarenor.chartsdk.beans.sdk.chart.ChartTooltip;

import org.icepear.echarts.Chart;
import org.icepear.echarts.components.title.Title;
import org.springframework.stereotype.Component;

@Component
public class ChartGraphBase {


    public static Title getTitle()
    {
        Title title = new Title();
        title.setText("");
        title.setLeft("left");
        return title;
    }


    public static ChartLegend  getLegend()
    {
        return new ChartLegend();
    }

    public static ChartTooltip  getTooltip()
    {
        ChartTooltip tooltip = new ChartTooltip();
        // The axis trigger makes ECharts show one tooltip for all series at the hovered category.
        tooltip.setTrigger("axis");
        return tooltip;
    }

    public static Chart getChart(ChartBase chartBase, ChartBaseSeries chartBaseSeries){
        return null;
    }
}
