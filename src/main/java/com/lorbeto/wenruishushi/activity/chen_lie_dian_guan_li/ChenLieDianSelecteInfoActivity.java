/*
 * Shows one display-store record that arrives through the Intent. It lets the user open that
 * record's photos full screen, and lets the user delete the record after typing a reason. onCreate
 * binds the views, then initUI fills the text fields and the three main photos from the record.
 * After that, initPhoto builds two three-column photo grids and fetches their contents from the
 * server. initPhoto must run after initUI, because that fetch reads dataBean. Every request is an
 * HttpUtil post whose body parameter lx selects the server operation. Each reply is first parsed
 * as ResultEntity to test success, then parsed again as the specific entity.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.QiTaPhotoShowAdapter;
import com.lorbeto.wenruishushi.adapter.XieYiPhotoShowAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity2;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.StoreProductDataEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 陈列店信息查看
 */
public class ChenLieDianSelecteInfoActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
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
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    @BindView(R.id.xyqdfy_id)
    TextView xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.spsj_id)
    TextView spsjId;
    @BindView(R.id.dzzpImage_id)
    ImageView dzzpImageId;
    @BindView(R.id.clztzpImage_id)
    ImageView clztzpImageId;
    @BindView(R.id.bpclzpImage_id)
    ImageView bpclzpImageId;
    @BindView(R.id.qtphone_view)
    RecyclerView qtphoneView;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    @BindView(R.id.xyphone_view)
    RecyclerView xyphoneView;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    @BindView(R.id.sqxyfy_id)  //申请的协议费用
            TextView sqxyfyId;

    /** 图片显示配置 */
    DisplayImageOptions options ;


    /**
     * Record received under the Intent extra "info". It is read by the text fields, the photo
     * taps, delete and getQTNetPhotos, so it must be set before any of them runs.
     */
    ChenLieDianInfoEntity.DisplayDataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up every
        // annotated view inside the content view.
        setContentView(R.layout.activity_chen_lie_dian_selecte_info);
        ButterKnife.bind(this);
        // Order matters: initUI assigns dataBean, and initPhoto ends by calling getQTNetPhotos,
        // which reads dataBean.getWDBH().
        initUI();
        initPhoto();

    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);//导航栏左侧图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {     //点击返回图标关闭页面
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        /**
         * 初始化图片下载类
         */
        initImageLoader(activity);
        // The same placeholder drawable is shown while loading, when the URI is null or empty, and
        // when loading fails, so a record without a photo address still shows an image.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent. In that case the next line
        // throws a NullPointerException, so callers must always pass "info".
        dataBean = (ChenLieDianInfoEntity.DisplayDataBean) intent.getSerializableExtra("info");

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
        spsjId.setText(dataBean.DQSHSJ);
        sqxyfyId.setText(dataBean.SQXYQDFY);
        // displayImage loads asynchronously into each ImageView. These three addresses are also
        // the ones onViewClicked passes to the full-screen viewer.
        ImageLoader.getInstance().displayImage(dataBean.WDDZZPDZ,dzzpImageId,options);
        ImageLoader.getInstance().displayImage(dataBean.HTCLZPDZ,clztzpImageId,options);
        ImageLoader.getInstance().displayImage(dataBean.BPCLZPDZ,bpclzpImageId,options);
    }

    /**
     * 初始化图片下载类
     *
     * @param context
     */
    private void initImageLoader(Context context) {
        // 对ImageLoader参数进行配置
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3. That is below normal, which
        // keeps image work from competing with the UI thread.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps only one decoded size per image URI in the memory cache instead of one per target
        // view size.
        config.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by the MD5 hash of the image URI.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO means the most recently requested image is loaded first, which favours the views
        // the user has just scrolled to.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }


    /**
     * 网点所申请的产品信息
     */
    public void requestProductInfo(String WDBH, String qdh) {
        // Operation 37: asks for the products a store has applied for. wdbh identifies the store
        // and type carries qdh.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "37");
        params.addBodyParameter("wdbh", WDBH);
        params.addBodyParameter("type", qdh);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestProductInfo", "onSuccess: " + result);

                // The reply is parsed twice: once into ResultEntity only to test isSuccee(), then
                // into StoreProductDataEntity for the product list.
                ResultEntity resultOk = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                /**
                 * 1.需要根据请求网络返回的数据进行判断
                 */
                if (resultOk.isSuccee()) {
                    StoreProductDataEntity priceEntity = GsonUtil.gsonToBean(result, new TypeToken<StoreProductDataEntity>() {
                    }.getType());

                    /** 集合 */
                    List<StoreProductDataEntity.StoreProductDataBean> priceInfoList = priceEntity.getStoreProductData();
                    StringBuilder cpxhs = new StringBuilder();
                    // Each product adds one line made of its name and spec separated by a space.
                    // For example, CPMC "A" and GGXH "B" add "A B\n". An empty list leaves the
                    // builder empty.
                    for (StoreProductDataEntity.StoreProductDataBean message1 : priceInfoList) {
                         cpxhs.append(message1.getCPMC()+" "+message1.getGGXH()+"\n");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    private Intent intent;

    /** 点击事件 */
    @OnClick({R.id.bpclzpImage_id, R.id.clztzpImage_id, R.id.dzzpImage_id, R.id.message_submit})
    public void onViewClicked(View view) {
        // Repeated taps within AppUtil's fast-click window are dropped, so one tap opens one
        // viewer or one dialog.
        if (AppUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.bpclzpImage_id:
                // The shared intent field is overwritten on every tap, so it only ever holds the
                // most recent launch.
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url",dataBean.BPCLZPDZ);
                startActivity(intent);
                // fade animates the opening viewer, while hold applies to this activity as it goes
                // behind.
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.clztzpImage_id:
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url",dataBean.HTCLZPDZ);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.dzzpImage_id:
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url",dataBean.WDDZZPDZ);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            /** 删除 */
            case R.id.message_submit:
                // Deletion needs a reason, so it first collects one in a text dialog. Only the
                // positive button's input callback triggers the request.
                new MaterialDialog.Builder(activity)
                    .title("删除")
                    .content("请填写删除意见")
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                    .inputRange(0, 16)
                    .positiveText("删除")
                    .input("删除意见", "", true, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            delete(dataBean,input.toString());
                        }
                    }).show();
                break;
        }
    }

    /**
     * 提交删除意见并删除
     */
    public void delete(ChenLieDianInfoEntity.DisplayDataBean dataBean, String shyj) {
        // Operation 141 with type "3": sends the record id (CLSQID), its agreement fee and start
        // and end dates, the typed reason, and the logged-in user name from SharedData.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "141");
        params.addBodyParameter("clsqid", dataBean.CLSQID);
        params.addBodyParameter("xyqdfy", dataBean.XYQDFY);
        params.addBodyParameter("xykssj", dataBean.XYKSSJ);
        params.addBodyParameter("xyjssj",dataBean.XYJSSJ);
        params.addBodyParameter("shyj",shyj);
        params.addBodyParameter("type","3");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteQTNetPhotos", "onSuccess: " + result);

                ResultEntity resultOk = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                /**
                 * 1.需要根据请求网络返回的数据进行判断
                 */
                if (resultOk.getOk().equals("true")) {
                    ToastUtil.showLong("删除成功");
                    // The outer-class reference is needed because `this` inside the anonymous
                    // callback is the RequestCallBack, not the activity.
                    ChenLieDianSelecteInfoActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /** -------------------------------------------- 照片列表 start-------------------------------------------------------- */
    QiTaPhotoShowAdapter qtAdapter;
    /**
     * The same list instance is handed to QiTaPhotoShowAdapter, so getQTNetPhotos fills it in
     * place and then only needs notifyDataSetChanged.
     */
    List<PhotoInfo> qtPhotoList;   // 其他照片列表

    XieYiPhotoShowAdapter xyAdapter;
    /**
     * Also shared with XieYiPhotoShowAdapter. The adapter is built from the list assigned at the
     * second assignment below, and that is the list getQTNetPhotos fills.
     */
    List<PhotoInfo> xyPhotoList;   // 协议照片列表

    private void initPhoto() {

        // Three photos per row. The second grid below uses its own manager, because a RecyclerView
        // needs a separate LayoutManager instance.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        qtphoneView.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that content changes do not resize it, so adapter updates skip a
        // full layout of the list view itself.
        qtphoneView.setHasFixedSize(true);


        qtPhotoList = new ArrayList<>();
        qtAdapter = new QiTaPhotoShowAdapter(activity, qtPhotoList);
        qtphoneView.setAdapter(qtAdapter);

        // The adapter reports the tapped photo's address as data, which is opened in the same
        // viewer as the three fixed photos.
        qtAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String data) {
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url",data);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });





        xyPhotoList = new ArrayList<>();
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 3);
        xyphoneView.setLayoutManager(gridLayoutManager1);
        xyphoneView.setHasFixedSize(true);


        xyPhotoList = new ArrayList<>();
        xyAdapter = new XieYiPhotoShowAdapter(activity, xyPhotoList);
        xyphoneView.setAdapter(xyAdapter);

        xyAdapter.setOnItemClickListener2(new XieYiPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String data) {
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url",data);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });

        // The fetch is issued last, after both adapters and lists exist, because its callback adds
        // to the lists and notifies the adapters.
        getQTNetPhotos();

    }


    /** 获取其他照片和协议照片 */
    public void getQTNetPhotos() {
        RequestParams params = HttpUtil.params();
        // Operation 53: returns both photo groups for the store in one reply. Message holds the
        // other photos and Product holds the agreement photos.
        params.addBodyParameter("lx", "53");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getQTNetPhotos", "onSuccess: " + result);


                ResultEntity resultOk = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                /** 判断是否请求成功 */
                if (resultOk.getOk().equals("true")) {
                    QiTaChenLieEntity2 qiTaChenLieEntity = GsonUtil.gsonToBean(result, new TypeToken<QiTaChenLieEntity2>() {
                    }.getType());

                    // Each ZPDZ address becomes a PhotoInfo appended to whatever qtPhotoList
                    // already holds.
                    for (int i = 0; i < qiTaChenLieEntity.getMessage().size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(qiTaChenLieEntity.getMessage().get(i).getZPDZ());
                        qtPhotoList.add(photoInfo);
                    }

                    // The section is shown only when at least one photo exists. For example, an
                    // empty Message list hides qtlayout.
                    if (qtPhotoList != null && qtPhotoList.size() > 0) {
                        qtlayout.setVisibility(View.VISIBLE);
                    } else {
                        qtlayout.setVisibility(View.GONE);
                    }

                    qtAdapter.notifyDataSetChanged();




                    // Same steps for the Product group, which feeds the agreement-photo grid and
                    // xylayout.
                    for (int i = 0; i < qiTaChenLieEntity.Product.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(qiTaChenLieEntity.Product.get(i).getZPDZ());
                        xyPhotoList.add(photoInfo);
                    }
                    if (xyPhotoList != null && xyPhotoList.size() > 0) {
                        xylayout.setVisibility(View.VISIBLE);
                    } else {
                        xylayout.setVisibility(View.GONE);
                    }
                    xyAdapter.notifyDataSetChanged();
                } else {
                    // When ok is not "true", both photo sections are hidden, so no empty grids
                    // appear.
                    qtlayout.setVisibility(View.GONE);

                    xylayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
}
