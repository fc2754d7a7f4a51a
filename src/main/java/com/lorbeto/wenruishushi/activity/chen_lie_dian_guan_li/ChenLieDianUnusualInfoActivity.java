/*
 * Shows the details of one record passed in as the serialized "info" extra, and lets the user fill
 * in the fee and the start and end dates and attach up to two photos before submitting them.
 * onCreate binds the views, initialises the shared ImageLoader and fills the read-only fields from
 * dataBean. It then builds two photo grids and loads them from the server (lx 53). Server
 * "message" photos fill a view-only grid, and "Product" photos, which carry IDs, fill an editable
 * grid that camera shots are appended to. Long-press deletes a photo, on the server (lx 54) when
 * it has an ID. Submit (lx 140) posts the fields plus only the locally taken photos as multipart
 * files.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.adapter.QiTaPhotoShowAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity2;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ImageCompressionUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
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
 * Activity holding the record in dataBean and the two photo lists whose objects are shared with
 * their adapters, so the lists are changed in place rather than reassigned.
 */
public class ChenLieDianUnusualInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.xtmc_id)
    TextView xtmcId;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wdqd_id)
    TextView wdqdId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.jyzk_id)
    TextView jyzkId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.sqxyfy_id)
    TextView sqxyfyId;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    @BindView(R.id.wdlxr_id)
    TextView wdlxrId;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    @BindView(R.id.dzzpImage_id)
    ImageView dzzpImageId;
    @BindView(R.id.clztzpImage_id)
    ImageView clztzpImageId;
    @BindView(R.id.bpclzpImage_id)
    ImageView bpclzpImageId;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    @BindView(R.id.qtphone_view)
    RecyclerView qtphoneView;
    @BindView(R.id.qyspr_id)
    TextView qysprId;
    @BindView(R.id.qyspyj_id)
    TextView qyspyjId;
    @BindView(R.id.qyspsj_id)
    TextView qyspsjId;
    @BindView(R.id.lldqspr)
    LinearLayout lldqspr;
    @BindView(R.id.dqspr_id)
    TextView dqsprId;
    @BindView(R.id.dqspyj_id)
    TextView dqspyjId;
    @BindView(R.id.dqspsj_id)
    TextView dqspsjId;

    /**
     * Adapter and list for the editable grid. An entry with a non-empty photoId came from the
     * server's Product list; an entry with an empty photoId was taken with the camera here.
     */
    PhotoSelectAdapter xyAdapter;
    List<PhotoInfo> xyPhotoList;

    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    @BindView(R.id.xyphone_view)
    RecyclerView xyphoneView;
    @BindView(R.id.message_submit)
    Button messageSubmit;
    @BindView(R.id.llqyspr)
    LinearLayout llqyspr;


    /**
     * Reused for each viewer launch from the view-only grid; the editable grid builds its own
     * local Intent instead.
     */
    private Intent intent;
    /**
     * 拍照请求码
     */
    private final int REQUEST_CODE_CAMERA = 1003;
    /**
     * Set once in initUI from the "info" extra and read again by getQTNetPhotos and submit, so
     * initUI must run before either of them.
     */
    ChenLieDianInfoEntity.DisplayDataBean dataBean;
    /**
     * Copied from BMMC and used as the text prefix passed to the compressor for every camera
     * photo.
     */
    String jxsName;

    /**
     * View-only grid: filled only from the server "message" list, with no photo IDs and no delete
     * or add handlers.
     */
    QiTaPhotoShowAdapter qtAdapter;
    List<PhotoInfo> qtPhotoList;
    DisplayImageOptions options;


    /**
     * The order matters. Binding must come before initUI touches any view, and the ImageLoader
     * must be initialised before initUI displays images. initUI must set dataBean before
     * initPhoto, whose getQTNetPhotos reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_unusual_info);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, ChenLieDianUnusualInfoActivity.this);
        initImageLoader(ChenLieDianUnusualInfoActivity.this.activity);
        initUI();
        initPhoto();
    }

    /**
     * Sets up the back-navigating toolbar and the image options. It then copies every displayed
     * field from dataBean and shows each approval block only when its time is present.
     */
    public void initUI() {
        toolbar.setTitle("");
        ChenLieDianUnusualInfoActivity.this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChenLieDianUnusualInfoActivity.this.activity.finish();
            }
        });
        // The same default photo is shown while loading, on failure and for an empty URI, so a
        // record without a photo address still shows a placeholder.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        // If the "info" extra is missing, this yields null and the next line throws, so callers
        // must always supply it.
        dataBean = (ChenLieDianInfoEntity.DisplayDataBean) getIntent().getSerializableExtra("info");
        jxsName = dataBean.BMMC;
        wdbhId.setText(dataBean.getWDBH());
        xtmcId.setText(dataBean.XTMC);
        wdmcId.setText(dataBean.MDMC);
        wdqdId.setText(dataBean.MDQD);
        wdlxId.setText(dataBean.MDLX);
        jyzkId.setText(dataBean.JYZT);
        bpztId.setText(dataBean.BPZT);
        yymjId.setText(dataBean.YYMJ);
        wddzId.setText(dataBean.MDDZ);
        wdlxrId.setText(dataBean.MDLXR);
        lxfsId.setText(dataBean.LXFS);

        xyqdfyId.setText(dataBean.XYQDFY);
        xykssjId.setText(dataBean.XYKSSJ);
        xyjssjId.setText(dataBean.XYJSSJ);
        sqxyfyId.setText(dataBean.getSQXYQDFY());

        // The first approval block appears only when QYSHSJ is non-empty; its time is reformatted
        // through DateTimeUtil.dateToString3.
        if (!TextUtils.isEmpty(dataBean.QYSHSJ)) {
            llqyspr.setVisibility(View.VISIBLE);
            qysprId.setText(dataBean.QYSHR);
            qyspyjId.setText(dataBean.QYSHYJ);
            qyspsjId.setText(DateTimeUtil.dateToString3(dataBean.QYSHSJ));
        } else {
            llqyspr.setVisibility(View.GONE);
        }
        // The second approval block is shown or hidden by DQSHSJ in the same way.
        if (!TextUtils.isEmpty(dataBean.DQSHSJ)) {
            lldqspr.setVisibility(View.VISIBLE);
            dqsprId.setText(dataBean.DQSHR);
            dqspyjId.setText(dataBean.DQSHYJ);
            dqspsjId.setText(DateTimeUtil.dateToString3(dataBean.DQSHSJ));
        } else {
            lldqspr.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(dataBean.WDDZZPDZ, dzzpImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.HTCLZPDZ, clztzpImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.BPCLZPDZ, bpclzpImageId, options);

    }

    /**
     * Builds both three-column grids and wires the add, view and delete actions, then starts the
     * network load that fills both lists.
     */
    private void initPhoto() {
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        qtphoneView.setLayoutManager(manager);
        // setHasFixedSize only says that item changes do not alter the RecyclerView's own size;
        // the grids still refresh through notifyDataSetChanged.
        qtphoneView.setHasFixedSize(true);
        qtPhotoList = new ArrayList<>();
        qtAdapter = new QiTaPhotoShowAdapter(activity, qtPhotoList);
        qtphoneView.setAdapter(qtAdapter);

        qtAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });


        xyPhotoList = new ArrayList<>();
        GridLayoutManager manager2 = new GridLayoutManager(activity, 3);
        xyphoneView.setLayoutManager(manager2);
        xyphoneView.setHasFixedSize(true);
        // This second allocation replaces the list from the earlier line, and the adapter receives
        // this one. All later add and remove calls must mutate this same object for the grid to
        // stay in step.
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter(activity, xyPhotoList);
        // 给RecyclerView设置适配器
        xyphoneView.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The cap of 2 counts server photos and camera photos together. With one Product
                // photo and one new shot, the size is 2, so the camera is not opened and the toast
                // appears instead.
                if (xyPhotoList.size() < 2) {
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        // Tapping an existing photo opens the full-screen viewer with that item's URL or path.
        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        // 拍照删除
        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // A photo with a server ID is removed only after the server
                                // confirms the delete. A local shot has no ID and is simply
                                // dropped from the list.
                                if (!TextUtils.isEmpty(xyPhotoList.get(position).getPhotoId()))
                                    deleteQTNetPhotos(xyPhotoList.get(position).getPhotoId(), position);
                                else {
                                    xyPhotoList.remove(position);
                                    xyAdapter.notifyDataSetChanged();
                                    ToastUtil.showLong("删除成功");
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
            }
        });

        getQTNetPhotos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (intent != null) {
                    String path = intent.getStringExtra("resultPath");
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    // Quality 80 and the text "jxsName:timestamp", with the timestamp in
                    // yyyy-MM-dd HH:mm:ss, are passed to the compressor, which writes over the
                    // original file.
                    ImageCompressionUtil.compressImage(path, path, 80, ChenLieDianUnusualInfoActivity.this.activity, jxsName + ":" + date);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(path);
                    // The empty ID marks this as a local shot, which sends the long-press delete
                    // down the local-only branch.
                    photoInfo.setPhotoId("");
                    xyPhotoList.add(photoInfo);
                    xyAdapter.notifyDataSetChanged();
                }
                break;
        }

    }


    /**
     * 获取陈列照片和协议照片
     */
    public void getQTNetPhotos() {
        // Posts lx 53 with the record's wdbh. On an ok response it fills both grids: "message"
        // entries go to the view-only list and "Product" entries to the editable list. On failure
        // the view-only section is hidden and the editable list is left as is.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "53");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getQTNetPhotos", "onSuccess: " + result);
                // The same response is parsed twice: first as ResultEntity to read the ok flag,
                // then as QiTaChenLieEntity2 for the photo lists.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.getOk().equals("true")) {
                    QiTaChenLieEntity2 qiTaEntity = GsonUtil.gsonToBean(result, new TypeToken<QiTaChenLieEntity2>() {
                    }.getType());
                    // These entries get only a path, so they can be viewed but never deleted from
                    // this screen.
                    for (int i = 0; i < qiTaEntity.getMessage().size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(qiTaEntity.getMessage().get(i).getZPDZ());
                        qtPhotoList.add(photoInfo);
                    }
                    // The view-only section stays visible only if at least one photo arrived; an
                    // empty message list hides it.
                    if (qtPhotoList != null && qtPhotoList.size() > 0) {
                        qtlayout.setVisibility(View.VISIBLE);
                    } else {
                        qtlayout.setVisibility(View.GONE);
                    }
                    qtAdapter.notifyDataSetChanged();

                    // Product entries keep their server ID, so a long-press on them goes through
                    // deleteQTNetPhotos. They are appended after any camera shots already in the
                    // list.
                    for (int i = 0; i < qiTaEntity.Product.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(qiTaEntity.Product.get(i).getZPDZ());
                        photoInfo.setPhotoId(qiTaEntity.Product.get(i).getID());
                        xyPhotoList.add(photoInfo);
                    }
                    xyAdapter.notifyDataSetChanged();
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

    //初始化UIL
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    @OnClick({R.id.message_submit, R.id.xyjssj_id, R.id.xykssj_id, R.id.xyqdfy_id})
    public void onViewClicked(View view) {
        // Clicks arriving too quickly after the previous one are dropped before any dialog or
        // request is started.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.message_submit:

                // The checks run in the order fee, start date, end date; only the first empty
                // field is reported, and submit runs only when all three are filled.
                if (TextUtils.isEmpty(xyqdfyId.getText())) {
                    ToastUtil.showShort("请输入正确的协议签订费用");
                } else if (TextUtils.isEmpty(xykssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议开始时间");
                } else if (TextUtils.isEmpty(xyjssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议结束时间");
                } else {
                    submit();
                }
                break;
            case R.id.xyjssj_id:
                // Opens a year-month-day picker whose chosen time is written to the end-date field
                // as yyyy-MM-dd. No check is made that the end date falls after the start date.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xyjssjId.setText(sdf.format(date));

                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "year_month_day");

                break;
            case R.id.xykssj_id:
                // Identical picker that writes yyyy-MM-dd into the start-date field; it uses the
                // same title and fragment tag as the end-date picker.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xykssjId.setText(sdf.format(date));

                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
        }

    }

    /**
     * 提交协议费用、协议时间和协议照片
     */
    public void submit() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "140");
        params.addBodyParameter("wdbh", dataBean.WDBH);
        params.addBodyParameter("xyqdfy", xyqdfyId.getText().toString());
        params.addBodyParameter("xykssj", xykssjId.getText().toString());
        params.addBodyParameter("xyjssj", xyjssjId.getText().toString());
        params.addBodyParameter("yhm", SharedData.getUserName());

        List<KeyValue> keyValues = new ArrayList<>();
//只上传本地拍摄的图片
        for (int i = 0; i < xyPhotoList.size(); i++) {
            // A path containing "http" is taken to be a photo already on the server and is not
            // re-uploaded. A device file path is attached under the key "file", so two new shots
            // produce two "file" parts.
            if (!xyPhotoList.get(i).getPhotoPath().contains("http")) {
                keyValues.add(new KeyValue("file", new File(xyPhotoList.get(i).getPhotoPath())));
            }
        }
        // The multipart body is encoded as UTF-8 and set on the same params that carry the body
        // fields added above.
        params.setRequestBody(new MultipartBody(keyValues, "UTF-8"));
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On ok the activity finishes, and nothing is cleared first. Otherwise the
                // server's error message is shown and the entered values stay for another attempt.
                if (resultEntity.getOk().equals("true")) {
                    ToastUtil.showLong("提交成功");
                    ChenLieDianUnusualInfoActivity.this.finish();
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
     * 功能删除陈列展示图片
     */
    public void deleteQTNetPhotos(String zpid, final int position) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "54");
        params.addBodyParameter("zpid", zpid);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    xyPhotoList.remove(position);
                    xyAdapter.notifyDataSetChanged();
                    ToastUtil.showLong("删除成功");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

}
