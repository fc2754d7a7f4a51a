/*
 * Runs the review screen for one store record passed in as the "info" extra: it shows the record's
 * archived fields and photos and collects the reviewer's own checks. The record's WDYSLX picks one
 * of two panels. With "网点验收", panel one gathers spinners, text and watermarked camera photos, and
 * the reviewer can store them in the local DbUtils cache, submit them as a multipart request, or
 * reject the record. Otherwise panel two edits three server-side photo slots and a few fields and
 * sends them as either a server cache or an audit. Camera results come back through
 * onActivityResult, which renames and watermarks each file and writes its path into the field or
 * list that the save and submit paths later read; onCreate must set up the image loader before
 * initUI, because initUI already displays images with the options it builds.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.adapter.QiTaPhotoShowAdapter;
import com.lorbeto.wenruishushi.adapter.WdhdjlListAdapter2;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.entity.CompanyFirstShenHeCache;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.TwoShenHePhotosEntity;
import com.lorbeto.wenruishushi.entity.UnusualProductInfoEntity;
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;
import com.lorbeto.wenruishushi.entity.YyMjKjEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MapUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * Keeps all screen state in fields: bound views, the incoming record, photo paths and lists, and
 * the indexes picked in three multi-choice dialogs. Listeners set in initUI and initPhoto, and
 * results from onActivityResult, write into these fields; onClick, subData and submitTwoYs read
 * them back. A photo or value therefore lives only as long as this activity unless it is cached or
 * sent. The inherited activity reference serves as the Context for dialogs, intents and requests.
 */
