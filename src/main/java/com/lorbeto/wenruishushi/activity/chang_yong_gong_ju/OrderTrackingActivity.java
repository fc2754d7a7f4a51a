/*
 * Shows a paged list of order tracking records fetched by POST, filtered by a state code and an
 * optional search text. A new search, clearing the search text, pull-to-refresh, onClick and the
 * state view's retry each clear list, set pageNum to 0 and ask for page "0". Load-more increments
 * pageNum and appends the next page. requestListData adds each returned page to list and hands the
 * whole list to the adapter, and item taps also read from list to open
 * OrderTrackingDetailActivity. state holds the current filter and is reused by refresh, search and
 * load-more.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mzule.fantasyslide.SideBar;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class OrderTrackingActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.leftSideBar)
    SideBar leftSideBar;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    OdrerTrackingListAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search_view)
    SearchView searchView;
    /**
     * Holds every page received since the last reset; adapter positions are indexes into it.
     */
    List<OrderTrackingEntity.OrderStateDataBean> list = new ArrayList<>();
    /**
     * The last page received, overwritten on each successful reply.
     */
    List<OrderTrackingEntity.OrderStateDataBean> beanList;
    DrawerLayout drawerLayout;
    /**
     * Zero-based page index sent as pagenumber. It is reset to 0 by every fresh query and stepped
     * back when a load-more request fails.
     */
    int pageNum=0;
    /**
     * The current state filter, empty for all records. onClick sets it; refresh, search and
     * load-more reuse it.
     */
    String state="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tracking);
        ButterKnife.bind(this);
        drawerLayout=findViewById(R.id.drawerLayout);
        // A scrim colour of 0 is fully transparent, so an open drawer does not dim the content
        // behind it.
        drawerLayout.setScrimColor(0);
        initUI();

    }

    public void initUI() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a search restarts from page 0 with the current state, and load-more
                // is reopened in case an earlier query had reached the end.
                list.clear();
                pageNum = 0;
                requestListData(state, query, "10", "0");
                refreshLayout.setLoadmoreFinished(false);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("text", "onQueryTextChange: "+newText);
                // Only clearing the text triggers a reload, which lists the current state with no
                // search term; other edits wait for submit.
                if (newText.equals("")) {
                    list.clear();
                    pageNum = 0;
                    requestListData(state, "", "10", "0");
                    refreshLayout.setLoadmoreFinished(false);
                }
                return true;
            }
        });
        /**
         * 刷新
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The refresh indicator closes after 2000 ms, whenever the request actually
                // returns.
                layout.finishRefresh(2000);
                list.clear();
                pageNum = 0;
                // Unlike onRefresh at the end of the class, this refresh keeps the current search
                // text.
                String valuedata = searchView.getQuery().toString();
                Log.d("valuedate", "onRefresh: " + valuedata+"state:"+state);
                requestListData(state, valuedata, "10", "0");
                refreshLayout.setLoadmoreFinished(false);
            }
        });
        /**
         * 加载更多
         */
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(2000);
                // pageNum is raised before the request, e.g. from 0 to 1, so the next page is
                // asked for; onError lowers it again if the request fails.
                pageNum++;
                Log.d("requestListData", "onSuccess: " + pageNum);
                requestListData(state, searchView.getQuery().toString(), "10", pageNum + "");
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        adapter = new OdrerTrackingListAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnClickItemListener(new OdrerTrackingListAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent(activity, OrderTrackingDetailActivity.class);
                // pos indexes list, which holds the same records that were given to the adapter.
                intent.putExtra("info", list.get(pos));
                startActivity(intent);
            }
        });
        // The state view's retry calls back into onRefresh below.
        nsvStateView.setOnRefreshListener(this);
        // First load: all states, no search text, ten per page, page 0.
        requestListData("", "", "10", "0");
    }

    /**
     * Called with a tapped view; only a TextView is handled. The label's start picks the state
     * code sent as type, e.g. a label starting with 已做计划 gives "1", and any other label falls
     * through to "3". The search text is not sent from here.
     */
    public void onClick(View v) {
        if(v instanceof TextView){
            String text=((TextView) v).getText().toString();
            list.clear();
            pageNum = 0;
            if(text.startsWith("全部计划")){
                state="";
                requestListData("", "", "10", "0");
                refreshLayout.setLoadmoreFinished(false);
            }else if(text.startsWith("未做计划")){
                state="0";
                requestListData("0", "", "10", "0");
                refreshLayout.setLoadmoreFinished(false);
            }else if(text.startsWith("已做计划")){
                state="1";
                requestListData("1", "", "10", "0");
                refreshLayout.setLoadmoreFinished(false);
            }else if(text.startsWith("下达计划")){
                state="2";
                requestListData("2", "", "10", "0");
                refreshLayout.setLoadmoreFinished(false);
            }else if(text.startsWith("已生成计划")){
                state="21";
                requestListData("21", "", "10", "0");
                refreshLayout.setLoadmoreFinished(false);
            }else {
                state="3";
                requestListData("3", "", "10", "0");
                refreshLayout.setLoadmoreFinished(false);
            }
        }
    }

    @OnClick({R.id.start_search, R.id.cancel_search, R.id.back_btn})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.back_btn:
                activity.finish();
                break;
            //开始查询
            case R.id.start_search:
                searchGroup.setVisibility(View.VISIBLE);
                startSearch.setVisibility(View.GONE);

                searchView.onActionViewExpanded();
                // The back button stays disabled while the search bar is open and is enabled again
                // on cancel.
                backBtn.setClickable(false);
                break;
            //查询取消
            case R.id.cancel_search:
                // Cancelling does not reload here; the list keeps the last results shown.
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                backBtn.setClickable(true);
                break;
        }
    }

    //lx 49
    public void requestListData(String type, String search, String pagesize, String pageNumber) {
        // Sends a fixed lx of "49", the stored user name as yhm, and the filter, search text, page
        // size and page number exactly as passed in.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "49");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("type", type);
        params.addBodyParameter("search", search);
        params.addBodyParameter("pagesize", pagesize);
        params.addBodyParameter("pagenumber", pageNumber);
        Log.d("requestListData", "type: " + type);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestListData", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On success the page is appended to list and the whole list goes to initData, so
                // the adapter receives every loaded record and not only the new page.
                if (resultEntity.isSuccee()) {
                    nsvStateView.showSuccess();
                    OrderTrackingEntity entity = GsonUtil.gsonToBean(result, new TypeToken<OrderTrackingEntity>() {
                    }.getType());
                    beanList=entity.getOrderStateData();
                    list.addAll(beanList);
                    adapter.initData(list);
                } else {
                    // A non-success reply on page 0 shows the empty view. On a later page it is
                    // taken as the end of the data, and load-more stays off until the next reset.
                    if (pageNum==0){
                        nsvStateView.showEmpty();
                    }else {
                        refreshLayout.setLoadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A failed load-more steps pageNum back so the next pull asks for the same page
                // again; a failed first page shows the empty view.
                if (pageNum > 0) {
                    pageNum--;
                } else {
                    nsvStateView.showEmpty();
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Retry from the state view: it shows loading, then after 2000 ms reloads page 0 of the
        // current state with no search text.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                list.clear();
                pageNum = 0;
                requestListData(state, "", "10", "0");
            }
        }, 2000);
    }
}
