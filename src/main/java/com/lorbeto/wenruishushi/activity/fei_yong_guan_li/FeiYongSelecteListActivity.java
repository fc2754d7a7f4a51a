/*
 * Shows a paged, searchable list of cost records for one dealer code taken from the launching
 * intent, where the intent's state picks one of three record kinds (0, 1 or 2), each with its own
 * response entity and detail screen. Every load goes through requestListInfo, which posts the
 * dealer code, user name, type, search text and page, and on success appends the page twice: as
 * display rows in list and as raw records in the record list for that state. Search submit,
 * clearing the search, swipe refresh, load more and the state view's retry each reset or advance
 * loadNum and searchText before calling it. Tapping a row opens the record at the same index, so
 * the rows and the current state's record list must stay aligned.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.FeiYongSelecteListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.FeiYongListEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.SelecteHuiZhiDanListEntity;
import com.lorbeto.wenruishushi.entity.SelecteModernListEntity;
import com.lorbeto.wenruishushi.entity.SelecteTraListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Also acts as the retry listener of the network state view, through onRefresh() below.
 */
public class FeiYongSelecteListActivity extends BaseActivity implements NetworkStateView.OnRefreshListener{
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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    /**
     * Record kind from the intent, defaulting to 4; only 0, 1 and 2 are turned into rows, so any
     * other value still sends requests but adds nothing to the list.
     */
    private int state;

