// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// the base of the chart views. Draws its data with Canvas (each chart type its own way), the text
// for "no data" while it has none, and a row of colour keys at the bottom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private String noDataText = "暂无数据";
    private final Legend legend = new Legend();
    protected final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Call after the data changed: the chart is drawn again from it. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void textStyle(float sizeDp, int color) {
        text.setTextSize(dp(sizeDp));
        text.setColor(color);
    }

    protected static String number(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        text.setTextAlign(Paint.Align.CENTER);
        if (!hasData()) {
            textStyle(12, Color.GRAY);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        float legendHeight = legend.isEnabled() ? dp(24) : 0;
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - legendHeight);
        drawChart(canvas, area);
        if (legend.isEnabled()) {
            drawLegend(canvas, area.bottom + dp(6));
        }
    }

    private void drawLegend(Canvas canvas, float top) {
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        legendEntries(labels, colors);
        textStyle(10, Color.DKGRAY);
        text.setTextAlign(Paint.Align.LEFT);
        float x = getPaddingLeft() + dp(8);
        float box = dp(10);
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i) == null || labels.get(i).isEmpty()) {
                continue;
            }
            fill.setColor(colors.get(i));
            canvas.drawRect(x, top, x + box, top + box, fill);
            x += box + dp(4);
            canvas.drawText(labels.get(i), x, top + box, text);
            x += text.measureText(labels.get(i)) + dp(12);
        }
    }

    /** Draws the data inside the area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The keys of the legend: a label and its colour each. */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);
}
