/*
 * Lays out five dots evenly along the view's vertical middle, joined by line segments and coloured
 * by index against newestPointPosition.
 */
package com.lorbeto.wenruishushi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An order's progress line: five points joined by a line, the points up to the newest reached one
 * (0 to 4) in colour, the rest grey.
 */
public class StateLineWL extends View {
    private static final int POINTS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int newestPointPosition;

    public StateLineWL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNewestPointPosition(int newestPointPosition) {
        this.newestPointPosition = newestPointPosition;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float y = getHeight() / 2f;
        // The radius is a quarter of the height, and the first and last centres sit one radius in
        // from each edge: width 400 and height 40 give radius 10 and step (400-20)/4 = 95.
        float step = (getWidth() - 2 * radius) / (POINTS - 1);
        paint.setStrokeWidth(radius / 2);
        for (int i = 0; i < POINTS; i++) {
            float x = radius + i * step;
            // The segment leading into dot i takes dot i's colour, so the line is coloured exactly
            // up to the newest dot.
            paint.setColor(i <= newestPointPosition ? Color.rgb(0x1E, 0x88, 0xE5) : Color.LTGRAY);
            if (i > 0) {
                canvas.drawLine(x - step, y, x, y, paint);
            }
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
