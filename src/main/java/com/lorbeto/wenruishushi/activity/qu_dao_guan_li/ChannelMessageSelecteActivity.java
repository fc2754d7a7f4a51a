/*
 * Lets the user narrow a three-level choice (big region, then area, then distributor) through
 * server lookups, then opens a follow-up screen for the chosen distributor code. Tapping a
 * selector label shows a progress dialog and posts a request. Its success callback parses the
 * JSON, rebuilds a list of "name;code" strings and shows a spinner dialog. A pick writes the label
 * text and the code field that the next level's request sends. The codes dqbm, qybm and jxsbm are
 * the state shared between these callbacks and requests. The "type" intent extra decides which
 * entries are visible and which screen the next button opens.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.DaQuInfoEntity;
import com.lorbeto.wenruishushi.entity.QuYuInfoEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.zbmap.WdDataShowActivity;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ChannelMessageSelecteActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_daqu)
    TextView selectDaqu;
    @BindView(R.id.select_quyu)
    TextView selectQuyu;
    @BindView(R.id.select_jxs)
    TextView selectJxs;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.zb_map)
    TextView zbMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_selecte);
        // Binding has to run before initUI, which reads toolbar, zbMap, cache and toobarTv right
        // away.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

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
        // The extra may be absent. Comparing with "2".equals means a null type falls into the else
        // branch instead of throwing.
        type = getIntent().getStringExtra("type");
        // With type "2" only the cache entry is shown. The map entry is GONE in both branches.
        if ("2".equals(type)) {
            zbMap.setVisibility(View.GONE);
            cache.setVisibility(View.VISIBLE);
            toobarTv.setText("公司网点审核");
        } else {
            cache.setVisibility(View.GONE);
            zbMap.setVisibility(View.GONE);
            toobarTv.setText("网点查询");
        }
    }

    //存放大区信息列表
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    //存放区域信息列表
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    //存放经销商信息列表
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;

    //存放大区信息列表
    ArrayList<String> daQulist = new ArrayList<>();
    //存放区域信息列表
    ArrayList<String> quYulist = new ArrayList<>();
    //存放经销商信息列表
    ArrayList<String> jxsList = new ArrayList<>();

    //大区编码
    String dqbm = "";
    //区域编码
    String qybm = "";
    //经销商编码
    String jxsbm = "";

    /**
     * Each dialog is rebuilt from scratch on every successful response, so it always reflects the
     * latest list.
     */
    SpinnerDialog daqu_dialog;
    SpinnerDialog quyu_dialog;
    SpinnerDialog jxs_dialog;
    /**
     * Also checked in onViewClicked: "1" sends Next to the list screen, and any other value, null
     * included, sends it to the review screen.
     */
    private String type;

    @OnClick({R.id.select_daqu, R.id.select_quyu, R.id.select_jxs, R.id.cache, R.id.next, R.id.zb_map})
    public void onViewClicked(View view) {
        // This time-based guard runs in addition to the debouncing listener, so rapid taps don't
        // start overlapping requests and progress dialogs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.select_daqu:
                //显示进度条
                DialogUtils.showProgress(activity);
                requestDaQuInfo();
                break;
            case R.id.select_quyu:
                DialogUtils.showProgress(activity);
                requestQuYuInfo();
                break;
            case R.id.select_jxs:
                DialogUtils.showProgress(activity);
                requestJXSInfo();
                break;
            case R.id.cache:
                Intent intent = new Intent(activity, CompanyShenHeCacheActivity.class);
                startActivity(intent);
                break;
            case R.id.zb_map:
                Intent intent3 = new Intent(activity, WdDataShowActivity.class);
                startActivity(intent3);
                break;
            case R.id.next:
                // The check uses the distributor label text, not jxsbm. A region or area pick
                // blanks this label, so Next refuses until a distributor is picked again.
                if (selectJxs.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                } else {
                    // Any type other than "1" goes to the review screen with type forced to "3".
                    if ("1".equals(type)) {
                        Intent intent2 = new Intent(activity, ChannelMessageSelecteListActivity.class);
                        intent2.putExtra("jxsbm", jxsbm);
                        startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(activity, ChannelMessageShenHeActivity.class);
                        intent2.putExtra("jxsbm", jxsbm);
                        intent2.putExtra("type", "3");
                        startActivity(intent2);
                    }
                }
                break;
        }
    }

    /**
     * Only dq_state is written in the code shown, set to 2 when the region request fails.
     */
    private int dq_state = 0;
    private int qy_state = 0;
    private int jxs_state = 0;

    /*
     * 请求大区信息
     * */
    public void requestDaQuInfo() {
        RequestParams params = HttpUtil.params();
        // The user name from SharedData goes with every lookup. The region lookup sends no parent
        // code.
        params.addBodyParameter("lx", "40");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                //关闭加载进度条
                DialogUtils.stopProgress(activity);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                DaQuInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                // The list is cleared before parsing the result, so reopening the dialog doesn't
                // append duplicates. It is also left empty when ok is "false".
                daQulist.clear();
                // The ok flag is compared as the string "false". In that case only a toast appears
                // and no dialog opens.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                } else {
                    daQubean = entity.getBigRegionData();
                    for (DaQuInfoEntity.BigRegionDataBean dataBean : daQubean) {
                        // Each entry joins the name and code with ';'. For example, name A with
                        // code 01 becomes "A;01", and that whole string is what the label shows
                        // after a pick.
                        daQulist.add(dataBean.getDQMC() + ";" + dataBean.getDQBM());
                    }
                    //弹出对话框
                    daqu_dialog = new SpinnerDialog(activity, daQulist, "选择大区");
                    daqu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectDaqu.setText(item);
                            //大区编码
                            dqbm = daQubean.get(position).getDQBM();
                            // The lower labels and the area code are blanked. jxsbm keeps whatever
                            // was picked before.
                            qybm = "";
                            selectQuyu.setText("");
                            selectJxs.setText("");
                        }
                    });
                    daqu_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
                dq_state = 2;
            }
        });
    }

    /*
     * 请求区域信息
     * */
    public void requestQuYuInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "41");
        params.addBodyParameter("sfwdps", "1");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // dqbm is sent as is, so it is empty when no region has been picked yet.
        params.addBodyParameter("dqbm", dqbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                //关闭加载进度条
                DialogUtils.stopProgress(activity);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());
                // Cleared first, for the same reason as the region list.
                quYulist.clear();
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无区域数据，请更换大区");
                } else {
                    quyuList = entity.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean dataBean : quyuList) {
                        quYulist.add(dataBean.getBSCMC() + ";" + dataBean.getBSCBM());
                    }
                    //弹出对话框
                    quyu_dialog = new SpinnerDialog(activity, quYulist, "选择区域");
                    quyu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectQuyu.setText(item);
                            //区域编码
                            qybm = quyuList.get(position).getBSCBM();
                            selectJxs.setText("");
                            // An area pick replaces the region label with the area's region name,
                            // without the ";code" part. dqbm itself is not changed here.
                            selectDaqu.setText(quyuList.get(position).getDQMC());
                        }
                    });
                    quyu_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /*
     * 请求经销商信息
     * */
    public void requestJXSInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("sfwdps", "1");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // bscbm carries qybm, which is empty before any area pick and after a region pick resets
        // it.
        params.addBodyParameter("bscbm", qybm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                //关闭加载进度条
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                // Cleared before each rebuild so repeated opens start from a fresh list.
                jxsList.clear();
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = entity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean dataBean : jxsBean) {
                        jxsList.add(dataBean.getJXSMC() + ";" + dataBean.getJXSBM());
                    }
                    //弹出对话框
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectJxs.setText(item);
                            //经销商编码
                            jxsbm = jxsBean.get(position).getJXSBM();
                            // Both upper labels are filled from the distributor's own record, but
                            // dqbm and qybm keep their earlier values.
                            selectDaqu.setText(jxsBean.get(position).getDQMC());
                            selectQuyu.setText(jxsBean.get(position).getBSCMC());
                        }
                    });
                    jxs_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Only the progress dialog is closed here. Labels, codes and lists keep their
                // previous values.
                DialogUtils.stopProgress(activity);
            }
        });
    }
}
