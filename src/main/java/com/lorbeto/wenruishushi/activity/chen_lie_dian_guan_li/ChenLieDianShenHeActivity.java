/*
 * Shows a paged, searchable list of ChenLieDian records fetched with type "1" and opens a record's
 * review screen on tap. requestChannelMessage posts the current pageNum and search text, appends
 * the returned page to dataBean and gives the whole list to the adapter. Search submit,
 * pull-to-refresh, onResume and the state view's retry reset to page 1 and clear the list first,
 * while load-more only advances pageNum. listGeneration lets each new page-1 request make earlier
 * in-flight replies be ignored.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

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
import com.lorbeto.wenruishushi.adapter.ChenLieDianListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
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

public class ChenLieDianShenHeActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {


    /**
     * Built in initUI, which onCreate runs before onResume issues the first request.
     */
    ChenLieDianListAdapter adapter;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SmartRefreshLayout swf;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;


    /**
     * 1-based page sent as pageNumber; advanced by load-more and stepped back when that load
     * fails.
     */
    int pageNum = 1;
    /** Advanced on each page-1 request; responses from an earlier generation are ignored. */
    int listGeneration;
    /**
     * All pages loaded since the last reset, in arrival order; the adapter is always handed this
     * whole list.
     */
    List<ChenLieDianInfoEntity.DisplayDataBean> dataBean = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_shen_he);

        ButterKnife.bind(this);

        initUI();

    }

    public void initUI() {


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting restarts at page 1 with load-more re-enabled, so results for the
                // query replace the list; the query text is read inside requestChannelMessage.
                swf.setLoadmoreFinished(false);
                dataBean.clear();

                pageNum = 1;
                requestChannelMessage();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Typing filters only rows already loaded; nothing is requested until submit.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        swf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed 2000 ms, independent of the response.
                refreshLayout.finishRefresh(2000);
                swf.setLoadmoreFinished(false);
                dataBean.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                String searchKey = searchView.getQuery().toString();

                requestChannelMessage();
            }
        });

        swf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(2000);
                // Advanced before the request; after a failed page 4, onError leaves pageNum at 3
                // and the next pull asks for 4 again.
                pageNum++;
                Log.d("requestListData", "onSuccess: " + pageNum);
                String searchKey = searchView.getQuery().toString();
                requestChannelMessage();
            }
        });
        //默认样式：LinearLayout
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //给RecyclerView对象设置布局管理器
        rv.setLayoutManager(manager);

        //创建适配器
        adapter = new ChenLieDianListAdapter(activity);
        //给RecyclerView设置适配器
        rv.setAdapter(adapter);


        adapter.setOnItemClickListener(new ChenLieDianListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ChenLieDianInfoEntity.DisplayDataBean bean) {
                // Passes the tapped bean to the review detail screen in the "info" extra.
                Intent i = new Intent(activity,ChenLieDianShenHeInfoActivity.class);
                i.putExtra("info", bean);
                startActivity(i);
            }
        });


        getIntent();


        nsvStateView.setOnRefreshListener(this);
    }

    @OnClick({R.id.start_search, R.id.cancel_search, R.id.back_btn})
    public void onViewClicked(View view) {

        if (AppUtil.isFastDoubleClick()) return; //避免快速点击导致多次响应


        switch (view.getId()) {
            case R.id.back_btn:
                activity.finish();
                break;
            case R.id.start_search:
                // The search bar opens only once some records are loaded; otherwise a toast
                // refuses it.
                if (dataBean != null && !dataBean.isEmpty()) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                } else {
                    ToastUtil.showShort("无数据，不允许查询。");
                }
                break;
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                break;
        }
    }

    public void requestChannelMessage() {


        RequestParams rp = HttpUtil.params();

        rp.addBodyParameter("lx", "139");

        // This list sends an empty jxsbm instead of a value taken from the intent.
        rp.addBodyParameter("jxsbm", "");

        rp.addBodyParameter("yhm", SharedData.getUserName());

        rp.addBodyParameter("type", "1");//筛选类型 1为审核 2为选择/删除

        rp.addBodyParameter("pageNumber", pageNum + "");

        rp.addBodyParameter("search", searchView.getQuery().toString());

        // A page-1 request opens a new generation. Example: onResume's page-1 request is
        // generation 2, a pull-to-refresh follows as generation 3, and the late reply for
        // generation 2 is discarded instead of landing in the cleared list.
        if (pageNum == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        Log.d("requestChannelMessage", "onSuccess: ");

        HttpUtil.http().post(rp, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (generation != listGeneration) {
                    return;
                }
                Log.d("requestChannelMessage", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // Success appends the page and passes the full list to the adapter; a non-success
                // reply shows the empty state on page 1 and ends load-more on later pages.
                if (resultEntity.isSuccee()) {
                    nsvStateView.showSuccess();
                    ChenLieDianInfoEntity ChenLieDianInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity>() {
                    }.getType());

                    dataBean.addAll(ChenLieDianInfoEntity.getDisplayData());

                    adapter.setInitData(dataBean);
                } else {
                    if (pageNum == 1) {
                        nsvStateView.showEmpty();
                    } else {
                        swf.setLoadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (generation != listGeneration) {
                    return;
                }
                // A failed load-more is undone so the same page can be retried; a failed first
                // page shows the empty state.
                if (pageNum > 1) {
                    pageNum--;
                } else {
                    nsvStateView.showEmpty();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the return from the detail screen, rebuilds the list from page
        // 1.
        swf.setLoadmoreFinished(false);
        pageNum = 1;
        dataBean.clear();
        adapter.notifyDataSetChanged();
        requestChannelMessage();
    }


    @Override
    public void onRefresh() {
        // Retry shows loading, then after 1500 ms clears the list and reloads page 1; it leaves
        // the load-more finished flag as it was.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                pageNum = 1;
                dataBean.clear();
                requestChannelMessage();
            }
        }, 1500);
    }
}
