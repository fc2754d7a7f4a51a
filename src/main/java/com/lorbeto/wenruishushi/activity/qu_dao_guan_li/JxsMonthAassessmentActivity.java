/*
 * Runs a monthly distributor assessment form. The month is filled in at start-up. The user then
 * picks a big region, a region and a distributor from lists the server sends back, chooses several
 * enumerated answers from server-supplied options, and types the remaining figures. Each picker
 * callback stores a code in a field (dqbm, qybm, jxsbm, pgjgbm, zymsbm, lqpbm, clzkbm). The region
 * request sends dqbm and the distributor request sends qybm, so the pickers are meant to be used
 * in that order. On submit, a fixed chain of checks runs first, then the values are copied into an
 * entity and posted. A successful post finishes the activity and starts a fresh copy, which gives
 * an empty form.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jaygoo.selector.MultiSelectPopWindow;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.DaQuInfoEntity;
import com.lorbeto.wenruishushi.entity.JxsMonthAassessmentEntity;
import com.lorbeto.wenruishushi.entity.JxspgMJEntity;
import com.lorbeto.wenruishushi.entity.QuYuInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 *      工程名称：wenruishushi
 *      模块描述：经销商月度评估报告
 */
public class JxsMonthAassessmentActivity extends BaseActivity {

