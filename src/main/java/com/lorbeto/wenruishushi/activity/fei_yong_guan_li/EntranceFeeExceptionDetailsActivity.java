/*
 * Displays one fee record passed in the "info" intent extra and lets the user review and extend
 * its photos. It also handles per-product accepted amounts, then saves or submits everything to
 * the server as one JSON document. onCreate binds the views and runs initUI, which fills the
 * labels, wires five fixed photo grids and calls requestData. requestData loads server photos into
 * those grids and calls ysPhotos, which builds one product row per product through addProductItem.
 * Camera and album results return through onActivityResult, routed by request code. The
 * save/submit dialog calls getJsonArray and then submitData. The grids share their photo, path and
 * id lists, and product rows share four maps keyed by a row key.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.EntranceFeeExcetionEntity;
import com.lorbeto.wenruishushi.entity.JinDianFeiYongYanShouEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.YsProductPhotosEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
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

/**
 * Describe:进店费用验收
 */
public class EntranceFeeExceptionDetailsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.htPhone_view)
    RecyclerView htPhoneView;
    @BindView(R.id.fpPhone_view)
    RecyclerView fpPhoneView;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.dqbz_values)
    TextView dqbzValues;
    @BindView(R.id.shyj_values)
    TextView shyjValues;
    @BindView(R.id.shr_values)
    TextView shrValues;
    @BindView(R.id.yssx_values)
    TextView yssxValues;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.syt_layout)
    LinearLayout sytLayout;
    @BindView(R.id.syt_name)
    TextView sytName;
    @BindView(R.id.shd_layout)
    LinearLayout shdLayout;
    /**
     * Set from SFWZXBYS in initUI. getJsonArray sends it as sfwzxbys "1" when checked and "0" when
     * not. While it is unchecked, the save and submit handlers also enforce the product-photo
     * check.
     */
    @BindView(R.id.state)
    CheckBox state;
    @BindView(R.id.jdzl_layout)
    LinearLayout jdzlLayout;
    @BindView(R.id.jdzl_name)
    TextView jdzlName;
    /**
     * Container for the product rows. addProductItem appends one inflated row per call, and a
     * row's delete button removes its view from here.
     */
    @BindView(R.id.yszp_layout)
    LinearLayout yszpLayout;
    @BindView(R.id.ysyf_id)
    TextView ysyfId;
    @BindView(R.id.submit_but)
    ImageView submitBut;
    @BindView(R.id.sqpfPhone_view)
    RecyclerView sqpfPhoneView;
    @BindView(R.id.sqpf_layout)
    LinearLayout sqpfLayout;
    /**
     * Clicking this opens the product list built from entity.getProduct(), and the chosen product
     * becomes a new deletable row.
     */
    @BindView(R.id.add_cp_zp)
    LinearLayout addCpZp;
    @BindView(R.id.posPhone_view)
    RecyclerView posPhoneView;
    @BindView(R.id.pos_layout)
    LinearLayout posLayout;
    @BindView(R.id.shdPhone_view)
    RecyclerView shdPhoneView;
    @BindView(R.id.shd_name)
    TextView shdName;
    /**
     * Holds either FYSYF or SYSYF, depending on BUDGETBM. getJsonArray sends its text with "-01"
     * appended as ysyf.
     */
    @BindView(R.id.ysyf_values)
    TextView ysyfValues;
    /**
     * Shows "是" or "否", set in initUI from SFBXYS. onViewClicked compares the text against "是" to
     * decide whether product photos are required, so the label itself carries the flag.
     */
    @BindView(R.id.sfbxys)
    TextView sfbxys;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    /**
     * Adapter and backing list for the ht grid. Every change to ht_photoList is followed by
     * ht_Adapter.notifyDataSetChanged(). Entries whose path contains "http" came from the server,
     * and the others are local files.
     */
    private PhotoSelectAdapter ht_Adapter;
    private List<PhotoInfo> ht_photoList;
    private PhotoSelectAdapter fp_Adapter;
    private List<PhotoInfo> fp_photoList;
    /**
     * Request codes given to startActivityForResult. onActivityResult switches on requestCode, so
     * every album and camera code here must differ from all the others or results would land in
     * the wrong grid.
     */
    private static final int REQUEST_HTALBUM_CODE = 1111;
    private static final int REQUEST_FPALBUM_CODE = 2222;
    private static final int REQUEST_SHDALBUM_CODE = 3333;
    private static final int REQUEST_SQPFALBUM_CODE = 4444;
    private static final int REQUEST_POSALBUM_CODE = 5555;
    /**
     * Camera request codes, one per photo grid plus REQUEST_YSCODE_CAMERA, which all product rows
     * share. For that shared code the target row comes from the Key field.
     */
    private final int REQUEST_HTCODE_CAMERA = 1000;
    private final int REQUEST_FPCODE_CAMERA = 1001;
    private final int REQUEST_SHDCODE_CAMERA = 1002;
    private final int REQUEST_YSCODE_CAMERA = 1003;
    private final int REQUEST_SQPFCODE_CAMERA = 1004;
    private final int REQUEST_POSCODE_CAMERA = 1005;
    private final int REQUEST_WDMC = 2000;
    /**
     * Starts as FYID from the intent extra. requestData overwrites it with the first costData
     * entry on success, and it is then sent by deleteNetPhoto, getJsonArray and ysPhotos.
     */
    private String fyid;
    /**
     * Taken from BMBM and WDBH of the intent extra. Both are sent by requestData and written by
     * getJsonArray as jxsbm and wdbh.
     */
    private String jxsBm;
    private String wdbh;
    /**
     * Taken from BUDGETBM. "1" selects the FYSYF value for ysyfValues, and any other value selects
     * SYSYF. requestData also sends it as YSSX.
     */
    private String yssxbm;
    /**
     * Server response parsed in requestData. Its product list feeds the product pickers in
     * onViewClicked and in each row's name click, so those pickers depend on requestData having
     * succeeded.
     */
    private JinDianFeiYongYanShouEntity entity;
    /**
     * Adapters and lists for the shd, sqpf and pos grids. They are wired the same way as the ht
     * pair, each change followed by notifyDataSetChanged on the matching adapter.
     */
    private PhotoSelectAdapter shd_Adapter;
    private PhotoSelectAdapter sqpf_Adapter;
    private PhotoSelectAdapter pos_Adapter;
    private List<PhotoInfo> shd_photoList;
    private List<PhotoInfo> sqpf_photoList;
    private List<PhotoInfo> pos_photoList;
    /**
     * Paths of local photos added to each grid, handed to the album picker through
     * setSelectedPaths. A local long-press delete also removes the path here, and camera and album
     * results append to it.
     */
    private ArrayList<String> htSelected = new ArrayList<>();
    private ArrayList<String> fpSelected = new ArrayList<>();
    private ArrayList<String> shdSelected = new ArrayList<>();
    private ArrayList<String> sqpfSelected = new ArrayList<>();
    private ArrayList<String> posSelected = new ArrayList<>();
    /**
     * TPIDs of server photos loaded by requestData, appended in the same order as their PhotoInfo
     * entries. A long-press delete of an "http" photo reads the id at the photo's own position,
     * and deleteNetPhoto removes from both lists at that index.
     */
    private List<String> ht_zpIdList = new ArrayList<>();
    private List<String> fp_zpIdList = new ArrayList<>();
    private List<String> shd_zpIdList = new ArrayList<>();
    private List<String> sqpf_zpIdList = new ArrayList<>();
    private List<String> pos_zpIdList = new ArrayList<>();
    /**
     * Row key of the product grid whose camera was opened last. It is set in that row's add-click
     * handler and read in onActivityResult for REQUEST_YSCODE_CAMERA to find the list and adapter
     * that receive the photo.
     */
    private int Key = 0;
    /**
     * Key handed to the next product row; it only grows, so keys stay unique after deletes.
     */
    private int nextKey = 0;
    /**
     * Per-row state keyed by the row key from addProductItem. These maps hold the row's photo
     * list, its adapter, its product code (CPBM), and a "mxid;ysje;zcje" string. The row's delete
     * button removes the key from all four maps together.
     */
    private Map<Integer, List<PhotoInfo>> yszp_map = new HashMap<>();
    private Map<Integer, PhotoSelectAdapter> ys_adapter_map = new HashMap<>();
    private Map<Integer, String> cpbm_map = new HashMap<>();
    private Map<Integer, String> ysje_map = new HashMap<>();
    /**
     * Set from YSSXMC of the first costData entry in requestData. It is sent as YSSX by
     * deleteNetPhoto and as yssx by getJsonArray.
     */
    private String yssx;
    /**
     * Total product-row photos, counted afresh by every getJsonArray call. The save and submit
     * handlers read it only after that call.
     */
    private int cpZpNum = 0;
    /**
     * Operation type written to the JSON: "0" from the dialog's 保存 button and "1" from its 提交
     * button.
     */
    String czlx = "0";

    /**
     * setContentView must come before ButterKnife.bind, because binding looks the ids up in the
     * inflated layout. initUI comes last because it uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_exception_details);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Handles the add-product area and the submit image. A click arriving too soon after the
     * previous one is dropped by the isFastDoubleClick guard.
     */
    @OnClick({R.id.add_cp_zp, R.id.submit_but})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.submit_but:
                // Both dialog buttons run the same sequence and differ only in czlx: the negative
                // 保存 button sets "0" and the positive 提交 button sets "1".
                new MaterialDialog.Builder(EntranceFeeExceptionDetailsActivity.this)
                        .title("联网操作")
                        .content("提交之后不可更改。")
                        .negativeText("保存")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // czlx must be set before getJsonArray, which copies it into the
                                // payload. getJsonArray must also run before the photo check,
                                // because it recomputes cpZpNum.
                                czlx = "0";
                                String jsonArray = getJsonArray();
                                Log.d("json", "onViewClicked: " + jsonArray);
                                // An empty result means a local photo file could not be opened.
                                // getJsonArray has already shown a toast in that case, so nothing
                                // is sent.
                                if (jsonArray.equals("")) {
                                    return;
                                }
                                // A product photo is required only when the CheckBox is unchecked
                                // and sfbxys reads "是". For example, unchecked, "是" and a cpZpNum
                                // of 0 shows a toast and stops. A checked box, "否", or any count
                                // above 0 goes on to submitData.
                                if (!state.isChecked() && "是".equals(sfbxys.getText().toString())) {
                                    if (cpZpNum == 0) {
                                        ToastUtil.showShort("必须验收时，验收照片不能为空");
                                        return;
                                    }
                                }
                                submitData(jsonArray);
                            }
                        })
                        .positiveText("提交")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                czlx = "1";
                                String jsonArray = getJsonArray();
                                Log.d("json", "onViewClicked: " + jsonArray);
                                if (jsonArray.equals("")) {
                                    return;
                                }
                                // Same guard as the save branch. cpZpNum includes server photos as
                                // well as local ones, because getJsonArray counts every entry of
                                // every row list.
                                if (!state.isChecked() && "是".equals(sfbxys.getText().toString())) {
                                    if (cpZpNum == 0) {
                                        ToastUtil.showShort("必须验收时，验收照片不能为空");
                                        return;
                                    }
                                }
                                submitData(jsonArray);
                            }
                        })
                        .show();

                break;
            case R.id.add_cp_zp:

                // Each picker entry reads "CPMC GGXH;CPBM" in entity.getProduct() order. The
                // position returned by the dialog is used as an index into that same list.
                ArrayList<String> data = new ArrayList<>();
                for (int i = 0; i < entity.getProduct().size(); i++) {
                    data.add(entity.getProduct().get(i).getCPMC() + " " + entity.getProduct().get(i).getGGXH() + ";" + entity.getProduct().get(i).getCPBM());
                }
                SpinnerDialog spinnerDialog = new SpinnerDialog(EntranceFeeExceptionDetailsActivity.this, data, "选择产品");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        // The picked entry text becomes the row name, and CPBM, ZCJE, YSJE and
                        // MXID come from the product at that position. Type 0 leaves the row
                        // deletable and lets its product be changed later.
                        addProductItem(item, entity.getProduct().get(position).getCPBM(), entity.getProduct().get(position).getZCJE(), entity.getProduct().get(position).getYSJE(), entity.getProduct().get(position).getMXID(), 0);
                    }
                });
                spinnerDialog.showSpinerDialog();
                break;
        }
    }

    /**
     * Wires five photo grids the same way and then fills the header from the intent extra. The
     * grid order is ht, fp, shd, sqpf, pos, and they pass deleteNetPhoto type codes 1, 2, 3, 5 and
     * 6; code 4 belongs to product rows. The method ends by starting requestData.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back); //设置返回按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EntranceFeeExceptionDetailsActivity.this.finish();
            }
        });
        // Three-column grid for the ht list. PhotoSelectAdapter raises three events: the add tile
        // (onItemClick), a tap on a photo (onItemClick2) and a long press.
        GridLayoutManager ht_layoutManager = new GridLayoutManager(this, 3);
        htPhoneView.setLayoutManager(ht_layoutManager);
        htPhoneView.setHasFixedSize(true);
        ht_photoList = new ArrayList<>();
        ht_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) ht_photoList);
        htPhoneView.setAdapter(ht_Adapter);
        ht_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The bottom sheet offers two entries, position 0 for the camera and position 1
                // for the album. The listener treats every position other than 0 as the album.
                List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeExceptionDetailsActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Location tracking starts for either choice, before the camera or picker
                        // opens. getlocationDate and getMyLocation are read later, when a
                        // product-row photo is watermarked.
                        MyAMapLocationUtils.startLocation(EntranceFeeExceptionDetailsActivity.this);
                        if (position == 0) {
                            // The image loader is configured again on each camera launch, before
                            // CameraView starts.
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeExceptionDetailsActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_HTCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeExceptionDetailsActivity.this);
                            // The picker runs in multi-select mode with its own camera hidden. It
                            // receives htSelected as the already-selected paths, and duplicate
                            // paths that come back are filtered in onActivityResult.
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false);
                            intent.setMaxTotal(-1);
                            intent.setSelectedPaths(htSelected);
                            startActivityForResult(intent, REQUEST_HTALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });
        ht_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                // A tapped photo, local or server, opens in the viewer activity with its path.
                PhotoChankanUntuilActivity.actionStart(EntranceFeeExceptionDetailsActivity.this, photoPath);
            }
        });
        ht_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(EntranceFeeExceptionDetailsActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // A path containing "http" marks a server photo, which
                                // deleteNetPhoto removes on the server first. The local list is
                                // only trimmed after the server reports success, and type 1 routes
                                // the removal to the ht lists.
                                if (ht_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(ht_zpIdList.get(position), position, 0, 1);
                                } else {
                                    // A local photo is removed at once from the grid and from
                                    // htSelected, so the album picker no longer sees it as chosen.
                                    // ht_zpIdList is left untouched on this branch.
                                    if (htSelected.contains(ht_photoList.get(position).getPhotoPath())) {
                                        htSelected.remove(ht_photoList.get(position).getPhotoPath());
                                    }
                                    ht_photoList.remove(position);
                                    ht_Adapter.notifyDataSetChanged();
                                }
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
        // Grid for the fp list, wired like the ht grid. It uses the fp request codes, fpSelected
        // and fp_zpIdList, and server deletes pass type 2.
        GridLayoutManager fp_layoutManager = new GridLayoutManager(this, 3);
        fpPhoneView.setLayoutManager(fp_layoutManager);
        fpPhoneView.setHasFixedSize(true);
        fp_photoList = new ArrayList<>();
        fp_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) fp_photoList);
        fpPhoneView.setAdapter(fp_Adapter);
        fp_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeExceptionDetailsActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeExceptionDetailsActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeExceptionDetailsActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_FPCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeExceptionDetailsActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false);
                            intent.setMaxTotal(-1);
                            intent.setSelectedPaths(fpSelected);
                            startActivityForResult(intent, REQUEST_FPALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });
        fp_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeExceptionDetailsActivity.this, photoPath);
            }
        });
        fp_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(EntranceFeeExceptionDetailsActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (fp_photoList.get(position).getPhotoPath().contains("http")) {
                                    // A server fp photo is deleted with the TPID at the same index
                                    // in fp_zpIdList, and type 2 makes deleteNetPhoto trim the fp
                                    // lists.
                                    deleteNetPhoto(fp_zpIdList.get(position), position, 0, 2);
                                } else {
                                    if (fpSelected.contains(fp_photoList.get(position).getPhotoPath())) {
                                        fpSelected.remove(fp_photoList.get(position).getPhotoPath());
                                    }
                                    fp_photoList.remove(position);
                                    fp_Adapter.notifyDataSetChanged();
                                }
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
        // Grid for the shd list, wired like the ht grid. It uses the shd request codes and
        // shdSelected, and server deletes pass type 3. The grid's layout is shown only when YSSXMC
        // is "052001".
        GridLayoutManager shd_layoutManager = new GridLayoutManager(this, 3);
        shdPhoneView.setLayoutManager(shd_layoutManager);
        shdPhoneView.setHasFixedSize(true);
        shd_photoList = new ArrayList<>();
        shd_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) shd_photoList);
        shdPhoneView.setAdapter(shd_Adapter);
        shd_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeExceptionDetailsActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeExceptionDetailsActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeExceptionDetailsActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_SHDCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeExceptionDetailsActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false);
                            intent.setMaxTotal(-1);
                            intent.setSelectedPaths(shdSelected);
                            startActivityForResult(intent, REQUEST_SHDALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });
        shd_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeExceptionDetailsActivity.this, photoPath);
            }
        });
        shd_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(EntranceFeeExceptionDetailsActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (shd_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(shd_zpIdList.get(position), position, 0, 3);
                                } else {
                                    if (shdSelected.contains(shd_photoList.get(position).getPhotoPath())) {
                                        shdSelected.remove(shd_photoList.get(position).getPhotoPath());
                                    }
                                    shd_photoList.remove(position);
                                    shd_Adapter.notifyDataSetChanged();
                                }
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
        // Grid for the sqpf list, wired like the ht grid. Server deletes pass type 5. Its layout
        // is also shown only for YSSXMC "052001".
        GridLayoutManager sqpf_layoutManager = new GridLayoutManager(this, 3);
        sqpfPhoneView.setLayoutManager(sqpf_layoutManager);
        sqpfPhoneView.setHasFixedSize(true);
        sqpf_photoList = new ArrayList<>();
        sqpf_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) sqpf_photoList);
        sqpfPhoneView.setAdapter(sqpf_Adapter);
        sqpf_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeExceptionDetailsActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeExceptionDetailsActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeExceptionDetailsActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_SQPFCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeExceptionDetailsActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false);
                            intent.setMaxTotal(-1);
                            intent.setSelectedPaths(sqpfSelected);
                            startActivityForResult(intent, REQUEST_SQPFALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });
        sqpf_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeExceptionDetailsActivity.this, photoPath);
            }
        });
        sqpf_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(EntranceFeeExceptionDetailsActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (sqpf_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(sqpf_zpIdList.get(position), position, 0, 5);
                                } else {
                                    if (sqpfSelected.contains(sqpf_photoList.get(position).getPhotoPath())) {
                                        sqpfSelected.remove(sqpf_photoList.get(position).getPhotoPath());
                                    }
                                    sqpf_photoList.remove(position);
                                    sqpf_Adapter.notifyDataSetChanged();
                                }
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
        // Grid for the pos list, wired like the ht grid. Server deletes pass type 6, and its
        // layout follows the same YSSXMC rule as sqpf.
        GridLayoutManager pos_layoutManager = new GridLayoutManager(this, 3);
        posPhoneView.setLayoutManager(pos_layoutManager);
        posPhoneView.setHasFixedSize(true);
        pos_photoList = new ArrayList<>();
        pos_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) pos_photoList);
        posPhoneView.setAdapter(pos_Adapter);
        pos_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeExceptionDetailsActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeExceptionDetailsActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeExceptionDetailsActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_POSCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeExceptionDetailsActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false);
                            intent.setMaxTotal(-1);
                            intent.setSelectedPaths(posSelected);
                            startActivityForResult(intent, REQUEST_POSALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });
        pos_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeExceptionDetailsActivity.this, photoPath);
            }
        });
        pos_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(EntranceFeeExceptionDetailsActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (pos_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(pos_zpIdList.get(position), position, 0, 6);
                                } else {
                                    if (posSelected.contains(pos_photoList.get(position).getPhotoPath())) {
                                        posSelected.remove(pos_photoList.get(position).getPhotoPath());
                                    }
                                    pos_photoList.remove(position);
                                    pos_Adapter.notifyDataSetChanged();
                                }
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


        // The record is read from the "info" extra as a Serializable and cast to
        // CostUnqualifiedDataBean. Every header label and the ids fyid, jxsBm, wdbh and yssxbm
        // come from it.
        final EntranceFeeExcetionEntity.CostUnqualifiedDataBean serializableExtra = (EntranceFeeExcetionEntity.CostUnqualifiedDataBean) getIntent().getSerializableExtra("info");

        shyjValues.setText(serializableExtra.getZPSHYJ());
        shrValues.setText(serializableExtra.getYSSHR());
        // YSSXMC "052001" gives the first-round label, shows the shd, sqpf and pos sections, and
        // renames jdzlName. Any other value hides those three sections, so their grids can still
        // hold server photos that requestData loads, but the user cannot see them.
        if (serializableExtra.getYSSXMC().equals("052001")) {
            dqbzValues.setText("第一次验收");
            shdLayout.setVisibility(View.VISIBLE);
            jdzlName.setText("建档资料照片");
            sqpfLayout.setVisibility(View.VISIBLE);
            posLayout.setVisibility(View.VISIBLE);
        } else {
            dqbzValues.setText("第二次验收");
            shdLayout.setVisibility(View.GONE);
            jdzlName.setText("pos销售数据");
            sqpfLayout.setVisibility(View.GONE);
            posLayout.setVisibility(View.GONE);
        }
        jxsValues.setText(serializableExtra.getJXSMC());
        fyid = serializableExtra.getFYID();
        jxsBm = serializableExtra.getBMBM();
        outletsValues.setText(serializableExtra.getWDMC());
        wdbh = serializableExtra.getWDBH();
        addressValues.setText(serializableExtra.getWDDZ());
        yssxbm = serializableExtra.getBUDGETBM();
        // Only the exact string "true" checks the box. Any other value, including "false", leaves
        // it unchecked.
        if (serializableExtra.getSFWZXBYS().equals("true")) {
            state.setChecked(true);
        } else {
            state.setChecked(false);
        }
        // BUDGETBM "1" shows FYSYF as the month and any other value shows SYSYF. requestData
        // receives both regardless.
        if (yssxbm.equals("1")) {
            yssxValues.setText("第一次预算");
            ysyfValues.setText(serializableExtra.getFYSYF());
        } else {
            yssxValues.setText("第二次预算");
            ysyfValues.setText(serializableExtra.getSYSYF());
        }
        // SFBXYS is compared with "true" as a constant, so a null value takes the "否" branch
        // instead of throwing.
        if ("true".equals(serializableExtra.getSFBXYS())) {
            sfbxys.setText("是");
        } else {
            sfbxys.setText("否");
        }

        // requestData is called last, after fyid, jxsBm, wdbh and yssxbm are set from the extra,
        // because its request body reads those fields.
        requestData(serializableExtra.getFYSYF(), serializableExtra.getSYSYF());
    }

    /**
     * Inflates one product row holding a name, budget (zcje), editable accepted amount (ysje) and
     * photo grid. The row is registered under a fresh key in yszp_map, ys_adapter_map, cpbm_map
     * and ysje_map, and appended to yszpLayout. Type 1 rows come from ysPhotos and type 0 rows
     * from the add-product picker.
     */
    public void addProductItem(String name, final String cpbm, final String zcje, String ysje, final String mxid, int type) {
        final View iteam_layout;
        iteam_layout = View.inflate(this, R.layout.cp_yszp_item2, null);
        final TextView cpmc_value;
        final TextView ysje_value;
        final EditText ysje_value2;
        final RecyclerView cpPhoneView;
        ImageView delete;

        cpmc_value = iteam_layout.findViewById(R.id.cpmc_value);
        ysje_value = iteam_layout.findViewById(R.id.ysje_value);
        ysje_value2 = iteam_layout.findViewById(R.id.ysje_value2);
        cpPhoneView = iteam_layout.findViewById(R.id.cpyszp_value);
        delete = iteam_layout.findViewById(R.id.delete);
        // Type 1 hides the delete button, so server-loaded rows stay. Type 0 rows show it.
        if (type == 1) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        // The row key is taken from nextKey, which only grows, so the first row gets 0, the next
        // gets 1, and a deleted row's key is never reused. The same key indexes yszp_map,
        // ys_adapter_map, cpbm_map and ysje_map.
        final int keyValue = nextKey++;
        Log.d("addProductItem", "addProductItem: " + keyValue);
        Log.d("addProductItem", "yszp_map: " + yszp_map.size());
        Log.d("addProductItem", "ys_adapter_map: " + ys_adapter_map.size());
        // Deleting a row drops its view and its entries in all four maps. getJsonArray walks those
        // maps, so a deleted row contributes neither an amount nor photos.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yszpLayout.removeView(iteam_layout);
                yszp_map.remove(keyValue);
                ys_adapter_map.remove(keyValue);
                cpbm_map.remove(keyValue);
                ysje_map.remove(keyValue);
            }
        });
        cpmc_value.setText(name);
        ysje_value.setText(zcje);
        String ysje_str;
        // A null or empty YSJE becomes "". The map string then has an empty middle field, such as
        // "M1;;100".
        if (!TextUtils.isEmpty(ysje)) {
            ysje_str = ysje;
        } else {
            ysje_str = "";
        }
        // The text is set before the watcher is attached, so it does not fire afterTextChanged.
        // That matters because the watcher reads ysje_map.get(keyValue), which is only filled
        // further down.
        ysje_value2.setText(ysje_str);
        ysje_value2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the earlier ysje_map entry as it was. Typed text that does not
                // parse as BigDecimal is ignored. mxid and zcje are read from the row's current
                // ysje_map entry, so a changed product is followed.
                if (!TextUtils.isEmpty(s.toString())) {
                    String ysje_value2_str = s.toString();
                    String[] current = ysje_map.get(keyValue).split(";", -1);
                    String cur_mxid = current[0];
                    String cur_zcje = current[2];
                    BigDecimal bigDecimal_zcje = new BigDecimal(cur_zcje);
                    BigDecimal bigDecimal_ysje;
                    try {
                        bigDecimal_ysje = new BigDecimal(ysje_value2_str);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // compareTo returns 1 only when the typed amount is larger. For example, a
                    // budget "100" and input "150" show a toast, reset the field to "100" and
                    // store "mxid;100;100". The reset fires the watcher again, and on that pass
                    // "100" equals the budget and is stored as is.
                    if (bigDecimal_ysje.compareTo(bigDecimal_zcje) >= 1) {
                        ToastUtil.showShort("验收金额不能大于预算金额。");
                        ysje_value2.setText(cur_zcje);
                        ysje_value2_str = cur_zcje;
                    }
                    ysje_map.put(keyValue, cur_mxid + ";" + ysje_value2_str + ";" + cur_zcje);
                }
            }
        });
        // Both entries are written before the row can be edited, and the watcher splits ysje_map
        // on ";". The zcje string must therefore parse as a BigDecimal once the user types.
        cpbm_map.put(keyValue, cpbm);
        ysje_map.put(keyValue, mxid + ";" + ysje_str + ";" + zcje);
        cpmc_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 rows refuse a product change with a toast. Only type 0 rows reach the
                // picker.
                if (type == 1) {
                    ToastUtil.showShort("不允许修改产品");
                } else {
                    ArrayList<String> data = new ArrayList<>();
                    for (int i = 0; i < entity.getProduct().size(); i++) {
                        data.add(entity.getProduct().get(i).getCPMC() + " " + entity.getProduct().get(i).getGGXH() + ";" + entity.getProduct().get(i).getCPBM());
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(EntranceFeeExceptionDetailsActivity.this, data, "选择产品");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            String ysje_value_str;
                            String cpmc_value_str;
                            // The old name is compared with the picked text. Choosing a different
                            // product clears the amount, and that setText of "" leaves the map
                            // untouched because the watcher skips empty text. Re-picking the same
                            // entry keeps the amount.
                            if (TextUtils.isEmpty(cpmc_value.getText().toString())) {
                                cpmc_value_str = "";
                            } else {
                                cpmc_value_str = cpmc_value.getText().toString();
                            }
                            cpmc_value.setText(item);
                            if (!cpmc_value_str.equals(item)) {
                                ysje_value2.setText("");
                            }
                            // The budget label and the row's product code switch to the picked
                            // product, so photos submitted later carry the new CPBM.
                            ysje_value.setText(entity.getProduct().get(position).getZCJE());
                            if (TextUtils.isEmpty(ysje_value2.getText().toString())) {
                                ysje_value_str = "";
                            } else {
                                ysje_value_str = ysje_value2.getText().toString();
                            }
                            cpbm_map.put(keyValue, entity.getProduct().get(position).getCPBM());
                            BigDecimal bigDecimal_zcje = new BigDecimal(entity.getProduct().get(position).getZCJE());
                            // Only a kept (non-empty) amount is checked against the new budget.
                            // For example, a kept "80" with a new budget "50" shows a toast and
                            // sets the field to "50".
                            if (!TextUtils.isEmpty(ysje_value_str)) {
                                // compareTo < 0 holds when the new product's budget is below the
                                // kept amount. In that case the amount is replaced by that budget.
                                if (bigDecimal_zcje.compareTo(new BigDecimal(ysje_value_str)) < 0) {
                                    ToastUtil.showShort("验收金额不能大于预算金额。");
                                    ysje_value_str = entity.getProduct().get(position).getZCJE();
                                    ysje_value2.setText(ysje_value_str);
                                }
                            }
                            // The map entry is rewritten last with the new MXID and budget. This
                            // overrides any entry the watcher stored from the old product when the
                            // field was reset above.
                            ysje_map.put(keyValue, entity.getProduct().get(position).getMXID() + ";" + ysje_value_str + ";" + entity.getProduct().get(position).getZCJE());
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }
        });
        // The row's own grid gets a fresh list, registered in yszp_map before the adapter is built
        // on it. onActivityResult and deleteNetPhoto later reach that list through the row key.
        GridLayoutManager sqpf_layoutManager = new GridLayoutManager(this, 3);
        cpPhoneView.setLayoutManager(sqpf_layoutManager);
        cpPhoneView.setHasFixedSize(true);
        final ArrayList<PhotoInfo> photoList;
        photoList = new ArrayList<>();
        yszp_map.put(keyValue, photoList);
        final PhotoSelectAdapter adapter = new PhotoSelectAdapter(this, photoList);
        cpPhoneView.setAdapter(adapter);
        ys_adapter_map.put(keyValue, adapter);
        // Product rows offer only the camera, never the album. Key is written right after
        // launching, which is early enough because the result arrives later on the main thread.
        adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                MyAMapLocationUtils.startLocation(EntranceFeeExceptionDetailsActivity.this);
                initImageLoader(getBaseContext());
                Intent intent = new Intent(EntranceFeeExceptionDetailsActivity.this, CameraView.class);
                startActivityForResult(intent, REQUEST_YSCODE_CAMERA);
                Key = keyValue;
                Log.d("tagssss", "onItemClick: " + keyValue);
            }
        });
        adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeExceptionDetailsActivity.this, photoPath);
            }
        });
        adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(EntranceFeeExceptionDetailsActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Server photos in product rows carry their TPID inside PhotoInfo,
                                // filled by ysPhotos, so deletion reads getPhotoId instead of a
                                // parallel id list. Type 4 plus keyValue tells deleteNetPhoto
                                // which row list to trim.
                                List<PhotoInfo> list = yszp_map.get(keyValue);
                                if (list.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(list.get(position).getPhotoId(), position, keyValue, 4);
                                } else {
                                    list.remove(position);
                                    ys_adapter_map.get(keyValue).notifyDataSetChanged();
                                }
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
        // The row becomes visible only here, after its maps and listeners are set up.
        yszpLayout.addView(iteam_layout);
    }

    /**
     * Configures the global ImageLoader with thread priority NORM_PRIORITY - 2, which is 5 - 2 =
     * 3. It also uses MD5-hashed disk file names, a disk cache of 50 * 1024 * 1024 = 52,428,800
     * bytes, LIFO task order and debug logging.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Routes every result by request code. Album results need RESULT_OK and camera results need
     * resultCode 77777; any other result code leaves the lists unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The picker returns its chosen paths in the "select_result" string list. Each path is
            // added unless the grid already holds a PhotoInfo with the same path.
            case REQUEST_HTALBUM_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + photos.get(0));
                    for (int i = 0; i < photos.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String path = photos.get(i);
                        info.setPhotoPath(path);
                        // The scan leaves j equal to the list size only when no stored path
                        // matches. For example, with [a, b] stored, picking a stops j at 0 and a
                        // is skipped, while picking c runs j to 2 and c is added.
                        int j = 0;
                        for (; j < ht_photoList.size(); j++) {
                            if (ht_photoList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }
                        if (j == ht_photoList.size()) {
                            // Album photos whose path lacks "lorbeto" are compressed into a new
                            // file in the app's external pictures folder. The new file is named
                            // like "lorbeto-<yyyy-MM-dd-HH-mm-ss>-<epoch millis>.jpg", and that new
                            // path is stored. Paths already containing "lorbeto" are added
                            // unchanged.
                            if (!path.contains("lorbeto")) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                                long time = System.currentTimeMillis();
                                String filePath = "lorbeto-" + df.format(new Date()) + "-" + time + ".jpg";
                                String needPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + filePath;
                                WaterMaskUtil.compressImage2(path, needPath, 80, this);
                                info.setPhotoPath(needPath);
                            }
                            // The stored path, which is the compressed copy when one was made, is
                            // what goes into the grid and htSelected. getJsonArray later reads the
                            // file at that path.
                            ht_photoList.add(info);
                            htSelected.add(info.getPhotoPath());
                        }
                    }
                    ht_Adapter.notifyDataSetChanged();
                }
                break;
            // Same flow as the ht album result, applied to fp_photoList and fpSelected.
            case REQUEST_FPALBUM_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + photos.get(0));
                    for (int i = 0; i < photos.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String path = photos.get(i);
                        info.setPhotoPath(path);
                        int j = 0;
                        for (; j < fp_photoList.size(); j++) {
                            if (fp_photoList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }
                        if (j == fp_photoList.size()) {
                            if (!path.contains("lorbeto")) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                                long time = System.currentTimeMillis();
                                String filePath = "lorbeto-" + df.format(new Date()) + "-" + time + ".jpg";
                                String needPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + filePath;
                                WaterMaskUtil.compressImage2(path, needPath, 80, this);
                                info.setPhotoPath(needPath);
                            }
                            fp_photoList.add(info);
                            fpSelected.add(info.getPhotoPath());
                        }
                    }
                    fp_Adapter.notifyDataSetChanged();
                }
                break;
            // Same flow as the ht album result, applied to shd_photoList and shdSelected.
            case REQUEST_SHDALBUM_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + photos.get(0));
                    for (int i = 0; i < photos.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String path = photos.get(i);
                        info.setPhotoPath(path);
                        int j = 0;
                        for (; j < shd_photoList.size(); j++) {
                            if (shd_photoList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }
                        if (j == shd_photoList.size()) {
                            if (!path.contains("lorbeto")) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                                long time = System.currentTimeMillis();
                                String filePath = "lorbeto-" + df.format(new Date()) + "-" + time + ".jpg";
                                String needPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + filePath;
                                WaterMaskUtil.compressImage2(path, needPath, 80, this);
                                info.setPhotoPath(needPath);
                            }
                            shd_photoList.add(info);
                            shdSelected.add(info.getPhotoPath());
                        }
                    }
                    shd_Adapter.notifyDataSetChanged();
                }
                break;
            // Same flow as the ht album result, applied to sqpf_photoList and sqpfSelected.
            case REQUEST_SQPFALBUM_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + photos.get(0));
                    for (int i = 0; i < photos.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String path = photos.get(i);
                        info.setPhotoPath(path);
                        int j = 0;
                        for (; j < sqpf_photoList.size(); j++) {
                            if (sqpf_photoList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }
                        if (j == sqpf_photoList.size()) {
                            if (!path.contains("lorbeto")) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                                long time = System.currentTimeMillis();
                                String filePath = "lorbeto-" + df.format(new Date()) + "-" + time + ".jpg";
                                String needPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + filePath;
                                WaterMaskUtil.compressImage2(path, needPath, 80, this);
                                info.setPhotoPath(needPath);
                            }
                            sqpf_photoList.add(info);
                            sqpfSelected.add(info.getPhotoPath());
                        }
                    }
                    sqpf_Adapter.notifyDataSetChanged();
                }
                break;
            // Same flow as the ht album result, applied to pos_photoList and posSelected.
            case REQUEST_POSALBUM_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + photos.get(0));
                    for (int i = 0; i < photos.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String path = photos.get(i);
                        info.setPhotoPath(path);
                        int j = 0;
                        for (; j < pos_photoList.size(); j++) {
                            if (pos_photoList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }
                        if (j == pos_photoList.size()) {
                            if (!path.contains("lorbeto")) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                                long time = System.currentTimeMillis();
                                String filePath = "lorbeto-" + df.format(new Date()) + "-" + time + ".jpg";
                                String needPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + filePath;
                                WaterMaskUtil.compressImage2(path, needPath, 80, this);
                                info.setPhotoPath(needPath);
                            }
                            pos_photoList.add(info);
                            posSelected.add(info.getPhotoPath());
                        }
                    }
                    pos_Adapter.notifyDataSetChanged();
                }
                break;
            // CameraView returns the file path in "resultPath". compressImage2 writes back to the
            // same path, so the grid holds the processed file and no extra copy is made.
            case REQUEST_HTCODE_CAMERA:
                if (resultCode == 77777) {
                    String resultPath = data.getStringExtra("resultPath");
                    WaterMaskUtil.compressImage2(resultPath, resultPath, 80, this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    ht_photoList.add(info);
                    htSelected.add(info.getPhotoPath());
                    ht_Adapter.notifyDataSetChanged();
                }
                break;
            // The fp, shd, sqpf and pos camera results repeat the ht camera steps on their own
            // list, path list and adapter.
            case REQUEST_FPCODE_CAMERA:
                if (resultCode == 77777) {
                    String resultPath = data.getStringExtra("resultPath");
                    WaterMaskUtil.compressImage2(resultPath, resultPath, 80, this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    fp_photoList.add(info);
                    fpSelected.add(info.getPhotoPath());
                    fp_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_SHDCODE_CAMERA:
                if (resultCode == 77777) {
                    String resultPath = data.getStringExtra("resultPath");
                    WaterMaskUtil.compressImage2(resultPath, resultPath, 80, this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    shd_photoList.add(info);
                    shdSelected.add(info.getPhotoPath());
                    shd_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_SQPFCODE_CAMERA:
                if (resultCode == 77777) {
                    String resultPath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + resultPath);
                    WaterMaskUtil.compressImage2(resultPath, resultPath, 80, this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    sqpf_photoList.add(info);
                    sqpfSelected.add(info.getPhotoPath());
                    sqpf_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_POSCODE_CAMERA:
                if (resultCode == 77777) {
                    String resultPath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + resultPath);
                    WaterMaskUtil.compressImage2(resultPath, resultPath, 80, this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    pos_photoList.add(info);
                    posSelected.add(info.getPhotoPath());
                    pos_Adapter.notifyDataSetChanged();
                }
                break;
            // Product-row photos get a watermark built from an inflated view. It holds the user's
            // display name, the location time and the location text from MyAMapLocationUtils. The
            // view is rendered to a bitmap, scaled to 320 by 60, and passed to compressImage,
            // which writes over the original file.
            case REQUEST_YSCODE_CAMERA:
                if (resultCode == 77777) {
                    String resultPath = data.getStringExtra("resultPath");
                    //处理照片
                    View watermark_view = View.inflate(this, R.layout.watermark_view, null);
                    final TextView name = watermark_view.findViewById(R.id.name);
                    final TextView date = watermark_view.findViewById(R.id.date);
                    final TextView address = watermark_view.findViewById(R.id.address);
                    name.setText(SharedData.getUserXsm());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap convertViewBitmap = WaterMaskUtil.convertViewToBitmap(watermark_view);
                    Bitmap resizeImage = WaterMaskUtil.zoomBitmap(convertViewBitmap, 320, 60);
                    WaterMaskUtil.compressImage(resultPath, resultPath, 80, this, resizeImage);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    // Key picks the row whose camera was opened. The new photo is appended to that
                    // row's list and its adapter is refreshed.
                    List<PhotoInfo> photoInfos = yszp_map.get(Key);
                    photoInfos.add(info);
                    yszp_map.put(Key, photoInfos);
                    ys_adapter_map.get(Key).notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Posts lx "102" with selectlx "2", the dealer and outlet ids, both month values and the
     * budget order. A successful response is parsed twice, first as ResultEntity for the success
     * flag and then as JinDianFeiYongYanShouEntity for the data.
     */
    public void requestData(final String value1, final String value2) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "102");
        params.addBodyParameter("selectlx", "2");
        params.addBodyParameter("jxsbm", jxsBm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("YSYF", value1);
        params.addBodyParameter("YSSX", yssxbm);
        params.addBodyParameter("SYSYF", value2);
        Log.d("requestData", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeExceptionDetailsActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestDataaaaa", result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity1 = GsonUtil.gsonToBean(result, type);
                if (entity1.isSuccee()) {
                    type = new TypeToken<JinDianFeiYongYanShouEntity>() {
                    }.getType();
                    entity = GsonUtil.gsonToBean(result, type);
                    // fyid and yssx are replaced by the first costData entry, so later deletes,
                    // ysPhotos and the submitted JSON use the server's values rather than the
                    // intent's.
                    fyid = entity.getCostData().get(0).getFYID();
                    yssx = entity.getCostData().get(0).getYSSXMC();
                    // YSSXMC "052001" fills all five grids from the *1 lists and asks ysPhotos for
                    // value "1". "052002" fills only ht, fp and shd from the *2 lists and uses
                    // value "2". Any other value loads no photos.
                    if (entity.getCostData().get(0).getYSSXMC().equals("052001")) {
                        // ysPhotos is asynchronous, so the product rows can appear before or after
                        // the grids below are filled.
                        ysPhotos("1");
                        //初验
                        List<JinDianFeiYongYanShouEntity.Ht1Bean> ht1 = entity.getHt1();
                        // Each server photo's ZPDZ becomes the PhotoInfo path and its TPID is
                        // appended to the id list in the same step, which keeps index i of both
                        // lists paired. Null or empty lists are skipped.
                        if (ht1 != null) {
                            if(ht1.size()>0){
                                for (int i = 0; i < ht1.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(ht1.get(i).getZPDZ());
                                    ht_zpIdList.add(ht1.get(i).getTPID());
                                    ht_photoList.add(info);
                                }
                                ht_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Fp1Bean> fp1 = entity.getFp1();
                        if (fp1 != null) {
                            if(fp1.size()>0){
                                for (int i = 0; i < fp1.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(fp1.get(i).getZPDZ());
                                    fp_zpIdList.add(fp1.get(i).getTPID());
                                    fp_photoList.add(info);
                                }
                                fp_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Shd1Bean> shd1 = entity.getShd1();
                        if (shd1 != null) {
                            if(shd1.size()>0){
                                for (int i = 0; i < shd1.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(shd1.get(i).getZPDZ());
                                    shd_zpIdList.add(shd1.get(i).getTPID());
                                    shd_photoList.add(info);
                                }
                                shd_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Pf1Bean> pf1 = entity.getPf1();
                        if (pf1 != null) {
                            if(pf1.size()>0){
                                for (int i = 0; i < pf1.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(pf1.get(i).getZPDZ());
                                    sqpf_zpIdList.add(pf1.get(i).getTPID());
                                    sqpf_photoList.add(info);
                                }
                                sqpf_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Pos1Bean> pos1 = entity.getPos1();
                        if (pos1 != null) {
                            if(pos1.size()>0){
                                for (int i = 0; i < pos1.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(pos1.get(i).getZPDZ());
                                    pos_zpIdList.add(pos1.get(i).getTPID());
                                    pos_photoList.add(info);
                                }
                                pos_Adapter.notifyDataSetChanged();
                            }
                        }
                    } else if (entity.getCostData().get(0).getYSSXMC().equals("052002")) {
                        ysPhotos("2");
                        //复验
                        List<JinDianFeiYongYanShouEntity.Ht2Bean> ht2 = entity.getHt2();
                        if (ht2 != null) {
                            if(ht2.size()>0){
                                for (int i = 0; i < ht2.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(ht2.get(i).getZPDZ());
                                    ht_zpIdList.add(ht2.get(i).getTPID());
                                    ht_photoList.add(info);
                                }
                                ht_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Fp2Bean> fp2 = entity.getFp2();
                        if (fp2 != null) {
                            if(fp2.size()>0){
                                for (int i = 0; i < fp2.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(fp2.get(i).getZPDZ());
                                    fp_zpIdList.add(fp2.get(i).getTPID());
                                    fp_photoList.add(info);
                                }
                                fp_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Shd2Bean> shd2 = entity.getShd2();
                        if (shd2 != null) {
                            if(shd2.size()>0){
                                for (int i = 0; i < shd2.size(); i++) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.setPhotoPath(shd2.get(i).getZPDZ());
                                    shd_zpIdList.add(shd2.get(i).getTPID());
                                    shd_photoList.add(info);
                                }
                                shd_Adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            // Errors are handed to RequestCallBack's own handler. No list or label is changed on
            // failure.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Posts lx "104" with fyid, the photo's TPID and yssx. Only after a successful reply is the
     * photo removed locally, so a failed delete leaves the grid unchanged. type picks the list: 1
     * ht, 2 fp, 3 shd, 4 product row, 5 sqpf, 6 pos.
     */
    public void deleteNetPhoto(String TPID, final int position, final int keyValue, final int type) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "104");
        params.addBodyParameter("FYID", fyid);
        params.addBodyParameter("TPID", TPID);
        params.addBodyParameter("YSSX", yssx);
        Log.d("deleteNetPhoto", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteNetPhoto", result);
                Type t = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, t);
                // position is the index captured when the long press happened, and it is applied
                // to both the photo list and its id list.
                if (entity.isSuccee()) {
                    ToastUtil.showShort("删除成功");
                    switch (type) {
                        case 1:
                            ht_photoList.remove(position);
                            ht_zpIdList.remove(position);
                            ht_Adapter.notifyDataSetChanged();
                            break;
                        case 2:
                            fp_photoList.remove(position);
                            fp_zpIdList.remove(position);
                            fp_Adapter.notifyDataSetChanged();
                            break;
                        case 3:
                            shd_photoList.remove(position);
                            shd_zpIdList.remove(position);
                            shd_Adapter.notifyDataSetChanged();
                            break;
                        // Product rows have no id list, so only the row's photo list, found by
                        // keyValue, is trimmed.
                        case 4:
                            yszp_map.get(keyValue).remove(position);
                            ys_adapter_map.get(keyValue).notifyDataSetChanged();
                            break;
                        case 5:
                            sqpf_photoList.remove(position);
                            sqpf_zpIdList.remove(position);
                            sqpf_Adapter.notifyDataSetChanged();
                            break;
                        case 6:
                            pos_photoList.remove(position);
                            pos_zpIdList.remove(position);
                            pos_Adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A failed server reply shows the server's error message, and the photo stays
                    // in place.
                    ToastUtil.showLong(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Sends the JSON from getJsonArray as one "yssj" part of a UTF-8 multipart body, with lx "103"
     * added as a body parameter.
     */
    public void submitData(String jsonArray) {
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.setAsJsonContent(true);
        params.addBodyParameter("lx", "103");
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("yssj", jsonArray));
        MultipartBody body = new MultipartBody(list, "UTF-8");
        params.setRequestBody(body);
        Log.d("submitData", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", result);
                Type t = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, t);
                // On success the activity closes after showing the server message. On failure it
                // stays open so the user can retry.
                if (entity.isSuccee()) {
                    ToastUtil.showShort(entity.getMessage());
                    finish();
                } else {
                    ToastUtil.showLong(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Builds the whole save/submit payload: the header fields, "Ys" with one mxid/ysje pair per
     * product row, and "ZP" with every local photo Base64-encoded. It returns "" as soon as a
     * local file cannot be opened. On a JSONException or IOException it returns the object as
     * built up to that point.
     */
    public String getJsonArray() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fyid", fyid);
            // The month text gets "-01" appended, so whatever ysyfValues shows is sent with a day
            // part added.
            jsonObject.put("ysyf", ysyfValues.getText().toString() + "-01");
            jsonObject.put("jxsbm", jxsBm);
            jsonObject.put("wdbh", wdbh);
            jsonObject.put("yssx", yssx);
            // An unchecked box sends "0" and a checked one "1". The same box also gates the
            // product-photo check in the dialog.
            if (!state.isChecked()) {
                jsonObject.put("sfwzxbys", "0");//是否完整可验收
            } else {
                jsonObject.put("sfwzxbys", "1");//是否完整可验收
            }
            jsonObject.put("czlx", czlx);
            jsonObject.put("czr", SharedData.getUserName());
            JSONArray jsonArray = new JSONArray();
            // Reads every key present in ysje_map. Each value reads "mxid;ysje;zcje". For
            // example, "M1;;100".split(";") gives
            // ["M1", "", "100"], so an amount never filled in is sent as an empty string.
            for (int i : ysje_map.keySet()) {
                String mxid = ysje_map.get(i).split(";")[0];
                String ysje = ysje_map.get(i).split(";")[1];
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("mxid", mxid);
                jsonObject1.put("ysje", ysje);
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("Ys", jsonArray);
            JSONArray jsonArray2 = new JSONArray();
            // Only local photos are sent; entries whose path contains "http" are already on the
            // server and are skipped. ht photos are tagged ZpLx "054001" and a single-space
            // Product.
            for (int j = 0; j < ht_photoList.size(); j++) {
                JSONObject jsonObject2 = new JSONObject();
                if (!ht_photoList.get(j).getPhotoPath().contains("http")) {
                    FileInputStream input = null;
                    try {
                        input = new FileInputStream(ht_photoList.get(j).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.showShort("照片文件读取失败");
                        return "";
                    }
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int iRead;
                    // The file is copied in 1024-byte chunks until read returns -1, then the
                    // collected bytes are Base64-encoded into the IMAGE field.
                    while ((iRead = input.read(buf)) >= 0) {
                        byteStream.write(buf, 0, iRead);
                    }
                    String base64 = new String(Base64.encode(byteStream.toByteArray()));
                    input.close();
                    jsonObject2.put("IMAGE", base64);
                    // fileName is the text after the last "/". For example, "/a/b/lorbeto-x.jpg"
                    // becomes "lorbeto-x.jpg".
                    jsonObject2.put("fileName", ht_photoList.get(j).getPhotoPath().substring(ht_photoList.get(j).getPhotoPath().lastIndexOf("/") + 1));
                    jsonObject2.put("ZpLx", "054001");
                    jsonObject2.put("Product", " ");
                    jsonArray2.put(jsonObject2);
                }
            }
            // fp photos follow the same steps with ZpLx "054002". The shd loop below uses
            // "054003".
            for (int j = 0; j < fp_photoList.size(); j++) {
                JSONObject jsonObject2 = new JSONObject();
                if (!fp_photoList.get(j).getPhotoPath().contains("http")) {
                    FileInputStream input = null;
                    try {
                        input = new FileInputStream(fp_photoList.get(j).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.showShort("照片文件读取失败");
                        return "";
                    }
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int iRead;
                    while ((iRead = input.read(buf)) >= 0) {
                        byteStream.write(buf, 0, iRead);
                    }
                    String base64 = new String(Base64.encode(byteStream.toByteArray()));
                    input.close();
                    jsonObject2.put("IMAGE", base64);
                    jsonObject2.put("fileName", fp_photoList.get(j).getPhotoPath().substring(fp_photoList.get(j).getPhotoPath().lastIndexOf("/") + 1));
                    jsonObject2.put("ZpLx", "054002");
                    jsonObject2.put("Product", " ");
                    jsonArray2.put(jsonObject2);
                }
            }
            for (int j = 0; j < shd_photoList.size(); j++) {
                JSONObject jsonObject2 = new JSONObject();
                if (!shd_photoList.get(j).getPhotoPath().contains("http")) {
                    FileInputStream input = null;
                    try {
                        input = new FileInputStream(shd_photoList.get(j).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.showShort("照片文件读取失败");
                        return "";
                    }
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int iRead;
                    while ((iRead = input.read(buf)) >= 0) {
                        byteStream.write(buf, 0, iRead);
                    }
                    String base64 = new String(Base64.encode(byteStream.toByteArray()));
                    input.close();
                    jsonObject2.put("IMAGE", base64);
                    jsonObject2.put("fileName", shd_photoList.get(j).getPhotoPath().substring(shd_photoList.get(j).getPhotoPath().lastIndexOf("/") + 1));
                    jsonObject2.put("ZpLx", "054003");
                    jsonObject2.put("Product", " ");
                    jsonArray2.put(jsonObject2);
                }
            }
            for (int j = 0; j < sqpf_photoList.size(); j++) {
                JSONObject jsonObject2 = new JSONObject();
                if (!sqpf_photoList.get(j).getPhotoPath().contains("http")) {
                    FileInputStream input = null;
                    try {
                        input = new FileInputStream(sqpf_photoList.get(j).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.showShort("照片文件读取失败");
                        return "";
                    }
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int iRead;
                    while ((iRead = input.read(buf)) >= 0) {
                        byteStream.write(buf, 0, iRead);
                    }
                    String base64 = new String(Base64.encode(byteStream.toByteArray()));
                    input.close();
                    jsonObject2.put("IMAGE", base64);
                    // For sqpf, pos and product photos the ZpLx code is also prefixed to fileName.
                    // For example, "/a/b/p.jpg" in the sqpf grid is sent as "054005p.jpg".
                    jsonObject2.put("fileName", "054005" + sqpf_photoList.get(j).getPhotoPath().substring(sqpf_photoList.get(j).getPhotoPath().lastIndexOf("/") + 1));
                    jsonObject2.put("ZpLx", "054005");
                    jsonObject2.put("Product", " ");
                    jsonArray2.put(jsonObject2);
                }
            }
            for (int j = 0; j < pos_photoList.size(); j++) {
                JSONObject jsonObject2 = new JSONObject();
                if (!pos_photoList.get(j).getPhotoPath().contains("http")) {
                    FileInputStream input = null;
                    try {
                        input = new FileInputStream(pos_photoList.get(j).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.showShort("照片文件读取失败");
                        return "";
                    }
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int iRead;
                    while ((iRead = input.read(buf)) >= 0) {
                        byteStream.write(buf, 0, iRead);
                    }
                    String base64 = new String(Base64.encode(byteStream.toByteArray()));
                    input.close();
                    jsonObject2.put("IMAGE", base64);
                    // pos photos use "054006" both as the ZpLx and as the fileName prefix.
                    jsonObject2.put("fileName", "054006" + pos_photoList.get(j).getPhotoPath().substring(pos_photoList.get(j).getPhotoPath().lastIndexOf("/") + 1));
                    jsonObject2.put("ZpLx", "054006");
                    jsonObject2.put("Product", " ");
                    jsonArray2.put(jsonObject2);
                }
            }
            // cpZpNum is reset here so each call counts afresh. The dialog handlers read it right
            // after this method returns.
            cpZpNum = 0;
            // Walks yszp_map by the same keys. cpZpNum counts every product photo, server
            // ones included, although only local files are encoded. cpbm_map.get(j) tags each
            // photo with the product code of its row.
            for (int j : yszp_map.keySet()) {
                List<PhotoInfo> photoInfoList = yszp_map.get(j);
                cpZpNum += photoInfoList.size();
                for (int k = 0; k < photoInfoList.size(); k++) {
                    JSONObject jsonObject2 = new JSONObject();
                    if (!photoInfoList.get(k).getPhotoPath().contains("http")) {
                        FileInputStream input = null;
                        try {
                            input = new FileInputStream(photoInfoList.get(k).getPhotoPath());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            ToastUtil.showShort("照片文件读取失败");
                            return "";
                        }
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        byte[] buf = new byte[1024];
                        int iRead;
                        while ((iRead = input.read(buf)) >= 0) {
                            byteStream.write(buf, 0, iRead);
                        }
                        String base64 = new String(Base64.encode(byteStream.toByteArray()));
                        input.close();
                        jsonObject2.put("IMAGE", base64);
                        jsonObject2.put("fileName", "054004" + photoInfoList.get(k).getPhotoPath().substring(photoInfoList.get(k).getPhotoPath().lastIndexOf("/") + 1));
                        jsonObject2.put("ZpLx", "054004");
                        jsonObject2.put("Product", cpbm_map.get(j));
                        jsonArray2.put(jsonObject2);
                    }
                }
            }
            jsonObject.put("ZP", jsonArray2);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Posts lx "142" with fyid and a fixed yssx "3". On success it adds one locked (type 1)
     * product row per productData entry and fills that row's grid with server photos. value "1"
     * takes each product's FYsMessage list and any other value takes SYsMessage.
     */
    public void ysPhotos(final String value) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "142");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yssx", "3");
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeExceptionDetailsActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("ysPhotos", result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, type);
                if (resultEntity.isSuccee()) {
                    YsProductPhotosEntity entity1 = GsonUtil.gsonToBean(result, new TypeToken<YsProductPhotosEntity>() {
                    }.getType());
                    List<YsProductPhotosEntity.ProductDataBean> productData = entity1.getProductData();
                    for (int i = 0; i < productData.size(); i++) {
                        int rowKey = nextKey;
                        // Rows added here use type 1, so their delete button is hidden and their
                        // product cannot be changed. MXID comes from the same productData entry.
                        addProductItem(productData.get(i).getCPMC() + " " + productData.get(i).getGGXH(), productData.get(i).getCPBM(), productData.get(i).getZCJE(), productData.get(i).getYSJE(), productData.get(i).getMXID(), 1);
                        // rowKey is the key addProductItem gave the row just added.
                        List<PhotoInfo> photoList = yszp_map.get(rowKey);
                        // Each server photo stores its ZPDZ as the path and its TPID as photoId.
                        // The path lets getJsonArray skip it, and the photoId is what a long-press
                        // delete sends to deleteNetPhoto.
                        if (value.equals("1")) {
                            for (int j = 0; j < productData.get(i).getFYsMessage().size(); j++) {
                                PhotoInfo info = new PhotoInfo();
                                info.setPhotoPath(productData.get(i).getFYsMessage().get(j).getZPDZ());
                                info.setPhotoId(productData.get(i).getFYsMessage().get(j).getTPID());
                                photoList.add(info);
                            }
                        } else {
                            for (int j = 0; j < productData.get(i).getSYsMessage().size(); j++) {
                                PhotoInfo info = new PhotoInfo();
                                info.setPhotoPath(productData.get(i).getSYsMessage().get(j).getZPDZ());
                                info.setPhotoId(productData.get(i).getSYsMessage().get(j).getTPID());
                                photoList.add(info);
                            }
                        }
                        // The new row's adapter is refreshed through the same rowKey, so the
                        // server photos appear in the row just added.
                        ys_adapter_map.get(rowKey).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
}
