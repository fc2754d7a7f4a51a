/*
 * Shows one pay entry passed in through the launching intent, lets the user edit its amounts and
 * attach photos in two groups, and sends the result to the server or stores it locally. onCreate
 * builds both photo grids first, and then initUI fills the fields and calls requestNetPhoto. That
 * call sorts the server's photos into PhotoList or fljPhotoList by ZPLX. The submit button and the
 * options menu item run the same checks, setting czlx to "0" or "1". They then either call
 * submitData when a network is connected or call save1 when none is. Camera results come back
 * through onActivityResult, where the shared flag field picks which list the watermarked photo
 * joins.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.UnusualPhotoDetailAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.DaoGouNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.GZDataEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanUnusualListEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanXCEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.PhotoSCTS;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.HuiZhiDanConnectNet;
import com.lorbeto.wenruishushi.utils.LocationState;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.InputHssqgzDialog;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.http.body.RequestBody;

/**
 * The activity field used throughout as the Context is not declared here, so it comes from
 * BaseActivity.
 */
public class HuiZhiDanUnusualDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.outlets_values)
    TextView outletsValues;

    @BindView(R.id.address_values)
    TextView addressValues;

    @BindView(R.id.name_values)
    TextView nameValues;

    @BindView(R.id.phone_value)
    TextView phoneValue;

    @BindView(R.id.shyj_values)
    TextView shyjValues;

    @BindView(R.id.rmgzValue)
    TextView rmgzValue;

    /**
     * bymbValue's text is parsed with new BigDecimal in both save paths, so it must hold a plain
     * decimal number or the save throws.
     */
    @BindView(R.id.bymb_value)
    TextView bymbValue;
    @BindView(R.id.cqts_value)
    TextView cqtsValue;
    @BindView(R.id.yxscts_value)
    TextView yxsctsValue;
    /**
     * Editable POS amount. A TextWatcher in initPhoto limits it to two digits after a decimal
     * point, and both save paths compare it with bymbValue.
     */
    @BindView(R.id.sjposxse_value)
    EditText sjposxseValue;
    /**
     * Shown as text and changed only through the InputHssqgzDialog opened in initUI. Each accepted
     * value triggers getGZ, which refills btcqMoneyValue, rmgzValue and dxxs.
     */
    @BindView(R.id.hssqgz_value)
    TextView hssqgzValue;
    /**
     * Its TextWatcher in initPhoto allows one digit after a decimal point, and it is sent as
     * hzsjje by submitData.
     */
    @BindView(R.id.money_value)
    EditText moneyValue;
    /**
     * Starts from the entry's SJGSBT and is overwritten by getGZ. Both save paths parse it as a
     * BigDecimal for the three-amount sum.
     */
    @BindView(R.id.btcq_moneyValue)
    TextView btcqMoneyValue;
    /**
     * Optional amount: empty is read as 0 in both save paths, and a value above maxysflj blocks
     * the save.
     */
    @BindView(R.id.jrfl_moneyValue)
    EditText jrflMoneyValue;

    @BindView(R.id.photos)
    TextView photos;

    @BindView(R.id.btcq_money)
    TextView btcqMoney;
    @BindView(R.id.jrfl_money)
    TextView jrflMoney;

    private int photo_position;
    /**
     * Grid adapter for the first photo group. Tiles whose path starts with "http" came from the
     * server, and every other tile is a local file that has not been uploaded yet.
     */
    UnusualPhotoDetailAdapter mAdapter;
    List<PhotoInfo> PhotoList;


    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.shyj_name)
    TextView shyjName;

    @BindView(R.id.zxqk_name)
    TextView zxqkName;
    @BindView(R.id.bymb)
    TextView bymb;
    @BindView(R.id.cqts)
    TextView cqts;

    @BindView(R.id.yxscts)
    TextView yxscts;
    @BindView(R.id.sjposxse)
    TextView sjposxse;
    @BindView(R.id.daogou_name)
    TextView daogouName;
    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.hssqgz)
    TextView hssqgz;
    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.phone_view)
    RecyclerView phoneView;

    @BindView(R.id.fljphotos)
    TextView fljphotos;
    @BindView(R.id.fljphone_view)
    RecyclerView fljphoneView;
    /**
     * Adapter and list for the second group, filled from server photos with ZPLX "2" and from
     * camera shots taken while flag is "1". Adding stops at three entries.
     */
    UnusualPhotoDetailAdapter fljmAdapter;
    List<PhotoInfo> fljPhotoList;

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * Set once in initUI from the "info" extra. getSerializableExtra returns null when the extra
     * is missing, so the first getter call would then throw NullPointerException.
     */
    HuiZhiDanUnusualListEntity.ReceiptsDataBean bean;
    /**
     * Key of this entry. It is sent as dgysid in the photo list and upload requests, used by save1
     * to replace earlier local rows, and sent under the name fyid by getGZ.
     */
    String dgysid;
    String fyid;
    String zpid;
    /**
     * Starts from the entry's DXXS, may be replaced by the first row returned by getGZ, and is
     * both uploaded and stored locally.
     */
    String dxxs;
    /**
     * Upper limit for jrflMoneyValue. When it is empty the limit is 0, so with maxysflj "" and a
     * welfare amount of "50" the check 0 < 50 rejects the save.
     */
    String maxysflj = "";
    List<String> errMessage = new ArrayList<>();

    /**
     * onActivityResult reacts to the result code 77777 and does not compare the request code, so
     * this value only tags the camera launch.
     */
    private static final int REQUEST_CODE_CAMERA = 1000;
    private static final int REQUEST_CODE_EDIT = 1003;


    //"0"为工资单图片,"1"为福利金图片
    String flag = "0";

    /**
     * initPhoto must run before initUI. It creates PhotoList, fljPhotoList and both adapters,
     * which the success callback of requestNetPhoto (started from initUI) clears and refreshes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_zhi_dan_unusual_detail);
        // Fills every @BindView field and wires the @OnClick handler, so no view field can be
        // touched before this call.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        initPhoto();
        initUI();
    }

    /**
     * Sets up the toolbar, copies the entry's values into the views, starts the server photo
     * request and wires the dialog that edits hssqgzValue.
     */
    private void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });


        // The launching intent must carry the entry under "info". A missing or differently typed
        // extra fails here or on the next line.
        bean = (HuiZhiDanUnusualListEntity.ReceiptsDataBean) getIntent().getSerializableExtra("info");
        dgysid=bean.getDGYSID();
        fyid=bean.getFYID();
        zpid=bean.getDGYSID();

        shyjValues.setText(bean.getSPYJ());
        outletsValues.setText(bean.getMDMC());
        addressValues.setText(bean.getMDDZ());
        nameValues.setText(bean.getDGXM());
        phoneValue.setText(bean.getDGLXFS());
        bymbValue.setText(bean.getBYMB());
        cqtsValue.setText(bean.getCQTS());
        yxsctsValue.setText(bean.getSCTS());
        sjposxseValue.setText(bean.getSJXSE());
        hssqgzValue.setText(bean.getHSSQGZ());

        dxxs=bean.getDXXS();
        HZDHGQK=bean.getHZDHGQK();
        maxysflj=bean.getJRFLJYS();


        // These show the entry's stored amounts. A later accepted value in the hssqgz dialog makes
        // getGZ replace the subsidy and rmgz values.
        moneyValue.setText(bean.getHZSJJE());
        btcqMoneyValue.setText(bean.getSJGSBT());
        jrflMoneyValue.setText(bean.getSJJRFLJ());
        rmgzValue.setText(bean.getSJRMGZ());

        requestNetPhoto(dgysid);
        // Each click builds a new InputHssqgzDialog. A positive click clears rmgzValue before
        // calling getGZ, so if getGZ fails or returns no rows, rmgz stays empty and both save
        // paths stop at the rmgz check.
        hssqgzValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hssqgzDialog = new InputHssqgzDialog(activity);
                hssqgzDialog.setTitle("输入核算税前工资").setOnClickBottomListener(new InputHssqgzDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String content) {
                        hssqgzValue.setText(content);
                        rmgzValue.setText("");
                        getGZ(content);
                        hssqgzDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        hssqgzDialog.dismiss();
                    }


                }).show();

            }
        });


    }

    /**
     * Holds the dialog most recently opened by the hssqgz click handler, so its callbacks can
     * dismiss it.
     */
    InputHssqgzDialog hssqgzDialog;


    /**
     * Save path with czlx "0". On success, submitData keeps the screen open and reloads the
     * photos.
     */
    @OnClick({R.id.submit_btn})
    public void onViewClicked(View v) {
        // Ignores a tap that AppUtil.isFastDoubleClick reports as a fast repeat, so one tap does
        // not start two uploads.
        if (AppUtil.isFastDoubleClick()) {

            return;
        }
        switch (v.getId()) {
            case R.id.submit_btn:
                // Only these three YHZ codes may edit. Any other user gets a toast and nothing is
                // saved or sent.
                if (SharedData.getYHZ().equals("022001") || SharedData.getYHZ().equals("022009") || SharedData.getYHZ().equals("022010")) {
                    // czlx is set before validation because the success callbacks of submitData
                    // read it to choose their toast and whether to finish.
                    czlx = "0";
                    if (moneyValue.getText().toString().equals("")) {
                        ToastUtil.showShort("金额不能为空");
                    } else if (sjposxseValue.getText().toString().equals("")) {
                        ToastUtil.showShort("实际POS销售额不能为空");
                    } else {
                        // Both texts must parse as decimals. An empty or non-numeric text such as
                        // "abc" makes the BigDecimal constructor throw NumberFormatException.
                        BigDecimal yuefenzhiduan = new BigDecimal(bymbValue.getText().toString());
                        BigDecimal sjje = new BigDecimal(sjposxseValue.getText().toString());
                        // compareTo ignores scale, so a target of "100" and a POS amount of
                        // "100.00" count as equal and are rejected.
                        if (yuefenzhiduan.compareTo(sjje) == 0) {
                            ToastUtil.showShort("实际POS销售额不能等于本月目标");
                        } else {
                            if (hssqgzValue.getText().toString().equals("")) {
                                ToastUtil.showShort("核算税前工资不能为空");
                            } else if (moneyValue.getText().toString().equals("")) {
                                ToastUtil.showShort("实发工资不能为空");
                            } else if (btcqMoneyValue.getText().toString().equals("")) {
                                ToastUtil.showShort("公司补贴出勤工资不能为空");
                            } else if (rmgzValue.getText().toString().equals("")) {
                                ToastUtil.showShort("热卖工资不能为空");
                            } else if (rmgzValue.getText().toString().equals("")) {
                                ToastUtil.showShort("热卖工资不能为空");
                            } else {


                                // An empty maxysflj becomes a limit of 0, and an empty welfare
                                // field becomes 0. Both values feed the check below.
                                BigDecimal yusuan;
                                if(!TextUtils.isEmpty(maxysflj)){
                                    yusuan = new BigDecimal(maxysflj);
                                }else {
                                    yusuan = new BigDecimal("0");
                                }
                                BigDecimal jflje;
                                if (!TextUtils.isEmpty(jrflMoneyValue.getText().toString())) {
                                    jflje=  new BigDecimal(jrflMoneyValue.getText().toString());
                                }else {
                                    jflje=  new BigDecimal("0");
                                }
                                // Rejects only when the welfare amount exceeds the limit. With a
                                // limit of 200, a value of 250 is rejected and a value of exactly
                                // 200 passes.
                                if(yusuan.compareTo(jflje)<0){
                                    ToastUtil.showShort("预算金额不得超过福利金预算值。");
                                }else{

                                    // The subsidy and rmgz texts are known to be non-empty here,
                                    // but they still have to be numeric to parse.
                                    BigDecimal a = new BigDecimal(btcqMoneyValue.getText().toString());
                                    BigDecimal b = new BigDecimal(rmgzValue.getText().toString());
                                    BigDecimal m = a.add(b).add(jflje);
                                    // This blocks only when the three amounts sum to more than 0
                                    // and the POS amount is 0 or below. Example: 100 + 0 + 0 = 100
                                    // with POS -5 is rejected, while a sum of 0 lets any POS
                                    // amount through.
                                    if (m.compareTo(BigDecimal.ZERO) > 0 && sjje.compareTo(BigDecimal.ZERO) <= 0) {
                                        ToastUtil.showShort("实际出勤+热卖+福利金工资三项合计大于0时,POS销售额必须大于0。");
                                    } else {
                                        // save3 only calls save2, so both connected branches
                                        // upload through submitData. Only the offline branch
                                        // differs and stores the form with save1.
                                        if (NetWorkUtil.isNetWorkConnected()) {


                                            if (NetWorkUtil.isWIFIConnected()) {
                                                save2();
                                            } else {

                                                save3();
                                            }

                                        } else {
                                            // Offline: the form goes into the local table and this
                                            // path shows no toast.
                                            save1();
                                        }

                                    }
                                }

                            }

                        }
                    }


                } else {
                    ToastUtil.showShort("该用户暂无权限，不允许修改");

                }

                break;
            default:
                break;
        }
    }

    /**
     * Fetches this entry's photos (lx "19", type "1") and rebuilds both lists only from the
     * response. Any local, not yet uploaded paths still in the lists are dropped when the response
     * arrives.
     */
    private void requestNetPhoto(String dgysid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "19");
        params.addBodyParameter("dgysid", dgysid);
        params.addBodyParameter("type", "1");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestNetPhoto111", "onSuccess: " + s);
                // The reply is parsed twice, first as ResultEntity to read the status and then as
                // DaoGouNetPhotoEntity to read the photo rows.
                ResultEntity ne = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (ne.isSuccee()) {
                    DaoGouNetPhotoEntity nme = GsonUtil.gsonToBean(s, new TypeToken<DaoGouNetPhotoEntity>() {
                    }.getType());
                    // deletePhoto and deletePhoto2 search this list. It stays null until the first
                    // successful reply, which is also the only source of the http paths those
                    // methods act on.
                    guidePicturesDataBeanList = nme.getGuidePicturesData();
                    fljPhotoList.clear();
                    PhotoList.clear();
                    for (int a = 0; a < guidePicturesDataBeanList.size(); a++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(guidePicturesDataBeanList.get(a).getZPDZ());
                        // ZPLX "2" sends a photo to the second group and any other value sends it
                        // to the first, so an unknown type lands in PhotoList.
                        if (guidePicturesDataBeanList.get(a).getZPLX().equals("2")) {
                            fljPhotoList.add(photoInfo);
                        } else {
                            PhotoList.add(photoInfo);
                        }
                    }

                    mAdapter.notifyDataSetChanged();

                    fljmAdapter.notifyDataSetChanged();
                }
            }

            // A failed request leaves both lists and their adapters as they were.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    List<DaoGouNetPhotoEntity.GuidePicturesDataBean> guidePicturesDataBeanList;

    /**
     * Builds two 3-column grids that share the same pattern of handlers. Tapping the add tile
     * takes a photo, tapping a photo opens a viewer, and a long press deletes.
     */
    private void initPhoto() {
        //初始化图片列表
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        //设置布局管理器
        phoneView.setLayoutManager(layoutManager);
        // The grids are marked fixed-size, so changes to their items do not resize the
        // RecyclerView.
        phoneView.setHasFixedSize(true);

        PhotoList = new ArrayList<>();


        mAdapter = new UnusualPhotoDetailAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);


        //添加成员图片
        mAdapter.setOnItemClickListener(new UnusualPhotoDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The global ImageLoader is configured again before every capture through
                // initImageLoader.
                initImageLoader(activity);
                if (PhotoList.size() < 2) {
                    DialogUtils.showProgress(activity, "正在定位中");
                    // Location is requested before the camera opens. Both error and success open
                    // the camera, while cancel only asks for another tap. The location fix only
                    // feeds the watermark built in onActivityResult.
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            // flag is set inside the callback, just before startActivityForResult,
                            // so onActivityResult adds the shot to PhotoList.
                            flag = "0";
                            Intent intent = new Intent(activity, CameraView.class);
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationSuccess() {
                            DialogUtils.stopProgress(activity);
                            flag = "0";
                            Intent intent = new Intent(activity, CameraView.class);
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationCancel() {
                            DialogUtils.stopProgress(activity);
                            ToastUtil.showShort("请重新点击拍照");
                        }
                    });
                } else {
                    ToastUtil.showShort("工资单只允许添加一张");
                }
            }
        });
        mAdapter.setOnItemClickListener2(new UnusualPhotoDetailAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                photo_position = position;
                // substring(0, 4) throws StringIndexOutOfBoundsException for a path shorter than
                // four characters. Both branches open PhotoChankanUntuilActivity with the path as
                // "url".
                if (path.substring(0, 4).equals("http")) {
                    //简单查看一下图片
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", path);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    //简单查看一下图片
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", path);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }


        });
        // A long press asks for confirmation. A server photo is deleted remotely by deletePhoto,
        // and the tile goes only when that call succeeds, while a local file path is removed from
        // the list at once.
        mAdapter.setOnItemLongClickListener(new UnusualPhotoDetailAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // position is the index captured when the long press happened, so
                                // it is used as is when the dialog button is pressed.
                                if (PhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                    deletePhoto(position);
                                } else {
                                    PhotoList.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                            }
                        })
                        .show();
            }
        });



        //初始化福利金图片列表
        GridLayoutManager layoutManager1 = new GridLayoutManager(activity, 3);
        //设置布局管理器
        fljphoneView.setLayoutManager(layoutManager1);
        // Second grid, set up like the first but holding welfare photos.
        fljphoneView.setHasFixedSize(true);

        fljPhotoList = new ArrayList<>();
        fljmAdapter = new UnusualPhotoDetailAdapter(activity, fljPhotoList);
        fljphoneView.setAdapter(fljmAdapter);
        //添加成员图片
        fljmAdapter.setOnItemClickListener(new UnusualPhotoDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                // Up to three welfare photos may be added, with entries 0 to 2 allowed before the
                // toast is shown.
                if (fljPhotoList.size() < 3) {
                    DialogUtils.showProgress(activity, "正在定位中");
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            // flag "1" routes the coming camera result into fljPhotoList.
                            flag = "1";
                            Intent intent = new Intent(activity, CameraView.class);
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationSuccess() {
                            DialogUtils.stopProgress(activity);
                            flag = "1";
                            Intent intent = new Intent(activity, CameraView.class);
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationCancel() {
                            DialogUtils.stopProgress(activity);
                            ToastUtil.showShort("请重新点击拍照");
                        }
                    });
                } else {
                    ToastUtil.showShort("福利金最多允许添加三张图片");
                }
            }
        });
        fljmAdapter.setOnItemClickListener2(new UnusualPhotoDetailAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                photo_position = position;
                if (path.substring(0, 4).equals("http")) {
                    //简单查看一下图片
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", path);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    //简单查看一下图片
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", path);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }


        });
        fljmAdapter.setOnItemLongClickListener(new UnusualPhotoDetailAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Server welfare photos go through deletePhoto2, which sends type
                                // "3" instead of a looked-up ZPXH.
                                if (fljPhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                    deletePhoto2(position);
                                } else {
                                    fljPhotoList.remove(position);
                                    fljmAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                            }
                        })
                        .show();
            }
        });

        // The pattern means digits followed by any one character. For "12." it matches and sets
        // the length limit to 3 + 2 = 5, so "12.34" is the longest input. Because the dot is
        // unescaped, "123" also matches and raises the limit to 5 as digits are typed.
        sjposxseValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Pattern p = Pattern.compile("^\\d+.$");
                Matcher m = p.matcher(s);
                if (m.matches()) {
                    // setFilters replaces the whole filter array, so any filter set in the layout
                    // is dropped after the first match.
                    sjposxseValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(s.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern as the POS field, but the limit is the matched length + 1. For "50." the
        // limit becomes 4, which allows one decimal such as "50.5".
        moneyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Pattern p = Pattern.compile("^\\d+.$");
                Matcher m = p.matcher(s);
                if (m.matches()) {
                    moneyValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(s.length() + 1)});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Handles a camera result when the result code is 77777. data must carry "resultPath", because
     * a null intent here throws NullPointerException.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 77777) {
            String filePath = data.getStringExtra("resultPath");
            // The watermark is built from a layout filled with the user's name and the last
            // location date and address kept by MyAMapLocationUtils, then turned into a bitmap.
            View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView name = view.findViewById(R.id.name);
            TextView date = view.findViewById(R.id.date);
            TextView address = view.findViewById(R.id.address);
            name.setText(SharedData.getUserXsm());
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());

            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
            // The photo is written over itself at quality 80 with the watermark scaled to 320x60
            // pixels.
            WaterMaskUtil.compressImage(filePath, filePath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
            File sourceFile = new File(filePath);
            String Path = String.valueOf(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            // The file moves into the app's Pictures directory with a group prefix. For example,
            // flag "1" and a source name "IMG_1.jpg" give "<pictures dir>/2_IMG_1.jpg".
            if (flag.equals("0")) {
                Path = Path + "/" + "1_" + sourceFile.getName();
            } else {
                Path = Path + "/" + "2_" + sourceFile.getName();
            }

            sourceFile.renameTo(new File(Path));
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoPath(Path);
            // flag still holds the value set in the location callback that launched this camera,
            // which decides which grid gets the new path.
            if (flag.equals("0")) {
                PhotoList.add(photoInfo);
                mAdapter.notifyDataSetChanged();
            } else {
                fljPhotoList.add(photoInfo);
                fljmAdapter.notifyDataSetChanged();
            }

        }


    }

    /**
     * Sets up the global ImageLoader with a lower thread priority, a single cached size per image,
     * MD5 file names, a 50 MiB disk cache, last-in-first-out loading and debug logs.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    private static final int GROUP_ID = 0;
    private static final int ITEM_ID_SUBMIT = Menu.FIRST;


    /**
     * Adds one "保存" item that is shown in the toolbar when there is room.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(GROUP_ID, ITEM_ID_SUBMIT, 0, "保存").setIcon(R.mipmap.submit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    private String HZDHGQK = "";
    /**
     * Submit path with czlx "1". It runs the same checks as onViewClicked, but returns early on
     * each failure and tests the POS field only after the pay fields. It does not look at the item
     * id, so any options item selected here starts this flow, and it always returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (SharedData.getYHZ().equals("022001") || SharedData.getYHZ().equals("022009") || SharedData.getYHZ().equals("022010")) {
            czlx = "1";

            if (moneyValue.getText().toString().equals("")) {
                ToastUtil.showShort("金额不能为空");
                return true;
            }


            if (hssqgzValue.getText().toString().equals("")) {
                ToastUtil.showShort("核算税前工资不能为空");
                return true;
            }
            if (moneyValue.getText().toString().equals("")) {
                ToastUtil.showShort("实发工资不能为空");
                return true;
            }
            if (btcqMoneyValue.getText().toString().equals("")) {
                ToastUtil.showShort("公司补贴出勤工资不能为空");
                return true;
            }
            if (rmgzValue.getText().toString().equals("")) {
                ToastUtil.showShort("热卖工资不能为空");
                return true;
            }
            if (rmgzValue.getText().toString().equals("")) {
                ToastUtil.showShort("热卖工资不能为空");
                return true;
            }
            if (sjposxseValue.getText().toString().equals("")) {
                ToastUtil.showShort("实际POS销售额不能为空");
                return true;
            }
            // The texts must parse as decimals or the constructor throws. compareTo treats "100"
            // and "100.0" as equal.
            BigDecimal yuefenzhiduan = new BigDecimal(bymbValue.getText().toString());
            BigDecimal sjje = new BigDecimal(sjposxseValue.getText().toString());
            if (yuefenzhiduan.compareTo(sjje) == 0) {
                ToastUtil.showShort("实际POS销售额不能等于本月目标");
                return true;
            }

            BigDecimal yusuan;
            if(!TextUtils.isEmpty(maxysflj)){
                yusuan = new BigDecimal(maxysflj);
            }else {
                yusuan = new BigDecimal("0");
            }
            BigDecimal jflje;
            if (!TextUtils.isEmpty(jrflMoneyValue.getText().toString())) {
                jflje=  new BigDecimal(jrflMoneyValue.getText().toString());
            }else {
                jflje=  new BigDecimal("0");
            }
            // With a limit of 200, a welfare value of 250 is rejected, while 200 passes.
            if(yusuan.compareTo(jflje)<0){
                ToastUtil.showShort("预算金额不得超过福利金预算值。");
            }else{
                BigDecimal a = new BigDecimal(btcqMoneyValue.getText().toString());
                BigDecimal b = new BigDecimal(rmgzValue.getText().toString());
                BigDecimal m = a.add(b).add(jflje);
                if (m.compareTo(BigDecimal.ZERO) > 0 && sjje.compareTo(BigDecimal.ZERO) <= 0) {
                    ToastUtil.showShort("实际出勤+热卖+福利金工资三项合计大于0时,POS销售额必须大于0。");
                } else {
                    // Connected on any network means upload through save2 or save3, which both
                    // reach submitData. Offline means storing locally with save1.
                    if (NetWorkUtil.isNetWorkConnected()) {
                        if (NetWorkUtil.isWIFIConnected()) {
                            save2();
                        } else {
                            save3();
                        }
                    } else {
                        save1();
                    }
                }
            }

        } else {
            ToastUtil.showShort("该用户暂无权限，不允许修改");

        }


        return true;
    }


    /**
     * First deletes every stored row whose dgysid matches this entry, then inserts one fresh row.
     * This leaves at most one local row per entry from this method.
     */
    void save1() {
        List<HuiZhiDanXCEntity> list;
        list = DbUtils.getInstance().getHuiZhiDanXCEntity();
        if (list != null && list.size() > 0) {
            for (int a = 0; a < list.size(); a++) {
                HuiZhiDanXCEntity huiZhiDanXCEntity = list.get(a);
                if (huiZhiDanXCEntity.getDgysid().equals(dgysid)) {
                    DbUtils.getInstance().deleteHuiZhiDanXCEntity(huiZhiDanXCEntity.getId());
                }
            }

        }
        // DateValues is stored as an empty string, and every other field is copied from the
        // current view text.
        HuiZhiDanXCEntity huiZhiDanXCEntity = new HuiZhiDanXCEntity();
        huiZhiDanXCEntity.setDgysid(dgysid);
        huiZhiDanXCEntity.setDateValues("");
        huiZhiDanXCEntity.setOutletsValues(outletsValues.getText().toString());
        huiZhiDanXCEntity.setAddressValues(addressValues.getText().toString());
        huiZhiDanXCEntity.setNameValues(nameValues.getText().toString());
        huiZhiDanXCEntity.setPhoneValue(phoneValue.getText().toString());
        huiZhiDanXCEntity.setBymb(bymbValue.getText().toString());
        huiZhiDanXCEntity.setCqts(cqtsValue.getText().toString());
        huiZhiDanXCEntity.setScts(yxsctsValue.getText().toString());
        huiZhiDanXCEntity.setSjxse(sjposxseValue.getText().toString());
        huiZhiDanXCEntity.setHssqgz(hssqgzValue.getText().toString());
        huiZhiDanXCEntity.setDxxs(dxxs);
        huiZhiDanXCEntity.setMoneyValue(moneyValue.getText().toString());
        huiZhiDanXCEntity.setBtcqMoneyValue(btcqMoneyValue.getText().toString());
        huiZhiDanXCEntity.setJrflMoneyValue(jrflMoneyValue.getText().toString());
        huiZhiDanXCEntity.setRmgzValue(rmgzValue.getText().toString());

        // Each photo path is followed by ";", so two photos give "/p/1_a.jpg;/p/1_b.jpg;" and an
        // empty list gives "".
        String photoPath = "";
        for (int a = 0; a < PhotoList.size(); a++) {
            photoPath = photoPath + PhotoList.get(a).getPhotoPath() + ";";
        }
        huiZhiDanXCEntity.setPhotopath(photoPath);
        String fljPhotoPath = "";
        for (int a = 0; a < fljPhotoList.size(); a++) {
            fljPhotoPath = fljPhotoPath + fljPhotoList.get(a).getPhotoPath() + ";";
        }
        huiZhiDanXCEntity.setFljphotopath(fljPhotoPath);

        DbUtils.getInstance().saveHuiZhiDanXCEntity(huiZhiDanXCEntity);
    }


    /**
     * Shows the upload progress dialog, after which submitData shows its own progress dialog
     * before sending.
     */
    void save2() {
        DialogUtils.showUploadProgress(activity);
        submitData();
    }


    void save3() {
        save2();
    }

    /**
     * 点击上传
     */
    public void submitData() {
        // The amounts are read from the views at call time, so edits made after this point are not
        // sent.
        String money = moneyValue.getText().toString();
        String btcq_money = btcqMoneyValue.getText().toString();
        String jrfl_money = jrflMoneyValue.getText().toString();
        String rmgz_money = rmgzValue.getText().toString();
        String sjposxse_money = sjposxseValue.getText().toString();
        String hssqgz_money = hssqgzValue.getText().toString();

        DialogUtils.showProgress(activity);
        RequestParams params = HttpUtil.params();
        // Multipart is needed because local photo files travel in the same request as the form
        // fields.
        params.setMultipart(true);

        // A KeyValue list is used instead of a map because "file" repeats once per local photo.
        List<KeyValue> paramsList = new ArrayList<KeyValue>();
        paramsList.add(new KeyValue("lx", "173"));
        paramsList.add(new KeyValue("dgysid", dgysid));
        paramsList.add(new KeyValue("hzsjje", money));
        paramsList.add(new KeyValue("gsbt", btcq_money));
        // scjxgz and hfbt are always sent empty, and sfwzxbys is always sent as "0".
        paramsList.add(new KeyValue("scjxgz", ""));
        paramsList.add(new KeyValue("hfbt", ""));
        paramsList.add(new KeyValue("jrflj", jrfl_money));
        paramsList.add(new KeyValue("rmgz", rmgz_money));
        paramsList.add(new KeyValue("hssqgz", hssqgz_money));
        paramsList.add(new KeyValue("sjxse", sjposxse_money));
        paramsList.add(new KeyValue("sfwzxbys",0+""));
        paramsList.add(new KeyValue("dxxs",dxxs));
        paramsList.add(new KeyValue("czlx",czlx));
        paramsList.add(new KeyValue("yhm",SharedData.getUserName()));
        // Paths containing "http" are already on the server and are skipped. Both groups share the
        // key "file", and the only sign of the group on each file is the 1_ or 2_ name prefix
        // added in onActivityResult.
        for (int a = 0; a < PhotoList.size(); a++) {
            if (!PhotoList.get(a).getPhotoPath().contains("http")) {
                paramsList.add(new KeyValue("file", new File(PhotoList.get(a).getPhotoPath())));
            }
        }
        for (int a = 0; a < fljPhotoList.size(); a++) {
            if (!fljPhotoList.get(a).getPhotoPath().contains("http")) {
                paramsList.add(new KeyValue("file", new File(fljPhotoList.get(a).getPhotoPath())));
            }
        }

        RequestBody requestBody = new MultipartBody(paramsList, "UTF-8");
        params.setRequestBody(requestBody);
        Log.d("aaaaab", "onSuccess: "+paramsList.toString());
        Log.d("aaaaab", "onSuccess: "+params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {


            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Stops the progress dialog as soon as any reply arrives, before the status is
                // known.
                DialogUtils.stopProgress(activity);
                Log.d("aaaaab", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());

                if (resultEntity.isSuccee()) {
                    if (activity.isFinishing()) {

                    } else {
                        DialogUtils.stopProgress(activity);
                        // Saving with czlx "0" keeps the screen, while submitting with "1"
                        // finishes it.
                        if(czlx.equals("0")){
                            ToastUtil.showShort("保存成功");
                        }else{
                            ToastUtil.showShort("提交成功");
                            activity.finish();
                        }

                        // The lists are cleared and refetched, so just-uploaded local paths are
                        // replaced by server URLs and are not sent again on the next save.
                        PhotoList.clear();
                        fljPhotoList.clear();
                        requestNetPhoto(dgysid);
                    }

                } else {
                    // On failure the server's error message is shown and both photo lists are left
                    // untouched.
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }

            }

            // Network failure only stops the progress dialog, and no message is shown.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /**
     * Sends the entered value with lx "172" and dgysid under the name fyid. Only a reply with ok
     * "true" and at least one row fills the subsidy, rmgz and dxxs from the first row. Any other
     * reply changes nothing, so rmgz stays as cleared by the dialog handler.
     */
    private void getGZ(String content) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "172");
        params.addBodyParameter("fyid", dgysid);
        params.addBodyParameter("hssqgz", content);
        Log.d("getGZ", "onSuccess: " + params.toString());

        DialogUtils.showProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                DialogUtils.stopProgress(activity);
                Log.d("getGZ", "onSuccess: " + s);
                GZDataEntity gzDataEntity = GsonUtil.gsonToBean(s, new TypeToken<GZDataEntity>() {
                }.getType());
                if (gzDataEntity.getOk().equals("true")) {
                    if (gzDataEntity.getData() != null && gzDataEntity.getData().size() > 0) {
                        btcqMoneyValue.setText(gzDataEntity.getData().get(0).getSJGSCQBT());
                        rmgzValue.setText(gzDataEntity.getData().get(0).getSJRMGZ());
                        dxxs=gzDataEntity.getData().get(0).getDXXS();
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
     * 提交图片和内容
     */
    private void submitPhoto(String path1, String path2, String path3) {
        // Does its work on a new thread. Each path is split into its directory with a trailing
        // slash and its file name, so "/a/b/1_x.jpg" gives "/a/b/" and "1_x.jpg". An http path or
        // an empty path2 or path3 gives two empty strings.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //提交数据，上传照片
                HuiZhiDanConnectNet huiZhiDanConnectNet = new HuiZhiDanConnectNet();
                String resultpon = "";
                String fileName;
                String filePath;
                String fileName2;
                String filePath2;
                String fileName3;
                String filePath3;
                Log.d("ddddd", "submitPhoto: " + path1);

                // path1 has no empty check, so an empty or too-short path1 throws
                // StringIndexOutOfBoundsException on the worker thread.
                if (path1.substring(0, 4).equals("http")) {
                    fileName = "";
                    filePath = "";
                } else {
                    filePath = path1.substring(0, path1.lastIndexOf("/") + 1);
                    fileName = path1.substring(path1.lastIndexOf("/") + 1);
                }

                if (!path2.equals("")) {
                    if (path2.substring(0, 4).equals("http")) {
                        fileName2 = "";
                        filePath2 = "";
                    } else {
                        filePath2 = path2.substring(0, path2.lastIndexOf("/") + 1);
                        fileName2 = path2.substring(path2.lastIndexOf("/") + 1);

                    }

                } else {

                    fileName2 = "";
                    filePath2 = "";
                }

                if (!path3.equals("")) {
                    if (path3.substring(0, 4).equals("http")) {
                        fileName3 = "";
                        filePath3 = "";
                    } else {
                        filePath3 = path3.substring(0, path3.lastIndexOf("/") + 1);
                        fileName3 = path3.substring(path3.lastIndexOf("/") + 1);

                    }

                } else {

                    fileName3 = "";
                    filePath3 = "";
                }


                String money = moneyValue.getText().toString();
                String btcq_money = btcqMoneyValue.getText().toString();
                String jrfl_money = jrflMoneyValue.getText().toString();
                String rmgz_money = rmgzValue.getText().toString();
                String sjposxse_money = sjposxseValue.getText().toString();
                String hssqgz_money = hssqgzValue.getText().toString();
                // With exactly one photo in PhotoList, path1 fills the first file slot. Otherwise,
                // when the entry has no ZPDZ but does have ZPDZT, the path2 pair is sent first and
                // the path1 pair second.
                if (PhotoList.size() == 1) {
                    resultpon = huiZhiDanConnectNet.upload(filePath, fileName, dgysid, money,
                            filePath2, fileName2, btcq_money, "", "", jrfl_money, rmgz_money, filePath3, fileName3,hssqgz_money,sjposxse_money,0+"",dxxs);
                } else {
                    if (bean.getZPDZ().equals("") && !bean.getZPDZT().equals("")) {
                        resultpon = huiZhiDanConnectNet.upload(filePath2, fileName2, dgysid, money,
                                filePath, fileName, btcq_money, "", "", jrfl_money, rmgz_money, filePath3, fileName3,hssqgz_money,sjposxse_money,0+"",dxxs);

                    } else {
                        resultpon = huiZhiDanConnectNet.upload(filePath, fileName, dgysid, money,
                                filePath2, fileName2, btcq_money, "", "", jrfl_money, rmgz_money, filePath3, fileName3,hssqgz_money,sjposxse_money,0+"",dxxs);

                    }
                }
                Log.d("ddddd", "submitPhoto: " + resultpon);

                // The reply is parsed as PhotoSCTS, and its ok text must be exactly "true" to
                // count as success.
                PhotoSCTS photoSCTS = GsonUtil.gsonToBean(resultpon, new TypeToken<PhotoSCTS>() {
                }.getType());
                if (photoSCTS.getOk().equals("true")) {
                    DialogUtils.stopProgress(activity);
                    // Toasts run through runOnUiThread because this code is on the worker thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if(czlx.equals("0")){
                                ToastUtil.showShort("保存成功");
                            }else{
                                ToastUtil.showShort("提交成功");
                            }
                        }
                    });
                    // The screen finishes after a successful upload whatever czlx holds, while a
                    // failure keeps it open.
                    activity.finish();
                } else {
                    DialogUtils.stopProgress(activity);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if(czlx.equals("0")){
                                ToastUtil.showShort("保存失败");
                            }else{
                                ToastUtil.showShort("提交失败");
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Asks the server to delete one first-group photo (lx "14", empty zplj), and removes the tile
     * only after the server confirms.
     */
    private void deletePhoto(int position) {
        String zpid = "";
        String fyidnet = "";
        String type = "";
        // Server photos of type "1" are matched by the tile's address, and that photo's ZPXH is
        // sent as type. If nothing matches, zpid, fyid and type go out as empty strings.
        for (int a = 0; a < guidePicturesDataBeanList.size(); a++) {
            if (guidePicturesDataBeanList.get(a).getZPLX().equals("1")) {
                if (PhotoList.get(position).getPhotoPath().equals(guidePicturesDataBeanList.get(a).getZPDZ())) {
                    zpid = guidePicturesDataBeanList.get(a).getZPID();
                    fyidnet = guidePicturesDataBeanList.get(a).getFYID();
                    type = guidePicturesDataBeanList.get(a).getZPXH();
                }
            }
        }

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "14");
        params.addBodyParameter("zplj", "");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyidnet);
        params.addBodyParameter("type", type);

        Log.d("deletePhoto", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("deletePhoto", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {


                    // The tile at the position captured at long press is removed only on success.
                    // A failure shows the server message and keeps the tile.
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            // A network error leaves the tile in place and shows nothing.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }

    /**
     * Deletes one welfare photo on the server, and drops its tile only when the reply reports
     * success.
     */
    private void deletePhoto2(int position) {
        String zpid = "";
        String fyidnet = "";
        // Same lookup as deletePhoto, but for type "2" (welfare) photos.
        for (int a = 0; a < guidePicturesDataBeanList.size(); a++) {
            if (guidePicturesDataBeanList.get(a).getZPLX().equals("2")) {
                if (fljPhotoList.get(position).getPhotoPath().equals(guidePicturesDataBeanList.get(a).getZPDZ())) {
                    zpid = guidePicturesDataBeanList.get(a).getZPID();
                    fyidnet = guidePicturesDataBeanList.get(a).getFYID();
                }
            }
        }

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "14");
        params.addBodyParameter("zplj", "");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyidnet);
        // The welfare delete always sends type "3", unlike deletePhoto, which sends the matched
        // photo's ZPXH.
        params.addBodyParameter("type", 3 + "");

        Log.d("deletePhoto", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("deletePhoto", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {


                    // The welfare tile is removed only after the server confirms, so an error
                    // reply keeps it and shows the message.
                    fljPhotoList.remove(position);
                    fljmAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            // A failed request leaves the welfare tile in place with no message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }


    //0为保存，1为提交
    String czlx="0";

}