    /**
     * Last page number requested; load more increments it before use, so after page 0 the
     * following calls ask for pages 1, 2 and so on.
     */
    int loadNum = 0;
    /**
     * Display rows handed to the adapter; it grows across pages and is cleared before a reload
     * from page 0, and the search button refuses to open while it is empty.
     */
    List<FeiYongListEntity> list = new ArrayList<>();
    FeiYongSelecteListAdapter adapter;
    /**
     * This field and huiZhiBean and traBean hold only the records of the latest response, replaced
     * on each success; the accumulating lists are the ones indexed by row position.
     */
    List<SelecteModernListEntity.CostDataBean> modernBean;
    /**
     * Records for state 0 gathered across pages in the same order as list, so index i here is the
     * record behind row i; the lists for states 1 and 2 follow the same rule.
     */
    List<SelecteModernListEntity.CostDataBean> modernBeanList = new ArrayList<>();
    List<SelecteHuiZhiDanListEntity.CostDataBean> huiZhiBean;
    List<SelecteHuiZhiDanListEntity.CostDataBean> huiZhiBeanList = new ArrayList<>();
    List<SelecteTraListEntity.CostDataBean> traBean;
    List<SelecteTraListEntity.CostDataBean> traBeanList = new ArrayList<>();
    /**
     * Dealer code from the intent, sent unchanged as jxsbm in every request.
     */
    private String jxsbm;
    /**
     * Current filter; load more reuses it so later pages match the search, while swipe refresh and
     * the retry path reset it to empty.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_yong_selecte_list);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Reads the intent, wires the search, refresh, load-more and row-click handlers, then requests
     * the first page; it needs the views bound by ButterKnife.bind, so it runs after that call.
     */
    public void initUI(){
        Intent intent = getIntent();
        jxsbm = intent.getStringExtra("jxsbm");
        state = intent.getIntExtra("state",4);
        Log.d("ssssss", "initUI: "+state);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Rows from before the query are dropped so the filtered results start at index 0
                // in both list and the current state's record list.
                list.clear();
                switch (state){
                    case 0:
                        modernBeanList.clear();
                        break;
                    case 1:
                        huiZhiBeanList.clear();
                        break;
                    case 2:
                        traBeanList.clear();
                        break;
                    default:
                        break;
                }
                Log.d("text", "onQueryTextSubmit: "+query);
                // The search always starts from page 0 with a page size of 10. loadNum is reset
                // here.
                loadNum = 0;
                searchText = query;
                requestListInfo(state,query, "10","0");
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("text", "onQueryTextChange: "+newText);
                // Clearing the search text reloads the unfiltered first page, rows and records alike.
                if(newText.equals("")||newText==null){
                    list.clear();
                    modernBeanList.clear(); huiZhiBeanList.clear(); traBeanList.clear();
                    loadNum = 0;
                    searchText = "";
                    requestListInfo(state,"","10","0");
                }
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) only ends the pull animation after two seconds; it does not
                // wait for the request started below.
                refreshLayout.finishRefresh(2000);
                loadNum = 0;
                searchText = "";
                list.clear();
                switch (state){
                    case 0:
                        modernBeanList.clear();
                        break;
                    case 1:
                        huiZhiBeanList.clear();
                        break;
                    case 2:
                        traBeanList.clear();
                        break;
                    default:
                        break;
                }
                // Re-enables load more, which the failure branch of requestListInfo switches off
                // once a later page returns no data.
                FeiYongSelecteListActivity.this.refreshLayout.setLoadmoreFinished(false);
                requestListInfo(state,"", "10","0");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(2000);
                // loadNum is advanced before the call, so the first load more after page 0 asks
                // for page "1", and with a search active it asks for the next page of that
                // filtered result.
                loadNum++;
                requestListInfo(state,searchText, "10",String.valueOf(loadNum));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        adapter = new FeiYongSelecteListAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnClickItemListener(new FeiYongSelecteListAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used as an index into the current state's record list, which lines
                // up with the rows because both are appended in the same loop.
                intentPage(state,position);
            }
        });
        nsvStateView.setOnRefreshListener(this);
        // First load: page 0, 10 rows, no filter.
        requestListInfo(state,"", "10","0");
    }

    /**
     * Opens the detail screen for the record behind the tapped row; for a state other than 0, 1 or
     * 2 nothing opens.
     */
    public void intentPage(int state, int position){
        switch (state){
            case 0:
                SelecteModernInfoActivity.actionStart(activity,modernBeanList.get(position));
                break;
            case 1:
                SelecteHuiZhiInfoActivity.actionStart(activity,huiZhiBeanList.get(position));
                break;
            case 2:
                SelecteTraInfoActivity.actionStart(activity,traBeanList.get(position));
                break;
                default:
                    break;
        }

    }

    @OnClick({R.id.start_search, R.id.cancel_search, R.id.back_btn})
    public void onViewClicked(View view) {
                // Drops the click when AppUtil.isFastDoubleClick() is true, in addition to the
                // debouncing set up in the binding class.
                if(AppUtil.isFastDoubleClick()){
                return;
                }
                switch (view.getId()){
                case R.id.back_btn: //返回
                        activity.finish();
                        break;
                    case R.id.cancel_search: //取消搜索
                        searchGroup.setVisibility(View.GONE);
                        startSearch.setVisibility(View.VISIBLE);
                        searchView.onActionViewCollapsed();
                        break;
                    case R.id.start_search://开始搜索
                        // Search opens only when at least one row is loaded; otherwise a short
                        // toast refuses the query.
                        if(this.list!=null&&this.list.size()>0){
                                searchGroup.setVisibility(View.VISIBLE);
                            startSearch.setVisibility(View.GONE);
                            searchView.onActionViewExpanded();
                            }else{
                                ToastUtil.showShort("无数据，不允许查询。");
                }
                        break;
                    default:
                        break;
    }
    }

    @Override
    public void onRefresh() {
        // Shows the loading view and, after a two-second delay, requests page 0 with no filter.
        nsvStateView.showLoading();
        searchText = "";
        new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
        requestListInfo(state,"", "10", "0");
    }
    },2000);
    }

    /**
     * Sends one page request and, on success, appends its records; pagesize and pagenumber are
     * sent as given, and every caller passes "10" with pages counted from "0". The type value uses
     * the field state while the response switch uses the argument; all callers pass the field, so
     * the two agree.
     */
    public void requestListInfo(int state,String search, String pagesize, String pagenumber){
        RequestParams params = HttpUtil.params();
        //传参
        params.addBodyParameter("lx", "47");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("jxsbm", jxsbm);
        //传参
        if(this.state==1){
            params.addBodyParameter("type",""+(this.state+1));
        }else if(this.state==2){
            params.addBodyParameter("type",""+(this.state+1));
        }else{
        params.addBodyParameter("type",""+this.state);
        }
        params.addBodyParameter("search",search);
        params.addBodyParameter("pagesize", pagesize);
        params.addBodyParameter("pagenumber", pagenumber);

        Log.d("aaaaaa", "onSuccess: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("aaaaaa", "onSuccess: "+result);
                // The response is parsed twice: first as ResultEntity for the success flag, then,
                // for states 0 to 2, as that kind's entity to read its cost data.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());
                if(resultEntity.isSuccee()){
                    FeiYongSelecteListActivity.this.nsvStateView.showSuccess();
                    switch (state){
                        case 0:
                            SelecteModernListEntity selecteModernListEntity = GsonUtil.gsonToBean(result, new TypeToken<SelecteModernListEntity>() {
                            }.getType());
                            modernBean = selecteModernListEntity.getCostData();
                            // Each record becomes one display row carrying the outlet name,
                            // address, dealer name and DQBZ value.
                            for (int i = 0; i < modernBean.size(); i++) {
                                FeiYongListEntity feiYongListEntity = new FeiYongListEntity();
                                feiYongListEntity.setOutletesName(modernBean.get(i).getWDMC());
                                feiYongListEntity.setOutlesAddress(modernBean.get(i).getWDDZ());
                                feiYongListEntity.setJxsName(modernBean.get(i).getJXSMC());
                                feiYongListEntity.setDqbz(modernBean.get(i).getDQBZ());
                                (FeiYongSelecteListActivity.this).list.add(feiYongListEntity);
                                // The record is appended together with its row, and initData below
                                // receives the whole accumulated list, so 10 rows from page 0 plus
                                // 10 from page 1 hands the adapter 20.
                                modernBeanList.add(modernBean.get(i));
                            }
                            //更新adapter
                            adapter.initData(FeiYongSelecteListActivity.this.list);
                            break;
                        case 1:
                            SelecteHuiZhiDanListEntity selecteHuiZhiDanListEntity = GsonUtil.gsonToBean(result, new TypeToken<SelecteHuiZhiDanListEntity>() {
                            }.getType());
                            // Same conversion as state 0, using the record kind for state 1.
                            huiZhiBean = selecteHuiZhiDanListEntity.getCostData();
                            for (int i = 0; i < huiZhiBean.size(); i++) {
                                FeiYongListEntity feiYongListEntity = new FeiYongListEntity();
                                feiYongListEntity.setOutletesName(huiZhiBean.get(i).getWDMC());
                                feiYongListEntity.setOutlesAddress(huiZhiBean.get(i).getWDDZ());
                                feiYongListEntity.setJxsName(huiZhiBean.get(i).getJXSMC());
                                feiYongListEntity.setDqbz(huiZhiBean.get(i).getDQBZ());
                                (FeiYongSelecteListActivity.this).list.add(feiYongListEntity);
                                huiZhiBeanList.add(huiZhiBean.get(i));
                            }
                            //更新adapter
                            adapter.initData(FeiYongSelecteListActivity.this.list);
                            break;
                        case 2:
                                SelecteTraListEntity selecteTraListEntity = GsonUtil.gsonToBean(result, new TypeToken<SelecteTraListEntity>() {
                            }.getType());
                                // Same conversion again, using the record kind for state 2.
                                traBean = selecteTraListEntity.getCostData();
                            for (int i = 0; i < traBean.size(); i++) {
                                FeiYongListEntity feiYongListEntity = new FeiYongListEntity();
                                feiYongListEntity.setOutletesName(traBean.get(i).getWDMC());
                                feiYongListEntity.setOutlesAddress(traBean.get(i).getWDDZ());
                                feiYongListEntity.setJxsName(traBean.get(i).getJXSMC());
                                feiYongListEntity.setDqbz(traBean.get(i).getDQBZ());
                                (FeiYongSelecteListActivity.this).list.add(feiYongListEntity);
                                traBeanList.add(traBean.get(i));
                            }
                            //更新adapter
                            adapter.initData(FeiYongSelecteListActivity.this.list);
                            break;
            default:
                            break;
                    }

                }else{
                    // An unsuccessful response for page 0 shows the empty view; for a later page
                    // it marks load more finished, so pulling up stops requesting until a swipe
                    // refresh switches it back on.
                    if(pagenumber.equals("0")){
                        //第一页无数据时显示空页面
                        FeiYongSelecteListActivity.this.nsvStateView.showEmpty();
                }else{
                        refreshLayout.setLoadmoreFinished(true);
            }
                }
                    }

                    // This override adds nothing beyond the base callback, so neither the list nor
                    // the state view changes here.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                            super.onError(ex, isOnCallback);
                            }
                            });
                            }
}
