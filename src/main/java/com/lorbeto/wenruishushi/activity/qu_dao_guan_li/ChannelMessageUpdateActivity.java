/*
 * Shows a searchable, pull-to-refresh list of store records fetched for the stored user name, and
 * opens a detail screen for a tapped record. onCreate binds the views and calls initUI, which
 * wires the search box to the adapter's filter, sets up refresh and item clicks, and makes the
 * first request. onResume requests again each time the screen comes forward. requestChannelMessage
 * is the only path that loads data: it parses the response twice, first for the success flag and
 * then for the store list it hands to the adapter. The toolbar buttons toggle between the search
 * icon and the search bar, or close the screen.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.http.RequestParams;

public class ChannelMessageUpdateActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    /**
     * Created in initUI. The search listener registered before it only uses it once text is
     * entered, and by then initUI has assigned it.
     */
    ChannelMessageUpdateAdapter adapter;
    /**
     * The last list received from the server, replaced on each successful response. It stays null
     * until the first success arrives.
     */
    List<ChannelDangAnInfoEntity.StoreDataBean> dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_update);
        // Must follow setContentView, because binding looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    public void initUI() {
        // Filtering runs on every keystroke as well as on submit, so submit only reapplies the
        // current text. Returning false leaves SearchView's own handling in place.
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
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
        swf.setColorSchemeResources(R.color.blueviolet);  //设置进度动画的颜色
        // After a pull, the request is sent 2000 ms later and the spinner is stopped right after
        // sending, not when the response arrives. The list may therefore change after the spinner
        // has gone.
        swf.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            requestChannelMessage();
            swf.setRefreshing(false);
        }, 2000));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new ChannelMessageUpdateAdapter(activity, "");
        rv.setAdapter(adapter);
        // The record arrives through the adapter's callback rather than by indexing dataBean with
        // position, so it matches what the possibly filtered list shows.
        adapter.setOnItemClickListener(new ChannelMessageUpdateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ChannelDangAnInfoEntity.StoreDataBean dataBean) {
                Intent intent = new Intent(activity, ChannelMessageUpdateInfoActivity.class);
                // Passed to ChannelMessageUpdateInfoActivity under the key info. The receiving
                // screen must read that same key.
                intent.putExtra("info", dataBean);
                startActivity(intent);
            }
        });
        requestChannelMessage();
    }

    @OnClick({R.id.start_search, R.id.cancel_search, R.id.back_btn})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debounced listener. A click judged too fast is
        // dropped with no feedback.
        if (AppUtil.isFastDoubleClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.start_search:
                    // Swaps the search icon for the search bar and expands the SearchView so the
                    // user can type at once.
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                    break;
                case R.id.cancel_search:
                    // Reverses the start_search case: hides the bar, shows the icon again and
                    // collapses the SearchView.
                    searchGroup.setVisibility(View.GONE);
                    startSearch.setVisibility(View.VISIBLE);
                    searchView.onActionViewCollapsed();
                    break;
                case R.id.back_btn:
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    //获取渠道信息
    public void requestChannelMessage() {
        RequestParams params = HttpUtil.params();
        // The fixed lx value and the stored user name are the only parameters. They are added as
        // body parameters although the call is a GET.
        params.addBodyParameter("lx", "36");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: " + result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                // Parsed first as ResultEntity only to read the success flag and the error
                // message. The same text is parsed again below into the full entity.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, type);
                if (resultEntity.isSuccee()) {
                    Type listType = new TypeToken<ChannelDangAnInfoEntity>() {
                    }.getType();
                    ChannelDangAnInfoEntity bean = GsonUtil.gsonToBean(result, listType);
                    // The field and the adapter receive the same list object from the parsed
                    // entity.
                    dataBean = bean.getStoreData();
                    adapter.setInitData(dataBean);
                } else {
                    // On a failed result, the server's error message is shown and the previous
                    // list stays on screen.
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors go only to RequestCallBack's own handling. Nothing here touches the
                // spinner, which the timers stop instead.
                super.onError(ex, isOnCallback);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first display the list is requested here
        // as well as in initUI. The spinner shows for a fixed 1500 ms, however long the request
        // takes.
        swf.setRefreshing(true);
        requestChannelMessage();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swf.setRefreshing(false);
            }
        }, 1500);
    }
}
