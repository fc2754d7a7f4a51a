/*
 * Shows one record passed in the "info" intent extra, lets the user edit its protocol fee and
 * start and end dates, manage up to two protocol photos, and then submit or delete the record
 * through the server. onCreate binds the views, initUI fills the read-only fields and three fixed
 * images from dataBean, and initPhoto builds two photo grids and calls getQTNetPhotos to fill
 * them. The server response fills qtPhotoList (view only) and xyPhotoList (entries with server
 * IDs), and camera results add local entries with empty IDs. submit uploads the form values plus
 * only the local photo files; delete sends the record's original protocol values with a typed
 * opinion.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ImageCompressionUtil;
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

public class ChenLieDianSelecteLinQiInfoActivity extends BaseActivity {


    @BindView(R.id.clztzpImage_id)
    ImageView clztzpImageId;
    @BindView(R.id.bpclzpImage_id)
    ImageView bpclzpImageId;
    @BindView(R.id.dzzpImage_id)
    ImageView dzzpImageId;
    @BindView(R.id.textView2)
    TextView textView2;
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
    @BindView(R.id.jyzk_id)
    TextView jyzkId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    @BindView(R.id.wdlxr_id)
    TextView wdlxrId;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.sqxyfy_id)
    TextView sqxyfyId;
    @BindView(R.id.spsj_id)
    TextView spsjId;
    @BindView(R.id.xyphone_view)
    RecyclerView xyphoneView;

    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    @BindView(R.id.message_submit)
    Button messageSubmit;
    /**
     * Display options for the three fixed images: the same placeholder drawable is shown while
     * loading, on failure, and for an empty URI.
     */
    DisplayImageOptions options;
    /**
     * Set once in initUI from the intent extra and read by every request, so the activity must be
     * started with a ChenLieDianInfoEntity.DisplayDataBean under "info".
     */
    ChenLieDianInfoEntity.DisplayDataBean dataBean;

    PhotoSelectAdapter xyAdapter;
    /**
     * Protocol photos: an entry with a non-empty photoId came from the server, and an entry with
     * an empty photoId is a local camera file still waiting to be uploaded.
     */
    List<PhotoInfo> xyPhotoList;
    /**
     * Taken from dataBean.BMMC and joined with a timestamp as the text argument to
     * ImageCompressionUtil.compressImage for each new camera photo.
     */
    String jxsName;

    QiTaPhotoShowAdapter qtAdapter;
    /**
     * Photos that are only displayed; they are filled from the "message" list of the server
     * response and carry no ID.
     */
    List<PhotoInfo> qtPhotoList;
    @BindView(R.id.qtphone_view)
    RecyclerView qtphoneView;
    /**
     * Tags the camera request so onActivityResult can recognise its result.
     */
    private final int REQUEST_CODE_CAMERA = 1003;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_lin_qi_info);
        // Must run before initUI, because the @BindView fields are still null until ButterKnife
        // binds them.
        ButterKnife.bind(this);

        initUI();
        // initPhoto must run after initUI, since its server request reads dataBean, which initUI
        // assigns.
        initPhoto();
    }


    public void initUI() {
        // The title is blanked so the action bar does not show a default title over this toolbar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // 导航图标
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.finish();
            }
        });

        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo).build();


        // getSerializableExtra returns null when the extra is missing; in that case the next line
        // throws a NullPointerException.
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
        sqxyfyId.setText(dataBean.SQXYQDFY);
        // The review time appears only when DQSHSJ is non-empty, and the second setText replaces
        // the plain value with the "大区：" prefixed form.
        if (!TextUtils.isEmpty(dataBean.DQSHSJ)) {

            spsjId.setText(dataBean.DQSHSJ);
            if (!TextUtils.isEmpty(dataBean.DQSHSJ)) {
                spsjId.setText("大区：" + dataBean.DQSHSJ);
            }
        }


        // These loads run asynchronously through the shared ImageLoader instance, which must
        // already be configured before displayImage is called.
        ImageLoader.getInstance().displayImage(dataBean.WDDZZPDZ, dzzpImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.HTCLZPDZ, clztzpImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.BPCLZPDZ, bpclzpImageId, options);

    }


    private void initPhoto() {

        //初始化其他图片显示控件
        GridLayoutManager qtManager = new GridLayoutManager(activity, 3);
        qtphoneView.setLayoutManager(qtManager);
        qtphoneView.setHasFixedSize(true);
        qtPhotoList = new ArrayList<>();

        qtAdapter = new QiTaPhotoShowAdapter(activity, qtPhotoList);
        qtphoneView.setAdapter(qtAdapter);

        // Tapping an other photo opens the full-size viewer with that photo's URL, using the
        // reused intent field.
        qtAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {

                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);

                //跳转至查看大图片界面
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });


        //初始化协议照片显示控件
        xyPhotoList = new ArrayList<>();
        GridLayoutManager xyManager = new GridLayoutManager(activity, 3);
        xyphoneView.setLayoutManager(xyManager);
        xyphoneView.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();

        xyAdapter = new PhotoSelectAdapter(activity, xyPhotoList);
        xyphoneView.setAdapter(xyAdapter);

        xyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {


                // The count includes both server and local photos. For example, one server photo
                // plus one camera photo gives 2, so the camera is not opened and the "最多上传2张"
                // toast is shown instead.
                if (xyPhotoList.size() < 2) {

                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);

                } else {

                    ToastUtil.showShort("最多上传2张");
                }
            }
        });

        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {


                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);

                //跳转至查看大图片界面
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });
        // position is captured when the long-press happens and is used later, when the dialog
        // button is pressed.
        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {


                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {


                                // A non-empty photoId means the photo exists on the server.
                                // Removal from the list is then deferred to the delete request's
                                // success callback.
                                if (!TextUtils.isEmpty(xyPhotoList.get(position).getPhotoId())) {

                                    deleteQTNetPhotos(xyPhotoList.get(position).getPhotoId(), position);

                                } else {

                                    // A local photo is removed at once without any request,
                                    // because nothing has been uploaded for it yet.
                                    xyPhotoList.remove(position);
                                    xyAdapter.notifyDataSetChanged();
                                    ToastUtil.showLong("删除成功");

                                }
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

        // Called last because its callback calls notifyDataSetChanged on both adapters, so they
        // must already exist.
        getQTNetPhotos();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only the request code and a non-null data are checked; if the camera returns no data,
        // nothing is added.
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {

            String resultPath = data.getStringExtra("resultPath");


            // Builds the timestamp text as "yyyy-MM-dd HH:mm:ss" from the device clock in the
            // default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(new Date(System.currentTimeMillis()));
            // Passing resultPath as both source and destination makes the compressed image
            // (quality argument 80) overwrite the captured file.
            ImageCompressionUtil.compressImage(resultPath, resultPath, 80, activity, jxsName + ":" + time);
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(resultPath);
            // The empty ID marks the photo as local. A long-press then removes it without a
            // request, and submit uploads it because its path does not contain "http".
            info.setPhotoId("");
            xyPhotoList.add(info);

            xyAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 获取网络图片
     */
    public void getQTNetPhotos() {


        // The common parameters come from HttpUtil.params(); the "lx" value selects this request,
        // and "wdbh" names the record.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "53");

        params.addBodyParameter("wdbh", dataBean.getWDBH());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getQTNetPhotos", "onSuccess: " + result);

                // The body is parsed twice: first as ResultEntity to read the string flag "ok",
                // then as QiTaChenLieEntity2 to read the photo lists.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.getOk().equals("true")) {
                    QiTaChenLieEntity2 netPhotoTjEntity = GsonUtil.gsonToBean(result, new TypeToken<QiTaChenLieEntity2>() {
                    }.getType());

                    // Each "message" entry becomes a path-only PhotoInfo, so these photos can be
                    // viewed but never deleted from this screen.
                    for (int i = 0; i < netPhotoTjEntity.getMessage().size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(netPhotoTjEntity.getMessage().get(i).getZPDZ());
                        qtPhotoList.add(info);
                    }


                    // The other-photo section is shown only when at least one such photo arrived
                    // and is hidden otherwise.
                    if (qtPhotoList != null && qtPhotoList.size() > 0) {
                        qtlayout.setVisibility(View.VISIBLE);
                    } else {
                        qtlayout.setVisibility(View.GONE);
                    }
                    qtAdapter.notifyDataSetChanged();

                    // Product entries keep their server ID, so a long-press on them goes through
                    // deleteQTNetPhotos. They are appended after any camera photos already in the
                    // list.
                    for (int i = 0; i < netPhotoTjEntity.Product.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(netPhotoTjEntity.Product.get(i).getZPDZ());
                        info.setPhotoId(netPhotoTjEntity.Product.get(i).getID());
                        xyPhotoList.add(info);
                    }
                    if (xyPhotoList != null && xyPhotoList.size() > 0) {
                    }

                    xyAdapter.notifyDataSetChanged();

                } else {
                    // When "ok" is not "true", only the other-photo section is hidden; the
                    // protocol grid keeps whatever it already holds.
                    qtlayout.setVisibility(View.GONE);

                }


            }

            // Failures are handed to RequestCallBack only, and both lists stay as they were.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }


    /**
     * Builds a global ImageLoader configuration: thread priority NORM_PRIORITY - 2 = 3, one cached
     * size per image in memory, MD5-named disk files, and 50 × 1024 × 1024 = 52,428,800 bytes of
     * disk cache.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO processing loads the most recently requested image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }


    /**
     * 提交终端协议信息
     */

    public void submit() {


        RequestParams params = HttpUtil.params();
        // The "lx" value selects this submit request, and "yhm" carries the user name stored in
        // SharedData.
        params.addBodyParameter("lx", "140");
        params.addBodyParameter("wdbh", dataBean.WDBH);

        // These three values are read from the views, so any edits or newly picked dates are sent,
        // not the original dataBean values.
        params.addBodyParameter("xyqdfy", xyqdfyId.getText().toString());
        params.addBodyParameter("xykssj", xykssjId.getText().toString());
        params.addBodyParameter("xyjssj", xyjssjId.getText().toString());
        params.addBodyParameter("yhm", SharedData.getUserName());


        // Only paths without "http" are uploaded, each as its own part under the key "file". For
        // example, one server URL plus one camera photo gives a single file part.
        List<KeyValue> list = new ArrayList<>();
        for (int i = 0; i < xyPhotoList.size(); i++) {
            if (!(xyPhotoList.get(i).getPhotoPath().contains("http"))) {

                list.add(new KeyValue("file", new File(xyPhotoList.get(i).getPhotoPath())));

            }
        }

        params.setRequestBody(new MultipartBody(list, "UTF-8"));

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On "ok" = "true" the activity closes; otherwise the server's error message is
                // shown and the form stays open for another try.
                if (resultEntity.getOk().equals("true")) {

                    ToastUtil.showLong("提交成功");
                    finish();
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
     * Asks the server to delete photo zpId, and only after "ok" = "true" removes the entry at
     * position from xyPhotoList. On failure the list is left unchanged.
     */
    public void deleteQTNetPhotos(String zpId, final int position) {


        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "54");
        params.addBodyParameter("zpid", zpId);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.getOk().equals("true")) {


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

    @OnClick({R.id.xyqdfy_id, R.id.xykssj_id, R.id.xyjssj_id, R.id.message_submit, R.id.delete})
    public void onViewClicked(View view) {
        // AppUtil.isFastDoubleClick drops a tap that follows too soon after the previous one, so a
        // double tap cannot open two dialogs or send two requests.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.delete:
                // The opinion may be 0 to 16 characters, and the true argument to input allows
                // empty text, so an empty opinion can be sent.
                new MaterialDialog.Builder(activity)
                        .title("删除")
                        .content("请填写删除意见")
                        .inputType(InputType.TYPE_CLASS_TEXT |
                                InputType.TYPE_TEXT_VARIATION_PERSON_NAME |
                                InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(0, 16)
                        .positiveText("删除")
                        .input("删除意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {

                                // Passes the record as it was loaded, so delete sends the original
                                // protocol values rather than the edited ones.
                                delete(dataBean, input.toString());

                            }
                        })
                        .show();
                break;

            case R.id.message_submit:


                // Only emptiness is checked, in the order fee, start date, end date. The first
                // empty field shows its own toast, and submit runs only when all three have text.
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
            case R.id.xykssj_id:
                // The picked day is written as "yyyy-MM-dd" in the device's default time zone;
                // submit then sends that text as the start date.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {


                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xykssjId.setText(sdf.format(date));
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.xyjssj_id:
                // Same picker as the start date, but the result goes into the end-date field.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {


                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                xyjssjId.setText(sdf.format(date));
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            default:
                break;
        }
    }


    /**
     * Sends a request with the "lx" value, CLSQID, the protocol values stored in dataBean, the
     * opinion shyj, the "type" value and the user name. The activity closes only when "ok" is
     * "true", and no message is shown otherwise.
     */
    public void delete(ChenLieDianInfoEntity.DisplayDataBean dataBean, String shyj) {


        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "141");
        params.addBodyParameter("clsqid", dataBean.CLSQID);
        params.addBodyParameter("xyqdfy", dataBean.XYQDFY);
        params.addBodyParameter("xykssj", dataBean.XYKSSJ);
        params.addBodyParameter("xyjssj", dataBean.XYJSSJ);
        params.addBodyParameter("shyj", shyj);
        params.addBodyParameter("type", "3");
        params.addBodyParameter("yhm", SharedData.getUserName());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.getOk().equals("true")) {

                    ToastUtil.showLong("删除成功");

                    finish();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }

}
