/*
 * Shows a list of store records fetched by a POST request and opens
 * ChannelMessageUnusualInfoActivity for the tapped row. onCreate sets the layout, binds the views
 * and runs initUI, which wires up the list, its adapter and two refresh triggers. Every onResume
 * calls requestChannelMessageUnusualInfo, and so do a swipe on swf and a retry from nsvStateView,
 * each after its own delay. A successful response replaces dateList and hands it to the adapter,
 * and row clicks read back from that same list by position.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.ChannelMessageUnusualAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelMessageUnusualEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 渠道卖场异动信息查询
 */

public class ChannelMessageUnusualActivity extends BaseActivity implements NetworkStateView.OnRefreshListener{

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    ChannelMessageUnusualAdapter adapter;


    /**
     * Null until the first successful response. The item click handler indexes it with the adapter
     * position, so it has to be the same list last passed to adapter.setInitData.
     */
    List<ChannelMessageUnusualEntity.StoreDataBean> dateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_unusual);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,activity);
        // Must come after setContentView so the ids can be found, and before initUI, which uses
        // the bound fields.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        swf.setColorSchemeResources(R.color.blueviolet);
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request starts 2000 ms after the swipe. The spinner is hidden as soon as the
                // call returns, not when the response arrives, because the call only starts the
                // request.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        requestChannelMessageUnusualInfo();
                        swf.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new ChannelMessageUnusualAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChannelMessageUnusualAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(activity,ChannelMessageUnusualInfoActivity.class);
                // The row object itself goes into the intent under "info", so the entity type must
                // be Serializable or Parcelable for this putExtra overload to accept it.
                intent.putExtra("info",dateList.get(position));
                startActivity(intent);
            }
        });
        nsvStateView.setOnRefreshListener(this);
    }


    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        activity.finish();
    }

    //获取渠道卖场异动见数据
    public void requestChannelMessageUnusualInfo() {
        RequestParams params = HttpUtil.params();
        // The body carries fixed values plus the stored user name, so only yhm can change from one
        // call to the next.
        params.addBodyParameter("lx", "34");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("type", "0");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("channe", "onSuccess: "+result);
                // The body is parsed twice: first as ResultEntity, only to read the success flag
                // and error message, then, on success, as ChannelMessageUnusualEntity for the
                // store list.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result,new TypeToken<ResultEntity>(){}.getType());
                if (resultEntity.isSuccee()){
                    nsvStateView.showSuccess();
                    ChannelMessageUnusualEntity entity = GsonUtil.gsonToBean(result,new TypeToken<ChannelMessageUnusualEntity>(){}.getType());
                    dateList =  entity.getStoreData();
                    adapter.setInitData(dateList);
                }else {
                    // When the success flag is false, the adapter keeps its previous data while
                    // the state view switches to empty and the server's message is toasted.
                    nsvStateView.showEmpty();
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Errors reported here only switch the state view to empty; dateList and the
                // adapter keep their previous contents.
                nsvStateView.showEmpty();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and each return from the
        // detail screen, so the list is fetched again each time. The spinner is hidden after a
        // fixed 1500 ms whether or not the response has arrived.
        swf.setRefreshing(true);
        requestChannelMessageUnusualInfo();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                swf.setRefreshing(false);
            }
        }, 1500);
    }


    @Override
    public void onRefresh() {
        // On a retry from the state view, it shows loading, then requests after 1500 ms; only a
        // successful response calls showSuccess to leave that state.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                requestChannelMessageUnusualInfo();
            }
        }, 1500);
    }
}
