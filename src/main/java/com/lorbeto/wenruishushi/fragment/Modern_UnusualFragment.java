/*
 * Shows a searchable, pull-to-refresh list that is fetched from the server with the form parameter
 * lx=6 and the current user name. Loads happen in onCreateView and again in onResume, each time
 * with an empty search, and a typed search sends the entered text. Each response is parsed twice:
 * first as ResultEntity for its success flag, then as ModernChannelUnusualListEntity for its rows.
 * Only the MDMC value of each row goes into the map list that the adapter displays. The full beans
 * are kept in listValue in the same order, so a tapped position opens UnusualDetailActivity with
 * the matching bean.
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
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.UnusualDetailActivity;
import com.lorbeto.wenruishushi.adapter.UnusualFragmentAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ModernChannelUnusualListEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class Modern_UnusualFragment extends BaseFragment {
    @BindView(R.id.rsv)
    RecyclerView rv;
    @BindView(R.id.swip)
    SwipeRefreshLayout swp;
    @BindView(R.id.searchBox)
    EditText searchBox;

    UnusualFragmentAdapter rvAdapter;
    /**
     * Beans from the last successful response, in the same order as list so a row position indexes
     * both; null until the first success.
     */
    List<ModernChannelUnusualListEntity.ModernUnqualifiedDataBean> listValue;

    boolean isLoading = false;

    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place and
     * then notifyDataSetChanged is called; each map holds one entry under the key "value".
     */
    private List<Map<String, String>> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unusual, container, false);
        ButterKnife.bind(this, view);
        // The request is asynchronous and its callback runs later on the main thread, so rvAdapter
        // is already set by initAdapter below before onSuccess uses it.
        initData();
        initAdapter();
        return view;
    }


    /**
     * Always sends an empty search term, so every reload drops any search the user had applied.
     */
    private void initData() {
        Log.d("test","-------》》》》1");
        requestModern_Unusual("");
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window decor has not been created yet, and in that
        // case the keyboard is left alone.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void initAdapter() {
        rvAdapter = new UnusualFragmentAdapter(getActivity(), list);
        LinearLayoutManager mgr = new LinearLayoutManager(activity);
        rv.setLayoutManager(mgr);
        rv.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(new UnusualFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, UnusualDetailActivity.class);
                // Relies on listValue having the same order as the displayed list; the bean goes
                // into the Intent as an extra, so it must be Serializable or Parcelable.
                intent.putExtra("info", listValue.get(position));
                startActivityForResult(intent, 1);
            }
        });

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts only after 2000 ms. The spinner is stopped and the toast is
                // shown right after the request is sent, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        // The fragment may be detached during the delay, so the views are touched
                        // only while it is still attached.
                        if ((getActivity() != null && activity != null && swp != null)) {
                            swp.setRefreshing(false);
                            searchBox.setText("");
                            Toast.makeText(getContext(), "下拉刷新成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000);
            }
        });
        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true;
                // other actions return false and get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // TextUtils.isEmpty checks only the length, so text made only of spaces is
                    // still sent as a search.
                    if (!TextUtils.isEmpty(searchBox.getText().toString())) {
                        hideInput();
                        String values = searchBox.getText().toString();
                        requestModern_Unusual(values);

                    } else {
                        ToastUtil.showShort("请先输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 获取不合格数据列表
     */
    private void requestModern_Unusual(String search) {
        RequestParams params = HttpUtil.params();
        // Sent as form body fields: lx fixed at "6", the search text (empty for a full list), and
        // yhm from the stored user name.
        params.addBodyParameter("lx", "6");
        params.addBodyParameter("search", search);
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestModern_Unusual", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // Cleared before the success check, so a failed result shows an empty list;
                // listValue keeps its old beans in that case.
                list.clear();
                if (resultEntity.isSuccee()) {
                    ModernChannelUnusualListEntity data = GsonUtil.gsonToBean(result, new TypeToken<ModernChannelUnusualListEntity>() {
                    }.getType());
                    listValue = data.getModernUnqualifiedData();
                    for (int i = 0; i < listValue.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("value", listValue.get(i).getMDMC());
                        list.add(map);
                    }
                    rvAdapter.notifyDataSetChanged();
                } else {
                    rvAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so opening the fragment sends two
        // requests: one from onCreateView and one here. Returning from the detail activity also
        // reloads.
        initData();
    }
}
