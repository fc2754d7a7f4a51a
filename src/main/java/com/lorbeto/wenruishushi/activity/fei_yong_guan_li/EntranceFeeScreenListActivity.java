/*
 * Shows a paged, searchable list of entrance-fee records and opens a detail screen when a row is
 * tapped. The jxsbm, ysyf and yssx extras from the launching Intent are sent with every request,
 * along with the search text and the page number. Refresh, search submit and clearing the search
 * text all reset pageNumber to 0 and empty valueData before fetching page 0, while load-more
 * increases pageNumber and appends. Each reply is checked against requestSeq, so only the latest
 * request updates the list or rolls back pageNumber.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.EntranceFeeSelecteListAdapter;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.EntranceFeeScreenEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class EntranceFeeScreenListActivity extends AppCompatActivity {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Accumulated rows of every page loaded so far. The whole list is handed to the adapter after
     * each successful page, and it is indexed by row position when a row is tapped.
     */
    private List<EntranceFeeScreenEntity.CostDataBean> valueData;
    private EntranceFeeSelecteListAdapter adapter;

    private String jxsbm, ysyf, yssx;

    /**
     * Zero-based number of the page last requested; it is sent as a string, so the first page is
     * "0".
     */
    private int pageNumber = 0;

    /**
     * Incremented by each requestData call so that only the reply to the latest request is used.
     */
    private int requestSeq = 0;

    /**
     * ButterKnife.bind must follow setContentView so the ids exist. valueData is created before
     * initUI because the reply to the first request appends to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_screen_list);
        ButterKnife.bind(this);
        valueData = new ArrayList<>();
        initUI();
    }

    /**
     * The filter extras are read once here. If an extra is missing, getStringExtra gives null, and
     * that null is what gets passed to addBodyParameter on every request.
     */
    public void initUI() {
        Intent intent = getIntent();
        jxsbm = intent.getStringExtra("jxsbm");
        ysyf = intent.getStringExtra("ysyf");
        yssx = intent.getStringExtra("yssx");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        adapter = new EntranceFeeSelecteListAdapter(this);
        rv.setAdapter(adapter);
        adapter.setOnClickItemListener(new EntranceFeeSelecteListAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Looks up the tapped row by position in valueData, the same list last passed to
                // adapter.initData. The row type must be Serializable or Parcelable for this
                // putExtra call to compile.
                Intent intent = new Intent(EntranceFeeScreenListActivity.this, EntranceFeeScreenDetailActivity.class);
                intent.putExtra("info", valueData.get(position));
                startActivity(intent);
            }
        });
        // A pull-to-refresh starts over: clearing the list and resetting the page before
        // requesting means the reply to page 0 replaces the shown rows rather than extending them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                valueData.clear();
                pageNumber = 0;
                requestData(searchView.getQuery().toString(), "10", "" + pageNumber);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so the new number is sent. For example, after
                // pages 0 and 1 are loaded this asks for "2", and a failed reply moves the counter
                // back to 1.
                pageNumber++;
                requestData(searchView.getQuery().toString(), "10", pageNumber + "");
            }
        });

        // Submitting restarts paging from page 0 with the typed query. The current query text is
        // also what refresh and load-more send afterwards.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                valueData.clear();
                pageNumber = 0;
                requestData(query, "10", "" + pageNumber);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("text", "onQueryTextChange: " + newText);
                // Only an emptied box triggers a reload, which brings back the unfiltered list;
                // other keystrokes wait for a submit.
                if (newText.equals("") || newText == null) {
                    valueData.clear();
                    pageNumber = 0;
                    requestData(newText, "10", "" + pageNumber);
                }
                return true;
            }
        });
        // Initial load, with empty search text and page 0.
        requestData("", "10", "" + pageNumber);
    }

    @OnClick({R.id.back_btn, R.id.start_search, R.id.cancel_search})
    public void onViewClicked(View view) {
        // Click handling is skipped entirely while AppUtil.isFastDoubleClick reports true.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.start_search:
                // The search box opens only when at least one row is loaded; otherwise a short
                // toast is shown and the search group stays hidden.
                if (valueData != null && valueData.size() > 0) {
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
     * Builds a form body with a fixed lx of "106", the user name from SharedData, the three
     * filters, the search text and the paging values, then posts it. The reply is handled in the
     * callback below.
     */
    public void requestData(String text, String pageSize, String pageNumber) {
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "106");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("JXSBM", jxsbm);
        params.addBodyParameter("ysyf", ysyf);
        params.addBodyParameter("yssx", yssx);

        params.addBodyParameter("search", text);
        params.addBodyParameter("pagesize", pageSize);
        params.addBodyParameter("pagenumber", pageNumber);
        Log.d("requestDataqqq", params.toString());
        // Tags this request, since any later requestData call increases requestSeq. For example,
        // if a load-more goes out as 3 and a search submit as 4, the reply to 3 is discarded and
        // cannot append an old page to the freshly cleared list.
        final int seq = ++requestSeq;
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestDataqqq", result);
                if (seq != requestSeq) {
                    return;
                }
                // The reply is parsed twice: first as ResultEntity to read the success flag and
                // the error message, then, on success, as EntranceFeeScreenEntity to get the rows.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    EntranceFeeScreenEntity entity = GsonUtil.gsonToBean(result, new TypeToken<EntranceFeeScreenEntity>() {
                    }.getType());
                    valueData.addAll(entity.getCostData());
                    adapter.initData(valueData);
                } else {
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                    // On a server-reported failure the page counter steps back, so the next
                    // load-more asks for the same page again; it never goes below 0. The qualified
                    // name is needed because the method's pageNumber parameter shadows the field.
                    if (EntranceFeeScreenListActivity.this.pageNumber > 0) {
                        EntranceFeeScreenListActivity.this.pageNumber--;
                    }
                }
                // Both finish calls run because the callback does not know whether a refresh or a
                // load-more started the request.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A transport error rolls back the page only for the newest request, so an
                // outdated failure cannot undo a later page change.
                if (seq == requestSeq && EntranceFeeScreenListActivity.this.pageNumber > 0) {
                    EntranceFeeScreenListActivity.this.pageNumber--;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
