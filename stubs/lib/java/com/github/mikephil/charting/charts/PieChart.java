// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// a slice per entry, sized by its share of the total, starting at the top and going clockwise, with
// its label and value (or percentage) on it, an optional hole with the centre text. Tapping a slice
// pulls it out and tells the OnChartValueSelectedListener; tapping it again or beside the pie
// clears the selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private boolean drawHole = true;
    private final float holeRadiusPercent = 50f;
    private OnChartValueSelectedListener listener;
    private int selected = -1;
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** true: slices show their share of the total in percent instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        selected = -1;
        super.notifyDataSetChanged();
    }

    private PieDataSet set() {
        return mData.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0;
        for (int i = 0; i < set().getEntryCount(); i++) {
            total += Math.abs(set().getEntryForIndex(i).getValue());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        centerX = area.centerX();
        centerY = area.centerY();
        radius = Math.min(area.width(), area.height()) / 2 - dp(10);
        float total = total();
        float angle = -90;
        float labelRadius = drawHole ? radius * (1 + holeRadiusPercent / 100) / 2 : radius * 0.65f;
        for (int i = 0; i < set().getEntryCount() && total > 0; i++) {
            PieEntry e = set().getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360;
            double mid = Math.toRadians(angle + sweep / 2);
            float shift = i == selected ? dp(8) : 0;
            float cx = centerX + (float) Math.cos(mid) * shift;
            float cy = centerY + (float) Math.sin(mid) * shift;
            fill.setColor(set().getColor(i));
            canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), angle, sweep, true, fill);
            float lx = cx + (float) Math.cos(mid) * labelRadius;
            float ly = cy + (float) Math.sin(mid) * labelRadius;
            textStyle(10, Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            if (e.getLabel() != null) {
                canvas.drawText(e.getLabel(), lx, ly, text);
            }
            String value = usePercentValues ? String.format("%.1f %%", Math.abs(e.getValue()) / total * 100) : number(e.getValue());
            canvas.drawText(value, lx, ly + text.getTextSize() * 1.2f, text);
            angle += sweep;
        }
        // Only the white hole and the centre text are drawn here, unlike MPAndroidChart, which by
        // default also draws a translucent ring just outside the hole.
        if (drawHole) {
            fill.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, radius * holeRadiusPercent / 100, fill);
            textStyle(12, Color.DKGRAY);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), centerX, centerY + text.getTextSize() / 3, text);
        }
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (int i = 0; i < set().getEntryCount(); i++) {
            labels.add(set().getEntryForIndex(i).getLabel());
            colors.add(set().getColor(i));
        }
    }

    /** The slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        double distance = Math.hypot(x - centerX, y - centerY);
        float total = total();
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100) || total <= 0) {
            return -1;
        }
        double angle = (Math.toDegrees(Math.atan2(y - centerY, x - centerX)) + 90 + 360) % 360;
        float start = 0;
        for (int i = 0; i < set().getEntryCount(); i++) {
            start += Math.abs(set().getEntryForIndex(i).getValue()) / total * 360;
            if (angle < start) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only a finger lifting (ACTION_UP) changes anything here, so a drag never turns the pie,
     * unlike MPAndroidChart, which rotates a PieChart by dragging by default; every touch is still
     * consumed once the chart has data.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slice = sliceAt(event.getX(), event.getY());
            selected = slice == selected ? -1 : slice;
            invalidate();
            if (listener != null) {
                if (selected < 0) {
                    listener.onNothingSelected();
                } else {
                    PieEntry e = set().getEntryForIndex(selected);
                    listener.onValueSelected(e, new Highlight(selected, e.getValue(), 0));
                }
            }
        }
        return true;
    }
}
