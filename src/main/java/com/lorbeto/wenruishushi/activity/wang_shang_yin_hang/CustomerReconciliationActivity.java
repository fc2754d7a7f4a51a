/*
 * Screen for choosing a month and a dealer, looking up that dealer's statements for the month,
 * showing one statement's details and uploading a camera photo for it. A "cw" user reaches the
 * dealer through a chain of pickers: top region, then sub-region, then dealer. A "kh" user gets
 * the first dealer filled in automatically. The codes dqbm, qybm and jxsbm carry each choice into
 * the next request, and each new choice clears what depends on it below. Picking a statement calls
 * requesrNetPhotos, which loads any photo already on the server into photoPath and netPhotoID.
 * submitDataPhoto uploads a newly taken photo and restarts the screen when the server accepts it.
 */
package com.lorbeto.wenruishushi.activity.wang_shang_yin_hang;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.CustomerNetPhotosEntity;
import com.lorbeto.wenruishushi.entity.DaQuInfoEntity;
import com.lorbeto.wenruishushi.entity.DuiZhangDanEntity;
import com.lorbeto.wenruishushi.entity.QuYuInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ImageCompressionUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.UMExpandLayout;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * Each "Info" request fills two lists from one response: a String list that the SpinnerDialog
 * shows, and an entity list. The dialog callback uses its position to index the entity list, so
 * both lists must be built in the same order from the same response.
 */
