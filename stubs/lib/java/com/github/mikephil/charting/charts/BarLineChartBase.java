// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// the base of bar and line charts: y grid and labels on the left (and right) axis, x labels from
// the x axis' formatter, and a window of at most the visible x range that the user drags sideways.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private boolean dragEnabled = true;
    /** The first x position shown, and the current mapping from values to pixels. */
    private float viewStart = -Float.MAX_VALUE;
    private float xRange;
    private float yMin;
    private float yMax;
    protected final RectF plot = new RectF();
    private float lastTouchX;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The right axis starts off here; the library enables it by default, so its charts show
        // labels on both sides.
        axisRight.setEnabled(false);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** At most this much of the x axis is shown at once; drag to see the rest. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** How far the axis reaches beyond the first and last x (half a bar for bars). */
    protected abstract float xSpace();

    /** Draws the series; positions come from toX/toY. */
    protected abstract void drawSeries(Canvas canvas);

    protected float toX(float x) {
        return plot.left + (x - viewStart) / xRange * plot.width();
    }

    protected float toY(float y) {
        return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
    }

    /** Width in pixels of one x unit. */
    protected float unitWidth() {
        return plot.width() / xRange;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float[] e = mData.getExtent();
        float dataMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : e[0] - xSpace();
        float dataMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : e[1] + xSpace();
        if (dataMax <= dataMin) {
            dataMax = dataMin + 1;
        }
        xRange = Math.min(visibleXRangeMaximum, dataMax - dataMin);
        viewStart = Math.max(dataMin, Math.min(viewStart, dataMax - xRange));
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : Math.min(0, e[2]);
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : e[3] + (e[3] - yMin) * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        textStyle(10, Color.DKGRAY);
        float labelWidth = text.measureText(axisLeft.label(yMax)) + dp(6);
        float lineHeight = text.getTextSize() + dp(6);
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        plot.set(area.left + (axisLeft.isEnabled() ? labelWidth : dp(8)),
                area.top + lineHeight + (xAxis.isEnabled() && xTop ? lineHeight : 0),
                area.right - (axisRight.isEnabled() ? labelWidth : dp(8)),
                area.bottom - (xAxis.isEnabled() && !xTop ? lineHeight : dp(4)));
        drawYAxis(canvas);
        drawXAxis(canvas, xTop);
        canvas.save();
        canvas.clipRect(plot.left, area.top, plot.right, plot.bottom);
        drawSeries(canvas);
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas) {
        Paint line = new Paint();
        line.setColor(Color.LTGRAY);
        int n = axisLeft.getLabelCount();
        for (int i = 0; i < n; i++) {
            float value = yMin + (yMax - yMin) * i / (n - 1);
            float y = toY(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(plot.left, y, plot.right, y, line);
            }
            if (axisLeft.isEnabled()) {
                text.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(value), plot.left - dp(3), y + text.getTextSize() / 3, text);
            }
            // Right labels here reuse the left axis' range and ignore the right axis' own minimum
            // and maximum, which the library applies.
            if (axisRight.isEnabled()) {
                text.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.label(value), plot.right + dp(3), y + text.getTextSize() / 3, text);
            }
        }
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, line);
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!xAxis.isEnabled()) {
            return;
        }
        Paint line = new Paint();
        line.setColor(Color.LTGRAY);
        textStyle(10, Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(xAxis.getGranularity(), xRange / xAxis.getLabelCount());
        if (xAxis.getGranularity() > 0) {
            step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
        }
        float first = (float) Math.ceil(viewStart / step) * step;
        float y = top ? plot.top - dp(4) : plot.bottom + text.getTextSize() + dp(2);
        for (float x = first; x <= viewStart + xRange + 1e-4f; x += step) {
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(toX(x), plot.top, toX(x), plot.bottom, line);
            }
            canvas.drawText(xAxis.label(x), toX(x), y, text);
        }
    }

    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        textStyle(10, Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(number(value), x, y - dp(3), text);
    }

    /**
     * Only the first colour of each set gets a key here; for a set of several colours the library
     * shows one box per colour, labelled after the last.
     */
    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            labels.add(mData.getDataSetByIndex(i).getLabel());
            colors.add(mData.getDataSetByIndex(i).getColor(0));
        }
    }

    /**
     * Only sideways drags are handled here, with no fling; by default the library also slides on
     * after release, zooms by pinch and double tap, and highlights tapped values.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || !hasData()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && xRange > 0) {
            viewStart -= (event.getX() - lastTouchX) / unitWidth();
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
