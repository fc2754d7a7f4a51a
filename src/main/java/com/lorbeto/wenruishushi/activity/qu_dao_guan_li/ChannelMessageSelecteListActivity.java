/*
 * Shows a list of channel records for the code passed in the "jxsbm" intent extra, fetched with a
 * POST and rendered in a RecyclerView. onCreate binds the views and calls initUI, which wires up
 * search filtering, swipe-to-refresh and item taps, reads the extra, and issues the first request.
 * requestChannelMessage stores the parsed store list in dataBean and hands it to the adapter,
 * while the NetworkStateView switches between loading, success and empty states around each
 * request. Tapping a row opens ChannelMessageSelecteInfoActivity with that row's entity as the
 * "info" extra.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.ChannelMessageUpdateAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 渠道档案列表
 */
public class ChannelMessageSelecteListActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    /**
     * Sent with every request; read once from the launching intent and null if that extra was
     * absent.
     */
    String jxsbm;
    /**
     * Stays null until the first successful response, and that null is what blocks the search
     * button; a later failed request leaves the old list in place.
     */
    List<ChannelDangAnInfoEntity.StoreDataBean> dataBean;
    ChannelMessageUpdateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_selecte_list);
        // Must run after setContentView, because the views are found in the window, and before
        // initUI, which dereferences them.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    public void initUI() {
        // Submitting and every text change both run the adapter's filter, so the list narrows as
        // the user types. Returning false leaves SearchView's own handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        swf.setColorSchemeResources(R.color.blueviolet); // 刷新旋转进度条颜色
        // 刷新监听
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows for 2 seconds and is stopped before the request starts, and
                // the NetworkStateView is not switched to loading on this path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swf.setRefreshing(false); // 设置不刷新
                        requestChannelMessage();
                    }
                }, 2000);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new ChannelMessageUpdateAdapter(activity, "");
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChannelMessageUpdateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ChannelDangAnInfoEntity.StoreDataBean entity) {
                Intent intent = new Intent(activity, ChannelMessageSelecteInfoActivity.class);
                intent.putExtra("info", entity);
                startActivity(intent);
            }
        });
        // Must be read before the request below; otherwise jxsbm would be posted as null.
        jxsbm = getIntent().getStringExtra("jxsbm");

        requestChannelMessage();
        nsvStateView.setOnRefreshListener(this);
    }


    @OnClick({R.id.start_search, R.id.back_btn, R.id.cancel_search})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.start_search:
                // Search can only open once data has loaded; until then a toast reports that there
                // is no data to query.
                if (dataBean != null) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                } else {
                    ToastUtil.showShort("无数据，不允许查询。");
                }
                break;
            case R.id.back_btn:
                activity.finish();
                break;
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                break;
        }
    }

    /**
     * Posts lx fixed to "43" along with the current jxsbm, then parses the same response string
     * twice: first as ResultEntity to read the success flag, then as ChannelDangAnInfoEntity to
     * get the store list. A false flag and a network error both end in the empty state without
     * clearing the adapter.
     */
    public void requestChannelMessage() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "43");
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("requestChannelMessage", "onSuccess: " + jxsbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity.isSuccee()) {
                    nsvStateView.showSuccess();
                    ChannelDangAnInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ChannelDangAnInfoEntity>() {
                    }.getType());
                    dataBean = infoEntity.getStoreData();
                    adapter.setInitData(dataBean);
                } else {
                    nsvStateView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                nsvStateView.showEmpty();
            }
        });
    }

    /**
     * Retry from the NetworkStateView shows loading at once and requests after 1.5 seconds.
     */
    @Override
    public void onRefresh() {
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestChannelMessage();
            }
        }, 1500);
    }
}
