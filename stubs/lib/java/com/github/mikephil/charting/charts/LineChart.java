// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// each data set as a line through its points, with a dot at every point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        stroke.setStyle(Paint.Style.STROKE);
    }

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0.5f;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(toX(e.getX()), toY(e.getY()));
                } else {
                    path.lineTo(toX(e.getX()), toY(e.getY()));
                }
            }
            stroke.setColor(set.getColor(0));
            stroke.setStrokeWidth(dp(2));
            canvas.drawPath(path, stroke);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Each dot takes its entry's colour from the set's line colours, unlike
                // MPAndroidChart, which fills dots from the set's separate list of circle colours.
                fill.setColor(set.getColor(i));
                canvas.drawCircle(toX(e.getX()), toY(e.getY()), dp(3), fill);
                drawValue(canvas, set, e.getY(), toX(e.getX()), toY(e.getY()) - dp(3));
            }
        }
    }
}
