/*
 * Reloads an outlet record that was cached on the device but not yet uploaded, lets the user edit
 * it on one form, and then either stores it again locally or checks it and uploads it. onCreate
 * reads the cached entity from the "info" extra, builds the photo grids in initPhoto and then
 * fills the widgets from the entity in initUI, which also wires the listeners and starts the staff
 * lookup. Dealer, staff, product, area and outlet-name lookups are posted through HttpUtil, and
 * their callbacks write into shared fields (jxsbm, bean and FZYWarray, productDataList and array,
 * gwProBm and dwProBm) that later steps read. saveInfo writes the form back into the same entity
 * and stores it through DbUtils. submitMessage validates the form, maps labels to codes and goes
 * through uploadData to submitData, which posts one multipart request and deletes the cached row
 * on success.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.alibaba.fastjson.JSONObject;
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
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.InputFilterMinMax;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.kobjects.base64.Base64;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * 未上传的渠道网点信息
 */
public class ChannelMessageCacheUnfinishActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so these view fields stay null until that call and no
     * code may use them before it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Channel spinner. Its selection listener rebuilds the wdlxId entries. The chosen label is
     * stored as it is when saving locally, but submitMessage sends it as the code "10" or "20".
     */
    @BindView(R.id.channel_name)
    Spinner channelName;//渠道类型
    @BindView(R.id.wdmc_id)
    EditText wdmcId;//网店名称
    @BindView(R.id.dwcp_id)
    TextView dwcpId;//低温产品
    @BindView(R.id.jpskus)
    EditText jpskus;//竞品进店SKU数
    @BindView(R.id.jp_layout)
    LinearLayout jpLayout;//竞品月均销售额,竞品skus
    @BindView(R.id.jpyjxse)
    EditText jpyjxse;// 竞品月均销售额
    @BindView(R.id.wddz_id)
    EditText wddzId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxfs_id)
    EditText lxfsId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.jyzt_id)
    Spinner jyztId;
    @BindView(R.id.gwcp_id)
    TextView gwcpId;
    @BindView(R.id.bpzt_id)
    Spinner bpztId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    /**
     * Staff spinner. Its entries come from requestFZYW, with the "请选择" placeholder at position 0.
     * Choosing a real entry copies that staff member's YGBM into ygbmId.
     */
    @BindView(R.id.fzyw_id)
    Spinner fzywId;
    @BindView(R.id.ygbm_id)
    EditText ygbmId;
    @BindView(R.id.xtmc_id)
    EditText xtmcId;
    @BindView(R.id.dalx_id)
    Spinner dalxId;
    /**
     * Shows the chosen dealer as "name;code". The same text becomes the watermark name on photos.
     * An empty value blocks the camera for the fixed photo slots, and it also blocks saving and
     * submitting.
     */
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.wdlx_id)
    Spinner wdlxId;
    @BindView(R.id.wdwz_id)
    Spinner wdwzId;
    @BindView(R.id.ghly_id)
    Spinner ghlyId;
    @BindView(R.id.sfzm_id)
    Spinner sfzmId;
    @BindView(R.id.sfdb_id)
    Spinner sfdbId;

    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.toobar_tv2)
    TextView toobarTv2;
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.cldwd_add)
    Button cldwdAdd;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.sfxdzcl_id)
    Spinner sfxdzclId;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.clxy_photo)
    RecyclerView clxyPhoto;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    /**
     * For "现代渠道" this spinner is disabled and forced to position 2. At submit, any value other
     * than "是" is sent as "0", and there is no check for the placeholder.
     */
    @BindView(R.id.sfshmdmb_id)
    Spinner sfshmdmbId;
    @BindView(R.id.scjhe_pic_rv)
    RecyclerView scjhePicRv;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.sjyymj)
    EditText sjyymj;//实际营业面积
    @BindView(R.id.sffx)
    Spinner sffx;//是否分销

    @BindView(R.id.jgsj)
    Spinner jgsj;//间隔时间
    @BindView(R.id.syjhe)
    EditText syjhe;//首次进货额

    @BindView(R.id.sfecjd)
    Spinner sfecjd;//是否二次进店 1-是,2-否,

    @BindView(R.id.gdwsfjfx)
    Spinner gdwsfjfx;//是否分销  1-是,2-否

    @BindView(R.id.jd_sku)
    EditText jdSku;

    @BindView(R.id.jpsfjd)
    Spinner jpsfjd;//竞品是否进店


    /**
     * Dealer address from the dealer lookup. submitMessage rejects a shop address equal to it. For
     * a restored record it stays "" until a dealer is picked again in this session.
     */
    String jxsdz = "";

    //经销商对话框
    SpinnerDialog jxs_dialog;
    public String[] jxsArray;
    /**
     * Rows of the latest dealer lookup. The dialog's click position indexes into this list, which
     * works because jxsList is built from it in the same order within the same callback.
     */
    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;
    /**
     * Labels for the dealer dialog, each "name;code". The list is cleared before each rebuild, so
     * repeated lookups do not stack duplicate entries.
     */
    ArrayList<String> jxsList = new ArrayList<>();

    /**
     * Products from the latest requestFxcpInfo reply, shared by the high- and low-temperature
     * pickers. array holds their labels at the same indices, so a picked index j maps back to
     * productDataList.get(j) when codes are collected.
     */
    List<ProductInfoEntity.ProductDataBean> productDataList;
    String[] array;

    /**
     * Gates saveInfo and submitMessage. initUI sets it after restoring the dealer code. A dealer
     * lookup whose ok flag is "false" clears it, and a later successful lookup sets it again.
     */
    boolean isInitJsx = false;

    List<WdhdjlEntity.MessageBean> wdhdjlList;

    /**
     * Staff rows from requestFZYW. FZYWarray[0] is the placeholder and FZYWarray[i + 1] is
     * bean.get(i), so spinner position p maps to bean.get(p - 1).
     */
    List<ChannelMessageFuZeYeWuEntity.BusinessPersonalDataBean> bean;
    String[] FZYWarray;//负责业务数组

    /**
     * Fixed photo slots: 0 is the shop sign, 1 the product display, 2 the other display photo.
     * initUI replaces this array with the split cached string, so its length then follows that
     * string. A slot counts as empty when it is null, "" or the text "null".
     */
    private String[] photoPath = new String[3];
    /**
     * Request codes for the three slot photos. onActivityResult stores the returned path into slot
     * 0, 1 or 2 by these codes.
     */
    private final int REQUEST_CODE_CAMERA0 = 1000;
    private final int REQUEST_CODE_CAMERA1 = 1001;
    private final int REQUEST_CODE_CAMERA2 = 1002;

    private final int REQUEST_CODE_EDIT0 = 1004;
    private final int REQUEST_CODE_EDIT1 = 1005;
    private final int REQUEST_CODE_EDIT2 = 1006;

    /**
     * Request code for the purchase-receipt photo, whose path goes into djList.
     */
    private final int REQUEST_JHDJ_CAMERA = 1007;//进货单据

    /**
     * Shows the default photo drawable while an image loads, when it fails, and for an empty URI.
     */
    DisplayImageOptions options;
    /**
     * Extra attachment photos. At most 6 can be added through the add tile. They are saved as a
     * ";"-terminated path list and uploaded as Base64 inside getJsonArray.
     */
    List<PhotoInfo> PhotoList;
    PhotoSelectAdapter mAdapter;

    /**
     * Agreement photos. At most 2 can be added through the add tile. They get no watermark and are
     * uploaded as multipart files rather than Base64.
     */
    List<PhotoInfo> clxy_photoList;
    PhotoSelectAdapter clxyAdapter;

    /**
     * Visit records restored from the cached JSON. saveInfo and submitMessage serialize its
     * getList() with Gson.
     */
    WdhdjlListAdapter adapter;
    /**
     * Attachment and agreement request codes. onActivityResult routes them to PhotoList and
     * clxy_photoList.
     */
    private final int REQUEST_CODE_CAMERA = 1003;
    private final int REQUEST_XYCL_CAMERA = 1008;
    private final int REQUEST_CODE_EDIT = 1007;

    /**
     * Receipt photos. The adapter caps them at 1. The delete listener replaces djList with the
     * adapter's data, so later reads see removals.
     */
    private GridImageAdapter djAdapter;
    private List<LocalMedia> djList = new ArrayList<>();


    /**
     * The cached record being edited. saveInfo writes into this same instance and stores it.
     * submitData deletes the stored row by this instance's id after a successful upload.
     */
    ChannelMessageCacheUnfinishEntity unfinishentity;

    /**
     * Setup order matters. Views are bound first. Location starts early so the watermark step in
     * onActivityResult has a time and address to show. The image loader is set up before initUI
     * calls displayImage. initPhoto must run before initUI, because initUI adds cached photos to
     * the lists and adapters that initPhoto creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_cache_unfinish);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        MyAMapLocationUtils.startLocation(activity);
        initImageLoader(activity);
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        // initUI reads this entity throughout without a null check, so callers must pass it under
        // "info".
        unfinishentity = (ChannelMessageCacheUnfinishEntity) getIntent().getSerializableExtra("info");

        initPhoto();
        initUI();

    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving, so edits made since the last local save are dropped.
                activity.finish();
            }
        });
        // The ScrollView takes focus before its children and requests focus on every touch, so
        // tapping blank space pulls focus out of an edit box. Returning false leaves the scroll
        // gesture to the view's normal handling.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        //输入数值范围限制
        sjyymj.setFilters(new InputFilter[]{new InputFilterMinMax("10", "10000", 0)});
        // With the line above, these set the limits through InputFilterMinMax: actual area 10 to
        // 10000, entry SKUs 1 to 100, monthly sales 10 to 100000, first purchase 0 to 200000. The
        // third argument is 0 for the first two and 1 for the others, with the meaning that class
        // gives it.
        jdSku.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100", 0)});
        yjxsId.setFilters(new InputFilter[]{new InputFilterMinMax("10", "100000", 1)});

        syjhe.setFilters(new InputFilter[]{new InputFilterMinMax("0", "200000", 1)});

        // The cached dealer value is "code;label" (the label itself reads "name;code") or a bare
        // code. Example: "A01;Dealer X;A01" gives jxsbm "A01" and the label "Dealer X;A01". A bare
        // "A01" restores only the code and leaves the label empty.
        String[] s = unfinishentity.getJxsbm().split(";", 2);
        if (s.length == 2) {
            jxsbm = s[0];
            jxsId.setText(s[1]);

        } else {
            jxsbm = s[0];
        }
        // Set even when only a bare code was restored, so the record can be saved or submitted
        // without a new dealer lookup.
        isInitJsx = true;
        // Must run after the split, because it posts the restored jxsbm. Its reply selects the
        // staff entry whose YGBM equals the cached ygbm.
        requestFZYW();
        // fzywId's listener rewrites this field whenever a staff entry is selected, so the
        // restored text lasts only until the staff list arrives and a selection fires.
        ygbmId.setText(unfinishentity.getYgbm());

        // Competitor limits: SKUs 1 to 100 and monthly sales 10 to 200000.
        jpskus.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100", 0)});
        jpyjxse.setFilters(new InputFilter[]{new InputFilterMinMax("10", "200000", 1)});


        // Each channel change rebuilds the wdlx entries for that channel and reselects the cached
        // wdlx label, not the user's last choice. If the cached label is not in the new list, the
        // spinner stays on its first entry. The placeholder channel changes nothing.
        channelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (channelName.getItemAtPosition(position).equals("现代渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.xdqd));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(adapter);
                    String[] Values = activity.getResources().getStringArray(R.array.xdqd);
                    for (int i = 0; i < Values.length; i++) {
                        if (Values[i].equals(unfinishentity.getWdlxValue())) {
                            wdlxId.setSelection(i, true);
                            break;
                        }
                    }
                    // In the modern channel this flag is fixed at position 2 and locked.
                    // submitMessage then sends "0" unless that entry reads "是".
                    sfshmdmbId.setEnabled(false);
                    sfshmdmbId.setSelection(2);
                } else if (channelName.getItemAtPosition(position).equals("传统渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.wdlx));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(adapter);
                    String[] Values = activity.getResources().getStringArray(R.array.wdlx);
                    for (int i = 0; i < Values.length; i++) {
                        if (Values[i].equals(unfinishentity.getWdlxValue())) {
                            wdlxId.setSelection(i, true);
                            break;
                        }
                    }
                    // The traditional channel unlocks the flag but keeps whatever entry it already
                    // shows.
                    sfshmdmbId.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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
                // The area-band lookup starts only from two characters. For example, "" or "5"
                // clears yymjId, while "50" calls getYymj("50"). The sjyymj text restored in
                // initUI also fires this, so the band is fetched again when the screen opens.
                if (AppUtil.isNullValue(s.toString())) {
                    yymjId.setText("");
                } else if (s.toString().length() > 1) {
                    getYymj(s.toString());
                } else {
                    yymjId.setText("");
                }
            }
        });

        jpsfjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) jpsfjd.getItemAtPosition(position);
                // Any choice other than "是", including the placeholder, hides the competitor
                // fields and empties them, so old numbers are not saved or sent.
                if ("是".equals(item)) {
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

        fzywId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. Position 3, for example, copies bean.get(2)'s
                // YGBM. This holds only while FZYWarray and bean come from the same reply, which
                // requestFZYW ensures by setting both before the adapter.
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

        //网店名称变化后校验是否已录入
        wdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit posts a name check, including the setText calls in initUI and in the
                // dealer pick. The reply can set the error text that submitMessage later tests.
                checkChannelName(s.toString());
            }
        });

        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Checks each character from the start up to the end of the inserted text. Any
                // non-Chinese character marks the field with "请输入汉字", and submitMessage blocks
                // when it finds exactly that error text.
                for (int i = 0; i < start + count; i++) {
                    String checkName = Character.toString(s.charAt(i));
                    if (!AppValidationMgr.isChinese(checkName)) {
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
                String lxfs = s.toString();
                // Empty input is left to submitMessage's own empty check. Otherwise, a value that
                // passes neither isPhone nor isPlane gets the error text that submitMessage tests.
                if (lxfs != null && !lxfs.equals("")) {
                    if (!(AppValidationMgr.isPhone(lxfs) || AppValidationMgr.isPlane(lxfs))) {
                        lxfsId.setError("请输入正确的联系方式");
                    }
                }
            }
        });

        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .content("是否删除网点店招照片")
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Clearing the slot to "" makes the next tap on this image open
                                // the camera instead of the viewer, and it makes submitMessage ask
                                // for the photo again.
                                photoPath[0] = "";
                                wddzImageId.setImageResource(R.mipmap.tp);
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the normal click handler does not
                // also run.
                return true;
            }
        });

        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .content("是否删除本品陈列照片")
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                photoPath[1] = "";
                                bpclImageId.setImageResource(R.mipmap.tp);
                            }
                        }).show();
                return true;
            }
        });

        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .content("是否删除火腿陈列区照片")
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                photoPath[2] = "";
                                clztImageId.setImageResource(R.mipmap.tp);
                            }
                        }).show();
                return true;
            }
        });

        // Cached labels are mapped back to fixed positions, so these numbers must match each
        // spinner's entry order. A label that matches nothing leaves the spinner on its default
        // entry.
        if (unfinishentity.getDalx().equals("补录")) {
            dalxId.setSelection(1);
        } else if (unfinishentity.getDalx().equals("新开")) {
            dalxId.setSelection(2);
        }

        // Selecting the channel fires its listener, which builds the wdlxId entries and reselects
        // the cached wdlx label.
        if (unfinishentity.getWdqd().equals("现代渠道")) {
            channelName.setSelection(1);
            sfshmdmbId.setEnabled(false);
        } else if (unfinishentity.getWdqd().equals("传统渠道")) {
            channelName.setSelection(2);
            sfshmdmbId.setEnabled(true);
        }

        xtmcId.setText(unfinishentity.getXtmc());
        wddzId.setText(unfinishentity.getWddz());
        wdmcId.setText(unfinishentity.getWdmc());
        if (unfinishentity.getWdwzValue().equals("城区店")) {
            wdwzId.setSelection(1);
        } else if (unfinishentity.getWdwzValue().equals("乡镇店")) {
            wdwzId.setSelection(2);
        } else if (unfinishentity.getWdwzValue().equals("村屯店")) {
            wdwzId.setSelection(3);
        }
        yymjId.setText(unfinishentity.getYymjValue());

        // This fires the area watcher, so the yymjId value restored just above can be replaced by
        // a fresh lookup reply.
        sjyymj.setText(unfinishentity.getSjyymj());

        // A null or unknown cached value falls to position 2 and hides the competitor fields.
        if ("是".equals(unfinishentity.getJpsfjd())) {
            jpsfjd.setSelection(1);
            jpLayout.setVisibility(View.VISIBLE);
            jpskus.setText(unfinishentity.getJpsku());
            jpyjxse.setText(unfinishentity.getJpyjxse());
        } else {
            jpsfjd.setSelection(2);
            jpLayout.setVisibility(View.GONE);
            jpskus.setText("");
            jpyjxse.setText("");
        }

        wddzId.setText(unfinishentity.getWddz());
        lxrId.setText(unfinishentity.getLxr());
        lxfsId.setText(unfinishentity.getLxfs());

        if (unfinishentity.getJyzt().equals("正常")) {
            jyztId.setSelection(1);
        } else if (unfinishentity.getJyzt().equals("停业")) {
            jyztId.setSelection(2);
        }

        if (unfinishentity.getBpzt().equals("在售")) {
            bpztId.setSelection(1);
        } else if (unfinishentity.getBpzt().equals("未售")) {
            bpztId.setSelection(2);
        }

        if (unfinishentity.getGhlyValue().equals("经销商")) {
            ghlyId.setSelection(1);
        } else if (unfinishentity.getGhlyValue().equals("分销商")) {
            ghlyId.setSelection(2);
        }

        if (unfinishentity.getSfzm().equals("是")) {
            sfzmId.setSelection(1);
        } else if (unfinishentity.getSfzm().equals("否")) {
            sfzmId.setSelection(2);
        }

        if (unfinishentity.getSfdb().equals("是")) {
            sfdbId.setSelection(1);
        } else if (unfinishentity.getSfdb().equals("否")) {
            sfdbId.setSelection(2);
        }

        if (unfinishentity.getSfxdzcl().equals("是")) {
            sfxdzclId.setSelection(1);
        } else if (unfinishentity.getSfxdzcl().equals("否")) {
            sfxdzclId.setSelection(2);
        }

        if (unfinishentity.getSfxtfyj().equals("是")) {
            sfxtfyjId.setSelection(1);
        } else if (unfinishentity.getSfxtfyj().equals("否")) {
            sfxtfyjId.setSelection(2);
        }

        if (unfinishentity.getSfxpxbqmd().equals("是")) {
            sfxpxbqmdId.setSelection(1);
        } else if (unfinishentity.getSfxpxbqmd().equals("否")) {
            sfxpxbqmdId.setSelection(2);
        }

        if (unfinishentity.getSfshmdmb().equals("是")) {
            sfshmdmbId.setSelection(1);
        } else if (unfinishentity.getSfshmdmb().equals("否")) {
            sfshmdmbId.setSelection(2);
        }

        // The literal comes first here, so a null cached value selects nothing instead of
        // throwing.
        if ("是".equals(unfinishentity.getSfecjd())) {
            sfecjd.setSelection(1);
        } else if ("否".equals(unfinishentity.getSfecjd())) {
            sfecjd.setSelection(2);
        }


        // Any other cached value, null included, resets the spinner to the placeholder, which
        // submitMessage only rejects when the repeat-entry answer is "是".
        if ("三个月以内".equals(unfinishentity.getJgsj())) {
            jgsj.setSelection(1);
        } else if ("三个月以上".equals(unfinishentity.getJgsj())) {
            jgsj.setSelection(2);
        } else {
            jgsj.setSelection(0);
        }


        String wdhdjlStr = unfinishentity.getWdhdjl();

        // The adapter is created even without records, so saveInfo and submitMessage can call
        // getList() on it. The list view is attached and filled only when the cached JSON is not
        // empty.
        adapter = new WdhdjlListAdapter(activity);
        if (!TextUtils.isEmpty(wdhdjlStr)) {
            // fastjson's parseArray turns the cached JSON array into message beans for the
            // adapter.
            List<WdhdjlEntity.MessageBean> list = JSONObject.parseArray(wdhdjlStr, WdhdjlEntity.MessageBean.class);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(layoutManager);
            rv.setHasFixedSize(true);
            adapter = new WdhdjlListAdapter(activity);
            rv.setAdapter(adapter);
            adapter.setInitData(list);
        }

        jdrqId.setText(unfinishentity.getJdrq());
        yjxsId.setText(unfinishentity.getYjxs());
        bzId.setText(unfinishentity.getBz());
        jdSku.setText(unfinishentity.getJdsku());
        syjhe.setText(unfinishentity.getSyjhe());

        // Any value but "是", an empty one included, selects position 2. The same holds for
        // gdwsfjfx below.
        if (unfinishentity.getSffx().equals("是")) {
            sffx.setSelection(1);
        } else
            sffx.setSelection(2);

        if (unfinishentity.getGdwsfjfx().equals("是")) {
            gdwsfjfx.setSelection(1);
        } else
            gdwsfjfx.setSelection(2);


        // Names are stored as "high;low". split(";") drops trailing empty parts, so "A\nB;" fills
        // only gwcpId with "A\nB", while ";C" fills gwcpId with "" and dwcpId with "C".
        String[] cpmc = unfinishentity.getCpmc().split(";");
        for (int i = 0; i < cpmc.length; i++) {

            if (i == 0) {
                gwcpId.setText(cpmc[0]);
            } else {
                dwcpId.setText(cpmc[1]);
            }
        }


        // Codes use the same "high;low" layout, each side a ","-joined list from productDialog.
        // For example, "C1,C2;C7" restores gwProBm "C1,C2" and dwProBm "C7".
        String[] cpbm = unfinishentity.getCpbm().split(";");
        for (int p = 0; p < cpbm.length; p++) {
            if (p == 0) {
                gwProBm = cpbm[0];
            } else {
                dwProBm = cpbm[1];
            }
        }


        // Limit -1 keeps empty parts, so "a.jpg;;" gives ["a.jpg", "", ""] and the three slots
        // stay aligned. A null slot saved by saveInfo comes back as the text "null" and is skipped
        // below.
        photoPath = unfinishentity.getPhotoPath().split(";", -1);

        for (int j = 0; j < photoPath.length; j++) {
            if (photoPath[j] != null && !photoPath[j].equals("null")) {
                if (j == 0) {
                    ImageLoader.getInstance().displayImage("file:/" + photoPath[0], wddzImageId, options);
                } else if (j == 1) {
                    ImageLoader.getInstance().displayImage("file:/" + photoPath[1], bpclImageId, options);
                } else {
                    ImageLoader.getInstance().displayImage("file:/" + photoPath[2], clztImageId, options);
                }

            }
        }

        Log.d("initdata", "initUI: " + unfinishentity.getPhotoPath());


        //附件
        String[] qtphoto = unfinishentity.getQtphoto().split(";");
        for (int k = 0; k < qtphoto.length; k++) {
            if (qtphoto[k] != null && !qtphoto[k].equals("null") && !qtphoto[k].equals("")) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(qtphoto[k]);
                PhotoList.add(photoInfo);
            }
        }
        // PhotoList was changed directly, so the adapter must be told to redraw.
        mAdapter.notifyDataSetChanged();


        //协议签订费用
        xyqdfyId.setText(unfinishentity.getXyqdfy());
        xykssjId.setText(unfinishentity.getXykssj());
        xyjssjId.setText(unfinishentity.getXyjssj());
        String[] xyphoto = unfinishentity.getXyphoto().split(";");
        for (int k = 0; k < xyphoto.length; k++) {
            if (xyphoto[k] != null && !xyphoto[k].equals("null") && !xyphoto[k].equals("")) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(xyphoto[k]);
                clxy_photoList.add(photoInfo);
            }
        }
        clxyAdapter.notifyDataSetChanged();

        // The receipt list may be null in the cached row, hence the guard. Each media item gets
        // its split index as strID, so "a;;b" yields ids "0" and "2".
        if (unfinishentity.getDjphoto() != null) {
            String[] djphoto = unfinishentity.getDjphoto().split(";");
            for (int k = 0; k < djphoto.length; k++) {
                if (djphoto[k] != null && !djphoto[k].equals("null") && !djphoto[k].equals("")) {
                    LocalMedia media = new LocalMedia();
                    media.setStrID(k+"");
                    media.setPath(djphoto[k]);
                    djList.add(media);
                }
            }
            djAdapter.setList(djList);
        }


    }

    /**
     * 初始化图片加载器
     */
    @SuppressWarnings("deprecation")
    private void initImageLoader(Context context) {
        // Configures the process-wide ImageLoader singleton: lower thread priority, one cached
        // size per image in memory, MD5-based disk file names, a 50 MiB disk cache, and
        // newest-first task order. It must run before any displayImage call.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * 面积核查
     */
    public void getYymj(final String sjyymj) {
        // Posts request type "248" with an empty outlet number and the typed area. On success the
        // reply's first YYMJKJMC entry is shown as the area band.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "248");
        params.addBodyParameter("wdbh", "");
        params.addBodyParameter("sjyymj", sjyymj);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.d("getYymj", "onSuccess: " + result);
                YyMjKjEntity yyMjKjEntity = GsonUtil.gsonToBean(result, new TypeToken<YyMjKjEntity>() {
                }.getType());
                // Drops stale replies. If "50" and then "500" were typed, the reply for "50"
                // arrives while the field reads "500" and is ignored. The check runs after
                // parsing, so only the screen update is skipped.
                if (!sjyymj.equals(ChannelMessageCacheUnfinishActivity.this.sjyymj.getText().toString())) {
                    return;
                }
                if ("true".equals(yyMjKjEntity.getOk())) {
                    // An ok reply with no entries leaves the previous band text in place. A reply
                    // that is not ok clears the text and shows a toast.
                    if (yyMjKjEntity.getMessage() != null && yyMjKjEntity.getMessage().size() > 0) {
                        yymjId.setText(yyMjKjEntity.getMessage().get(0).getYYMJKJMC());
                    }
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

    /**
     * 获取经销商
     */
    public void requestJxsInfo() {
        // Dealer lookup, request type "31", for the current user name. Each successful reply
        // builds a new SpinnerDialog and shows it at once.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "31");
        params.addBodyParameter("sfwdps", "1");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);

                // The reply is parsed twice: first only for its ok flag and error message, then,
                // when allowed, as the dealer list.
                TipInfoEntity tipinfoentity = GsonUtil.gsonToBean(result, new TypeToken<TipInfoEntity>() {
                }.getType());
                if (tipinfoentity.getOk().equals("false")) {
                    // A refused lookup also clears isInitJsx, which blocks saving and submitting
                    // until a later lookup succeeds.
                    ToastUtil.showShort(tipinfoentity.getErrorMessage() + ",不允许添加数据");
                    isInitJsx = false;
                } else {
                    JxsInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                    }.getType());

                    jxsInfoList = entity.getDistributorData();
                    jxsList.clear();
                    for (int i = 0; i < jxsInfoList.size(); i++) {
                        jxsList.add(jxsInfoList.get(i).getJXSMC() + ";" + jxsInfoList.get(i).getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // Picking a dealer resets everything tied to the old one. The staff
                            // list is fetched again, the outlet name is cleared (which fires a
                            // name check), and product names, codes and preselection indices are
                            // emptied, because they were chosen for the previous dealer.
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

                    isInitJsx = true;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * The dealer code used by the staff, name-check and product lookups, and sent by uploadData.
     * In submitMessage a local of the same name holds the dealer label and only feeds its empty
     * check.
     */
    public String jxsbm = "";

    /**
     * 请求负责业务
     */
    public void requestFZYW() {
        // Staff lookup, request type "46", for the current jxsbm. A good reply rebuilds the
        // placeholder-first array and sets a new adapter on fzywId. A failed one shows the
        // server's error message.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "46");
        params.addBodyParameter("jxsbm", jxsbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestFZYW", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ChannelMessageFuZeYeWuEntity channelMessageFuZeYeWuEntity = GsonUtil.gsonToBean(result, new TypeToken<ChannelMessageFuZeYeWuEntity>() {
                    }.getType());
                    bean = channelMessageFuZeYeWuEntity.getBusinessPersonalData();

                    // One extra slot for the placeholder. Three staff rows give an array of length
                    // 4.
                    FZYWarray = new String[bean.size() + 1];
                    FZYWarray[0] = "请选择";
                    for (int i = 0; i < bean.size(); i++) {
                        FZYWarray[i + 1] = bean.get(i).getXM();
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, FZYWarray);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    fzywId.setAdapter(adapter);


                    // Matches against the cached ygbm, not the current field text. When several
                    // staff rows share that code, the last match is selected.
                    for (int i = 0; i < bean.size(); i++) {
                        if (unfinishentity.getYgbm().equals(bean.get(i).getYGBM())) {
                            fzywId.setSelection(i + 1);
                        }
                    }

                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Name check, request type "33", for the current dealer. Only a reply message of "1" sets the
     * "网点已录入" error. Other replies leave the field's current error as it is.
     */
    public void checkChannelName(String wdmc) {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "33");
        params.addBodyParameter("wdbh", "");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdmc", wdmc);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("checkChannelName", "onSuccess: " + result);

                CheckWdNameEntity request = GsonUtil.gsonToBean(result, new TypeToken<CheckWdNameEntity>() {
                }.getType());

                if (request.getMessage().equals("1")) {
                    wdmcId.setError("网点已录入");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });


    }

    //CPLX 产品类型，03高温，06是低温
    public void requestFxcpInfo(String CPLX) {
        // Product lookup for the dealer, with the product type passed through as cplx. A failed
        // reply shows a toast and opens no picker.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "32");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("cplx", CPLX);
        Log.d("requestFxcpInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestFxcpInfo", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                if (resultEntity.isSuccee()) {
                    ProductInfoEntity productinfoentity = GsonUtil.gsonToBean(result, new TypeToken<ProductInfoEntity>() {
                    }.getType());

                    productDataList = productinfoentity.getProductData();

                    // Each label is "CPMC GGXH". This is the same text productDialog compares with
                    // the field lines to find preselected items.
                    array = new String[productDataList.size()];
                    for (int i = 0; i < productDataList.size(); i++) {
                        array[i] = productDataList.get(i).getCPMC() + " " + productDataList.get(i).getGGXH();
                    }

                    // The picker opens only after array has been rebuilt for this product type.
                    productDialog(CPLX);

                } else {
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
     * Indices into array that are preselected when the picker opens. productDialog refills them
     * from the field text, and the dealer pick clears them.
     */
    List<Integer> gwlist = new ArrayList<>();
    List<Integer> dwlist = new ArrayList<>();


    /**
     * Opens a multi-choice list over array. Preselection comes from matching each line of the
     * current field text with the first equal label. For example, field text "P 1kg\nQ 2kg" and
     * labels ["Q 2kg", "R", "P 1kg"] give indices [2, 0]. Lines not found in the new list are
     * dropped.
     */
    public void productDialog(final String CPLX) {

        String gwcpId_cpArray = gwcpId.getText().toString();
        String dwcpId_cpArray = dwcpId.getText().toString();

        String[] gw_array = gwcpId_cpArray.split("\n");
        String[] dw_array = dwcpId_cpArray.split("\n");
        Log.d("qweq", "productDialog: " + gw_array.length);
        //循环数组，页面中文字取出与数据源相同文字的角标

        if (CPLX.equals("03")) {
            gwlist.clear();
            for (int i = 0; i < gw_array.length; i++) {
                for (int j = 0; j < array.length; j++) {
                    if (gw_array[i].equals(array[j])) {
                        gwlist.add(j);
                        break;
                    }
                }
            }
        } else {
            dwlist.clear();
            for (int i = 0; i < dw_array.length; i++) {
                for (int j = 0; j < array.length; j++) {
                    if (dw_array[i].equals(array[j])) {
                        dwlist.add(j);
                        break;
                    }

                }
            }
        }

        // Despite its name, this array holds the low-temperature indices as well whenever CPLX is
        // not "03".
        Integer[] gwcpId_cpId;

        if (CPLX.equals("03")) {
            gwcpId_cpId = new Integer[gwlist.size()];
            for (int i = 0; i < gwlist.size(); i++) {
                gwcpId_cpId[i] = gwlist.get(i);
            }
        } else {
            gwcpId_cpId = new Integer[dwlist.size()];
            for (int i = 0; i < dwlist.size(); i++) {
                gwcpId_cpId[i] = dwlist.get(i);
            }

        }


        new MaterialDialog.Builder(activity)
                .title("选择分销产品")
                .items(array)
                .itemsCallbackMultiChoice(gwcpId_cpId, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // alwaysCallMultiChoiceCallback makes this run on every tap, so the field
                        // and its codes update while the dialog is open. For example, picks [0, 2]
                        // give the text "label0\nlabel2" and codes "CPBM0,CPBM2". Returning true
                        // accepts the change.
                        StringBuilder sb = new StringBuilder();
                        StringBuilder strBm = new StringBuilder();
                        if (CPLX.equals("03")) {
                            gwcpId.setText("");
                            for (int j = 0; j < which.length; j++) {
                                if (j > 0) {
                                    sb.append('\n');
                                    strBm.append(',');
                                }
                                strBm.append(productDataList.get(which[j]).getCPBM());
                                sb.append(text[j]);
                            }

                            gwProBm = strBm.toString();
                            gwcpId.setText(sb.toString());
                        } else {
                            dwcpId.setText("");
                            for (int j = 0; j < which.length; j++) {
                                if (j > 0) {
                                    sb.append('\n');
                                    strBm.append(',');
                                }

                                strBm.append(productDataList.get(which[j]).getCPBM());
                                sb.append(text[j]);
                            }

                            dwProBm = strBm.toString();
                            dwcpId.setText(sb.toString());
                        }


                        return true;
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // autoDismiss(false) keeps the dialog open after the clear button. Only
                        // the confirm button closes it.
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

    /**
     * Handles the bound clicks. It returns early whenever AppUtil.isFastDoubleClick reports true,
     * so a quick second tap does not start a second request or camera.
     */
    @OnClick({R.id.gwcp_id, R.id.dwcp_id, R.id.message_add, R.id.jxs_id, R.id.jdrq_id, R.id.toobar_tv2,
            R.id.wddzImage_id, R.id.bpclImage_id, R.id.clztImage_id, R.id.cldwd_add, R.id.xyjssj_id, R.id.xykssj_id})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jxs_id:
                requestJxsInfo();
                break;
            case R.id.gwcp_id:
                requestFxcpInfo("03");
                break;
            case R.id.dwcp_id:
                requestFxcpInfo("06");
                break;
            case R.id.jdrq_id:
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Formats the picked time as yyyy-MM-dd in the device's default
                                // time zone. Both agreement date pickers use the same format.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                jdrqId.setText(simpleDateFormat.format(date));
                            }
                        })
                        .build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.wddzImage_id:
                // A filled slot opens the viewer. An empty slot needs a dealer first, because the
                // dealer label is drawn into the photo's watermark.
                if (photoPath[0] != null && !photoPath[0].equals("") && !photoPath[0].equals("null")) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[0]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    if (jxsId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择经销商");
                        return;
                    }
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA0);
                }
                break;
            case R.id.bpclImage_id:
                if (photoPath[1] != null && !photoPath[1].equals("") && !photoPath[1].equals("null")) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[1]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    if (jxsId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择经销商");
                        return;
                    }
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA1);
                }
                break;
            case R.id.clztImage_id:
                if (photoPath[2] != null && !photoPath[2].equals("") && !photoPath[2].equals("null")) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[2]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    if (jxsId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择经销商");
                        return;
                    }
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA2);
                }
                break;
            case R.id.message_add:
                // "0" and "1" become sfsqcld. With "1", submitMessage also requires at least one
                // agreement photo.
                submitMessage("0");
                break;
            case R.id.cldwd_add:
                submitMessage("1");
                break;
            case R.id.toobar_tv2:
                // Saves locally without the server-side checks that submitMessage runs.
                saveInfo();
                break;

            case R.id.xyjssj_id:
                TimePickerDialog mDialogYearMonthDay2 = new TimePickerDialog.Builder()
                        .setTitleStringId("协议结束时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xyjssjId.setText(simpleDateFormat.format(date));
                            }
                        })
                        .build();
                mDialogYearMonthDay2.show(getSupportFragmentManager(), "year_month_day");
                break;

            case R.id.xykssj_id:
                TimePickerDialog mDialogYearMonthDay3 = new TimePickerDialog.Builder()
                        .setTitleStringId("协议开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xykssjId.setText(simpleDateFormat.format(date));
                            }
                        })
                        .build();
                mDialogYearMonthDay3.show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    /**
     * Any result that carries an intent is processed, whatever resultCode is. The file at
     * resultPath is passed to WaterMaskUtil with the same path as source and target and the value
     * 90, before its path is stored below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String jxsId_str = jxsId.getText().toString();

        if (data != null) {
            String resultPath = data.getStringExtra("resultPath");
            if (requestCode == REQUEST_XYCL_CAMERA) {
                WaterMaskUtil.compressImage2(resultPath, resultPath, 90, activity);
            } else {
                //给照片添加水印
                View inflate = View.inflate(activity, R.layout.watermark_view, null);
                TextView name = inflate.findViewById(R.id.name);
                TextView date = inflate.findViewById(R.id.date);
                TextView address = inflate.findViewById(R.id.address);
                name.setText(jxsId_str);
                date.setText(MyAMapLocationUtils.getlocationDate());
                address.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap view = WaterMaskUtil.convertViewToBitmap(inflate);
                Bitmap zoomBitmap = WaterMaskUtil.zoomBitmap(view, 320, 60);
                WaterMaskUtil.compressImage(resultPath, resultPath, 90, activity, zoomBitmap);
            }

            switch (requestCode) {
                //店招
                case REQUEST_CODE_CAMERA0:
                    // Replaces the slot's path and shows the new file. The old path is not kept.
                    photoPath[0] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, wddzImageId, options);
                    break;
                //本品陈列图片
                case REQUEST_CODE_CAMERA1:
                    photoPath[1] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, bpclImageId, options);
                    break;
                //火腿陈列图片
                case REQUEST_CODE_CAMERA2:
                    photoPath[2] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, clztImageId, options);
                    break;

                case REQUEST_JHDJ_CAMERA:
                    LocalMedia lm = new LocalMedia();
                    lm.setPath(resultPath);
                    // The new receipt's id is its index at insertion, for example "0" for the
                    // first.
                    lm.setStrID(Integer.toString(djList.size()));
                    djList.add(lm);
                    djAdapter.setList(djList);
                    break;
                case REQUEST_CODE_CAMERA:
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(resultPath);
                    PhotoList.add(photoInfo);
                    mAdapter.notifyDataSetChanged();
                    break;

                case REQUEST_XYCL_CAMERA:
                    PhotoInfo photoInfo1 = new PhotoInfo();
                    photoInfo1.setPhotoPath(resultPath);
                    clxy_photoList.add(photoInfo1);
                    clxyAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }

        }
    }

    String gwProBm = "";
    String dwProBm = "";

    /**
     * Runs light checks for a local save: dealer label, channel, outlet name and competitor
     * fields. Everything else is stored as shown, with spinner values kept as labels so initUI can
     * match them again.
     */
    public void saveInfo() {
        if (!isInitJsx) {
            ToastUtil.showShort("该数据不能暂存");
            return;
        }

        String jxsName = jxsId.getText().toString();
        if ("".equals(jxsName)) {
            ToastUtil.showShort("经销商不能为空");
            return;
        }

        String canalName = channelName.getSelectedItem().toString();//渠道类型
        if (canalName.toString().equals("请选择")) {
            ToastUtil.showShort("网点渠道不能为空");
            return;
        }

        String fzyw = fzywId.getSelectedItem().toString();
        String ygbm = ygbmId.getText().toString();
        String xtmc = xtmcId.getText().toString();
        String wdmc = wdmcId.getText().toString();
        String wddz = wddzId.getText().toString();
        String lxr = lxrId.getText().toString();
        String lxfs = lxfsId.getText().toString();
        String jdrq = jdrqId.getText().toString();
        String yjxs = yjxsId.getText().toString();

        if (wdmc == null || wdmc.equals("")) {
            ToastUtil.showShort("网点名称不能为空");
            return;
        }

        String dalx = dalxId.getSelectedItem().toString();
        String wdqd = channelName.getSelectedItem().toString();


        String wdwz = wdwzId.getSelectedItem().toString();
        String wdlx = wdlxId.getSelectedItem().toString();

        String yymj = yymjId.getText().toString();
        String jyzt = jyztId.getSelectedItem().toString();
        String bpzt = bpztId.getSelectedItem().toString();
        String ghly = ghlyId.getSelectedItem().toString();
        String sfzm = sfzmId.getSelectedItem().toString();
        String sfdb = sfdbId.getSelectedItem().toString();
        String sfxdzcl = sfxdzclId.getSelectedItem().toString();
        String sfxtfyj = sfxtfyjId.getSelectedItem().toString();
        String sfxpxbqmd = sfxpxbqmdId.getSelectedItem().toString();
        String sfecjdId_str = sfecjd.getSelectedItem().toString();
        String jgsjId_str = jgsj.getSelectedItem().toString();

        // Stored with ";" between the high and low sides, the layout initUI splits back.
        // submitMessage sends them joined with "," instead.
        String cpbm = gwProBm + ";" + dwProBm;//产品编码


        //竞品是否进店
        String jpsfjdStr = jpsfjd.getSelectedItem().toString();
        // The competitor checks match submitMessage's, except for the minimum sales value, which
        // only the upload checks.
        if ("请选择".equals(jpsfjdStr)) {
            ToastUtil.showShort("请选择竞品是否进店");
            return;
        } else if ("是".equals(jpsfjdStr) && "".equals(jpskus.getText().toString())) {
            ToastUtil.showShort("请输入竞品进店SKU数");
            return;
        } else if ("是".equals(jpsfjdStr) && "".equals(jpyjxse.getText().toString())) {
            ToastUtil.showShort("请输入竞品月均销售额");
            return;
        }


        //经销商编码
        unfinishentity.setJxsbm(jxsbm + ";" + jxsId.getText().toString());
        unfinishentity.setDalx(dalx);
        unfinishentity.setWdqd(wdqd);
        unfinishentity.setFzyw(fzyw);
        unfinishentity.setYgbm(ygbm);
        unfinishentity.setXtmc(xtmc);
        unfinishentity.setWdmc(wdmc);
        unfinishentity.setWdwzValue(wdwz);
        unfinishentity.setWdlxValue(wdlx);
        unfinishentity.setYymjValue(yymj);
        unfinishentity.setWddz(wddz);
        unfinishentity.setLxr(lxr);
        unfinishentity.setLxfs(lxfs);
        unfinishentity.setJyzt(jyzt);
        unfinishentity.setBpzt(bpzt);
        unfinishentity.setGhlyValue(ghly);
        unfinishentity.setSfzm(sfzm);

        unfinishentity.setJdrq(jdrq);
        unfinishentity.setYjxs(yjxs);

        unfinishentity.setSfdb(sfdb);
        unfinishentity.setSfxdzcl(sfxdzcl);
        unfinishentity.setSfxtfyj(sfxtfyj);
        unfinishentity.setSfxpxbqmd(sfxpxbqmd);
        unfinishentity.setSfecjd(sfecjdId_str);
        unfinishentity.setJgsj(jgsjId_str);
        unfinishentity.setSjyymj(sjyymj.getText().toString());


        unfinishentity.setJpsfjd(jpsfjdStr);
        unfinishentity.setJpsku(jpskus.getText().toString());
        unfinishentity.setJdsku(jdSku.getText().toString());
        unfinishentity.setSyjhe(syjhe.getText().toString());
        unfinishentity.setSffx(sffx.getSelectedItem().toString());
        unfinishentity.setGdwsfjfx(gdwsfjfx.getSelectedItem().toString());
        unfinishentity.setJpyjxse(jpyjxse.getText().toString());

        // An empty visit list is stored as "", which initUI treats as no records.
        String wdhdjlEntity = "";
        if (adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
            Gson gson = new Gson();
            wdhdjlEntity = gson.toJson(adapter.getList());
        }

        unfinishentity.setWdhdjl(wdhdjlEntity);
        unfinishentity.setBz(bzId.getText().toString());
        // The record is stamped with the current user name on every save.
        unfinishentity.setLrr(SharedData.getUserName());
        unfinishentity.setCpbm(cpbm);
        // Names are stored as "high;low", matching the split in initUI.
        unfinishentity.setCpmc(gwcpId.getText().toString() + ";" + dwcpId.getText().toString());

        // A null slot is joined in as the text "null", which initUI and submitMessage both treat
        // as empty.
        unfinishentity.setPhotoPath(photoPath[0] + ";" + photoPath[1] + ";" + photoPath[2]);

        //附件路径
        String photoString = "";
        // Each path is followed by ";". For example, two photos give "a.jpg;b.jpg;", which initUI
        // splits back into two entries.
        if (PhotoList.size() != 0) {
            for (int i = 0; i < PhotoList.size(); i++) {
                photoString = photoString + PhotoList.get(i).getPhotoPath() + ";";
            }
        }

        unfinishentity.setQtphoto(photoString);

        unfinishentity.setXyqdfy(xyqdfyId.getText().toString());
        unfinishentity.setXykssj(xykssjId.getText().toString());
        unfinishentity.setXyjssj(xyjssjId.getText().toString());

        //协议照片路径
        String xyphoto = "";
        for (int i = 0; i < clxy_photoList.size(); i++) {
            xyphoto = xyphoto + clxy_photoList.get(i).getPhotoPath() + ";";
        }
        unfinishentity.setXyphoto(xyphoto);

        String djphoto = "";
        for (int i = 0; i < djList.size(); i++) {
            djphoto = djphoto + djList.get(i).getPath() + ";";
        }
        unfinishentity.setDjphoto(djphoto);


        // Saves the same entity instance, so its id is kept for the delete after a later
        // successful upload.
        DbUtils.getInstance().saveChannelMessageCacheUnfinishEntity(unfinishentity);
        ToastUtil.showShort("数据已暂存");

    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. It then maps labels
     * to the codes the server expects and uploads right away on Wi-Fi, or after a confirm dialog
     * on mobile data. Nothing is saved locally here.
     */
    public void submitMessage(String sfsqcld) {

        if (!isInitJsx) {
            ToastUtil.showShort("该数据不能暂存");
            return;
        }

        //经销商名称
        String jxsbm = jxsId.getText().toString();
        // Checks the dealer label. The dealer code in the field jxsbm is what uploadData sends.
        if ("".equals(jxsbm)) {
            ToastUtil.showShort("请选择经销商");
            return;
        }

        final String fzyw = fzywId.getSelectedItem().toString();
        String ygbm = ygbmId.getText().toString();
        String xtmc = xtmcId.getText().toString();
        String wdmc = wdmcId.getText().toString();
        String wddz = wddzId.getText().toString();
        String lxr = lxrId.getText().toString();
        String lxfs = lxfsId.getText().toString();
        String jdrq = jdrqId.getText().toString();
        String yjxs = yjxsId.getText().toString();
        String gwcp = gwcpId.getText().toString();
        String dwcp = dwcpId.getText().toString();


        // The placeholder counts as no staff chosen.
        if (fzyw.equals("请选择")) {
            ToastUtil.showShort("请选择负责业务");
            return;
        }

        if (ygbm.equals("")) {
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

        // Relies on the exact error text set by the name-check reply. A reply still in flight has
        // not set it yet.
        if (wdmcId.getError() != null && wdmcId.getError().toString().equals("网点已录入")) {
            ToastUtil.showShort("网点已录入");
            return;
        }

        if (wddz.equals("")) {
            ToastUtil.showShort("网店地址不能为空");
            return;
        }

        // Compared with the address of a dealer picked in this session. For a restored record,
        // jxsdz is "".
        if (wddz.equals(jxsdz)) {
            ToastUtil.showShort("请填写详细的网店地址");
            return;
        }

        if (lxr.equals("")) {
            ToastUtil.showShort("联系人不能为空");
            return;
        }


        if (lxrId.getError() != null && lxrId.getError().toString().equals("请输入汉字")) {
            ToastUtil.showShort("联系人只能是汉字");
            return;
        }

        if (lxfs.equals("")) {
            ToastUtil.showShort("联系方式不能为空");
            return;
        }

        if (lxfsId.getError() != null && lxfsId.getError().toString().equals("请输入正确的联系方式")) {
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

        // BigDecimal compares the typed text as a number, so "9.5" fails and "10" passes.
        BigDecimal b1 = new BigDecimal(yjxs);
        BigDecimal b2 = new BigDecimal("10");

        if (b1.compareTo(b2) < 0) {
            ToastUtil.showShort("本品月均销售最小值为10");
            return;
        }

        // At least one of the two product fields must be filled.
        if (gwcp.equals("") && dwcp.equals("")) {
            ToastUtil.showShort("产品名称不能为空");
            return;
        }

        // Every slot in photoPath must hold a path; null, "" and "null" all count as missing.
        for (int j = 0; j < photoPath.length; j++) {
            if (photoPath[j] == null || photoPath[j].equals("") || photoPath[j].equals("null")) {
                ToastUtil.showShort("请拍摄照片");
                return;
            }
        }

        //进店sku数
        String sku = jdSku.getText().toString();
        if ("".equals(sku)) {
            ToastUtil.showShort("进店SKU数不能为空");
            return;
        }
        String syjhe_str = syjhe.getText().toString();
        if ("".equals(syjhe_str)) {
            ToastUtil.showShort("本品首次进货额不能为空");
            return;
        }

        String sffxStr = sffx.getSelectedItem().toString();
        if ("请选择".equals(sffxStr)) {
            ToastUtil.showShort("请选择是否分销");
            return;

        }

        String gdwsffx = gdwsfjfx.getSelectedItem().toString();

        if ("请选择".equals(gdwsffx)) {
            ToastUtil.showShort("请选择高低温均分销");
            return;
        }


        String sfecjdStr = sfecjd.getSelectedItem().toString();
        if ("请选择".equals(sfecjdStr)) {
            ToastUtil.showShort("请选择是否二次进店");
            return;
        }

        String jgsj_str = jgsj.getSelectedItem().toString();
        // The interval is required only when the repeat-entry answer is "是".
        if ("请选择".equals(jgsj_str) && "是".equals(sfecjdStr)) {
            ToastUtil.showShort("请选择间隔时间");
            return;
        }

        String canalNameId = "";

        String dalx = dalxId.getSelectedItem().toString();
        String canalName = channelName.getSelectedItem().toString();//渠道类型
        String wdwz = wdwzId.getSelectedItem().toString();
        String wdlx = wdlxId.getSelectedItem().toString();
        String yymj = yymjId.getText().toString();
        String jyzt = jyztId.getSelectedItem().toString();
        String bpzt = bpztId.getSelectedItem().toString();
        String ghly = ghlyId.getSelectedItem().toString();
        String sfzm = sfzmId.getSelectedItem().toString();
        String sfdb = sfdbId.getSelectedItem().toString();
        String sfxdzcl = sfxdzclId.getSelectedItem().toString();
        String sfxtfyj = sfxtfyjId.getSelectedItem().toString();
        String sfxpxbqmd = sfxpxbqmdId.getSelectedItem().toString();


        if (dalx.equals("请选择")) {
            ToastUtil.showShort("请选择档案类型");
            return;
        }

        // "现代渠道" is sent as "10", and any other real channel as "20".
        if (canalName.equals("请选择")) {
            ToastUtil.showShort("请选择网点渠道");
            return;
        } else if (canalName.equals("现代渠道")) {
            canalNameId = "10";
        } else {
            canalNameId = "20";
        }

        if (wdwz.equals("请选择")) {
            ToastUtil.showShort("请选择网点位置");
            return;
        }
        if (wdlx.equals("请选择")) {
            ToastUtil.showShort("请选择网点类型");
            return;
        }
        if (AppUtil.isNullValue(sjyymj.getText().toString())) {
            ToastUtil.showShort("请输入实际营业面积");
            return;
        }

        // Checks the area numerically again, for example "9" is refused, apart from the input
        // filter.
        BigDecimal b = new BigDecimal(sjyymj.getText().toString());
        BigDecimal b3 = new BigDecimal("10");

        if (b.compareTo(b3) < 0) {

            ToastUtil.showShort("实际营业面积最小值10");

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

        String jpsfjdStr = jpsfjd.getSelectedItem().toString();
        if ("请选择".equals(jpsfjdStr)) {
            ToastUtil.showShort("请选择竞品是否进店");
            return;
        } else if ("是".equals(jpsfjdStr) && "".equals(jpskus.getText().toString())) {
            ToastUtil.showShort("请输入竞品进店SKU数");
            return;
        } else if ("是".equals(jpsfjdStr) && "".equals(jpyjxse.getText().toString())) {
            ToastUtil.showShort("请输入竞品月均销售额");
            return;
        } else if ("是".equals(jpsfjdStr) && new BigDecimal(jpyjxse.getText().toString()).compareTo(new BigDecimal(10)) < 0) {
            ToastUtil.showShort("竞品月均销售额最小值为10");
            return;
        }


        if (sfdb.equals("请选择")) {
            ToastUtil.showShort("请选择品项分销是否达标");
            return;
        }

        if (sfdb.equals("请选择")) {
            ToastUtil.showShort("请选择品项分销是否达标");
            return;
        }

        if (sfxdzcl.equals("请选择")) {
            ToastUtil.showShort("请选择是否打造陈列店");
            return;
        }

        if (sfxtfyj.equals("请选择")) {
            ToastUtil.showShort("请选择是否新投放硬件");
            return;
        }

        if (sfxpxbqmd.equals("请选择")) {
            ToastUtil.showShort("请选择是否新品项补强门店");
            return;
        }

        // Archive-type labels become the codes "026002" and "026001". "026001" also makes a
        // receipt photo mandatory further down.
        if (dalx.equals("补录")) {
            dalx = "026002";
        } else if (dalx.equals("新开")) {
            dalx = "026001";
        } else {
            dalx = "";
        }

        if (!canalName.equals("现代渠道")) {
            canalNameId = "20";
        }

        // Placeholders were rejected above, so each else branch here covers only the other real
        // entry. "正常" and "在售" map to "0", and the yes/no fields map "是" to "1" and anything else
        // to "0".
        if (jyzt.equals("正常")) {
            jyzt = "0";
        } else {
            jyzt = "1";
        }

        if (bpzt.equals("在售")) {
            bpzt = "0";
        } else {
            bpzt = "1";
        }

        if (sfzm.equals("是")) {
            sfzm = "1";
        } else {
            sfzm = "0";
        }

        if (sfdb.equals("是")) {
            sfdb = "1";
        } else {
            sfdb = "0";
        }

        if (sfxdzcl.equals("是")) {
            sfxdzcl = "1";
        } else {
            sfxdzcl = "0";
        }

        if (sfxtfyj.equals("是")) {
            sfxtfyj = "1";
        } else {
            sfxtfyj = "0";
        }

        if (sfxpxbqmd.equals("是")) {
            sfxpxbqmd = "1";
        } else {
            sfxpxbqmd = "0";
        }

        String sfshmdmb;
        // This flag has no placeholder check, so anything other than "是" is sent as "0".
        if (sfshmdmbId.getSelectedItem().toString().equals("是")) {
            sfshmdmb = "1";
        } else {
            sfshmdmb = "0";
        }

        // Serializes the visit records with Gson. The adapter exists even when no records were
        // restored.
        String wdhdjlStr = new Gson().toJson(adapter.getList());

        // A new-opening record cannot go out without a receipt photo.
        if ("026001".equals(dalx) && djList.size() == 0) {
            ToastUtil.showShort("请上传首次进货单据照");
            return;
        }
        // Only the "1" submit path demands agreement photos.
        if (sfsqcld.equals("1") && clxy_photoList.size() == 0) {
            ToastUtil.showShort("协议照片不能为空");
            return;
        }

        // Codes go out joined by ",". For example, gw "C1,C2" and dw "" give "C1,C2,".
        String bm = gwProBm + "," + dwProBm;


        // With no connection it only shows a toast. On Wi-Fi it uploads at once. Otherwise a
        // dialog asks before using mobile data.
        if (!NetWorkUtil.isNetWorkConnected()) {
            ToastUtil.showShort("请检查网络连接");
        } else if (NetWorkUtil.isWIFIConnected()) {
            // getJsonArray() is evaluated here, which reads and Base64-encodes all attachments and
            // receipts before the request is built.
            uploadData(dalx, canalNameId, fzyw, ygbm, xtmc, wdmc, wdwz, wdlx,
                    yymj, wddz, lxr, lxfs, jyzt, bpzt, ghly, sfzm, jdrq, yjxs, sfdb, sfxdzcl, sfxtfyj, sfxpxbqmd,
                    sfshmdmb, sfsqcld,
                    bzId.getText().toString(), bm, getJsonArray(), xyqdfyId.getText().toString(),
                    xykssjId.getText().toString(), xyjssjId.getText().toString(), clxy_photoList, wdhdjlStr, sku, syjhe_str, sffxStr, gdwsffx, sfecjdStr, jgsj_str);
        } else {
            // The codes were reassigned above, so final copies are needed for the anonymous dialog
            // callback to capture them.
            final String finalDalx = dalx;
            final String finalCanalNameId = canalNameId;
            final String finalJyzt = jyzt;
            final String finalBpzt = bpzt;
            final String finalSfzm = sfzm;
            final String finalSfdb = sfdb;
            final String finalSfxdzcl = sfxdzcl;
            final String finalSfxtfyj = sfxtfyj;
            final String finalSfxpxbqmd = sfxpxbqmd;
            final String finalSfshmdmb = sfshmdmb;
            new MaterialDialog.Builder(activity)
                    .content("处于移动数据下，是否上传数据")
                    .positiveText("确认上传")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            uploadData(finalDalx, finalCanalNameId, fzyw, ygbm, xtmc, wdmc, wdwz, wdlx,
                                    yymj, wddz, lxr, lxfs, finalJyzt, finalBpzt, ghly, finalSfzm, jdrq, yjxs, finalSfdb, finalSfxdzcl, finalSfxtfyj, finalSfxpxbqmd,
                                    finalSfshmdmb,
                                    sfsqcld,
                                    bzId.getText().toString(), bm, getJsonArray(), xyqdfyId.getText().toString(),
                                    xykssjId.getText().toString(), xyjssjId.getText().toString(), clxy_photoList, wdhdjlStr, sku, syjhe_str, sffxStr, gdwsffx, sfecjdStr, jgsj_str);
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
    }

    /**
     * Turns the three slot photos into file names and Base64 text. It then hands everything to
     * submitData, with an empty outlet number and status and with the dealer code from the field
     * jxsbm.
     */
    public void uploadData(final String dalx,
                           final String wdqd,
                           final String fzyw,
                           final String ygbm,
                           final String xtmc,
                           final String wdmc,
                           final String wdwz,
                           final String wdlx,
                           final String yymj,
                           final String wddz,
                           final String wdlxr,
                           final String lxfs,
                           final String jyzt,
                           final String bpzt,
                           final String ghly,
                           final String sfzm,
                           final String jdrq,
                           final String yjxs,
                           final String pxfxsfdb,
                           final String sfxdzcld,
                           final String sfxtfyj,
                           final String sfxpxbq,
                           final String sfshmd,
                           final String sfsqcld,
                           final String bz,
                           final String cpbm,
                           final String qtclzpJson,
                           final String xyqdfy,
                           final String xykssj,
                           final String xyjssj,
                           List<PhotoInfo> clxyphoto, String scjsphoto, final String sku, final String syjhe, final String sffx, final String gdsffx, final String sfecjd,
                           final String jdjgsj
    ) {

        // The file name is the text after the last "/". For example, "/dcim/IMG_1.jpg" gives
        // "IMG_1.jpg".
        String dzFileName = photoPath[0].substring(photoPath[0].lastIndexOf("/") + 1);
        String dzImage = "";
        if (photoPath[0] != null && !photoPath[0].equals("")) {
            dzImage = imgToBuffer(photoPath[0]);
        }
        String bpFileName = photoPath[1].substring(photoPath[1].lastIndexOf("/") + 1);
        String bpImage = "";
        if (photoPath[1] != null && !photoPath[1].equals("")) {
            bpImage = imgToBuffer(photoPath[1]);
        }
        String htFileName = photoPath[2].substring(photoPath[2].lastIndexOf("/") + 1);
        String htImage = "";
        if (photoPath[2] != null && !photoPath[2].equals("")) {
            htImage = imgToBuffer(photoPath[2]);
        }
        // An unreadable slot photo, or a null attachment JSON from getJsonArray, stops the upload
        // with "照片读取失败".
        if ("".equals(dzImage) || "".equals(bpImage) || "".equals(htImage) || qtclzpJson == null) {
            ToastUtil.showShort("照片读取失败");
            return;
        }


        submitData("", "", jxsbm, dalx, wdqd, fzyw, ygbm, xtmc, wdmc, wdwz, wdlx, yymj, wddz, wdlxr, lxfs, jyzt, bpzt, ghly,
                sfzm, jdrq, yjxs, bz, cpbm, dzFileName, dzImage, htFileName, htImage, bpFileName, bpImage, pxfxsfdb, qtclzpJson, sfxdzcld,
                sfxtfyj, sfxpxbq, sfshmd, sfsqcld, xyqdfy, xykssj, xyjssj, clxyphoto, scjsphoto, sku, syjhe, sffx, gdsffx, sfecjd, jdjgsj);

    }

    /**
     * Creates the three photo grids and their lists. initUI and onActivityResult both depend on
     * the lists and adapters made here.
     */
    private void initPhoto() {
        // Receipt grid: three columns with 5 dp spacing. The adapter's add tile starts the camera
        // under the receipt request code.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        scjhePicRv.setLayoutManager(manager);
        scjhePicRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 5), false));
        scjhePicRv.setHasFixedSize(true);

        djAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                Intent intent = new Intent(activity, CameraView.class);
                startActivityForResult(intent, REQUEST_JHDJ_CAMERA);
            }
        });

        djAdapter.setSelectMax(1);
        //点击查看相片
        djAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<LocalMedia> lst = djAdapter.getData();
                LocalMedia lm = lst.get(position);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", lm.getPath());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        //删除相片后
        djAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String path, String id, View v) {
                // Keeps djList pointing at the adapter's current data, so saveInfo and
                // getJsonArray see deletions.
                djList = djAdapter.getData();
            }
        });
        scjhePicRv.setAdapter(djAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(layoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The add tile starts the camera only while fewer than 6 attachments exist.
                // Otherwise it shows a toast.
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
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity).title("删除操作").content("是否删除该图片").positiveText("删除").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Removes the photo at the long-pressed position and redraws the whole
                        // grid.
                        PhotoList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });

        GridLayoutManager layoutManager1 = new GridLayoutManager(activity, 3);
        clxyPhoto.setLayoutManager(layoutManager1);
        clxyPhoto.setHasFixedSize(true);
        clxy_photoList = new ArrayList<>();
        clxyAdapter = new PhotoSelectAdapter(activity, clxy_photoList);
        clxyPhoto.setAdapter(clxyAdapter);

        clxyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Agreement photos are capped at 2 in the same way.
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
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        clxyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity).title("删除操作").content("是否删除该图片").positiveText("删除").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        clxy_photoList.remove(position);
                        clxyAdapter.notifyDataSetChanged();
                    }
                }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });

    }

    /**
     * 图片转Base64字符串
     */
    public String imgToBuffer(String path) {
        // Reads the whole file into memory and Base64-encodes it. An IOException is printed and
        // yields "", which callers treat as an unreadable photo.
        String str = "";
        try {
            FileInputStream is = new FileInputStream(path);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // Reads 1 KiB at a time until read returns -1, so the whole file is held in memory
            // before it is encoded.
            byte[] buf = new byte[1024];
            int ch = -1;
            while ((ch = is.read(buf)) >= 0)
                byteStream.write(buf, 0, ch);
            byte[] data = byteStream.toByteArray();
            // Base64 text of the raw file bytes, as produced by the kobjects encoder.
            str = new String(Base64.encode(data));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 得到附件json
     */
    public String getJsonArray() {
        // Returns "" when there are no attachments and no receipts. Otherwise it returns one JSON
        // array of {filename, fileimage} entries, or null when a photo cannot be read. Receipt
        // entries get the "JHDJ_" prefix, since both lists share one array.
        String s = "";
        if (PhotoList.size() != 0 || djList.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            String filename = "";
            String fileimage = "";
            for (int i = 0; i < PhotoList.size(); i++) {
                // Attachment file names are the text after the last "/". A receipt at
                // "/x/IMG_2.jpg" is sent as "JHDJ_IMG_2.jpg".
                filename = PhotoList.get(i).getPhotoPath().substring(PhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1);
                fileimage = imgToBuffer(PhotoList.get(i).getPhotoPath());
                if ("".equals(fileimage)) {
                    return null;
                }
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("filename", filename);
                    jsonObject.put("fileimage", fileimage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
            for (int i = 0; i < djList.size(); i++) {
                filename = djList.get(i).getPath().substring(djList.get(i).getPath().lastIndexOf("/") + 1);
                fileimage = imgToBuffer(djList.get(i).getPath());
                if ("".equals(fileimage)) {
                    return null;
                }
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("filename", "JHDJ_" + filename);
                    jsonObject.put("fileimage", fileimage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
            s = jsonArray.toString();
        }
        return s;
    }

    /**
     * Builds one UTF-8 multipart request of type "137" from the passed values, the current user
     * name, and a few values read straight from the widgets at send time.
     */
    public void submitData(final String shdh,
                           final String shdzt,
                           final String jxsbm,
                           final String dalx,
                           final String wdqd,
                           final String fzywxm,
                           final String ywygbm,
                           final String xtmc,
                           final String wdmc,
                           final String wdwz,
                           final String wdlx,
                           final String yymj,
                           final String wddz,
                           final String wdlxr,
                           final String lxfs,
                           final String jyzt,
                           final String bpzt,
                           final String ghly,
                           final String sfzm,
                           final String jdrq,
                           final String yjxs,
                           final String bz,
                           final String cpbm,
                           final String dzfilename,
                           final String dzimage,
                           final String htfilename,
                           final String htimage,
                           final String bpfilename,
                           final String bpimage,
                           final String pxfxsfdb,
                           final String qtclzpJson,
                           final String sfxdzcld,
                           final String sfxtfyj,
                           final String sfxpxbq,
                           final String sfshmd,
                           final String sfsqcl,
                           final String xyqdfy,
                           final String xykssj,
                           final String xyjssj,
                           List<PhotoInfo> clxyList,
                           String scjhePhoto,
                           String sku,
                           String syjhe,
                           String sffx,
                           String gdsffx, final String sfecjd, String jdjgsj
    ) {
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        List<KeyValue> listString = new ArrayList<>();
        listString.add(new KeyValue("lx", "137"));
        listString.add(new KeyValue("wdbh", shdh));
        listString.add(new KeyValue("shid", shdzt));
        listString.add(new KeyValue("jxsbm", jxsbm));
        listString.add(new KeyValue("dalx", dalx));
        listString.add(new KeyValue("wdqd", wdqd));
        listString.add(new KeyValue("fzywxm", fzywxm));
        listString.add(new KeyValue("ywygbm", ywygbm));
        listString.add(new KeyValue("xtmc", xtmc));
        listString.add(new KeyValue("wdmc", wdmc));
        listString.add(new KeyValue("wdwz", wdwz));
        listString.add(new KeyValue("wdlx", wdlx));
        listString.add(new KeyValue("yymj", yymj));
        listString.add(new KeyValue("wddz", wddz));
        listString.add(new KeyValue("wdlxr", wdlxr));
        listString.add(new KeyValue("lxfs", lxfs));
        listString.add(new KeyValue("jyzt", jyzt));
        listString.add(new KeyValue("bpzt", bpzt));
        listString.add(new KeyValue("ghly", ghly));
        listString.add(new KeyValue("sfzm", sfzm));
        listString.add(new KeyValue("jdrq", jdrq));
        listString.add(new KeyValue("yjxs", yjxs));
        listString.add(new KeyValue("bz", bz));
        listString.add(new KeyValue("sfecjd", sfecjd));
        listString.add(new KeyValue("jdjgsj", jdjgsj));
        listString.add(new KeyValue("sku", sku));
        listString.add(new KeyValue("syjhe", syjhe));
        listString.add(new KeyValue("sffx", sffx));
        listString.add(new KeyValue("gdsffx", gdsffx));
        listString.add(new KeyValue("yhm", SharedData.getUserName()));
        listString.add(new KeyValue("cpbm", cpbm));
        //照片文件名
        listString.add(new KeyValue("dzfilename", dzfilename));
        listString.add(new KeyValue("htfilename", htfilename));
        listString.add(new KeyValue("bpfilename", bpfilename));

        listString.add(new KeyValue("pxfxsfdb", pxfxsfdb));

        listString.add(new KeyValue("sfxdzcld", sfxdzcld));
        listString.add(new KeyValue("sfxtfyj", sfxtfyj));
        listString.add(new KeyValue("sfxpxbq", sfxpxbq));
        listString.add(new KeyValue("sfshmd", sfshmd));
        listString.add(new KeyValue("sfsqcld", sfsqcl));
        listString.add(new KeyValue("xyqdfy", xyqdfy));
        listString.add(new KeyValue("xykssj", xykssj));
        listString.add(new KeyValue("xyjssj", xyjssj));
        // The parameter named scjhePhoto carries the visit-record JSON built in submitMessage.
        listString.add(new KeyValue("wdhdjl", scjhePhoto));
        listString.add(new KeyValue("qtclzpJson", qtclzpJson));
        //照片Base64内容
        listString.add(new KeyValue("dzimage", dzimage));
        listString.add(new KeyValue("htimage", htimage));
        listString.add(new KeyValue("bpimage", bpimage));

        // Area and competitor values are read from the widgets here rather than passed in.
        listString.add(new KeyValue("sjyymj", sjyymj.getText().toString()));
        listString.add(new KeyValue("jpsfjd", jpsfjd.getSelectedItem().toString()));
        listString.add(new KeyValue("jpsku", jpskus.getText().toString()));
        listString.add(new KeyValue("jpyjxse", jpyjxse.getText().toString()));

        // Local agreement photos are attached as files under the repeated key "file". Paths
        // containing "http" are skipped.
        for (int i = 0; i < clxyList.size(); i++) {
            if (!clxyList.get(i).getPhotoPath().contains("http")) {
                listString.add(new KeyValue("file", new File(clxyList.get(i).getPhotoPath())));
            }
        }

        params.setRequestBody(new MultipartBody(listString, "UTF-8"));

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.d("submitDataaaa", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                // On success the cached row is deleted by the entity's id and the screen closes.
                // On failure the server message is shown and the cached record stays.
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort("提交成功");
                    DbUtils.getInstance().deleteChannelMessageCacheUnfinishEntity(unfinishentity.getId());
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
