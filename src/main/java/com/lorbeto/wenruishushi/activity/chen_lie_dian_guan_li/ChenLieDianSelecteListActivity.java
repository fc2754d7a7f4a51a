/*
 * Shows a paged, searchable list of ChenLieDian records for the jxsbm passed in the launching
 * intent, and lets the user open or delete a record. Every page goes through
 * requestChannelMessage, which posts the current pageNum and search text, appends the returned
 * page to dataBean and hands the whole list to the adapter. Search submit, pull-to-refresh,
 * onResume and the state view's retry all reset pageNum to 1 and clear dataBean first, while
 * load-more only advances pageNum. listGeneration lets a fresh page-1 request make replies still
 * in flight from an earlier one be ignored. A delete removes the row locally only after the server
 * reports ok.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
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

import com.afollestad.materialdialogs.MaterialDialog;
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

public class ChenLieDianSelecteListActivity extends BaseActivity implements NetworkStateView.OnRefreshListener {


    /**
     * Created in initUI, which onCreate runs before onResume issues the first request, so every
     * later callback finds it set.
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
     * 1-based page sent as pageNumber; load-more increments it and a failed load-more steps it
     * back.
     */
    int pageNum = 1;
    /** Advanced on each page-1 request; responses from an earlier generation are ignored. */
    int listGeneration;
    /**
     * Holds every page loaded since the last reset, in arrival order; the adapter shows it and
     * delete indexes into it by position.
     */
    List<ChenLieDianInfoEntity.DisplayDataBean> dataBean = new ArrayList<>();

    /**
     * Read from the intent's "jxsbm" extra in initUI and sent unchanged with each list request;
     * stays null if the extra is absent.
     */
    String jxsbm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_selecte_list);

        // Binding must follow setContentView so the annotated views exist in the inflated layout
        // before initUI uses them.
        ButterKnife.bind(this);

        initUI();

    }

    public void initUI() {


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Re-enabling load-more and restarting at page 1 makes the submitted query replace
                // the list rather than extend it; requestChannelMessage reads the query from
                // searchView itself.
                swf.setLoadmoreFinished(false);
                dataBean.clear();

                pageNum = 1;
                requestChannelMessage();

                // Returning false keeps the SearchView's default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Typing only filters rows already loaded, through the adapter's Filter; nothing
                // is requested until submit.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        swf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after a fixed 2000 ms, whenever the response arrives.
                refreshLayout.finishRefresh(2000);
                swf.setLoadmoreFinished(false);
                dataBean.clear();
                // Notifying right after clearing empties the screen while the new page-1 request
                // is in flight.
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
                // Advanced before the request; onError steps it back, so a failed page 3 leaves
                // pageNum at 2 and the next pull asks for 3 again.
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
                Intent i = new Intent(activity, ChenLieDianSelecteInfoActivity.class);
                // This putExtra overload needs the bean to be Serializable or Parcelable.
                i.putExtra("info", bean);
                startActivity(i);
            }
        });
        // The second listener asks for a deletion note of 0 to 16 characters, empty allowed,
        // before calling delete.
        adapter.setOnItemClickListener2(new ChenLieDianListAdapter.OnItemClickListener2() {
                                            @Override
                                            public void onItemClick2(View view, int position, ChenLieDianInfoEntity.DisplayDataBean bean) {

                                                new MaterialDialog.Builder(activity)
                                                        .title("删除")
                                                        .content("请填写删除意见")
                                                        .inputType(InputType.TYPE_CLASS_TEXT |
                                                                InputType.TYPE_TEXT_VARIATION_PERSON_NAME |
                                                                InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                                                        .inputRange(0, 16)
                                                        .positiveText("删除")
                                                        .input("删除意见", "", true, new MaterialDialog.InputCallback() {
                                                            @Override
                                                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                                                // The record is looked up in dataBean by position,
                                                                // and delete removes that same position on success.
                                                                delete(dataBean.get(position), position, input.toString());
                                                            }
                                                        })
                                                        .show();


                                            }
                                        }
        );


        jxsbm = getIntent().getStringExtra("jxsbm");


        nsvStateView.setOnRefreshListener(this);
    }

    /**
     * Posts the record's ids and dates with the user's note and the logged-in user name; the local
     * list changes only when the reply's ok field equals "true".
     */
    public void delete(ChenLieDianInfoEntity.DisplayDataBean info, int position, String op) {

        RequestParams rp = HttpUtil.params();
        rp.addBodyParameter("lx", 141 + "");
        rp.addBodyParameter("clsqid", info.CLSQID);
        rp.addBodyParameter("xyqdfy", info.XYQDFY);
        rp.addBodyParameter("xykssj", info.XYKSSJ);//开始时间
        rp.addBodyParameter("xyjssj", info.XYJSSJ);//结束时间
        rp.addBodyParameter("shyj", op);//审核意见
        rp.addBodyParameter("type", "3");
        rp.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(rp, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On ok the row at position is removed and the adapter notified; any other reply
                // leaves the list as it is with no message.
                if (resultEntity.getOk().equals("true")) {
                    dataBean.remove(position);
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

    @OnClick({R.id.start_search, R.id.cancel_search, R.id.back_btn})
    public void onViewClicked(View view) {

        if (AppUtil.isFastDoubleClick()) return; //避免快速点击导致多次响应


        switch (view.getId()) {
            case R.id.back_btn:
                activity.finish();
                break;
            case R.id.start_search:
                // Search opens only while at least one record is loaded; otherwise a toast refuses
                // it.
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

    /**
     * Builds one page request from pageNum and the SearchView text as they are at call time, so
     * callers set pageNum before calling.
     */
    public void requestChannelMessage() {


        RequestParams rp = HttpUtil.params();

        rp.addBodyParameter("lx", "139");

        rp.addBodyParameter("jxsbm", jxsbm);

        rp.addBodyParameter("yhm", SharedData.getUserName());

        rp.addBodyParameter("type", "2");//筛选类型 1为审核 2为选择/删除

        rp.addBodyParameter("pageNumber", pageNum + "");

        rp.addBodyParameter("search", searchView.getQuery().toString());

        // Only page-1 requests start a new generation; load-more shares the current one. Example:
        // onResume sends page 1 as generation 4, then pull-to-refresh sends page 1 as generation
        // 5; generation 4's late reply is dropped instead of landing in the freshly cleared list.
        if (pageNum == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        Log.d("requestChannelMessage", "onSuccess: " + jxsbm);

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
                if (resultEntity.isSuccee()) {
                    nsvStateView.showSuccess();
                    ChenLieDianInfoEntity ChenLieDianInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity>() {
                    }.getType());

                    // The new page is appended and the whole accumulated list passed to the
                    // adapter, so pages stack in arrival order.
                    dataBean.addAll(ChenLieDianInfoEntity.getDisplayData());

                    adapter.setInitData(dataBean);
                } else {
                    // A non-success reply on page 1 shows the empty state; on a later page it
                    // counts as the end of the data and turns load-more off.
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
                // A failed load-more is undone so that page can be asked for again; a failed first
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
        // Each return to the screen, including from the detail page, reloads from page 1 with
        // load-more re-enabled.
        swf.setLoadmoreFinished(false);
        pageNum = 1;
        dataBean.clear();
        adapter.notifyDataSetChanged();
        requestChannelMessage();
    }


    @Override
    public void onRefresh() {
        // Retry shows the loading state at once and waits 1500 ms before resetting to page 1 and
        // reloading.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                swf.setLoadmoreFinished(false);
                pageNum = 1;
                dataBean.clear();
                requestChannelMessage();
            }
        }, 1500);
    }
}
