/*
 * Shows a filterable, pull-to-refresh list of records fetched from the server, and opens
 * YingJianDetailActivity when a row is tapped. onCreate binds the views and calls initUI. initUI
 * wires the search box to the adapter's filter, sets up refresh and item clicks, copies eight
 * query criteria from the launching Intent into fields, and loads the list. getDataList posts
 * those fields, plus the current user name, through HttpUtil and passes the parsed data to the
 * adapter, with a progress dialog shown until the callback arrives. onResume loads again, so the
 * list is refetched each time the screen comes back into view.
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.lorbeto.wenruishushi.adapter.YingJianListAdapter;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.YingJianListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import org.xutils.http.RequestParams;

public class YingJianListActivity extends AppCompatActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;


    /**
     * Created in initUI. Both the search listener and the network callback use it, so initUI must
     * run before either of them fires.
     */
    YingJianListAdapter adapter;
    /**
     * Query criteria read once from the launching Intent in initUI and reused by every getDataList
     * call. An extra the caller did not supply stays null and is sent as such.
     */
    String ksrq;
    String jsrq;
    String dqbm;
    String bscbm;
    String jxsbm;
    String wdbh;
    String cxsjlxbm;
    String ztbm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ying_jian_list);
        ButterKnife.bind(this);
        initUI();

    }

    public void initUI() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Search text goes to the adapter's Filter rather than to the server; the
                // request's search parameter is always sent empty.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        swf.setColorSchemeResources(R.color.blueviolet);
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh gesture reloads via getDataList and hides the spinner after 2000 ms.
                getDataList();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swf.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        // The adapter must exist before the item listener is attached to it on the next statement.
        adapter = new YingJianListAdapter(this);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new YingJianListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, YingJianListEntity.DataBean item) {
                Intent intent = new Intent(YingJianListActivity.this, YingJianDetailActivity.class);
                // Only the tapped row's ID is passed to the detail screen, under the "id" extra.
                intent.putExtra("id", item.getID());
                startActivity(intent);
            }
        });
        ksrq = getIntent().getStringExtra("ksrq");
        jsrq = getIntent().getStringExtra("jsrq");
        dqbm = getIntent().getStringExtra("dqbm");
        bscbm = getIntent().getStringExtra("bscbm");
        jxsbm = getIntent().getStringExtra("jxsbm");
        wdbh = getIntent().getStringExtra("wdbh");
        cxsjlxbm = getIntent().getStringExtra("cxsjlxbm");
        ztbm = getIntent().getStringExtra("ztbm");

        // First load. onResume also calls getDataList right after onCreate, so a fresh launch
        // sends two requests.
        getDataList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDataList();
    }

    @OnClick({R.id.back_btn, R.id.cancel_search, R.id.start_search})
    public void onClick(View view) {
        // Checked before the switch, so all three buttons share the same fast-double-click guard
        // from AppUtil.
        if (AppUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_search:
                // Cancelling hides the search bar, shows the search icon again and collapses the
                // SearchView; the start_search case does the reverse.
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                break;
            case R.id.start_search:
                searchGroup.setVisibility(View.VISIBLE);
                startSearch.setVisibility(View.GONE);
                searchView.onActionViewExpanded();
                break;
        }
    }

    public void getDataList() {
        // The progress dialog opened here is closed in both onSuccess and onError.
        DialogUtils.showProgress(this);
        RequestParams requestParams = HttpUtil.params();
        // lx is a fixed value. The criteria that follow come from the Intent fields, and czr comes
        // from SharedData's user name.
        requestParams.addBodyParameter("lx", "187");
        requestParams.addBodyParameter("ksrq", ksrq);
        requestParams.addBodyParameter("jsrq", jsrq);
        requestParams.addBodyParameter("dqbm", dqbm);
        requestParams.addBodyParameter("bscbm", bscbm);
        requestParams.addBodyParameter("jxsbm", jxsbm);
        requestParams.addBodyParameter("wdbh", wdbh);
        // The field cxsjlxbm is sent under the key cxsjlx, and ztbm under zt; the body keys differ
        // from the Intent extra names.
        requestParams.addBodyParameter("cxsjlx", cxsjlxbm);
        requestParams.addBodyParameter("zt", ztbm);
        requestParams.addBodyParameter("search", "");
        requestParams.addBodyParameter("czr", SharedData.getUserName());

        Log.d("getDataList", "onSuccess: " + requestParams.toString());
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianListActivity.this);
                Log.d("getDataList", "onSuccess: " + result);
                YingJianListEntity yingJianListEntity = GsonUtil.gsonToBean(result, new TypeToken<YingJianListEntity>() {
                }.getType());
                // The server signals failure with the string "false" in ok. In that case a short
                // toast appears and setInitData is not called, so the list keeps its previous
                // rows.
                if (yingJianListEntity.getOk().equals("false")) {
                    ToastUtil.showShort("请求异常");
                } else {
                    // Otherwise the returned data list goes to the adapter through setInitData.
                    adapter.setInitData(yingJianListEntity.getData());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Beyond the superclass call, an error only closes the progress dialog; the
                // adapter is not touched.
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianListActivity.this);
            }
        });

    }
}
