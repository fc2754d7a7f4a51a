/*
 * Runs a form for recording adjustments at a sales outlet. The user picks a dealer and an outlet,
 * ticks any of seven item labels and takes location-stamped photos into fifteen grids. The form is
 * then either stored as a local LiHuoCacheEntity draft or posted, photos included, as one
 * multipart request. Each grid's add tile runs a location lookup and then opens CameraView with
 * that grid's request code; onActivityResult watermarks the returned file, renames it with a
 * grid-specific prefix and appends it to the matching adapter. The "type" extra chooses how the
 * form starts: "update" refills it from a saved draft in initCache, "unusual" fills it from a
 * LiHuoUnusualEntity bean and then pulls existing server photos with getZpList, and anything else
 * leaves it blank. The adapters' lists, the visibility of each item section and lhxmList are
 * shared state read by the item dialog, the dealer and outlet guards and submitData.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.baiyu.contacts.ContactsActivity;
import com.baiyu.contacts.DataHolder;
import com.baiyu.contacts.SortModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.FullyGridLayoutManager;
import com.lorbeto.wenruishushi.adapter.GridImageAdapter;
import com.lorbeto.wenruishushi.adapter.GridSpacingItemDecoration;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelJXSInfoEntity;
import com.lorbeto.wenruishushi.entity.LiHuoCacheEntity;
import com.lorbeto.wenruishushi.entity.LiHuoUnusualEntity;
import com.lorbeto.wenruishushi.entity.LiHuoWdMcEntity;
import com.lorbeto.wenruishushi.entity.LihuoZpEntity;
import com.lorbeto.wenruishushi.entity.LocalMedia;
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
import com.lorbeto.wenruishushi.utils.ScreenUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * All state lives in the bound views, the adapters and the few fields below. `activity`, used
 * everywhere as the Context, dialog owner and finishing target, is not declared in this class, so
 * it is inherited from BaseActivity.
 */
