/*
 * Shows a paged list of customer sign records, filtered by four drop-down tabs plus a search
 * query. The tabs set sfqsState, state, and the start and end dates kept in headers[2] and
 * headers[3]. Each filter change, search, refresh or resume clears list, resets pageNum to 0 and
 * calls requestListData. That method posts the filters and appends the decoded page to list, then
 * hands the whole list to adapter. Load-more asks for the next page, and tapping a row opens
 * CustomerSignDetailActivity with that row's bean.
 */
package com.lorbeto.wenruishushi.activity.wang_shang_yin_hang;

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
import com.lorbeto.wenruishushi.adapter.CustomerSignListAdapter;
import com.lorbeto.wenruishushi.adapter.GirdDropDownAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.CustomerSignListEntity;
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

public class CustomerSignListActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {

  @BindView(R.id.toobar_tv)
  TextView toobarTv;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.cancel_search)
  TextView cancelSearch;
  @BindView(R.id.search_view)
  SearchView searchView;
  @BindView(R.id.search_group)
  LinearLayout searchGroup;
  @BindView(R.id.start_search)
  ImageView startSearch;
  /**
   * Entries are tab labels, and indexes 2 and 3 are also sent as the start and end dates; initView
   * overwrites both before the menu is built, so the tabs show the computed dates.
   */
  private String headers[] = {"全部", "办事处发货", "2017-12-01", "2017-12-12"};
  /**
   * Order must match headers: check-state list, state list, start calendar, end calendar.
   */
  private List<View> popupViews = new ArrayList<>();
  /**
   * Position 0 sets state to "0", position 1 to "1".
   */
  private String states[] = {"办事处发货", "分厂发货"};
  /**
   * Positions 0, 1 and 2 set sfqsState to "-1", "1" and "0".
   */
  private String sfqsValue[] = {"全部", "已签收", "未签收"};
  private GirdDropDownAdapter stateAdapter;
  private GirdDropDownAdapter sfqsAdapter;
  @BindView(R.id.dropDownMenu)
  DropDownMenu mDropDownMenu;
  /**
   * These three are not bound by ButterKnife; initView takes them from the inflated list layout,
   * so they are null until it runs.
   */
  RecyclerView rv;
  SmartRefreshLayout refreshLayout;
  NetworkStateView nsvStateView;

  /**
   * beanList holds only the latest page, while list accumulates every page of the current query.
   */
  List<CustomerSignListEntity.DisplayDataBean> beanList;
  CustomerSignListAdapter adapter;
  List<CustomerSignListEntity.DisplayDataBean> list = new ArrayList<>();
  /**
   * Index of the last page requested; load-more raises it before requesting, and a failed later
   * page lowers it again.
   */
  int pageNum = 0;
  /**
   * Sent as "address"; sfqsState below is sent as "ZT".
   */
  String state = "0";
  String sfqsState = "-1";
  /**
   * Advanced by every page 0 request. A response whose query has since been replaced is ignored.
   */
  private int queryGen = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_customer_sign);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // adapter is set in initView, so this reloads page 0 on every resume, such as returning from
    // the detail screen, dropping pages already appended.
    if (adapter != null) {
      refreshLayout.setLoadmoreFinished(false);
      list.clear();
      pageNum = 0;
      requestListData(state, "0", searchView.getQuery().toString(), headers[2],
          headers[3]);
    }
  }

  private void initView() {
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        refreshLayout.setLoadmoreFinished(false);
        list.clear();
        pageNum = 0;
        requestListData(state, "0", query, headers[2], headers[3]);
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        Log.d("text", "onQueryTextChange: " + newText);
        if (newText.equals("")) {
          refreshLayout.setLoadmoreFinished(false);
          list.clear();
          pageNum = 0;
          requestListData(state, "0", "", headers[2], headers[3]);
        }
        return true;
      }
    });
    //初始化
    final ListView sfqsListView = new ListView(this);
    sfqsAdapter = new GirdDropDownAdapter(this, Arrays.asList(sfqsValue));
    sfqsListView.setDividerHeight(0);
    sfqsListView.setAdapter(sfqsAdapter);
    final ListView stateListView = new ListView(this);
    stateAdapter = new GirdDropDownAdapter(this, Arrays.asList(states));
    stateListView.setDividerHeight(0);
    stateListView.setAdapter(stateAdapter);
    View mTdatePickView = getLayoutInflater().inflate(R.layout.calendar_layout, null);
    final MaterialCalendarView calendarView = mTdatePickView.findViewById(R.id.calendarView);
    Calendar calendar = Calendar.getInstance();
    // Day-of-month minus one gives yesterday; on the 1st this is day 0, which the lenient Calendar
    // rolls to the last day of the previous month.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
    calendarView.setSelectedDate(calendar.getTime());
    CalendarDay currentDate = calendarView.getSelectedDate();
    // CalendarDay months start at 0, hence +1; no zero padding, so month index 2 and day 5 give
    // "...-3-5".
    String info = currentDate.getYear() + "-" + (currentDate.getMonth() + 1) + "-"
        + currentDate.getDay();

    headers[2] = info;
    final Calendar minDate = Calendar.getInstance();
    minDate.set(minDate.get(Calendar.YEAR), Calendar.JANUARY, 1);
    final Calendar maxDate = Calendar.getInstance();
    maxDate.set(maxDate.get(Calendar.YEAR), Calendar.DECEMBER, 31);
    // Only a maximum date is applied: December 31 of the current year.
    calendarView.state().edit().setMaximumDate(maxDate.getTime()).commit();
    calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
      @Override
      public void onDateSelected(MaterialCalendarView widget, CalendarDay date,
          boolean selected) {
        CalendarDay currentDate = calendarView.getSelectedDate();
        String info = currentDate.getYear() + "-" + (currentDate.getMonth() + 1) + "-"
            + currentDate.getDay();
        // Relabels the tab whose menu is open, then stores the same text as the start date sent
        // with requests.
        mDropDownMenu.setTabText(info);
        headers[2] = info;
        mDropDownMenu.closeMenu();
        Log.d("onDateSelected", "onDateSelected: " + headers[2]);
        refreshLayout.setLoadmoreFinished(false);
        String query = searchView.getQuery().toString();
        list.clear();
        pageNum = 0;
        requestListData(state, "0", query, headers[2], headers[3]);
      }
    });
    View mTdatePickView2 = getLayoutInflater().inflate(R.layout.calendar_layout, null);
    final MaterialCalendarView calendarView2 = mTdatePickView2.findViewById(R.id.calendarView);
    calendarView2.setSelectedDate(Calendar.getInstance().getTime());
    CalendarDay currentDate2 = calendarView2.getSelectedDate();
    String info2 = currentDate2.getYear() + "-" + (currentDate2.getMonth() + 1) + "-"
        + currentDate2.getDay();
    headers[3] = info2;
    final Calendar minDate2 = Calendar.getInstance();
    minDate2.set(minDate2.get(Calendar.YEAR), Calendar.JANUARY, 1);
    final Calendar maxDate2 = Calendar.getInstance();
    maxDate2.set(maxDate2.get(Calendar.YEAR), Calendar.DECEMBER, 31);
    calendarView2.state().edit().setMaximumDate(maxDate2.getTime()).commit();
    calendarView2.setOnDateChangedListener(new OnDateSelectedListener() {
      @Override
      public void onDateSelected(MaterialCalendarView widget, CalendarDay date,
          boolean selected) {
        CalendarDay currentDate2 = calendarView2.getSelectedDate();
        String info2 = currentDate2.getYear() + "-" + (currentDate2.getMonth() + 1) + "-"
            + currentDate2.getDay();
        mDropDownMenu.setTabText(info2);
        // Same flow as the start calendar, but the end date goes into headers[3].
        headers[3] = info2;
        mDropDownMenu.closeMenu();
        refreshLayout.setLoadmoreFinished(false);
        String query = searchView.getQuery().toString();
        list.clear();
        pageNum = 0;
        requestListData(state, "0", query, headers[2], headers[3]);
      }
    });
    popupViews.add(sfqsListView);
    popupViews.add(stateListView);
    popupViews.add(mTdatePickView);
    popupViews.add(mTdatePickView2);
    //init popupViews

    sfqsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the chosen row in the adapter, and the tab text and headers[0] take its label
        // before the reload.
        sfqsAdapter.setCheckItem(position);
        mDropDownMenu.setTabText(sfqsValue[position]);
        headers[0] = sfqsValue[position];
        mDropDownMenu.closeMenu();
        refreshLayout.setLoadmoreFinished(false);
        String query = searchView.getQuery().toString();
        list.clear();
        pageNum = 0;
        switch (position) {
          case 0:
            sfqsState = "-1";
            requestListData(state, "0", query, headers[2], headers[3]);
            break;
          case 1:
            sfqsState = "1";
            requestListData(state, "0", query, headers[2], headers[3]);
            break;
          case 2:
            sfqsState = "0";
            requestListData(state, "0", query, headers[2], headers[3]);
            break;
        }
      }
    });
    stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        stateAdapter.setCheckItem(position);
        mDropDownMenu.setTabText(states[position]);
        headers[1] = states[position];
        mDropDownMenu.closeMenu();
        refreshLayout.setLoadmoreFinished(false);
        String query = searchView.getQuery().toString();
        list.clear();
        pageNum = 0;
        switch (position) {
          case 0:
            state = "0";
            requestListData(state, "0", query, headers[2], headers[3]);
            break;
          case 1:
            state = "1";
            requestListData(state, "0", query, headers[2], headers[3]);
            break;
        }
      }
    });
    View view = getLayoutInflater().inflate(R.layout.order_track_list, null);
    rv = view.findViewById(R.id.rv);
    nsvStateView = view.findViewById(R.id.nsv_state_view);
    refreshLayout = view.findViewById(R.id.refreshLayout);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the header after two seconds whether or not the response has arrived.
        refreshlayout.finishRefresh(2000);
        refreshLayout.setLoadmoreFinished(false);
        list.clear();
        pageNum = 0;
        String value = searchView.getQuery().toString();
        Log.d("valuedate", "onRefresh: " + value + "state:" + state);
        requestListData(state, "0", value, headers[2], headers[3]);
      }
    });
    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadmore(2000);
        // Incremented before the request; onError decrements it if this page fails.
        pageNum++;
        Log.d("requestListData", "onSuccess: " + pageNum);
        String value = searchView.getQuery().toString();
        requestListData(state, pageNum + "", value, headers[2], headers[3]);
      }
    });
    LinearLayoutManager manager = new LinearLayoutManager(activity);
    rv.setLayoutManager(manager);
    rv.setHasFixedSize(true);
    adapter = new CustomerSignListAdapter(activity);
    rv.setAdapter(adapter);
    adapter.setOnClickItemListener(new CustomerSignListAdapter.OnClickItemListener() {
      @Override
      public void onItemClick(View view, int position) {
          // Guards against a position beyond list, which can happen after a reset cleared list
          // before the adapter was refreshed.
          if (position >= list.size()) {
            return;
          }
          Intent intent = new Intent(activity,CustomerSignDetailActivity.class);
          // The bean is passed as an extra, so it has to be Serializable or Parcelable for this
          // overload to compile.
          intent.putExtra("info",list.get(position));
          startActivity(intent);
      }

    });
    nsvStateView.setOnRefreshListener(this);
    // headers, popupViews and the list view are handed over together, so labels, popups and tabs
    // line up by index.
    mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, view);
  }

  @OnClick({R.id.back_btn, R.id.start_search, R.id.cancel_search})
  public void onViewClicked(View view) {
    // Ignores a click when AppUtil.isFastDoubleClick reports a rapid repeat.
    if (AppUtil.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.back_btn:
        activity.finish();
        break;
      case R.id.start_search:
        searchGroup.setVisibility(View.VISIBLE);
        startSearch.setVisibility(View.GONE);
        searchView.onActionViewExpanded();
        // While search is open the back button is made unclickable; cancel restores it.
        backBtn.setClickable(false);
        break;
      case R.id.cancel_search:
        searchGroup.setVisibility(View.GONE);
        startSearch.setVisibility(View.VISIBLE);
        searchView.onActionViewCollapsed();
        backBtn.setClickable(true);
        break;
    }
  }

  public void requestListData(String address, final String pageNumber, String search,
      final String starData, String endData) {
    // Every filter is sent as a form body parameter; pageNumber travels as a string, and "0" marks
    // a new query.
    RequestParams params = HttpUtil.params();
    params.addBodyParameter("lx", "179");
    params.addBodyParameter("wlgsbm", SharedData.getWLGSBM());
    params.addBodyParameter("starDate", starData);
    params.addBodyParameter("endDate", endData);
    params.addBodyParameter("address", address);
    params.addBodyParameter("pagenumber", pageNumber);
    params.addBodyParameter("search", search);
    params.addBodyParameter("ZT", sfqsState);
    Log.d("requestListData", "onSuccess: " + params.toString());
    // Only page 0 advances the generation, so load-more requests share the generation of the query
    // that started them and are dropped along with it.
    if ("0".equals(pageNumber)) {
      queryGen++;
    }
    final int gen = queryGen;
    HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
      @Override
      public void onSuccess(String result) {
        super.onSuccess(result);
        Log.d("requestListData", "onSuccess: " + result);
        // If a filter change raises queryGen from 4 to 5 while a gen-4 response is in flight, that
        // response returns here without touching list.
        if (gen != queryGen) {
          return;
        }
        ResultEntity resultEntity = GsonUtil
            .gsonToBean(result, new TypeToken<ResultEntity>() {
            }.getType());
        // The body is parsed twice, first as ResultEntity for the success flag, then as
        // CustomerSignListEntity for the rows.
        if (resultEntity.isSuccee()) {
          nsvStateView.showSuccess();
          CustomerSignListEntity entity = GsonUtil
              .gsonToBean(result, new TypeToken<CustomerSignListEntity>() {
              }.getType());
          beanList = entity.getDisplayData();
          list.addAll(beanList);
          adapter.initData(list);
        } else {
          // A non-success reply while pageNum is 0 shows the empty state; on a later page it marks
          // load-more finished, treating it as the end of the data.
          if (pageNum == 0) {
            nsvStateView.showEmpty();
          } else {
            refreshLayout.setLoadmoreFinished(true);
          }
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Acts only when the failed page is still the current one: page 0 shows empty; with
        // pageNum 3 and request "3" failing, pageNum drops to 2, so the next load-more asks for
        // "3" again.
        if (pageNumber.equals(String.valueOf(pageNum))) {
          if (pageNum == 0) {
            nsvStateView.showEmpty();
          } else {
            pageNum--;
          }
        }
      }
    });
  }

  @Override
  public void onRefresh() {
    // Retry from the network state view: shows loading, waits two seconds, then reloads page 0
    // with an empty search, whatever the search field holds.
    nsvStateView.showLoading();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        list.clear();
        pageNum = 0;
        requestListData(state, "0", "", headers[2], headers[3]);
      }
    }, 2000);

  }



  @Override
  public void onBackPressed() {
    // An open drop-down is closed first; only a second back press leaves the screen.
    if (mDropDownMenu.isShowing()) {
      mDropDownMenu.closeMenu();
    } else {
      super.onBackPressed();
    }
  }
}
