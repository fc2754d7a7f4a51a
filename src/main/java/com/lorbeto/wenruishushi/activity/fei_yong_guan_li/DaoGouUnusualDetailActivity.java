/*
 * Shows one guide record with an "unusual" status, passed in through the Intent, and lets the user
 * fill in the actual name and phone, manage up to two acceptance photos and send the result.
 * Existing photos are loaded from the server into PhotoList, which the grid adapter shares, and
 * new ones are shot through CameraView after a location fix and get a watermark. The toolbar menu
 * sends with czlx "1" and the submit button with czlx "0". When the checkbox is ticked, both send
 * submitEmty2's request instead of the form. Otherwise they upload a multipart request if the
 * device is online, or store a DaoGouEntity locally if it is offline. The network callbacks read
 * czlx, bean2 and PhotoList, so these must hold the values of the action that started the request.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.lorbeto.wenruishushi.entity.DaoGouEntity;
import com.lorbeto.wenruishushi.entity.DaoGouNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.DaoGouUnusualListEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.TipInfoEntity;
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
 * The ButterKnife-bound views are only usable after onCreate calls ButterKnife.bind, so every
 * member method assumes onCreate has run.
 */
public class DaoGouUnusualDetailActivity extends BaseActivity {
    /**
     * Both camera launches use this request code, but onActivityResult branches only on the result
     * code.
     */
    private final int REQUEST_CODE_CAMERA = 1000;

