/*
 * Runs a data-entry screen that records one site with photos and posts it all to the server in one
 * multipart request. The user works down a chain of choices. A region lookup sets dqbm, which the
 * office lookup sends. The office choice sets qybm, which the dealer lookup sends. The dealer
 * choice sets jxsbm, which the site lookup sends. The site picker returns ysid, which submitData
 * sends as fyid. Four PhotoSelectAdapter grids follow one cycle: the add cell opens CameraView
 * under a per-group request code, and onActivityResult watermarks, compresses and renames the
 * image before appending it to that group's list. Three SwitchButtons turn the optional groups on
 * or off; the dz group is always required.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.DaQuInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QuYuInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoWangDianEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DataHolder;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lorbeto.wenruishushi.view.selectname.ZiLiaoScoringSiteSelect;
import com.kyleduo.switchbutton.SwitchButton;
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
 * Inherits from BaseActivity the activity field, which every method here uses as its Context and
 * as the target of finish(). All mutable state lives in this instance and is touched only from UI
 * callbacks.
 */
public class ZiLiaoLuRuActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.dz_view)
    RecyclerView dzView;
    @BindView(R.id.hwz_view)
    RecyclerView hwzView;

    /**
     * Each adapter is built in initUI from the list declared beside it. Every later change to that
     * list is followed by notifyDataSetChanged on the same adapter. A PhotoInfo's photoPath holds
     * the renamed, watermarked file that submitData uploads.
     */
    private PhotoSelectAdapter dzAdapter;
    private List<PhotoInfo> dz_photoList;
    /**
     * Request codes 1000, 2000, 3000 and 4000 each tie a camera launch to one photo group.
     * onActivityResult switches on them alone, so they must stay distinct from each other and from
     * REQUEST_WDMC_CAMERA.
     */
    private final int REQUEST_DZ_CAMERA = 1000;
    private final int REQUEST_WZ_CAMERA = 2000;
    private final int REQUEST_CL_CAMERA = 3000;
    private final int REQUEST_PX_CAMERA = 4000;

    /**
     * Bean lists from the latest region, office and dealer lookups. A spinner click position
     * indexes these lists directly. That works because each label list below is filled from its
     * bean list in the same order, so label i always comes from bean i.
     */
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;

    /**
     * Spinner labels built as name + ";" + code; a bean named A with code 01 shows as "A;01". Each
     * list is cleared before every refill, so repeated lookups never stack old entries.
     */
    ArrayList<String> daQulist = new ArrayList<>();
    ArrayList<String> quYulist = new ArrayList<>();
    ArrayList<String> jxsList = new ArrayList<>();

    /**
     * Codes chosen so far, where "" means nothing chosen yet. onViewClicked compares jxsbm and
     * ysid against "" to block the site step and the submit until their earlier step is done.
     */
    String dqbm = "";
    String qybm = "";
    String jxsbm = "";
    String ysid = "";

    private PhotoSelectAdapter hwzAdapter;
    private List<PhotoInfo> hwz_photoList;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    /**
     * Each of the three switches controls three things for its group: whether the grid is visible,
     * whether at least one photo is required, and whether its files are uploaded.
     */
    @BindView(R.id.sfhwz_but)
    SwitchButton sfhwzBut;
    @BindView(R.id.dq_id)
    TextView dqId;
    @BindView(R.id.bsc_id)
    TextView bscId;
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.hcl_view)
    RecyclerView hclView;
    @BindView(R.id.sfhcl_but)
    SwitchButton sfhclBut;
    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.hpx_view)
    RecyclerView hpxView;

    private PhotoSelectAdapter hclAdapter;
    private List<PhotoInfo> hcl_photoList;
    @BindView(R.id.sfhpx_but)
    SwitchButton sfhpxBut;
    /**
     * Free-text note, sent as the bz parameter in submitData; an empty note is sent as an empty
     * string.
     */
    @BindView(R.id.bz_id)
    EditText bzId;
    private PhotoSelectAdapter hpxAdapter;
    private List<PhotoInfo> hpx_photoList;

    /**
     * Request code for the ZiLiaoScoringSiteSelect screen started by getWdMcData. Its result
     * carries name, address and ysid extras, not a photo path.
     */
    private final int REQUEST_WDMC_CAMERA = 1111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the @BindView ids resolve against
        // the inflated layout. bind must come before initUI, which dereferences every bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_lu_ru);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }


    /**
     * Single handler for the five clickable fields; the three lookups show a progress dialog that
     * their request's onSuccess or onError later stops.
     */
    @OnClick({R.id.dq_id, R.id.bsc_id, R.id.jxs_id, R.id.wdmc_id, R.id.message_add})
    public void onViewClicked(View view) {
        // A tap that AppUtil reports as a rapid repeat is dropped, so one tap cannot start two
        // lookups or two uploads.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dq_id:
                DialogUtils.showProgress(activity);
                requestDaQuInfo();
                break;
            case R.id.bsc_id:
                DialogUtils.showProgress(activity);
                requestQuYuInfo();
                break;
            case R.id.jxs_id:
                DialogUtils.showProgress(activity);
                requestJXSInfo();
                break;
            case R.id.wdmc_id:
                // The site list is fetched by dealer code, so the site step refuses to run until a
                // dealer has set jxsbm.
                if (jxsbm.equals("")) {
                    ToastUtil.showLong("请先选择经销商");
                    return;
                }
                getWdMcData();
                break;
            case R.id.message_add:
                // Checks run in a fixed order, and the first failure shows a toast and returns.
                // The order is: a site must be chosen, then at least one dz photo, then for each
                // switched-on group at least one photo. A switched-off group is never checked.
                if (ysid.equals("")) {
                    ToastUtil.showLong("请选择网点名称");
                    return;
                }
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
                // Each switch becomes "1" when checked and "0" when not; with only sfhclBut on the
                // call is submitData("0", "1", "0").
                submitData(sfhwzBut.isChecked() ? "1" : "0", sfhclBut.isChecked() ? "1" : "0", sfhpxBut.isChecked() ? "1" : "0");
                break;
        }
    }

    /**
     * Sets up the toolbar, the four photo grids and the three switches. Each grid gets three
     * listeners: the add cell opens the camera, a tap on a photo opens a full-screen preview, and
     * a long-press offers deletion.
     */
    public void initUI() {
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back arrow only finishes this screen; nothing entered on the form is
                // kept.
                activity.finish();
            }
        });

        //店招
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        // Three-column grid for the dz group, which onViewClicked always requires to be non-empty.
        dzView.setLayoutManager(gridLayoutManager);
        dzView.setHasFixedSize(true);
        dz_photoList = new ArrayList<>();
        dzAdapter = new PhotoSelectAdapter(activity, dz_photoList);
        dzView.setAdapter(dzAdapter);

        // The add cell stops at 10 photos: with 9 in the list the camera opens, and with 10 the
        // toast is shown and nothing launches.
        dzAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                if (dz_photoList.size() < 10) {
                    // Location is started before the camera opens, because onActivityResult later
                    // reads MyAMapLocationUtils' date and address to stamp them into the
                    // watermark.
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_DZ_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }
            }
        });

        dzAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String imgPath) {
                // The photo's local path goes to the preview screen under the "url" extra, with
                // fade/hold animations replacing the default transition.
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", imgPath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        dzAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // The delete dialog captures the long-pressed position. Only the positive button
                // removes that entry and refreshes the grid; the empty negative callback leaves
                // the list unchanged.
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dz_photoList.remove(position);
                                dzAdapter.notifyDataSetChanged();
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

        //好位置
        GridLayoutManager hwzLayoutManager = new GridLayoutManager(activity, 3);
        // Same add, preview and delete wiring as the dz grid, bound to hwz_photoList and
        // REQUEST_WZ_CAMERA. sfhwzBut's listener also controls this grid's visibility and
        // contents.
        hwzView.setLayoutManager(hwzLayoutManager);
        hwzView.setHasFixedSize(true);
        hwz_photoList = new ArrayList<>();
        hwzAdapter = new PhotoSelectAdapter(activity, hwz_photoList);
        hwzView.setAdapter(hwzAdapter);
        hwzAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                if (hwz_photoList.size() < 10) {
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_WZ_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }
            }
        });
        hwzAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String imgPath) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", imgPath);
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
                                hwz_photoList.remove(position);
                                hwzAdapter.notifyDataSetChanged();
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


        //好陈列
        GridLayoutManager hclLayoutManager = new GridLayoutManager(activity, 3);
        // Same wiring again, bound to hcl_photoList and REQUEST_CL_CAMERA, with visibility and
        // contents controlled by sfhclBut.
        hclView.setLayoutManager(hclLayoutManager);
        hclView.setHasFixedSize(true);
        hcl_photoList = new ArrayList<>();
        hclAdapter = new PhotoSelectAdapter(activity, hcl_photoList);
        hclView.setAdapter(hclAdapter);
        hclAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                if (hcl_photoList.size() < 10) {
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CL_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }
            }
        });
        hclAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String imgPath) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", imgPath);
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
                                hcl_photoList.remove(position);
                                hclAdapter.notifyDataSetChanged();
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


        //好品相
        GridLayoutManager hpxLayoutManager = new GridLayoutManager(activity, 3);
        // Same wiring again, bound to hpx_photoList and REQUEST_PX_CAMERA, with visibility and
        // contents controlled by sfhpxBut.
        hpxView.setLayoutManager(hpxLayoutManager);
        hpxView.setHasFixedSize(true);
        hpx_photoList = new ArrayList<>();
        hpxAdapter = new PhotoSelectAdapter(activity, hpx_photoList);
        hpxView.setAdapter(hpxAdapter);
        hpxAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                if (hpx_photoList.size() < 10) {
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_PX_CAMERA);
                } else {
                    ToastUtil.showShort("最多添加10张");
                }
            }
        });
        hpxAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String imgPath) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", imgPath);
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
                                hpx_photoList.remove(position);
                                hpxAdapter.notifyDataSetChanged();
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


        // Turning a switch on only shows its grid. Turning it off hides the grid and also empties
        // that group's list, so re-enabling the switch starts the group from zero photos.
        sfhwzBut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hwzView.setVisibility(View.VISIBLE);
                } else {
                    hwzView.setVisibility(View.GONE);
                    hwz_photoList.clear();
                    hwzAdapter.notifyDataSetChanged();
                }
            }
        });

        sfhclBut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hclView.setVisibility(View.VISIBLE);
                } else {
                    hclView.setVisibility(View.GONE);
                    hcl_photoList.clear();
                    hclAdapter.notifyDataSetChanged();
                }
            }
        });

        sfhpxBut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hpxView.setVisibility(View.VISIBLE);
                } else {
                    hpxView.setVisibility(View.GONE);
                    hpx_photoList.clear();
                    hpxAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 对uil进行配置
    private void initImageLoader(Context context) {
        // Builds a Universal Image Loader configuration with these settings: thread priority
        // NORM_PRIORITY - 2, which is 5 - 2 = 3; a single cached size per image in memory;
        // MD5-named disk cache files; a disk cap of 50 * 1024 * 1024 = 52,428,800 bytes; LIFO task
        // order, so the newest request loads first; and debug logging.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
                context);
        builder.threadPriority(Thread.NORM_PRIORITY - 2);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        builder.diskCacheSize(50 * 1024 * 1024); // 50 Mb sd卡(本地)缓存的最大值
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();
        // The configuration goes to the process-wide ImageLoader singleton, not to anything local
        // to this screen; this runs on every add-cell tap, before the camera opens.
        ImageLoader.getInstance().init(builder.build());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routing looks only at requestCode and never reads resultCode. Whenever data is null, the
        // matching case does nothing, so the form and photo lists stay as they were.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_WDMC_CAMERA:
                if (data != null) {
                    // The site picker's three extras fill the name and address views and set ysid,
                    // which is both the submit precondition and the fyid parameter.
                    wdmcId.setText(data.getStringExtra("name"));
                    wddzId.setText(data.getStringExtra("address"));
                    ysid = data.getStringExtra("ysid");
                }
                break;
            case REQUEST_DZ_CAMERA:
                if (data != null) {
                    // Per-photo cycle, shared by all four cases. The watermark_view layout is
                    // inflated and filled with the user name, the location date and the address,
                    // then rendered to a bitmap. That bitmap is scaled to 320 by 60. compressImage
                    // then receives quality 80, the scaled bitmap, and resultPath as both its
                    // source and its destination path.
                    String resultPath = data.getStringExtra("resultPath");
                    View view = View.inflate(activity, R.layout.watermark_view, null);
                    TextView name = view.findViewById(R.id.name);
                    TextView date = view.findViewById(R.id.date);
                    TextView address = view.findViewById(R.id.address);
                    name.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                    WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
                    File file = new File(resultPath);
                    // The photo is moved into the app's external Pictures directory with a dz_
                    // prefix, so IMG_1.jpg becomes <Pictures>/dz_IMG_1.jpg. That new path is the
                    // one stored in PhotoInfo and later uploaded.
                    String filePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/dz_" + file.getName();
                    file.renameTo(new File(filePath));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    dz_photoList.add(photoInfo);
                    dzAdapter.notifyDataSetChanged();
                }
                break;
            // Same cycle as the dz case, with the wz_ prefix and hwz_photoList as the destination.
            case REQUEST_WZ_CAMERA:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    View view = View.inflate(activity, R.layout.watermark_view, null);
                    TextView name = view.findViewById(R.id.name);
                    TextView date = view.findViewById(R.id.date);
                    TextView address = view.findViewById(R.id.address);
                    name.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                    WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
                    File file = new File(resultPath);
                    String filePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/wz_" + file.getName();
                    file.renameTo(new File(filePath));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    hwz_photoList.add(photoInfo);
                    hwzAdapter.notifyDataSetChanged();
                }
                break;
            // Same cycle as the dz case, with the cl_ prefix and hcl_photoList as the destination.
            case REQUEST_CL_CAMERA:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    View view = View.inflate(activity, R.layout.watermark_view, null);
                    TextView name = view.findViewById(R.id.name);
                    TextView date = view.findViewById(R.id.date);
                    TextView address = view.findViewById(R.id.address);
                    name.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                    WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
                    File file = new File(resultPath);
                    String filePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/cl_" + file.getName();
                    file.renameTo(new File(filePath));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    hcl_photoList.add(photoInfo);
                    hclAdapter.notifyDataSetChanged();
                }
                break;
            // Same cycle as the dz case, with the px_ prefix and hpx_photoList as the destination.
            case REQUEST_PX_CAMERA:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    View view = View.inflate(activity, R.layout.watermark_view, null);
                    TextView name = view.findViewById(R.id.name);
                    TextView date = view.findViewById(R.id.date);
                    TextView address = view.findViewById(R.id.address);
                    name.setText(SharedData.getUserName());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                    WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
                    File file = new File(resultPath);
                    String filePath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/px_" + file.getName();
                    file.renameTo(new File(filePath));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    hpx_photoList.add(photoInfo);
                    hpxAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Posts lx 40 with the user name and, on success, opens a SpinnerDialog of regions. Both
     * callbacks stop the progress dialog that onViewClicked started.
     */
    public void requestDaQuInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "40");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestDaQuInfo", "onSuccess: " + result);
                DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                }.getType());
                // The labels are cleared before the ok check, so even when the server reports no
                // data, an earlier region list can never reappear in a later dialog.
                daQulist.clear();
                // Only the exact string "false" counts as failure. Any other ok value is treated
                // as success, and the bean list is iterated.
                if (daQuInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无大区数据");
                } else {
                    daQubean = daQuInfoEntity.getBigRegionData();
                    // Label i is built from bean i, so spinner position 2 in the click handler
                    // maps to daQubean.get(2).
                    for (DaQuInfoEntity.BigRegionDataBean dataBean : daQubean) {
                        daQulist.add(dataBean.getDQMC() + ";" + dataBean.getDQBM());
                    }

                    // A new dialog is built on each successful lookup. The listener is bound
                    // before the dialog is shown, so the first click is already handled.
                    SpinnerDialog spinnerDialog = new SpinnerDialog(activity, daQulist, "选择大区");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // Choosing a region resets everything below it: qybm and jxsbm become
                            // "" and the office and dealer texts are blanked. The user must
                            // therefore pick the office and dealer again under the new region.
                            // ysid and the site texts are not touched here.
                            dqId.setText(item);
                            dqbm = daQubean.get(position).getDQBM();
                            qybm = "";
                            jxsbm = "";
                            bscId.setText("");
                            jxsId.setText("");
                        }
                    });
                    spinnerDialog.showSpinerDialog();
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
     * Posts lx 41 with the user name and the region code dqbm. dqbm is sent as it stands, so if no
     * region has been chosen, it goes as "".
     */
    public void requestQuYuInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "41");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("dqbm", dqbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestQuYuInfo", "onSuccess: " + result);
                QuYuInfoEntity quYuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {
                }.getType());
                quYulist.clear();
                if (quYuInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无区域数据，请更换大区");
                } else {
                    quyuList = quYuInfoEntity.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean dataBean : quyuList) {
                        quYulist.add(dataBean.getBSCMC() + ";" + dataBean.getBSCBM());
                    }

                    SpinnerDialog spinnerDialog = new SpinnerDialog(activity, quYulist, "选择办事处");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // Choosing an office sets qybm and clears the dealer code and text. It
                            // also replaces the region text with the office's own DQMC value; dqbm
                            // itself is not changed here.
                            bscId.setText(item);
                            qybm = quyuList.get(position).getBSCBM();
                            jxsbm = "";
                            jxsId.setText("");
                            dqId.setText(quyuList.get(position).getDQMC());
                        }
                    });
                    spinnerDialog.showSpinerDialog();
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
     * Posts lx 42 with the user name and the office code qybm. qybm is sent as it stands, so it is
     * "" when no office is chosen or a new region was picked since.
     */
    public void requestJXSInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("bscbm", qybm);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: " + result);
                ChannelJXSInfoEntity channelJXSInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());
                jxsList.clear();
                if (channelJXSInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = channelJXSInfoEntity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean dataBean : jxsBean) {
                        jxsList.add(dataBean.getJXSMC() + ";" + dataBean.getJXSBM());
                    }

                    SpinnerDialog spinnerDialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // Choosing a dealer sets jxsbm, which unlocks the site step. It also
                            // overwrites the region and office texts with the dealer bean's DQMC
                            // and BSCMC, while dqbm and qybm keep their earlier values.
                            jxsId.setText(item);
                            jxsbm = jxsBean.get(position).getJXSBM();
                            dqId.setText(jxsBean.get(position).getDQMC());
                            bscId.setText(jxsBean.get(position).getBSCMC());
                        }
                    });
                    spinnerDialog.showSpinerDialog();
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
     * Posts lx 125 with the user name, the dealer code and an empty search term. On success, the
     * parsed entity is stored in the DataHolder singleton instead of being put in the Intent.
     * ZiLiaoScoringSiteSelect is then started for a result under REQUEST_WDMC_CAMERA.
     */
    public void getWdMcData() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "125");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("search", "");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("getWdMcData", "onSuccess: " + result);
                ZiLiaoWangDianEntity ziLiaoWangDianEntity = GsonUtil.gsonToBean(result, new TypeToken<ZiLiaoWangDianEntity>() {
                }.getType());
                // The "false" check works as in the other lookups; on any other ok value, the
                // whole entity is handed over, and the site screen reads it from DataHolder.
                if (ziLiaoWangDianEntity.getOk().equals("false")) {
                    ToastUtil.showLong("无网点信息");
                } else {
                    DataHolder.getInstance().setZlwd(ziLiaoWangDianEntity);
                    Intent intent = new Intent(activity, ZiLiaoScoringSiteSelect.class);
                    startActivityForResult(intent, REQUEST_WDMC_CAMERA);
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
     * Builds and sends the single multipart upload. The text fields are lx 126, the user name,
     * ysid as fyid, the three "1"/"0" flags and the note. Unlike the lookups, this method starts
     * its own progress dialog, because onViewClicked does not show one for the submit button.
     */
    public void submitData(String sfhwz, String sfhcl, String sfhpx) {
        DialogUtils.showProgress(activity);
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "126");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("fyid", ysid);
        params.addBodyParameter("sfhwz", sfhwz);
        params.addBodyParameter("sfhcl", sfhcl);
        params.addBodyParameter("sfhpx", sfhpx);
        params.addBodyParameter("bz", bzId.getText().toString());

        // Every photo becomes a part named "file", added in a fixed group order: dz, hwz, hcl,
        // hpx. With 2 dz photos and 1 hpx photo and only sfhpxBut on, params2 ends with three
        // parts, the dz pair first. Groups whose switch is off are skipped.
        List<KeyValue> params2 = new ArrayList<KeyValue>();

        for (int i = 0; i < dz_photoList.size(); i++) {
            KeyValue keyValue = new KeyValue("file", new File(dz_photoList.get(i).getPhotoPath()));
            params2.add(keyValue);
        }
        if (sfhwzBut.isChecked()) {
            for (int i = 0; i < hwz_photoList.size(); i++) {
                KeyValue keyValue = new KeyValue("file", new File(hwz_photoList.get(i).getPhotoPath()));
                params2.add(keyValue);
            }
        }
        if (sfhclBut.isChecked()) {
            for (int i = 0; i < hcl_photoList.size(); i++) {
                KeyValue keyValue = new KeyValue("file", new File(hcl_photoList.get(i).getPhotoPath()));
                params2.add(keyValue);
            }
        }
        if (sfhpxBut.isChecked()) {
            for (int i = 0; i < hpx_photoList.size(); i++) {
                KeyValue keyValue = new KeyValue("file", new File(hpx_photoList.get(i).getPhotoPath()));
                params2.add(keyValue);
            }
        }
        // The file parts are wrapped in a UTF-8 MultipartBody, which is set as the request body of
        // the same params that carry the text fields.
        MultipartBody multipartBody = new MultipartBody(params2, "UTF-8");
        params.setRequestBody(multipartBody);
        Log.d("aaaaab", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("aaaaab", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On success, a new ZiLiaoLuRuActivity is started and this one finished, so the
                // user lands on an empty form with every code and photo list reset. On failure,
                // the server's error message is shown and the current form keeps all its data.
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort("织网验收数据提交成功");
                    Intent intent3 = new Intent(activity, ZiLiaoLuRuActivity.class);
                    startActivity(intent3);
                    activity.finish();
                } else {
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // After the base callback runs, only the progress dialog is stopped; the form,
                // codes and photos stay as they were, so the user can tap submit again.
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

}
