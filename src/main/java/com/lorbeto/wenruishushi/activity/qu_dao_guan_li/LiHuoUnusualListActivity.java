/*
 * Shows a pull-to-refresh list of records that the server returns for request type 125002 with lx
 * 252 and the saved user name, and opens LiHuoDetailActivity for a tapped row. onCreate binds the
 * views and calls initUI, which sets up the toolbar, the list adapter, the refresh listener and
 * the row click. Each onResume starts a refresh, which calls getUnusualList. That method posts the
 * request and puts the parsed rows into the adapter. The adapter is shared between the load path
 * and the click handler.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.BaseRecycleAdapter;
import com.lorbeto.wenruishushi.adapter.BaseRecycleHolder;
import com.lorbeto.wenruishushi.adapter.MyLinearLayoutManager;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.LiHuoUnusualEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.xutils.http.RequestParams;

public class LiHuoUnusualListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Left raw rather than typed, so reads from getDatas need a cast. The click handler looks up
     * rows by position in whatever list the last successful load stored.
     */
    private BaseRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_huo_unusual_list);
        // Must run before initUI, which uses the bound toolbar, recyclerView and smartRefresh
        // fields.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        // Colours the status bar with colorPrimaryDark before the toolbar is set as the action
        // bar.
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,activity);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The back arrow only closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        MyLinearLayoutManager manager=new MyLinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Each row shows the bean's WDMC, WDDZ and SPSJ values in the wdmc, address and time views
        // of li_huo_iteam.
        adapter=new BaseRecycleAdapter<LiHuoUnusualEntity.MessageBean>(activity,R.layout.li_huo_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, LiHuoUnusualEntity.MessageBean content, int position) {
                TextView wdmc= (TextView) holder.getView(R.id.wdmc);
                TextView time= (TextView) holder.getView(R.id.time);
                TextView address= (TextView) holder.getView(R.id.address);
                wdmc.setText(content.getWDMC());
                address.setText(content.getWDDZ());
                time.setText(content.getSPSJ());
            }
        };
        recyclerView.setAdapter(adapter);
        // In this class the refresh listener is the only caller of getUnusualList, so loading
        // always goes through a pull or autoRefresh.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUnusualList();
            }
        });
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Cast needed because the adapter field is raw; position indexes the adapter's
                // current data list.
                LiHuoUnusualEntity.MessageBean entity= (LiHuoUnusualEntity.MessageBean) adapter.getDatas().get(position);
                Intent intent=new Intent(activity, LiHuoDetailActivity.class);
                intent.putExtra("type","unusual");
                // The bean travels in the intent. This compiles only because MessageBean is
                // Serializable or Parcelable, and the detail screen reads it under the key "bean".
                intent.putExtra("bean",entity);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Triggers the refresh listener on every resume, so the list is first filled on launch and
        // reloaded when the user comes back from the detail screen.
        smartRefresh.autoRefresh();
    }

    public void getUnusualList(){
        RequestParams params= HttpUtil.params();
        params.addBodyParameter("lx","252"); // 252: 异常
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("type","125002");
        Log.d("getUnusualList",params.toString());
        HttpUtil.http().post(params,new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("getUnusualList",s);
                // The body is parsed twice: first as ResultEntity to read the success flag and
                // error text, then, only on success, as LiHuoUnusualEntity to get the rows.
                ResultEntity entity= GsonUtil.gsonToBean(s,new TypeToken<ResultEntity>(){}.getType());
                if (entity.isSuccee()){
                    LiHuoUnusualEntity entity1=GsonUtil.gsonToBean(s,new TypeToken<LiHuoUnusualEntity>(){}.getType());
                    // Replaces the adapter's rows with the message list. On failure the old rows
                    // stay on screen and only a toast shows the server's error.
                    adapter.setDatas(entity1.getMessage());
                }else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
                // The refresh animation is ended on both the success and failure branches, so the
                // list can be pulled again.
                smartRefresh.finishRefresh();
                DialogUtils.stopProgress(activity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On a request error the spinner is stopped too; the rows already in the adapter
                // are kept.
                smartRefresh.finishRefresh();
            }
        });
    }
}
