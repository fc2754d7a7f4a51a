/*
 * Reopens a locally cached acceptance record, shows its header values and lets the user gather
 * photos in five fixed sections and in product rows, each row with an accepted amount and its own
 * photos. initUI fills the screen from the cached record, then requestData fetches the products
 * and already uploaded photos from the server and appends them. Each section pairs a photo list,
 * an adapter, a picked-path list and a path-to-id map, while product rows share four maps keyed by
 * a per-row integer. On submit, getJsonArray builds one JSON string with Base64 images and
 * submitData posts it; offline, setCacheData saves the state back instead.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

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
import com.lorbeto.wenruishushi.entity.EntranceFeeCacheEntity;
import com.lorbeto.wenruishushi.entity.EntranceFeeYsProductEntity;
import com.lorbeto.wenruishushi.entity.JinDianFeiYongYanShouEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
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
import java.text.ParseException;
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

public class EntranceFeeCacheDetailActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.submit_but)
    ImageView submitBut;
    @BindView(R.id.dqbz_values)
    TextView dqbzValues;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.yssx_values)
    TextView yssxValues;
    @BindView(R.id.ysyf_id)
    TextView ysyfId;
    @BindView(R.id.ysyf_values)
    TextView ysyfValues;
    /**
     * Shows "是" or "否" from the second ";" part of the record's djcys value; on submit, only "是"
     * together with an unchecked checkbox makes at least one product photo mandatory.
     */
    @BindView(R.id.sfbxys)
    TextView sfbxys;
    /**
     * Starts checked when the record's sfwzxbys is "1"; getJsonArray sends "1" or "0" from its
     * current state, and while it is checked the product photo check on submit is skipped.
     */
    @BindView(R.id.state)
    CheckBox state;
    @BindView(R.id.yxq_values)
    TextView yxqValues;
    /**
     * Shown only when the record's dqbz equals "053003"; yxqValues then holds the days left in a
     * 60-day count.
     */
    @BindView(R.id.yxq_layout)
    LinearLayout yxqLayout;
    /**
     * Filled only when the acceptance order text is "第二次预算"; otherwise it stays as laid out, and
     * requestData and getJsonArray still append "-01" to whatever it holds.
     */
    @BindView(R.id.deysyf_values)
    TextView deysyfValues;
    @BindView(R.id.decysyf_layout)
    LinearLayout decysyfLayout;
    @BindView(R.id.dycysyf_layout)
    LinearLayout dycysyfLayout;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.shd_name)
    TextView shdName;
    @BindView(R.id.shd_layout)
    LinearLayout shdLayout;
    @BindView(R.id.pos_layout)
    LinearLayout posLayout;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.add_cpzp)
    TextView addCpzp;
    /**
     * Container for the product rows built by addProductItem; each child carries its row key as
     * its tag, which setCacheData reads back.
     */
    @BindView(R.id.yszp_layout)
    LinearLayout yszpLayout;
    @BindView(R.id.add_cp_zp)
    LinearLayout addCpZp;
    @BindView(R.id.jdzl_name)
    TextView jdzlName;
    @BindView(R.id.jdzl_layout)
    LinearLayout jdzlLayout;
    /**
     * Copied from the record in initUI and sent as YSSX by requestData.
     */
    private String budgetBm;  //预收事项编码
    /**
     * Server response parsed in requestData; it stays null until a successful reply, and the
     * add-product button and the row product picker both read its product list.
     */
    private JinDianFeiYongYanShouEntity entity;
    /**
     * Record passed in under the "info" extra; its fields fill the header and the cached photos,
     * setCacheData writes local state back into it, and its id removes it from the database after
     * a successful submit.
     */
    private EntranceFeeCacheEntity dataEntity;
    private String SFBXYS;

    /**
     * Each section has a camera code and an album code, and onActivityResult uses the code alone
     * to pick the list that receives the photo; product rows share the single code
     * REQUEST_YSCODE_CAMERA and have no album code.
     */
    private final int REQUEST_HTCODE_CAMERA = 1000;
    private final int REQUEST_FPCODE_CAMERA = 1001;
    private final int REQUEST_SHDCODE_CAMERA = 1002;
    private final int REQUEST_YSCODE_CAMERA = 1003;
    private final int REQUEST_SQPFCODE_CAMERA = 1004;
    private final int REQUEST_POSCODE_CAMERA = 1005;
    private static final int REQUEST_HTALBUM_CODE = 1111;
    private static final int REQUEST_FPALBUM_CODE = 2222;
    private static final int REQUEST_SHDALBUM_CODE = 3333;
    private static final int REQUEST_SQPFALBUM_CODE = 4444;
    private static final int REQUEST_POSALBUM_CODE = 5555;

    @BindView(R.id.htPhone_view)
    RecyclerView htPhoneView;
    @BindView(R.id.fpPhone_view)
    RecyclerView fpPhoneView;
    @BindView(R.id.shdPhone_view)
    RecyclerView shdPhoneView;
    @BindView(R.id.sqpf_layout)
    LinearLayout sqpfLayout;
    @BindView(R.id.sqpfPhone_view)
    RecyclerView sqpfPhoneView;
    @BindView(R.id.posPhone_view)
    RecyclerView posPhoneView;
    /**
     * Local paths added through camera or album, one list per section; each is handed to the album
     * picker as its preselected paths and loses an entry when that local photo is deleted. Server
     * photos are not added here.
     */
    private ArrayList<String> htSelected = new ArrayList<>();
    private ArrayList<String> fpSelected = new ArrayList<>();
    private ArrayList<String> shdSelected = new ArrayList<>();
    private ArrayList<String> sqpfSelected = new ArrayList<>();
    private ArrayList<String> posSelected = new ArrayList<>();

    /**
     * Filled only from server photos in requestData, mapping a photo URL to its TPID so a
     * long-press delete can send that id; an entry is removed once the server confirms the
     * deletion.
     */
    private Map<String, String> ht_zpIdMap = new HashMap<>();   //照片地址和图片ID
    private Map<String, String> fp_zpIdMap = new HashMap<>();   //发票
    private Map<String, String> shd_zpIdMap = new HashMap<>();  //收货单
    private Map<String, String> sqpf_zpIdMap = new HashMap<>();  //授权票证
    private Map<String, String> pos_zpIdMap = new HashMap<>();  //pos销售数据

    /**
     * Each list is the same object handed to its adapter, so adding or removing items and then
     * calling notifyDataSetChanged updates the grid. Paths containing "http" are treated as server
     * photos, all others as local files.
     */
    private List<PhotoInfo> ht_photoList;
    private List<PhotoInfo> fp_photoList;
    private List<PhotoInfo> shd_photoList;
    private List<PhotoInfo> sqpf_photoList;
    private List<PhotoInfo> pos_photoList;

    private PhotoSelectAdapter ht_Adapter;
    private PhotoSelectAdapter fp_Adapter;
    private PhotoSelectAdapter shd_Adapter;
    private PhotoSelectAdapter sqpf_Adapter;
    private PhotoSelectAdapter pos_Adapter;

    /**
     * Row key of the product row whose camera was opened last; the REQUEST_YSCODE_CAMERA result
     * adds the new photo to that row's list.
     */
    private int Key = 0;

    /**
     * The four maps below share the row keys handed out by addProductItem; a row's delete button
     * removes its key from all four together.
     */
    private Map<Integer, List<PhotoInfo>> yszp_map = new HashMap<>();//key为id标记，list为集合，
    private Map<Integer, PhotoSelectAdapter> ys_adapter_map = new HashMap<>();//key为id标记，adapter为对应照片的adapter
    private Map<Integer, String> cpbm_map = new HashMap<>();//key为id标记,与ysjeMap做对应
    /**
     * Each value reads "mxid;ysje;zcje", for example "m7;80;100" for an accepted 80 against a
     * budget of 100; an amount not yet entered leaves the middle part empty, as in "m7;;100".
     */
    private Map<Integer, String> ysje_map = new HashMap<>();//key为id标记,与cpbmMap做对应
    /**
     * Recomputed by getJsonArray as the total photo count of all product rows, server photos and
     * unreadable files included; the submit check reads it only after getJsonArray has run.
     */
    private int cpZpNum = 0;
    private int cpKeyNum = 0;//产品行标记计数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_cache_detail);
        // Binding must come before initUI, which reads the bound views right away.
        ButterKnife.bind(this);
        initUI();

    }

    @OnClick({R.id.add_cpzp, R.id.submit_but})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.submit_but:
                // getJsonArray runs first for two reasons: it returns "" when any accepted amount
                // exceeds its budget, which ends the submit here, and it recomputes cpZpNum, which
                // the photo check below reads.
                String json = getJsonArray(dataEntity);
                Log.d("json", "onViewClicked: " + json);

                if (json.equals("")) {
                    return;
                }


                // The product photo check applies only when sfbxys shows "是" and the checkbox is
                // unchecked; for example, with "否" shown, a submit with no product photos goes
                // ahead.
                if (state.isChecked() || !sfbxys.getText().toString().equals("是")) {
                    // 不校验照片
                } else {//校验照片
                    if (cpZpNum == 0) {
                        ToastUtil.showShort("产品验收照片不能为空");
                        return;
                    }
                }
                // Both connection branches submit the same way. With no connection, the current
                // local state is written back into the cached record so it can be reopened later,
                // and the screen stays open.
                if (NetWorkUtil.isNetWorkConnected()) {
                    if (NetWorkUtil.isWIFIConnected()) {
                        submitData(json, dataEntity.getId());
                    } else {
                        submitData(json, dataEntity.getId());
                    }
                } else {
                    ToastUtil.showShort("请检查网络连接");
                    setCacheData(dataEntity);
                }
                break;
            case R.id.add_cpzp:
                // Header values are checked in order, dealer, outlet, acceptance order and budget
                // month, and the first empty one stops with its message.
                if (jxsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                } else {
                    if (outletsValues.getText().toString().equals("")) {
                        ToastUtil.showShort("请选择网点");
                        return;
                    } else {
                        if (yssxValues.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择验收顺序");
                            return;
                        } else if (ysyfValues.getText().toString().equals("")) {
                            ToastUtil.showShort("预算月份不能为空");
                            return;
                        }
                    }
                }

                // entity is set only by a successful requestData reply, so adding products has to
                // wait for that response.
                if (entity == null) {
                    ToastUtil.showShort("不允许添加产品及照片");
                    return;
                }
                // Each entry reads "CPMC GGXH;CPBM", and its index matches entity.getProduct(),
                // which is how the picker's position maps back to a product.
                ArrayList<String> cp_list = new ArrayList<>();
                for (int i = 0; i < entity.getProduct().size(); i++) {
                    cp_list.add(entity.getProduct().get(i).getCPMC() + " " + entity.getProduct().get(i).getGGXH() + ";" + entity.getProduct().get(i).getCPBM());
                }
                SpinnerDialog spinnerDialog = new SpinnerDialog(this, cp_list, "选择产品");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        // Rows added here get type 0, so their product can still be changed by
                        // tapping the name; the whole entry text becomes the row's shown name.
                        addProductItem(item, entity.getProduct().get(position).getCPBM(), entity.getProduct().get(position).getZCJE(), entity.getProduct().get(position).getYSJE(), entity.getProduct().get(position).getMXID(), 0);

                    }
                });
                spinnerDialog.showSpinerDialog();
                break;
        }

    }

    /**
     * Sets up the toolbar, fills the header from dataEntity, wires the five photo sections, loads
     * the cached photos and product rows, then asks the server for products and uploaded photos.
     * The cached photos go in first, so server photos are appended after them when the reply
     * arrives.
     */
    public void initUI() {

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //左上角的图标设置
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        //图标的点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The activity expects a non-null record here; every later step reads fields of it.
        dataEntity = (EntranceFeeCacheEntity) getIntent().getSerializableExtra("info");

        //常规使用
        if (dataEntity.getDqbz().equals("053003")) {
            yxqLayout.setVisibility(View.VISIBLE);
            SimpleDateFormat dateFormat5 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Log.d("showdata", "initUI: " + dataEntity.getKssj());
                Date date5 = dateFormat5.parse(dataEntity.getKssj());
                Date date6 = new Date();
                Log.d("showdata", "initUI: " + date6.getTime());
                Log.d("showdata", "initUI: " + date5.getTime());
                // Whole days since the start date, counted in milliseconds and truncated, are
                // subtracted from 60. A start 10 days back gives 50 and "50天后截止验收"; 60 or more
                // days back gives 0 or less and "已超过截止日期". A start text that does not parse leaves
                // the label unchanged.
                int day = (int) ((date6.getTime() - date5.getTime()) / (24 * 60 * 60 * 1000));
                day = 60 - day;
                if (day <= 0) {
                    yxqValues.setText("已超过截止日期");
                } else {
                    yxqValues.setText(day + "天后截止验收");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            yxqLayout.setVisibility(View.GONE);
        }

        // djcys holds the shown label and a flag separated by ";", for example "第一次验收;true", which
        // shows "第一次验收" and makes sfbxys read "是"; the reads below need at least two parts.
        String[] dqbzs = dataEntity.getDjcys().split(";");
        dqbzValues.setText(dqbzs[0]);
        jxsValues.setText(dataEntity.getJxsmc());
        outletsValues.setText(dataEntity.getWdmc());
        addressValues.setText(dataEntity.getWddz());
        yssxValues.setText(dataEntity.getBudget());
        // Only the exact value "1" checks the box; any other value, including an empty one, leaves
        // it unchecked.
        if (dataEntity.getSfwzxbys().equals("1")) {
            state.setChecked(true);
        } else {
            state.setChecked(false);
        }

        //体验 第一次验收
        if (dqbzs[0].equals("第一次验收")) {
            // The first-acceptance label shows the shd, sqpf and pos sections; any other label
            // hides them. Hiding a section does not clear its list, so getJsonArray still uploads
            // whatever local photos it holds.
            SFBXYS = dqbzs[1];
            sfbxys.setText("true".equals(dqbzs[1]) ? "是" : "否");
            jdzlName.setText("建档资料照片");
            shdLayout.setVisibility(View.VISIBLE);
            dycysyfLayout.setVisibility(View.VISIBLE);
            sqpfLayout.setVisibility(View.VISIBLE);
            posLayout.setVisibility(View.VISIBLE);

        } else {
            //体验 第二轮 第三轮验收
            SFBXYS = dqbzs[1];
            sfbxys.setText("true".equals(dqbzs[1]) ? "是" : "否");
            jdzlName.setText("pos销售数据");
            shdLayout.setVisibility(View.GONE);
            dycysyfLayout.setVisibility(View.VISIBLE);
            // Later rounds show the second-budget month row as well.
            decysyfLayout.setVisibility(View.VISIBLE);
            sqpfLayout.setVisibility(View.GONE);
            posLayout.setVisibility(View.GONE);


        }
        //预算月份
        String[] strings = dataEntity.getYsyf().split(";");
        // ysyf holds one or two months separated by ";"; the first fills the budget month, and the
        // second is read only for "第二次预算", so other orders need just one part.
        ysyfValues.setText(strings[0]);
        if (yssxValues.getText().toString().equals("第二次预算")) {
            deysyfValues.setText(strings[1]);
        }
        budgetBm = dataEntity.getBudgetbm();

        // The five photo sections are wired the same way: a three-column grid, an adapter over the
        // section's own list, a tap that opens the viewer, a long press that deletes, and a
        // no-argument click that offers camera or album. They differ only in list, picked-path
        // list, id map, request codes and the deleteNetPhoto section code, which is 1 here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        htPhoneView.setLayoutManager(gridLayoutManager);
        htPhoneView.setHasFixedSize(true);
        ht_photoList = new ArrayList<>();
        // The cast holds because the list was just created as an ArrayList; the adapter shares
        // this list object.
        ht_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) ht_photoList);
        htPhoneView.setAdapter(ht_Adapter);
        ht_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                // The viewer gets the stored path, a URL for server photos or a file path for
                // local ones.
                PhotoChankanUntuilActivity.actionStart(EntranceFeeCacheDetailActivity.this, ht_photoList.get(position).getPhotoPath());
            }
        });
        ht_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeCacheDetailActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // A path containing "http" is a server photo: its TPID comes from
                                // ht_zpIdMap, and it leaves the list only when deleteNetPhoto's
                                // request succeeds, using this same position. Local photos are
                                // removed at once.
                                if (ht_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(ht_zpIdMap.get(ht_photoList.get(position).getPhotoPath()), position, 0, 1);
                                } else {

                                    // The picked-path list is kept in step so the album picker no
                                    // longer preselects a deleted photo.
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
        // The sheet offers two choices; position 0 opens CameraView for REQUEST_HTCODE_CAMERA and
        // position 1 opens the album picker for REQUEST_HTALBUM_CODE.
        ht_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                final List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeCacheDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Location is started whichever choice is made.
                        MyAMapLocationUtils.startLocation(EntranceFeeCacheDetailActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeCacheDetailActivity.this, CameraView.class);
                            EntranceFeeCacheDetailActivity.this.startActivityForResult(intent, REQUEST_HTCODE_CAMERA);
                        } else {
                            // The album allows multiple choices without a camera tile, passes -1
                            // as the maximum total, and starts with this section's picked paths
                            // already selected.
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeCacheDetailActivity.this);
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
        // Same wiring for the fp section, with camera code 1001, album code 2222 and section code
        // 2 for server deletion.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        fpPhoneView.setLayoutManager(gridLayoutManager2);
        fpPhoneView.setHasFixedSize(true);
        fp_photoList = new ArrayList<>();
        fp_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) fp_photoList);
        fpPhoneView.setAdapter(fp_Adapter);
        fp_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeCacheDetailActivity.this, fp_photoList.get(position).getPhotoPath());
            }
        });
        fp_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeCacheDetailActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Section code 2 makes the success handler remove the item from
                                // fp_photoList and its entry from fp_zpIdMap.
                                if (fp_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(fp_zpIdMap.get(fp_photoList.get(position).getPhotoPath()), position, 0, 2);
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
        fp_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                final List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeCacheDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeCacheDetailActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeCacheDetailActivity.this, CameraView.class);
                            EntranceFeeCacheDetailActivity.this.startActivityForResult(intent, REQUEST_FPCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeCacheDetailActivity.this);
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

        // Same wiring for the shd section, with camera code 1002, album code 3333 and section code
        // 3.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3);
        shdPhoneView.setLayoutManager(gridLayoutManager3);
        shdPhoneView.setHasFixedSize(true);
        shd_photoList = new ArrayList<>();
        shd_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) shd_photoList);
        shdPhoneView.setAdapter(shd_Adapter);
        shd_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeCacheDetailActivity.this, shd_photoList.get(position).getPhotoPath());
            }
        });
        shd_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeCacheDetailActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (shd_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(shd_zpIdMap.get(shd_photoList.get(position).getPhotoPath()), position, 0, 3);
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
        shd_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                final List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeCacheDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeCacheDetailActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeCacheDetailActivity.this, CameraView.class);
                            EntranceFeeCacheDetailActivity.this.startActivityForResult(intent, REQUEST_SHDCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeCacheDetailActivity.this);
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
        // Same wiring for the sqpf section, with camera code 1004, album code 4444 and section
        // code 5; code 4 belongs to product rows.
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(this, 3);
        sqpfPhoneView.setLayoutManager(gridLayoutManager5);
        sqpfPhoneView.setHasFixedSize(true);
        sqpf_photoList = new ArrayList<>();
        sqpf_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) sqpf_photoList);
        sqpfPhoneView.setAdapter(sqpf_Adapter);
        sqpf_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeCacheDetailActivity.this, sqpf_photoList.get(position).getPhotoPath());
            }
        });
        sqpf_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeCacheDetailActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (sqpf_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(sqpf_zpIdMap.get(sqpf_photoList.get(position).getPhotoPath()), position, 0, 5);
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
        sqpf_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                final List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeCacheDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeCacheDetailActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeCacheDetailActivity.this, CameraView.class);
                            EntranceFeeCacheDetailActivity.this.startActivityForResult(intent, REQUEST_SQPFCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeCacheDetailActivity.this);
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

        // Same wiring for the pos section, with camera code 1005, album code 5555 and section code
        // 6.
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 3);
        posPhoneView.setLayoutManager(gridLayoutManager4);
        posPhoneView.setHasFixedSize(true);
        pos_photoList = new ArrayList<>();
        pos_Adapter = new PhotoSelectAdapter(this, (ArrayList<PhotoInfo>) pos_photoList);
        posPhoneView.setAdapter(pos_Adapter);
        pos_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeCacheDetailActivity.this, pos_photoList.get(position).getPhotoPath());
            }
        });
        pos_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeCacheDetailActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (pos_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(pos_zpIdMap.get(pos_photoList.get(position).getPhotoPath()), position, 0, 6);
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
        pos_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                final List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeCacheDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeCacheDetailActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeCacheDetailActivity.this, CameraView.class);
                            EntranceFeeCacheDetailActivity.this.startActivityForResult(intent, REQUEST_POSCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeCacheDetailActivity.this);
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

        // Cached photos load synchronously here, while server photos are appended later by the
        // asynchronous requestData reply, so each section lists its cached photos first.
        initCachePhoto();
        // Months are sent as yyyy-MM-dd by appending "-01"; for "第一次预算" no second month is sent,
        // and for any other order the second-budget month text is used.
        if (yssxValues.getText().toString().equals("第一次预算")) {
            requestData(ysyfValues.getText().toString() + "-01", "");
        } else {
            requestData(ysyfValues.getText().toString() + "-01", deysyfValues.getText().toString() + "-01");
        }
    }

    /**
     * Rebuilds the local state from the strings setCacheData saved: five ";"-terminated path lists
     * and the product-row JSON in ysphoto.
     */
    public void initCachePhoto() {
        // Saved strings end with ";", so "/a.jpg;/b.jpg;" splits into two paths, while an empty
        // string splits into one empty entry, which the check below skips.
        String[] hts = dataEntity.getHtphoto().split(";");
        for (int i = 0; i < hts.length; i++) {
            if (hts[i].equals("")) {

            } else {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(hts[i]);
                ht_photoList.add(photoInfo);
            }
        }
        ht_Adapter.notifyDataSetChanged();


        String[] fps = dataEntity.getFpphoto().split(";");
        for (int i = 0; i < fps.length; i++) {
            if (fps[i].equals("")) {

            } else {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(fps[i]);
                fp_photoList.add(photoInfo);
            }
        }
        fp_Adapter.notifyDataSetChanged();


        String[] shd = dataEntity.getShdphoto().split(";");
        for (int i = 0; i < shd.length; i++) {
            if (shd[i].equals("")) {

            } else {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(shd[i]);
                shd_photoList.add(photoInfo);
            }
        }
        shd_Adapter.notifyDataSetChanged();


        String[] sqpf = dataEntity.getSqpfphoto().split(";");
        for (int i = 0; i < sqpf.length; i++) {
            if (sqpf[i].equals("")) {

            } else {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(sqpf[i]);
                sqpf_photoList.add(photoInfo);
            }
        }
        sqpf_Adapter.notifyDataSetChanged();

        String[] pos = dataEntity.getPosphoto().split(";");
        for (int i = 0; i < pos.length; i++) {
            if (pos[i].equals("")) {

            } else {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(pos[i]);
                pos_photoList.add(photoInfo);
            }
        }
        pos_Adapter.notifyDataSetChanged();


        //循环产品
        EntranceFeeYsProductEntity productEntity = GsonUtil.gsonToBean(dataEntity.getYsphoto(), new TypeToken<EntranceFeeYsProductEntity>() {
        }.getType());
        // ysphoto is parsed as {"info": [...]}; each entry becomes a product row of type 1, so its
        // product cannot be changed, and its photos come back with both path and id.
        for (int i = 0; i < productEntity.getInfo().size(); i++) {
            //添加产品
            addProductItem(productEntity.getInfo().get(i).getCpmc(), productEntity.getInfo().get(i).getCpbm(),
                    productEntity.getInfo().get(i).getZcje(), productEntity.getInfo().get(i).getYsje(), productEntity.getInfo().get(i).getMxid(), 1);
            //添加照片
            List<EntranceFeeYsProductEntity.InfoBean.YszpBean> photos = productEntity.getInfo().get(i).getYszp();
            // This relies on the row just added by addProductItem having key i. That holds while
            // no row was added before this loop, so row 0 gets key 0, row 1 gets key 1, and so on.
            List<PhotoInfo> photoInfos = yszp_map.get(i);
            for (int j = 0; j < photos.size(); j++) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(photos.get(j).getZpdz());
                photoInfo.setPhotoId(photos.get(j).getZpid());
                photoInfos.add(photoInfo);
            }
            // The list fetched from yszp_map is the adapter's own list, so adding to it and
            // notifying is enough; this put stores the same list again.
            yszp_map.put(i, photoInfos);
            ys_adapter_map.get(i).notifyDataSetChanged();
        }
    }


    //初始化配置universal-imageloader
    private void initImageLoader(Context context) {
        // Sets up the shared ImageLoader: thread priority NORM_PRIORITY - 2 (that is 3), one
        // cached size per image in memory, MD5 disk file names, a 50 MiB disk cache and
        // last-in-first-out tasks. It is called before every camera launch.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());//开始构建
    }

    /**
     * Routes each result by request code alone: camera codes expect result code 77777 with a
     * "resultPath" extra, album codes expect RESULT_OK with a path list, and REQUEST_YSCODE_CAMERA
     * adds a watermarked photo to the product row in Key. Other result codes change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_HTCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    // The captured file is passed to compressImage2 as both source and
                    // destination, so the photo keeps its camera path.
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, EntranceFeeCacheDetailActivity.this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    ht_photoList.add(photoInfo);
                    // Camera photos join the picked-path list too, so the album picker opens with
                    // them selected.
                    htSelected.add(photoInfo.getPhotoPath());
                    ht_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_FPCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, EntranceFeeCacheDetailActivity.this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    fp_photoList.add(photoInfo);
                    fpSelected.add(photoInfo.getPhotoPath());
                    fp_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_SHDCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, EntranceFeeCacheDetailActivity.this);

                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    shd_photoList.add(photoInfo);
                    shdSelected.add(photoInfo.getPhotoPath());
                    shd_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_SQPFCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + filePath);
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, EntranceFeeCacheDetailActivity.this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    sqpf_photoList.add(photoInfo);
                    sqpfSelected.add(photoInfo.getPhotoPath());
                    sqpf_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_POSCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + filePath);
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, EntranceFeeCacheDetailActivity.this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    pos_photoList.add(photoInfo);
                    posSelected.add(photoInfo.getPhotoPath());
                    pos_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_HTALBUM_CODE:
                // The picked paths arrive in "select_result".
                if (resultCode == RESULT_OK) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    // This log reads the first path, so the branch expects a non-null, non-empty
                    // list.
                    Log.d("filePath", "onActivityResult: " + images.get(0));
                    for (int i = 0; i < images.size(); i++) {

                        PhotoInfo photoInfo = new PhotoInfo();
                        String picPath = images.get(i);
                        photoInfo.setPhotoPath(picPath);

                        // j reaches the list size only when no shown photo has the same path, so a
                        // path already shown is skipped; for example, with /a shown and /a, /b
                        // picked, only /b is added.
                        int j = 0;
                        for (; j < ht_photoList.size(); j++) {
                            //看在集合有没有，有就不要

                            if (ht_photoList.get(j).getPhotoPath().equals(picPath)) {
                                //           照片在集合存在
                                break;
                            }
                        }

                        if (j == ht_photoList.size())//没有找到
                        {
                            // Paths containing "lorbeto" are files this app already made and are
                            // used as they are. Any other image is compressed at quality 80 into a
                            // new file in the app's pictures folder, named like
                            // "lorbeto-<yyyy-MM-dd-HH-mm-ss>-<millis>.jpg". The picked original is
                            // left unchanged.
                            if (picPath.contains("lorbeto")) {

                            } else {
                                //发现不是自己的图片，压缩替换掉，默认压缩80 ,并且替换到指定文件夹
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long time = System.currentTimeMillis();
                                String fileName = "lorbeto-" + sdf.format(new Date()) + "-" + time + ".jpg";
                                //文件放在什么地方
                                String pathFile = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                // In this section the path returned by compressImage2 becomes the
                                // photo's path.
                                picPath = WaterMaskUtil.compressImage2(picPath, pathFile, 80, this);

                                photoInfo.setPhotoPath(picPath);
                            }
                            ht_photoList.add(photoInfo);
                            htSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    ht_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_FPALBUM_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + images.get(0));
                    for (int i = 0; i < images.size(); i++) {

                        PhotoInfo photoInfo = new PhotoInfo();
                        String picPath = images.get(i);
                        photoInfo.setPhotoPath(picPath);

                        int j = 0;
                        for (; j < fp_photoList.size(); j++) {
                            //看在集合有没有，有就不要

                            if (fp_photoList.get(j).getPhotoPath().equals(picPath)) {
                                //           照片在集合存在
                                break;
                            }
                        }

                        if (j == fp_photoList.size())//没有找到
                        {
                            // Same rule as the ht section: paths with the app's file prefix are
                            // used as they are, and other images get a new file in the pictures
                            // folder.
                            if (picPath.contains("lorbeto")) {

                            } else {
                                //发现不是自己的图片，压缩替换掉，默认压缩80 ,并且替换到指定文件夹
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long time = System.currentTimeMillis();
                                String fileName = "lorbeto-" + sdf.format(new Date()) + "-" + time + ".jpg";
                                //文件放在什么地方
                                String pathFile = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                // Here the photo takes pathFile, the destination passed to
                                // compressImage2, and the call's return value is not read.
                                WaterMaskUtil.compressImage2(picPath, pathFile, 80, this);

                                photoInfo.setPhotoPath(pathFile);
                            }
                            fp_photoList.add(photoInfo);
                            fpSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    fp_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_SHDALBUM_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + images.get(0));
                    for (int i = 0; i < images.size(); i++) {

                        PhotoInfo photoInfo = new PhotoInfo();
                        String picPath = images.get(i);
                        photoInfo.setPhotoPath(picPath);

                        int j = 0;
                        for (; j < shd_photoList.size(); j++) {
                            //看在集合有没有，有就不要

                            if (shd_photoList.get(j).getPhotoPath().equals(picPath)) {
                                //           照片在集合存在
                                break;
                            }
                        }

                        if (j == shd_photoList.size())//没有找到
                        {
                            if (picPath.contains("lorbeto")) {

                            } else {
                                //发现不是自己的图片，压缩替换掉，默认压缩80 ,并且替换到指定文件夹
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long time = System.currentTimeMillis();
                                String fileName = "lorbeto-" + sdf.format(new Date()) + "-" + time + ".jpg";
                                //文件放在什么地方
                                String pathFile = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                // The shd, sqpf and pos sections also store pathFile rather than
                                // the call's return value.
                                WaterMaskUtil.compressImage2(picPath, pathFile, 80, this);
                                photoInfo.setPhotoPath(pathFile);
                            }
                            shd_photoList.add(photoInfo);
                            shdSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    shd_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_SQPFALBUM_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + images.get(0));
                    for (int i = 0; i < images.size(); i++) {

                        PhotoInfo photoInfo = new PhotoInfo();
                        String picPath = images.get(i);
                        photoInfo.setPhotoPath(picPath);

                        int j = 0;
                        for (; j < sqpf_photoList.size(); j++) {
                            //看在集合有没有，有就不要

                            if (sqpf_photoList.get(j).getPhotoPath().equals(picPath)) {
                                //           照片在集合存在
                                break;
                            }
                        }

                        if (j == sqpf_photoList.size())//没有找到
                        {
                            if (picPath.contains("lorbeto")) {

                            } else {
                                //发现不是自己的图片，压缩替换掉，默认压缩80 ,并且替换到指定文件夹
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long time = System.currentTimeMillis();
                                String fileName = "lorbeto-" + sdf.format(new Date()) + "-" + time + ".jpg";
                                //文件放在什么地方
                                String pathFile = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                WaterMaskUtil.compressImage2(picPath, pathFile, 80, this);
                                photoInfo.setPhotoPath(pathFile);
                            }
                            sqpf_photoList.add(photoInfo);
                            sqpfSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    sqpf_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_POSALBUM_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + images.get(0));
                    for (int i = 0; i < images.size(); i++) {

                        PhotoInfo photoInfo = new PhotoInfo();
                        String picPath = images.get(i);
                        photoInfo.setPhotoPath(picPath);

                        int j = 0;
                        for (; j < pos_photoList.size(); j++) {
                            //看在集合有没有，有就不要

                            if (pos_photoList.get(j).getPhotoPath().equals(picPath)) {
                                //           照片在集合存在
                                break;
                            }
                        }

                        if (j == pos_photoList.size())//没有找到
                        {
                            if (picPath.contains("lorbeto")) {

                            } else {
                                //发现不是自己的图片，压缩替换掉，默认压缩80 ,并且替换到指定文件夹
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long time = System.currentTimeMillis();
                                String fileName = "lorbeto-" + sdf.format(new Date()) + "-" + time + ".jpg";
                                //文件放在什么地方
                                String pathFile = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                WaterMaskUtil.compressImage2(picPath, pathFile, 80, this);
                                photoInfo.setPhotoPath(pathFile);
                            }
                            pos_photoList.add(photoInfo);
                            posSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    pos_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_YSCODE_CAMERA:
                if (resultCode == 77777) {
                    // The product-row camera result gets a watermark built from a small inflated
                    // view holding the user name and the location date and place, read from the
                    // location utility started before the camera opened.
                    String filePath = data.getStringExtra("resultPath");
                    //创建动态布局
                    View waterview = View.inflate(this, R.layout.watermark_view, null);
                    TextView watername = waterview.findViewById(R.id.name);
                    TextView waterdate = waterview.findViewById(R.id.date);
                    TextView wateraddress = waterview.findViewById(R.id.address);

                    //水印内容：姓名、日期、位置
                    watername.setText(SharedData.getUserXsm());
                    waterdate.setText(MyAMapLocationUtils.getlocationDate());
                    wateraddress.setText(MyAMapLocationUtils.getMyLocation());

                    Bitmap sourceViewBm = WaterMaskUtil.convertViewToBitmap(waterview);
                    // The view bitmap goes through zoomBitmap with 320 and 60, and compressImage
                    // then gets the file path as both source and destination, 80 and that bitmap.
                    Bitmap watermark = WaterMaskUtil.zoomBitmap(sourceViewBm, 320, 60);
                    WaterMaskUtil.compressImage(filePath, filePath, 80, this, watermark);

                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    // Key names the row whose camera was opened; the list is that row adapter's
                    // own list, so the notify below shows the photo.
                    List<PhotoInfo> data_photo = yszp_map.get(Key);
                    data_photo.add(photoInfo);
                    yszp_map.put(Key, data_photo);//第一步增加，第二步通知

                    ys_adapter_map.get(Key).notifyDataSetChanged();

                }
                break;
        }
    }

    /**
     * Posts the JSON from getJsonArray with lx 103 and, on success, deletes the cached record with
     * the given id and closes the screen; on a server-reported failure the record stays for
     * another try.
     */
    public void submitData(String array, int id) {
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.setAsJsonContent(true);
        params.addBodyParameter("lx", "103");
        List<KeyValue> data = new ArrayList<>();
        // The JSON travels as a multipart part named "yssj" with UTF-8 encoding, set as the
        // request body.
        data.add(new KeyValue("yssj", array));
        MultipartBody multi = new MultipartBody(data, "UTF-8");
        params.setRequestBody(multi);
        Log.d("submitData", params.toString());
        // The progress dialog shown here is stopped in both onSuccess and onError.
        DialogUtils.showProgress(this);
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeCacheDetailActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", result);
                DialogUtils.stopProgress(EntranceFeeCacheDetailActivity.this);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // Success is read from the parsed ResultEntity; only then is the cached record
                // removed by its id, so a failed submit can be retried from the cache.
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort(resultEntity.getMessage());
                    DbUtils.getInstance().deleteEntranceFeeCacheEntity(id);
                    finish();
                } else {
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(EntranceFeeCacheDetailActivity.this);
            }
        });
    }

    /**
     * Builds the submit payload: header fields, one "Ys" entry per product row, and a "ZP" array
     * of Base64 photos from the five sections and the product rows, leaving out server photos. It
     * returns "" when an accepted amount exceeds its budget, and it resets and recounts cpZpNum as
     * a side effect.
     */
    public String getJsonArray(EntranceFeeCacheEntity item) {
        JSONArray zpArray = null;
        JSONObject mainJson = new JSONObject();
        try {

            mainJson.put("fyid", item.getFyid());

            // The month sent is the first budget month for "第一次预算" and the second-budget month
            // otherwise, in both cases with "-01" appended.
            if (yssxValues.getText().toString().equals("第一次预算")) {
                mainJson.put("ysyf", ysyfValues.getText().toString() + "-01");
            } else {
                mainJson.put("ysyf", deysyfValues.getText().toString() + "-01");
            }

            mainJson.put("jxsbm", item.getJxsbm());
            // jxsbm, wdbh and yssx come from the cached record, not from the screen.
            mainJson.put("wdbh", item.getWdbh());
            mainJson.put("yssx", item.getYssx());

            if (state.isChecked()) {
                mainJson.put("sfwzxbys", "1");
            } else {
                mainJson.put("sfwzxbys", "0");
            }

            mainJson.put("czlx", "1");
            mainJson.put("czr", SharedData.getUserName());//当前登录人姓名


            // Ys lists one object per product row with its mxid and accepted amount; the budget is
            // used only for the check below.
            JSONArray ysArray = new JSONArray();
            // This walks every row key present in ysje_map.
            for (int i : ysje_map.keySet()) {
                JSONObject jsonObject = new JSONObject();
                // split drops trailing empty parts, so index 2 exists only when zcje is non-empty,
                // while an empty middle part, as in "m7;;100", still yields ysje "".
                String mxid = ysje_map.get(i).split(";")[0];
                String ysje = ysje_map.get(i).split(";")[1];
                String zcje = ysje_map.get(i).split(";")[2];

                jsonObject.put("mxid", mxid);
                jsonObject.put("ysje", ysje);

                // An empty amount or budget skips the comparison, so such a row is sent as is.
                if (!TextUtils.isEmpty(zcje) && !TextUtils.isEmpty(ysje)) {
                    BigDecimal bigDecimal1 = new BigDecimal(zcje);
                    BigDecimal ysjc = new BigDecimal(ysje);
                    // compareTo returns -1, 0 or 1 and ignores scale, so ">= 1" means strictly
                    // greater: 120 against 100 stops the build, while 100.00 against 100 passes.
                    if (ysjc.compareTo(bigDecimal1) >= 1) {
                        ToastUtil.showShort("验收金额不能高于预算金额!");
                        return "";
                    }
                }
                ysArray.put(jsonObject);
            }
            mainJson.put("Ys", ysArray);

            // Each section adds its local photos with its own ZpLx code and " " as Product; sqpf,
            // pos and product photos also get their code prefixed to the file name.
            zpArray = new JSONArray();
            for (int i = 0; i < ht_photoList.size(); i++) {
                JSONObject object = new JSONObject();   //json对象
                // Server photos are already on the server, so only local files are read.
                if (ht_photoList.get(i).getPhotoPath().contains("http")) {
                    //过滤掉网络图片
                } else {
                    FileInputStream fis = null; //图片文件
                    try {
                        fis = new FileInputStream(ht_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing file is logged and skipped; the rest of the section still goes
                        // out.
                        continue;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The whole file is copied into memory in 1024-byte reads before encoding, so
                    // memory use grows with image size.
                    byte[] b = new byte[1024];
                    int n;
                    while ((n = fis.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                    // The file bytes are Base64-encoded into text for the IMAGE field.
                    String imgpath = new String(Base64.encode(bos.toByteArray()));
                    fis.close();
                    object.put("IMAGE", imgpath);
                    // The name sent is the part after the last "/", for example "/x/y/a.jpg" gives
                    // "a.jpg".
                    object.put("fileName", ht_photoList.get(i).getPhotoPath().substring(ht_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    // ZpLx codes by section: 054001 ht, 054002 fp, 054003 shd, 054005 sqpf, 054006
                    // pos, and 054004 product rows.
                    object.put("ZpLx", "054001");
                    object.put("Product", " ");
                    zpArray.put(object);
                }
            }
            for (int i = 0; i < fp_photoList.size(); i++) {
                JSONObject object = new JSONObject();   //json对象
                if (fp_photoList.get(i).getPhotoPath().contains("http")) {
                    //过滤掉网络图片
                } else {
                    FileInputStream fis = null; //图片文件
                    try {
                        fis = new FileInputStream(fp_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] b = new byte[1024];
                    int n;
                    while ((n = fis.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                    String imgpath = new String(Base64.encode(bos.toByteArray()));
                    fis.close();
                    object.put("IMAGE", imgpath);
                    object.put("fileName", fp_photoList.get(i).getPhotoPath().substring(fp_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    object.put("ZpLx", "054002");
                    object.put("Product", " ");
                    zpArray.put(object);
                }

            }
            for (int i = 0; i < shd_photoList.size(); i++) {
                JSONObject object = new JSONObject();   //json对象
                if (shd_photoList.get(i).getPhotoPath().contains("http")) {
                    //过滤掉网络图片
                } else {
                    FileInputStream fis = null; //图片文件
                    try {
                        fis = new FileInputStream(shd_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] b = new byte[1024];
                    int n;
                    while ((n = fis.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                    String imgpath = new String(Base64.encode(bos.toByteArray()));
                    fis.close();
                    object.put("IMAGE", imgpath);
                    object.put("fileName", shd_photoList.get(i).getPhotoPath().substring(shd_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    object.put("ZpLx", "054003");
                    object.put("Product", " ");
                    zpArray.put(object);
                }

            }
            for (int i = 0; i < sqpf_photoList.size(); i++) {
                JSONObject object = new JSONObject();   //json对象
                if (sqpf_photoList.get(i).getPhotoPath().contains("http")) {
                    //过滤掉网络图片
                } else {
                    FileInputStream fis = null; //图片文件
                    try {
                        fis = new FileInputStream(sqpf_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] b = new byte[1024];
                    int n;
                    while ((n = fis.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                    String imgpath = new String(Base64.encode(bos.toByteArray()));
                    fis.close();
                    object.put("IMAGE", imgpath);
                    // For example "/x/a.jpg" is sent as "054005a.jpg".
                    object.put("fileName", "054005" + sqpf_photoList.get(i).getPhotoPath().substring(sqpf_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    object.put("ZpLx", "054005");
                    object.put("Product", " ");
                    zpArray.put(object);
                }

            }

            for (int i = 0; i < pos_photoList.size(); i++) {
                JSONObject object = new JSONObject();   //json对象
                if (pos_photoList.get(i).getPhotoPath().contains("http")) {
                    //过滤掉网络图片
                } else {
                    FileInputStream fis = null; //图片文件
                    try {
                        fis = new FileInputStream(pos_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] b = new byte[1024];
                    int n;
                    while ((n = fis.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                    String imgpath = new String(Base64.encode(bos.toByteArray()));
                    fis.close();
                    object.put("IMAGE", imgpath);
                    object.put("fileName", "054006" + pos_photoList.get(i).getPhotoPath().substring(pos_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    object.put("ZpLx", "054006");
                    object.put("Product", " ");
                    zpArray.put(object);
                }

            }
            // The count starts from zero on every build, so repeated submits do not add up.
            cpZpNum = 0;
            // This walks every row key present in yszp_map, and each must also be in cpbm_map.
            for (int i : yszp_map.keySet()) {
                List<PhotoInfo> p = yszp_map.get(i);
                // The row's full list size is counted before the loop, so server photos and files
                // that fail to open count as well.
                cpZpNum += p.size();
                for (int j = 0; j < p.size(); j++) {
                    JSONObject object = new JSONObject();   //json对象 此处为产品资料
                    if (p.get(j).getPhotoPath().contains("http")) {
                        //过滤掉网络图片
                    } else {
                        FileInputStream fis = null; //图片文件
                        try {
                            fis = new FileInputStream(p.get(j).getPhotoPath());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            continue;
                        }
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] b = new byte[1024];
                        int n;
                        while ((n = fis.read(b)) != -1) {
                            bos.write(b, 0, n);
                        }
                        String imgpath = new String(Base64.encode(bos.toByteArray()));
                        fis.close();
                        object.put("IMAGE", imgpath);
                        object.put("fileName", "054004" + p.get(j).getPhotoPath().substring(p.get(j).getPhotoPath().lastIndexOf("/") + 1));
                        object.put("ZpLx", "054004");


                        // Each product photo carries its row's product code from cpbm_map.
                        object.put("Product", cpbm_map.get(i));
                        zpArray.put(object);
                    }

                }

            }
            mainJson.put("ZP", zpArray);
        } catch (JSONException e) {
            // On a JSONException or IOException the error is logged and whatever mainJson holds by
            // then is returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mainJson.toString();
    }

    /**
     * @param budget_month 预算月份yyyy-MM-dd
     * @param lastmonth    上一个月的月份yyyy-MM-dd
     */
    public void requestData(String budget_month, String lastmonth) {
        // Asks the server (lx 102) for the record's cost data, products and uploaded photos by
        // dealer, outlet, budget month, acceptance order code and previous month. On success it
        // sets entity, updates the deadline row and appends server photos with their TPIDs; errors
        // go only to the base callback.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "102");
        params.addBodyParameter("selectlx", "1");
        params.addBodyParameter("jxsbm", dataEntity.getJxsbm());
        params.addBodyParameter("wdbh", dataEntity.getWdbh());
        params.addBodyParameter("YSYF", budget_month);
        params.addBodyParameter("YSSX", budgetBm);
        // For the first budget this is "", as initUI passes it.
        params.addBodyParameter("SYSYF", lastmonth);
        Log.d("requestData", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeCacheDetailActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestData", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    Type type = new TypeToken<JinDianFeiYongYanShouEntity>() {
                    }.getType();
                    // The same reply text is parsed a second time into the full response type.
                    entity = GsonUtil.gsonToBean(result, type);
                    //常规使用
                    if (entity.getCostData().get(0).getDQBZ().equals("053003")) {
                        // Same 60-day count as in initUI, but from the server's KASHSJ date, so
                        // the reply decides whether the deadline row shows and what it says. Only
                        // the first cost data entry is read.
                        yxqLayout.setVisibility(View.VISIBLE);
                        SimpleDateFormat dateFormat5 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Log.d("showdata", "initUI: " + entity.getCostData().get(0).getKASHSJ());
                            Date date5 = dateFormat5.parse(entity.getCostData().get(0).getKASHSJ());
                            Date date6 = new Date();
                            Log.d("showdata", "initUI: " + date6.getTime());
                            Log.d("showdata", "initUI: " + date5.getTime());
                            int day = (int) ((date6.getTime() - date5.getTime()) / (24 * 60 * 60 * 1000));
                            day = 60 - day;
                            if (day <= 0) {
                                yxqValues.setText("已超过截止日期");
                            } else {
                                yxqValues.setText(day + "天后截止验收");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        yxqLayout.setVisibility(View.GONE);
                    }

                    // The first cost entry's YSSXMC picks the photo groups to load: "052001" loads
                    // ht1, fp1, shd1, pf1 and pos1, "052002" loads only ht2, fp2 and shd2, and any
                    // other value loads none.
                    if (entity.getCostData().get(0).getYSSXMC().equals("052001"))//第一次预算   预算事项
                    {
                        List<JinDianFeiYongYanShouEntity.Ht1Bean> hts = entity.getHt1();
                        if (hts != null) {
                            if (hts.size() > 0) {
                                for (int i = 0; i < hts.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(hts.get(i).getZPDZ());
                                    // The URL is both the shown path and the key to its TPID for a
                                    // later delete.
                                    ht_zpIdMap.put(hts.get(i).getZPDZ(), hts.get(i).getTPID());
                                    ht_photoList.add(photoInfo);
                                }
                                ht_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Fp1Bean> fps = entity.getFp1();
                        if (fps != null) {
                            if (fps.size() > 0) {
                                for (int i = 0; i < fps.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(fps.get(i).getZPDZ());
                                    fp_zpIdMap.put(fps.get(i).getZPDZ(), fps.get(i).getTPID());
                                    fp_photoList.add(photoInfo);
                                }
                                fp_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Shd1Bean> shds = entity.getShd1();
                        if (shds != null) {
                            if (shds.size() > 0) {
                                for (int i = 0; i < shds.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(shds.get(i).getZPDZ());
                                    shd_zpIdMap.put(shds.get(i).getZPDZ(), shds.get(i).getTPID());
                                    shd_photoList.add(photoInfo);
                                }
                                shd_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Pf1Bean> pfs = entity.getPf1();
                        if (pfs != null) {
                            if (pfs.size() > 0) {
                                for (int i = 0; i < pfs.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(pfs.get(i).getZPDZ());
                                    sqpf_zpIdMap.put(pfs.get(i).getZPDZ(), pfs.get(i).getTPID());
                                    sqpf_photoList.add(photoInfo);

                                }
                                sqpf_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Pos1Bean> pos = entity.getPos1();
                        if (pos != null) {
                            if (pos.size() > 0) {
                                for (int i = 0; i < pos.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(pos.get(i).getZPDZ());
                                    pos_zpIdMap.put(pos.get(i).getZPDZ(), pos.get(i).getTPID());
                                    pos_photoList.add(photoInfo);
                                }
                                pos_Adapter.notifyDataSetChanged();
                            }
                        }
                    } else if (entity.getCostData().get(0).getYSSXMC().equals("052002"))//第二轮预算 预算事项
                    {
                        // The second-round reply fills only the ht, fp and shd sections; sqpf and
                        // pos keep just their cached local photos.
                        List<JinDianFeiYongYanShouEntity.Ht2Bean> hts = entity.getHt2();
                        if (hts != null) {
                            if (hts.size() > 0) {
                                for (int i = 0; i < hts.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(hts.get(i).getZPDZ());
                                    ht_zpIdMap.put(hts.get(i).getZPDZ(), hts.get(i).getTPID());
                                    ht_photoList.add(photoInfo);
                                }
                                ht_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Fp2Bean> fps = entity.getFp2();
                        if (fps != null) {
                            if (fps.size() > 0) {
                                for (int i = 0; i < fps.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(fps.get(i).getZPDZ());
                                    fp_zpIdMap.put(fps.get(i).getZPDZ(), fps.get(i).getTPID());
                                    fp_photoList.add(photoInfo);
                                }
                                fp_Adapter.notifyDataSetChanged();
                            }
                        }
                        List<JinDianFeiYongYanShouEntity.Shd2Bean> shds = entity.getShd2();
                        if (shds != null) {
                            if (shds.size() > 0) {
                                for (int i = 0; i < shds.size(); i++) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setPhotoPath(shds.get(i).getZPDZ());
                                    shd_zpIdMap.put(shds.get(i).getZPDZ(), shds.get(i).getTPID());
                                    shd_photoList.add(photoInfo);
                                }
                                shd_Adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }

    //keyValue：1 ht，2 fp，3 shd，4 产品验收照片（key_lx为产品标记），5 sqpf，6 pos
    public void deleteNetPhoto(String zpId, int position, int key_lx, int keyValue) {

        // Asks the server (lx 104) to delete the photo with TPID zpId, sending FYID and YSSX from
        // the cached record. On success it removes the item at position from the section chosen by
        // keyValue, dropping its id map entry; key_lx picks the product row only for section 4. On
        // failure the photo stays.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "104");
        params.addBodyParameter("FYID", dataEntity.getFyid());

        params.addBodyParameter("TPID", zpId);
        params.addBodyParameter("YSSX", dataEntity.getYssx());
        Log.d("deleteNetPhoto", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeCacheDetailActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteNetPhoto", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // position was taken when the delete was confirmed and is applied as is when the
                // reply arrives.
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort("删除成功");
                    switch (keyValue) {
                        case 1:
                            ht_zpIdMap.remove(ht_photoList.get(position).getPhotoPath());
                            ht_photoList.remove(position);
                            ht_Adapter.notifyDataSetChanged();
                            break;
                        case 2:
                            fp_zpIdMap.remove(fp_photoList.get(position).getPhotoPath());
                            fp_photoList.remove(position);
                            fp_Adapter.notifyDataSetChanged();
                            break;
                        case 3:
                            shd_zpIdMap.remove(shd_photoList.get(position).getPhotoPath());
                            shd_photoList.remove(position);
                            shd_Adapter.notifyDataSetChanged();
                            break;
                        // Product-row photos keep their id on the PhotoInfo, so there is no id map
                        // entry to remove.
                        case 4:
                            List<PhotoInfo> photoInfos = yszp_map.get(key_lx);
                            photoInfos.remove(position);
                            ys_adapter_map.get(key_lx).notifyDataSetChanged();
                            break;
                        case 5:
                            sqpf_zpIdMap.remove(sqpf_photoList.get(position).getPhotoPath());
                            sqpf_photoList.remove(position);
                            sqpf_Adapter.notifyDataSetChanged();
                            break;
                        case 6:
                            pos_zpIdMap.remove(pos_photoList.get(position).getPhotoPath());
                            pos_photoList.remove(position);
                            pos_Adapter.notifyDataSetChanged();
                            break;
                    }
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

    /**
     * Writes the local photo paths back to the record as ";"-terminated strings, for example
     * "/a.jpg;/b.jpg;", then saves it. Server photos are skipped because requestData fetches them
     * again when the record is reopened. Product rows are kept whole, server photos included.
     */
    public void setCacheData(EntranceFeeCacheEntity item) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < ht_photoList.size(); i++) {
            if (!ht_photoList.get(i).getPhotoPath().contains("http")) {   //只保存本地图片，不理会服务器图片
                stringBuilder.append(ht_photoList.get(i).getPhotoPath());
                stringBuilder.append(";");
            }
        }
        Log.d("htString", "setCacheData: " + stringBuilder.toString());
        item.setHtphoto(stringBuilder.toString());

        StringBuilder stringBuilder1 = new StringBuilder();
        for (int i = 0; i < fp_photoList.size(); i++) {
            if (!fp_photoList.get(i).getPhotoPath().contains("http")) {   //只保存本地图片，不理会服务器图片
                stringBuilder1.append(fp_photoList.get(i).getPhotoPath());
                stringBuilder1.append(";");
            }
        }
        item.setFpphoto(stringBuilder1.toString());


        StringBuilder stringBuilder2 = new StringBuilder();
        for (int i = 0; i < shd_photoList.size(); i++) {
            if (!shd_photoList.get(i).getPhotoPath().contains("http")) {   //只保存本地图片，不理会服务器图片
                stringBuilder2.append(shd_photoList.get(i).getPhotoPath());
                stringBuilder2.append(";");
            }
        }
        item.setShdphoto(stringBuilder2.toString());


        StringBuilder stringBuilder3 = new StringBuilder();
        for (int i = 0; i < sqpf_photoList.size(); i++) {
            if (!sqpf_photoList.get(i).getPhotoPath().contains("http")) {   //只保存本地图片，不理会服务器图片
                stringBuilder3.append(sqpf_photoList.get(i).getPhotoPath());
                stringBuilder3.append(";");
            }
        }
        item.setSqpfphoto(stringBuilder3.toString());


        StringBuilder stringBuilder4 = new StringBuilder();
        for (int i = 0; i < pos_photoList.size(); i++) {
            if (!pos_photoList.get(i).getPhotoPath().contains("http")) {   //只保存本地图片，不理会服务器图片
                stringBuilder4.append(pos_photoList.get(i).getPhotoPath());
                stringBuilder4.append(";");
            }
        }
        item.setPosphoto(stringBuilder4.toString());


        StringBuilder stringBuilder6 = new StringBuilder();
        JSONArray mJSONArray = new JSONArray();
        // Product rows are read by child position c and matched to the map key in their tag.
        for (int c = 0; c < yszpLayout.getChildCount(); c++) {
            View childAt = yszpLayout.getChildAt(c);
            // The tag set by addProductItem is the row key, so rows are saved in layout order with
            // their own map entries.
            int i = (Integer) childAt.getTag();
            TextView cpmc_value = childAt.findViewById(R.id.cpmc_value);
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("cpmc", cpmc_value.getText().toString());
                mJSONObject.put("cpbm", cpbm_map.get(i));
                // The three parts of the row's "mxid;ysje;zcje" value are stored separately, so
                // initCachePhoto can pass them back into addProductItem.
                mJSONObject.put("mxid", ysje_map.get(i).split(";")[0]);
                mJSONObject.put("ysje", ysje_map.get(i).split(";")[1]);
                mJSONObject.put("zcje", ysje_map.get(i).split(";")[2]);
                JSONArray mmArray = new JSONArray();
                List<PhotoInfo> photoInfos = yszp_map.get(i);
                for (int b = 0; b < photoInfos.size(); b++) {
                    JSONObject imgObject = new JSONObject();
                    imgObject.put("zpdz", photoInfos.get(b).getPhotoPath());
                    imgObject.put("zpid", photoInfos.get(b).getPhotoId());
                    mmArray.put(imgObject);
                }
                mJSONObject.put("yszp", mmArray);
                mJSONArray.put(mJSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Product rows are kept as {"info": [...]}, the form initCachePhoto reads back.
        try {
            stringBuilder6.append(new JSONObject().put("info", mJSONArray));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        item.setYsphoto(stringBuilder6.toString());
        // The updated record is saved through DbUtils, and this screen stays open afterwards.
        DbUtils.getInstance().saveEntranceFeeCacheEntity(item);
        ToastUtil.showShort("数据已暂存");
    }

    /**
     * Builds one product row, registers it under a fresh row key in the four maps, wires its
     * amount field, product picker, photo grid and delete button, and appends it to yszpLayout.
     * type 1 marks rows restored from the cache, whose product cannot be changed; type 0 marks
     * rows added through the picker.
     */
    public void addProductItem(String cpmc, String cpbm, String zcje, String ysje, String mxid, int type) {

        View iteam_layout = View.inflate(EntranceFeeCacheDetailActivity.this, R.layout.cp_yszp_item2, null);
        TextView cpmc_value = iteam_layout.findViewById(R.id.cpmc_value);
        TextView ysje_value = iteam_layout.findViewById(R.id.ysje_value);
        EditText ysje_value2 = iteam_layout.findViewById(R.id.ysje_value2);
        RecyclerView cpyszp_value = iteam_layout.findViewById(R.id.cpyszp_value);
        ImageView delete = iteam_layout.findViewById(R.id.delete);


        // Each product row's key comes from a counter that only grows, so the first row gets 0 and
        // no key is reused after a row is deleted. The same key indexes yszp_map, ys_adapter_map,
        // cpbm_map and ysje_map, and every listener of this row captures it.
        final int keyValue = cpKeyNum++;
        iteam_layout.setTag(keyValue);
        Log.d("addProductItem", "addProductItem: " + keyValue);
        Log.d("addProductItem", "yszp_map: " + yszp_map.size());
        Log.d("addProductItem", "ys_adapter_map: " + ys_adapter_map.size());
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A row can be removed only while all its photos are local; one server photo
                // blocks the whole row.
                List<PhotoInfo> photoInfos = yszp_map.get(keyValue);
                for (int i = 0; i < photoInfos.size(); i++) {
                    if (photoInfos.get(i).getPhotoPath().contains("http")) {
                        ToastUtil.showShort("存在已上传图片不允许删除");
                        return;
                    }
                }

                // Removing the view and all four map entries keeps getJsonArray and setCacheData
                // from seeing the row again.
                yszpLayout.removeView(iteam_layout);
                yszp_map.remove(keyValue);
                ys_adapter_map.remove(keyValue);
                cpbm_map.remove(keyValue);
                ysje_map.remove(keyValue);
            }
        });


        cpmc_value.setText(cpmc);

        // ysje_value shows the budget amount zcje; ysje_value2 is the editable accepted amount.
        ysje_value.setText(zcje);
        // The text is set before the watcher is attached, so filling it does not fire
        // afterTextChanged, which reads a ysje_map entry created only further down.
        if (!TextUtils.isEmpty(ysje)) {
            ysje_value2.setText(ysje);
        } else {
            ysje_value2.setText("");
        }
        ysje_value2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is not written, so the map keeps the last amount entered.
                if (TextUtils.isEmpty(s.toString())) {

                } else {
                    String data = s.toString();

                    // Text that does not parse as a number yet, such as a lone ".", is not stored.
                    // mxid and zcje are read from the row's current ysje_map entry, so a product
                    // changed through the picker below is followed.
                    String[] current = ysje_map.get(keyValue).split(";");
                    BigDecimal bigDecimal1 = new BigDecimal(current[2]);
                    BigDecimal ysjc;
                    try {
                        ysjc = new BigDecimal(data);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // compareTo returning 1 means the typed amount exceeds the budget; an equal
                    // amount, 100 against 100, is accepted.
                    if (ysjc.compareTo(bigDecimal1) >= 1) {
                        ToastUtil.showShort("验收金额不能大于预算金额。");
                        // Setting the text re-enters this watcher with the budget amount, which
                        // passes the check and is stored; the outer call then stores it again. For
                        // a budget of 100, typing 150 leaves the field and the entry at 100.
                        ysje_value2.setText(current[2]);
                        data = current[2];
                    }
                    ysje_map.put(keyValue, current[0] + ";" + data + ";" + current[2]);
                }
            }
        });
        // These entries must exist before the user edits the amount, since the watcher reads
        // ysje_map for this key.
        cpbm_map.put(keyValue, cpbm);
        ysje_map.put(keyValue, mxid + ";" + (TextUtils.isEmpty(ysje) ? "" : ysje) + ";" + zcje);//预算明细编码，

        cpmc_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restored rows refuse a product change; picker-added rows reopen the product
                // picker, which reads entity, already set whenever such a row exists.
                if (type == 1) {
                    ToastUtil.showShort("不允许修改产品");
                } else {
                    ArrayList<String> cp_list = new ArrayList<>();
                    for (int i = 0; i < entity.getProduct().size(); i++) {
                        cp_list.add(entity.getProduct().get(i).getCPMC() + " " + entity.getProduct().get(i).getGGXH() + ";" + entity.getProduct().get(i).getCPBM());
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(EntranceFeeCacheDetailActivity.this, cp_list, "选择产品");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {

                            String data1 = "";
                            if (TextUtils.isEmpty(cpmc_value.getText().toString())) {

                            } else {
                                data1 = cpmc_value.getText().toString();//旧有的产品
                            }

                            cpmc_value.setText(item);

                            // Picking the same entry text again keeps the typed amount; any other
                            // product clears it, which fires the watcher with empty text that
                            // stores nothing.
                            if (data1.equals(item))//如果是同一个产品，不清空
                            {
                            } else {
                                ysje_value2.setText("");//清空文本
                            }
                            // The shown budget follows the picked product even when the amount is
                            // kept.
                            ysje_value.setText(entity.getProduct().get(position).getZCJE());//无论如何都更新总金额
                            String data = "";
                            if (TextUtils.isEmpty(ysje_value2.getText().toString())) {

                            } else {
                                data = ysje_value2.getText().toString();
                            }

                            // The row's product code, mxid and budget are all replaced with the
                            // picked product's values.
                            cpbm_map.put(keyValue, entity.getProduct().get(position).getCPBM());
                            BigDecimal bigDecimal1 = new BigDecimal(entity.getProduct().get(position).getZCJE());

                            if (TextUtils.isEmpty(data)) {

                            } else {
                                BigDecimal ysjc = new BigDecimal(data);
                                // An amount above the new budget is replaced by that budget in the
                                // stored entry.
                                if (ysjc.compareTo(bigDecimal1) >= 1) {
                                    ToastUtil.showShort("验收金额不能大于预算金额。");
                                    data = entity.getProduct().get(position).getZCJE();
                                }
                            }

                            ysje_map.put(keyValue, entity.getProduct().get(position).getMXID() + ";" + data + ";" + entity.getProduct().get(position).getZCJE());//预算明细编码，
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }
        });

        GridLayoutManager gridLayoutManager56 = new GridLayoutManager(EntranceFeeCacheDetailActivity.this, 3);
        cpyszp_value.setLayoutManager(gridLayoutManager56);
        cpyszp_value.setHasFixedSize(true);

        // The photo list is created here and shared by the map and the adapter, so later changes
        // made through yszp_map show after a notify.
        List<PhotoInfo> photoinfos = new ArrayList<>();
        yszp_map.put(keyValue, photoinfos);
        // The cast holds because photoinfos was created as an ArrayList.
        PhotoSelectAdapter photoSelectAdapter = new PhotoSelectAdapter(EntranceFeeCacheDetailActivity.this, (ArrayList<PhotoInfo>) photoinfos);
        cpyszp_value.setAdapter(photoSelectAdapter);
        ys_adapter_map.put(keyValue, photoSelectAdapter);//为每个adapter做标记

        //点击添加
        photoSelectAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                MyAMapLocationUtils.startLocation(EntranceFeeCacheDetailActivity.this);
                // Location starts and the image loader is set up before the camera opens; the
                // watermark later reads the location date and place.
                initImageLoader(getBaseContext());
                Intent intent = new Intent(EntranceFeeCacheDetailActivity.this, CameraView.class);
                EntranceFeeCacheDetailActivity.this.startActivityForResult(intent, REQUEST_YSCODE_CAMERA);
                // Key is read in onActivityResult, which runs only after this handler returns, so
                // setting it after startActivityForResult still takes effect.
                Key = keyValue;
                Log.d("tagssss", "onItemClick: " + keyValue);
            }
        });

        photoSelectAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                // Unlike the section grids, this uses the path passed by the adapter.
                PhotoChankanUntuilActivity.actionStart(EntranceFeeCacheDetailActivity.this, path);
            }
        });
        //删除
        photoSelectAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeCacheDetailActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Looked up by key at confirm time, so it is the row's current
                                // list; server photos go through deleteNetPhoto with section code
                                // 4, the row key and the photo id stored on the PhotoInfo.
                                List<PhotoInfo> photo_Selected = yszp_map.get(keyValue);
                                if (photo_Selected.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(photo_Selected.get(position).getPhotoId(), position, keyValue, 4);
                                } else {
                                    photo_Selected.remove(position);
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

        // The row is added to the layout last.
        yszpLayout.addView(iteam_layout);
    }

}
