/*
 * Shows a searchable, pull-to-refresh list of guide records fetched from the server with request
 * type 7. onCreateView binds the views, and initAdapter wires the search box, the list adapter and
 * the refresh gesture before issuing the first request; onResume requests again.
 * requestModern_DaoGou posts the search text and user name. When the response's ok flag is "true",
 * it rebuilds the shared list of display maps (value, date, shr) and keeps the parsed beans in
 * guideDataBeanList, so a tapped row can open its detail screen with the matching bean.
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
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.DaoGouUnusualDetailActivity;
import com.lorbeto.wenruishushi.adapter.DaoGou_UnusualFragmentAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.DaoGouUnusualListEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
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

/**
 * 异 导 购
 */
public class DaoGou_UnusualFragment extends BaseFragment {

    @BindView(R.id.swip)
    SwipeRefreshLayout swp;
    @BindView(R.id.rsv)
    RecyclerView rsv;
    @BindView(R.id.searchBox)
    EditText searchBox;
    DaoGou_UnusualFragmentAdapter adapter;

    /**
     * Rows backing the adapter, each a map with keys value, date and shr; every response clears
     * it, and a successful one refills it in the same order as guideDataBeanList, so row positions
     * index both.
     */
    private List<Map<String, String>> list = new ArrayList<>();

    public DaoGou_UnusualFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dao_gou__unusual, container, false);
        // Binding has to happen before initAdapter, which dereferences searchBox, rsv and swp.
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initAdapter() {

        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true;
                // other actions return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text sends no request and only shows a toast, so searching for nothing
                    // never overwrites the current list.
                    if (!TextUtils.isEmpty(searchBox.getText().toString())) {
                        hideInput();
                        String msg = searchBox.getText().toString();
                        requestModern_DaoGou(msg);
                    } else {
                        ToastUtil.showShort("请先输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rsv.setLayoutManager(layoutManager);
        // The adapter holds this same list instance, which is why clearing and refilling list
        // followed by notifyDataSetChanged is enough to redraw the rows.
        adapter = new DaoGou_UnusualFragmentAdapter(getActivity(), list);
        rsv.setAdapter(adapter);
        adapter.setOnItemClickListener(new DaoGou_UnusualFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, DaoGouUnusualDetailActivity.class);
                // The position indexes guideDataBeanList from the last successful response, and
                // the bean is sent as the "info" extra; onResume reloads the list when this
                // fragment comes back to the front.
                intent.putExtra("info", guideDataBeanList.get(position));
                startActivityForResult(intent, 1);
            }
        });

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新监听器
            @Override
            public void onRefresh() {
                // After a 2000 ms delay, it sends an unfiltered request and clears the search box;
                // the spinner is stopped right away rather than when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //停止刷新
                        requestModern_DaoGou("");
                        // The fragment may be detached or its views unbound during the delay, so
                        // the UI is only touched while both the activity and swp are still
                        // present.
                        if (getActivity() != null && swp != null) {
                            swp.setRefreshing(false);
                            searchBox.setText("");
                            Toast.makeText(getContext(), "下拉刷新成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                }, 2000);
            }
        });
        //默认请求 导购列表
        requestModern_DaoGou("");
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, in which case there is
        // no window token and the keyboard is left alone.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Parsed beans from the latest successful response; null until the first one arrives.
     */
    List<DaoGouUnusualListEntity.GuideDataBean> guideDataBeanList;

    /**
     * An empty msg requests the full list; a non-empty one is sent as the search filter.
     */
    private void requestModern_DaoGou(String msg) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "7");
        params.addBodyParameter("search", msg);
        params.addBodyParameter("yhm", SharedData.getUserName());

        Log.d("requestModern_DaoGou", "requestModern_DaoGou: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestModern_DaoGou", "requestModern_DaoGou: " + result);

                // The response is parsed twice: first as ResultEntity to read the ok flag, then as
                // DaoGouUnusualListEntity for the rows.
                ResultEntity resultInfo = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("requestModern_DaoGou", "requestModern_DaoGou: " + resultInfo.getOk());
                // Clearing happens before the ok check, so a response with any other flag leaves
                // the list empty once notifyDataSetChanged runs.
                list.clear();
                if (resultInfo.getOk().equals("true")) {
                    DaoGouUnusualListEntity entity = GsonUtil.gsonToBean(result, new TypeToken<DaoGouUnusualListEntity>() {
                    }.getType());
                    guideDataBeanList = entity.getGuideData();
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                    for (int i = 0; i < guideDataBeanList.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("value", guideDataBeanList.get(i).getMDMC());
                        String date = guideDataBeanList.get(i).getZPSHSJ();
                        if (date != null) {
                            // For "/Date(1600000000000+0800)/", m becomes "1600000000000+0800",
                            // the last five characters are dropped to leave "1600000000000", and
                            // that millisecond value is formatted as month-day followed by 更新.
                            String m = date.replace("/Date(", "").replace(")/", "");
                            String da = m.substring(0, m.length() - 5);
                            map.put("date", sdf.format(new Date(Long.parseLong(da))) + "更新");
                        } else {
                            map.put("date", "");
                        }
                        map.put("shr", guideDataBeanList.get(i).getZPSHR());
                        list.add(map);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Log.d("requestModern_DaoGou", "requestModern_DaoGou: 2");
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });

    }

    /**
     * onResume also runs right after the first onCreateView, so the list is requested both there
     * and here on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        //默认请求 导购列表
        requestModern_DaoGou("");
    }

}
