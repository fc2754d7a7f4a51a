/*
 * Shows a form for adding or editing one vehicle record. The form holds a plate field, a driver
 * name, a phone number, an ID number, a company label and three photos. The "type" extra picks the
 * mode. In "0" mode the form starts blank and the second button is hidden. In any other mode the
 * fields are filled from a serialized bean in the "info" extra. Text watchers turn each checked
 * field red or black, and the click handler later reads that color as the field's validity flag.
 * Photos from the camera or the picker are compressed into the app's pictures directory, their
 * paths are kept in `photoPath`, and `submitData` sends the form and any local photo files as one
 * multipart POST.
 */
package com.lorbeto.wenruishushi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.HttpPath;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.VehicleArchivesEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.AppValidationMgr;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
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
 * All state is per instance: the bound views, the mode string, the three photo slots and the
 * record id. `onCreate`, the click handler and `onActivityResult` read and write this state in
 * turn.
 */
public class VehicleArchivesDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.ch_id)
    EditText chId;
    @BindView(R.id.sjxm_id)
    EditText sjxmId;
    @BindView(R.id.sjdh_id)
    EditText sjdhId;
    @BindView(R.id.sfzh_id)
    EditText sfzhId;
    @BindView(R.id.wlgs_id)
    TextView wlgsId;
    @BindView(R.id.jsz_id)
    ImageView jszId;
    @BindView(R.id.sfzzmz_id)
    ImageView sfzzmzId;
    @BindView(R.id.sjxcz_id)
    ImageView sjxczId;
    @BindView(R.id.bc_but)
    Button bcBut;
    @BindView(R.id.zf_but)
    Button zfBut;
    /**
     * Read once in `initUI` from the "type" extra. `initUI` treats any value other than "0" as the
     * edit form, while `submitData` adds the "id" parameter only when the value is exactly "1".
     */
    private String ym_state; //1代表修改 0 代表新增
    /**
     * Each slot is null until set, holds a remote URL when filled from the bean, holds a local
     * file path after a camera or picker result, and is set back to "" by a long-press delete. The
     * click handler, the save checks and `submitData` all treat null and "" the same way, as "no
     * photo".
     */
    private String[] photoPath = new String[3]; //0代表驾驶证 1代表身份证 2代表现场照
    private DisplayImageOptions options;
    /**
     * Camera request codes. Their results carry a "resultPath" extra and are handled in the last
     * branch of `onActivityResult`.
     */
    private final int REQUEST_JSZ_CAMERA = 1000;
    private final int REQUEST_SFZ_CAMERA = 2000;
    private final int REQUEST_SJZ_CAMERA = 3000;
    /**
     * Picker request codes. Their results carry a "select_result" list and are matched only
     * together with `RESULT_OK`.
     */
    private static final int REQUEST_JSZ_CODE = 1111;
    private static final int REQUEST_SFZ_CODE = 2222;
    private static final int REQUEST_SJ_CODE = 3333;



    /**
     * These lists are handed to the picker as its preselected paths. This file never adds to them,
     * so the picker always opens with an empty selection.
     */
    private ArrayList<String> jszSelected = new ArrayList<>(); // 已选择的图片
    private ArrayList<String> sfzSelected = new ArrayList<>(); // 已选择的图片
    private ArrayList<String> sjSelected = new ArrayList<>(); // 已选择的图片
    /**
     * Filled only in the edit form, from the bean's ID. It is sent as "id" when `ym_state` is "1".
     */
    private String dataID;

    /**
     * The order matters. `bind` must run before the listener and UI setup, because both use the
     * bound views. The image loader is set up before `initUI` calls `displayImage`. The watchers
     * are attached before `initUI` calls `setText`, so prefilled edit values are colored by the
     * same rules as typed input.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_archives_detail);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initImageLoader(this);
        initListener();
        initUI();

    }


    /**
     * Attaches three validity watchers and three long-press delete handlers. The color a watcher
     * sets is the only record of validity that the save buttons check later.
     */
    public void initListener() {
        chId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text under 7 characters is red without calling the validator at all. For
                // example, "AB12" has length 4 and turns red at once. Text of 7 or more characters
                // turns black or red according to `checkVehicleNo`.
                if (s.toString().length()<7) {
                    chId.setTextColor(getResources().getColor(R.color.red));
                }else if (AppValidationMgr.checkVehicleNo(s.toString())) {
                    chId.setTextColor(getResources().getColor(R.color.black));
                } else
                    chId.setTextColor(getResources().getColor(R.color.red));
            }
        });
        sjdhId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same rule as the plate field, using the 7-character floor first and
                // then `isPhone`. For example, a 6-digit entry stays red even if `isPhone` would
                // accept it.
                if (s.toString().length()<7) {
                    sjdhId.setTextColor(getResources().getColor(R.color.red));
                }else if (AppValidationMgr.isPhone(s.toString())) {
                    sjdhId.setTextColor(getResources().getColor(R.color.black));
                } else
                    sjdhId.setTextColor(getResources().getColor(R.color.red));

            }
        });
        sfzhId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same rule for the ID number: anything under 7 characters is red, and
                // longer text goes to `isIDCard`.
                if (s.toString().length()<7) {
                    sfzhId.setTextColor(getResources().getColor(R.color.red));
                }else if (AppValidationMgr.isIDCard(s.toString())) {
                    sfzhId.setTextColor(getResources().getColor(R.color.black));
                } else
                    sfzhId.setTextColor(getResources().getColor(R.color.red));
            }
        });

        // Offers deletion only when slot 0 holds a path or URL. Confirming sets the slot to "" and
        // restores the placeholder, so the next tap opens the source sheet instead of the viewer.
        // Returning true consumes the long press, so no click is delivered after it.
        jszId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (photoPath[0] != null&&!"".equals(photoPath[0])){
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    photoPath[0] = "";
                                    jszId.setImageResource(R.mipmap.tp);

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
                return true;
            }

        });

        // Same flow as the licence image, but for slot 1 and the `sfzzmzId` view.
        sfzzmzId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (photoPath[1] != null&&!"".equals(photoPath[1])){
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    photoPath[1] = "";
                                    sfzzmzId.setImageResource(R.mipmap.tp);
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
                return true;
            }

        });

        // Same flow for slot 2 and the `sjxczId` view.
        sjxczId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (photoPath[2] != null&&!"".equals(photoPath[2])){
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    photoPath[2] = "";
                                    sjxczId.setImageResource(R.mipmap.tp);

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
                return true;
            }

        });
    }

    /**
     * Sets up the toolbar, whose back icon closes the screen. It then chooses between the blank
     * form and the form filled from the intent.
     */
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
        // The same placeholder drawable is shown while loading, on failure and for an empty URI.
        // Missing or broken photos therefore look like an unfilled slot.
        options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();
        ym_state = getIntent().getStringExtra("type");
        // In the blank form, the company label comes from `SharedData` instead of a bean, and the
        // second submit button is hidden.
        if (ym_state.equals("0")){
            toobarTv.setText("物流车辆录入");
            zfBut.setVisibility(View.GONE);
            wlgsId.setText(SharedData.getWLGSMC());
        }else {
            toobarTv.setText("物流车辆维护");
            zfBut.setVisibility(View.VISIBLE);
            // Expects the serialized bean in the "info" extra. Its three photo URLs go into
            // `photoPath`, so taps open the viewer and `submitData` skips uploading them, because
            // they contain "http".
            VehicleArchivesEntity.VehicleDataBean vehicleDataBean = (VehicleArchivesEntity.VehicleDataBean) getIntent().getSerializableExtra("info");
            chId.setText(vehicleDataBean.getCH());
            sjxmId.setText(vehicleDataBean.getSJXM());
            sjdhId.setText(vehicleDataBean.getSJDH());
            sfzhId.setText(vehicleDataBean.getSJSFZH());
            wlgsId.setText(vehicleDataBean.getWLGSMC());
            dataID = vehicleDataBean.getID();

            photoPath[0] = vehicleDataBean.getJSZZP();
            photoPath[1] = vehicleDataBean.getSFZZMZP();
            photoPath[2] = vehicleDataBean.getXCZP();

            ImageLoader.getInstance().displayImage(vehicleDataBean.getJSZZP(), jszId, options);
            ImageLoader.getInstance().displayImage(vehicleDataBean.getSFZZMZP(), sfzzmzId, options);
            ImageLoader.getInstance().displayImage(vehicleDataBean.getXCZP(), sjxczId, options);
        }
    }
    /**
     * Configures the `ImageLoader` singleton and initializes it. The priority is `NORM_PRIORITY -
     * 2`, which is 5 − 2 = 3. Only one size of each image is cached in memory. The disk cache has
     * MD5 file names and a 50 MiB cap. Queued tasks run newest first (LIFO). It is called from
     * `onCreate` and again before each camera launch.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder configuration = new ImageLoaderConfiguration.Builder(context);
        configuration.threadPriority(Thread.NORM_PRIORITY - 2);
        configuration.denyCacheImageMultipleSizesInMemory();
        configuration.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        configuration.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        configuration.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(configuration.build());
    }

    /**
     * Serves both submit buttons and the three photo views. A fast second tap is dropped before
     * anything else runs, and every accepted tap starts a location request before the switch.
     */
    @OnClick({R.id.bc_but, R.id.jsz_id, R.id.sfzzmz_id, R.id.sjxcz_id, R.id.zf_but})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        MyAMapLocationUtils.startLocation(activity);
        switch (view.getId()) {
            case R.id.bc_but: //保存
                // The checks run in a fixed order: plate, driver name, phone, ID number, then
                // photos 0, 1 and 2. The first failure shows a toast and stops. A text field
                // passes only if it is non-empty and its current color is not the red resource
                // color.
                if (!chId.getText().toString().equals("")
                        && chId.getCurrentTextColor() != getResources().getColor(R.color.red)) {
                    if (sjxmId.getText().toString().equals("")) {
                        ToastUtil.showShort("请输入司机姓名");
                        return;
                    }
                    if (!sjdhId.getText().toString().equals("")
                            && sjdhId.getCurrentTextColor() != getResources().getColor(R.color.red)) {
                        if (!sfzhId.getText().toString().equals("")
                                && sfzhId.getCurrentTextColor() != getResources().getColor(R.color.red)) {
                            if (photoPath[0] == null || photoPath[0].equals("")) {
                                ToastUtil.showShort("请上传驾驶证照片");
                                return;
                            }
                            if (photoPath[1] == null || photoPath[1].equals("")) {
                                ToastUtil.showShort("请上传身份证正面照");
                                return;
                            }
                            if (photoPath[2] == null || photoPath[2].equals("")) {
                                ToastUtil.showShort("请上传司机现场照片");
                                return;
                            }
                            // The fifth argument is "0" for this button and "1" for the other one.
                            // It is sent to the server as "sfzf".
                            submitData(chId.getText().toString(), sjdhId.getText().toString(), sjxmId.getText().toString(), sfzhId.getText().toString(), "0");
                        } else
                            ToastUtil.showShort("请输入正确的身份证号");
                    } else
                        ToastUtil.showShort("请输入正确的手机号");

                } else
                    ToastUtil.showShort("请输入正确的车牌号");
                break;
            // Uses the same checks in the same order as the save button, but submits with "1".
            // This button is visible only in the edit form.
            case R.id.zf_but:
                if (!chId.getText().toString().equals("")
                        && chId.getCurrentTextColor() != getResources().getColor(R.color.red)) {
                    if (sjxmId.getText().toString().equals("")) {
                        ToastUtil.showShort("请输入司机姓名");
                        return;
                    }
                    if (!sjdhId.getText().toString().equals("")
                            && sjdhId.getCurrentTextColor() != getResources().getColor(R.color.red)) {
                        if (!sfzhId.getText().toString().equals("")
                                && sfzhId.getCurrentTextColor() != getResources().getColor(R.color.red)) {
                            if (photoPath[0] == null || photoPath[0].equals("")) {
                                ToastUtil.showShort("请上传驾驶证照片");
                                return;
                            }
                            if (photoPath[1] == null || photoPath[1].equals("")) {
                                ToastUtil.showShort("请上传身份证正面照");
                                return;
                            }
                            if (photoPath[2] == null || photoPath[2].equals("")) {
                                ToastUtil.showShort("请上传司机现场照片");
                                return;
                            }
                            submitData(chId.getText().toString(), sjdhId.getText().toString(), sjxmId.getText().toString(), sfzhId.getText().toString(), "1");
                        } else
                            ToastUtil.showShort("请输入正确的身份证号");
                    } else
                        ToastUtil.showShort("请输入正确的手机号");

                } else
                    ToastUtil.showShort("请输入正确的车牌号");
                break;
            case R.id.jsz_id: //驾驶证
                // An empty slot opens a bottom sheet with two items: position 0 starts the camera
                // and position 1 opens the album. A filled slot opens the viewer instead.
                if (photoPath[0] == null || "".equals(photoPath[0])) {
                    List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(VehicleArchivesDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // The camera path re-runs the image loader setup first. The picker
                            // path allows one image, without its own camera tile, and its request
                            // code routes the result to the `select_result` branch.
                            if (position == 0) {
                                initImageLoader(getBaseContext());
                                Intent intent = new Intent(activity, CameraView.class);
                                startActivityForResult(intent, REQUEST_JSZ_CAMERA);
                            } else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(VehicleArchivesDetailActivity.this);
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false);
                                intent.setMaxTotal(1);
                                intent.setSelectedPaths(jszSelected);
                                startActivityForResult(intent, REQUEST_JSZ_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                } else {
                    // Passes the slot's value, which may be a URL or a local path, as "url" to the
                    // viewer. The viewer opens with a fade transition.
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[0]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.sfzzmz_id: //身份证
                // Same flow as the licence slot, but for slot 1, using the ID-card request codes
                // and selection list.
                if (photoPath[1] == null || "".equals(photoPath[1])) {
                    List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(VehicleArchivesDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0) {
                                initImageLoader(getBaseContext());
                                Intent intent = new Intent(activity, CameraView.class);
                                startActivityForResult(intent, REQUEST_SFZ_CAMERA);
                            } else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(VehicleArchivesDetailActivity.this);
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false);
                                intent.setMaxTotal(1);
                                intent.setSelectedPaths(sfzSelected);
                                startActivityForResult(intent, REQUEST_SFZ_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[1]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.sjxcz_id: //现场照片
                // Same flow for slot 2, using the third pair of request codes and its selection
                // list.
                if (photoPath[2] == null || "".equals(photoPath[2])) {
                    List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(VehicleArchivesDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0) {
                                initImageLoader(getBaseContext());
                                Intent intent = new Intent(activity, CameraView.class);
                                startActivityForResult(intent, REQUEST_SJZ_CAMERA);
                            } else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(VehicleArchivesDetailActivity.this);
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false);
                                intent.setMaxTotal(1);
                                intent.setSelectedPaths(sjSelected);
                                startActivityForResult(intent, REQUEST_SJ_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                } else {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", photoPath[2]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
        }
    }

    /**
     * There are two kinds of results. Picker results (matched with `RESULT_OK`) copy the first
     * selected file into the pictures directory. Camera results are compressed in place and then
     * renamed there. Both kinds store the new path in the matching slot and show it with a
     * "file:/" prefix.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_JSZ_CODE && resultCode == RESULT_OK) {
            // Only index 0 is read, because the picker is opened with a maximum of one image.
            ArrayList<String> outPaths = data.getStringArrayListExtra("select_result");
            File file = new File(outPaths.get(0));
            // The copy gets a prefix per slot: "jz_", "sf_" or "xc_". For example, a picked
            // `/sdcard/DCIM/a.jpg` becomes `<pictures>/jz_a.jpg`, and the value returned by
            // `compressImage2` is what the slot stores.
            String picPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/jz_" + file.getName();
            String fileFath = WaterMaskUtil.compressImage2(outPaths.get(0),picPath, 80, this);
            photoPath[0] = fileFath;
            ImageLoader.getInstance().displayImage("file:/" + fileFath, jszId, options);
        } else if (requestCode == REQUEST_SFZ_CODE && resultCode == RESULT_OK) {
            ArrayList<String> outPaths = data.getStringArrayListExtra("select_result");
            File file = new File(outPaths.get(0));
            String picPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "sf_" + file.getName();
            String fileFath = WaterMaskUtil.compressImage2(outPaths.get(0),picPath, 80, this);
            photoPath[1] = fileFath;
            ImageLoader.getInstance().displayImage("file:/" + fileFath, sfzzmzId, options);
        } else if (requestCode == REQUEST_SJ_CODE && resultCode == RESULT_OK) {
            ArrayList<String> outPaths = data.getStringArrayListExtra("select_result");
            File file = new File(outPaths.get(0));
            String picPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "xc_" + file.getName();
            String fileFath = WaterMaskUtil.compressImage2(outPaths.get(0),picPath, 80, this);
            photoPath[2] = fileFath;
            ImageLoader.getInstance().displayImage("file:/" + fileFath, sjxczId, options);
        } else if (data != null) {
            String path = data.getStringExtra("resultPath");
            WaterMaskUtil.compressImage2(path,path, 80, activity);
            File file = new File(path);
            File xcP = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            switch (requestCode) {
                case REQUEST_JSZ_CAMERA:
                    // Renames the camera file to the prefixed name in the pictures directory. For
                    // example, `photo.jpg` becomes `<pictures>/jz_photo.jpg`, and that new path is
                    // stored in slot 0.
                    String jsz = xcP + "/jz_" + file.getName();
                    File jszFile = new File(jsz);
                    file.renameTo(jszFile);
                    photoPath[0] = jsz;
                    ImageLoader.getInstance().displayImage("file:/" + jsz, jszId, options);
                    break;
                case REQUEST_SFZ_CAMERA:
                    // Same as the licence case, but with the "sf_" prefix and slot 1.
                    String sfz = xcP + "/sf_" + file.getName();
                    File sfzFale = new File(sfz);
                    file.renameTo(sfzFale);
                    photoPath[1] = sfz;
                    ImageLoader.getInstance().displayImage("file:/" + sfz, sfzzmzId, options);
                    break;
                case REQUEST_SJZ_CAMERA:
                    // Same again, with the "xc_" prefix and slot 2.
                    String sjz = xcP + "/xc_" + file.getName();
                    File sjzFale = new File(sjz);
                    file.renameTo(sjzFale);
                    photoPath[2] = sjz;
                    ImageLoader.getInstance().displayImage("file:/" + sjz, sjxczId, options);
                    break;
            }


        }

    }
    /**
     * Builds a multipart POST. The fixed form fields are sent first, "id" is added only in mode
     * "1", and then every local photo goes into a UTF-8 `MultipartBody`. On success it calls
     * `updateData` and closes the screen.
     */
    public void submitData(String ch,String sjdh,String sjxm,String sfzh,String sfzf) {
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx","134");
        params.addBodyParameter("yhm", SharedData.getUserName());
        if (ym_state.equals("1")){
            params.addBodyParameter("id", dataID);
        }
        params.addBodyParameter("ch",ch);
        params.addBodyParameter("sjdh",sjdh);
        params.addBodyParameter("sjxm",sjxm);
        params.addBodyParameter("sfzh",sfzh);
        params.addBodyParameter("sfzf",sfzf);
        List<KeyValue> keyValueList = new ArrayList<KeyValue>();
        // Adds each slot that is non-null, non-empty and does not contain "http" as a part named
        // "file", in slot order. For example, `[http URL, /storage/.../sf_x.jpg, http URL]`
        // uploads a single file. A new record with all three slots filled uploads three files.
        for (int i=0;i<photoPath.length;i++){
            if(photoPath[i] != null&&!photoPath[i].equals("")&&!photoPath[i].contains("http")){
                keyValueList.add(new KeyValue("file", new File(photoPath[i])));
            }
        }
        MultipartBody multipartBody = new MultipartBody(keyValueList, "UTF-8");
        params.setRequestBody(multipartBody);
        Log.d("submitData", "onSuccess: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", "onSuccess: "+result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {

                }.getType());
                // On success, `updateData` is fired before `finish`, and its request runs
                // independently of this screen. On failure, the screen stays open and shows the
                // server's error message.
                if (entity.isSuccee()){
                    ToastUtil.showShort("提交成功");
                    updateData();
                    activity.finish();
                }else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            // Only delegates to the base callback, so any error handling comes from
            // `RequestCallBack`.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
    /**
     * Posts to `HttpPath.DATAUPDATE` with only the default parameters from `HttpUtil`. The
     * response is only logged. In this file it is called only after a successful submit.
     */
    public void updateData(){
        RequestParams params = HttpUtil.params(HttpPath.DATAUPDATE);
        Log.d("updateData", "onSuccess: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", "onSuccess: "+result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
}
