/*
 * Shows a paged list of entries fetched from the server and opens ZiLiaoAbnormalDetailActivity for
 * a tapped entry. onCreate binds the views and calls initUI, which sets up the toolbar, the
 * RecyclerView with its adapter over the shared showData list, and the pull-to-refresh and
 * load-more handlers. onResume, pull-to-refresh and load-more all go through getFouJueData, which
 * posts a request for one page. On success it appends the returned items to showData, clearing the
 * list first for page 1. The pageNum field follows the last requested page and steps back when a
 * later page returns no data or fails.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.ZiLiaoSelecteListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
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

public class ZiLiaoAbnormalListActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SmartRefreshLayout swf;
    /**
     * One-based page counter; load-more increments it before requesting, and a failed or empty
     * reply decrements it so the next load-more retries the same page.
     */
    private int pageNum = 1;
    private ZiLiaoSelecteListAdapter adapter;
    /**
     * The same list instance is handed to the adapter by setInitData and is only ever cleared and
     * appended in place, so notifyDataSetChanged is enough to show changes.
     */
    private List<ZiLiaoShenHeListEntity.BranchesToAuditDataBean> showData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_abnormal_list);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                activity.finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        adapter = new ZiLiaoSelecteListAdapter(activity);
        rv.setAdapter(adapter);

        // The tapped position indexes showData directly, so it assumes the adapter shows the
        // entries in showData's order; the entry travels as the "info" extra.
        adapter.setOnItemClickListener(new ZiLiaoSelecteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ZiLiaoAbnormalDetailActivity.class);
                // SINGLE_TOP reuses the detail screen if it is already on top instead of stacking
                // a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("info", (Serializable)showData.get(position));
                startActivity(intent);
            }
        });

        // Created here in onCreate, so it exists before onResume first clears it.
        showData = new ArrayList<>();
        adapter.setInitData(showData);
        swf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn at once so old rows disappear while the page-1
                // request is in flight.
                showData.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getFouJueData("1", "");
            }
        });
        swf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded pageNum is 2; load-more makes it 3 and
                // requests "3"; an ok of "false" then returns it to 2.
                pageNum++;
                getFouJueData(pageNum + "", "");
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs on first launch and on every return to this screen, such as coming back from the
        // detail screen, so the list is refetched from page 1 each time.
        super.onResume();
        showData.clear();
        pageNum = 1;
        getFouJueData("1", "");
    }

    /**
     * The pageNum parameter shadows the field: the string is what is sent, and the field is
     * reached through ZiLiaoAbnormalListActivity.this.pageNum. Every call here passes an empty
     * search, and "jxsbm", "lx" and "type" are fixed values.
     */
    public void getFouJueData(final String pageNum, String search) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "127");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("jxsbm", "");
        params.addBodyParameter("pagenumber", pageNum);
        params.addBodyParameter("search", search);
        params.addBodyParameter("type", "2");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(ZiLiaoAbnormalListActivity.this.activity);
                Log.d("getShenHeData", "onSuccess: " + result);
                ZiLiaoShenHeListEntity entity =
                        GsonUtil.gsonToBean(result, new TypeToken<ZiLiaoShenHeListEntity>() {}.getType());
                // Only the exact string "false" counts as no data; any other ok value takes the
                // success branch.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无请求数据");
                    // Only pages after the first are rolled back, so the counter never drops below
                    // 1.
                    if (ZiLiaoAbnormalListActivity.this.pageNum > 1) {
                        ZiLiaoAbnormalListActivity.this.pageNum--;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Tests the requested page string, not the field, so a page-1 reply replaces
                    // the list rather than appending to rows left by an earlier load.
                    if ("1".equals(pageNum)) {
                        showData.clear();
                    }
                    showData.addAll(entity.getBranchesToAuditData());
                    adapter.notifyDataSetChanged();
                }
                // Both indicators are finished whichever gesture started the request, so neither
                // keeps spinning.
                swf.finishRefresh();
                swf.finishLoadmore();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On error the progress dialog is stopped, a load-more increment is stepped back
                // and both indicators are finished.
                DialogUtils.stopProgress(ZiLiaoAbnormalListActivity.this.activity);
                if (ZiLiaoAbnormalListActivity.this.pageNum > 1) {
                    ZiLiaoAbnormalListActivity.this.pageNum--;
                }
                swf.finishRefresh();
                swf.finishLoadmore();
            }
        });
    }

}
