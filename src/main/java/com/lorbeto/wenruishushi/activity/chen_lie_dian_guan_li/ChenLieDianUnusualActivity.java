/*
 * Shows a paged list of ChenLieDianInfoEntity.DisplayDataBean items fetched by POST requests, and
 * opens ChenLieDianUnusualInfoActivity for the tapped item. Pull-to-refresh, onResume and the
 * network-state view's retry all reset pageNum to 1 and start the load again, while load-more
 * increments pageNum and appends the next page to dataBean. requestChannelMessageUnusualInfo is
 * the single fetch path and uses listGeneration to drop late replies from a list that has since
 * been reloaded. initUI runs in onCreate and creates the adapter, which onResume then uses.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.ChenLieDianUnusualAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ChenLieDianUnusualActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SmartRefreshLayout swf;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    /**
     * The 1-based page sent as pageNumber; it also decides whether a failure shows the empty state
     * (page 1) or ends or rolls back paging.
     */
    int pageNum = 1;
    /** Advanced on each page-1 request; responses from an earlier generation are ignored. */
    int listGeneration;

    /**
     * Rows collected across pages; the adapter is handed this same list after each change, and
     * item clicks index into it by position.
     */
    List<ChenLieDianInfoEntity.DisplayDataBean> dataBean = new ArrayList<>();
    ChenLieDianUnusualAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_unusual);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        swf.setOnRefreshListener(new OnRefreshListener() {//下拉刷新回调接口

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) closes the spinner after a fixed delay, whenever the reply
                // arrives; the list and adapter are cleared first so page 1 replaces the rows
                // instead of being appended, and load-more is re-enabled after any earlier end of
                // list.
                refreshlayout.finishRefresh(2000);
                swf.setLoadmoreFinished(false);
                dataBean.clear();
                adapter.setInitData(dataBean);

                pageNum = 1;
                requestChannelMessageUnusualInfo();
            }
        });
        swf.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载回调接口

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);

                // Incremented before the request; if it fails, onError decrements it, so a failed
                // page 3 sets pageNum back to 2 and the next pull asks for page 3 again.
                pageNum++;

                Log.d("requestListData", "onSuccess: " + pageNum);
                requestChannelMessageUnusualInfo();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

        adapter = new ChenLieDianUnusualAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChenLieDianUnusualAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ChenLieDianUnusualInfoActivity.class);
                // The bean travels as an Intent extra, so the entity has to be Serializable or
                // Parcelable.
                intent.putExtra("info", dataBean.get(position));
                startActivity(intent);
            }
        });

        nsvStateView.setOnRefreshListener(this);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        activity.finish();
    }

    public void requestChannelMessageUnusualInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "139");
        params.addBodyParameter("jxsbm", "");//经销商编码
        params.addBodyParameter("yhm", SharedData.getUserName());//用户名
        params.addBodyParameter("type", "3");
        params.addBodyParameter("pageNumber", pageNum + "");//页码
        params.addBodyParameter("search", "");//搜索内容
        // Example: listGeneration is 4 while a page-2 request is in flight; a pull-to-refresh
        // raises it to 5, so the page-2 reply, still tagged 4, is discarded instead of being
        // appended to the fresh list.
        if (pageNum == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        Log.d("requestChannelMessage", "onSuccess: ");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (generation != listGeneration) {
                    return;
                }
                Log.d("requestChannelMessage", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // A reply whose success flag is false means no rows: on page 1 the empty view is
                // shown, on later pages load-more is marked finished.
                if (resultEntity.isSuccee()) {
                    nsvStateView.showSuccess();
                    ChenLieDianInfoEntity entityInfo = GsonUtil.gsonToBean(result, new TypeToken<ChenLieDianInfoEntity>() {
                    }.getType());

                    dataBean.addAll(entityInfo.getDisplayData());
                    adapter.setInitData(dataBean);
                } else {

                    // pageNum is read when the reply arrives, not when the request was sent.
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
                // A network error on page 1 shows the empty state; on a later page it only rolls
                // pageNum back.
                if (pageNum == 1) {
                    nsvStateView.showEmpty();
                } else {
                    pageNum--;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        swf.setLoadmoreFinished(false);
        pageNum = 1;
        dataBean.clear();
        adapter.setInitData(dataBean);

        requestChannelMessageUnusualInfo();
    }

    @Override
    public void onRefresh() {
        // Shows the loading state, then waits 1500 ms on a Handler of the main thread before
        // requesting page 1; the adapter gets the cleared list only when the reply succeeds.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                dataBean.clear();
                requestChannelMessageUnusualInfo();
            }
        }, 1500);
    }
}
