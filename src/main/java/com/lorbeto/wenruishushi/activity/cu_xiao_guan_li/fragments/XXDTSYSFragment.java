/*
 * Shows one promotion item's basic details and its photos, and lets the user add, view, delete and
 * save photos for that item. The host passes in the dealer text, item id, type code and a
 * requirements text; lazyData waits until the view exists and the page is visible, then runs
 * initData and initPhoto once. initData fills the text fields and stores the detail ids, then
 * calls requestNetPhoto to load the server photos into PhotoList, the list the grid adapter shows.
 * Photos taken with the camera are watermarked and appended to PhotoList with a local path. save
 * uploads the checkbox state and those local files, then reloads everything.
 * Constants.ISCUXIAOYANSHOU gates editing: at 1 the checkbox is disabled and save is hidden, and
 * only at 2 do the add and long-press delete actions work.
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXDTSFragmentBean;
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
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class XXDTSYSFragment extends BaseFragment {
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    /**
     * Server photo records from the last requestNetPhoto reply; PhotoList is rebuilt from it.
     */
    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean;
    /**
     * Detail rows from the last initData reply; only the first row is displayed.
     */
    List<XXDTSFragmentBean.PromotionActivityDetailsDataBean> list;

    /**
     * Request code that ties the camera activity's result back to onActivityResult.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    @BindView(R.id.fygs_name)
    TextView fygsName;
    @BindView(R.id.fygs_values)
    TextView fygsValues;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
    @BindView(R.id.qlcpsjd_name)
    TextView qlcpsjdName;
    @BindView(R.id.qlcpsjd_values)
    TextView qlcpsjdValues;
    @BindView(R.id.jzzlyq_name)
    TextView jzzlyqName;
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
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;

    private static final String ARG_PARAM1 = "jxsStr";
    private static final String ARG_PARAM2 = "hdbm";
    private static final String ARG_PARAM3 = "fyid";
    private static final String ARG_PARAM4 = "jzzlyq";
    String hdbm = "";
    String fyid = "";
    /**
     * ID of the first detail row, sent as "xmid" when saving.
     */
    String mxid = "";
    String jxsStr = "";
    String jzzlyq = "";
    String qzrqStr = "";
    String zxddStr = "";
    String zxslStr = "";
    String sjddStr = "";
    String sjslStr = "";
    String zxzt = "";

    List<String> listStr = new ArrayList<>();
    /**
     * Photos the grid shows, server and local mixed; a path starting with "http" marks a server
     * photo and anything else a local file. Created, and replaced, by initPhoto.
     */
    List<PhotoInfo> PhotoList;
    PhotoSelectAdapter mAdapter;
    /**
     * FYMXID of the first detail row, sent as "xmid" when loading photos; it is only set once
     * initData's reply arrives.
     */
    String fymxid = "";

    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.jtzxfa_name)
    TextView jtzxfaName;
    @BindView(R.id.jtzxfa_values)
    TextView jtzxfaValues;

    /**
     * Set once the view is inflated and bound, so lazyData never touches views that do not exist
     * yet.
     */
    boolean isPrepared = false;
    /**
     * Set after the first load so that later visibility changes do not reload.
     */
    boolean islazyData = false;

    public XXDTSYSFragment() {
    }

    /**
     * The second argument is stored under the "fyid" key and the third under "hdbm", so onCreate
     * puts param2 into fyid and param3 into hdbm.
     */
    public static XXDTSYSFragment newInstance(String param1, String param2, String param3, String param4) {
        XXDTSYSFragment fragment = new XXDTSYSFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM3, param2);
        args.putString(ARG_PARAM2, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys read here must match those written by newInstance; a fragment created without
        // arguments keeps the empty-string defaults.
        if (getArguments() != null) {
            jxsStr = getArguments().getString(ARG_PARAM1);
            hdbm = getArguments().getString(ARG_PARAM2);
            fyid = getArguments().getString(ARG_PARAM3);
            jzzlyq = getArguments().getString(ARG_PARAM4);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_xxdts, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // At 1 the page is read-only, so the status cannot be changed and nothing can be saved.
        if (Constants.ISCUXIAOYANSHOU == 1) {
            zxztValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }
        isPrepared = true;
        // Called here as well as from setUserVisibleHint, because the visibility hint may arrive
        // before or after the view is created; whichever comes last starts the load.
        lazyData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before onCreateView; lazyData then does nothing until isPrepared is true.
        lazyData();
    }

    void lazyData() {
        // All three conditions must hold: visible, view bound, and not loaded yet.
        if (getUserVisibleHint() && isPrepared && !islazyData) {
            // initData only starts an asynchronous request, so initPhoto has set up PhotoList and
            // mAdapter by the time the reply's photo request needs them.
            initData();
            initPhoto();
            islazyData = true;
        }
    }

    /**
     * Fetches the detail rows with request type "145" by GET, filters by fyid and hdbm, and on
     * success fills the page from the first row.
     */
    private void initData() {
        RequestParams params1 = HttpUtil.params();
        params1.addBodyParameter("lx", "145");
        params1.addBodyParameter("Fyid", fyid);
        params1.addBodyParameter("type", hdbm);
        HttpUtil.http().get(params1, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // A reply that is not successful, or that has an empty row list, leaves the fields
                // unchanged and loads no photos.
                if (resultEntity.isSuccee()) {
                    XXDTSFragmentBean bean = GsonUtil.gsonToBean(result, new TypeToken<XXDTSFragmentBean>() {
                    }.getType());
                    list = bean.getPromotionActivityDetailsData();
                    if (list != null && list.size() > 0) {
                        jzzlyqValues.setText(jzzlyq);
                        jxsValues.setText(jxsStr);
                        fygsValues.setText(list.get(0).getFYGSMC());//基本信息数据
                        fyjrValues.setText(list.get(0).getJRMC());//基本信息数据
                        qlcpsjdValues.setText(list.get(0).getQLSJD());//基本信息数据
                        qzrqValues.setText(list.get(0).getFYQZRQ());//基本信息数据
                        xhkfjeValues.setText(list.get(0).getKCDRQJE());//基本信息数据
                        xhzdjeValues.setText(list.get(0).getZDDRQJE());//基本信息数据
                        jtzxfaValues.setText(list.get(0).getZXFA());//基本信息数据
                        // The flag arrives as a string, so only the exact text "true" checks the
                        // box; any other value clears it.
                        if (list.get(0).isSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }
                        mxid = list.get(0).getID();
                        fymxid = list.get(0).getFYMXID();
                        // Must follow the assignment of fymxid, because the photo request sends it
                        // as "xmid".
                        requestNetPhoto();
                    }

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
     * Loads the item's photos with request type "146", keyed by fyid, hdbm and fymxid, and
     * replaces the grid contents with them.
     */
    private void requestNetPhoto() {
        RequestParams params1 = HttpUtil.params();
        params1.addBodyParameter("lx", "146");
        params1.addBodyParameter("FYID", fyid);
        params1.addBodyParameter("type", hdbm);
        params1.addBodyParameter("xmid", fymxid);
        Log.d("requestNetPhoto", "onSuccess: " + params1.toString());
        HttpUtil.http().post(params1, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    XXTGFragmentPhotoBean xxtgFragmentPhotoBean = GsonUtil.gsonToBean(result, new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType());
                    bean = xxtgFragmentPhotoBean.getActivityPicturesData();
                    // Clearing first means any local, unsaved photos are dropped whenever the
                    // server list is reloaded.
                    PhotoList.clear();
                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        // Server photos keep their URL as the path and their server id, which
                        // later lets deletePhoto target them and save skip them.
                        info.setPhotoPath(bean.get(i).getZPDZ());
                        info.setPhotoId(bean.get(i).getZPID());
                        PhotoList.add(info);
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
     * Sets up a three-column grid and a fresh PhotoList and adapter; calling it again, as save
     * does, discards the previous list and its local photos.
     */
    private void initPhoto() {
        MyGridLayoutManager manager = new MyGridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Only at 2 may photos be added; the image loader is initialised and location
                // started first so the watermark in onActivityResult has date and address data.
                if (Constants.ISCUXIAOYANSHOU==2) {
                    initImageLoader(getContext());
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            }
        });
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                String str = path.substring(0, 4);
                // Tapping a photo opens the full-screen viewer with its path, whether that path is
                // a URL or a local file.
                Intent intent1 = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent1.putExtra("url", path);
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // Long-press deletion is allowed only at 2.
                if (Constants.ISCUXIAOYANSHOU==2) {
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Paths beginning with "http" are on the server and need a
                                    // delete request; local photos are simply removed from the
                                    // list, for example a freshly taken file path is dropped
                                    // without any network call.
                                    String str = PhotoList.get(position).getPhotoPath().substring(0, 4);
                                    if (str.equals("http")) {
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
     * Deletes one server photo with request type "147" by its ZPID, and removes it from the grid
     * only when the server reports success; on failure the server's error message is shown.
     */
    private void deletePhoto(String photoId, int position) {
        RequestParams params1 = HttpUtil.params();
        params1.addBodyParameter("lx", "147");
        params1.addBodyParameter("ZPID", photoId);
        // The object is captured before the request so the removal below hits the same photo even
        // if the list's positions shift while the request is in flight.
        final PhotoInfo target = PhotoList.get(position);
        Log.d("deletePhoto", "onSuccess: " + params1.toString());
        HttpUtil.http().post(params1, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    PhotoList.remove(target);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    // 图片的加载的设置
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3.
        config.threadPriority(Thread.NORM_PRIORITY - 2); // 设置此属性来对图片进行优先级排序，有效范围从1到10，10拥有最大的优先级
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator()); // 就是通过URL地址使用Md5算法生成的文件名，用作磁盘缓存
        // 50 * 1024 * 1024 is 52,428,800 bytes.
        config.diskCacheSize(50 * 1024 * 1024); // 50M,设置缓存图片的最大容量
        config.tasksProcessingOrder(QueueProcessingType.LIFO); // 设置图片加载或解码的顺序
        config.writeDebugLogs(); // 对于release版本这个就要注释掉，测试的时候打开这个有利于调试
        // 把这些配置信息通过build()然后初始化
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled capture, adds nothing.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                String pic_path = data.getStringExtra("resultPath");
                // 给拍得的照片添加水印并压缩(替换原文件)
                View view = View.inflate(activity, R.layout.watermark_view, null);
                // The watermark view is filled with the user name plus the location date and
                // address gathered after startLocation was called before the camera opened.
                TextView name = view.findViewById(R.id.name);
                TextView date = view.findViewById(R.id.date);
                TextView address = view.findViewById(R.id.address);
                name.setText(SharedData.getUserName());
                date.setText(MyAMapLocationUtils.getlocationDate());
                address.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap newBitMap = WaterMaskUtil.convertViewToBitmap(view);

                // The rendered watermark is scaled to 320 by 60 pixels, then drawn into the photo
                // while it is compressed at quality 80, using the same path as source and target.
                Bitmap scaledBitmap = WaterMaskUtil.zoomBitmap(newBitMap, 320, 60);
                WaterMaskUtil.compressImage(pic_path, pic_path, 80, activity, scaledBitmap);

                PhotoInfo info = new PhotoInfo();
                info.setPhotoPath(pic_path);
                // An empty id marks the photo as unsaved; the path prefix, not the id, is what
                // deletion and upload check.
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

    /**
     * Saves the item with request type "148": the status flag, the user name and, when the box is
     * unchecked, every local photo as a "file" multipart part.
     */
    void save() {
        // The progress dialog is closed in both onSuccess and onError.
        DialogUtils.showUploadProgress(activity);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "148");
        params.addBodyParameter("xmid", mxid);
        params.addBodyParameter("type", hdbm);
        params.addBodyParameter("sjddxm", sjddStr);
        params.addBodyParameter("sjgg", "");
        params.addBodyParameter("sjslld", sjslStr);
        params.addBodyParameter("sjzywldj", "");
        params.addBodyParameter("sjmd", "");
        params.addBodyParameter("sjlcdh", "");
        params.addBodyParameter("sjrq", "");
        List<KeyValue> list = new ArrayList<>();
        // 未勾选时才上传本地新拍的照片
        if (zxztValues.isChecked()) {
            params.addBodyParameter("sfwzxbys", "1");
        } else {
            params.addBodyParameter("sfwzxbys", "0");
            for (int i = 0; i < PhotoList.size(); i++) {
                // Paths containing "http" are already on the server and are not uploaded again.
                if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                    list.add(new KeyValue("file", new File(PhotoList.get(i).getPhotoPath())));
                }
            }
        }
        params.addBodyParameter("yhm", SharedData.getUserName());

        // The multipart body is set only when there is at least one file, so a checked box or no
        // new photos sends no file parts.
        if (list.size() > 0) {

            params.setRequestBody(new MultipartBody(list, "UTF-8"));
        }


        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    // Reloads the details and rebuilds the grid so it shows what the server now
                    // stores; uploaded local paths are replaced by server URLs.
                    initData();
                    initPhoto();
                    ToastUtil.showShort("保存成功");
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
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
