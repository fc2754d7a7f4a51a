// Stand-in for the Jeek calendar's ScheduleLayout (com.jeek.calendar.widget.calendar.schedule), which no
// registry serves: a month calendar (title with previous/next month buttons, week row, day grid) above
// the views its layout puts inside it (the schedule list). Opens on today; tapping a day selects it and
// calls onClickDate; turning the month selects the same day there (or the month's last) and calls
// onClickDate and onPageChange. Months are reported 0-11. Code only.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeek.calendar.widget.calendar.OnCalendarClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduleLayout extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout column;
    private final TextView title;
    private final LinearLayout days;
    private final FrameLayout body;
    private int year;
    private int month;
    private int day;
    private OnCalendarClickListener listener;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DATE);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(-1);
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(1);
            }
        });
        header.addView(previous);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        column.addView(header);
        LinearLayout week = newRow(column);
        for (String name : WEEK) {
            cell(week, name).setTextColor(0xFF999999);
        }
        days = new LinearLayout(context);
        days.setOrientation(LinearLayout.VERTICAL);
        column.addView(days);
        body = new FrameLayout(context);
        column.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showMonth();
    }

    /** Moves the views the layout file put inside this one below the calendar. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != column) {
                children.add(getChildAt(i));
            }
        }
        for (View child : children) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            removeView(child);
            body.addView(child, params);
        }
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Months change here only through the two header buttons; the library's calendar pages between
     * months by swiping and can fold to a single week row, neither of which this stub does.
     */
    private void turn(int step) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        calendar.add(Calendar.MONTH, step);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        showMonth();
        if (listener != null) {
            listener.onClickDate(year, month, day);
            listener.onPageChange(year, month, day);
        }
    }

    private void showMonth() {
        title.setText(year + "年" + (month + 1) + "月");
        days.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = newRow(days);
        for (int i = 0; i < blanks; i++) {
            cell(row, "");
        }
        for (int d = 1; d <= count; d++) {
            if (row.getChildCount() == 7) {
                row = newRow(days);
            }
            final int value = d;
            TextView cell = cell(row, String.valueOf(d));
            if (d == day) {
                cell.setBackgroundColor(0xFF1E88E5);
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    day = value;
                    showMonth();
                    if (listener != null) {
                        listener.onClickDate(year, month, day);
                    }
                }
            });
        }
        while (row.getChildCount() < 7) {
            cell(row, "");
        }
    }

    private LinearLayout newRow(LinearLayout parent) {
        LinearLayout row = new LinearLayout(getContext());
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * getResources().getDisplayMetrics().density)));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(0xFF333333);
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return cell;
    }
}
