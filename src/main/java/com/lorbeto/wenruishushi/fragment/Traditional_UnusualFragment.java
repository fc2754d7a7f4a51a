/*
 * Lists records fetched from the server for the current user, with a search box and
 * pull-to-refresh. onCreateView binds the views, then initAdapter wires the search action, the
 * adapter, item clicks and the refresh gesture before it issues the first request. onResume issues
 * another request, so the list reloads whenever the fragment returns to the foreground. Each
 * request posts a fixed type code, the search text and the user name, and onSuccess rebuilds the
 * shared list of row maps in place and notifies the adapter. Item clicks open a detail screen with
 * the parsed record at the same position, so list and listEntity must keep the same order and
 * length.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.TraditionalUnusualDetailActivity;
import com.lorbeto.wenruishushi.adapter.Traditional_UnusualFragmentAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.TraditionalUnusalListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class Traditional_UnusualFragment extends BaseFragment {

    /**
     * Created in initAdapter over list, so list must be mutated in place and never replaced.
     */
    Traditional_UnusualFragmentAdapter adapter;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    @BindView(R.id.searchBox)
    EditText searchBox;
    /**
     * Each row map has the keys "date", "value" and "shr"; it is cleared on every response and
     * refilled only when the server reports success.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    /**
     * Null until the first successful response; its positions line up one-to-one with the rows in
     * list.
     */
    List<TraditionalUnusalListEntity.TraditionUnqualifiedDataBean> listEntity;


    public Traditional_UnusualFragment() {


        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedData) {
        View view = inflater.inflate(R.layout.fragment_traditional__unusual, container, false);
        ButterKnife.bind(this, view);


        initAdapter();
        return view;
    }


    private void initData() {
        Log.d("test", "-------》》》》" + 1);
        // An empty search string requests the unfiltered list.
        requestTraditional_Unusual("");
    }

    protected void hideInput() {

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window decor has not been created yet; then there is
        // no window token and nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void initAdapter() {

        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows a prompt and sends no request, so the current list stays as
                    // it is.
                    if (!TextUtils.isEmpty(searchBox.getText().toString())) {
                        hideInput();
                        String searchData = searchBox.getText().toString();

                        requestTraditional_Unusual(searchData);
                    } else {
                        ToastUtil.showShort("请先输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // Passes the same list instance that onSuccess later clears and refills.
        adapter = new Traditional_UnusualFragmentAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new Traditional_UnusualFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(activity, TraditionalUnusualDetailActivity.class);
                // position indexes listEntity, which holds the parsed record for the row at the
                // same position in list.
                intent.putExtra("info", listEntity.get(position));

                startActivity(intent);


            }
        });

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The request starts after a fixed 2000 ms delay and completes asynchronously, so
                // the notify below only redraws the current rows; onSuccess notifies again when
                // the new data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        adapter.notifyDataSetChanged();
                        // The delayed task can run after the fragment has left its activity or
                        // lost its views, so the spinner reset and the toast are skipped in that
                        // case.
                        if (getActivity() == null || swp == null) return;
                        swp.setRefreshing(false);
                        Toast.makeText(getContext(), "下拉刷新成功", Toast.LENGTH_SHORT).show();

                    }
                }, 2000);
            }
        });

        // The first load starts here, before onCreateView returns.
        initData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void requestTraditional_Unusual(String searchData) {
        RequestParams params = HttpUtil.params();
        // The type code is fixed; only the search text and the user name vary between calls.
        params.addBodyParameter("lx", "10");
        params.addBodyParameter("search", searchData);
        params.addBodyParameter("yhm", SharedData.getUserName());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                Log.d("Traditional_Unusual", "data:" + data);
                ResultEntity entity = GsonUtil.gsonToBean(data, new TypeToken<ResultEntity>() {
                }.getType());

                // Rows are cleared before the success check, so a failure response leaves the list
                // empty rather than showing the old rows.
                list.clear();

                if (entity.isSuccee()) {
                    TraditionalUnusalListEntity entity1 = GsonUtil.gsonToBean(data, new TypeToken<TraditionalUnusalListEntity>() {
                    }.getType());

                    listEntity = entity1.getTraditionUnqualifiedData();

                    // The pattern gives month and day only, each as two digits, with no year.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");

                    for (int i = 0; i < listEntity.size(); i++) {
                        Map<String, String> map = new HashMap<>();


                        String date = listEntity.get(i).getYSHSHSJ();
                        if (date != null) {
                            // Worked example: "/Date(86400000+0000)/" becomes "86400000+0000"
                            // after both replacements. Dropping the last five characters leaves
                            // "86400000", which is parsed as milliseconds since the epoch and
                            // formatted as month-day followed by "更新". A remainder shorter than
                            // five characters makes substring throw, and a non-digit remainder
                            // makes Long.parseLong throw.
                            String value = date.replace("/Date(", "").replace(")/", "");//替换两端
                            value = value.substring(0, value.length() - 5); //裁剪
                            map.put("date", simpleDateFormat.format(new Date(Long.parseLong(value))) + "更新");
                        } else {
                            // A missing timestamp gives an empty date label and the row is still
                            // added.
                            map.put("date", "");
                        }

                        map.put("value", listEntity.get(i).getMDMC());
                        map.put("shr", listEntity.get(i).getYSHSHR());

                        list.add(map);
                    }
                    adapter.notifyDataSetChanged();


                } else {
                    // Without success the list was already cleared above, so this redraw shows an
                    // empty list.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                // Only the base callback's error handling runs; list and listEntity keep their
                // previous contents.
                super.onError(e, b);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after the request from onCreateView,
        // and always with an empty search, so an earlier search filter is not reapplied.
        requestTraditional_Unusual("");


    }
}
