/*
 * Shows one locally cached audit record for an outlet, lets the user correct its fields and
 * photos, and then either submits it to the server or deletes it from the local store. The record
 * arrives as a serialized CompanyFirstShenHeCache in the launching Intent. initCacheData copies it
 * into the bound views and into eight photo slots: three single-path fields and five lists. Photos
 * come back from CameraView through onActivityResult, where each file is renamed with a slot
 * prefix and given a watermark. The ok button validates the inputs, then subData posts every field
 * plus all photo files as one multipart request and removes the cache row on success.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.CompanyFirstShenHeCache;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.YyMjKjEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * Activity state is split between the bound views and the photo fields. The views hold every text
 * and spinner value that subData sends, and the photo fields hold file paths only. The views are
 * filled once from the Intent extra and are read again only at submission, so nothing is written
 * back to the local cache while editing.
 */
public class CompanyShenHeCacheDetailActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wdbh)
    TextView wdbh;
    @BindView(R.id.wdmc)
    TextView wdmc;
    @BindView(R.id.wddz)
    TextView wddz;
    @BindView(R.id.xklx)
    Spinner xklx;
    @BindView(R.id.syjhesfdb)
    EditText syjhesfdb;
    @BindView(R.id.sjjdskus)
    EditText sjjdskus;
    @BindView(R.id.sjgdwsffx)
    Spinner sjgdwsffx;
    @BindView(R.id.lsyy)
    EditText lsyy;
    @BindView(R.id.sfdb)
    Spinner sfdb;
    @BindView(R.id.shyj)
    EditText shyj;
    @BindView(R.id.xc_dz)
    ImageView xcDz;
    @BindView(R.id.sjyymj_xc)
    EditText sjyymjXc;
    @BindView(R.id.mjsfdb)
    TextView mjsfdb;
    @BindView(R.id.xc_dncl)
    RecyclerView xcDncl;
    @BindView(R.id.jpjdskus)
    EditText jpjdskus;
    @BindView(R.id.clwz)
    Spinner clwz;
    @BindView(R.id.clwz_image)
    ImageView clwzImage;
    @BindView(R.id.bpclxs)
    TextView bpclxs;
    @BindView(R.id.jpclxs)
    TextView jpclxs;
    @BindView(R.id.clpm)
    Spinner clpm;
    @BindView(R.id.clpm_image)
    ImageView clpmImage;
    @BindView(R.id.sfqh)
    Spinner sfqh;
    @BindView(R.id.lqpzs)
    EditText lqpzs;
    @BindView(R.id.lqpds)
    EditText lqpds;
    @BindView(R.id.lqpmx)
    EditText lqpmx;
    @BindView(R.id.lqp_image)
    RecyclerView lqpImage;
    @BindView(R.id.gqpmx)
    EditText gqpmx;
    @BindView(R.id.gqp_image)
    RecyclerView gqpImage;
    @BindView(R.id.yjmc)
    TextView yjmc;
    @BindView(R.id.yjtf_image)
    RecyclerView yjtfImage;
    @BindView(R.id.sftf)
    Spinner sftf;
    @BindView(R.id.sfbzy)
    Spinner sfbzy;
    @BindView(R.id.sfls)
    Spinner sfls;
    @BindView(R.id.fywtms)
    EditText fywtms;
    @BindView(R.id.delete_but)
    Button deleteBut;
    @BindView(R.id.ok_but)
    Button okBut;
    @BindView(R.id.bhcs)
    EditText bhcs;
    @BindView(R.id.bhje)
    EditText bhje;
    @BindView(R.id.qtwt_one)
    EditText qtwtOne;
    @BindView(R.id.qtwt_two)
    EditText qtwtTwo;
    @BindView(R.id.bz)
    EditText bz;
    @BindView(R.id.ylzp_image)
    RecyclerView ylzpImage;
    /**
     * Record id taken from the cache entry in initCacheData and posted unchanged as the shid
     * parameter by subData.
     */
    private String shid;

    /**
     * Display options shared by every displayImage call in this screen; the default photo drawable
     * shows while loading, on failure and for an empty URI.
     */
    private DisplayImageOptions options;
    /**
     * Local id of the cached row, from info.getId(). It is the key passed to
     * deleteCompanyFirstShenHeCache both when the user deletes the entry and after a successful
     * submission.
     */
    private int ableId;

    @BindView(R.id.jxsmc)
    TextView jxsmc;

    /**
     * Request codes for the eight photo slots. onActivityResult switches on them to pick the file
     * name prefix and the field or list that receives the photo, so each value must stay distinct.
     */
    private final int REQUEST_XCCL_CAMERA = 9999;
    private final int REQUEST_XCDZ_CAMERA = 8888;
    private final int REQUEST_CLWZ_CAMERA = 7777;
    private final int REQUEST_CLPM_CAMERA = 6666;
    private final int REQUEST_LQP_CAMERA = 5555;
    private final int REQUEST_GQP_CAMERA = 4444;
    private final int REQUEST_YJTF_CAMERA = 3333;
    private final int REQUEST_YL_CAMERA = 2222;
    /**
     * Path of the xcDz photo. null means it was never set and "" means it was removed by a long
     * press; every check treats both as no photo, and the ok button refuses to submit without it.
     */
    private String xcdzPath;

    /**
     * Photos for the xcDncl grid. This list object is handed to its adapter, so entries are
     * changed in place and followed by notifyDataSetChanged rather than the list being replaced.
     */
    private ArrayList<PhotoInfo> xcClList;
    private PhotoSelectAdapter xcClAdapter;

    /**
     * Paths behind clwzImage and clpmImage, with the same null or empty meaning as xcdzPath;
     * unlike xcdzPath, neither is required for submission.
     */
    private String clwzPath;
    private String clpmPath;
    /**
     * Backing lists for the lqpImage and gqpImage grids, each capped at two photos by its
     * adapter's click listener.
     */
    private ArrayList<PhotoInfo> lqpList;
    private PhotoSelectAdapter lqpAdapter;
    private ArrayList<PhotoInfo> gqpList;
    private PhotoSelectAdapter gqpAdapter;
    private PhotoSelectAdapter yjtfAdapter;
    private ArrayList<PhotoInfo> yjtfList;

    /**
     * Backing list for the ylzpImage grid; photos added to it get the QT_ prefix in
     * onActivityResult.
     */
    private ArrayList<PhotoInfo> ylList;
    private PhotoSelectAdapter ylAdapter;


    /**
     * ButterKnife.bind must run before initUI, because every listener and adapter is attached to
     * the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_shen_he_cache_detail);
        ButterKnife.bind(this);
        // The ImageLoader is configured before initUI because initUI ends in initCacheData, which
        // calls displayImage with options.
        initImageLoader(activity);
        initUI();
    }

    @OnClick({R.id.delete_but, R.id.ok_but, R.id.yjmc, R.id.bpclxs, R.id.jpclxs})
    public void onClick(View view) {
        switch (view.getId()) {
            //删除
            case R.id.delete_but:
                // Deletion is confirmed first. Only the positive button removes the cached row,
                // and the activity closes afterwards so the deleted record is no longer shown.
                new AlertDialog.Builder(activity).setTitle("操作")
                        .setMessage("是否删除该数据").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the database row keyed by ableId is removed; photo files on disk
                        // are not touched by this path.
                        DbUtils.getInstance().deleteCompanyFirstShenHeCache(ableId);
                        ToastUtil.showShort("删除成功");
                        finish();
                    }
                }).setNegativeButton("取消", null).show();
                break;
            //审核提交
            case R.id.ok_but:
                // Checks run in a fixed order and stop at the first failure with a toast, so the
                // user sees one message at a time. A spinner counts as empty while its selected
                // item is the 请选择 entry; text fields use AppUtil.isNullValue. Photos other than
                // xcdzPath, and fields such as clwz, lqpzs or the photo lists, are optional here.
                if (AppUtil.isNullValue(xcdzPath)) {
                    ToastUtil.showShort("请上传店招照片");
                    return;
                }else if(xklx.getSelectedItem().toString().equals("请选择")){
                    ToastUtil.showShort("新开类型不能为空");
                    return;
                }else if(AppUtil.isNullValue(syjhesfdb.getText().toString())){
                    ToastUtil.showShort("本品首次进货额不能为空");
                    return;
                }else if(AppUtil.isNullValue(sjjdskus.getText().toString())){
                    ToastUtil.showShort("本品实际进店sku数不能为空");
                    return;
                }else if(AppUtil.isNullValue(jpjdskus.getText().toString())){
                    ToastUtil.showShort("竞品进店sku数不能为空");
                    return;
                }else if(sjgdwsffx.getSelectedItem().toString().equals("请选择")){
                    ToastUtil.showShort("实际高低温是否均分销不能为空");
                    return;
                }else if (sfdb.getSelectedItem().toString().equals("请选择")) {
                    ToastUtil.showShort("服务是否达标不能为空");
                    return;
                } else if (AppUtil.isNullValue(sjyymjXc.getText().toString())) {
                    ToastUtil.showShort("实际营业面积不能为空");
                    return;
                } else if ("请选择".equals(sfqh.getSelectedItem().toString())) {
                    ToastUtil.showShort("请选择是否缺货");
                    return;
                }else if(AppUtil.isNullValue(bhcs.getText().toString())){
                    ToastUtil.showShort("请输入补货次数");
                    return;
                }else if(AppUtil.isNullValue(bhje.getText().toString())){
                    ToastUtil.showShort("请输入补货金额");
                    return;
                }
                // Type "1" is the only value passed from this activity. The first nine form values
                // go in as arguments, while subData reads the remaining views itself.
                subData("1", xklx.getSelectedItem().toString(), syjhesfdb.getText().toString(),
                        sjjdskus.getText().toString(), sjgdwsffx.getSelectedItem().toString(),
                        lsyy.getText().toString(), sfdb.getSelectedItem().toString(), shyj.getText().toString(),
                        mjsfdb.getText().toString());
                break;
            //硬件名称
            case R.id.yjmc:
                // Each multi-choice dialog receives the last confirmed indices. yjmcWhich starts
                // empty, so text loaded from the cache is not shown as checked items, and a new
                // confirmation replaces that text.
                new MaterialDialog.Builder(this)
                        .title("硬件名称")
                        .positiveText("确认")
                        .items(R.array.yjmc)
                        .itemsCallbackMultiChoice(yjmcWhich, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // The confirmed indices are stored so that reopening the dialog
                                // shows the same items checked.
                                yjmcWhich = which;
                                // Joins the chosen labels with 、 between them. For example, labels
                                // A, B and C give A、B、C, and an empty selection clears the
                                // TextView.
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < text.length; i++) {
                                    if (i == 0) {
                                        sb.append(text[i]);
                                    } else {
                                        sb.append("、");
                                        sb.append(text[i]);
                                    }
                                }
                                // yjmc is read back as text by subData, so this string is exactly
                                // what gets posted.
                                yjmc.setText(sb.toString());
                                return true;
                            }
                        })
                        .show();
                break;
            //本品陈列形式
            case R.id.bpclxs:
                new MaterialDialog.Builder(this)
                        .title("本品陈列形式")
                        .positiveText("确认")
                        .items(R.array.bpclxs)
                        .itemsCallbackMultiChoice(bpxsWhich, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // Same join as for yjmc; the resulting text is sent as bpclxs.
                                bpxsWhich = which;
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < text.length; i++) {
                                    if (i == 0) {
                                        sb.append(text[i]);
                                    } else {
                                        sb.append("、");
                                        sb.append(text[i]);
                                    }
                                }
                                bpclxs.setText(sb.toString());
                                return true;
                            }
                        })
                        .show();
                break;
            //竞品陈列形式
            case R.id.jpclxs:
                // Uses the same R.array.bpclxs items as the 本品 dialog but keeps its own jpxsWhich,
                // so the two selections stay independent.
                new MaterialDialog.Builder(this)
                        .title("竞品陈列形式")
                        .positiveText("确认")
                        .items(R.array.bpclxs)
                        .itemsCallbackMultiChoice(jpxsWhich, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // Only jpxsWhich is updated here; bpxsWhich is untouched even
                                // though the item list is shared.
                                jpxsWhich = which;
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < text.length; i++) {
                                    if (i == 0) {
                                        sb.append(text[i]);
                                    } else {
                                        sb.append("、");
                                        sb.append(text[i]);
                                    }
                                }
                                jpclxs.setText(sb.toString());
                                return true;
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Last confirmed indices for the three multi-choice dialogs. They live only in memory and
     * start empty each time the activity is created.
     */
    Integer[] bpxsWhich = new Integer[]{};
    Integer[] jpxsWhich = new Integer[]{};
    Integer[] yjmcWhich = new Integer[]{};

    /**
     * Configures the global ImageLoader singleton with lowered thread priority, one cached size
     * per image in memory, an MD5-named disk cache and last-in-first-out loading, so the most
     * recently requested photo is decoded first.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 bytes = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();
    }

    /**
     * Wires the toolbar, the text watchers and the eight photo slots, then loads the cached record
     * last. initCacheData fills the five photo lists and fires the watchers, so the lists,
     * adapters and watchers must exist first.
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

        // Recomputes mjsfdb whenever sjyymjXc changes. Empty or one-character input clears mjsfdb
        // at once, and two or more characters send the text to getYymj. For example, 8 clears it
        // and 80 requests the value for 80.
        sjyymjXc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AppUtil.isNullValue(s.toString())) {
                    mjsfdb.setText("");
                } else {
                    // The length test counts characters, not the numeric value, so 0.5 (three
                    // characters) still triggers a request.
                    if (s.toString().length() > 1) {
                        getYymj(s.toString());
                    } else {
                        mjsfdb.setText("");
                    }
                }
            }
        });

        // Keeps syjhesfdb as a decimal with at most two places. Every setText here fires this
        // watcher again with the shortened text, so each branch produces a value that passes the
        // checks on the next pass.
        syjhesfdb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the text after two decimals. For 12.345 the point is at index 2, and 6 - 1
                // - 2 = 3 is over 2, so the text becomes its first 5 characters, 12.34.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        // The cursor is moved to the end because setText would otherwise reset it
                        // to the start.
                        syjhesfdb.setText(s);
                        syjhesfdb.setSelection(s.length());
                    }
                }
                // A lone point becomes 0. with the cursor placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    syjhesfdb.setText(s);
                    syjhesfdb.setSelection(2);
                }

                // A leading zero may only be followed by a point: 05 is cut back to 0, while 0.5
                // is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        // Returning here skips the double-point check, which the re-entered
                        // watcher call for 0 would not trigger anyway.
                        syjhesfdb.setText(s.subSequence(0, 1));
                        syjhesfdb.setSelection(1);
                        return;
                    }
                }

                // Catches a second point typed right after the first. For 1.. the first and last
                // points are at 1 and 2, their distance is 1, and the text is cut to 1. with the
                // cursor at its end.
                if(s.toString().trim().length()>2){
                    int i = s.toString().trim().indexOf(".");
                    int i1 = s.toString().trim().lastIndexOf(".");
                    if(i1-i == 1){
                        syjhesfdb.setText(s.subSequence(0, i1));
                        syjhesfdb.setSelection(i1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Applies a zero rule to sjjdskus that depends on the current xklx choice. The spinner is
        // read on every change, so the rule follows whichever type is selected at the time of
        // typing.
        sjjdskus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("sjjdskus", "onTextChanged: "+s.toString());
                // For the 空白店 type, zero is allowed but a leading zero is not, so 05 or 00 is
                // reduced to 0.
                if(xklx.getSelectedItem().toString().equals("空白店")){
                    if(s.toString().trim().length()>1&&s.toString().startsWith("0")){
                        // Writing 0 re-enters this watcher with a single character, which no
                        // branch changes again.
                        sjjdskus.setText("0");
                        sjjdskus.setSelection(1);
                    }
                }else{
                    // For any other type a plain 0 is cleared, so the required check on the ok
                    // button then fails until another value is entered.
                    if(s.toString().trim().equals("0")){
                        sjjdskus.setText("");
                        sjjdskus.setSelection(0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the xcDz image opens the viewer when a path exists and the camera otherwise; the
        // camera result arrives in onActivityResult under REQUEST_XCDZ_CAMERA.
        xcDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the empty string and null count as no photo, matching the two states
                // xcdzPath can hold.
                if (!"".equals(xcdzPath) && xcdzPath != null) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", xcdzPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    // Started for a result so that onActivityResult receives the captured path
                    // under the resultPath extra.
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_XCDZ_CAMERA);
                }
            }
        });

        // A long press asks before clearing the photo.
        xcDz.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Resetting to "" rather than null keeps the later emptiness
                                // checks consistent, and the next tap opens the camera again.
                                xcdzPath = "";
                                xcDz.setImageResource(R.mipmap.tp);
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            }
        });

        // Three-column grid for the xcDncl photos. The same setup, listeners and two-photo cap are
        // repeated below for lqp, gqp, yjtf and yl, each with its own request code.
        GridLayoutManager localImageGridLayoutManager = new GridLayoutManager(activity, 3);
        xcDncl.setLayoutManager(localImageGridLayoutManager);
        xcDncl.setHasFixedSize(true);
        xcClList = new ArrayList<>();
        xcClAdapter = new PhotoSelectAdapter(activity, xcClList);
        xcDncl.setAdapter(xcClAdapter);

        xcClAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The cap is checked before the camera opens. onActivityResult appends without
                // checking, so this is the only place that limits the list to two.
                if (xcClList.size() < 2) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_XCCL_CAMERA);
                } else {
                    // At two photos, the camera is not started and only a toast appears; a photo
                    // must be long-pressed and deleted first.
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });

        // Tapping an existing photo opens it full screen in PhotoChankanUntuilActivity, with the
        // path passed under the url extra.
        xcClAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        xcClAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // Removal is confirmed in a dialog before the list changes.
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Removes the entry at the position captured when the long press
                                // happened and refreshes the whole grid; the file on disk stays
                                // where it is.
                                xcClList.remove(position);
                                xcClAdapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
            }
        });

        // Same view-or-capture behaviour as xcDz, using clwzPath and REQUEST_CLWZ_CAMERA.
        clwzImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"".equals(clwzPath) && clwzPath != null) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", clwzPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CLWZ_CAMERA);
                }
            }
        });

        // Clears clwzPath to "" and restores the placeholder after confirmation.
        clwzImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                clwzPath = "";
                                clwzImage.setImageResource(R.mipmap.tp);
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
                return true;
            }
        });

        // View-or-capture for clpmPath, with REQUEST_CLPM_CAMERA.
        clpmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"".equals(clpmPath) && clpmPath != null) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", clpmPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CLPM_CAMERA);
                }
            }
        });

        // Clears clpmPath to "" and restores the placeholder after confirmation.
        clpmImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                clpmPath = "";
                                clpmImage.setImageResource(R.mipmap.tp);
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
                return true;
            }
        });


        // lqp grid: REQUEST_LQP_CAMERA, two-photo cap, view on tap, delete on long press.
        GridLayoutManager lqpLayoutManager = new GridLayoutManager(activity, 3);
        lqpImage.setLayoutManager(lqpLayoutManager);
        lqpImage.setHasFixedSize(true);
        lqpList = new ArrayList<>();
        lqpAdapter = new PhotoSelectAdapter(activity, lqpList);
        lqpImage.setAdapter(lqpAdapter);

        lqpAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Same cap of two as the other grids; the LQ_ prefix is added when the photo
                // returns.
                if (lqpList.size() < 2) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_LQP_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });

        lqpAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                lqpList.remove(position);
                                lqpAdapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
            }
        });

        // gqp grid, wired like lqp but with REQUEST_GQP_CAMERA and the GQ_ prefix.
        GridLayoutManager gqpLayoutManager = new GridLayoutManager(activity, 3);
        gqpImage.setLayoutManager(gqpLayoutManager);
        gqpImage.setHasFixedSize(true);
        gqpList = new ArrayList<>();
        gqpAdapter = new PhotoSelectAdapter(activity, gqpList);
        gqpImage.setAdapter(gqpAdapter);

        gqpAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (gqpList.size() < 2) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_GQP_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });

        gqpAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                gqpList.remove(position);
                                gqpAdapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
            }
        });

        // yjtf grid, wired like lqp but with REQUEST_YJTF_CAMERA and the YT_ prefix.
        GridLayoutManager yjtfLayoutManager = new GridLayoutManager(activity, 3);
        yjtfImage.setLayoutManager(yjtfLayoutManager);
        yjtfImage.setHasFixedSize(true);
        yjtfList = new ArrayList<>();
        yjtfAdapter = new PhotoSelectAdapter(activity, yjtfList);
        yjtfImage.setAdapter(yjtfAdapter);

        yjtfAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (yjtfList.size() < 2) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_YJTF_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });

        yjtfAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                yjtfList.remove(position);
                                yjtfAdapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
            }
        });

        // yl grid, wired like lqp but with REQUEST_YL_CAMERA and the QT_ prefix.
        GridLayoutManager ylLayoutManager = new GridLayoutManager(activity, 3);
        ylzpImage.setLayoutManager(ylLayoutManager);
        ylzpImage.setHasFixedSize(true);
        ylList = new ArrayList<>();
        ylAdapter = new PhotoSelectAdapter(activity, ylList);
        ylzpImage.setAdapter(ylAdapter);

        ylAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (ylList.size() < 2) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_YL_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });

        ylAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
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
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ylList.remove(position);
                                ylAdapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                return;
                            }
                        }).show();
            }
        });

        // Runs last so the lists and adapters created above exist when cached photo paths are
        // added.
        initCacheData();

    }

    /**
     * Copies the cached record into the views and photo slots. Several setText calls here fire the
     * watchers from initUI, so later values can adjust or override earlier ones, and the order of
     * the spinner and text assignments matters.
     */
    public void initCacheData() {
        // The record is read from the info extra; ableId and shid are kept for the delete and
        // submit paths.
        CompanyFirstShenHeCache info = (CompanyFirstShenHeCache) getIntent().getSerializableExtra("info");
        ableId = info.getId();
        shid = info.getShid();
        jxsmc.setText(info.getJxsmc());
        wdbh.setText(info.getWdbm());
        wdmc.setText(info.getWdmc());
        wddz.setText(info.getWddz());
        // A spinner is positioned by finding the cached value in a string array and using its
        // index, so the array and the spinner's entries must list the same items in the same
        // order. With no match, the spinner keeps its default entry. xklx is set here before
        // sjjdskus receives its text, so the sjjdskus watcher applies the rule for the cached
        // type.
        String[] xklxArray = getResources().getStringArray(R.array.xklx_value);//新开类型
        for (int i = 0; i < xklxArray.length; i++) {
            if (xklxArray[i].equals(info.getWdxkLx())) {
                xklx.setSelection(i);
                break;
            }
        }
        // Setting syjhesfdb runs its formatting watcher, so a cached amount such as 12.345 is
        // shown as 12.34.
        syjhesfdb.setText(info.getJheSfdb());
        sjjdskus.setText(info.getSjSku());

        //实际高低温是否均分销
        if ("是".equals(info.getSjgdSffx())) {
            sjgdwsffx.setSelection(1);
        } else {
            sjgdwsffx.setSelection(2);
        }

        lsyy.setText(info.getLsyy());

        //服务是否达标
        if ("是".equals(info.getFwsfdb())) {
            sfdb.setSelection(1);
        } else {
            sfdb.setSelection(2);
        }

        //营业面积是否达标
        mjsfdb.setText(info.getYymjsfdb());

        // An empty or null path leaves xcdzPath unset and the placeholder in place; the file:
        // prefix makes ImageLoader read the local file.
        if (!"".equals(info.getDzphotos()) && info.getDzphotos() != null) {
            xcdzPath = info.getDzphotos();
            ImageLoader.getInstance().displayImage("file:/" + xcdzPath, xcDz, options);
        }

        if (!"".equals(info.getDnclphotos()) && info.getDnclphotos() != null) {
            // Stored list fields are paths joined with semicolons. For example, a.jpg;b.jpg
            // becomes two PhotoInfo entries, in that order.
            String[] imagepaths = info.getDnclphotos().split(";");
            for (int i = 0; i < imagepaths.length; i++) {
                PhotoInfo pictureInformation = new PhotoInfo();
                pictureInformation.setPhotoPath(imagepaths[i]);
                xcClList.add(pictureInformation);
            }
            xcClAdapter.notifyDataSetChanged();
        }

        shyj.setText(info.getShyj());
        jpjdskus.setText(info.getJpSku());
        // This assignment triggers getYymj for cached areas of two or more characters, so a
        // network request can start while the screen is still loading.
        sjyymjXc.setText(info.getSjyymj());
        // clwz and clpm use their display arrays directly; unlike xklx, the stored value is
        // compared with the visible item text.
        String[] clwzArray = getResources().getStringArray(R.array.clwz);
        for (int i = 0; i < clwzArray.length; i++) {
            if (clwzArray[i].equals(info.getClwz())) {
                clwz.setSelection(i);
                break;
            }
        }

        if (!"".equals(info.getClwzImage()) && info.getClwzImage() != null) {
            clwzPath = info.getClwzImage();
            // Same file: display as the xcDz photo; clwzPath stays null when nothing was cached.
            ImageLoader.getInstance().displayImage("file:/" + clwzPath, clwzImage, options);
        }

        bpclxs.setText(info.getBpclxs());
        jpclxs.setText(info.getJpclxs());

        String[] clpmValue = getResources().getStringArray(R.array.clpm);
        for (int i = 0; i < clpmValue.length; i++) {
            if (clpmValue[i].equals(info.getClpm())) {
                clpm.setSelection(i);
                break;
            }
        }

        if (!"".equals(info.getClpmImage()) && info.getClpmImage() != null) {
            clpmPath = info.getClpmImage();
            ImageLoader.getInstance().displayImage("file:/" + clpmPath, clpmImage, options);
        }

        // These yes-or-no spinners move only for 是 (index 1) or 否 (index 2); any other value
        // leaves them on their default entry, which the ok check rejects for sfqh.
        if (!AppUtil.isNullValue(info.getSfqh()) && "是".equals(info.getSfqh())) {
            sfqh.setSelection(1);
        } else if (!AppUtil.isNullValue(info.getSfqh()) && "否".equals(info.getSfqh())) {
            sfqh.setSelection(2);
        }

        lqpzs.setText(info.getLqpzs());
        lqpds.setText(info.getLqpds());
        lqpmx.setText(info.getLqpmx());

        // The lqp, gqp, yjtf and yl lists are rebuilt the same way; the split is skipped when
        // AppUtil.isNullValue reports the stored string as empty.
        if (!AppUtil.isNullValue(info.getLqpImage())) {
            String[] imagepaths = info.getLqpImage().split(";");
            for (int i = 0; i < imagepaths.length; i++) {
                PhotoInfo pictureInformation = new PhotoInfo();
                pictureInformation.setPhotoPath(imagepaths[i]);
                lqpList.add(pictureInformation);
            }
            lqpAdapter.notifyDataSetChanged();
        }

        gqpmx.setText(info.getGqpmx());
        if (!AppUtil.isNullValue(info.getGqpImage())) {
            String[] imagepaths = info.getGqpImage().split(";");
            for (int i = 0; i < imagepaths.length; i++) {
                PhotoInfo pictureInformation = new PhotoInfo();
                pictureInformation.setPhotoPath(imagepaths[i]);
                gqpList.add(pictureInformation);
            }
            gqpAdapter.notifyDataSetChanged();
        }

        yjmc.setText(info.getYjmc());
        if (!AppUtil.isNullValue(info.getYjtfImage())) {
            String[] imagepaths = info.getYjtfImage().split(";");
            for (int i = 0; i < imagepaths.length; i++) {
                PhotoInfo pictureInformation = new PhotoInfo();
                pictureInformation.setPhotoPath(imagepaths[i]);
                yjtfList.add(pictureInformation);
            }
            yjtfAdapter.notifyDataSetChanged();
        }

        // Same rule for sftf, sfbzy and sfls; when left on 请选择, subData sends them as empty
        // strings.
        if (!AppUtil.isNullValue(info.getSftf()) && "是".equals(info.getSftf())) {
            sftf.setSelection(1);
        } else if (!AppUtil.isNullValue(info.getSftf()) && "否".equals(info.getSftf())) {
            sftf.setSelection(2);
        }

        if (!AppUtil.isNullValue(info.getSfzy()) && "是".equals(info.getSfzy())) {
            sfbzy.setSelection(1);
        } else if (!AppUtil.isNullValue(info.getSfzy()) && "否".equals(info.getSfzy())) {
            sfbzy.setSelection(2);
        }

        if (!AppUtil.isNullValue(info.getSfls()) && "是".equals(info.getSfls())) {
            sfls.setSelection(1);
        } else if (!AppUtil.isNullValue(info.getSfls()) && "否".equals(info.getSfls())) {
            sfls.setSelection(2);
        }

        fywtms.setText(info.getFywtms());
        bhcs.setText(info.getBhcs());
        bhje.setText(info.getBhje());
        qtwtOne.setText(info.getQtwt());
        qtwtTwo.setText(info.getQtwtt());
        // bz holds the cached shbz value and is posted back under the same key.
        bz.setText(info.getShbz());

        if (!AppUtil.isNullValue(info.getYlImage())) {
            String[] imagepaths = info.getYlImage().split(";");
            for (int i = 0; i < imagepaths.length; i++) {
                PhotoInfo pictureInformation = new PhotoInfo();
                pictureInformation.setPhotoPath(imagepaths[i]);
                ylList.add(pictureInformation);
                // Only logs each path; the entry has already been added to ylList.
                Log.d("aaaaaaaaaa", "initCacheData: " + imagepaths[i]);
            }
            ylAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Posts lx 248 with the wdbh text and the typed sjyymj value. On a usable reply it shows the
     * first YYMJKJMC from the response in mjsfdb, which subData later sends as yymjsfdb.
     */
    public void getYymj(String yymj) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "248");
        params.addBodyParameter("wdbh", wdbh.getText().toString());
        params.addBodyParameter("sjyymj", yymj);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.d("getYymj", "onSuccess: " + result);
                // Replies can arrive out of order while the user types, so a reply whose request
                // text no longer matches the field is dropped. For example, after typing 80 and
                // then 800, a late reply for 80 is ignored.
                if (!yymj.equals(sjyymjXc.getText().toString())) {
                    return;
                }
                YyMjKjEntity entity = GsonUtil.gsonToBean(result, new TypeToken<YyMjKjEntity>() {
                }.getType());
                // An ok reply with no message entries leaves mjsfdb as it was; any other ok value
                // clears it and shows a toast.
                if ("true".equals(entity.getOk())) {
                    if (entity.getMessage() != null && entity.getMessage().size() > 0) {
                        mjsfdb.setText(entity.getMessage().get(0).getYYMJKJMC());
                    }
                } else {
                    mjsfdb.setText("");
                    ToastUtil.showShort("面积坎级获取异常");
                }
            }

            // Errors are left to the RequestCallBack base class, and mjsfdb keeps its previous
            // text.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });

    }

    /**
     * Handles every camera return. The result file is renamed with a prefix chosen by the request
     * code, watermarked with the jxsmc name, the location date and the address, and stored in the
     * matching slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the presence of data is checked, not resultCode. A result with data under an
        // unknown request code still builds the watermark but is then ignored by the switch.
        if (data != null) {
            String resultPath = data.getStringExtra("resultPath");
            // The watermark is a layout inflated off screen, filled in and rendered to a bitmap
            // once, then reused by whichever case runs.
            View watermark = View.inflate(activity, R.layout.watermark_view, null);
            TextView name = watermark.findViewById(R.id.name);
            TextView date = watermark.findViewById(R.id.date);
            TextView address = watermark.findViewById(R.id.address);
            name.setText(jxsmc.getText().toString());
            // Date and address come from MyAMapLocationUtils at the moment the photo returns, not
            // from when it was taken.
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());
            // Rendering happens before the switch, so every slot gets an identical watermark
            // bitmap.
            Bitmap convertViewToBitmap = WaterMaskUtil.convertViewToBitmap(watermark);
            File file2 = new File(resultPath);
            String selfPath = file2.getAbsolutePath();//原图
            // The file name is the part after the last slash; for example, dir/p.jpg gives p.jpg.
            String[] split = resultPath.split("/");
            String oldName = split[split.length - 1];
            Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
            // 按请求码给照片加前缀、添加水印并放入对应位置
            switch (requestCode) {
                // Each case builds the new name by prefixing the old one and substituting it into
                // the full path, so dir/p.jpg becomes dir/CL_p.jpg here. The prefixes are CL_,
                // DZ_, WZ_, PM_, LQ_, GQ_, YT_ and QT_, one per slot.
                case REQUEST_XCCL_CAMERA:
                    String newName = "CL_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    // 新的文件路径
                    String newPath = selfPath.replace(oldName, newName);
                    // The file is moved first and later steps use only newPath. compressImage is
                    // then given newPath as both source and target, quality 90, and the watermark
                    // passed through zoomBitmap with 320 and 60.
                    renameFile(selfPath, newPath);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath, newPath, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    PhotoInfo pictureInformation3 = new PhotoInfo();
                    pictureInformation3.setPhotoPath(newPath);
                    xcClList.add(pictureInformation3);
                    // The grid refreshes so the new photo appears right after capture.
                    xcClAdapter.notifyDataSetChanged();
                    break;
                //店招照片
                case REQUEST_XCDZ_CAMERA:
                    String newName2 = "DZ_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName2);
                    // 新的文件路径
                    String newPath2 = selfPath.replace(oldName, newName2);
                    renameFile(selfPath, newPath2);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath2, newPath2, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    // A new capture replaces any earlier xcdzPath; the previous file is not
                    // removed.
                    xcdzPath = newPath2;
                    // Redisplays from the renamed file, so the view shows the watermarked image.
                    ImageLoader.getInstance().displayImage("file:/" + xcdzPath, xcDz, options);
                    break;
                // The single-path slots (WZ_ and PM_) overwrite their field, as in the DZ_ case.
                case REQUEST_CLWZ_CAMERA:
                    String newName3 = "WZ_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName3);
                    // 新的文件路径
                    String newPath3 = selfPath.replace(oldName, newName3);
                    renameFile(selfPath, newPath3);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath3, newPath3, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    clwzPath = newPath3;
                    ImageLoader.getInstance().displayImage("file:/" + clwzPath, clwzImage, options);
                    break;
                case REQUEST_CLPM_CAMERA:
                    String newName4 = "PM_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName4);
                    // 新的文件路径
                    String newPath4 = selfPath.replace(oldName, newName4);
                    renameFile(selfPath, newPath4);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath4, newPath4, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    clpmPath = newPath4;
                    ImageLoader.getInstance().displayImage("file:/" + clpmPath, clpmImage, options);
                    break;
                // The list slots (LQ_, GQ_, YT_ and QT_) append, as in the CL_ case.
                case REQUEST_LQP_CAMERA:
                    String newName5 = "LQ_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName5);
                    // 新的文件路径
                    String newPath5 = selfPath.replace(oldName, newName5);
                    renameFile(selfPath, newPath5);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath5, newPath5, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    PhotoInfo pictureInformation5 = new PhotoInfo();
                    pictureInformation5.setPhotoPath(newPath5);
                    lqpList.add(pictureInformation5);
                    lqpAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_GQP_CAMERA:
                    String newName6 = "GQ_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName6);
                    // 新的文件路径
                    String newPath6 = selfPath.replace(oldName, newName6);
                    renameFile(selfPath, newPath6);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath6, newPath6, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    PhotoInfo pictureInformation6 = new PhotoInfo();
                    pictureInformation6.setPhotoPath(newPath6);
                    gqpList.add(pictureInformation6);
                    gqpAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_YJTF_CAMERA:
                    String newName7 = "YT_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName7);
                    // 新的文件路径
                    String newPath7 = selfPath.replace(oldName, newName7);
                    renameFile(selfPath, newPath7);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath7, newPath7, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    PhotoInfo pictureInformation7 = new PhotoInfo();
                    pictureInformation7.setPhotoPath(newPath7);
                    yjtfList.add(pictureInformation7);
                    yjtfAdapter.notifyDataSetChanged();
                    break;
                // The ylList slot is the one that uses the QT_ prefix.
                case REQUEST_YL_CAMERA:
                    String newName8 = "QT_" + oldName;
                    // 新的文件名
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName8);
                    // 新的文件路径
                    String newPath8 = selfPath.replace(oldName, newName8);
                    renameFile(selfPath, newPath8);
                    // 给图片添加水印
                    WaterMaskUtil.compressImage(newPath8, newPath8, 90, activity, WaterMaskUtil.zoomBitmap(convertViewToBitmap, 320, 60));
                    PhotoInfo pictureInformation8 = new PhotoInfo();
                    pictureInformation8.setPhotoPath(newPath8);
                    ylList.add(pictureInformation8);
                    ylAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 更改文件名
     *
     * @param oldPath 源文件
     * @param newPath 新文件
     */
    private void renameFile(String oldPath, String newPath) {
        // Does nothing when either path is empty.
        if (TextUtils.isEmpty(oldPath)) {
            return;
        }
        if (TextUtils.isEmpty(newPath)) {
            return;
        }
        // Both paths point into the same directory here, since the caller changes only the file
        // name.
        File oldfile = new File(oldPath);
        File newfile = new File(newPath);
        oldfile.renameTo(newfile);
    }

    /**
     * Sends the whole record as one multipart POST with request type 238. The first nine values
     * come from the caller and the rest are read from the views here. Photos are attached
     * afterwards, and the cached row is deleted only when the server answers ok true.
     */
    public void subData(String shType, String wdxkLx, String syjhesfdb, String sjjdskus, String sjgdwsffx,
                        String lsyy, String fwsfdb,
                        String shyj, String mjsfdb) {
        // The progress dialog opened here is closed in both onSuccess and onError.
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        // Request type 238 for submission, as opposed to 248 used by getYymj.
        params.addBodyParameter("lx", "238");
        params.addBodyParameter("shid", shid);
        params.addBodyParameter("wdxkLx", wdxkLx);//新开类型
        params.addBodyParameter("jheSfdb", syjhesfdb);//本品首次进货额
        params.addBodyParameter("sjSku", sjjdskus);//实际进店sku
        params.addBodyParameter("sjgdSffx", sjgdwsffx);//实际高低温是否均分销
        params.addBodyParameter("lsyy", lsyy);
        params.addBodyParameter("fwsfdb", fwsfdb);//服务是否达标
        params.addBodyParameter("shyj", shyj);//审核意见
        // shr is the user name from SharedData, not a field of the cached record.
        params.addBodyParameter("shr", SharedData.getUserName());//审核人
        params.addBodyParameter("type", shType);
        params.addBodyParameter("yymjsfdb", mjsfdb);//营业面积是否达标
        // sjyymj and jpSku are read directly from the views rather than passed in by the caller.
        params.addBodyParameter("sjyymj", sjyymjXc.getText().toString());
        params.addBodyParameter("jpSku", jpjdskus.getText().toString());
        // Optional spinners still on 请选择 are sent as empty strings; the same applies to clpm,
        // sftf, sfzy and sfls. sfqh is sent as shown because the ok check already rejects 请选择 for
        // it.
        params.addBodyParameter("clwz", "请选择".equals(clwz.getSelectedItem().toString()) ? "" : clwz.getSelectedItem().toString());
        params.addBodyParameter("bpclxs", bpclxs.getText().toString());
        params.addBodyParameter("jpclxs", jpclxs.getText().toString());
        params.addBodyParameter("clpm", "请选择".equals(clpm.getSelectedItem().toString()) ? "" : clpm.getSelectedItem().toString());
        params.addBodyParameter("sfqh", sfqh.getSelectedItem().toString());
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

        //图片上传
        List<KeyValue> keyValueList = new ArrayList<KeyValue>();
        //店招照片
        if (!"".equals(xcdzPath) && xcdzPath != null) {
            // Every photo is attached under the same part name, file, in the order DZ, CL list,
            // WZ, PM, LQ, GQ, YT, then QT. Photos taken in this screen carry the prefix set in
            // onActivityResult in their file names.
            keyValueList.add(new KeyValue("file", new File(xcdzPath)));
        }
        // List entries whose path is the empty string are skipped.
        for (int i = 0; i < xcClList.size(); i++) {
            if (!"".equals(xcClList.get(i).getPhotoPath())) {
                keyValueList.add(new KeyValue("file", new File(xcClList.get(i).getPhotoPath())));
            }
        }
        // The single-path slots use AppUtil.isNullValue here, where xcdzPath uses explicit empty
        // and null tests.
        if (!AppUtil.isNullValue(clwzPath)) {
            keyValueList.add(new KeyValue("file", new File(clwzPath)));
        }
        if (!AppUtil.isNullValue(clpmPath)) {
            keyValueList.add(new KeyValue("file", new File(clpmPath)));
        }
        for (int i = 0; i < lqpList.size(); i++) {
            if (!"".equals(lqpList.get(i).getPhotoPath())) {
                keyValueList.add(new KeyValue("file", new File(lqpList.get(i).getPhotoPath())));
            }
        }
        for (int i = 0; i < gqpList.size(); i++) {
            if (!"".equals(gqpList.get(i).getPhotoPath())) {
                keyValueList.add(new KeyValue("file", new File(gqpList.get(i).getPhotoPath())));
            }
        }
        for (int i = 0; i < yjtfList.size(); i++) {
            if (!"".equals(yjtfList.get(i).getPhotoPath())) {
                keyValueList.add(new KeyValue("file", new File(yjtfList.get(i).getPhotoPath())));
            }
        }

        // ylList photos go last in the body.
        for (int i = 0; i < ylList.size(); i++) {
            if (!"".equals(ylList.get(i).getPhotoPath())) {
                keyValueList.add(new KeyValue("file", new File(ylList.get(i).getPhotoPath())));
            }
        }

        // The file list becomes the UTF-8 multipart body of the request.
        MultipartBody multipartBody = new MultipartBody(keyValueList, "UTF-8");
        params.setRequestBody(multipartBody);
        // onSuccess closes the progress dialog after the base callback and parses the reply as
        // ResultEntity.
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(CompanyShenHeCacheDetailActivity.this);
                Log.d("submitData", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // Only ok true deletes the cached row by ableId and closes the screen.
                if (resultEntity.getOk().equals("true")) {
                    DbUtils.getInstance().deleteCompanyFirstShenHeCache(ableId);
                    ToastUtil.showLong("提交成功");
                    finish();
                } else {
                    // Otherwise the server's error message is shown and the record stays cached
                    // for another attempt.
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }
            }

            // On a transport error the dialog closes and the cached row is kept, so the user can
            // submit again from this screen.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(CompanyShenHeCacheDetailActivity.this);
            }
        });
    }
}
