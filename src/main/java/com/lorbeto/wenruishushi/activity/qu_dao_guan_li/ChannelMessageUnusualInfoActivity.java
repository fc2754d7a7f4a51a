/*
 * Edits and resubmits the outlet record passed in the "info" intent extra. onCreate copies that
 * record into the spinners and text fields, then starts background requests for the staff list,
 * the two product lists, visit records and extra display photos. Three photo slots each track a
 * server URL in photoNetPath and a local capture in photoPath, and the camera result comes back
 * through onActivityResult, which watermarks the file before storing its path. Submission runs
 * submitUnusualMessage for validation and code mapping, then uploadData to base64 the local
 * photos, then submitData to post one multipart request and close the screen on success. The
 * product requests, the picker dialog and submission share gwProBm and dwProBm, which hold the
 * comma-joined product codes.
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
import com.lorbeto.wenruishushi.entity.ChannelMessageFuZeYeWuEntity;
import com.lorbeto.wenruishushi.entity.ChannelMessageUnusualEntity;
import com.lorbeto.wenruishushi.entity.CheckWdNameEntity;
import com.lorbeto.wenruishushi.entity.LocalMedia;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ProductInfoEntity;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.UnusualProductInfoEntity;
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;
import com.lorbeto.wenruishushi.entity.YyMjKjEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.AppValidationMgr;
import com.lorbeto.wenruishushi.utils.DialogUtils;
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
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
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

public class ChannelMessageUnusualInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dalx_id)
    Spinner dalxId;
    @BindView(R.id.channel_name)
    Spinner channelName;
    @BindView(R.id.wdlx_id)
    Spinner wdlxId;
    @BindView(R.id.shyj_id)
    TextView shyjId;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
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
    @BindView(R.id.wddz_id)
    EditText wddzId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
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
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.gwcp_id)
    TextView gwcpId;
    @BindView(R.id.dwcp_id)
    TextView dwcpId;
    @BindView(R.id.message_submit)
    Button messageSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.sfdb_id)
    Spinner sfdbId;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sfxdzcl_id)
    Spinner sfxdzclId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    @BindView(R.id.sfshmdmb_id)
    Spinner sfshmdmbId;
    @BindView(R.id.jd_sku)
    EditText jdSku;
    @BindView(R.id.syjhe)
    EditText syjhe;
    @BindView(R.id.sffx)
    Spinner sffx;
    @BindView(R.id.gdwsfjfx)
    Spinner gdwsfjfx;
    @BindView(R.id.sfecjd)
    Spinner sfecjd;
    @BindView(R.id.jgsj)
    Spinner jgsj;
    @BindView(R.id.sjyymj)
    EditText sjyymj;
    @BindView(R.id.jpsfjd)
    Spinner jpsfjd;
    @BindView(R.id.jp_layout)
    LinearLayout jpLayout;
    @BindView(R.id.jpskus)
    EditText jpskus;
    @BindView(R.id.jpyjxse)
    EditText jpyjxse;

    @BindView(R.id.scjhe_pic_rv)
    RecyclerView scjhePicRv;

    /**
     * Request codes 1000 to 1002 open the camera for photo slots 0, 1 and 2, and onActivityResult
     * stores the returned path in photoPath at the same index. Slot 0 is the shop-sign image
     * (wddzImageId), slot 1 the own-product display image (bpclImageId) and slot 2 the ham display
     * image (clztImageId).
     */
    private final int REQUEST_CODE_CAMERA0 = 1000;
    private final int REQUEST_CODE_CAMERA1 = 1001;
    private final int REQUEST_CODE_CAMERA2 = 1002;
    private final int REQUEST_CODE_EDIT0 = 1004;
    private final int REQUEST_CODE_EDIT1 = 1005;
    private final int REQUEST_CODE_EDIT2 = 1006;
    /**
     * Camera request for the one-image purchase-registration grid; onActivityResult turns its
     * result into a LocalMedia appended to djList.
     */
    private final int REQUEST_JHDJ_CAMERA = 1007;

    /**
     * Camera request for the extra-photo grid; onActivityResult appends its result to PhotoList,
     * and the grid's add handler stops further captures once six photos are listed.
     */
    private final int REQUEST_CODE_CAMERA = 1003;
    private final int REQUEST_CODE_EDIT = 1007;
    /**
     * Local file paths of newly taken photos, one per slot; an entry stays null until the camera
     * returns for that slot, and uploadData encodes only the non-empty entries.
     */
    private String[] photoPath = new String[3];
    /**
     * Server URLs for the three slots, copied from the record in initUI. deletePhoto sets a slot
     * to "0" once the server has removed that photo, and submitUnusualMessage then requires a new
     * local photo for every slot marked "0".
     */
    private String[] photoNetPath = new String[3];
    /**
     * Display names from the last requestFxcpInfo reply, built in the same order as
     * productDataList, so one dialog index picks both a name and its product code.
     */
    String[] array;
    List<ProductInfoEntity.ProductDataBean> productDataList;
    List<UnusualProductInfoEntity.StoreProductUnGeneratedDataBean> listProduct;
    List<WdhdjlEntity.MessageBean> wdhdjlList;
    /**
     * Staff returned by requestFZYW. FZYWarray holds their names shifted one place behind the
     * "请选择" prompt, so spinner position p maps to bean index p - 1.
     */
    List<ChannelMessageFuZeYeWuEntity.BusinessPersonalDataBean> bean;
    String[] FZYWarray;
    /**
     * Dealer name, printed as the first line of the photo watermark, and dealer code, sent with
     * the product, name-check and staff requests; initUI takes both from the record.
     */
    String jxsName;
    String jxsbm;


    DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类
    ChannelMessageUnusualEntity.StoreDataBean dataBean;
    WdhdjlListAdapter adapter;
    Intent photoView;

