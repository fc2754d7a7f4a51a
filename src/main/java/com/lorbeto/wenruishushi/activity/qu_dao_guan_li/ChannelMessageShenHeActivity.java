/*
 * Loads channel records from the server into a filterable list and opens a detail screen for the
 * record the user taps. The launching Intent's "type" extra, and "jxsbm" when type is "3", are
 * read once in initUI. They are then sent with every request and also passed to the adapter.
 * requestChannelMessagelInfo is the single load path: onResume, pull-to-refresh and the
 * NetworkStateView retry all call it. Its success callback stores the list in dateList and hands
 * it to the adapter, and the search bar only opens once dateList has been set.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lorbeto.wenruishushi.adapter.ChannelMessageUpdateAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;

import java.util.List;

import org.xutils.http.RequestParams;

public class ChannelMessageShenHeActivity extends BaseActivity implements NetworkStateView.OnRefreshListener{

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
     * Created in initUI, which runs in onCreate before the first request in onResume, so the
     * callback's setInitData and the search filter always have an adapter to use.
     */
    ChannelMessageUpdateAdapter adapter;

    String type;
    /**
     * Stays "" unless type is "3", so the request sends this parameter in every case.
     */
    String jxsbm = "";
    /**
     * Null until the first successful load; the search button checks it before opening the search
     * bar.
     */
    List<ChannelDangAnInfoEntity.StoreDataBean> dateList;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_shen_he);
        // Binding must happen before initUI, which touches the bound views; otherwise those fields
        // would still be null.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        type = getIntent().getStringExtra("type");
        // Putting the constant first keeps the comparison false, with no exception, when the
        // Intent carries no "type" extra.
        if ("3".equals(type)) {
            jxsbm = getIntent().getStringExtra("jxsbm");
        }

        // Submit and every text change both run the adapter's filter, so the list narrows as each
        // character is typed; returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                adapter.getFilter().filter(s);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                return false;
            }
        });
        swf.setColorSchemeResources(R.color.blueviolet);
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestChannelMessagelInfo();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new ChannelMessageUpdateAdapter(activity, type);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChannelMessageUpdateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, ChannelDangAnInfoEntity.StoreDataBean info) {
                // Type "1" opens ChannelMessageShenHeInfoActivity with type "2", type "2" opens it
                // with type "3", and any other type opens CompanyFirstShenHeActivity; the tapped
                // record travels as "info" in all three cases.
                Intent intent = new Intent();
                intent.putExtra("info",info);
                if(type.equals("1")){
                    intent.setClass(activity, ChannelMessageShenHeInfoActivity.class);
                    intent.putExtra("type","2");
                }
                else if(type.equals("2")){
                    intent.setClass(activity, ChannelMessageShenHeInfoActivity.class);
                    intent.putExtra("type","3");
                }
                else {
                    intent.setClass(activity, CompanyFirstShenHeActivity.class);
                }
                startActivity(intent);
            }
        });



        // The state view's retry action lands in onRefresh at the bottom of this class.
        nsvStateView.setOnRefreshListener(this);
    }

    @OnClick({R.id.start_search, R.id.cancel_search, R.id.back_btn})
    public void onViewClicked(View view) {
        // When AppUtil.isFastDoubleClick reports true, the tap is dropped before any branch runs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn:
                activity.finish();
                break;
            case R.id.start_search:
                // A loaded but empty list is non-null and still opens search; only before any
                // successful load does the toast appear instead.
                if (dateList != null) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                }else {
                    ToastUtil.showShort("数据为空不能查询");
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
     * Loads the channel list for the current user, type and dealer code.
     */

    public void requestChannelMessagelInfo() {
        Log.d("channsssse","onSuccess: aaaaaaa");
        // The body carries a fixed "lx" of "34", the stored user name, and the type and jxsbm
        // taken from the Intent.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "34");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("type", type);
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("channsssse","onSuccess: "+ params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("channsssse","onSuccess: "+ result);
                // The spinner is stopped before parsing, so it stops on both the success and the
                // server-failure branch.
                swf.setRefreshing(false);
                // The same body is parsed twice: first as ResultEntity for the success flag and
                // error message, then, only on success, as ChannelDangAnInfoEntity for the store
                // data.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    nsvStateView.showSuccess();
                    ChannelDangAnInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChannelDangAnInfoEntity>() {
                    }.getType());
                    // Replacing dateList here also enables the search button from now on.
                    dateList = entity.getStoreData();
                    adapter.setInitData(dateList);
                } else {
                    // On a server-reported failure, dateList and the adapter keep their previous
                    // contents while the empty view and the server's message are shown.
                    nsvStateView.showEmpty();
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A transport error stops the spinner and shows the empty state; the list is left
                // as it was.
                swf.setRefreshing(false);
                nsvStateView.showEmpty();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list on first display and again each time the user
        // comes back from a detail screen.
        swf.setRefreshing(true);
        requestChannelMessagelInfo();
    }

    @Override
    public void onRefresh() {
        // The retry path shows the state view's loading display rather than the swipe spinner.
        nsvStateView.showLoading();
        requestChannelMessagelInfo();
    }
}
