/*
 * Collects photos and per-product amounts for a fee record, chosen by dealer, outlet, acceptance
 * order and one or two budget months, and either sends them to the server or stores them in the
 * local database. Dealer and outlet come from requestJxsInfo and requestOutlets. A change of
 * outlet, order or month clears the dependent photo lists and product rows, and requestData then
 * reloads the record into entity, fyid and yssx together with its server photos, while ysPhotos
 * rebuilds the product rows. Five fixed photo groups each keep a PhotoInfo list, a list of
 * selected paths, an adapter and a list of server photo IDs; product rows share four maps keyed by
 * a row key. A photo whose path contains "http" is a server photo, removed through deleteNetPhoto;
 * any other path is a local file, which getJsonArray Base64-encodes for submitData. Without a
 * network connection, setCacheData saves the form locally instead.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Context;
import android.content.Intent;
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
import com.lorbeto.wenruishushi.adapter.MyExtendableListViewAdapter;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.EntranceFeeCacheEntity;
import com.lorbeto.wenruishushi.entity.JinDianFeiYongYanShouEntity;
import com.lorbeto.wenruishushi.entity.JxsInfoEntity;
import com.lorbeto.wenruishushi.entity.OutletsEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.YsProductPhotosEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DataHolder;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lorbeto.wenruishushi.view.selectname.ScoringSiteSelect;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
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
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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
 * Before new data is fetched, the picker handlers clear the photo lists, ID lists and product-row
 * maps that depend on the old dealer, outlet, order or month. They must do so because requestData
 * and ysPhotos only append to these structures.
 */
