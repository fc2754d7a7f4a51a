/*
 * Lets the user pick a region, an office, a distributor and a type from cascading pop-up lists,
 * then opens FeiYongSelecteListActivity with the chosen distributor code and type index. Tapping a
 * selector posts a request (lx 40, 41 or 42), and the response fills a fresh SpinnerDialog. The
 * picked entry's code is kept in dqbm, qybm or jxsbm and is sent with the next request down the
 * chain. Each pick rewrites labels and clears the ones below it, so the Next button checks the
 * label texts, not the code fields. The type list is built locally and needs no request.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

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
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class FeiYongSelecteActivity extends BaseActivity {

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
    @BindView(R.id.select_lx)
    TextView selectLx;
    /**
     * Position picked in the type dialog, sent as the "state" extra; it stays 0 until a type is
     * chosen.
     */
    int state ;
    /**
     * The server records behind the three dialogs. A dialog position indexes straight into the
     * matching list because the display strings are added in the same order.
     */
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    SpinnerDialog jxs_dialog, quyu_dialog, daqu_dialog;
    /**
     * Display strings in "name;code" form shown by the dialogs; each is cleared on every
     * successful response before it is refilled.
     */
    ArrayList<String> daQulist = new ArrayList<>();
    ArrayList<String> quYulist = new ArrayList<>();
    ArrayList<String> jxsList = new ArrayList<>();
    /**
     * Codes of the current picks, sent as request parameters; each is empty until its selection is
     * made.
     */
    String dqbm = "", qybm = "", jxsbm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist, and initUI runs
        // after binding because it uses toolbar.
        setContentView(R.layout.activity_fei_yong_selecte);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // The empty title keeps the action bar from showing the activity label; the back arrow
        // just finishes the screen.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               activity.finish();
            }
        });
    }

    @OnClick({R.id.next, R.id.select_daqu, R.id.select_quyu, R.id.select_jxs, R.id.select_lx})
    public void onViewClicked(View view) {
        // Drops a second tap that arrives too soon after the previous one.
        if (AppUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.next:
                // Checks run top to bottom and stop at the first empty label, so only one toast
                // shows. For example, with region and office set but no distributor, only the
                // distributor prompt appears.
                if (selectDaqu.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择大区");
                    return;
                }
                if (selectQuyu.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择区域");
                    return;
                }if (selectJxs.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }if (selectLx.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择类型");
                    return;
                }
                // Only jxsbm and state are passed on; dqbm and qybm are used only within this
                // screen.
                Intent intent = new Intent(activity, FeiYongSelecteListActivity.class);
                intent.putExtra("jxsbm", jxsbm);
                intent.putExtra("state", state);
                startActivity(intent);


                break;
            case R.id.select_daqu:
                // The progress dialog shown here is closed in the request's onSuccess or onError.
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
            case R.id.select_lx:
                // Each entry carries its index after the semicolon. Picking the third entry,
                // "传统渠道;2", gives position 2, which is stored in state.
                ArrayList<String> list = new ArrayList<>();
                list.add("现代渠道;0");
                list.add("回执单;1");
                list.add("传统渠道;2");
                SpinnerDialog dialog = new SpinnerDialog(activity, list, "选择类型");
                dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        selectLx.setText(item);
                        state=position;
                    }
                });
                dialog.showSpinerDialog();
                break;
        }
    }

    /**
     * 获取大区信息
     */
    public void requestDaQuInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "40");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // The reply is parsed as DaQuInfoEntity. An ok value of "false" shows a toast and no
        // dialog; any other value builds a new dialog from getBigRegionData.
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                DaQuInfoEntity dataBean = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                // Clearing happens before the ok check, so a "false" reply also empties the
                // previous list.
                daQulist.clear();
                if (dataBean.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                } else {
                    daQubean = dataBean.getBigRegionData();
                    for (DaQuInfoEntity.BigRegionDataBean supplierListBean : daQubean) {
                        // A record named X with code 01, for example, is shown as "X;01".
                        daQulist.add(supplierListBean.getDQMC() + ";" + supplierListBean.getDQBM());
                    }
                    daqu_dialog = new SpinnerDialog(activity, daQulist, "选择大区");
                    daqu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectDaqu.setText(item);
                            // The code is taken from daQubean by position rather than parsed from
                            // item, which works because daQulist was filled in the same order.
                            dqbm = daQubean.get(position).getDQBM();
                            // A new region empties qybm and every label below it, so office,
                            // distributor and type must be picked again.
                            qybm = "";
                            selectQuyu.setText("");
                            selectJxs.setText("");
                            selectLx.setText("");
                        }
                    });
                    daqu_dialog.showSpinerDialog();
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
     * 获取区域信息
     */
    public void requestQuYuInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "41");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // Sends the current dqbm, which is empty if no region has been picked yet.
        params.addBodyParameter("dqbm", dqbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());
                quYulist.clear();

                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无区域数据，请更换大区");
                } else {
                    quyuList = entity.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean quYubean : quyuList) {
                        quYulist.add(quYubean.getBSCMC() + ";" + quYubean.getBSCBM());
                    }
                    quyu_dialog = new SpinnerDialog(activity, quYulist, "选择区域");
                    quyu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectQuyu.setText(item);
                            // Picking an office also rewrites the region label with that office's
                            // DQMC, so the region label can be filled from this step alone; dqbm
                            // itself is left unchanged.
                            qybm = quyuList.get(position).getBSCBM();
                            selectJxs.setText("");
                            selectLx.setText("");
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


    /**
     * 获取经销商信息
     */
    public void requestJXSInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // Filters by the last picked qybm, which is empty if no office has been chosen.
        params.addBodyParameter("bscbm", qybm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                jxsList.clear();

                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = entity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean jXSbean : jxsBean) {
                        jxsList.add(jXSbean.getJXSMC() + ";" + jXSbean.getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            selectJxs.setText(item);
                            // The distributor record also carries region and office names, which
                            // overwrite both upper labels. The type label is cleared, so the type
                            // must be chosen again after any distributor change.
                            jxsbm = jxsBean.get(position).getJXSBM();
                            selectDaqu.setText(jxsBean.get(position).getDQMC());
                            selectQuyu.setText(jxsBean.get(position).getBSCMC());
                            selectLx.setText("");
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
}
