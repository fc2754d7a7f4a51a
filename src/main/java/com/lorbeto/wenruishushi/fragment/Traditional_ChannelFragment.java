/*
 * Drives a form for checking one outlet's display expense: the user picks a distributor, then an
 * outlet, compares planned with actual figures, attaches up to nine located and watermarked
 * photos, and submits. Choosing a distributor fills selectJxsbm, which requestOutlets sends before
 * it opens the outlet picker. The picker's result sets fyid, wdbh, jxsbm and several flags, then
 * chains requestFyInfo into requestPhotos. listValue mirrors the server photos at the head of
 * PhotoList. The bottom button submits with czlx 0 and the toolbar item with czlx 1, and offline
 * detail submits are cached locally instead.
 */
package com.lorbeto.wenruishushi.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.JxsInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.TipInfoEntity;
import com.lorbeto.wenruishushi.entity.TraditionalChannelEntity;
import com.lorbeto.wenruishushi.entity.TraditionalMXInfoEntity;
import com.lorbeto.wenruishushi.entity.TraditionalNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.TraditionalOutletEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DataHolder;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.LocationState;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lorbeto.wenruishushi.view.selectname.TraScoringSiteSelect;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * 功能：传统渠道
 */
public class Traditional_ChannelFragment extends BaseFragment {
    @BindView(R.id.submit_btn)
    Button submitBtn;
    private View view;
    /**
     * Request code given to CameraView; onActivityResult never compares requestCode, so its
     * branches are chosen by resultCode alone.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    /**
     * Expense id of the chosen outlet, set from the picker result and sent with the detail, photo
     * and submit requests; it stays null until an outlet has been picked.
     */
    private String fyid;
    PhotoSelectAdapter mAdapter;
    /**
     * Grid contents: server photo addresses first, then local capture paths. Long-click deletion,
     * upload and the nine-photo limit all work on this list.
     */
    List<PhotoInfo> PhotoList;
    private int photo_position;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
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
    @BindView(R.id.state)
    CheckBox state;
    /**
     * Outlet number from the picker; together with fyid and jxsbm it identifies the offline cache
     * row in saveCache.
     */
    private String wdbh;
    /**
     * Server photo records from the last requestPhotos; index i here matches index i of PhotoList,
     * and deletePhoto depends on that.
     */
    List<TraditionalNetPhotoEntity.TraditionPicturesDataBean> listValue;
    private final int REQUEST_CODE_EDIT = 1003;
    /**
     * Status from the picker; the value 024002 blocks photo adds and both submit paths. It starts
     * empty so the equals checks work before any outlet is chosen.
     */
    private String fyhgqk = "";
    List<String> errMessage = new ArrayList<>();
    /**
     * Counts server photos deleted for the current outlet; reset to 0 whenever a new outlet is
     * loaded.
     */
    int del_sum = 0;
    /**
     * Operation type sent to the server: the submit button sets 0, the toolbar item sets 1, and
     * isSubmitData and submitEmty branch on it.
     */
    String czlx = "0";
    /**
     * Flag from the picker; a czlx 1 submit goes out only when this is 1, otherwise just a toast
     * is shown.
     */
    String SFYXTJ = "0";
    /**
     * Read from the picker result: the text false unchecks the empty-store box, and any other
     * value checks it.
     */
    private String tjzt;

    /**
     * Distributor code returned with the chosen outlet and sent on submit; selectJxsbm below is
     * the code picked in the spinner and is used only to list outlets.
     */
    private String jxsbm;
    String selectJxsbm;
    @BindView(R.id.ystx_state)
    CheckBox ystxState;
    public String[] jxsArray;
    /**
     * Distributors in the same order as the spinner strings, so a spinner position indexes this
     * list directly.
     */
    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;
    SpinnerDialog jxs_dialog;
    @BindView(R.id.shyj_values)
    TextView shyjValues;
    @BindView(R.id.sysfys)
    TextView sysfys;

