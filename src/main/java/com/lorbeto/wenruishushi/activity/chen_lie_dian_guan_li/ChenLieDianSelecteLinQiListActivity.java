/*
 * Shows a paged list for the dealer code passed in the launching intent, loading pages from the
 * server into one growing list. It supports pull-to-refresh, load-more, a retry state view and a
 * per-row delete. Resume, pull-down and state-view retry each reset pageNum to 1 and empty
 * dataBean before calling requestChannelMessageUnusualInfo; load-more only advances pageNum.
 * listGeneration discards replies to page-1 requests that a newer page-1 request has replaced.
 * Tapping a row opens the detail screen; the row's second action asks for a comment and posts a
 * delete.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.ChenLieDianListAdapter;
import com.lorbeto.wenruishushi.adapter.ChenLieDianUnusualAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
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

public class ChenLieDianSelecteLinQiListActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {



    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SmartRefreshLayout swf;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Page number sent with the next list request. It starts at 1, grows by one on each load-more
     * and steps back when that page fails.
     */
    int pageNum = 1;
    /** Advanced on each page-1 request; responses from an earlier generation are ignored. */
    int listGeneration;
    /**
     * Holds every row loaded so far across pages, and adapter positions index into it. It must be
     * cleared whenever pageNum returns to 1, or pages would be appended twice.
     */
    List<ChenLieDianInfoEntity.DisplayDataBean> dataBean = new ArrayList<>();
    ChenLieDianUnusualAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_lin_qi);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // On pull-down, finishRefresh(2000) stops the spinner after two seconds whether or not the
        // reply has come back. Load-more is re-enabled in case an earlier empty page had switched
        // it off.
        swf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
                swf.setLoadmoreFinished(false);
                //刷新数据
                dataBean.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                requestChannelMessageUnusualInfo();

            }
        });

        swf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                pageNum = pageNum + 1;
                Log.d("requestListData", "onSuccess: " + pageNum);
                requestChannelMessageUnusualInfo();

            }
        });


        LinearLayoutManager manager=new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter=new ChenLieDianUnusualAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChenLieDianUnusualAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int po) {
                Intent intent = new Intent(activity, ChenLieDianSelecteLinQiInfoActivity.class);
                intent.putExtra("info", dataBean.get(po));
                startActivity(intent);
            }
        });


        adapter.setOnItemClickListener2(new ChenLieDianListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick2(View v,int po,ChenLieDianInfoEntity.DisplayDataBean info) {
                // inputRange(0, 16) limits the comment to 16 characters, and the true argument
                // allows an empty one, so delete may receive an empty string.
                new MaterialDialog.Builder(activity)
                        .title("删除")
                        .content("请填写删除意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(0, 16)
                        .positiveText("删除")
                        .input("删除意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {

                                delete(dataBean.get(po),po, input.toString());

                            }
                        }).show();

            }
        });

        nsvStateView.setOnRefreshListener(this);
    }

    /**
     * Posts lx 141, type 3 with the row's CLSQID, XYQDFY, XYKSSJ and XYJSSJ plus the entered
     * comment. The row at po is removed locally, without a reload, only when ok equals the string
     * "true", so later positions shift down by one. A failure only runs the base callback's
     * handling.
     */
    public void delete(ChenLieDianInfoEntity.DisplayDataBean bean,int po, String content) {
        org.xutils.http.RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "141");
        params.addBodyParameter("clsqid", bean.CLSQID);
        params.addBodyParameter("xyqdfy", bean.XYQDFY);
        params.addBodyParameter("xykssj", bean.XYKSSJ);
        params.addBodyParameter("xyjssj", bean.XYJSSJ);
        params.addBodyParameter("shyj", content);
        params.addBodyParameter("type", "3");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                if (entity.getOk().equals("true")) {
                    dataBean.remove(po);
                    adapter.notifyDataSetChanged();
                    ToastUtil.showLong("删除成功");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });

    }


    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        activity.finish();
    }

    public void requestChannelMessageUnusualInfo() {
        org.xutils.http.RequestParams params = HttpUtil.params();
        // lx 139, type 4 list request, with the dealer picked on the previous screen and empty search.
        params.addBodyParameter("lx", "139");
        params.addBodyParameter("jxsbm", getIntent().getStringExtra("jxsbm"));
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("type", "4");
        params.addBodyParameter("pageNumber", pageNum + "");
        params.addBodyParameter("search", "");
        // Only page-1 requests start a new generation, so load-more replies stay valid until a
        // reload begins. Example: onResume sends page 1 as generation 1, then a pull-down sends
        // page 1 as generation 2. If the generation-1 reply arrives last, it is ignored rather
        // than appending the same rows twice.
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
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // The body is parsed twice, first for the success flag and then as
                // ChenLieDianInfoEntity for the rows. The rows are appended, and the whole
                // accumulated list goes to the adapter.
                if (entity.isSuccee()) {
                    nsvStateView.showSuccess();
                    ChenLieDianInfoEntity en = GsonUtil.gsonToBean(result, new TypeToken<ChenLieDianInfoEntity>() {
                    }.getType());
                    dataBean.addAll(en.getDisplayData());

                    adapter.setInitData(dataBean);
                } else {
                    // A non-success reply on page 1 means there is nothing to show. On a later
                    // page it marks the end of the data, and load-more stays off until a pull-down
                    // turns it back on.
                    if (pageNum == 1) {
                        nsvStateView.showEmpty();
                    } else {
                        //没有更多数据，关闭加载更多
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
                // Stepping back makes the next load-more retry the failed page: if page 3 fails,
                // pageNum returns to 2 and the next pull-up asks for 3 again.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                } else {
                    nsvStateView.showEmpty();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        dataBean.clear();
        adapter.notifyDataSetChanged();
        swf.setLoadmoreFinished(false);
        requestChannelMessageUnusualInfo();
    }

    @Override
    public void onRefresh() {

        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                pageNum = 1;
                dataBean.clear();
                requestChannelMessageUnusualInfo();
            }
        }, 1500);
    }
}