public class LiHuoDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.title)
    TextView title;
    /**
     * wdmc, wdbm and wddz move together. They are filled from the outlet picker result in
     * onActivityResult, from a cached draft or from the unusual bean, and they are all cleared
     * when a new dealer is picked in requestJXSInfo. submitData only insists that wdmc is not
     * blank.
     */
    @BindView(R.id.wdmc)
    TextView wdmc;
    @BindView(R.id.wdbm)
    TextView wdbm;
    @BindView(R.id.wddz)
    TextView wddz;
    /**
     * jsValue only shows the dealer text; the dealer code that requests actually send is kept
     * apart in jxsbm. Tapping this view goes through onClick, which refuses while item photos
     * exist and otherwise calls requestJXSInfo.
     */
    @BindView(R.id.js_value)
    TextView jsValue;
    /**
     * tzxm holds the chosen item labels joined by commas, for example "增品项,量贩装". initCache and the
     * unusual branch split it on ',' to decide which sections to reveal, submitData requires it to
     * be non-blank, and uploadData sends the text as it stands.
     */
    @BindView(R.id.tzxm)
    TextView tzxm;
    @BindView(R.id.qcl_rv)
    RecyclerView qclRv;
    /**
     * Each item layout's visibility is state, not just looks: submitData's upload checks demand
     * photos only for item layouts that are VISIBLE. The item dialog's positive button is the only
     * place, after start-up, that changes them.
     */
    @BindView(R.id.qcl_layout)
    LinearLayout qclLayout;
    @BindView(R.id.zpxq_rv)
    RecyclerView zpxqRv;
    @BindView(R.id.zpxh_rv)
    RecyclerView zpxhRv;
    @BindView(R.id.zpx_layout)
    LinearLayout zpxLayout;
    /**
     * zpxsm, twzsm and kpmsm are required only while their matching *smLayout row is VISIBLE. The
     * item dialog empties and hides them when their item is dropped, so stale text is not sent by
     * uploadData, which posts these fields whatever their visibility.
     */
    @BindView(R.id.zpxsm)
    EditText zpxsm;
    @BindView(R.id.zpxsm_layout)
    LinearLayout zpxsmLayout;
    @BindView(R.id.twzq_rv)
    RecyclerView twzqRv;
    @BindView(R.id.twzh_rv)
    RecyclerView twzhRv;
    @BindView(R.id.twz_layout)
    LinearLayout twzLayout;
    @BindView(R.id.twzsm)
    EditText twzsm;
    @BindView(R.id.twzsm_layout)
    LinearLayout twzsmLayout;
    @BindView(R.id.tyjq_rv)
    RecyclerView tyjqRv;
    @BindView(R.id.tyjh_rv)
    RecyclerView tyjhRv;
    @BindView(R.id.tyj_layout)
    LinearLayout tyjLayout;
    @BindView(R.id.kpmq_rv)
    RecyclerView kpmqRv;
    @BindView(R.id.kpmh_rv)
    RecyclerView kpmhRv;
    @BindView(R.id.kpm_layout)
    LinearLayout kpmLayout;
    @BindView(R.id.kpmsm)
    EditText kpmsm;
    @BindView(R.id.kpmsm_layout)
    LinearLayout kpmsmLayout;
    @BindView(R.id.trqq_rv)
    RecyclerView trqqRv;
    @BindView(R.id.trqh_rv)
    RecyclerView trqhRv;
    @BindView(R.id.trq_layout)
    LinearLayout trqLayout;
    /**
     * lfzpxs holds a count typed by the user. The TextWatcher installed in initUI wipes it
     * whenever its text begins with 0. It is required only while lfzEdit is visible.
     */
    @BindView(R.id.lfzpxs)
    EditText lfzpxs;
    @BindView(R.id.lfzsm)
    EditText lfzsm;
    @BindView(R.id.lfz_layout)
    LinearLayout lfzLayout;
    /**
     * lfzEdit wraps the lfzpxs and lfzsm inputs. Its visibility, not lfzLayout's, decides whether
     * submitData checks those two fields.
     */
    @BindView(R.id.lfz_edit)
    LinearLayout lfzEdit;
    @BindView(R.id.lfz_rv)
    RecyclerView lfzRv;
    /**
     * bz is optional free text. It is saved and uploaded, but no check ever looks at it.
     */
    @BindView(R.id.bz)
    EditText bz;
    @BindView(R.id.sub_but)
    Button subBut;
    @BindView(R.id.mtz_rv)
    RecyclerView mtzRv;
    @BindView(R.id.bpzcl_rv)
    RecyclerView bpzclRv;
    @BindView(R.id.jpzcl_rv)
    RecyclerView jpzclRv;
    /**
     * fhr, fhsj and fhyj are filled only in the unusual branch of initUI, from the bean's SPR,
     * SPSJ and SPYJ values. They sit inside spLayout, which that branch makes visible.
     */
    @BindView(R.id.fhr)
    TextView fhr;
    @BindView(R.id.fhsj)
    TextView fhsj;
    @BindView(R.id.fhyj)
    TextView fhyj;
    /**
     * saveBut is hidden in the unusual branch, so a form opened that way can only be submitted,
     * never stored as a local draft.
     */
    @BindView(R.id.save_but)
    Button saveBut;
    @BindView(R.id.sp_layout)
    LinearLayout spLayout;
    /**
     * cacheEntity is null for a fresh or unusual form. initCache sets it when the activity is
     * opened with type "update", and submitData creates it on the first save. After a successful
     * upload its id is used to delete the stored draft, so a non-null value ties this form to one
     * stored row.
     */
    private LiHuoCacheEntity cacheEntity;

    /**
     * These request codes route each camera result to its own grid in onActivityResult, so they
     * must stay distinct from one another. Camera results are recognised by result code 77777
     * alone, and the request code then only selects the grid.
     */
    private final int REQUEST_MTZ_CAMERA = 4444;
    private final int REQUEST_BPZCL_CAMERA = 6666;
    private final int REQUEST_JPZCL_CAMERA = 7777;
    private final int REQUEST_ZPXQ_CAMERA = 1000;
    private final int REQUEST_TWZQ_CAMERA = 2000;
    private final int REQUEST_TYJQ_CAMERA = 3000;
    private final int REQUEST_KPMQ_CAMERA = 4000;
    private final int REQUEST_TRQQ_CAMERA = 5000;
    private final int REQUEST_ZPXH_CAMERA = 6000;
    private final int REQUEST_QCL_CAMERA = 7000;
    private final int REQUEST_TWZH_CAMERA = 8000;
    private final int REQUEST_TYJH_CAMERA = 9000;
    private final int REQUEST_KPMH_CAMERA = 1111;
    private final int REQUEST_TRQH_CAMERA = 2222;
    /**
     * Used only when getWdMcList starts ContactsActivity. onActivityResult accepts that result
     * only when it also carries result code 6666.
     */
    private final int REQUEST_WDMC_CODE = 3333;
    private final int REQUEST_LFZ_CAMERA = 5555;

    /**
     * Fifteen grids, one per photo slot. mtz, bpzcl and jpzcl must each hold a photo on every save
     * or submit. The others belong to the seven tickable items, with q and h pairs that match the
     * 前 and 后 comments, file prefixes ending in 0 and 1, and server ZPLX 0 or non-zero in
     * getZpList.
     */
    private GridImageAdapter mtzAdapter, bpzclAdapter, jpzclAdapter, zpxqAdapter,
            zpxhAdapter, qclAdapter, twzqAdapter, twzhAdapter, tyjqAdapter, tyjhAdapter, kpmqAdapter,
            kpmhAdapter, trqqAdapter, trqhAdapter, lfzAdapter;

    /**
     * lhsqid stays empty for new and cached forms and is set only from the unusual bean.
     * getZpList, deleteZp and uploadData all send it, so an empty value goes out as an empty
     * parameter.
     */
    private String lhsqid = "";
    /**
     * lhxmList holds indices 0 to 6 into the item label array built in onClick. It preselects the
     * item dialog and is saved as ';'-joined text in TzxmId; initCache parses that text back. Its
     * order follows the order in which items were selected or parsed, for example [0, 5] for 签陈列
     * and 调日期.
     */
    List<Integer> lhxmList = new ArrayList<>();
    /**
     * jxsBean keeps the dealer list from the latest requestJXSInfo reply, so the spinner's chosen
     * position can be mapped back to that dealer's code.
     */
    List<ChannelJXSInfoEntity.OfficeDistributorDataBean> jxsBean;
    /**
     * jxsbm is the selected dealer's code. When AppUtil.isNullValue judges it empty, tapping the
     * outlet field only shows a toast. Otherwise getWdMcList sends it as the jxsbm parameter, and
     * a save stores it after the dealer name as "name;code".
     */
    private String jxsbm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_huo_detail);
        ButterKnife.bind(this);
        // initUI wires the grids and, depending on the type extra, also fills the form, so loading
        // a draft or a server record starts from here too.
        initUI();
    }

    /**
     * initUI builds fifteen photo grids on one pattern: a layout manager, spacing, an adapter
     * whose add tile locates and then opens the camera, preview on tap, and a server delete on
     * removal. It then installs the count filter, hides the item sections and fills the form
     * according to the type extra.
     */
    public void initUI() {
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // Back leaves without saving. Anything not stored through saveBut or submitted is dropped
        // from the form, though photo files already renamed on disk stay where they are.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

        //门头照
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // Three columns with 8dp gaps. Every grid below repeats this with its own manager
        // instance, because a RecyclerView LayoutManager can be attached to only one RecyclerView
        // at a time.
        mtzRv.setLayoutManager(manager);
        mtzRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        // The add tile always tries a location fix first, because onActivityResult stamps each
        // photo with the date and address read from MyAMapLocationUtils. Only a successful fix, or
        // the user's explicit choice after a failed one, opens the camera.
        mtzAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The progress dialog shown here is closed in each of the three location callbacks
                // below, so every outcome clears it before any further dialog or camera appears.
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        // On failure the user decides. The positive button opens the camera
                        // anyway, with whatever location data MyAMapLocationUtils already holds.
                        // The negative button has no callback, so it only closes the dialog and
                        // nothing is captured.
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        // Using the same request code on both camera paths means
                                        // the result lands in mtzAdapter with the "MTZ0-" prefix
                                        // whichever way the camera was reached.
                                        startActivityForResult(intent, REQUEST_MTZ_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_MTZ_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        // A cancelled fix starts nothing; the user has to tap the add tile again.
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Caps this grid at three photos, like the other grids except qcl and lfz, which are
        // capped at one.
        mtzAdapter.setSelectMax(3);
        mtzRv.setAdapter(mtzAdapter);
        // Preview opens PhotoChankanUntuilActivity with the tapped item's path under "url". That
        // path is a local file for photos taken here and a server address for photos loaded by
        // getZpList, so the viewer has to handle both.
        mtzAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=mtzAdapter.getData();
                // The size check keeps get(position) from running against an empty list.
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        // Removal reaches the server only for photos whose path contains "http", that is the ones
        // loaded by getZpList. A freshly taken photo is a local file, and no request is sent for
        // it. getZpList's setStrID is the only place this class attaches an id to a photo.
        mtzAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                // For example, a photo loaded from the server sends deleteZp its id, while a
                // camera file renamed to "MTZ0-…" sends nothing.
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //本品主陈列
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // Same grid pattern as above. Photos arrive through REQUEST_BPZCL_CAMERA and are renamed
        // with "BCL-". Like mtz, this grid must hold at least one photo before either saving or
        // submitting.
        bpzclRv.setLayoutManager(manager1);
        bpzclRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        bpzclAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        // Both camera paths use REQUEST_BPZCL_CAMERA, so the photo
                                        // always ends up in bpzclAdapter.
                                        startActivityForResult(intent, REQUEST_BPZCL_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_BPZCL_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most, matching the other always-required grids.
        bpzclAdapter.setSelectMax(3);
        bpzclRv.setAdapter(bpzclAdapter);
        bpzclAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=bpzclAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        // Same rule as the first grid: only photos held on the server are deleted remotely.
        bpzclAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //竞品主陈列
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // Third always-required grid. Camera results come back with REQUEST_JPZCL_CAMERA and are
        // renamed with "JCL-". getZpList fills it from records whose LHXM is "JCL".
        jpzclRv.setLayoutManager(manager2);
        jpzclRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        jpzclAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_JPZCL_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_JPZCL_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        jpzclAdapter.setSelectMax(3);
        jpzclRv.setAdapter(jpzclAdapter);
        jpzclAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list = jpzclAdapter.getData();
                if (list.size() > 0) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);

                }
            }
        });
        // Server photos are deleted by id, and local files are left to the adapter alone.
        jpzclAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //增品项前
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // First half of the 增品项 pair: zpxq takes REQUEST_ZPXQ_CAMERA and the "ZPX0-" prefix, and
        // its partner zpxh takes "ZPX1-". On submit both halves must be non-empty while zpxLayout
        // is visible. A photo in either half stops the item dialog from unticking 增品项 and blocks
        // switching dealer or outlet.
        zpxqRv.setLayoutManager(manager3);
        zpxqRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        zpxqAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        // Both paths use REQUEST_ZPXQ_CAMERA, so the photo goes
                                        // into the before grid with the "ZPX0-" prefix.
                                        startActivityForResult(intent, REQUEST_ZPXQ_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_ZPXQ_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most for each half of the pair.
        zpxqAdapter.setSelectMax(3);
        zpxqRv.setAdapter(zpxqAdapter);
        zpxqAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list = zpxqAdapter.getData();
                if (list.size() > 0) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        zpxqAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //调位置前
        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // First half of the 调位置 pair, with REQUEST_TWZQ_CAMERA and "TWZ0-". twzh uses "TWZ1-".
        // getZpList sends server records with LHXM "TWZ" here when ZPLX is 0.
        twzqRv.setLayoutManager(manager4);
        twzqRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        twzqAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_TWZQ_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_TWZQ_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most. Upload needs at least one photo here and one in twzh while twzLayout is
        // shown.
        twzqAdapter.setSelectMax(3);
        twzqRv.setAdapter(twzqAdapter);
        twzqAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list = twzqAdapter.getData();
                if (list.size() > 0) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        twzqAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //投硬件前
        FullyGridLayoutManager manager5 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // First half of the 投硬件 pair, with REQUEST_TYJQ_CAMERA and "TYJ0-". This item has no text
        // field, so photos are its only requirement on submit.
        tyjqRv.setLayoutManager(manager5);
        tyjqRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        tyjqAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_TYJQ_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_TYJQ_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most. Any photo here prevents unticking 投硬件 in the item dialog.
        tyjqAdapter.setSelectMax(3);
        tyjqRv.setAdapter(tyjqAdapter);
        tyjqAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list = tyjqAdapter.getData();
                if (list.size() > 0) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        tyjqAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //扩排面前
        FullyGridLayoutManager manager6 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // First half of the 扩排面 pair, with REQUEST_KPMQ_CAMERA and "KPM0-". The item also shows
        // kpmsmLayout, whose text becomes mandatory while visible.
        kpmqRv.setLayoutManager(manager6);
        kpmqRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        kpmqAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_KPMQ_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_KPMQ_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most. The partner grid kpmh follows the same cap.
        kpmqAdapter.setSelectMax(3);
        kpmqRv.setAdapter(kpmqAdapter);
        kpmqAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list = kpmqAdapter.getData();
                if (list.size() > 0) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        kpmqAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //调日期前
        FullyGridLayoutManager manager7 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // First half of the 调日期 pair, with REQUEST_TRQQ_CAMERA and "TRQ0-". Like 投硬件, it has no
        // text field of its own.
        trqqRv.setLayoutManager(manager7);
        trqqRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        trqqAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_TRQQ_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_TRQQ_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most. Server records with LHXM "TRQ" and ZPLX 0 are appended here by getZpList.
        trqqAdapter.setSelectMax(3);
        trqqRv.setAdapter(trqqAdapter);
        trqqAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list = trqqAdapter.getData();
                if (list.size() > 0) {
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        trqqAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //增品项后
        FullyGridLayoutManager manager8 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // After half of the 增品项 pair: REQUEST_ZPXH_CAMERA with the "ZPX1-" prefix. getZpList puts
        // every "ZPX" record whose ZPLX is not 0 here.
        zpxhRv.setLayoutManager(manager8);
        zpxhRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        zpxhAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_ZPXH_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_ZPXH_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most. Upload still fails if this half is empty while the before half has
        // photos.
        zpxhAdapter.setSelectMax(3);
        zpxhRv.setAdapter(zpxhAdapter);
        zpxhAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=zpxhAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        zpxhAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //签陈列
        FullyGridLayoutManager manager9 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // Single-photo grid for 签陈列, with REQUEST_QCL_CAMERA and the "QCL1-" prefix. It is the
        // only item grid with no before/after pair.
        qclRv.setLayoutManager(manager9);
        qclRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        qclAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_QCL_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_QCL_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // One photo at most. Upload needs exactly this one photo while qclLayout is visible.
        qclAdapter.setSelectMax(1);
        qclRv.setAdapter(qclAdapter);
        qclAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=qclAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        qclAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //调位置后
        FullyGridLayoutManager manager10 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // After half of the 调位置 pair: REQUEST_TWZH_CAMERA and "TWZ1-".
        twzhRv.setLayoutManager(manager10);
        twzhRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        twzhAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_TWZH_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_TWZH_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most, like its before half.
        twzhAdapter.setSelectMax(3);
        twzhRv.setAdapter(twzhAdapter);
        twzhAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=twzhAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        twzhAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //投硬件后
        FullyGridLayoutManager manager11 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // After half of the 投硬件 pair: REQUEST_TYJH_CAMERA and "TYJ1-".
        tyjhRv.setLayoutManager(manager11);
        tyjhRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        tyjhAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_TYJH_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_TYJH_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most. getZpList sends "TYJ" records whose ZPLX is not 0 here.
        tyjhAdapter.setSelectMax(3);
        tyjhRv.setAdapter(tyjhAdapter);
        tyjhAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=tyjhAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        tyjhAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //扩排面后
        FullyGridLayoutManager manager12 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // After half of the 扩排面 pair: REQUEST_KPMH_CAMERA and "KPM1-".
        kpmhRv.setLayoutManager(manager12);
        kpmhRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        kpmhAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_KPMH_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_KPMH_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most. A photo here blocks unticking 扩排面 and switching dealer or outlet.
        kpmhAdapter.setSelectMax(3);
        kpmhRv.setAdapter(kpmhAdapter);
        kpmhAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=kpmhAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        kpmhAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //调日期后
        FullyGridLayoutManager manager13 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // After half of the 调日期 pair: REQUEST_TRQH_CAMERA and "TRQ1-".
        trqhRv.setLayoutManager(manager13);
        trqhRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        trqhAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_TRQH_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_TRQH_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // Three at most, completing the seven item sections' photo slots apart from lfz.
        trqhAdapter.setSelectMax(3);
        trqhRv.setAdapter(trqhAdapter);
        trqhAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=trqhAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        trqhAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        //量贩装
        FullyGridLayoutManager manager14 = new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // Single-photo grid for 量贩装, with REQUEST_LFZ_CAMERA and "LFZ0-". Unlike the other item
        // grids, it is not part of the guards that block switching dealer or outlet. It does count
        // for the neutral-button guard and the at-least-one-photo check.
        lfzRv.setLayoutManager(manager14);
        lfzRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 8), false));
        lfzAdapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                DialogUtils.showProgress(activity, "正在定位中");
                MyAMapLocationUtils.startLocation(activity, new LocationState() {
                    @Override
                    public void locationError() {
                        DialogUtils.stopProgress(activity);
                        new MaterialDialog.Builder(activity)
                                .title("定位信息")
                                .content("定位失败")
                                .positiveText("继续拍照")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent=new Intent(activity, CameraView.class);
                                        startActivityForResult(intent, REQUEST_LFZ_CAMERA);
                                    }
                                })
                                .negativeText("重拍")
                                .show();
                    }

                    @Override
                    public void locationSuccess() {
                        DialogUtils.stopProgress(activity);
                        Intent intent=new Intent(activity, CameraView.class);
                        startActivityForResult(intent, REQUEST_LFZ_CAMERA);
                    }

                    @Override
                    public void locationCancel() {
                        DialogUtils.stopProgress(activity);
                        ToastUtil.showShort("请重新点击拍照");
                    }
                });
            }
        });
        // One photo at most, like qcl.
        lfzAdapter.setSelectMax(1);
        lfzRv.setAdapter(lfzAdapter);
        lfzAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                List<LocalMedia> list=lfzAdapter.getData();
                if(list.size()>0){
                    Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                    intent.putExtra(
                            "url",
                            list.get(position).getPath());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        lfzAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(String id, String url, View view) {
                if (url.contains("http")) {
                    deleteZp(id);
                }
            }


        });

        // Any text starting with the digit 0 is wiped, so the field never keeps a leading 0;
        // typing "10" is kept. setText("") runs this callback again, but the empty text has
        // no 0, so the loop stops there.
        lfzpxs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().startsWith("0")){
                    lfzpxs.setText("");
                    // Places the cursor at the start of the now empty field, so the next keystroke
                    // starts a fresh value.
                    lfzpxs.setSelection(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Every item section starts hidden, and only the type branches below or the item dialog
        // reveal them. zpxsmLayout, twzsmLayout and kpmsmLayout are not set here, so their
        // starting visibility is whatever the layout file gives them, and submitData checks those
        // rows by visibility.
        qclLayout.setVisibility(View.GONE);
        zpxLayout.setVisibility(View.GONE);
        twzLayout.setVisibility(View.GONE);
        tyjLayout.setVisibility(View.GONE);
        kpmLayout.setVisibility(View.GONE);
        trqLayout.setVisibility(View.GONE);
        lfzLayout.setVisibility(View.GONE);
        lfzEdit.setVisibility(View.GONE);

        // The literal-first equals calls keep a missing extra (null) from throwing; null or any
        // unknown value leaves a blank new form.
        String type=getIntent().getStringExtra("type");
        if("update".equals(type)){
            initCache();
        }else if("unusual".equals(type)){
            // A returned record is only resubmitted, so saving is hidden and the review block with
            // reviewer, time and opinion is shown.
            saveBut.setVisibility(View.GONE);
            spLayout.setVisibility(View.VISIBLE);

            // The bean arrives as a Serializable extra. lhsqid taken from it is what later ties
            // getZpList, deleteZp and uploadData to the same record on the server.
            LiHuoUnusualEntity.MessageBean bean= (LiHuoUnusualEntity.MessageBean) getIntent().getSerializableExtra("bean");
            lhsqid=bean.getLHSQID();
            fhr.setText(bean.getSPR());
            fhsj.setText(bean.getSPSJ());
            fhyj.setText(bean.getSPYJ());

            // Outlet and dealer come straight from the bean. Setting jxsbm lets the outlet picker
            // open without choosing a dealer again.
            wdmc.setText(bean.getWDMC());
            wdbm.setText(bean.getWDBH());
            wddz.setText(bean.getWDDZ());
            jsValue.setText(bean.getJXSMC());
            jxsbm=bean.getJXSBM();
            tzxm.setText(bean.getTZXM());
            zpxsm.setText(bean.getZPXSM());
            twzsm.setText(bean.getTWZSM());
            kpmsm.setText(bean.getKPMSM());
            // Setting the count goes through the watcher above, so a value starting with 0 comes
            // back empty.
            lfzpxs.setText(bean.getLFZPXS());
            lfzsm.setText(bean.getLFZSM());
            bz.setText(bean.getBZ());

            // Each known label reveals its section, plus its text row where it has one, and
            // records the label's index in lhxmList; unknown pieces fall through the switch and
            // are ignored. For example, "签陈列,调日期" shows qclLayout and trqLayout and leaves
            // lhxmList as [0, 5], so the item dialog opens with those two ticked.
            String[] tzxmArr=bean.getTZXM().split(",");
            for(int i=0;i<tzxmArr.length;i++){
                switch (tzxmArr[i]){
                    case "签陈列":
                        qclLayout.setVisibility(View.VISIBLE);
                        lhxmList.add(0);
                        break;
                    case "增品项":
                        zpxLayout.setVisibility(View.VISIBLE);
                        zpxsmLayout.setVisibility(View.VISIBLE);
                        lhxmList.add(1);
                        break;
                    case "调位置":
                        twzLayout.setVisibility(View.VISIBLE);
                        twzsmLayout.setVisibility(View.VISIBLE);
                        lhxmList.add(2);
                        break;
                    case "投硬件":
                        tyjLayout.setVisibility(View.VISIBLE);
                        lhxmList.add(3);
                        break;
                    case "扩排面":
                        kpmLayout.setVisibility(View.VISIBLE);
                        kpmsmLayout.setVisibility(View.VISIBLE);
                        lhxmList.add(4);
                        break;
                    case "调日期":
                        trqLayout.setVisibility(View.VISIBLE);
                        lhxmList.add(5);
                        break;
                    case "量贩装":
                        lfzLayout.setVisibility(View.VISIBLE);
                        lfzEdit.setVisibility(View.VISIBLE);
                        lhxmList.add(6);
                        break;
                }
            }
            // Existing photos are fetched only after the sections are set up. Each returned record
            // is appended to the grid chosen by its LHXM code.
            getZpList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 77777 is handled as a photo, whatever the request code; the request
        // code then only picks the grid.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==77777){
            // resultPath is the saved photo file. It is watermarked in place and then renamed, so
            // the adapter stores the renamed path.
            String result=data.getStringExtra("resultPath");
            // Builds the watermark from a small inflated view: user display name with user name in
            // brackets, plus the date and address MyAMapLocationUtils kept from the last fix.
            View headerView = View.inflate(activity, R.layout.watermark_bg_view, null);
            TextView name=headerView.findViewById(R.id.name);
            TextView date=headerView.findViewById(R.id.date);
            TextView address=headerView.findViewById(R.id.address);
            name.setText(SharedData.getUserXsm()+"("+SharedData.getUserName()+")");
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());
            // The view is turned into a bitmap and scaled with zoomBitmap(bitmap, 576, 0) before
            // being drawn into the image.
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(headerView);
            Log.d("PhotoInfo", "onActivityResult  path: "+result);
            // Source and target are both result, so the watermarked image replaces the captured
            // file at the same path before the rename below.
            WaterMaskUtil.compressImage(result,result,90, activity,
                    WaterMaskUtil.zoomBitmap(bitmap, 576, 0));

            // oldName is the text after the last '/'. For example "/sdcard/pic/123.jpg" gives
            // "123.jpg", and for mtz the new path becomes "/sdcard/pic/MTZ0-123.jpg", since
            // String.replace swaps the name inside the absolute path.
            String path=new File(result).getAbsolutePath();
            String[] resultArr=result.split("/");
            String oldName=resultArr[resultArr.length-1];
            Log.d("PhotoInfo", "onActivityResult  oldName: "+oldName);
            // The prefix is the only thing that links an uploaded file to its slot, because
            // uploadData sends every file under the same "file" key. The three letters match the
            // LHXM codes getZpList reads back, and a trailing 0 or 1 marks the before or after
            // half of a pair.
            switch (requestCode){
                case REQUEST_MTZ_CAMERA://门头照
                    String newName="MTZ0-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+newName);
                    String newPath=path.replace(oldName,newName);
                    // The file is renamed first, and the new path is what gets stored, previewed,
                    // saved into a draft and uploaded.
                    renameFile(path,newPath);
                    LocalMedia mtzInfo=new LocalMedia();
                    mtzInfo.setPath(newPath);
                    // Appending to the adapter's own list and then calling notifyDataSetChanged
                    // redraws the grid with the new photo.
                    mtzAdapter.getData().add(mtzInfo);
                    mtzAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_BPZCL_CAMERA://本品陈列
                    String bclName="BCL-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+bclName);
                    String bclPath=path.replace(oldName,bclName);
                    renameFile(path,bclPath);
                    LocalMedia bclInfo=new LocalMedia();
                    bclInfo.setPath(bclPath);
                    bpzclAdapter.getData().add(bclInfo);
                    bpzclAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_JPZCL_CAMERA://竞品陈列
                    String jclName="JCL-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+jclName);
                    String jclPath=path.replace(oldName,jclName);
                    renameFile(path,jclPath);
                    LocalMedia jclInfo=new LocalMedia();
                    jclInfo.setPath(jclPath);
                    jpzclAdapter.getData().add(jclInfo);
                    jpzclAdapter.notifyDataSetChanged();
                    break;
                // 签陈列 uses "QCL1-" even though it has no before/after pair.
                case REQUEST_QCL_CAMERA://签陈列
                    String qclName="QCL1-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+qclName);
                    String qclPath=path.replace(oldName,qclName);
                    renameFile(path,qclPath);
                    LocalMedia qclInfo=new LocalMedia();
                    qclInfo.setPath(qclPath);
                    qclAdapter.getData().add(qclInfo);
                    qclAdapter.notifyDataSetChanged();
                    break;
                // Before and after halves of each pair differ only in the trailing digit of the
                // prefix and in the adapter they are added to.
                case REQUEST_ZPXQ_CAMERA://增品项前
                    String zpxqName="ZPX0-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+zpxqName);
                    String zpxqPath=path.replace(oldName,zpxqName);
                    renameFile(path,zpxqPath);
                    LocalMedia zpxqInfo=new LocalMedia();
                    zpxqInfo.setPath(zpxqPath);
                    zpxqAdapter.getData().add(zpxqInfo);
                    zpxqAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_TWZQ_CAMERA://调位置前
                    String twzName="TWZ0-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+twzName);
                    String twzPath=path.replace(oldName,twzName);
                    renameFile(path,twzPath);
                    LocalMedia twzInfo=new LocalMedia();
                    twzInfo.setPath(twzPath);
                    twzqAdapter.getData().add(twzInfo);
                    twzqAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_TYJQ_CAMERA://投硬件前
                    String tyjName="TYJ0-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+tyjName);
                    String tyjPath=path.replace(oldName,tyjName);
                    renameFile(path,tyjPath);
                    LocalMedia tyjInfo=new LocalMedia();
                    tyjInfo.setPath(tyjPath);
                    tyjqAdapter.getData().add(tyjInfo);
                    tyjqAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_KPMQ_CAMERA://扩排面前
                    String kpmqName="KPM0-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+kpmqName);
                    String kpmqPath=path.replace(oldName,kpmqName);
                    renameFile(path,kpmqPath);
                    LocalMedia kpmqInfo=new LocalMedia();
                    kpmqInfo.setPath(kpmqPath);
                    kpmqAdapter.getData().add(kpmqInfo);
                    kpmqAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_TRQQ_CAMERA://调日期前
                    String trqqName="TRQ0-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+trqqName);
                    String trqqPath=path.replace(oldName,trqqName);
                    renameFile(path,trqqPath);
                    LocalMedia trqqInfo=new LocalMedia();
                    trqqInfo.setPath(trqqPath);
                    trqqAdapter.getData().add(trqqInfo);
                    trqqAdapter.notifyDataSetChanged();
                    break;
                // After halves use the digit 1, matching the ZPLX split in getZpList, where 0
                // means the before grid.
                case REQUEST_ZPXH_CAMERA://增品项后
                    String zpxhName="ZPX1-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+zpxhName);
                    String zpxhPath=path.replace(oldName,zpxhName);
                    renameFile(path,zpxhPath);
                    LocalMedia zpxhInfo=new LocalMedia();
                    zpxhInfo.setPath(zpxhPath);
                    zpxhAdapter.getData().add(zpxhInfo);
                    zpxhAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_TWZH_CAMERA://调位置后
                    String twzhName="TWZ1-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+twzhName);
                    String twzhPath=path.replace(oldName,twzhName);
                    renameFile(path,twzhPath);
                    LocalMedia twzhInfo=new LocalMedia();
                    twzhInfo.setPath(twzhPath);
                    twzhAdapter.getData().add(twzhInfo);
                    twzhAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_TYJH_CAMERA://投硬件后
                    String tyjhName="TYJ1-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+tyjhName);
                    String tyjhPath=path.replace(oldName,tyjhName);
                    renameFile(path,tyjhPath);
                    LocalMedia tyjhInfo=new LocalMedia();
                    tyjhInfo.setPath(tyjhPath);
                    tyjhAdapter.getData().add(tyjhInfo);
                    tyjhAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_KPMH_CAMERA://扩排面后
                    String kpmhName="KPM1-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+kpmhName);
                    String kpmhPath=path.replace(oldName,kpmhName);
                    renameFile(path,kpmhPath);
                    LocalMedia kpmhInfo=new LocalMedia();
                    kpmhInfo.setPath(kpmhPath);
                    kpmhAdapter.getData().add(kpmhInfo);
                    kpmhAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_TRQH_CAMERA://调日期后
                    String trqhName="TRQ1-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+trqhName);
                    String trqhPath=path.replace(oldName,trqhName);
                    renameFile(path,trqhPath);
                    LocalMedia trqhInfo=new LocalMedia();
                    trqhInfo.setPath(trqhPath);
                    trqhAdapter.getData().add(trqhInfo);
                    trqhAdapter.notifyDataSetChanged();
                    break;

                // 量贩装 gets "LFZ0-" and goes into the single lfz grid.
                case REQUEST_LFZ_CAMERA://量贩装
                    String lfzName="LFZ0-"+oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: "+lfzName);
                    String lfzPath=path.replace(oldName,lfzName);
                    renameFile(path,lfzPath);
                    LocalMedia lfzInfo=new LocalMedia();
                    lfzInfo.setPath(lfzPath);
                    lfzAdapter.getData().add(lfzInfo);
                    lfzAdapter.notifyDataSetChanged();
                    break;
            }
        }else if(requestCode==REQUEST_WDMC_CODE&&resultCode==6666){
            List<SortModel> resultList=data.getParcelableArrayListExtra("info");
            // The name value was built in getWdMcList as "name\n(code)". Taking the part before
            // the first newline gives the outlet name alone, for example "Shop1\n(W9)" gives
            // "Shop1".
            wdmc.setText(resultList.get(0).getNameValue().split("\n")[0]);
            wdbm.setText(resultList.get(0).getId());
            // bz was built as "address;dealer name;dealer code". Index 0 becomes the address and
            // index 1 the dealer text, for example "A road;DealerA;D01" shows "A road" and
            // "DealerA". jxsbm itself is not changed here.
            String[] wddzJxs=resultList.get(0).getBz().split(";");
            wddz.setText(wddzJxs[0]);
            jsValue.setText(wddzJxs[1]);
        }
    }

    /**
     * Moves the file on disk after the watermark step. It returns quietly when either path is
     * empty, and the boolean from renameTo is not read; the caller stores desPath either way.
     */
    private void renameFile(String srcPath,String desPath) {
        if (TextUtils.isEmpty(srcPath)) return;
        if (TextUtils.isEmpty(desPath)) return;
        File oldFile = new File(srcPath);
        File newFile = new File(desPath);
        oldFile.renameTo(newFile);
    }

    @OnClick({R.id.wdmc, R.id.js_value, R.id.sub_but,R.id.save_but, R.id.tzxm})
    public void onClick(View view) {
        // Repeated taps on the same view within AppUtil's double-click window are ignored, so a
        // fast double tap cannot open two dialogs or send two requests.
        if (AppUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.js_value:
                // Changing dealer is refused while any of eleven item grids holds a photo: qcl and
                // the five before/after pairs. The storefront and display grids and lfz are not
                // part of this check.
                if (qclAdapter.getData().size() > 0 || zpxqAdapter.getData().size() > 0 || zpxhAdapter.getData().size() > 0
                        || twzqAdapter.getData().size() > 0 || twzhAdapter.getData().size() > 0
                        || tyjqAdapter.getData().size() > 0 || tyjhAdapter.getData().size() > 0
                        || kpmqAdapter.getData().size() > 0 || kpmhAdapter.getData().size() > 0
                        || trqqAdapter.getData().size() > 0 || trqhAdapter.getData().size() > 0) {
                    ToastUtil.showShort("存在上传照片，不允许切换经销商");
                } else {
                    requestJXSInfo();
                }
                break;
            case R.id.save_but:
                // Save and submit share submitData; the flag decides whether the form is uploaded
                // or stored as a draft.
                submitData(false);
                break;
            case R.id.sub_but:
                submitData(true);
                break;
            case R.id.tzxm:
                // The position of each label here is its index everywhere else: lhxmList, TzxmId
                // in drafts and the unusual branch's switch all use 0 for 签陈列 up to 6 for 量贩装.
                String[] iconClassNames = new String[]{"签陈列","增品项", "调位置","投硬件", "扩排面", "调日期", "量贩装"};
                // The dialog wants an Integer[] for its initial ticks, so lhxmList is copied into
                // one.
                Integer[] lhxmIndex=new Integer[lhxmList.size()];
                for(int i=0;i<lhxmList.size();i++){
                    lhxmIndex[i]=lhxmList.get(i);
                }
                // alwaysCallMultiChoiceCallback makes onSelection run on every tick change, so
                // returning false can veto unticking an item that already has photos.
                // autoDismiss(false) keeps the dialog open after the buttons, which is why the
                // positive handler dismisses it itself and why the neutral button can clear the
                // ticks in place.
                new MaterialDialog.Builder(activity)
                        .title("选择调整项目")
                        .items(iconClassNames)
                        .itemsCallbackMultiChoice(lhxmIndex, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // which and text are the ticks as they would be after this change.
                                // The labels are joined with ',' so that contains() can test for
                                // each label below.
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < which.length; i++) {
                                    if (i > 0) {
                                        builder.append(',');
                                    }
                                    builder.append(text[i]);
                                }
                                Log.d("onSelection", "onSelection: "+builder.toString());
                                // Each check vetoes dropping an item whose grids already hold
                                // photos. For example, with one 签陈列 photo taken, unticking 签陈列
                                // leaves it out of the joined text, so a toast appears and false
                                // keeps it ticked.
                                if(qclAdapter.getData().size()>0){
                                    if(!builder.toString().contains("签陈列")){
                                        ToastUtil.showShort("签陈列已拍摄照片，不允许取消！");
                                        return false;
                                    }
                                }

                                if(zpxqAdapter.getData().size()>0||zpxhAdapter.getData().size()>0){
                                    if(!builder.toString().contains("增品项")){
                                        ToastUtil.showShort("增品项已拍摄照片，不允许取消！");
                                        return false;
                                    }
                                }

                                if(twzqAdapter.getData().size()>0||twzhAdapter.getData().size()>0){
                                    if(!builder.toString().contains("调位置")){
                                        ToastUtil.showShort("调位置已拍摄照片，不允许取消！");
                                        return false;
                                    }
                                }

                                if(tyjqAdapter.getData().size()>0||tyjhAdapter.getData().size()>0){
                                    if(!builder.toString().contains("投硬件")){
                                        ToastUtil.showShort("投硬件已拍摄照片，不允许取消！");
                                        return false;
                                    }
                                }

                                if(kpmqAdapter.getData().size()>0||kpmhAdapter.getData().size()>0){
                                    if(!builder.toString().contains("扩排面")){
                                        ToastUtil.showShort("扩排面已拍摄照片，不允许取消！");
                                        return false;
                                    }
                                }

                                if(trqqAdapter.getData().size()>0||trqhAdapter.getData().size()>0){
                                    if(!builder.toString().contains("调日期")){
                                        ToastUtil.showShort("调日期已拍摄照片，不允许取消！");
                                        return false;
                                    }
                                }
                                if(lfzAdapter.getData().size()>0){
                                    if(!builder.toString().contains("量贩装")){
                                        ToastUtil.showShort("量贩装已拍摄照片，不允许取消！");
                                        return false;
                                    }
                                }
                                return true;
                            }
                        })
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Clearing every tick at once is allowed only when none of the
                                // twelve item grids, lfz included, holds a photo.
                                if (qclAdapter.getData().size() > 0 || zpxqAdapter.getData().size() > 0 || zpxhAdapter.getData().size() > 0
                                        || twzqAdapter.getData().size() > 0 || twzhAdapter.getData().size() > 0
                                        || tyjqAdapter.getData().size() > 0 || tyjhAdapter.getData().size() > 0
                                        || kpmqAdapter.getData().size() > 0 || kpmhAdapter.getData().size() > 0
                                        || trqqAdapter.getData().size() > 0 || trqhAdapter.getData().size() > 0
                                        || lfzAdapter.getData().size() > 0) {
                                    ToastUtil.showLong("页面存在照片，不允许一键取消");
                                } else {
                                    dialog.clearSelectedIndices();
                                }
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The positive handler rebuilds everything from the final ticks.
                                // It empties lhxmList and tzxm, hides all seven item layouts, then
                                // re-adds each selected index and reveals its section. Hiding
                                // first is what makes an unticked item disappear.
                                Integer[] indexList = dialog.getSelectedIndices();
                                StringBuilder builder = new StringBuilder();
                                lhxmList.clear();
                                tzxm.setText("");

                                qclLayout.setVisibility(View.GONE);
                                zpxLayout.setVisibility(View.GONE);
                                twzLayout.setVisibility(View.GONE);
                                tyjLayout.setVisibility(View.GONE);
                                kpmLayout.setVisibility(View.GONE);
                                trqLayout.setVisibility(View.GONE);
                                lfzLayout.setVisibility(View.GONE);

                                for (int i = 0; i < indexList.length; i++) {
                                    if (i > 0) {
                                        builder.append(',');
                                    }
                                    lhxmList.add(indexList[i]);
                                    builder.append(iconClassNames[indexList[i]]);

                                    // Indices map back to labels through iconClassNames, so each
                                    // label reveals the same sections as the switch used in the
                                    // unusual branch.
                                    switch (iconClassNames[indexList[i]]) {
                                        case "签陈列":
                                            qclLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "增品项":
                                            zpxLayout.setVisibility(View.VISIBLE);
                                            zpxsmLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "调位置":
                                            twzLayout.setVisibility(View.VISIBLE);
                                            twzsmLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "投硬件":
                                            tyjLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "扩排面":
                                            kpmLayout.setVisibility(View.VISIBLE);
                                            kpmsmLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "调日期":
                                            trqLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "量贩装":
                                            lfzLayout.setVisibility(View.VISIBLE);
                                            lfzEdit.setVisibility(View.VISIBLE);
                                            break;
                                    }
                                }

                                // tzxm ends up with the ticked labels in dialog order, for example
                                // "增品项,扩排面", the same format initCache and the unusual branch
                                // split on ','.
                                tzxm.setText(builder.toString());

                                // Text rows of dropped items are hidden, emptied and unfocused.
                                // Hidden rows skip submitData's checks, and emptied rows stop old
                                // text from reaching uploadData.
                                if (!builder.toString().contains("增品项")) {
                                    zpxsmLayout.setVisibility(View.GONE);
                                    zpxsm.setText("");
                                    zpxsm.clearFocus();
                                }

                                if (!builder.toString().contains("调位置")) {
                                    twzsmLayout.setVisibility(View.GONE);
                                    twzsm.setText("");
                                    twzsm.clearFocus();
                                }

                                if (!builder.toString().contains("扩排面")) {
                                    kpmsmLayout.setVisibility(View.GONE);
                                    kpmsm.setText("");
                                    kpmsm.clearFocus();
                                }

                                // Dropping 量贩装 also empties the count; the empty text passes
                                // through the count watcher without change.
                                if (!builder.toString().contains("量贩装")) {
                                    lfzEdit.setVisibility(View.GONE);
                                    lfzpxs.setText("");
                                    lfzpxs.clearFocus();
                                    lfzsm.setText("");
                                    lfzsm.clearFocus();
                                }

                                // Needed because autoDismiss(false) leaves the dialog open after
                                // the button press.
                                dialog.dismiss();
                            }
                        })
                        .alwaysCallMultiChoiceCallback()
                        .positiveText("确定")
                        .autoDismiss(false)
                        .neutralText("清除选择")
                        .show();
                break;
            case R.id.wdmc:
                // Changing outlet is blocked by the same eleven-grid photo check as changing
                // dealer, and here it returns before the dealer test.
                if (qclAdapter.getData().size() > 0 || zpxqAdapter.getData().size() > 0 || zpxhAdapter.getData().size() > 0
                        || twzqAdapter.getData().size() > 0 || twzhAdapter.getData().size() > 0
                        || tyjqAdapter.getData().size() > 0 || tyjhAdapter.getData().size() > 0
                        || kpmqAdapter.getData().size() > 0 || kpmhAdapter.getData().size() > 0
                        || trqqAdapter.getData().size() > 0 || trqhAdapter.getData().size() > 0) {
                    ToastUtil.showShort("存在上传照片，不允许切换网点");
                    return;
                }

                // The outlet list is filtered by dealer code, so a dealer has to be chosen first.
                if (AppUtil.isNullValue(jxsbm)) {
                    ToastUtil.showShort("请先选择经销商");
                } else {
                    getWdMcList();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: outlet, items,
     * visible text rows, 量贩装 fields, the three required grids, and at least one item photo. Only
     * then does isUpload split off. Submitting adds per-item photo checks and uploads; saving
     * stores a draft and finishes.
     */
    public void submitData(boolean isUpload) {
        if (AppUtil.isNullValue(wdmc.getText().toString())) {
            ToastUtil.showShort("请选择网点名称");
            return;
        }

        if (AppUtil.isNullValue(tzxm.getText().toString())) {
            ToastUtil.showShort("请选择调整项目");
            return;
        }

        // A text row counts as required exactly while it is visible, which follows the item ticks
        // set by the dialog or the loading branches.
        if (zpxsmLayout.getVisibility() == View.VISIBLE) {
            if (AppUtil.isNullValue(zpxsm.getText().toString())) {
                ToastUtil.showShort("请填写增品项说明");
                return;
            }
        }

        if (twzsmLayout.getVisibility() == View.VISIBLE) {
            if (AppUtil.isNullValue(twzsm.getText().toString())) {
                ToastUtil.showShort("请填写调位置说明");
                return;
            }
        }

        if (kpmsmLayout.getVisibility() == View.VISIBLE) {
            if (AppUtil.isNullValue(kpmsm.getText().toString())) {
                ToastUtil.showShort("请填写扩排面说明");
                return;
            }
        }

        // Both 量贩装 fields are required only while lfzEdit is visible. A count typed as "05" has
        // already been emptied by the watcher, so it fails here.
        if (lfzEdit.getVisibility() == View.VISIBLE) {
            if (AppUtil.isNullValue(lfzpxs.getText().toString())) {
                ToastUtil.showShort("请填写量贩装品项数");
                return;
            }

            if (AppUtil.isNullValue(lfzsm.getText().toString())) {
                ToastUtil.showShort("请填写量贩装说明");
                return;
            }
        }

        // The storefront, own-product and competitor display grids are needed even for a draft
        // save, because these checks run before the isUpload branch.
        if (mtzAdapter.getData().size() == 0) {
            ToastUtil.showShort("门头照不能为空");
            return;
        }

        if (bpzclAdapter.getData().size() == 0) {
            ToastUtil.showShort("本品主陈列照不能为空");
            return;
        }

        if (jpzclAdapter.getData().size() == 0) {
            ToastUtil.showShort("竞品主陈列照不能为空");
            return;
        }

        // At least one of the twelve item grids must hold a photo, again for saving as well as for
        // submitting.
        if (qclAdapter.getData().size() == 0 && zpxqAdapter.getData().size() == 0 && zpxhAdapter.getData().size() == 0
                && twzqAdapter.getData().size() == 0 && twzhAdapter.getData().size() == 0
                && tyjqAdapter.getData().size() == 0 && tyjhAdapter.getData().size() == 0
                && kpmqAdapter.getData().size() == 0 && kpmhAdapter.getData().size() == 0
                && trqqAdapter.getData().size() == 0 && trqhAdapter.getData().size() == 0
                && lfzAdapter.getData().size() == 0) {
            ToastUtil.showShort("至少上传一个项目照片");
            return;
        }

        // Upload-only checks: every visible item must have photos in all of its grids. A pair
        // needs both halves non-empty, and single grids need their one photo.
        if (isUpload) {
            if (qclAdapter.getData().size() == 0 && qclLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("请上传签陈列照片");
                return;
            }

            // For example, with zpxLayout visible, two before photos and no after photo, the OR is
            // true and the submit stops with the 增品项 toast.
            if ((zpxqAdapter.getData().size() == 0 || zpxhAdapter.getData().size() == 0)
                    && zpxLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("请上传增品项照片");
                return;
            }

            if ((twzqAdapter.getData().size() == 0 || twzhAdapter.getData().size() == 0)
                    && twzLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("请上传调位置照片");
                return;
            }

            if ((tyjqAdapter.getData().size() == 0 || tyjhAdapter.getData().size() == 0)
                    && tyjLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("请上传投硬件照片");
                return;
            }

            if ((kpmqAdapter.getData().size() == 0 || kpmhAdapter.getData().size() == 0)
                    && kpmLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("请上传扩排面照片");
                return;
            }

            if ((trqqAdapter.getData().size() == 0 || trqhAdapter.getData().size() == 0)
                    && trqLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("请上传调日期照片");
                return;
            }

            if (lfzAdapter.getData().size() == 0 && lfzLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("请上传量贩装照片");
                return;
            }

            // Every check has passed, so the multipart request is built and sent.
            uploadData();
        } else {
            // Reusing an existing cacheEntity keeps its id, so saving a draft opened with type
            // "update" passes the same object back to DbUtils instead of a new one.
            if(cacheEntity==null) {
                cacheEntity = new LiHuoCacheEntity();
            }
            cacheEntity.setWdmc(wdmc.getText().toString());
            cacheEntity.setWdbm(wdbm.getText().toString());
            cacheEntity.setWddz(wddz.getText().toString());
            // The dealer is stored as "name;code", for example "DealerA;D01"; initCache splits it
            // on ';' to restore jsValue and jxsbm.
            cacheEntity.setJxsmc(jsValue.getText().toString()+";"+jxsbm);
            cacheEntity.setTzxm(tzxm.getText().toString());
            cacheEntity.setZpxsm(zpxsm.getText().toString());
            cacheEntity.setTwzsm(twzsm.getText().toString());
            cacheEntity.setKpmsm(kpmsm.getText().toString());
            cacheEntity.setLfzpxs(lfzpxs.getText().toString());
            cacheEntity.setLfzsm(lfzsm.getText().toString());
            cacheEntity.setBz(bz.getText().toString());

            // lhxmList is joined with ';', so [0, 5] becomes "0;5" and an empty list becomes "".
            // initCache parses these pieces back with Integer.parseInt.
            StringBuilder tzxmBuilder=new StringBuilder();
            for(int i=0;i<lhxmList.size();i++){
                if(i==0){
                    tzxmBuilder.append(Integer.toString(lhxmList.get(i)));
                }else{
                    tzxmBuilder.append(";");
                    tzxmBuilder.append(Integer.toString(lhxmList.get(i)));
                }
            }
            cacheEntity.setTzxmId(tzxmBuilder.toString());

            // Each grid's paths are joined with ';', mixing local files and server addresses as
            // they stand. initCache splits them again and skips empty pieces, so an empty grid is
            // saved as "".
            StringBuilder mtzBuilder=new StringBuilder();
            for(int i=0;i<mtzAdapter.getData().size();i++){
                if(i==0){
                    mtzBuilder.append(mtzAdapter.getData().get(i).getPath());
                }else{
                    mtzBuilder.append(";");
                    mtzBuilder.append(mtzAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setMtzImg(mtzBuilder.toString());

            StringBuilder bpclBuilder=new StringBuilder();
            for(int i=0;i<bpzclAdapter.getData().size();i++){
                if(i==0){
                    bpclBuilder.append(bpzclAdapter.getData().get(i).getPath());
                }else{
                    bpclBuilder.append(";");
                    bpclBuilder.append(bpzclAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setBpclImg(bpclBuilder.toString());

            StringBuilder jpclBuilder=new StringBuilder();
            for(int i=0;i<jpzclAdapter.getData().size();i++){
                if(i==0){
                    jpclBuilder.append(jpzclAdapter.getData().get(i).getPath());
                }else{
                    jpclBuilder.append(";");
                    jpclBuilder.append(jpzclAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setJpclImg(jpclBuilder.toString());

            // The item grids are saved the same way even when their section is hidden, so a draft
            // keeps photos of items still ticked in the dialog.
            StringBuilder qclBuilder=new StringBuilder();
            for(int i=0;i<qclAdapter.getData().size();i++){
                if(i==0){
                    qclBuilder.append(qclAdapter.getData().get(i).getPath());
                }else{
                    qclBuilder.append(";");
                    qclBuilder.append(qclAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setQclImg(qclBuilder.toString());

            StringBuilder zpxqBuilder=new StringBuilder();
            for(int i=0;i<zpxqAdapter.getData().size();i++){
                if(i==0){
                    zpxqBuilder.append(zpxqAdapter.getData().get(i).getPath());
                }else{
                    zpxqBuilder.append(";");
                    zpxqBuilder.append(zpxqAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setZpxqImg(zpxqBuilder.toString());

            StringBuilder zpxhBuilder=new StringBuilder();
            for(int i=0;i<zpxhAdapter.getData().size();i++){
                if(i==0){
                    zpxhBuilder.append(zpxhAdapter.getData().get(i).getPath());
                }else{
                    zpxhBuilder.append(";");
                    zpxhBuilder.append(zpxhAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setZpxhImg(zpxhBuilder.toString());

            StringBuilder twzqBuilder=new StringBuilder();
            for(int i=0;i<twzqAdapter.getData().size();i++){
                if(i==0){
                    twzqBuilder.append(twzqAdapter.getData().get(i).getPath());
                }else{
                    twzqBuilder.append(";");
                    twzqBuilder.append(twzqAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setTwzqImg(twzqBuilder.toString());

            StringBuilder twzhBuilder=new StringBuilder();
            for(int i=0;i<twzhAdapter.getData().size();i++){
                if(i==0){
                    twzhBuilder.append(twzhAdapter.getData().get(i).getPath());
                }else{
                    twzhBuilder.append(";");
                    twzhBuilder.append(twzhAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setTwzhImg(twzhBuilder.toString());

            StringBuilder tyjqBuilder=new StringBuilder();
            for(int i=0;i<tyjqAdapter.getData().size();i++){
                if(i==0){
                    tyjqBuilder.append(tyjqAdapter.getData().get(i).getPath());
                }else{
                    tyjqBuilder.append(";");
                    tyjqBuilder.append(tyjqAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setTyjqImg(tyjqBuilder.toString());

            StringBuilder tyjhBuilder=new StringBuilder();
            for(int i=0;i<tyjhAdapter.getData().size();i++){
                if(i==0){
                    tyjhBuilder.append(tyjhAdapter.getData().get(i).getPath());
                }else{
                    tyjhBuilder.append(";");
                    tyjhBuilder.append(tyjhAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setTyjhImg(tyjhBuilder.toString());

            StringBuilder kpmqBuilder=new StringBuilder();
            for(int i=0;i<kpmqAdapter.getData().size();i++){
                if(i==0){
                    kpmqBuilder.append(kpmqAdapter.getData().get(i).getPath());
                }else{
                    kpmqBuilder.append(";");
                    kpmqBuilder.append(kpmqAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setKpmqImg(kpmqBuilder.toString());

            StringBuilder kpmhBuilder=new StringBuilder();
            for(int i=0;i<kpmhAdapter.getData().size();i++){
                if(i==0){
                    kpmhBuilder.append(kpmhAdapter.getData().get(i).getPath());
                }else{
                    kpmhBuilder.append(";");
                    kpmhBuilder.append(kpmhAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setKpmhImg(kpmhBuilder.toString());

            StringBuilder trqqBuilder=new StringBuilder();
            for(int i=0;i<trqqAdapter.getData().size();i++){
                if(i==0){
                    trqqBuilder.append(trqqAdapter.getData().get(i).getPath());
                }else{
                    trqqBuilder.append(";");
                    trqqBuilder.append(trqqAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setTrqqImg(trqqBuilder.toString());

            StringBuilder trqhBuilder=new StringBuilder();
            for(int i=0;i<trqhAdapter.getData().size();i++){
                if(i==0){
                    trqhBuilder.append(trqhAdapter.getData().get(i).getPath());
                }else{
                    trqhBuilder.append(";");
                    trqhBuilder.append(trqhAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setTrqhImg(trqhBuilder.toString());

            StringBuilder lfzBuilder=new StringBuilder();
            for(int i=0;i<lfzAdapter.getData().size();i++){
                if(i==0){
                    lfzBuilder.append(lfzAdapter.getData().get(i).getPath());
                }else{
                    lfzBuilder.append(";");
                    lfzBuilder.append(lfzAdapter.getData().get(i).getPath());
                }
            }
            cacheEntity.setLfzImg(lfzBuilder.toString());

            // The draft is stored, the user is told, and the activity closes; nothing is sent to
            // the server on this path.
            DbUtils.getInstance().saveLiHuoCacheEntity(cacheEntity);
            ToastUtil.showShort("已保存");
            finish();
        }
    }

    //查询网点名称，网点编码
    public void getWdMcList() {
        // Posts lx "251" with the user name, an empty search and the dealer code, then shows the
        // returned outlets in ContactsActivity for the user to pick one.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "251");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("search", "");
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("getWdMcList", params.toString());

        DialogUtils.showProgress(activity, "加载中");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getWdMcList", result);
                // The reply is parsed twice: first as ResultEntity to check isSuccee and fetch an
                // error text, then, only on success, as LiHuoWdMcEntity for the list.
                ResultEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (bean.isSuccee()) {
                    LiHuoWdMcEntity wdmcBean = GsonUtil.gsonToBean(result, new TypeToken<LiHuoWdMcEntity>() {
                    }.getType());
                    List<SortModel> sortModelList = new ArrayList<>();
                    for (int i = 0; i < wdmcBean.getMessage().size(); i++) {

                        // Packs everything the result handler needs into each SortModel. bz is
                        // "address;dealer name;dealer code" and the name value is "name\n(code)".
                        // For example WDMC "Shop1", WDBH "W9", WDDZ "A road", JXSMC "DealerA" and
                        // JXSBM "D01" give "Shop1\n(W9)" and "A road;DealerA;D01".
                        String bz = wdmcBean.getMessage().get(i).getWDDZ() + ";" + wdmcBean.getMessage().get(i).getJXSMC()+";"+wdmcBean.getMessage().get(i).getJXSBM();
                        String nameValue = wdmcBean.getMessage().get(i).getWDMC() + "\n(" + wdmcBean.getMessage().get(i).getWDBH() + ")";
                        SortModel sortModel = new SortModel(
                                nameValue,
                                "",
                                nameValue,
                                wdmcBean.getMessage().get(i).getWDBH(),
                                true,
                                false,
                                bz);
                        sortModelList.add(sortModel);
                    }

                    // The list goes through the DataHolder singleton rather than the Intent, and
                    // ContactsActivity is started for a result under REQUEST_WDMC_CODE.
                    DataHolder.getInstance().setData(sortModelList);
                    Intent intent=new Intent(activity, ContactsActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP keeps a second picker instance from being created
                    // if one is already at the top of the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_WDMC_CODE);
                } else {
                    ToastUtil.showShort(bean.getErrorMessage());
                }
                // The progress dialog closes after both the success and the failure branch;
                // onError closes it too.
                DialogUtils.stopProgress(activity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    //提交信息
    public void uploadData(){
        // Builds one multipart POST with lx "255" and a fixed type "125003". The form's text
        // fields go in as body parameters, followed by every local photo file. The upload progress
        // dialog stays up until the request succeeds or fails.
        DialogUtils.showUploadProgress(activity);

        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "255");
        // lhsqid is empty for new and cached forms and holds the record id on the unusual path.
        params.addBodyParameter("lhsqid",lhsqid);
        params.addBodyParameter("wdbh", wdbm.getText().toString());
        params.addBodyParameter("type", "125003");
        params.addBodyParameter("tzxm", tzxm.getText().toString());
        params.addBodyParameter("zpxsm", zpxsm.getText().toString());
        params.addBodyParameter("twzsm", twzsm.getText().toString());
        params.addBodyParameter("kpmsm", kpmsm.getText().toString());
        params.addBodyParameter("lfzpxs", lfzpxs.getText().toString());
        params.addBodyParameter("lfzsm", lfzsm.getText().toString());
        params.addBodyParameter("bz", bz.getText().toString());
        params.addBodyParameter("yhm", SharedData.getUserName());

        // only local photos are uploaded; paths containing "http" are already on the server
        List<KeyValue> paramsList=new ArrayList<>();

        // Files are collected grid by grid in a fixed order: mtz, bpzcl, jpzcl, qcl, then each
        // before/after pair, then lfz. All use the key "file", so the renamed prefixes are what
        // tell them apart.
        for (int i=0;i<mtzAdapter.getData().size();i++){
            if(!mtzAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(mtzAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<bpzclAdapter.getData().size();i++){
            if(!bpzclAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(bpzclAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<jpzclAdapter.getData().size();i++){
            if(!jpzclAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(jpzclAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<qclAdapter.getData().size();i++){
            if(!qclAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(qclAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<zpxqAdapter.getData().size();i++){
            if(!zpxqAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(zpxqAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<zpxhAdapter.getData().size();i++){
            if(!zpxhAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(zpxhAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<twzqAdapter.getData().size();i++){
            if(!twzqAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(twzqAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<twzhAdapter.getData().size();i++){
            if(!twzhAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(twzhAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<tyjqAdapter.getData().size();i++){
            if(!tyjqAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(tyjqAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<tyjhAdapter.getData().size();i++){
            if(!tyjhAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(tyjhAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<kpmqAdapter.getData().size();i++){
            if(!kpmqAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(kpmqAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<kpmhAdapter.getData().size();i++){
            if(!kpmhAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(kpmhAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<trqqAdapter.getData().size();i++){
            if(!trqqAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(trqqAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<trqhAdapter.getData().size();i++){
            if(!trqhAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(trqhAdapter.getData().get(i).getPath())));
            }
        }

        for (int i=0;i<lfzAdapter.getData().size();i++){
            if(!lfzAdapter.getData().get(i).getPath().contains("http")) {
                paramsList.add(new KeyValue("file",new File(lfzAdapter.getData().get(i).getPath())));
            }
        }

        // The collected file parts are wrapped as a MultipartBody with UTF-8 and set as the
        // request body.
        MultipartBody requestBody =new MultipartBody(paramsList, "UTF-8");
        params.setRequestBody(requestBody);
        Log.d("submitInfo", "params: "+paramsList.size());
        Log.d("submitInfo", "params: "+params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitInfo", "onSuccess: "+result);
                DialogUtils.stopProgress(activity);
                // The reply is parsed as TipInfoEntity, and only an ok value of "true" counts as
                // success.
                TipInfoEntity bean=GsonUtil.gsonToBean(result,new TypeToken<TipInfoEntity>(){}.getType());
                if(bean.getOk().equals("true")){
                    ToastUtil.showShort("提交成功");
                    // A form opened from a draft has a cacheEntity, and that stored draft is
                    // deleted once the server accepts the upload. On failure the draft is kept and
                    // the activity stays open.
                    if(cacheEntity!=null){
                        DbUtils.getInstance().deleteLiHuoCacheEntity(cacheEntity.getId());
                    }
                    finish();
                }else{
                    ToastUtil.showShort(bean.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    //初始化缓存
    public void initCache(){
        // Restores a saved draft. It fills the text fields, splits the dealer back into name and
        // code, reveals the ticked sections, rebuilds lhxmList from TzxmId and reloads each grid
        // from its ';'-joined paths.
        cacheEntity= (LiHuoCacheEntity) getIntent().getSerializableExtra("bean");
        wdmc.setText(cacheEntity.getWdmc());
        wdbm.setText(cacheEntity.getWdbm());
        wddz.setText(cacheEntity.getWddz());
        // "DealerA;D01" splits into two parts and restores both. "DealerA;" splits into one part,
        // because split drops trailing empty strings, so jxsbm becomes "". Text without ';' is
        // shown whole, and jxsbm keeps its initial "".
        if(cacheEntity.getJxsmc().contains(";")) {
            String[] jxsSp = cacheEntity.getJxsmc().split(";");
            if(jxsSp.length==2) {
                jsValue.setText(jxsSp[0]);
                jxsbm = jxsSp[1];
            }else{
                jsValue.setText(jxsSp[0]);
                jxsbm="";
            }
        }else{
            jsValue.setText(cacheEntity.getJxsmc());
        }
        tzxm.setText(cacheEntity.getTzxm());
        zpxsm.setText(cacheEntity.getZpxsm());
        twzsm.setText(cacheEntity.getTwzsm());
        kpmsm.setText(cacheEntity.getKpmsm());
        // Setting the count goes through the watcher above, so a stored value starting with 0
        // comes back empty.
        lfzpxs.setText(cacheEntity.getLfzpxs());
        lfzsm.setText(cacheEntity.getLfzsm());
        bz.setText(cacheEntity.getBz());

        // Reveals the same sections as the unusual branch, but lhxmList is left to TzxmId below,
        // not to the labels.
        String[] tzxmArr=cacheEntity.getTzxm().split(",");
        for(int i=0;i<tzxmArr.length;i++){
            switch (tzxmArr[i]){
                case "签陈列":
                    qclLayout.setVisibility(View.VISIBLE);
                    break;
                case "增品项":
                    zpxLayout.setVisibility(View.VISIBLE);
                    zpxsmLayout.setVisibility(View.VISIBLE);
                    break;
                case "调位置":
                    twzLayout.setVisibility(View.VISIBLE);
                    twzsmLayout.setVisibility(View.VISIBLE);
                    break;
                case "投硬件":
                    tyjLayout.setVisibility(View.VISIBLE);
                    break;
                case "扩排面":
                    kpmLayout.setVisibility(View.VISIBLE);
                    kpmsmLayout.setVisibility(View.VISIBLE);
                    break;
                case "调日期":
                    trqLayout.setVisibility(View.VISIBLE);
                    break;
                case "量贩装":
                    lfzLayout.setVisibility(View.VISIBLE);
                    lfzEdit.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // For example, "0;5" yields [0, 5], which the item dialog then shows as ticked.
        String[] tzxmIdArr=cacheEntity.getTzxmId().split(";");
        for(int i=0;i<tzxmIdArr.length;i++){
            lhxmList.add(Integer.parseInt(tzxmIdArr[i]));
        }

        // Empty pieces are skipped, so a saved "" yields an empty list, and setList replaces
        // whatever the grid held.
        String[] mtzImgArr=cacheEntity.getMtzImg().split(";");
        List<LocalMedia> mtz=new ArrayList<>();
        for(int i=0;i<mtzImgArr.length;i++){
            if(!AppUtil.isNullValue(mtzImgArr[i])) {
                LocalMedia info = new LocalMedia();
                info.setPath(mtzImgArr[i]);
                mtz.add(info);
            }
        }
        mtzAdapter.setList(mtz);

        // The display and 签陈列 lists are read only when the stored string is not null.
        if(cacheEntity.getBpclImg()!=null){
            String[] bpclImgArr=cacheEntity.getBpclImg().split(";");
            List<LocalMedia> bpcl=new ArrayList<>();
            for(int i=0;i<bpclImgArr.length;i++){
                if(!AppUtil.isNullValue(bpclImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(bpclImgArr[i]);
                    bpcl.add(info);
                }
            }
            bpzclAdapter.setList(bpcl);
        }

        if(cacheEntity.getJpclImg()!=null) {
            String[] jpclImgArr = cacheEntity.getJpclImg().split(";");
            List<LocalMedia> jpcl = new ArrayList<>();
            for (int i = 0; i < jpclImgArr.length; i++) {
                if (!AppUtil.isNullValue(jpclImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(jpclImgArr[i]);
                    jpcl.add(info);
                }
            }
            jpzclAdapter.setList(jpcl);
        }

        if(cacheEntity.getQclImg()!=null) {
            String[] qclImgArr = cacheEntity.getQclImg().split(";");
            List<LocalMedia> qcl = new ArrayList<>();
            for (int i = 0; i < qclImgArr.length; i++) {
                if (!AppUtil.isNullValue(qclImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(qclImgArr[i]);
                    qcl.add(info);
                }
            }
            qclAdapter.setList(qcl);
        }

        // The remaining item grids are rebuilt the same way, each from its own stored string.
        String[] zpxqImgArr=cacheEntity.getZpxqImg().split(";");
        List<LocalMedia> zpxq=new ArrayList<>();
        if(zpxqImgArr!=null) {
            for (int i = 0; i < zpxqImgArr.length; i++) {
                if(!AppUtil.isNullValue(zpxqImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(zpxqImgArr[i]);
                    zpxq.add(info);
                }
            }
            zpxqAdapter.setList(zpxq);
        }

        String[] zpxhImgArr=cacheEntity.getZpxhImg().split(";");
        List<LocalMedia> zpxh=new ArrayList<>();
        if(zpxhImgArr!=null) {
            for (int i = 0; i < zpxhImgArr.length; i++) {
                if(!AppUtil.isNullValue(zpxhImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(zpxhImgArr[i]);
                    zpxh.add(info);
                }
            }
            zpxhAdapter.setList(zpxh);
        }

        String[] twzqImgArr=cacheEntity.getTwzqImg().split(";");
        List<LocalMedia> twzq=new ArrayList<>();
        if(twzqImgArr!=null) {
            for (int i = 0; i < twzqImgArr.length; i++) {
                if(!AppUtil.isNullValue(twzqImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(twzqImgArr[i]);
                    twzq.add(info);
                }
            }
            twzqAdapter.setList(twzq);
        }

        String[] twzhImgArr=cacheEntity.getTwzhImg().split(";");
        List<LocalMedia> twzh=new ArrayList<>();
        if(twzhImgArr!=null) {
            for (int i = 0; i < twzhImgArr.length; i++) {
                if(!AppUtil.isNullValue(twzhImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(twzhImgArr[i]);
                    twzh.add(info);
                }
            }
            twzhAdapter.setList(twzh);
        }

        String[] tyjqImgArr=cacheEntity.getTyjqImg().split(";");
        List<LocalMedia> tyjq=new ArrayList<>();
        if(tyjqImgArr!=null) {
            for (int i = 0; i < tyjqImgArr.length; i++) {
                if(!AppUtil.isNullValue(tyjqImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(tyjqImgArr[i]);
                    tyjq.add(info);
                }
            }
            tyjqAdapter.setList(tyjq);
        }

        String[] tyjhImgArr=cacheEntity.getTyjhImg().split(";");
        List<LocalMedia> tyjh=new ArrayList<>();
        if(tyjhImgArr!=null) {
            for (int i = 0; i < tyjhImgArr.length; i++) {
                if(!AppUtil.isNullValue(tyjhImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(tyjhImgArr[i]);
                    tyjh.add(info);
                }
            }
            tyjhAdapter.setList(tyjh);
        }

        String[] kpmqImgArr=cacheEntity.getKpmqImg().split(";");
        List<LocalMedia> kpmq=new ArrayList<>();
        if(kpmqImgArr!=null) {
            for (int i = 0; i < kpmqImgArr.length; i++) {
                if(!AppUtil.isNullValue(kpmqImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(kpmqImgArr[i]);
                    kpmq.add(info);
                }
            }
            kpmqAdapter.setList(kpmq);
        }

        String[] kpmhImgArr=cacheEntity.getKpmhImg().split(";");
        List<LocalMedia> kpmh=new ArrayList<>();
        if(kpmhImgArr!=null) {
            for (int i = 0; i < kpmhImgArr.length; i++) {
                if(!AppUtil.isNullValue(kpmhImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(kpmhImgArr[i]);
                    kpmh.add(info);
                }
            }
            kpmhAdapter.setList(kpmh);
        }

        String[] trqqImgArr=cacheEntity.getTrqqImg().split(";");
        List<LocalMedia> trqq=new ArrayList<>();
        if(trqqImgArr!=null) {
            for (int i = 0; i < trqqImgArr.length; i++) {
                if(!AppUtil.isNullValue(trqqImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(trqqImgArr[i]);
                    trqq.add(info);
                }
            }
            trqqAdapter.setList(trqq);
        }

        String[] trqhImgArr=cacheEntity.getTrqhImg().split(";");
        List<LocalMedia> trqh=new ArrayList<>();
        if(trqhImgArr!=null) {
            for (int i = 0; i < trqhImgArr.length; i++) {
                if(!AppUtil.isNullValue(trqhImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(trqhImgArr[i]);
                    trqh.add(info);
                }
            }
            trqhAdapter.setList(trqh);
        }

        String[] lfzImgArr=cacheEntity.getLfzImg().split(";");
        List<LocalMedia> lfz=new ArrayList<>();
        if(lfzImgArr!=null) {
            for (int i = 0; i < lfzImgArr.length; i++) {
                if(!AppUtil.isNullValue(lfzImgArr[i])) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(lfzImgArr[i]);
                    lfz.add(info);
                }
            }
            lfzAdapter.setList(lfz);
        }
    }

    /**
     * Posts lx "253" with lhsqid and sorts each returned photo into a grid by its LHXM code, with
     * ZPLX deciding before or after for paired items. Each photo keeps its server address as path
     * and its ID as strID, which the delete listeners use.
     */
    public void getZpList() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "253");
        params.addBodyParameter("lhsqid", lhsqid);
        Log.d("getZpList", params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getZpList", result);
                ResultEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (bean.isSuccee()) {
                    LihuoZpEntity entity= GsonUtil.gsonToBean(result, new TypeToken<LihuoZpEntity>() {
                    }.getType());
                    List<LihuoZpEntity.MessageBean> list=entity.getMessage();
                    // Records are appended to whatever the grids already hold. A code that matches
                    // no branch is dropped silently.
                    for(int i=0;i<list.size();i++){
                        LocalMedia info=new LocalMedia();
                        info.setPath(list.get(i).getZPDZ());
                        info.setStrID(list.get(i).getID());
                        // For example, LHXM "KPM" with ZPLX 1 goes to kpmhAdapter, and with ZPLX 0
                        // to kpmqAdapter; "MTZ", "BCL", "JCL", "QCL" and "LFZ" each have a single
                        // grid.
                        if("MTZ".equals(list.get(i).getLHXM())){
                            mtzAdapter.getData().add(info);
                            mtzAdapter.notifyDataSetChanged();
                        }else if("BCL".equals(list.get(i).getLHXM())){
                            bpzclAdapter.getData().add(info);
                            bpzclAdapter.notifyDataSetChanged();
                        }else if("JCL".equals(list.get(i).getLHXM())){
                            jpzclAdapter.getData().add(info);
                            jpzclAdapter.notifyDataSetChanged();
                        }else if("QCL".equals(list.get(i).getLHXM())){
                            qclAdapter.getData().add(info);
                            qclAdapter.notifyDataSetChanged();
                        }else if("ZPX".equals(list.get(i).getLHXM())){
                            if(list.get(i).getZPLX()==0){
                                zpxqAdapter.getData().add(info);
                                zpxqAdapter.notifyDataSetChanged();
                            }else{
                                zpxhAdapter.getData().add(info);
                                zpxhAdapter.notifyDataSetChanged();
                            }
                        }else if("TWZ".equals(list.get(i).getLHXM())){
                            if(list.get(i).getZPLX()==0){
                                twzqAdapter.getData().add(info);
                                twzqAdapter.notifyDataSetChanged();
                            }else{
                                twzhAdapter.getData().add(info);
                                twzhAdapter.notifyDataSetChanged();
                            }
                        }else if("TYJ".equals(list.get(i).getLHXM())){
                            if(list.get(i).getZPLX()==0){
                                tyjqAdapter.getData().add(info);
                                tyjqAdapter.notifyDataSetChanged();
                            }else{
                                tyjhAdapter.getData().add(info);
                                tyjhAdapter.notifyDataSetChanged();
                            }
                        }else if("KPM".equals(list.get(i).getLHXM())){
                            if(list.get(i).getZPLX()==0){
                                kpmqAdapter.getData().add(info);
                                kpmqAdapter.notifyDataSetChanged();
                            }else{
                                kpmhAdapter.getData().add(info);
                                kpmhAdapter.notifyDataSetChanged();
                            }
                        }else if("TRQ".equals(list.get(i).getLHXM())){
                            if(list.get(i).getZPLX()==0){
                                trqqAdapter.getData().add(info);
                                trqqAdapter.notifyDataSetChanged();
                            }else{
                                trqhAdapter.getData().add(info);
                                trqhAdapter.notifyDataSetChanged();
                            }
                        }else if("LFZ".equals(list.get(i).getLHXM())){
                            lfzAdapter.getData().add(info);
                            lfzAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtil.showShort(bean.getErrorMessage());
                }
                // The progress dialog is closed after handling the reply, whether or not it
                // succeeded.
                DialogUtils.stopProgress(activity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Posts lx "254" with lhsqid and the photo id and only reports the outcome in a toast. The
     * adapter's list is not changed by this method.
     */
    public void deleteZp(String id) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "254");
        params.addBodyParameter("lhsqid", lhsqid);
        params.addBodyParameter("zpid", id);
        Log.d("deleteZp", params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deleteZp", result);
                ResultEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (bean.isSuccee()) {
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(bean.getErrorMessage());
                }
                DialogUtils.stopProgress(activity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Posts lx "42" with the user name, an empty bscbm and sfwdps "1". The dealers that come back
     * are shown in a searchable SpinnerDialog as "name;code" strings.
     */
    public void requestJXSInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "42");

        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("bscbm", "");
        params.addBodyParameter("sfwdps", "1");

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("requestJXSInfo", "onSuccess: "+result);
                ChannelJXSInfoEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ChannelJXSInfoEntity>() {
                }.getType());

                ArrayList<String> jxsBeanList = new ArrayList<>();
                // An ok value of "false" means there is nothing to choose, so only a toast is
                // shown and jxsBean keeps its previous list.
                if (bean.getOk().equals("false")) {
                    ToastUtil.showShort("无经销商信息。");
                } else {
                    jxsBean = bean.getOfficeDistributorData();
                    for (ChannelJXSInfoEntity.OfficeDistributorDataBean data : jxsBean) {
                        String jxs=data.getJXSMC() + ";" + data.getJXSBM();
                        jxsBeanList.add(jxs);
                    }

                    SpinnerDialog spinnerDialog = new SpinnerDialog(activity, jxsBeanList, "选择经销商");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // jsValue shows the picked item text as is, "name;code". The code is
                            // taken from jxsBean at the same position, and the outlet fields are
                            // cleared because an outlet belongs to one dealer.
                            jsValue.setText(item);
                            jxsbm=jxsBean.get(position).getJXSBM();
                            wdmc.setText("");
                            wdbm.setText("");
                            wddz.setText("");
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
}