//    photo selection
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    /**
     * Extra display photos: server URLs loaded by getQTNetPhotos plus local camera paths.
     * getJsonArray tells the two apart by whether the path contains "http".
     */
    List<PhotoInfo> PhotoList;
    PhotoSelectAdapter mAdapter;
    SimpleDateFormat sdf;
    /**
     * Server listing of the extra photos, kept so a long-press delete can look up the photo ID.
     * Its message list is shortened in step with PhotoList when a server photo is removed.
     */
    QiTaChenLieEntity entity2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_unusual_info);
        // The order of these calls matters. Views must be bound before any init method touches
        // them. initPhoto must create djAdapter and PhotoList before initUI adds the record's
        // stored photos to them. initUI must load dataBean before initWdhdjl reads its dealer code
        // and outlet number. Location tracking is started here because onActivityResult later
        // reads its date and address for the watermark.
        ButterKnife.bind(this);

        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        MyAMapLocationUtils.startLocation(activity);
        initImageLoader(activity);
        initPhoto();
        initUI();
        initWdhdjl();
    }

    /**
     * Attaches all listeners, then copies the record into the form, then starts the requests that
     * fill the lists built at runtime.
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

        // FOCUS_BEFORE_DESCENDANTS, together with the scroll view being focusable in touch mode,
        // lets the touch listener below give focus to the scroll view itself, which takes focus
        // away from any EditText. Returning false leaves the touch event free for normal
        // scrolling.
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

        // Bounds passed to InputFilterMinMax: real area 10 to 10000, entry SKU 1 to 100, own
        // monthly sales 10 to 100000, first purchase amount 0 to 200000, competitor SKU 1 to 100,
        // competitor monthly sales 10 to 200000. submitUnusualMessage separately rejects values
        // under 10 for own monthly sales, first purchase amount, real area and competitor sales.
        sjyymj.setFilters(new InputFilter[]{new InputFilterMinMax("10", "10000", 0)});
        jdSku.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100", 0)});
        yjxsId.setFilters(new InputFilter[]{new InputFilterMinMax("10", "100000", 1)});
        syjhe.setFilters(new InputFilter[]{new InputFilterMinMax("0", "200000", 1)});
        jpskus.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100", 0)});
        jpyjxse.setFilters(new InputFilter[]{new InputFilterMinMax("10", "200000", 1)});

        sjyymj.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The area grade is requested only once the text has at least two characters;
                // empty or one-character text clears the grade. The setText from the record in
                // initUI also passes through here, so a stored area triggers a lookup when the
                // screen opens.
                if (AppUtil.isNullValue(s.toString())){
                    yymjId.setText("");
                }else if (s.toString().length() > 1){
                    getYymj(s.toString());
                }else {
                    yymjId.setText("");
                }
            }
        });
        jpsfjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The competitor block is shown only for "是". Hiding it also empties both
                // competitor fields, because submitData reads them straight from the views; this
                // keeps old numbers from being sent when the answer is not yes.
                if ("是".equals(jpsfjd.getItemAtPosition(position))){
                    jpLayout.setVisibility(View.VISIBLE);
                }else {
                    jpLayout.setVisibility(View.GONE);
                    jpskus.setText("");
                    jpyjxse.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        wdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a name check, including the setText from the record in initUI.
                // A reply of "1" marks the field with "网点已录入", and that error blocks submission.
                checkChannelName(s.toString());
            }
        });

        // 删除类型：0代表网点店招照片 1代表火腿陈列照片 2代表本品陈列照片
        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Deletion is offered only when the slot holds a server URL not already marked
                // "0". The handler returns true on every path, so a long press never also fires
                // the click that would open the viewer or the camera.
                if (photoNetPath[0] != null && !photoNetPath[0].equals("0"))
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
                                    deletePhoto("0");
                                }
                            })
                            .show();
                return true;
            }
        });
        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The own-product slot (index 1) is deleted with server type "2". Server types 1
                // and 2 are swapped relative to the slot indexes, and deletePhoto maps them back.
                if (photoNetPath[1] != null && !photoNetPath[1].equals("0"))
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
                                    deletePhoto("2");
                                }
                            })
                            .show();
                return true;
            }
        });
        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The ham slot (index 2) is deleted with server type "1"; deletePhoto applies the
                // reverse mapping.
                if (photoNetPath[2] != null && !photoNetPath[2].equals("0"))
                    new MaterialDialog.Builder(activity)
                            .content("是否删除火腿陈列照片")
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
                                    deletePhoto("1");
                                }
                            })
                            .show();
                return true;
            }
        });
        // 联系人输入汉字限制
        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Scans from index 0 up to the end of the inserted text (start + count) and sets
                // "请输入汉字" if any scanned character fails the Chinese check; submission looks for
                // that exact message. For example, typing "a" after "张" gives start 1 and count 1,
                // so indexes 0 and 1 are checked and "a" raises the error.
                for (int i = 0; i < count + start; i++) {
                    if (!AppValidationMgr.isChinese(Character.toString(s.charAt(i)))) {
                        lxrId.setError("请输入汉字");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
                String string = s.toString();
                // Either a mobile or a landline pattern is accepted. Any other value gets the
                // error "请输入正确的联系方式", and submitUnusualMessage stops while that exact text is
                // present.
                if (!(AppValidationMgr.isPhone(string) || AppValidationMgr.isPlane(string))) {
                    lxfsId.setError("请输入正确的联系方式");
                }
            }
        });

        fzywId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "请选择" prompt, so position p reads staff bean p - 1 to fill the
                // employee code. Choosing the prompt empties the code, which submission then
                // reports as missing.
                if (!FZYWarray[position].equals("请选择")) {
                    ygbmId.setText(bean.get(position - 1).getYGBM());
                } else ygbmId.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        Intent intent = getIntent();
        // The record arrives as a Serializable under "info". Everything below dereferences it and
        // calls equals on its string getters directly, so the caller has to pass a fully populated
        // record.
        dataBean = (ChannelMessageUnusualEntity.StoreDataBean) intent.getSerializableExtra("info");
        jxsbm = dataBean.getJXSBM();
        jxsName = dataBean.getJXSMC();
        shyjId.setText(dataBean.getSHYJ());
        wdbhId.setText(dataBean.getWDBH());
        // The two-valued spinners all follow one pattern: the first value selects position 1 and
        // any other value selects position 2. Position 0 is never chosen for these fields.
        if (dataBean.getDALXMC().equals("补录")) dalxId.setSelection(1);
        else dalxId.setSelection(2);
        // The modern channel disables the "三好门店目标" spinner and the traditional channel enables it;
        // the channel listener below repeats this when the user changes the channel.
        if (dataBean.getWDQDMC().equals("现代渠道")) {
            channelName.setSelection(1);
            sfshmdmbId.setEnabled(false);
        } else {
            channelName.setSelection(2);
            sfshmdmbId.setEnabled(true);
        }

        // This listener is attached after the channel selection above, so it fires when the
        // spinner reports that selection. It loads the matching outlet-type list (xdqd for modern,
        // wdlx for traditional) and selects the record's type if that type is in the list.
        // Choosing the modern channel also forces the 三好门店 spinner to position 2 and locks it.
        channelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String sValue = (String) channelName.getItemAtPosition(position);
                if (sValue.equals("现代渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.xdqd));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(adapter);
                    String[] array = activity.getResources().getStringArray(R.array.xdqd);
                    for (int i = 0; i < array.length; i++) {
                        if (array[i].equals(dataBean.getWDLX())) {
                            wdlxId.setSelection(i, true);
                            break;
                        }
                    }
                    sfshmdmbId.setEnabled(false);
                    sfshmdmbId.setSelection(2);

                } else if (sValue.equals("传统渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.wdlx));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(adapter);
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
        // The staff list loads asynchronously, and requestFZYW selects the record's staff name
        // once the adapter is built. ygbmId is filled from the record here, but the staff spinner
        // listener may overwrite it from the staff list when that selection arrives.
        requestFZYW(dataBean.getFZYWXM());
        ygbmId.setText(dataBean.getYWYGBM());
        xtmcId.setText(dataBean.getXTMC());
        wdmcId.setText(dataBean.getWDMC());
        // Only the three known location names select an entry; any other value leaves the spinner
        // where the layout put it.
        if (dataBean.getWDWZ().equals("城区店")) wdwzId.setSelection(1);
        else if (dataBean.getWDWZ().equals("乡镇店")) wdwzId.setSelection(2);
        else if (dataBean.getWDWZ().equals("村屯店")) wdwzId.setSelection(3);
        wddzId.setText(dataBean.getWDDZ());
        lxrId.setText(dataBean.getWDLXR());
        lxfsId.setText(dataBean.getLXFS());
        sjyymj.setText(dataBean.getSJYYMJ());
        yymjId.setText(dataBean.getYYMJ());

        // The competitor quantities are filled and shown only for a yes answer; otherwise the
        // block is hidden and its fields keep whatever the layout gave them.
        if (dataBean.getJPSFJD().equals("是")) {
            jpsfjd.setSelection(1);
            jpLayout.setVisibility(View.VISIBLE);
            jpskus.setText(dataBean.getJPSKU());
            jpyjxse.setText(dataBean.getJPYJXSE());
        } else {
            jpsfjd.setSelection(2);
            jpLayout.setVisibility(View.GONE);
        }

        if (dataBean.getJYZTMC().equals("正常")) jyztId.setSelection(1);
        else jyztId.setSelection(2);
        if (dataBean.getBPZTMC().equals("在售")) bpztId.setSelection(1);
        else bpztId.setSelection(2);
        if (dataBean.getGHLY().equals("经销商")) ghlyId.setSelection(1);
        else ghlyId.setSelection(2);
        if (dataBean.getSFZMMC().equals("是")) sfzmId.setSelection(1);
        else sfzmId.setSelection(2);

        if (dataBean.getPXFXSFDBMC().equals("是")) sfdbId.setSelection(1);
        else sfdbId.setSelection(2);
        if (dataBean.getSFXDZCLDMC().equals("是")) sfxdzclId.setSelection(1);
        else sfxdzclId.setSelection(2);
        if (dataBean.getSFXTFYJMC().equals("是")) sfxtfyjId.setSelection(1);
        else sfxtfyjId.setSelection(2);
        if (dataBean.getSFXPXBQMC().equals("是")) sfxpxbqmdId.setSelection(1);
        else sfxpxbqmdId.setSelection(2);
        // Unlike the other yes/no fields, this answer comes from a boolean getter rather than a
        // display string.
        if (dataBean.isSFSHMD()) sfshmdmbId.setSelection(1);
        else sfshmdmbId.setSelection(2);
        if ("是".equals(dataBean.getSFECJD())) {
            sfecjd.setSelection(1);
        } else {
            sfecjd.setSelection(2);
        }
        // Interval spinner: "三个月以内" selects position 1, "三个月以上" selects position 2, and anything
        // else, including null, falls back to position 0. Submission requires a real choice only
        // when the second-entry answer is yes.
        if ("三个月以内".equals(dataBean.getJDJGSJ())) {
            jgsj.setSelection(1);
        } else if ("三个月以上".equals(dataBean.getJDJGSJ())) {
            jgsj.setSelection(2);
        } else {
            jgsj.setSelection(0);
        }
        jdrqId.setText(dataBean.getJDRQ());
        yjxsId.setText(dataBean.getBPYJXS());
        bzId.setText(dataBean.getBZ());

        jdSku.setText(dataBean.getSKU());
        syjhe.setText(dataBean.getSYJHE());
        if (dataBean.getSFFX().equals("是")) sffx.setSelection(1);
        else sffx.setSelection(2);
        if (dataBean.getGDSFFX().equals("是")) gdwsfjfx.setSelection(1);
        else gdwsfjfx.setSelection(2);

        // Each slot displays its stored URL only when the URL is non-empty, but always copies it
        // into photoNetPath, so null or empty values land there too. A click treats null, "0" and
        // "" as having no server photo.
        if (dataBean.getWDDZZPDZ() != null && !dataBean.getWDDZZPDZ().equals("")) ImageLoader.getInstance().displayImage(dataBean.getWDDZZPDZ(), wddzImageId, options); // 加载图片
        photoNetPath[0] = dataBean.getWDDZZPDZ();
        if (dataBean.getBPCLZPDZ() != null && !dataBean.getBPCLZPDZ().equals(""))
            ImageLoader.getInstance().displayImage(dataBean.getBPCLZPDZ(), bpclImageId, options); // 加载图片
        photoNetPath[1] = dataBean.getBPCLZPDZ();

        Log.d("wwwwwwww", "initUI: " + dataBean.getWDDZZPDZ());
        if (dataBean.getHTCLZPDZ() != null && !dataBean.getHTCLZPDZ().equals(""))
            ImageLoader.getInstance().displayImage(dataBean.getHTCLZPDZ(), clztImageId, options); // 加载图片
        photoNetPath[2] = dataBean.getHTCLZPDZ();

        // A stored purchase-registration image becomes the first LocalMedia in the one-image grid,
        // with ID "0". getJsonArray re-uploads it only if its path lacks "http".
        if (!AppUtil.isNullValue(dataBean.getSCJHDJZP())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(dataBean.getSCJHDJZP());
            localMedia.setStrID(Integer.toString(djList.size()));
            djList.add(localMedia);
            djAdapter.setList(djList);
        }

        // "03" fills the gwcp field and gwProBm, and "06" fills the dwcp field and dwProBm. The
        // two replies arrive independently, and each writes only its own pair.
        requestProductInfo("03");
        requestProductInfo("06");

        getQTNetPhotos();
    }

    /**
     * Asks the server for the grade of an actual area value and shows the first grade name
     * returned. The parameter shadows the field of the same name, so the stale check compares the
     * requested value with the field's current text. For example, typing "12" and then "120" sends
     * two requests, and the reply for "12" is dropped if the field reads "120" when it arrives.
     */
    public void getYymj(final String sjyymj){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "248");
        params.addBodyParameter("wdbh", wdbhId.getText().toString());
        params.addBodyParameter("sjyymj", sjyymj);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.d("getYymj", "onSuccess: "+result);
                YyMjKjEntity yyMjKjEntity = GsonUtil.gsonToBean(result, new TypeToken<YyMjKjEntity>() {}.getType());
                if (!sjyymj.equals(ChannelMessageUnusualInfoActivity.this.sjyymj.getText().toString())) {
                    return;
                }
                // A successful reply with an empty message list leaves the previous grade text in
                // place; a failed reply clears the grade and shows a toast.
                if ("true".equals(yyMjKjEntity.getOk())) {
                    if (yyMjKjEntity.getMessage() != null && yyMjKjEntity.getMessage().size() > 0){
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
     * Loads visit records for this dealer and outlet. The adapter is created on every successful
     * reply, but it is attached to the list only when records exist. submitUnusualMessage
     * serialises adapter.getList() to JSON only when that list has entries.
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
                WdhdjlEntity entity = GsonUtil.gsonToBean(result, new TypeToken<WdhdjlEntity>() {
                }.getType());
                wdhdjlList = entity.getMessage();
                adapter = new WdhdjlListAdapter(activity);
                if (wdhdjlList != null && wdhdjlList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChannelMessageUnusualInfoActivity.this);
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

    /**
     * Converts a server date string of the form "/Date(millis+zone)/" to yyyy-MM-dd. The wrapper
     * is stripped and the last five characters are dropped before parsing:
     * "/Date(1500000000000+0800)/" becomes "1500000000000+0800" and then "1500000000000". The
     * method also replaces the shared sdf field.
     */
    public String dateToString(String str) {
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        str = str.replace("/Date(", "").replace(")/", "");
        str = str.substring(0, str.length() - 5);
        Date date = new Date(Long.parseLong(str));
        return sdf.format(date);
    }

    @OnClick({R.id.bpclImage_id, R.id.wddzImage_id, R.id.clztImage_id, R.id.gwcp_id, R.id.dwcp_id, R.id.message_submit, R.id.jdrq_id})
    public void onViewClicked(View view) {
        // A second click within AppUtil's fast-click window is ignored, so a quick double tap
        // cannot open two cameras, two pickers or two submit dialogs.
        if (AppUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.jdrq_id:
                // The picked date is written as yyyy-MM-dd straight into the text field, and
                // submission sends that text unchanged as jdrq.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millis) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millis);
                                jdrqId.setText(sdf.format(date));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;

            case R.id.wddzImage_id:
                // A photo slot resolves a click in this order: show the server photo if the slot
                // has a real URL, else show the local capture, else open the camera with the
                // slot's own request code. A slot deleted on the server ("0") and not yet retaken
                // therefore opens the camera.
                if (photoNetPath[0] != null && !photoNetPath[0].equals("0") && !photoNetPath[0].equals("")) {
                    photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                    photoView.putExtra("url", photoNetPath[0]);
                    startActivity(photoView);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    if (photoPath[0] != null && !photoPath[0].equals("")) {
                        Intent photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                        photoView.putExtra("url", photoPath[0]);
                        startActivity(photoView);
                        overridePendingTransition(R.anim.fade, R.anim.hold);
                    } else {
                        Intent intent = new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA0);
                    }
                }

                break;
            case R.id.bpclImage_id:
                if (photoNetPath[1] != null && !photoNetPath[1].equals("0") && !photoNetPath[1].equals("")) {
                    photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                    photoView.putExtra("url", photoNetPath[1]);
                    startActivity(photoView);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    if (photoPath[1] != null && !photoPath[1].equals("")) {
                        Intent photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                        photoView.putExtra("url", photoPath[1]);
                        startActivity(photoView);
                        overridePendingTransition(R.anim.fade, R.anim.hold);
                    } else {
                        Intent intent = new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA1);
                    }
                }


                break;
            case R.id.clztImage_id:
                if (photoNetPath[2] != null && !photoNetPath[2].equals("0") && !photoNetPath[2].equals("")) {
                    photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                    photoView.putExtra("url", photoNetPath[2]);
                    startActivity(photoView);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    if (photoPath[2] != null && !photoPath[2].equals("")) {
                        Intent photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                        photoView.putExtra("url", photoPath[2]);
                        startActivity(photoView);
                        overridePendingTransition(R.anim.fade, R.anim.hold);
                    } else {
                        Intent intent = new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA2);
                    }
                }

                break;
            // Both product fields reach the picker through a server round-trip: requestFxcpInfo
            // loads the dealer's products for type "03" or "06" and then calls productDialog.
            case R.id.gwcp_id:
                requestFxcpInfo("03");
                break;
            case R.id.dwcp_id:
                requestFxcpInfo("06");
                break;
            case R.id.message_submit:
                submitUnusualMessage();
                break;
        }
    }

    /**
     * Indexes into array that are ticked when the picker opens, for type "03" (gwlist) or any
     * other type (dwlist); each list is rebuilt every time the picker opens.
     */
    List<Integer> gwlist = new ArrayList<>();
    List<Integer> dwlist = new ArrayList<>();

    /**
     * Shows a multi-choice list built from array and keeps one text field and its code string in
     * step with the ticks. Preselection splits the current field text on newlines and looks up
     * each line in array. For example, "A 1\nB 2\n" splits into ["A 1", "B 2"], because Java drops
     * trailing empty strings; with array ["B 2", "C 3"], only index 0 is ticked. A line with no
     * match starts unticked and disappears from the field at the next change.
     */
    public void productDialog(final String state) {
        String[] gwnames = gwcpId.getText().toString().split("\n");
        String[] dwnames = dwcpId.getText().toString().split("\n");
        Log.d("qweq", "productDialog: " + gwnames.length);
        if (state.equals("03")) {
            gwlist.clear();
            for (int i = 0; i < gwnames.length; i++) {
                for (int j = 0; j < array.length; j++) {
                    if (gwnames[i].equals(array[j])) {
                        gwlist.add(j);
                        break;
                    }
                }
            }
        } else {
            dwlist.clear();
            for (int i = 0; i < dwnames.length; i++) {
                for (int j = 0; j < array.length; j++) {
                    if (dwnames[i].equals(array[j])) {
                        dwlist.add(j);
                        break;
                    }
                }
            }
        }
        Integer[] integers;
        if (state.equals("03")) {
            integers = new Integer[gwlist.size()];
            for (int i = 0; i < gwlist.size(); i++)
                integers[i] = gwlist.get(i);
        } else {
            integers = new Integer[dwlist.size()];
            for (int i = 0; i < dwlist.size(); i++)
                integers[i] = dwlist.get(i);
        }
        // alwaysCallMultiChoiceCallback runs the selection callback on every tick, so the field
        // and its code string update live. autoDismiss(false) keeps the dialog open after "清除选择",
        // which is why the positive button dismisses it explicitly.
        new MaterialDialog.Builder(activity)
                .title("选择分销产品")
                .items(array)
                .itemsCallbackMultiChoice(integers, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder code = new StringBuilder();
                        if (state.equals("03")) {
                            gwcpId.setText("");
                            // Lines are joined by newline and codes by comma, both in the order of
                            // which. Because array was built from productDataList in the same
                            // order, which[i] indexes both lists. Ticking items 0 and 2 gives the
                            // text of item 0, a newline, the text of item 2, and the codes of
                            // items 0 and 2 joined by one comma.
                            for (int i = 0; i < which.length; i++) {
                                if (i > 0) {
                                    builder.append('\n');
                                    code.append(',');
                                }
                                code.append(productDataList.get(which[i]).getCPBM());
                                builder.append(text[i]);
                            }
                            gwProBm = code.toString();
                            gwcpId.setText(builder.toString());
                        } else {
                            dwcpId.setText("");
                            for (int i = 0; i < which.length; i++) {
                                if (i > 0) {
                                    builder.append('\n');
                                    code.append(',');
                                }
                                code.append(productDataList.get(which[i]).getCPBM());
                                builder.append(text[i]);
                            }
                            dwProBm = code.toString();
                            dwcpId.setText(builder.toString());
                        }
                        return true;
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that carries data is watermarked first. A small layout with the dealer name,
        // location time and address is drawn to a bitmap, scaled to 320 by 60, and passed to
        // WaterMaskUtil.compressImage with the same path as source and target at quality 90. The
        // path is then routed by request code. A code not listed is watermarked but otherwise
        // ignored, and a result with no data changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String resultPath = data.getStringExtra("resultPath");
            final View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView tv = view.findViewById(R.id.name);
            TextView tvri = view.findViewById(R.id.date);
            TextView tvad = view.findViewById(R.id.address);
            tv.setText(jxsName);
            tvri.setText(MyAMapLocationUtils.getlocationDate());
            tvad.setText(MyAMapLocationUtils.getMyLocation());
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
            int x = 320;
            int y = 60;
            WaterMaskUtil.compressImage(resultPath, resultPath, 90, activity, WaterMaskUtil.zoomBitmap(bitmap, x, y));

            switch (requestCode) {
                case REQUEST_CODE_CAMERA0:
                    photoPath[0] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, wddzImageId, options); // 加载图片
                    break;
                case REQUEST_CODE_CAMERA1:
                    photoPath[1] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, bpclImageId, options); // 加载图片
                    break;
                case REQUEST_CODE_CAMERA2:
                    photoPath[2] = resultPath;
                    ImageLoader.getInstance().displayImage("file:/" + resultPath, clztImageId, options); // 加载图片

                    break;

                case REQUEST_CODE_CAMERA:
                    // Extra photos are appended as PhotoInfo; the add handler in initPhoto has
                    // already refused a seventh capture.
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    PhotoList.add(info);
                    mAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_JHDJ_CAMERA:
                    // Each registration photo gets the current list size as its string ID before
                    // it is added, so IDs count up from "0".
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(resultPath);
                    localMedia.setStrID(Integer.toString(djList.size()));
                    djList.add(localMedia);
                    djAdapter.setList(djList);
                    break;
            }
        }
    }

    private void initImageLoader(Context context) {
        // Configures the process-wide image loader singleton with reduced thread priority, MD5
        // disk-cache file names and newest-first task order. It runs before initUI, whose
        // displayImage calls depend on it.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();// 解码图像的大尺寸将在内存中缓存先前解码图像的小尺寸。
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator()); // 设置磁盘缓存文件名称

        config.diskCacheSize(50 * 1024 * 1024); // 50MB
        config.tasksProcessingOrder(QueueProcessingType.LIFO); // 后进先出处理加载任务
        config.writeDebugLogs(); // Remove for releaseapp

        // 初始化ImageLoader
        ImageLoader.getInstance().init(config.build());// 全局初始化此配置
    }

    /**
     * Validates the form in a fixed order and stops at the first problem with a toast. It then
     * maps display values to server codes and asks for confirmation; only the positive button
     * starts the upload. Numeric fields are parsed with BigDecimal after their empty checks.
     */
    public void submitUnusualMessage() {
        String fzyw = fzywId.getSelectedItem().toString();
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

        // The name, contact-person and phone checks read the error text set by each field's
        // watcher. Only that exact message blocks submission; a field with any other error text
        // passes.
        if (wdmcId.getError() != null) {
            String error = wdmcId.getError().toString();
            if (error.equals("网点已录入")) {
                ToastUtil.showShort("网点已录入");
                return;
            }
        }
        if (wddz.equals("")) {
            ToastUtil.showShort("网店地址不能为空");
            return;
        }
        if (lxr.equals("")) {
            ToastUtil.showShort("联系人不能为空");
            return;
        }

        if (lxrId.getError() != null) {
            String error = lxrId.getError().toString();
            if (error.equals("请输入汉字")) {
                ToastUtil.showShort("联系人只能是汉字");
                return;
            }
        }

        if (lxfs.equals("")) {
            ToastUtil.showShort("联系方式不能为空");
            return;
        }

        if (lxfsId.getError() != null) {
            String error = lxfsId.getError().toString();
            if (error.equals("请输入正确的联系方式")) {
                ToastUtil.showShort("请输入正确的联系方式");
                return;
            }
        }

        if (jdrq.equals("")) {
            ToastUtil.showShort("进店日期不能为空");
            return;
        }

        if (yjxs.equals("")) {
            ToastUtil.showShort("本品月均销售不能为空");
            return;
        }

        // Own monthly sales below 10 is rejected here; for example, "9.5" compares below 10 and
        // stops submission.
        BigDecimal yjxsDecimal = new BigDecimal(yjxs);
        if (yjxsDecimal.compareTo(new BigDecimal("10")) < 0) {
            ToastUtil.showShort("本品月均销售最小值为10");
            return;
        }

        if (gwcp.equals("") && dwcp.equals("")) {
            ToastUtil.showShort("产品名称不能为空");
            return;
        }

        // A slot needs a local photo only when its server photo was deleted during this session
        // ("0"). A slot whose URL was empty or null from the start passes without one.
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
            ToastUtil.showShort("进店SKU不能为空");
            return;
        }

        String syjhe = this.syjhe.getText().toString();
        if ("".equals(syjhe)) {
            ToastUtil.showShort("本品首次进货额不能为空");
            return;
        }
        BigDecimal syjheDecimal = new BigDecimal(syjhe);
        if (syjheDecimal.compareTo(new BigDecimal("10")) < 0) {
            ToastUtil.showShort("本品首次进货额最小值10");
            return;
        }

        String sffx = this.sffx.getSelectedItem().toString();
        if ("请选择".equals(sffx)) {
            ToastUtil.showShort("请选择是否分销");
            return;
        }

        String gdwsfjfx = this.gdwsfjfx.getSelectedItem().toString();
        if ("请选择".equals(gdwsfjfx)) {
            ToastUtil.showShort("请选择高低温均分销");
            return;
        }

        String sfecjd = this.sfecjd.getSelectedItem().toString();
        if ("请选择".equals(sfecjd)) {
            ToastUtil.showShort("请选择是否二次进店");
            return;
        }

        String jgsj = this.jgsj.getSelectedItem().toString();
        // The interval is mandatory only when the second-entry answer is "是"; otherwise an
        // unanswered interval is sent as the prompt text.
        if ("请选择".equals(jgsj) && "是".equals(sfecjd)) {
            ToastUtil.showShort("请选择间隔时间");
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
        String sfshmdmb = sfshmdmbId.getSelectedItem().toString();


        // Spinner answers are checked by their display text, so a spinner still showing "请选择"
        // counts as unanswered.
        if (dalx.equals("请选择")) {
            ToastUtil.showShort("请选择档案类型");
            return;
        }
        if (wdqd.equals("请选择")) {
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

        // Empty area text is rejected before BigDecimal parses it; values below 10 are rejected
        // after parsing.
        if (AppUtil.isNullValue(sjyymj.getText().toString())) {
            ToastUtil.showShort("请输入实际营业面积");
            return;
        }

        BigDecimal bigDecimal = new BigDecimal(sjyymj.getText().toString());
        if (bigDecimal.compareTo(new BigDecimal("10")) < 0) {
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

        String jpsfjd = this.jpsfjd.getSelectedItem().toString();
        if ("请选择".equals(jpsfjd)) {
            ToastUtil.showShort("请选择竞品是否进店");
            return;
        }

        // Competitor SKU and sales are required only for a yes answer, and competitor sales must
        // then be at least 10. For any other answer the spinner listener has already emptied both
        // fields.
        if ("是".equals(jpsfjd) && "".equals(jpskus.getText().toString())) {
            ToastUtil.showShort("请输入竞品进店SKU数");
            return;
        }

        if ("是".equals(jpsfjd) && "".equals(jpyjxse.getText().toString())) {
            ToastUtil.showShort("请输入竞品月均销售额");
            return;
        }

        if ("是".equals(jpsfjd)) {
            BigDecimal bigDecimalJpyjxse = new BigDecimal(jpyjxse.getText().toString());
            if (bigDecimalJpyjxse.compareTo(new BigDecimal("10")) < 0) {
                ToastUtil.showShort("竞品月均销售额最小值为10");
                return;
            }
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

        // Coded fields: "补录" gives "026002", otherwise "026001". The modern channel gives "10",
        // otherwise "20". Normal business gives "0", otherwise "1"; on sale gives "0", otherwise
        // "1"; each yes/no answer gives "1" for yes and "0" otherwise. Location, outlet type, area
        // grade, supply source and the four values below are sent as display text.
        String dalxCode = dalx.equals("补录") ? "026002" : "026001";
        String wdqdCode = wdqd.equals("现代渠道") ? "10" : "20";
        String wdwzCode = wdwz;
        String wdlxCode = wdlx;
        String yymjCode = yymj;
        String jyztCode = jyzt.equals("正常") ? "0" : "1";
        String bpztCode = bpzt.equals("在售") ? "0" : "1";
        String ghlyCode = ghly;
        String sfzmCode = sfzm.equals("是") ? "1" : "0";

        String sfdb_value = (sfdb.equals("是") ? "1" : "0");
        String sfxdzcl_value = (sfxdzcl.equals("是") ? "1" : "0");
        String sfxtfyj_value = (sfxtfyj.equals("是") ? "1" : "0");
        String sfxpxbqmd_value = (sfxpxbqmd.equals("是") ? "1" : "0");
        String sfshmdmb_value = (sfshmdmb.equals("是") ? "1" : "0");

        // Visit records are sent as a JSON array of the adapter's items, or "" when the adapter is
        // missing or its list is empty.
        String wdhdjl_value = adapter != null && adapter.getList() != null && adapter.getList().size() > 0
                ? new Gson().toJson(adapter.getList()) : "";
        // The two code strings are always joined with a comma, even when one is empty: "p1,p2" and
        // "" give "p1,p2,", and two empty strings give ",".
        String cpbm = gwProBm + "," + dwProBm;

        String sffx_value = sffx;
        String gdsffx_value = gdwsfjfx;
        String sfecjd_value = sfecjd;
        String jgsj_value = jgsj;
        new MaterialDialog.Builder(activity)
                .content("是否提交数据")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .positiveText("确认上传")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The progress dialog opened here is closed in submitData's success and
                        // error callbacks. uploadData encodes the photos before the request
                        // starts, and "0" is the fixed value sent as sfsqcld.
                        DialogUtils.showUploadProgress(activity);
                        uploadData(dalxCode, wdqdCode, fzyw, ygbm, xtmc, wdmc, wdwzCode, wdlxCode, yymjCode, wddz, lxr,
                                lxfs, jyztCode, bpztCode, ghlyCode, sfzmCode, jdrq, yjxs, "0", bzId.getText().toString(),
                                cpbm, sfdb_value, getJsonArray(), sfxdzcl_value, sfxtfyj_value, sfxpxbqmd_value,
                                sfshmdmb_value, dataBean.getXYQDFY(), dataBean.getXYKSSJ(),
                                dataBean.getXYJSSJ(), wdhdjl_value, sku, syjhe, sffx_value, gdsffx_value, sfecjd_value, jgsj_value);
                    }
                })
                .show();

    }

    /**
     * product info
     */

    public void requestProductInfo(final String state) {
        // Loads the products already recorded for this record's shid for one product type. Each
        // product is written to the matching field as a "name spec" line ending in a newline, and
        // the codes are comma-joined into gwProBm or dwProBm. A failed reply leaves both the field
        // and the codes unchanged.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "35");
        params.addBodyParameter("shid", dataBean.getSHID());
        params.addBodyParameter("type", state);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestProductInfo", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    //商品列表实现
                    UnusualProductInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<UnusualProductInfoEntity>() {
                    }.getType());
                    listProduct = entity.getStoreProductUnGeneratedData();

                    StringBuilder builder = new StringBuilder();
                    StringBuilder code = new StringBuilder();
                    for (int i = 0; i < listProduct.size(); i++) {
                        builder.append(listProduct.get(i).getCPMC() + " " + listProduct.get(i).getGGXH() + "\n");
                        if (i > 0) {
                            code.append(",");
                        }
                        code.append(listProduct.get(i).getCPBM());
                    }
                    if (state.equals("03")) {
                        gwcpId.setText(builder.toString());
                        gwProBm = code.toString();
                    } else {
                        dwcpId.setText(builder.toString());
                        dwProBm = code.toString();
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
     * Comma-joined product codes for the two product fields. requestProductInfo and the picker set
     * them, and submission concatenates them.
     */
    String gwProBm = "";
    String dwProBm = "";

    /**
     * Loads every product the dealer carries for one type, rebuilds productDataList and array from
     * the reply, and only then opens productDialog. If the server reports failure, a toast says
     * the dealer has no such products and no dialog opens. Both product fields share array, so the
     * latest reply decides what the picker lists.
     */
    public void requestFxcpInfo(final String cplx) {
        RequestParams params = HttpUtil.params();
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
                if (resultEntity.isSuccee()) {
                    //商品列表实现
                    ProductInfoEntity productInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ProductInfoEntity>() {
                    }.getType());
                    productDataList = productInfoEntity.getProductData();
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
     * Reads and base64-encodes each local slot photo, using the text after the last '/' as the
     * file name: "/sdcard/DCIM/a.jpg" gives "a.jpg". An empty slot sends an empty name and image.
     * Slot 0 maps to the dz pair, slot 1 to bp and slot 2 to ht, and everything is then passed to
     * submitData in that method's parameter order.
     */
    public void uploadData(String dalx, String wdqd, String fzyw, String ygbm, String xtmc, String wdmc, String wdwz,
                           String wdlx, String yymj, String wddz, String lxr, String lxfs, String jyzt, String bpzt, String ghly,
                           String sfzm, String jdrq, String yjxs, String sfsqcld, String bz, String cpbm, String sfdb, String jsonArray,
                           String sfxdzcld, String sfxtfyj, String sfxpxbqmd, String sfshmdmb, String xyqdfy, String xykssj,
                           String xyjssj, String wdhdjl, String sku, String syjhe, String sffx, String gdsffx,String sfecjd, String jgsj) {
        String dzFileName0 = "";
        String htFileName0 = "";
        String bpFileName0 = "";
        String dzImage = "";
        String htImage = "";
        String bpImage = "";
        if (photoPath[0] != null && !photoPath[0].equals("")) {
            dzFileName0 = photoPath[0].substring(photoPath[0].lastIndexOf("/") + 1);
            dzImage = imgToBuffer(photoPath[0]);
        }
        if (photoPath[1] != null && !photoPath[1].equals("")) {
            bpFileName0 = photoPath[1].substring(photoPath[1].lastIndexOf("/") + 1);
            bpImage = imgToBuffer(photoPath[1]);
        }
        if (photoPath[2] != null && !photoPath[2].equals("")) {
            htFileName0 = photoPath[2].substring(photoPath[2].lastIndexOf("/") + 1);
            htImage = imgToBuffer(photoPath[2]);
        }

        submitData(dataBean.getWDBH(), dataBean.getJXSBM(), dalx, wdqd, fzyw, ygbm, xtmc, wdmc, wdwz, wdlx, yymj, wddz, lxr, lxfs
                , jyzt, bpzt, ghly, sfzm, jdrq, yjxs, bz, cpbm, dzFileName0, dzImage, htFileName0, htImage, bpFileName0, bpImage
                , sfdb, jsonArray, sfxdzcld, sfxtfyj, sfxpxbqmd, sfshmdmb, sfsqcld, xyqdfy, xykssj, xyjssj, wdhdjl, sku, syjhe, sffx, gdsffx, sfecjd, jgsj);
    }

    /**
     * Posts one UTF-8 multipart request made only of string fields; images travel as base64 text,
     * not as file parts. The area and competitor values are read from the views at this moment
     * rather than passed in, and yhm comes from the stored login name. Success closes the screen;
     * a server failure shows its message and keeps the form open for correction.
     */
    public void submitData(String wdbh, String jxsbm, String dalx, String wdqd, String fzywxm, String ywygbm, String xtmc, String wdmc,
                           String wdwz, String wdlx, String yymj, String wddz, String wdlxr, String lxfs, String jyzt, String bpzt,
                           String ghly, String sfzm, String jdrq, String yjxs, String bz, String cpbm, String dzFileName,
                           String dzImage, String htFileName, String htImage, String bpFileName, String bpImage, String pxfxsfdb,
                           String qtclzpJson, String sfxdzcld, String sfxtfyj, String sfxpxbq, String sfshmd, String sfsqcld,
                           String xyqdfy, String xykssj, String xyjssj, String wdhdjl, String sku, String syjhe, String sffx, String gdsffx, String sfecjd, String jdjgsj) {
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);

        List<KeyValue> list = new ArrayList<KeyValue>();
        list.add(new KeyValue("lx", "137"));
        list.add(new KeyValue("wdbh", wdbh));
        list.add(new KeyValue("shid", dataBean.getSHID()));
        list.add(new KeyValue("jxsbm", jxsbm));
        list.add(new KeyValue("dalx", dalx));
        list.add(new KeyValue("wdqd", wdqd));
        list.add(new KeyValue("fzywxm", fzywxm));
        list.add(new KeyValue("ywygbm", ywygbm));
        list.add(new KeyValue("xtmc", xtmc));
        list.add(new KeyValue("wdmc", wdmc));
        list.add(new KeyValue("wdwz", wdwz));
        list.add(new KeyValue("wdlx", wdlx));
        list.add(new KeyValue("yymj", yymj));
        list.add(new KeyValue("wddz", wddz));
        list.add(new KeyValue("wdlxr", wdlxr));
        list.add(new KeyValue("lxfs", lxfs));
        list.add(new KeyValue("jyzt", jyzt));
        list.add(new KeyValue("bpzt", bpzt));
        list.add(new KeyValue("ghly", ghly));
        list.add(new KeyValue("sfzm", sfzm));
        list.add(new KeyValue("jdrq", jdrq));
        list.add(new KeyValue("yjxs", yjxs));
        list.add(new KeyValue("bz", bz));
        list.add(new KeyValue("sfecjd", sfecjd));
        list.add(new KeyValue("jdjgsj", jdjgsj));
        list.add(new KeyValue("sku", sku));
        list.add(new KeyValue("syjhe", syjhe));
        list.add(new KeyValue("sffx", sffx));
        list.add(new KeyValue("gdsffx", gdsffx));

        list.add(new KeyValue("yhm", SharedData.getUserName()));
        list.add(new KeyValue("cpbm", cpbm));
        list.add(new KeyValue("dzfilename", dzFileName));
        list.add(new KeyValue("htfilename", htFileName));
        list.add(new KeyValue("bpfilename", bpFileName));
        list.add(new KeyValue("pxfxsfdb", pxfxsfdb));
        list.add(new KeyValue("sfxdzcld", sfxdzcld));
        list.add(new KeyValue("sfxtfyj", sfxtfyj));
        list.add(new KeyValue("sfxpxbq", sfxpxbq));
        list.add(new KeyValue("sfshmd", sfshmd));
        list.add(new KeyValue("sfsqcld", sfsqcld));
        list.add(new KeyValue("xyqdfy", xyqdfy));
        list.add(new KeyValue("xykssj", xykssj));
        list.add(new KeyValue("xyjssj", xyjssj));
        list.add(new KeyValue("wdhdjl", wdhdjl));
        list.add(new KeyValue("qtclzpJson", qtclzpJson));
        list.add(new KeyValue("dzimage", dzImage));
        list.add(new KeyValue("htimage", htImage));
        list.add(new KeyValue("bpimage", bpImage));
        list.add(new KeyValue("sjyymj", sjyymj.getText().toString()));
        list.add(new KeyValue("jpsfjd", jpsfjd.getSelectedItem().toString()));
        list.add(new KeyValue("jpsku", jpskus.getText().toString()));
        list.add(new KeyValue("jpyjxse", jpyjxse.getText().toString()));

        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The progress dialog is closed before the reply is parsed, so it is gone in both
                // the success and the failure branch.
                DialogUtils.stopProgress(activity);
                Log.d("submitDataaaa", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {

                    ToastUtil.showShort("更新成功");
                    activity.finish();
                } else {
                    ToastUtil.showLong(resultEntity.getErrorMessage());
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
     * Sends the outlet number, dealer code and typed name. A reply of "1" sets the error that
     * submission looks for; any other reply leaves an earlier error on the field as it was.
     */
    public void checkChannelName(String wdmc) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "33");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdmc", wdmc);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("checkChannelName", "onSuccess: " + result);
                CheckWdNameEntity entity = GsonUtil.gsonToBean(result, new TypeToken<CheckWdNameEntity>() {
                }.getType());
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
     * Deletes one stored slot photo on the server. Type "0" is slot 0, "1" is slot 2 and "2" is
     * slot 1. On success the slot shows the placeholder and its photoNetPath entry becomes "0",
     * which makes a new photo mandatory at submit and sends the next tap to the camera.
     */
    public void deletePhoto(final String type) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "38");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        params.addBodyParameter("type", type);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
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
                    }
                } else ToastUtil.showShort(resultEntity.getErrorMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });

    }

    /**
     * Builds the staff spinner from the dealer's staff list, with "请选择" at position 0, and selects
     * the entry whose name equals the record's staff name. If no name matches, the prompt stays
     * selected.
     */
    public void requestFZYW(final String fzywName) {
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
                    ChannelMessageFuZeYeWuEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChannelMessageFuZeYeWuEntity>() {
                    }.getType());
                    bean = entity.getBusinessPersonalData();
                    FZYWarray = new String[bean.size() + 1];
                    FZYWarray[0] = "请选择";
                    for (int i = 0; i < bean.size(); i++) {
                        FZYWarray[i + 1] = bean.get(i).getXM();
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, FZYWarray);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    fzywId.setAdapter(adapter);
                    for (int i = 0; i < FZYWarray.length; i++) {
                        if (FZYWarray[i].equals(fzywName)) {
                            fzywId.setSelection(i);
                            break;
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
     * photo select
     */

    private void initPhoto() {
        // Sets up two three-column grids. The purchase-registration grid holds at most one image
        // through GridImageAdapter, and its add button opens the camera with REQUEST_JHDJ_CAMERA.
        // The second grid shows PhotoList, with tap-to-add, tap-to-view and long-press delete.
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        scjhePicRv.setLayoutManager(manager3);
        int spanCount = 3; // 3 columns
        int spacing = ScreenUtils.dip2px(activity, 5);
        boolean includeEdge = false;
        scjhePicRv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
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
                LocalMedia localMedia = djAdapter.getData().get(position);
                Intent photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                photoView.putExtra("url", localMedia.getPath());
                startActivity(photoView);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        djAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String strId, String type, View view) {
                // After the adapter deletes an item, djList is repointed at the adapter's own data
                // list, so later additions and getJsonArray work on the same list the grid shows.
                djList = djAdapter.getData();
            }
        });
        scjhePicRv.setAdapter(djAdapter);

        GridLayoutManager manager2 = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager2);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // At most six extra photos are allowed; further taps only show a toast.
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
            public void onItemClick(int position, String Path) {
                Intent photoView = new Intent(activity, PhotoChankanUntuilActivity.class);
                photoView.putExtra("url", Path);
                startActivity(photoView);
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
                                // A server photo (a path containing "http") is deleted remotely
                                // only when the entry at the same position in entity2 has the same
                                // URL, which confirms that both lists refer to the same photo. A
                                // local photo is simply removed from the list.
                                if (PhotoList.get(position).getPhotoPath().contains("http")) {
                                    if (entity2.getMessage().get(position).getZPDZ().equals(PhotoList.get(position).getPhotoPath())) {
                                        deleteQTNetPhotos(entity2.getMessage().get(position).getID(), position);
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Appends each extra-photo URL from the server to PhotoList in reply order and keeps the whole
     * reply in entity2 for later deletes.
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
                ResultEntity entity1 = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity1.getOk().equals("true")) {
                    entity2 = GsonUtil.gsonToBean(result, new TypeToken<QiTaChenLieEntity>() {
                    }.getType());
                    for (int i = 0; i < entity2.getMessage().size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(entity2.getMessage().get(i).getZPDZ());
                        PhotoList.add(info);
                    }
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Deletes one extra photo by its ID. On success it removes the same position from PhotoList
     * and from entity2's message list together, so later long-press lookups stay aligned.
     */
    public void deleteQTNetPhotos(String Id, final int post) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "54");
        params.addBodyParameter("zpid", Id);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);
                ResultEntity entity1 = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity1.getOk().equals("true")) {
                    PhotoList.remove(post);
                    entity2.getMessage().remove(post);
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Reads the whole file in 1 KB chunks and returns it base64-encoded; the loop ends when read
     * returns -1. On an IOException, such as a missing file, the stack trace is printed and "" is
     * returned, so the upload then carries an empty image.
     */
    public String imgToBuffer(String filePath) {
        String buffer = "";
        try {
            FileInputStream is = new FileInputStream(filePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int len;
            while ((len = is.read(b)) >= 0) {
                bos.write(b, 0, len);
            }

            buffer = new String(Base64.encode(bos.toByteArray()));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer;
    }

    /**
     * Purchase-registration images, filled from the record, from the camera, or from the adapter
     * after a delete.
     */
    private List<LocalMedia> djList = new ArrayList<>();
    private GridImageAdapter djAdapter;

    /**
     * Builds the extra-photo JSON with one object per local path (one without "http"), holding the
     * file name and the base64 image. Registration images get a "JHDJ_" prefix on the file name.
     * Two empty lists give "", and lists holding only server URLs give "[]". A JSONException from
     * put is printed and the object is still added.
     */
    public String getJsonArray() {
        String jsonArray = "";
        if (PhotoList.size() != 0 || djList.size() != 0) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < PhotoList.size(); i++) {
                if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                    String fileName = PhotoList.get(i).getPhotoPath().substring(PhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1);
                    String image = imgToBuffer(PhotoList.get(i).getPhotoPath());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("filename", fileName);
                        object.put("fileimage", image);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                }
            }
            for (int i = 0; i < djList.size(); i++) {
                if (!djList.get(i).getPath().contains("http")) {
                    String fileName = djList.get(i).getPath().substring(djList.get(i).getPath().lastIndexOf("/") + 1);
                    String image = imgToBuffer(djList.get(i).getPath());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("filename", "JHDJ_" + fileName);
                        object.put("fileimage", image);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                }
            }
            jsonArray = array.toString();
        }
     return jsonArray;

    }
}
