/*
 * Shows a searchable, pull-to-refresh list of records for the current user, loaded from the
 * server. Every load goes through requestDaoGouHuiZhi, which runs on view creation, on each
 * resume, on pull-to-refresh with an empty filter, and on the keyboard search key with the typed
 * text. Its callback rebuilds the shared list of display maps in place and keeps the raw records
 * in hzdList in the same order, so a tapped row position indexes straight into hzdList to open the
 * detail screen.
 */
package com.lorbeto.wenruishushi.fragment;

import android.app.Activity;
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
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.HuiZhiDanUnusualDetailActivity;
import com.lorbeto.wenruishushi.adapter.HuiZhiDan_UnusualFragmentAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.HuiZhiDanUnusualListEntity;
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

public class DaoGouHuiZhiUnusualFragment extends BaseFragment
{
    @BindView(R.id.rsv)
    RecyclerView rsv;
    @BindView(R.id.swip)
    SwipeRefreshLayout swp;
    @BindView(R.id.searchBox)
    EditText searchBox;
    HuiZhiDan_UnusualFragmentAdapter adapter;
    /**
     * Raw records from the last successful response; its indices match list row for row, which the
     * item click handler relies on.
     */
    List<HuiZhiDanUnusualListEntity.ReceiptsDataBean> hzdList;
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged sees the new contents.
     */
    private List<Map<String, String>> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dao_gou_hui_zhi_unusual, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initAdapter()
    {
        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                //判断是否是软键盘上的“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    if (!TextUtils.isEmpty(searchBox.getText().toString()))
                    {
                        hideInput();
                        String search = searchBox.getText().toString();
                        requestDaoGouHuiZhi(search);
                    }
                    else
                    {
                        ToastUtil.showShort("请先输入搜索内容");
                    }
                    // Returning true consumes the search action even when the box is empty; any
                    // other action returns false so the default editor handling still runs.
                    return true;
                }
                return false;
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rsv.setLayoutManager(manager);

        adapter = new HuiZhiDan_UnusualFragmentAdapter(getActivity(), list);
        rsv.setAdapter(adapter);

        adapter.setOnItemClickListener(new HuiZhiDan_UnusualFragmentAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // position comes from the adapter built on list, which is filled in the same order
                // as hzdList, so the same index selects the matching record.
                Intent intent = new Intent(activity, HuiZhiDanUnusualDetailActivity.class);
                intent.putExtra("info", hzdList.get(position));
                startActivity(intent);
            }
        });

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // After a 2000 ms delay the unfiltered list is requested, and the spinner is
                // stopped and the search box cleared right after the request is issued rather than
                // in its callback.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        requestDaoGouHuiZhi("");

                        // The fragment may have been detached during the delay, so the UI work is
                        // skipped when getActivity() returns null.
                        if (getActivity() != null && swp != null)
                        {
                            swp.setRefreshing(false);
                            searchBox.setText("");
                            Toast.makeText(getContext(), "下拉刷新成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000);
            }
        });

        requestDaoGouHuiZhi("");
    }

    protected void hideInput()
    {
        // peekDecorView returns null if the window has no decor view yet, and then there is no
        // window token to hide the keyboard from.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = activity.getWindow().peekDecorView();
        if (null != v)
        {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Posts the search text (empty for all records) together with the stored user name, then
     * rebuilds list from the response.
     */
    private void requestDaoGouHuiZhi(final String daohuozhidanhao)
    {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "8");
        params.addBodyParameter("search", daohuozhidanhao);
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("requestDaoGouHuiZhi", "params:" + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity)
        {
            @Override
            public void onSuccess(String data)
            {
                super.onSuccess(data);
                Log.d("requestDaoGouHuiZhi", "data:" + data);
                ResultEntity result = GsonUtil.gsonToBean(data, new TypeToken<ResultEntity>()
                {
                }.getType());
                // The list is cleared before the ok check, so a response whose ok is not the
                // string "true" leaves it empty and the notify call shows no rows.
                list.clear();
                if (result.getOk().equals("true"))
                {
                    HuiZhiDanUnusualListEntity resultInfo = GsonUtil.gsonToBean(data, new TypeToken<HuiZhiDanUnusualListEntity>()
                    {
                    }.getType());

                    hzdList = resultInfo.getReceiptsData();
                    // Formats in the device's default time zone, so a timestamp falling on 15
                    // March gives "03-15" and then "03-15更新".
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");

                    for (int i = 0; i < hzdList.size(); i++)
                    {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("value", hzdList.get(i).getMDMC());
                        map.put("shr", hzdList.get(i).getHZDSHR());

                        String HZDSHSJ = hzdList.get(i).getHZDSHSJ();
                        if (HZDSHSJ != null)
                        {
                            Log.d("requestModern_Unusual", "onSuccess2: ");
                            // 去掉 "/Date(...)/" 包装及末尾 5 个字符，得到毫秒时间戳
                            HZDSHSJ = HZDSHSJ.replace("/Date(", "").replace(")/", "");
                            // For example "/Date(1234567890123abcde)/" becomes
                            // "1234567890123abcde" after the replaces and "1234567890123" after
                            // this cut; Long.parseLong throws if what remains is not a plain
                            // number.
                            HZDSHSJ = HZDSHSJ.substring(0, HZDSHSJ.length() - 5);
                            String time = sdf.format(new Date(Long.parseLong(HZDSHSJ))) + "更新";
                            map.put("date", time);
                        }
                        else
                        {
                            Log.d("requestModern_Unusual", "onSuccess3: ");
                            // Records without this time still get a "date" key, set to an empty
                            // string, so every map carries the same three keys.
                            map.put("date", "");
                        }
                        list.add(map);
                    }
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                super.onError(ex, isOnCallback);
            }

        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads the unfiltered list each time the fragment becomes visible, so on first display
        // this runs in addition to the request made in initAdapter.
        requestDaoGouHuiZhi("");
    }
}