    /**
     * All annotated views stay null until ButterKnife.bind runs in onCreate, so no method that
     * touches them may run before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * Holds the month as yyyy-MM, set once in initUI; clicking it does nothing, so the user cannot
     * change it.
     */
    @BindView(R.id.yf_id)
    TextView yfId;
    /**
     * Shows the picked big region as the full "name;code" spinner item, though later pickers
     * overwrite it with a bare name; the code itself lives in dqbm.
     */
    @BindView(R.id.dq_id)
    TextView dqId;
    /**
     * Shows the picked region item; its code goes to qybm, which the distributor request sends.
     */
    @BindView(R.id.qy_id)
    TextView qyId;
    /**
     * Shows the picked distributor item; only jxsbm, not this text, is submitted.
     */
    @BindView(R.id.jxs_id)
    TextView jxsId;
    /**
     * Shows the name of the chosen assessment result; the matching server code is kept in pgjgbm.
     * The text 评估合格 or 暂不评估 lets the assessment content stay empty on submit.
     */
    @BindView(R.id.pgjg_id)
    TextView pgjgId;
    /**
     * Holds the chosen content names joined by ";". At submit, the text is split apart again and
     * turned into five 0/1 flags.
     */
    @BindView(R.id.pgnr_id)
    TextView pgnrId;
    /**
     * Required on submit; the second and third brand fields below are not checked, so they may be
     * sent as empty strings.
     */
    @BindView(R.id.dypp_id)
    EditText dyppId;
    @BindView(R.id.depp_id)
    EditText deppId;
    @BindView(R.id.dspp_id)
    EditText dsppId;
    /**
     * Filled by the enum picker for type "044"; the code sent is zymsbm, not this text.
     */
    @BindView(R.id.zyms_id)
    TextView zymsId;
    @BindView(R.id.kfmj_id)
    EditText kfmjId;
    /**
     * Holds 是 or 否 from the single-select picker; submit turns 是 into "1" and anything else into
     * "0".
     */
    @BindView(R.id.lljsdb_id)
    TextView lljsdbId;
    @BindView(R.id.zrzc_id)
    TextView zrzcId;
    @BindView(R.id.xqmj_id)
    EditText xqmjId;
    @BindView(R.id.xqrk_id)
    EditText xqrkId;
    @BindView(R.id.xcpsl_id)
    EditText xcpslId;
    @BindView(R.id.dbgdts_id)
    EditText dbgdtsId;
    @BindView(R.id.nbgdts_id)
    EditText nbgdtsId;
    @BindView(R.id.xlbf_id)
    TextView xlbfId;
    @BindView(R.id.zdmd_id)
    EditText zdmdId;
    @BindView(R.id.ptmd_id)
    EditText ptmdId;
    /**
     * Filled by the enum picker for type "045"; the code sent is lqpbm.
     */
    @BindView(R.id.lqcpkz_id)
    TextView lqcpkzId;
    /**
     * First of seven sales-share fields (through qtId). Each must be non-empty and parse as an
     * integer, and together they must add up to exactly 100.
     */
    @BindView(R.id.kaab_id)
    EditText kaabId;
    @BindView(R.id.kccd_id)
    EditText kccdId;
    @BindView(R.id.gtpf_id)
    EditText gtpfId;
    @BindView(R.id.otjtd_id)
    EditText otjtdId;
    @BindView(R.id.otxyd_id)
    EditText otxydId;
    @BindView(R.id.otgcd_id)
    EditText otgcdId;
    @BindView(R.id.qt_id)
    EditText qtId;
    @BindView(R.id.gw_id)
    EditText gwId;
    @BindView(R.id.zw_id)
    EditText zwId;
    @BindView(R.id.dw_id)
    EditText dwId;
    @BindView(R.id.dxgz_id)
    EditText dxgzId;
    @BindView(R.id.tcjx_id)
    EditText tcjxId;
    @BindView(R.id.rjgz_id)
    EditText rjgzId;
    /**
     * Filled by the enum picker for type "046"; the code sent is clzkbm.
     */
    @BindView(R.id.clzk_id)
    TextView clzkId;
    /**
     * The only typed field besides the second and third brands that submit does not check, so it
     * can be posted empty.
     */
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.message_add)
    Button messageAdd;
    /**
     * Anchor view that every MultiSelectPopWindow in this class is shown against.
     */
    @BindView(R.id.mBottom)
    View mBottom;

    /**
     * Starts empty and is sent as dqbm by the region request, so a region lookup before any big
     * region is picked sends an empty code.
     */
    String dqbm = "";//大区编码
    /**
     * Set by the region picker and cleared whenever the big region changes; it is sent as bscbm by
     * the distributor request.
     */
    String qybm = "";//区域编码
    /**
     * Set only by the distributor picker and submitted as jxsbm.
     */
    String jxsbm = "";
    /**
     * The four code fields below start as null and are only set when a picked name matches an enum
     * entry's MC; submit sends them as they stand.
     */
    private String pgjgbm;//评估结果
    private String zymsbm;//主要模式
    private String lqpbm;//临期、过期品控制
    private String clzkbm;//车辆状况



    /**
     * Display lists for the three spinner dialogs. Each response clears its list before refilling
     * it, so entries never pile up across requests.
     */
    ArrayList<String> daQulist = new ArrayList<>();ArrayList<String> quYulist = new ArrayList<>();
    ArrayList<String> jxsList = new ArrayList<>();
    /**
     * Bean lists from the latest responses. A dialog position indexes straight into them, because
     * each display list is built from its bean list in the same order.
     */
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    /**
     * A new dialog is built on every successful response, replacing the one from the previous
     * request.
     */
    SpinnerDialog daqu_dialog,quyu_dialog,jxs_dialog;
    /**
     * Display order of the content choices. These strings must match the case labels of the switch
     * at submit, or the matching flag stays "0".
     */
    private ArrayList<String> pgValues =new ArrayList<>();//评估分项内容。
    /**
     * Shared by the cold-chain and dedicated-vehicle pickers, both single-select.
     */
    private ArrayList<String> sfValues =new ArrayList<>();//是否类型类型
    private ArrayList<String> xlbfValues =new ArrayList<>();//是否类型类型
    /**
     * Layout is set before ButterKnife.bind so the bound ids exist, and bind comes before initUI
     * because initUI uses toolbar and yfId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jxs_month_aassessment);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    /**
     * Sets up the toolbar, writes the current month and fills the fixed choice lists. It appends
     * to the lists, so it relies on running once per activity instance.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The back arrow just finishes the activity; nothing typed is kept.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The pattern gives a four-digit year, a hyphen and a two-digit month; for example, month
        // 3 comes out as 03 after the year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        String time = simpleDateFormat.format(date);
        yfId.setText(time);
        // Five entries; their text is what the multi-select shows and what the submit switch
        // compares against.
        pgValues.add("配合度低");
        pgValues.add("资金不足");
        pgValues.add("业绩问题");
        pgValues.add("基础建设");
        pgValues.add("人车不足");

        // Yes/no values. Only the exact string 是 is later mapped to "1".
        sfValues.add("是");
        sfValues.add("否");
        xlbfValues.add("是");
        xlbfValues.add("否");
    }

    /**
     * One handler for every clickable form view and the submit button, dispatched on view id.
     */
    @OnClick({R.id.yf_id, R.id.dq_id, R.id.qy_id, R.id.jxs_id, R.id.pgjg_id, R.id.pgnr_id, R.id.zyms_id, R.id.lljsdb_id, R.id.zrzc_id, R.id.xlbf_id, R.id.lqcpkz_id, R.id.clzk_id, R.id.message_add})
    public void onViewClicked(View view) {
        // Ignores a click that follows the previous one too quickly, so a double tap does not open
        // two pickers or post twice.
        if (AppUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.yf_id://月份
                break;
            case R.id.dq_id://大区
                // The progress dialog shown here is closed in the onSuccess or onError callback of
                // the request.
                DialogUtils.showProgress(activity);
                requestDaQuInfo();
                break;
            case R.id.qy_id://区域

                DialogUtils.showProgress(activity);
                requestQuYuInfo();

                break;
            case R.id.jxs_id://经销商名称

               DialogUtils.showProgress(activity);
                requestJXSInfo();
                break;
            case R.id.pgjg_id://评估结果
                // No progress dialog for enum requests. The type string only decides, inside
                // requestMjValue, which text view and code field receive the choice.
                requestMjValue("043");

                break;
            case R.id.pgnr_id://评估内容

                // Multi-select over pgValues. For example, picking 资金不足 and 人车不足 writes
                // "资金不足;人车不足", the same ";" form the submit code splits.
                new MultiSelectPopWindow
                        .Builder(activity)
                        .setNameArray(pgValues)
                        .setType("多选")
                        .setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {
                            @Override
                            public void onClick(ArrayList<Integer> selectList, ArrayList<String> selectNameList) {
                                // Joins the chosen names with ";" between them and no trailing
                                // separator; an empty selection leaves the text as an empty
                                // string.
                                String name="";
                                for(int a=0;a<selectNameList.size();a++){
                                    if(a==selectNameList.size()-1){
                                        name=name+selectNameList.get(a);
                                    }else {
                                        name=name+selectNameList.get(a)+";";
                                    }
                                }
                                pgnrId.setText(name);
                            }
                        })
                        .setCancel("取消")
                        .setConfirm("完成")
                        .setTitle("评估内容")
                        .build().show(findViewById(R.id.mBottom));

                break;
            case R.id.zyms_id://主要模式
                requestMjValue("044");

                break;
            case R.id.lljsdb_id://冷链建设达标

                // Single-select over sfValues, so the text ends up as 是 or 否, or empty if nothing
                // was chosen.
                new MultiSelectPopWindow
                        .Builder(activity)
                        .setNameArray(sfValues)
                        .setType("单选")
                        .setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {
                            @Override
                            public void onClick(ArrayList<Integer> selectList, ArrayList<String> selectNameList) {
                                String name="";
                                for(int a=0;a<selectNameList.size();a++){
                                    if(a==selectNameList.size()-1){
                                        name=name+selectNameList.get(a);
                                    }else {
                                        name=name+selectNameList.get(a)+";";
                                    }
                                }
                                lljsdbId.setText(name);
                            }
                        })
                        .setCancel("取消")
                        .setConfirm("完成")
                        .setTitle("冷链建设")
                        .build().show(findViewById(R.id.mBottom));

                break;
            case R.id.zrzc_id://专人专车
                // Same yes/no picker as the cold-chain one, writing into zrzcId.
                new MultiSelectPopWindow
                        .Builder(activity)
                        .setNameArray(sfValues)
                        .setType("单选")
                        .setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {
                            @Override
                            public void onClick(ArrayList<Integer> selectList, ArrayList<String> selectNameList) {
                                String name="";
                                for(int a=0;a<selectNameList.size();a++){
                                    if(a==selectNameList.size()-1){
                                        name=name+selectNameList.get(a);
                                    }else {
                                        name=name+selectNameList.get(a)+";";
                                    }
                                }
                                zrzcId.setText(name);
                            }
                        })
                        .setCancel("取消")
                        .setConfirm("完成")
                        .setTitle("专人专车")
                        .build().show(findViewById(R.id.mBottom));

                break;
            case R.id.xlbf_id://线路拜访
                // Uses its own xlbfValues list with the same two entries; submit maps 是 to "1".
                new MultiSelectPopWindow
                        .Builder(activity)
                        .setNameArray(xlbfValues)
                        .setType("单选")
                        .setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {
                            @Override
                            public void onClick(ArrayList<Integer> selectList, ArrayList<String> selectNameList) {
                                String name="";
                                for(int a=0;a<selectNameList.size();a++){
                                    if(a==selectNameList.size()-1){
                                        name=name+selectNameList.get(a);
                                    }else {
                                        name=name+selectNameList.get(a)+";";
                                    }
                                }
                                xlbfId.setText(name);
                            }
                        })
                        .setCancel("取消")
                        .setConfirm("完成")
                        .setTitle("线路拜访")
                        .build().show(findViewById(R.id.mBottom));

                break;
            case R.id.lqcpkz_id://临期、过期品控制
                requestMjValue("045");

                break;
            case R.id.clzk_id://车辆状况
                requestMjValue("046");

                break;
            case R.id.message_add://提交
                // Checks run in a fixed order and the first empty field shows its toast and
                // returns, so the user sees one message at a time.
                if (yfId.getText().toString().equals("") || yfId.getText() == null) {
                    ToastUtil.showShort("月份不能为空");
                    return;
                } else if (dqId.getText().toString().equals("") || dqId.getText() == null) {
                    ToastUtil.showShort("大区不能为空");
                    return;
                } else if (qyId.getText().toString().equals("") || qyId.getText() == null) {
                    ToastUtil.showShort("区域不能为空");
                    return;
                } else if (jxsId.getText().toString().equals("") || jxsId.getText() == null) {
                    ToastUtil.showShort("经销商不能为空");
                    return;
                } else if (pgjgId.getText().toString().equals("") || pgjgId.getText() == null) {
                    ToastUtil.showShort("评估结果不能为空");
                    return;
                } else if (!pgjgId.getText().toString().equals("评估合格") && !pgjgId.getText().toString().equals("暂不评估")
                        && (pgnrId.getText().toString().equals("") || pgnrId.getText() == null)) {
                    ToastUtil.showShort("评估内容不能为空");
                    return;
                } else if (dyppId.getText().toString().equals("") || dyppId.getText() == null) {
                    ToastUtil.showShort("第一品牌不能为空");
                    return;
                } else if (zymsId.getText().toString().equals("") || zymsId.getText() == null) {
                    ToastUtil.showShort("主要模式不能为空");
                    return;
                } else if (kfmjId.getText().toString().equals("") || kfmjId.getText() == null) {
                    ToastUtil.showShort("库房面积不能为空");
                    return;
                } else if (lljsdbId.getText().toString().equals("") || lljsdbId.getText() == null) {
                    ToastUtil.showShort("冷链建设达标不能为空");
                    return;
                } else if (zrzcId.getText().toString().equals("") || zrzcId.getText() == null) {
                    ToastUtil.showShort("专人专车不能为空");
                    return;
                } else if (xqmjId.getText().toString().equals("") || xqmjId.getText() == null) {
                    ToastUtil.showShort("辖区面积不能为空");
                    return;
                } else if (xqrkId.getText().toString().equals("") || xqrkId.getText() == null) {
                    ToastUtil.showShort("辖区人口不能为空");
                    return;
                } else if (xcpslId.getText().toString().equals("") || xcpslId.getText() == null) {
                    ToastUtil.showShort("巡查检查铺市率不能为空");
                    return;
                } else if (dbgdtsId.getText().toString().equals("") || dbgdtsId.getText() == null) {
                    ToastUtil.showShort("东西干道条数不能为空");
                    return;
                } else if (nbgdtsId.getText().toString().equals("") || nbgdtsId.getText() == null) {
                    ToastUtil.showShort("南北干道条数不能为空");
                    return;
                } else if (xlbfId.getText().toString().equals("") || xlbfId.getText() == null) {
                    ToastUtil.showShort("线路拜访不能为空");
                    return;
                } else if (zdmdId.getText().toString().equals("") || zdmdId.getText() == null) {
                    ToastUtil.showShort("重点门店不能为空");
                    return;
                } else if (ptmdId.getText().toString().equals("") || ptmdId.getText() == null) {
                    ToastUtil.showShort("普通门店不能为空");
                    return;
                } else if (lqcpkzId.getText().toString().equals("") || lqcpkzId.getText() == null) {
                    ToastUtil.showShort("临期、过期品控制不能为空");
                    return;
                } else if (kaabId.getText().toString().equals("") || kaabId.getText() == null) {
                    ToastUtil.showShort("KA/A/B不能为空");
                    return;
                } else if (kccdId.getText().toString().equals("") || kccdId.getText() == null) {
                    ToastUtil.showShort("KC/C/D不能为空");
                    return;
                } else if (gtpfId.getText().toString().equals("") || gtpfId.getText() == null) {
                    ToastUtil.showShort("GT—批发不能为空");
                    return;
                } else if (otjtdId.getText().toString().equals("") || otjtdId.getText() == null) {
                    ToastUtil.showShort("OT-交通店不能为空");
                    return;
                } else if (otxydId.getText().toString().equals("") || otxydId.getText() == null) {
                    ToastUtil.showShort("OT-校园店不能为空");
                    return;
                } else if (otgcdId.getText().toString().equals("") || otgcdId.getText() == null) {
                    ToastUtil.showShort("OT-工厂店不能为空");
                    return;
                } else if (qtId.getText().toString().equals("") || qtId.getText() == null) {
                    ToastUtil.showShort("其他不能为空");
                    return;
                }else if ((Integer.parseInt(kaabId.getText().toString())
                        +Integer.parseInt(kccdId.getText().toString())
                        +Integer.parseInt(gtpfId.getText().toString())
                        +Integer.parseInt(otjtdId.getText().toString())
                        +Integer.parseInt(otxydId.getText().toString())
                        +Integer.parseInt(otgcdId.getText().toString())
                        +Integer.parseInt(qtId.getText().toString()))!=100){
                    ToastUtil.showShort("销售结构占比总和必须为100");
                    return;
                }else if (gwId.getText().toString().equals("") || gwId.getText() == null) {
                    ToastUtil.showShort("高温产品不能为空");
                    return;
                } else if (zwId.getText().toString().equals("") || zwId.getText() == null) {
                    ToastUtil.showShort("中温产品不能为空");
                    return;
                } else if (dwId.getText().toString().equals("") || dwId.getText() == null) {
                    ToastUtil.showShort("低温产品不能为空");
                    return;
                } else if (dxgzId.getText().toString().equals("") || dxgzId.getText() == null) {
                    ToastUtil.showShort("底薪工资不能为空");
                    return;
                } else if (tcjxId.getText().toString().equals("") || tcjxId.getText() == null) {
                    ToastUtil.showShort("提成绩效不能为空");
                    return;
                } else if (rjgzId.getText().toString().equals("") || rjgzId.getText() == null) {
                    ToastUtil.showShort("人均工资不能为空");
                    return;
                } else if (clzkId.getText().toString().equals("") || clzkId.getText() == null) {
                    ToastUtil.showShort("纯利状况不能为空");
                    return;
                } else {
                    // Reached only when every check passed; it copies form values and stored codes
                    // into the entity.
                    JxsMonthAassessmentEntity monthAassessmentEntity=new JxsMonthAassessmentEntity();
                    monthAassessmentEntity.setYf(yfId.getText().toString());
                    monthAassessmentEntity.setJxsbm(jxsbm);
                    monthAassessmentEntity.setPgjg(pgjgbm);
                    // Splits the content text on ";". For example, "资金不足;人车不足" gives two names,
                    // which set zjbz and rcbz to "1". Empty text splits into one empty string,
                    // which matches no case.
                    String [] pgmrString=pgnrId.getText().toString().split(";");
                    // All five flags start at "0" and the loop raises only those whose name
                    // appears; unknown names are ignored.
                    monthAassessmentEntity.setPhdd("0");
                    monthAassessmentEntity.setZjbz("0");
                    monthAassessmentEntity.setYjwt("0");
                    monthAassessmentEntity.setJcjs("0");
                    monthAassessmentEntity.setRcbz("0");
                    for(String ss:pgmrString){
                        switch (ss){
                            case "配合度低":
                                monthAassessmentEntity.setPhdd("1");
                            break;
                            case "资金不足":
                                monthAassessmentEntity.setZjbz("1");

                                break;
                            case "业绩问题":
                                monthAassessmentEntity.setYjwt("1");

                                break;
                            case "基础建设":
                                monthAassessmentEntity.setJcjs("1");

                                break;
                            case "人车不足":
                                monthAassessmentEntity.setRcbz("1");

                                break;
                        }
                    }

                    monthAassessmentEntity.setDypp(dyppId.getText().toString());
                    monthAassessmentEntity.setDepp(deppId.getText().toString());
                    monthAassessmentEntity.setDspp(dsppId.getText().toString());
                    // Sends the enum code picked for the main mode, not the displayed name.
                    monthAassessmentEntity.setZyms(zymsbm);
                    monthAassessmentEntity.setKfmj(kfmjId.getText().toString());
                    // Any text other than exactly 是 gives "0", so the flag can only be "1" or "0".
                    if(lljsdbId.getText().toString().equals("是")){
                        monthAassessmentEntity.setLljssfdb("1");
                    }else {
                        monthAassessmentEntity.setLljssfdb("0");
                    }
                    if(zrzcId.getText().toString().equals("是")){
                        monthAassessmentEntity.setSfzrzc("1");
                    }else {
                        monthAassessmentEntity.setSfzrzc("0");
                    }
                    monthAassessmentEntity.setXqmj(xqmjId.getText().toString());
                    monthAassessmentEntity.setXqrks(xqrkId.getText().toString());
                    monthAassessmentEntity.setXcjhl(xcpslId.getText().toString());
                    monthAassessmentEntity.setDxgds(dbgdtsId.getText().toString());
                    monthAassessmentEntity.setNbgds(nbgdtsId.getText().toString());
                    if(xlbfId.getText().toString().equals("是")){
                        monthAassessmentEntity.setSfxlbf("1");
                    }else {
                        monthAassessmentEntity.setSfxlbf("0");
                    }
                    monthAassessmentEntity.setZdmd(zdmdId.getText().toString());
                    monthAassessmentEntity.setPtmd(ptmdId.getText().toString());
                    // The near-expiry control code from the "045" picker goes into the drqzb
                    // field.
                    monthAassessmentEntity.setDrqzb(lqpbm);
                    monthAassessmentEntity.setXdxszb(kaabId.getText().toString());
                    monthAassessmentEntity.setCtxszb(kccdId.getText().toString());
                    monthAassessmentEntity.setGtxszb(gtpfId.getText().toString());
                    monthAassessmentEntity.setJtxszb(otjtdId.getText().toString());
                    monthAassessmentEntity.setXyxszb(otxydId.getText().toString());
                    monthAassessmentEntity.setGcxszb(otgcdId.getText().toString());
                    monthAassessmentEntity.setQtxszb(qtId.getText().toString());
                    monthAassessmentEntity.setGwxsl(gwId.getText().toString());
                    monthAassessmentEntity.setZwxsl(zwId.getText().toString());
                    monthAassessmentEntity.setDwxsl(dwId.getText().toString());
                    monthAassessmentEntity.setDxgz(dxgzId.getText().toString());
                    monthAassessmentEntity.setTcjx(tcjxId.getText().toString());
                    monthAassessmentEntity.setRjgz(rjgzId.getText().toString());
                    // The code from the "046" picker, not the displayed text.
                    monthAassessmentEntity.setClzk(clzkbm);
                    monthAassessmentEntity.setBz(bzId.getText().toString());
                    // The request goes out first and the progress dialog is shown right after; the
                    // callbacks in submitData close it.
                    submitData(monthAassessmentEntity);
                    DialogUtils.showProgress(activity);

                }

                break;

        }
    }

    /**
     * Posts lx 40 with the user name. On success it parses the big-region list, fills the dialog
     * with "name;code" items and shows it. On error it only closes the progress dialog.
     */
    public void requestDaQuInfo() {
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "40");
        requestParams.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                daQulist.clear();

                // Only the literal "false" counts as no data; any other value of ok is treated as
                // a list to show.
                if (daQuInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                } else {
                    daQubean = daQuInfoEntity.getBigRegionData();
                    for (DaQuInfoEntity.BigRegionDataBean bean : daQubean) {
                        // Each item is the name and code joined by ";"; for example, name A with
                        // code 01 shows "A;01".
                        daQulist.add(bean.getDQMC() + ";" + bean.getDQBM());
                    }
                    daqu_dialog = new SpinnerDialog(activity, daQulist, "选择大区");
                    daqu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // The text gets the whole item, while the code is read from the bean
                            // at the same position.
                            dqId.setText(item);
                            dqbm = daQubean.get(position).getDQBM();
                            // Changing the big region empties the region and distributor text and
                            // the region code. Validation checks the text, so both must be picked
                            // again before submitting.
                            qybm = "";
                            qyId.setText("");
                            jxsId.setText("");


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
     * Posts lx 41 with the user name and the current dqbm. It is the same flow as the big-region
     * request, except that picking a region also rewrites other fields.
     */
    public void requestQuYuInfo() {
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "41");
        requestParams.addBodyParameter("yhm", SharedData.getUserName());
        requestParams.addBodyParameter("dqbm", dqbm);
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity quYuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());
                quYulist.clear();
                if (quYuInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无区域数据，请更换大区");
                } else {
                    quyuList = quYuInfoEntity.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean bean : quyuList) {
                        quYulist.add(bean.getBSCMC() + ";" + bean.getBSCBM());
                    }
                    quyu_dialog = new SpinnerDialog(activity, quYulist, "选择区域");
                    quyu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            qyId.setText(item);
                            // Stores the region code, clears the distributor text and replaces the
                            // big-region text with this region's DQMC name alone. dqbm itself is
                            // not changed here.
                            qybm = quyuList.get(position).getBSCBM();
                            jxsId.setText("");
                            dqId.setText(quyuList.get(position).getDQMC());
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
     * Posts lx 42 with the user name and qybm as bscbm. qybm is empty unless a region was picked
     * since the last big-region change.
     */
    public void requestJXSInfo() {
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "42");
        requestParams.addBodyParameter("yhm", SharedData.getUserName());
        requestParams.addBodyParameter("bscbm", qybm);
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity channelJXSInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                jxsList.clear();
                if (channelJXSInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = channelJXSInfoEntity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean bean : jxsBean) {
                        jxsList.add(bean.getJXSMC() + ";" + bean.getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // Stores the distributor code and fills the big-region and region
                            // texts from the same bean. dqbm and qybm keep their earlier values.
                            jxsId.setText(item);
                            jxsbm = jxsBean.get(position).getJXSBM();
                            dqId.setText(jxsBean.get(position).getDQMC());
                            qyId.setText(jxsBean.get(position).getBSCMC());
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
     * Posts lx 55 with a type code and, when ok is "true", shows a single-select of the returned
     * MC names. The type then routes the choice to one of four text views and code fields. No
     * progress dialog is involved, and errors only reach the base callback.
     */
    public void requestMjValue(String type) {
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "55");
        requestParams.addBodyParameter("type", type);

        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestMjValue", "onSuccess: " + result);
                JxspgMJEntity entity = GsonUtil.gsonToBean(result, new TypeToken<JxspgMJEntity>() {
                }.getType());

                // Anything other than "true" does nothing visible: no picker and no message.
                if (entity.getOk().equals("true")) {

                    List<JxspgMJEntity.EnumDataBean> enumDataBeanList = entity.getEnumData();
                    // Names appear in the order the server returned them; their positions line up
                    // with enumDataBeanList.
                    final ArrayList<String> mjList = new ArrayList<>();
                    for (JxspgMJEntity.EnumDataBean bean : enumDataBeanList) {
                        mjList.add(bean.getMC());
                    }
                    new MultiSelectPopWindow
                            .Builder(activity)
                            .setNameArray(mjList)
                            .setType("单选")
                            .setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {
                                @Override
                                public void onClick(ArrayList<Integer> selectList, ArrayList<String> selectNameList) {
                                    String name="";
                                    for(int a=0;a<selectNameList.size();a++){
                                        if(a==selectNameList.size()-1){
                                            name=name+selectNameList.get(a);
                                        }else {
                                            name=name+selectNameList.get(a)+";";
                                        }
                                    }
                                    // An unrecognised type sets neither text nor code.
                                    if(type.equals("043")){
                                        pgjgId.setText(name);
                                        // Finds the code by comparing each entry's MC with the
                                        // chosen name. If several entries share that name the last
                                        // one wins; if none matches, pgjgbm keeps its previous
                                        // value.
                                        for(JxspgMJEntity.EnumDataBean bean:enumDataBeanList){
                                            if(bean.getMC().equals(name)){
                                                pgjgbm=bean.getBM();
                                            }
                                        }
                                    }else if(type.equals("044")){
                                        zymsId.setText(name);
                                        for(JxspgMJEntity.EnumDataBean bean:enumDataBeanList){
                                            if(bean.getMC().equals(name)){
                                                zymsbm=bean.getBM();
                                            }
                                        }
                                    }else if(type.equals("045")){
                                        lqcpkzId.setText(name);
                                        for(JxspgMJEntity.EnumDataBean bean:enumDataBeanList){
                                            if(bean.getMC().equals(name)){
                                                lqpbm=bean.getBM();
                                            }
                                        }
                                    }else if(type.equals("046")){
                                        clzkId.setText(name);
                                        for(JxspgMJEntity.EnumDataBean bean:enumDataBeanList){
                                            if(bean.getMC().equals(name)){
                                                clzkbm=bean.getBM();
                                            }
                                        }
                                    }
                                }
                            })
                            .setCancel("取消")
                            .setConfirm("完成")
                            .setTitle("选择内容")
                            .build().show(findViewById(R.id.mBottom));


                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Copies every entity field into a form body parameter whose key matches the setter's name,
     * adds lx 56 and the user name, and posts. The caller shows the progress dialog that these
     * callbacks close.
     */
    public void submitData(JxsMonthAassessmentEntity jxsMonthAassessmentEntity) {
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "56");
        requestParams.addBodyParameter("yf", jxsMonthAassessmentEntity.getYf());
        requestParams.addBodyParameter("jxsbm", jxsMonthAassessmentEntity.getJxsbm());
        requestParams.addBodyParameter("pgjg", jxsMonthAassessmentEntity.getPgjg());
        requestParams.addBodyParameter("phdd", jxsMonthAassessmentEntity.getPhdd());
        requestParams.addBodyParameter("zjbz", jxsMonthAassessmentEntity.getZjbz());
        requestParams.addBodyParameter("yjwt", jxsMonthAassessmentEntity.getYjwt());
        requestParams.addBodyParameter("jcjs", jxsMonthAassessmentEntity.getJcjs());
        requestParams.addBodyParameter("rcbz", jxsMonthAassessmentEntity.getRcbz());
        requestParams.addBodyParameter("dypp", jxsMonthAassessmentEntity.getDypp());
        requestParams.addBodyParameter("depp", jxsMonthAassessmentEntity.getDepp());
        requestParams.addBodyParameter("dspp", jxsMonthAassessmentEntity.getDspp());
        requestParams.addBodyParameter("zyms", jxsMonthAassessmentEntity.getZyms());
        requestParams.addBodyParameter("kfmj", jxsMonthAassessmentEntity.getKfmj());
        requestParams.addBodyParameter("lljssfdb", jxsMonthAassessmentEntity.getLljssfdb());
        requestParams.addBodyParameter("sfzrzc", jxsMonthAassessmentEntity.getSfzrzc());
        requestParams.addBodyParameter("xqmj", jxsMonthAassessmentEntity.getXqmj());
        requestParams.addBodyParameter("xqrks", jxsMonthAassessmentEntity.getXqrks());
        requestParams.addBodyParameter("xcjhl", jxsMonthAassessmentEntity.getXcjhl());
        requestParams.addBodyParameter("dxgds", jxsMonthAassessmentEntity.getDxgds());
        requestParams.addBodyParameter("nbgds", jxsMonthAassessmentEntity.getNbgds());
        requestParams.addBodyParameter("sfxlbf", jxsMonthAassessmentEntity.getSfxlbf());
        requestParams.addBodyParameter("zdmd", jxsMonthAassessmentEntity.getZdmd());
        requestParams.addBodyParameter("ptmd", jxsMonthAassessmentEntity.getPtmd());
        requestParams.addBodyParameter("drqzb", jxsMonthAassessmentEntity.getDrqzb());
        requestParams.addBodyParameter("xdxszb", jxsMonthAassessmentEntity.getXdxszb());
        requestParams.addBodyParameter("ctxszb", jxsMonthAassessmentEntity.getCtxszb());
        requestParams.addBodyParameter("gtxszb", jxsMonthAassessmentEntity.getGtxszb());
        requestParams.addBodyParameter("jtxszb", jxsMonthAassessmentEntity.getJtxszb());
        requestParams.addBodyParameter("xyxszb", jxsMonthAassessmentEntity.getXyxszb());
        requestParams.addBodyParameter("gcxszb", jxsMonthAassessmentEntity.getGcxszb());
        requestParams.addBodyParameter("qtxszb", jxsMonthAassessmentEntity.getQtxszb());
        requestParams.addBodyParameter("gwxsl", jxsMonthAassessmentEntity.getGwxsl());
        requestParams.addBodyParameter("zwxsl", jxsMonthAassessmentEntity.getZwxsl());
        requestParams.addBodyParameter("dwxsl", jxsMonthAassessmentEntity.getDwxsl());
        requestParams.addBodyParameter("dxgz", jxsMonthAassessmentEntity.getDxgz());
        requestParams.addBodyParameter("tcjx", jxsMonthAassessmentEntity.getTcjx());
        requestParams.addBodyParameter("rjgz", jxsMonthAassessmentEntity.getRjgz());
        requestParams.addBodyParameter("clzk", jxsMonthAassessmentEntity.getClzk());
        requestParams.addBodyParameter("bz", jxsMonthAassessmentEntity.getBz());
        requestParams.addBodyParameter("yhm", SharedData.getUserName());

        // Logs the assembled parameters before sending.
        Log.d("submitData", "onSuccess: " + requestParams.toString());
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", "onSuccess: " + result);
                DialogUtils.stopProgress(activity);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On "true" the activity finishes and starts a new instance of itself, giving an
                // empty form, with a fade transition. Otherwise the server's error message is
                // shown and the form stays as filled.
                if (resultEntity.getOk().equals("true")) {
                    ToastUtil.showShort("提交成功");
                    activity.finish();
                    startActivity(new Intent(activity, JxsMonthAassessmentActivity.class));
                    overridePendingTransition(R.anim.fade, R.anim.hold);

                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Only closes the progress dialog; the form keeps its values so the user can
                // submit again.
                DialogUtils.stopProgress(activity);
            }
        });
    }

}
