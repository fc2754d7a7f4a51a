// Stand-in for ChinaMapView (com.wxy.chinamapview.view), which no registry serves: draws the provinces
// of its ChinaMapModel as a tile map in their fill colours with their names. A tap on a province
// selects it (outlined; onSelectProvince), a tap on the selected one or beside the provinces clears
// the selection (onCancelProvince). Pinch zooms between the scale limits; dragging pans only when
// scrolling is enabled. Code only.
package com.wxy.chinamapview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.wxy.chinamapview.model.ChinaMapModel;
import com.wxy.chinamapview.model.ProvinceModel;

public class ChinaMapView extends View {
    public interface onProvinceClickLisener {
        void onSelectProvince(String provinceName);

        void onCancelProvince(String provinceName);
    }

    private final ChinaMapModel model;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private onProvinceClickLisener listener;
    private ProvinceModel selected;
    private boolean enableScroll = true;
    private float scaleMin = 1;
    private float scaleMax = 1;
    private float scale = 1;
    private float offsetX;
    private float offsetY;

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        model = new ChinaMapModel(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(scaleMin, Math.min(scaleMax, scale * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (enableScroll) {
                    offsetX -= distanceX;
                    offsetY -= distanceY;
                    invalidate();
                }
                return enableScroll;
            }
        });
    }

    public ChinaMapModel getChinaMapModel() {
        return model;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
        if (!enableScroll) {
            offsetX = 0;
            offsetY = 0;
            invalidate();
        }
    }

    public void setScaleMin(int scaleMin) {
        this.scaleMin = scaleMin;
        scale = Math.max(scale, scaleMin);
    }

    public void setScaleMax(int scaleMax) {
        this.scaleMax = scaleMax;
        scale = Math.min(scale, scaleMax);
    }

    public void setOnProvinceClickLisener(onProvinceClickLisener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void tap(float x, float y) {
        ProvinceModel hit = null;
        for (ProvinceModel province : model.getProvincesList()) {
            if (tile(province).contains(x, y)) {
                hit = province;
            }
        }
        ProvinceModel before = selected;
        selected = hit == before ? null : hit;
        invalidate();
        if (listener == null) {
            return;
        }
        if (selected != null) {
            listener.onSelectProvince(selected.getName());
        } else if (before != null) {
            listener.onCancelProvince(before.getName());
        }
    }

    /** The province's cell: the grid fitted into the view and centred, then zoomed about the centre. */
    private RectF tile(ProvinceModel province) {
        float size = Math.min(getWidth() / (float) ChinaMapModel.COLUMNS, getHeight() / (float) ChinaMapModel.ROWS) * scale;
        float left = (getWidth() - size * ChinaMapModel.COLUMNS) / 2 + offsetX + province.getColumn() * size;
        float top = (getHeight() - size * ChinaMapModel.ROWS) / 2 + offsetY + province.getRow() * size;
        return new RectF(left + 1, top + 1, left + size - 1, top + size - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ProvinceModel province : model.getProvincesList()) {
            RectF rect = tile(province);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(province.getColor());
            canvas.drawRect(rect, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(province == selected ? 4 : 1);
            paint.setColor(province == selected ? 0xFFFF6F00 : 0xFF9E9E9E);
            canvas.drawRect(rect, paint);
            int color = province.getColor();
            boolean dark = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 < 128000;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dark ? Color.WHITE : 0xFF212121);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(rect.height() / 4);
            canvas.drawText(province.getName(), rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
        }
    }
}
