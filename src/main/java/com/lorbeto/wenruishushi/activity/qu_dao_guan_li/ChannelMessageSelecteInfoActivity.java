/*
 * Shows a read-only detail screen for one store record that arrives in the launching Intent under
 * "info". The record's fields are copied straight into text views, and further data is fetched by
 * POST and filled in as each response arrives: two product lists, a list of activity records and
 * two photo sets. onCreate binds the views and then calls initPhoto, initUI and initWdhdjl in that
 * order. The order matters: initUI fills the adapters that initPhoto creates, and initWdhdjl reads
 * the record that initUI stores. Tapping any photo opens PhotoChankanUntuilActivity with that
 * photo's address in the "url" extra.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.FullyGridLayoutManager;
import com.lorbeto.wenruishushi.adapter.GridImageAdapter;
import com.lorbeto.wenruishushi.adapter.GridSpacingItemDecoration;
import com.lorbeto.wenruishushi.adapter.QiTaPhotoShowAdapter;
import com.lorbeto.wenruishushi.adapter.WdhdjlListAdapter2;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.entity.LocalMedia;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.StoreProductDataEntity;
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ScreenUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ChannelMessageSelecteInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.dalx_id)
    TextView dalxId;
    @BindView(R.id.fzyw_id)
    TextView fzywId;
    @BindView(R.id.ygbm_id)
    TextView ygbmId;
    @BindView(R.id.xtmc_id)
    TextView xtmcId;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wdwz_id)
    TextView wdwzId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.jpskus)
    TextView jpskus;
    @BindView(R.id.jpyjxse)
    TextView jpyjxse;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    @BindView(R.id.lxr_id)
    TextView lxrId;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    @BindView(R.id.jyzt_id)
    TextView jyztId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.ghly_id)
    TextView ghlyId;
    @BindView(R.id.sfzm_id)
    TextView sfzmId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    TextView yjxsId;
    @BindView(R.id.bz_id)
    TextView bzId;
    @BindView(R.id.jd_sku)
    TextView jdSku;
    @BindView(R.id.syjhe)
    TextView syjhe;
    @BindView(R.id.sffx)
    TextView sffx;
    @BindView(R.id.gdwsfjfx)
    TextView gdwsfjfx;
    @BindView(R.id.sfdb_id)
    TextView sfdbId;
    @BindView(R.id.sfxpxbqmd_id)
    TextView sfxpxbqmdId;
    @BindView(R.id.sfxdzcld_id)
    TextView sfxdzcldId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.sfecjd)
    TextView sfecjd;
    @BindView(R.id.jgsj)
    TextView jgsj;
    @BindView(R.id.sjyymj)
    TextView sjyymj;
    @BindView(R.id.jpsfjd)
    TextView jpsfjd;
    @BindView(R.id.jp_layout)
    LinearLayout jpLayout;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.gwcp_id)
    TextView gwcpId;
    @BindView(R.id.dwcp_id)
    TextView dwcpId;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sfshmdmb_id)
    TextView sfshmdmbId;
    @BindView(R.id.sfxtfyj_id)
    TextView sfxtfyjId;
    @BindView(R.id.channel_name)
    TextView channelName;
    @BindView(R.id.scjddj_layout)
    LinearLayout scjddjLayout;
    @BindView(R.id.xyqdfy_id)
    TextView xyqdfyId;
    @BindView(R.id.clxy_photo)
    RecyclerView clxyPhoto;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    /**
     * This intent is shared by the click handlers for the three fixed images and the two photo
     * grids; each handler overwrites it just before startActivity.
     */
    private Intent intent;
    WdhdjlListAdapter2 adapter;
    List<WdhdjlEntity.MessageBean> wdhdjlList;
    /**
     * Set once in initUI from the "info" extra. initWdhdjl, getQTNetPhotos and onViewClicked all
     * read it, so none of them can run before initUI.
     */
    ChannelDangAnInfoEntity.StoreDataBean dataBean;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    /**
     * Built in initUI. It shows the same default drawable while an image loads, when its address
     * is empty and when loading fails.
     */
    DisplayImageOptions options;
    private GridImageAdapter djAdapter;
    @BindView(R.id.scjhe_pic_rv)
    RecyclerView scjhePicRv;
    /**
     * Holds the single picture that feeds djAdapter. It starts empty, which is why the first
     * picture added gets the id "0".
     */
    private List<LocalMedia> djList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_selecte_info);

        ButterKnife.bind(this);

        initPhoto();

        initUI();
        initWdhdjl();

    }

    /**
     * Reads the record, copies its fields into the views, and starts the product, image and photo
     * loads. The three image displays and the network callbacks finish later, on their own
     * schedule.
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
        // The loader is configured here, before any displayImage call below uses
        // ImageLoader.getInstance().
        initImageLoader(activity);
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        // The launching Intent must carry a ChannelDangAnInfoEntity.StoreDataBean under "info".
        // Without it, dataBean is null and the next line throws a NullPointerException.
        dataBean = (ChannelDangAnInfoEntity.StoreDataBean) getIntent().getSerializableExtra("info");
        wdbhId.setText(dataBean.getWDBH());
        dalxId.setText(dataBean.getDALXMC());
        channelName.setText(dataBean.getWDQDMC());
        fzywId.setText(dataBean.getFZYWXM());
        ygbmId.setText(dataBean.getYWYGBM());
        xtmcId.setText(dataBean.getXTMC());
        wdmcId.setText(dataBean.getWDMC());
        wdwzId.setText(dataBean.getWDWZ());
        wdlxId.setText(dataBean.getWDLX());
        yymjId.setText(dataBean.getYYMJ());
        sjyymj.setText(dataBean.getSJYYMJ());
        jpsfjd.setText(dataBean.getJPSFJD());
        // Only when JPSFJD equals this constant is the jp section shown and given JPSKU and
        // JPYJXSE. Any other value hides it, null included, because equals is called on the
        // literal.
        if ("\u662f".equals(dataBean.getJPSFJD())) {
            jpLayout.setVisibility(View.VISIBLE);
            jpskus.setText(dataBean.getJPSKU());
            jpyjxse.setText(dataBean.getJPYJXSE());
        } else {
            jpLayout.setVisibility(View.GONE);
        }
        wddzId.setText(dataBean.getWDDZ());
        lxrId.setText(dataBean.getWDLXR());
        lxfsId.setText(dataBean.getLXFS());
        jyztId.setText(dataBean.getJYZTMC());
        bpztId.setText(dataBean.getBPZTMC());
        ghlyId.setText(dataBean.getGHLY());
        sfzmId.setText(dataBean.getSFZMMC());
        // JDRQ is formatted by DateTimeUtil.dateToString rather than shown as it is stored.
        jdrqId.setText(DateTimeUtil.dateToString(dataBean.getJDRQ()));
        yjxsId.setText(dataBean.getBPYJXS());
        bzId.setText(dataBean.getBZ());

        jdSku.setText(dataBean.getSKU());
        syjhe.setText(dataBean.getSYJHE());
        sffx.setText(dataBean.getSFFX());
        gdwsfjfx.setText(dataBean.getGDSFFX());
        sfdbId.setText(dataBean.getPXFXSFDBMC());
        sfxdzcldId.setText(dataBean.getSFXDZCLDMC());
        sfxtfyjId.setText(dataBean.getSFXTFYJMC());
        sfxpxbqmdId.setText(dataBean.getSFXPXBQMC());
        sfshmdmbId.setText(dataBean.getSFSHMDMC());
        xyqdfyId.setText(dataBean.getXYQDFY());

        xykssjId.setText(dataBean.getXYKSSJ());
        xyjssjId.setText(dataBean.getXYJSSJ());

        sfecjd.setText(dataBean.getSFECJD());
        jgsj.setText(dataBean.getJDJGSJ());


        // Two requests for the same WDBH are sent side by side. The "03" reply fills gwcpId and
        // the "06" reply fills dwcpId, so the order in which they return does not matter.
        requestProductInfo(dataBean.getWDBH(), "03");
        requestProductInfo(dataBean.getWDBH(), "06");
        ImageLoader.getInstance().displayImage(dataBean.getWDDZZPDZ(), wddzImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.getBPCLZPDZ(), bpclImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.getHTCLZPDZ(), clztImageId, options);

        // A single SCJHDJZP address becomes the one item in the read-only grid, and the
        // surrounding layout is shown only when that address has a value.
        if (!AppUtil.isNullValue(dataBean.getSCJHDJZP())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(dataBean.getSCJHDJZP());
            localMedia.setStrID(Integer.toString(djList.size()));
            djList.add(localMedia);
            djAdapter.setList(djList);
            scjddjLayout.setVisibility(View.VISIBLE);
        } else {
            scjddjLayout.setVisibility(View.GONE);
        }

        // Runs last, so dataBean and the photo lists that its callback appends to already exist.
        getQTNetPhotos();

    }


    /**
     * Sends lx "153" with the JXSBM and WDBH of the record. The parsed message list goes into rv
     * as a vertical list.
     */
    public void initWdhdjl() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "153");
        params.addBodyParameter("jxsbm", dataBean.getJXSBM());
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestJxsInfo", "onSuccess: " + s);
                WdhdjlEntity entity = GsonUtil.gsonToBean(s, new TypeToken<WdhdjlEntity>() {
                }.getType());
                wdhdjlList = entity.getMessage();
                // A new adapter is made on every success, but it is attached to rv only when the
                // list has entries. With a null or empty list, rv keeps no adapter and shows
                // nothing.
                adapter = new WdhdjlListAdapter2(activity);
                if (wdhdjlList != null && wdhdjlList.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ChannelMessageSelecteInfoActivity.this);
                    rv.setLayoutManager(layoutManager);
                    rv.setHasFixedSize(true);
                    rv.setAdapter(adapter);
                    adapter.setInitData(wdhdjlList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Sets up the process-wide ImageLoader singleton with an MD5-named disk cache capped at 50 *
     * 1024 * 1024 = 52,428,800 bytes.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);

        // Thread.NORM_PRIORITY is 5, so image loading threads run at priority 3, below normal UI
        // work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO means the most recently requested image loads first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        ImageLoader.getInstance().init(config.build());
    }


    /**
     * Loads the store's product list; type "03" fills gwcpId, any other type fills dwcpId.
     */
    public void requestProductInfo(String WDBHSTR, String type) {
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "37");
        params.addBodyParameter("wdbh", WDBHSTR);
        params.addBodyParameter("type", type);

        // The reply is parsed twice. It is read first as ResultEntity to check isSuccee, and only
        // then as StoreProductDataEntity for the product rows. An unsuccessful reply leaves the
        // target view unchanged.
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestProductInfo", "onSuccess: " + s);
                ResultEntity entity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity.isSuccee()) {
                    StoreProductDataEntity productEntity = GsonUtil.gsonToBean(s, new TypeToken<StoreProductDataEntity>() {
                    }.getType());

                    List<StoreProductDataEntity.StoreProductDataBean> list = productEntity.getStoreProductData();
                    StringBuilder sb = new StringBuilder();
                    // Each row becomes "CPMC GGXH" followed by a newline. For example, rows (A, X)
                    // and (B, Y) give "A X\nB Y\n", with a trailing line break.
                    for (StoreProductDataEntity.StoreProductDataBean bean : list) {
                        sb.append(bean.getCPMC() + " " + bean.getGGXH() + "\n");
                    }

                    // type is the argument captured from the enclosing call, so each reply goes to
                    // the view for its own request type.
                    if (type.equals("03")) {
                        gwcpId.setText(sb.toString());
                    } else {
                        dwcpId.setText(sb.toString());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * All three fixed images open the same viewer; only the URL taken from dataBean differs.
     */
    @OnClick({R.id.wddzImage_id, R.id.bpclImage_id, R.id.clztImage_id})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped so the viewer does not start twice.
        if (AppUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.wddzImage_id:
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", dataBean.getWDDZZPDZ());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                break;

            case R.id.bpclImage_id:
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", dataBean.getBPCLZPDZ());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                break;
            case R.id.clztImage_id:
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", dataBean.getHTCLZPDZ());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                break;
        }
    }

    /**
     * Sets up three grids of three columns each: the single-picture grid scjhePicRv, the grid
     * phoneView over PhotoList, and the grid clxyPhoto over xy_photoList. getQTNetPhotos fills the
     * last two later.
     */
    private void initPhoto() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        scjhePicRv.setLayoutManager(manager);
        // The 5dp gap is converted to pixels for the current screen density before it is applied.
        scjhePicRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 5), false));
        scjhePicRv.setHasFixedSize(true);
        // Read-only: adding is a no-op, at most one picture, no deletion
        djAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
            }
        });
        // A limit of one picture, no deletion and an empty add handler together keep this grid
        // display-only.
        djAdapter.setSelectMax(1);
        djAdapter.setAllowDeletion(false);
        djAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped item is looked up in the adapter's own data by position, and its path
                // is passed on as the viewer URL.
                LocalMedia localMedia = djAdapter.getData().get(position);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", localMedia.getPath());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        scjhePicRv.setAdapter(djAdapter);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        // The list is passed to the adapter here and later added to in place by getQTNetPhotos,
        // which then calls notifyDataSetChanged. Replacing the list object would leave the adapter
        // reading the old one.
        PhotoList = new ArrayList<>();
        mAdapter = new QiTaPhotoShowAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos, String url) {
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        clxyPhoto.setLayoutManager(layoutManager);
        clxyPhoto.setHasFixedSize(true);
        xy_photoList = new ArrayList<>();
        xy_mAdapter = new QiTaPhotoShowAdapter(activity, xy_photoList);
        clxyPhoto.setAdapter(xy_mAdapter);
        xy_mAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos, String url) {
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    /**
     * These fields are declared below initPhoto, but Java field order does not affect use. They
     * are bound or assigned before getQTNetPhotos reads them.
     */
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    QiTaPhotoShowAdapter mAdapter;
    List<PhotoInfo> PhotoList;

    QiTaPhotoShowAdapter xy_mAdapter;
    List<PhotoInfo> xy_photoList;

    /**
     * Sends lx "53" with the record's WDBH. The message photos go into phoneView and the product
     * photos into clxyPhoto.
     */
    public void getQTNetPhotos() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "53");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("getQTNetPhotos", "onSuccess: " + s);
                ResultEntity result = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                // The success flag is compared as the string "true" from getOk, not through
                // isSuccee as in requestProductInfo.
                if (result.getOk().equals("true")) {
                    QiTaChenLieEntity entity = GsonUtil.gsonToBean(s, new TypeToken<QiTaChenLieEntity>() {
                    }.getType());

                    // qtlayout is shown only when at least one message photo arrives. Each ZPDZ
                    // becomes one PhotoInfo, and the grid is refreshed once after the loop.
                    if (entity.getMessage().size() != 0) {
                        qtlayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < entity.getMessage().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(entity.getMessage().get(i).getZPDZ());
                            PhotoList.add(photoInfo);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    // Product photos go into xy_photoList and the clxyPhoto grid the same way.
                    // This branch does not change the visibility of any layout.
                    if (entity.getProduct().size() != 0) {
                        for (int i = 0; i < entity.getProduct().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(entity.getProduct().get(i).getZPDZ());
                            xy_photoList.add(photoInfo);
                        }
                        xy_mAdapter.notifyDataSetChanged();
                    }
                } else {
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
