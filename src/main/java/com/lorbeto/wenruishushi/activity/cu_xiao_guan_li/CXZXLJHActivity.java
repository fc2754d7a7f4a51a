/*
 * Runs a form that loads, edits and submits one record, keyed by a jxs entry and a wdmc entry that
 * the user picks in that order. Tapping jxs_values fetches a list (lx 42) into a SpinnerDialog,
 * and choosing an item sets jxsbm. With jxsbm set, tapping wdmc_values fetches a list for it (lx
 * 43), and choosing an item sets wdmcbm and calls initData. initData (lx 150) fills the form, and
 * initNetPhoto (lx 166) appends the record's server photos to PhotoList. Camera results add
 * watermarked local photos to the same list, and save() validates the form and posts it with the
 * local photo files (lx 151).
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.MyGridLayoutManager;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CXZXLJHBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CXZXLJHPhotoBean;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.Constants;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * The selection strings jxsbm and wdmcbm start empty, and empty means nothing is selected. Every
 * request below reads them, so a stale value would load or save the wrong record. PhotoList is
 * shared by reference with the grid adapter, so each change to it must be followed by
 * notifyDataSetChanged.
 */
public class CXZXLJHActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.wdmc_values)
    TextView wdmcValues;
    @BindView(R.id.mddz_values)
    TextView mddzValues;
    @BindView(R.id.lsccxzxyfddps_values)
    EditText lsccxzxyfddpsValues;
    @BindView(R.id.zxdwdps_values)
    EditText zxdwdpsValues;
    @BindView(R.id.zxdldxysqdps_values)
    EditText zxdldxysqdpsValues;
    @BindView(R.id.zxldbzcpmx_values)
    EditText zxldbzcpmxValues;
    @BindView(R.id.wzxcxdps_values)
    EditText wzxcxdpsValues;
    @BindView(R.id.wzxcxcpmx_values)
    EditText wzxcxcpmxValues;
    @BindView(R.id.bz_values)
    EditText bzValues;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    /**
     * Sent with the camera intent and checked in onActivityResult, so that other results are
     * ignored.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    PhotoSelectAdapter mAdapter;
    /**
     * Created in initPhoto and handed to the adapter. Entries whose path starts with "http" came
     * from initNetPhoto and carry a server photo id. Entries from the camera have a local file
     * path and an empty id.
     */
    List<PhotoInfo> PhotoList;
    SpinnerDialog jxs_dialog;
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    /**
     * Each entry is "JXSMC;JXSBM". Selection splits it at ";" and reads back the code at index 1,
     * so the order of the parts matters.
     */
    ArrayList<String> jxsList = new ArrayList<>();
    /**
     * Must be non-empty before the wdmc picker opens and before save() runs. A new jxs pick resets
     * the wdmc selection, because the wdmc list is fetched for this value.
     */
    String jxsbm = "";
    String jxsStr = "";
    SpinnerDialog wdmc_dialog;
    /**
     * Each entry is "WDMC;WDBH;WDDZ". Selection reads index 1 as wdmcbm, index 0 as wdmcStr and
     * index 2 as the address text.
     */
    ArrayList<String> wdmcList = new ArrayList<>();
    String wdmcbm = "";
    String wdmcStr = "";
    /**
     * The field is replaced by the list from each lx 43 response, so the ArrayList created here
     * only serves until the first successful fetch.
     */
    List<ChannelDangAnInfoEntity.StoreDataBean> dataBean = new ArrayList<>();

    /**
     * Sets up the toolbar, whose back arrow finishes the activity, and the photo grid. The form
     * stays empty until the user picks both a jxs and a wdmc entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cxzxljh);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // Must run before any network callback, because those callbacks call PhotoList and
        // mAdapter directly.
        initPhoto();
        // Location is started here, and again before each camera launch. onActivityResult later
        // reads the date and address text for the watermark from MyAMapLocationUtils.
        MyAMapLocationUtils.startLocation(activity);
    }

    /**
     * Called only from the wdmc selection callback, so jxsbm and wdmcbm are both set. It replaces
     * every editable field with the server values for that pair. A successful response with an ID
     * also triggers initNetPhoto to reload the photos.
     */
    void initData() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "150");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdmcbm);
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Log.d("requestChannelMessage", "onSuccess: " + msg);
                ResultEntity resultEntity = GsonUtil.gsonToBean(msg,
                        new TypeToken<ResultEntity>() {
                        }.getType());
                // Gson maps the same response twice: first as ResultEntity to read the success
                // flag, then as CXZXLJHBean for the data.
                if (resultEntity.isSuccee()) {
                    CXZXLJHBean bean = GsonUtil.gsonToBean(msg,
                            new TypeToken<CXZXLJHBean>() {
                            }.getType());
                    // Only the first element is used. A successful response is expected to carry
                    // at least one entry, and an empty list would make get(0) throw.
                    CXZXLJHBean.ImplementationRateDataBean dataBean = bean.getImplementationRateData().get(0);
                    // The address is overwritten only when the server sends one. Otherwise the
                    // text set from the third part of the wdmc selection string stays.
                    if (!TextUtils.isEmpty(dataBean.getWDDZ())) {
                        mddzValues.setText(dataBean.getWDDZ());
                    }
                    if (!TextUtils.isEmpty(dataBean.getCXDPZSL())) {
                        lsccxzxyfddpsValues.setText(dataBean.getCXDPZSL());
                    } else {
                        lsccxzxyfddpsValues.setText("");
                    }
                    if (!TextUtils.isEmpty(dataBean.getZXDWSL())) {
                        zxdwdpsValues.setText(dataBean.getZXDWSL());
                    } else {
                        zxdwdpsValues.setText("");
                    }
                    // For this field and the three after it, a server "0" counts as empty. The
                    // field is left blank, and save() then does not demand the matching detail
                    // field. For example, ZXBDWSL "0" gives a blank field, so zxbdwmx is not
                    // required.
                    if (!TextUtils.isEmpty(dataBean.getZXBDWSL()) && !dataBean.getZXBDWSL().equals("0")) {
                        zxdldxysqdpsValues.setText(dataBean.getZXBDWSL());
                    } else {
                        zxdldxysqdpsValues.setText("");
                    }
                    if (!TextUtils.isEmpty(dataBean.getZXBDWMX()) && !dataBean.getZXBDWMX().equals("0")) {
                        zxldbzcpmxValues.setText(dataBean.getZXBDWMX());
                    } else {
                        zxldbzcpmxValues.setText("");
                    }
                    if (!TextUtils.isEmpty(dataBean.getWZXSL()) && !dataBean.getWZXSL().equals("0")) {
                        wzxcxdpsValues.setText(dataBean.getWZXSL());
                    } else {
                        wzxcxdpsValues.setText("");
                    }
                    if (!TextUtils.isEmpty(dataBean.getWZXMX()) && !dataBean.getWZXMX().equals("0")) {
                        wzxcxcpmxValues.setText(dataBean.getWZXMX());
                    } else {
                        wzxcxcpmxValues.setText("");
                    }
                    if (!TextUtils.isEmpty(dataBean.getBZ())) {
                        bzValues.setText(dataBean.getBZ());
                    } else {
                        bzValues.setText("");
                    }

                    // initNetPhoto appends to PhotoList, so the list is cleared first. Otherwise
                    // photos of the previous record and unsent local photos would stay mixed in.
                    // When ID is empty, the current photo list is kept untouched.
                    if (!TextUtils.isEmpty(dataBean.getID())) {
                        if (PhotoList != null && PhotoList.size() > 0) {
                            PhotoList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        initNetPhoto(dataBean.getID());
                    }
                } else {
                    // A failure that carries an error message blanks the form and the photos. A
                    // failure without a message only shows a toast and leaves the previous values
                    // in place.
                    if (!TextUtils.isEmpty(resultEntity.getErrorMessage())) {
                        lsccxzxyfddpsValues.setText("");
                        zxdwdpsValues.setText("");
                        zxdldxysqdpsValues.setText("");
                        zxldbzcpmxValues.setText("");
                        wzxcxdpsValues.setText("");
                        wzxcxcpmxValues.setText("");
                        bzValues.setText("");
                        if (PhotoList != null && PhotoList.size() > 0) {
                            PhotoList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.showShort("请求失败");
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
     * Loads the photos of the record whose ID is given. Because it only appends, callers clear
     * PhotoList first. A failed lookup empties the list.
     */
    void initNetPhoto(String id) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "166");
        params.addBodyParameter("zxlid", id);
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Log.d("requestChannelMessage", "onSuccess: " + msg);
                ResultEntity resultEntity = GsonUtil.gsonToBean(msg,
                        new TypeToken<ResultEntity>() {
                        }.getType());
                if (resultEntity.isSuccee()) {
                    CXZXLJHPhotoBean bean = GsonUtil.gsonToBean(msg,
                            new TypeToken<CXZXLJHPhotoBean>() {
                            }.getType());
                    List<CXZXLJHPhotoBean.ImplementationPicturesDataBean> photoBean =
                            bean.getImplementationPicturesData();
                    // Each server photo keeps its ZPDZ as the path and its ZPID as the id. The
                    // "http" prefix test in the delete dialog and the "http" check in save()
                    // depend on that path.
                    for (int i = 0; i < photoBean.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(photoBean.get(i).getZPDZ());
                        photoInfo.setPhotoId(photoBean.get(i).getZPID());
                        PhotoList.add(photoInfo);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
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
     * Builds a three-column grid over PhotoList and wires the adapter's three callbacks: add a
     * photo, view a photo and delete a photo.
     */
    private void initPhoto() {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(activity, 3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        // The adapter receives the same list object. Later adds, removes and clears on PhotoList
        // change what the grid shows once notifyDataSetChanged is called.
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The image loader is configured again on every add-photo tap, before the camera
                // opens.
                initImageLoader(activity);
                // Caps the grid at 9 photos, counting server and local ones together. With 9
                // entries present, the camera is not opened and a toast is shown.
                if (PhotoList.size() < 9) {
                    MyAMapLocationUtils.startLocation(activity);

                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    ToastUtil.showShort("最多允许添加9张");
                }
            }
        });
        // Opens the full-screen viewer with the tapped photo's path or URL as the "url" extra.
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                String pa = path.substring(0, 4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        // Deleting is allowed only while Constants.ISCUXIAOYANSHOU equals 2. For any other value,
        // a long press does nothing.
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // uploaded photos are deleted on the server, local ones only from the list
                                    if (PhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                        sbdeletePhoto(PhotoList.get(position).getPhotoId(),
                                                position);
                                    } else {
                                        PhotoList.remove(position);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }).negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Deletes one server photo (lx 167 with its ZPID). The list entry at position is removed only
     * after the server reports success. The index is the one captured when the dialog was
     * confirmed, so PhotoList must not be reordered while the request is in flight.
     */
    private void sbdeletePhoto(String id, int position) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "167");
        params.addBodyParameter("ZPID", id);
        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Log.d("deletePhoto", "onSuccess: " + msg);
                ResultEntity resultEntity = GsonUtil.gsonToBean(msg,
                        new TypeToken<ResultEntity>() {
                        }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                // On failure the photo stays in the grid, and the server's message is shown as a
                // toast.
                if (resultEntity.isSuccee()) {
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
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
     * Sets up the shared ImageLoader singleton: decoding threads below normal priority, a single
     * cached size per image in memory, and disk cache files named by MD5 hash.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder build = new ImageLoaderConfiguration.Builder(context);
        build.threadPriority(Thread.NORM_PRIORITY - 2);
        build.denyCacheImageMultipleSizesInMemory();
        build.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        build.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO makes the most recently requested image load first, which suits a grid that is
        // scrolled quickly.
        build.tasksProcessingOrder(QueueProcessingType.LIFO);
        build.writeDebugLogs();
        ImageLoader.getInstance().init(build.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Handles only results for REQUEST_CODE_CAMERA that carry data. resultCode is not checked, so
     * any returned Intent with a "resultPath" extra is treated as a new photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The watermark is built from an inflated layout that is never attached to the screen. It
        // holds the user name and the current location date and address, is rendered to a bitmap
        // and scaled to 320 by 60.
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            String path = data.getStringExtra("resultPath");
            View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView watermar_name, watermark_date, watermark_address;
            watermar_name = view.findViewById(R.id.name);
            watermark_date = view.findViewById(R.id.date);
            watermark_address = view.findViewById(R.id.address);
            watermar_name.setText(SharedData.getUserName());
            watermark_date.setText(MyAMapLocationUtils.getlocationDate());
            watermark_address.setText(MyAMapLocationUtils.getMyLocation());
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
            bitmap = WaterMaskUtil.zoomBitmap(bitmap, 320, 60);
            // The same path is passed as both source and target. The PhotoInfo added below points
            // at that path, and save() uploads whatever file is there at submit time.
            WaterMaskUtil.compressImage(path, path, 80, activity, bitmap);
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoPath(path);
            // An empty id marks a local photo. The delete dialog and save() tell local from server
            // photos by the path, not by this id.
            photoInfo.setPhotoId("");
            PhotoList.add(photoInfo);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One handler serves the jxs picker, the wdmc picker and the save button. Taps that come too
     * quickly after the previous one are dropped by AppUtil.isFastDoubleClick.
     */
    @OnClick({R.id.jxs_values, R.id.save, R.id.wdmc_values})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jxs_values:
                DialogUtils.showProgress(activity);
                requestJXSInfo();
                break;
            case R.id.save:
                save();
                break;
            case R.id.wdmc_values:
                // The wdmc list is fetched for the current jxsbm, so the request is refused until
                // a jxs entry has been chosen.
                if (!TextUtils.isEmpty(jxsbm)) {
                    DialogUtils.showProgress(activity);
                    requestChannelMessage();
                } else {
                    ToastUtil.showShort("请先选择经销商再选网点名称！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the jxs choices (lx 42, empty bscbm, current user) and opens a searchable picker
     * over them. A fresh SpinnerDialog is built on every successful fetch.
     */
    public void requestJXSInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("bscbm", "");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                // The progress dialog shown in onViewClicked is closed before the response is
                // parsed. It is closed whether the result is a list or an "ok false" reply.
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: " + msg);
                ChannelJXSInfoEntity entity = GsonUtil.gsonToBean(msg,
                        new TypeToken<ChannelJXSInfoEntity>() {
                        }.getType());
                // The list is cleared before it is refilled, so repeated taps do not pile up
                // duplicate entries. After an "ok false" reply the list stays empty.
                jxsList.clear();
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = entity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean bean : jxsBean) {
                        jxsList.add(bean.getJXSMC() + ";" + bean.getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String s, int i) {
                            jxsValues.setText(s);
                            // The displayed text is the whole "name;code" string, while jxsbm
                            // receives only the code. For example, picking "A;123" shows "A;123",
                            // sets jxsbm to "123" and sets jxsStr to "A".
                            jxsbm = jxsList.get(i).split(";")[1];
                            jxsStr = jxsList.get(i).split(";")[0];
                            // The wdmc selection belongs to the previous jxsbm, so it is reset.
                            // The form fields and photos are left as they are until a new wdmc
                            // entry is chosen and initData runs.
                            wdmcValues.setText("");
                            wdmcbm = "";
                            wdmcStr = "";
                        }
                    });
                    jxs_dialog.showSpinerDialog();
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
     * Fetches the wdmc choices for the current jxsbm (lx 43). Choosing an item fixes the record
     * key and loads the record through initData.
     */
    public void requestChannelMessage() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "43");
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("requestChannelMessage", "onSuccess: " + jxsbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                DialogUtils.stopProgress(activity);
                Log.d("requestChannelMessage", "onSuccess: " + msg);
                ChannelDangAnInfoEntity entity = GsonUtil.gsonToBean(msg,
                        new TypeToken<ChannelDangAnInfoEntity>() {
                        }.getType());
                // The old list is cleared before being replaced. After an "ok false" reply, both
                // dataBean and wdmcList are empty.
                dataBean.clear();
                wdmcList.clear();
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无相关网点名称信息。");
                } else {
                    dataBean = entity.getStoreData();
                    for (ChannelDangAnInfoEntity.StoreDataBean d : dataBean) {
                        wdmcList.add(d.getWDMC() + ";" + d.getWDBH() + ";" + d.getWDDZ());
                    }
                    wdmc_dialog = new SpinnerDialog(activity, wdmcList, "选择网点名称");
                    wdmc_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String s, int i) {
                            wdmcValues.setText(s);
                            // For example, picking "S;77;Road" sets wdmcbm to "77", wdmcStr to "S"
                            // and the address text to "Road". Then initData loads the record for
                            // jxsbm and "77".
                            wdmcbm = wdmcList.get(i).split(";")[1];
                            wdmcStr = wdmcList.get(i).split(";")[0];
                            mddzValues.setText(wdmcList.get(i).split(";")[2]);
                            initData();
                        }
                    });
                    wdmc_dialog.showSpinerDialog();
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
     * Validates the form in a fixed order and stops at the first failing rule, with a toast.
     * Nothing is sent on an early return. The remaining parameters are then added, and the request
     * is posted as lx 151.
     */
    void save() {
        if (TextUtils.isEmpty(jxsbm)) {
            ToastUtil.showShort("经销商不能为空");
            return;
        }
        if (TextUtils.isEmpty(wdmcbm)) {
            ToastUtil.showShort("网点名称不能为空");
            return;
        }
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "151");
        params.addBodyParameter("Jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdmcbm);
        String cxdpzsl = "";
        if (!TextUtils.isEmpty(lsccxzxyfddpsValues.getText().toString())) {
            cxdpzsl = lsccxzxyfddpsValues.getText().toString();
        } else {
            ToastUtil.showShort("落实出促销执行与否的单品数不能为空");
            return;
        }
        params.addBodyParameter("cxdpzsl", cxdpzsl);

        if (!TextUtils.isEmpty(zxdwdpsValues.getText().toString())) {
            params.addBodyParameter("zxdwsl", zxdwdpsValues.getText().toString());
        } else {
            ToastUtil.showShort("执行到位单品数不能为空");
            return;
        }

        // Both counts are parsed as plain integers. They decide which of the optional counts
        // become required below.
        int cxdpzsl1 = Integer.parseInt(cxdpzsl);
        int zxdwsl1 = Integer.parseInt(zxdwdpsValues.getText().toString().trim());
        // For example, with cxdpzsl 10 and zxdwsl 6, zxbdwsl is required. If zxbdwsl is 3, then 6
        // + 3 = 9 is less than 10, so wzxsl is also required. If zxbdwsl is 4, the sum reaches 10
        // and wzxsl may stay empty.
        if (cxdpzsl1 > zxdwsl1) {
            if (!TextUtils.isEmpty(zxdldxysqdpsValues.getText().toString())) {

            } else {
                ToastUtil.showShort("执行但力度小于预算单品数不能为空");
                return;
            }
            int zxbdwsl1 = Integer.parseInt(zxdldxysqdpsValues.getText().toString().trim());
            if (cxdpzsl1 > zxdwsl1 + zxbdwsl1) {
                if (!TextUtils.isEmpty(wzxcxdpsValues.getText().toString())) {

                } else {
                    ToastUtil.showShort("未执行促销单品数不能为空");
                    return;
                }
            }
        }
        String zxbdwsl = "";
        String wzxcxsl="";
        if (!TextUtils.isEmpty(zxdldxysqdpsValues.getText().toString())) {
            zxbdwsl = zxdldxysqdpsValues.getText().toString();
        }
        params.addBodyParameter("zxbdwsl", zxbdwsl);


        if (!TextUtils.isEmpty(wzxcxdpsValues.getText().toString())) {
            wzxcxsl=wzxcxdpsValues.getText().toString();
        }
        params.addBodyParameter("wzxsl", wzxcxsl);


        // Each optional count that is filled in needs its matching detail text. A non-empty
        // zxbdwsl requires zxbdwmx, and further down a non-empty wzxsl requires wzxmx.
        if (!TextUtils.isEmpty(zxbdwsl)) {
            if (!TextUtils.isEmpty(zxldbzcpmxValues.getText().toString())) {

            } else {
                ToastUtil.showShort("执行力度不足产品明细不能为空");
                return;
            }
        }

        String zxldbzcpmx = "";
        if (!TextUtils.isEmpty(zxldbzcpmxValues.getText().toString())) {
            zxldbzcpmx = zxldbzcpmxValues.getText().toString();
        }
        params.addBodyParameter("zxbdwmx", zxldbzcpmx);

        if (!TextUtils.isEmpty(wzxcxsl)) {
            if (!TextUtils.isEmpty(wzxcxcpmxValues.getText().toString())) {

            } else {
                ToastUtil.showShort("未执行促销产品明细不能为空");
                return;
            }
        }

        String wzxmx = "";
        if (!TextUtils.isEmpty(wzxcxcpmxValues.getText().toString())) {
            wzxmx = wzxcxcpmxValues.getText().toString();
        }
        params.addBodyParameter("wzxmx", wzxmx);

        String bz = "";
        if (!TextUtils.isEmpty(bzValues.getText().toString())) {
            bz = bzValues.getText().toString();
        }
        params.addBodyParameter("bz", bz);
        params.addBodyParameter("yhm", SharedData.getUserName());

        // only local photos are uploaded; remote ones are already on the server
        List<KeyValue> keyValueList = new ArrayList<>();
        // The test is contains("http"), while the delete dialog checks only the first four
        // characters. Any path with "http" anywhere in it is therefore not uploaded.
        for (int n = 0; n < PhotoList.size(); n++) {
            if (!PhotoList.get(n).getPhotoPath().contains("http")) {
                keyValueList.add(new KeyValue("file", new File(PhotoList.get(n).getPhotoPath())));
            }
        }
        // A multipart body is attached only when at least one local photo exists. Otherwise the
        // request goes out with only the body parameters.
        if (keyValueList.size() > 0) {
            MultipartBody requestBody = new MultipartBody(keyValueList, "UTF-8");
            params.setRequestBody(requestBody);
        }

        DialogUtils.showProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                DialogUtils.stopProgress(activity);
                Log.d("requestChannelMessage", "onSuccess: " + msg);
                ResultEntity resultEntity = GsonUtil.gsonToBean(msg,
                        new TypeToken<ResultEntity>() {
                        }.getType());
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort("提交成功");
                    // On success the wdmc selection, every form field and the photo grid are
                    // cleared. jxsbm and its displayed text stay set, so another wdmc entry under
                    // the same jxs can be picked next.
                    wdmcValues.setText("");
                    wdmcbm = "";
                    mddzValues.setText("");
                    lsccxzxyfddpsValues.setText("");
                    zxdwdpsValues.setText("");
                    zxdldxysqdpsValues.setText("");
                    zxldbzcpmxValues.setText("");
                    wzxcxdpsValues.setText("");
                    wzxcxcpmxValues.setText("");
                    bzValues.setText("");
                    if (PhotoList != null && PhotoList.size() > 0) {
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failure without an error message shows nothing, and the form is kept as it
                    // was, so it can be submitted again.
                    if (!TextUtils.isEmpty(resultEntity.getErrorMessage())) {
                        ToastUtil.showShort(resultEntity.getErrorMessage());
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
}