    /**
     * The inflated view is kept in a field and reused if the fragment's view is created again;
     * ButterKnife then rebinds the annotated fields to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_traditional__channel, container, false);
        }
        ButterKnife.bind(this, view);
        initUI();
        setHasOptionsMenu(true);
        // Permits all operations in the StrictMode policy of the calling thread, so disk or
        // network use there is not flagged; the policy belongs to the thread, not to this fragment
        // alone.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return view;
    }

    private void initUI() {
        initPhoto();
    }

    private void initPhoto() {
        // Three-column grid; setHasFixedSize tells RecyclerView that item changes do not alter the
        // size of the grid itself.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(mLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        // Add-photo click: refused when fyhgqk is 024002 or when PhotoList already holds nine
        // entries, server and local counted together; otherwise a location fix is tried before the
        // camera opens.
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Runs before every capture attempt, even when the checks below refuse the click.
                initImageLoader(getContext());
                if (fyhgqk.equals("024002")) {
                    ToastUtil.showShort("数据已合格，不允许修改");
                    return;
                }
                if (PhotoList.size() < 9) {
                    DialogUtils.showProgress(activity, "正在定位中");
                    // Location is fetched first so the watermark built in onActivityResult can
                    // show the current time and address from MyAMapLocationUtils. Each callback
                    // closes the progress dialog opened just above.
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            // On failure the user may still take the photo: the positive button
                            // opens the camera, while the negative button only dismisses the
                            // dialog.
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
                            // No camera is opened here; the toast asks the user to tap the add
                            // button again.
                            DialogUtils.stopProgress(activity);
                            ToastUtil.showShort("请重新点击拍照");
                        }
                    });
                } else {
                    ToastUtil.showShort("最多上传9张");
                }
            }
        });

        // Tapping a photo opens the full-screen viewer with its local path or server address as
        // the url extra, using a fade transition.
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                photo_position = position;
                String print = path.substring(0, 4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // A photo whose path starts with http is deleted on the server first through deletePhoto,
        // which removes it from the list only on success; a local photo is removed at once.
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Server photos fill the first positions of PhotoList, so the same
                                // position also selects the matching record in listValue inside
                                // deletePhoto.
                                String path = PhotoList.get(position).getPhotoPath();
                                path = path.substring(0, 4);
                                if (path.equals("http")) {
                                    deletePhoto(position);
                                } else {
                                    PhotoList.remove(position);
                                    mAdapter.notifyDataSetChanged();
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
    }

    /**
     * RESULT_OK is handled as an outlet choice and 77777 as a captured photo, whatever request
     * produced the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Drops the previous outlet's photos, local captures included, before the new outlet's
            // data is requested.
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();
            String name = data.getStringExtra("name");
            fyid = data.getStringExtra("fyid");
            String address = data.getStringExtra("address");
            wdbh = data.getStringExtra("wdbh");
            jxsbm = data.getStringExtra("jxsbm");
            fyhgqk = data.getStringExtra("fyhgqk");
            tjzt = data.getStringExtra("tjzt");
            SFYXTJ = data.getStringExtra("SFYXTJ");
            String spyj = data.getStringExtra("SPYJ");
            if (!TextUtils.isEmpty(spyj)) {
                shyjValues.setText(spyj);
            } else {
                shyjValues.setText("");
            }
            if (tjzt.equals("false")) {
                state.setChecked(false);
            } else {
                state.setChecked(true);
            }
            String sysfysStr = data.getStringExtra("sysfys");
            sysfys.setText(sysfysStr);
            outletsValues.setText(name);
            addressValues.setText(address);
            // sfxyys presets the reminder box; when sfdyeb is 1 the box is disabled so the user
            // cannot change it.
            boolean sfxyys = data.getBooleanExtra("sfxyys", false);
            ystxState.setChecked(sfxyys);
            String sfdyeb = data.getStringExtra("sfdyeb");
            if (sfdyeb.equals("1")) {
                ystxState.setEnabled(false);
            } else {
                ystxState.setEnabled(true);
            }
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();
            // Loads planned and actual figures for the new fyid; that request then calls
            // requestPhotos, so photos arrive only after the details succeed.
            requestFyInfo();
            del_sum = 0;
        } else if (resultCode == 77777) {
            // resultPath is the file the camera wrote. The watermark view is inflated offscreen,
            // never attached to a window, and filled with the user name, the location time and the
            // address.
            String photoPath = data.getStringExtra("resultPath");
            View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView name_text = view.findViewById(R.id.name);
            TextView date = view.findViewById(R.id.date);
            TextView adress = view.findViewById(R.id.address);
            name_text.setText(SharedData.getUserXsm());
            date.setText(MyAMapLocationUtils.getlocationDate());
            adress.setText(MyAMapLocationUtils.getMyLocation());
            Log.d("MyAMapLocationUtils", "onActivityResult: " + MyAMapLocationUtils.getMyLocation());
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);

            // compressImage receives photoPath as both its first and second argument, 80, and the
            // watermark scaled by zoomBitmap to 320 by 60; the path is then appended after any
            // server photos.
            WaterMaskUtil.compressImage(photoPath, photoPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(photoPath);
            PhotoList.add(info);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化ImageLoader
     */
    private void initImageLoader(Context context) {
        // Settings for the shared ImageLoader: thread priority NORM_PRIORITY - 2, that is 5 - 2 =
        // 3; one cached size per image in memory; disk files named by MD5; a disk cache of 50 *
        // 1024 * 1024 = 52,428,800 bytes; newest tasks served first.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.jxs_values, R.id.outlets_values, R.id.submit_btn})
    public void onViewClicked(View view) {
        // Taps that come within AppUtil's double-click window are dropped, so a quick double tap
        // starts only one request.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jxs_values:
                requestJxsInfo();
                break;
            case R.id.outlets_values:
                // Listing outlets needs a picked distributor. The check reads the label text,
                // while the code actually sent is selectJxsbm, set at the same moment as the
                // label.
                if (!jxsValues.getText().toString().equals("")) {
                    requestOutlets(selectJxsbm);
                    // Shown after the asynchronous request is queued; requestOutlets closes it in
                    // its success, failure and error callbacks.
                    DialogUtils.showProgress(activity);
                } else {
                    ToastUtil.showShort("请选择经销商");
                }
                break;
            case R.id.submit_btn:
                // Clears errMessage and sets czlx to 0 before validation, so isSubmitData and
                // submitEmty treat this as the button path.
                errMessage.clear();
                czlx = "0";
                if (fyhgqk.equals("024002")) {
                    ToastUtil.showShort("数据已合格，不允许修改");
                } else {
                    if (outletsValues.getText().toString().equals("")) {
                        ToastUtil.showShort("网店名称不能为空");
                    } else if (state.isChecked()) {//是否为空店
                        submitEmty("1");
                    } else if (ystxState.isChecked()) {//是否验收提醒
                        submitEmty("3");
                    } else {

                        if (actualQuantityValues.getText().toString().equals("")) {
                            ToastUtil.showShort("实际进店单品数不能为空");
                        } else if (actualSpecValues.getText().toString().equals("")) {
                            ToastUtil.showShort("实际陈列规格不能为空");
                        } else if (NetWorkUtil.isNetWorkConnected()) {//判断是否存在网络
                            isSubmitData();
                        } else {
                            saveCache();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Handles the toolbar item with id 1 from onCreateOptionsMenu. It repeats the button's checks
     * with czlx 1 and also requires at least one photo; true is returned for any item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            czlx = "1";
            errMessage.clear();

            if (fyhgqk.equals("024002")) {
                ToastUtil.showShort("数据已合格，不允许修改");
            } else if (outletsValues.getText().toString().equals("")) {
                ToastUtil.showShort("网店名称不能为空");
            } else if (state.isChecked()) {//是否为空店
                submitEmty("1");
            } else if (ystxState.isChecked()) {//是否验收提醒
                submitEmty("3");
            } else {

                if (actualQuantityValues.getText().toString().equals("")) {
                    ToastUtil.showShort("实际进店单品数不能为空");
                } else if (actualSpecValues.getText().toString().equals("")) {
                    ToastUtil.showShort("实际陈列规格不能为空");
                } else if (PhotoList.size() == 0 || PhotoList == null) {
                    ToastUtil.showShort("照片不能为空");
                } else if (NetWorkUtil.isNetWorkConnected()) {//判断是否存在网络
                    isSubmitData();
                } else {
                    saveCache();
                }
            }
        }
        return true;

    }

    /**
     * Keeps one cached row per fyid, wdbh and jxsbm: matching rows are deleted before the current
     * form is saved as a new row.
     */
    void saveCache() {
        List<TraditionalChannelEntity> list = DbUtils.getInstance().getTraditionalChannelEntity();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TraditionalChannelEntity entity1 = list.get(i);
                if (entity1.getFyid().equals(fyid) && entity1.getWdbh().equals(wdbh) && entity1.getJxsbm().equals(jxsbm)) {
                    DbUtils.getInstance().deleteTraditionalChannelEntity(entity1.getId());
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
        // Each path is followed by a comma, so photos a and b give a,b, and an empty list gives an
        // empty string. Server addresses are stored alongside local paths.
        String adress = "";
        for (int i = 0; i < PhotoList.size(); i++) {
            adress += PhotoList.get(i).getPhotoPath() + ",";
        }

        entity.setPhoto_adress(adress);
        entity.setSFYXTJ(SFYXTJ);
        DbUtils.getInstance().saveTraditionalChannelEntity(entity);
        ToastUtil.showShort("已保存到续传报单中。");
    }

    /**
     * czlx 1 with SFYXTJ 1 uploads; czlx 1 with any other SFYXTJ shows only a toast asking to save
     * first, and nothing is sent or cached; czlx 0 uploads whatever SFYXTJ holds.
     */
    void isSubmitData() {
        if (czlx.equals("1") & SFYXTJ.equals("1")) {
            DialogUtils.showUploadProgress(activity);
            submitInfo();
        } else if (czlx.equals("1")) {
            ToastUtil.showShort("因科室未审核请先保存,科室审核后将自动给予提交。");
        } else {
            DialogUtils.showUploadProgress(activity);
            submitInfo();
        }
    }

    /**
     * 功能：请求查询经销商下所有网店
     */
    private void requestOutlets(String jxsbm) {
        // Month in yyyy-MM form, taken from the device clock in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String date = formatter.format(new Date(System.currentTimeMillis()));
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "9");
        params.addBodyParameter("yf", date);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("jxsbm", jxsbm);

        Log.d("requestOutlets", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestOutlets", "onSuccess: " + result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                // The reply is parsed twice: first as ResultEntity to read the success flag, then
                // as TraditionalOutletEntity to get the outlet list.
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.isSuccee()) {
                    Log.d("requestOutlets", "onSuccess-------------》1");
                    Type type1 = new TypeToken<TraditionalOutletEntity>() {
                    }.getType();
                    TraditionalOutletEntity entity1 = GsonUtil.gsonToBean(result, type1);
                    Log.d("requestOutlets", "onSuccess-------------》2");
                    // The outlet list reaches TraScoringSiteSelect through the DataHolder
                    // singleton rather than through the intent; the picker is started with request
                    // code 1, and its RESULT_OK result is read in onActivityResult.
                    DataHolder.getInstance().setData(entity1);
                    Intent intent = new Intent(activity, TraScoringSiteSelect.class);
                    startActivityForResult(intent, 1);
                    DialogUtils.stopProgress(activity);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                    DialogUtils.stopProgress(activity);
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
     * 功能：根据费用id请求明细数据
     */
    private void requestFyInfo() {
        // Only the first entry of TraditionItemsData is read from the reply.
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "16");
        params.addBodyParameter("fyid", fyid);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestFyInfo", "onSuccess: " + result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.isSuccee()) {
                    Type type1 = new TypeToken<TraditionalMXInfoEntity>() {
                    }.getType();
                    TraditionalMXInfoEntity entity1 = GsonUtil.gsonToBean(result, type1);
                    // Planned figures go to the read-only labels. Actual quantity falls back to
                    // the planned value when SJJDDPS is empty or 0, while actual spec falls back
                    // only when SJCLGG is empty; for example, YSJDDPS 12 with SJJDDPS 0 puts 12 in
                    // the field.
                    quantityValues.setText(entity1.getTraditionItemsData().get(0).getYSJDDPS());
                    specValues.setText(entity1.getTraditionItemsData().get(0).getYSCLGG());
                    if (entity1.getTraditionItemsData().get(0).getSJJDDPS().equals("") || entity1.getTraditionItemsData().get(0).getSJJDDPS().equals("0")) {
                        actualQuantityValues.setText(entity1.getTraditionItemsData().get(0).getYSJDDPS());
                    } else {
                        actualQuantityValues.setText(entity1.getTraditionItemsData().get(0).getSJJDDPS());
                    }

                    if (entity1.getTraditionItemsData().get(0).getSJCLGG().equals("")) {
                        actualSpecValues.setText(entity1.getTraditionItemsData().get(0).getYSCLGG());
                    } else {
                        actualSpecValues.setText(entity1.getTraditionItemsData().get(0).getSJCLGG());
                    }

                    // Photos are requested only after the details succeed; if the details fail,
                    // neither the figures nor the photos change.
                    requestPhotos();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 功能：提交传统渠道明细信息
     */
    private void submitInfo() {
        // Sends the typed figures, the current month and czlx. Only PhotoList entries whose path
        // does not contain http are attached, each as a part named file, so server photos are not
        // uploaded again.
        String sjjddps = actualQuantityValues.getText().toString();
        String sjclgg = actualSpecValues.getText().toString();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        //获取当前日期
        String date = formatter.format(new Date(System.currentTimeMillis()));
        RequestParams params = HttpUtil.params();

        params.setMultipart(true);
        params.addBodyParameter("lx", "18");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yf", date);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("sjjddps", sjjddps);
        params.addBodyParameter("sjclgg", sjclgg);
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yhm", SharedData.getUserName());
        List<KeyValue> list = new ArrayList<>();
        for (int i = 0; i < PhotoList.size(); i++) {
            String path = PhotoList.get(i).getPhotoPath();
            if (!path.contains("http")) {
                File file = new File(PhotoList.get(i).getPhotoPath());
                list.add(new KeyValue("file", file));
            }

        }
        // The multipart body is built as UTF-8 from the collected file parts.
        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        Log.d("submitInfo", "params: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitInfo", "onSuccess: " + result);
                DialogUtils.stopProgress(activity);
                Type type = new TypeToken<TipInfoEntity>() {
                }.getType();
                TipInfoEntity entity = GsonUtil.gsonToBean(result, type);
                // When ok is true, the list is cleared and fetched again, so uploaded photos
                // return as server entries aligned with listValue; on failure the local photos
                // stay for another attempt.
                if (entity.getOk().equals("true")) {
                    ToastUtil.showShort(entity.getMessage());
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestPhotos();

                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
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
     * 功能：请求查询明细下所有照片
     */
    private void requestPhotos() {
        // Fetches photo records for the current fyid and keeps them in listValue so deletePhoto
        // can find each record by position; a failed reply leaves both lists unchanged.
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "15");
        params.addBodyParameter("fyid", fyid);

        Log.d("requestPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestPhoto", "onSuccess: " + result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.isSuccee()) {
                    Type type1 = new TypeToken<TraditionalNetPhotoEntity>() {
                    }.getType();
                    // Each server photo adds one PhotoInfo with its address. These go to the front
                    // of PhotoList in listValue order, ahead of any local photo, so callers clear
                    // it first.
                    TraditionalNetPhotoEntity entity1 = GsonUtil.gsonToBean(result, type1);
                    listValue = entity1.getTraditionPicturesData();
                    for (int i = 0; i < listValue.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(listValue.get(i).getZPDZ());
                        PhotoList.add(i, info);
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
     * 功能：删除照片
     */
    private void deletePhoto(final int position) {
        // The zpid and the fyid sent both come from the listValue record at this position, not
        // from the fyid field, which the local variable shadows; type is always 1 here.
        String zpid = listValue.get(position).getZPID();
        String fyid = listValue.get(position).getCTFYID();
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "13");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", "1");

        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                Log.d("deletePhoto", "onSuccess: " + entity.getOk());
                if (entity.isSuccee()) {
                    // Removes the same index from PhotoList and listValue so the two stay aligned
                    // for later deletions.
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    listValue.remove(position);
                    del_sum++;
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Adds one toolbar item with id 1, the id that onOptionsItemSelected checks for.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add(Menu.NONE, 1, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        final MenuItem item = menu.getItem(0);

        TextView textView = new TextView(getActivity());

        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(16);
        textView.setText("提交");

        // Once an action view is set, taps land on the TextView instead of the menu item, so its
        // listener forwards them to onOptionsItemSelected. The right padding is 30 pixels.
        item.setActionView(textView);
        textView.setPadding(0, 0, 30, 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(item);
            }
        });
    }

    /**
     * Spinner entries in the form name;code, rebuilt each time the distributor list is fetched.
     */
    ArrayList<String> jxsList = new ArrayList<>();

    boolean isInitJsx = false;

    /**
     * 功能：请求查询经销商
     */
    public void requestJxsInfo() {
        // Loads the user's distributors on every tap and opens a new SpinnerDialog; when ok is
        // false the server's error message is shown instead.
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "31");
        params.addBodyParameter("yhm", SharedData.getUserName());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);
                Type type = new TypeToken<TipInfoEntity>() {
                }.getType();
                TipInfoEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort(entity.getErrorMessage());
                } else {
                    Type type1 = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    JxsInfoEntity entity1 = GsonUtil.gsonToBean(result, type1);
                    jxsInfoList = entity1.getDistributorData();
                    jxsList.clear();
                    for (JxsInfoEntity.DistributorDataBean bean : jxsInfoList) {
                        jxsList.add(bean.getJXSMC() + ";" + bean.getJXSBM());
                    }

                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");

                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // The label shows the whole name;code string, while selectJxsbm takes
                            // the code from jxsInfoList at the same position.
                            jxsValues.setText(item);
                            selectJxsbm = jxsInfoList.get(position).getJXSBM();
                        }
                    });
                    jxs_dialog.showSpinerDialog();
                    isInitJsx = true;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Sends the empty-store or reminder submit: the parameter czlx goes out as type and the field
     * this.czlx as czlx, with an empty xmid. No figures or photos are included.
     */
    void submitEmty2(String czlx) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "51");
        params.addBodyParameter("fyid", fyid);//费用id
        params.addBodyParameter("type", czlx);
        params.addBodyParameter("czlx", this.czlx);
        params.addBodyParameter("xmid", "");
        params.addBodyParameter("yhm", SharedData.getUserName());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitEmty", "onSuccess: " + result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity entity = GsonUtil.gsonToBean(result, type);
                if (entity.isSuccee()) {
                    ToastUtil.showShort("提交成功");
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 功能：是否提交空店数据
     */
    public void submitEmty(String czlx) {
        // Offline, this path only asks for a connection and caches nothing. Online, it applies the
        // same czlx and SFYXTJ rule as isSubmitData before calling submitEmty2.
        if (!NetWorkUtil.isNetWorkConnected()){
            ToastUtil.showShort("请检查网络连接");
            return ;
        }
        if (this.czlx.equals("1") & SFYXTJ.equals("1")) {
            submitEmty2(czlx);
        } else if (this.czlx.equals("1")) {
            ToastUtil.showShort("因科室未审核请先保存,科室审核后将自动给予提交。");
        } else {
            submitEmty2(czlx);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still showing, for example when the fragment ends while an
        // upload is running.
        DialogUtils.stopProgress(activity);
    }
}
