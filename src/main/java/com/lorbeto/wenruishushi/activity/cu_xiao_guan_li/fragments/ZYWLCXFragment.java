/*
 * Shows the material-item rows of one promotion plan, lets the user pick a row in a spinner, edit
 * its actual values, attach watermarked camera photos and save the row. The arguments fill hdbm,
 * fyid, jxsStr and jzzlyq in onCreate. lazyData then runs initData and initPhoto once, only after
 * the view exists and the page is visible. initData requests the rows (lx 145), fills the spinner
 * and shows a row, and requestNetPhoto loads that row's server photos (lx 146). deletePhoto (lx
 * 147) and save (lx 148) act on the shared PhotoList, mxid and fymxid. A successful save reloads
 * through initData, and flagStr keeps the same row selected.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.MyGridLayoutManager;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.PhotoAdapter;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXTGFragmentPhotoBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.ZYWLFragmentBean;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.Constants;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.ExpandableTextView;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class ZYWLCXFragment extends BaseFragment {
    /**
     * Bound in onCreateView. The *Values views are filled from the selected row of list. The
     * editable sjgg, sjsl, sjdj and sjdd fields and the zxzt check box are read back by save.
     */
    @BindView(R.id.wlmc_name)
    TextView wlxmName;
    @BindView(R.id.wlmc_valuesid)
    NiceSpinner wlmcValuesid;
    @BindView(R.id.wlgg_name)
    TextView wlggName;
    @BindView(R.id.wlgg_values)
    TextView wlggValues;
    @BindView(R.id.ghsl_name)
    TextView ghslName;
    @BindView(R.id.ghsl_values)
    TextView ghslValues;
    @BindView(R.id.dj_name)
    TextView djName;
    @BindView(R.id.dj_values)
    TextView djValues;
    @BindView(R.id.jtzxfa_name)
    TextView jtzxfaName;
    @BindView(R.id.jtzxfa_values)
    TextView jtzxfaValues;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.fygs_name)
    TextView fygsName;
    @BindView(R.id.fygs_values)
    TextView fygsValues;
    @BindView(R.id.sjgg_name)
    TextView sjggName;
    @BindView(R.id.sjgg_values)
    EditText sjggValues;
    @BindView(R.id.sjsl_name)
    TextView sjslName;
    @BindView(R.id.sjsl_values)
    EditText sjslValues;
    @BindView(R.id.sjdj_name)
    TextView sjdjName;
    @BindView(R.id.sjdj_values)
    EditText sjdjValues;
    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
    @BindView(R.id.xxmc_values)
    TextView xxmcValues;
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.jzzlyq_name)
    TextView jzzlyqName;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.sb_photos)
    TextView sbPhotos;
    @BindView(R.id.sb_phone_view)
    RecyclerView sbPhoneView;
    @BindView(R.id.zxdd_values)
    TextView zxddValues;
    @BindView(R.id.sjdd_values)
    EditText sjddValues;
    /**
     * Passed to startActivityForResult for the camera screen; onActivityResult accepts a photo
     * only when it gets this code back.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    String hdbm = ""; // 活动编码
    String fyid = ""; // 方案id
    String mxid = ""; // 当前活动id
    /**
     * jxsStr and jzzlyq come from the arguments and are only displayed. hdbm and fyid are sent
     * with each request, and mxid and fymxid identify the currently shown row.
     */
    String jxsStr = "";
    String jzzlyq = ""; // 建制要求
    String fymxid = ""; // 方案明细ID
    String qzrqStr = "";
    String sjggStr = "";
    String zxslStr = "";
    String sjdjStr = "";
    String sjslStr = "";
    /**
     * Holds WLMC + GGXH of the last row picked in the spinner. While it is empty, initData shows
     * the first row; once set, a reload reselects the matching row.
     */
    String flagStr = "";
    /**
     * Spinner labels, one per row of list in the same order, each built as WLMC + GGXH.
     */
    List<String> listStr = new ArrayList<>();
    List<ZYWLFragmentBean.PromotionActivityDetailsDataBean> list; // 重要物料传参对象
    /**
     * Mixes server photos, whose path is an http address and whose id is the ZPID, with local
     * captures, whose path is a file path and whose id is empty. It is created in initPhoto, so
     * nothing may use it before lazyData has run.
     */
    List<PhotoInfo> PhotoList;
    /**
     * Raw photo entries from the last lx 146 response; each one becomes a PhotoInfo in PhotoList.
     */
    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean; // 网络获取照片
    PhotoAdapter mAdapter;
    /**
     * 视图是否已创建
     */
    boolean isPrepared = false;
    /**
     * Set after the first load so that later visibility changes do not request the data again.
     */
    boolean islazyData = false;

    public ZYWLCXFragment() {
    }

    /**
     * Packs the four strings into the fragment arguments under their own names; onCreate reads
     * them back under the same keys.
     */
    public static ZYWLCXFragment newInstance(String jxsStr, String fyid, String hdbm, String jzzlyq) {
        ZYWLCXFragment fragment = new ZYWLCXFragment();
        Bundle args = new Bundle();
        args.putString("jxsStr", jxsStr);
        args.putString("fyid", fyid);
        args.putString("hdbm", hdbm);
        args.putString("jzzlyq", jzzlyq);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            jxsStr = getArguments().getString("jxsStr");
            hdbm = getArguments().getString("hdbm");
            fyid = getArguments().getString("fyid");
            jzzlyq = getArguments().getString("jzzlyq");
        }
    }

    /**
     * Inflates the layout and binds the views. Setting isPrepared before lazyData lets the load
     * start here when the page is already visible.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zywl, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        wlmcValuesid.setBackgroundColor(getResources().getColor(R.color.white));
        // 验收模式下禁止编辑和保存
        if (Constants.ISCUXIAOYANSHOU == 1) {
            sjggValues.setEnabled(false);
            sjslValues.setEnabled(false);
            sjdjValues.setEnabled(false);
            zxztValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }
        isPrepared = true;

        lazyData();
        return view;
    }

    /**
     * May be called before onCreateView; lazyData's isPrepared check makes that call do nothing
     * until the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyData();
    }

    /**
     * 加载页面视图
     */
    void lazyData() {
        // All three conditions must hold: visible, view created and not yet loaded. The first call
        // that meets them loads the data, and later calls are no-ops.
        if (getUserVisibleHint() && isPrepared && !islazyData) {
            initData();
            // initPhoto runs right after initData has sent its request. It creates PhotoList and
            // mAdapter, which the response handler clears and refreshes.
            initPhoto();
            islazyData = true;
        }
    }

    private void initData() {
        RequestParams params = HttpUtil.params();
        // Request type 145 fetches the plan's detail rows for Fyid under activity code hdbm.
        params.addBodyParameter("lx", "145");
        params.addBodyParameter("Fyid", fyid);
        params.addBodyParameter("type", hdbm);
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestChannelMessage", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                // The reply is parsed twice: first as ResultEntity for the success flag, then as
                // ZYWLFragmentBean for the rows. On failure, or when there are no rows, the views
                // keep their previous content.
                if (resultEntity.isSuccee()) {
                    ZYWLFragmentBean bean = GsonUtil.gsonToBean(s, new TypeToken<ZYWLFragmentBean>() {
                    }.getType());
                    list = bean.getPromotionActivityDetailsData();
                    List<String> dataset = new ArrayList<>();
                    if (null != list && list.size() > 0) {
                        listStr.clear();
                        for (int i = 0; i < list.size(); i++) {
                            // Builds the spinner labels and, in parallel and at the same index,
                            // the XTMC values. onItemSelected joins the two to identify a row.
                            listStr.add(list.get(i).getWLMC() + list.get(i).getGGXH());
                            dataset.add(list.get(i).getXTMC());
                        }
                        jzzlyqValues.setText(jzzlyq);
                        jxsValues.setText(jxsStr); // 经销商名称
                        // 初始化默认数据为第一条
                        fygsValues.setText(list.get(0).getFYGSMC());
                        fyjrValues.setText(list.get(0).getJRMC());
                        initSpinner(listStr, dataset);
                        // flagStr is set only by a spinner pick, so this branch runs on reloads
                        // after save. It restores the row the user was working on.
                        if (!TextUtils.isEmpty(flagStr)) {
                            for (int i = 0; i < list.size(); i++) {
                                // Matching uses WLMC + GGXH only. If several rows share that text,
                                // each is applied in turn and the last one's values and ids
                                // remain.
                                if (flagStr.equals(list.get(i).getWLMC() + list.get(i).getGGXH())) {
                                    wlmcValuesid.setSelectedIndex(i);
                                    flagStr = list.get(i).getWLMC() + list.get(i).getGGXH();
                                    wlggValues.setText(list.get(i).getGGXH());
                                    ghslValues.setText(list.get(i).getGHSL());
                                    djValues.setText(list.get(i).getDJ());
                                    jtzxfaValues.setText(list.get(i).getZXFA());
                                    sjggValues.setText(list.get(i).getSJGGXH());
                                    sjslValues.setText(list.get(i).getSJSL());
                                    sjdjValues.setText(list.get(i).getSJDJ());
                                    fyjrValues.setText(list.get(i).getJRMC());
                                    xxmcValues.setText(list.get(i).getXTMC());
                                    zxddValues.setText(list.get(i).getZXDD());
                                    sjddValues.setText(list.get(i).getSJZXDD());
                                    // SFWZXBYS arrives as a string, and only the exact text "true"
                                    // ticks the box.
                                    if (list.get(i).isSFWZXBYS().equals("true")) {
                                        zxztValues.setChecked(true);
                                    } else {
                                        zxztValues.setChecked(false);
                                    }

                                    // Clears photos left from the previous row before
                                    // requestNetPhoto below refills the list for the new fymxid.
                                    PhotoList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    fymxid = list.get(i).getFYMXID();
                                    mxid = list.get(i).getID();
                                }
                            }
                        } else {
                            // No earlier pick, so row 0 is shown, matching the spinner's first
                            // label.
                            wlggValues.setText(list.get(0).getGGXH());
                            ghslValues.setText(list.get(0).getGHSL());
                            djValues.setText(list.get(0).getDJ());
                            jtzxfaValues.setText(list.get(0).getZXFA());
                            sjggValues.setText(list.get(0).getSJGGXH());
                            sjslValues.setText(list.get(0).getSJSL());
                            sjdjValues.setText(list.get(0).getSJDJ());
                            fyjrValues.setText(list.get(0).getJRMC());
                            xxmcValues.setText(list.get(0).getXTMC());
                            zxddValues.setText(list.get(0).getZXDD());
                            sjddValues.setText(list.get(0).getSJZXDD());
                            if (list.get(0).isSFWZXBYS().equals("true")) {
                                zxztValues.setChecked(true);
                            } else {
                                zxztValues.setChecked(false);
                            }
                            mxid = list.get(0).getID();
                            fymxid = list.get(0).getFYMXID();
                        }

                        // Runs once for the row just shown, using the fymxid set above.
                        requestNetPhoto();
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                super.onError(e, b);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    // 下拉组件
    public void initSpinner(List names, List dataset) {
        // The labels are copied into a new list, so later changes to listStr do not alter the
        // spinner's data.
        List<String> mlist = new LinkedList<>(names);
        wlmcValuesid.attachDataSource(mlist);
        wlmcValuesid.setBackgroundColor(getResources().getColor(R.color.white));
        wlmcValuesid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A row is found by comparing label + XTMC at the picked index against WLMC + GGXH
                // + XTMC of every row. For example, WLMC "A", GGXH "B" and XTMC "C" give "ABC" on
                // both sides. Each match fills the views, so rows that are identical in all three
                // fields each trigger a photo request.
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if ((mlist.get(i) + dataset.get(i)).equals(list.get(i1).getWLMC() + list.get(i1).getGGXH() + list.get(i1).getXTMC())) {
                        // Remembering the pick lets initData reselect this row after a save
                        // reloads the data.
                        flagStr = list.get(i1).getWLMC() + list.get(i1).getGGXH();
                        wlggValues.setText(list.get(i1).getGGXH());
                        ghslValues.setText(list.get(i1).getGHSL());
                        djValues.setText(list.get(i1).getDJ());
                        jtzxfaValues.setText(list.get(i1).getZXFA());
                        sjggValues.setText(list.get(i1).getSJGGXH());
                        sjslValues.setText(list.get(i1).getSJSL());
                        sjdjValues.setText(list.get(i1).getSJDJ());
                        fyjrValues.setText(list.get(i1).getJRMC());
                        xxmcValues.setText(list.get(i1).getXTMC());
                        zxddValues.setText(list.get(i1).getZXDD());
                        sjddValues.setText(list.get(i1).getSJZXDD());
                        if (list.get(i1).isSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }
                        // Drops the previous row's photos, including unsaved local captures,
                        // before loading this row's server photos.
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                        fymxid = list.get(i1).getFYMXID();
                        mxid = list.get(i1).getID();
                        requestNetPhoto();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 网络请求照片
     */
    private void requestNetPhoto() {
        RequestParams params = HttpUtil.params();
        // Request type 146 lists the photos stored for plan fyid and detail row fymxid, so fymxid
        // must be set before this call.
        params.addBodyParameter("lx", "146");
        params.addBodyParameter("FYID", fyid);
        params.addBodyParameter("type", hdbm);
        params.addBodyParameter("xmid", fymxid);
        Log.d("requestNetPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestNetPhoto", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    XXTGFragmentPhotoBean bean1 = GsonUtil.gsonToBean(s, new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType());
                    bean = bean1.getActivityPicturesData();
                    // The list is replaced, not appended to, so any local captures still in
                    // PhotoList are lost when the server reply arrives.
                    PhotoList.clear();
                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        // Server photos keep their address as the path. The "http" check in the
                        // delete and save code depends on this.
                        info.setPhotoPath(bean.get(i).getZPDZ());
                        info.setPhotoId(bean.get(i).getZPID());
                        PhotoList.add(info);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                super.onError(e, b);
            }
        });
    }

    /**
     * 拍照
     */
    private void initPhoto() {
        // Shows the photos in a three-column grid.
        MyGridLayoutManager managers = new MyGridLayoutManager(activity, 3);
        sbPhoneView.setLayoutManager(managers);
        sbPhoneView.setHasFixedSize(true);
        // The adapter keeps this list instance, so later code changes it in place and calls
        // notifyDataSetChanged instead of assigning a new list.
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoAdapter(activity, PhotoList);
        sbPhoneView.setAdapter(mAdapter);
        //条目点击事件，启动拍照
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The camera opens only when ISCUXIAOYANSHOU is 2. The image loader is set up and
                // a location fix is started first, because onActivityResult reads the location and
                // its date for the watermark.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }

            }
        });
        // Tapping an existing photo opens it full screen by its path, which is either a server
        // address or a local file path.
        mAdapter.setOnItemClickListener2(new PhotoAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String mlist) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", mlist);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        // Deletion is also allowed only when ISCUXIAOYANSHOU is 2, and only after the user
        // confirms in a dialog.
        mAdapter.setOnItemLongClickListener(new PhotoAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    new MaterialDialog.Builder(activity).title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // A path starting with "http" is a stored server photo and
                                    // must be deleted on the server by its id. Any other path is
                                    // an unsaved local capture and is only removed from the list.
                                    if (PhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                        deletePhoto(PhotoList.get(position).getPhotoId(), position);
                                    } else {
                                        PhotoList.remove(position);
                                        mAdapter.notifyDataSetChanged();
                                    }

                                }
                            }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    }).show();
                }
            }
        });
    }


    /**
     * position is captured when the dialog is confirmed. The row is removed from PhotoList only
     * after the server reports success; otherwise the server's error message is shown.
     */
    private void deletePhoto(final String zpid, final int position) {
        RequestParams params = HttpUtil.params();
        // Request type 147 deletes one stored photo by its ZPID.
        params.addBodyParameter("lx", "147");
        params.addBodyParameter("ZPID", zpid);
        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("deletePhoto", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                super.onError(e, b);
            }
        });
    }

    /**
     * 初始化图片加载器
     */
    private void initImageLoader(Context mContext) {
        // Sets up the shared ImageLoader instance and is called each time the camera is opened.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(mContext);
        // Lowers the loader's worker threads below normal priority: NORM_PRIORITY is 5, so they
        // run at 3.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 × 1024 × 1024 = 52,428,800 bytes of disk cache, with files named by an MD5 of the
        // image key.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO starts the most recently queued image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the request code and the presence of data are checked. The result code is ignored,
        // so any returned intent from the camera screen adds a photo.
        if (requestCode == REQUEST_CODE_CAMERA && null != intent) {
            PhotoInfo info = new PhotoInfo();
            // The camera screen returns the captured file's path under "resultPath".
            String resultPath = intent.getStringExtra("resultPath");
            // 水印
            View waterMarkView = View.inflate(activity, R.layout.watermark_view, null);
            TextView mNameView = waterMarkView.findViewById(R.id.name);
            TextView mDateView = waterMarkView.findViewById(R.id.date);
            TextView mAddressView = waterMarkView.findViewById(R.id.address);

            // The watermark shows the user name, the location date and the address from the
            // location fix started when the camera was opened.
            mNameView.setText(SharedData.getUserName());
            mDateView.setText(MyAMapLocationUtils.getlocationDate());
            mAddressView.setText(MyAMapLocationUtils.getMyLocation());
            // The off-screen watermark view is rendered to a bitmap and scaled to 320 × 60 before
            // it is drawn onto the photo.
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(waterMarkView);
            Bitmap yasuoBitmap = WaterMaskUtil.zoomBitmap(bitmap, 320, 60);
            // 压缩并加水印，覆盖原图
            WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, yasuoBitmap);
            info.setPhotoPath(resultPath);
            // An empty id and a non-http path mark the photo as local. save uploads it, and a long
            // press removes it only from the list.
            info.setPhotoId("");
            PhotoList.add(info);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        save();
    }

    // 保存数据
    void save() {
        // Request type 148 saves the actual values for detail row mxid, so a row must have been
        // loaded first.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "148");
        params.addBodyParameter("xmid", mxid);
        params.addBodyParameter("type", hdbm);
        // Checks run in this order: actual place, spec, quantity, unit price. The first empty
        // field shows a toast and stops the save before anything is sent.
        if (TextUtils.isEmpty(sjddValues.getText().toString())) {
            ToastUtil.showShort("实际地点不能为空");
            return;
        }
        if (TextUtils.isEmpty(sjggValues.getText().toString())) {
            ToastUtil.showShort("实际规格不能为空");
            return;
        }
        sjggStr = sjggValues.getText().toString();
        params.addBodyParameter("sjddxm", sjddValues.getText().toString());
        params.addBodyParameter("sjgg", sjggStr);
        if (TextUtils.isEmpty(sjslValues.getText().toString())) {
            ToastUtil.showShort("实际数量不能为空");
            return;
        }
        sjslStr = sjslValues.getText().toString();
        params.addBodyParameter("sjslld", sjslStr);
        if (TextUtils.isEmpty(sjdjValues.getText().toString())) {
            ToastUtil.showShort("实际数量不能为空");
            return;
        }
        sjdjStr = sjdjValues.getText().toString();
        params.addBodyParameter("sjzywldj", sjdjStr);
        // sjmd, sjlcdh and sjrq are always sent empty from this screen.
        params.addBodyParameter("sjmd", "");
        params.addBodyParameter("sjlcdh", "");
        params.addBodyParameter("sjrq", "");
        // The check box is sent as "1" or "0".
        if (zxztValues.isChecked()) {
            params.addBodyParameter("sfwzxbys", "1");
        } else {
            params.addBodyParameter("sfwzxbys", "0");
        }
        params.addBodyParameter("yhm", SharedData.getUserName());
        // 添加picture
        List<KeyValue> lists = new ArrayList<>();
        // Only local captures (paths without "http") are uploaded, each as a multipart part named
        // "file". Server photos are already stored and are skipped.
        for (int i = 0; i < PhotoList.size(); i++) {
            if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                File file = new File(PhotoList.get(i).getPhotoPath());
                lists.add(new KeyValue("file", file));
            }
        }
        // The multipart body is set only when there is at least one new photo.
        if (lists.size() > 0) {
            params.setRequestBody(new MultipartBody(lists, "UTF-8"));
        }

        // The upload progress dialog is closed in both onSuccess and onError.
        DialogUtils.showUploadProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                DialogUtils.stopProgress(getContext());
                Log.d("deletePhoto", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    // Reloads the rows so the views show the saved values. flagStr keeps the
                    // current row selected, and requestNetPhoto then replaces the uploaded local
                    // files with their server copies.
                    initData();
                    ToastUtil.showShort("保存成功");
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                super.onError(e, b);
                DialogUtils.stopProgress(getContext());
            }
        });
    }


}
