/*
 * Runs a three-step lookup in which the user picks a big region, then an area, then a distributor,
 * and then opens a list screen for the chosen distributor code. Each select tap shows a progress
 * dialog and posts a request with a different "lx" value and the user name. The area and
 * distributor requests also send the codes saved by earlier picks, dqbm and qybm, so each earlier
 * choice narrows the next lookup. Each successful reply fills a list of "name;code" strings and
 * shows it in a SpinnerDialog, whose pick writes back into the three TextViews and the code
 * fields. The next button reads the three TextViews and the mode extra to choose which list screen
 * to open.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.lorbeto.wenruishushi.utils.ToastUtil;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ChenLieDianSelecteActivity extends BaseActivity {


    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_daqu)
    TextView selectDaqu;
    @BindView(R.id.select_quyu)
    TextView selectQuyu;
    @BindView(R.id.select_jxs)
    TextView selectJxs;
    /**
     * Rows from the last successful reply at each level, kept so that a dialog pick index can be
     * mapped back to its row.
     */
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    /**
     * Display strings for the region dialog, built in the same order as daQubean so that positions
     * match.
     */
    ArrayList<String> daQulist = new ArrayList<String>();
    SpinnerDialog daqu_dialog;
    ArrayList<String> quYulist = new ArrayList<String>();
    SpinnerDialog quyu_dialog;
    ArrayList<String> jxsList = new ArrayList<String>();
    SpinnerDialog jxs_dialog;
    /**
     * Codes of the current picks, sent with the next lookup or passed on as an extra; they start
     * as empty strings.
     */
    String dqbm = "";
    String qybm = "";
    String jxsbm = "";
    /**
     * Holds "1" only until initUI replaces it with the "mode" intent extra.
     */
    String mode ="1";//1 陈列店列表，其他 临期商品列表

    /**
     * Only the region request's failure path sets this field, to 2; nothing in the shown code
     * reads it.
     */
    private int dq_state = 0;//0 没有请求 2 请求失败
    private int qy_state = 0;//0 没有请求 2 请求失败
    private int jxs_state = 0;//0 没有请求 2 请求失败


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_selecte);
        ButterKnife.bind(this);
        initUI();
    }


    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChenLieDianSelecteActivity.this.activity.finish();
            }
        });
        // The launching intent decides which list screen the next button opens.
        mode = getIntent().getStringExtra("mode");
        toobarTv.setText("陈列店信息查询");
    }


    @OnClick({R.id.next, R.id.select_daqu, R.id.select_quyu, R.id.select_jxs})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are dropped, so one double tap cannot
        // start two requests or two screens.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.next:
                // Validation reads only the text shown in the three fields, so any non-empty label
                // counts as a pick.
                if (selectDaqu.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择大区");
                } else if (selectQuyu.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择区域");

                } else if (selectJxs.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");

                } else {
                    // With mode "1" the display-shop list opens; any other value opens the
                    // near-expiry goods list. In both cases only jxsbm is passed.
                    if (mode.equals("1")){
                        Intent intent = new Intent(activity, ChenLieDianSelecteListActivity.class);
                        intent.putExtra("jxsbm", jxsbm);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(activity, ChenLieDianSelecteLinQiListActivity.class);
                        intent.putExtra("jxsbm", jxsbm);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.select_daqu:
                // The progress dialog is shown before the request, and both the success and error
                // callbacks stop it.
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
        }
    }


    /**
     * 请求查询大区信息接口
     */
    public void requestDaQuInfo() {
        RequestParams params = HttpUtil.params();
        // The "lx" value selects the query on the server: 40 for regions, 41 for areas, 42 for
        // distributors.
        params.addBodyParameter("lx", "40");
        params.addBodyParameter("yhm", SharedData.getUserName());//用户名
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {//成功回调方法
                super.onSuccess(result);
                DialogUtils.stopProgress(ChenLieDianSelecteActivity.this.activity);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                DaQuInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                // The list is cleared before the reply is checked, so a repeat lookup does not
                // pile up old entries even when it returns no data.
                daQulist.clear();
                // A reply whose ok field is the string "false" means no data; only a toast is
                // shown and no dialog opens.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                } else {
                    daQubean = entity.getBigRegionData();
                    for (DaQuInfoEntity.BigRegionDataBean i : daQubean) {
                        // For example, a row with DQMC "A" and DQBM "01" is shown as "A;01".
                        daQulist.add(i.getDQMC() + ";" + i.getDQBM());
                    }
                    // A new dialog is built on each successful lookup, from the list as it now
                    // stands.
                    daqu_dialog = new SpinnerDialog(ChenLieDianSelecteActivity.this.activity, daQulist, "选择大区");
                    daqu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String s, int i) {
                            selectDaqu.setText(s);
                            // The index i is the row's position in daQubean, because daQulist was
                            // filled in the same order.
                            dqbm = daQubean.get(i).getDQBM(); //获取大区编码
                            // A new region makes the lower picks stale, so their displayed text is
                            // cleared.
                            selectQuyu.setText(""); //清空区域控件
                            selectJxs.setText("");  //清空经销商控件
                        }
                    });
                    daqu_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(ChenLieDianSelecteActivity.this.activity);
                // The region request's failure is recorded here; the area and distributor error
                // paths only stop the progress dialog.
                dq_state = 2;
            }
        });
    }


    /**
     * 请求查询区域信息接口
     */
    public void requestQuYuInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "41");
        params.addBodyParameter("yhm", SharedData.getUserName());//用户名
        // Sends dqbm as it stands, which is the empty string until a region has been picked.
        params.addBodyParameter("dqbm", dqbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {//成功回调方法
                super.onSuccess(result);
                DialogUtils.stopProgress(ChenLieDianSelecteActivity.this.activity);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());
                quYulist.clear();
                if (entity.getOk().equals("false")) {
                    // The toast asks for a different region because the area list depends on the
                    // dqbm that was sent.
                    ToastUtil.showShort("无区域数据，请更换大区");
                } else {
                    quyuList = entity.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean i : quyuList) {
                        quYulist.add(i.getBSCMC() + ";" + i.getBSCBM());
                    }
                    quyu_dialog = new SpinnerDialog(ChenLieDianSelecteActivity.this.activity, quYulist, "选择区域");
                    quyu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String s, int i) {
                            selectQuyu.setText(s);
                            // Saves the area code that the distributor request will send.
                            qybm = quyuList.get(i).getBSCBM(); //获取区域编码
                            selectJxs.setText("");  //清空经销商控件
                            // An area row carries its own region name, so the region label is
                            // rewritten to match the area picked.
                            selectDaqu.setText(quyuList.get(i).getDQMC()); //按所选区域更新大区名称
                        }
                    });
                    quyu_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(ChenLieDianSelecteActivity.this.activity);
            }
        });
    }


    /**
     * 请求查询经销商信息接口
     */
    public void requestJXSInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("yhm", SharedData.getUserName());//用户名
        // Distributors are requested by area code; qybm is empty until an area has been picked.
        params.addBodyParameter("bscbm", qybm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {//成功回调方法
                super.onSuccess(result);
                DialogUtils.stopProgress(ChenLieDianSelecteActivity.this.activity);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                jxsList.clear();
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = entity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean i : jxsBean) {
                        jxsList.add(i.getJXSMC() + ";" + i.getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(ChenLieDianSelecteActivity.this.activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String s, int i) {
                            selectJxs.setText(s);
                            // Only the distributor code is passed on by the next button.
                            jxsbm = jxsBean.get(i).getJXSBM(); //获取经销商编码
                            // The distributor row supplies both the region and area names, so all
                            // three labels stay consistent after this pick.
                            selectDaqu.setText(jxsBean.get(i).getDQMC());
                            selectQuyu.setText(jxsBean.get(i).getBSCMC());

                        }
                    });
                    jxs_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(ChenLieDianSelecteActivity.this.activity);
            }
        });
    }


}
