/*
 * Shows the planned values of one set of rows fetched from the server, lets the user pick a row,
 * record the actual values and attach two groups of watermarked camera photos, then saves them.
 * lazyData starts initData (lx 145), which fills the views from the chosen row and calls
 * requestNetPhoto (lx 146); that call sorts the server photos into the two grids set up by
 * initPhoto. Camera results add local photos, long presses delete photos, and save (lx 148)
 * uploads the actual values and new files, then reloads everything. list, flagStr, mxid, fymxid
 * and the two photo lists are shared by all of these paths. Constants.ISCUXIAOYANSHOU decides
 * whether the screen is read-only (1) or lets photos be added and removed (2).
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.SelectSJRQActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.MyGridLayoutManager;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.LCRYFragmentBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.LCRYFragmentPhotoBean;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.Constants;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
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

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * Instances are meant to come from newInstance. The bound views below are filled by ButterKnife in
 * onCreateView and are null before it runs.
 */
public class LCRYYSFragment extends BaseFragment {

    @BindView(R.id.fygs_name)
    TextView fygsName;
    @BindView(R.id.fygs_values)
    TextView fygsValues;
    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
    @BindView(R.id.lcxm_name)
    TextView lcxmName;
    @BindView(R.id.lcxm_valuesid)
    TextView lcxmValuesid;
    @BindView(R.id.zxmd_name)
    TextView zxmdName;
    @BindView(R.id.zxmd_values)
    TextView zxmdValues;
    @BindView(R.id.zxrq_name)
    TextView zxrqName;
    @BindView(R.id.zxrq_values)
    TextView zxrqValues;
    @BindView(R.id.zxcc_name)
    TextView zxccName;
    @BindView(R.id.zxcc_values)
    TextView zxccValues;
    @BindView(R.id.gzffd_phone_view)
    RecyclerView gzffdPhoneView;
    @BindView(R.id.sb_photos)
    TextView sbPhotos;
    @BindView(R.id.sb_phone_view)
    RecyclerView sbPhoneView;
    @BindView(R.id.gzffd_photos)
    TextView gzffdPhotos;
    /**
     * Request codes for the camera screen. onActivityResult uses them to choose which grid
     * receives the new photo; the date picker uses 2001 instead.
     */
    private final int sbREQUEST_CODE_CAMERA = 1000;
    private final int gzREQUEST_CODE_CAMERA = 1001;
    @BindView(R.id.sjxm_name)
    TextView sjxmName;
    @BindView(R.id.sjxm_values)
    EditText sjxmValues;
    @BindView(R.id.sjdh_name)
    TextView sjdhName;
    @BindView(R.id.sjdh_values)
    EditText sjdhValues;
    @BindView(R.id.sjmd_name)
    TextView sjmdName;
    @BindView(R.id.sjmd_values)
    EditText sjmdValues;
    @BindView(R.id.sjrq_name)
    TextView sjrqName;
    @BindView(R.id.sjrq_values)
    TextView sjrqValues;
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.save)
    TextView save;
    /**
     * Sent as the type parameter on the load, photo and save requests.
     */
    String hdbm = "";
    /**
     * Sent as Fyid on the load request and as FYID on the photo request.
     */
    String fyid = "";
    /**
     * ID of the selected row, sent as xmid by save.
     */
    String mxid = "";
    String jxsStr = "";
    String jzzlyq = "";
    /**
     * FYMXID of the selected row, sent as xmid by requestNetPhoto. The photo request and the save
     * request send different ids under the same parameter name.
     */
    String fymxid = "";
    String qzrqStr = "";
    String sjxmStr = "";
    String sjdhStr = "";
    String sjmdStr = "";
    String sjrqStr = "";
    /**
     * Key of the row last picked in the spinner, built in the same LCXM-ZXMD;ID form as listStr.
     * It stays empty until a pick, and initData uses it to show the same row again after a reload.
     */
    String flagStr = "";
    /**
     * Backing lists of the two photo grids, created in initPhoto and therefore null until lazyData
     * has run. Server photos carry an http path and a photo id; camera photos get only a local
     * file path.
     */
    List<PhotoInfo> sbPhotoList;
    List<PhotoInfo> gzPhotoList;
    /**
     * Rows returned by the load request. Their order matches listStr index for index.
     */
    List<LCRYFragmentBean.PromotionActivityDetailsDataBean> list;
    List<LCRYFragmentPhotoBean.ActivityPicturesDataBean> bean;
    /**
     * Spinner labels, one for each row of list and in the same order. For example, LCXM "A", ZXMD
     * "B" and ID "7" give the label "A-B;7".
     */
    ArrayList<String> listStr = new ArrayList<>();
    PhotoSelectAdapter gzmAdapter;
    PhotoSelectAdapter sbmAdapter;
    TextView tv_date;
    /**
     * Created in initSpinner after a load that returns rows. It stays null when no rows came back,
     * and onViewClicked checks for that.
     */
    SpinnerDialog lcxm_dialog;

    /**
     * isPrepared turns true once the views are bound. islazyData is never reset, so lazyData loads
     * only once for each instance.
     */
    boolean isPrepared = false;
    boolean islazyData = false;

    /**
     * param1 is stored as jxsStr and param2 as fyid. onCreate reads all four values back.
     */
    public static LCRYYSFragment newInstance(String param1, String param2, String hdbm, String jzzlyq) {
        LCRYYSFragment fragment = new LCRYYSFragment();
        Bundle args = new Bundle();
        args.putString("jxsStr", param1);
        args.putString("fyid", param2);
        args.putString("hdbm", hdbm);
        args.putString("jzzlyq", jzzlyq);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their empty-string defaults.
        if (getArguments() != null) {
            jxsStr = getArguments().getString("jxsStr");
            hdbm = getArguments().getString("hdbm");
            fyid = getArguments().getString("fyid");
            jzzlyq = getArguments().getString("jzzlyq");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lcry2, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // With mode 1, the actual-value inputs and the checkbox are disabled and the save button
        // is hidden. The photo grids separately check for mode 2 before adding or deleting, so
        // only mode 2 allows editing photos.
        if (Constants.ISCUXIAOYANSHOU == 1) {
            sjmdValues.setEnabled(false);
            sjdhValues.setEnabled(false);
            sjxmValues.setEnabled(false);
            zxztValues.setEnabled(false);
            sjrqValues.setEnabled(false);
            save.setVisibility(View.GONE);

        }
        // Set before lazyData is called, so a fragment that is already visible loads here. A
        // fragment that becomes visible later loads from setUserVisibleHint instead.
        isPrepared = true;
        lazyData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView. In that case lazyData does nothing until isPrepared is
        // set.
        lazyData();
    }

    void lazyData() {
        // All three conditions must hold: the fragment is visible, its views are bound, and it has
        // not loaded yet. initPhoto runs in the same call right after the request is issued, and
        // it creates the sbPhotoList and sbmAdapter that the response handler clears and notifies.
        if (getUserVisibleHint() && isPrepared && !islazyData) {
            initData();
            initPhoto();
            islazyData = true;
        }
    }

    /*
    请求网络数据
     */
    private void initData() {
        // GET request with lx 145, Fyid and type. The reply is parsed twice: once as ResultEntity
        // to check success, and once as LCRYFragmentBean to get the rows.
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "145");
        requestParams.addBodyParameter("Fyid", fyid);
        requestParams.addBodyParameter("type", hdbm);
        HttpUtil.http().get(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: " + result);
                if (((ResultEntity) GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType())).isSuccee()) {
                    LCRYFragmentBean bean = GsonUtil.gsonToBean(result, new TypeToken<LCRYFragmentBean>() {
                    }.getType());
                    list = bean.getPromotionActivityDetailsData();
                    // An empty or missing row list leaves every view, the spinner and the photos
                    // untouched, and no photo request is sent.
                    if (list != null && list.size() > 0) {
                        // Cleared first so that the reload after a save does not add a second copy
                        // of each label.
                        listStr.clear();
                        for (int i = 0; i < list.size(); i++) {
                            listStr.add(list.get(i).getLCXM() + "-" + list.get(i).getZXMD() + ";" + list.get(i).getID());
                        }

                        // The header values come from the arguments and from row 0. The branches
                        // below may overwrite them with the values of the selected row.
                        jzzlyqValues.setText(jzzlyq);
                        jxsValues.setText(jxsStr);
                        fygsValues.setText(list.get(0).getFYGSMC());
                        fyjrValues.setText(list.get(0).getJRMC());
                        // Each successful load replaces the previous SpinnerDialog with a new one
                        // built on the refreshed labels.
                        initSpinner(listStr);
                        // After a save-triggered reload, flagStr holds the key picked earlier, and
                        // the matching row is displayed again. If no row matches, the views, mxid
                        // and fymxid keep their old values, and the photo request below still runs
                        // with the previous fymxid.
                        if (!TextUtils.isEmpty(flagStr)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (flagStr.equals(list.get(i).getLCXM() + "-" + list.get(i).getZXMD() + ";" + list.get(i).getID())) {
                                    lcxmValuesid.setText(list.get(i).getLCXM());
                                    flagStr = list.get(i).getLCXM() + "-" + list.get(i).getZXMD() + ";" + list.get(i).getID();
                                    zxmdValues.setText(list.get(i).getZXMD());
                                    zxrqValues.setText(list.get(i).getZXRQ());
                                    zxccValues.setText(list.get(i).getZXCC());
                                    sjxmValues.setText(list.get(i).getSJLCXM());
                                    sjdhValues.setText(list.get(i).getSJLCDH());
                                    sjmdValues.setText(list.get(i).getSJZXMD());
                                    sjrqValues.setText(list.get(i).getSJZXRQ());
                                    fyjrValues.setText(list.get(i).getJRMC());
                                    fygsValues.setText(list.get(i).getFYGSMC());
                                    // The flag is compared as the string "true". Any other value
                                    // unchecks the box.
                                    if (list.get(i).isSFWZXBYS().equals("true")) {
                                        zxztValues.setChecked(true);
                                    } else {
                                        zxztValues.setChecked(false);
                                    }
                                    // Only the first grid is emptied here; requestNetPhoto later
                                    // clears and refills both grids.
                                    sbPhotoList.clear();
                                    sbmAdapter.notifyDataSetChanged();
                                    fymxid = list.get(i).getFYMXID();
                                    mxid = list.get(i).getID();

                                }
                            }
                        } else {
                            // With no earlier pick, row 0 is shown, and its ID and FYMXID become
                            // mxid and fymxid.
                            lcxmValuesid.setText(list.get(0).getLCXM());
                            fygsValues.setText(list.get(0).getFYGSMC());
                            fyjrValues.setText(list.get(0).getJRMC());
                            zxmdValues.setText(list.get(0).getZXMD());
                            zxrqValues.setText(list.get(0).getZXRQ());
                            zxccValues.setText(list.get(0).getZXCC());
                            sjxmValues.setText(list.get(0).getSJLCXM());
                            sjdhValues.setText(list.get(0).getSJLCDH());
                            sjmdValues.setText(list.get(0).getSJZXMD());
                            sjrqValues.setText(list.get(0).getSJZXRQ());
                            if (list.get(0).isSFWZXBYS().equals("true")) {
                                zxztValues.setChecked(true);
                            } else {
                                zxztValues.setChecked(false);
                            }
                            mxid = list.get(0).getID();
                            fymxid = list.get(0).getFYMXID();
                        }
                        // Runs only when rows arrived, using the fymxid chosen just above.
                        requestNetPhoto();
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Closes a progress dialog if one is open. A failed load leaves the views as they
                // were.
                DialogUtils.stopProgress(activity);

            }
        });

    }

    /**
     * Picking an item copies every field of the matching row into the views, remembers its key and
     * reloads its photos. The listener reads the list field at click time, so it always matches
     * against the latest loaded rows.
     */
    public void initSpinner(ArrayList<String> listStr) {
        lcxm_dialog = new SpinnerDialog(getActivity(), listStr, "选择临促姓名");
        lcxm_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                Log.d("aassdd", "onClick: ");
                for (int i = 0; i < list.size(); i++) {
                    // position indexes the labels, which were built in the same order as list, so
                    // the rebuilt key normally matches at index position.
                    if (listStr.get(position).equals(list.get(i).getLCXM() + "-" + list.get(i).getZXMD() + ";" + list.get(i).getID())) {
                        lcxmValuesid.setText(list.get(i).getLCXM());
                        // Remembering the key lets initData show this row again after a save
                        // reloads the data.
                        flagStr = list.get(i).getLCXM() + "-" + list.get(i).getZXMD() + ";" + list.get(i).getID();
                        zxmdValues.setText(list.get(i).getZXMD());
                        zxrqValues.setText(list.get(i).getZXRQ());
                        zxccValues.setText(list.get(i).getZXCC());
                        sjxmValues.setFocusable(true);
                        sjxmValues.setFocusableInTouchMode(true);
                        sjxmValues.setText(list.get(i).getSJLCXM());
                        sjdhValues.setText(list.get(i).getSJLCDH());
                        sjmdValues.setText(list.get(i).getSJZXMD());
                        sjrqValues.setText(list.get(i).getSJZXRQ());
                        fyjrValues.setText(list.get(i).getJRMC());
                        fygsValues.setText(list.get(i).getFYGSMC());
                        if (list.get(i).isSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }
                        // The previous row's first-grid photos disappear immediately. The second
                        // grid keeps its photos until the reply from requestNetPhoto replaces both
                        // lists.
                        sbPhotoList.clear();
                        sbmAdapter.notifyDataSetChanged();
                        fymxid = list.get(i).getFYMXID();
                        mxid = list.get(i).getID();
                        //请求图片
                        requestNetPhoto();
                    }
                }
            }
        });
    }

    /**
     * 请求网络图片
     */
    private void requestNetPhoto() {
        // POST request with lx 146, FYID, type and xmid set to fymxid, so the currently selected
        // row decides which photos come back.
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "146");
        requestParams.addBodyParameter("FYID", fyid);
        requestParams.addBodyParameter("type", hdbm);
        requestParams.addBodyParameter("xmid", fymxid);
        Log.d("requestNetPhoto", "onSuccess: " + requestParams.toString());

        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto", "onSuccess: " + result);
                if (((ResultEntity) GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType())).isSuccee()) {
                    LCRYFragmentPhotoBean bean1 = GsonUtil.gsonToBean(result, new TypeToken<LCRYFragmentPhotoBean>() {
                    }.getType());
                    bean = bean1.getActivityPicturesData();
                    // Both lists are emptied before they are refilled. Camera photos that were not
                    // yet saved are therefore lost when another row is picked or the data reloads.
                    sbPhotoList.clear();
                    gzPhotoList.clear();
                    for (int i = 0; i < bean.size(); i++) {

                        PhotoInfo photoInfo = new PhotoInfo();
                        // Type "074002" goes to the first grid and "074003" to the second; photos
                        // of any other type are skipped.
                        if (bean.get(i).getZPLX().equals("074002")) {
                            // The server path is kept as given. The long-press delete and save
                            // later tell these photos apart from camera files by their http
                            // prefix.
                            photoInfo.setPhotoPath(bean.get(i).getZPDZ());
                            photoInfo.setPhotoId(bean.get(i).getZPID());
                            sbPhotoList.add(photoInfo);
                        } else if (bean.get(i).getZPLX().equals("074003")) {
                            photoInfo.setPhotoPath(bean.get(i).getZPDZ());
                            photoInfo.setPhotoId(bean.get(i).getZPID());
                            gzPhotoList.add(photoInfo);

                        }
                    }
                    sbmAdapter.notifyDataSetChanged();
                    gzmAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 设备照片
     */

    private void initPhoto() {
        //设备照片
        MyGridLayoutManager gridLayoutManager1 = new MyGridLayoutManager(activity, 3);
        // The first grid uses the project's MyGridLayoutManager and the second the stock
        // GridLayoutManager, both with three columns.
        sbPhoneView.setLayoutManager(gridLayoutManager1);
        sbPhoneView.setHasFixedSize(true);
        // New lists and adapters are created on every call, including the call after a successful
        // save. The grids therefore drop what they showed and wait for requestNetPhoto to fill
        // them.
        sbPhotoList = new ArrayList<>();
        sbmAdapter = new PhotoSelectAdapter(activity, sbPhotoList);
        sbPhoneView.setAdapter(sbmAdapter);
        sbmAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Adding a photo works only in mode 2. Location tracking is started before the
                // camera opens, because onActivityResult writes the date and address from
                // MyAMapLocationUtils into the watermark.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);

                    LCRYYSFragment.this.startActivityForResult(intent, sbREQUEST_CODE_CAMERA);
                }
            }
        });
        sbmAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                url.substring(0, 4);
                // Tapping a photo opens it in PhotoChankanUntuilActivity with a fade transition.
                // The url may be a server address or a local file path.
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        sbmAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Deleting is offered only in mode 2. The removal itself happens in the
                // positive-button callback, after the user confirms.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // A path starting with http came from the server, so it is
                                    // deleted there through sbdeletePhoto. A local camera file is
                                    // simply dropped from the list and no request is sent.
                                    if (sbPhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                        sbdeletePhoto(sbPhotoList.get(position).getPhotoId(), position);
                                    } else {
                                        sbPhotoList.remove(position);
                                        sbmAdapter.notifyDataSetChanged();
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

        //工作照片
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 3);
        gzffdPhoneView.setLayoutManager(gridLayoutManager2);
        gzffdPhoneView.setHasFixedSize(true);
        gzPhotoList = new ArrayList<>();
        gzmAdapter = new PhotoSelectAdapter(activity, gzPhotoList);
        gzffdPhoneView.setAdapter(gzmAdapter);
        gzmAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Unlike the first grid, this one opens the camera without calling startLocation
                // first.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());
                    Intent intent = new Intent(activity, CameraView.class);
                    LCRYYSFragment.this.startActivityForResult(intent, gzREQUEST_CODE_CAMERA);
                }
            }
        });
        gzmAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                url.substring(0, 4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        gzmAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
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
                                    // Same rule as the first grid: server photos go through
                                    // gzdeletePhoto, and local photos are removed at once.
                                    if (gzPhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                        gzdeletePhoto(gzPhotoList.get(position).getPhotoId(), position);
                                    } else {
                                        gzPhotoList.remove(position);
                                        gzmAdapter.notifyDataSetChanged();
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

    /*
      删除照片
       */
    private void sbdeletePhoto(String photoId, final int position) {
        // POST request with lx 147 and ZPID, which removes one photo on the server.
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "147");
        requestParams.addBodyParameter("ZPID", photoId);
        // The item is captured before the request, so the later removal by object still hits the
        // right photo if the list changed while the request was pending. position is not used
        // after this line.
        final PhotoInfo target = sbPhotoList.get(position);

        Log.d("deletePhoto", "onSuccess: " + requestParams.toString());
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                // A failed result only shows the server's error message. A network error leaves
                // the list unchanged without any toast.
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + entity.getOk());
                if (entity.isSuccee()) {
                    // The long-pressed row leaves the list only after the server reports success;
                    // otherwise the list stays as it was and the server's message is shown.
                    sbPhotoList.remove(target);
                    sbmAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Same flow as sbdeletePhoto, but for the second grid: the row is captured before the request
     * and removed by object only when the server reports success.
     */
    private void gzdeletePhoto(String photoId, final int position) {
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "147");
        requestParams.addBodyParameter("ZPID", photoId);
        final PhotoInfo target = gzPhotoList.get(position);

        Log.d("deletePhoto", "onSuccess: " + requestParams.toString());
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + entity.getOk());
                if (entity.isSuccee()) {
                    gzPhotoList.remove(target);
                    gzmAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Configures the global ImageLoader with lower thread priority, one cached size per image in
     * memory, a 50 MiB disk cache with MD5 file names, newest-first task order and debug logging.
     * Both grids call it just before they open the camera.
     */
    private void initImageLoader(Context context) {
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
        // resultCode is not checked; any non-null data Intent is handled.
        switch (requestCode) {
            case sbREQUEST_CODE_CAMERA:
                // 从相机返回的数据
                if (null != data) {
                    // The camera screen returns the file path in the resultPath extra. The file is
                    // moved into the app's external Pictures folder with an SB_ prefix, so
                    // IMG1.jpg becomes Pictures/SB_IMG1.jpg.
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    //设备照片地址
                    String baseDir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                    String path = baseDir + "SB_" + file.getName();

                    file.renameTo(new File(path));

                    // A watermark view holding the user name, location date and address is built
                    // offscreen, turned into a bitmap, scaled to 320 by 60 and passed to
                    // compressImage with quality 80. The same path is used as both source and
                    // target.
                    View watermark = View.inflate(activity, R.layout.watermark_view, null);
                    TextView nameTextView = watermark.findViewById(R.id.name);
                    TextView dateTextView = watermark.findViewById(R.id.date);
                    TextView addressTextView = watermark.findViewById(R.id.address);
                    nameTextView.setText(SharedData.getUserName());
                    dateTextView.setText(MyAMapLocationUtils.getlocationDate());
                    addressTextView.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(watermark);

                    WaterMaskUtil.compressImage(path, path,
                            80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));


                    // The new entry carries only a local path. save will therefore upload it, and
                    // a long press will remove it without a server call.
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(path);
                    sbPhotoList.add(photoInfo);
                    sbmAdapter.notifyDataSetChanged();
                }
                break;
            case gzREQUEST_CODE_CAMERA:
                // 从相机返回的数据
                if (null != data) {
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    //工作牌照片地址
                    String baseDir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                    // Same steps as the first case, but with the GZ_ prefix and the second grid.
                    String path = baseDir + "GZ_" + file.getName();

                    file.renameTo(new File(path));

                    View watermark = View.inflate(activity, R.layout.watermark_view, null);
                    TextView nameTextView = watermark.findViewById(R.id.name);
                    TextView dateTextView = watermark.findViewById(R.id.date);
                    TextView addressTextView = watermark.findViewById(R.id.address);
                    nameTextView.setText(SharedData.getUserName());
                    dateTextView.setText(MyAMapLocationUtils.getlocationDate());
                    addressTextView.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(watermark);

                    WaterMaskUtil.compressImage(path, path,
                            80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));

                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(path);
                    gzPhotoList.add(photoInfo);
                    gzmAdapter.notifyDataSetChanged();
                }
                break;
            // 2001 is the request code used for SelectSJRQActivity. Its sjrq extra becomes the
            // actual date shown in sjrqValues.
            case 2001:
                if (data != null) {
                    String sjrq = data.getStringExtra("sjrq");
                    sjrqValues.setText(sjrq);
                }
        }
    }

    /**
     * POST request with lx 148, xmid set to mxid (the row ID, not fymxid), and type. The user name
     * is added as yhm on both paths.
     */
    void save() {
        RequestParams requestParams = HttpUtil.params();
        requestParams.addBodyParameter("lx", "148");
        requestParams.addBodyParameter("xmid", mxid);
        requestParams.addBodyParameter("type", hdbm);

        List<KeyValue> mList = new ArrayList<>();

        // A checked box sends sfwzxbys 1 with every actual field empty. It skips both the input
        // checks and the photo upload.
        if (zxztValues.isChecked()) {
            requestParams.addBodyParameter("sfwzxbys", "1");
            requestParams.addBodyParameter("sjddxm", "");
            requestParams.addBodyParameter("sjgg", "");
            requestParams.addBodyParameter("sjslld", "");
            requestParams.addBodyParameter("sjzywldj", "");
            requestParams.addBodyParameter("sjmd", "");
            requestParams.addBodyParameter("sjlcdh", "");
            requestParams.addBodyParameter("sjrq", "");
        } else {
            // Otherwise the inputs are checked in the order sjxm, sjmd, sjdh, sjrq. The first
            // empty one shows a toast and returns before any request or progress dialog.
            requestParams.addBodyParameter("sfwzxbys", "0");
            if (TextUtils.isEmpty(sjxmValues.getText().toString())) {
                ToastUtil.showShort("实际姓名不能为空");
                return;
            } else {
                sjxmStr = sjxmValues.getText().toString();
            }

            if (TextUtils.isEmpty(sjmdValues.getText().toString())) {
                ToastUtil.showShort("实际门店不能为空");
                return;
            } else {
                sjmdStr = sjmdValues.getText().toString();
            }
            if (TextUtils.isEmpty(sjdhValues.getText().toString())) {
                ToastUtil.showShort("实际电话不能为空");
                return;
            } else {
                sjdhStr = sjdhValues.getText().toString();
            }
            if (TextUtils.isEmpty(sjrqValues.getText().toString())) {
                ToastUtil.showShort("实际日期不能为空");
                return;
            } else {
                sjrqStr = sjrqValues.getText().toString();
            }
            // sjgg, sjslld and sjzywldj are sent empty on both paths of this screen.
            requestParams.addBodyParameter("sjddxm", sjxmStr);
            requestParams.addBodyParameter("sjgg", "");
            requestParams.addBodyParameter("sjslld", "");
            requestParams.addBodyParameter("sjzywldj", "");
            requestParams.addBodyParameter("sjmd", sjmdStr);
            requestParams.addBodyParameter("sjlcdh", sjdhStr);
            requestParams.addBodyParameter("sjrq", sjrqStr);
            // Only photos whose path does not contain http are uploaded, so server photos are not
            // sent again. Files from both grids share the part name file.
            for (int i = 0; i < sbPhotoList.size(); i++) {
                if (!sbPhotoList.get(i).getPhotoPath().contains("http")) {
                    mList.add(new KeyValue("file", new File(sbPhotoList.get(i).getPhotoPath())));
                }
            }
            for (int i = 0; i < gzPhotoList.size(); i++) {
                if (!gzPhotoList.get(i).getPhotoPath().contains("http")) {
                    mList.add(new KeyValue("file", new File(gzPhotoList.get(i).getPhotoPath())));
                }
            }
        }

        requestParams.addBodyParameter("yhm", SharedData.getUserName());
        // When there are no new files the request is left as it is. When there are, a UTF-8
        // multipart body built from the files is set.
        if (mList.size() > 0) {
            requestParams.setRequestBody(new MultipartBody(mList, "UTF-8"));
        }
        // The upload progress dialog stays open until the success or error callback closes it.
        DialogUtils.showUploadProgress(activity);
        HttpUtil.http().post(requestParams, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (entity.isSuccee()) {
                    // After a successful save, initPhoto first recreates both grids empty.
                    // initData then fetches the rows again, shows the flagStr row again, and its
                    // photo request refills the grids with the server copies.
                    initData();
                    initPhoto();
                    ToastUtil.showShort("保存成功");
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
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
     * ButterKnife binds this handler to the save button, the actual-date field and the row
     * selector.
     */
    @OnClick({R.id.save, R.id.sjrq_values, R.id.lcxm_valuesid})
    public void onViewClicked(View view) {
        // Quick repeated taps are ignored, which keeps one tap from posting save twice.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lcxm_valuesid:
                // The dialog does not exist until a load has returned rows, so taps before that do
                // nothing.
                if (lcxm_dialog != null) {
                    lcxm_dialog.showSpinerDialog();
                }
                break;
            case R.id.save:
                save();

                break;
            case R.id.sjrq_values:
                Intent intent = new Intent(activity, SelectSJRQActivity.class);
                // Uses 2001 so that onActivityResult puts the chosen date into sjrqValues.
                startActivityForResult(intent, 2001);
                break;
        }
    }
}
