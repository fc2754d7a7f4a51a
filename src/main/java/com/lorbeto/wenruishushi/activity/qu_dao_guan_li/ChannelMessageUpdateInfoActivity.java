/*
 * Edits the StoreDataBean passed in the "info" extra: the form is prefilled from it, lookups are
 * HttpUtil posts told apart by an "lx" value, photos come from CameraView, and a validated
 * multipart update is posted. onCreate must call initImageLoader, initPhoto, initUI and initWdhdjl
 * in that order, since initUI fills djAdapter and assigns dataBean, which every request reads.
 * Fields carry state between steps: photoPath and photoNetPath for three fixed photo slots,
 * PhotoList and clxy_photoList mirrored by entity2, and the product codes gwProBm and dwProBm.
 * Submitting runs submitUpdateMessage, a confirm dialog, uploadData, then submitData.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.entity.ChannelMessageFuZeYeWuEntity;
import com.lorbeto.wenruishushi.entity.CheckWdNameEntity;
import com.lorbeto.wenruishushi.entity.LocalMedia;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ProductInfoEntity;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.StoreProductDataEntity;
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;
import com.lorbeto.wenruishushi.entity.YyMjKjEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.AppValidationMgr;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.InputFilterMinMax;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kobjects.base64.Base64;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class ChannelMessageUpdateInfoActivity extends BaseActivity {

    /**
     * The views below are bound by ButterKnife.bind in onCreate, so none may be touched before
     * that call; initUI fills each from dataBean, and submitUpdateMessage or submitData reads them
     * back.
     */
    @BindView(R.id.jd_sku)
    EditText jdSku;
    @BindView(R.id.jpskus)
    EditText jpskus;
    @BindView(R.id.syjhe)
    EditText syjhe;
    @BindView(R.id.ygbm_id)
    EditText ygbmId;
    @BindView(R.id.sffx)
    Spinner sffx;
    @BindView(R.id.gdwsfjfx)
    Spinner gdwsfjfx;
    @BindView(R.id.sfecjd)
    Spinner sfecjd;
    @BindView(R.id.jgsj)
    Spinner jgsj;
    @BindView(R.id.dwcp_id)
    TextView dwcpId;
    @BindView(R.id.jpsfjd)
    Spinner jpsfjd;
    @BindView(R.id.sjyymj)
    EditText sjyymj;
    @BindView(R.id.jpyjxse)
    EditText jpyjxse;

    /**
     * Request code for the single photo in the djAdapter grid; onActivityResult appends its result
     * to djList as a new LocalMedia.
     */
    private final int REQUEST_JHDJ_CAMERA = 1009;

    // 首次进店单据照 适配

    private GridImageAdapter djAdapter;
    /**
     * Backs djAdapter; initUI may seed it with the record's SCJHDJZP path, and getJsonArray
     * uploads only entries whose path lacks "http", prefixing their file names with "JHDJ_".
     */
    private List<LocalMedia> djList = new ArrayList<>();


    /**
     * Set only by the jdrq date picker; while true, submitUpdateMessage refuses to submit until
     * djList holds a photo.
     */
    private boolean isFqEcjd = false;
    /**
     * Copied from dataBean.getWDSPZT(); the jdrq picker runs its same-month check only when this
     * is "109007" or "109008".
     */
    private String spZt;//审批状态
    /**
     * The record's earlier jdrq as formatted by DateTimeUtil.dateToString4; the jdrq picker
     * compares it with the current month in yyyy-MM form.
     */
    private String jdsjOld;//上次进店时间

    @BindView(R.id.channel_name)
    Spinner channelName;

    @BindView(R.id.bz_id)
    EditText bzId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.wdbh_id)
    TextView wdbhId;

    @BindView(R.id.wdmc_id)
    EditText wdmcId;

    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;

    @BindView(R.id.clztImage_id)
    ImageView clztImageId;

    @BindView(R.id.gwcp_id)
    TextView gwcpId;

    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;

    @BindView(R.id.dalx_id)
    Spinner dalxId;

    @BindView(R.id.fzyw_id)
    Spinner fzywId;

    @BindView(R.id.xtmc_id)
    EditText xtmcId;

    @BindView(R.id.wdwz_id)
    Spinner wdwzId;

    @BindView(R.id.wdlx_id)
    Spinner wdlxId;

    @BindView(R.id.yymj_id)
    TextView yymjId;

    @BindView(R.id.yjxs_id)
    EditText yjxsId;

    @BindView(R.id.wddz_id)
    EditText wddzId;

    @BindView(R.id.lxr_id)
    EditText lxrId;

    @BindView(R.id.textView2)
    TextView textView2;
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

    @BindView(R.id.message_update)
    Button messageUpdate;

    @BindView(R.id.sfdb_id)
    Spinner sfdbId;

    @BindView(R.id.sfxdzcl_id)
    Spinner sfxdzclId;

    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;

    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;

    @BindView(R.id.sfshmdmb_id)
    Spinner sfshmdmbId;


    @BindView(R.id.clxy_photo)
    RecyclerView clxyPhoto;

    @BindView(R.id.cldwd_update)
    Button cldwdUpdate;

    @BindView(R.id.phone_view)
    RecyclerView phoneView;

    @BindView(R.id.scjhe_pic_rv)
    RecyclerView scjhePicRv;

    /**
     * Local files shot during this session for the three fixed slots: index 0 is wddzImageId, 1 is
     * bpclImageId and 2 is clztImageId. uploadData encodes every non-empty entry.
     */
    private String[] photoPath = new String[3];
    /**
     * Server URLs for the same three slots, taken from dataBean in initUI. null or "" means no
     * server photo; deletePhoto writes "0" after a successful delete, which makes a tap open the
     * camera and makes submitUpdateMessage require a new local photo for that slot.
     */
    private String[] photoNetPath = new String[3];
    /**
     * Shared by every ImageLoader call here; built in initUI before any photo is displayed, it
     * shows ic_gf_default_photo while loading, on failure and for an empty URI.
     */
    DisplayImageOptions options;
    /**
     * Request codes for the three fixed slots; onActivityResult stores the returned path in
     * photoPath at the matching index and shows it in that slot's ImageView.
     */
    private final int REQUEST_CODE_CAMERA0 = 1000;
    private final int REQUEST_CODE_CAMERA1 = 1001;
    private final int REQUEST_CODE_CAMERA2 = 1002;

    private final int REQUEST_CODE_EDIT0 = 1004;
    private final int REQUEST_CODE_EDIT1 = 1005;
    private final int REQUEST_CODE_EDIT2 = 1006;

    /**
     * Request code for the grid of other photos backed by PhotoList, which initPhoto caps at six.
     */
    private final int REQUEST_CODE_CAMERA = 1003;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;

    @BindView(R.id.xykssj_id)
    TextView xykssjId;

    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;

    @BindView(R.id.jp_layout)
    LinearLayout jpLayout;

    private Intent photoView;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Assigned in the lx 153 success callback; uploadData serialises its list as the wdhdjl field
     * and sends "" while this is still null.
     */
    WdhdjlListAdapter adapter;
    List<WdhdjlEntity.MessageBean> wdhdjlList;
    /**
     * The record being edited, read from the "info" extra in initUI; every request method reads
     * its WDBH or JXSBM, so none may run before initUI assigns it.
     */
    ChannelDangAnInfoEntity.StoreDataBean dataBean;

    /**
     * Replaced by each requestFxcpInfo reply; productDialog maps a chosen index back to a product
     * code through this list, so it must keep the same order as array.
     */
    List<ProductInfoEntity.ProductDataBean> productDataList;

    PhotoSelectAdapter mAdapter;
    PhotoSelectAdapter clxyAdapter;
    /**
     * Other photos: server entries appended by getQTNetPhotos (paths containing "http") plus local
     * shots from REQUEST_CODE_CAMERA; only the local ones are sent, through getJsonArray.
     */
    List<PhotoInfo> PhotoList;
    /**
     * Agreement photos from REQUEST_XYCL_CAMERA, capped at two; server entries come from
     * entity2.getProduct(), and only local files are attached as "file" parts in submitData.
     */
    List<PhotoInfo> clxy_photoList;

    private final int REQUEST_CODE_EDIT = 1007;
    /**
     * The only request code whose photo onActivityResult compresses without a watermark.
     */
    private final int REQUEST_XYCL_CAMERA = 1008;

    /**
     * Product labels in "CPMC GGXH" form from the latest requestFxcpInfo; productDialog shows them
     * as items and matches the text of gwcpId or dwcpId back to their indexes.
     */
    String[] array;

    /**
     * Entries for fzywId: "请选择" at index 0 followed by each name in bean, so spinner position p
     * maps to bean.get(p - 1).
     */
    String[] FZYWarray;
    List<ChannelMessageFuZeYeWuEntity.BusinessPersonalDataBean> bean;

    /**
     * Printed as the name line of the photo watermark in onActivityResult.
     */
    String jxsName;

    /**
     * The last lx 53 reply; its message list lines up index for index with the server entries at
     * the front of PhotoList, and its product list with those of clxy_photoList. deleteQTNetPhotos
     * removes from both sides to keep that alignment.
     */
    QiTaChenLieEntity entity2;
    /**
     * Taken from dataBean in initUI and sent unchanged by submitData.
     */
    private String longitude;
    private String latitude;

    /**
     * Indexes into array preselected when productDialog opens, gwlist for state "03" and dwlist
     * for any other state; both are rebuilt from the TextView text on every open.
     */
    List<Integer> gwlist = new ArrayList<>();
    List<Integer> dwlist = new ArrayList<>();
    /**
     * Comma-joined CPBM codes for the "03" and "06" products, filled by requestProductInfo and
     * overwritten by productDialog; submitUpdateMessage joins the two with a comma into cpbm.
     */
    String gwProBm = "";
    String dwProBm = "";


    /**
     * The order is required: bind before any view use, initImageLoader before initUI displays
     * photos, initPhoto before initUI because initUI pushes the bill photo into djAdapter, and
     * initUI before initWdhdjl because initUI assigns dataBean. startLocation runs first;
     * onActivityResult later reads getlocationDate and getMyLocation from the same utility for the
     * watermark.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_update_info);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        MyAMapLocationUtils.startLocation(activity);
        // The ScrollView takes focus before its children and requests focus on each touch that
        // reaches it, which pulls focus off the EditTexts; returning false leaves the touch to
        // normal scroll handling.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        initImageLoader(activity);
        initPhoto();
        initUI();
        initWdhdjl();
    }

    /**
     * Posts lx 153 with the dealer code and store number and shows the reply's message list in rv.
     * The adapter field is assigned even when the list is empty, but rv only receives it when
     * there are items.
     */
    public void initWdhdjl() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "153");
        params.addBodyParameter("jxsbm", dataBean.getJXSBM());
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<WdhdjlEntity>() {
                }.getType();
                WdhdjlEntity entity = GsonUtil.gsonToBean(result, type);
                wdhdjlList = entity.getMessage();
                adapter = new WdhdjlListAdapter(activity);
                if (wdhdjlList != null && wdhdjlList.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ChannelMessageUpdateInfoActivity.this);
                    rv.setLayoutManager(layoutManager);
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

    /**
     * Asks the server (lx 248) for the area band matching the value typed into sjyymj and writes
     * the first entry's YYMJKJMC into yymjId.
     */
    public void getYymj(final String value) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "248");
        params.addBodyParameter("wdbh", wdbhId.getText().toString());
        params.addBodyParameter("sjyymj", value);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.d("getYymj", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<YyMjKjEntity>() {
                }.getType();
                YyMjKjEntity entity = GsonUtil.gsonToBean(result, type);
                // Replies can arrive out of order while the user types, so a reply whose value no
                // longer matches the field is dropped. Example: typing "12" then "120" sends two
                // requests; if the "12" reply lands last it is ignored because the field reads
                // "120".
                if (!value.equals(sjyymj.getText().toString())) {
                    return;
                }
                // ok "true" with an empty message list leaves yymjId as it was; any other ok
                // clears it and shows a toast.
                if ("true".equals(entity.getOk())) {
                    if (entity.getMessage() != null && entity.getMessage().size() > 0) {
                        yymjId.setText(entity.getMessage().get(0).getYYMJKJMC());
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
        // Looks the band up only once the input is two characters or longer: "8" clears yymjId,
        // "80" sends a request. The watcher is registered before initUI sets sjyymj from dataBean,
        // so that setText also triggers a lookup when the stored value is long enough.
        sjyymj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AppUtil.isNullValue(s.toString())) {
                    yymjId.setText("");
                } else {
                    if (s.toString().length() > 1) {
                        getYymj(s.toString());//获取面积坎级
                    } else {
                        yymjId.setText("");
                    }
                }
            }
        });
        // Choosing "是" shows jpLayout; anything else hides it and clears jpskus and jpyjxse, so
        // submitData then sends both as empty strings.
        jpsfjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
        // Every edit posts a name check; the watcher is added before wdmcId.setText in initUI, so
        // the prefilled name is checked too. A hit sets the error text that submitUpdateMessage
        // looks for.
        wdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkChannelName(s.toString());
            }
        });
        // Offers deletion only when slot 0 holds a server photo that has not already been deleted
        // ("0"). The type codes sent to deletePhoto differ from slot indexes: slot 0 sends "0",
        // bpclImageId (slot 1) sends "2" and clztImageId (slot 2) sends "1". Returning true
        // consumes the long press so no click follows.
        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (photoNetPath[0] != null && !photoNetPath[0].equals("0")) {
                    new MaterialDialog.Builder(activity)
                            .content("是否删除网点店招照片")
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
                                    deletePhoto("0");
                                }
                            }).show();
                }
                return true;
            }
        });

        // Slot 1 sends type "2"; deletePhoto writes "0" into photoNetPath[1] for that type.
        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (photoNetPath[1] != null && !photoNetPath[1].equals("0")) {
                    new MaterialDialog.Builder(activity)
                            .content("是否删除本品陈列照片")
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
                                    deletePhoto("2");
                                }
                            }).show();
                }
                return true;
            }
        });

        // Slot 2 sends type "1"; deletePhoto writes "0" into photoNetPath[2] for that type.
        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (photoNetPath[2] != null && !photoNetPath[2].equals("0")) {
                    new MaterialDialog.Builder(activity)
                            .content("是否删除火腿陈列照片")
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
                                    deletePhoto("1");
                                }
                            }).show();
                }
                return true;
            }
        });

        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks each character from index 0 up to the end of the changed span (start +
                // count) and sets the error on any that AppValidationMgr.isChinese rejects.
                // Example: typing one character at position 0 gives start 0 and count 1, so only
                // character 0 is checked. submitUpdateMessage looks for this exact error text.
                for (int i = 0; i < count + start; i++) {
                    boolean flag = false;
                    String character = Character.toString(s.charAt(i));
                    flag = AppValidationMgr.isChinese(character);
                    if (!flag) {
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

            // The value passes if either isPhone or isPlane accepts it; otherwise the error
            // "请输入正确的联系方式" is set, which submitUpdateMessage checks by that exact text.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                boolean isPone = AppValidationMgr.isPhone(str);
                boolean isPlane = AppValidationMgr.isPlane(str);
                if (!isPone && !isPlane) {
                    lxfsId.setError("请输入正确的联系方式");
                }
            }
        });

        // Position 0 is the "请选择" entry, so a real choice at position p takes the employee code of
        // bean.get(p - 1); for example position 2 reads bean.get(1). FZYWarray and bean are only
        // set once the lx 46 reply arrives.
        fzywId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo).build();
        // Every later step, including all server requests, reads this record.
        dataBean = (ChannelDangAnInfoEntity.StoreDataBean) getIntent().getSerializableExtra("info");
        jxsName = dataBean.getJXSMC();
        wdbhId.setText(dataBean.getWDBH());
        // The record's label picks position 1 or 2 of each spinner here and below;
        // submitUpdateMessage later turns the selected label back into a code.
        if (dataBean.getDALXMC().equals("补录")) {
            dalxId.setSelection(1);
        } else {
            dalxId.setSelection(2);
        }
        // "现代渠道" disables sfshmdmbId; any other channel enables it.
        if (dataBean.getWDQDMC().equals("现代渠道")) {
            channelName.setSelection(1);
            sfshmdmbId.setEnabled(false);
        } else {
            channelName.setSelection(2);
            sfshmdmbId.setEnabled(true);
        }
        // wdlxId gets its entries only from this listener: "现代渠道" loads R.array.xdqd and "传统渠道"
        // loads R.array.wdlx, then the record's WDLX is selected if it appears in that list.
        // Choosing "现代渠道" also forces sfshmdmbId to position 2 and disables it.
        channelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) channelName.getItemAtPosition(position);
                if (name.equals("现代渠道")) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.xdqd));
