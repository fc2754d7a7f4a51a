/*
 * Draws a legend strip from a list of MycolorArea entries. setList swaps in a new list and calls
 * invalidate. onDraw splits the width into equal slots, fills the top half of each with the
 * entry's colour, and centres its text in black along the bottom edge.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The legend under the province map: a row of colour boxes, each with its range text below.
 */
public class ColorView extends View {
    private List<MycolorArea> list = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 10 scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setList(List<MycolorArea> list) {
        this.list = list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list.isEmpty()) {
            return;
        }
        // With a width of 300 and 5 entries, w is 60 and box 1 spans 61 to 119, which leaves a 2
        // px gap between neighbours.
        float w = (float) getWidth() / list.size();
        float boxBottom = getHeight() / 2f;
        for (int i = 0; i < list.size(); i++) {
            paint.setColor(list.get(i).getColor());
            canvas.drawRect(i * w + 1, 0, (i + 1) * w - 1, boxBottom, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(list.get(i).getText()), i * w + w / 2, getHeight() - 2, paint);
        }
    }
}
