/*
 * Shows a paged list of promotion cost records filtered by a month, a jxs code and, when
 * Constants.ISCUXIAOYANSHOU is 1, a zt code. onResume builds the screen through initUI and loads
 * page 1 through requestList. Each filter change clears dataBean, resets pageNumber to 1 and calls
 * requestList again, while load-more raises pageNumber and appends. The jxs and zt pickers are
 * filled on demand by requestJXSInfo and requestZTInfo. Their entries are "name;code" strings that
 * are split back into the jxsbm/jxsStr and ztbm/ztStr fields. Tapping a row opens
 * CuXiaoListActivity for that record.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.CXGYSListAdapter;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CuXiaoSelecteBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CuXiaoSelecteZTBean;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.Constants;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class CuXiaoSelecteActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_jxs)
    TextView selectJxs;
    @BindView(R.id.select_yf)
    TextView selectYf;
    @BindView(R.id.select_zt)
    TextView selectZt;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    @BindView(R.id.swf)
    SmartRefreshLayout swf;
    @BindView(R.id.ll_zt)
    LinearLayout llZt;
    /**
     * Each dialog is rebuilt whenever its options are fetched, so it shows the list from the
     * latest ok reply.
     */
    SpinnerDialog jxs_dialog;
    SpinnerDialog zt_dialog;
    /**
     * Raw entries from the last ok reply of requestJXSInfo; jxsList is derived from it in the same
     * order.
     */
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    CXGYSListAdapter adapter;
    /**
     * Entries are "name;code" strings, and the picked dialog position indexes straight into these
     * lists, so their order must match what the dialog shows.
     */
    ArrayList<String> jxsList = new ArrayList<>();
    ArrayList<String> ztList = new ArrayList<>();
    /**
     * Sent as jxsbm with every list request; it stays empty until a jxs is picked.
     */
    String jxsbm = "";
    String jxsStr = "";
    /**
     * Holds the picked zt code, or the 所有节点 sentinel, which requestList turns into an empty string
     * before sending.
     */
    String ztbm = "";
    String ztStr = "";
    /**
     * 1-based page sent to the server. Load-more raises it, every filter change and onResume reset
     * it to 1, and a failed later page lowers it again.
     */
    int pageNumber = 1;
    /**
     * Accumulates rows across pages, and the adapter is handed this whole list after each
     * successful page.
     */
    List<CuXiaoSelecteBean.PromotionCostDataBean> dataBean = new ArrayList<>();
    List<String> list;
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_cu_xiao_selecte );
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        // Views are bound here, before onResume calls initUI, which depends on them.
        ButterKnife.bind(this);
    }

    /**
     * Runs from onResume, so on every return to this screen the month label goes back to the
     * current month and a new adapter replaces the old one, while jxsbm and ztbm keep their
     * values.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The label uses the yyyy-MM pattern, which the month picker parses back and requestList
        // sends as yf.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        selectYf.setText(format.format(new Date(System.currentTimeMillis())));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        adapter = new CXGYSListAdapter(activity);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CXGYSListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity,CuXiaoListActivity.class);
                // The adapter position is used to index dataBean, so rows must be shown in
                // dataBean order. The record's FYBM goes as fyid and its JXSMC as jxsStr, which
                // also overwrites the jxsStr field.
                intent.putExtra("fyid",dataBean.get(position).getFYBM());
                jxsStr = dataBean.get(position).getJXSMC();
                intent.putExtra("jxsStr",jxsStr);
                // Reuses CuXiaoListActivity if it is already on top instead of stacking a second
                // copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        //加载
        swf.setEnableRefresh(false); //上拉加载不启用下拉刷新
        swf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Closes the footer after a 2000 ms delay whatever the request returns. The
                // counter is raised first, so requestList asks for the next page.
                refreshlayout.finishLoadmore(2000);
                pageNumber++;
                Log.d("requestListData", "onSuccess: " + pageNumber);
                requestList();
            }
        });
        // The zt filter row appears only in the ISCUXIAOYANSHOU == 1 mode, which matches
        // requestList sending ztbm only in that mode.
        if (Constants.ISCUXIAOYANSHOU ==1){
            llZt.setVisibility(View.VISIBLE);
        }else {
            llZt.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.select_jxs, R.id.select_yf, R.id.select_zt})
    public void onViewClicked(View view) {
        // Drops a click that follows the previous one too closely, so one tap cannot start two
        // fetches or open two pickers.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.select_jxs:
                //选择经销商
                DialogUtils.showProgress(activity);
                requestJXSInfo();
                break;
            case R.id.select_yf:
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
                // If the label cannot be parsed, milliseconds stays 0 and is passed to the picker
                // as its starting value.
                long milliseconds = 0L;
                try {
                    Date d = f.parse(selectYf.getText().toString());
                    milliseconds = d.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                //选择时间
                if (Constants.ISCUXIAOYANSHOU == 1){
                    new TimePickerDialog.Builder()
                            .setTitleStringId("选择月份")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setCurrentMillseconds(milliseconds)
                            .setType(Type.YEAR_MONTH)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                                    Date date = new Date(millSeconds);
                                    selectYf.setText(format.format(date));
                                    // A new month starts a fresh list: old rows are dropped and
                                    // paging restarts at page 1.
                                    dataBean.clear();
                                    pageNumber = 1;
                                    requestList();
                                }
                            })
                            .build()
                            .show(getSupportFragmentManager(), "year_month_day");
                }else {
                    Calendar calendar = Calendar.getInstance();
                    //取得系统当前时间
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    Date date;
                    // On days 1 to 3 of a month, the previous month is still allowed as the
                    // minimum; from day 4 on, only the current month is. For example, on the 3rd,
                    // calendar moves back one month, and on the 4th, add(MONTH, 0) leaves it at
                    // now.
                    if (day<4){
                        calendar.add(Calendar.MONTH, -1);
                        date = calendar.getTime();
                    }else{
                        calendar.add(Calendar.MONTH, 0);
                        date = calendar.getTime();
                    }

                    new TimePickerDialog.Builder()
                            .setTitleStringId("选择月份")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setCurrentMillseconds(milliseconds)
                            .setMinMillseconds(date.getTime())
                            .setType(Type.YEAR_MONTH)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                                    Date date = new Date(millSeconds);
                                    selectYf.setText(format.format(date));
                                    dataBean.clear();
                                    pageNumber = 1;
                                    requestList();
                                }
                            })
                            .build()
                            .show(getSupportFragmentManager(), "year_month_day");
                }
                break;
            case R.id.select_zt:
                //选择状态
                DialogUtils.showProgress(activity);
                requestZTInfo();
                break;
        }
    }

    /**
     * Posts lx 55 and type 085. On an ok reply, it builds the zt spinner with a leading all-nodes
     * entry followed by one "MC;BM" entry per enum item, then shows it.
     */
    public void requestZTInfo(){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "55");
        params.addBodyParameter("type", "085");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestZTInfo", "onSuccess: "+result);
                CuXiaoSelecteZTBean bean = GsonUtil.gsonToBean(result, new TypeToken<CuXiaoSelecteZTBean>() {}.getType());
                // The list is cleared before the ok check, so a reply whose ok is "false" leaves
                // it empty and opens no dialog.
                ztList.clear();
                if (bean.getOk().equals("false")){

                }else {
                    List<CuXiaoSelecteZTBean.EnumDataBean> enumData = bean.getEnumData();
                    // The sentinel puts 所有节点 in both halves, so picking it sets ztbm to 所有节点,
                    // which requestList then sends as an empty type.
                    ztList.add("所有节点"+";"+"所有节点");
                    for (CuXiaoSelecteZTBean.EnumDataBean bean1 : enumData) {
                        ztList.add(bean1.getMC()+";"+bean1.getBM());
                    }
                    zt_dialog = new SpinnerDialog(activity, ztList, "选择节点");
                    zt_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectZt.setText(item);
                            // Splits on ';': for an entry "X;7", ztbm becomes 7 and ztStr becomes
                            // X.
                            ztbm = ztList.get(position).split(";")[1];
                            ztStr = ztList.get(position).split(";")[0];
                            dataBean.clear();
                            pageNumber = 1;
                            requestList();
                        }
                    });
                    zt_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /**
     * Posts lx 42 with an empty bscbm and the current user name. On an ok reply, each
     * OfficeDistributorData entry becomes "JXSMC;JXSBM" in the spinner; otherwise a toast is shown
     * and no dialog opens.
     */
    public void requestJXSInfo(){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("bscbm", "");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {}.getType());
                jxsList.clear();
                if (bean.getOk().equals("false")){
                    ToastUtil.showShort("无经销商信息。");
                }else {
                    jxsBean = bean.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean bean1 : jxsBean) {
                        jxsList.add(bean1.getJXSMC()+";"+bean1.getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectJxs.setText(item);
                            // Picking an entry stores its code in jxsbm for requestList and its
                            // name in jxsStr, then reloads from page 1.
                            jxsbm = jxsList.get(position).split(";")[1];
                            jxsStr = jxsList.get(position).split(";")[0];
                            dataBean.clear();
                            pageNumber = 1;
                            requestList();
                        }
                    });
                    jxs_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });

    }

    /**
     * Reloads from page 1 on each resume, so returning from CuXiaoListActivity shows fresh rows
     * instead of appending to the old ones.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initUI();
        //初始化列表数据
        dataBean.clear();
        pageNumber = 1;
        requestList();
    }

    /**
     * Sends the current filters and pageNumber by GET. On success the rows are appended to
     * dataBean and the whole list goes to the adapter. On failure, page 1 shows the empty state,
     * and a later page switches load-more off.
     */
    public void requestList(){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "143");
        // An empty month label falls back to a fixed month literal.
        params.addBodyParameter("yf", !TextUtils.isEmpty(selectYf.getText().toString())?selectYf.getText().toString():"2019-12");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("fygsbm", "");
        params.addBodyParameter("pageNumber", ""+pageNumber);
        params.addBodyParameter("yhm", SharedData.getUserName());
        // Rewrites the field itself, so after the sentinel is picked, ztbm stays empty for later
        // requests too.
        if (ztbm.equals("所有节点")){
            ztbm = "";
        }
        // Outside the ISCUXIAOYANSHOU == 1 mode, type is always "0" and ztbm is ignored.
        params.addBodyParameter("type", Constants.ISCUXIAOYANSHOU == 1?ztbm:"0");
        params.addBodyParameter("search", "");
        // A first-page request turns load-more back on, since an earlier end-of-list may have
        // switched it off.
        if (pageNumber == 1){
            swf.setLoadmoreFinished(false);
        }
        Log.d("requestChannelMessage", "requestList: "+params.toString());
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: "+result);
                // The reply is parsed twice: first as ResultEntity, only for the success flag and
                // error message, then as CuXiaoSelecteBean for the rows.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());
                if (resultEntity.isSuccee()){
                    nsvStateView.showSuccess();
                    CuXiaoSelecteBean bean = GsonUtil.gsonToBean(result, new TypeToken<CuXiaoSelecteBean>() {}.getType());
                    dataBean.addAll(bean.getPromotionCostData());
                    adapter.setInitData(dataBean);
                }else {
                    // An unsuccessful first page means no data for these filters. On a later page
                    // it means the end of the list, so load-more stays off until the next page-1
                    // request.
                    if (pageNumber == 1){
                        nsvStateView.showEmpty();
                        if (!TextUtils.isEmpty(resultEntity.getErrorMessage())){
                            ToastUtil.showShort(resultEntity.getErrorMessage());
                        }
                    }else {
                        swf.setLoadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
                // Undoes the load-more increment so the next pull asks for the same page again;
                // page 1 is never lowered.
                if (pageNumber > 1){
                    pageNumber--;
                }
            }
        });
    }
}
