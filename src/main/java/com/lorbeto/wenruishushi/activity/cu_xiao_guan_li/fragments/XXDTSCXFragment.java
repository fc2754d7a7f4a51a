/*
 * Shows one detail record fetched from the server, lists its photos in a three-column grid, lets
 * the user add camera shots stamped with a name, date and location watermark, delete photos, and
 * save the checkbox state along with any new local photos. Loading is lazy: lazyData runs initData
 * and initPhoto once, only after the view is bound and the fragment is visible. initData fills the
 * text fields and, when a row comes back, stores mxid and fymxid and calls requestNetPhoto, which
 * refills the PhotoList that the adapter displays. Paths starting with http are server copies and
 * the rest are local files; save uploads the local ones and then reloads the server list.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.PhotoAdapter;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXDTSFragmentBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXTGFragmentPhotoBean;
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
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * 信息点提升执行fragment
 */

public class XXDTSCXFragment extends BaseFragment {
    /**
     * Request code matched in onActivityResult to recognise the camera screen's result.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    @BindView(R.id.jzzlyq_name)
    TextView jzzlyqName;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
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
    @BindView(R.id.qlcpsjd_name)
    TextView qlcpsjdName;
    @BindView(R.id.qlcpsjd_values)
    TextView qlcpsjdValues;
    @BindView(R.id.qzrq_name)
    TextView qzrqName;
    @BindView(R.id.qzrq_values)
    TextView qzrqValues;
    @BindView(R.id.xhkfje_name)
    TextView xhkfjeName;
    @BindView(R.id.xhkfje_values)
    TextView xhkfjeValues;
    @BindView(R.id.xhzdje_name)
    TextView xhzdjeName;
    @BindView(R.id.xhzdje_values)
    TextView xhzdjeValues;
    @BindView(R.id.jtzxfa_name)
    TextView jtzxfaName;
    @BindView(R.id.jtzxfa_values)
    TextView jtzxfaValues;
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    /**
     * Checked state mirrors the row's SFWZXBYS flag on load and is sent as sfwzxbys 1 or 0 on
     * save.
     */
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.save)
    TextView save;
    /**
     * Shared with mAdapter: created in initPhoto, refilled by requestNetPhoto, extended by
     * onActivityResult, shrunk by deletions and read by save.
     */
    List<PhotoInfo> PhotoList;
    PhotoAdapter mAdapter;

    //网络请求的网络图片数据源
    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean;

    /**
     * Rows returned by initData; only the first row is shown and used.
     */
    List<XXDTSFragmentBean.PromotionActivityDetailsDataBean> list;
    /**
     * Read from the arguments in onCreate and sent as type in the load, photo list and save
     * requests.
     */
    String hdbm = "";
    String fyid = "";
    /**
     * mxid and fymxid come from the first loaded row; mxid is sent as xmid on save, fymxid as xmid
     * when listing photos.
     */
    String mxid = "";
    String jxsStr = "";
    String jzzlyq = "";
    String fymxid = "";
    String qzrqStr = "";
    String zxddStr = "";
    String zxslStr = "";
    /**
     * sjddStr and sjslStr are sent by save as sjddxm and sjslld; nothing in this class assigns
     * them a new value.
     */
    String sjddStr = "";
    String sjslStr = "";
    String flagStr = "";

    List<String> listStr = new ArrayList<>();

    //视图是否已初始化
    boolean isPrepared = false;
    //判断是否已经加载数据
    boolean islazyData = false;

    /**
     * Stores the four strings in the arguments Bundle so they survive fragment recreation and are
     * read back in onCreate.
     */
    public static XXDTSCXFragment newInstance(String jxsStr, String fyid, String hdbm, String jzzlyq) {

        XXDTSCXFragment fragment = new XXDTSCXFragment();
        Bundle args = new Bundle();
        args.putString("jxsStr", jxsStr);
        args.putString("fyid", fyid);
        args.putString("hdbm", hdbm);
        args.putString("jzzlyq", jzzlyq);
        fragment.setArguments(args);
        return fragment;
    }

    public XXDTSCXFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their empty-string defaults, so the requests send
        // empty Fyid and type.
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
        View view = inflater.inflate(R.layout.fragment_xxdts, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // Mode 1 makes the screen read-only; the add and delete photo handlers likewise act only
        // when the mode is 2.
        if (Constants.ISCUXIAOYANSHOU == 1) {
            //此状态下不可修改执行状态，也不可保存
            zxztValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }

        // Marks the views as bound; lazyData runs here in case the fragment was already visible
        // before its view existed.
        isPrepared = true;
        lazyData();

        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility may be reported before onCreateView; lazyData then does nothing until
        // isPrepared is set.
        lazyData();
    }

    /**
     * Loads at most once per instance: needs visibility, bound views and no earlier load.
     * islazyData is set even if a request later fails, so later visibility changes never retry.
     */
    void lazyData() {
        if (this.getUserVisibleHint() && isPrepared && !islazyData) {
            // initData only starts an asynchronous request, and initPhoto runs right after in the
            // same call, so PhotoList and mAdapter exist by the time requestNetPhoto touches them.
            initData();
            initPhoto();
            islazyData = true;
        }
    }

    /**
     * 网络请求数据
     */
    private void initData() {
        RequestParams params = HttpUtil.params();
        // lx picks the server operation; each request in this class sends its own value. This one
        // goes out as a GET, the other three as POST.
        params.addBodyParameter("lx", "145");
        params.addBodyParameter("Fyid", fyid);
        params.addBodyParameter("type", hdbm);
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestChannelMessage", "onSuccess: " + s);
                // The body is parsed twice: first as ResultEntity for the success flag, then as
                // the full bean for the rows.
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    XXDTSFragmentBean jxsGlFragmentBean = GsonUtil.gsonToBean(s, new TypeToken<XXDTSFragmentBean>() {
                    }.getType());
                    list = jxsGlFragmentBean.getPromotionActivityDetailsData();

                    // An empty or missing list leaves every field blank and skips the photo
                    // request, so mxid stays empty for save.
                    if (list != null && list.size() > 0) {
                        jzzlyqValues.setText(jzzlyq);
                        jxsValues.setText(jxsStr);
                        fygsValues.setText(list.get(0).getFYGSMC());
                        fyjrValues.setText(list.get(0).getJRMC());
                        qlcpsjdValues.setText(list.get(0).getQLSJD());
                        qzrqValues.setText(list.get(0).getFYQZRQ());
                        xhkfjeValues.setText(list.get(0).getKCDRQJE());
                        xhzdjeValues.setText(list.get(0).getZDDRQJE());
                        jtzxfaValues.setText(list.get(0).getZXFA());

                        // SFWZXBYS arrives as a string; only the exact text "true" checks the box,
                        // so "True" or "1" leave it unchecked.
                        if (list.get(0).isSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }

                        mxid = list.get(0).getID();
                        fymxid = list.get(0).getFYMXID();


                        // Photos are requested only now because the call needs fymxid from this
                        // row.
                        requestNetPhoto();
                    }

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                //停止对话框
                DialogUtils.stopProgress(activity);

            }
        });
    }

    /**
     * 请求网络图片地址数据源
     */
    private void requestNetPhoto() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "146");
        params.addBodyParameter("FYID", fyid);
        params.addBodyParameter("type", hdbm);
        // fymxid must already be set by initData; reloads after save reuse the value from the
        // first load.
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
                    XXTGFragmentPhotoBean jxsGlFragmentBean = GsonUtil.gsonToBean(s, new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType());
                    bean = jxsGlFragmentBean.getActivityPicturesData();

                    // Cleared and refilled in place rather than replaced, because the adapter
                    // holds this same list object.
                    PhotoList.clear();

                    // Each server picture becomes a PhotoInfo with ZPDZ as path and ZPID as id;
                    // that id is what deletePhoto later sends to remove it on the server.
                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo ps = new PhotoInfo();
                        ps.setPhotoPath(bean.get(i).getZPDZ());
                        ps.setPhotoId(bean.get(i).getZPID());
                        PhotoList.add(ps);
                    }

                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);

            }
        });
    }

    /**
     * 初始化照片
     */
    private void initPhoto() {
        // Three photos per row.
        MyGridLayoutManager manager = new MyGridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager);
        phoneView.setHasFixedSize(true);

        // Created once per lazy load and handed to the adapter; every later change mutates this
        // list and then notifies mAdapter.
        PhotoList = new ArrayList<>();

        mAdapter = new PhotoAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        // This listener gets no position; in mode 2 it configures ImageLoader, starts location
        // updates so the watermark has a place and time, then opens the camera screen for a
        // result.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());
                    //开启定位
                    MyAMapLocationUtils.startLocation(activity);

                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            }
        });

        // Opens the viewer with the tapped path passed as url, whether it is a server address or a
        // local file.
        mAdapter.setOnItemClickListener2(new PhotoAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                String sub = path.substring(0, 4);

                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // Long press asks for confirmation in mode 2 only; position is final so the dialog
        // callback can use it.
        mAdapter.setOnItemLongClickListener(new PhotoAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {

                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    String path = PhotoList.get(position).getPhotoPath();
                                    String subPath = path.substring(0, 4);

                                    // Paths starting with http are server photos and need a delete
                                    // request, with the entry removed only after the server
                                    // confirms. Other paths, such as a new camera shot not yet
                                    // saved, are just dropped from the list.
                                    if (subPath.equals("http")) {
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
     * 删除网络图片
     */
    private void deletePhoto(String photoId, final int position) {
        // Removes one server photo by ZPID; position indexes PhotoList as it stood when the dialog
        // was shown.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "147");
        params.addBodyParameter("ZPID", photoId);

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
                    // On failure the entry stays and the server's error message is shown instead.
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
            }
        });
    }

    /**
     * 配置图片加载器
     */
    private void initImageLoader(Context context) {
        // Sets up the global ImageLoader: lower thread priority, one cached size per image in
        // memory, MD5-named files in a 50 MiB disk cache, newest tasks served first.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is taken whenever data is present, whatever resultCode says, and resultPath
        // is expected to name the captured file.
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            String resultPath = data.getStringExtra("resultPath");

            //拍照成功之后，对图片进行位置水印打印
            //加载水印布局
            View mWaterMark = View.inflate(activity, R.layout.watermark_view, null);

            // The watermark layout shows the user name, the location time and the address from the
            // location utility started before the camera opened.
            TextView nameTv = mWaterMark.findViewById(R.id.name);
            TextView dateTv = mWaterMark.findViewById(R.id.date);
            TextView addressTv = mWaterMark.findViewById(R.id.address);

            nameTv.setText(SharedData.getUserName());
            dateTv.setText(MyAMapLocationUtils.getlocationDate());
            addressTv.setText(MyAMapLocationUtils.getMyLocation());
            Bitmap waterMarkBitmap = WaterMaskUtil.convertViewToBitmap(mWaterMark);

            // 水印图片的宽和高
            int mMarkWidth = 320;
            int mMarkHeight = 60;
            // The mark is rendered to a bitmap, scaled to 320 by 60, and compressImage gets
            // resultPath as both source and target, so the stamped image replaces the file and the
            // new entry can point at the same path.
            WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, WaterMaskUtil.zoomBitmap(waterMarkBitmap, mMarkWidth, mMarkHeight));

            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(resultPath);
            // An empty id marks a photo not yet on the server; its path lacks http, so save will
            // upload it.
            info.setPhotoId("");
            PhotoList.add(info);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        save();
    }

    /**
     * 保存网络请求
     */
    void save() {
        // Saves the record and uploads new photos in one POST; it depends on mxid from a
        // successful load.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "148");
        params.addBodyParameter("xmid", mxid);
        params.addBodyParameter("type", hdbm);
        params.addBodyParameter("sjddxm", sjddStr);
        // These fields are sent blank on every save.
        params.addBodyParameter("sjgg", "");
        params.addBodyParameter("sjslld", sjslStr);
        params.addBodyParameter("sjzywldj", "");
        params.addBodyParameter("sjmd", "");
        params.addBodyParameter("sjlcdh", "");
        params.addBodyParameter("sjrq", "");

        // Checked sends 1, unchecked sends 0.
        if (zxztValues.isChecked()) {
            params.addBodyParameter("sfwzxbys", "1");
        } else {
            params.addBodyParameter("sfwzxbys", "0");
        }
        //上传个人用户
        params.addBodyParameter("yhm", SharedData.getUserName());

        List<KeyValue> keyValueList = new ArrayList<>();

        // Any path without the text http anywhere becomes a file part; for example two server
        // photos plus one new shot yield one part.
        for (int i = 0; i < PhotoList.size(); i++) {
            String path = PhotoList.get(i).getPhotoPath();

            if (!path.contains("http")) {
                KeyValue kv = new KeyValue("file", new File(PhotoList.get(i).getPhotoPath()));
                keyValueList.add(kv);
            }

        }
        //有本地照片需上传时，以multipart格式提交
        if (keyValueList.size() > 0) {
            // With no local photos no multipart body is set, and the parameters go out in the
            // default body.
            MultipartBody body = new MultipartBody(keyValueList, "UTF-8");
            params.setRequestBody(body);
        }

        // The upload dialog is stopped in both onSuccess and onError so it never stays open after
        // the request ends.
        DialogUtils.showUploadProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("deletePhoto", "onSuccess: " + s);
                DialogUtils.stopProgress(getContext());
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort("保存成功");
                    // Reloading clears PhotoList and refills it from the server's answer, which
                    // drops the local file entries from the grid.
                    requestNetPhoto();
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                //停止对话框
                DialogUtils.stopProgress(getContext());
            }

        });


    }

}
