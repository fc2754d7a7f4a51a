/*
 * Shows records fetched from the server with lx "105" for the user name stored in SharedData. The
 * list is refreshed on every onResume and on pull-to-refresh. Each refresh clears listValue, tells
 * the adapter, and starts getExceptionData, whose reply refills the same list in place. Tapping a
 * row opens EntranceFeeExceptionDetailsActivity with that row as a Serializable extra. The swipe
 * spinner is stopped in every reply path.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.Entrance_fee_exceptionAdapter;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.EntranceFeeExcetionEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class EntranceFeeExceptionActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rsv)
    RecyclerView rsv;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    private Entrance_fee_exceptionAdapter exceptionAdapter;
    /**
     * Never reassigned. Refreshes only clear and refill this instance, which is the one passed to
     * the adapter's constructor.
     */
    private List<EntranceFeeExcetionEntity.CostUnqualifiedDataBean> listValue = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_exception);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,this);
        ButterKnife.bind(this);
        // initUI needs the views bound on the line above, and it creates the adapter that onResume
        // then notifies.
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //LinearLayoutManager 布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rsv.setLayoutManager(linearLayoutManager);
        rsv.setHasFixedSize(true);
        exceptionAdapter = new Entrance_fee_exceptionAdapter(this,listValue);
        rsv.setAdapter(exceptionAdapter);
        //点击事件
        exceptionAdapter.setOnItemClickListener(new Entrance_fee_exceptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(EntranceFeeExceptionActivity.this,EntranceFeeExceptionDetailsActivity.class);
                // With SINGLE_TOP, a details screen already at the top of the task is reused
                // instead of a second copy being stacked on it.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The cast selects putExtra's Serializable overload; it throws ClassCastException
                // at run time if the bean does not implement Serializable.
                intent.putExtra("info",(Serializable) listValue.get(position));
                startActivity(intent);
            }
        });
        //swip 设置刷新监听
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request keeps the new response from being appended to the
                // old rows. The adapter is notified at once so it never shows rows the list lost.
                listValue.clear();
                exceptionAdapter.notifyDataSetChanged();
                getExceptionData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as on return from the details screen, so the list is
        // always fetched fresh.
        listValue.clear();
        exceptionAdapter.notifyDataSetChanged();
        getExceptionData();
    }

    /**
     * 获取异常数据
     */
    public void getExceptionData() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "105");
        // The user name read from SharedData limits the query to the signed-in user's data.
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("url", "getExceptionData: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeExceptionActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getExceptionData", "onSuccess: "+result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());
                // The reply is parsed twice: first as ResultEntity to read the "true"/other ok
                // string, then as EntranceFeeExcetionEntity to get the rows.
                if(resultEntity.getOk().equals("true")){
                    //刷新数据
                    EntranceFeeExcetionEntity excetionEntity = GsonUtil.gsonToBean(result, new TypeToken<EntranceFeeExcetionEntity>() {}.getType());
                    // Clearing again just before addAll means the list holds only this reply's
                    // rows, even if rows were added while the request was running.
                    listValue.clear();
                    listValue.addAll(excetionEntity.getCostUnqualifiedData());
                    exceptionAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                    // Only this exact server message clears the list; any other error message
                    // leaves listValue as it is and only shows the toast.
                    if(resultEntity.getErrorMessage().equals("没有不合格的门店进店费用数据")){
                        //无异常数据清空listValue
                        listValue.clear();
                        exceptionAdapter.notifyDataSetChanged();
                    }
                }
                // Stops the pull-to-refresh spinner after both the success and the error-message
                // branches.
                swip.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On a failed request the cleared list stays empty, and the spinner is stopped so
                // another pull can retry.
                exceptionAdapter.notifyDataSetChanged();
                swip.setRefreshing(false);
            }
        });
    }
}
