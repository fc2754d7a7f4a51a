/*
 * Lists unfinished channel message entries read from the local database, reloading them each time
 * the fragment resumes and after a refresh from the state view. onCreateView binds the views and
 * then wires the list: a tap opens a detail screen with the chosen entry, and a long press asks
 * whether to delete it. The entries live in listValue, which getCacheInfo replaces and the delete
 * callback shrinks, so positions handed out by the adapter index into that list.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageCacheUnfinishActivity;
import com.lorbeto.wenruishushi.adapter.ChannelMessageCacheUnfinishAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.entity.ChannelMessageCacheUnfinishEntity;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;

import java.util.List;

public class ChannelMessageCacheUnfinishFragment extends BaseFragment implements NetworkStateView.OnRefreshListener {

    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    @BindView(R.id.rv)
    RecyclerView rv;

    ChannelMessageCacheUnfinishAdapter adapter;
    /**
     * Holds the entries from the last getCacheInfo call; the click callbacks read it by adapter
     * position, and it stays null until the first load.
     */
    List<ChannelMessageCacheUnfinishEntity> listValue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_channel_message_cache_unfinish, container, false);
        // Binding has to come before initUI, which uses rv and nsvStateView right away.
        ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    public void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        adapter = new ChannelMessageCacheUnfinishAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChannelMessageCacheUnfinishAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ChannelMessageCacheUnfinishActivity.class);
                // The whole entity is passed under the key "info" for the opened screen to read.
                intent.putExtra("info", listValue.get(position));
                startActivity(intent);
            }
        });
        adapter.setOnItemLongClickListener(new ChannelMessageCacheUnfinishAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("是否删除")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // position was fixed when the long press happened, but the entity
                                // is looked up only when the user confirms.
                                ChannelMessageCacheUnfinishEntity channelMessageCacheUnfinishEntity = listValue.get(position);
                                // The database row is deleted by id first, then the same entry is
                                // removed from the in-memory list and the adapter redraws every
                                // item.
                                DbUtils.getInstance().deleteChannelMessageCacheUnfinishEntity(channelMessageCacheUnfinishEntity.getId());
                                listValue.remove(position);
                                adapter.notifyDataSetChanged();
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
        nsvStateView.setOnRefreshListener(this);
    }

    public void getCacheInfo() {
        listValue = DbUtils.getInstance().getChannelMessageCacheUnfinishEntity();
        // A null or empty result shows the empty state and does not pass anything to the adapter,
        // which keeps whatever it showed before.
        if (listValue == null || listValue.size() == 0) {
            nsvStateView.showEmpty();
        } else {
            nsvStateView.showSuccess();
            adapter.initData(listValue);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Shows the loading state, then reloads on this thread's looper after a fixed 1500 ms
        // delay, so the indicator stays visible at least that long.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getCacheInfo();
            }
        }, 1500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not only on creation, picks up database changes made while
        // another screen was in front.
        getCacheInfo();
    }
}
