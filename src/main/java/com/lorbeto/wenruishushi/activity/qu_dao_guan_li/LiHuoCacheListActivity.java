/*
 * Shows locally stored LiHuoCacheEntity records in a pull-to-refresh list and lets the user open,
 * add or delete them. Every load goes through the refresh listener, which reads the full list from
 * DbUtils and replaces the adapter data. onResume and a confirmed delete both trigger that
 * refresh, so returning from LiHuoDetailActivity picks up changes made there. A row tap opens
 * LiHuoDetailActivity with type "update" and the tapped record, and the floating button opens it
 * with type "add". A long press asks for confirmation before deleting the record by its id.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.BaseRecycleAdapter;
import com.lorbeto.wenruishushi.adapter.BaseRecycleHolder;
import com.lorbeto.wenruishushi.adapter.MyLinearLayoutManager;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.LiHuoCacheEntity;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LiHuoCacheListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.add_but)
    FloatingActionButton addBut;
    /**
     * Raw-typed field, so every read from getDatas() needs the cast to LiHuoCacheEntity seen in
     * the click handlers.
     */
    BaseRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_huo_cache_list);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,activity);
        // Binding must come before initUI, which uses toolbar, recyclerView and smartRefresh;
        // those fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,activity);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Each row shows only the name and address from the entity, and the time view in the row
        // layout is hidden.
        adapter = new BaseRecycleAdapter<LiHuoCacheEntity>(activity, R.layout.li_huo_iteam) {
            @Override
            public void convert(final BaseRecycleHolder helper, final LiHuoCacheEntity item, int position) {
                TextView wdmcView = (TextView) helper.getView(R.id.wdmc);
                TextView timeView = (TextView) helper.getView(R.id.time);
                TextView addressView = (TextView) helper.getView(R.id.address);
                wdmcView.setText(item.getWdmc());
                addressView.setText(item.getWddz());
                timeView.setVisibility(View.GONE);
            }
        };
        recyclerView.setAdapter(adapter);
        // This is the only place that loads data into the adapter. It rereads the whole stored
        // list each time rather than patching the current list. finishRefresh ends the refresh
        // started either by a pull or by autoRefresh.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                List<LiHuoCacheEntity> datas = DbUtils.getInstance().getLiHuoCacheEntityList();
                adapter.setDatas(datas);
                smartRefresh.finishRefresh();
            }
        });
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // pos indexes the adapter's current list, which is whatever the refresh listener
                // loaded last.
                LiHuoCacheEntity item = (LiHuoCacheEntity) adapter.getDatas().get(pos);
                Intent intent = new Intent(activity, LiHuoDetailActivity.class);
                intent.putExtra("type","update");
                intent.putExtra("bean",item);
                startActivity(intent);
            }
        });
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // Confirmation dialog asking whether to delete this data. Only the positive button
                // acts; the negative callback does nothing beyond the dialog closing.
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该数据")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The record is read at confirm time using the position captured
                                // when the long press happened, and then deleted by its id.
                                // autoRefresh then reloads from the database so the list no longer
                                // shows it.
                                LiHuoCacheEntity liHuoCacheEntity = (LiHuoCacheEntity) adapter.getDatas().get(position);
                                DbUtils.getInstance().deleteLiHuoCacheEntity(liHuoCacheEntity.getId());
                                smartRefresh.autoRefresh();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, which is how the initial list
        // appears. It also lets additions and edits made in the detail screen show up without a
        // manual pull.
        smartRefresh.autoRefresh();
    }

    /**
     * Sends type "add" and no "bean" extra, unlike a row tap, which sends "update" together with
     * the record.
     */
    @OnClick(R.id.add_but)
    public void onClick() {
        Intent intent = new Intent(activity,LiHuoDetailActivity.class);
        intent.putExtra("type","add");
        startActivity(intent);
    }

}
