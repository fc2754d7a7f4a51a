/*
 * Shows a paged, searchable list of records fetched from the server and opens a detail screen for
 * a tapped row. showData is the one list handed to the adapter and is changed in place.
 * Pull-to-refresh, submitting a search and clearing the search text all empty it, reset pageNum to
 * 1 and request page 1, while pull-up load-more increments pageNum and appends the next page.
 * getSelecteData posts the page and query, then either appends the parsed records or, on an ok
 * flag of "false" or an error, steps pageNum back so the next load-more asks for the same page
 * again. jxsbm comes from the launching Intent and is read before the first request, which sends
 * it.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.content.Intent;
import android.os.Bundle;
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
import com.lorbeto.wenruishushi.adapter.ZiLiaoSelecteListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 选择资料列表
 */
public class ZiLiaoSelecteListActivity extends BaseActivity {
    /**
     * These views are assigned by the generated binding when ButterKnife.bind(this) runs in
     * onCreate, and stay null before that call.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SmartRefreshLayout swf;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    private ZiLiaoSelecteListAdapter adapter;
    /**
     * Given to the adapter once in initUI and never reassigned afterwards; later changes use clear
     * and addAll on this same list.
     */
    private List<ZiLiaoShenHeListEntity.BranchesToAuditDataBean> showData;
    private String jxsbm;
    /**
     * The last page requested, counted from 1. It is incremented before a load-more request and
     * decremented when that page returns no data or fails, never going below 1.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_selecte_list);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,activity);
        // Must run before initUI, which uses the bound rv, swf and searchView.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * 初始化UI
     */
    public void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        adapter = new ZiLiaoSelecteListAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ZiLiaoSelecteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(activity, ZiLiaoSelecteDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // position indexes showData, so the adapter's rows must line up with this list;
                // the record is cast to Serializable to travel as an Intent extra.
                intent.putExtra("info", (Serializable) showData.get(position));
                startActivity(intent);

            }
        });
        showData = new ArrayList<>();
        adapter.setInitData(showData);
        swf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) { //下拉刷新
                // Clearing first makes page 1 replace the list rather than append to it, since the
                // success callback only ever appends.
                showData.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getSelecteData("1", searchView.getQuery().toString());
            }
        });
        swf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) { //上拉加载
                // For example, with pages 1 and 2 loaded, pageNum becomes 3 and page "3" is
                // requested with the current query; if it returns nothing, the callback sets
                // pageNum back to 2.
                pageNum = pageNum + 1;
                getSelecteData(pageNum + "", searchView.getQuery().toString());
            }
        });
        //搜索
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                showData.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getSelecteData("1", query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("text", "onQueryTextChange: " + newText);
                // Only an emptied query reloads here, restoring the unfiltered first page; other
                // typing waits for a submit.
                if (newText.equals("") || newText == null) {
                    showData.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    getSelecteData("1", newText);
                }
                return true;
            }
        });
        // Read before the first getSelecteData call because every request sends jxsbm.
        jxsbm = getIntent().getStringExtra("jxsbm");
        getSelecteData("1", "");
    }

    @OnClick({R.id.back_btn, R.id.start_search, R.id.cancel_search})
    public void onViewClicked(View view) {
        // Taps arriving too close together are ignored.
        if (AppUtil.isFastDoubleClick()) { //快速重复点击时
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.start_search:
                // The search bar opens only when some rows are already loaded; otherwise a toast
                // says there is no data to search.
                if (showData != null && showData.size() > 0) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                    backBtn.setVisibility(View.GONE);
                } else {
                    ToastUtil.showShort("无数据，不允许查询。");
                }
                break;
            case R.id.cancel_search:
                // Hides the search bar and brings back the search and back buttons.
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                backBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取资料审核列表
     */
    public void getSelecteData(String pageNum, String search) {
        // The pageNum parameter is the page string sent to the server. It shadows the field, which
        // the callbacks reach as ZiLiaoSelecteListActivity.this.pageNum.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "127");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("pagenumber", pageNum);  //页码 从1开始
        params.addBodyParameter("search", search);  //搜索内容
        params.addBodyParameter("type", "1");
        Log.d("getSelecteData", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The progress dialog is stopped on both the success and the error path.
                DialogUtils.stopProgress(activity);
                Log.d("getSelecteData", "onSuccess: " + result);
                ZiLiaoShenHeListEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ZiLiaoShenHeListEntity>() {
                }.getType());
                // An ok value of "false" means no rows came back; on a later page the counter is
                // rolled back so pageNum still names the last page that held data.
                if (entity.getOk().equals("false")) { //请求数据为null时
                    ToastUtil.showShort("无请求数据");
                    if (ZiLiaoSelecteListActivity.this.pageNum > 1) {
                        ZiLiaoSelecteListActivity.this.pageNum--; //无数据时，页码减一
                    }
                } else { //有请求数据时
                    // Appends to the current list, which is why refresh and search clear it before
                    // requesting page 1.
                    showData.addAll(entity.getBranchesToAuditData());
                    adapter.notifyDataSetChanged();
                }
                // Both are called whichever gesture started the request, so any running refresh or
                // load-more indicator stops.
                swf.finishRefresh();
                swf.finishLoadmore();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
                // Same page rollback as an empty result, so a failed load-more can be retried for
                // the same page.
                if (ZiLiaoSelecteListActivity.this.pageNum > 1) {
                    ZiLiaoSelecteListActivity.this.pageNum--;
                }
                swf.finishRefresh();
                swf.finishLoadmore();
            }
        });
    }


}
