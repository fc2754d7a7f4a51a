/*
 * Shows a list of vehicle archive records filtered by a start date, an end date and a search
 * string, and reloads it from the server whenever any of these changes. initUI builds two calendar
 * panels and a list panel inside a drop-down menu, and its listeners write the chosen dates into
 * headers before calling getData. Every reload goes through getData, which fills the one shared
 * showData list that the adapter displays. The screen reloads on every resume, on pull-to-refresh
 * and on retry from the network state view, and tapping a row or the add button opens the detail
 * screen.
 */
package com.lorbeto.wenruishushi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.VehicleArchivesListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.VehicleArchivesEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yyydjk.library.DropDownMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Registered on the network state view in initUI, so that view's retry action calls onRefresh
 * here.
 */
public class VehicleArchivesActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.add_message)
    FloatingActionButton addMessage;



    /**
     * Index 0 is the start date and index 1 the end date, both as year-month-day text; initUI
     * overwrites both before the menu is built, and every reload reads them.
     */
    private String headers[] = {"2017-12-01", "2017-12-12"};
    /**
     * The start and end calendar panels, added in the same order as headers so each tab opens the
     * panel for its own date.
     */
    private List<View> popupViews = new ArrayList<>();

    private RecyclerView rv;
    private NetworkStateView nsvStateView;

    private VehicleArchivesListAdapter adapter;
    /**
     * Created once in initUI and handed to the adapter; reloads clear and refill this same
     * instance instead of replacing it, so the adapter sees new rows after notifyDataSetChanged.
     */
    private List<VehicleArchivesEntity.VehicleDataBean> showData;

    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_archives);
        ButterKnife.bind(this);

        initUI();
    }

    @OnClick({R.id.add_message, R.id.back_btn, R.id.cancel_search, R.id.start_search})
    public void onViewClicked(View view) {
        // Drops a second tap that arrives too soon after the first, so one double tap cannot open
        // two detail screens.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_message:
                Intent intent = new Intent(activity, VehicleArchivesDetailActivity.class);
                // Type "0" opens the detail screen with no record; a row tap sends type "1" with
                // the record attached.
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                backBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.start_search:
                // Search only opens when rows are loaded; otherwise a short toast is shown and the
                // toolbar stays as it is.
                if (showData != null && showData.size() > 0) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                    backBtn.setVisibility(View.GONE);
                } else {
                    ToastUtil.showShort("无数据，不允许查询。");
                }
                break;
        }
    }

    public void initUI() {
        // Submitting a query reloads with it; typing only reloads once the box is emptied, which
        // brings back the unfiltered list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The list is emptied before every reload.
                showData.clear();
                adapter.notifyDataSetChanged();
                getData(headers[0], headers[1], query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("text", "onQueryTextChange: " + newText);
                // Any non-empty text is ignored here and waits for submit.
                if (newText.equals("") || newText == null) {
                    showData.clear();
                    adapter.notifyDataSetChanged();
                    getData(headers[0], headers[1], newText);
                }

                return true;
            }
        });
        // Start-date panel. Its selection is read back into headers[0] right away, so the first
        // request already uses it.
        final View startLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView startCalendar = startLayout.findViewById(R.id.calendarView);
        // Start date defaults to seven days before today
        Calendar date = Calendar.getInstance();
        // Calendar is lenient, so going below day 1 rolls back into the previous month; on the 3rd
        // the day becomes -4, which resolves to a day near the end of the month before.
        date.set(Calendar.DATE, date.get(Calendar.DATE) - 7);
        startCalendar.setSelectedDate(date.getTime());
        CalendarDay selectedDate = startCalendar.getSelectedDate();
        // The month from CalendarDay is shifted by one, so March, held as 2, is written as 3; day
        // and month are not zero-padded.
        String replace = selectedDate.getYear() + "-" + (selectedDate.getMonth() + 1) + "-" + selectedDate.getDay();
        headers[0] = replace;

        Calendar calendar = Calendar.getInstance();
        // The start panel only allows days from January 1 to December 31 of the current year.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(calendar1.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        startCalendar.state().edit()
                .setMinimumDate(calendar.getTime())
                .setMaximumDate(calendar1.getTime())
                .commit();

        // Picking a start date updates the tab label and headers[0], closes the menu, then reloads
        // with the end date and the query already in the search box.
        startCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                CalendarDay calendarDay = startCalendar.getSelectedDate();
                String format = calendarDay.getYear() + "-" + (calendarDay.getMonth() + 1) + "-" + calendarDay.getDay();
                mDropDownMenu.setTabText(format);
                headers[0] = format;
                mDropDownMenu.closeMenu();
                Log.d("onDateSelected", "onDateSelected: " + headers[0]);
                String s = searchView.getQuery().toString();
                showData.clear();
                adapter.notifyDataSetChanged();
                getData(headers[0], headers[1], s);
            }
        });

        // End-date panel, which defaults to today and has the same current-year bounds as the
        // start panel.
        final View endLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView endCalendar = endLayout.findViewById(R.id.calendarView);
        endCalendar.setSelectedDate(Calendar.getInstance().getTime());
        CalendarDay selectedDate1 = endCalendar.getSelectedDate();
        String format1 = selectedDate1.getYear() + "-" + (selectedDate1.getMonth() + 1) + "-" + selectedDate1.getDay();
        headers[1] = format1;
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar2.get(Calendar.YEAR), Calendar.JANUARY, 1);

        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(calendar3.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        endCalendar.state().edit()
                .setMinimumDate(calendar2.getTime())
                .setMaximumDate(calendar3.getTime())
                .commit();

        // Same as the start listener, but writes headers[1].
        endCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                CalendarDay calendarDay = endCalendar.getSelectedDate();
                String format = calendarDay.getYear() + "-" + (calendarDay.getMonth() + 1) + "-" + calendarDay.getDay();
                mDropDownMenu.setTabText(format);
                headers[1] = format;
                mDropDownMenu.closeMenu();
                String s = searchView.getQuery().toString();
                showData.clear();
                adapter.notifyDataSetChanged();
                getData(headers[0], headers[1], s);
            }
        });

        popupViews.add(startLayout);
        popupViews.add(endLayout);

        // This layout holds the list, the state view and the refresh layout, and becomes the
        // content area beneath the menu tabs.
        View listLayout = getLayoutInflater().inflate(R.layout.order_track_list, null);

        rv = listLayout.findViewById(R.id.rv);
        nsvStateView = listLayout.findViewById(R.id.nsv_state_view);

        refreshLayout = listLayout.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Ends the pull indicator after a fixed 2000 ms, however long the request takes.
                refreshlayout.finishRefresh(2000);
                showData.clear();
                String s = searchView.getQuery().toString();
                showData.clear();
                adapter.notifyDataSetChanged();
                getData(headers[0], headers[1], s);
            }
        });

        // Load-more is switched off because getData returns the whole date range in one response.
        refreshLayout.setEnableLoadmore(false);
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        rv.setLayoutManager(layout);
        rv.setHasFixedSize(true);
        adapter = new VehicleArchivesListAdapter(activity);
        rv.setAdapter(adapter);

        adapter.setOnClickItemListener(new VehicleArchivesListAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, VehicleArchivesDetailActivity.class);
                intent.putExtra("type", "1");
                // The position indexes showData, the same list the adapter shows; the record is
                // sent as Serializable inside the intent.
                intent.putExtra("info", (Serializable) showData.get(position));
                startActivity(intent);
            }
        });

        nsvStateView.setOnRefreshListener(VehicleArchivesActivity.this);

        // headers already holds the computed dates here, so the tabs start with those labels.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, listLayout);

        // Created last: the listeners above only read showData when they fire, which is after
        // onCreate returns.
        showData = new ArrayList<>();
        adapter.initData(showData);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the front, so changes made on the detail screen
        // appear in the list.
        showData.clear();
        adapter.notifyDataSetChanged();
        getData(headers[0], headers[1], searchView.getQuery().toString());
    }

    @Override
    public void onRefresh() {
        // Shows the loading state, then reloads after a 2000 ms delay on the main thread.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showData.clear();
                getData(headers[0], headers[1], searchView.getQuery().toString());
            }

        }, 2000);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open date panel and only leaves the screen when the menu is already
        // closed.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Requests records between ksrq and jsrq matching search, and replaces the contents of
     * showData with them. Callers clear showData first.
     */
    public void getData(String ksrq, String jsrq, String search) {


        // Sends the request type, the stored user name, both dates and the search text as body
        // parameters.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "133");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("ksrq", ksrq);
        params.addBodyParameter("jsrq", jsrq);
        params.addBodyParameter("search", search);
        Log.d("getData", "onSuccess: " + params.toString());
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getData", "onSuccess: " + result);
                // The response is parsed twice: first as ResultEntity to read the success flag and
                // the error message, then as VehicleArchivesEntity to get the rows.
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity.isSuccee()) {
                    VehicleArchivesEntity entity1 = GsonUtil.gsonToBean(result, new TypeToken<VehicleArchivesEntity>() {
                    }.getType());
                    List<VehicleArchivesEntity.VehicleDataBean> vehicleData = entity1.getVehicleData();
                    // Cleared again because responses arrive asynchronously; this keeps only the
                    // rows of the response that arrives last, even if another reload added rows
                    // after the caller cleared the list.
                    showData.clear();
                    showData.addAll(vehicleData);
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the server's error message is shown and the list stays empty.
                    ToastUtil.showShort(entity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are left to RequestCallBack; nothing on this screen changes.
                super.onError(ex, isOnCallback);
            }
        });
    }
}