    /**
     * Set once in initUI from the "info" extra. save1 reads its DGYSID again when storing offline.
     */
    DaoGouUnusualListEntity.GuideDataBean bean;
    /**
     * The ids are copied from bean in initUI. czlx starts as "0" and is overwritten by whichever
     * submit path runs, and the success callbacks read it to pick the toast and decide whether to
     * finish.
     */
    String fyid,jxsbm,wdbh,dgryid="",dgysid,czlx="0";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.name_valuesid)
    TextView nameValuesid;
    @BindView(R.id.phone_values)
    TextView phoneValues;
    @BindView(R.id.actual_name_values)
    EditText actualNameValues;
    @BindView(R.id.actual_phone_values)
    EditText actualPhoneValues;
    @BindView(R.id.state)
    CheckBox state;
    @BindView(R.id.shyj_values)
    TextView shyjValues;

    @BindView(R.id.phone_view)
    RecyclerView phoneView;

    UnusualPhotoDetailAdapter mAdapter;
    /**
     * This is the same list instance the adapter displays, so every add, remove or clear must be
     * followed by notifyDataSetChanged. Entries whose path starts with "http" came from the
     * server; the others are local camera files.
     */
    List<PhotoInfo> PhotoList;

    private int photo_position;

    /**
     * Holds the server photo records from the last successful requestNetPhoto. deletePhoto reads
     * its first element, so it is only valid after a load that returned at least one photo.
     */
    List<DaoGouNetPhotoEntity.GuidePicturesDataBean> bean2=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dao_gou_unusual_detail);
        ButterKnife.bind(this);

        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,this);

        // initPhoto must run before initUI, because initUI starts requestNetPhoto, whose callback
        // fills PhotoList and notifies mAdapter, and both are created in initPhoto.
        initPhoto();
        initUI();
    }
    private void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        // The caller must put a GuideDataBean under "info". Without it bean is null and the next
        // line throws.
        bean=(DaoGouUnusualListEntity.GuideDataBean)getIntent().getSerializableExtra("info");
        fyid=bean.getFYID();
        jxsbm=bean.getBMBM();
        wdbh=bean.getWDBH();

        dgryid=bean.getDGRYID();
        dgysid=bean.getDGYSID();

        shyjValues.setText(bean.getSPYJ());
        outletsValues.setText(bean.getMDMC());
        addressValues.setText(bean.getMDDZ());
        nameValuesid.setText(bean.getDGXM());
        phoneValues.setText(bean.getDGLXFS());
        actualNameValues.setText(bean.getSJXM());
        actualPhoneValues.setText(bean.getSJLXFS());
        // The checkbox starts from the record's SFWZXBYS flag. While it is checked, both send
        // paths call submitEmty and skip the name and phone checks.
        state.setChecked(bean.isSFWZXBYS());

        //请求验收照片
        requestNetPhoto(bean.getDGYSID());
    }
    @OnClick({R.id.submit_btn})
    public void onViewClicked(View view) {
        // Ignores a second tap that comes too soon after the first, so one press cannot start two
        // uploads.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.submit_btn:
                // Marks this as the button path. The callbacks later read czlx "0" to show the
                // save toast.
                czlx="0";
                // Sending is blocked when dgryid equals either of these two literals.
                if (dgryid.equals("")||dgryid.equals("00000000-0000-0000-0000-000000000000")){
                    ToastUtil.showShort("导购人员ID为空，禁止提交，请联系开发人员");
                    return;
                }

                if (state.isChecked()){
                    submitEmty();
                }else {
                    if (actualNameValues.getText().toString().equals("")){
                        ToastUtil.showShort("请填写实际姓名");
                        return;
                    }
                    if (actualPhoneValues.getText().toString().equals("")){
                        ToastUtil.showShort("请填写实际联系方式");
                        return;
                    }

                    // Online, both save2 and save3 end in submitDaoGouInfo. Offline, save1 only
                    // stores the form in the local database for a later upload.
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
    private void initPhoto(){
        // Shows the photos in three columns.
        GridLayoutManager manager=new GridLayoutManager(activity,3);
        phoneView.setLayoutManager(manager);
        phoneView.setHasFixedSize(true);
        PhotoList=new ArrayList<>();

        mAdapter=new UnusualPhotoDetailAdapter(activity,PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new UnusualPhotoDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Reinitialises the global ImageLoader on every add tap, before the photo count is
                // checked.
                initImageLoader(activity);
                // The add tap is refused once the list holds two photos, whether they are local or
                // loaded from the server.
                if (PhotoList.size() == 2) {
                    ToastUtil.showShort("导购只允许两张照片");
                } else {
                    //开启定位
                    DialogUtils.showProgress(activity, "正在定位中");
                    // The location fix is taken before the camera opens, because onActivityResult
                    // reads the location date and address from MyAMapLocationUtils for the
                    // watermark.
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            // If location fails, the positive button still opens the camera and
                            // the negative button only closes the dialog, so the photo is then
                            // watermarked with whatever location data MyAMapLocationUtils still
                            // holds.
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
                                    })
                                    .negativeText("重拍")
                                    .show();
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
                }
            }
        });
        mAdapter.setOnItemClickListener2(new UnusualPhotoDetailAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                photo_position = position;
                String headPath = path.substring(0, 4);
                    // Opens the tapped photo in the full-screen viewer. The path, whether a URL or
                    // a local file, is passed as "url".
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra("url", path);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        mAdapter.setOnItemLongClickListener(new UnusualPhotoDetailAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // A path starting with "http" marks a server photo, which has to
                                // be deleted remotely. A local photo is just dropped from the
                                // list.
                                String headPath= PhotoList.get(position).getPhotoPath().substring(0, 4);
                                if (headPath.equals("http")){
                                    // photoId holds the record's ZPLJ value (see requestNetPhoto).
                                    // The list is not changed here; it is reloaded when the delete
                                    // succeeds.
                                    deletePhoto(PhotoList.get(position).getPhotoId());
                                }else {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            // Only result code 77777 from CameraView is handled, and data must then carry
            // "resultPath". Any other result, such as a cancel, leaves the list unchanged.
            if (77777 == resultCode) {
                //拍照返回的图片路径
                String result_path = data.getStringExtra("resultPath");
                // The watermark layout is inflated without a parent and filled with the user's
                // display name and the location date and address from the fix taken before the
                // camera opened.
                View view = View.inflate(activity, R.layout.watermark_view, null);
                TextView name = view.findViewById(R.id.name);
                TextView date = view.findViewById(R.id.date);
                TextView address = view.findViewById(R.id.address);
                name.setText(SharedData.getUserXsm());
                date.setText(MyAMapLocationUtils.getlocationDate());
                address.setText(MyAMapLocationUtils.getMyLocation());

                Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                // The source and destination paths are the same, so the camera file is overwritten
                // with the watermarked image. The watermark bitmap is scaled to 320 by 60 first.
                WaterMaskUtil.compressImage(result_path, result_path, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(result_path);

                // The stored path stays local, with no "http" prefix, so submitDaoGouInfo uploads
                // it and a long press deletes it locally.
                PhotoList.add(photoInfo);
                mAdapter.notifyDataSetChanged();
            }

    }

    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Decoding threads run below normal priority, cached files get MD5 names, and the queue
        // runs newest first, so the most recently requested image loads first.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single "save" action that shows in the toolbar when there is room.
        menu.add(Menu.NONE, Menu.FIRST, 0, "保存").setIcon(R.mipmap.submit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // onOptionsItemSelected does not check the item id, so selecting any menu item runs this
        // send path with czlx "1".
        czlx="1";
        Log.d("dgryidvalue", "onOptionsItemSelected: "+dgryid);
        if (dgryid.equals("")||dgryid.equals("00000000-0000-0000-0000-000000000000")){
            ToastUtil.showShort("导购人员ID为空，禁止提交，请联系开发人员");
            return true;
        }
        if (state.isChecked()){
            submitEmty();
        }else {
            if (actualNameValues.getText().toString().equals("")){
                ToastUtil.showShort("请填写实际姓名");
                return true;
            }
            if (actualPhoneValues.getText().toString().equals("")){
                ToastUtil.showShort("请填写实际联系方式");
                return true;
            }

            // Unlike the button, the menu path also requires at least one photo, local or from the
            // server, before it sends the form.
            if (PhotoList.size()==0){
                ToastUtil.showShort("请拍照");
                return true;
            }

            if (NetWorkUtil.isNetWorkConnected()) {
                if (NetWorkUtil.isWIFIConnected()) {
                    save2();
                } else {
                    save3();
                }
            }else {
                save1();
            }
        }
        return true;
    }

    void save1(){
        // Deletes any stored entity with the same fyid, dgryid and dgysid before inserting the new
        // one. So saving offline twice for one record leaves a single pending row holding the
        // latest values.
        List<DaoGouEntity> entityList=DbUtils.getInstance().getDaoGouEntity();
        if (entityList!=null&&entityList.size()>0){
            for (int i=0;i<entityList.size();i++){
                if (entityList.get(i).getFyid().equals(fyid)&&entityList.get(i).getDgryid().equals(dgryid)&&entityList.get(i).getDgysid().equals(dgysid)){
                    DbUtils.getInstance().deleteDaoGouEntity(entityList.get(i).getId());
                }
            }
        }

        DaoGouEntity entity=new DaoGouEntity();
        entity.setFyid(fyid);
        entity.setJxsbm(jxsbm);
        entity.setWdbh(wdbh);
        entity.setDgryid(dgryid);
        // This is the same value as the dgysid field, because initUI copied it from this bean.
        entity.setDgysid(bean.getDGYSID());
        entity.setOutletsValues(outletsValues.getText().toString());
        entity.setAddressValues(addressValues.getText().toString());
        entity.setNameValuesid(nameValuesid.getText().toString());
        entity.setPhoneValues(phoneValues.getText().toString());
        entity.setActualNameValues(actualNameValues.getText().toString());
        entity.setActualPhoneValues(actualPhoneValues.getText().toString());
        // Only the first photo's path is kept offline, or an empty string when the list is empty.
        entity.setPhotoPath(PhotoList.isEmpty() ? "" : PhotoList.get(0).getPhotoPath());
        DbUtils.getInstance().saveDaoGouEntity(entity);
        ToastUtil.showShort("已保存到续传报单中。");
    }
    void save2(){
        // submitDaoGouInfo shows the upload dialog again itself; both the success and the error
        // callback close it.
        DialogUtils.showUploadProgress(activity);
        submitDaoGouInfo();
    }
    void save3(){
            save2();
    }



    private void submitDaoGouInfo(){//提交
        DialogUtils.showUploadProgress(activity);
        // Builds the first day of the current month in yyyy-MM-dd form, by formatting the year and
        // month and appending "-01".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String month = format.format(new Date(System.currentTimeMillis())) + "-01";
        String name=actualNameValues.getText().toString();
        String phone=actualPhoneValues.getText().toString();
        RequestParams params= HttpUtil.params();
        // Multipart mode lets the local photo files go along with the form fields.
        params.setMultipart(true);
        params.addBodyParameter("lx", "176");
        params.addBodyParameter("dgysid", dgysid);
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yf", month);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("dgryid", dgryid);
        params.addBodyParameter("sjxm", name);
        params.addBodyParameter("sjlxfs", phone);
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yhm", SharedData.getUserName());
        List<KeyValue> mkey = new ArrayList<>();
        // Only local photos become "file" parts. Server photos are skipped because they are
        // already uploaded. For example, a list holding one URL and one local path produces
        // exactly one file part.
        for (int i=0;i<PhotoList.size();i++){
            String path=PhotoList.get(i).getPhotoPath();
            if (!path.contains("http")){
                Log.d("submitInfo", "PhotoList: "+path);
                KeyValue key=new KeyValue("file",new File(PhotoList.get(i).getPhotoPath()));
                mkey.add(key);
            }
        }
        // The file parts are wrapped in a UTF-8 multipart body and set as the request body.
        MultipartBody multipartBody = new MultipartBody(mkey,"UTF-8");
        params.setRequestBody(multipartBody);
        Log.d("submitInfo", "params: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitInfo", "onSuccess: "+result);
                DialogUtils.stopProgress(activity);
                TipInfoEntity bean= GsonUtil.gsonToBean(result, new TypeToken<TipInfoEntity>() {}.getType());
                // ok is compared as the string "true". On success the toast depends on czlx and
                // the screen closes. Otherwise the server's error message is shown and the form
                // stays open for another try.
                if (bean.getOk().equals("true")){
                    if (czlx.equals("0")){
                        ToastUtil.showShort("保存成功");
                    }else {
                        ToastUtil.showShort("提交成功");
                    }
                    activity.finish();
                }else {
                    ToastUtil.showShort(bean.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Closes the upload dialog so the user can send again. The form keeps its values.
                DialogUtils.stopProgress(activity);
            }
        });
    }

    private void requestNetPhoto(String dgysid){
        RequestParams params= HttpUtil.params();
        // The lx and type values are sent as given. The server returns the photo records for this
        // dgysid.
        params.addBodyParameter("lx", "19");
        params.addBodyParameter("dgysid", dgysid);
        params.addBodyParameter("type", "0");
        Log.d("requestNetPhoto", "onSuccess: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto", "onSuccess: "+result);
                ResultEntity entity=GsonUtil.gsonToBean(result,new TypeToken<ResultEntity>(){}.getType());
                if (entity.isSuccee()){
                    DaoGouNetPhotoEntity bean=GsonUtil.gsonToBean(result,new TypeToken<DaoGouNetPhotoEntity>() {}.getType());
                    // bean2 is replaced and PhotoList is rebuilt from the server data, so any
                    // local photo not yet uploaded is dropped on every refresh, including the one
                    // after a delete.
                    bean2=bean.getGuidePicturesData();
                    PhotoList.clear();
                    for(int i=0;i<bean2.size();i++){
                        PhotoInfo photoInfo=new PhotoInfo();
                        // ZPDZ is shown as the path, and ZPLJ is kept as the id that deletePhoto
                        // later sends.
                        photoInfo.setPhotoPath(bean2.get(i).getZPDZ());
                        photoInfo.setPhotoId(bean2.get(i).getZPLJ());
                        PhotoList.add(photoInfo);
                    }
                    mAdapter.notifyDataSetChanged();
                }else {
                    // A failed result empties the grid instead of keeping the previous photos.
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
    private void deletePhoto(String id){
        RequestParams params= HttpUtil.params();
        params.addBodyParameter("lx", "14");
        // zpid and fyid always come from the first server record, whichever photo was pressed.
        // Only zplj changes with the tapped photo.
        params.addBodyParameter("zpid", bean2.get(0).getZPID());
        params.addBodyParameter("fyid", bean2.get(0).getFYID());
        params.addBodyParameter("type","0");
        params.addBodyParameter("zplj", id);
        Log.d("deletePhoto", "onSuccess: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: "+result);
                ResultEntity entity=GsonUtil.gsonToBean(result,new TypeToken<ResultEntity>() {}.getType());
                Log.d("deletePhoto", "onSuccess: "+entity.getOk());
                if (entity.isSuccee()){
                    // A successful delete reloads the server list to update the grid; a failure
                    // shows the server message and leaves the grid as it is.
                    requestNetPhoto(dgysid);
                }else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
    public void submitEmty(){
        // Both send paths call this wrapper when the checkbox is ticked. All the work is in
        // submitEmty2.
        submitEmty2();
    }
    public void submitEmty2(){
        RequestParams params=HttpUtil.params();
        params.addBodyParameter("lx", "51");
        // dgysid is sent under the key fyid, with the type, the czlx of the calling path and the
        // user name. xmid is sent empty.
        params.addBodyParameter("fyid",dgysid);
        params.addBodyParameter("type","2");
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("xmid", "");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitEmty", "onSuccess: "+result);
                ResultEntity entity=GsonUtil.gsonToBean(result,new TypeToken<ResultEntity>() {}.getType());
                if (entity.isSuccee()){
                    // With czlx "0" (the button) the screen stays open after the toast, and with
                    // "1" (the menu) it closes. In submitDaoGouInfo, by contrast, both values
                    // close it.
                    if (czlx.equals("0")){
                        ToastUtil.showShort("保存成功");
                    }else {
                        ToastUtil.showShort("提交成功");
                        activity.finish();
                    }
                }else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // This request shows no progress dialog, so an error only goes through the base
                // callback's handling.
                super.onError(ex, isOnCallback);
            }
        });

    }


}
