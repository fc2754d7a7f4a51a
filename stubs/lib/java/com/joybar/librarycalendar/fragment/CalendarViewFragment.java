// Stand-in for librarycalendar's CalendarViewFragment (com.joybar.librarycalendar.fragment), which no
// registry serves: one month as a grid of days. Tapping a day ticks it and tells the host activity
// (OnDateClickListener.onDateClick); in multi-choice mode tapping a ticked day unticks it
// (OnDateCancelListener.onDateCancel), in single-choice mode a new tap moves the tick. Code only.
package com.joybar.librarycalendar.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.joybar.librarycalendar.data.CalendarDate;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class CalendarViewFragment extends Fragment {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    public interface OnDateClickListener {
        void onDateClick(CalendarDate date);
    }

    public interface OnDateCancelListener {
        void onDateCancel(CalendarDate date);
    }

    private final Set<TextView> ticked = new HashSet<>();

    static CalendarViewFragment newInstance(int year, int month, boolean single) {
        CalendarViewFragment fragment = new CalendarViewFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putBoolean("single", single);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int year = getArguments().getInt("year");
        final int month = getArguments().getInt("month");
        final boolean single = getArguments().getBoolean("single");
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = newRow(grid);
        for (String name : WEEK) {
            cell(row, name).setTextColor(0xFF999999);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        row = newRow(grid);
        for (int i = 0; i < blanks; i++) {
            cell(row, "");
        }
        for (int day = 1; day <= days; day++) {
            if ((blanks + day - 1) % 7 == 0 && day > 1) {
                row = newRow(grid);
            }
            final TextView cell = cell(row, String.valueOf(day));
            final CalendarDate date = new CalendarDate(month, day);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ticked.contains(cell) && !single) {
                        tick(cell, false);
                        ((OnDateCancelListener) getActivity()).onDateCancel(date);
                        return;
                    }
                    if (single) {
                        for (TextView other : new HashSet<>(ticked)) {
                            tick(other, false);
                        }
                    }
                    tick(cell, true);
                    ((OnDateClickListener) getActivity()).onDateClick(date);
                }
            });
        }
        while (row.getChildCount() < 7) {
            cell(row, "");
        }
        return grid;
    }

    private void tick(TextView cell, boolean on) {
        if (on) {
            ticked.add(cell);
        } else {
            ticked.remove(cell);
        }
        cell.setBackgroundColor(on ? SELECTED_COLOR : Color.TRANSPARENT);
        cell.setTextColor(on ? Color.WHITE : 0xFF333333);
    }

    private LinearLayout newRow(LinearLayout grid) {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
