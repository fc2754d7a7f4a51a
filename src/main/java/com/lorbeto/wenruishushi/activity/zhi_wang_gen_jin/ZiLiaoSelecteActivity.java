/*
 * Lets the user narrow a region, then an office, then a distributor, and opens
 * ZiLiaoSelecteListActivity for the chosen distributor. Each of the three fields starts its own
 * POST lookup, keyed by the "lx" value and the code picked one level up. The parsed rows go into a
 * list of beans and a parallel list of "name;code" strings for a SpinnerDialog. A pick stores the
 * code in dqbm, qybm or jxsbm and clears the codes below it. The toolbar action reads only jxsbm.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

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

public class ZiLiaoSelecteActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toobar_tv2)
    TextView toobarTv2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dq_id)
    TextView dqId;
    @BindView(R.id.bsc_id)
    TextView bscId;
    @BindView(R.id.jxs_id)
    TextView jxsId;

    /**
     * The beans from the last successful region lookup, with their display strings in the same
     * order, so a dialog position indexes both lists.
     */
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    ArrayList<String> daQulist = new ArrayList<>();


    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    ArrayList<String> quYulist = new ArrayList<>();

    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    ArrayList<String> jxsList = new ArrayList<>();


    /**
     * Codes of the current picks; an empty string means nothing is picked yet. The lookups and the
     * submit check compare against "" rather than null.
     */
    String dqbm="";
    String qybm="";
    String jxsbm="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_selecte);
        ButterKnife.bind(this);
        // Tints the translucent status bar with the primary dark color.
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The back arrow closes this screen without passing any result back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    @OnClick({R.id.dq_id, R.id.bsc_id, R.id.jxs_id, R.id.toobar_tv2})
    public void onViewClicked(View view) {
        // Returns early on a quick repeat tap, so one tap cannot start two lookups or open the
        // next screen twice.
        if (AppUtil.isFastDoubleClick()) return;

        switch (view.getId()) {
            case R.id.dq_id:
                //大区
                DialogUtils.showProgress(activity);
                requestDaQuInfo();

                break;
            case R.id.bsc_id:
                //区域
                DialogUtils.showProgress(activity);
                requestQuYuInfo();
                break;
            case R.id.jxs_id:
                //经销商
                DialogUtils.showProgress(activity);
                requestJXSInfo();
                break;
            case R.id.toobar_tv2:
                // Only the distributor code is checked; region and office picks only serve to
                // narrow the distributor list.
                if(jxsbm.equals("")){
                    ToastUtil.showShort("经销商不能为空");
                    return;
                }
                Intent intent=new Intent(activity,ZiLiaoSelecteListActivity.class);
                // SINGLE_TOP reuses the list screen if it is already on top of the task instead of
                // stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("jxsbm",jxsbm);
                startActivity(intent);
                break;
        }

    }


    public void requestDaQuInfo(){
        RequestParams params= HttpUtil.params();
        // The "lx" value picks which lookup the endpoint runs: 40 here, 41 for offices and 42 for
        // distributors, each sent with the user name.
        params.addBodyParameter("lx","40");
        params.addBodyParameter("yhm", SharedData.getUserName());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestDaQuInfo", "onSuccess: "+result);
                DaQuInfoEntity entity= GsonUtil.gsonToBean(result,new TypeToken<DaQuInfoEntity>() {}.getType());
                // The display list is cleared before the ok check, so a "false" reply leaves no
                // stale entries behind.
                daQulist.clear();
                if(entity.getOk().equals("false")){
                    ToastUtil.showShort("无大区数据");
                    return;
                }
                daQubean=entity.getBigRegionData();
                for (DaQuInfoEntity.BigRegionDataBean bean:daQubean) {
                    // Each entry joins name and code with a semicolon: name "East" and code "D01"
                    // become "East;D01".
                    daQulist.add(bean.getDQMC()+";"+bean.getDQBM());
                }

                final SpinnerDialog spinerDialog = new SpinnerDialog(activity, daQulist, "选择大区");
                spinerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        dqId.setText(item);
                        // The dialog position indexes daQubean directly because daQulist was
                        // filled from it in the same order.
                        dqbm=daQubean.get(position).getDQBM();
                        // Changing the region drops the office and distributor picks, so a
                        // distributor from the previous region cannot be submitted.
                        qybm="";
                        jxsbm="";
                        bscId.setText("");
                        jxsId.setText("");
                    }
                });
                spinerDialog.showSpinerDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }





    public void requestQuYuInfo(){
        RequestParams params= HttpUtil.params();
        params.addBodyParameter("lx","41");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // Sent as it stands, so an empty code is posted when no region has been picked yet.
        params.addBodyParameter("dqbm", dqbm);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestQuYuInfo", "onSuccess: "+result);
                QuYuInfoEntity entity= GsonUtil.gsonToBean(result,new TypeToken<QuYuInfoEntity>() {}.getType());
                quYulist.clear();
                if(entity.getOk().equals("false")){
                    ToastUtil.showShort("无区域数据，请更换大区");
                    return;
                }
                quyuList=entity.getAgencyOfficeData();
                for (QuYuInfoEntity.AgencyOfficeDataBean bean:quyuList) {
                    quYulist.add(bean.getBSCMC()+";"+bean.getBSCBM());
                }

                final SpinnerDialog spinerDialog = new SpinnerDialog(activity, quYulist, "选择办事处");
                spinerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        bscId.setText(item);
                        // Picking an office keeps the region code but clears the distributor,
                        // which depends on the office.
                        qybm=quyuList.get(position).getBSCBM();
                        jxsbm="";
                        jxsId.setText("");
                        // The region field is refilled with this office's region name taken from
                        // the office row.
                        dqId.setText(quyuList.get(position).getDQMC());
                    }
                });
                spinerDialog.showSpinerDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    public void requestJXSInfo(){
        RequestParams params= HttpUtil.params();
        params.addBodyParameter("lx","42");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // Filters distributors by the office code; empty if no office has been picked.
        params.addBodyParameter("bscbm", qybm);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: "+result);
                ChannelJXSInfoEntity entity= GsonUtil.gsonToBean(result,new TypeToken<ChannelJXSInfoEntity>() {}.getType());
                // Same order as the region lookup: clear the list, stop if ok is "false", then
                // fill it from jxsBean.
                jxsList.clear();
                if(entity.getOk().equals("false")){
                    ToastUtil.showShort("无经销商信息。");
                    return;
                }
                jxsBean=entity.getOfficeDistributorData();
                for (ChannelJXSInfoEntity.OfficeDistributorDataBean bean:jxsBean) {
                    jxsList.add(bean.getJXSMC()+";"+bean.getJXSBM());
                }

                final SpinnerDialog spinerDialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                spinerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        jxsId.setText(item);
                        // The distributor code is what the submit action passes on as the "jxsbm"
                        // extra.
                        jxsbm=jxsBean.get(position).getJXSBM();
                        // The region and office fields show the names from the chosen
                        // distributor's row, whatever was picked there before.
                        dqId.setText(jxsBean.get(position).getDQMC());
                        bscId.setText(jxsBean.get(position).getBSCMC());
                    }
                });
                spinerDialog.showSpinerDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On failure only the progress dialog is closed; lists and picks keep their
                // earlier values.
                DialogUtils.stopProgress(activity);
            }
        });
    }
}