// Specify the layout to use when the list of choices appears

                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
                    wdlxId.setAdapter(arrayAdapter);
                    // This local array shadows the array field, so the product labels
                    // productDialog relies on are not touched.
                    String[] array = activity.getResources().getStringArray(R.array.xdqd);
                    Log.d("aaasssss", "onItemSelected: " + dataBean.getWDLX());
                    for (int i = 0; i < array.length; i++) {
                        if (array[i].equals(dataBean.getWDLX())) {
                            wdlxId.setSelection(i, true);
                            break;
                        }
                    }
                    sfshmdmbId.setEnabled(false);
                    sfshmdmbId.setSelection(2);
                } else if (name.equals("传统渠道")) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.wdlx));
// Specify the layout to use when the list of choices appears
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
                    wdlxId.setAdapter(arrayAdapter);
                    String[] array = activity.getResources().getStringArray(R.array.wdlx);
                    for (int i = 0; i < array.length; i++) {
                        if (array[i].equals(dataBean.getWDLX())) {
                            wdlxId.setSelection(i, true);
                            break;
                        }
                    }

                    sfshmdmbId.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Fills fzywId asynchronously and selects the record's FZYWXM there; ygbmId is set from
        // the record right after, and the fzywId listener can overwrite it once the spinner
        // reports a selection.
        requestFZYW(dataBean.getFZYWXM());
        ygbmId.setText(dataBean.getYWYGBM());
        xtmcId.setText(dataBean.getXTMC());
        wdmcId.setText(dataBean.getWDMC());
        // Only the three known labels select a position; any other WDWZ leaves wdwzId at its
        // starting position.
        if (dataBean.getWDWZ().equals("城区店")) {
            wdwzId.setSelection(1);
        } else if (dataBean.getWDWZ().equals("乡镇店")) {
            wdwzId.setSelection(2);
        } else if (dataBean.getWDWZ().equals("村屯店")) {
            wdwzId.setSelection(3);
        }
        sjyymj.setText(dataBean.getSJYYMJ());
        yymjId.setText(dataBean.getYYMJ());
        // Mirrors the jpsfjd listener so jpLayout is already in the right state before the spinner
        // reports its selection.
        if (dataBean.getJPSFJD().equals("是")) {
            jpsfjd.setSelection(1);
            jpLayout.setVisibility(View.VISIBLE);
            jpskus.setText(dataBean.getJPSKU());
            jpyjxse.setText(dataBean.getJPYJXSE());
        } else {
            jpsfjd.setSelection(2);
            jpLayout.setVisibility(View.GONE);
        }
        wddzId.setText(dataBean.getWDDZ());
        longitude = dataBean.getLongitude();
        latitude = dataBean.getLatitude();
        lxrId.setText(dataBean.getWDLXR());
        lxfsId.setText(dataBean.getLXFS());
        if (dataBean.getJYZTMC().equals("正常")) {
            jyztId.setSelection(1);
        } else {
            jyztId.setSelection(2);
        }
        if (dataBean.getBPZTMC().equals("在售")) {
            bpztId.setSelection(1);
        } else {
            bpztId.setSelection(2);
        }
        if (dataBean.getGHLY().equals("经销商")) {
            ghlyId.setSelection(1);
        } else {
            ghlyId.setSelection(2);
        }
        if (dataBean.getSFZMMC().equals("是")) {
            sfzmId.setSelection(1);
        } else {
            sfzmId.setSelection(2);
        }

        if (dataBean.getPXFXSFDBMC().equals("是")) {
            sfdbId.setSelection(1);
        } else {
            sfdbId.setSelection(2);
        }
        if (dataBean.getSFXDZCLDMC().equals("是")) {
            sfxdzclId.setSelection(1);
        } else {
            sfxdzclId.setSelection(2);
        }
        if (dataBean.getSFXTFYJMC().equals("是")) {
            sfxtfyjId.setSelection(1);
        } else {
            sfxtfyjId.setSelection(2);
        }

        if (dataBean.getSFXPXBQMC().equals("是")) {
            sfxpxbqmdId.setSelection(1);
        } else {
            sfxpxbqmdId.setSelection(2);
        }

        // isSFSHMD is a boolean on the record, unlike the other yes/no fields, which are compared
        // with "是".
        if (dataBean.isSFSHMD()) {
            sfshmdmbId.setSelection(1);
        } else {
            sfshmdmbId.setSelection(2);
        }

        // sfecjd and jgsj start disabled and show the record's values; only picking a date in the
        // jdrq picker changes them.
        sfecjd.setEnabled(false);
        if ("是".equals(dataBean.getSFECJD())) {
            sfecjd.setSelection(1);
        } else {
            sfecjd.setSelection(2);
        }
        jgsj.setEnabled(false);
        // "三个月以内" selects position 1, "三个月以上" position 2, and anything else, null included since
        // the constant is the receiver, selects position 0.
        if ("三个月以内".equals(dataBean.getJDJGSJ())) {
            jgsj.setSelection(1);
        } else if ("三个月以上".equals(dataBean.getJDJGSJ())) {
            jgsj.setSelection(2);
        } else {
            jgsj.setSelection(0);
        }

        // jdrqId shows the record's date, while jdsjOld keeps the dateToString4 form for the month
        // comparison in the jdrq picker.
        jdrqId.setText(DateTimeUtil.dateToString(dataBean.getJDRQ()));
        jdsjOld = DateTimeUtil.dateToString4(dataBean.getJDRQ());
        spZt = dataBean.getWDSPZT();

        yjxsId.setText(dataBean.getBPYJXS());
        bzId.setText(dataBean.getBZ());


        jdSku.setText(dataBean.getSKU());
        syjhe.setText(dataBean.getSYJHE());

        if (dataBean.getSFFX().equals("是")) {
            sffx.setSelection(1);
        } else {
            sffx.setSelection(2);
        }
        if (dataBean.getGDSFFX().equals("是")) {
            gdwsfjfx.setSelection(1);
        } else {
            gdwsfjfx.setSelection(2);
        }
        xyqdfyId.setText(dataBean.getXYQDFY());
        xykssjId.setText(dataBean.getXYKSSJ());
        xyjssjId.setText(dataBean.getXYJSSJ());

        // Two independent requests fill gwcpId/gwProBm ("03") and dwcpId/dwProBm ("06"); their
        // replies may arrive in either order.
        requestProductInfo(dataBean.getWDBH(), "03");
        requestProductInfo(dataBean.getWDBH(), "06");
        // A server photo is displayed only for a non-empty URL, but photoNetPath takes the raw
        // value, so null and "" both mean no server photo.
        if (dataBean.getWDDZZPDZ() != null) {
            if (!dataBean.getWDDZZPDZ().equals("")) {
                ImageLoader.getInstance().displayImage(dataBean.getWDDZZPDZ(), wddzImageId, options);
            }
        }
        photoNetPath[0] = dataBean.getWDDZZPDZ();
        if (dataBean.getBPCLZPDZ() != null) {
            if (!dataBean.getBPCLZPDZ().equals("")) {
                ImageLoader.getInstance().displayImage(dataBean.getBPCLZPDZ(), bpclImageId, options);
            }
        }
        photoNetPath[1] = dataBean.getBPCLZPDZ();

        Log.d("wwwwwwww", "initUI: " + dataBean.getWDDZZPDZ());

        if (dataBean.getHTCLZPDZ() != null) {
            if (!dataBean.getHTCLZPDZ().equals("")) {
                ImageLoader.getInstance().displayImage(dataBean.getHTCLZPDZ(), clztImageId, options);
            }
        }
        photoNetPath[2] = dataBean.getHTCLZPDZ();
        // These spinners, like sffx and gdwsfjfx, are read-only on this screen, yet
        // submitUpdateMessage still requires each to read something other than "请选择".
        jyztId.setEnabled(false);
        bpztId.setEnabled(false);
        ghlyId.setEnabled(false);
        sffx.setEnabled(false);
        gdwsfjfx.setEnabled(false);
        syjhe.setFilters(new InputFilter[]{new InputFilterMinMax("0", "200000", 1)});

        // The record's bill photo, if any, becomes the single djList entry; djAdapter is capped at
        // one, and getJsonArray skips this entry when its path contains "http".
        if (!AppUtil.isNullValue(dataBean.getSCJHDJZP())) {
            LocalMedia media = new LocalMedia();
            media.setPath(dataBean.getSCJHDJZP());
            media.setStrID(Integer.toString(djList.size()));
            djList.add(media);
            djAdapter.setList(djList);
        }
        // Loads the server's other and agreement photos after initPhoto has created PhotoList and
        // clxy_photoList.
        getQTNetPhotos();
    }

    @OnClick({R.id.wddzImage_id, R.id.clztImage_id, R.id.bpclImage_id, R.id.gwcp_id, R.id.dwcp_id, R.id.cldwd_update, R.id.message_update, R.id.xykssj_id, R.id.xyjssj_id, R.id.jdrq_id})
    public void onViewClicked(View view) {
        // When AppUtil.isFastDoubleClick reports a repeat tap the click is ignored, so one tap
        // cannot launch two cameras or two submissions.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.gwcp_id:
                // Fetches the dealer's product list for this type, then requestFxcpInfo opens
                // productDialog with it.
                requestFxcpInfo("03");
                break;
            case R.id.dwcp_id:
                requestFxcpInfo("06");
                break;
            // message_update submits with sfsqcld "0"; cldwd_update submits with "1", which
            // additionally requires at least one agreement photo.
            case R.id.message_update:
                submitUpdateMessage("0");
                break;
            case R.id.cldwd_update:
                submitUpdateMessage("1");
                break;
            case R.id.wddzImage_id:
                // A tap shows the server photo if there is one, otherwise the local photo, and
                // otherwise opens the camera.
                if (photoNetPath[0] != null && !photoNetPath[0].equals("0") && !photoNetPath[0].equals("")) {
                    photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                    photoView.putExtra("url", photoNetPath[0]);
                    startActivity(photoView);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else if (photoPath[0] != null && !photoPath[0].equals("")) {
                    Intent i = new Intent(activity, PhotoChankanUntuilActivity.class);
                    i.putExtra("url", photoPath[0]);
                    startActivity(i);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA0);
                }
                break;
            // Slot 2 (火腿陈列).
            case R.id.clztImage_id:
                if (photoNetPath[2] != null && !photoNetPath[2].equals("0") && !photoNetPath[2].equals("")) {
                    photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                    photoView.putExtra("url", photoNetPath[2]);
                    startActivity(photoView);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else if (photoPath[2] != null && !photoPath[2].equals("")) {
                    Intent i = new Intent(activity, PhotoChankanUntuilActivity.class);
                    i.putExtra("url", photoPath[2]);
                    startActivity(i);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA2);
                }
                break;
            // Slot 1 (本品陈列).
            case R.id.bpclImage_id:
                if (photoNetPath[1] != null && !photoNetPath[1].equals("0") && !photoNetPath[1].equals("")) {
                    photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                    photoView.putExtra("url", photoNetPath[1]);
                    startActivity(photoView);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else if (photoPath[1] != null && !photoPath[1].equals("")) {
                    Intent i = new Intent(activity, PhotoChankanUntuilActivity.class);
                    i.putExtra("url", photoPath[1]);
                    startActivity(i);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA1);
                }
                break;
            // The agreement start and end pickers write yyyy-MM-dd text straight into their
            // TextViews, which submitData sends as is.
            case R.id.xyjssj_id:
                new TimePickerDialog.Builder().setTitleStringId("协议结束时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                xyjssjId.setText(sf.format(new Date(millseconds)));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.xykssj_id:
                new TimePickerDialog.Builder().setTitleStringId("协议开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                xykssjId.setText(sf.format(new Date(millseconds)));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            // Picking a date sets sfecjd to position 1 and enables jgsj whatever the approval
            // state.
            case R.id.jdrq_id:
                new TimePickerDialog.Builder().setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                jdrqId.setText(sf.format(new Date(millseconds)));
                                sfecjd.setSelection(1);
                                jgsj.setEnabled(true);
                                // For states "109007" and "109008" the picked month decides: if it
                                // is the current month and the old date's month differs, dalxId is
                                // forced to position 2 and sfecjd to 1, both are disabled and
                                // isFqEcjd becomes true, making the bill photo mandatory at
                                // submit. Any other month, or the same month as before, re-enables
                                // both and clears isFqEcjd. Other states leave these untouched.
                                if ("109007".equals(spZt) || "109008".equals(spZt)) {
                                    // Both sides are yyyy-MM strings, so only year and month are
                                    // compared and the day is ignored.
                                    String t2 = new SimpleDateFormat("yyyy-MM").format(new Date(millseconds));
                                    String currentTime = DateTimeUtil.getCurrentTime("yyyy-MM");
                                    if (currentTime.equals(t2)) {
                                        if (!currentTime.equals(jdsjOld)) {
                                            dalxId.setSelection(2);
                                            dalxId.setEnabled(false);
                                            sfecjd.setSelection(1);
                                            sfecjd.setEnabled(false);
                                            isFqEcjd = true;
                                        } else {
                                            dalxId.setEnabled(true);
                                            sfecjd.setEnabled(true);
                                            isFqEcjd = false;
                                        }
                                    } else {
                                        dalxId.setEnabled(true);
                                        sfecjd.setEnabled(true);
                                        isFqEcjd = false;
                                    }
                                }
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            default:
                break;
        }
    }


    /**
     * Needs array and productDataList, which requestFxcpInfo fills right before calling this. The
     * TextView text is split into lines and each is matched against array to find preselected
     * indexes; unmatched lines are skipped. Example: "A 1kg\nB 2kg\n" splits into "A 1kg" and "B
     * 2kg" (split drops the trailing empty piece), and with array {"B 2kg", "A 1kg", "C"} the
     * preselection is [1, 0].
     */
    public void productDialog(String state) {
        String[] gwArray = gwcpId.getText().toString().split("\n");
        String[] dwArray = dwcpId.getText().toString().split("\n");
        Log.d("qweq", "productDialog: " + gwArray.length);
        if (state.equals("03")) {
            gwlist.clear();
            for (int i = 0; i < gwArray.length; i++) {
                for (int j = 0; j < array.length; j++) {
                    if (gwArray[i].equals(array[j])) {
                        gwlist.add(j);
                        break;
                    }
                }
            }
        } else {
            dwlist.clear();
            for (int i = 0; i < dwArray.length; i++) {
                for (int j = 0; j < array.length; j++) {
                    if (dwArray[i].equals(array[j])) {
                        dwlist.add(j);
                        break;
                    }
                }
            }
        }
        // The list becomes an Integer[] because itemsCallbackMultiChoice takes boxed indexes.
        Integer[] integers = null;
        if (state.equals("03")) {
            integers = new Integer[gwlist.size()];
            for (int i = 0; i < gwlist.size(); i++) {
                integers[i] = gwlist.get(i);
            }
        } else {
            integers = new Integer[dwlist.size()];
            for (int i = 0; i < dwlist.size(); i++) {
                integers[i] = dwlist.get(i);
            }
        }
        new MaterialDialog.Builder(activity)
                .title("选择分销产品")
                .items(array)
                .itemsCallbackMultiChoice(integers, new MaterialDialog.ListCallbackMultiChoice() {
                    // With alwaysCallMultiChoiceCallback this runs on every toggle, so the
                    // TextView and code string follow the checks as they change. which and text
                    // share order, and which holds indexes into array, which line up with
                    // productDataList. Example: checking items 0 and 2 gives text "label0\nlabel2"
                    // and codes "CPBM0,CPBM2". Returning true accepts the toggle.
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder builder = new StringBuilder();
                        if (state.equals("03")) {
                            gwcpId.setText("");
                            for (int i = 0; i < which.length; i++) {
                                if (i > 0) {
                                    stringBuilder.append('\n');
                                    builder.append(',');
                                }
                                builder.append(productDataList.get(which[i]).getCPBM());
                                stringBuilder.append(text[i]);
                            }
                            gwProBm = builder.toString();
                            gwcpId.setText(stringBuilder.toString());
                        } else {
                            dwcpId.setText("");
                            for (int i = 0; i < which.length; i++) {
                                if (i > 0) {
                                    stringBuilder.append('\n');
                                    builder.append(',');
                                }
                                builder.append(productDataList.get(which[i]).getCPBM());
                                stringBuilder.append(text[i]);
                            }
                            dwProBm = builder.toString();
                            dwcpId.setText(stringBuilder.toString());

                        }
                        return true;
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    // Because autoDismiss is false, neither button closes the dialog by itself:
                    // the neutral one only clears the checks and the positive one dismisses
                    // explicitly.
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.clearSelectedIndices();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .autoDismiss(false)
                .neutralText("清除选择")
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an Intent are handled; the file path arrives in the "resultPath"
        // extra, and each branch rewrites that same file in place.
        if (data != null) {
            String resultPath = data.getStringExtra("resultPath");
            // Agreement photos are only compressed at quality 90; every other photo gets a
            // watermark inflated from watermark_view with the dealer name, location time and
            // address, turned into a bitmap, scaled to 320 by 60 and merged during the same
            // compression.
            if (requestCode == REQUEST_XYCL_CAMERA) {
                WaterMaskUtil.compressImage2(resultPath, resultPath, 90, activity);
            } else {
                View view = View.inflate(activity, R.layout.watermark_view, null);
                TextView nameView = view.findViewById(R.id.name);
                TextView dateView = view.findViewById(R.id.date);
                TextView addressView = view.findViewById(R.id.address);
                nameView.setText(jxsName);
                dateView.setText(MyAMapLocationUtils.getlocationDate());
                addressView.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap bmp = WaterMaskUtil.convertViewToBitmap(view);
                WaterMaskUtil.compressImage(resultPath, resultPath, 90, activity, WaterMaskUtil.zoomBitmap(bmp, 320, 60));

            }
            // The path is then routed by request code: the three fixed slots go into photoPath and
            // are shown from the file, the two lists grow by one PhotoInfo each, and the bill
            // photo becomes a new djList entry whose id is its index.
            switch (requestCode) {
                case REQUEST_CODE_CAMERA0:
                    photoPath[0] = resultPath;
                    // photoPath keeps the bare path for uploadData, while ImageLoader gets it with
                    // the "file:/" prefix.
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, wddzImageId, options);
                    break;
                case REQUEST_CODE_CAMERA1:
                    photoPath[1] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, bpclImageId, options);
                    break;
                case REQUEST_CODE_CAMERA2:
                    photoPath[2] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, clztImageId, options);
                    break;
                case REQUEST_CODE_CAMERA:
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(resultPath);
                    PhotoList.add(photoInfo);
                    mAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_XYCL_CAMERA:
                    PhotoInfo photoInfo2 = new PhotoInfo();
                    photoInfo2.setPhotoPath(resultPath);
                    clxy_photoList.add(photoInfo2);
                    clxyAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_JHDJ_CAMERA: // 首次进店单据照
                    LocalMedia media = new LocalMedia();
                    media.setPath(resultPath);
                    media.setStrID(Integer.toString(djList.size()));
                    djList.add(media);
                    djAdapter.setList(djList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Configures the ImageLoader singleton, which must happen before any displayImage call: thread
     * priority NORM_PRIORITY - 2 (that is 3), one cached size per image in memory, MD5-named disk
     * cache files, and LIFO so the most recently requested image loads first. It runs on every
     * onCreate.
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

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast, so one
     * problem is reported at a time. Only after every check passes are labels converted to codes
     * and a confirm dialog shown; nothing is sent until the user confirms. sfsqcld is "0" from
     * message_update and "1" from cldwd_update.
     */
    public void submitUpdateMessage(String sfsqcld) {
        String Txtfzyw = fzywId.getSelectedItem().toString();
        String Txtygbm = ygbmId.getText().toString();
        String Txtxtmc = xtmcId.getText().toString();
        String Txtwdmc = wdmcId.getText().toString();
        String Txtwddz = wddzId.getText().toString();
        String Txtlxr = lxrId.getText().toString();
        String Txtlxfs = lxfsId.getText().toString();
        String Txtjdrq = jdrqId.getText().toString();
        String Txtyjxs = yjxsId.getText().toString();
        String gw = gwcpId.getText().toString();
        String dw = dwcpId.getText().toString();
        if (Txtfzyw.equals("请选择")) {
            ToastUtil.showShort("请填写负责业务");
            return;
        }
        if (Txtygbm.equals("")) {
            ToastUtil.showShort("员工编码不能为空");
            return;
        }
        if (Txtxtmc.equals("")) {
            ToastUtil.showShort("系统名称不能为空");
            return;
        }
        if (Txtwdmc.equals("")) {
            ToastUtil.showShort("网点名称不能为空");
            return;
        }
        // The already-recorded check depends on the exact error text that checkChannelName sets.
        if (wdmcId.getError() != null) {
            if (wdmcId.getError().toString().equals("网点已录入")) {
                ToastUtil.showShort("网点已录入");
                return;
            }
        }
        if (Txtwddz.equals("")) {
            ToastUtil.showShort("网店地址不能为空");
            return;
        }
        if (Txtlxr.equals("")) {
            ToastUtil.showShort("联系人不能为空");
            return;
        }
        if (lxrId.getError() != null) {
            if (lxrId.getError().toString().equals("请输入汉字")) {
                ToastUtil.showShort("联系人只能是汉字");
                return;
            }
        }
        if (Txtlxfs.equals("")) {
            ToastUtil.showShort("联系方式不能为空");
            return;
        }
        if (lxfsId.getError() != null) {
            if (lxfsId.getError().toString().equals("请输入正确的联系方式")) {
                ToastUtil.showShort("请输入正确的联系方式");
                return;
            }
        }
        if (Txtjdrq.equals("")) {
            ToastUtil.showShort("进店日期不能为空");
            return;
        }

        if (Txtyjxs.equals("")) {
            ToastUtil.showShort("本品月均销售不能为空");
            return;
        }

        if (gw.equals("") && dw.equals("")) {
            ToastUtil.showShort("产品名称不能为空");
            return;
        }
        // A slot needs a new local photo only if its server photo was deleted this session ("0").
        // Example: after deleting the bpcl photo photoNetPath[1] is "0", and with photoPath[1]
        // still null the toast appears. A slot that never had a server photo (null) is not
        // required.
        for (int i = 0; i < photoNetPath.length; i++) {
            if ("0".equals(photoNetPath[i])) {
                if (photoPath[i] == null || photoPath[i].equals("")) {
                    ToastUtil.showShort("请拍摄照片");
                    return;
                }
            }
        }

        String sku = jdSku.getText().toString();
        if ("".equals(sku)) {
            ToastUtil.showShort("进店SKU数不能为空");
            return;
        }
        String jhhe = syjhe.getText().toString();
        if ("".equals(jhhe)) {
            ToastUtil.showShort("本品首次进货额不能为空");
            return;
        }
        String fenxiao = sffx.getSelectedItem().toString();
        if ("请选择".equals(fenxiao)) {
            ToastUtil.showShort("请选择是否分销");
            return;
        }
        String gdwfenxiao = gdwsfjfx.getSelectedItem().toString();
        if ("请选择".equals(gdwfenxiao)) {
            ToastUtil.showShort("请选择高低温均分销");
            return;
        }

        String ecjd = sfecjd.getSelectedItem().toString();
        if ("请选择".equals(ecjd)) {
            ToastUtil.showShort("请选择是否二次进店");
            return;
        }

        // The local jgsj shadows the jgsj field, so the Spinner has to be reached through the
        // outer instance.
        String jgsj = ChannelMessageUpdateInfoActivity.this.jgsj.getSelectedItem().toString();

        // An interval is required only when sfecjd reads "是".
        if ("请选择".equals(jgsj) && "是".equals(ecjd)) {
            ToastUtil.showShort("请选择间隔时间");
            return;
        }
        String dalx = dalxId.getSelectedItem().toString();
        String channel = channelName.getSelectedItem().toString();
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
        String sfshmdmb = sfshmdmbId.getSelectedItem().toString();

        // dalx and channel are checked and turned into codes in one step: "补录" gives "026002" and
        // anything else "026001"; "现代渠道" gives "10" and anything else "20".
        if (dalx.equals("请选择")) {
            ToastUtil.showShort("请选择档案类型");
            return;
        } else if (dalx.equals("补录")) {
            dalx = "026002";
        } else {
            dalx = "026001";
        }
        if (channel.equals("请选择")) {
            ToastUtil.showShort("请选择网点渠道");
            return;
        } else if (channel.equals("现代渠道")) {
            channel = "10";
        } else {
            channel = "20";
        }


        if (wdwz.equals("请选择")) {
            ToastUtil.showShort("请选择网点位置");
            return;
        }
        if (wdlx.equals("请选择")) {
            ToastUtil.showShort("请选择网点类型");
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
        if (sfshmdmb.equals("请选择")) {
            ToastUtil.showShort("请选择是否三好门店目标");
            return;
        }

        // The remaining yes/no spinners become "1"/"0", but jyzt and bpzt are inverted: "正常" and
        // "在售" map to "0", anything else to "1". wdwz, wdlx, ghly, sffx, gdwsfjfx, sfecjd and jgsj
        // are sent as labels.
        jyzt = jyzt.equals("正常") ? "0" : "1";
        bpzt = bpzt.equals("在售") ? "0" : "1";
        sfzm = sfzm.equals("是") ? "1" : "0";
        sfdb = sfdb.equals("是") ? "1" : "0";
        sfxdzcl = sfxdzcl.equals("是") ? "1" : "0";
        sfxtfyj = sfxtfyj.equals("是") ? "1" : "0";
        sfxpxbqmd = sfxpxbqmd.equals("是") ? "1" : "0";
        sfshmdmb = sfshmdmb.equals("是") ? "1" : "0";

        // isFqEcjd comes from the jdrq picker; while set, the bill-photo grid must hold a photo.
        if (isFqEcjd) {
            if (djList.size() == 0) {
                ToastUtil.showShort("首次进货单据照不能为空");
                return;
            }
        }

        if (sfsqcld.equals("1")) {
            if (clxy_photoList.size() == 0) {
                ToastUtil.showShort("协议照片不能为空");
                return;
            }
        }

        // Joins both code lists with a comma, e.g. gwProBm "P1,P2" and dwProBm "P3" give
        // "P1,P2,P3"; an empty side leaves the comma at that end.
        String cpbm = gwProBm + "," + dwProBm;
        MaterialDialog.SingleButtonCallback singleButtonCallback;
        // dalx, channel, jyzt and the yes/no codes are reassigned above, and Java only lets the
        // anonymous callback capture effectively final locals, so these copies carry the values;
        // the others are copied alongside.
        String finalDalx = dalx;
        String finalChannel = channel;
        String finalFzyw = Txtfzyw;
        String finalYgbm = Txtygbm;
        String finalXtmc = Txtxtmc;
        String finalWdmc = Txtwdmc;
        String finalWdwz = wdwz;
        String finalWdlx = wdlx;
        String finalYymj = yymj;
        String finalWddz = Txtwddz;
        String finalLxr = Txtlxr;
        String finalLxfs = Txtlxfs;
        String finalJyzt = jyzt;
        String finalBpzt = bpzt;
        String finalGhly = ghly;
        String finalSfzm = sfzm;
        String finalJdrq = Txtjdrq;
        String finalYjxs = Txtyjxs;
        String finalSfdb = sfdb;
        String finalSfxdzcl = sfxdzcl;
        String finalSfxtfyj = sfxtfyj;
        String finalSfxpxbqmd = sfxpxbqmd;
        String finalSfshmdmb = sfshmdmb;
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .content("确定修改信息？")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                })
                .positiveText("确定修改")
                .onPositive(singleButtonCallback = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Runs only on confirm. getJsonArray, and with it the Base64 encoding of
                        // every local other and bill photo, happens at this point, and bzId is
                        // read at confirm time rather than during validation.
                        uploadData(finalDalx, finalChannel, finalFzyw, finalYgbm, finalXtmc, finalWdmc, finalWdwz, finalWdlx, finalYymj, finalWddz, finalLxr, finalLxfs, finalJyzt, finalBpzt, finalGhly, finalSfzm, finalJdrq, finalYjxs, sfsqcld, bzId.getText().toString(), cpbm, finalSfdb, getJsonArray(), finalSfxdzcl, finalSfxtfyj, finalSfxpxbqmd, finalSfshmdmb,
                                xyqdfyId.getText().toString(), xykssjId.getText().toString(), xyjssjId.getText().toString(), clxy_photoList, sku, jhhe, fenxiao, gdwfenxiao, ecjd, jgsj);
                    }
                }).build();
        dialog.show();
    }

    /**
     * Fetches the products recorded for the store and type (lx 37) and rebuilds that type's text
     * and codes. Each product adds a "CPMC GGXH" line ending in "\n", and codes are comma-joined;
     * products P1 and P2 give "name1 spec1\nname2 spec2\n" and "P1,P2". "03" writes gwcpId and
     * gwProBm, any other state dwcpId and dwProBm.
     */
    public void requestProductInfo(String wdbh, String state) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "37");
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("type", state);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestProductInfo", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                // The reply is parsed twice: first as ResultEntity for the success flag, then as
                // StoreProductDataEntity for the list.
                if (entity.isSuccee()) {
                    java.lang.reflect.Type type2 = new TypeToken<StoreProductDataEntity>() {
                    }.getType();
                    StoreProductDataEntity infoEntity = GsonUtil.gsonToBean(result, type2);
                    List<StoreProductDataEntity.StoreProductDataBean> data = infoEntity.getStoreProductData();
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < data.size(); i++) {
                        stringBuilder.append(data.get(i).getCPMC() + " " + data.get(i).getGGXH() + "\n");
                        if (i > 0) builder.append(",");
                        builder.append(data.get(i).getCPBM());
                    }
                    if (state.equals("03")) {
                        gwcpId.setText(stringBuilder.toString());
                        gwProBm = builder.toString();
                    } else {
                        dwcpId.setText(stringBuilder.toString());
                        dwProBm = builder.toString();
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
     * Loads the dealer's product catalogue for type cplx (lx 32), replaces productDataList and
     * array in the same order, then opens productDialog. The labels use the same "CPMC GGXH" form
     * as requestProductInfo, which is what lets productDialog match the current text back to
     * indexes.
     */
    public void requestFxcpInfo(String cplx) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "32");
        params.addBodyParameter("jxsbm", dataBean.getJXSBM());
        params.addBodyParameter("cplx", cplx);
        Log.d("requestFxcpInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestFxcpInfo", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.isSuccee()) {
                    java.lang.reflect.Type type2 = new TypeToken<ProductInfoEntity>() {
                    }.getType();
                    ProductInfoEntity infoEntity = GsonUtil.gsonToBean(result, type2);
                    productDataList = infoEntity.getProductData();
                    array = new String[productDataList.size()];
                    for (int i = 0; i < productDataList.size(); i++) {
                        array[i] = productDataList.get(i).getCPMC() + " " + productDataList.get(i).getGGXH();
                    }
                    productDialog(cplx);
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
     * Posts the typed name (lx 33) with the store number and dealer code; a message of "1" marks
     * the name as already recorded via wdmcId's error. One request goes out per text change.
     */
    public void checkChannelName(String str) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "33");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        params.addBodyParameter("jxsbm", dataBean.getJXSBM());
        params.addBodyParameter("wdmc", str);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("checkChannelName", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<CheckWdNameEntity>() {
                }.getType();
                CheckWdNameEntity entity = GsonUtil.gsonToBean(result, type);
                // Any other message leaves wdmcId's error as it is.
                if (entity.getMessage().equals("1")) {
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
     * Deletes one fixed-slot server photo (lx 38). On success the view shows R.mipmap.tp and the
     * matching photoNetPath entry becomes "0"; types map to slots as "0" to 0, "1" to 2 and "2" to
     * 1, mirroring the long-press handlers. A failed reply shows the server's error and changes
     * nothing.
     */
    public void deletePhoto(String type) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "38");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        params.addBodyParameter("type", type);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                java.lang.reflect.Type type2 = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type2);
                if (entity.isSuccee()) {
                    switch (type) {
                        case "0":
                            wddzImageId.setImageResource(R.mipmap.tp);
                            photoNetPath[0] = "0";
                            break;
                        case "1":
                            clztImageId.setImageResource(R.mipmap.tp);
                            photoNetPath[2] = "0";

                            break;
                        case "2":
                            bpclImageId.setImageResource(R.mipmap.tp);
                            photoNetPath[1] = "0";
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Encodes the local photos of the three fixed slots and serialises the visit-record list, then
     * forwards everything to submitData. For each slot with a local file the name is the text
     * after the last "/", e.g. "a/b/c.jpg" gives "c.jpg", and the image is Base64 from
     * imgToBuffer; empty slots send "" for both. Server URLs in photoNetPath are not re-sent.
     */
    public void uploadData(String dalx, String channel, String fzyw, String ygbm, String xtmc, String wdmc, String wdwz, String wdlx, String yymj, String wddz, String lxr, String lxfs, String jyzt, String bpzt, String ghly, String sfzm, String jdrq, String yjxs, String sfsqcld, String bz, String cpbm, String sfdb, String itemsHtml, String sfxdzcl, String sfxtfyj, String sfxpxbqmd, String sfshmdmb, String fydx, String kssj, String jssj, List<PhotoInfo> clxy_photoList, String sku, String jhze, String fenxiao, String gdjw, String ecjd, String jgsj) {
        String dzFilename = "", dzImage_baseby = "";
        if (photoPath[0] != null && !photoPath[0].equals("")) {
            dzFilename = photoPath[0].substring(photoPath[0].lastIndexOf("/") + 1);
            dzImage_baseby = imgToBuffer(photoPath[0]);
        }
        String bpFilename = "", bpImage_baseby = "";
        if (photoPath[1] != null && !photoPath[1].equals("")) {
            bpFilename = photoPath[1].substring(photoPath[1].lastIndexOf("/") + 1);
            bpImage_baseby = imgToBuffer(photoPath[1]);
        }
        String htFilename = "", htImage_baseby = "";
        if (photoPath[2] != null && !photoPath[2].equals("")) {
            htFilename = photoPath[2].substring(photoPath[2].lastIndexOf("/") + 1);
            htImage_baseby = imgToBuffer(photoPath[2]);
        }
        // The adapter's list goes out as Gson JSON; it stays "" when initWdhdjl has not answered
        // or the list is empty.
        String htjsonArray = "";
        if (adapter != null) {
            if (adapter.getList() != null) {
                if (adapter.getList().size() > 0) {
                    Gson gson = new Gson();
                    htjsonArray = gson.toJson(adapter.getList());
                }
            }
        }
        submitData(dataBean.getWDBH(), dataBean.getJXSBM(), dalx, channel, fzyw, ygbm, xtmc, wdmc, wdwz, wdlx, yymj, wddz, lxr, lxfs, jyzt, bpzt, ghly, sfzm, jdrq, yjxs, bz, cpbm, dzFilename, dzImage_baseby, htFilename, htImage_baseby, bpFilename, bpImage_baseby, sfdb, itemsHtml, sfxdzcl, sfxtfyj, sfxpxbqmd, sfshmdmb, sfsqcld, fydx, kssj, jssj, clxy_photoList, htjsonArray, sku, jhze, fenxiao, gdjw, ecjd, jgsj);
    }

    /**
     * Loads the dealer's staff (lx 46) into fzywId with "请选择" at position 0, then selects the
     * entry whose name equals str. bean and FZYWarray are assigned here, and the fzywId listener
     * depends on both. A failed reply shows the error and leaves the spinner as it was.
     */
    public void requestFZYW(String str) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "46");
        params.addBodyParameter("jxsbm", dataBean.getJXSBM());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestFZYW", "onSuccess: " + result);
                java.lang.reflect.Type type2 = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity2 = GsonUtil.gsonToBean(result, type2);
                if (entity2.isSuccee()) {
                    java.lang.reflect.Type type = new TypeToken<ChannelMessageFuZeYeWuEntity>() {
                    }.getType();
                    ChannelMessageFuZeYeWuEntity entity = GsonUtil.gsonToBean(result, type);
                    bean = entity.getBusinessPersonalData();
                    FZYWarray = new String[bean.size() + 1];
                    FZYWarray[0] = "请选择";
                    for (int i = 0; i < bean.size(); i++) {
                        FZYWarray[i + 1] = bean.get(i).getXM();
                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity,
                            android.R.layout.simple_spinner_item, FZYWarray);
                    // Specify the layout to use when the list of choices appears
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Apply the adapter to the spinner
                    fzywId.setAdapter(arrayAdapter);
                    for (int i = 0; i < FZYWarray.length; i++) {
                        if (FZYWarray[i].equals(str)) {
                            fzywId.setSelection(i);
                            break;
                        }
                    }
                } else {
                    ToastUtil.showShort(entity2.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * Sets up the three photo grids before initUI runs: the bill grid (djAdapter, at most one
     * photo), the other-photo grid (PhotoList, at most six) and the agreement grid
     * (clxy_photoList, at most two). Each grid's add tile opens CameraView with its own request
     * code, a tap on a photo opens the viewer, and a long press or delete removes it.
     */
    private void initPhoto() {
        // 首次进店单据照
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        scjhePicRv.setLayoutManager(manager2);
        // 5 dp of spacing, converted to pixels, between cells of the three-column grid.
        int spacingInPixels1 = 5;
        scjhePicRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, spacingInPixels1), false));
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
            public void onItemDelete(String path, String name, View view) {
                // After a delete djList is re-pointed at the adapter's data, since the isFqEcjd
                // check and getJsonArray both read djList.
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
                // Server and local photos count alike against the limit of six; the limit is
                // checked before the camera opens.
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
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {//删除图片按钮
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // A path containing "http" is a server photo: it is deleted on the
                                // server only if entity2's entry at the same index has the same
                                // URL, which holds while server photos stay at the front in reply
                                // order. A local photo is just removed from the list.
                                if (PhotoList.get(position).getPhotoPath().contains("http")) {
                                    if (entity2.getMessage().get(position).getZPDZ().equals(PhotoList.get(position).getPhotoPath())) {
                                        deleteQTNetPhotos("0", entity2.getMessage().get(position).getID(), position);
                                    }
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
                        }).show();
            }
        });


        //协议
        GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 3);
        clxyPhoto.setLayoutManager(layoutManager2);
        clxyPhoto.setHasFixedSize(true);
        clxy_photoList = new ArrayList<>();
        clxyAdapter = new PhotoSelectAdapter(activity, clxy_photoList);
        clxyPhoto.setAdapter(clxyAdapter);
        clxyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The agreement grid is capped at two; the check runs before the camera opens, not
                // in onActivityResult.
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
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        clxyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {//删除图片按钮
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Server agreement photos are matched against entity2.getProduct()
                                // and deleted with json "1"; local ones are simply dropped from
                                // the list.
                                if (clxy_photoList.get(position).getPhotoPath().contains("http")) {
                                    if (entity2.getProduct().get(position).getZPDZ().equals(clxy_photoList.get(position).getPhotoPath())) {
                                        deleteQTNetPhotos("1", entity2.getProduct().get(position).getID(), position);

                                    }
                                } else {
                                    clxy_photoList.remove(position);
                                    clxyAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                            }
                        }).show();
            }
        });

    }

    /**
     * Fetches the server's other and agreement photos (lx 53), keeps the parsed reply in entity2
     * for later deletes, and appends each URL to PhotoList (message list) or clxy_photoList
     * (product list). These entries share indexes with entity2 only while nothing was added to the
     * lists before them.
     */
    public void getQTNetPhotos() {// 获取陈列照片
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "53");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        Log.d("getQTNetPhotos", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getQTNetPhotos", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.getOk().equals("true")) {
                    java.lang.reflect.Type type2 = new TypeToken<QiTaChenLieEntity>() {
                    }.getType();
                    entity2 = GsonUtil.gsonToBean(result, type2);
                    // The two lists are filled independently; an empty one leaves its grid
                    // untouched.
                    if (entity2.getMessage().size() != 0) {
                        for (int i = 0; i < entity2.getMessage().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(entity2.getMessage().get(i).getZPDZ());
                            PhotoList.add(photoInfo);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    if (entity2.getProduct().size() != 0) {
                        for (int i = 0; i < entity2.getProduct().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(entity2.getProduct().get(i).getZPDZ());
                            clxy_photoList.add(photoInfo);
                        }
                        clxyAdapter.notifyDataSetChanged();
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
     * Deletes one server photo by id (lx 54). On ok "true" the same index is removed from both the
     * shown list and entity2's matching list, keeping them aligned for the next delete: json "0"
     * uses PhotoList and message, anything else clxy_photoList and product. The position was taken
     * when the dialog opened, so the list must not shift before the reply.
     */
    public void deleteQTNetPhotos(String json, String zpid, int position) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "54");
        params.addBodyParameter("zpid", zpid);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.getOk().equals("true")) {
                    if (json.equals("0")) {
                        PhotoList.remove(position);
                        entity2.getMessage().remove(position);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        clxy_photoList.remove(position);
                        entity2.getProduct().remove(position);
                        clxyAdapter.notifyDataSetChanged();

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
     * Reads the whole file into memory in 1024-byte chunks and returns it Base64-encoded with the
     * kobjects encoder. The loop ends when read returns -1. Any IOException is printed and "" is
     * returned, so the caller sends an empty image.
     */
    public String imgToBuffer(String imgPath) {
        String baseByte = "";
        try {
            FileInputStream is = new FileInputStream(imgPath);
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            byte imgdata[] = new byte[1024];
            while ((ch = is.read(imgdata)) >= 0) {
                bytestream.write(imgdata, 0, ch);
            }
            byte imgbyte[] = bytestream.toByteArray();
            baseByte = new String(Base64.encode(imgbyte));
            is.close();
            return baseByte;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baseByte;
    }

    /**
     * Builds the qtclzpJson field: a JSON array of {filename, fileimage} objects for each local
     * photo in PhotoList and then djList, skipping paths containing "http". Bill photos get a
     * "JHDJ_" prefix, e.g. "c.jpg" becomes "JHDJ_c.jpg". It returns "" only when both lists are
     * empty; when every entry is a server photo it returns "[]".
     */
    public String getJsonArray() {
        if (PhotoList.size() == 0 && djList.size() == 0) {
            return "";
        }
        String json = "";
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = null;
        for (int i = 0; i < PhotoList.size(); i++) {
            if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                String filename = PhotoList.get(i).getPhotoPath().substring(PhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1);
                String fileImage = imgToBuffer(PhotoList.get(i).getPhotoPath());
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("filename", filename);
                    jsonObject.put("fileimage", fileImage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }

        for (int i = 0; i < djList.size(); i++) {
            if (!djList.get(i).getPath().contains("http")) {
                String filename = djList.get(i).getPath().substring(djList.get(i).getPath().lastIndexOf("/") + 1);
                String fileImage = imgToBuffer(djList.get(i).getPath());
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("filename", "JHDJ_" + filename);
                    jsonObject.put("fileimage", fileImage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }
        json = jsonArray.toString();
        return json;
    }

    /**
     * Posts the update as a multipart body (lx 138) built from an ordered KeyValue list; text
     * fields come from the arguments, except sjyymj, jpsfjd, jpskus and jpyjxse, which are read
     * from the views here, and yhm, which comes from SharedData. On success a toast shows and the
     * screen finishes; otherwise the server's error is shown long and the form stays open for
     * another attempt.
     */
    public void submitData(String wdbh, String jxsbm, String dalx, String wdqd, String fzywxm, String ywygbm, String xtmc, String wdmc, String wdwz, String wdlx, String yymj, String wddz, String wdlxr, String lxfs, String jyzt, String bpzt, String ghly, String sfzm, String jdrq, String yjxs, String bz, String cpbm, String dzfilename, String dzimage, String htfilename, String htimage, String bpfilename, String bpimage, String pxfxsfdb, String itemsHtml, String sfxdzcld, String sfxtfyj, String sfxpxbq, String sfshmd, String sfsqcld, String fydx, String kssj, String jssj, List<PhotoInfo> clxy_photoList, String htjsonArray, String sku, String jhze, String fenxiao, String gdjw, String ecjd, String jgsj) {

        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        List<KeyValue> params2 = new ArrayList<>();
        params2.add(new KeyValue("lx", "138"));
        params2.add(new KeyValue("wdbh", wdbh));
        params2.add(new KeyValue("jxsbm", jxsbm));
        params2.add(new KeyValue("dalx", dalx));
        params2.add(new KeyValue("wdqd", wdqd));
        params2.add(new KeyValue("fzywxm", fzywxm));
        params2.add(new KeyValue("ywygbm", ywygbm));
        params2.add(new KeyValue("xtmc", xtmc));
        params2.add(new KeyValue("wdmc", wdmc));
        params2.add(new KeyValue("wdwz", wdwz));
        params2.add(new KeyValue("wdlx", wdlx));
        params2.add(new KeyValue("yymj", yymj));
        params2.add(new KeyValue("wddz", wddz));
        params2.add(new KeyValue("wdlxr", wdlxr));
        params2.add(new KeyValue("lxfs", lxfs));
        params2.add(new KeyValue("jyzt", jyzt));
        params2.add(new KeyValue("bpzt", bpzt));
        params2.add(new KeyValue("ghly", ghly));
        params2.add(new KeyValue("sfzm", sfzm));
        params2.add(new KeyValue("jdrq", jdrq));
        params2.add(new KeyValue("yjxs", yjxs));
        params2.add(new KeyValue("bz", bz));
        params2.add(new KeyValue("sfecjd", ecjd));
        params2.add(new KeyValue("jdjgsj", jgsj));

        params2.add(new KeyValue("sku", sku));
        params2.add(new KeyValue("syjhe", jhze));
        params2.add(new KeyValue("sffx", fenxiao));
        params2.add(new KeyValue("gdsffx", gdjw));

        params2.add(new KeyValue("yhm", SharedData.getUserName()));
        params2.add(new KeyValue("cpbm", cpbm));
        params2.add(new KeyValue("dzfilename", dzfilename));
        params2.add(new KeyValue("htfilename", htfilename));
        params2.add(new KeyValue("bpfilename", bpfilename));
        params2.add(new KeyValue("pxfxsfdb", pxfxsfdb));
        params2.add(new KeyValue("sfxdzcld", sfxdzcld));
        params2.add(new KeyValue("sfxtfyj", sfxtfyj));
        params2.add(new KeyValue("sfxpxbq", sfxpxbq));
        params2.add(new KeyValue("sfshmd", sfshmd));
        params2.add(new KeyValue("sfsqcld", sfsqcld));
        params2.add(new KeyValue("xyqdfy", fydx));
        params2.add(new KeyValue("xykssj", kssj));
        params2.add(new KeyValue("xyjssj", jssj));
        params2.add(new KeyValue("wdhdjl", htjsonArray));
        params2.add(new KeyValue("qtclzpJson", itemsHtml));
        params2.add(new KeyValue("dzimage", dzimage));
        params2.add(new KeyValue("htimage", htimage));
        params2.add(new KeyValue("bpimage", bpimage));

        params2.add(new KeyValue("sjyymj", sjyymj.getText().toString()));
        params2.add(new KeyValue("jpsfjd", jpsfjd.getSelectedItem().toString()));
        params2.add(new KeyValue("jpsku", jpskus.getText().toString()));
        params2.add(new KeyValue("jpyjxse", jpyjxse.getText().toString()));
        // The coordinates come from the record, not from the location started in onCreate.
        params2.add(new KeyValue("longitude", longitude));
        params2.add(new KeyValue("latitude", latitude));

        Log.d("submitDataaaa", "onSuccess: " + params2.toString());
        // Each local agreement photo adds a "file" part; server ones, whose paths contain "http",
        // are skipped.
        for (int i = 0; i < clxy_photoList.size(); i++) {
            if (!clxy_photoList.get(i).getPhotoPath().contains("http")) {
                params2.add(new KeyValue("file", new File(clxy_photoList.get(i).getPhotoPath())));
            }
        }
        // params2 becomes the request body as a UTF-8 MultipartBody, carrying the text fields and
        // the file parts together.
        params.setRequestBody(new MultipartBody(params2, "UTF-8"));
        Log.d("submitDataaaa", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitDataaaa", "onSuccess: " + result);
                java.lang.reflect.Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.isSuccee()) {
                    ToastUtil.showShort("更新成功");
                    activity.finish();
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
}
