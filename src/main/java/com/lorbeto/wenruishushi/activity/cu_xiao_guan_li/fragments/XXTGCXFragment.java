/*
 * Shows the promotion-activity detail rows for one fee record, lets the user pick a row from a
 * spinner, edit its actual location, quantity and completion flag, attach watermarked camera
 * photos, and post the result. The four construction arguments are read in onCreate, and lazyData
 * starts a single load once the view is bound and the page is visible. initData (lx 145) fills the
 * spinner and the fields, then requestNetPhoto (lx 146) fills the photo grid; choosing another
 * spinner item repeats both. The shared state is list, PhotoList, mAdapter, mxid, fymxid and
 * flagStr. Constants.ISCUXIAOYANSHOU set to 1 makes the page read-only, and 2 enables taking and
 * deleting photos.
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.PhotoAdapter;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXTGFragmentBean;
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
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class XXTGCXFragment extends BaseFragment {

    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.jzzlyq_name)
    TextView jzzlyqName;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
    @BindView(R.id.famc_name)
    TextView famcName;
    @BindView(R.id.famc_valuesid)
    NiceSpinner famcValuesid;
    @BindView(R.id.qzrq_name)
    TextView qzrqName;
    @BindView(R.id.qzrq_values)
    TextView qzrqValues;
    @BindView(R.id.zxdd_name)
    TextView zxddName;
    @BindView(R.id.zxdd_values)
    TextView zxddValues;
    @BindView(R.id.zxsl_name)
    TextView zxslName;
    @BindView(R.id.zxsl_values)
    TextView zxslValues;
    @BindView(R.id.sjdd_name)
    TextView sjddName;
    @BindView(R.id.sjdd_values)
    EditText sjddValues;
    @BindView(R.id.sjsl_name)
    TextView sjslName;
    @BindView(R.id.sjsl_values)
    EditText sjslValues;
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.save)
    TextView save;
    /**
     * Request code for the CameraView launch; onActivityResult only handles results carrying this
     * code.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    /**
     * hdbm, fyid, jxsStr and jzzlyq come from the arguments; mxid and fymxid hold the ids of the
     * selected row and are sent by save and requestNetPhoto; flagStr holds the selected ZXFAMC so
     * a reload after saving returns to the same row.
     */
    String hdbm = "", fyid = "", mxid = "", jxsStr = "", jzzlyq = "", fymxid = "",
            qzrqStr = "", zxddStr = "", zxslStr = "", sjddStr = "", sjslStr = "", flagStr = "";
    PhotoAdapter mAdapter;
    /**
     * Created in initPhoto and shared with mAdapter. It mixes server photos (paths with "http")
     * and local camera files that have not been sent yet.
     */
    List<PhotoInfo> PhotoList;
    /**
     * Spinner labels, one ZXFAMC per row of list, in the same order.
     */
    List<String> listStr = new ArrayList<>();
    /**
     * Rows from the latest lx 145 response; the spinner listener looks rows up here by name.
     */
    List<XXTGFragmentBean.PromotionActivityDetailsDataBean> list;
    /**
     * isPrepared turns true once the views are bound; islazyData keeps the first load from running
     * twice.
     */
    boolean isPrepared = false, islazyData = false;
    /**
     * Picture rows from the latest lx 146 response, copied into PhotoList.
     */
    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean;

    public XXTGCXFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the four strings into the arguments Bundle so onCreate can read them back under the
     * same keys.
     */
    public static XXTGCXFragment newInstance(String jxsStr, String fyid, String hdbm, String jzzlyq) {
        XXTGCXFragment fragment = new XXTGCXFragment();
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
        // Without arguments the four fields keep their "" defaults and the requests go out with
        // empty ids.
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
        View view = inflater.inflate(R.layout.fragment_xxtg, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        famcValuesid.setBackgroundColor(getResources().getColor(R.color.white));

        // Mode 1 locks the editable fields and hides the save button, so nothing can be changed or
        // posted.
        if (Constants.ISCUXIAOYANSHOU == 1) {
            sjslValues.setEnabled(false);
            sjddValues.setEnabled(false);
            zxztValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }

        // Must be set before lazyData runs, or a page that is already visible when its view is
        // created would never load.
        isPrepared = true;
        lazyData();
        return view;
    }

    /**
     * A pager can call this before onCreateView; lazyData ignores those calls until isPrepared is
     * true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyData();
    }

    void lazyData() {
        // All three must hold: for example, a visible page with bound views and no earlier load
        // loads once, and any later visibility change does nothing.
        if (getUserVisibleHint() && isPrepared && !islazyData) {
            initData();
            // initPhoto runs right after initData only queues its request, so PhotoList and
            // mAdapter exist before the response callback uses them.
            initPhoto();
            islazyData = true;
        }
    }

    private void initData() {
        RequestParams params = HttpUtil.params();
        // lx chooses the server operation: 145 loads detail rows, 146 pictures, 147 deletes a
        // picture, 148 saves.
        params.addBodyParameter("lx", "145");
        params.addBodyParameter("Fyid", fyid);
        params.addBodyParameter("type", hdbm);
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On a failed result, or an empty list, the fields stay as they were and no photos
                // are requested.
                if (resultEntity.isSuccee()) {

                    XXTGFragmentBean bean = GsonUtil.gsonToBean(result, new TypeToken<XXTGFragmentBean>() {
                    }.getType());
                    list = bean.getPromotionActivityDetailsData();
                    if (list != null && list.size() > 0) {
                        // Cleared so that a reload after saving does not put duplicate names into
                        // the spinner.
                        listStr.clear();
                        for (int i = 0; i < list.size(); i++) {
                            listStr.add(list.get(i).getZXFAMC());
                        }
                        jxsValues.setText(jxsStr);
                        jzzlyqValues.setText(jzzlyq);
                        initSpinner(listStr);

                        // flagStr is only set by the spinner listener, so this branch runs on
                        // reloads after a choice and restores that row by name; if no name
                        // matches, the fields keep their old text and ids.
                        if (!TextUtils.isEmpty(flagStr)) {

                            for (int i = 0; i < list.size(); i++) {
                                if (flagStr.equals(list.get(i).getZXFAMC())) {
                                    famcValuesid.setSelectedIndex(i);
                                    flagStr = list.get(i).getZXFAMC();
                                    qzrqValues.setText(list.get(i).getFYQZRQ());
                                    zxddValues.setText(list.get(i).getZXDD());
                                    zxslValues.setText(list.get(i).getZXSL());
                                    sjddValues.setText(list.get(i).getSJZXDD());
                                    sjslValues.setText(list.get(i).getSJZXSL());
                                    fyjrValues.setText(list.get(i).getJRMC());

                                    // Only the exact string "true" checks the box; any other value
                                    // leaves it unchecked.
                                    if (list.get(i).getSFWZXBYS().equals("true")) {
                                        zxztValues.setChecked(true);
                                    } else {
                                        zxztValues.setChecked(false);
                                    }
                                    // The old row's photos are cleared right away so they do not
                                    // stay on screen while the new row's photos load.
                                    PhotoList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    fymxid = list.get(i).getFYMXID();
                                    mxid = list.get(i).getID();
                                }
                            }
                        } else {
                            // With no earlier choice, the first row is shown, matching the
                            // spinner's first entry.
                            fyjrValues.setText(list.get(0).getJRMC());
                            qzrqValues.setText(list.get(0).getFYQZRQ());
                            zxddValues.setText(list.get(0).getZXDD());
                            zxslValues.setText(list.get(0).getZXSL());
                            sjddValues.setText(list.get(0).getSJZXDD());
                            sjslValues.setText(list.get(0).getSJZXSL());
                            if (list.get(0).getSFWZXBYS().equals("true")) {
                                zxztValues.setChecked(true);
                            } else {
                                zxztValues.setChecked(false);
                            }
                            mxid = list.get(0).getID();
                            fymxid = list.get(0).getFYMXID();
                        }

                        // Uses the fymxid set just above, so the photos belong to the row now
                        // shown.
                        requestNetPhoto();
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Closes any progress dialog left open, for example by save's reload.
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /**
     * Copies the names into a LinkedList for the spinner. The listener maps the chosen label back
     * to a row by comparing names, not by index, so every row that shares the name is applied in
     * turn and each one starts its own photo request.
     */
    public void initSpinner(List list) {
        final List<String> dataset = new LinkedList<>(list);
        famcValuesid.attachDataSource(dataset);
        famcValuesid.setBackgroundColor(getResources().getColor(R.color.white));
        famcValuesid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < XXTGCXFragment.this.list.size(); i++) {
                    if (dataset.get(position).equals(XXTGCXFragment.this.list.get(i).getZXFAMC())) {
                        // Remembered so initData can select this row again after a save.
                        flagStr = XXTGCXFragment.this.list.get(i).getZXFAMC();
                        qzrqValues.setText(XXTGCXFragment.this.list.get(i).getFYQZRQ());
                        zxddValues.setText(XXTGCXFragment.this.list.get(i).getZXDD());
                        zxslValues.setText(XXTGCXFragment.this.list.get(i).getZXSL());
                        sjddValues.setText(XXTGCXFragment.this.list.get(i).getSJZXDD());
                        sjslValues.setText(XXTGCXFragment.this.list.get(i).getSJZXSL());
                        fyjrValues.setText(XXTGCXFragment.this.list.get(i).getJRMC());
                        if (XXTGCXFragment.this.list.get(i).getSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }
                        // Photos shown, including local ones not yet sent, are dropped before the
                        // new row's photos load.
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                        fymxid = XXTGCXFragment.this.list.get(i).getFYMXID();
                        mxid = XXTGCXFragment.this.list.get(i).getID();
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
     * Fetches the pictures for the current fyid, hdbm and fymxid, then replaces the whole
     * PhotoList with them, each as a server path plus its ZPID.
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
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {

                    XXTGFragmentPhotoBean beans = GsonUtil.gsonToBean(result, new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType());
                    bean = beans.getActivityPicturesData();
                    // Replacing rather than appending means local photos not yet saved vanish on
                    // every photo reload.
                    PhotoList.clear();
                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(bean.get(i).getZPDZ());
                        photoInfo.setPhotoId(bean.get(i).getZPID());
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

    private void initPhoto() {
        // Three-column grid; the adapter's click listeners below handle adding, viewing and
        // deleting.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(activity, 3);
        phoneView.setLayoutManager(myGridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        //设置点击事件
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

                // Only mode 2 may add photos; in any other mode the tap does nothing.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());

                    // Location starts before the camera opens so onActivityResult can read a date
                    // and address for the watermark.
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            }
        });
        //设置点击事件
        mAdapter.setOnItemClickListener2(new PhotoAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int i, String Netpath) {

                String substring = Netpath.substring(0, 4);
                // Opens the full-screen viewer with the photo's path, local or remote.
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", Netpath);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        //设置长按事件
        mAdapter.setOnItemLongClickListener(new PhotoAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {

                // Deleting is allowed only in mode 2, like adding.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // A path starting with "http" is a server photo and must be
                                    // deleted on the server first; a local file is just dropped
                                    // from the list.
                                    if (PhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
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
     * Asks the server (lx 147) to delete the picture with this ZPID and removes the item at
     * position only after a successful result; on failure the server's message is shown and the
     * list is kept.
     */
    private void deletePhoto(String ZPID, final int position) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "147");
        params.addBodyParameter("ZPID", ZPID);

        Log.d("deletePhoto", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    PhotoList.remove(position);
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

    // 初始化图片加载器
    private void initImageLoader(Context context) {
        // Sets up the global ImageLoader before the camera opens; the comments below note the disk
        // cache choices.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Loader threads run two steps below normal priority.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        // 磁盘缓存文件名使用MD5
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 MB
        config.diskCacheSize(50 * 1024 * 1024);

        // LIFO loads the most recent requests first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        config.writeDebugLogs();

        ImageLoader.getInstance().init(config.build());// 全局初始化此配置

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            String path = data.getStringExtra("resultPath");

            View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView name = view.findViewById(R.id.name);
            TextView date = view.findViewById(R.id.date);
            TextView address = view.findViewById(R.id.address);
            name.setText(SharedData.getUserName());
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());
            Bitmap bt = WaterMaskUtil.convertViewToBitmap(view);
            WaterMaskUtil.compressImage(path, path, 80, activity, WaterMaskUtil.zoomBitmap(bt, 320, 60));

            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoPath(path);
            // An empty id marks a local photo; since its path has no "http", save uploads it and a
            // long press removes it only from the list.
            photoInfo.setPhotoId("");
            PhotoList.add(photoInfo);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        save();
        Log.d("aaa", "onViewClicked: ");
    }

    /**
     * Posts the edits for row mxid (lx 148). The actual location is required, and an empty value
     * shows a toast and stops before any request; the actual quantity may be empty and is then
     * sent as "". Several other fields are always sent empty.
     */
    void save() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "148");
        params.addBodyParameter("xmid", mxid);
        params.addBodyParameter("type", hdbm);


        if (TextUtils.isEmpty(sjddValues.getText().toString())) {
            ToastUtil.showShort("实际地点不能为空");
            return;
        } else {
            sjddStr = sjddValues.getText().toString();
            params.addBodyParameter("sjddxm", sjddStr);
        }

        params.addBodyParameter("sjgg", "");


        if (!TextUtils.isEmpty(sjslValues.getText().toString()))
            sjslStr = sjslValues.getText().toString();
        else {
            sjslStr = "";
        }
        params.addBodyParameter("sjslld", sjslStr);

        params.addBodyParameter("sjzywldj", "");

        params.addBodyParameter("sjmd", "");

        params.addBodyParameter("sjlcdh", "");

        params.addBodyParameter("sjrq", "");

        // The checkbox is sent as "1" or "0".
        if (zxztValues.isChecked()) {
            params.addBodyParameter("sfwzxbys", "1");
        } else {
            params.addBodyParameter("sfwzxbys", "0");
        }

        params.addBodyParameter("yhm", SharedData.getUserName());


        List<KeyValue> kvList = new ArrayList<>();
        // Every path without "http" is a local file not yet sent and is attached as a "file" part;
        // server photos are not sent again.
        for (int i = 0; i < PhotoList.size(); i++) {
            if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                kvList.add(new KeyValue("file", new File(PhotoList.get(i).getPhotoPath())));
            }
        }
        // With no local photos, no multipart body is set.
        if (kvList.size() > 0) {
            params.setRequestBody(new MultipartBody(kvList, "UTF-8"));
        }

        // The progress dialog is closed in both the success and the error callback.
        DialogUtils.showUploadProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(getContext());
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    // Reloads the rows; flagStr makes initData select the saved row again, and its
                    // photos are then fetched again from the server.
                    initData();
                    ToastUtil.showShort("保存成功");
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(getContext());
            }


        });
    }


}
