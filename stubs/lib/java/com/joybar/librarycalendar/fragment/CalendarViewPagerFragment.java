// Stand-in for librarycalendar's CalendarViewPagerFragment (com.joybar.librarycalendar.fragment), which
// no registry serves: a month title with buttons to the previous and next month over the month's
// CalendarViewFragment; turning the month tells the host activity (OnPageChangeListener.onPageChange
// with the year and the month 1-12). Opens on the current month. Code only.
package com.joybar.librarycalendar.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

public class CalendarViewPagerFragment extends Fragment {
    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    private int year;
    private int month;
    private TextView title;
    private int containerId;

    public static CalendarViewPagerFragment newInstance(boolean isChoiceModelSingle) {
        CalendarViewPagerFragment fragment = new CalendarViewPagerFragment();
        Bundle args = new Bundle();
        args.putBoolean("single", isChoiceModelSingle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(getContext());
        previous.setText("<");
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(-1);
            }
        });
        title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        Button next = new Button(getContext());
        next.setText(">");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(1);
            }
        });
        header.addView(previous);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        root.addView(header);
        FrameLayout content = new FrameLayout(getContext());
        containerId = View.generateViewId();
        content.setId(containerId);
        root.addView(content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMonth();
    }

    /**
     * Months change here only through the two header buttons, and the month's fragment is swapped
     * out each time; the library's pager fragment swipes between months in a ViewPager instead.
     */
    private void turn(int step) {
        month += step;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        showMonth();
        ((OnPageChangeListener) getActivity()).onPageChange(year, month);
    }

    private void showMonth() {
        title.setText(year + "年" + month + "月");
        getChildFragmentManager().beginTransaction()
                .replace(containerId, CalendarViewFragment.newInstance(year, month, getArguments().getBoolean("single")))
                .commit();
    }
}