public class CompanyFirstShenHeActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate. They are null until ButterKnife.bind runs,
     * so nothing may touch them earlier, and each id must exist in activity_company_first_shen_he
     * for the binding to succeed.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    @BindView(R.id.wdwz_id)
    TextView wdwzId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.lxr_id)
    TextView lxrId;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    @BindView(R.id.ygbm_id)
    TextView ygbmId;
    @BindView(R.id.xtmc_id)
    TextView xtmcId;
    @BindView(R.id.dalx_id)
    TextView dalxId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;


    @BindView(R.id.jyzt_id)
    TextView jyztId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.bz_id)
    TextView bzId;
    @BindView(R.id.syjhe)
    TextView syjhe;
    @BindView(R.id.jd_sku)
    TextView jdSku;

    @BindView(R.id.sffx)
    TextView sffx;
    @BindView(R.id.gdwsfjfx)
    TextView gdwsfjfx;
    @BindView(R.id.ghly_id)
    TextView ghlyId;
    @BindView(R.id.sfzm_id)
    TextView sfzmId;
    @BindView(R.id.fzyw_id)
    TextView fzywId;
    @BindView(R.id.sfdb_id)
    TextView sfdbId;

    @BindView(R.id.sfxdzcld_id)
    TextView sfxdzcldId;
    @BindView(R.id.sfxtfyj_id)
    TextView sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    TextView sfxpxbqmdId;
    @BindView(R.id.sfshmdmb_id)
    TextView sfshmdmbId;
    @BindView(R.id.gwcp_id)
    TextView gwcpId;
    @BindView(R.id.dwcp_id)
    TextView dwcpId;
    @BindView(R.id.sfecjd)
    TextView sfecjd;
    @BindView(R.id.jp_layout)
    LinearLayout jpLayout;
    @BindView(R.id.jpclxs)
    TextView jpclxs;
    @BindView(R.id.jpsfjd)
    TextView jpsfjd;
    @BindView(R.id.jpskus)
    TextView jpskus;
    @BindView(R.id.jpyjxse)
    TextView jpyjxse;
    @BindView(R.id.channel_name)
    TextView channelName;
    @BindView(R.id.gqpmx)
    EditText gqpmx;
    @BindView(R.id.jgsj)
    TextView jgsj;
    @BindView(R.id.yjxs_id)
    TextView yjxsId;



    //第一个版面
    @BindView(R.id.first_layout)
    LinearLayout firstLayout;
    @BindView(R.id.xc_dz)
    ImageView xcDz;
    @BindView(R.id.xc_dncl)
    RecyclerView xcDncl;
    @BindView(R.id.xklx)
    Spinner xklx;
    @BindView(R.id.sjyymj)
    TextView sjyymj;
    @BindView(R.id.syjhesfdb)
    EditText syjhesfdb;
    @BindView(R.id.sjjdskus)
    EditText sjjdskus;
    @BindView(R.id.jpjdskus)
    EditText jpjdskus;
    @BindView(R.id.sjgdwsffx)
    Spinner sjgdwsffx;
    @BindView(R.id.sfdb)
    Spinner sfdb;
    @BindView(R.id.lsyy)
    EditText lsyy;
    @BindView(R.id.shyj)
    EditText shyj;
    /**
     * Its visibility is set in initUI from the record's WDYSLX. The ok_but branch of onClick tests
     * it to choose between the panel-one and panel-two submit paths.
     */
    @BindView(R.id.first_state)
    LinearLayout firstState;
    @BindView(R.id.ok_but)
    Button okBut;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.sjyymj_xc)
    EditText sjyymjXc;
    @BindView(R.id.bpclxs)
    TextView bpclxs;
    @BindView(R.id.mjsfdb)
    TextView mjsfdb;
    @BindView(R.id.clwz)
    Spinner clwz;
    @BindView(R.id.clwz_image)
    ImageView clwzImage;
    @BindView(R.id.clpm)
    Spinner clpm;
    @BindView(R.id.clpm_image)
    ImageView clpmImage;
    @BindView(R.id.sfqh)
    Spinner sfqh;
    @BindView(R.id.lqp_image)
    RecyclerView lqpImage;
    @BindView(R.id.lqpzs)
    EditText lqpzs;
    @BindView(R.id.lqpds)
    EditText lqpds;
    @BindView(R.id.lqpmx)
    EditText lqpmx;
    @BindView(R.id.gqp_image)
    RecyclerView gqpImage;
    @BindView(R.id.yjtf_image)
    RecyclerView yjtfImage;
    @BindView(R.id.ylzp_image)
    RecyclerView ylzpImage;
    @BindView(R.id.sftf)
    Spinner sftf;
    @BindView(R.id.sfbzy)
    Spinner sfbzy;
    @BindView(R.id.sfls)
    Spinner sfls;
    @BindView(R.id.fywtms)
    EditText fywtms;
    @BindView(R.id.bhcs)
    EditText bhcs;
    @BindView(R.id.bhje)
    EditText bhje;
    @BindView(R.id.qtwt_one)
    EditText qtwtOne;
    @BindView(R.id.bz)
    EditText bz;
    @BindView(R.id.qtwt_two)
    EditText qtwtTwo;

    /**
     * The save_but branch tests this view's visibility instead. VISIBLE sends a server-side cache
     * through submitTwoYs; any other state runs the panel-one local cache.
     */
    @BindView(R.id.two_state)
    LinearLayout twoState;
    @BindView(R.id.save_but)
    Button saveBut;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.yjmc)
    TextView yjmc;
    @BindView(R.id.no_but)
    Button noBut;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.two_layout)
    LinearLayout twoLayout;
    @BindView(R.id.ecyssfls)
    Spinner ecyssfls;
    @BindView(R.id.bhcs_two)
    EditText bhcsTwo;
    @BindView(R.id.bhje_two)
    EditText bhjeTwo;
    @BindView(R.id.bz_two)
    EditText bzTwo;

    @BindView(R.id.qt_image)
    ImageView qtImage;
    @BindView(R.id.mtz_image)
    ImageView mtzImage;
    @BindView(R.id.clzp_image)
    ImageView clzpImage;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;


    /**
     * Rebuilt on every successful initWdhdjl reply, and attached to rv only when that reply
     * carries at least one record.
     */
    private WdhdjlListAdapter2 adapter;
    private List<WdhdjlEntity.MessageBean> wdhdjlList;
    /**
     * Placeholder settings built by initImageLoader and passed to every displayImage call; the
     * field is null until that method has run.
     */
    private DisplayImageOptions options;
    /**
     * Taken from the "info" extra in initUI. Almost every request and the cache code read SHID,
     * WDBH and other values from it, so the activity cannot work without that extra.
     */
    ChannelDangAnInfoEntity.StoreDataBean dataBean;
    /**
     * Copy of the record's SHID, sent by the panel-two requests in getCacheTwoData and
     * submitTwoYs.
     */
    private String shid;
    /**
     * Destination coordinates for navigation. They stay 0.0 until a geocode reply sets them, so a
     * tap on the address before that passes 0.0, 0.0 as the target.
     */
    private double adLatitude = 0.0, adLongitude = 0.0;
    /**
     * Request codes for the camera screen. onActivityResult switches on them to choose the file
     * name prefix and the field or list that receives the photo, so each value must differ from
     * all the others.
     */
    private final int REQUEST_XCCL_CAMERA = 9999;
    private final int REQUEST_XCDZ_CAMERA = 8888;
    private final int REQUEST_CLWZ_CAMERA = 7777;
    private final int REQUEST_CLPM_CAMERA = 6666;
    private final int REQUEST_LQP_CAMERA = 5555;
    private final int REQUEST_GQP_CAMERA = 4444;
    private final int REQUEST_YJTF_CAMERA = 3333;
    private final int REQUEST_YL_CAMERA = 2222;
    private final int REQUEST_MTZ_CAMERA = 1111;
    private final int REQUEST_CLZ_CAMERA = 1112;
    private final int REQUEST_QT_CAMERA = 1113;

    //多选对话框已选中的下标
    Integer[] bpxsWhich = new Integer[0];
    /**
     * All three arrays start empty, so each dialog first opens with nothing checked. The dialog
     * callback replaces the array with the new selection, so reopening the dialog shows the last
     * choice.
     */
    Integer[] jpxsWhich = new Integer[0];
    Integer[] yjmcWhich = new Integer[0];

    private String xcdzPath;//现场店招路径
    /**
     * Overwritten by each requestProductInfo reply, so after both calls in initUI it holds
     * whichever reply arrived last.
     */
    List<UnusualProductInfoEntity.StoreProductUnGeneratedDataBean> listProduct;
    /**
     * Panel-two photo slots. Each holds a local file path after a capture, a server URL after
     * getCacheTwoData, or an empty string after a deletion. Whether the value contains "http"
     * decides between a server delete and a local clear, and between skipping and uploading the
     * file.
     */
    private String clzPath,mtzPath,qtPath;
    /**
     * Server photo ids, set only by getCacheTwoData. deletePhoto sends them when the user
     * long-presses a slot that holds a server URL.
     */
    private String mtzId,clzId,qtId;

    /**
     * Each list below backs one PhotoSelectAdapter grid. The click handlers in initPhoto stop
     * adding at two entries, and subData uploads every non-empty path in these lists.
     */
    private ArrayList<PhotoInfo> xcClList;//现场陈列图片集合
    private PhotoSelectAdapter xcClAdapter;//拍照adapter

    private String clwzPath, clpmPath;//图片路径;
    private ArrayList<PhotoInfo> lqpList;//图片集合
    private PhotoSelectAdapter lqpAdapter;//拍照adapter

    private ArrayList<PhotoInfo> gqpList;//图片集合
    private PhotoSelectAdapter gqpAdapter;//拍照adapter

    private ArrayList<PhotoInfo> yjtfList;//图片集合
    private PhotoSelectAdapter yjtfAdapter;//拍照adapter

    private ArrayList<PhotoInfo> ylList;//图片集合
    private PhotoSelectAdapter ylAdapter;//拍照adapter


    private QiTaPhotoShowAdapter mAdapter;
    /**
     * Filled only by getQTNetPhotos with server photo addresses and shown read-only; none of the
     * save or submit methods read it.
     */
    private List<PhotoInfo> PhotoList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_first_shen_he);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        // Must run before initUI, because initUI calls displayImage, which needs ImageLoader
        // initialised and the options field built.
        initImageLoader(activity);
        initUI();
    }

    public void initUI() {
        // The empty title hides the default activity title. The navigation icon closes the screen
        // without saving or caching anything.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);//设置左侧图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        // Giving the ScrollView focus ahead of its children keeps an EditText from taking focus
        // when the screen opens. A touch on the scroll area moves focus back to the ScrollView, so
        // an open field loses focus, and returning false from onTouch still lets the ScrollView
        // handle the touch and scroll.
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

        sjyymjXc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A lookup is sent only for two or more characters; empty or single-character
                // input just clears the result. Every qualifying edit sends its own request, and
                // only the reply for the current text sets mjsfdb.
                if (AppUtil.isNullValue(s.toString())) {
                    mjsfdb.setText("");
                } else {
                    if (s.toString().length() > 1) {
                        getYymj(s.toString());
                    } else {
                        mjsfdb.setText("");
                    }

                }
            }
        });

        sjjdskus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("sjjdskus", "onTextChanged: "+s.toString());
                // The allowed values depend on the selected new-store type. For "空白店", a longer
                // value that starts with 0 collapses to "0": typing "05" becomes "0", so zero is
                // the only value that may begin with 0. For any other type a lone "0" is erased,
                // so zero cannot be entered at all. setText re-enters this watcher, which then
                // sees the corrected text and changes nothing more.
                if(xklx.getSelectedItem().toString().equals("空白店")){
                    if (s.toString().trim().length() > 1 && s.toString().startsWith("0")) {
                        sjjdskus.setText("0");
                        sjjdskus.setSelection(1);
                    }
                }else{
                    if (s.toString().trim().equals("0")) {
                        sjjdskus.setText("");
                        sjjdskus.setSelection(0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        xklx.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Clearing the SKU count on every type change is needed because the zero rules run
            // only while text is typed. Without it, a value accepted under one type would survive
            // a switch to a type that forbids it.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //新开类型变化时清空实际进店sku数
                sjjdskus.setText("");
                sjjdskus.clearFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /**
         * 本品首次进货额，小数点后限制两位
         * */
        syjhesfdb.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Four corrections run on each change, and each writes back with setText, which
                // re-enters this watcher with the corrected text. First, more than two decimals
                // are cut: "12.345" has 6 − 1 − 2 = 3 digits after the point, so it becomes
                // subSequence(0, 5) = "12.34", with the cursor moved to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        syjhesfdb.setText(s);
                        syjhesfdb.setSelection(s.length());
                    }
                }
                // A lone "." gets a leading zero and becomes "0.", with the cursor placed after
                // the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    syjhesfdb.setText(s);
                    syjhesfdb.setSelection(2);
                }

                // A leading zero not followed by a point is reduced to "0" and the method returns:
                // "05" becomes "0", while "0.5" passes because its second character is the point.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        syjhesfdb.setText(s.subSequence(0, 1));
                        syjhesfdb.setSelection(1);
                        return;
                    }
                }
                // Two points typed in a row are cut back to the first. In "1.." indexOf gives 1
                // and lastIndexOf gives 2; their difference is 1, so the text becomes "1.".
                if (s.toString().trim().length() > 2) {
                    int indexF = s.toString().trim().indexOf(".");
                    int indexE = s.toString().trim().lastIndexOf(".");

                    if ((indexE - indexF) == 1) {
                        syjhesfdb.setText(s.subSequence(0, indexE));
                        syjhesfdb.setSelection(indexE);
                    }
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        bhcsTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A restock count of "0" forces the amount to "0" and locks the field. Any other
                // text, including each further keystroke in the count, empties and unlocks the
                // amount, so any change to the count means the amount must be typed again.
                if("0".equals(s.toString())){
                    bhjeTwo.setText("0");
                    bhjeTwo.setEnabled(false);
                }else{
                    bhjeTwo.setText("");
                    bhjeTwo.setEnabled(true);
                }
            }
        });

        /**
         * 补货金额，小数点后限制两位
         * */
        bhjeTwo.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Same four corrections as the syjhesfdb filter, applied to the restock amount: at
                // most two decimals, "." becomes "0.", "05" becomes "0", and a doubled point is
                // dropped. The "0" written by the bhcsTwo watcher passes all four unchanged.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        bhjeTwo.setText(s);
                        bhjeTwo.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    bhjeTwo.setText(s);
                    bhjeTwo.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        bhjeTwo.setText(s.subSequence(0, 1));
                        bhjeTwo.setSelection(1);
                        return;
                    }
                }
                if (s.toString().trim().length() > 2) {
                    int indexF = s.toString().trim().indexOf(".");
                    int indexE = s.toString().trim().lastIndexOf(".");

                    if ((indexE - indexF) == 1) {
                        bhjeTwo.setText(s.subSequence(0, indexE));
                        bhjeTwo.setSelection(indexE);
                    }
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * **********************************第一个版面**********************************
         */

        dataBean = (ChannelDangAnInfoEntity.StoreDataBean) getIntent().getSerializableExtra("info");
        // getSerializableExtra returns null when the "info" extra is absent, and this first use
        // then fails, so the caller must always pass a StoreDataBean.
        shid = dataBean.getSHID();

        wdbhId.setText(dataBean.getWDBH());
        dalxId.setText(dataBean.getDALXMC());
        channelName.setText(dataBean.getWDQDMC());
        fzywId.setText(dataBean.getFZYWXM());
        ygbmId.setText(dataBean.getYWYGBM());
        xtmcId.setText(dataBean.getXTMC());
        wdmcId.setText(dataBean.getWDMC());
        wdwzId.setText(dataBean.getWDWZ());
        wdlxId.setText(dataBean.getWDLX());

        yymjId.setText(dataBean.getYYMJ());
        sjyymj.setText(dataBean.getSJYYMJ());
        jpsfjd.setText(dataBean.getJPSFJD());
        // The competitor section and its SKU and expected-sales fields are filled only when JPSFJD
        // is exactly "是"; any other value, null included, hides the section.
        if("是".equals(dataBean.getJPSFJD())){
            jpLayout.setVisibility(View.VISIBLE);
            jpskus.setText(dataBean.getJPSKU());
            jpyjxse.setText(dataBean.getJPYJXSE());
        }else{
            jpLayout.setVisibility(View.GONE);
        }

        wddzId.setText(dataBean.getWDDZ());
        lxrId.setText(dataBean.getWDLXR());
        lxfsId.setText(dataBean.getLXFS());
        jyztId.setText(dataBean.getJYZTMC());
        Log.d("aaaaaaaaa", "initUI: "+dataBean.getBPZTMC());
        bpztId.setText(dataBean.getBPZTMC());

        ghlyId.setText(dataBean.getGHLY());
        sfzmId.setText(dataBean.getSFZMMC());
        jdrqId.setText(dataBean.getJDRQ());
        yjxsId.setText(dataBean.getBPYJXS());
        bzId.setText(dataBean.getBZ());
        jdSku.setText(dataBean.getSKU());
        syjhe.setText(dataBean.getSYJHE());
        sffx.setText(dataBean.getSFFX());
        gdwsfjfx.setText(dataBean.getGDSFFX());

        sfdbId.setText(dataBean.getPXFXSFDBMC());
        sfxdzcldId.setText(dataBean.getSFXDZCLDMC());
        sfxtfyjId.setText(dataBean.getSFXTFYJMC());
        sfxpxbqmdId.setText(dataBean.getSFXPXBQMC());
        sfshmdmbId.setText(dataBean.getSFSHMDMC());

        sfecjd.setText(dataBean.getSFECJD());
        jgsj.setText(dataBean.getJDJGSJ());

        // Two independent product lookups for the same record. Each reply fills its own TextView
        // according to its type code, so the display does not depend on the order in which the
        // replies arrive.
        requestProductInfo("03");
        requestProductInfo("06");

        // The archived photos load from the URLs in the record. The options show the default
        // picture while loading, on failure, and for an empty URL.
        ImageLoader.getInstance().displayImage(dataBean.getWDDZZPDZ(), wddzImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.getBPCLZPDZ(), bpclImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.getHTCLZPDZ(), clztImageId, options);

        // initPhoto wires the photo controls and creates the lists that onActivityResult and
        // subData use, so it has to run before any camera result can arrive.
        initPhoto();
        initWdhdjl();
        //解析网点地址坐标
        try {
            // The geocode runs asynchronously, and adLatitude and adLongitude are set later in its
            // callback. Only an AMapException thrown while starting the search is caught here.
            getAdLocation(dataBean.getWDDZ());
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // Only a WDYSLX of exactly "网点验收" shows panel one together with the reject button. Every
        // other value, null included, shows panel two and hides no_but.
        if("网点验收".equals(dataBean.getWDYSLX())){
            firstState.setVisibility(View.VISIBLE);
            firstLayout.setVisibility(View.VISIBLE);
            twoState.setVisibility(View.GONE);
            twoLayout.setVisibility(View.GONE);
            noBut.setVisibility(View.VISIBLE);
        }else{
            firstState.setVisibility(View.GONE);
            firstLayout.setVisibility(View.GONE);
            twoState.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.VISIBLE);
            //***********第二个界面************
            noBut.setVisibility(View.GONE);
            Log.d("aaaaaa", "initUI: "+dataBean.getECSFLS());
            // Preselects the lost-or-not spinner from the cached value: "是" selects position 1 and
            // any other non-empty value selects position 2. Position 0 is left for the "请选择"
            // prompt, which both save and submit refuse. An empty value leaves the spinner at its
            // default.
            if(!AppUtil.isNullValue(dataBean.getECSFLS())){
                if("是".equals(dataBean.getECSFLS())){
                    ecyssfls.setSelection(1);
                }else{
                    ecyssfls.setSelection(2);
                }
            }
            // The count must be set before the amount. Setting bhcsTwo runs its watcher, which
            // empties bhjeTwo unless the count is "0", so swapping these two lines would wipe the
            // cached amount.
            bhcsTwo.setText(dataBean.getECBHCS());
            bhjeTwo.setText(dataBean.getECBHJE());
            bzTwo.setText(dataBean.getSHBZ());
            // Loads the server-cached panel-two photos into mtzPath, clzPath and qtPath, together
            // with their ids.
            getCacheTwoData();
        }

    }

    /**
     * Wires every photo control. A single-photo view opens the camera while its path is null or
     * empty and otherwise opens the viewer; a long press asks for confirmation before clearing it.
     * A grid opens the camera while it holds fewer than two photos, opens the viewer on a tapped
     * photo, and removes a photo after confirmation. The method also sets up the read-only grid
     * for other display photos and starts its download.
     */
    private void initPhoto(){
        /**
         * **********************************第一个版面**********************************
         */

        wddzId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offers two navigation apps. Location is started on every choice. The chosen app
                // then gets the current position as its origin, unless the location helper reports
                // "定位失败", in which case origin 0, 0 with a null name is passed. The target is the
                // geocoded adLatitude and adLongitude plus the address text.
                List<TieBean> tieBeanList1 = new ArrayList<>();
                tieBeanList1.add(new TieBean("高德地图"));
                tieBeanList1.add(new TieBean("百度地图"));
                DialogUIUtils.showSheet(activity, tieBeanList1, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        MyAMapLocationUtils.startLocation(activity);
                        // Position 0 is the first entry in the sheet; any other position goes to
                        // the second app.
                        if (position == 0) {
                            if (MapUtil.isGdMapInstalled()) {
                                if("定位失败".equals(MyAMapLocationUtils.getMyLocation())){
                                    MapUtil.openGaoDeNavi(activity, 0, 0, null,adLatitude,adLongitude, dataBean.getWDDZ());
                                }else{
                                    MapUtil.openGaoDeNavi(activity, MyAMapLocationUtils.getLatitude(), MyAMapLocationUtils.getLongitude(), MyAMapLocationUtils.getMyLocation(), adLatitude, adLongitude, dataBean.getWDDZ());
                                }
                            } else {
                                ToastUtil.showShort("请安装高德地图");
                            }
                        } else {
                            if (MapUtil.isBaiduMapInstalled()) {
                                if("定位失败".equals(MyAMapLocationUtils.getMyLocation())){
                                    MapUtil.openBaiDuNavi(activity, 0, 0, null,adLatitude,adLongitude, dataBean.getWDDZ());
                                }else{
                                    MapUtil.openBaiDuNavi(activity, MyAMapLocationUtils.getLatitude(), MyAMapLocationUtils.getLongitude(), MyAMapLocationUtils.getMyLocation(), adLatitude, adLongitude, dataBean.getWDDZ());
                                }
                            } else {
                                ToastUtil.showShort("请安装百度地图");
                            }
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });

        xcDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty or null path means there is no shop-sign photo yet, so a tap takes one.
                // Once a photo exists, a tap only views it, and a new photo needs a long-press
                // delete first.
                if ("".equals(xcdzPath) || xcdzPath == null) {
                    Intent cameraIntent = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent, REQUEST_XCDZ_CAMERA);
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", xcdzPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        xcDz.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Only the path and the view are reset. The renamed file stays on
                                // disk and simply stops being uploaded or cached.
                                xcdzPath = "";
                                xcDz.setImageResource(R.mipmap.tp);

                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {


                            }
                        })
                        .show();
                // Returning true consumes the long press, so the normal click does not fire as
                // well.
                return true;
            }
        });



        // Three columns per row. setHasFixedSize tells the RecyclerView that its own size does not
        // depend on the adapter contents.
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(activity, 3);//因为这里用的是网格布局
        xcDncl.setLayoutManager(mLayoutManager1);
        xcDncl.setHasFixedSize(true);
        xcClList = new ArrayList<>();
        xcClAdapter = new PhotoSelectAdapter(activity, xcClList);
        xcDncl.setAdapter(xcClAdapter);
        xcClAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The cap is checked before the camera opens, so at most two xcDncl photos can be
                // added this way; the result handler itself does not check the count.
                if (xcClList.size() < 2) {
                    Intent cameraIntent1 = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent1, REQUEST_XCCL_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        xcClAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        xcClAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // position comes from the long-press callback and is used when the
                                // dialog is confirmed. notifyDataSetChanged redraws the whole
                                // grid.
                                xcClList.remove(position);
                                xcClAdapter.notifyDataSetChanged();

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



        // Read-only grid for other display photos from the server. It has a view handler but no
        // add or delete handlers.
        GridLayoutManager mLayoutManager6 = new GridLayoutManager(activity, 3);//因为这里用的是网格布局
        phoneView.setLayoutManager(mLayoutManager6);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new QiTaPhotoShowAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        // Starts the download that fills PhotoList and decides whether qtlayout is shown.
        getQTNetPhotos();




        // The clwz photo slot follows the same tap rule as the shop-sign photo: the camera while
        // the path is empty, the viewer afterwards.
        clwzImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("".equals(clwzPath) || clwzPath == null) {
                    Intent cameraIntent = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent, REQUEST_CLWZ_CAMERA);
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", clwzPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        clwzImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                clwzPath = "";
                                clwzImage.setImageResource(R.mipmap.tp);

                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {


                            }
                        })
                        .show();
                return true;
            }
        });

        // The clpm photo slot works the same way as clwz: tap to capture or view, and long-press
        // to clear locally.
        clpmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("".equals(clpmPath) || clpmPath == null) {
                    Intent cameraIntent = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent, REQUEST_CLPM_CAMERA);
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", clpmPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        clpmImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                clpmPath = "";
                                clpmImage.setImageResource(R.mipmap.tp);

                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {


                            }
                        })
                        .show();
                return true;
            }
        });

        // Grid for the lqp photos, with the same two-photo cap, viewer and confirmed removal as
        // the xcDncl grid.
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(activity, 3);//因为这里用的是网格布局
        lqpImage.setLayoutManager(mLayoutManager2);
        lqpImage.setHasFixedSize(true);
        lqpList = new ArrayList<>();
        lqpAdapter = new PhotoSelectAdapter(activity, lqpList);
        lqpImage.setAdapter(lqpAdapter);
        lqpAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (lqpList.size() < 2) {
                    Intent cameraIntent1 = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent1, REQUEST_LQP_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        lqpAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        lqpAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                lqpList.remove(position);
                                lqpAdapter.notifyDataSetChanged();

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
        // Grid for the gqp photos, built the same way, under its own request code so results land
        // in gqpList.
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(activity, 3);//因为这里用的是网格布局
        gqpImage.setLayoutManager(mLayoutManager3);
        gqpImage.setHasFixedSize(true);
        gqpList = new ArrayList<>();
        gqpAdapter = new PhotoSelectAdapter(activity, gqpList);
        gqpImage.setAdapter(gqpAdapter);
        gqpAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (gqpList.size() < 2) {
                    Intent cameraIntent1 = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent1, REQUEST_GQP_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        gqpAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        gqpAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                gqpList.remove(position);
                                gqpAdapter.notifyDataSetChanged();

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

        // Grid for the yjtf photos, built the same way, with results landing in yjtfList.
        GridLayoutManager mLayoutManager4 = new GridLayoutManager(activity, 3);//因为这里用的是网格布局
        yjtfImage.setLayoutManager(mLayoutManager4);
        yjtfImage.setHasFixedSize(true);
        yjtfList = new ArrayList<>();
        yjtfAdapter = new PhotoSelectAdapter(activity, yjtfList);
        yjtfImage.setAdapter(yjtfAdapter);
        yjtfAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (yjtfList.size() < 2) {
                    Intent cameraIntent1 = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent1, REQUEST_YJTF_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        yjtfAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        yjtfAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                yjtfList.remove(position);
                                yjtfAdapter.notifyDataSetChanged();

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

        // Grid for the yl photos, built the same way, with results landing in ylList.
        GridLayoutManager mLayoutManager5 = new GridLayoutManager(activity, 3);//因为这里用的是网格布局
        ylzpImage.setLayoutManager(mLayoutManager5);
        ylzpImage.setHasFixedSize(true);
        ylList = new ArrayList<>();
        ylAdapter = new PhotoSelectAdapter(activity, ylList);
        ylzpImage.setAdapter(ylAdapter);
        ylAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (ylList.size() < 2) {
                    Intent cameraIntent1 = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent1, REQUEST_YL_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        ylAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        ylAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                ylList.remove(position);
                                ylAdapter.notifyDataSetChanged();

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

        /**
         * mTz
         * */

        mtzImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("".equals(mtzPath) || mtzPath == null) {
                    Intent cameraIntent = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent, REQUEST_MTZ_CAMERA);
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", mtzPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        mtzImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // A path containing "http" came from getCacheTwoData and is
                                // already on the server. Deletion then goes through deletePhoto
                                // with the stored id, and the slot is cleared only when the server
                                // confirms. A local path is cleared at once.
                                if(mtzPath != null && mtzPath.contains("http")){
                                    deletePhoto(mtzId,"MT");
                                }else{
                                    mtzPath = "";
                                    mtzImage.setImageResource(R.mipmap.tp);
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
                return true;
            }
        });

        clzpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("".equals(clzPath) || clzPath == null) {
                    Intent cameraIntent = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent, REQUEST_CLZ_CAMERA);
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", clzPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        clzpImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Same rule as the mtz slot: a server photo is deleted by clzId
                                // under type "CL", and a local one is just cleared.
                                if(clzPath != null && clzPath.contains("http")){
                                    deletePhoto(clzId,"CL");
                                }else{
                                    clzPath = "";
                                    clzpImage.setImageResource(R.mipmap.tp);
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
                return true;
            }
        });

        qtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("".equals(qtPath) || qtPath == null) {
                    Intent cameraIntent = new Intent(activity, CameraView.class);
                    startActivityForResult(cameraIntent, REQUEST_QT_CAMERA);
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", qtPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        qtImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // A server photo in this slot is deleted by qtId under type "QT";
                                // a local path is cleared at once.
                                if(qtPath != null && qtPath.contains("http")){
                                    deletePhoto(qtId,"QT");
                                }else{
                                    qtPath = "";
                                    qtImage.setImageResource(R.mipmap.tp);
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
                return true;
            }
        });
    }


    /**
     * One ButterKnife handler for six buttons, switching on the view id. The save and submit
     * branches check their fields in a fixed order and stop at the first failure with a toast, so
     * the user sees one problem at a time.
     */
    @OnClick({R.id.ok_but, R.id.bpclxs, R.id.jpclxs, R.id.save_but, R.id.yjmc,R.id.no_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_but:
                //网点验收时的拒绝方式
                if("".equals(shyj.getText().toString())){
                    ToastUtil.showShort("否决时审核意见必填");
                    return;
                }
                // Nothing is sent until the confirm button is pressed; dismissing the dialog
                // leaves the form as it is.
                new MaterialDialog.Builder(this)
                        .title("否回")
                        .content("是否否回该条数据")
                        .positiveText("否回")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                                // Type "0" sends the opinion with the other passed fields blank.
                                // subData still reads the remaining widgets and attaches every
                                // captured photo, so whatever is on screen goes out with the
                                // rejection.
                                subData("0","","","","","","",shyj.getText().toString(),"");
                            }
                        })
                        .show();
                break;
            case R.id.save_but:
                //第二个版面缓存
                if(twoState.getVisibility() == View.VISIBLE){
                    // Panel-two cache: the lost spinner must have left its prompt, and a restock
                    // count must be given.
                    if(ecyssfls.getSelectedItem().toString().equals("请选择")){
                        ToastUtil.showShort("请选择是否流失");
                        return;
                    }
                    if (AppUtil.isNullValue(bhcsTwo.getText().toString())) {
                        ToastUtil.showShort("请输入补货次数");
                        return;
                    }

                    // A count of "0" needs no amount, matching the watcher that sets the amount to
                    // "0". Any other count needs an amount above zero, compared with BigDecimal:
                    // "0.00" compares equal to 0 and is refused, while "12.5" passes.
                    if(!bhcsTwo.getText().toString().equals("0")){
                        if (AppUtil.isNullValue(bhjeTwo.getText().toString())) {
                            ToastUtil.showShort("请输入补货金额");
                            return;
                        }
                        BigDecimal aa = new BigDecimal(bhjeTwo.getText().toString());
                        BigDecimal bb = new BigDecimal("0");

                        if(aa.compareTo(bb)<=0){
                            ToastUtil.showShort("补货金额不能为0");
                            return;

                        }
                    }



                    // Type "1" with an empty opinion asks the server to cache panel two. On
                    // success the reply toasts "缓存成功" and closes the screen.
                    submitTwoYs("1","");
                }else{
                    //第一个版面缓存
                    if (AppUtil.isNullValue(xcdzPath)) {
                        ToastUtil.showShort("请上传店招照片");
                        return;
                    }

                    if (xklx.getSelectedItem().toString().equals("请选择")) {
                        ToastUtil.showShort("新开类型不能为空");
                        return;
                    }

                    if (AppUtil.isNullValue(syjhesfdb.getText().toString())) {
                        ToastUtil.showShort("本品首次进货额不能为空");
                        return;
                    }

                    if (AppUtil.isNullValue(jpjdskus.getText().toString())) {
                        ToastUtil.showShort("竞品进店sku数不能为空");
                        return;
                    }



                    if (sjgdwsffx.getSelectedItem().toString().equals("请选择")) {
                        ToastUtil.showShort("实际高低温是否均分销不能为空");
                        return;
                    }

                    if (sfdb.getSelectedItem().toString().equals("请选择")) {
                        ToastUtil.showShort("服务是否达标不能为空");
                        return;
                    }

                    if(AppUtil.isNullValue(sjyymjXc.getText().toString())){
                        ToastUtil.showShort("实际营业面积不能为空");
                        return;
                    }

                    if ("请选择".equals(sfqh.getSelectedItem().toString())) {
                        ToastUtil.showShort("请选择是否缺货");
                        return;
                    }

                    if (AppUtil.isNullValue(bhcs.getText().toString())) {
                        ToastUtil.showShort("请输入补货次数");
                        return;
                    }

                    if (AppUtil.isNullValue(bhje.getText().toString())) {
                        ToastUtil.showShort("请输入补货金额");
                        return;
                    }

                    // A cache entry counts as the same record when both its SHID and the displayed
                    // store name match. Caching the same record twice is refused, and the submit
                    // branch refuses records that are still cached.
                    DbUtils dbUtils = DbUtils.getInstance();
                    List<CompanyFirstShenHeCache> list = dbUtils.getCompanyFirstShenHeCacheList();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (dataBean.getSHID().equals(list.get(i).getShid()) && wdmcId.getText().toString().equals(list.get(i).getWdmc())) {
                                ToastUtil.showShort("不允许重复缓存");
                                return;
                            }
                        }
                    }

                    // Copies every panel-one value into a new cache row. Spinner values are stored
                    // as their displayed text, so an untouched optional spinner stores "请选择",
                    // whereas subData sends that prompt as an empty string.
                    CompanyFirstShenHeCache companyFirstShenHeCache = new CompanyFirstShenHeCache();
                    companyFirstShenHeCache.setJxsmc(dataBean.getJXSMC());
                    companyFirstShenHeCache.setWdbm(dataBean.getWDBH());
                    companyFirstShenHeCache.setWdmc(wdmcId.getText().toString());
                    companyFirstShenHeCache.setWddz(wddzId.getText().toString());
                    companyFirstShenHeCache.setShid(dataBean.getSHID());
                    companyFirstShenHeCache.setWdxkLx(xklx.getSelectedItem().toString());
                    companyFirstShenHeCache.setJheSfdb(syjhesfdb.getText().toString());
                    companyFirstShenHeCache.setSjSku(sjjdskus.getText().toString());
                    companyFirstShenHeCache.setSjgdSffx(sjgdwsffx.getSelectedItem().toString());
                    companyFirstShenHeCache.setLsyy(lsyy.getText().toString());
                    companyFirstShenHeCache.setFwsfdb(sfdb.getSelectedItem().toString());
                    companyFirstShenHeCache.setYymjsfdb(mjsfdb.getText().toString());
                    companyFirstShenHeCache.setShyj(shyj.getText().toString());
                    companyFirstShenHeCache.setType("1");

                    if (!"".equals(xcdzPath)) {
                        companyFirstShenHeCache.setDzphotos(xcdzPath);
                    }

                    // Paths are joined with ";" in list order, for example
                    // "/a/CL_1.jpg;/a/CL_2.jpg" for two photos. An empty list leaves this field
                    // unset, whereas the four lists below store an empty string instead.
                    if (xcClList.size() != 0) {
                        String xcDncl = "";
                        for (int i = 0; i < xcClList.size(); i++) {
                            if (i == 0) {
                                xcDncl = xcClList.get(i).getPhotoPath();
                            } else {
                                xcDncl = xcDncl + ";" + xcClList.get(i).getPhotoPath();
                            }
                        }

                        companyFirstShenHeCache.setDnclphotos(xcDncl);
                    }

                    companyFirstShenHeCache.setSjyymj(sjyymjXc.getText().toString());
                    companyFirstShenHeCache.setJpSku(jpjdskus.getText().toString());
                    companyFirstShenHeCache.setClwz(clwz.getSelectedItem().toString());
                    companyFirstShenHeCache.setBpclxs(bpclxs.getText().toString());
                    companyFirstShenHeCache.setJpclxs(jpclxs.getText().toString());
                    companyFirstShenHeCache.setClpm(clpm.getSelectedItem().toString());
                    companyFirstShenHeCache.setSfqh(sfqh.getSelectedItem().toString());
                    companyFirstShenHeCache.setLqpzs(lqpzs.getText().toString());
                    companyFirstShenHeCache.setLqpds(lqpds.getText().toString());
                    companyFirstShenHeCache.setLqpmx(lqpmx.getText().toString());
                    companyFirstShenHeCache.setGqpmx(gqpmx.getText().toString());
                    companyFirstShenHeCache.setYjmc(yjmc.getText().toString());
                    companyFirstShenHeCache.setSftf(sftf.getSelectedItem().toString());
                    companyFirstShenHeCache.setSfzy(sfbzy.getSelectedItem().toString());
                    companyFirstShenHeCache.setSfls(sfls.getSelectedItem().toString());
                    companyFirstShenHeCache.setFywtms(fywtms.getText().toString());

                    companyFirstShenHeCache.setBhcs(bhcs.getText().toString());
                    companyFirstShenHeCache.setBhje(bhje.getText().toString());
                    companyFirstShenHeCache.setQtwt(qtwtOne.getText().toString());
                    companyFirstShenHeCache.setQtwtt(qtwtTwo.getText().toString());
                    companyFirstShenHeCache.setShbz(bz.getText().toString());

                    companyFirstShenHeCache.setClwzImage(clwzPath);
                    companyFirstShenHeCache.setClpmImage(clpmPath);

                    // Same ";" join for the lqp photos; a single photo gives just its path, with
                    // no separator.
                    StringBuffer stringBuffer = new StringBuffer("");
                    for (int i = 0; i < lqpList.size(); i++) {
                        if (i == 0) {
                            stringBuffer.append(lqpList.get(i).getPhotoPath());
                        } else {
                            stringBuffer.append(";");
                            stringBuffer.append(lqpList.get(i).getPhotoPath());

                        }
                    }
                    companyFirstShenHeCache.setLqpImage(stringBuffer.toString());

                    StringBuffer stringBuffer2 = new StringBuffer("");
                    for (int i = 0; i < gqpList.size(); i++) {
                        if (i == 0) {
                            stringBuffer2.append(gqpList.get(i).getPhotoPath());
                        } else {
                            stringBuffer2.append(";");
                            stringBuffer2.append(gqpList.get(i).getPhotoPath());

                        }
                    }
                    companyFirstShenHeCache.setGqpImage(stringBuffer2.toString());

                    StringBuffer stringBuffer3 = new StringBuffer("");
                    for (int i = 0; i < yjtfList.size(); i++) {
                        if (i == 0) {
                            stringBuffer3.append(yjtfList.get(i).getPhotoPath());
                        } else {
                            stringBuffer3.append(";");
                            stringBuffer3.append(yjtfList.get(i).getPhotoPath());

                        }
                    }
                    companyFirstShenHeCache.setYjtfImage(stringBuffer3.toString());

                    StringBuffer stringBuffer4 = new StringBuffer("");
                    for (int i = 0; i < ylList.size(); i++) {
                        if (i == 0) {
                            stringBuffer4.append(ylList.get(i).getPhotoPath());
                        } else {
                            stringBuffer4.append(";");
                            stringBuffer4.append(ylList.get(i).getPhotoPath());

                        }
                    }
                    companyFirstShenHeCache.setYlImage(stringBuffer4.toString());

                    // After saving, the screen closes. The new entry then blocks both another
                    // cache and a submit of the same record from this screen, and this activity
                    // does not remove cache rows.
                    dbUtils.saveCompanyFirstShenHeCache(companyFirstShenHeCache);
                    ToastUtil.showShort("数据已暂存");
                    finish();
                }

                break;
            case R.id.ok_but:
                // Panel-one submit runs the cache checks plus the actual SKU count.
                if(firstState.getVisibility() == View.VISIBLE) {
                    //第一个版面提交

                    if (AppUtil.isNullValue(xcdzPath)) {
                        ToastUtil.showShort("请上传店招照片");
                        return;
                    }

                    if (xklx.getSelectedItem().toString().equals("请选择")) {
                        ToastUtil.showShort("新开类型不能为空");
                        return;
                    }

                    if (AppUtil.isNullValue(syjhesfdb.getText().toString())) {
                        ToastUtil.showShort("本品首次进货额不能为空");
                        return;
                    }

                    if (AppUtil.isNullValue(sjjdskus.getText().toString())) {
                        ToastUtil.showShort("本品实际进店sku数不能为空");
                        return;
                    }

                    if (AppUtil.isNullValue(jpjdskus.getText().toString())) {
                        ToastUtil.showShort("竞品进店sku数不能为空");
                        return;
                    }

                    if (sjgdwsffx.getSelectedItem().toString().equals("请选择")) {
                        ToastUtil.showShort("实际高低温是否均分销不能为空");
                        return;
                    }

                    if (sfdb.getSelectedItem().toString().equals("请选择")) {
                        ToastUtil.showShort("服务是否达标不能为空");
                        return;
                    }

                    if(AppUtil.isNullValue(sjyymjXc.getText().toString())){
                        ToastUtil.showShort("实际营业面积不能为空");
                        return;
                    }

                    if ("请选择".equals(sfqh.getSelectedItem().toString())) {
                        ToastUtil.showShort("请选择是否缺货");
                        return;
                    }


                    if (AppUtil.isNullValue(bhcs.getText().toString())) {
                        ToastUtil.showShort("请输入补货次数");
                        return;
                    }

                    if (AppUtil.isNullValue(bhje.getText().toString())) {
                        ToastUtil.showShort("请输入补货金额");
                        return;
                    }

                    // A record that is still in the local cache cannot be submitted from here.
                    DbUtils dbUtils = DbUtils.getInstance();
                    List<CompanyFirstShenHeCache> list = dbUtils.getCompanyFirstShenHeCacheList();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (dataBean.getSHID().equals(list.get(i).getShid()) && wdmcId.getText().toString().equals(list.get(i).getWdmc())) {
                                ToastUtil.showShort("已缓存，不允许提交");
                                return;
                            }
                        }
                    }

                    // Type "1" is the approving submission. The arguments carry the panel-one
                    // values that subData does not read from the widgets itself.
                    subData("1", xklx.getSelectedItem().toString(), syjhesfdb.getText().toString(), sjjdskus.getText().toString(), sjgdwsffx.getSelectedItem().toString(),
                            lsyy.getText().toString(), sfdb.getSelectedItem().toString(), shyj.getText().toString(), mjsfdb.getText().toString());

                }else{
                    //第二个版面提交

                    if(ecyssfls.getSelectedItem().toString().equals("请选择")){
                        ToastUtil.showShort("请选择是否流失");
                        return;
                    }
                    if (AppUtil.isNullValue(bhcsTwo.getText().toString())) {
                        ToastUtil.showShort("请输入补货次数");
                        return;
                    }

                    // Same count and amount rule as the panel-two cache branch, so a cache and an
                    // audit accept the same values.
                    if(!bhcsTwo.getText().toString().equals("0")){
                        if (AppUtil.isNullValue(bhjeTwo.getText().toString())) {
                            ToastUtil.showShort("请输入补货金额");
                            return;
                        }

                        BigDecimal aa = new BigDecimal(bhjeTwo.getText().toString());
                        BigDecimal bb = new BigDecimal("0");

                        if(aa.compareTo(bb)<=0){
                            ToastUtil.showShort("补货金额不能为0");
                            return;

                        }
                    }

                    // The opinion dialog accepts 0 to 40 characters and allows empty input, so an
                    // audit can be sent without an opinion. The typed text goes to submitTwoYs
                    // with type "2".
                    new MaterialDialog.Builder(activity)
                            .title("审核")
                            .content("请填写审核意见")
                            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                            .inputRange(0, 40)//最大长度.
                            .positiveText("审核")
                            .input("审核意见", "", true, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {

                                    submitTwoYs("2",input.toString());

                                }
                            })
                            .show();
                }


                break;
            case R.id.bpclxs:
                //本品陈列形式
                new MaterialDialog.Builder(this)
                        .title("本品陈列形式")
                        .positiveText("确认")
                        .items(R.array.bpclxs)
                        .itemsCallbackMultiChoice(bpxsWhich, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // The dialog hands back the checked indexes and their labels. The
                                // indexes are kept for the next opening, and the labels are joined
                                // with "、", so picking items labelled A and C shows "A、C".
                                bpxsWhich = which;
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < text.length; i++) {
                                    if (i == 0) {
                                        stringBuffer.append(text[i]);
                                    } else {
                                        stringBuffer.append("、");
                                        stringBuffer.append( text[i]);
                                    }
                                }
                                bpclxs.setText(stringBuffer.toString());
                                return true;
                            }
                        })
                        .show();
                break;
            case R.id.jpclxs:
                //竞品陈列形式
                new MaterialDialog.Builder(this)
                        .title("竞品陈列形式")
                        .positiveText("确认")
                        .items(R.array.bpclxs)
                        .itemsCallbackMultiChoice(jpxsWhich, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                jpxsWhich = which;

                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < text.length; i++) {
                                    if (i == 0) {
                                        stringBuffer.append(text[i]);
                                    } else {
                                        stringBuffer.append("、");
                                        stringBuffer.append( text[i]);

                                    }
                                }
                                jpclxs.setText(stringBuffer.toString());
                                return true;
                            }
                        })
                        .show();
                break;

            case R.id.yjmc:
                //硬件名称
                new MaterialDialog.Builder(this)
                        .title("硬件名称")
                        .positiveText("确认")
                        .items(R.array.yjmc)
                        .itemsCallbackMultiChoice(yjmcWhich, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // Same pattern for the hardware names, taken from R.array.yjmc.
                                yjmcWhich = which;

                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < text.length; i++) {
                                    if (i == 0) {
                                        stringBuffer.append(text[i]);
                                    } else {
                                        stringBuffer.append("、");
                                        stringBuffer.append( text[i]);

                                    }
                                }
                                yjmc.setText(stringBuffer.toString());
                                return true;
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Asks the server (lx 248) for the area level of the typed area for this store number. Replies
     * can come back out of order, so each one is checked against the field's current text before
     * use. The level shown in mjsfdb later travels as yymjsfdb in subData and is stored in the
     * cache.
     */
    public void getYymj(final String yymj) {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "248");
        params.addBodyParameter("wdbh", wdbhId.getText().toString());
        params.addBodyParameter("sjyymj", yymj);


        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.d("getYymj", "onSuccess: " + result);
                YyMjKjEntity yyMjKjEntity = GsonUtil.gsonToBean(result, new TypeToken<YyMjKjEntity>() {
                }.getType());
                // Example: typing "12" and then "120" sends two requests. If the reply for "12"
                // arrives after "120" was typed, it no longer matches the field and is dropped.
                if (!yymj.equals(sjyymjXc.getText().toString())) {
                    return;
                }
                // On success only the first entry's level name is shown, and a success with no
                // entries leaves mjsfdb as it was. A failure flag clears the field and shows a
                // toast.
                if ("true".equals(yyMjKjEntity.getOk())) {
                    if (yyMjKjEntity.getMessage() != null && yyMjKjEntity.getMessage().size() > 0) {
                        mjsfdb.setText(yyMjKjEntity.getMessage().get(0).getYYMJKJMC());
                    }
                } else {
                    mjsfdb.setText("");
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
     * Loads the other display photos for this store number (lx 53). The reply is parsed twice:
     * first only for its ok flag, then as QiTaChenLieEntity for the photo list.
     */
    public void getQTNetPhotos() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "53");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getQTNetPhotos", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    qtlayout.setVisibility(View.VISIBLE);
                    QiTaChenLieEntity qiTaChenLieEntity = GsonUtil.gsonToBean(result, new TypeToken<QiTaChenLieEntity>() {
                    }.getType());
                    // Each address is appended to PhotoList without clearing it first; the list
                    // stays free of repeats because initPhoto calls this method once.
                    for (int i = 0; i < qiTaChenLieEntity.getMessage().size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(qiTaChenLieEntity.getMessage().get(i).getZPDZ());
                        PhotoList.add(photoInfo);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {

                    qtlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }

    /**
     * Loads product lines for the record (lx 35) and writes one "CPMC GGXH" line per product, each
     * ending in a newline. Type "03" fills gwcpId and any other type fills dwcpId; a failed reply
     * leaves both unchanged.
     */
    public void requestProductInfo(String type) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "35");
        params.addBodyParameter("shid", dataBean.getSHID());
        params.addBodyParameter("type", type);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestProductInfo", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    UnusualProductInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<UnusualProductInfoEntity>() {
                    }.getType());
                    listProduct = entity.getStoreProductUnGeneratedData();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < listProduct.size(); i++) {
                        stringBuilder.append(listProduct.get(i).getCPMC() + " " + listProduct.get(i).getGGXH() + "\n");
                    }
                    if(type.equals("03")){
                        gwcpId.setText(stringBuilder.toString());
                    }else{
                        dwcpId.setText(stringBuilder.toString());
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
     * Fetches the record's activity history (lx 153) by dealer code and store number.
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
                WdhdjlEntity wdhdjlEntity = GsonUtil.gsonToBean(result, new TypeToken<WdhdjlEntity>() {
                }.getType());
                wdhdjlList = wdhdjlEntity.getMessage();
                adapter = new WdhdjlListAdapter2(CompanyFirstShenHeActivity.this.activity);
                // The RecyclerView gets its layout manager and adapter only when the reply has
                // records. With none, rv has no adapter and shows nothing.
                if (wdhdjlList != null && wdhdjlList.size() > 0) {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(CompanyFirstShenHeActivity.this);
                    rv.setLayoutManager(mLayoutManager);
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
     * Initialises the shared ImageLoader singleton and builds the display options that every image
     * call in this activity uses.
     */
    private void initImageLoader(Context context) {
        // This configuration tuning is custom. You can tune every option, you
        // may tune some of them,
        // or you can create default configuration by
        // ImageLoaderConfiguration.createDefault(this);
        // method.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // NORM_PRIORITY is 5, so the loader threads run at priority 3, below normal work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 × 1024 × 1024 = 52,428,800 bytes of disk cache, with cache file names made from the
        // MD5 hash of each image URI.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO serves the most recently requested image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());

        options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.ic_gf_default_photo)// 请求url失败的默认图片
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)// url为空时加载的默认图片
                .showImageOnLoading(R.drawable.ic_gf_default_photo)// 加载中显示的默认图片
                .build();
    }

    /**
     * Geocodes the store address with AMap and keeps the first match's coordinates for navigation.
     * The result reaches the listener after this method has returned.
     */
    public void getAdLocation(String mLocation) throws AMapException {

        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                // Only result code 1000, the AMap success code, updates the destination, and only
                // from the first match. Any other code, or no match, keeps the previous values
                // (0.0 at start) and shows a toast.
                if (i == 1000 && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                    Log.d("getAdLocation", "onSuccess: " + result.getGeocodeAddressList().size());
                    Log.d("getAdLocation", "onSuccess: " + result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                    Log.d("getAdLocation", "onSuccess: " + result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                    adLatitude = result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                    adLongitude = result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();

                } else {
                    ToastUtil.showLong("获取地址坐标失败");
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }
        });
        // Only the address text is passed; the city argument is empty.
        GeocodeQuery mGeocodeQuery = new GeocodeQuery(mLocation, "");
        geocoderSearch.getFromLocationNameAsyn(mGeocodeQuery);
    }

    /**
     * 腾讯地图经纬度与地址转换
     * */
    protected void getTenCentLocation(String address){
        // Alternative geocoder using the Tencent search service; it writes the same adLatitude and
        // adLongitude fields. A null reply, or a result without latLng, leaves the coordinates
        // unchanged, and failures are only logged.
        TencentSearch tencentSearch =  new TencentSearch(activity);
        Address2GeoParam param = new Address2GeoParam(address);
        Log.e("test", param.toString());
        tencentSearch.address2geo(param, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if(null == baseObject ){
                    return;
                }

                Address2GeoResultObject oResult = (Address2GeoResultObject)baseObject;
                StringBuilder sb = new StringBuilder();
                sb.append("地址解析");
                if(oResult.result.latLng != null) {
                    sb.append("\n坐标：" + oResult.result.latLng.toString());
                    adLatitude = oResult.result.latLng.getLatitude();
                    adLongitude = oResult.result.latLng.getLongitude();
                } else {
                    sb.append("\n无坐标");
                }
                Log.e("test", sb.toString());
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

                Log.e("test", "error code:" + i + ", msg:" + s);
            }
        });
    }

    /**
     * Handles every camera return. A null Intent does nothing. Otherwise the photo path from
     * "resultPath" is renamed with a prefix for its slot, recompressed with a text watermark, and
     * stored in that slot's field or list.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String path = data.getStringExtra("resultPath");
            // The watermark is a view filled with the staff name shown on screen, the location
            // date and the current location text, then drawn to a bitmap.
            View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView name = view.findViewById(R.id.name);//姓名
            TextView date = view.findViewById(R.id.date);//当前日期
            TextView address = view.findViewById(R.id.address);//当前地址

            name.setText(fzywId.getText().toString());
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());
            Bitmap waterBitmap = WaterMaskUtil.convertViewToBitmap(view);

            //原图片
            String realPath = new File(path).getAbsolutePath();

            // The file name is the part after the last "/": "/sd/pic/IMG_7.jpg" gives "IMG_7.jpg",
            // which the cases below turn into names such as "DZ_IMG_7.jpg" in the same folder.
            String[] aa = path.split("/");
            String oldName = aa[aa.length - 1];

            PhotoInfo pp = null;

            // 重命名
            String newName = "";
            Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
            switch (requestCode) {
                case REQUEST_XCDZ_CAMERA:
                    newName = "DZ_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath);
                    // Compresses the renamed file onto itself with quality argument 90 and the
                    // watermark bitmap returned by zoomBitmap with 320 and 60. The single-photo
                    // cases then show the local file in their ImageView.
                    WaterMaskUtil.compressImage(newPath, newPath, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    xcdzPath = newPath;
                    ImageLoader.getInstance().displayImage("file:/" + xcdzPath, xcDz, options);

                    break;
                // Grid photos are appended to their list; the two-photo cap was checked before the
                // camera opened.
                case REQUEST_XCCL_CAMERA:
                    newName = "CL_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath2 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath2);
                    WaterMaskUtil.compressImage(newPath2, newPath2, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    pp = new PhotoInfo();
                    pp.setPhotoPath(newPath2);
                    xcClList.add(pp);
                    xcClAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_CLWZ_CAMERA:
                    newName = "WZ_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath3 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath3);
                    WaterMaskUtil.compressImage(newPath3, newPath3, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    clwzPath = newPath3;
                    ImageLoader.getInstance().displayImage("file:/" + clwzPath, clwzImage, options);


                    break;
                case REQUEST_CLPM_CAMERA:
                    newName = "PM_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath4 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath4);
                    WaterMaskUtil.compressImage(newPath4, newPath4, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    clpmPath = newPath4;
                    ImageLoader.getInstance().displayImage("file:/" + clpmPath, clpmImage, options);

                    break;
                case REQUEST_LQP_CAMERA:
                    newName = "LQ_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath5 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath5);
                    WaterMaskUtil.compressImage(newPath5, newPath5, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    pp = new PhotoInfo();
                    pp.setPhotoPath(newPath5);
                    lqpList.add(pp);
                    lqpAdapter.notifyDataSetChanged();


                    break;
                case REQUEST_GQP_CAMERA:
                    newName = "GQ_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath6 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath6);
                    WaterMaskUtil.compressImage(newPath6, newPath6, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    pp = new PhotoInfo();
                    pp.setPhotoPath(newPath6);
                    gqpList.add(pp);
                    gqpAdapter.notifyDataSetChanged();


                    break;
                case REQUEST_YJTF_CAMERA:
                    newName = "YT_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath7 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath7);
                    WaterMaskUtil.compressImage(newPath7, newPath7, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    pp = new PhotoInfo();
                    pp.setPhotoPath(newPath7);
                    yjtfList.add(pp);
                    yjtfAdapter.notifyDataSetChanged();


                    break;
                case REQUEST_YL_CAMERA:
                    // This case uses the "QT_" prefix, as REQUEST_QT_CAMERA does, so these grid
                    // files and the panel-two QT slot share a name prefix.
                    newName = "QT_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath8 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath8);
                    WaterMaskUtil.compressImage(newPath8, newPath8, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    pp = new PhotoInfo();
                    pp.setPhotoPath(newPath8);
                    ylList.add(pp);
                    ylAdapter.notifyDataSetChanged();


                    break;
                case REQUEST_MTZ_CAMERA:
                    newName = "MT_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath9 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath9);
                    WaterMaskUtil.compressImage(newPath9, newPath9, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    mtzPath = newPath9;
                    ImageLoader.getInstance().displayImage("file:/" + mtzPath, mtzImage, options);


                    break;
                case REQUEST_CLZ_CAMERA:
                    // This case uses the "CL_" prefix, the same one that the xcDncl grid photos
                    // get.
                    newName = "CL_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath10 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath10);
                    WaterMaskUtil.compressImage(newPath10, newPath10, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    clzPath = newPath10;
                    ImageLoader.getInstance().displayImage("file:/" + clzPath, clzpImage, options);


                    break;
                case REQUEST_QT_CAMERA:
                    newName = "QT_" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newPath11 = realPath.replace(oldName, newName);
                    renameFile(realPath, newPath11);
                    WaterMaskUtil.compressImage(newPath11, newPath11, 90, activity, WaterMaskUtil.zoomBitmap(waterBitmap, 320, 60));
                    qtPath = newPath11;
                    ImageLoader.getInstance().displayImage("file:/" + qtPath, qtImage, options);


                    break;

            }

        }

    }

    /**
     * Empty or null paths return without touching any file, since TextUtils.isEmpty treats null as
     * empty.
     */
    private void renameFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath)) {
            return;
        }
        if (TextUtils.isEmpty(newPath)) {
            return;
        }
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        oldFile.renameTo(newFile);
    }

    /**
     * Sends panel one (lx 238) as a multipart request. The parameters carry the review type and
     * the passed values; everything else is read straight from the widgets. Photos all go under
     * the same part name "file", in the order shop sign, xcDncl grid, clwz, clpm, lqp, gqp, yjtf,
     * yl.
     */
    public void subData(String state, String xklx, String syjhesfdb, String sjjdskus,
                        String sjgdwsffx, String lsyy, String sfdb, String shyj,String mjkjsf) {
        // The progress dialog opens before the request is built, and both callbacks close it.
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "238");
        params.addBodyParameter("shid", dataBean.getSHID());
        params.addBodyParameter("wdxkLx", xklx);
        params.addBodyParameter("jheSfdb", syjhesfdb);
        params.addBodyParameter("sjSku", sjjdskus);
        params.addBodyParameter("sjgdSffx", sjgdwsffx);
        params.addBodyParameter("lsyy", lsyy);
        params.addBodyParameter("fwsfdb", sfdb);
        params.addBodyParameter("shyj", shyj);
        params.addBodyParameter("shr", SharedData.getUserName());
        params.addBodyParameter("type", state);
        params.addBodyParameter("yymjsfdb", mjkjsf);
        params.addBodyParameter("sjyymj", sjyymjXc.getText().toString());
        params.addBodyParameter("jpSku", jpjdskus.getText().toString());

        // For optional spinners, the prompt text becomes an empty parameter rather than "请选择".
        params.addBodyParameter("clwz", "请选择".equals(clwz.getSelectedItem().toString()) ? "" : clwz.getSelectedItem().toString());

        params.addBodyParameter("bpclxs", bpclxs.getText().toString());
        params.addBodyParameter("jpclxs", jpclxs.getText().toString());
        params.addBodyParameter("clpm", "请选择".equals(clpm.getSelectedItem().toString()) ? "" : clpm.getSelectedItem().toString());
        params.addBodyParameter("sfqh", "请选择".equals(sfqh.getSelectedItem().toString()) ? "" : sfqh.getSelectedItem().toString());
        params.addBodyParameter("lqpzs", lqpzs.getText().toString());
        params.addBodyParameter("lqpds", lqpds.getText().toString());
        params.addBodyParameter("lqpmx", lqpmx.getText().toString());
        params.addBodyParameter("gqpmx", gqpmx.getText().toString());
        params.addBodyParameter("yjmc", yjmc.getText().toString());
        params.addBodyParameter("sftf", "请选择".equals(sftf.getSelectedItem().toString()) ? "" : sftf.getSelectedItem().toString());
        params.addBodyParameter("sfzy", "请选择".equals(sfbzy.getSelectedItem().toString()) ? "" : sfbzy.getSelectedItem().toString());
        params.addBodyParameter("sfls", "请选择".equals(sfls.getSelectedItem().toString()) ? "" : sfls.getSelectedItem().toString());
        params.addBodyParameter("fywtms", fywtms.getText().toString());


        params.addBodyParameter("bhcs", bhcs.getText().toString());
        params.addBodyParameter("bhje", bhje.getText().toString());
        params.addBodyParameter("qtwt", qtwtOne.getText().toString());
        params.addBodyParameter("qtwtt", qtwtTwo.getText().toString());
        params.addBodyParameter("shbz", bz.getText().toString());

        Log.d("submitData", "onSuccess: " + params.toString());

        // Only paths other than "" are attached. The shop-sign path is also checked for null, and
        // clwz and clpm go through AppUtil.isNullValue.
        List<KeyValue> photoList = new ArrayList<>();
        if (!"".equals(xcdzPath) && xcdzPath != null) {
            photoList.add(new KeyValue("file", new File(xcdzPath)));
        }
        for (int i = 0; i < xcClList.size(); i++) {
            if (!"".equals(xcClList.get(i).getPhotoPath())) {
                photoList.add(new KeyValue("file", new File(xcClList.get(i).getPhotoPath())));
            }
        }

        if (!AppUtil.isNullValue(clwzPath)) {
            photoList.add(new KeyValue("file", new File(clwzPath)));
        }

        if (!AppUtil.isNullValue(clpmPath)) {
            photoList.add(new KeyValue("file", new File(clpmPath)));
        }

        for (int i = 0; i < lqpList.size(); i++) {
            if (!"".equals(lqpList.get(i).getPhotoPath())) {
                photoList.add(new KeyValue("file", new File(lqpList.get(i).getPhotoPath())));
            }
        }

        for (int i = 0; i < gqpList.size(); i++) {
            if (!"".equals(gqpList.get(i).getPhotoPath())) {
                photoList.add(new KeyValue("file", new File(gqpList.get(i).getPhotoPath())));
            }
        }
        for (int i = 0; i < yjtfList.size(); i++) {
            if (!"".equals(yjtfList.get(i).getPhotoPath())) {
                photoList.add(new KeyValue("file", new File(yjtfList.get(i).getPhotoPath())));
            }
        }
        for (int i = 0; i < ylList.size(); i++) {
            if (!"".equals(ylList.get(i).getPhotoPath())) {
                photoList.add(new KeyValue("file", new File(ylList.get(i).getPhotoPath())));
            }
        }



        // The collected files become a UTF-8 multipart body.
        params.setRequestBody(new MultipartBody(photoList, "UTF-8"));


        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(CompanyFirstShenHeActivity.this);
                Log.d("submitData", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // A reply with ok "true" shows a toast and closes the screen. Any other reply
                // shows the server's error message and keeps the form open for another try.
                if (entity.getOk().equals("true")) {
                    ToastUtil.showLong("提交成功");
                    finish();
                } else {
                    ToastUtil.showLong(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

                DialogUtils.stopProgress(CompanyFirstShenHeActivity.this);
            }
        });
    }

    /**
     * Sends panel two (lx 265). State "1" is the server cache from save_but, and "2" is the audit
     * from ok_but, carrying the dialog's opinion; the success toast depends on the state.
     */
    public void submitTwoYs(String state,String shyj){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "265");
        params.addBodyParameter("shid", shid);
        params.addBodyParameter("shyj",shyj);
        params.addBodyParameter("shr", SharedData.getUserName());
        params.addBodyParameter("type", state);
        // Spinner text is sent as it is; both callers have already refused the "请选择" prompt.
        params.addBodyParameter("sfls", ecyssfls.getSelectedItem().toString());
        params.addBodyParameter("bhcs", bhcsTwo.getText().toString());
        params.addBodyParameter("bhje", bhjeTwo.getText().toString());
        params.addBodyParameter("shbz", bzTwo.getText().toString());

        List<KeyValue> photoList = new ArrayList<>();
        if (!AppUtil.isNullValue(mtzPath)) {
            // A slot containing "http" already lives on the server, so only photos captured in
            // this session are uploaded. Example: if getCacheTwoData loaded a server mtz photo and
            // a new clz photo was then taken, only the clz file is attached.
            if(!mtzPath.contains("http")){
                photoList.add(new KeyValue("file", new File(mtzPath)));
            }

        }

        if (!AppUtil.isNullValue(clzPath)) {
            if(!clzPath.contains("http")){
                photoList.add(new KeyValue("file", new File(clzPath)));
            }

        }

        if (!AppUtil.isNullValue(qtPath)) {
            if(!qtPath.contains("http")){
                photoList.add(new KeyValue("file", new File(qtPath)));
            }

        }

        params.setRequestBody(new MultipartBody(photoList, "UTF-8"));

        // The progress dialog is shown only after the request body is built. Both callbacks close
        // it.
        DialogUtils.showProgress(this);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                DialogUtils.stopProgress(CompanyFirstShenHeActivity.this);
                Log.d("submitData", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if(entity.getOk().equals("true")){
                    if("1".equals(state)){
                        ToastUtil.showLong("缓存成功");
                    }else{
                        ToastUtil.showLong("审核成功");
                    }

                    finish();
                }else{
                    ToastUtil.showLong(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(CompanyFirstShenHeActivity.this);
            }
        });
    }

    /**
     * Loads the server-cached panel-two photos (lx 266). Each entry's ZPLX picks the slot: "MT",
     * "CL" and "QT" store the id and URL and show the image. Other types are ignored, and a later
     * entry of the same type replaces an earlier one.
     */
    public void getCacheTwoData(){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "266");
        params.addBodyParameter("shid", shid);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getCacheTwoData", "onSuccess: " + result);
                TwoShenHePhotosEntity entity = GsonUtil.gsonToBean(result, new TypeToken<TwoShenHePhotosEntity>() {
                }.getType());
                if(entity.getOk().equals("true")){
                    for(int i =0;i<entity.getMessage().size();i++){
                        if("MT".equals(entity.getMessage().get(i).getZPLX())){
                            mtzId = entity.getMessage().get(i).getZPID();
                            mtzPath = entity.getMessage().get(i).getZPDZ();
                            ImageLoader.getInstance().displayImage(mtzPath, mtzImage, options);
                        }else if("CL".equals(entity.getMessage().get(i).getZPLX())){
                            clzId = entity.getMessage().get(i).getZPID();
                            clzPath = entity.getMessage().get(i).getZPDZ();
                            ImageLoader.getInstance().displayImage(clzPath, clzpImage, options);
                        }else if("QT".equals(entity.getMessage().get(i).getZPLX())){
                            qtId = entity.getMessage().get(i).getZPID();
                            qtPath = entity.getMessage().get(i).getZPDZ();
                            ImageLoader.getInstance().displayImage(qtPath, qtImage, options);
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

    /**
     * Deletes one server photo by id (lx 267) and, once the server confirms, resets the matching
     * slot to the placeholder. zpLX only picks the slot: "MT" and "CL" have their own branches,
     * and any other value clears the QT slot. A failed reply leaves the photo in place.
     */
    public void deletePhoto(String zpid,String zpLX){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "267");
        params.addBodyParameter("zpid", zpid);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getCacheTwoData", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if(entity.getOk().equals("true")){
                    if("MT".equals(zpLX)){
                        mtzPath = "";
                        mtzImage.setImageResource(R.mipmap.tp);
                    }else if("CL".equals(zpLX)){
                        clzPath = "";
                        clzpImage.setImageResource(R.mipmap.tp);
                    }else{
                        qtPath = "";
                        qtImage.setImageResource(R.mipmap.tp);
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
