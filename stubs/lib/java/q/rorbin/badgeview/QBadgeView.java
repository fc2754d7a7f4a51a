// Stand-in for the BadgeView library (q.rorbin.badgeview), which no registry serves. The badge is drawn
// over its target view (through the target's ViewOverlay): a red rounded label with the number at the
// chosen gravity, hidden for 0. Dragging the badge well away from where it sits dismisses it
// (STATE_SUCCEED); a short drag snaps back (STATE_CANCELED). Only the members the app calls.
package q.rorbin.badgeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private boolean dismissed;
    private OnDragStateChangedListener dragListener;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float dragX;
    private float dragY;
    private boolean dragging;

    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            QBadgeView.this.onDraw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        fill.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(dp(11));
        padding = dp(5);
    }

    @SuppressLint("ClickableViewAccessibility")
    public Badge bindTarget(final View targetView) {
        target = targetView;
        // The badge is drawn in the target's overlay, so the layout stays as it is; BadgeView
        // instead moves the target into a container of its own inside the target's parent.
        target.getOverlay().add(overlay);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                overlay.setBounds(0, 0, r - l, b - t);
            }
        });
        overlay.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return drag(event);
            }
        });
        return this;
    }

    @Override
    public void setBadgeNumber(int badgeNum) {
        number = badgeNum;
        dismissed = false;
        refresh();
    }

    @Override
    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
    }

    @Override
    public void setBadgeTextSize(float size, boolean isDpValue) {
        text.setTextSize(isDpValue ? dp(size) : size);
        refresh();
    }

    @Override
    public void setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        refresh();
    }

    @Override
    public void setOnDragStateChangedListener(OnDragStateChangedListener l) {
        dragListener = l;
    }

    private boolean visible() {
        // Only a positive number shows a badge here; in BadgeView a negative number shows a plain
        // dot, and only 0 hides it.
        return target != null && number > 0 && !dismissed;
    }

    private String label() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    /** Where the badge sits inside the target, from the gravity. */
    private void place(int width, int height) {
        Paint.FontMetrics fm = text.getFontMetrics();
        float h = fm.descent - fm.ascent + padding;
        float w = Math.max(h, text.measureText(label()) + padding * 2);
        int horizontal = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.RIGHT ? width - w : (width - w) / 2;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float top = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? height - h : (height - h) / 2;
        bounds.set(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!visible()) {
            return;
        }
        place(target.getWidth(), target.getHeight());
        if (dragging) {
            bounds.offset(dragX, dragY);
        }
        float r = bounds.height() / 2;
        canvas.drawRoundRect(bounds, r, r, fill);
        Paint.FontMetrics fm = text.getFontMetrics();
        canvas.drawText(label(), bounds.centerX(), bounds.centerY() - (fm.ascent + fm.descent) / 2, text);
    }

    private boolean drag(MotionEvent event) {
        if (!visible()) {
            return false;
        }
        // Dragging works here whether or not a listener is set; BadgeView turns dragging on only
        // once a non-null listener is given to setOnDragStateChangedListener.
        boolean consumed = dragging;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                place(target.getWidth(), target.getHeight());
                if (!bounds.contains(event.getX(), event.getY())) {
                    return false;
                }
                dragging = true;
                consumed = true;
                dragX = 0;
                dragY = 0;
                notifyDrag(OnDragStateChangedListener.STATE_START);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    place(target.getWidth(), target.getHeight());
                    dragX = event.getX() - bounds.centerX();
                    dragY = event.getY() - bounds.centerY();
                    notifyDrag(OnDragStateChangedListener.STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean away = Math.hypot(dragX, dragY) > bounds.height() * 3
                            && event.getActionMasked() == MotionEvent.ACTION_UP;
                    // The badge simply disappears here; BadgeView plays an exploding animation
                    // when the badge is dragged out and let go.
                    dismissed = away;
                    notifyDrag(away ? OnDragStateChangedListener.STATE_SUCCEED : OnDragStateChangedListener.STATE_CANCELED);
                }
                break;
            default:
                break;
        }
        refresh();
        return consumed;
    }

    private void notifyDrag(int state) {
        if (dragListener != null) {
            dragListener.onDragStateChanged(state, this, target);
        }
    }

    private void refresh() {
        if (target != null) {
            target.invalidate();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
