/*
 * Collects filter choices for a listing and opens EntranceFeeScreenListActivity with them. The
 * choices are a region, an area, a distributor, a budget month and a type. The first three
 * cascade: each tap posts a request through HttpUtil, and the reply fills a SpinnerDialog. A pick
 * stores a code in dqbm, qybm or jxsbm, which the next level's request sends, and it writes
 * display text into the select views. The month and the type are picked locally, and the next
 * button checks only that every view shows text before sending jxsbm, the month and xslx onward.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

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
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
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

//入场费筛选条件
public class EntranceFeeScreenActivity extends AppCompatActivity {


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
     * Shows the picked month as year, dash and month; next reads this text back and appends a day
     * to it.
     */
    @BindView(R.id.ysyf_values)
    TextView ysyfValues;
    @BindView(R.id.lx_values)
    TextView lxValues;
    /**
     * Each dialog is rebuilt on every successful reply, so it only ever holds the latest list.
     */
    SpinnerDialog daqu_dialog,quyu_dialog,jxs_dialog;
    /**
     * Spinner strings of the form name;code, built in the same order as daQubean so that a picked
     * index finds the matching bean.
     */
    ArrayList<String> daQulist=new ArrayList<>();
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    /**
     * Area strings, built in quyuList order so that the spinner index picks the matching bean.
     */
    ArrayList<String> quYulist=new ArrayList<>();
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;

    /**
     * Distributor strings, built in jxsBean order; the same index lookup applies.
     */
    ArrayList<String> jxsList=new ArrayList<>();
    /**
     * Codes of the current picks, empty until a pick sets them; an unset code is sent as an empty
     * string in the next request.
     */
    String dqbm="";
    String qybm="";
    String jxsbm="";
    /**
     * Stays empty for the first type entry and is passed to the list screen as yssx.
     */
    String xslx="";
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_screen);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        // Must follow setContentView, because binding looks views up in the inflated layout, and
        // must come before toolbar is used below.
        ButterKnife.bind(this);
        // The title is cleared before setSupportActionBar so that the action bar shows no default
        // title next to the back icon.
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

    @OnClick({R.id.select_daqu, R.id.select_quyu, R.id.select_jxs, R.id.ysyf_values, R.id.lx_values, R.id.next})
    public void onViewClicked(View view) {
        // Quick repeated taps are dropped here, so one tap cannot fire two requests or open two
        // dialogs.
        if (AppUtil.isFastDoubleClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.select_daqu:
                // The progress shown here is stopped in the request's onSuccess or onError
                // callback.
                DialogUtils.showProgress(EntranceFeeScreenActivity.this);
                requestDaQuInfo();
                break;
            case R.id.select_quyu:
                DialogUtils.showProgress(EntranceFeeScreenActivity.this);
                requestQuYuInfo();
                break;
            case R.id.select_jxs:
                DialogUtils.showProgress(EntranceFeeScreenActivity.this);
                requestJXSInfo();
                break;
            case R.id.ysyf_values:

                //选择月份，固定格式yyyy-MM
                TimePickerDialog dialog = new TimePickerDialog.Builder()
                        .setTitleStringId("选择月份")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // SimpleDateFormat uses the default time zone to turn the picked
                                // millis into a four-digit year, a dash and a two-digit month.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

                                Date date = new Date(millseconds);

                                ysyfValues.setText(sdf.format(date));

                            }
                        })
                        .build();
                dialog.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.lx_values:
                // The items follow the same name;value shape as the server lists, but the picked
                // index, not the text, decides xslx.
                ArrayList<String> item = new ArrayList<>();
                item.add("全部;0");
                item.add("第一次验收;1");
                item.add("第二次验收;2");
                SpinnerDialog dialog1 = new SpinnerDialog(EntranceFeeScreenActivity.this,item,"选择类型");
                dialog1.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        lxValues.setText(s);
                        // For example, picking the second entry gives i = 1, so xslx becomes
                        // 052001 while the label shows the whole item string, suffix included.
                        switch (i){
                            case 0:
                                xslx="";
                                break;
                            case 1:
                                xslx="052001";
                                break;
                            case 2:
                                xslx="052002";
                                break;
                        }
                    }
                });
                dialog1.showSpinerDialog();
                break;
            case R.id.next:
                // Only the displayed texts are checked, not the stored codes. A distributor pick
                // also fills the region and area texts, so these first checks pass after that
                // single pick.
                if (selectDaqu.getText().toString().equals("")){
                    ToastUtil.showShort("请选择大区");
                    return;
                }
                if (selectQuyu.getText().toString().equals("")){
                    ToastUtil.showShort("请选择区域");
                    return;
                }
                if (selectJxs.getText().toString().equals("")){
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                if (ysyfValues.getText().toString().equals("")){
                    ToastUtil.showShort("请选择预算月份");
                    return;
                }
                if (lxValues.getText().toString().equals("")){
                    ToastUtil.showShort("请选择显示类型");
                    return;
                }
                // jxsbm 经销商代码，ysyf 预算月份，yssx 预算类型
                Intent intent = new Intent(EntranceFeeScreenActivity.this,EntranceFeeScreenListActivity.class);
                intent.putExtra("jxsbm",jxsbm);
                // Appending -01 to the month text turns a year-month value into the first day of
                // that month.
                intent.putExtra("ysyf",ysyfValues.getText().toString()+"-01");
                intent.putExtra("yssx",xslx);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the region list fresh on each tap of select_daqu and shows it in daqu_dialog.
     */
    public void requestDaQuInfo() {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "40");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Progress is stopped first, so it also ends when the reply reports no data.
                DialogUtils.stopProgress(EntranceFeeScreenActivity.this);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                DaQuInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                // The list is cleared before the ok check, so a reply whose ok is false leaves no
                // stale entries; only a toast shows and no dialog opens.
                daQulist.clear();
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                    return;
                }
                daQubean = entity.getBigRegionData();
                for (DaQuInfoEntity.BigRegionDataBean bean : daQubean) {
                    // Each entry is name;code, which is what the spinner shows and what is copied
                    // into selectDaqu.
                    daQulist.add(bean.getDQMC()+";"+bean.getDQBM());
                }
                daqu_dialog = new SpinnerDialog(EntranceFeeScreenActivity.this,daQulist,"选择大区");
                daqu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        selectDaqu.setText(s);
                        // The index is looked up in daQubean, which matches the order of daQulist.
                        dqbm = daQubean.get(i).getDQBM();
                        // A new region resets qybm and clears the area and distributor texts, so
                        // next blocks until both are picked again.
                        qybm = "";
                        selectQuyu.setText("");
                        selectJxs.setText("");
                    }
                });
                daqu_dialog.showSpinerDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On failure only the progress stops; no dialog is built and the lists keep their
                // last contents.
                DialogUtils.stopProgress(EntranceFeeScreenActivity.this);
            }
        });
    }
    /**
     * Asks for areas under the current dqbm; if no region has been picked, dqbm is empty and that
     * empty value is sent.
     */
    public void requestQuYuInfo() {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "41");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("dqbm",dqbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(EntranceFeeScreenActivity.this);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());
                quYulist.clear();
                // A reply whose ok is false leaves quYulist empty, shows a toast and keeps the old
                // quyu_dialog unused.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无区域数据，请更换大区");
                    return;
                }
                quyuList = entity.getAgencyOfficeData();
                for (QuYuInfoEntity.AgencyOfficeDataBean bean : quyuList) {
                    quYulist.add(bean.getBSCMC()+";"+bean.getBSCBM());
                }
                quyu_dialog = new SpinnerDialog(EntranceFeeScreenActivity.this,quYulist,"选择区域");
                quyu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        selectQuyu.setText(s);
                        // qybm is the value that requestJXSInfo sends as bscbm.
                        qybm = quyuList.get(i).getBSCBM();
                        selectJxs.setText("");
                        // Only the region text is replaced by the area record's region name; dqbm
                        // keeps its earlier value.
                        selectDaqu.setText(quyuList.get(i).getDQMC());
                    }
                });
                quyu_dialog.showSpinerDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(EntranceFeeScreenActivity.this);
            }
        });
    }

    /**
     * Asks for distributors under qybm, which is empty until an area is picked and again after a
     * new region is chosen.
     */
    public void requestJXSInfo() {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("bscbm", qybm);
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(EntranceFeeScreenActivity.this);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                jxsList.clear();
                // A reply whose ok is false leaves jxsList empty, so no distributor dialog opens
                // and jxsbm keeps any earlier pick.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                    return;
                }
                jxsBean = entity.getOfficeDistributorData();
                for (ChannelJXSInfoEntity.OfficeDistributorDataBean bean : jxsBean) {
                    jxsList.add(bean.getJXSMC()+";"+bean.getJXSBM());
                }
                jxs_dialog = new SpinnerDialog(EntranceFeeScreenActivity.this,jxsList,"选择经销商");
                jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        selectJxs.setText(s);
                        // Besides setting jxsbm, the pick fills the region and area texts from the
                        // distributor record, while dqbm and qybm stay unchanged.
                        jxsbm = jxsBean.get(i).getJXSBM();
                        selectDaqu.setText(jxsBean.get(i).getDQMC());
                        selectQuyu.setText(jxsBean.get(i).getBSCMC());
                    }
                });
                jxs_dialog.showSpinerDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(EntranceFeeScreenActivity.this);
            }
        });
    }

}
