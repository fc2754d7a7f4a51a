/*
 * Collects filter values for a hardware query and passes them to YingJianListActivity. Four picks
 * form a cascade: daqu, bsc, jxs and wdmc. Each pick posts a request, parses the JSON reply and
 * shows the rows in a SpinnerDialog as "name;code" strings. A selection listener then writes the
 * chosen code into fields such as dqbm, bscbm, jxsbm and wdbm. Picking a higher level clears lower
 * ones, and picking a lower level fills the higher ones from the chosen row. The dates, status and
 * time-type pickers fill the rest. The next button checks that all required values are set before
 * it starts the list screen.
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.DaQuInfoEntity;
import com.lorbeto.wenruishushi.entity.QuYuInfoEntity;
import com.lorbeto.wenruishushi.entity.WddaInfoEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class YingJianChaXunActivity extends AppCompatActivity {

    @BindView(R.id.daqu)
    TextView daqu;
    @BindView(R.id.bsc)
    TextView bsc;
    @BindView(R.id.jxs)
    TextView jxs;
    @BindView(R.id.wdmc)
    TextView wdmc;
    @BindView(R.id.kssj)
    TextView kssj;
    @BindView(R.id.jssj)
    TextView jssj;
    @BindView(R.id.zt)
    TextView zt;
    @BindView(R.id.cxlx)
    TextView cxlx;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * An empty string means nothing has been chosen yet. The wdmc and next handlers test for ""
     * directly, so a cleared selection must be reset to "", not null.
     */
    private String dqbm = "";//大区编码
    private String bscbm = "";//办事处编码
    private String jxsbm = "";//经销商编码
    private String wdbm = "";//网点编码
    /**
     * These defaults are sent unchanged if the user never opens the cxlx or zt dialogs.
     */
    private String cxsjlxbm = "2";//查询时间类型编码 按硬件投放时间查询1  按录入时间查询2 默认为录入时间
    private String ztbm = "-1";//状态编码   全部  -1  正常 0  作废 1

    /**
     * The parsed rows are kept in fields because the dialog listeners run later and look up the
     * chosen row by position. The display strings are built in the same order, so position N in
     * the dialog is element N here.
     */
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ying_jian_cha_xun);
        // Binding has to happen before initUI, which uses the bound toolbar field.
        ButterKnife.bind(this);
        initUI();

    }

    /**
     * 界面初始化
     */
    public void initUI() {
        // The default title is cleared before the toolbar becomes the action bar. Its navigation
        // icon closes the screen.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.daqu, R.id.bsc, R.id.jxs, R.id.wdmc, R.id.kssj, R.id.jssj, R.id.zt, R.id.cxlx, R.id.next})
    public void onClick(View view) {
        // A click that comes too soon after the previous one is ignored entirely, so a double tap
        // opens only one dialog or request.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.daqu:
                requestDaQuInfo();
                break;
            case R.id.bsc:

                requestQuYuInfo();
                break;
            case R.id.jxs:
                requestJXSInfo();
                break;
            case R.id.wdmc:
                // The wdmc request sends jxsbm as its filter, so it is blocked until a jxs has
                // been chosen.
                if (jxsbm.equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                requestWddaInfo();
                break;
            case R.id.kssj:
                // The picker result is stored only as display text, and next sends that text as
                // ksrq.
                new TimePickerDialog.Builder().setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern yields a four-digit year and two-digit month and day
                                // joined by hyphens. It uses the device's default time zone to
                                // turn the millisecond value into a day.
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                kssj.setText(sf.format(date));
                            }
                        }).build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.jssj:
                // Same picker as for kssj, under the same fragment tag; the result goes into jssj
                // and is sent as jsrq.
                new TimePickerDialog.Builder().setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                jssj.setText(sf.format(date));
                            }
                        }).build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.zt:
                // Each entry is written as "label;code". The listener below sets ztbm by comparing
                // the returned item with the whole entry.
                final ArrayList<String> stringArrayList = new ArrayList();
                stringArrayList.add("全部;-1");
                stringArrayList.add("正常;0");
                stringArrayList.add("作废;1");
                SpinnerDialog spinnerDialog = new SpinnerDialog(YingJianChaXunActivity.this,stringArrayList, "选择状态");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        zt.setText(item);
                        if (item.equals("全部;-1")) {
                            ztbm = "-1";
                        }else if (item.equals("正常;0")) {
                            ztbm = "0";
                        }else {
                            ztbm = "1";
                        }
                    }
                });
                spinnerDialog.showSpinerDialog();
                break;
            case R.id.cxlx:
                // Same "label;code" scheme as the zt list. Any item other than the first maps to
                // "2", and the full string, code included, is what cxlx shows.
                final ArrayList<String> stringArrayList1 = new ArrayList();
                stringArrayList1.add("按硬件投放时间查询;1");
                stringArrayList1.add("按录入时间查询;2");
                SpinnerDialog spinnerDialog1 = new SpinnerDialog(YingJianChaXunActivity.this,stringArrayList1, "选择时间类型");
                spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        cxlx.setText(item);
                        if (item.equals("按硬件投放时间查询;1")) {
                            cxsjlxbm = "1";
                        }else {
                            cxsjlxbm = "2";
                        }
                    }
                });
                spinnerDialog1.showSpinerDialog();
                break;
            case R.id.next:
                // Only the first missing value is reported, in this order: start date, end date,
                // dqbm, bscbm, jxsbm, wdbm. The dates are checked by their displayed text, since
                // no separate field holds them.
                if (kssj.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择开始时间");
                    return;
                } else if (jssj.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择结束时间");
                    return;
                } else if (dqbm.equals("")) {
                    ToastUtil.showShort("请选择大区");
                    return;
                } else if (bscbm.equals("")) {
                    ToastUtil.showShort("请选择办事处");
                    return;
                } else if (jxsbm.equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                } else if (wdbm.equals("")) {
                    ToastUtil.showShort("请选择网点");
                    return;
                }
                Intent intent = new Intent(this, YingJianListActivity.class);
                intent.putExtra("ksrq", kssj.getText().toString());//开始日期
                intent.putExtra("jsrq", jssj.getText().toString());//结束日期
                intent.putExtra("dqbm", dqbm);//大区编码
                intent.putExtra("bscbm", bscbm);//办事处编码
                intent.putExtra("jxsbm", jxsbm);//经销商编码
                // The wdbm value goes out under the key "wdbh". The receiving screen must read
                // that key, not "wdbm".
                intent.putExtra("wdbh", wdbm);//网点编码
                intent.putExtra("cxsjlxbm", cxsjlxbm);//查询时间类型编码
                intent.putExtra("ztbm", ztbm);//状态编码
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取大区信息
     */
    public void requestDaQuInfo() {
        // The progress dialog is stopped in both onSuccess and onError, so each path through the
        // callback ends it.
        DialogUtils.showProgress(this);
        RequestParams signParams = HttpUtil.params();
        // The request asks by lx code and the stored user name; no other filter is sent for this
        // first level.
        signParams.addBodyParameter("lx", "40");
        signParams.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(signParams, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                // The reply is parsed into DaQuInfoEntity, and the string "false" in its ok field
                // means there are no rows.
                DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                final ArrayList<String> stringArrayList = new ArrayList();
                // On "false" the method returns before any dialog is built, so daQubean keeps
                // whatever list an earlier reply stored.
                if (daQuInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                    return;
                } else {
                    daQubean = daQuInfoEntity.getBigRegionData();
                    for (DaQuInfoEntity.BigRegionDataBean dataBean : daQubean) {
                        // For example, a row with DQMC "A" and DQBM "01" shows as "A;01". The
                        // listener does not parse this text; it takes the code from daQubean by
                        // position.
                        stringArrayList.add(dataBean.getDQMC() + ";" + dataBean.getDQBM());
                    }
                }
                SpinnerDialog spinnerDialog = new SpinnerDialog(YingJianChaXunActivity.this, stringArrayList, "选择大区");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        daqu.setText(item);
                        // A new daqu makes the earlier bsc and jxs choices stale, so their text
                        // and codes are reset to empty.
                        dqbm = daQubean.get(position).getDQBM();
                        bsc.setText("");
                        bscbm = "";
                        jxs.setText("");
                        jxsbm = "";
                    }
                });
                spinnerDialog.showSpinerDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }

    /**
     * 获取区域信息
     */
    public void requestQuYuInfo() {
        DialogUtils.showProgress(this);
        RequestParams signParams = HttpUtil.params();
        signParams.addBodyParameter("lx", "41");
        signParams.addBodyParameter("yhm", SharedData.getUserName());
        // The current dqbm is sent as is, which is "" if no daqu has been chosen yet.
        signParams.addBodyParameter("dqbm", dqbm); //	大区编码
        HttpUtil.http().post(signParams, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity quYuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());

                // On "false" the toast asks for a different daqu, and no dialog is shown.
                if (quYuInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无区域数据，请更换大区");
                    return;
                } else {
                    final ArrayList<String> stringArrayList = new ArrayList();
                    // The listener reads quyuList by position, so its order must match
                    // stringArrayList.
                    quyuList = quYuInfoEntity.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean agencyOfficeDataBean : quyuList) {
                        stringArrayList.add(agencyOfficeDataBean.getBSCMC() + ";" + agencyOfficeDataBean.getBSCBM());
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(YingJianChaXunActivity.this, stringArrayList, "选择办事处");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            bsc.setText(item);
                            bscbm = quyuList.get(position).getBSCBM();
                            jxs.setText("");
                            jxsbm = "";
                            wdmc.setText("");
                            wdbm = "";
                            // Each bsc row also carries its daqu. Choosing a bsc overwrites daqu
                            // and dqbm from that row, which keeps the two levels consistent even
                            // if the user started from bsc.
                            daqu.setText(quyuList.get(position).getDQMC());
                            dqbm = quyuList.get(position).getDQBM();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }


    /**
     * 获取经销商信息
     */
    public void requestJXSInfo() {
        DialogUtils.showProgress(this);
        RequestParams signParams = HttpUtil.params();
        signParams.addBodyParameter("lx", "42");
        signParams.addBodyParameter("yhm", SharedData.getUserName());
        // The current bscbm is sent as is, which is "" until a bsc has been chosen or back-filled.
        signParams.addBodyParameter("bscbm", bscbm); //	办事处编码
        HttpUtil.http().post(signParams, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity channelJXSInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                // On "false" only a toast is shown; the else branch is the only path that builds
                // the dialog.
                if (channelJXSInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    final ArrayList<String> strings = new ArrayList();
                    jxsBean = channelJXSInfoEntity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean dataBean : jxsBean) {
                        strings.add(dataBean.getJXSMC() + ";" + dataBean.getJXSBM());
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(YingJianChaXunActivity.this, strings, "选择经销商");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            jxs.setText(item);
                            jxsbm = jxsBean.get(position).getJXSBM();
                            // A jxs row carries its daqu and bsc. Both levels are overwritten from
                            // it, and the wdmc choice is cleared because it belonged to the
                            // previous jxs.
                            daqu.setText(jxsBean.get(position).getDQMC());
                            dqbm = jxsBean.get(position).getDQBM();
                            bsc.setText(jxsBean.get(position).getBSCMC());
                            bscbm = jxsBean.get(position).getBSCBM();
                            wdmc.setText("");
                            wdbm = "";
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }

    /**
     * 获取网点信息
     */
    public void requestWddaInfo() {
        DialogUtils.showProgress(this);
        RequestParams signParams = HttpUtil.params();
        // This request filters by jxsbm only and sends an empty search term. The caller has
        // already made sure jxsbm is not empty.
        signParams.addBodyParameter("lx", "184");
        signParams.addBodyParameter("jxsbm", jxsbm);
        signParams.addBodyParameter("search", "");
        HttpUtil.http().post(signParams, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                Log.d("requestWddaInfo", "onSuccess: " + result);
                WddaInfoEntity wddaInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<WddaInfoEntity>() {
                }.getType());
                if (wddaInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无网点信息。");
                } else {
                    final ArrayList<String> array = new ArrayList();
                    // Unlike the other levels, the rows are kept in a local final list that the
                    // listener captures, not in a field.
                    final List<WddaInfoEntity.DataBean> wddaBean = wddaInfoEntity.getData();
                    for (WddaInfoEntity.DataBean dataBean : wddaBean) {
                        // Display strings pair MDMC with WDBH, and WDBH is the code that ends up
                        // in wdbm.
                        array.add(dataBean.getMDMC() + ";" + dataBean.getWDBH());
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(YingJianChaXunActivity.this, array, "选择网点");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            wdmc.setText(item);
                            // Choosing a wdmc changes no other level; wdbm is the last value next
                            // requires.
                            wdbm = wddaBean.get(position).getWDBH();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }
}