public class CustomerReconciliationActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.yf_id)
    TextView yfId;
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.dzdh_id)
    TextView dzdhId;
    @BindView(R.id.dzxq_id)
    TextView dzxqId;
    /**
     * Expandable panel that dzxqId toggles. Any change to month, region, sub-region or dealer
     * collapses it, so details from an old statement are not left on view.
     */
    @BindView(R.id.setting_about_content)
    UMExpandLayout settingAboutContent;
    @BindView(R.id.qkze_id)
    TextView qkzeId;
    @BindView(R.id.ckze_id)
    TextView ckzeId;
    @BindView(R.id.hdjzrq_id)
    TextView hdjzrqId;
    @BindView(R.id.sfdy_id)
    TextView sfdyId;
    @BindView(R.id.dysj_id)
    TextView dysjId;
    @BindView(R.id.message_add)
    Button messageAdd;
    /**
     * Holds the details of the chosen statement. It stays hidden until a statement is picked in
     * requestDZInfo and is hidden again when an upstream choice changes.
     */
    @BindView(R.id.dzxq_layout)
    LinearLayout dzxqLayout;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.dq_id)
    TextView dqId;
    @BindView(R.id.bsc_id)
    TextView bscId;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.bsc_layout)
    LinearLayout bscLayout;

    /**
     * Request code handed to CameraView and checked again in onActivityResult to recognise the
     * camera's result.
     */
    private int REQUEST_CODE_CAMERA = 1111;
    //图片加载选项
    DisplayImageOptions options;
    //大区数据列表
    ArrayList<String> daQulist = new ArrayList<>();
    //区域数据列表
    ArrayList<String> quYulist = new ArrayList<>();
    //经销商数据列表
    ArrayList<String> jxsList = new ArrayList<>();
    //对账单数据列表
    ArrayList<String> dzdList = new ArrayList<>();
    //大区编码
    String dqbm = "";
    //区域编码
    String qybm = "";
    //经销商唯一编码
    String jxsbm = "";

    //大区信息
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    //区域信息
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    //经销商信息
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    //大区选择dialog
    SpinnerDialog daqu_dialog;
    //区域选择dialog
    SpinnerDialog quyu_dialog;
    //经销商选择dialog
    SpinnerDialog jxs_dialog;

    /**
     * photoPath has three states that the photo tap, the long press and the submit checks branch
     * on. "" means there is no photo. A value containing "http" is a server URL set by
     * requesrNetPhotos. Any other value is a local file path from the camera.
     */
    private String photoPath = "";

    //用户类型（kh / cw）
    private String YHLX = "";
    //线上照片网上ID
    private String netPhotoID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_reconciliation);
        // The views must be bound before initUI runs, because initUI uses the bound views straight
        // away.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    /**
     * Sets up the toolbar, the expand panel, the image options, photo deletion, the user-type
     * layout and the default month. It runs once, from onCreate.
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
        // The panel is initialised as expanded and then collapsed at once, so the screen opens
        // with the statement details folded.
        settingAboutContent.initExpand(true);
        settingAboutContent.collapse();
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        // A long press offers deletion only when a photo exists. Returning false leaves the event
        // unconsumed.
        photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!photoPath.equals("")) {
                    new MaterialDialog.Builder(activity)
                            .content("是否删除照片")
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Clearing photoPath makes the next tap open the camera again.
                                    // netPhotoID is kept, so a later submit still sends the id of
                                    // the server photo that was loaded before.
                                    photoPath = "";
                                    photo.setImageResource(R.mipmap.tp);
                                }
                            })
                            .show();
                }
                return false;
            }
        });
        Log.d("aaaaaaaaaa", "initUI: " + SharedData.getYHZ());

        // "kh" hides the region and sub-region rows, locks the dealer field and requests dealers
        // straight away with qybm still "". "cw" shows those rows and lets the user pick. Any
        // other value leaves YHLX "" and the layout unchanged.
        if (SharedData.getKhlx().equals("kh")) {
            YHLX = "kh";
            dqLayout.setVisibility(View.GONE);
            bscLayout.setVisibility(View.GONE);
            jxsId.setClickable(false);
            //请求经销商数据
            requestJXSInfo();
        } else if (SharedData.getKhlx().equals("cw")) {
            YHLX = "cw";
            dqLayout.setVisibility(View.VISIBLE);
            bscLayout.setVisibility(View.VISIBLE);
            jxsId.setClickable(true);
        }

        //设置默认月份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.MONTH, -1);
        yfId.setText(sdf.format(c.getTime()));

    }


    @OnClick({R.id.bsc_id, R.id.dq_id, R.id.dzdh_id, R.id.yf_id, R.id.jxs_id, R.id.message_add, R.id.photo, R.id.dzxq_id})
    public void onViewClicked(View view) {
        // Taps that come too quickly after a previous one are dropped, so a single tap cannot fire
        // the same request or dialog twice.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Sub-regions are requested with whatever dqbm holds at that moment, which is "" if no
            // top region has been picked yet.
            case R.id.bsc_id:
                DialogUtils.showProgress(activity);
                requestQuYuInfo();
                break;
            case R.id.dq_id:
                DialogUtils.showProgress(activity);
                requestDaQuInfo();
                break;
            // Statements need both a dealer code and a month. YHLX is sent as the request's type
            // so the server knows which kind of user is asking.
            case R.id.dzdh_id:
                //请求对账单信息
                if (jxsbm.equals("")) {
                    ToastUtil.showShort("请选择经销商");
                } else {
                    if (yfId.getText().toString().equals("")) {
                        ToastUtil.showShort("请选择月份");
                    } else {
                        DialogUtils.showProgress(activity);
                        requestDZInfo(yfId.getText().toString(), YHLX);
                    }
                }
                break;
            case R.id.dzxq_id:
                //展开
                Drawable drawable = null;
                // The icon is chosen from the state before the toggle. An expanded panel is about
                // to fold, so it shows ic_next. A folded panel is about to open, so it shows
                // xiala.
                if (settingAboutContent.isExpand()) {
                    drawable = activity.getResources().getDrawable(R.mipmap.ic_next);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    dzxqId.setCompoundDrawables(null, null, drawable, null);
                } else {
                    drawable = activity.getResources().getDrawable(R.mipmap.xiala);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    dzxqId.setCompoundDrawables(null, null, drawable, null);
                }
                settingAboutContent.toggleExpand();

                break;
            case R.id.yf_id:
                SimpleDateFormat formatd = new SimpleDateFormat("yyyy-MM");
                long dd = 0;
                // The picker opens on the month already shown. If the text cannot be parsed, dd
                // stays 0 and the picker starts at the epoch.
                try {
                    dd = formatd.parse(yfId.getText().toString()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                TimePickerDialog dialogAll = new TimePickerDialog.Builder()
                        .setTitleStringId("选择月份")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setCurrentMillseconds(dd)
                        .setType(Type.YEAR_MONTH)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                Date d = new Date(millseconds);
                                yfId.setText(sdf.format(d));
                                //清空对账单信息布局
                                dzdhId.setText("");
                                dzxqLayout.setVisibility(View.GONE);
                                if (settingAboutContent.isExpand()) {
                                    settingAboutContent.collapse();
                                }
                            }
                        })
                        .build();
                dialogAll.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.jxs_id:
                DialogUtils.showProgress(activity);
                requestJXSInfo();
                break;
            case R.id.message_add:
                // Checks run in a fixed order: dealer, then statement number, then photo. A path
                // containing "http" means the photo on view is still the server copy, so a new
                // photo must be taken before anything is sent.
                if (jxsbm.equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                if (dzdhId.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择对账单号");
                    return;
                }
                if (photoPath.equals("")) {
                    ToastUtil.showShort("请拍摄照片");
                    return;
                }
                if (!photoPath.equals("") && photoPath.contains("http")) {
                    ToastUtil.showShort("照片未修改不允许提交");
                    return;
                }
                DialogUtils.showProgress(activity);
                submitDataPhoto();
                break;
            case R.id.photo:
                // With no photo the tap opens the camera for a result. Otherwise it opens the
                // viewer with photoPath, which may be a URL or a local path.
                if (photoPath.equals("")) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode and a non-null data Intent are checked. The camera writes its file path
        // to the "resultPath" extra.
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = formatter.format(new Date(System.currentTimeMillis()));
            String resultPath = data.getStringExtra("resultPath");
            FileInputStream fis = null;
            long size = 0;
            try {
                File f = new File(resultPath);
                fis = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                // The size comes from available() on a freshly opened stream and is then compared
                // in bytes.
                size = fis.available();
                Log.d("size", "onActivityResult: " + size);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The limit is 1024 * 1024 * 5 = 5,242,880 bytes. Larger files go through
            // qCompressImage, and smaller ones through waterImage only. Both get the current
            // timestamp and write back to the same path.
            if (size > 1024 * 1024 * 5) {
                Log.d("size", "onActivityResult: 进入压缩");
                ImageCompressionUtil.qCompressImage(resultPath, resultPath, 100, this, date);
            } else {
                Log.d("size", "onActivityResult: " + "小于5M未压缩");
                ImageCompressionUtil.waterImage(resultPath, resultPath, 100, this, date);
            }
            // A camera path normally contains no "http", so the submit check treats this as a new
            // photo.
            photoPath = resultPath;
            ImageLoader.getInstance().displayImage("file:/" + resultPath, photo, options);
        }
    }

    /**
     * 大区信息
     */
    public void requestDaQuInfo() {
        // Sends request type "40" with the user name. Each entry is built as "name;code", and that
        // whole string later appears in dqId.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "40");
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("requestDaQuInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                DaQuInfoEntity mData = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                // The list is cleared before the ok check, so a "false" reply leaves it empty
                // rather than holding the previous region set.
                daQulist.clear();
                if (mData.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                } else {
                    daQubean = mData.getBigRegionData();

                    for (DaQuInfoEntity.BigRegionDataBean h : daQubean) {
                        daQulist.add(h.getDQMC() + ";" + h.getDQBM());
                    }
                    // A fresh dialog is built for every response, so it always lists the latest
                    // data.
                    daqu_dialog = new SpinnerDialog(activity, daQulist, "选择大区");
                    daqu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            dqId.setText(item);
                            // A new top region makes the sub-region and dealer out of date. Both
                            // codes and their texts are cleared, together with the statement.
                            dqbm = daQubean.get(position).getDQBM();
                            qybm = "";
                            jxsbm = "";

                            bscId.setText("");
                            jxsId.setText("");
                            //清空对账单信息布局
                            dzdhId.setText("");
                            dzxqLayout.setVisibility(View.GONE);
                            if (settingAboutContent.isExpand()) {
                                settingAboutContent.collapse();
                            }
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
     * 区域信息
     */
    public void requestQuYuInfo() {
        // Sends request type "41" with dqbm, so the sub-regions returned depend on the region
        // chosen before.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "41");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("dqbm", dqbm);
        Log.d("requestQuYuInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity mData = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());
                quYulist.clear();
                if (mData.getOk().equals("false")) {
                    ToastUtil.showShort("无区域数据，请更换大区");
                } else {
                    quyuList = mData.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean h : quyuList) {
                        quYulist.add(h.getBSCMC() + ";" + h.getBSCBM());
                    }
                    quyu_dialog = new SpinnerDialog(activity, quYulist, "选择区域");
                    quyu_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            bscId.setText(item);
                            // Picking a sub-region sets qybm and clears the dealer. dqId is
                            // rewritten with the sub-region's top-region name alone, but dqbm
                            // keeps its earlier value.
                            qybm = quyuList.get(position).getBSCBM();
                            jxsbm = "";
                            jxsId.setText("");
                            dqId.setText(quyuList.get(position).getDQMC());
                            dzdhId.setText("");
                            //清空对账单信息布局
                            dzxqLayout.setVisibility(View.GONE);
                            if (settingAboutContent.isExpand()) {
                                settingAboutContent.collapse();
                            }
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
     * 经销商信息
     */
    public void requestJXSInfo() {
        // Sends request type "42" with qybm. For "kh" this runs from initUI with qybm "", and for
        // "cw" after the sub-region step, or with "" if that step was skipped.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("bscbm", qybm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity mData = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                jxsList.clear();
                if (mData.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = mData.getOfficeDistributorData();
                    // A "kh" user gets no dialog. The first record becomes the dealer, and its
                    // name is shown without the ";code" suffix.
                    if (YHLX.equals("kh")) {
                        jxsbm = jxsBean.get(0).getJXSBM();
                        jxsId.setText(jxsBean.get(0).getJXSMC());
                    } else {
                        for (ChannelJXSInfoEntity.OfficeDistributorDataBean h : jxsBean) {
                            jxsList.add(h.getJXSMC() + ";" + h.getJXSBM());
                        }

                        jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                        jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                            @Override
                            public void onClick(String item, int position) {
                                jxsId.setText(item);
                                // Picking a dealer sets jxsbm and copies the dealer's region and
                                // sub-region names into their fields. dqbm and qybm are left as
                                // they were.
                                jxsbm = jxsBean.get(position).getJXSBM();
                                dqId.setText(jxsBean.get(position).getDQMC());
                                bscId.setText(jxsBean.get(position).getBSCMC());
                                //清空对账单信息布局
                                dzdhId.setText("");
                                dzxqLayout.setVisibility(View.GONE);
                                if (settingAboutContent.isExpand()) {
                                    settingAboutContent.collapse();
                                }
                            }
                        });
                        jxs_dialog.showSpinerDialog();
                    }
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
     * 对账单信息
     */
    public void requestDZInfo(String yf, final String type) {
        // Sends request type "131", passing the dealer code under "bmbm" together with the month
        // and the user type.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "131");
        params.addBodyParameter("bmbm", jxsbm);
        params.addBodyParameter("yf", yf);
        params.addBodyParameter("type", type);
        Log.d("requestDZInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestDZInfo", "onSuccess: " + result);
                DuiZhangDanEntity mData = GsonUtil.gsonToBean(result, new TypeToken<DuiZhangDanEntity>() {
                }.getType());
                jxsList.clear();
                if (mData.getOk().equals("false")) {
                    ToastUtil.showShort("无对账单信息");
                } else {
                    // Kept final so the dialog callback can read the chosen record by its
                    // position.
                    final List<DuiZhangDanEntity.ModernDataBean> dataBeans = mData.getModernData();
                    dzdList.clear();
                    for (DuiZhangDanEntity.ModernDataBean h : dataBeans) {
                        // Each entry is the statement number. Selecting it puts it into dzdhId,
                        // which later requests send as "dzdbh".
                        dzdList.add(h.getDZDBH());
                    }
                    SpinnerDialog dzd_dialog = new SpinnerDialog(activity, dzdList, "选择对账单");
                    dzd_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {

                            dzdhId.setText(item);
                            Log.d("dzd_dialog", "onClick: " + position);
                            dzxqLayout.setVisibility(View.VISIBLE);
                            // QKZE and CKZE are shown as the server sent them. The two dates pass
                            // through DateTimeUtil.dateToString before display.
                            qkzeId.setText(dataBeans.get(position).getQKZE());
                            ckzeId.setText(dataBeans.get(position).getCKZE());
                            hdjzrqId.setText(DateTimeUtil.dateToString(dataBeans.get(position).getHDJZRQ()));
                            sfdyId.setText(dataBeans.get(position).getSFDY());
                            dysjId.setText(DateTimeUtil.dateToString(dataBeans.get(position).getDYSJ()));

                            //请求线上照片
                            requesrNetPhotos(dzdhId.getText().toString());
                        }
                    });
                    dzd_dialog.showSpinerDialog();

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
     * 提交数据(照片)
     */
    public void submitDataPhoto() {
        // The upload is multipart: request type "132", the statement number from dzdhId, the user
        // name, zpid taken from netPhotoID ("" when no server photo was found) and the photo file
        // under "file".
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "132");
        params.addBodyParameter("dzdbh", dzdhId.getText().toString());
        params.addBodyParameter("userName", SharedData.getUserName());
        params.addBodyParameter("zpid", netPhotoID);
        List<KeyValue> list = new ArrayList<KeyValue>();
        list.add(new KeyValue("file", new File(photoPath)));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        Log.d("submitDataPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("submitDataPhoto", "onSuccess: " + result);
                ResultEntity mData = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On "false" the server's errorMessage is shown and every field stays as it is, so
                // the user can try again.
                if (mData.getOk().equals("false")) {
                    ToastUtil.showShort(mData.getErrorMessage());
                } else {
                    ToastUtil.showShort("提交成功");
                    //重刷Activity
                    Intent intent = new Intent(CustomerReconciliationActivity.this, CustomerReconciliationActivity.class);
                    startActivity(intent);
                    finish();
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
     * 线上照片
     */
    public void requesrNetPhotos(String dzdbh) {
        // Sends request type "135" with the statement number and user name. Unlike the other
        // requests it neither shows nor stops the progress dialog.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "135");
        params.addBodyParameter("dzdbh", dzdbh);
        params.addBodyParameter("userName", SharedData.getUserName());
        Log.d("requesrNetPhotos", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requesrNetPhotos", "onSuccess: " + result);
                CustomerNetPhotosEntity mData = GsonUtil.gsonToBean(result, new TypeToken<CustomerNetPhotosEntity>() {
                }.getType());
                // Only the first entry is used. Its ZPDZ URL becomes photoPath, which marks the
                // photo as unchanged for submit, and its ID becomes the zpid sent with the next
                // upload.
                if (mData.getDzdPictureData().size() != 0) {
                    ImageLoader.getInstance().displayImage(mData.getDzdPictureData().get(0).getZPDZ(), photo, options);
                    photoPath = mData.getDzdPictureData().get(0).getZPDZ();
                    netPhotoID = mData.getDzdPictureData().get(0).getID();
                } else {
                    Log.d("requesrNetPhotos", "ssadasd: " + result);
                    // With no server photo, the path and id are cleared and the placeholder image
                    // is shown again.
                    photoPath = "";
                    netPhotoID = "";
                    photo.setImageResource(R.mipmap.tp);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure photoPath, netPhotoID and the image keep whatever they held before
                // the request.
                super.onError(ex, isOnCallback);
            }
        });
    }

}
