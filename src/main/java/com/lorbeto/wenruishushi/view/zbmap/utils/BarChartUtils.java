package com.lorbeto.wenruishushi.view.zbmap.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

/**
 * Sets up the map screen's bar chart (its axes, as the line chart's) and fills it with points labelled along the x axis.
 */
public class BarChartUtils {

    public static void initChart(BarLineChartBase<?> chart, boolean dragEnabled, boolean drawGridLines, boolean legendEnabled) {
        chart.setNoDataText("暂无数据");
        chart.setDragEnabled(dragEnabled);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(drawGridLines);
        chart.getAxisLeft().setDrawGridLines(drawGridLines);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(legendEnabled);
    }

    /** labelCount labels over xCount points (indices 0..xCount-1), at most visibleRange shown at once. */
    public static void setXAxis(BarLineChartBase<?> chart, int labelCount, int xCount, int visibleRange) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(labelCount, false);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(xCount - 0.5f);
        chart.setVisibleXRangeMaximum(visibleRange);
    }

    public static void notifyDataSetChanged(BarChart chart, List<BarEntry> values, List<String> labels) {
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.setData(new BarData(new BarDataSet(values, "")));
        chart.notifyDataSetChanged();
    }
}
