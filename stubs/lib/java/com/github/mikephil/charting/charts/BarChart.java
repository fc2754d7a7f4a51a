// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// bars from the x axis up (or down) to each entry's value, a colour per data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        // The library adds this padding only after setFitBars(true).
        return mData.getBarWidth() / 2 + 0.1f;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        int sets = mData.getDataSetCount();
        // Sets share the bar width side by side; the library overlaps them without groupBars.
        float slot = mData.getBarWidth() / sets;
        for (int s = 0; s < sets; s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = e.getX() - mData.getBarWidth() / 2 + slot * s;
                float top = Math.min(toY(e.getY()), toY(0));
                float bottom = Math.max(toY(e.getY()), toY(0));
                fill.setColor(set.getColor(i));
                canvas.drawRect(toX(left), top, toX(left + slot), bottom, fill);
                drawValue(canvas, set, e.getY(), toX(left + slot / 2), top);
            }
        }
    }
}