public class EntranceFeeActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.submit_but)
    ImageView submitBut;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.deysyf_id)
    TextView deysyfId;
    @BindView(R.id.deysyf_values)
    TextView deysyfValues;
    @BindView(R.id.dycysyf_layout)
    LinearLayout dycysyfLayout;
    @BindView(R.id.decysyf_layout)
    LinearLayout decysyfLayout;
    @BindView(R.id.ysyf_id)
    TextView ysyfId;
    @BindView(R.id.ysyf_values)
    TextView ysyfValues;
    @BindView(R.id.yssx_values)
    TextView yssxValues;
    @BindView(R.id.dtcys_id)
    TextView dtcysId;

    @BindView(R.id.jdzl_name)
    TextView jdzlName;
    @BindView(R.id.dycys_layout)
    LinearLayout dycysLayout;
    @BindView(R.id.syt_name)
    TextView syt_name;
    @BindView(R.id.htPhone_view)
    RecyclerView htPhoneView;
    @BindView(R.id.fpPhone_view)
    RecyclerView fpPhoneView;
    @BindView(R.id.shd_name)
    TextView shdName;
    @BindView(R.id.shdPhone_view)
    RecyclerView shdPhoneView;
    @BindView(R.id.add_cpzp)
    TextView addCpzp;
    @BindView(R.id.add_cp_zp)
    LinearLayout addCpZp;
    @BindView(R.id.yszp_layout)
    LinearLayout yszpLayout;
    @BindView(R.id.jdzl_layout)
    LinearLayout jdzlLayout;
    @BindView(R.id.sfbxys)
    TextView sfbxys;
    @BindView(R.id.state)
    CheckBox state;
    @BindView(R.id.shd_layout)
    LinearLayout shdLayout;
    @BindView(R.id.syt_layout)
    LinearLayout sytLayout;
    @BindView(R.id.sqpf_layout)
    LinearLayout sqpfLayout;
    @BindView(R.id.sqpfPhone_view)
    RecyclerView sqpfPhoneView;
    @BindView(R.id.pos_layout)
    LinearLayout posLayout;
    @BindView(R.id.posPhone_view)
    RecyclerView posPhoneView;
    @BindView(R.id.yxq_values)
    TextView yxqValues;
    @BindView(R.id.yxq_layout)
    LinearLayout yxqLayout;

    /**
     * Code read from the first CostData entry in requestData. setCacheData stores it after the
     * visit label, while the submit checks compare the label shown in sfbxys rather than this
     * code.
     */
    private String SFBXYS;
    //进店验收数据实体类
    private JinDianFeiYongYanShouEntity entity;
    //回调RequestCode
    String SH_STATE = "";
    String tjzt;
    /**
     * Request codes for CameraView launches, one per photo group. The second switch in
     * onActivityResult matches them and accepts only result code 77777, so each value must stay
     * distinct from the album codes and from REQUEST_WDMC.
     */
    private final int REQUEST_HTCODE_CAMERA = 1000;
    private final int REQUEST_FPCODE_CAMERA = 1001;
    private final int REQUEST_SHDCODE_CAMERA = 1002;
    private final int REQUEST_YSCODE_CAMERA = 1003;
    /**
     * Request code for ScoringSiteSelect, which requestOutlets starts. A RESULT_OK from it carries
     * the chosen outlet's name, address and wdbh as extras.
     */
    private final int REQUEST_WDMC = 2000;
    private final int REQUEST_SQPFCODE_CAMERA = 1004;
    /**
     * Album picker request codes. The first switch in onActivityResult handles them on RESULT_OK
     * and reads the picked paths from the select_result extra.
     */
    private static final int REQUEST_SQPFALBUM_CODE = 4444;
    private final int REQUEST_POSCODE_CAMERA = 1005;
    private static final int REQUEST_POSALBUM_CODE = 5555;
    private static final int REQUEST_HTALBUM_CODE = 1111;
    private static final int REQUEST_FPALBUM_CODE = 2222;
    private static final int REQUEST_SHDALBUM_CODE = 3333;

    /**
     * Paths handed to the album picker so it can show them as already chosen. A path is added for
     * each photo taken or picked into the matching list and removed when a local photo is deleted.
     * All five lists are cleared after a successful submit.
     */
    private ArrayList<String> htSelected = new ArrayList<>();//当前选择集合
    private ArrayList<String> fpSelected = new ArrayList<>();//当前选择集合
    private ArrayList<String> shdSelected = new ArrayList<>();//当前选择集合
    private ArrayList<String> sqpfSelected = new ArrayList<>();//当前选择集合
    private ArrayList<String> posSelected = new ArrayList<>();//当前选择集合
    /**
     * Each PhotoInfo holds a path. A path containing http is a server photo loaded by requestData;
     * any other path is a local file. getJsonArray uploads only the local ones, and setCacheData
     * caches only their paths for these groups.
     */
    private List<PhotoInfo> ht_photoList;//照片实体类集合
    private List<PhotoInfo> fp_photoList;//照片实体类集合
    private List<PhotoInfo> shd_photoList;//照片实体类集合
    private List<PhotoInfo> sqpf_photoList;//照片实体类集合
    private List<PhotoInfo> pos_photoList;//照片实体类集合
    /**
     * Grid adapters for the five fixed groups. Code that changes a photo list calls
     * notifyDataSetChanged on the matching adapter right after the change.
     */
    private PhotoSelectAdapter ht_Adapter;
    private PhotoSelectAdapter fp_Adapter;
    private PhotoSelectAdapter shd_Adapter;
    private PhotoSelectAdapter sqpf_Adapter;
    private PhotoSelectAdapter pos_Adapter;
    /**
     * Filled by requestJxsInfo. The dealer spinner's position indexes this list, so jxsList must
     * be built in the same order.
     */
    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;//当前登录用户所有经销商信息
    boolean isInitJsx = false;
    private ArrayList<String> jxsList = new ArrayList<>();
    /**
     * Set when a dealer is picked. requestOutlets, requestData and getJsonArray send it, and
     * setCacheData caches it.
     */
    private String selectJxsbm;//当前选择的经销商编码
    /**
     * Outlet number from the ScoringSiteSelect result. It is reset to an empty string when a new
     * dealer is chosen, and together with the budget month it is used to find cached records.
     */
    private String wdbh;//当前选择的网点编号
    private MyExtendableListViewAdapter adapter;
    /**
     * FYID of the first CostData entry from the last successful requestData, or empty after a
     * failed one. ysPhotos, deleteNetPhoto, getJsonArray and setCacheData all send or store it.
     */
    private String fyid;//当前选择的验收时间所带的数据的fyid
    /**
     * Photo IDs for server photos. requestData appends them in step with the server photos it adds
     * to the matching photo list. A long click looks up the ID at the tapped position, and a
     * successful deleteNetPhoto removes both entries at that position.
     */
    private List<String> ht_zpIdList = new ArrayList<>();
    private List<String> fp_zpIdList = new ArrayList<>();
    private List<String> shd_zpIdList = new ArrayList<>();
    private List<String> sqpf_zpIdList = new ArrayList<>();
    private List<String> pos_zpIdList = new ArrayList<>();
    /**
     * Set to 1 or 2 by the order picker and sent as YSSX by requestData. It is cleared when a new
     * outlet is picked.
     */
    private String yssxbm = "";//当前选择的验收顺序编码
    /**
     * YSSXMC from the server record, which is a different value from yssxbm. getJsonArray sends it
     * as yssx, deleteNetPhoto sends it as YSSX, and setCacheData stores it.
     */
    private String yssx = "";//当前选择的验收顺序名称
    /**
     * Operation type sent by getJsonArray. The dialog's save button sets 0 and its submit button
     * sets 1, each just before the payload is built.
     */
    String czlx = "0";
    /**
     * Row key of the product row whose add tile started the last REQUEST_YSCODE_CAMERA launch. The
     * camera result uses it to decide which row's list receives the new photo.
     */
    private int Key = 0;
    /**
     * Keyed by a row key that is not reused while the rows stay (see addProductItem). getJsonArray
     * walks this map and the three below by their keys, and setCacheData reads each row's key from
     * its view tag, so keys may have gaps.
     */
    private Map<Integer, List<PhotoInfo>> yszp_map = new HashMap<>();//验收照片集合
    /**
     * Adapter of each product row, keyed like yszp_map. It is notified after that row's photo list
     * changes.
     */
    private Map<Integer, PhotoSelectAdapter> ys_adapter_map = new HashMap<>();
    /**
     * Product code per row. getJsonArray attaches it to each product photo as Product, and
     * setCacheData caches it per row.
     */
    private Map<Integer, String> cpbm_map = new HashMap<>();//验收产品编码集合
    /**
     * Per-row string of the form mxid;ysje;zcje. For example, a detail ID d with an amount of 80
     * and a budget of 100 gives d;80;100. The amount part is empty while nothing has been entered.
     */
    private Map<Integer, String> ysje_map = new HashMap<>();//验收金额集合
    /**
     * Count of product photos, server ones included, recomputed by getJsonArray. The submit
     * handlers read it only after calling getJsonArray, so they see the count for the current
     * rows.
     */
    private int cpZpNum = 0;//产品验收照片数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so that the bound views exist. Binding
        // must come before initUI and initPhoto, which use those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        ButterKnife.bind(this);
        initUI();
        initPhoto();
    }

    /**
     * 初始化UI控件
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The navigation arrow finishes the activity and returns to the previous screen without
        // caching or sending anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化相机按钮
     */
    private void initPhoto() {
        //合同照片
        GridLayoutManager ht_Manager = new GridLayoutManager(this, 3);
        // Each fixed group uses a three-column grid. The five blocks below are built the same way
        // and differ only in their list, selected-path list, request codes and the type number
        // passed to deleteNetPhoto.
        htPhoneView.setLayoutManager(ht_Manager);
        htPhoneView.setHasFixedSize(true);
        ht_photoList = new ArrayList<>();
        ht_Adapter = new PhotoSelectAdapter(this, ht_photoList);
        htPhoneView.setAdapter(ht_Adapter);
        // The adapter's add tile opens a bottom sheet: entry 0 starts CameraView, and any other
        // entry starts the multi-select album picker.
        ht_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //数据量
                List<TieBean> tlist = new ArrayList<>();
                tlist.add(new TieBean("相机"));
                tlist.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeActivity.this, tlist, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Location tracking starts for either choice. Camera results for the fixed
                        // groups are only compressed, while product-row photos put the location
                        // into their watermark.
                        MyAMapLocationUtils.startLocation(EntranceFeeActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_HTCODE_CAMERA);
                        } else {
                            //跳转到相册选择界面
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            intent.setMaxTotal(-1); // 最多选择照片数量
                            intent.setSelectedPaths(htSelected); // 已选中的照片地址， 用于回显选中状态
                            startActivityForResult(intent, REQUEST_HTALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });
        // Tapping a photo opens it by path in PhotoChankanUntuilActivity, whether the path is a
        // local file or a server address.
        ht_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeActivity.this, path);
            }
        });
        // A long click asks for confirmation before deleting the photo at that adapter position.
        ht_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                Log.d("aaaaaaccc", "onItemLongClick: "+position);
                new MaterialDialog.Builder(EntranceFeeActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //删除集合中的贺成员
                                if (ht_photoList.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(ht_zpIdList.get(position), position, 0, 1);
                                } else {
                                    // A local photo is removed at once, and its path is dropped
                                    // from htSelected so the album picker no longer shows it as
                                    // chosen. No ID list entry is touched because local photos
                                    // have none.
                                    if (htSelected.contains(ht_photoList.get(position).getPhotoPath())) {
                                        htSelected.remove(ht_photoList.get(position).getPhotoPath());
                                    }
                                    ht_photoList.remove(position);
                                    ht_Adapter.notifyDataSetChanged();
                                }
                            }
                        }).negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
            }
        });

        //发票照片
        GridLayoutManager fp_Manager = new GridLayoutManager(this, 3);
        fpPhoneView.setLayoutManager(fp_Manager);
        fpPhoneView.setHasFixedSize(true);
        fp_photoList = new ArrayList<>();
        fp_Adapter = new PhotoSelectAdapter(this, fp_photoList);
        fpPhoneView.setAdapter(fp_Adapter);
        // Same add-sheet flow as the ht group, using the fp request codes and fpSelected.
        fp_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //数据量
                List<TieBean> tlist = new ArrayList<>();
                tlist.add(new TieBean("相机"));
                tlist.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeActivity.this, tlist, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_FPCODE_CAMERA);
                        } else {
                            //跳转到相册选择界面
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            intent.setMaxTotal(-1); // 最多选择照片数量
                            intent.setSelectedPaths(fpSelected); // 已选中的照片地址， 用于回显选中状态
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
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeActivity.this, path);
            }
        });
        fp_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //删除集合中的贺成员
                                if (fp_photoList.get(position).getPhotoPath().contains("http")) {
                                    // Type 2 tells deleteNetPhoto to remove the photo from
                                    // fp_photoList and fp_zpIdList.
                                    deleteNetPhoto(fp_zpIdList.get(position), position, 0, 2);
                                } else {
                                    if (fpSelected.contains(fp_photoList.get(position).getPhotoPath())) {
                                        fpSelected.remove(fp_photoList.get(position).getPhotoPath());
                                    }
                                    fp_photoList.remove(position);
                                    fp_Adapter.notifyDataSetChanged();
                                }
                            }
                        }).negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
            }
        });

        //收货单照片
        GridLayoutManager shd_Manager = new GridLayoutManager(this, 3);
        shdPhoneView.setLayoutManager(shd_Manager);
        shdPhoneView.setHasFixedSize(true);
        shd_photoList = new ArrayList<>();
        shd_Adapter = new PhotoSelectAdapter(this, shd_photoList);
        shdPhoneView.setAdapter(shd_Adapter);
        // Same flow for the shd group, with its own camera and album request codes.
        shd_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //数据量
                List<TieBean> tlist = new ArrayList<>();
                tlist.add(new TieBean("相机"));
                tlist.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeActivity.this, tlist, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_SHDCODE_CAMERA);
                        } else {
                            //跳转到相册选择界面
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            intent.setMaxTotal(-1); // 最多选择照片数量
                            intent.setSelectedPaths(shdSelected); // 已选中的照片地址， 用于回显选中状态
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
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeActivity.this, path);
            }
        });
        shd_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //删除集合中的贺成员
                                if (shd_photoList.get(position).getPhotoPath().contains("http")) {
                                    // Type 3 selects the shd lists in deleteNetPhoto.
                                    deleteNetPhoto(shd_zpIdList.get(position), position, 0, 3);
                                } else {
                                    if (shdSelected.contains(shd_photoList.get(position).getPhotoPath())) {
                                        shdSelected.remove(shd_photoList.get(position).getPhotoPath());
                                    }
                                    shd_photoList.remove(position);
                                    shd_Adapter.notifyDataSetChanged();
                                }
                            }
                        }).negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
            }
        });

        //授权皮肤照片
        GridLayoutManager sqpf_Manager = new GridLayoutManager(this, 3);
        sqpfPhoneView.setLayoutManager(sqpf_Manager);
        sqpfPhoneView.setHasFixedSize(true);
        sqpf_photoList = new ArrayList<>();
        sqpf_Adapter = new PhotoSelectAdapter(this, sqpf_photoList);
        sqpfPhoneView.setAdapter(sqpf_Adapter);
        // Same flow for the sqpf group. requestData fills this group with server photos only for a
        // record whose YSSXMC is 052001.
        sqpf_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //数据量
                List<TieBean> tlist = new ArrayList<>();
                tlist.add(new TieBean("相机"));
                tlist.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeActivity.this, tlist, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_SQPFCODE_CAMERA);
                        } else {
                            //跳转到相册选择界面
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            intent.setMaxTotal(-1); // 最多选择照片数量
                            intent.setSelectedPaths(sqpfSelected); // 已选中的照片地址， 用于回显选中状态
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
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeActivity.this, path);
            }
        });
        sqpf_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //删除集合中的贺成员
                                if (sqpf_photoList.get(position).getPhotoPath().contains("http")) {
                                    // Type 5 selects the sqpf lists in deleteNetPhoto; type 4 is
                                    // used by product-row photos.
                                    deleteNetPhoto(sqpf_zpIdList.get(position), position, 0, 5);
                                } else {
                                    if (sqpfSelected.contains(sqpf_photoList.get(position).getPhotoPath())) {
                                        sqpfSelected.remove(sqpf_photoList.get(position).getPhotoPath());
                                    }
                                    sqpf_photoList.remove(position);
                                    sqpf_Adapter.notifyDataSetChanged();
                                }
                            }
                        }).negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
            }
        });


        //pos机照片
        GridLayoutManager pos_Manager = new GridLayoutManager(this, 3);
        posPhoneView.setLayoutManager(pos_Manager);
        posPhoneView.setHasFixedSize(true);
        pos_photoList = new ArrayList<>();
        pos_Adapter = new PhotoSelectAdapter(this, pos_photoList);
        posPhoneView.setAdapter(pos_Adapter);
        // Same flow for the pos group, which the order picker hides for the second order.
        pos_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //数据量
                List<TieBean> tlist = new ArrayList<>();
                tlist.add(new TieBean("相机"));
                tlist.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(EntranceFeeActivity.this, tlist, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(EntranceFeeActivity.this);
                        if (position == 0) {
                            initImageLoader(getBaseContext());
                            Intent intent = new Intent(EntranceFeeActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_POSCODE_CAMERA);
                        } else {
                            //跳转到相册选择界面
                            PhotoPickerIntent intent = new PhotoPickerIntent(EntranceFeeActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            intent.setMaxTotal(-1); // 最多选择照片数量
                            intent.setSelectedPaths(posSelected); // 已选中的照片地址， 用于回显选中状态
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
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeActivity.this, path);
            }
        });
        pos_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //删除集合中的贺成员
                                if (pos_photoList.get(position).getPhotoPath().contains("http")) {
                                    // Type 6 selects the pos lists in deleteNetPhoto.
                                    deleteNetPhoto(pos_zpIdList.get(position), position, 0, 6);
                                } else {
                                    if (posSelected.contains(pos_photoList.get(position).getPhotoPath())) {
                                        posSelected.remove(pos_photoList.get(position).getPhotoPath());
                                    }
                                    pos_photoList.remove(position);
                                    pos_Adapter.notifyDataSetChanged();
                                }
                            }
                        }).negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
            }
        });

    }

    /**
     * 相机相册配置属性
     *
     * @param context
     */
    private void initImageLoader(Context context) {
        // Builds a Universal Image Loader configuration and initialises the shared ImageLoader
        // with it; each camera launch on this screen calls this method first. The settings are:
        // worker threads two below normal priority, one cached size per image in memory,
        // MD5-hashed disk file names, a 50 MiB disk cache and last-in-first-out task order.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs(); // Remove for release app
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two switches run in turn. The first handles album results on RESULT_OK; the second
        // handles camera results on 77777 and the outlet picker on RESULT_OK. Each request code
        // appears in only one of them.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_HTALBUM_CODE:
                // Album result for the ht group: each picked path becomes a PhotoInfo and is added
                // unless an equal path is already in ht_photoList.
                if (resultCode == RESULT_OK) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    // 取到返回数据后，将数据添加到集合中，并刷新适配器，显示数据
                    Log.d("filePath", "onActivityResult: " + stringArrayListExtra.get(0));
                    for (int i = 0; i < stringArrayListExtra.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String selectPath = stringArrayListExtra.get(i);
                        photoInfo.setPhotoPath(selectPath);
                        int a;
                        // Linear search for an equal path. For example, with two photos and no
                        // match, a ends at 2 and the path is added; a match at index 1 stops a at
                        // 1 and the path is skipped.
                        for (a = 0; a < ht_photoList.size(); a++) {
                            if (ht_photoList.get(a).getPhotoPath().equals(selectPath)) {
                                break;
                            }
                        }
                        if (a == ht_photoList.size()) {
                            //若本地图片的地址不包含jinluo字眼则为相册里的图片
                            if (!selectPath.contains("lorbeto")) {
                                // A path without "lorbeto" is an album picture from outside the
                                // app. It is compressed at quality 80 into a new file in the app's
                                // external Pictures directory, named like
                                // "lorbeto-<yyyy-MM-dd-HH-mm-ss>-<millis>.jpg". Because the copy's
                                // name carries the marker, it is not copied again when the picker
                                // returns it.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long timeMillis = System.currentTimeMillis();
                                //照片的名字
                                String fileName = "lorbeto-" + dateFormat.format(new Date()) + "-" + timeMillis + ".jpg";
                                //所在地址
                                String destFilePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                // For this group the kept path is the value that compressImage2
                                // returns, rather than destFilePath.
                                selectPath = WaterMaskUtil.compressImage2(selectPath, destFilePath, 80, this);
                                photoInfo.setPhotoPath(selectPath);
                            }
                            // The photo list and htSelected both get the stored path, which for an
                            // outside picture is the compressed copy and not the picked file.
                            ht_photoList.add(photoInfo);
                            htSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    // The adapter is refreshed once, after the whole batch of picked paths.
                    ht_Adapter.notifyDataSetChanged();
                }

                break;
            case REQUEST_FPALBUM_CODE:
                // fp album result: the same dedupe and copy steps as the ht group.
                if (resultCode == RESULT_OK) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    // 取到返回数据后，将数据添加到集合中，并刷新适配器，显示数据
                    Log.d("filePath", "onActivityResult: " + stringArrayListExtra.get(0));
                    for (int i = 0; i < stringArrayListExtra.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String selectPath = stringArrayListExtra.get(i);
                        photoInfo.setPhotoPath(selectPath);
                        int a;
                        for (a = 0; a < fp_photoList.size(); a++) {
                            if (fp_photoList.get(a).getPhotoPath().equals(selectPath)) {
                                break;
                            }
                        }
                        if (a == fp_photoList.size()) {
                            //若本地图片的地址不包含jinluo字眼则为相册里的图片
                            if (!selectPath.contains("lorbeto")) {
                                // Same album handling as the contract photos: outside pictures are
                                // compressed into a "lorbeto-" file and the stored path is
                                // destFilePath.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long timeMillis = System.currentTimeMillis();
                                //照片的名字
                                String fileName = "lorbeto-" + dateFormat.format(new Date()) + "-" + timeMillis + ".jpg";
                                //所在地址
                                String destFilePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                WaterMaskUtil.compressImage2(selectPath, destFilePath, 80, this);
                                photoInfo.setPhotoPath(destFilePath);
                            }
                            // fpSelected receives the copy's path, so the picker later shows the
                            // copy as chosen rather than the original file.
                            fp_photoList.add(photoInfo);
                            fpSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    fp_Adapter.notifyDataSetChanged();
                }

                break;
            case REQUEST_SHDALBUM_CODE:
                // shd album result: the same steps, with destFilePath kept as the stored path.
                if (resultCode == RESULT_OK) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    // 取到返回数据后，将数据添加到集合中，并刷新适配器，显示数据
                    Log.d("filePath", "onActivityResult: " + stringArrayListExtra.get(0));
                    for (int i = 0; i < stringArrayListExtra.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String selectPath = stringArrayListExtra.get(i);
                        photoInfo.setPhotoPath(selectPath);
                        int a;
                        for (a = 0; a < shd_photoList.size(); a++) {
                            if (shd_photoList.get(a).getPhotoPath().equals(selectPath)) {
                                break;
                            }
                        }
                        if (a == shd_photoList.size()) {
                            //若本地图片的地址不包含jinluo字眼则为相册里的图片
                            if (!selectPath.contains("lorbeto")) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long timeMillis = System.currentTimeMillis();
                                //照片的名字
                                String fileName = "lorbeto-" + dateFormat.format(new Date()) + "-" + timeMillis + ".jpg";
                                //所在地址
                                String destFilePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                WaterMaskUtil.compressImage2(selectPath, destFilePath, 80, this);
                                photoInfo.setPhotoPath(destFilePath);
                            }
                            shd_photoList.add(photoInfo);
                            shdSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    shd_Adapter.notifyDataSetChanged();
                }


                break;
            case REQUEST_SQPFALBUM_CODE:
                // sqpf album result: the same steps as the fp group.
                if (resultCode == RESULT_OK) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    // 取到返回数据后，将数据添加到集合中，并刷新适配器，显示数据
                    Log.d("filePath", "onActivityResult: " + stringArrayListExtra.get(0));
                    for (int i = 0; i < stringArrayListExtra.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String selectPath = stringArrayListExtra.get(i);
                        photoInfo.setPhotoPath(selectPath);
                        int a;
                        for (a = 0; a < sqpf_photoList.size(); a++) {
                            if (sqpf_photoList.get(a).getPhotoPath().equals(selectPath)) {
                                break;
                            }
                        }
                        if (a == sqpf_photoList.size()) {
                            //若本地图片的地址不包含jinluo字眼则为相册里的图片
                            if (!selectPath.contains("lorbeto")) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long timeMillis = System.currentTimeMillis();
                                //照片的名字
                                String fileName = "lorbeto-" + dateFormat.format(new Date()) + "-" + timeMillis + ".jpg";
                                //所在地址
                                String destFilePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                WaterMaskUtil.compressImage2(selectPath, destFilePath, 80, this);
                                photoInfo.setPhotoPath(destFilePath);
                            }
                            sqpf_photoList.add(photoInfo);
                            sqpfSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    sqpf_Adapter.notifyDataSetChanged();
                }


                break;
            case REQUEST_POSALBUM_CODE:
                // pos album result: the same steps as the fp group.
                if (resultCode == RESULT_OK) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    // 取到返回数据后，将数据添加到集合中，并刷新适配器，显示数据
                    Log.d("filePath", "onActivityResult: " + stringArrayListExtra.get(0));
                    for (int i = 0; i < stringArrayListExtra.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String selectPath = stringArrayListExtra.get(i);
                        photoInfo.setPhotoPath(selectPath);
                        int a;
                        for (a = 0; a < pos_photoList.size(); a++) {
                            if (pos_photoList.get(a).getPhotoPath().equals(selectPath)) {
                                break;
                            }
                        }
                        if (a == pos_photoList.size()) {
                            //若本地图片的地址不包含jinluo字眼则为相册里的图片
                            if (!selectPath.contains("lorbeto")) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                long timeMillis = System.currentTimeMillis();
                                //照片的名字
                                String fileName = "lorbeto-" + dateFormat.format(new Date()) + "-" + timeMillis + ".jpg";
                                //所在地址
                                String destFilePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName;
                                WaterMaskUtil.compressImage2(selectPath, destFilePath, 80, this);
                                photoInfo.setPhotoPath(destFilePath);
                            }
                            pos_photoList.add(photoInfo);
                            posSelected.add(photoInfo.getPhotoPath());
                        }
                    }
                    pos_Adapter.notifyDataSetChanged();
                }


                break;
        }
        // Camera results: CameraView reports a taken photo with result code 77777 and puts its
        // file path in the resultPath extra.
        switch (requestCode) {
            case REQUEST_HTCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + filePath);
                    // The photo is recompressed at quality 80 over its own file, so source and
                    // destination are the same path. No watermark is added for the fixed groups.
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    ht_photoList.add(photoInfo);
                    // Adding the path to htSelected means the camera photo shows as chosen if the
                    // album picker opens later.
                    htSelected.add(photoInfo.getPhotoPath());
                    ht_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_FPCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, this);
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
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, this);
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
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, this);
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
                    WaterMaskUtil.compressImage2(filePath, filePath, 80, this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    pos_photoList.add(photoInfo);
                    posSelected.add(photoInfo.getPhotoPath());
                    pos_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_YSCODE_CAMERA:
                if (resultCode == 77777) {
                    // Product-row photo: a watermark strip is built from the user name and from
                    // the date and address last reported by MyAMapLocationUtils, then drawn into
                    // the image.
                    String filePath = data.getStringExtra("resultPath");
                    // The inflated view is not attached to the screen; it only serves as a
                    // template that is turned into a bitmap.
                    View view = View.inflate(this, R.layout.watermark_view, null);
                    TextView userName = view.findViewById(R.id.name);
                    TextView dateTv = view.findViewById(R.id.date);
                    TextView addressTv = view.findViewById(R.id.address);
                    userName.setText(SharedData.getUserXsm());
                    dateTv.setText(MyAMapLocationUtils.getlocationDate());
                    addressTv.setText(MyAMapLocationUtils.getMyLocation());

                    // The watermark bitmap is scaled to 320 by 60 before compressImage writes the
                    // result back over filePath at quality 80.
                    WaterMaskUtil.compressImage(filePath, filePath, 80, this, WaterMaskUtil.zoomBitmap(WaterMaskUtil.convertViewToBitmap(view), 320, 60));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    // Key was set when this row's add tile started the camera, so the new photo
                    // joins that row's list.
                    List<PhotoInfo> list = yszp_map.get(Key);
                    list.add(photoInfo);
                    yszp_map.put(Key, list);
                    // Only the row's own adapter is refreshed; the adapters of the fixed groups
                    // are untouched.
                    ys_adapter_map.get(Key).notifyDataSetChanged();
                    Log.d("onActivityResult", "onActivityResult: " + list.size());
                }
                break;
            case REQUEST_WDMC:
                // Outlet picked: the name and address fill the form, wdbh is stored, and
                // everything that depended on the old outlet is reset.
                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("name");
                    String address = data.getStringExtra("address");
                    wdbh = data.getStringExtra("wdbh");
                    wdbh = data.getStringExtra("wdbh");
                    outletsValues.setText(name);
                    addressValues.setText(address);
                    // The order code, order label and both months are cleared, so the user must
                    // choose the order and month again before requestData can run for the new
                    // outlet.
                    yssxbm = "";
                    yssxValues.setText("");
                    ysyfValues.setText("");
                    deysyfValues.setText("");
                    // Both month rows stay hidden until an order is chosen again.
                    dycysyfLayout.setVisibility(View.GONE);
                    decysyfLayout.setVisibility(View.GONE);
                    ht_zpIdList.clear();
                    ht_photoList.clear();
                    ht_Adapter.notifyDataSetChanged();
                    fp_zpIdList.clear();
                    fp_photoList.clear();
                    fp_Adapter.notifyDataSetChanged();
                    shd_zpIdList.clear();
                    shd_photoList.clear();
                    shd_Adapter.notifyDataSetChanged();
                    // Product rows are removed from the layout and from all four row maps
                    // together, so the row keys of later rows start again at 0.
                    yszpLayout.removeAllViews();
                    ys_adapter_map.clear();
                    yszp_map.clear();
                    cpbm_map.clear();
                    ysje_map.clear();
                    sqpf_zpIdList.clear();
                    sqpf_photoList.clear();
                    sqpf_Adapter.notifyDataSetChanged();
                    pos_zpIdList.clear();
                    pos_photoList.clear();
                    pos_Adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @OnClick({R.id.yssx_values, R.id.outlets_values, R.id.deysyf_values, R.id.add_cp_zp, R.id.ysyf_values, R.id.dycys_layout, R.id.jxs_values, R.id.submit_but})
    public void onViewClicked(View view) {
        // Clicks that AppUtil reports as a fast double click are dropped, so a double tap does not
        // open two dialogs or send two requests.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jxs_values:
                requestJxsInfo();
                break;
            case R.id.outlets_values:
                // Outlets depend on the dealer code, so the dealer must be chosen first. The
                // progress dialog shown here is closed in each requestOutlets callback.
                if (!jxsValues.getText().toString().equals("")) {
                    requestOutlets(selectJxsbm);
                    DialogUtils.showProgress(this);
                } else {
                    ToastUtil.showShort("请选择经销商");
                }
                break;
            case R.id.yssx_values:
                // The order picker needs an outlet because the requestData call it may trigger
                // sends wdbh.
                if ("".equals(outletsValues.getText().toString())) {
                    ToastUtil.showShort("请先选择网点");
                    return;
                }
                ArrayList<String> list1 = new ArrayList<>();
                // The text after ';' matches the code the callback stores in yssxbm for that entry
                // ("1" or "2"); only the label before it is shown and compared.
                list1.add("第一次预算;1");
                list1.add("第二次预算;2");
                // Each entry holds a label, then ';', then a code. The callback receives the whole
                // entry text.
                SpinnerDialog spinnerDialog1 = new SpinnerDialog(this, list1, "选择验收顺序");
                spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        // Only the label before ';' is kept for display and for the comparisons
                        // below.
                        s = s.split(";")[0];
                        yssxValues.setText(s);
                        // Dropping entity blocks adding product rows until requestData succeeds
                        // for the new order.
                        entity = null;
                        // First order: code 1; the shd, sqpf and pos groups are shown; only the
                        // first month row is visible; the second month is cleared; and the jdzl
                        // heading gets this order's text.
                        if (s.equals("第一次预算")) {
                            yssxbm = "1";
                            shdLayout.setVisibility(View.VISIBLE);
                            dycysyfLayout.setVisibility(View.VISIBLE);
                            decysyfLayout.setVisibility(View.GONE);
                            sqpfLayout.setVisibility(View.VISIBLE);
                            posLayout.setVisibility(View.VISIBLE);
                            deysyfValues.setText("");
                            jdzlName.setText("建档资料照片");
                        } else {
                            yssxbm = "2";
                            shdLayout.setVisibility(View.GONE);
                            dycysyfLayout.setVisibility(View.VISIBLE);
                            decysyfLayout.setVisibility(View.VISIBLE);
                            sqpfLayout.setVisibility(View.GONE);
                            posLayout.setVisibility(View.GONE);
                            jdzlName.setText("pos销售数据");
                        }
                        // Lists and rows are cleared before any reload so that old photos and rows
                        // do not mix with the new record's.
                        ht_zpIdList.clear();
                        ht_photoList.clear();
                        ht_Adapter.notifyDataSetChanged();
                        fp_zpIdList.clear();
                        fp_photoList.clear();
                        fp_Adapter.notifyDataSetChanged();
                        shd_zpIdList.clear();
                        shd_photoList.clear();
                        shd_Adapter.notifyDataSetChanged();
                        yszpLayout.removeAllViews();

                        sqpf_zpIdList.clear();
                        sqpf_photoList.clear();
                        sqpf_Adapter.notifyDataSetChanged();
                        pos_zpIdList.clear();
                        pos_photoList.clear();
                        pos_Adapter.notifyDataSetChanged();
                        ys_adapter_map.clear();
                        yszp_map.clear();
                        cpbm_map.clear();
                        ysje_map.clear();
                        // Data is fetched again at once only if the needed months are already set:
                        // the first month for the first order, both months for the second. Each
                        // month is sent as yyyy-MM-01.
                        if (!ysyfValues.getText().toString().equals("") && s.equals("第一次预算")) {
                            requestData(ysyfValues.getText().toString() + "-01", "");
                        } else if (!ysyfValues.getText().toString().equals("") && !deysyfValues.getText().toString().equals("") && s.equals("第二次预算")) {
                            requestData(ysyfValues.getText().toString() + "-01", deysyfValues.getText().toString() + "-01");
                        }

                    }
                });
                spinnerDialog1.showSpinerDialog();
                break;
            case R.id.ysyf_values:
                if (jxsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                if (outletsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择网点");
                    return;
                }
                if (yssxValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择验收顺序");
                    return;
                }
                // Year-month picker for the first budget month. It opens only after dealer, outlet
                // and order have been chosen.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择月份")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                                Date date = new Date(millseconds);
                                // The month is shown as yyyy-MM; requests append -01 to make a
                                // full date.
                                ysyfValues.setText(simpleDateFormat.format(date));

                                // Changing the month invalidates the loaded photos and rows, so
                                // they are cleared before the reload.
                                ht_zpIdList.clear();
                                ht_photoList.clear();
                                ht_Adapter.notifyDataSetChanged();
                                fp_zpIdList.clear();
                                fp_photoList.clear();
                                fp_Adapter.notifyDataSetChanged();
                                yszpLayout.removeAllViews();
                                shd_zpIdList.clear();
                                shd_photoList.clear();
                                shd_Adapter.notifyDataSetChanged();
                                sqpf_zpIdList.clear();
                                sqpf_photoList.clear();
                                sqpf_Adapter.notifyDataSetChanged();
                                pos_zpIdList.clear();
                                pos_photoList.clear();
                                pos_Adapter.notifyDataSetChanged();
                                ys_adapter_map.clear();
                                yszp_map.clear();
                                cpbm_map.clear();
                                ysje_map.clear();
                                // The reload runs at once for the first order. For the second
                                // order it waits until the second month is also set.
                                if (yssxValues.getText().toString().equals("第一次预算")) {
                                    requestData(simpleDateFormat.format(date) + "-01", "");
                                } else if (!deysyfValues.getText().toString().equals("")) {
                                    requestData(simpleDateFormat.format(date) + "-01", deysyfValues.getText().toString() + "-01");
                                }
                            }
                        })
                        .build().show(getSupportFragmentManager(), "year_month_day");
                break;

            case R.id.deysyf_values:
                if (jxsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                if (outletsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择网点");
                    return;
                }
                if (yssxValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择验收顺序");
                    return;
                }
                // The second month can be picked only after the first, because the reload it
                // triggers sends both months.
                if (ysyfValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择第一次预算月份");
                    return;
                }
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择月份")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");

                                Date date = new Date(millseconds);
                                deysyfValues.setText(simpleDateFormat.format(date));
                                ht_zpIdList.clear();
                                ht_photoList.clear();
                                ht_Adapter.notifyDataSetChanged();
                                fp_zpIdList.clear();
                                fp_photoList.clear();
                                fp_Adapter.notifyDataSetChanged();
                                yszpLayout.removeAllViews();
                                shd_zpIdList.clear();
                                shd_photoList.clear();
                                shd_Adapter.notifyDataSetChanged();
                                sqpf_zpIdList.clear();
                                sqpf_photoList.clear();
                                sqpf_Adapter.notifyDataSetChanged();
                                pos_zpIdList.clear();
                                pos_photoList.clear();
                                pos_Adapter.notifyDataSetChanged();
                                ys_adapter_map.clear();
                                yszp_map.clear();
                                cpbm_map.clear();
                                ysje_map.clear();
                                // Both months are known here, so the reload runs unconditionally,
                                // taking the first month from ysyfValues.
                                requestData(ysyfValues.getText().toString() + "-01", simpleDateFormat.format(date) + "-01");

                            }
                        })
                        .build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.add_cp_zp:

                if (jxsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                if (outletsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择网点");
                    return;
                }
                if (yssxValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择验收顺序");
                    return;
                }
                if (ysyfValues.getText().toString().equals("")) {
                    ToastUtil.showShort("预算月份不能为空");
                    return;
                }
                // entity is set only by a successful requestData; without it there are no products
                // to offer.
                if (entity == null) {
                    ToastUtil.showShort("不允许添加产品及照片");
                    return;
                }
                // Spinner entries are the name, the spec, then ';' and the product code. The index
                // i of the chosen entry selects the product in entity.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < entity.getProduct().size(); i++) {
                    list.add(entity.getProduct().get(i).getCPMC() + " " + entity.getProduct().get(i).getGGXH() + ";" +
                            entity.getProduct().get(i).getCPBM());
                }

                SpinnerDialog spinnerDialog = new SpinnerDialog(this, list, "选择产品");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        // Type 0 marks a row added by hand, whose product can still be changed.
                        // The whole entry text becomes the row's shown name.
                        addProductItem(s, entity.getProduct().get(i).getCPBM(), entity.getProduct().get(i).getZCJE(), entity.getProduct().get(i).getYSJE(), entity.getProduct().get(i).getMXID(),0);

                    }
                });
                spinnerDialog.showSpinerDialog();


                break;

            case R.id.dycys_layout:
                // Opens FirstYanShouDataActivity with the current entity in the data extra.
                // requestData shows this row only for a record whose YSSXMC is 052002.
                Intent intent = new Intent(this, FirstYanShouDataActivity.class);
                // SINGLE_TOP reuses the activity if it is already on top of the task instead of
                // stacking a second instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("data", entity);
                startActivity(intent);
                break;

            case R.id.submit_but:
                // Both submitting and caching need at least the first month. With no connection,
                // the form is cached instead of sent.
                if (ysyfValues.getText().toString().equals("")) {
                    ToastUtil.showShort("预算月份不能为空");
                    return;
                }

                //判断网络状态
                if (NetWorkUtil.isNetWorkConnected()) {
                    //判断网络类型
                    if (NetWorkUtil.isWIFIConnected()) {
                        //若是wifi
                        //判断网点是否有暂存数据
                        List<EntranceFeeCacheEntity> cacheEntity = DbUtils.getInstance().getEntranceFeeCacheEntity();
                        // A cached record for the same outlet and first month blocks online
                        // submission, so stored offline data must be sent before new data for that
                        // month.
                        if (cacheEntity != null) {
                            for (int i = 0; i < cacheEntity.size(); i++) {
                                // Cached ysyf values have the form first;second, so
                                // startsWith(first + ';') matches a cached record with the same
                                // first month whatever its second month. For example, a cached m;n
                                // blocks a form whose first month is m.
                                if (cacheEntity.get(i).getWdbh().equals(wdbh) && cacheEntity.get(i).getYsyf().startsWith(ysyfValues.getText().toString() + ";")) {
                                    ToastUtil.showShort("该网点存在暂存数据,请先提交暂存数据");
                                    return;
                                }
                            }
                        }
                        // Save and submit differ only in czlx, 0 or 1. Both build the payload and
                        // run the photo check.
                        new MaterialDialog.Builder(EntranceFeeActivity.this)
                                .title("联网操作")
                                .content("提交之后不可更改。")
                                .negativeText("保存")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        czlx = "0";
                                        // getJsonArray must run before the check below. It
                                        // recomputes cpZpNum, and it returns an empty string,
                                        // after showing its own toast, when an amount is over
                                        // budget.
                                        String jsonArray = getJsonArray();
                                        Log.d("json", "onViewClicked: " + jsonArray);
                                        if (jsonArray.equals("")) {
                                            return;
                                        } else {
                                            // If the checkbox is unchecked and sfbxys shows 是
                                            // (yes), at least one product photo is required;
                                            // otherwise the payload is sent.
                                            if (!state.isChecked() && sfbxys.getText().toString().equals("是") && cpZpNum == 0) {
                                                ToastUtil.showShort("产品验收照片不能为空");
                                            } else {
                                                submitData(jsonArray);
                                            }

                                        }
                                    }
                                }).positiveText("提交")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        czlx = "1";
                                        String jsonArray = getJsonArray();
                                        Log.d("json", "onViewClicked: " + jsonArray);
                                        if (jsonArray.equals("")) {
                                            return;
                                        } else {
                                            if (!state.isChecked() && sfbxys.getText().toString().equals("是") && cpZpNum == 0) {
                                                ToastUtil.showShort("产品验收照片不能为空");
                                            } else {
                                                submitData(jsonArray);
                                            }

                                        }
                                    }
                                }).show();

                    } else {
                        // Connected but not on Wi-Fi: the same cache check and dialog as the Wi-Fi
                        // branch.
                        List<EntranceFeeCacheEntity> cacheEntity = DbUtils.getInstance().getEntranceFeeCacheEntity();
                        if (cacheEntity != null) {
                            for (int i = 0; i < cacheEntity.size(); i++) {
                                if (cacheEntity.get(i).getWdbh().equals(wdbh) && cacheEntity.get(i).getYsyf().startsWith(ysyfValues.getText().toString() + ";")) {
                                    ToastUtil.showShort("该网点存在暂存数据,请先提交暂存数据");
                                    return;
                                }
                            }
                        }
                        new MaterialDialog.Builder(EntranceFeeActivity.this)
                                .title("联网操作")
                                .content("提交之后不可更改。")
                                .negativeText("保存")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        czlx = "0";
                                        String jsonArray = getJsonArray();
                                        Log.d("json", "onViewClicked: " + jsonArray);
                                        if (jsonArray.equals("")) {
                                            return;
                                        } else {
                                            if (!state.isChecked() && sfbxys.getText().toString().equals("是") && cpZpNum == 0) {
                                                ToastUtil.showShort("产品验收照片不能为空");
                                            } else {
                                                submitData(jsonArray);
                                            }

                                        }
                                    }
                                }).positiveText("提交")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        czlx = "1";
                                        String jsonArray = getJsonArray();
                                        Log.d("json", "onViewClicked: " + jsonArray);
                                        if (jsonArray.equals("")) {
                                            return;
                                        } else {
                                            if (!state.isChecked() && sfbxys.getText().toString().equals("是") && cpZpNum == 0) {
                                                ToastUtil.showShort("产品验收照片不能为空");
                                            } else {
                                                submitData(jsonArray);
                                            }

                                        }
                                    }
                                }).show();
                    }
                } else {
                    // No connection: after the toast, setCacheData stores the form locally without
                    // a confirmation dialog.
                    ToastUtil.showShort("请检查网络连接");
                    setCacheData();
                }


                break;
        }
    }

    /**
     * 每动态添加产品验收照片选项就添加一个产品验收照片适配器
     *
     * @param cpmc
     * @param cpbm
     */
    public void addProductItem(String cpmc, String cpbm, String zcje, String ysje, String mxid,int type) {
        // Inflates one product row and registers its photo list, adapter, product code and amount
        // entry under a new row key. Type 1 rows come from ysPhotos and have their product locked;
        // type 0 rows come from the product picker.
        View iteam_layout = View.inflate(this, R.layout.cp_yszp_item2, null);
        TextView cpmc_value = iteam_layout.findViewById(R.id.cpmc_value);
        TextView ysje_value = iteam_layout.findViewById(R.id.ysje_value);
        EditText ysje_value2 = iteam_layout.findViewById(R.id.ysje_value2);
        RecyclerView recyclerView = iteam_layout.findViewById(R.id.cpyszp_value);
        ImageView deleteIv = iteam_layout.findViewById(R.id.delete);
        // The row key is one above the highest key in use: 0 for the first row, 1 for the
        // second. Deleting a row removes only its own keys; later rows keep theirs.
        final int keyValue = yszp_map.isEmpty() ? 0 : Collections.max(yszp_map.keySet()) + 1;
        // The tag carries the row key so that setCacheData can find a row's map entries from its
        // view.
        iteam_layout.setTag(keyValue);
        Log.d("addProductItem", "addProductItem: " + keyValue);
        Log.d("addProductItem", "yszp_map: " + yszp_map.size());
        Log.d("addProductItem", "ys_adapter_map: " + ys_adapter_map.size());
        //删除按钮监听
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row that holds any server photo cannot be deleted. The loop stops at the first
                // path that contains http.
                List<PhotoInfo> list = yszp_map.get(keyValue);
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPhotoPath().contains("http")) {
                        index++;
                        break;
                    }
                }
                // index can only be 0 or 1 here, because the loop breaks after its first hit.
                if (index != 0) {
                    //存在已上传图片
                    ToastUtil.showShort("存在已上传图片不允许删除");
                } else {
                    // The view and the row's four map entries are removed together, so
                    // getJsonArray and setCacheData no longer see the row.
                    yszpLayout.removeView(iteam_layout);
                    yszp_map.remove(keyValue);
                    ys_adapter_map.remove(keyValue);
                    ysje_map.remove(keyValue);
                    cpbm_map.remove(keyValue);
                }

            }
        });
        // cpmc is the shown name and zcje is shown as the row's cap. ysje, or an empty string when
        // it is absent, fills the editable amount.
        cpmc_value.setText(cpmc);
        ysje_value.setText(zcje);
        String ysjeStr = !TextUtils.isEmpty(ysje) ? ysje : "";
        ysje_value2.setText(ysjeStr);

        // Keeps the row's amount in ysje_map as the user types, capped at the budget held in that
        // entry.
        ysje_value2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field returns before the map is touched, so ysje_map keeps the last
                // non-empty amount.
                if (TextUtils.isEmpty(s.toString())) return;
                String ysingStr = s.toString();
                // mxid and zcje are read from the row's current ysje_map entry, so a product
                // changed through the picker below is followed.
                String[] current = ysje_map.get(keyValue).split(";");
                // Input that BigDecimal cannot parse, such as a lone '.' or '-', returns without
                // being stored.
                BigDecimal maxYss;
                BigDecimal ysjeDecimal;
                try {
                    maxYss = new BigDecimal(current[2]);
                    ysjeDecimal = new BigDecimal(ysingStr);
                } catch (NumberFormatException e) {
                    return;
                }
                // compareTo gives 1 only when the amount is above the budget. With a budget of
                // 100, typing 120 gives 1, so the toast shows and the field is reset to 100;
                // typing 100.00 gives 0 and is kept.
                if (ysjeDecimal.compareTo(maxYss) >= 1) {
                    ToastUtil.showShort("验收金额不能大于预算金额。");
                    ysingStr = current[2];
                    // This setText runs the watcher again with the budget value. That pass
                    // compares equal, stores the entry and stops, so the re-entry goes only one
                    // level deep.
                    ysje_value2.setText(ysingStr);
                }

                // The detail ID and the budget are kept; only the amount part of the entry is
                // replaced.
                ysje_map.put(keyValue, current[0] + ";" + ysingStr + ";" + current[2]);
            }
        });

        // Initial entries. A new row with no amount holds mxid;;zcje in ysje_map.
        cpbm_map.put(keyValue, cpbm);
        ysje_map.put(keyValue, mxid + ";" + ysjeStr + ";" + zcje);

        // Tapping the product name opens a picker that switches the row's product.
        cpmc_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows loaded from the server keep their product.
                if (type==1){
                    ToastUtil.showShort("不允许修改产品");
                  return;
                }
                // These entries also carry MXID, YSJE and ZCJE after the code, and the chosen
                // entry text is shown in the row as it is.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < entity.getProduct().size(); i++) {
                    list.add(entity.getProduct().get(i).getCPMC() + " " + entity.getProduct().get(i).getGGXH() + ";" +
                            entity.getProduct().get(i).getCPBM()+";"+entity.getProduct().get(i).getMXID()+";"+entity.getProduct().get(i).getYSJE()+";"+entity.getProduct().get(i).getZCJE());
                }

                SpinnerDialog spinnerDialog = new SpinnerDialog(EntranceFeeActivity.this, list, "选择产品");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        // The old shown text is compared with the new entry. When they differ, the
                        // amount field is cleared; that runs the watcher with an empty string, so
                        // ysje_map is left alone until the put below.
                        String value = "";
                        if (!TextUtils.isEmpty(cpmc_value.getText().toString())) {
                            value = cpmc_value.getText().toString();
                        }
                        cpmc_value.setText(s);
                        if (!value.equals(s)) {
                            ysje_value2.setText("");
                        }
                        // The row now shows the new product's ZCJE as its cap.
                        ysje_value.setText(entity.getProduct().get(i).getZCJE());
                        String ysingStr="";
                        // ysingStr is the amount still in the field: empty after a product change,
                        // or the old amount when the same entry is chosen again.
                        if (!TextUtils.isEmpty(ysje_value2.getText().toString())){
                            ysingStr = ysje_value2.getText().toString();
                        }

                        cpbm_map.put(keyValue, entity.getProduct().get(i).getCPBM());
                        // An amount above the new product's budget is stored as that budget. The
                        // toast tells the user.
                        BigDecimal maxYss = new BigDecimal(entity.getProduct().get(i).getZCJE());
                        if (!TextUtils.isEmpty(ysingStr)){
                            BigDecimal ysjeDecimal = new BigDecimal(ysingStr);
                            if (ysjeDecimal.compareTo(maxYss) >= 1) {
                                ToastUtil.showShort("验收金额不能大于预算金额。");
                                ysingStr = entity.getProduct().get(i).getZCJE();
                            }
                        }
                        // The row's entry is rebuilt from the new product's MXID and ZCJE, so
                        // getJsonArray sends the new detail ID.
                        ysje_map.put(keyValue, entity.getProduct().get(i).getMXID() + ";" + ysingStr + ";" + entity.getProduct().get(i).getZCJE());


                    }
                });
                spinnerDialog.showSpinerDialog();

            }
        });

        // Each row gets its own three-column grid and photo list, registered in yszp_map and
        // ys_adapter_map under the row key.
        GridLayoutManager shd_Manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(shd_Manager);
        recyclerView.setHasFixedSize(true);
        ArrayList<PhotoInfo> photoList = new ArrayList<>();
        yszp_map.put(keyValue, photoList);
        PhotoSelectAdapter photoSelectAdapter = new PhotoSelectAdapter(this, photoList);
        recyclerView.setAdapter(photoSelectAdapter);
        ys_adapter_map.put(keyValue, photoSelectAdapter);
        // The add tile goes straight to the camera, with no album option, so each photo added to a
        // row is a watermarked camera shot.
        photoSelectAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                MyAMapLocationUtils.startLocation(EntranceFeeActivity.this);
                initImageLoader(getBaseContext());
                Intent intent = new Intent(EntranceFeeActivity.this, CameraView.class);
                startActivityForResult(intent, REQUEST_YSCODE_CAMERA);
                // Key is set after startActivityForResult returns but before the result can
                // arrive, so the result lands in this row.
                Key = keyValue;
                Log.d("tagssss", "onItemClick: " + keyValue);
            }
        });
        photoSelectAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeActivity.this, path);

            }
        });
        photoSelectAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(EntranceFeeActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //删除集合中的贺成员
                                List<PhotoInfo> photoInfos = yszp_map.get(keyValue);
                                // A server photo is deleted by the photoId that ysPhotos stored
                                // with it. Type 4 together with keyValue tells deleteNetPhoto
                                // which row's list to trim.
                                if (photoInfos.get(position).getPhotoPath().contains("http")) {
                                    deleteNetPhoto(photoInfos.get(position).getPhotoId(), position, keyValue, 4);
                                } else {
                                    // A local photo is removed at once; product rows keep no
                                    // selected-path list.
                                    photoInfos.remove(position);
                                    ys_adapter_map.get(keyValue).notifyDataSetChanged();
                                }

                            }
                        }).negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
            }
        });
        // The row is appended at the bottom, so the layout order follows the order of the
        // addProductItem calls.
        yszpLayout.addView(iteam_layout);
    }

    /**
     * 请求当前登录人的所有经销商档案信息
     */
    public void requestJxsInfo() {
        // Asks the server, with lx 31 and the user name, for the logged-in user's dealers, then
        // shows them in a picker.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "31");

        params.addBodyParameter("yhm", SharedData.getUserName());
        // The callback is built with this activity. onSuccess receives the raw JSON string, which
        // Gson parses into JxsInfoEntity.
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);
                JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                }.getType());
                // An ok value of false means the user has no dealer records; nothing else changes.
                if (jxsInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("用户没有对应的经销商档案数据");
                } else {
                    jxsInfoList = jxsInfoEntity.getDistributorData();
                    jxsList.clear();
                    for (JxsInfoEntity.DistributorDataBean entity : jxsInfoList) {
                        // Entries have the form name;code, and the shown text keeps both parts.
                        jxsList.add(entity.getJXSMC() + ";" + entity.getJXSBM());
                    }
                    // The picker's position i indexes jxsInfoList, which matches the order in
                    // which jxsList was built.
                    SpinnerDialog spinnerDialog = new SpinnerDialog(EntranceFeeActivity.this, jxsList, "选择经销商");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String s, int i) {
                            jxsValues.setText(s);
                            // The code is taken from jxsInfoList by position; it is not parsed
                            // from the text.
                            selectJxsbm = jxsInfoList.get(i).getJXSBM();
                            // A new dealer resets the outlet text, wdbh, the address and the first
                            // month, and clears the ht, fp and shd groups and the product row
                            // views.
                            outletsValues.setText("");
                            wdbh = "";
                            addressValues.setText("");
                            ysyfValues.setText("");
                            ht_zpIdList.clear();
                            ht_photoList.clear();
                            ht_Adapter.notifyDataSetChanged();
                            fp_zpIdList.clear();
                            fp_photoList.clear();
                            fp_Adapter.notifyDataSetChanged();
                            shd_zpIdList.clear();
                            shd_photoList.clear();
                            shd_Adapter.notifyDataSetChanged();
                            yszpLayout.removeAllViews();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                    isInitJsx = true;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    public void requestOutlets(String jxsbm) {
        // The current month is sent as yf in yyyy-MM form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        Log.d("aaaaa", format);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "101");

        params.addBodyParameter("yf", format);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("search", "");
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("aaaaa", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("aaaaa", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // The response is parsed twice: as ResultEntity for the status, then as
                // OutletsEntity for the outlet list.
                if (resultEntity.isSuccee()) {
                    OutletsEntity outletsEntity = GsonUtil.gsonToBean(result, new TypeToken<OutletsEntity>() {
                    }.getType());
                    Log.d("aaaaa", outletsEntity.getModernData().get(0).getMDMC());
                    // The outlet list reaches ScoringSiteSelect through the DataHolder singleton
                    // rather than the intent. The user's pick returns to onActivityResult under
                    // REQUEST_WDMC.
                    DataHolder.getInstance().setOutletsEntity(outletsEntity);
                    Intent intent = new Intent(EntranceFeeActivity.this, ScoringSiteSelect.class);
                    startActivityForResult(intent, REQUEST_WDMC);
                    // The progress dialog shown in onViewClicked is closed on success, on failure
                    // and on error.
                    DialogUtils.stopProgress(EntranceFeeActivity.this);
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    DialogUtils.stopProgress(EntranceFeeActivity.this);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(EntranceFeeActivity.this);
            }
        });
    }


    /**
     * Fetches the fee record for the chosen dealer, outlet, order and months. YSYF and SYSYF are
     * full dates ending in -01, and SYSYF is empty for the first order. On success it fills
     * entity, fyid, yssx, the checkbox, the sfbxys label, the deadline row and the server photos;
     * on failure it clears entity, fyid and yssx.
     */
    public void requestData(String YSYF, String SYSYF) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "102");
        params.addBodyParameter("selectlx", "1");
        params.addBodyParameter("jxsbm", selectJxsbm);
        params.addBodyParameter("wdbh", this.wdbh);
        params.addBodyParameter("YSYF", YSYF);
        // yssxbm is the 1 or 2 set by the order picker.
        params.addBodyParameter("YSSX", yssxbm);
        params.addBodyParameter("SYSYF", SYSYF);
        Log.d("requestData", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestData", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    // The same response string is parsed again, this time into the full record
                    // type.
                    java.lang.reflect.Type type = new TypeToken<JinDianFeiYongYanShouEntity>() {
                    }.getType();
                    entity = GsonUtil.gsonToBean(result, type);
                    // Only the first CostData entry is read for the record's fields.
                    fyid = entity.getCostData().get(0).getFYID();
                    yssx = entity.getCostData().get(0).getYSSXMC();
                    // SFWZXBYS is compared with the text true to set the checkbox.
                    if (entity.getCostData().get(0).getSFWZXBYS().equals("true")) {
                        state.setChecked(true);
                    } else {
                        state.setChecked(false);
                    }
                    // The code is kept for setCacheData, and the label goes into sfbxys, where the
                    // submit checks look for 是.
                    SFBXYS = entity.getCostData().get(0).getSFBXYS();
                    sfbxys.setText(entity.getCostData().get(0).getSFBXYSMC());
                    // The deadline row is shown only when DQBZ equals 100004.
                    if (entity.getCostData().get(0).getDQBZ().equals("100004")) {
                        yxqLayout.setVisibility(View.VISIBLE);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            if (!TextUtils.isEmpty(entity.getCostData().get(0).getKASHSJ())) {
                                Log.d("showdata", "initUI: " + entity.getCostData().get(0).getKASHSJ());
                                // KASHSJ is parsed as yyyy-MM-dd. parse reads from the start of
                                // the text, so a time part after the date is ignored; an
                                // unparsable value leaves the deadline text as it was.
                                Date kaisTime = simpleDateFormat.parse(entity.getCostData().get(0).getKASHSJ());
                                long kaisTime1 = kaisTime.getTime();
                                long time = new Date().getTime();
                                Log.d("showdata", "initUI: " + time);
                                Log.d("showdata", "initUI: " + kaisTime1);
                                long cha = time - kaisTime1;
                                // Integer division truncates to whole days since KASHSJ, and the
                                // deadline is 60 days after that date. For example, 45.5 elapsed
                                // days give 45, so day is 15; 60 or more elapsed days give 0 or
                                // less and the past-deadline text.
                                int day = 60 - (int) (cha / (1000 * 60 * 60 * 24));
                                if (day <= 0) {
                                    yxqValues.setText("已超过截止日期");
                                } else {
                                    yxqValues.setText(day + "天后截止验收");
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    } else {
                        yxqLayout.setVisibility(View.GONE);
                    }

                    // YSSXMC 052001 loads the first set of server photos into all five groups;
                    // 052002 loads ht2, fp2 and shd2 into three groups. Each photo's TPID is added
                    // to the ID list in step with its path.
                    if (entity.getCostData().get(0).getYSSXMC().equals("052001")) {
                        //第一次验收
                        dycysLayout.setVisibility(View.GONE);
                        // ysPhotos fetches this record's product rows in a separate request, using
                        // the fyid just set.
                        ysPhotos("1");
                        // Server photos keep their http paths, which is how the delete and upload
                        // code tells them from local files.
                        List<JinDianFeiYongYanShouEntity.Ht1Bean> ht1 = entity.getHt1();
                        if (ht1 != null && ht1.size() > 0) {
                            for (int i = 0; i < ht1.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(ht1.get(i).getZPDZ());
                                ht_zpIdList.add(ht1.get(i).getTPID());
                                ht_photoList.add(photoInfo);
                            }
                            ht_Adapter.notifyDataSetChanged();
                        }

                        List<JinDianFeiYongYanShouEntity.Fp1Bean> fp = entity.getFp1();
                        if (fp != null && fp.size() > 0) {
                            for (int i = 0; i < fp.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(fp.get(i).getZPDZ());
                                fp_zpIdList.add(fp.get(i).getTPID());
                                fp_photoList.add(photoInfo);
                            }
                            fp_Adapter.notifyDataSetChanged();
                        }
                        List<JinDianFeiYongYanShouEntity.Shd1Bean> shd = entity.getShd1();
                        if (shd != null && shd.size() > 0) {
                            for (int i = 0; i < shd.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(shd.get(i).getZPDZ());
                                shd_zpIdList.add(shd.get(i).getTPID());
                                shd_photoList.add(photoInfo);
                            }
                            shd_Adapter.notifyDataSetChanged();
                        }

                        List<JinDianFeiYongYanShouEntity.Pf1Bean> pf = entity.getPf1();
                        if (pf != null && pf.size() > 0) {
                            for (int i = 0; i < pf.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(pf.get(i).getZPDZ());
                                sqpf_zpIdList.add(pf.get(i).getTPID());
                                sqpf_photoList.add(photoInfo);
                            }
                            sqpf_Adapter.notifyDataSetChanged();
                        }

                        List<JinDianFeiYongYanShouEntity.Pos1Bean> pos = entity.getPos1();
                        if (pos != null && pos.size() > 0) {
                            for (int i = 0; i < pos.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(pos.get(i).getZPDZ());
                                pos_zpIdList.add(pos.get(i).getTPID());
                                pos_photoList.add(photoInfo);
                            }
                            pos_Adapter.notifyDataSetChanged();
                        }

                    } else if (entity.getCostData().get(0).getYSSXMC().equals("052002")) {
                        //第二次验收
                        dycysLayout.setVisibility(View.VISIBLE);
                        // Second order: the row that opens FirstYanShouDataActivity is shown, and
                        // product rows come from ysPhotos called with 2.
                        ysPhotos("2");
                        List<JinDianFeiYongYanShouEntity.Ht2Bean> ht2 = entity.getHt2();
                        if (ht2 != null && ht2.size() > 0) {
                            for (int i = 0; i < ht2.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(ht2.get(i).getZPDZ());
                                ht_zpIdList.add(ht2.get(i).getTPID());
                                ht_photoList.add(photoInfo);
                            }
                            ht_Adapter.notifyDataSetChanged();
                        }

                        List<JinDianFeiYongYanShouEntity.Fp2Bean> fp = entity.getFp2();
                        if (fp != null && fp.size() > 0) {
                            for (int i = 0; i < fp.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(fp.get(i).getZPDZ());
                                fp_zpIdList.add(fp.get(i).getTPID());
                                fp_photoList.add(photoInfo);
                            }
                            fp_Adapter.notifyDataSetChanged();
                        }
                        List<JinDianFeiYongYanShouEntity.Shd2Bean> shd = entity.getShd2();
                        if (shd != null && shd.size() > 0) {
                            for (int i = 0; i < shd.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(shd.get(i).getZPDZ());
                                shd_zpIdList.add(shd.get(i).getTPID());
                                shd_photoList.add(photoInfo);
                            }
                            shd_Adapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    // Failure clears entity, fyid and yssx. After that, product rows cannot be
                    // added and later payloads carry an empty fyid.
                    dycysLayout.setVisibility(View.GONE);
                    entity = null;
                    fyid = "";
                    yssx = "";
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
     * Sends the payload from getJsonArray as a single multipart part named yssj, with lx 103 added
     * as a body parameter. On success it clears every photo list, selected-path list and product
     * row, then calls requestData so that the uploaded photos come back as server photos.
     */
    public void submitData(String str) {
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.setAsJsonContent(true);
        params.addBodyParameter("lx", "103");
        List<KeyValue> params1 = new ArrayList<>();
        // The whole JSON string from getJsonArray, including the Base64 images, goes into this one
        // part.
        params1.add(new KeyValue("yssj", str));
        Log.d("submitData", str);
        params.setRequestBody(new MultipartBody(params1, "UTF-8"));
        Log.d("submitData", params.toString());
        // The progress dialog is closed in both onSuccess and onError.
        DialogUtils.showProgress(EntranceFeeActivity.this);
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", result);
                DialogUtils.stopProgress(EntranceFeeActivity.this);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort(resultEntity.getMessage());
                    ht_zpIdList.clear();
                    ht_photoList.clear();
                    ht_Adapter.notifyDataSetChanged();
                    fp_zpIdList.clear();
                    fp_photoList.clear();
                    fp_Adapter.notifyDataSetChanged();
                    shd_zpIdList.clear();
                    shd_photoList.clear();
                    shd_Adapter.notifyDataSetChanged();
                    sqpf_zpIdList.clear();
                    sqpf_photoList.clear();
                    sqpf_Adapter.notifyDataSetChanged();
                    pos_zpIdList.clear();
                    pos_photoList.clear();
                    pos_Adapter.notifyDataSetChanged();
                    yszpLayout.removeAllViews();
                    ys_adapter_map.clear();
                    yszp_map.clear();
                    cpbm_map.clear();
                    ysje_map.clear();
                    htSelected.clear();
                    fpSelected.clear();
                    shdSelected.clear();
                    sqpfSelected.clear();
                    posSelected.clear();
                    // The reload months follow the order label: only the first month for the first
                    // order, both months for any other label.
                    if (yssxValues.getText().toString().equals("第一次预算")) {
                        requestData(ysyfValues.getText().toString() + "-01", "");
                    } else {
                        requestData(ysyfValues.getText().toString() + "-01", deysyfValues.getText().toString() + "-01");
                    }

                } else {
                    // A server rejection leaves every list and row in place, so the user can
                    // retry.
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(EntranceFeeActivity.this);
            }
        });
    }

    public String getJsonArray() {
        // Builds the submission JSON: record keys, a Ys array of row amounts, and a ZP array of
        // local photos as Base64. Returns an empty string when a row amount is above its budget.
        JSONObject jsonArray = new JSONObject();
        try {
            jsonArray.put("fyid", fyid);
            // The second order sends the second month as ysyf and the first order sends the first
            // month, both as yyyy-MM-01.
            if (!yssxValues.getText().toString().equals("第一次预算")) {
                jsonArray.put("ysyf", deysyfValues.getText().toString() + "-01");
            } else {
                jsonArray.put("ysyf", ysyfValues.getText().toString() + "-01");
            }
            jsonArray.put("jxsbm", selectJxsbm);
            jsonArray.put("wdbh", wdbh);
            jsonArray.put("yssx", yssx);
            // The checkbox becomes sfwzxbys 1 when checked and 0 otherwise.
            if (state.isChecked()) {
                jsonArray.put("sfwzxbys", "1");
            } else {
                jsonArray.put("sfwzxbys", "0");
            }
            jsonArray.put("czlx", czlx);
            jsonArray.put("czr", SharedData.getUserName());
            Log.d("cccccccc", "getJsonArray ysje_map: "+ysje_map.size());
            Log.d("cccccccc", "getJsonArray cpbm_map: "+cpbm_map.size());
            JSONArray ysArray = new JSONArray();
            // Walks the row keys; see yszp_map.
            for (int i : ysje_map.keySet()) {
                // Each entry splits into detail ID, amount and budget; the amount part may be
                // empty.
                String mxid = ysje_map.get(i).split(";")[0];
                String ysje = ysje_map.get(i).split(";")[1];
                String zcje = ysje_map.get(i).split(";")[2];

                JSONObject object = new JSONObject();
                object.put("mxid", mxid);
                object.put("ysje", ysje);
                // The comparison runs only when both the amount and the budget are present. A
                // budget of 100 with an amount of 120 stops the whole build with a toast and an
                // empty result, while an empty amount is sent as an empty ysje.
                if (!TextUtils.isEmpty(zcje) && !TextUtils.isEmpty(ysje)) {
                    BigDecimal maxYss = new BigDecimal(zcje);
                    BigDecimal ysjeDecimal = new BigDecimal(ysje);
                    if (ysjeDecimal.compareTo(maxYss) >= 1) {
                        ToastUtil.showShort("验收金额不能高于预算金额!");
                        return "";
                    }
                }
                //否则不参与比较，继续添加到验收数组
                ysArray.put(object);
            }
            jsonArray.put("Ys", ysArray);

            // ZP takes only local photos; server photos, whose paths contain http, are already
            // stored on the server.
            JSONArray zpArray = new JSONArray();
            for (int i = 0; i < ht_photoList.size(); i++) {
                JSONObject imgObject = new JSONObject();
                if (!ht_photoList.get(i).getPhotoPath().contains("http")) {
                    //若网络照片的集合不包含该地址，则为本地地址
                    //把图片文件转换成二进制
                    FileInputStream fileInputStream = null;
                    try {
                        // A local file that cannot be opened is skipped with a stack trace instead
                        // of failing the whole build.
                        fileInputStream = new FileInputStream(ht_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    // Reads the file in 1 KB chunks until read returns -1, holding the whole image
                    // in memory before Base64 encoding.
                    while ((length = fileInputStream.read(buffer)) >= 0) {
                        byteArrayOutputStream.write(buffer, 0, length);
                    }
                    //得到二进制的数据
                    byte[] data3 = byteArrayOutputStream.toByteArray();
                    // Base64 from org.kobjects turns the bytes into text for the IMAGE field.
                    String image = new String(Base64.encode(data3));
                    fileInputStream.close();
                    //把二进制数据添加到对应的json数组中
                    imgObject.put("IMAGE", image);
                    // fileName puts the type code before the file's own name, for example "054001"
                    // + "lorbeto-<time>-<millis>.jpg", and ZpLx repeats the code. Codes by list:
                    // 054001 ht, 054002 fp, 054003 shd, 054005 sqpf, 054006 pos, 054004 product
                    // photos.
                    imgObject.put("fileName", "054001" + ht_photoList.get(i).getPhotoPath().substring(ht_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    imgObject.put("ZpLx", "054001");
                    imgObject.put("Product", " ");
                    zpArray.put(imgObject);
                }
            }

            // fp photos: the same steps with code 054002.
            for (int i = 0; i < fp_photoList.size(); i++) {
                JSONObject imgObject = new JSONObject();
                if (!fp_photoList.get(i).getPhotoPath().contains("http")) {
                    //若网络照片的集合不包含该地址，则为本地地址
                    //把图片文件转换成二进制
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(fp_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fileInputStream.read(buffer)) >= 0) {
                        byteArrayOutputStream.write(buffer, 0, length);
                    }
                    //得到二进制的数据
                    byte[] data3 = byteArrayOutputStream.toByteArray();
                    String image = new String(Base64.encode(data3));
                    fileInputStream.close();
                    //把二进制数据添加到对应的json数组中
                    imgObject.put("IMAGE", image);
                    imgObject.put("fileName", "054002" + fp_photoList.get(i).getPhotoPath().substring(fp_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    imgObject.put("ZpLx", "054002");
                    imgObject.put("Product", " ");
                    zpArray.put(imgObject);
                }
            }
            // shd photos: the same steps with code 054003.
            for (int i = 0; i < shd_photoList.size(); i++) {
                JSONObject imgObject = new JSONObject();
                if (!shd_photoList.get(i).getPhotoPath().contains("http")) {
                    //若网络照片的集合不包含该地址，则为本地地址
                    //把图片文件转换成二进制
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(shd_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fileInputStream.read(buffer)) >= 0) {
                        byteArrayOutputStream.write(buffer, 0, length);
                    }
                    //得到二进制的数据
                    byte[] data3 = byteArrayOutputStream.toByteArray();
                    String image = new String(Base64.encode(data3));
                    fileInputStream.close();
                    //把二进制数据添加到对应的json数组中
                    imgObject.put("IMAGE", image);
                    imgObject.put("fileName", "054003" + shd_photoList.get(i).getPhotoPath().substring(shd_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    imgObject.put("ZpLx", "054003");
                    imgObject.put("Product", " ");
                    zpArray.put(imgObject);
                }
            }
            // sqpf photos: the same steps with code 054005.
            for (int i = 0; i < sqpf_photoList.size(); i++) {
                JSONObject imgObject = new JSONObject();
                if (!sqpf_photoList.get(i).getPhotoPath().contains("http")) {
                    //若网络照片的集合不包含该地址，则为本地地址
                    //把图片文件转换成二进制
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(sqpf_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fileInputStream.read(buffer)) >= 0) {
                        byteArrayOutputStream.write(buffer, 0, length);
                    }
                    //得到二进制的数据
                    byte[] data3 = byteArrayOutputStream.toByteArray();
                    String image = new String(Base64.encode(data3));
                    fileInputStream.close();
                    //把二进制数据添加到对应的json数组中
                    imgObject.put("IMAGE", image);
                    imgObject.put("fileName", "054005" + sqpf_photoList.get(i).getPhotoPath().substring(sqpf_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    imgObject.put("ZpLx", "054005");
                    imgObject.put("Product", " ");
                    zpArray.put(imgObject);
                }
            }
            // pos photos: the same steps with code 054006.
            for (int i = 0; i < pos_photoList.size(); i++) {
                JSONObject imgObject = new JSONObject();
                if (!pos_photoList.get(i).getPhotoPath().contains("http")) {
                    //若网络照片的集合不包含该地址，则为本地地址
                    //把图片文件转换成二进制
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(pos_photoList.get(i).getPhotoPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fileInputStream.read(buffer)) >= 0) {
                        byteArrayOutputStream.write(buffer, 0, length);
                    }
                    //得到二进制的数据
                    byte[] data3 = byteArrayOutputStream.toByteArray();
                    String image = new String(Base64.encode(data3));
                    fileInputStream.close();
                    //把二进制数据添加到对应的json数组中
                    imgObject.put("IMAGE", image);
                    imgObject.put("fileName", "054006" + pos_photoList.get(i).getPhotoPath().substring(pos_photoList.get(i).getPhotoPath().lastIndexOf("/") + 1));
                    imgObject.put("ZpLx", "054006");
                    imgObject.put("Product", " ");
                    zpArray.put(imgObject);
                }
            }
            // Once the amount checks pass, cpZpNum is rebuilt from yszp_map. It counts server
            // photos too, so rows that hold only uploaded photos satisfy the submit check.
            cpZpNum = 0;
            for (int i : yszp_map.keySet()) {
                List<PhotoInfo> photoInfos = yszp_map.get(i);
                cpZpNum = cpZpNum + photoInfos.size();
                for (int y = 0; y < photoInfos.size(); y++) {
                    JSONObject imgObject = new JSONObject();
                    // Only local product photos are encoded; server ones have already counted
                    // toward cpZpNum above.
                    if (!photoInfos.get(y).getPhotoPath().contains("http")) {
                        //若网络照片的集合不包含该地址，则为本地地址
                        //把图片文件转换成二进制
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(photoInfos.get(y).getPhotoPath());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            continue;
                        }

                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = fileInputStream.read(buffer)) >= 0) {
                            byteArrayOutputStream.write(buffer, 0, length);
                        }
                        //得到二进制的数据
                        byte[] data3 = byteArrayOutputStream.toByteArray();
                        String image = new String(Base64.encode(data3));
                        fileInputStream.close();
                        //把二进制数据添加到对应的json数组中
                        imgObject.put("IMAGE", image);
                        imgObject.put("fileName", "054004" + photoInfos.get(y).getPhotoPath().substring(photoInfos.get(y).getPhotoPath().lastIndexOf("/") + 1));
                        imgObject.put("ZpLx", "054004");
                        // Product carries the row's product code from cpbm_map, while the fixed
                        // groups send a single space.
                        imgObject.put("Product", cpbm_map.get(i));
                        zpArray.put(imgObject);
                    }
                }

            }
            jsonArray.put("ZP", zpArray);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    /**
     * 删除网络图片
     */
    public void deleteNetPhoto(String TPID, final int position, int key, final int type) {

        // Asks the server, with lx 104, to delete one photo of the current record, identified by
        // FYID, TPID and YSSX, then removes the photo locally on success.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "104");
        params.addBodyParameter("FYID", fyid);

        params.addBodyParameter("TPID", TPID);
        // YSSX here is the server's YSSXMC held in yssx, not the 1 or 2 held in yssxbm.
        params.addBodyParameter("YSSX", yssx);
        Log.d("deleteNetPhoto", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteNetPhoto", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort("删除成功");
                    // type names the list to trim, as passed by the long-click handlers: 1 ht, 2
                    // fp, 3 shd, 4 the product row under key, 5 sqpf, 6 pos. position is the
                    // adapter position captured when the delete was confirmed.
                    switch (type) {
                        case 1:
                            //合同照片
                            ht_photoList.remove(position);
                            // The ID list is trimmed at the same index so that it stays in step
                            // with the photo list.
                            ht_zpIdList.remove(position);
                            ht_Adapter.notifyDataSetChanged();
                            break;
                        case 2:
                            //发票照片
                            fp_photoList.remove(position);
                            fp_zpIdList.remove(position);
                            fp_Adapter.notifyDataSetChanged();
                            break;
                        case 3:
                            //收获单照片
                            shd_photoList.remove(position);
                            shd_zpIdList.remove(position);
                            shd_Adapter.notifyDataSetChanged();
                            break;
                        case 4:
                            //产品验收照片

                            List<PhotoInfo> photoInfos = yszp_map.get(key);
                            // Product rows keep the photo ID inside PhotoInfo, so only the row's
                            // photo list shrinks.
                            photoInfos.remove(position);
                            ys_adapter_map.get(key).notifyDataSetChanged();
                            break;
                        case 5:
                            //授权皮肤照片
                            sqpf_photoList.remove(position);
                            sqpf_zpIdList.remove(position);
                            sqpf_Adapter.notifyDataSetChanged();
                            break;
                        case 6:
                            //pos机照片
                            pos_photoList.remove(position);
                            pos_zpIdList.remove(position);
                            pos_Adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // On failure the photo stays in every list.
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
     * 缓存数据
     */
    public void setCacheData() {
        //缓存提交数据
        EntranceFeeCacheEntity submitDataEntity = new EntranceFeeCacheEntity();
        // Copies the form into an EntranceFeeCacheEntity. The save is refused when product photos
        // are required but absent, or when a record for the same outlet and months already exists;
        // otherwise the entity is saved through DbUtils and the screen restarts empty.
        submitDataEntity.setJxsmc(jxsValues.getText().toString());
        submitDataEntity.setJxsbm(selectJxsbm);
        submitDataEntity.setWdmc(outletsValues.getText().toString());
        submitDataEntity.setWdbh(wdbh);
        submitDataEntity.setWddz(addressValues.getText().toString());
        submitDataEntity.setBudget(yssxValues.getText().toString());
        submitDataEntity.setBudgetbm(yssxbm);
        // Both months go into one field as first;second; for example, m; when the second month is
        // empty. The prefix check before online submission relies on this form.
        submitDataEntity.setYsyf(ysyfValues.getText().toString() + ";" + deysyfValues.getText().toString());
        submitDataEntity.setFyid(fyid);
        // The visit label is chosen by whether YSSXMC is 052001 and joined with SFBXYS by ';'.
        // With no entity, the first-visit label and an empty DQBZ are used.
        if (entity != null) {
            //数据不为空
            if (entity.getCostData().get(0).getYSSXMC().equals("052001")) {
                submitDataEntity.setDjcys("第一次验收" + ";" + SFBXYS);
            } else {
                submitDataEntity.setDjcys("第二次验收" + ";" + SFBXYS);
            }
            submitDataEntity.setDqbz(entity.getCostData().get(0).getDQBZ());
        } else {
            submitDataEntity.setDjcys("第一次验收" + ";" + SFBXYS);
            submitDataEntity.setDqbz("");
        }
        // The start date is cached only when entity exists and KASHSJ is non-empty; otherwise an
        // empty string is stored.
        if (entity != null && !TextUtils.isEmpty(entity.getCostData().get(0).getKASHSJ())) {
            submitDataEntity.setKssj(entity.getCostData().get(0).getKASHSJ());
        } else {
            submitDataEntity.setKssj("");
        }
        submitDataEntity.setYssx(yssx);
        if (state.isChecked()) {
            submitDataEntity.setSfwzxbys("1");
        } else {
            submitDataEntity.setSfwzxbys("0");
        }
        // Local paths of each group are joined with a trailing ';', so paths a and b give a;b;.
        // Server photos are left out of the cache.
        StringBuilder htBuilder = new StringBuilder();
        for (int i = 0; i < ht_photoList.size(); i++) {
            if (!ht_photoList.get(i).getPhotoPath().contains("http")) {
                htBuilder.append(ht_photoList.get(i).getPhotoPath());
                htBuilder.append(";");
            }
        }
        Log.d("htString", "setCacheData: " + htBuilder.toString());
        submitDataEntity.setHtphoto(htBuilder.toString());
        StringBuilder fpBuilder = new StringBuilder();
        for (int i = 0; i < fp_photoList.size(); i++) {
            if (!fp_photoList.get(i).getPhotoPath().contains("http")) {
                fpBuilder.append(fp_photoList.get(i).getPhotoPath());
                fpBuilder.append(";");
            }
        }
        submitDataEntity.setFpphoto(fpBuilder.toString());

        StringBuilder shdBuilder = new StringBuilder();
        for (int i = 0; i < shd_photoList.size(); i++) {
            if (!shd_photoList.get(i).getPhotoPath().contains("http")) {
                shdBuilder.append(shd_photoList.get(i).getPhotoPath());
                shdBuilder.append(";");
            }
        }
        submitDataEntity.setShdphoto(shdBuilder.toString());


        StringBuilder sqpfBuilder = new StringBuilder();
        for (int i = 0; i < sqpf_photoList.size(); i++) {
            if (!sqpf_photoList.get(i).getPhotoPath().contains("http")) {
                sqpfBuilder.append(sqpf_photoList.get(i).getPhotoPath());
                sqpfBuilder.append(";");
            }
        }
        submitDataEntity.setSqpfphoto(sqpfBuilder.toString());

        StringBuilder posBuilder = new StringBuilder();
        for (int i = 0; i < pos_photoList.size(); i++) {
            if (!pos_photoList.get(i).getPhotoPath().contains("http")) {
                posBuilder.append(pos_photoList.get(i).getPhotoPath());
                posBuilder.append(";");
            }
        }
        submitDataEntity.setPosphoto(posBuilder.toString());
        // Unlike the fixed groups, product rows cache every photo, server ones included, with both
        // path and ID.
        int index = 0;
        JSONArray mJSONArray = new JSONArray();
        // Product rows are read by child position c and matched to the map key in their tag.
        for (int c = 0; c < yszpLayout.getChildCount(); c++) {
            View childAt = yszpLayout.getChildAt(c);
            // The tag set in addProductItem gives the row key, so gaps in the keys left by deleted
            // rows do not matter.
            int i = (Integer) childAt.getTag();
            TextView cpmc_value = childAt.findViewById(R.id.cpmc_value);
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("cpmc", cpmc_value.getText().toString());
                mJSONObject.put("cpbm", cpbm_map.get(i));
                mJSONObject.put("mxid", ysje_map.get(i).split(";")[0]);
                mJSONObject.put("ysje", ysje_map.get(i).split(";")[1]);
                mJSONObject.put("zcje", ysje_map.get(i).split(";")[2]);
                JSONArray mmArray = new JSONArray();
                List<PhotoInfo> photoInfos = yszp_map.get(i);
                // index counts every cached product photo for the check below.
                index = index + photoInfos.size();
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
        // Same rule as the online submit: checkbox unchecked, sfbxys showing 是 and no product
        // photo means nothing is saved.
        if (!state.isChecked() && index == 0 && "是".equals(sfbxys.getText().toString())) {
            ToastUtil.showShort("产品验收照片不能为空");
            return;
        }

        JSONObject object = new JSONObject();
        try {
            // Rows are stored as a JSON object whose info array holds cpmc, cpbm, mxid, ysje, zcje
            // and a yszp array of zpdz and zpid.
            object.put("info", mJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("setCacheData", "setCacheData: " + object.toString());
        submitDataEntity.setYsphoto(object.toString());

        //查询数据库有无数据
        List<EntranceFeeCacheEntity> cacheEntity = DbUtils.getInstance().getEntranceFeeCacheEntity();
        if (cacheEntity != null) {
            for (int i = 0; i < cacheEntity.size(); i++) {
                // Both months must match exactly here, unlike the prefix match used before online
                // submission. For example, a cached m; and a new m;n are not treated as the same
                // record.
                if (cacheEntity.get(i).getWdbh().equals(submitDataEntity.getWdbh()) && cacheEntity.get(i).getYsyf().equals(submitDataEntity.getYsyf())) {
                    ToastUtil.showShort("该网店不允许多次缓存");
                    return;
                }
            }
        }
        //不存在添加数据
        DbUtils.getInstance().saveEntranceFeeCacheEntity(submitDataEntity);
        ToastUtil.showShort("数据已暂存");
        // A fresh instance is started and this one finished, leaving an empty form.
        Intent intent=new Intent(this,EntranceFeeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 请求已上传的产品验收照片
     */
    public void ysPhotos(String djc) {
        // Fetches, with lx 142, fyid and the order number 1 or 2, the product rows already
        // uploaded for the record, and adds each one as a locked row with its photos.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "142");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yssx", djc);
        Log.d("ysPhotos", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("ysPhotos", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // A failed status leaves the product rows as they are.
                if (resultEntity.isSuccee()) {
                    YsProductPhotosEntity ysProductPhotosEntity = GsonUtil.gsonToBean(result, new TypeToken<YsProductPhotosEntity>() {
                    }.getType());
                    List<YsProductPhotosEntity.ProductDataBean> productData = ysProductPhotosEntity.getProductData();
                    for (int i = 0; i < productData.size(); i++) {
                        // addProductItem keys each new row one above the highest key in yszp_map.
                        // So yszp_map.get(i) and ys_adapter_map.get(i) find row i only when
                        // yszp_map was empty before this loop began. Every path that calls
                        // requestData clears yszpLayout and the row maps first; keep it that way,
                        // or photos attach to the wrong product.
                        addProductItem(productData.get(i).getCPMC() + " " + productData.get(i).getGGXH(), productData.get(i).getCPBM(), productData.get(i).getZCJE(), productData.get(i).getYSJE(), productData.get(i).getMXID(),1);
                        // Photos go into the list that addProductItem has just registered for row
                        // i.
                        List<PhotoInfo> photoInfos = yszp_map.get(i);
                        // Order 1 reads FYsMessage and anything else reads SYsMessage. Each photo
                        // keeps its TPID as photoId so that a long click can delete it through
                        // deleteNetPhoto.
                        if (djc.equals("1")) {
                            for (int b = 0; b < productData.get(i).getFYsMessage().size(); b++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(productData.get(i).getFYsMessage().get(b).getZPDZ());
                                photoInfo.setPhotoId(productData.get(i).getFYsMessage().get(b).getTPID());
                                photoInfos.add(photoInfo);
                            }

                        } else {
                            for (int b = 0; b < productData.get(i).getSYsMessage().size(); b++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(productData.get(i).getSYsMessage().get(b).getZPDZ());
                                photoInfo.setPhotoId(productData.get(i).getSYsMessage().get(b).getTPID());
                                photoInfos.add(photoInfo);
                            }
                        }
                        // Refreshes that row's grid once its photos have been added.
                        ys_adapter_map.get(i).notifyDataSetChanged();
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
