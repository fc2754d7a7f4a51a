/*
 * Shows a paged, filterable list of order-tracking records inside a drop-down menu with three
 * tabs: an order-state list, a start-date calendar and an end-date calendar. A filter change,
 * search submit, pull-to-refresh or retry clears the shared list, resets pageNum to 0 and calls
 * requestListData for page 0. A pull-up load-more increments pageNum and appends the next page.
 * The filter lives in the fields state, headers[1] and headers[2] plus the search view's current
 * text, so each caller passes them in again. requestListData posts the query and, when the
 * response belongs to the current query generation, appends the rows to list and hands the whole
 * list to the adapter.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.GirdDropDownAdapter;
import com.lorbeto.wenruishushi.adapter.OdrerTrackingListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.OrderTrackingEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Also serves as the network-state view's retry callback, through onRefresh below.
 */
public class OrderTrackingActivity2 extends BaseActivity implements NetworkStateView.OnRefreshListener {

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
    /**
     * Tab labels for the drop-down menu: index 0 is the state tab, 1 the start date, 2 the end
     * date. Slots 1 and 2 double as the beginDate and endDate query values. initView overwrites
     * them with computed dates before the menu is built, and each date pick overwrites them again.
     */
    private String headers[] = {"全部", "2017-12-01", "2017-12-12"};
    
    /**
     * Popup content for each tab, added in the same order as headers: state list, start calendar,
     * end calendar.
     */
    private List<View> popupViews = new ArrayList<>();
    private GirdDropDownAdapter stateAdapter;
    
    /**
     * Labels shown in the state popup; the item-click switch translates a position here to the
     * server's type code.
     */
    private String states[] = {"全部", "未做计划", "已做计划", "下达计划", "已生成计划", "已执行计划"};
   RecyclerView rv;//拿到控件对象
    OdrerTrackingListAdapter adapter;//创建adapter对象
   NetworkStateView nsvStateView;
   SmartRefreshLayout refreshLayout;
    /**
     * Holds the rows from the latest response only. list accumulates every page loaded for the
     * current query, and it is what the adapter and the item click read.
     */
    List<OrderTrackingEntity.OrderStateDataBean> beanList;
    List<OrderTrackingEntity.OrderStateDataBean> list=new ArrayList<>();

    /**
     * Server type code for the selected state, empty for the first entry; it is sent as the type
     * parameter.
     */
    String state = "";

    /**
     * Zero-based index of the last requested page. Load-more raises it before requesting, and a
     * failed load-more lowers it back.
     */
    int  pageNum=0;

