/*
 * Shows one channel outlet's record for review and lets the reviewer approve or reject it. The
 * record arrives as the serializable "info" extra. initUI copies its fields into the bound views
 * and starts requests for two product lists and for extra photos, and onCreate then adds a request
 * for the history list; every request is keyed by IDs taken from that record. Approving and
 * rejecting both go through shenHeChannelMessage, which closes the screen once the server answers
 * with ok "true".
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.FullyGridLayoutManager;
import com.lorbeto.wenruishushi.adapter.GridImageAdapter;
import com.lorbeto.wenruishushi.adapter.GridSpacingItemDecoration;
import com.lorbeto.wenruishushi.adapter.QiTaPhotoShowAdapter;
import com.lorbeto.wenruishushi.adapter.WdhdjlListAdapter2;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.entity.LocalMedia;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.UnusualProductInfoEntity;
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ScreenUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ChannelMessageShenHeInfoActivity extends BaseActivity {
    /**
     * Built in initUI and shared by the three displayImage calls, so the default photo shows while
     * loading, on failure and for an empty URI.
     */
    DisplayImageOptions options;
    /**
     * Reused by every image click handler; each click overwrites it with a new viewer intent
     * before starting it.
     */
    private Intent intent;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.wdwz_id)
    TextView wdwzId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.jyzt_id)
    TextView jyztId;
    @BindView(R.id.scjhe_pic_rv)
    RecyclerView scjhePicRv;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.sfxpxbqmd_id)
    TextView sfxpxbqmdId;
    @BindView(R.id.xtmc_id)
    TextView xtmcId;
    @BindView(R.id.sfzm_id)
    TextView sfzmId;
    @BindView(R.id.dalx_id)
    TextView dalxId;
    @BindView(R.id.channel_name)
    TextView channelName;
    @BindView(R.id.ygbm_id)
    TextView ygbmId;
    @BindView(R.id.sjyymj)
    TextView sjyymj;
    @BindView(R.id.jpsfjd)
    TextView jpsfjd;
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
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;

    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.ghly_id)
    TextView ghlyId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    TextView yjxsId;
    @BindView(R.id.bz_id)
    TextView bzId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ok_but)
    Button okBut;
    @BindView(R.id.no_but)
    Button noBut;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.gdwsfjfx)
    TextView gdwsfjfx;
    @BindView(R.id.sffx)
    TextView sffx;
    @BindView(R.id.shyj)
    TextView shyj;
    @BindView(R.id.shyj_layout)
    LinearLayout shyjLayout;
    @BindView(R.id.gwcp_id)
    TextView gwcpId;
    @BindView(R.id.dwcp_id)
    TextView dwcpId;
    @BindView(R.id.sfdb_id)
    TextView sfdbId;
    @BindView(R.id.sfxdzcld_id)
    TextView sfxdzcldId;
    @BindView(R.id.sfxtfyj_id)
    TextView sfxtfyjId;
    @BindView(R.id.jgsj)
    TextView jgsj;
    @BindView(R.id.syjhe)
    TextView syjhe;
    @BindView(R.id.sfecjd)
    TextView sfecjd;
    @BindView(R.id.jd_sku)
    TextView jdSku;
    @BindView(R.id.sfshmdmb_id)
    TextView sfshmdmbId;
    @BindView(R.id.jhdj_layout)
    LinearLayout jhdjLayout;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    /**
     * Holds at most one picture (setSelectMax(1)), filled once in initUI from the record's
     * SCJHDJZP URL; taps open it in the photo viewer.
     */
    private GridImageAdapter djAdapter;
    private List<LocalMedia> djList = new ArrayList<>();
    /**
     * Recreated on every successful history response rather than kept across calls.
     */
    WdhdjlListAdapter2 adapter;
    /**
     * Read from the "type" extra in initUI and sent unchanged when approving; rejecting sends "0"
     * instead.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_shen_he_info);
        ButterKnife.bind(this);
        // Applied before any view is filled so the status bar tint matches the toolbar from the
        // first frame.
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        // 初始化imageLoader
        initImageLoader(this.activity);
        // Must run before initUI, because initUI calls djAdapter.setList and getQTNetPhotos fills
        // PhotoList and mAdapter, which are all created here.
        initPhoto();
        initUI();
        // Runs after initUI because it reads jxsbm and wdbh from dataBean, which initUI assigns.
        initWdhdjl();
    }

    /**
     * Set once in initUI from the intent; every request reads its shid, wdbh or jxsbm from it.
     */
    ChannelDangAnInfoEntity.StoreDataBean dataBean;
    /**
     * Overwritten by each product response, so after both requests finish it holds whichever list
     * arrived last.
     */
    List<UnusualProductInfoEntity.StoreProductUnGeneratedDataBean> listProduct;
    List<WdhdjlEntity.MessageBean> wdhdjlList;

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
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo).build();
        Intent intent1 = getIntent();
        type = intent1.getStringExtra("type");
        // The extra is cast straight to StoreDataBean; all later field reads depend on it being
        // present.
        dataBean = (ChannelDangAnInfoEntity.StoreDataBean) intent1.getSerializableExtra("info");
        // The review opinion row is shown only when SHYJ is non-null and not an empty string;
        // otherwise the whole row is removed from layout with GONE.
        if (dataBean.getSHYJ() != null && !dataBean.getSHYJ().equals("")) {
            shyjLayout.setVisibility(View.VISIBLE);
            shyj.setText(dataBean.getSHYJ());
        } else {
            shyjLayout.setVisibility(View.GONE);
        }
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
        // The literal is on the left, so a null JPSFJD takes the else branch and hides jpLayout
        // instead of throwing.
        if ("是".equals(dataBean.getJPSFJD())) {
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
        Log.d("aaaaaaaaa", "initUI: " + dataBean.getBPZTMC());
        bpztId.setText(dataBean.getBPZTMC());
        ghlyId.setText(dataBean.getGHLY());
        sfzmId.setText(dataBean.getSFZMMC());
        jdrqId.setText(dataBean.getJDRQ());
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
        sfecjd.setText(dataBean.getSFECJD());
        jgsj.setText(dataBean.getJDJGSJ());
        // The two product requests run concurrently and may finish in either order; each callback
        // picks its own target view from the type it was given.
        requestProductInfo("03");
        requestProductInfo("06");
        // Relies on initImageLoader having run in onCreate, since ImageLoader must be initialised
        // before displayImage is used.
        ImageLoader.getInstance().displayImage(dataBean.getWDDZZPDZ(), wddzImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.getBPCLZPDZ(), bpclImageId, options);
        ImageLoader.getInstance().displayImage(dataBean.getHTCLZPDZ(), clztImageId, options);

        // The single SCJHDJZP URL is wrapped in a LocalMedia so the grid adapter can show it;
        // without a URL the whole section is hidden.
        if (!AppUtil.isNullValue(dataBean.getSCJHDJZP())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(dataBean.getSCJHDJZP());
            // The ID is the list size before adding, so the first and only entry gets "0".
            localMedia.setStrID(Integer.toString(djList.size()));
            djList.add(localMedia);
            djAdapter.setList(djList);
            jhdjLayout.setVisibility(View.VISIBLE);
        } else {
            jhdjLayout.setVisibility(View.GONE);
        }
        getQTNetPhotos();
    }

    /**
     * Posts lx "153" with the dealer and outlet IDs, parses the reply into WdhdjlEntity and, if it
     * has messages, shows them in rv through a fresh WdhdjlListAdapter2.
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
                WdhdjlEntity bean = GsonUtil.gsonToBean(s, new TypeToken<WdhdjlEntity>() {
                }.getType());
                wdhdjlList = bean.getMessage();
                adapter = new WdhdjlListAdapter2(ChannelMessageShenHeInfoActivity.this.activity);
                // For a null or empty message list rv gets no layout manager or adapter, so it
                // stays blank.
                if (wdhdjlList != null && wdhdjlList.size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(ChannelMessageShenHeInfoActivity.this);
                    rv.setLayoutManager(manager);
                    rv.setHasFixedSize(true);
                    rv.setAdapter(adapter);
                    adapter.setInitData(wdhdjlList);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
            }
        });
    }


    /**
     * Configures the process-wide ImageLoader singleton; NORM_PRIORITY is 5, so its loader threads
     * run at priority 3, and the disk cache limit works out to 52,428,800 bytes.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // 线程优先级
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps only one decoded size of each image URI in the memory cache.
        config.denyCacheImageMultipleSizesInMemory();
        // 缓存文件名使用MD5
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 磁盘缓存大小
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        // 自定义的队列类型，这里用的是LIFO（后进先出）
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        // 打印调试日志
        config.writeDebugLogs();
        // 初始化ImageLoader
        ImageLoader.getInstance().init(config.build());// 全局初始化此配置
    }

    /**
     * One ButterKnife handler serves both review buttons and the three photo views.
     */
    @OnClick({R.id.ok_but, R.id.no_but, R.id.wddzImage_id, R.id.bpclImage_id, R.id.clztImage_id})
    public void onViewClicked(View view) {
        // Repeated taps within AppUtil's fast-click window are ignored, which keeps a double tap
        // from sending two review requests.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ok_but:
                // The progress dialog opened here is closed only in shenHeChannelMessage's
                // callbacks.
                DialogUtils.showProgress(activity);
                // Approval sends a single space as the opinion text together with the type from
                // the intent.
                shenHeChannelMessage(" ", type);
                break;
            case R.id.no_but:
                // Rejection first asks for an opinion; the dialog accepts 2 to 16 characters and
                // does not allow empty input.
                new MaterialDialog.Builder(this)
                        .title("否回")
                        .content("请填写否回意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(2, 16)
                        .positiveText("提交")
                        .input("否决意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                DialogUtils.showProgress(activity);
                                // A rejection always sends type "0", whatever type the screen was
                                // opened with.
                                shenHeChannelMessage(input.toString(), "0");
                            }
                        })
                        .show();
                break;
            // Each of the three images opens the full-screen viewer with its own URL from
            // dataBean, using the fade and hold transition.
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
     * Posts lx "35" with the record's shid and the given type, and on success lists each product
     * as name, a space and spec on its own line.
     */
    public void requestProductInfo(String type2) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "35");
        params.addBodyParameter("shid", dataBean.getSHID());
        params.addBodyParameter("type", type2);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestProductInfo", "onSuccess: " + s);
                ResultEntity bean = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                // The reply is parsed twice: first as ResultEntity to check isSuccee, then as
                // UnusualProductInfoEntity for the product list.
                if (bean.isSuccee()) {
                    UnusualProductInfoEntity bean1 = GsonUtil.gsonToBean(s, new TypeToken<UnusualProductInfoEntity>() {
                    }.getType());
                    listProduct = bean1.getStoreProductUnGeneratedData();
                    // With products A (spec X) and B (spec Y) the text becomes "A X\nB Y\n"; an
                    // empty list gives an empty string.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < listProduct.size(); i++) {
                        sb.append(listProduct.get(i).getCPMC() + " " + listProduct.get(i).getGGXH() + "\n");
                    }
                    // Only "03" goes to gwcpId; any other type, here "06", fills dwcpId.
                    if (type2.equals("03")) {
                        gwcpId.setText(sb.toString());
                    } else {
                        dwcpId.setText(sb.toString());
                    }

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
            }
        });
    }

    /**
     * Posts lx "39" with shid, the opinion, the reviewer from SharedData.getUserName and the type,
     * then closes the progress dialog in every outcome.
     */
    public void shenHeChannelMessage(String yj, String type) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "39");
        params.addBodyParameter("shid", dataBean.getSHID());
        params.addBodyParameter("shyj", yj);
        params.addBodyParameter("shr", SharedData.getUserName());
        params.addBodyParameter("type", type);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("shenHeChannelMessage", "onSuccess: " + s);
                ResultEntity bean = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                // Success is judged by the string ok field equalling "true"; only then is the
                // screen finished, so a failed review leaves it open for another try.
                if (bean.getOk().equals("true")) {
                    DialogUtils.stopProgress(ChannelMessageShenHeInfoActivity.this.activity);
                    ToastUtil.showShort("审核成功");
                    ChannelMessageShenHeInfoActivity.this.activity.finish();
                } else {
                    DialogUtils.stopProgress(ChannelMessageShenHeInfoActivity.this.activity);
                    ToastUtil.showShort("审核失败，请重新提交");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // On a network or parse error the progress dialog is closed and the screen stays
                // open with no toast.
                DialogUtils.stopProgress(ChannelMessageShenHeInfoActivity.this.activity);
            }
        });
    }

    /**
     * These bound fields are declared below their first use, but ButterKnife.bind in onCreate
     * binds them before any method reads them.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fzyw_id)
    TextView fzywId;
    @BindView(R.id.jp_layout)
    LinearLayout jpLayout;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Sets up two photo grids: the single-picture grid for SCJHDJZP and the grid of other photos
     * filled by getQTNetPhotos.
     */
    private void initPhoto() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        scjhePicRv.setLayoutManager(manager);
        // Three columns with gaps of 5 dp converted to pixels for the current screen density.
        scjhePicRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 5), false));
        scjhePicRv.setHasFixedSize(true);

        djAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

            }
        });
        // Limited to one picture and with deletion turned off, so the grid only displays.
        djAdapter.setSelectMax(1);
        djAdapter.setAllowDeletion(false);
        djAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped item is read from the adapter's own data, so the viewer gets the path
                // it currently shows.
                LocalMedia media = djAdapter.getData().get(position);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", media.getPath());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        scjhePicRv.setAdapter(djAdapter);
        // The other-photos grid shares PhotoList with mAdapter; getQTNetPhotos adds to that same
        // list and then notifies the adapter.
        GridLayoutManager manager2 = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager2);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new QiTaPhotoShowAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        // Each tap passes the photo's URL straight to the viewer, reusing the shared intent field.
        mAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    List<PhotoInfo> PhotoList;
    QiTaPhotoShowAdapter mAdapter;

    /**
     * Posts lx "53" with the outlet number and turns each returned message's ZPDZ into a PhotoInfo
     * in the other-photos grid.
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
                ResultEntity entity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                // The section is shown only when ok is "true"; any other reply hides qtlayout
                // entirely.
                if (entity.getOk().equals("true")) {
                    qtlayout.setVisibility(View.VISIBLE);
                    QiTaChenLieEntity bean = GsonUtil.gsonToBean(s, new TypeToken<QiTaChenLieEntity>() {
                    }.getType());
                    // Entries are appended to PhotoList rather than replacing it, so calling this
                    // again would add the photos a second time.
                    for (int i = 0; i < bean.getMessage().size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(bean.getMessage().get(i).getZPDZ());
                        PhotoList.add(photoInfo);
                    }
                    // A full refresh is needed because the adapter holds the same list object that
                    // was just changed.
                    mAdapter.notifyDataSetChanged();
                } else {
                    qtlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
            }
        });

    }
}
