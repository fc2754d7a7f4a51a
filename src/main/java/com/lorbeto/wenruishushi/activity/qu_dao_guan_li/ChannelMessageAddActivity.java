/*
 * Runs a long data-entry form on Android: spinners, text fields, date pickers and three photo
 * groups are filled in and then either uploaded to a server as one multipart request or stored
 * locally as a draft entity through DbUtils. A jxs entry must be picked first, through
 * requestJxsInfo's dialog. That pick sets jxsbm and isInitJsx, and it is the input for the
 * dependent lookups: fzyw staff list, product lists, duplicate-name check and area tier. Camera
 * results come back through onActivityResult. They are watermarked in place, and their file paths
 * are kept in photoPath, PhotoList, clxy_photoList and djList. submitMessage and saveInfo read
 * those collections and the widgets directly. submitMessage validates in a fixed order, maps
 * display values to codes, and then picks upload or draft from the network state.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.FullyGridLayoutManager;
import com.lorbeto.wenruishushi.adapter.GridImageAdapter;
import com.lorbeto.wenruishushi.adapter.GridSpacingItemDecoration;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.adapter.WdhdjlListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelMessageCacheUnfinishEntity;
import com.lorbeto.wenruishushi.entity.ChannelMessageFuZeYeWuEntity;
import com.lorbeto.wenruishushi.entity.CheckWdNameEntity;
import com.lorbeto.wenruishushi.entity.JxsInfoEntity;
import com.lorbeto.wenruishushi.entity.LocalMedia;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ProductInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.TipInfoEntity;
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;
import com.lorbeto.wenruishushi.entity.YyMjKjEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.AppValidationMgr;
import com.lorbeto.wenruishushi.utils.ChannelProductDialog;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.InputFilterMinMax;
import com.lorbeto.wenruishushi.utils.LocationState;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
import com.lorbeto.wenruishushi.utils.ScreenUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kobjects.base64.Base64;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class ChannelMessageAddActivity extends BaseActivity {

    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.dalx_id)
    Spinner dalxId;
    @BindView(R.id.channel_name)
    Spinner channelName;
    @BindView(R.id.fzyw_id)
    Spinner fzywId;
    @BindView(R.id.ygbm_id)
    EditText ygbmId;
    @BindView(R.id.xtmc_id)
    EditText xtmcId;
    @BindView(R.id.wdmc_id)
    EditText wdmcId;
    @BindView(R.id.wdwz_id)
    Spinner wdwzId;
    @BindView(R.id.wdlx_id)
    Spinner wdlxId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.wddz_id)
    EditText wddzId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxfs_id)
    EditText lxfsId;
    @BindView(R.id.jyzt_id)
    Spinner jyztId;
    @BindView(R.id.bpzt_id)
    Spinner bpztId;
    @BindView(R.id.ghly_id)
    Spinner ghlyId;
    @BindView(R.id.sfzm_id)
    Spinner sfzmId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    @BindView(R.id.syjhe)
    EditText syjhe;
    @BindView(R.id.gdwsfjfx)
    Spinner gdwsfjfx;
    @BindView(R.id.sffx)
    Spinner sffx;
    @BindView(R.id.sfecjd)
    Spinner sfecjd;
    @BindView(R.id.jgsj)
    Spinner jgsj;
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.jd_sku)
    EditText jdSku;
    @BindView(R.id.gwcp_id)
    TextView gwcpId;
    @BindView(R.id.dwcp_id)
    TextView dwcpId;
    @BindView(R.id.sfxdzcl_id)
    Spinner sfxdzclId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    @BindView(R.id.sfshmdmb_id)
    Spinner sfshmdmbId;
    @BindView(R.id.cldwd_add)
    Button cldwdAdd;
    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sjyymj)
    EditText sjyymj;
    @BindView(R.id.jpskus)
    EditText jpskus;
    @BindView(R.id.jpyjxse)
    EditText jpyjxse;
    @BindView(R.id.jpsfjd)
    Spinner jpsfjd;
    @BindView(R.id.jp_layout)
    LinearLayout jpLayout;
    @BindView(R.id.shmd_layout)
    LinearLayout shmdLayout;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.llbz)
    LinearLayout llbz;
    @BindView(R.id.sfdb_id)
    Spinner sfdbId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scjhe_pic_rv)
    RecyclerView scjhePicRv;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.clxy_photo)
    RecyclerView clxyPhoto;
    @BindView(R.id.update_location)
    ImageView updateLocation;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Three fixed slots filled by the camera flows: 0 for wddzImageId, 1 for bpclImageId and 2 for
     * clztImageId. A null or "" slot means no photo, and tapping its image starts the camera
     * instead of the viewer. saveInfo joins the slots with ";", so a null slot is written as the
     * text "null"; submitMessage rejects that text like an empty slot.
     */
    private String photoPath[] = new String[3];

    /**
     * Built at the end of onCreate and passed to every ImageLoader.displayImage call. Each of its
     * three states (failure, empty URI, loading) shows the same default drawable.
     */
    DisplayImageOptions options;
    /**
     * mAdapter shows PhotoList and clxyAdapter shows clxy_photoList. Both are created in
     * initPhoto, and onActivityResult appends to the lists and then calls notifyDataSetChanged, so
     * list and adapter must stay the same objects.
     */
    PhotoSelectAdapter mAdapter;
    PhotoSelectAdapter clxyAdapter;
    List<PhotoInfo> clxy_photoList;
    private GridImageAdapter djAdapter;
    public String[] jxsArray;

    /**
     * Each request code routes a CameraView result in onActivityResult. 1000 to 1002 fill the
     * photoPath slots, 1003 appends to PhotoList, 1004 to clxy_photoList and 1005 to djList. Only
     * 1004 skips the watermark.
     */
    private final int REQUEST_CODE_CAMERA0 = 1000;
    private final int REQUEST_CODE_CAMERA1 = 1001;
    private final int REQUEST_CODE_CAMERA2 = 1002;
    private final int REQUEST_CODE_CAMERA = 1003;
    private final int REQUEST_XYCL_CAMERA = 1004;//协议照片拍摄
    private final int REQUEST_JHDJ_CAMERA = 1005;//进货单据拍摄
    private final int REQUEST_CODE_EDIT = 1007;
    /**
     * Both stay "" until a location fix succeeds, in initUI or the update_location handler, and
     * submitData sends them as they stand. A failed refresh keeps the previous values.
     */
    private String longitude = "", latitude = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv2)
    TextView toobarTv2;
    /**
     * Backing list for the djAdapter grid, which is capped at one picture by setSelectMax(1). The
     * delete listener in initPhoto reassigns this field to the adapter's own data, so the field
     * and the adapter's list can be the same object after a delete.
     */
    private List<LocalMedia> djList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks each view id up
        // in the inflated content.
        setContentView(R.layout.activity_channel_message_add);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        // ImageLoader is a process-wide singleton that must be initialised before onActivityResult
        // calls displayImage; initImageLoader runs the init on every activity creation.
        initImageLoader(activity);
        // Starts a location request early so that initUI, a few lines later, can read
        // MyAMapLocationUtils.getMyLocation() for the address field.
        MyAMapLocationUtils.startLocation(activity);
        // With FOCUS_BEFORE_DESCENDANTS and the scroll view itself focusable, the ScrollView can
        // take focus ahead of its EditText children. The touch listener below depends on this.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Moves focus onto the scroll view on every touch, so an EditText loses focus when
                // the user touches elsewhere. Returning false leaves the event unconsumed, so
                // scrolling still works.
                v.requestFocusFromTouch();
                return false;
            }
        });
        // initUI, initPhoto and initWdhdjl each need the bound views. initPhoto also creates
        // PhotoList and clxy_photoList, which onActivityResult and the submit paths need to be
        // non-null.
        initUI();
        initPhoto();
        initWdhdjl();
        options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo).showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();
    }

    /**
     * Sets up the toolbar, input ranges, the starting address and coordinates, and every listener
     * that ties one field to another or to a server lookup.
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
        // Each numeric field gets an InputFilterMinMax with a lower and an upper bound given as
        // strings, for example 10 and 10000 for sjyymj. submitMessage still checks the lower
        // bounds of 10 itself with BigDecimal.
        sjyymj.setFilters(new InputFilter[]{new InputFilterMinMax("10", "10000", 0)});
        jdSku.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100", 0)});
        yjxsId.setFilters(new InputFilter[]{new InputFilterMinMax("10", "100000", 1)});
        syjhe.setFilters(new InputFilter[]{new InputFilterMinMax("0", "200000", 1)});
        jpskus.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100", 0)});
        jpyjxse.setFilters(new InputFilter[]{new InputFilterMinMax("10", "200000", 1)});

        // The address field starts with whatever text the location helper holds, even on failure.
        // The coordinates are copied only when that text does not contain "定位失败", so a failed fix
        // leaves longitude and latitude as "".
        wddzId.setText(MyAMapLocationUtils.getMyLocation());
        if (!MyAMapLocationUtils.getMyLocation().contains("定位失败")) {
            longitude = Double.toString(MyAMapLocationUtils.getLongitude());
            latitude = Double.toString(MyAMapLocationUtils.getLatitude());
        }
        // The name field stays disabled until a jxs entry is picked in requestJxsInfo's dialog.
        // checkChannelName sends jxsbm, which is only set by that pick.
        wdmcId.setHint("请先选择经销商");
        wdmcId.setEnabled(false);
        wdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including the setText("") done when a new jxs is picked,
                // sends one duplicate-name request. An error mark set by that request is what
                // submitMessage checks later.
                checkChannelName(s.toString());
            }
        });

        sjyymj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and single-character text clear the tier field at once. Two or more
                // characters trigger a getYymj lookup. For example, typing "5" clears the field
                // and "50" sends a request for "50".
                if (AppUtil.isNullValue(s.toString())) {
                    yymjId.setText("");
                } else {
                    if (s.toString().length() > 1) {
                        getYymj(s.toString());
                    } else {
                        yymjId.setText("");
                    }
                }
            }
        });

        jpsfjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only "是" shows the extra section. Any other choice hides it and clears jpskus
                // and jpyjxse, so the submit checks, which run only for "是", never see stale
                // values.
                if ("是".equals(jpsfjd.getItemAtPosition(position))) {
                    jpLayout.setVisibility(View.VISIBLE);
                } else {
                    jpLayout.setVisibility(View.GONE);
                    jpskus.setText("");
                    jpyjxse.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        channelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected label decides which string array feeds wdlxId. For "现代渠道",
                // sfshmdmbId is locked at index 2. For "传统渠道", it is unlocked and reset to index
                // 0. Any other label, such as the placeholder, leaves wdlxId's adapter as it was,
                // which is why saveInfo guards against a null selection.
                String s = (String) channelName.getItemAtPosition(position);
                if (s.equals("现代渠道")) {
                    ArrayAdapter<String> FZYWadapater = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.xdqd));
                    FZYWadapater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(FZYWadapater);
                    shmdLayout.setVisibility(View.VISIBLE);
                    sfshmdmbId.setEnabled(false);
                    sfshmdmbId.setSelection(2);
                } else if (s.equals("传统渠道")) {
                    ArrayAdapter<String> FZYWadapater = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.wdlx));
                    FZYWadapater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(FZYWadapater);
                    shmdLayout.setVisibility(View.VISIBLE);
                    sfshmdmbId.setEnabled(true);
                    sfshmdmbId.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs over every character from index 0 up to the end of the inserted
                // text (start + count), not just the new ones. One non-Chinese character anywhere
                // in that prefix sets the "请输入汉字" error, and submitMessage compares against that
                // exact text.
                for (int i = 0; i < count + start; i++) {
                    String ss = Character.toString(s.charAt(i));
                    if (!AppValidationMgr.isChinese(ss)) {
                        lxrId.setError("请输入汉字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lxfsId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = s.toString();
                // The error is set when the text passes neither the phone validator nor the
                // landline validator. submitMessage blocks on the exact message "请输入正确的联系方式".
                if (!AppValidationMgr.isPhone(ss) && !AppValidationMgr.isPlane(ss)) {
                    lxfsId.setError("请输入正确的联系方式");
                }
            }
        });
        fzywId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // FZYWarray holds the "请选择" placeholder at index 0 ahead of the staff names, so
                // spinner position p maps to bean index p - 1. For example, position 2 fills
                // ygbmId from bean.get(1). The placeholder clears the field.
                if (!FZYWarray[position].equals("请选择")) {
                    ygbmId.setText(bean.get(position - 1).getYGBM());
                } else {
                    ygbmId.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Confirming deletion resets slot 0 to "" and restores the placeholder image, so
                // the next tap opens the camera again instead of the viewer.
                new MaterialDialog.Builder(activity)
                        .content("是否删除网点店招照片")
                        .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                        .positiveText("删除").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        photoPath[0] = "";
                        wddzImageId.setImageResource(R.mipmap.tp);
                    }
                })
                        .show();
                // Returning true consumes the long press, so the ordinary click handler for the
                // same image does not also run.
                return true;
            }
        });

        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .content("是否删除本品陈列照片")
                        .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                        .positiveText("删除").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Clears slot 1 in the same way as slot 0, which re-enables capture for
                        // bpclImageId.
                        photoPath[1] = "";
                        bpclImageId.setImageResource(R.mipmap.tp);
                    }
                })
                        .show();
                return true;
            }
        });

        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .content("是否删除火腿陈列区照片")
                        .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                        .positiveText("删除").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Clears slot 2, the slot read as htFileName and htImage in uploadData.
                        photoPath[2] = "";
                        clztImageId.setImageResource(R.mipmap.tp);
                    }
                })
                        .show();
                return true;
            }
        });
    }

    /**
     * Loads the list shown in rv with request type "153" and empty jxsbm and wdbh. The adapter is
     * created on every success, even when the list is empty, but rv is only wired up when there is
     * data. saveInfo and submitMessage serialise adapter.getList() only when it is non-empty.
     */
    public void initWdhdjl() {
        final RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "153");
        params.addBodyParameter("jxsbm", "");
        params.addBodyParameter("wdbh", "");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);
                WdhdjlEntity wdhdjlEntity = GsonUtil.gsonToBean(result, new TypeToken<WdhdjlEntity>() {
                }.getType());
                wdhdjlList = wdhdjlEntity.getMessage();
                adapter = new WdhdjlListAdapter(activity);
                if (wdhdjlList != null && wdhdjlList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChannelMessageAddActivity.this);
                    rv.setLayoutManager(linearLayoutManager);
                    rv.setHasFixedSize(true);
                    rv.setAdapter(adapter);
                    adapter.setInitData(wdhdjlList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    @OnClick({R.id.wddzImage_id, R.id.bpclImage_id, R.id.clztImage_id, R.id.jxs_id, R.id.update_location, R.id.xyjssj_id, R.id.xykssj_id, R.id.jdrq_id, R.id.gwcp_id, R.id.dwcp_id, R.id.cldwd_add, R.id.message_add, R.id.toobar_tv2})
    public void onViewClicked(View view) {
        // Ignores rapid repeat taps, so a double tap cannot open two cameras or send two
        // submissions.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.wddzImage_id:
                // Clears focus from the text fields and lets llbz take focus before the camera
                // opens. Without this, a focused EditText could keep focus or pull the scroll
                // position back on return.
                yjxsId.clearFocus();
                syjhe.clearFocus();
                xyqdfyId.clearFocus();
                xyqdfyId.clearFocus();
                jpskus.clearFocus();
                jpyjxse.clearFocus();
                bzId.clearFocus();
                llbz.setFocusable(true);
                llbz.setFocusableInTouchMode(true);
                // An empty slot opens the camera for REQUEST_CODE_CAMERA0, but only when jxsId has
                // text other than "请选择". A filled slot opens the viewer on the stored path
                // instead.
                if (photoPath[0] == null || photoPath[0].equals("")) {
                    if (!"".equals(jxsId.getText().toString())) {
                        if (jxsId.getText().toString().equals("请选择")) {
                            ToastUtil.showShort("请先选择经销商");
                        } else {
                            startActivityForResult(new Intent(activity, CameraView.class), REQUEST_CODE_CAMERA0);
                        }
                    } else {
                        ToastUtil.showShort("无关联经销商，不允许拍照");
                    }
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[0]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            // Same flow as the first photo slot, using slot 1 and REQUEST_CODE_CAMERA1.
            case R.id.bpclImage_id:
                if (photoPath[1] == null || photoPath[1].equals("")) {
                    if (!"".equals(jxsId.getText().toString())) {
                        if (jxsId.getText().toString().equals("请选择")) {
                            ToastUtil.showShort("请先选择经销商");
                        } else {
                            startActivityForResult(new Intent(activity, CameraView.class), REQUEST_CODE_CAMERA1);
                        }
                    } else {
                        ToastUtil.showShort("无关联经销商，不允许拍照");
                    }
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[1]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            // Same flow using slot 2 and REQUEST_CODE_CAMERA2. The explicit returns here have the
            // same effect as the break used by the other two cases.
            case R.id.clztImage_id:
                if (photoPath[2] == null || photoPath[2].equals("")) {
                    if (!"".equals(jxsId.getText().toString())) {
                        if (jxsId.getText().toString().equals("请选择")) {
                            ToastUtil.showShort("请先选择经销商");
                            return;
                        } else
                            startActivityForResult(new Intent(activity, CameraView.class), REQUEST_CODE_CAMERA2);
                    } else {
                        ToastUtil.showShort("无关联经销商，不允许拍照");
                        return;
                    }
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[2]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            // The two submit buttons differ only in the status flag. "1" becomes sfsqcld and makes
            // at least one clxy photo mandatory, while "0" skips that check.
            case R.id.cldwd_add:
                submitMessage("1");
                break;
            case R.id.message_add:
                submitMessage("0");
                break;
            case R.id.jxs_id:
                requestJxsInfo();
                break;
            // The product type code decides which selection is edited. productDialog treats "03"
            // as the gw selection and any other code, here "06", as the dw selection.
            case R.id.gwcp_id:
                requestFxcpInfo("03");
                break;
            case R.id.dwcp_id:
                requestFxcpInfo("06");
                break;
            case R.id.jdrq_id:
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {

                                // The picked time in milliseconds is shown as yyyy-MM-dd in the
                                // device's default time zone, for example "2020-01-05". The same
                                // format is used for the two agreement dates below.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                jdrqId.setText(sdf.format(date));
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.update_location:
                // Clears the address and shows an indeterminate progress dialog. Each of the three
                // location callbacks dismisses it. Only locationSuccess refreshes the coordinates;
                // locationError updates the address text but keeps the old longitude and latitude.
                wddzId.setText("");
                final MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .content("正在定位...")
                        .progress(true, 0)
                        .show();
                MyAMapLocationUtils.startLocation(this, new LocationState() {
                    @Override
                    public void locationError() {
                        wddzId.setText(MyAMapLocationUtils.getMyLocation());
                        dialog.dismiss();
                    }

                    @Override
                    public void locationSuccess() {
                        wddzId.setText(MyAMapLocationUtils.getMyLocation());
                        longitude = Double.toString(MyAMapLocationUtils.getLongitude());
                        latitude = Double.toString(MyAMapLocationUtils.getLatitude());
                        dialog.dismiss();
                    }

                    @Override
                    public void locationCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.xykssj_id:
                new TimePickerDialog.Builder()
                        .setTitleStringId("协议开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xykssjId.setText(sdf.format(date));
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.xyjssj_id:
                new TimePickerDialog.Builder()
                        .setTitleStringId("协议结束时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xyjssjId.setText(sdf.format(date));
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            // The toolbar's second text item saves the current form as a local draft without any
            // network call.
            case R.id.toobar_tv2:
                saveInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is processed only when jxsId has text, because that text is drawn into the
        // watermark. A null data Intent, as after leaving the camera without a photo, is ignored.
        if (!"".equals(jxsId.getText().toString())) {
            String userName = jxsId.getText().toString();
            if (data != null) {
                // CameraView returns the photo's file path in "resultPath". The compress calls
                // below write back to that same path, so the stored path always points at the
                // processed file.
                final String path = data.getStringExtra("resultPath");
                if (requestCode == REQUEST_XYCL_CAMERA) {
                    // Agreement photos, REQUEST_XYCL_CAMERA, are only compressed at quality 90 and
                    // get no watermark.
                    WaterMaskUtil.compressImage2(path, path, 90, activity);
                } else {
                    // The watermark is built by inflating watermark_view, filling it with the
                    // jxsId text, the location time and the address, and rendering it to a bitmap.
                    // The bitmap is scaled by zoomBitmap with 320 and 60 and then stamped onto the
                    // photo during compression.
                    View view = View.inflate(activity, R.layout.watermark_view, null);
                    TextView name = view.findViewById(R.id.name);
                    TextView date = view.findViewById(R.id.date);
                    TextView address = view.findViewById(R.id.address);
                    name.setText(userName);
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                    Bitmap smallbitmap = WaterMaskUtil.zoomBitmap(bitmap, 320, 60);
                    WaterMaskUtil.compressImage(path, path, 90, activity, smallbitmap);
                }
                switch (requestCode) {
                    case REQUEST_CODE_CAMERA0:
                        photoPath[0] = path;
                        // ImageLoader needs a URI scheme, so "file:/" is put in front of the
                        // absolute path, which itself begins with "/".
                        ImageLoader.getInstance().displayImage("file:/" + path, wddzImageId, options);
                        break;
                    case REQUEST_CODE_CAMERA1:
                        photoPath[1] = path;
                        ImageLoader.getInstance().displayImage("file:/" + path, bpclImageId, options);
                        break;
                    case REQUEST_CODE_CAMERA2:
                        photoPath[2] = path;
                        ImageLoader.getInstance().displayImage("file:/" + path, clztImageId, options);
                        break;
                    case REQUEST_CODE_CAMERA:
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(path);
                        // The appended PhotoInfo is the same list object mAdapter was built with,
                        // so notifyDataSetChanged is enough to show it.
                        PhotoList.add(info);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case REQUEST_XYCL_CAMERA:
                        PhotoInfo info1 = new PhotoInfo();
                        info1.setPhotoPath(path);
                        clxy_photoList.add(info1);
                        clxyAdapter.notifyDataSetChanged();
                        break;
                    case REQUEST_JHDJ_CAMERA:
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(path);
                        // The id is the list size before the add, so the first picture gets "0"
                        // and the next "1".
                        localMedia.setStrID(Integer.toString(djList.size()));
                        djList.add(localMedia);
                        djAdapter.setList(djList);
                        break;
                }
            }
        } else {
            ToastUtil.showShort("无关联经销商，不允许拍照");
        }
    }

    /**
     * Sets up the global ImageLoader: thread priority NORM_PRIORITY - 2 (3), one cached size per
     * image in memory, MD5-named disk files, a 50 MB disk cache, and LIFO order so the most
     * recently requested image loads first.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * 保存数据
     */
    public void saveInfo() {

        // isInitJsx is true only after requestJxsInfo gets a non-"false" reply. Until then a draft
        // cannot be saved, and submitMessage shows the same message.
        if (!isInitJsx) {
            ToastUtil.showShort("该数据不能暂存");
        } else {
            // The local jxsbm shadows the field. It is the field value, a ";" and the picker text,
            // and that text is itself "name;code" from requestJxsInfo. For example, field "B7" and
            // text "Shop;B7" give "B7;Shop;B7".
            String jxsbm = this.jxsbm + ";" + jxsId.getText().toString();
            if ("".equals(jxsId.getText().toString())) {
                ToastUtil.showShort("经销商不能为空");
            } else if (channelName.getSelectedItem().toString().equals("请选择")) {
                ToastUtil.showShort("网点渠道不能为空");
            } else {
                String dalx = dalxId.getSelectedItem().toString();
                String wdqd = channelName.getSelectedItem().toString();
                String fzyw = fzywId.getSelectedItem().toString();
                String ygbm = ygbmId.getText().toString();
                String xtmc = xtmcId.getText().toString();
                String wdmc = wdmcId.getText().toString();
                // wdmc comes from getText().toString(), so only the "" branch can fire. This check
                // ends the method with return, unlike the else-nesting used for the two checks
                // above.
                if (wdmc == null || wdmc.equals("")) {
                    ToastUtil.showShort("网点名称不能为空");
                    return;
                }
                String wdwz = wdwzId.getSelectedItem().toString();
                // wdlxId has no adapter until a "现代渠道" or "传统渠道" channel is picked, so its
                // selected item can be null at this point.
                if (wdlxId.getSelectedItem() == null) {
                    ToastUtil.showShort("网点类型不能为空");
                } else {
                    String wdlx = wdlxId.getSelectedItem().toString();
                    String yymj = yymjId.getText().toString();
                    String wddz = wddzId.getText().toString();
                    String lxr = lxrId.getText().toString();
                    String lxfs = lxfsId.getText().toString();
                    String jyzt = jyztId.getSelectedItem().toString();
                    String bpzt = bpztId.getSelectedItem().toString();
                    String ghly = ghlyId.getSelectedItem().toString();
                    String sfzm = sfzmId.getSelectedItem().toString();
                    String jdrq = jdrqId.getText().toString();
                    String yjxs = yjxsId.getText().toString();
                    String sfdb = sfdbId.getSelectedItem().toString();
                    // The draft needs fewer fields than a submission. Spinner text is stored as
                    // displayed, placeholders included, and wdhdjl stays "" unless the list
                    // adapter has rows.
                    String wdhdjl = "";
                    String sfxdzcl = sfxdzclId.getSelectedItem().toString();
                    String sfxtfyj = sfxtfyjId.getSelectedItem().toString();
                    String sfxpxbqmd = sfxpxbqmdId.getSelectedItem().toString();
                    String sfshmdmb = sfshmdmbId.getSelectedItem().toString();
                    if (null != adapter && null != adapter.getList() && adapter.getList().size() > 0) {
                        Gson gson = new Gson();
                        wdhdjl = gson.toJson(adapter.getList());
                    }
                    // The gw and dw code lists, each comma-separated by productDialog, are joined
                    // with ";" here. For example, gwProBm "c1,c2" and an empty dwProBm give
                    // "c1,c2;". submitMessage joins them with "," instead.
                    String cpbm = gwProBm + ";" + dwProBm;
                    String jdsku = jdSku.getText().toString();
                    if ("".equals(jdsku)) {
                        ToastUtil.showShort("进店SKU不能为空");
                        return;
                    }
                    String syjhes = syjhe.getText().toString();
                    if ("".equals(syjhes)) {
                        ToastUtil.showShort("首月进货额不能为空");
                        return;
                    }
                    String sffxs = sffx.getSelectedItem().toString();
                    if ("请选择".equals(sffxs)) {
                        ToastUtil.showShort("请选择是否分销");
                        return;
                    }
                    String gdwsfjfxs = gdwsfjfx.getSelectedItem().toString();
                    if ("请选择".equals(gdwsfjfxs)) {
                        ToastUtil.showShort("请选择高低温均分销");
                        return;
                    }
                    String sfecjds = sfecjd.getSelectedItem().toString();
                    if ("请选择".equals(sfecjds)) {
                        ToastUtil.showShort("请选择是否二次进店");
                        return;
                    }
                    String jgsjs = jgsj.getSelectedItem().toString();
                    // The interval is required only when the repeat-entry answer is "是". Otherwise
                    // the placeholder text is stored in the draft as it is.
                    if ("请选择".equals(jgsjs) && "是".equals(sfecjds)) {
                        ToastUtil.showShort("请选择间隔时间");
                        return;
                    }
                    if ("".equals(sjyymj.getText().toString())) {
                        ToastUtil.showShort("请输入实际营业面积");
                        return;
                    }
                    String sfjd = jpsfjd.getSelectedItem().toString();
                    if ("请选择".equals(sfjd)) {
                        ToastUtil.showShort("请选择竞品是否进店");
                        return;
                    }
                    if ("是".equals(sfjd) && "".equals(jpskus.getText().toString())) {
                        ToastUtil.showShort("请输入竞品进店SKU数");
                        return;
                    }
                    if ("是".equals(sfjd) && "".equals(jpyjxse.getText().toString())) {
                        ToastUtil.showShort("请输入竞品月均销售额");
                        return;
                    }
                    ChannelMessageCacheUnfinishEntity channelMessageCacheUnfinishEntity = new ChannelMessageCacheUnfinishEntity();
                    Date date = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    channelMessageCacheUnfinishEntity.setTime(format.format(date));
                    channelMessageCacheUnfinishEntity.setJxsbm(jxsbm);
                    channelMessageCacheUnfinishEntity.setDalx(dalx);
                    channelMessageCacheUnfinishEntity.setWdqd(wdqd);
                    channelMessageCacheUnfinishEntity.setFzyw(fzyw);
                    channelMessageCacheUnfinishEntity.setYgbm(ygbm);
                    channelMessageCacheUnfinishEntity.setXtmc(xtmc);
                    channelMessageCacheUnfinishEntity.setWdmc(wdmc);
                    channelMessageCacheUnfinishEntity.setWdwzValue(wdwz);
                    channelMessageCacheUnfinishEntity.setWdlxValue(wdlx);
                    channelMessageCacheUnfinishEntity.setYymjValue(yymj);
                    channelMessageCacheUnfinishEntity.setWddz(wddz);
                    channelMessageCacheUnfinishEntity.setLxr(lxr);
                    channelMessageCacheUnfinishEntity.setLxfs(lxfs);
                    channelMessageCacheUnfinishEntity.setJyzt(jyzt);
                    channelMessageCacheUnfinishEntity.setBpzt(bpzt);
                    channelMessageCacheUnfinishEntity.setGhlyValue(ghly);
                    channelMessageCacheUnfinishEntity.setSfzm(sfzm);
                    channelMessageCacheUnfinishEntity.setJdrq(jdrq);
                    channelMessageCacheUnfinishEntity.setYjxs(yjxs);
                    channelMessageCacheUnfinishEntity.setSfdb(sfdb);
                    channelMessageCacheUnfinishEntity.setWdhdjl(wdhdjl);
                    channelMessageCacheUnfinishEntity.setSfxdzcl(sfxdzcl);
                    channelMessageCacheUnfinishEntity.setSfxtfyj(sfxtfyj);
                    channelMessageCacheUnfinishEntity.setSfxpxbqmd(sfxpxbqmd);
                    channelMessageCacheUnfinishEntity.setSfshmdmb(sfshmdmb);
                    channelMessageCacheUnfinishEntity.setJdsku(jdsku);
                    channelMessageCacheUnfinishEntity.setSyjhe(syjhes);
                    channelMessageCacheUnfinishEntity.setSffx(sffxs);
                    channelMessageCacheUnfinishEntity.setGdwsfjfx(gdwsfjfxs);
                    channelMessageCacheUnfinishEntity.setSfecjd(sfecjds);
                    channelMessageCacheUnfinishEntity.setJgsj(jgsjs);
                    channelMessageCacheUnfinishEntity.setSjyymj(sjyymj.getText().toString());
                    channelMessageCacheUnfinishEntity.setJpsfjd(sfjd);
                    channelMessageCacheUnfinishEntity.setJpsku(jpskus.getText().toString());
                    channelMessageCacheUnfinishEntity.setJpyjxse(jpyjxse.getText().toString());
                    channelMessageCacheUnfinishEntity.setBz(bzId.getText().toString());
                    channelMessageCacheUnfinishEntity.setLrr(SharedData.getUserName());

                    channelMessageCacheUnfinishEntity.setCpbm(cpbm);
                    channelMessageCacheUnfinishEntity.setCpmc(gwcpId.getText().toString() + ";" + dwcpId.getText().toString());
                    // The three fixed photo slots are kept as one ";"-joined string in slot order.
                    channelMessageCacheUnfinishEntity.setPhotoPath(photoPath[0] + ";" + photoPath[1] + ";" + photoPath[2]);
                    String qtphoto = "";
                    // Each extra photo path is followed by ";", so two photos "/a.jpg" and
                    // "/b.jpg" give "/a.jpg;/b.jpg;". The clxy and dj loops below produce the same
                    // trailing-separator format.
                    if (PhotoList.size() != 0) {
                        for (int i = 0; i < PhotoList.size(); i++) {
                            qtphoto = qtphoto + PhotoList.get(i).getPhotoPath() + ";";
                        }
                    }
                    channelMessageCacheUnfinishEntity.setQtphoto(qtphoto);
                    channelMessageCacheUnfinishEntity.setXyqdfy(xyqdfyId.getText().toString());
                    channelMessageCacheUnfinishEntity.setXykssj(xykssjId.getText().toString());
                    channelMessageCacheUnfinishEntity.setXyjssj(xyjssjId.getText().toString());
                    String xyphoto = "";
                    for (int j = 0; j < clxy_photoList.size(); j++) {
                        xyphoto = xyphoto + clxy_photoList.get(j).getPhotoPath() + ";";
                    }
                    channelMessageCacheUnfinishEntity.setXyphoto(xyphoto);
                    String djphoto = "";
                    for (int k = 0; k < djList.size(); k++) {
                        djphoto = djphoto + djList.get(k).getPath() + ";";
                    }
                    channelMessageCacheUnfinishEntity.setDjphoto(djphoto);
                    // After the entity is stored, the activity finishes and a new instance is
                    // started, so the user gets an empty form.
                    DbUtils.getInstance().saveChannelMessageCacheUnfinishEntity(channelMessageCacheUnfinishEntity);
                    ToastUtil.showShort("数据已暂存");
                    activity.finish();
                    startActivity(new Intent(activity, ChannelMessageAddActivity.class));
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        }
    }

    /**
     * Filled by requestFZYW: FZYWarray is the spinner's labels with "请选择" at index 0, and bean is
     * the staff list one index behind it, as the fzywId listener expects.
     */
    String[] FZYWarray;
    List<ChannelMessageFuZeYeWuEntity.BusinessPersonalDataBean> bean;

    /**
     * 提交渠道维护
     */
    public void submitMessage(String status) {
        if (!isInitJsx) {
            ToastUtil.showShort("该数据不能暂存");
        } else {
            if (jxsId.getText().toString().equals("")) {
                ToastUtil.showShort("请选择经销商");
                return;
            }
            String dalxCode = "";
            String wdqdCode = "";
            String sfsqcld = status;
            String fzywxm = fzywId.getSelectedItem().toString();
            String ywygbm = ygbmId.getText().toString();
            String xtmc = xtmcId.getText().toString();
            String wdmc = wdmcId.getText().toString();
            String wdwz = "";
            String wdlx = "";
            String yymj = "";
            String wddz = wddzId.getText().toString();
            String wdlxr = lxrId.getText().toString();
            String lxfs = lxfsId.getText().toString();
            String jyzt = "";
            String bpzt = "";
            String ghly = "";
            String sfzm = "";
            String pxfxsfdb = "";
            String wdhdjl = "";
            String sfxdzcld = "";
            String sfxtfyj = "";
            String sfxpxbq = "";
            String sfshmd = "";
            String jdrq = jdrqId.getText().toString();
            String yjxs = yjxsId.getText().toString();

            String gwcp = gwcpId.getText().toString();
            String dwcp = dwcpId.getText().toString();
            if (fzywxm.equals("请选择")) {
                ToastUtil.showShort("请选择负责业务");
                return;
            }
            if (ywygbm.equals("")) {
                ToastUtil.showShort("员工编码不能为空");
                return;
            }
            if (xtmc.equals("")) {
                ToastUtil.showShort("系统名称不能为空");
                return;
            }
            if (wdmc.equals("")) {
                ToastUtil.showShort("网点名称不能为空");
                return;
            }
            // Relies on the error text set by checkChannelName. A name reported as a duplicate
            // blocks submission until that error mark is gone.
            if (!(wdmcId.getError() == null) && wdmcId.getError().toString().equals("网点已录入")) {
                ToastUtil.showShort("网点已录入");
                return;
            }
            if (wddz.equals("")) {
                ToastUtil.showShort("网店地址不能为空");
                return;
            }
            // The address must not be exactly "定位失败", the text the location helper puts in the
            // field on failure.
            if (wddz.equals("定位失败")) {
                ToastUtil.showShort("请重新定位");
                return;
            }
            if (wdlxr.equals("")) {
                ToastUtil.showShort("联系人不能为空");
                return;
            }
            if (!(lxrId.getError() == null) && lxrId.getError().toString().equals("请输入汉字")) {
                ToastUtil.showShort("联系人只能是汉字");
                return;

            }
            if (lxfs.equals("")) {
                ToastUtil.showShort("联系方式不能为空");
                return;
            }
            if (!(lxfsId.getError() == null) && lxfsId.getError().toString().equals("请输入正确的联系方式")) {
                ToastUtil.showShort("请输入正确的联系方式");
                return;
            }
            if (jdrq.equals("")) {
                ToastUtil.showShort("进店日期不能为空");
                return;
            }
            if (yjxs.equals("")) {
                ToastUtil.showShort("本品月均销售不能为空");
                return;
            }
            // yjxs is compared as a BigDecimal, so "9.5" fails and "10" passes. The text is
            // assumed numeric, which the field's input filter is there to ensure.
            if (new BigDecimal(yjxs).compareTo(new BigDecimal("10")) < 0) {
                ToastUtil.showShort("本品月均销售最小值10");
                return;
            }
            if (gwcp.equals("") && dwcp.equals("")) {
                ToastUtil.showShort("产品名称不能为空");
                return;
            }
            // All three photoPath slots are required. The "null" text check also covers a slot
            // that once held a null.
            for (int i = 0; i < photoPath.length; i++) {
                if (photoPath[i] == null || photoPath[i].equals("") || photoPath[i].equals("null")) {
                    ToastUtil.showShort("请拍摄照片");
                    return;
                }
            }

            String jdsku = jdSku.getText().toString();
            if ("".equals(jdsku)) {
                ToastUtil.showShort("进店SKU不能为空");
                return;
            }
            String syjhes = syjhe.getText().toString();
            if ("".equals(syjhes)) {
                ToastUtil.showShort("本品首次进货额不能为空");
                return;
            }
            String sffxs = sffx.getSelectedItem().toString();
            if ("请选择".equals(sffxs)) {
                ToastUtil.showShort("请选择是否分销");
                return;
            }
            String gdwsfjfxs = gdwsfjfx.getSelectedItem().toString();
            if ("请选择".equals(gdwsfjfxs)) {
                ToastUtil.showShort("请选择高低温均分销");
                return;
            }
            String sfecjds = sfecjd.getSelectedItem().toString();
            if ("请选择".equals(sfecjds)) {
                ToastUtil.showShort("请选择是否二次进店");
                return;
            }
            String jgsjs = jgsj.getSelectedItem().toString();
            if ("请选择".equals(jgsjs) && "是".equals(sfecjds)) {
                ToastUtil.showShort("请选择间隔时间");
                return;
            }
            // Once the required-interval rule has passed, a leftover placeholder is sent as ""
            // instead of "请选择".
            if ("请选择".equals(jgsjs)) {
                jgsjs = "";
            }

            // The spinner texts are read only after the earlier checks, then checked against "请选择"
            // in the order the toasts below show.
            dalxCode = dalxId.getSelectedItem().toString();
            wdqdCode = channelName.getSelectedItem().toString();
            wdwz = wdwzId.getSelectedItem().toString();
            wdlx = wdlxId.getSelectedItem().toString();
            yymj = yymjId.getText().toString();
            jyzt = jyztId.getSelectedItem().toString();
            bpzt = bpztId.getSelectedItem().toString();
            ghly = ghlyId.getSelectedItem().toString();
            sfzm = sfzmId.getSelectedItem().toString();
            pxfxsfdb = sfdbId.getSelectedItem().toString();
            sfxdzcld = sfxdzclId.getSelectedItem().toString();
            sfxtfyj = sfxtfyjId.getSelectedItem().toString();
            sfxpxbq = sfxpxbqmdId.getSelectedItem().toString();
            sfshmd = sfshmdmbId.getSelectedItem().toString();
            if (dalxCode.equals("请选择")) {
                ToastUtil.showShort("请选择档案类型");
                return;
            }
            if (wdqdCode.equals("请选择")) {
                ToastUtil.showShort("请选择网点渠道");
                return;
            }
            if (wdwz.equals("请选择")) {
                ToastUtil.showShort("请选择网点位置");
                return;
            }
            if (wdlx.equals("请选择")) {
                ToastUtil.showShort("请选择网点类型");
                return;
            }


            // An empty sjyymj is rejected, and any value below 10 is rejected even if the input
            // filter let it through.
            if (!"".equals(sjyymj.getText().toString())) {
                if ((new BigDecimal(sjyymj.getText().toString()).compareTo(new BigDecimal("10"))) < 0) {
                    ToastUtil.showShort("实际营业面积最小值10");
                    return;
                }
            } else {
                ToastUtil.showShort("请输入实际营业面积");
                return;
            }

            if (jyzt.equals("请选择")) {
                ToastUtil.showShort("请选择营业状态");
                return;
            }
            if (bpzt.equals("请选择")) {
                ToastUtil.showShort("请选择本品状态");
                return;
            }
            if (ghly.equals("请选择")) {
                ToastUtil.showShort("请选择供货来源");
                return;
            }
            if (sfzm.equals("请选择")) {
                ToastUtil.showShort("请选择是否专卖");
                return;
            }
            String sfjd = jpsfjd.getSelectedItem().toString();
            if ("请选择".equals(sfjd)) {
                ToastUtil.showShort("请选择竞品是否进店");
                return;
            }
            if ("是".equals(sfjd) && "".equals(jpskus.getText().toString())) {
                ToastUtil.showShort("请输入竞品进店SKU数");
                return;
            }
            if ("是".equals(sfjd) && "".equals(jpyjxse.getText().toString())) {
                ToastUtil.showShort("请输入竞品月均销售额");
                return;
            }
            // The third competitor check parses jpyjxse as a BigDecimal. It only runs after the
            // empty check above has passed for "是".
            if ("是".equals(sfjd) && (new BigDecimal(jpyjxse.getText().toString()).compareTo(new BigDecimal("10"))) < 0) {
                ToastUtil.showShort("竞品月均销售额最小值为10");
                return;
            }
            if (pxfxsfdb.equals("请选择")) {
                ToastUtil.showShort("请选择品项分销是否达标");
                return;
            }
            if (sfxdzcld.equals("请选择")) {
                ToastUtil.showShort("请选择是否打造陈列店");
                return;
            }
            if (sfxtfyj.equals("请选择")) {
                ToastUtil.showShort("请选择是否新投放硬件");
                return;
            }
            if (sfxpxbq.equals("请选择")) {
                ToastUtil.showShort("请选择是否新品项补强门店");
                return;
            }
            if (sfshmd.equals("请选择")) {
                ToastUtil.showShort("请选择是否三好门店目标");
                return;
            }
            // Maps display labels to server codes: "补录" to "026002", "新开" to "026001", anything
            // else to "". The channel maps "现代渠道" to "10" and every other value to "20".
            if (dalxCode.equals("补录")) {
                dalxCode = "026002";
            } else if (dalxCode.equals("新开"))
                dalxCode = "026001";
            else
                dalxCode = "";
            if (wdqdCode.equals("现代渠道"))
                wdqdCode = "10";
            else
                wdqdCode = "20";
            // jyzt and bpzt use "0" for the listed normal value ("正常" or "在售") and "1" for
            // anything else. The yes/no spinners below map "是" to "1" and every other answer to
            // "0".
            if (jyzt.equals("正常"))
                jyzt = "0";
            else
                jyzt = "1";
            if (bpzt.equals("在售"))
                bpzt = "0";
            else
                bpzt = "1";
            if (sfzm.equals("是"))
                sfzm = "1";
            else
                sfzm = "0";
            if (pxfxsfdb.equals("是"))
                pxfxsfdb = "1";
            else
                pxfxsfdb = "0";
            if (sfxdzcld.equals("是"))
                sfxdzcld = "1";
            else
                sfxdzcld = "0";
            if (sfxtfyj.equals("是"))
                sfxtfyj = "1";
            else
                sfxtfyj = "0";
            if (sfxpxbq.equals("是"))
                sfxpxbq = "1";
            else
                sfxpxbq = "0";
            if (sfshmd.equals("是"))
                sfshmd = "1";
            else
                sfshmd = "0";
            if (null != adapter && null != adapter.getList() && adapter.getList().size() > 0) {
                Gson gson = new Gson();
                wdhdjl = gson.toJson(adapter.getList());
            }
            // Checked after the mapping: a "新开" record ("026001") needs at least one picture in
            // djList.
            if ("026001".equals(dalxCode) && djList.size() == 0) {
                ToastUtil.showShort("首次进货单据照不能为空");
                return;
            }
            if ("1".equals(sfsqcld) && clxy_photoList.size() == 0) {
                ToastUtil.showShort("协议照片不能为空");
                return;
            }
            // Unlike saveInfo, the two code lists are joined with ",". For example, "c1,c2" and
            // "c3" give "c1,c2,c3", and an empty dw side leaves a trailing comma.
            String cpbm = gwProBm + "," + dwProBm;
            // With no connection the form goes to saveInfo as a draft, and saveInfo's own checks
            // apply. On Wi-Fi it uploads immediately. On any other connection the user is asked
            // first.
            if (!NetWorkUtil.isNetWorkConnected()) {
                saveInfo();
            } else if (NetWorkUtil.isWIFIConnected()) {
                uploadData(dalxCode, wdqdCode, fzywxm, ywygbm, xtmc, wdmc, wdwz, wdlx, yymj, wddz, wdlxr, lxfs, jyzt, bpzt, ghly, sfzm, jdrq, yjxs, pxfxsfdb, sfxdzcld, sfxtfyj, sfxpxbq, sfshmd, sfsqcld, bzId.getText().toString(), cpbm, getJsonArray(), xyqdfyId.getText().toString(), xykssjId.getText().toString(), xyjssjId.getText().toString(), clxy_photoList, wdhdjl, jdsku, syjhes, sffxs, gdwsfjfxs, sfecjds, jgsjs);
            } else {
                // The anonymous callback can only capture effectively final locals, and these
                // variables were reassigned by the code mapping above. Values such as lxfs, cpbm
                // and jdsku are never reassigned, so they are captured directly.
                String finalDalxCode = dalxCode;
                String finalWdqdCode = wdqdCode;
                String finalSfsqcld = sfsqcld;
                String finalFzywxm = fzywxm;
                String finalYwygbm = ywygbm;
                String finalXtmc = xtmc;
                String finalWdmc = wdmc;
                String finalWdwz = wdwz;
                String finalWdlx = wdlx;
                String finalYymj = yymj;
                String finalWddz = wddz;
                String finalWdlxr = wdlxr;
                String finalJyzt = jyzt;
                String finalBpzt = bpzt;
                String finalGhly = ghly;
                String finalSfzm = sfzm;
                String finalJdrq = jdrq;
                String finalYjxs = yjxs;
                String finalPxfxsfdb = pxfxsfdb;
                String finalWdhdjl = wdhdjl;
                String finalSfxdzcld = sfxdzcld;
                String finalSfxtfyj = sfxtfyj;
                String finalSfxpxbq = sfxpxbq;
                String finalSfshmd = sfshmd;
                String finalJgsjs = jgsjs;
                new MaterialDialog.Builder(activity)
                        .content("处于移动数据下，是否上传数据")
                        .positiveText("确认上传").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // getJsonArray and the text fields are read when the button is pressed,
                        // not when the dialog opened, so changes made in between are uploaded.
                        uploadData(finalDalxCode, finalWdqdCode, finalFzywxm, finalYwygbm, finalXtmc, finalWdmc, finalWdwz, finalWdlx, finalYymj, finalWddz, finalWdlxr, lxfs, finalJyzt, finalBpzt, finalGhly, finalSfzm, finalJdrq, finalYjxs, finalPxfxsfdb, finalSfxdzcld, finalSfxtfyj, finalSfxpxbq, finalSfshmd, finalSfsqcld, bzId.getText().toString(), cpbm, getJsonArray(), xyqdfyId.getText().toString(), xykssjId.getText().toString(), xyjssjId.getText().toString(), clxy_photoList, finalWdhdjl, jdsku, syjhes, sffxs, gdwsfjfxs, sfecjds, finalJgsjs);
                    }
                })
                        .negativeText("暂存").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Choosing the negative button stores a draft through saveInfo instead of
                        // uploading.
                        saveInfo();
                    }
                }).show();

            }
        }
    }

    /**
     * array holds the labels of the last product request, and productDataList holds the matching
     * entries at the same indexes. gwlist and dwlist keep the selected indexes into that list, and
     * gwProBm and dwProBm keep the matching comma-separated codes.
     */
    String[] array;
    String gwProBm = "", dwProBm = "";
    List<ProductInfoEntity.ProductDataBean> productDataList;
    List<Integer> gwlist = new ArrayList<>();
    List<Integer> dwlist = new ArrayList<>();

    /**
     * 分销产品弹框显示
     */
    public void productDialog(final String state) {
        Integer[] objects;
        if (state.equals("03")) {
            objects = new Integer[gwlist.size()];
            for (int i = 0; i < gwlist.size(); i++) {
                objects[i] = gwlist.get(i);
            }
        } else {
            objects = new Integer[dwlist.size()];
            for (int i = 0; i < dwlist.size(); i++) {
                objects[i] = dwlist.get(i);
            }
        }
        new MaterialDialog.Builder(activity)
                .title("选择分销产品")
                .items(array)
                .itemsCallbackMultiChoice(objects, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // For each checked index, the code goes into builder comma-separated and
                        // the label into resultsBuff newline-separated. For example, which [0, 2]
                        // gives "code0,code2" and "label0\nlabel2". The index list is rebuilt from
                        // scratch on each call.
                        StringBuilder resultsBuff = new StringBuilder();
                        StringBuilder builder = new StringBuilder();
                        if (state.equals("03")) {
                            gwlist.clear();
                            gwcpId.setText("");
                            for (int i = 0; i < which.length; i++) {
                                if (i > 0) {
                                    resultsBuff.append('\n');
                                    builder.append(',');
                                }
                                gwlist.add(which[i]);
                                builder.append(productDataList.get(which[i]).getCPBM());
                                resultsBuff.append(text[i]);
                            }
                            gwProBm = builder.toString();
                            gwcpId.setText(resultsBuff.toString());
                        } else {
                            dwlist.clear();
                            dwcpId.setText("");
                            for (int i = 0; i < which.length; i++) {
                                if (i > 0) {
                                    resultsBuff.append('\n');
                                    builder.append(',');
                                }
                                dwlist.add(which[i]);
                                builder.append(productDataList.get(which[i]).getCPBM());
                                resultsBuff.append(text[i]);
                            }
                            dwProBm = builder.toString();
                            dwcpId.setText(resultsBuff.toString());
                        }
                        return true;
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The neutral button unchecks every item in the dialog.
                        dialog.clearSelectedIndices();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .autoDismiss(false)
                .neutralText("清除选择")
                .show();
    }

    //经销商信息
    SpinnerDialog jxs_dialog;


    /**
     * Set only by requestJxsInfo: true after a successful reply, false after an "ok" of "false".
     * saveInfo and submitMessage both refuse to run while it is false.
     */
    boolean isInitJsx = false;
    ArrayList<String> jxsList = new ArrayList<>();
    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;
    public String jxsbm, jxsdz;

    /**
     * 经销商信息查询
     */
    public void requestJxsInfo() {
        final RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "31");
        params.addBodyParameter("sfwdps", "1");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);
                TipInfoEntity infoEntity1 = GsonUtil.gsonToBean(result, new TypeToken<TipInfoEntity>() {
                }.getType());
                if (infoEntity1.getOk().equals("false")) {
                    ToastUtil.showShort(infoEntity1.getErrorMessage() + ",不允许添加数据");
                    isInitJsx = false;
                } else {
                    JxsInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    jxsInfoList = entity.getDistributorData();
                    jxsList.clear();
                    isInitJsx = true;
                    for (int i = 0; i < jxsInfoList.size(); i++) {
                        // Dialog entries and jxsInfoList share indexes, so the click position can
                        // be used directly as an index into jxsInfoList.
                        jxsList.add(jxsInfoList.get(i).getJXSMC() + ";" + jxsInfoList.get(i).getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // Picking an entry stores its code and address, then loads the fzyw
                            // list for it and enables the name field. It also clears the name and
                            // both product selections, so nothing tied to the previous jxs is
                            // kept. Clearing the name also fires checkChannelName with "".
                            jxsId.setText(item);
                            jxsbm = jxsInfoList.get(position).getJXSBM();
                            jxsdz = jxsInfoList.get(position).getJXSDZ();

                            requestFZYW();
                            wdmcId.setEnabled(true);
                            wdmcId.setHint("网点名称");

                            wdmcId.setText("");
                            gwcpId.setText("");
                            dwcpId.setText("");
                            gwlist.clear();
                            dwlist.clear();
                            gwProBm = "";
                            dwProBm = "";
                        }
                    });
                    jxs_dialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 请求分销产品
     */
    public void requestFxcpInfo(final String cplx) {
        final RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "32");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("cplx", cplx);
        Log.d("requestFxcpInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestFxcpInfo", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                boolean isSuccee = resultEntity.isSuccee();
                if (isSuccee) {
                    ProductInfoEntity Entity = GsonUtil.gsonToBean(result, new TypeToken<ProductInfoEntity>() {
                    }.getType());
                    productDataList = Entity.getProductData();
                    array = new String[productDataList.size()];
                    List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
                    for (int i = 0; i < productDataList.size(); i++) {
                        array[i] = productDataList.get(i).getCPMC() + " " + productDataList.get(i).getGGXH();
                        Map<String, Object> listem = new HashMap<String, Object>();
                        listem.put("text", productDataList.get(i).getCPMC() + " " + productDataList.get(i).getGGXH());
                        items.add(listem);
                    }
                    copyData.clear();
                    copyData.addAll(items);
                    productDialog(cplx);
                } else {
                    // A reply whose success flag is false gets this fixed toast, and the previous
                    // array and productDataList are kept.
                    ToastUtil.showShort("经销商没有该产品信息");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 提交数据
     */
    public void uploadData(final String dalxCode, final String wdqdCode, final String fzywxm, final String ywygbm
            , final String xtmc, final String wdmc, final String wdwz, final String wdlx, final String yymj, final String wddz
            , final String lxr, final String lxfs, final String jyzt, final String bpzt, final String ghly
            , final String sfzm, final String jdrq, final String yjxs, final String pxfxsfdb, final String sfxdzcld, final String sfxtfyj
            , final String sfxpxbq, final String sfshmd, final String sfsqcld, final String bz, String cpbm, String imgJsonArray, final String xyqdfys, final String xykssjs, final String xyjssjs, final List<PhotoInfo> clxy_photoList
            , final String wdhdjl, final String jdsku, final String syjhes, final String sffxs, final String gdwsfjfxs, final String sfecjds, final String jgsjs) {
        final String dzFileName, bpFileName, htFileName, dzImage, bpImage, htImage;

        // The file name is the text after the last "/", for example "/sdcard/p/123.jpg" gives
        // "123.jpg". The image is read from disk and Base64-encoded by imgToBuffer, so all three
        // images are held in memory as strings before the request is built.
        dzFileName = photoPath[0].substring(photoPath[0].lastIndexOf("/") + 1);
        dzImage = photoPath[0] == null && photoPath[0].equals("") ? "" : imgToBuffer(photoPath[0]);

        bpFileName = photoPath[1].substring(photoPath[1].lastIndexOf("/") + 1);
        bpImage = photoPath[1] == null && photoPath[1].equals("") ? "" : imgToBuffer(photoPath[1]);

        htFileName = photoPath[2].substring(photoPath[2].lastIndexOf("/") + 1);
        htImage = photoPath[2] == null && photoPath[2].equals("") ? "" : imgToBuffer(photoPath[2]);

        // Passes "" for wddabm and shid, so the request carries empty wdbh and shid. The images
        // are passed in dz, ht, bp order, as submitData's parameters expect.
        submitData("", "", jxsbm, dalxCode, wdqdCode, fzywxm, ywygbm
                , xtmc, wdmc, wdwz, wdlx, yymj, wddz
                , lxr, lxfs, jyzt, bpzt, ghly
                , sfzm, jdrq, yjxs, bz, cpbm,
                dzFileName, dzImage, htFileName, htImage, bpFileName, bpImage, pxfxsfdb, imgJsonArray
                , sfxdzcld, sfxtfyj, sfxpxbq, sfshmd, sfsqcld, xyqdfys, xykssjs, xyjssjs, clxy_photoList, wdhdjl, jdsku, syjhes, sffxs, gdwsfjfxs, sfecjds, jgsjs);
    }

    /**
     * 网点名称是否重复
     *
     * @param wdmc 网点名称
     */
    public void checkChannelName(final String wdmc) {
        final RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "33");
        params.addBodyParameter("wdbh", "");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdmc", wdmc);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("checkChannelName", "onSuccess: " + result);
                CheckWdNameEntity entity = GsonUtil.gsonToBean(result, new TypeToken<CheckWdNameEntity>() {
                }.getType());
                String message = entity.getMessage();
                if (message.equals("1")) {
                    wdmcId.setError("网点已录入");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 负责业务查询
     */
    public void requestFZYW() {
        final RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "46");
        params.addBodyParameter("jxsbm", jxsbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestFZYW", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                boolean isSuccee = resultEntity.isSuccee();
                if (isSuccee) {
                    ChannelMessageFuZeYeWuEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChannelMessageFuZeYeWuEntity>() {
                    }.getType());
                    bean = entity.getBusinessPersonalData();
                    FZYWarray = new String[bean.size() + 1];
                    FZYWarray[0] = "请选择";
                    for (int i = 0; i < bean.size(); i++) {
                        FZYWarray[i + 1] = bean.get(i).getXM();
                    }
                    ArrayAdapter<String> FZYWadapater = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, FZYWarray);
                    FZYWadapater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    fzywId.setAdapter(FZYWadapater);
                } else
                    ToastUtil.showShort(resultEntity.getErrorMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 根据实际营业面积获取面积坎级
     */
    public void getYymj(final String sjyymj) {
        final RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "248");
        params.addBodyParameter("wdbh", "");
        params.addBodyParameter("sjyymj", sjyymj);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.d("getYymj", "onSuccess: " + result);
                YyMjKjEntity entity = GsonUtil.gsonToBean(result, new TypeToken<YyMjKjEntity>() {
                }.getType());
                if (!sjyymj.equals(ChannelMessageAddActivity.this.sjyymj.getText().toString())) {
                    return;
                }
                // When ok is "true" with a non-empty list, the first entry's name is shown. An
                // empty list leaves the current text unchanged. Any other ok value clears the
                // field and shows a toast.
                boolean ok = "true".equals(entity.getOk());
                if (ok) {
                    if (entity.getMessage() != null && entity.getMessage().size() > 0)
                        yymjId.setText(entity.getMessage().get(0).getYYMJKJMC());
                } else {
                    yymjId.setText("");
                    ToastUtil.showShort("面积坎级获取异常");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }


    Boolean bl[];
    ArrayList<Map<String, Object>> copyData = new ArrayList<>();
    String gwID = "", dwID = "";

    /**
     * Builds one flag per item, set to true where an item's "text" matches a line of the current
     * gw or dw field text. The flags and items go to ChannelProductDialog. On confirm it reads bl,
     * the same array given to the dialog, to rebuild the field text and the comma-separated code
     * string.
     */
    public void productDialog2(final String type, final ArrayList<Map<String, Object>> items) {
        bl = new Boolean[items.size()];
        for (int i = 0; i < bl.length; i++) {
            bl[i] = false;
        }
        if (type.equals("03")) {
            String multiItem = gwcpId.getText().toString();
            if (multiItem != null && !multiItem.equals("")) {
                String mutiItem[] = multiItem.split("\n");
                for (int k = 0; k < items.size(); k++) {
                    for (int j = 0; j < mutiItem.length; j++) {
                        if (mutiItem[j].equals(items.get(k).get("text"))) {
                            bl[k] = true;
                            break;
                        }
                    }
                }
            }
        } else {
            String multiItem = dwcpId.getText().toString();
            if (multiItem != null && !multiItem.equals("")) {
                String mutiItem[] = multiItem.split("\n");
                for (int k = 0; k < items.size(); k++) {
                    for (int j = 0; j < mutiItem.length; j++) {
                        if (mutiItem[j].equals(items.get(k).get("text"))) {
                            bl[k] = true;
                            break;
                        }
                    }
                }
            }
        }

        ChannelProductDialog builder = new ChannelProductDialog(activity, items, bl);
        builder.CreateDialog(new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                              // For each true flag, the label is added to mu
                                              // followed by "\n", and the code to builder, with a
                                              // comma before every code except the first. For
                                              // example, flags [true, false, true] give "L0\nL2\n"
                                              // and "C0,C2". copyData and productDataList must
                                              // still match the item indexes.
                                              String mu = "";
                                              StringBuilder builder = new StringBuilder();
                                              Boolean FLAG = true;
                                              if (type.equals("03")) {
                                                  gwID = "";
                                                  for (int i = 0; i < bl.length; i++) {
                                                      if (bl[i]) {
                                                          mu = mu + copyData.get(i).get("text") + "\n";
                                                          if (FLAG)
                                                              FLAG = false;
                                                          else
                                                              builder.append(",");
                                                          builder.append(productDataList.get(i).getCPBM());

                                                      }
                                                  }
                                                  gwID = builder.toString();

                                                  gwcpId.setText(mu);
                                              } else {
                                                  dwID = "";
                                                  for (int i = 0; i < bl.length; i++) {
                                                      if (bl[i]) {
                                                          mu = mu + copyData.get(i).get("text") + "\n";
                                                          if (FLAG)
                                                              FLAG = false;
                                                          else
                                                              builder.append(",");
                                                          builder.append(productDataList.get(i).getCPBM());

                                                      }
                                                  }
                                                  dwID = builder.toString();

                                                  dwcpId.setText(mu);

                                              }
                                          }

                                      }, new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                          }
                                      }
        );


    }

    /**
     * Wires the three photo grids. djAdapter is a 3-column grid with 5dp spacing and holds at most
     * one picture. mAdapter backs PhotoList, with at most 6 photos. clxyAdapter backs
     * clxy_photoList, with at most 2. Taps add or view photos, and long presses delete by
     * position.
     */
    private void initPhoto() {
        //进货单据
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        scjhePicRv.setLayoutManager(manager);
        scjhePicRv.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(activity, 5), false));
        scjhePicRv.setHasFixedSize(true);

        djAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                Intent intent = new Intent(activity, CameraView.class);
                startActivityForResult(intent, REQUEST_JHDJ_CAMERA);
            }
        });
        djAdapter.setSelectMax(1);
        djAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LocalMedia media = djAdapter.getData().get(position);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", media.getPath());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        djAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String picUrl, String id, View view) {
                // After a delete the field points at the adapter's own data, so djList and the
                // grid cannot drift apart for getJsonArray, saveInfo and onActivityResult.
                djList = djAdapter.getData();
            }
        });
        scjhePicRv.setAdapter(djAdapter);

        GridLayoutManager manager1 = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager1);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The limit is checked before the camera opens, so PhotoList holds at most 6
                // entries that way.
                if (PhotoList.size() < 6) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传6张");
                }
            }
        });
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Removal is by the adapter position captured when the long press
                                // happened, on the same list the adapter displays.
                                PhotoList.remove(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        });

        /*
         *     协议照片
         */
        GridLayoutManager manager2 = new GridLayoutManager(activity, 3);
        clxyPhoto.setLayoutManager(manager2);
        clxyPhoto.setHasFixedSize(true);
        clxy_photoList = new ArrayList<>();
        clxyAdapter = new PhotoSelectAdapter(activity, clxy_photoList);
        clxyPhoto.setAdapter(clxyAdapter);

        clxyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The agreement grid allows 2 photos. submitMessage requires at least one when its
                // status is "1".
                if (clxy_photoList.size() < 2) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_XYCL_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        clxyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        clxyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                clxy_photoList.remove(position);
                                clxyAdapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Reads the whole file in 1024-byte chunks into memory and returns it as a Base64 string. read
     * returns -1 at end of file, which ends the loop. On an IOException the result stays "".
     */
    public String imgToBuffer(String path) {
        String imgBase = "";
        try {
            String uploadBuffer = "";
            FileInputStream fis = new FileInputStream(path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = fis.read(buffer)) >= 0) {
                baos.write(buffer, 0, count);
            }
            uploadBuffer = new String(Base64.encode(baos.toByteArray()));
            imgBase = uploadBuffer;
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgBase;
    }


    /**
     * Created in initPhoto and shared by mAdapter, onActivityResult, saveInfo and getJsonArray.
     * Each entry holds one local file path.
     */
    List<PhotoInfo> PhotoList;

    /**
     * 获取相片的base64集合
     *
     * @return JSON数组字符串，无照片时为空串
     */
    public String getJsonArray() {
        // Returns "" when PhotoList and djList are both empty. Otherwise it returns a JSON array
        // of {filename, fileimage} objects, PhotoList entries first. dj entries get a "JHDJ_"
        // prefix, so "/x/123.jpg" becomes "JHDJ_123.jpg", which tells them apart within the one
        // array.
        String jsonArrayString = "";
        if (PhotoList.size() == 0 && djList.size() == 0) {
            return jsonArrayString;
        } else {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < PhotoList.size(); i++) {
                String filename = PhotoList.get(i).getPhotoPath().substring(PhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1);
                String filebase = imgToBuffer(PhotoList.get(i).getPhotoPath());
                JSONObject obj = new JSONObject();
                try {
                    obj.put("filename", filename);
                    obj.put("fileimage", filebase);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(obj);
            }
            Log.d("getJsonArray", "getJsonArray: " + djList.size());
            for (int j = 0; j < djList.size(); j++) {
                String filename = djList.get(j).getPath().substring(djList.get(j).getPath().lastIndexOf("/") + 1);
                Log.d("getJsonArray", "getJsonArray: " + filename);
                String filebase = imgToBuffer(djList.get(j).getPath());
                JSONObject obj = new JSONObject();
                try {
                    obj.put("filename", "JHDJ_" + filename);
                    obj.put("fileimage", filebase);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(obj);
            }
            jsonArrayString = jsonArray.toString();
        }
        return jsonArrayString;
    }

    List<WdhdjlEntity.MessageBean> wdhdjlList;
    WdhdjlListAdapter adapter;

    /**
     * 提交渠道信息
     */
    public void submitData(String wddabm, String shid, String jxsbm, String dalxCode, String wdqdCode, String fzywxm, String ywygbm
            , String xtmc, String wdmc, String wdwz, String wdlx, String yymj, String wddz
            , String lxr, String lxfs, String jyzt, String bpzt, String ghly
            , String sfzm, String jdrq, String yjxs, String bz, String cpbm,
                           String dzFileName, String dzImage, String htFileName, String htImage, String bpFileName, String bpImage
            , String pxfxsfdb, String imgJsonArray, String sfxdzcld, String sfxtfyj, String sfxpxbq, String sfshmd, String sfsqcld, String xyqdfys, String xykssjs
            , String xyjssjs, List<PhotoInfo> clxy_photoList, String wdhdjl, String jdsku, String syjhes, String sffxs, String gdwsfjfxs, String sfecjds, String jgsjs) {
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("lx", "137"));
        list.add(new KeyValue("wdbh", wddabm));
        list.add(new KeyValue("shid", shid));
        list.add(new KeyValue("jxsbm", jxsbm));
        list.add(new KeyValue("dalx", dalxCode));
        list.add(new KeyValue("wdqd", wdqdCode));
        list.add(new KeyValue("fzywxm", fzywxm));
        list.add(new KeyValue("ywygbm", ywygbm));
        list.add(new KeyValue("xtmc", xtmc));
        list.add(new KeyValue("wdmc", wdmc));
        list.add(new KeyValue("wdwz", wdwz));
        list.add(new KeyValue("wdlx", wdlx));
        list.add(new KeyValue("yymj", yymj));
        list.add(new KeyValue("wddz", wddz));
        list.add(new KeyValue("wdlxr", lxr));
        list.add(new KeyValue("lxfs", lxfs));
        list.add(new KeyValue("jyzt", jyzt));
        list.add(new KeyValue("bpzt", bpzt));
        list.add(new KeyValue("ghly", ghly));
        list.add(new KeyValue("sfzm", sfzm));
        list.add(new KeyValue("jdrq", jdrq));
        list.add(new KeyValue("yjxs", yjxs));
        list.add(new KeyValue("bz", bz));
        list.add(new KeyValue("sfecjd", sfecjds));
        list.add(new KeyValue("jdjgsj", jgsjs));
        list.add(new KeyValue("sku", jdsku));
        list.add(new KeyValue("syjhe", syjhes));
        list.add(new KeyValue("sffx", sffxs));
        list.add(new KeyValue("gdsffx", gdwsfjfxs));

        list.add(new KeyValue("yhm", SharedData.getUserName()));
        list.add(new KeyValue("cpbm", cpbm));

        list.add(new KeyValue("dzfilename", dzFileName));
        list.add(new KeyValue("htfilename", htFileName));
        list.add(new KeyValue("bpfilename", bpFileName));
        list.add(new KeyValue("pxfxsfdb", pxfxsfdb));//0/1
        list.add(new KeyValue("sfxdzcld", sfxdzcld));//0/1
        list.add(new KeyValue("sfxtfyj", sfxtfyj));//0/1
        list.add(new KeyValue("sfxpxbq", sfxpxbq));//0/1
        list.add(new KeyValue("sfshmd", sfshmd));//0/1
        list.add(new KeyValue("sfsqcld", sfsqcld));
        list.add(new KeyValue("xyqdfy", xyqdfys));
        list.add(new KeyValue("xykssj", xykssjs));
        list.add(new KeyValue("xyjssj", xyjssjs));
        list.add(new KeyValue("wdhdjl", wdhdjl));
        list.add(new KeyValue("qtclzpJson", imgJsonArray));
        list.add(new KeyValue("dzimage", dzImage));
        list.add(new KeyValue("htimage", htImage));
        list.add(new KeyValue("bpimage", bpImage));

        list.add(new KeyValue("longitude", longitude));//经纬度
        list.add(new KeyValue("latitude", latitude));//经纬度
        list.add(new KeyValue("sjyymj", sjyymj.getText().toString()));
        list.add(new KeyValue("jpsfjd", jpsfjd.getSelectedItem().toString()));
        list.add(new KeyValue("jpsku", jpskus.getText().toString()));
        list.add(new KeyValue("jpyjxse", jpyjxse.getText().toString()));

        // Agreement photos are the only images sent as real file parts, all under the name "file".
        // Paths containing "http" are skipped, so only local captures are uploaded.
        for (int i = 0; i < clxy_photoList.size(); i++) {
            if (!clxy_photoList.get(i).getPhotoPath().contains("http")) {
                list.add(new KeyValue("file", new File(clxy_photoList.get(i).getPhotoPath())));
            }
        }

        // The KeyValue list is wrapped in a UTF-8 MultipartBody, so text fields and the file parts
        // go out in one request body, in the order they were added.
        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        Log.d("params", "params: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitDataaaa", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                boolean isSuccee = resultEntity.isSuccee();
                if (isSuccee) {
                    ToastUtil.showShort("提交成功");
                    // A new instance is started before this one finishes, so the user lands on an
                    // empty form after a successful upload.
                    startActivity(new Intent(activity, ChannelMessageAddActivity.class));
                    activity.finish();
                } else {
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
}
