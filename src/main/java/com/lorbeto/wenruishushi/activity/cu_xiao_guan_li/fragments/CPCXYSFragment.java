/*
 * Shows one promotion record as an editable form: a spinner of product entries, text fields for
 * the chosen entry, a checkbox with two edit texts, and a three-column photo grid, then posts
 * edits and new photos back to the server. Loading is lazy: once the view is bound and the
 * fragment is visible, lazyData sends the entry request and builds the photo list and adapter. The
 * entry response fills the form and calls requestNetPhoto for that entry's server photos. The
 * fields list, mxid, fymxid, flagStr and PhotoList are shared state; the spinner listener and the
 * reload after a save rewrite them, while save and requestNetPhoto read them.
 * Constants.ISCUXIAOYANSHOU switches behaviour: value 1 makes the form read-only with no save
 * button, and value 2 enables taking photos with the camera and deleting them by long press.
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CPCXFragmentBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXTGFragmentPhotoBean;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class CPCXYSFragment extends BaseFragment {
    @BindView(R.id.qzrq_name)
    TextView qzrqName;
    @BindView(R.id.qzrq_values)
    TextView qzrqValues;
    @BindView(R.id.zxdd_name)
    TextView zxddName;
    @BindView(R.id.zxdd_values)
    TextView zxddValues;
    @BindView(R.id.zxfa_name)
    TextView zxfaName;
    @BindView(R.id.zxfa_values)
    TextView zxfaValues;
    @BindView(R.id.cpmc_name)
    TextView cpmcName;
    @BindView(R.id.cpmc_values)
    NiceSpinner cpmcValues;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.fygs_name)
    TextView fygsName;
    @BindView(R.id.fygs_values)
    TextView fygsValues;
    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
    @BindView(R.id.xxmc_values)
    TextView xxmcValues;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.sjdd_name)
    TextView sjddName;
    @BindView(R.id.sjdd_values)
    EditText sjddValues;
    @BindView(R.id.sjztld_name)
    TextView sjztldName;
    @BindView(R.id.sjztld_values)
    EditText sjztldValues;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.jzzlyq_name)
    TextView jzzlyqName;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
    /**
     * Passed to startActivityForResult when the camera opens; onActivityResult only handles
     * results that carry this code.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    PhotoSelectAdapter mAdapter;
    /**
     * Backs the grid adapter and mixes two kinds of entries: server photos, whose path starts with
     * "http" and whose id comes from the server, and camera photos, which have a local path and an
     * empty id. initPhoto replaces it with a new list each time it runs.
     */
    List<PhotoInfo> PhotoList;

    /**
     * Rows from the last successful entry response; the spinner maps a position back to a row by
     * comparing IDs.
     */
    List<CPCXFragmentBean.PromotionActivityDetailsDataBean> list;
    /**
     * These four are filled from the arguments in onCreate and keep "" if the fragment has no
     * arguments.
     */
    String jxsStr = "";
    String hdbm = "";
    String fyid = "";
    /**
     * mxid is the selected row's ID and is sent as xmid on save; fymxid is its FYMXID and is sent
     * as xmid on the photo query.
     */
    String mxid = "";
    String jzzlyq = "";
    String fymxid = "";

    public CPCXYSFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CPCXYSFragment.
     */
    public static CPCXYSFragment newInstance(String jxsStr, String fyid, String hdbm, String jzzlyq) {
        // The strings go into the argument bundle rather than fields, so that onCreate can read
        // them back when Android recreates the fragment through the empty constructor.
        CPCXYSFragment fragment = new CPCXYSFragment();
        Bundle args = new Bundle();
        args.putString("jxsStr", jxsStr);
        args.putString("fyid", fyid);
        args.putString("hdbm", hdbm);
        args.putString("jzzlyq", jzzlyq);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no bundle the fields stay "", but a key missing from an existing bundle yields
        // null.
        if (getArguments() != null) {
            jxsStr = getArguments().getString("jxsStr");
            hdbm = getArguments().getString("hdbm");
            fyid = getArguments().getString("fyid");
            jzzlyq = getArguments().getString("jzzlyq");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cpcx, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        cpmcValues.setBackgroundColor(getResources().getColor(R.color.white));
        // Mode 1 disables the checkbox and both edit texts and hides the save button, so no save
        // request can be sent from this screen.
        if (Constants.ISCUXIAOYANSHOU == 1) {
            sjztldValues.setEnabled(false);
            sjddValues.setEnabled(false);
            zxztValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }
        // Must be set before lazyData, so that a fragment that is already visible loads here.
        isPrepared = true;
        lazyData();
        return view;
    }

    /**
     * isPrepared marks that the views are bound; islazyData keeps the first load to one run per
     * instance. The reload after a save calls initData and initPhoto directly and does not touch
     * this flag.
     */
    boolean isPrepared = false;
    boolean islazyData = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before onCreateView; isPrepared is then false and lazyData does
        // nothing, and the call at the end of onCreateView does the load instead.
        super.setUserVisibleHint(isVisibleToUser);
        lazyData();
    }

    void lazyData() {

        if (getUserVisibleHint() && isPrepared) {
            if (isPrepared && !islazyData) {
                // initData only sends a request, and its response arrives asynchronously. By then
                // initPhoto has created PhotoList and mAdapter, which the response handler and
                // requestNetPhoto both use.
                initData();
                initPhoto();
                islazyData = true;
            }
        }

    }

    private void initData() {
        // GET with lx 145, Fyid and type set to hdbm. The reply is parsed twice: first as
        // ResultEntity for the success flag, then as CPCXFragmentBean for the rows.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "145");
        params.addBodyParameter("Fyid", fyid);
        params.addBodyParameter("type", hdbm);
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: " + result);
                ResultEntity resultEntoty = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntoty.isSuccee()) {
                    CPCXFragmentBean bean = GsonUtil.gsonToBean(result, new TypeToken<CPCXFragmentBean>() {
                    }.getType());
                    list = bean.getPromotionActivityDetailsData();
                    // Cleared so that reloading after a save does not append the same labels a
                    // second time.
                    listStr.clear();
                    List<String> listID = new ArrayList();
                    // On a null or empty row list the form stays as it was and no photo request is
                    // sent.
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // A label is CPMC followed directly by GGXH with no separator; for
                            // example, "A" and "500ml" give "A500ml". listID holds the row ID at
                            // the same index, so each spinner position pairs with one row.
                            listStr.add(list.get(i).getCPMC() + list.get(i).getGGXH());
                            listID.add(list.get(i).getID());
                        }

                        jzzlyqValues.setText(jzzlyq);
                        jxsValues.setText(jxsStr);
                        // The first row's FYGSMC and JRMC fill the header before the branch; JRMC
                        // replaces the shown text only when it is non-empty.
                        fygsValues.setText(list.get(0).getFYGSMC());
                        if (!TextUtils.isEmpty(list.get(0).getJRMC())) {
                            fyjrValues.setText(list.get(0).getJRMC());
                        }
                        initSpinner(listStr, listID);
                        // flagStr holds the label of the entry last picked in the spinner. On a
                        // reload after a save, this branch reselects that entry by comparing
                        // labels. If two rows share a label, each match rewrites the fields and
                        // the selection, so the last matching row wins.
                        if (!TextUtils.isEmpty(flagStr)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (flagStr.equals(list.get(i).getCPMC() + list.get(i).getGGXH())) {
                                    cpmcValues.setSelectedIndex(i);
                                    flagStr = list.get(i).getCPMC() + list.get(i).getGGXH();
                                    fygsValues.setText(list.get(i).getFYGSMC());
                                    if (!TextUtils.isEmpty(list.get(i).getJRMC())) {
                                        fyjrValues.setText(list.get(i).getJRMC());
                                    }
                                    zxfaValues.setText(list.get(i).getZXFA());
                                    qzrqValues.setText(list.get(i).getFYQZRQ());
                                    zxddValues.setText(list.get(i).getZXDD());
                                    sjztldValues.setText(list.get(i).getSJZHLD());
                                    sjddValues.setText(list.get(i).getSJDD());
                                    fyjrValues.setText(list.get(i).getJRMC());
                                    xxmcValues.setText(list.get(i).getXTMC());
                                    // Only the exact string "true" checks the box; any other value
                                    // clears it.
                                    if (list.get(i).isSFWZXBYS().equals("true")) {
                                        zxztValues.setChecked(true);
                                    } else {
                                        zxztValues.setChecked(false);
                                    }
                                    // Drops the previous entry's photos at once; requestNetPhoto
                                    // at the end of this handler refills the grid for the row just
                                    // chosen.
                                    PhotoList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    fymxid = list.get(i).getFYMXID();
                                    mxid = list.get(i).getID();//明细表id
                                }
                            }
                        } else {
                            // With no remembered label, as on the first load, the form shows row
                            // 0.
                            zxfaValues.setText(list.get(0).getZXFA());
                            qzrqValues.setText(list.get(0).getFYQZRQ());
                            zxddValues.setText(list.get(0).getZXDD());
                            sjztldValues.setText(list.get(0).getSJZHLD());
                            sjddValues.setText(list.get(0).getSJDD());
                            xxmcValues.setText(list.get(0).getXTMC());
                            if (list.get(0).isSFWZXBYS().equals("true")) {
                                zxztValues.setChecked(true);
                            } else {
                                zxztValues.setChecked(false);
                            }
                            mxid = list.get(0).getID();//明细表id
                            fymxid = list.get(0).getFYMXID();
                        }
                        // Runs once per successful load that has rows, using the fymxid just
                        // assigned above.
                        requestNetPhoto();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On failure only the progress dialog is closed, and the form keeps its previous
                // contents.
                DialogUtils.stopProgress(CPCXYSFragment.this.activity);
            }
        });
    }

    /**
     * Spinner labels rebuilt by each successful initData.
     */
    List<String> listStr = new ArrayList<>();

    /**
     * names and listID are parallel lists, so spinner position p matches names index p and listID
     * index p.
     */
    public void initSpinner(final List names, final List listID) {
        // The dataset is a separate collection, so clearing listStr on the next load does not
        // empty it.
        final LinkedList dataset = new LinkedList<>(names);
        cpmcValues.attachDataSource(dataset);
        cpmcValues.setBackgroundColor(getResources().getColor(R.color.white));
        Log.d("tagdex", "onItemSelected:5256 " + flagStr);
        cpmcValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("tagdex", "onItemSelected:5256 ");
                // Looks up the row whose ID equals listID at the chosen position, rather than
                // using the position as a row index. It then overwrites the form, including
                // anything typed in the two edit texts, stores the label in flagStr, empties the
                // grid and fetches that row's photos.
                for (int i = 0; i < list.size(); i++) {
                    if (listID.get(position).equals(list.get(i).getID())) {
                        flagStr = list.get(i).getCPMC() + list.get(i).getGGXH();
                        fygsValues.setText(list.get(i).getFYGSMC());
                        if (!TextUtils.isEmpty(list.get(i).getJRMC())) {
                            fyjrValues.setText(list.get(i).getJRMC());
                        }
                        zxfaValues.setText(list.get(i).getZXFA());//执行方案
                        qzrqValues.setText(list.get(i).getFYQZRQ());
                        zxddValues.setText(list.get(i).getZXDD());//执行地点
                        sjztldValues.setText(list.get(i).getSJZHLD());
                        sjddValues.setText(list.get(i).getSJDD());
                        fyjrValues.setText(list.get(i).getJRMC());
                        xxmcValues.setText(list.get(i).getXTMC());//系统名称
                        if (list.get(i).isSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                        fymxid = list.get(i).getFYMXID();
                        mxid = list.get(i).getID();//明细表id
                        requestNetPhoto();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * POST with lx 146, FYID, type and xmid set to fymxid, so it must run after fymxid is assigned
     * for the current row.
     */
    private void requestNetPhoto() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "146");
        params.addBodyParameter("FYID", fyid);
        params.addBodyParameter("type", hdbm);
        params.addBodyParameter("xmid", fymxid);

        Log.d("requestNetPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto", "onSuccess: " + result);
                ResultEntity resultEntoty = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntoty.isSuccee()) {
                    XXTGFragmentPhotoBean bean = GsonUtil.gsonToBean(result, new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType());
                    // The whole list is replaced by the server pictures, with ZPDZ as the path and
                    // ZPID as the id. Camera photos that have not been saved yet are dropped here.
                    PhotoList.clear();
                    // The server picture list is kept in the field bean, and the loop below reads
                    // from it.
                    CPCXYSFragment.this.bean = bean.getActivityPicturesData();

                    for (int i = 0; i < CPCXYSFragment.this.bean.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(CPCXYSFragment.this.bean.get(i).getZPDZ());
                        photoInfo.setPhotoId(CPCXYSFragment.this.bean.get(i).getZPID());
                        PhotoList.add(photoInfo);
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

    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean;
    String zxzt = "";

    private void initPhoto() {
        // Three-column grid; a new list and a new adapter are created on every call, so the
        // earlier adapter no longer receives updates.
        MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(activity, 3);
        phoneView.setLayoutManager(mLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<PhotoInfo>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The camera opens only in mode 2; in other modes a tap on the add item does
                // nothing.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());
                    // 开启定位
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            }
        });
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                String storage = path.substring(0, 4);//获取路径前面4个字符
                // Both server URLs and local paths go to the viewer unchanged as the "url" extra.
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Deletion is offered only in mode 2, and only after the user confirms in the
                // dialog.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if ((PhotoList.get(position).getPhotoPath()).substring(0, 4).equals("http")) {
                                        deletePhoto(PhotoList.get(position).getPhotoId(), position);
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
            }
        });
    }

    /**
     * POST with lx 147 and ZPID. The item is captured before the request and later removed by
     * identity, not by index, so the matching entry is removed even if positions shift while the
     * request is pending. If the list was rebuilt in the meantime, remove finds nothing.
     */
    private void deletePhoto(String photoId, final int position) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "147");
        params.addBodyParameter("ZPID", photoId);
        final PhotoInfo deletedPhoto = PhotoList.get(position);

        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntoty = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntoty.getOk());
                if (resultEntoty.isSuccee()) {
                    PhotoList.remove(deletedPhoto);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                } else {
                    // When the server refuses, its error message is shown and the list is left
                    // unchanged.
                    ToastUtil.showShort(resultEntoty.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }

    /**
     * 初始化图片加载配置
     */
    private void initImageLoader(Context mContext) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(mContext);
        // Thread priority is NORM_PRIORITY - 2, which is 5 - 2 = 3.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // The memory cache keeps only one decoded size of each image.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache, with files named by the MD5 of each
        // image URI.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO means the newest load requests are served first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Initializes the shared ImageLoader singleton; this runs on every camera tap, before the
        // camera opens.
        imageLoader.init(config.build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not examined, so any camera return that carries an Intent is
        // processed; its "resultPath" extra is the path of the photo file.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                String strPath = data.getStringExtra("resultPath");
                // Builds the watermark by filling the layout with the user name, the location date
                // and the location. It renders the layout to a bitmap scaled to 320 x 60, and
                // compressImage writes the marked image back over the same path, because source
                // and destination are both strPath.
                View textEntryView = View.inflate(activity, R.layout.watermark_view, null);
                TextView name = textEntryView.findViewById(R.id.name);
                TextView setting_textview_date = textEntryView.findViewById(R.id.date);
                TextView setting_textview_positon = textEntryView.findViewById(R.id.address);
                name.setText(SharedData.getUserName());
                setting_textview_date.setText(MyAMapLocationUtils.getlocationDate());
                setting_textview_positon.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap mAddWatermarkBitmap = WaterMaskUtil.convertViewToBitmap(textEntryView);
                WaterMaskUtil.compressImage(strPath, strPath, 80, activity,
                        WaterMaskUtil.zoomBitmap(mAddWatermarkBitmap, 320, 60));
                PhotoInfo info = new PhotoInfo();
                info.setPhotoPath(strPath);//缓存路径
                // An empty id and a path without "http" make this photo count as local: long press
                // removes it only from the list, and save uploads it.
                info.setPhotoId("");
                PhotoList.add(info);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        save();
    }

    String qzrqStr = "", zxddStr = "";
    String sjddStr = "", sjztldStr = "", flagStr = "";

    /**
     * POST with lx 148, xmid set to mxid, type set to hdbm, the user name and several fixed blank
     * fields. A progress dialog stays open until either callback closes it.
     */
    void save() {
        //保存接口
        DialogUtils.showUploadProgress(activity);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "148");
        params.addBodyParameter("xmid", mxid);
        params.addBodyParameter("type", hdbm);
        sjddStr = sjddValues.getText().toString();
        sjztldStr = sjztldValues.getText().toString();
        params.addBodyParameter("sjzywldj", "");
        params.addBodyParameter("sjmd", "");
        params.addBodyParameter("sjlcdh", "");
        params.addBodyParameter("sjrq", "");
        params.addBodyParameter("yhm", SharedData.getUserName());//用户账号
        List<KeyValue> fileList = new ArrayList<>();
        // 执行状态
        if (zxztValues.isChecked()) {
            params.addBodyParameter("sfwzxbys", "1");
            params.addBodyParameter("sjddxm", "");
            params.addBodyParameter("sjgg", "");
            params.addBodyParameter("sjslld", "");
        } else {
            params.addBodyParameter("sfwzxbys", "0");
            params.addBodyParameter("sjddxm", sjddStr);
            params.addBodyParameter("sjgg", "");
            params.addBodyParameter("sjslld", sjztldStr);
            for (int i = 0; i < PhotoList.size(); i++) {
                // Any path containing "http" anywhere is skipped, so only local captures are
                // uploaded, each as a part named "file". For example, two server photos and one
                // camera photo give one file part.
                if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                    fileList.add(new KeyValue("file", new File(PhotoList.get(i).getPhotoPath())));
                }
            }
        }
        // The multipart body is set only when at least one file exists; otherwise the request
        // carries just the parameters.
        if (fileList.size() > 0) {
            params.setRequestBody(new MultipartBody(fileList, "UTF-8"));
        }

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The dialog closes on every reply, before the result is parsed.
                DialogUtils.stopProgress(CPCXYSFragment.this.activity);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntoty = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntoty.getOk());
                if (resultEntoty.isSuccee()) {
                    ToastUtil.showShort("保存成功");
                    // After a successful save, the form is reloaded: initData queries again and
                    // reselects the entry through flagStr, and initPhoto builds a fresh list and
                    // adapter. Neither call checks islazyData.
                    initData();
                    initPhoto();
                } else {
                    ToastUtil.showShort(resultEntoty.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A network failure only closes the dialog; no message is shown and nothing is
                // reloaded.
                DialogUtils.stopProgress(CPCXYSFragment.this.activity);
            }
        });
    }

}
