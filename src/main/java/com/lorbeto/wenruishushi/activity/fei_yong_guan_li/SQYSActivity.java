/*
 * Collects a monthly actual POS sales figure for one outlet and posts it to the server. The user
 * picks a month (last month by default), a distributor fetched from the server and one of two
 * fixed channel types. These three choices feed an outlet query whose reply is handed through
 * DataHolder to HuiZhiScoringSiteSelect, which is started for a result. The outlet number it
 * returns drives a detail request that fills the target sales, the fee rate and any recorded
 * actual sales, and save then posts the edited figure. Picking a new distributor or channel wipes
 * the outlet and its figures, so they always match the current choice.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.CostDataEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanEntity;
import com.lorbeto.wenruishushi.entity.JxsInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DataHolder;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.selectname.HuiZhiScoringSiteSelect;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.http.RequestParams;

public class SQYSActivity extends BaseActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_values)
    TextView dateValues;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.qdlx_name)
    TextView qdlxName;
    @BindView(R.id.qdlx_values)
    TextView qdlxValues;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.mbxs_name)
    TextView mbxsName;
    @BindView(R.id.mbxs_values)
    TextView mbxsValues;
    @BindView(R.id.gscdfyfl_name)
    TextView gscdfyflName;
    @BindView(R.id.gscdfyfl_values)
    TextView gscdfyflValues;
    @BindView(R.id.sjposxse_name)
    TextView sjposxseName;
    @BindView(R.id.sjposxse_value)
    EditText sjposxseValue;
    @BindView(R.id.save)
    TextView save;
    /**
     * Both dialogs are rebuilt on every tap, so these hold only the latest instance.
     */
    SpinnerDialog qdlx_dialog, jxs_dialog;
    /**
     * Set from the distributor reply; the spinner position indexes into it, so it must stay in the
     * same order as jxsList.
     */
    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;
    public String[] jxsArray;
    /**
     * Display strings of the form name;code, one per distributor, built in the same order as
     * jxsInfoList.
     */
    ArrayList<String> jxsList = new ArrayList<>();
    ArrayList<String> qdlxList = new ArrayList<>();
    /**
     * Null until a distributor is picked; sent as bmbm by the detail and save requests and as
     * jxsbm by the outlet query.
     */
    String selectJxsbm; //经销商编码;
    /**
     * Filled only by onActivityResult and reset to null by clearOutlet; sent by both
     * getProjectDetail and save.
     */
    private String wdbh; //网点编号;
    /**
     * Holds "10" or "20", the part after the semicolon of the picked channel entry; while it is
     * null, the outlet button refuses to go on.
     */
    String selectQdlxbm;//渠道类型
    boolean isInitJsx = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqys);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        // The default is the previous month; Calendar rolls a January date back to December of the
        // prior year.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date m = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        dateValues.setText(sdf.format(m));

        // Caps the digits after the separator. Once the text matches, for example "12." with 3
        // characters, the maximum length becomes the current length plus two, so at most 5
        // characters such as "12.34" fit.
        sjposxseValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pattern is one or more digits followed by exactly one character of any kind.
                // setFilters replaces any earlier filter, so the latest match sets the limit, and
                // that limit stays through later edits.
                Pattern p = Pattern.compile("^\\d+.$");
                Matcher matcher = p.matcher(s);
                if (matcher.matches()) {
                    sjposxseValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(s.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.date_values, R.id.jxs_values, R.id.qdlx_values, R.id.outlets_values, R.id.save})
    public void onViewClicked(View view) {
        // Drops a click that AppUtil judges too close to the previous one, before any dialog or
        // request starts.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.date_values:
                // The picker shows only year and month; the chosen time is formatted as yyyy-MM,
                // the same as the default.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder().setTitleStringId("选择月份").setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH).setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                Date m = new Date(millseconds);
                                dateValues.setText(sdf.format(m));
                            }
                        }).build();
                mDialogAll.show(getSupportFragmentManager(), "year_month_day");
                break;

            case R.id.jxs_values:
                // The distributor list is fetched on every tap; the dialog only appears from the
                // reply callback.
                requestJxsInfo();
                break;

            case R.id.qdlx_values:
                // The list is rebuilt on each tap; clearing it first stops the two entries from
                // piling up.
                qdlxList.clear();
                qdlxList.add("现代渠道;10");
                qdlxList.add("传统渠道;20");
                qdlx_dialog = new SpinnerDialog(activity, qdlxList, "选择渠道类型");

                qdlx_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        qdlxValues.setText(item);
                        // Picking the second entry stores "20"; the label keeps the whole entry
                        // text, including the code.
                        selectQdlxbm = qdlxList.get(position).split(";")[1];
                        // A new channel makes the chosen outlet and its figures stale, so they are
                        // wiped.
                        clearOutlet();
                    }
                });
                qdlx_dialog.showSpinerDialog();
                break;

            case R.id.outlets_values:
                // The outlet query needs the month and the distributor, so both labels are checked
                // first.
                if (dateValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择上传月份");
                    return;
                }
                if (jxsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                // the outlet query needs the channel type
                if (selectQdlxbm == null) {
                    ToastUtil.showShort("请选择渠道类型");
                    return;
                }

                // The progress dialog is shown after the request is queued; the reply callback
                // stops it on both success and server error.
                requestOutlets(selectJxsbm);
                DialogUtils.showProgress(activity);
                break;

            case R.id.save:
                // Every displayed choice and the POS amount must be non-empty before posting; the
                // outlet number itself comes from wdbh, not from the label.
                if (dateValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择上传月份");
                    return;
                }
                if (jxsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                if (qdlxValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择渠道类型");
                    return;
                }
                if (outletsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择网点名称");
                    return;
                }

                if (sjposxseValue.getText().toString().equals("")) {
                    ToastUtil.showShort("请填写实际POS销售额");
                    return;
                }
                save();
                break;
        }
    }

    /**
     * Posts the month, distributor code, outlet number, channel code, the typed amount and the
     * logged-in user. Success is judged by the ok field equalling the string "true". On success
     * the activity closes; otherwise the server message is toasted only when it is non-empty.
     */
    public void save() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "171");
        params.addBodyParameter("yf", dateValues.getText().toString());
        params.addBodyParameter("bmbm", selectJxsbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("qdlx", selectQdlxbm);
        params.addBodyParameter("sjxe", sjposxseValue.getText().toString());
        params.addBodyParameter("lrr", SharedData.getUserName());
        Log.d("aaaaa1", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("save", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.getOk().equals("true")) {
                    ToastUtil.showShort("实际POS销额保存成功。");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(resultEntity.getErrorMessage())) {
                        ToastUtil.showShort(resultEntity.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Asks for the logged-in user's distributors, then rebuilds jxsList from the reply and opens a
     * new spinner dialog. If the distributor list is null, the callback ends without showing
     * anything.
     */
    public void requestJxsInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "31");
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("requestJxsInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);
                JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                }.getType());
                jxsInfoList = jxsInfoEntity.getDistributorData();
                if (jxsInfoList == null) {
                    return;
                }
                jxsList.clear();

                for (JxsInfoEntity.DistributorDataBean distributorDataBean : jxsInfoList) {
                    jxsList.add(distributorDataBean.getJXSMC() + ";" + distributorDataBean.getJXSBM());
                }

                jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");

                jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        jxsValues.setText(item);
                        // The code is read from jxsInfoList by position rather than parsed out of
                        // the entry string.
                        selectJxsbm = jxsInfoList.get(position).getJXSBM();
                        // A new distributor makes the outlet and figures stale, so they are wiped.
                        clearOutlet();
                    }
                });
                jxs_dialog.showSpinerDialog();
                isInitJsx = true;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /*
     * 获取网点信息
     * */
    private void requestOutlets(String jxsbm) {
        // Reads the month from the label when the request is sent, so a month changed after the
        // outlet was picked is used on the next query.
        String yearMonth = dateValues.getText().toString();
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "175");
        params.addBodyParameter("yf", yearMonth);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("search", "");  //网点名称搜索
        // The server type flag is 0 for channel code 10 and 1 for any other code. selectQdlxbm
        // cannot be null here because the click handler checks it first.
        if (selectQdlxbm.equals("10"))
            params.addBodyParameter("type", "0");
        else
            params.addBodyParameter("type", "1");
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("aaaaa1", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("aaaaa1", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // The reply is parsed twice: first as ResultEntity for the status flag, then as
                // HuiZhiDanEntity. That second object goes into the DataHolder singleton for the
                // outlet picker to read, because the intent carries no extras.
                if (resultEntity.isSuccee()) {
                    HuiZhiDanEntity huiZhiDanEntity = GsonUtil.gsonToBean(result, new TypeToken<HuiZhiDanEntity>() {
                    }.getType());
                    DataHolder.getInstance().setHuiZhiDanEntity(huiZhiDanEntity);
                    Intent intent1 = new Intent(activity, HuiZhiScoringSiteSelect.class);
                    // Request code 1 opens the outlet picker; its result comes back through
                    // onActivityResult.
                    startActivityForResult(intent1, 1);
                    DialogUtils.stopProgress(activity);
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    DialogUtils.stopProgress(activity);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result is read as an outlet pick.
        if (resultCode == RESULT_OK) {
            // The picker is expected to return name, address and wdbh extras. Name and address go
            // to the labels, and wdbh is kept for the detail and save requests.
            String wd_name = data.getStringExtra("name");
            String wd_address = data.getStringExtra("address");
            wdbh = data.getStringExtra("wdbh");

            outletsValues.setText(wd_name);
            addressValues.setText(wd_address);
            // Fetches the figures for the newly chosen outlet straight away.
            getProjectDetail();
        }
    }

    /**
     * Drops the outlet number and its labels, then the three figures; runs whenever the
     * distributor or channel changes.
     */
    private void clearOutlet() {
        wdbh = null;
        outletsValues.setText("");
        addressValues.setText("");
        clearFigures();
    }

    /**
     * Empties target sales, fee rate and the POS input, leaving the outlet choice as it is.
     */
    private void clearFigures() {
        mbxsValues.setText("");
        gscdfyflValues.setText("");
        sjposxseValue.setText("");
    }

    /**
     * Requests the stored figures for the current month, distributor, outlet and channel. Only the
     * first row of costData is used: target sales and fee rate are shown as returned, and the
     * actual POS amount fills the input only when it is non-empty.
     */
    void getProjectDetail() {
        String yf = dateValues.getText().toString();
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "169");
        params.addBodyParameter("yf", yf);
        params.addBodyParameter("bmbm", selectJxsbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("qdlx", selectQdlxbm);
        Log.d("aaaaa1", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("aaaaa1", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    CostDataEntity costDataEntity = GsonUtil.gsonToBean(result, new TypeToken<CostDataEntity>() {
                    }.getType());
                    DialogUtils.stopProgress(activity);
                    List<CostDataEntity.CostDataBean> costDataBeanList = costDataEntity.getCostData();
                    // With no rows, the three fields are cleared.
                    if (costDataBeanList != null && costDataBeanList.size() > 0) {
                        mbxsValues.setText(costDataBeanList.get(0).getWDMBXSE());
                        gscdfyflValues.setText(costDataBeanList.get(0).getGSCDFL());
                        if (!TextUtils.isEmpty(costDataBeanList.get(0).getWDSJXSE())) {
                            sjposxseValue.setText(costDataBeanList.get(0).getWDSJXSE());
                        } else sjposxseValue.setText("");
                    } else {
                        clearFigures();
                    }
                } else {
                    // On a server error the figures are cleared, so values from the previous
                    // outlet do not stay on screen.
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    DialogUtils.stopProgress(activity);
                    clearFigures();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
}
