/*
 * Sets up a pie chart as a ring with centre text and percentage values. It then rebuilds the
 * chart's data from a map of label to numeric string, with one slice per entry in the map's
 * iteration order.
 */
package com.lorbeto.wenruishushi.view.zbmap.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sets up the map screen's pie chart and fills it with named values.
 */
public class PieChartUtil {
    /**
     * Slices take these four colours in turn, and a fifth slice starts over with the first colour.
     */
    private static final int[] COLORS = {Color.parseColor("#1E88E5"), Color.parseColor("#FF7043"),
            Color.parseColor("#43A047"), Color.parseColor("#FDD835")};

    public static void initPieChart(PieChart chart, String centerText, boolean showLegend) {
        chart.setNoDataText("暂无数据");
        // Slices are labelled with their share of the total, so values 1 and 3 show 25 and 75.
        chart.setUsePercentValues(true);
        chart.setDrawHoleEnabled(true);
        chart.setCenterText(centerText);
        chart.getLegend().setEnabled(showLegend);
    }

    /** One slice per entry: the key is its label, the value its number. */
    public static void notifyDataSetChanged(PieChart chart, Map<String, String> data) {
        List<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<String, String> e : data.entrySet()) {
            // Float.parseFloat throws NumberFormatException on a value that is not a number, so
            // one bad entry stops the update before setData is reached.
            entries.add(new PieEntry(Float.parseFloat(e.getValue()), e.getKey()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(COLORS);
        chart.setData(new PieData(dataSet));
        chart.notifyDataSetChanged();
    }
}