    /**
     * Advanced by every page 0 request. A response whose query has since been replaced is ignored.
     */
    private int queryGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tracking2);
        // Binding has to follow setContentView because the bound views come from that layout, and
        // initView uses searchView and mDropDownMenu, so it must run after binding.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Wires every filter source to the same reset-then-request pattern and builds the three popups
     * and the list content. It hands these to the drop-down menu, then issues the first page-0
     * request with an empty type and search.
     */
    private void initView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submit starts a new query from page 0: load-more is re-enabled, old rows are
                // dropped and the page counter is reset before the request.
                refreshLayout.setLoadmoreFinished(false);
                list.clear();
                pageNum=0;
                 requestListData(state, s, "10", "0", headers[1], headers[2]);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Log.d("text", "onQueryTextChange: " + s);
                // Only an emptied box reloads, back to the unsearched list with the current
                // filters; other edits wait for a submit.
                if (s.equals("")) {
                    refreshLayout.setLoadmoreFinished(false);
                    list.clear();
                    pageNum=0;
                    requestListData(state, "", "10", "0", headers[1], headers[2]);
                }

                return true;
            }
        });

        // The state popup is a plain ListView built in code, one row per entry of states.
        final ListView stateListView = new ListView(this);
        stateAdapter = new GirdDropDownAdapter(this, Arrays.asList(states));
        stateListView.setDividerHeight(0);
        stateListView.setAdapter(stateAdapter);
        //开始时间
       final View startDateView = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView calendarView=startDateView.findViewById(R.id.calendarView);
        // Calendar is lenient by default, so a day-of-month below 1 rolls back into the previous
        // month; for example, day 3 minus 7 becomes day 27 when the previous month has 31 days.
        Calendar currentCalendar = Calendar.getInstance();
        //Preselect the date seven days ago
        currentCalendar.set(Calendar.DATE, (currentCalendar.get(Calendar.DATE) - 7));
        calendarView.setSelectedDate(currentCalendar.getTime());
        CalendarDay date = calendarView.getSelectedDate();
        // getMonth is treated as zero-based, hence the +1, and parts are not zero-padded, so month
        // index 2 and day 5 give year-3-5; this string is what the server receives as beginDate.
        String date_str = "" + date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
        headers[1] = date_str;
        //Set the minimum date of MaterialCalendarView
        Calendar min_date_c = Calendar.getInstance();
        // Both calendars span only the current year.
        min_date_c.set(min_date_c.get(Calendar.YEAR), Calendar.JANUARY, 1);

        //Set the maximum date of MaterialCalendarView
        Calendar max_date_c = Calendar.getInstance();
        max_date_c.set(max_date_c.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        //Set Range of Date in Calendar View
        calendarView.state().edit().setMinimumDate(min_date_c.getTime()).setMaximumDate(max_date_c.getTime()).commit();
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The date parameter is replaced by the widget's current selection, then formatted
                // the same way as the initial value.
                date = calendarView.getSelectedDate();
                String date_str = "" + date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
                mDropDownMenu.setTabText(date_str);
                headers[1] = date_str;
                // Closes the popup, then restarts paging from page 0 with the new beginDate, the
                // current state and whatever text is in the search box.
                mDropDownMenu.closeMenu();
                Log.d("onDateSelected", "onDateSelected: " + headers[1]);
                refreshLayout.setLoadmoreFinished(false);
                String value = searchView.getQuery().toString();
                list.clear();
                pageNum=0;
                requestListData(state, value, "10", "0", headers[1], headers[2]);
            }
        });

        final View endDateView = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView calendarView2=endDateView.findViewById(R.id.calendarView);
        // The end date defaults to today, so the initial window runs from seven days ago to today.
        calendarView2.setSelectedDate(Calendar.getInstance().getTime());
        CalendarDay date2 = calendarView2.getSelectedDate();
        String date_str2 = "" + date2.getYear() + "-" + (date2.getMonth() + 1) + "-" + date2.getDay();
        headers[2] = date_str2;
        //Set the minimum date of MaterialCalendarView
        Calendar min_date_c2 = Calendar.getInstance();
        min_date_c2.set(min_date_c2.get(Calendar.YEAR), Calendar.JANUARY, 1);

        //Set the maximum date of MaterialCalendarView
        Calendar max_date_c2 = Calendar.getInstance();
        max_date_c2.set(max_date_c2.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        //Set Range of Date in Calendar View
        calendarView2.state().edit().setMinimumDate(min_date_c2.getTime()).setMaximumDate(max_date_c2.getTime()).commit();
        calendarView2.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Same flow as the start calendar, but it writes headers[2], which is sent as
                // endDate.
                date = calendarView2.getSelectedDate();
                String date_str = "" + date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
                mDropDownMenu.setTabText(date_str);
                headers[2] = date_str;
                mDropDownMenu.closeMenu();
                refreshLayout.setLoadmoreFinished(false);
                String value = searchView.getQuery().toString();
                list.clear();
                pageNum=0;
                requestListData(state, value, "10", "0", headers[1], headers[2]);
            }
        });

        popupViews.add(stateListView);
        popupViews.add(startDateView);
        popupViews.add(endDateView);

        stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                   @Override
                                                   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                       // Marks the row as checked and shows its label on
                                                       // the tab; headers[0] is only a label and is never
                                                       // sent to the server.
                                                       stateAdapter.setCheckItem(position);
                                                       mDropDownMenu.setTabText(states[position]);
                                                       headers[0] = states[position];
                                                       mDropDownMenu.closeMenu();
                                                       refreshLayout.setLoadmoreFinished(false);
                                                       String value = searchView.getQuery().toString();
                                                       list.clear();
                                                       pageNum=0;
                                                       // Maps list position to the server type code: 0 to
                                                       // empty, 1 to "0", 2 to "1", 3 to "2", 4 to "21", 5
                                                       // to "3". The field is set before each call because
                                                       // the call reads the field state.
                                                       switch (position) {
                                                           case 0:
                                                               OrderTrackingActivity2.this.state = "";
                                                                requestListData(state, value, "10", "0", headers[1], headers[2]);
                                                               break;
                                                           case 1:
                                                               OrderTrackingActivity2.this.state = "0";
                                                                requestListData(state, value, "10", "0", headers[1], headers[2]);
                                                               break;
                                                           case 2:
                                                               OrderTrackingActivity2.this.state = "1";
                                                               requestListData(state, value, "10", "0", headers[1], headers[2]);
                                                               break;
                                                           case 3:
                                                               OrderTrackingActivity2.this.state = "2";
                                                                requestListData(state, value, "10", "0", headers[1], headers[2]);
                                                               break;
                                                           case 4:
                                                               OrderTrackingActivity2.this.state = "21";
                                                               requestListData(state, value, "10", "0", headers[1], headers[2]);
                                                               break;
                                                           case 5:
                                                               OrderTrackingActivity2.this.state = "3";
                                                               requestListData(state, value, "10", "0", headers[1], headers[2]);
                                                               break;
                                                       }
                                                   }
                                               }
        );
      //  页面初始化
       final View listView = getLayoutInflater().inflate(R.layout.order_track_list, null);
       // These views live in order_track_list, which is passed to the drop-down as its content
       // view, so they are looked up by hand rather than bound.
       rv = listView.findViewById(R.id.rv);
        nsvStateView = listView.findViewById(R.id.nsv_state_view);
        refreshLayout=listView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh indicator after a fixed 2000 ms, not when the response arrives.
                refreshlayout.finishRefresh(2000);
                refreshLayout.setLoadmoreFinished(false);
                list.clear();
                pageNum=0;
                String value = searchView.getQuery().toString();
                Log.d("valuedate", "onRefresh: " + value + "state:" + state);
                requestListData(state, value, "10", "0", headers[1], headers[2]);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The load-more indicator uses the same fixed delay. pageNum is raised before the
                // request, so pages go 1, 2 and so on after the initial page 0, and onError lowers
                // it again on failure.
                refreshlayout.finishLoadmore(2000);
                pageNum++;
                Log.d("requestListData", "onSuccess: "+pageNum);
                String value = searchView.getQuery().toString();
                requestListData(state, value, "10", pageNum+"", headers[1],headers[2]);
            }
        });
        //第二步，创建布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        //第三步，给recyclerview设置布局管理器
        rv.setLayoutManager(manager);
        //第四步，设置recyclerview具体显示效果，
        rv.setHasFixedSize(true);
        adapter = new OdrerTrackingListAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnClickItemListener(new OdrerTrackingListAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions with no matching row in list, which is emptied at the start of
                // every reload.
                if (position >= list.size()) {
                    return;
                }
                Intent intent = new Intent(activity, OrderTrackingDetailActivity.class);
                // The row bean is passed as an Intent extra, so
                // OrderTrackingEntity.OrderStateDataBean has to be Serializable or Parcelable.
                intent.putExtra("info", list.get(position));
                startActivity(intent);
            }
        });

        // Retry taps on the network-state view go to onRefresh below.
        nsvStateView.setOnRefreshListener(this);

        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, listView);
        
        //加载列表初始化
        requestListData("", "", "10", "0", headers[1], headers[2]);
    }


    @OnClick({R.id.start_search, R.id.cancel_search,R.id.back_btn})
    public void onViewClicked(View view) {
        // AppUtil.isFastDoubleClick drops a repeated tap before any branch runs.
        if (AppUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.start_search:
                searchGroup.setVisibility(View.VISIBLE);
                startSearch.setVisibility(View.GONE);
                searchView.onActionViewExpanded();
                // While the search row is shown the back button cannot finish the activity;
                // cancel_search makes it clickable again.
                backBtn.setClickable(false);
                break;
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                backBtn.setClickable(true);
                break;
            case R.id.back_btn:
                activity.finish();
                break;
        }
    }

    /**
     * 加载所有的数据
     */
    public void requestListData(String type, String search, String pagesize,String pagenumber, String beginDate, String endDate) {
        // All arguments go out as strings. Every caller here passes "10" as pagesize and the
        // zero-based page as pagenumber.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "49");
        // yhm carries the user name stored in SharedData.
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("type", type);//订单状态
        params.addBodyParameter("search", search);//搜索关键字
        params.addBodyParameter("pagesize", pagesize);//pagesize
        params.addBodyParameter("pagenumber", pagenumber);//页码
        params.addBodyParameter("beginDate", beginDate);
        params.addBodyParameter("endDate", endDate);
        Log.d("requestListData", "type: "+type);
        Log.d("requestListData", "search: "+search);
        Log.d("requestListData", "beginDate: "+beginDate);
        Log.d("requestListData", "endDate: "+params.toString());
        // A page-0 request opens a new query generation, while load-more requests reuse the
        // current one. gen is captured so the callbacks can tell whether a newer page-0 request
        // was issued after this one. Example: a search sends page 0 as generation 4, then a date
        // pick sends page 0 as generation 5. If the search's response arrives last, 4 != 5 and it
        // is dropped instead of being appended to the new list.
        final boolean firstPage = "0".equals(pagenumber);
        if (firstPage) {
            queryGen++;
        }
        final int gen = queryGen;
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestListData", "onSuccess: "+result);
                // Stale responses are dropped before parsing, so they cannot add rows to a list
                // cleared for a newer query.
                if (gen != queryGen) {
                    return;
                }
                // The body is parsed twice: first as ResultEntity for the success flag, then as
                // OrderTrackingEntity for the rows.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());
                if (resultEntity.isSuccee()){
                    nsvStateView.showSuccess();
                    OrderTrackingEntity orderTrackingEntity = GsonUtil.gsonToBean(result, new TypeToken<OrderTrackingEntity>() {}.getType());
                    beanList = orderTrackingEntity.getOrderStateData();
                    // Rows are appended, not replaced. The list was cleared by whichever caller
                    // reset pageNum to 0, so page 0 starts fresh and later pages extend it. The
                    // adapter then receives the whole accumulated list.
                    list.addAll(beanList);
                    adapter.initData(list);
                }else {
                    // A non-success reply on the first page shows the empty state. On a later page
                    // it is taken as the end of data, and load-more stays off until the next
                    // reset.
                    if (pageNum==0) {
                        nsvStateView.showEmpty();
                    }else {
                        refreshLayout.setLoadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // Only errors for the current generation act. A failed load-more steps pageNum
                // back, so pageNum 3 failing returns to 2 and the next pull asks for 3 again. A
                // failed first page shows the empty state.
                if (gen == queryGen && !firstPage && pageNum > 0) {
                    pageNum--;
                } else if (gen == queryGen && firstPage) {
                    nsvStateView.showEmpty();
                }
            }
        });
    }


    /**
     * 这个是再出现错误的时候的选择
     */
    @Override
    public void onRefresh() {
        //没网的时候刷新
        nsvStateView.showLoading();
            // After the loading state appears, waits 2000 ms, then reloads page 0 with the current
            // state and dates but an empty search string, whatever the search box holds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    list.clear();
                    pageNum=0;
                    requestListData(state, "", "10", "0", headers[1], headers[2]);
                }
            }, 2000);
    }
    
    @Override
    public void onBackPressed() {
        // A back press first closes an open drop-down popup; the activity is left only when no
        // popup is showing.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        }else {
            super.onBackPressed();
        }
    }
}
