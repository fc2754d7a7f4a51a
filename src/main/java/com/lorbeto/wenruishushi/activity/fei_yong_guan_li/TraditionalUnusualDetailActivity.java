/*
 * Shows one flagged traditional-channel fee record passed in through the "info" extra, lets the
 * user enter the actual quantity and spec, and manages up to nine photos before submitting. On
 * start the screen is filled from the record and the record's server photos are fetched into
 * PhotoList, the list shared with the grid adapter, where locally shot photos are also appended.
 * Paths starting with "http" are treated as server photos and all others as local files. The
 * bottom button (czlx "0") and the menu save (czlx "1") validate input, then upload through
 * submitInfo when any network is up or store the record in the local database through save1 when
 * offline.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import com.lorbeto.wenruishushi.adapter.UnusualPhotoDetailAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.TraditionalChannelEntity;
import com.lorbeto.wenruishushi.entity.TraditionalNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.TraditionalUnusalListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.LocationState;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * 传统渠道核核实详情
 */
public class TraditionalUnusualDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.quantity_values)
    TextView quantityValues;
    @BindView(R.id.spec_values)
    TextView specValues;
    @BindView(R.id.actual_quantity_values)
    EditText actualQuantityValues;
    @BindView(R.id.actual_spec_values)
    EditText actualSpecValues;

    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.shyj_values)
    TextView shyjValues;
    @BindView(R.id.state)
    CheckBox state;

    /**
     * Record received through the "info" extra in initUI; it fills the read-only fields and
     * supplies the three keys below.
     */
    TraditionalUnusalListEntity.TraditionUnqualifiedDataBean bean;
    /**
     * fyid, jxsbm and wdbh are copied from the record in initUI and form the key sent to the
     * server and used to match saved offline entries in save1.
     */
    String fyid;
    String jxsbm;
    String wdbh;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_EDIT = 1003;
    UnusualPhotoDetailAdapter mAdapter;
    /**
     * Backing list of the photo grid, holding server photos (http URLs) and local file paths;
     * every add or remove must be followed by mAdapter.notifyDataSetChanged().
     */
    List<PhotoInfo> PhotoList;
    private int photo_position;
    /**
     * Server photo records from requestPhotos; deletePhoto reads ZPID and CTFYID at the same index
     * that was long-pressed in PhotoList.
     */
    List<TraditionalNetPhotoEntity.TraditionPicturesDataBean> listValue;
    //上次没有删除，这次删除了几个图片
    int del_sum = 0;
    /**
     * Operation type sent as "czlx" in submitInfo: "0" is set by the submit button, "1" by the
     * menu save.
     */
    String czlx = "0";
    String SFYXTJ = "0";//是否有新提交

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traditional_unusual_detail);
        // Must run right after setContentView so the @BindView fields are set before initPhoto and
        // initUI touch them.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        // initPhoto has to run before initUI, because initUI starts requestPhotos, whose callback
        // appends to PhotoList and notifies mAdapter, both created here.
        initPhoto();
        initUI();
        // permitAll removes every StrictMode thread-policy check for this thread from here on,
        // including disk and network access on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        // getSerializableExtra returns null when the extra is absent, so the launching screen must
        // put a TraditionUnqualifiedDataBean under "info" or the next line fails.
        bean = (TraditionalUnusalListEntity.TraditionUnqualifiedDataBean) getIntent().getSerializableExtra("info");
        shyjValues.setText(bean.getSPYJ());
        outletsValues.setText(bean.getMDMC());
        addressValues.setText(bean.getMDDZ());
        quantityValues.setText(bean.getYSJDDPS());
        specValues.setText(bean.getYSCLGG());
        actualQuantityValues.setText(bean.getSJJDDPS());
        actualSpecValues.setText(bean.getSJCLGG());
        fyid = bean.getCTFYID();
        jxsbm = bean.getBMBM();
        wdbh = bean.getWDBH();
        // Called last, once fyid is set, because the photo request is keyed by fyid.
        requestPhotos();
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked(View view) {
        // A click that AppUtil.isFastDoubleClick flags as too soon after the previous one is
        // dropped.
        if (AppUtil.isFastDoubleClick()) {
            // 防止多次点击
            return;
        }
        switch (view.getId()) {

            case R.id.submit_btn:
                // Unlike the menu save, this path does not require at least one photo, so a
                // submission with zero photos is allowed here.
                czlx = "0";
                String actual_quantity = actualQuantityValues.getText().toString();
                errMessage.clear();
                if (actual_quantity.equals("")) {
                    ToastUtil.showShort("请填写实际数量");
                } else if (actualSpecValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请填写实际规格");
                } else {
                    // Connected over Wi-Fi or not, the upload path is the same, because save3 only
                    // delegates to save2; only a missing connection changes the flow to the
                    // offline save.
                    if (NetWorkUtil.isNetWorkConnected()) {
                        if (NetWorkUtil.isWIFIConnected()) {
                            save2();
                        } else {
                            save3();

                        }
                    } else {
                        save1();
                    }
                }
                break;
        }
    }

    /**
     * 照片相关
     */
    private void initPhoto() {
        // Three columns, so nine photos fill three rows.
        final GridLayoutManager manager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new UnusualPhotoDetailAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        // This listener fires for the add tile; the image loader is set up here on each tap before
        // the first photo is shown.
        mAdapter.setOnItemClickListener(new UnusualPhotoDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);

                // The cap is checked before adding, so with 8 photos one more is still allowed,
                // and at 9 the toast is shown instead.
                if (PhotoList.size() < 9) {

                    DialogUtils.showProgress(activity, "正在定位中");
                    // The camera opens only after the location callback returns, since the
                    // watermark added in onActivityResult reads the location and time that
                    // MyAMapLocationUtils stored.
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            // When location fails the user may still shoot by confirming; the
                            // negative button only closes the dialog, leaving them to tap again.
                            new MaterialDialog.Builder(activity)
                                    .title("定位信息")
                                    .content("验收照片定位失败，注意添加当月代码拍摄")
                                    .positiveText("已附代码提交")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            Intent intent = new Intent(activity, CameraView.class);
                                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                                        }
                                    }).negativeText("重拍").show();
                        }

                        @Override
                        public void locationSuccess() {
                            DialogUtils.stopProgress(activity);
                            Intent intent = new Intent(activity, CameraView.class);
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationCancel() {
                            DialogUtils.stopProgress(activity);
                            ToastUtil.showShort("请重新点击拍照");
                        }
                    });

                } else {
                    ToastUtil.showShort("图片只允许上传9张");
                }
            }
        });
        mAdapter.setOnItemClickListener2(new UnusualPhotoDetailAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                photo_position = position;
                String url = path.substring(0, 4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        mAdapter.setOnItemLongClickListener(new UnusualPhotoDetailAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Long press asks for confirmation before deleting; cancel does nothing.
                new MaterialDialog.Builder(activity)
                        .title("删除操作")//标题1
                        .content("是否删除该图片")//内容1
                        .positiveText("删除")//确定按钮
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                String url = PhotoList.get(position).getPhotoPath();
                                String url4 = url.substring(0, 4);
                                // Server photos must also be removed on the server, so they go
                                // through deletePhoto, which updates the list only after a
                                // successful response.
                                if (url4.equals("http")) {
                                    deletePhoto(position);
                                } else {
                                    // Local photos are only removed from the list; the file on
                                    // disk is left as is.
                                    PhotoList.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .negativeText("取消")//取消
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 77777:
                final String resultPath = data.getStringExtra("resultPath");
                // The watermark is built from a layout inflated off-screen, holding the user name,
                // location time and address, then turned into a bitmap.
                View view = View.inflate(activity, R.layout.watermark_view, null);
                TextView name = view.findViewById(R.id.name);
                TextView date = view.findViewById(R.id.date);
                TextView address = view.findViewById(R.id.address);
                name.setText(SharedData.getUserXsm());
                date.setText(MyAMapLocationUtils.getlocationDate());
                address.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap bmp = WaterMaskUtil.convertViewToBitmap(view);
                // The watermark bitmap is scaled to 320 by 60 before being merged.
                bmp = WaterMaskUtil.zoomBitmap(bmp, 320, 60);
                // resultPath is passed as both source and target, so the watermarked image is
                // written under the path the camera returned, and that path is what goes into the
                // list.
                WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, bmp);
                PhotoInfo info = new PhotoInfo();
                info.setPhotoPath(resultPath);

                PhotoList.add(info);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds a fresh ImageLoader configuration: memory cache keeps one size per image, disk cache
     * files are named by MD5 of the URI, and queued loads run last-in-first-out at a thread
     * priority two below normal.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 × 1024 × 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem submitItem = menu.add(Menu.NONE, Menu.FIRST + 0, 0, "保存");
        submitItem.setIcon(R.mipmap.submit);
        submitItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is not checked by id; any selection sets czlx "1" and runs the checks, and true
        // is returned whether or not they pass.
        czlx = "1";
        String actual_quantity = actualQuantityValues.getText().toString();
        errMessage.clear();
        if (actual_quantity.equals("")) {
            ToastUtil.showShort("请填写实际数量");
        } else if (actualSpecValues.getText().toString().equals("")) {
            ToastUtil.showShort("请填写实际规格");
        } else if (PhotoList.size() == 0) {
            ToastUtil.showShort("请拍照");
        } else {
            if (NetWorkUtil.isNetWorkConnected()) {
                if (NetWorkUtil.isWIFIConnected()) {
                    save2();
                } else {
                    //流量
                    save3();
                }
            } else {
                //离线
                save1();
            }
        }
        return true;
    }

    /**
     * 保存传统渠道信息
     */
    void save1() {
        // Offline save: entries already stored for the same fyid, wdbh and jxsbm are deleted
        // first, so each record keeps only its latest offline copy.
        List<TraditionalChannelEntity> channelEntity = DbUtils.getInstance().getTraditionalChannelEntity();
        if (channelEntity != null && channelEntity.size() > 0) {
            for (int i = 0; i < channelEntity.size(); i++) {
                TraditionalChannelEntity entity = channelEntity.get(i);
                // All three keys must match; an entry matching on fyid alone is kept.
                if (entity.getFyid().equals(fyid) && entity.getWdbh().equals(wdbh) && entity.getJxsbm().equals(jxsbm)) {
                    DbUtils.getInstance().deleteTraditionalChannelEntity(entity.getId());
                }
            }
        }
        TraditionalChannelEntity entity = new TraditionalChannelEntity();
        entity.setFyid(fyid);
        entity.setWdbh(wdbh);
        entity.setJxsbm(jxsbm);
        entity.setOutlets_values(outletsValues.getText().toString());
        entity.setAddress_values(addressValues.getText().toString());
        entity.setQuantity_values(quantityValues.getText().toString());
        entity.setSpec_values(specValues.getText().toString());
        entity.setActual_quantity_values(actualQuantityValues.getText().toString());
        entity.setActual_spec_values(actualSpecValues.getText().toString());
        // Paths are joined with a trailing comma after each one, for example "a.jpg" and "b.jpg"
        // give "a.jpg,b.jpg,", and an empty list gives an empty string. Server URLs are stored the
        // same way as local paths.
        String photoPath = "";
        for (int i = 0; i < PhotoList.size(); i++) {
            photoPath = photoPath + PhotoList.get(i).getPhotoPath() + ",";
        }
        // czlx is not stored in the entity, so the offline copy does not record whether it came
        // from the button or the menu.
        entity.setPhoto_adress(photoPath);
        DbUtils.getInstance().saveTraditionalChannelEntity(entity);
        ToastUtil.showShort("已保存到续传报单中。");

    }

    /**
     * 保存传统渠道正常状态下的信息
     */
    void save2() {
        // The upload progress dialog is closed in submitInfo's success callback.
        DialogUtils.showUploadProgress(activity);
        submitInfo();
    }

    /**
     * 保存传统渠道流量状态状态下的图片
     */
    void save3() {
        // Delegates to save2, so mobile data uploads the same request as Wi-Fi.
        save2();
    }

    /**
     * 获取图片
     */
    private void requestPhotos() {
        // Request type "15" asks for the photos stored for this fyid.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "15");
        params.addBodyParameter("fyid", fyid);
        Log.d("requestPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestPhoto", "onSuccess: " + result);
                // The response is parsed twice: first as the generic ResultEntity to read the
                // success flag, then as TraditionalNetPhotoEntity to read the photo list.
                ResultEntity dataBean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (dataBean.isSuccee()) {
                    TraditionalNetPhotoEntity photoEntity = GsonUtil.gsonToBean(result, new TypeToken<TraditionalNetPhotoEntity>() {
                    }.getType());
                    // listValue keeps the server records in order so that deletePhoto can look up
                    // ZPID and CTFYID by index; each record's ZPDZ address is appended to
                    // PhotoList.
                    listValue = photoEntity.getTraditionPicturesData();
                    for (int i = 0; i < listValue.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(listValue.get(i).getZPDZ());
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
     * 删除图片
     */
    private void deletePhoto(final int position) {
        // The index comes from PhotoList, so it picks the right server record only while the entry
        // at that position in listValue is the same photo.
        String ZPID = listValue.get(position).getZPID();
        String CTFYID = listValue.get(position).getCTFYID();
        RequestParams params = HttpUtil.params();
        // Request type "13" with type "1" deletes one photo, identified by zpid, under the
        // record's fyid.
        params.addBodyParameter("lx", "13");
        params.addBodyParameter("zpid", ZPID);
        params.addBodyParameter("fyid", CTFYID);
        params.addBodyParameter("type", "1");
        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity dataBean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + dataBean.getOk());
                // Both lists are shortened at the same position to keep their indexes aligned, and
                // del_sum counts the server deletions made on this screen.
                if (dataBean.isSuccee()) {
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    listValue.remove(position);
                    del_sum++;
                } else {
                    ToastUtil.showShort(dataBean.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 提交信息
     */
    private void submitInfo() {
        // The typed values are read here, when the upload starts, not when the button was pressed.
        String SJJDDPS = actualQuantityValues.getText().toString();
        String SJCLGG = actualSpecValues.getText().toString();
        // The month is sent as year-month, for example a four-digit year, a dash and a two-digit
        // month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String yf = sdf.format(new Date(System.currentTimeMillis()));
        RequestParams params = HttpUtil.params();
        // Request type "18" is sent as multipart so that the photo files can travel with the
        // fields below.
        params.setMultipart(true);
        params.addBodyParameter("lx", "18");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yf", yf);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("sjjddps", SJJDDPS);
        params.addBodyParameter("sjclgg", SJCLGG);
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yhm", SharedData.getUserName());

        // 只上传本地新拍的图片
        List<KeyValue> listFile = new ArrayList<>();
        // Photos whose path contains "http" are already on the server and are skipped; each
        // remaining local file is added under the repeated key "file".
        for (int i = 0; i < PhotoList.size(); i++) {
            String url4 = PhotoList.get(i).getPhotoPath();
            if (!url4.contains("http")) {
                File file = new File(PhotoList.get(i).getPhotoPath());
                KeyValue keyValue = new KeyValue("file", file);
                listFile.add(keyValue);
            }

        }
        // Body encoding is UTF-8; with no local photos the file list is empty.
        MultipartBody multipartBody = new MultipartBody(listFile, "UTF-8");
        params.setRequestBody(multipartBody);

        Log.d("submitInfo", "params: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitInfo", "onSuccess: " + result);
                // The progress dialog shown in save2 is closed here, before the result is checked.
                DialogUtils.stopProgress(activity);
                ResultEntity dataBean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // Success here is the string "true" in ok; on success the message is shown and the
                // screen closes, otherwise the error message is shown and the screen stays open.
                if (dataBean.getOk().equals("true")) {
                    ToastUtil.showShort(dataBean.getMessage());
                    activity.finish();
                } else {
                    ToastUtil.showShort(dataBean.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Cleared at the start of each submit and save attempt.
     */
    private List<String> errMessage = new ArrayList<>();
}
