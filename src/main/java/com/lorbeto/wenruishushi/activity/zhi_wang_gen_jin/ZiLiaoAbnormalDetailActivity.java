/*
 * Shows one entry received in the "info" intent extra and lets the user manage four photo grids
 * (dz, hwz, hcl, hpx), then submits the result. onCreate binds the views, and initUI wires each
 * grid and switch before calling initOldData, which fills the text fields and switches from the
 * extra and starts getNetPhotos to load photos already on the server. Camera results come back
 * through onActivityResult, where each shot is watermarked, compressed and renamed, then appended
 * to its list. A photo whose path contains "http" is treated as already uploaded: deleting it goes
 * through deletePhotos, turning its switch off is refused, and submitData uploads only photos
 * without "http".
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.kyleduo.switchbutton.SwitchButton;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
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
 * 资料整理异常确认
 */
public class ZiLiaoAbnormalDetailActivity extends BaseActivity {
    /**
     * These four text views are display-only here and are filled once in initOldData from the
     * "info" extra.
     */
    @BindView(R.id.fhyj_id)
    TextView fhyjId;
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    /**
     * The three switches decide whether the hwz, hcl and hpx grids are shown, whether their photos
     * are required in onViewClicked, and whether they are uploaded in submitData and loaded in
     * getNetPhotos.
     */
    @BindView(R.id.sfhwz_but)
    SwitchButton sfhwzBut;
    @BindView(R.id.sfhcl_but)
    SwitchButton sfhclBut;
    @BindView(R.id.sfhpx_but)
    SwitchButton sfhpxBut;
    /**
     * Prefilled from the extra's BZ value in initOldData and sent as "bz" in submitData.
     */
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.submit_but)
    TextView submitBut;
    /**
     * Unlike the other three grids, the dz grid has no switch: its photos are always loaded,
     * always required and always uploaded.
     */
    @BindView(R.id.dz_view)
    RecyclerView dzView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;

    @BindView(R.id.hwz_view)
    RecyclerView hwzView;
    @BindView(R.id.hcl_view)
    RecyclerView hclView;
    @BindView(R.id.hpx_view)
    RecyclerView hpxView;

    /**
     * Adapter and list share one ArrayList instance, so every add or remove on dz_photoList must
     * be followed by a notify call on dzAdapter for the grid to redraw.
     */
    private PhotoSelectAdapter dzAdapter;
    private List<PhotoInfo> dz_photoList;
    /**
     * Each grid has its own request code so onActivityResult can tell which list a returned camera
     * shot belongs to; the four values only need to be distinct.
     */
    private final int REQUEST_DZ_CAMERA = 1000;

    private PhotoSelectAdapter hwzAdapter;
    private List<PhotoInfo> hwz_photoList;
    private final int REQUEST_WZ_CAMERA = 2000;

    private PhotoSelectAdapter hclAdapter;
    private List<PhotoInfo> hcl_photoList;
    private final int REQUEST_CL_CAMERA = 3000;

    private PhotoSelectAdapter hpxAdapter;
    private List<PhotoInfo> hpx_photoList;
    private final int REQUEST_PX_CAMERA = 4000;

    /**
     * Set from the entry's id in initOldData and sent as "fyid" in submitData; it is null until
     * initOldData has run.
     */
    private String fyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initUI because initUI reads every bound view field;
        // calling it later would leave those fields null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_abnormal_detail);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);

        initUI();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: dz must hold at
     * least one photo, and hwz, hcl and hpx must hold one only when their switch is on. Photos
     * counted here include both local and server ones.
     */
    @OnClick(R.id.submit_but)
    public void onViewClicked() {
        if (dz_photoList.size() == 0) {
            ToastUtil.showLong("店招图片不能为空");
            return;
        }
        if (sfhwzBut.isChecked()) {
            if (hwz_photoList.size() == 0) {
                ToastUtil.showLong("好位置图片不能为空");
                return;
            }
        }

        if (sfhclBut.isChecked()) {
            if (hcl_photoList.size() == 0) {
                ToastUtil.showLong("好陈列图片不能为空");
                return;
            }
        }

        if (sfhpxBut.isChecked()) {
            if (hpx_photoList.size() == 0) {
                ToastUtil.showLong("好品相图片不能为空");
                return;
            }
        }

        // Each flag is the string "1" for an on switch and "0" for off. For example, hwz on, hcl
        // off and hpx on gives submitData("1", "0", "1").
        String wz_flag = "0";
        if (sfhwzBut.isChecked()) {
            wz_flag = "1";
        }

        String cl_flag = "0";
        if (sfhclBut.isChecked()) {
            cl_flag = "1";
        }

        String px_flag = "0";
        if (sfhpxBut.isChecked()) {
            px_flag = "1";
        }

        submitData(wz_flag, cl_flag, px_flag);

    }

    /**
     * Sets up the toolbar and the four grids in the same pattern, attaches the switch handlers,
     * and finishes with initOldData so that the lists and adapters exist before server photos
     * arrive.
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

        // Three photos per row; the list is created here, so it must not be touched before initUI
        // has run.
        GridLayoutManager dzGridLayoutManager = new GridLayoutManager(activity, 3);
        dzView.setLayoutManager(dzGridLayoutManager);
        dzView.setHasFixedSize(true);  //perform better if changes in content do not change layout size of the RecyclerView
        dz_photoList = new ArrayList<>();
        dzAdapter = new PhotoSelectAdapter(activity, dz_photoList);
        dzView.setAdapter(dzAdapter);

        // Tapping the add cell opens the camera only while the list holds fewer than 10 photos: at
        // 9 one more is allowed, at 10 a toast refuses. Location is started first so that the date
        // and address read in onActivityResult for the watermark are available.
        dzAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Configures and initializes the global ImageLoader on each add tap, before the
                // camera opens.
                initImageLoader(activity);
                if (dz_photoList.size() < 10) {
                    MyAMapLocationUtils.startLocation(activity);//水印功能开启地点定位
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_DZ_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }
            }
        });

        // Tapping an existing photo opens the viewer with that photo's path passed as the "url"
        // extra, with a fade transition.
        dzAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // Long-pressing a photo asks for confirmation before removing it; position is captured
        // when the press happens and used when the user confirms.
        dzAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // A path containing "http" marks a photo that is on the server; it
                                // is removed from the list only after deletePhotos succeeds, and
                                // listType 0 tells that callback to edit dz_photoList.
                                if (dz_photoList.get(position).getPhotoPath().contains("http")) {
                                    deletePhotos(dz_photoList.get(position).getPhotoId(), position, 0);
                                } else {
                                    // A local shot is just dropped from the list; the renamed file
                                    // is not deleted here.
                                    dz_photoList.remove(position);
                                    dzAdapter.notifyDataSetChanged();
                                }
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    // Choosing cancel leaves the list unchanged.
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });

        /*****************好位置***********************/
        GridLayoutManager hwzGridLayoutManager = new GridLayoutManager(activity, 3);
        // Same setup as the dz grid; this grid stays hidden until its switch is on or initOldData
        // shows it.
        hwzView.setLayoutManager(hwzGridLayoutManager);
        hwzView.setHasFixedSize(true);  //perform better if changes in content do not change layout size of the RecyclerView
        hwz_photoList = new ArrayList<>();
        hwzAdapter = new PhotoSelectAdapter(activity, hwz_photoList);
        hwzView.setAdapter(hwzAdapter);

        hwzAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                // The same 10-photo limit applies to each grid on its own, so up to 40 photos can
                // exist across the four lists.
                if (hwz_photoList.size() < 10) {
                    MyAMapLocationUtils.startLocation(activity);//水印功能开启地点定位
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_WZ_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }
            }
        });

        hwzAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        hwzAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (hwz_photoList.get(position).getPhotoPath().contains("http")) {
                                    // listType 1 makes deletePhotos remove the entry from
                                    // hwz_photoList on success.
                                    deletePhotos(hwz_photoList.get(position).getPhotoId(), position, 1);
                                } else {
                                    hwz_photoList.remove(position);
                                    hwzAdapter.notifyDataSetChanged();
                                }

                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });

        /*****************好陈列***********************/
        GridLayoutManager hclGridLayoutManager = new GridLayoutManager(activity, 3);
        // Same setup as the dz grid for the hcl photos, routed through REQUEST_CL_CAMERA and
        // listType 2.
        hclView.setLayoutManager(hclGridLayoutManager);
        hclView.setHasFixedSize(true);  //perform better if changes in content do not change layout size of the RecyclerView
        hcl_photoList = new ArrayList<>();
        hclAdapter = new PhotoSelectAdapter(activity, hcl_photoList);
        hclView.setAdapter(hclAdapter);

        hclAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                if (hcl_photoList.size() < 10) {
                    MyAMapLocationUtils.startLocation(activity);//水印功能开启地点定位
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CL_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }

            }
        });

        hclAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        hclAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (hcl_photoList.get(position).getPhotoPath().contains("http")) {
                                    // listType 2 makes deletePhotos remove the entry from
                                    // hcl_photoList on success.
                                    deletePhotos(hcl_photoList.get(position).getPhotoId(), position, 2);
                                } else {
                                    hcl_photoList.remove(position);
                                    hclAdapter.notifyDataSetChanged();
                                }

                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });

        /*****************好品相***********************/
        GridLayoutManager hpxGridLayoutManager = new GridLayoutManager(activity, 3);
        // Same setup as the dz grid for the hpx photos, routed through REQUEST_PX_CAMERA and
        // listType 3.
        hpxView.setLayoutManager(hpxGridLayoutManager);
        hpxView.setHasFixedSize(true);  //perform better if changes in content do not change layout size of the RecyclerView
        hpx_photoList = new ArrayList<>();
        hpxAdapter = new PhotoSelectAdapter(activity, hpx_photoList);
        hpxView.setAdapter(hpxAdapter);

        hpxAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                if (hpx_photoList.size() < 10) {
                    MyAMapLocationUtils.startLocation(activity);//水印功能开启地点定位
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_PX_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }

            }
        });

        hpxAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        hpxAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (hpx_photoList.get(position).getPhotoPath().contains("http")) {
                                    // listType 3 makes deletePhotos remove the entry from
                                    // hpx_photoList on success.
                                    deletePhotos(hpx_photoList.get(position).getPhotoId(), position, 3);
                                } else {
                                    hpx_photoList.remove(position);
                                    hpxAdapter.notifyDataSetChanged();
                                }

                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });

        // Runs after the click has already toggled the switch. Turning it on only shows the grid.
        // Turning it off is allowed only when no photo path contains "http": for [local, http] the
        // scan finds the second entry and the switch is forced back on, while for [local, local]
        // the grid is hidden and emptied.
        sfhwzBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sfhwzBut.isChecked()) {
                    hwzView.setVisibility(View.VISIBLE);
                } else {
                    boolean flag = false;
                    for (int i = 0; i < hwz_photoList.size(); i++) {
                        if (hwz_photoList.get(i).getPhotoPath().contains("http")) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                        hwzView.setVisibility(View.GONE);
                        // Clearing drops the local shots so they are neither uploaded nor shown
                        // again when the switch is turned back on.
                        hwz_photoList.clear();
                        hwzAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort("存在已上传图片，不允许关闭");
                        // Restores the on state that the click had already turned off; setChecked
                        // does not fire this click listener again.
                        sfhwzBut.setChecked(true);
                    }
                }
            }
        });

        // Same rule as the hwz switch, applied to hcl_photoList and hclView.
        sfhclBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sfhclBut.isChecked()) {
                    hclView.setVisibility(View.VISIBLE);
                } else {
                    boolean flag = false;
                    for (int i = 0; i < hcl_photoList.size(); i++) {
                        if (hcl_photoList.get(i).getPhotoPath().contains("http")) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                        hclView.setVisibility(View.GONE);
                        hcl_photoList.clear();
                        hclAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort("存在已上传图片，不允许关闭");
                        sfhclBut.setChecked(true);
                    }
                }
            }
        });

        // Same rule as the hwz switch, applied to hpx_photoList and hpxView.
        sfhpxBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sfhpxBut.isChecked()) {
                    hpxView.setVisibility(View.VISIBLE);
                } else {
                    boolean flag = false;
                    for (int i = 0; i < hpx_photoList.size(); i++) {
                        if (hpx_photoList.get(i).getPhotoPath().contains("http")) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                        hpxView.setVisibility(View.GONE);
                        hpx_photoList.clear();
                        hpxAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort("存在已上传图片，不允许关闭");
                        sfhpxBut.setChecked(true);
                    }
                }
            }
        });

        // Must come last: getNetPhotos appends into the lists and adapters created above and reads
        // the switch states that initOldData sets.
        initOldData();
    }

    /**
     * 初始化数据
     */
    public void initOldData() {
        // Expects a ZiLiaoShenHeListEntity.BranchesToAuditDataBean stored as the "info" extra by
        // the screen that opened this one.
        Intent intent = getIntent();
        ZiLiaoShenHeListEntity.BranchesToAuditDataBean bean = (ZiLiaoShenHeListEntity.BranchesToAuditDataBean) intent.getSerializableExtra("info");

        // The four values are joined back to back with no separator, so "A", "B", "C" and "D"
        // display as "ABCD".
        String yj = bean.getYWSHYJ() + bean.getQYSHYJ() + bean.getDQSHYJ() + bean.getQDKSHYJ();

        fhyjId.setText(yj);
        jxsId.setText(bean.getJXSMC());
        wdmcId.setText(bean.getMDMC());
        wddzId.setText(bean.getMDDZ());
        bzId.setText(bean.getBZ());

        // Setting the switch in code does not run its OnClickListener, which fires only on user
        // clicks, so grid visibility is set explicitly in the branches below.
        sfhwzBut.setChecked(bean.isSFHWZ());

        fyid = bean.getId();

        // Only the true case is handled; when the flag is false the grid keeps whatever visibility
        // the layout gives it.
        if (bean.isSFHWZ()) {
            hwzView.setVisibility(View.VISIBLE);
        }

        sfhclBut.setChecked(bean.isSFHCL());
        if (bean.isSFHCL()) {
            hclView.setVisibility(View.VISIBLE);
        }

        sfhpxBut.setChecked(bean.isSFHPX());
        if (bean.isSFHPX()) {
            hpxView.setVisibility(View.VISIBLE);
        }

        // Loads server photos after the switches are set, because getNetPhotos fills the hwz, hcl
        // and hpx lists only for switches that are on.
        getNetPhotos(bean.getId());
    }

    /**
     * 初始化图片加载工具
     */
    private void initImageLoader(Context context) {
        // This configuration tuning is custom. You can tune every option, you may tune some of them,
        // or you can create default configuration by
        //  ImageLoaderConfiguration.createDefault(this);
        // method.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Thread.NORM_PRIORITY is 5, so loader threads run at priority 3, below normal UI work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        // Cached files are named by the MD5 of their image URI instead of the URI itself.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        // LIFO loads the most recently requested image first, which suits a grid the user is
        // scrolling.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs(); // Remove for release app

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * A null data Intent, for example when the camera is closed without a shot, adds nothing.
     * Otherwise each case runs the same pipeline and differs only in file-name prefix and target
     * list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DZ_CAMERA:
                if (data != null) {
                    // The camera screen returns the saved image path under "resultPath"; the image
                    // is rewritten in place at that path before being moved.
                    String filePath = data.getStringExtra("resultPath");
                    // The watermark is built by inflating a layout, filling in user name, location
                    // date and address, and rendering the view to a bitmap that is scaled to 320
                    // by 60 and drawn in by compressImage.
                    View localView = View.inflate(activity, R.layout.watermark_view, null);
                    TextView userName = localView.findViewById(R.id.name);
                    TextView date = localView.findViewById(R.id.date);
                    TextView addr = localView.findViewById(R.id.address);

                    userName.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    addr.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(localView);
                    WaterMaskUtil.compressImage(filePath, filePath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));

                    File file = new File(filePath);
                    // Moves the file into the app's external Pictures directory with a "dz_"
                    // prefix, so "IMG_1.jpg" becomes ".../Pictures/dz_IMG_1.jpg"; the list stores
                    // this new path.
                    String newPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/dz_" + file.getName();
                    file.renameTo(new File(newPath));

                    // No photo id is set, and the local path has no "http", so this entry is
                    // treated as not yet uploaded by deletion, the switch handlers and submitData.
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPath);
                    dz_photoList.add(photoInfo);
                    dzAdapter.notifyDataSetChanged();
                }
                break;

            case REQUEST_WZ_CAMERA:
                if (data != null) {
                    String filePath = data.getStringExtra("resultPath");
                    View localView = View.inflate(activity, R.layout.watermark_view, null);
                    TextView userName = localView.findViewById(R.id.name);
                    TextView date = localView.findViewById(R.id.date);
                    TextView addr = localView.findViewById(R.id.address);

                    userName.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    addr.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(localView);
                    WaterMaskUtil.compressImage(filePath, filePath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));

                    File file = new File(filePath);
                    // Same pipeline as the dz case, but with the "wz_" prefix, and the photo goes
                    // into hwz_photoList.
                    String newPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/wz_" + file.getName();
                    file.renameTo(new File(newPath));

                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPath);
                    hwz_photoList.add(photoInfo);
                    hwzAdapter.notifyDataSetChanged();
                }
                break;

            case REQUEST_CL_CAMERA:
                if (data != null) {
                    String filePath = data.getStringExtra("resultPath");
                    View localView = View.inflate(activity, R.layout.watermark_view, null);
                    TextView userName = localView.findViewById(R.id.name);
                    TextView date = localView.findViewById(R.id.date);
                    TextView addr = localView.findViewById(R.id.address);

                    userName.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    addr.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(localView);
                    WaterMaskUtil.compressImage(filePath, filePath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));

                    File file = new File(filePath);
                    // Same pipeline, with the "cl_" prefix, adding the photo to hcl_photoList.
                    String newPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/cl_" + file.getName();
                    file.renameTo(new File(newPath));

                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPath);
                    hcl_photoList.add(photoInfo);
                    hclAdapter.notifyDataSetChanged();
                }
                break;

            case REQUEST_PX_CAMERA:
                if (data != null) {
                    String filePath = data.getStringExtra("resultPath");
                    View localView = View.inflate(activity, R.layout.watermark_view, null);
                    TextView userName = localView.findViewById(R.id.name);
                    TextView date = localView.findViewById(R.id.date);
                    TextView addr = localView.findViewById(R.id.address);

                    userName.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    addr.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(localView);
                    WaterMaskUtil.compressImage(filePath, filePath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));

                    File file = new File(filePath);
                    // Same pipeline, with the "px_" prefix, adding the photo to hpx_photoList.
                    String newPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/px_" + file.getName();
                    file.renameTo(new File(newPath));

                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPath);
                    hpx_photoList.add(photoInfo);
                    hpxAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Posts lx "128" with the entry id and fills the lists from the reply. The progress dialog is
     * stopped on both success and error.
     */
    public void getNetPhotos(String fyid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "128");
        params.addBodyParameter("fyid", fyid);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                DialogUtils.stopProgress(activity);
                Log.d("getNetPhotos", "onSuccess: " + data);

                ZiLiaoNetPhotoEntity bean = GsonUtil.gsonToBean(data, new TypeToken<ZiLiaoNetPhotoEntity>() {
                }.getType());
                // An ok value of "false" only shows a toast, and all four lists stay as they were.
                if (bean.getOk().equals("false")) {
                    ToastUtil.showShort("无图片");
                } else {
                    // Only the first element of BranchesPictureData is read. Each picture becomes
                    // a PhotoInfo carrying the server path (ZPDZ) and id (ZPID); deletePhotos
                    // later sends that id, and the path is what the "http" checks elsewhere test.
                    for (int i = 0; i < bean.getBranchesPictureData().get(0).getDZ().size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(bean.getBranchesPictureData().get(0).getDZ().get(i).getZPDZ());
                        photoInfo.setPhotoId(bean.getBranchesPictureData().get(0).getDZ().get(i).getZPID());
                        dz_photoList.add(photoInfo);
                    }
                    dzAdapter.notifyDataSetChanged();

                    // WZ, CL and PX pictures are loaded only when the matching switch is on, so
                    // pictures in an off category never reach the lists or the grids.
                    if (sfhwzBut.isChecked()) {
                        for (int i = 0; i < bean.getBranchesPictureData().get(0).getWZ().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(bean.getBranchesPictureData().get(0).getWZ().get(i).getZPDZ());
                            photoInfo.setPhotoId(bean.getBranchesPictureData().get(0).getWZ().get(i).getZPID());
                            hwz_photoList.add(photoInfo);
                        }
                        hwzAdapter.notifyDataSetChanged();
                        hwzView.setVisibility(View.VISIBLE);

                    }

                    if (sfhclBut.isChecked()) {
                        for (int i = 0; i < bean.getBranchesPictureData().get(0).getCL().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(bean.getBranchesPictureData().get(0).getCL().get(i).getZPDZ());
                            photoInfo.setPhotoId(bean.getBranchesPictureData().get(0).getCL().get(i).getZPID());
                            hcl_photoList.add(photoInfo);
                        }
                        hclAdapter.notifyDataSetChanged();
                        hclView.setVisibility(View.VISIBLE);

                    }

                    if (sfhpxBut.isChecked()) {
                        for (int i = 0; i < bean.getBranchesPictureData().get(0).getPX().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(bean.getBranchesPictureData().get(0).getPX().get(i).getZPDZ());
                            photoInfo.setPhotoId(bean.getBranchesPictureData().get(0).getPX().get(i).getZPID());
                            hpx_photoList.add(photoInfo);
                        }
                        hpxAdapter.notifyDataSetChanged();
                        hpxView.setVisibility(View.VISIBLE);

                    }

                }
            }

            @Override
            public void onError(Throwable e, boolean m) {
                super.onError(e, m);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    //删除已经上传的图片
    public void deletePhotos(String photoId, final int position, final int listType) {
        // Posts lx "129" with the photo id. The local list changes only when the reply succeeds;
        // an ok value of "false" shows the server's error message, and a network error only stops
        // the progress dialog, leaving the photo in place.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "129");
        params.addBodyParameter("zpid", photoId);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                DialogUtils.stopProgress(activity);
                Log.d("deletePhotos", "onSuccess: " + data);

                ResultEntity bean = GsonUtil.gsonToBean(data, new TypeToken<ResultEntity>() {
                }.getType());
                if (bean.getOk().equals("false")) {
                    ToastUtil.showShort(bean.getErrorMessage());
                } else {
                    ToastUtil.showShort("删除成功");

                    // listType picks the list as 0 dz, 1 hwz, 2 hcl, 3 hpx; any other value
                    // removes nothing. position is the index captured at the long press.
                    switch (listType) {
                        case 0:
                            dz_photoList.remove(position);
                            dzAdapter.notifyDataSetChanged();
                            break;

                        case 1:
                            hwz_photoList.remove(position);
                            hwzAdapter.notifyDataSetChanged();

                            break;

                        case 2:
                            hcl_photoList.remove(position);
                            hclAdapter.notifyDataSetChanged();

                            break;

                        case 3:
                            hpx_photoList.remove(position);
                            hpxAdapter.notifyDataSetChanged();

                            break;
                    }

                }
            }

            @Override
            public void onError(Throwable e, boolean m) {
                super.onError(e, m);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /**
     * Sends a multipart post with lx "126", the user name, fyid, the three switch flags and the
     * note text, followed by the local photo files.
     */
    public void submitData(String wz_flag, String cl_flag, String px_flag) {
        DialogUtils.showProgress(activity);

        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "126");

        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("sfhwz", wz_flag);
        params.addBodyParameter("sfhcl", cl_flag);
        params.addBodyParameter("sfhpx", px_flag);
        params.addBodyParameter("bz", bzId.getText().toString());

        // Only photos whose path lacks "http" are uploaded, because server photos are already
        // stored. For example, dz [server, local], hwz on with [local] and hcl off gives two file
        // parts.
        List<KeyValue> list = new ArrayList<>();
        for (int i = 0; i < dz_photoList.size(); i++) {
            if (!dz_photoList.get(i).getPhotoPath().contains("http")) {
                // Every part uses the key "file", so each photo's category survives only in the
                // file-name prefix added in onActivityResult.
                list.add(new KeyValue("file", new File(dz_photoList.get(i).getPhotoPath())));
            }
        }

        // Photos in a grid whose switch is off are skipped; in practice that list is already
        // empty, since turning a switch off clears it.
        if (sfhwzBut.isChecked()) {
            for (int i = 0; i < hwz_photoList.size(); i++) {
                if (!hwz_photoList.get(i).getPhotoPath().contains("http")) {
                    list.add(new KeyValue("file", new File(hwz_photoList.get(i).getPhotoPath())));
                }
            }
        }

        if (sfhclBut.isChecked()) {
            for (int i = 0; i < hcl_photoList.size(); i++) {
                if (!hcl_photoList.get(i).getPhotoPath().contains("http")) {
                    list.add(new KeyValue("file", new File(hcl_photoList.get(i).getPhotoPath())));
                }
            }
        }

        if (sfhpxBut.isChecked()) {
            for (int i = 0; i < hpx_photoList.size(); i++) {
                if (!hpx_photoList.get(i).getPhotoPath().contains("http")) {
                    list.add(new KeyValue("file", new File(hpx_photoList.get(i).getPhotoPath())));
                }
            }
        }

        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        Log.d("aaaaab", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                DialogUtils.stopProgress(activity);
                Log.d("aaaaab", "onSuccess: " + data);

                ResultEntity bean = GsonUtil.gsonToBean(data, new TypeToken<ResultEntity>() {
                }.getType());
                // Unlike the other two requests, this reply is judged by isSuccee. On success the
                // screen closes; on failure the error message is shown and the screen stays open
                // so the user can submit again.
                if (bean.isSuccee()) {
                    ToastUtil.showShort("织网验收数据提交成功");
                    activity.finish();
                } else {
                    ToastUtil.showLong(bean.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e, boolean m) {
                super.onError(e, m);
                DialogUtils.stopProgress(activity);
            }
        });
    }
}
