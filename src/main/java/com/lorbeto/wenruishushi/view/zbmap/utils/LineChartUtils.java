/*
 * Shares the bar chart's setup by passing initChart and setXAxis straight to BarChartUtils, which
 * accepts any BarLineChartBase, so the two charts look alike. notifyDataSetChanged installs a
 * label formatter, replaces the chart's data with one unlabelled line data set, and asks the chart
 * to recompute.
 */
package com.lorbeto.wenruishushi.view.zbmap.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

/**
 * Sets up the map screen's line chart and fills it with points labelled along the x axis.
 */
public class LineChartUtils {

    public static void initChart(LineChart chart, boolean dragEnabled, boolean drawGridLines, boolean legendEnabled) {
        BarChartUtils.initChart(chart, dragEnabled, drawGridLines, legendEnabled);
    }

    public static void setXAxis(LineChart chart, int labelCount, int xCount, int visibleRange) {
        BarChartUtils.setXAxis(chart, labelCount, xCount, visibleRange);
    }

    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, List<String> labels) {
        // The formatter turns an x value into the label at that index, so an entry at x 2 is
        // labelled labels.get(2).
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.setData(new LineData(new LineDataSet(values, "")));
        chart.notifyDataSetChanged();
    }
}
