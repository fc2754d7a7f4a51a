/*
 * Lets a user record where a piece of hardware was placed. The user picks a region, office,
 * distributor, outlet and hardware item from lists fetched from the server, types a spec, quantity
 * and note, picks a date, attaches photos in three groups, and then posts everything as one
 * multipart request. Each selection dialog stores its chosen code in a string field, where an
 * empty string means nothing is chosen, and later lookups and the final submit read those fields.
 * Photos come back through onActivityResult, routed by request code. They are added both to the
 * adapter list that feeds each grid and to a parallel path list used to pre-check items in the
 * picker.
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.DaQuInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QuYuInfoEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.WddaInfoEntity;
import com.lorbeto.wenruishushi.entity.YingJianInfoEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * The screen's state is the five selection codes (dqbm, bscbm, jxsbm, wdbm, yjmcbm), the last
 * fetched lists that spinner positions index into, and three photo groups. Each group is an
 * adapter, its PhotoInfo list, its selected-path list and two request codes.
 */
public class YingJianLuRuActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * The region, office, distributor, outlet and hardware TextViews are click targets handled in
     * onClick. After a selection each shows the whole "name;code" spinner string, or only a name
     * when it is back-filled from another selection.
     */
    @BindView(R.id.dq_value)
    TextView dqValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.yjmc_values)
    TextView yjmcValues;
    /**
     * Spec, quantity and remark are free text. The quantity is never parsed and is sent exactly as
     * typed, so only emptiness is checked.
     */
    @BindView(R.id.yjgg_values)
    EditText yjggValues;
    @BindView(R.id.tfsl_values)
    EditText tfslValues;
    /**
     * Written only by the date picker in onClick, as yyyy-MM-dd text. An empty value blocks
     * submitData.
     */
    @BindView(R.id.tfsj_values)
    TextView tfsjValues;
    @BindView(R.id.bz_values)
    EditText bzValues;
    /**
     * Three photo grids for the outlet, hardware and agreement groups. Each one is set up the same
     * way in initPhoto.
     */
    @BindView(R.id.wddz_list)
    RecyclerView wddzList;
    @BindView(R.id.yjzp_list)
    RecyclerView yjzpList;
    @BindView(R.id.tfxy_list)
    RecyclerView tfxyList;
    @BindView(R.id.submit_but)
    ImageView submitBut;
    private PhotoSelectAdapter wddz_Adapter;
    /**
     * Backs the outlet grid. initPhoto shows the add dialog only while the size is not 1, so this
     * group holds at most one photo.
     */
    private List<PhotoInfo> wddzPathList;
    /**
     * The six request codes (1000, 1001, 1002 for the camera; 1111, 2222, 3333 for the album) must
     * all differ, because onActivityResult picks the group and the source by switching on them
     * alone.
     */
    private final int REQUEST_WDDZCODE_CAMERA = 1000;
    private static final int REQUEST_WDDZALBUM_CODE = 1111;
    /**
     * Paths handed to the photo picker so already chosen images appear checked. Photo results add
     * to it and long-press deletes remove from it, keeping it beside wddzPathList.
     */
    private ArrayList<String> wddzSelected = new ArrayList<>();

    private PhotoSelectAdapter yjzp_Adapter;
    /**
     * Backs the hardware grid. The add tap is refused once it holds 2 photos, and submitData
     * requires at least one.
     */
    private List<PhotoInfo> yjzpPathList;
    private final int REQUEST_YJZPCODE_CAMERA = 1001;
    private static final int REQUEST_YJZPALBUM_CODE = 2222;
    private ArrayList<String> yjzpSelected = new ArrayList<>();

    private PhotoSelectAdapter tfxy_Adapter;
    /**
     * Backs the agreement grid. It is capped at 2 on the add tap like the hardware group, but
     * submitData does not require it to be non-empty.
     */
    private List<PhotoInfo> tfxyPathList;
    private final int REQUEST_TFXYCODE_CAMERA = 1002;
    private static final int REQUEST_TFXYALBUM_CODE = 3333;
    private ArrayList<String> tfxySelected = new ArrayList<>();

    /**
     * The last region list from the server. The region spinner's position indexes into it, so it
     * is replaced before each spinner is shown.
     */
    List<DaQuInfoEntity.BigRegionDataBean> daQubean;
    /**
     * The chosen region code, with "" for none. It is posted to the office lookup and cleared or
     * overwritten by later selections.
     */
    private String dqbm = "";

    /**
     * The last office list; each office entry also carries its region name and code, used to
     * back-fill the region.
     */
    List<QuYuInfoEntity.AgencyOfficeDataBean> quyuList;
    /**
     * The chosen office code, posted to the distributor lookup. Choosing a region resets it to "".
     */
    private String bscbm = "";

    /**
     * The last distributor list, indexed by the distributor spinner's position.
     */
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    /**
     * The chosen distributor code. onClick refuses the outlet lookup and submitData refuses to
     * post while it is "".
     */
    private String jxsbm = "";

    /**
     * The chosen outlet number, sent as wdbh on submit. It is reset to "" whenever a distributor
     * is chosen, so an outlet never outlives the distributor it was fetched for.
     */
    private String wdbm = "";

    /**
     * The chosen hardware code, sent as yjbm. It is required by submitData.
     */
    private String yjmcbm = "";


    /**
     * ButterKnife.bind must run before initUI and initPhoto, because both dereference bound views
     * such as toolbar and the RecyclerViews, which are null until binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ying_jian_lu_ru);

        ButterKnife.bind(this);
        initUI();
        initPhoto();

    }

    /**
     * Clears the title so only the layout's own toobarTv text shows, installs the toolbar as the
     * action bar, and makes its back arrow close the screen without saving.
     */
    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);//显示toolbar
        toolbar.setNavigationIcon(R.mipmap.ic_back);//设置向导标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Wires the three photo groups the same way: a 3-column grid over a fresh list, an add tap
     * that checks the cap and offers camera or album, a tap on a photo that opens the viewer, and
     * a long press that asks before deleting. Only the cap, the picker limit and the request codes
     * differ per group.
     */
    private void initPhoto(){
        //网点店招照片添加
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        wddzList.setLayoutManager(layoutManager1);
        // Declares that the grid's own size does not depend on its contents; items can still be
        // added and removed through notifyDataSetChanged.
        wddzList.setHasFixedSize(true);
        wddzPathList = new ArrayList<>();
        wddz_Adapter = new PhotoSelectAdapter(this, wddzPathList);
        wddzList.setAdapter(wddz_Adapter);
        wddz_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //添加文件
                if (wddzPathList.size() == 1){
                    ToastUtil.showShort("只允许添加一张");
                }else {
                    List<TieBean> items_more = new ArrayList<TieBean>();
                    items_more.add(new TieBean("相机"));
                    items_more.add(new TieBean("打开相册"));
                    // Sheet position 0 is the camera and any other position is the album. The "取消"
                    // button's onBottomBtnClick does nothing, so cancelling leaves the list
                    // unchanged.
                    DialogUIUtils.showSheet(YingJianLuRuActivity.this, items_more, "取消", Gravity.BOTTOM, true, true,new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // Location is started on either choice, before the camera or picker
                            // opens. What it is used for happens inside MyAMapLocationUtils.
                            MyAMapLocationUtils.startLocation(YingJianLuRuActivity.this);
                            if (position == 0){
                                //打开相机
                                initImageLoader(YingJianLuRuActivity.this.getBaseContext());
                                Intent intent = new Intent(YingJianLuRuActivity.this,CameraView.class);
                                startActivityForResult(intent, REQUEST_WDDZCODE_CAMERA);

                            }else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(YingJianLuRuActivity.this);
                                // Multi-select mode with a max of 1 still limits the picker to one
                                // image. setSelectedPaths passes the current selection so it
                                // appears pre-checked.
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false); // 是否显示拍照
                                intent.setMaxTotal(1); // 最多选择照片数量
                                intent.setSelectedPaths(wddzSelected); // 已选中的照片地址， 用于回显选中状态
                                startActivityForResult(intent, REQUEST_WDDZALBUM_CODE);
                            }

                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                }

            }
        });

        wddz_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                // Opens the full-size viewer for the tapped photo's path; the list is not changed.
                PhotoChankanUntuilActivity.actionStart(YingJianLuRuActivity.this,path);
            }
        });

        wddz_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                Log.d("aaaaaaccc", "onItemLongClick: "+position);
                // Deletion happens only on the positive button; the negative callback is empty, so
                // dismissing keeps the photo.
                new MaterialDialog.Builder(YingJianLuRuActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The path is read and removed from wddzSelected while position
                                // still points at the same item. Removing from wddzPathList first
                                // would shift the list and drop the wrong path.
                                if (wddzSelected.contains(wddzPathList.get(position).getPhotoPath())) {
                                    wddzSelected.remove(wddzPathList.get(position).getPhotoPath());
                                }
                                wddzPathList.remove(position);
                                // A full notifyDataSetChanged rebinds every cell, so the cells
                                // after the removed one get their new, shifted positions for later
                                // clicks and long presses.
                                wddz_Adapter.notifyDataSetChanged();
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

        //硬件照片添加
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        // Hardware photo grid, built like the outlet grid but with a cap of 2 and its own request
        // codes 1001 and 2222.
        yjzpList.setLayoutManager(layoutManager2);
        yjzpList.setHasFixedSize(true);
        yjzpPathList = new ArrayList<>();
        yjzp_Adapter = new PhotoSelectAdapter(this, yjzpPathList);
        yjzpList.setAdapter(yjzp_Adapter);
        yjzp_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //添加文件
                if (yjzpPathList.size() == 2){
                    ToastUtil.showShort("照片最多添加两张");
                }else {
                    List<TieBean> items_more = new ArrayList<TieBean>();
                    items_more.add(new TieBean("相机"));
                    items_more.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(YingJianLuRuActivity.this, items_more, "取消", Gravity.BOTTOM, true, true,new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            MyAMapLocationUtils.startLocation(YingJianLuRuActivity.this);
                            if (position == 0){
                                //打开相机
                                initImageLoader(YingJianLuRuActivity.this.getBaseContext());
                                Intent intent = new Intent(YingJianLuRuActivity.this,CameraView.class);
                                startActivityForResult(intent, REQUEST_YJZPCODE_CAMERA);

                            }else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(YingJianLuRuActivity.this);
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false); // 是否显示拍照
                                // The picker may return up to 2 paths; onActivityResult adds each
                                // one not already listed.
                                intent.setMaxTotal(2); // 最多选择照片数量
                                intent.setSelectedPaths(yjzpSelected); // 已选中的照片地址， 用于回显选中状态
                                startActivityForResult(intent, REQUEST_YJZPALBUM_CODE);
                            }

                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                }

            }
        });

        yjzp_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(YingJianLuRuActivity.this,path);
            }
        });

        yjzp_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(YingJianLuRuActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // As in the outlet group, the selected-path entry is removed
                                // before the list item so both refer to the same photo.
                                if (yjzpSelected.contains(yjzpPathList.get(position).getPhotoPath())) {
                                    yjzpSelected.remove(yjzpPathList.get(position).getPhotoPath());
                                }
                                yjzpPathList.remove(position);
                                yjzp_Adapter.notifyDataSetChanged();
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

        //投放协议照片添加
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);
        // Agreement photo grid, using codes 1002 and 2222's sibling 3333, with the same cap of 2
        // as the hardware grid.
        tfxyList.setLayoutManager(layoutManager3);
        tfxyList.setHasFixedSize(true);
        tfxyPathList = new ArrayList<>();
        tfxy_Adapter = new PhotoSelectAdapter(this, tfxyPathList);
        tfxyList.setAdapter(tfxy_Adapter);
        tfxy_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //添加文件
                if (tfxyPathList.size() == 2){
                    ToastUtil.showShort("协议照片最多两张");
                }else {
                    List<TieBean> items_more = new ArrayList<TieBean>();
                    items_more.add(new TieBean("相机"));
                    items_more.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(YingJianLuRuActivity.this, items_more, "取消", Gravity.BOTTOM, true, true,new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // Unlike the two other sheets, this one does not call
                            // MyAMapLocationUtils.startLocation before opening the camera or
                            // album.
                            if (position == 0){
                                //打开相机
                                initImageLoader(YingJianLuRuActivity.this.getBaseContext());
                                Intent intent = new Intent(YingJianLuRuActivity.this,CameraView.class);
                                startActivityForResult(intent, REQUEST_TFXYCODE_CAMERA);

                            }else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(YingJianLuRuActivity.this);
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false); // 是否显示拍照
                                intent.setMaxTotal(2); // 最多选择照片数量
                                intent.setSelectedPaths(tfxySelected); // 已选中的照片地址， 用于回显选中状态
                                startActivityForResult(intent, REQUEST_TFXYALBUM_CODE);
                            }

                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                }

            }
        });

        tfxy_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                PhotoChankanUntuilActivity.actionStart(YingJianLuRuActivity.this,path);
            }
        });

        tfxy_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(YingJianLuRuActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Keeps tfxySelected aligned with tfxyPathList so the picker does
                                // not show a deleted image as checked.
                                if (tfxySelected.contains(tfxyPathList.get(position).getPhotoPath())) {
                                    tfxySelected.remove(tfxyPathList.get(position).getPhotoPath());
                                }
                                tfxyPathList.remove(position);
                                tfxy_Adapter.notifyDataSetChanged();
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
     * Configures the global ImageLoader singleton and then initializes it with that configuration.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Thread.NORM_PRIORITY is 5, so loader threads run at priority 3, below normal UI work.
        builder.threadPriority(Thread.NORM_PRIORITY - 2);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 gives a disk cache limit of 52,428,800 bytes. File names in the cache
        // are MD5 hashes of the image keys.
        builder.diskCacheSize(50 * 1024 * 1024);
        // LIFO means the most recently queued image load is processed first.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(builder.build());
    }

    /**
     * Routes each result by request code to one group and source. Camera results arrive as a
     * single path to rename and compress in place. Album results arrive as a list of paths, each
     * compressed into a new file in the app's pictures directory.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case REQUEST_WDDZCODE_CAMERA:
                // Only a result code of 77777 is handled. Any other value, including a cancelled
                // camera, leaves the list untouched and data is not read.
                if ((resultCode == 77777)){
                    //从拍照返回
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: "+filePath);
                    String oldName = new File(filePath).getAbsolutePath();
                    Log.d("PhotoInfo", "onActivityResult  oldName: "+oldName);
                    // The last "/" segment is the file name. For example, "/x/y/IMG1.jpg" gives
                    // imgName "IMG1.jpg", newName "wddzzp_IMG1.jpg", and newPath
                    // "/x/y/wddzzp_IMG1.jpg" after replace.
                    String[] split = filePath.split("/");
                    String imgName = split[split.length-1];
                    Log.d("PhotoInfo", "onActivityResult  oldName: "+imgName);
                    String newName = "wddzzp_"+imgName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+newName);
                    String newPath = oldName.replace(imgName, newName);
                    // The file is renamed on disk before compressing, so compressImage2 must be
                    // given newPath, which is the path that now exists.
                    renameFile(oldName,newPath);

                    // Source and target are the same path, so the compressed image overwrites the
                    // renamed file. The returned path is not used here.
                    WaterMaskUtil.compressImage2(newPath,newPath,80,this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(newPath);
                    // The same path goes into both the adapter list and the picker selection list,
                    // then one notify shows the new cell.
                    wddzPathList.add(info);
                    wddzSelected.add(newPath);
                    wddz_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_YJZPCODE_CAMERA:
                if ((resultCode == 77777)){
                    //从拍照返回
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: "+filePath);

                    String oldName = new File(filePath).getAbsolutePath();
                    Log.d("PhotoInfo", "onActivityResult  oldName: "+oldName);
                    String[] split = filePath.split("/");
                    String imgName = split[split.length-1];
                    Log.d("PhotoInfo", "onActivityResult  oldName: "+imgName);
                    // Same steps as the outlet camera branch, with the prefix "yjzp_" and the
                    // hardware lists.
                    String newName = "yjzp_"+imgName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+newName);
                    String newPath = oldName.replace(imgName,newName);
                    renameFile(oldName,newPath);

                    WaterMaskUtil.compressImage2(newPath,newPath,80,this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(newPath);
                    yjzpPathList.add(info);
                    yjzpSelected.add(newPath);
                    yjzp_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_TFXYCODE_CAMERA:
                if ((resultCode == 77777)){
                    //从拍照返回
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: "+filePath);

                    String oldName = new File(filePath).getAbsolutePath();
                    Log.d("PhotoInfo", "onActivityResult  oldName: "+oldName);
                    String[] split = filePath.split("/");
                    String imgName = split[split.length-1];
                    Log.d("PhotoInfo", "onActivityResult  oldName: "+imgName);
                    // Same steps again, with the prefix "tfxy_" and the agreement lists.
                    String newName = "tfxy_"+imgName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+newName);
                    String newPath = oldName.replace(imgName,newName);
                    renameFile(oldName,newPath);

                    WaterMaskUtil.compressImage2(newPath,newPath,80,this);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(newPath);
                    tfxyPathList.add(info);
                    tfxySelected.add(newPath);
                    tfxy_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_WDDZALBUM_CODE:
                // Album results are handled only on RESULT_OK; a cancelled picker returns without
                // reading data.
                if(resultCode == Activity.RESULT_OK){
                    // The picker returns its chosen paths in the "select_result" extra. The first
                    // entry is logged before the loop, so the code reads it as non-empty.
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: "+paths.get(0));
                    //从相册返回
                    for (int i = 0; i < paths.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String filePath = paths.get(i);
                        info.setPhotoPath(filePath);

                        // A linear search: j stops at the first listed photo whose path equals
                        // filePath, or reaches the list size when none match.
                        int j = 0;
                        for (; j < wddzPathList.size() && !wddzPathList.get(j).getPhotoPath().equals(filePath); j++) {
                        }

                        // j equal to the size means no listed photo has this path, so only new
                        // paths are added. An equal path is skipped, which keeps duplicates out of
                        // both lists.
                        if (j == wddzPathList.size()) {
                            SimpleDateFormat imgDateformat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                            long imgName = System.currentTimeMillis();
                            // The name is the group prefix, the current time as
                            // yyyy-MM-dd-HH-mm-ss, an underscore, the epoch milliseconds and
                            // ".jpg". The milliseconds keep two files made in the same second
                            // apart.
                            String newName = "wddzzp_" + imgDateformat.format(new Date()) + "_" + imgName + ".jpg";
                            // The target goes into the app-specific external pictures directory,
                            // obtained from the application instance rather than the activity.
                            String targetPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + newName;
                            //优化图片
                            info.setPhotoPath(WaterMaskUtil.compressImage2(filePath,targetPath,80,this));
                            wddzPathList.add(info);
                            wddzSelected.add(info.getPhotoPath());
                        }
                    }
                    // A single notify after the loop refreshes the grid once for all added photos.
                    wddz_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_YJZPALBUM_CODE:
                if(resultCode == Activity.RESULT_OK){
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: "+paths.get(0));
                    //从相册返回
                    for (int i = 0; i < paths.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String filePath = paths.get(i);
                        info.setPhotoPath(filePath);

                        int j = 0;
                        for (; j < yjzpPathList.size() && !yjzpPathList.get(j).getPhotoPath().equals(filePath); j++) {
                        }

                        if (j == yjzpPathList.size()) {
                            SimpleDateFormat imgDateformat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                            long imgName = System.currentTimeMillis();
                            // Same naming scheme as the outlet album branch, with the prefix
                            // "yjzp_".
                            String newName = "yjzp_" + imgDateformat.format(new Date()) + "_" + imgName + ".jpg";
                            String targetPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + newName;
                            //优化图片
                            info.setPhotoPath(WaterMaskUtil.compressImage2(filePath,targetPath,80,this));
                            yjzpPathList.add(info);
                            yjzpSelected.add(info.getPhotoPath());
                        }
                    }
                    yjzp_Adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_TFXYALBUM_CODE:
                if(resultCode == Activity.RESULT_OK){
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: "+paths.get(0));
                    //从相册返回
                    for (int i = 0; i < paths.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        String filePath = paths.get(i);
                        info.setPhotoPath(filePath);

                        int j = 0;
                        for (; j < tfxyPathList.size() && !tfxyPathList.get(j).getPhotoPath().equals(filePath); j++) {
                        }

                        if (j == tfxyPathList.size()) {
                            SimpleDateFormat imgDateformat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                            long imgName = System.currentTimeMillis();
                            // Same naming scheme, with the prefix "tfxy_".
                            String newName = "tfxy_" + imgDateformat.format(new Date()) + "_" + imgName + ".jpg";
                            String targetPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + newName;
                            //优化图片
                            info.setPhotoPath(WaterMaskUtil.compressImage2(filePath,targetPath,80,this));
                            tfxyPathList.add(info);
                            tfxySelected.add(info.getPhotoPath());
                        }
                    }
                    tfxy_Adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }


    }

    /**
     * Renames oldpath to newPath on disk. If either string is null or empty, it returns without
     * touching the file.
     */
    private void renameFile(String oldpath, String newPath){
        if (TextUtils.isEmpty(oldpath)) {
            return;
        }
        if (TextUtils.isEmpty(newPath)) {
            return;
        }
        File file = new File(oldpath);
        file.renameTo(new File(newPath));
    }


    /**
     * One handler serves every listed view id. Each id dispatches to a server lookup, the date
     * picker or the submit.
     */
    @OnClick({R.id.dq_value,R.id.bsc_value,R.id.jxs_values,R.id.outlets_values,R.id.yjmc_values,R.id.tfsj_values,R.id.submit_but})
    public void onClick(View v) {
        // When AppUtil reports a rapid repeat tap, the click is dropped, so a double tap does not
        // start two requests or open two dialogs.
        if (AppUtil.isFastDoubleClick()) {
                return;
            }
        switch (v.getId()) {
            case R.id.dq_value:
                requestDaQuInfo();
                break;
            case R.id.bsc_value:
                requestQuYuInfo();
                break;
            case R.id.jxs_values:
                requestJXSInfo();
                break;
            case R.id.outlets_values:
                // An outlet lookup needs a distributor code. With jxsbm still "", only a toast is
                // shown and no request is made.
                if (jxsbm.equals("")){
                    ToastUtil.showShort("请选择经销商");
                }else {
                    requestWddaInfo();
                }
                break;
            case R.id.yjmc_values:
                requestYjInfo();
                break;
            case R.id.tfsj_values:
                // Year-month-day picker. Its callback is the only place tfsjValues gets its text.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The picked milliseconds are formatted in the device's default
                                // time zone as yyyy-MM-dd, and that exact text is posted as
                                // yjtfsj.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                tfsjValues.setText(format.format(date));
                            }
                        })
                        .build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.submit_but:
                submitData();
                break;
                default:
        }
    }

    /**
     * Fetches the region list, then shows it in a searchable spinner. The spinner opens only after
     * a successful response whose ok flag is not "false".
     */
    public void requestDaQuInfo(){
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        // The request type is selected by the "lx" value, and the stored user name is sent as yhm.
        params.addBodyParameter("lx", "40");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The progress dialog is stopped first in both onSuccess and onError, so it closes
                // whether or not the response parses.
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                Log.d("requestDaQuInfo", "onSuccess: "+result);
                DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {}.getType());
                List<String> strings = new ArrayList<>();
                // Only the literal string "false" counts as no data. Any other ok value goes on to
                // read the list.
                if (daQuInfoEntity.getOk().equals("false")){
                    ToastUtil.showShort("无大区数据");
                }else {
                    daQubean = daQuInfoEntity.getBigRegionData();
                    for (DaQuInfoEntity.BigRegionDataBean bean: daQubean){
                        // Each spinner entry is "name;code"; for example, a region named N with
                        // code C appears as "N;C". The chosen position then indexes back into
                        // daQubean for the code.
                        strings.add(bean.getDQMC()+";"+bean.getDQBM());
                    }

                    SpinnerDialog spinnerDialog=new SpinnerDialog(YingJianLuRuActivity.this,strings,"选择大区");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // A new region invalidates the office and distributor below it, so
                            // both their text and their codes are cleared. The outlet is left as
                            // it is.
                            dqValue.setText(item);
                            dqbm = daQubean.get(position).getDQBM();
                            bscValue.setText("");
                            bscbm = "";
                            jxsValues.setText("");
                            jxsbm = "";
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * Fetches offices, filtered by the chosen region code, and shows them in a spinner.
     */
    public void requestQuYuInfo(){
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "41");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // dqbm is posted as is; it is "" when no region has been chosen yet.
        params.addBodyParameter("dqbm", dqbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                Log.d("requestQuYuInfo", "onSuccess: "+result);
                QuYuInfoEntity quyuInfo = GsonUtil.gsonToBean(result, new TypeToken<QuYuInfoEntity>() {}.getType());

                if (quyuInfo.getOk().equals("false")){
                    ToastUtil.showShort("无区域数据，请更换大区");
                }else {
                    List<String> stringList = new ArrayList<>();
                    quyuList = quyuInfo.getAgencyOfficeData();
                    for (QuYuInfoEntity.AgencyOfficeDataBean bean : quyuList) {
                        stringList.add(bean.getBSCMC()+";"+bean.getBSCBM());
                    }

                    SpinnerDialog spinnerDialog=new SpinnerDialog(YingJianLuRuActivity.this,stringList,"选择办事处");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            bscValue.setText(item);
                            // Choosing an office clears the distributor. It also back-fills the
                            // region from the office entry, setting dqValue to the region name
                            // only and dqbm to its code.
                            bscbm = quyuList.get(position).getBSCBM();
                            jxsValues.setText("");
                            jxsbm = "";
                            dqValue.setText(quyuList.get(position).getDQMC());
                            dqbm = quyuList.get(position).getDQBM();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * Fetches distributors for the chosen office code. bscbm may be "" if no office was picked.
     */
    public void requestJXSInfo(){
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("bscbm", bscbm);
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                Log.d("requestJXSInfo", "onSuccess: "+result);

                ChannelJXSInfoEntity channelJXSInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {}.getType());

                if (channelJXSInfoEntity.getOk().equals("false")){
                    ToastUtil.showShort("无经销商信息。");
                }else {

                    List<String> stringList = new ArrayList<>();
                    jxsBean = channelJXSInfoEntity.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean bean : jxsBean) {
                        stringList.add(bean.getJXSMC()+";"+bean.getJXSBM());
                    }

                    SpinnerDialog spinnerDialog=new SpinnerDialog(YingJianLuRuActivity.this,stringList,"选择经销商");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            jxsValues.setText(item);
                            // Choosing a distributor fills the region and office TextViews with
                            // names from the entry, but dqbm and bscbm keep their previous values.
                            // It also clears the outlet, since outlets are fetched per
                            // distributor.
                            jxsbm = jxsBean.get(position).getJXSBM();
                            dqValue.setText(jxsBean.get(position).getDQMC());
                            bscValue.setText(jxsBean.get(position).getBSCMC());
                            outletsValues.setText("");
                            wdbm = "";
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * Fetches outlets for the chosen distributor, sending an empty search string. onClick only
     * calls this once jxsbm is set.
     */
    public void requestWddaInfo(){
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "184");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("search", "");
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                Log.d("requestWddaInfo", "onSuccess: "+result);

                WddaInfoEntity wddaInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<WddaInfoEntity>() {}.getType());

                if (wddaInfoEntity.getOk().equals("false")){
                    ToastUtil.showShort("无网点信息。");
                }else {

                    List<String> stringList = new ArrayList<>();
                    // Held in a final local variable rather than a field, so the spinner callback
                    // indexes the list from this response.
                    final List<WddaInfoEntity.DataBean> wddaBean = wddaInfoEntity.getData();
                    for (WddaInfoEntity.DataBean bean : wddaBean) {
                        // Entries are outlet name and outlet number joined by ";". The number
                        // becomes wdbm.
                        stringList.add(bean.getMDMC()+";"+bean.getWDBH());
                    }

                    SpinnerDialog spinnerDialog=new SpinnerDialog(YingJianLuRuActivity.this,stringList,"选择网点");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            outletsValues.setText(item);
                            wdbm = wddaBean.get(position).getWDBH();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * Fetches the hardware list. Only the request type is sent, with no user or selection
     * parameters.
     */
    public void requestYjInfo(){
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "185");
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                Log.d("requestYjInfo", "onSuccess: "+result);

                YingJianInfoEntity yingJianInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<YingJianInfoEntity>() {}.getType());

                if (yingJianInfoEntity.getOk().equals("false")){
                    ToastUtil.showShort("无硬件信息。");
                }else {

                    List<String> stringList = new ArrayList<>();
                    final List<YingJianInfoEntity.DataBean> yjmcBean = yingJianInfoEntity.getData();
                    for (YingJianInfoEntity.DataBean bean : yjmcBean) {
                        stringList.add(bean.getYJMC()+";"+bean.getYJBM());
                    }

                    SpinnerDialog spinnerDialog=new SpinnerDialog(YingJianLuRuActivity.this,stringList,"选择硬件名称");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            yjmcValues.setText(item);
                            // The hardware code is taken from the list by spinner position; the
                            // TextView shows the "name;code" string.
                            yjmcbm = yjmcBean.get(position).getYJBM();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * Checks each required input in a fixed order and stops at the first gap with a toast:
     * distributor, outlet, hardware, spec, quantity, date, outlet photo, hardware photo. The
     * remark and agreement photos are optional.
     */
    public void submitData(){
        if (jxsbm.equals("")){
            ToastUtil.showShort("请选择经销商");
            return;
        }

        if (wdbm.equals("")){
            ToastUtil.showShort("请选择网点名称");
            return;
        }

        if (yjmcbm.equals("")){
            ToastUtil.showShort("请选择硬件名称");
            return;
        }

        if (yjggValues.getText().toString().equals("")){
            ToastUtil.showShort("请输入硬件规格");
            return;
        }

        if (tfslValues.getText().toString().equals("")){
            ToastUtil.showShort("请输入投放数量");
            return;
        }

        if (tfsjValues.getText().toString().equals("")){
            ToastUtil.showShort("请选择投放时间");
            return;
        }

        // Only the list size is checked. The outlet group is capped at one photo, so here it must
        // hold exactly one.
        if (wddzPathList.size() == 0){
            ToastUtil.showShort("请选择网点店招照片");
            return;
        }

        if (yjzpPathList.size() == 0){
            ToastUtil.showShort("请选择硬件照片");
            return;
        }

        // The progress dialog is shown only after every check passes, so a failed check never
        // leaves it open.
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "186");
        // mxid is always sent as an empty string.
        params.addBodyParameter("mxid", "");
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdbm);
        params.addBodyParameter("yjbm", yjmcbm);
        params.addBodyParameter("yjgg", yjggValues.getText().toString());
        params.addBodyParameter("yjsl", tfslValues.getText().toString());
        params.addBodyParameter("yjtfsj", tfsjValues.getText().toString());
        params.addBodyParameter("bz", bzValues.getText().toString());
        params.addBodyParameter("czr", SharedData.getUserName());

        // All photos are collected under the same part name "file", in group order: outlet,
        // hardware, agreement. For example, one outlet, two hardware and no agreement photos give
        // three "file" parts in that order.
        List<KeyValue> keyValueList = new ArrayList<>();
        for (int i = 0; i < wddzPathList.size(); i++) {
            // A path containing "http" is not uploaded. Every path added on this screen is a local
            // file path.
            if (!wddzPathList.get(i).getPhotoPath().contains("http")) {
                KeyValue file = new KeyValue("file", new File(wddzPathList.get(i).getPhotoPath()));
                keyValueList.add(file);
            }
        }

        for (int i = 0; i < yjzpPathList.size(); i++) {
            if (!yjzpPathList.get(i).getPhotoPath().contains("http")) {
                KeyValue file = new KeyValue("file", new File(yjzpPathList.get(i).getPhotoPath()));
                keyValueList.add(file);
            }
        }

        for (int i = 0; i < tfxyPathList.size(); i++) {
            if (!tfxyPathList.get(i).getPhotoPath().contains("http")) {
                KeyValue file = new KeyValue("file", new File(tfxyPathList.get(i).getPhotoPath()));
                keyValueList.add(file);
            }
        }

        // The file parts are wrapped in a UTF-8 multipart body and set as the request body of the
        // same params object that holds the text fields.
        MultipartBody body = new MultipartBody(keyValueList,"UTF-8");
        params.setRequestBody(body);
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                Log.d("submitData", "onSuccess: "+result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());

                // Only ok equal to "true" counts as success: a toast is shown and the screen
                // closes. Any other value shows the server's error message and keeps all entered
                // data for another try.
                if (resultEntity.getOk().equals("true")){
                    ToastUtil.showLong("提交成功");
                    finish();
                }else {
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network or callback error the progress dialog is stopped. The screen stays
                // open with its inputs intact, so the user can submit again.
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }
}
