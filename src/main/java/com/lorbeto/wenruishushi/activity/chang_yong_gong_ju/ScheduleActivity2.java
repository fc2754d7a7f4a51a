/*
 * Shows a calendar with the selected day's schedule entries listed below it, loaded from DbUtils
 * by year, 1-based month and day. Tapping a date updates the title and reloads the list. Tapping
 * an entry opens its detail screen. A long press offers completing an open entry, or deleting any
 * entry together with its AlarmReceiver alarm. The three currentSelect fields, set in
 * setTitleValues, are the shared state that every reload reads, including the reload after the add
 * or detail screen returns RESULT_OK, so onCreate must run initUI before initAdapter to fill them
 * with today's date before the first load.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.AddScheduleActivity;
import com.lorbeto.wenruishushi.adapter.ScheduleAdapter2;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ScheduleEntity2;
import com.lorbeto.wenruishushi.receiver.AlarmReceiver;
import com.lorbeto.wenruishushi.utils.DbUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered with the ScheduleLayout as its date-click listener in initUI.
 */
public class ScheduleActivity2 extends BaseActivity implements OnCalendarClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitleDay)
    TextView tvTitleDay;
    @BindView(R.id.tvTitleMonth)
    TextView tvTitleMonth;
    @BindView(R.id.rvScheduleList)
    ScheduleRecyclerView rvScheduleList;
    @BindView(R.id.slSchedule)
    ScheduleLayout slSchedule;
    @BindView(R.id.rlNoTask)
    RelativeLayout rlNoTask;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Indexed by Calendar's zero-based month, so index 0 is the first month; only the title uses
     * it, never the 1-based currentSelectMonth.
     */
    private String[] monthValues = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月", 
    };

    private ScheduleAdapter2 scheduleAdapter;

    /**
     * The same list instance is handed to the adapter, so loads clear and refill it in place and
     * then notify; assigning a new list here would detach it from what is shown.
     */
    private List<ScheduleEntity2> list = new ArrayList<>();

    /**
     * Last selected date, with the month stored 1-based (Calendar month plus one) because that is
     * the form passed to DbUtils queries.
     */
    private int currentSelectYear;
    private int currentSelectMonth;
    private int currentSelectDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule2);
        ButterKnife.bind(this);

        // initUI must come first: its setTitleValues call fills the currentSelect fields that
        // initAdapter reads for the first load.
        initUI();
        initAdapter();
    }


    public void initUI() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        slSchedule.setOnCalendarClickListener(this);
        Calendar calendar = Calendar.getInstance();
        setTitleValues(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
    }


    public void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvScheduleList.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, notifyDataSetChanged redraws changed rows without a
        // cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        rvScheduleList.setItemAnimator(itemAnimator);

        // The adapter must exist before initData runs, since initData calls notifyDataSetChanged
        // on it.
        scheduleAdapter = new ScheduleAdapter2(activity, list);
        Log.d("scheduleAdapter", list.size() + "");
        rvScheduleList.setAdapter(scheduleAdapter);

        initData(currentSelectYear, currentSelectMonth, currentSelectDay);

        scheduleAdapter.setOnItemClickListener(new ScheduleAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int p) {

                Intent intent = new Intent(activity, NewScheduleDetailActivity.class);
                // p is the adapter position, which indexes list directly because the adapter was
                // built over this same list.
                ScheduleEntity2 schInfo = list.get(p);
                intent.putExtra("info", (Serializable) schInfo);
                // Request code 1; onActivityResult ignores the code and reloads on any RESULT_OK.
                startActivityForResult(intent, 1);

            }
        });


        scheduleAdapter.setOnItemLongClickListener(new ScheduleAdapter2.OnItemLongClickListener() {
            @Override
            public void onItenLongClick(int p) {
                // State 0 marks an open entry, which gets both a complete and a delete action; any
                // other state gets delete only.
                if (list.get(p).getState() == 0) {
                    new MaterialDialog.Builder(activity).title("操作").content("选择操作方式").positiveText("完成")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    ScheduleEntity2 s = list.get(p);
                                    // Completing sets state 1, saves the entity back and redraws;
                                    // the entry stays in the list.
                                    s.setState(1);
                                    DbUtils.getInstance().saveScheduleInfo2(s);
                                    scheduleAdapter.notifyDataSetChanged();
                                }
                            })
                            .negativeText("删除")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    ScheduleEntity2 s = list.get(p);
                                    // Deletion runs in this order: database row, list element,
                                    // then the alarm.
                                    DbUtils.getInstance().deleteScheduleInfo2(s.getId());
                                    list.remove(p);
                                    scheduleAdapter.notifyDataSetChanged();

                                    Intent intent = new Intent(activity, AlarmReceiver.class);
                                    // This PendingIntent matches an alarm set with the same
                                    // request code (the entry id) and an intent to AlarmReceiver,
                                    // because extras do not count in that match, so cancel removes
                                    // that alarm; if none matches, nothing is cancelled.
                                    PendingIntent sender = PendingIntent.getBroadcast(activity, s.getId(), intent, 0);
                                    AlarmManager am = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
                                    am.cancel(sender);
                                }
                            }).show();
                } else {
                    new MaterialDialog.Builder(activity).title("操作").content("选择操作方式")
                            .negativeText("删除")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Same deletion as the other branch: row, list element, then
                                    // the alarm keyed by the entry id.
                                    ScheduleEntity2 s = list.get(p);
                                    DbUtils.getInstance().deleteScheduleInfo2(s.getId());
                                    list.remove(p);
                                    scheduleAdapter.notifyDataSetChanged();

                                    Intent intent = new Intent(activity, AlarmReceiver.class);
                                    PendingIntent sender = PendingIntent.getBroadcast(activity, s.getId(), intent, 0);
                                    AlarmManager am = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
                                    am.cancel(sender);
                                }
                            }).show();
                }

            }
        });
    }


    /**
     * y, m and d are year, 1-based month and day. The list is cleared first so that a day with no
     * rows, or a null result, shows the no-task view instead of the previous day's entries.
     */
    public void initData(int y, int m, int d) {
        list.clear();
        Log.d("aaaaaaaa", "year:" + y + "month:" + m + "day:" + d);
        List<ScheduleEntity2> lists = DbUtils.getInstance().getScheduleInfo2(y, m, d);
        if (lists != null) {
            list.addAll(lists);
        }
        
        Log.d("aaaaaaaa", "list:" + list.size());
        // The no-task layout is shown only when the day has zero entries; both branches redraw the
        // list.
        if (list.size() > 0) {
            rlNoTask.setVisibility(View.GONE);
            scheduleAdapter.notifyDataSetChanged();
        } else {
            rlNoTask.setVisibility(View.VISIBLE);
            scheduleAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClickDate(int y, int m, int d) {
        setTitleValues(y, m, d);
        initData(y, m + 1, d);
    }

    @Override
    public void onPageChange(int y, int m, int d) {

    }


    /**
     * m is 0-based; for example m = 0 stores currentSelectMonth 1 and shows the first monthValues
     * entry.
     */
    public void setTitleValues(int y, int m, int d) {
        currentSelectYear = y;
        currentSelectMonth = m + 1;
        currentSelectDay = d;

        Calendar calendar = Calendar.getInstance();
        // Today shows 今天 as the day label; another day of this year shows the month name and "d日";
        // a day in another year puts "y年" before the month name.
        if (y == calendar.get(Calendar.YEAR) && m == calendar.get(Calendar.MONTH) && d == calendar.get(Calendar.DATE)) {
            tvTitleMonth.setText(monthValues[m]);
            tvTitleDay.setText("今天");
        } else {
            if (y == calendar.get(Calendar.YEAR)) {
                tvTitleMonth.setText(monthValues[m]);

            } else {
                tvTitleMonth.setText(String.format("%s%s", String.format("%d年", y), monthValues[m]));

            }
            tvTitleDay.setText(String.format("%d日", d));
        }
    }


    @OnClick(R.id.fab)
    public void onViewClicked() {
        Intent intent = new Intent(activity, AddScheduleActivity.class);
        // Request code 0; when the add screen returns RESULT_OK, the list reloads for the stored
        // date.
        startActivityForResult(intent, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload depends only on the result code, so any child returning RESULT_OK refreshes the
        // currently selected day; other codes leave the list as it is.
        if (resultCode == RESULT_OK) {
            initData(currentSelectYear, currentSelectMonth, currentSelectDay);
        }
    }
}
