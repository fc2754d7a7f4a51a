/*
 * Shows a list of items for one fyid and hdbm, lets the user pick an item in a spinner and edit
 * its actual values, attaches watermarked camera photos to two separate photo grids, and posts it
 * all back. Loading is lazy. Once the view exists and the page is visible, initData fetches the
 * items, fills the form and calls requestNetPhoto, which rebuilds both photo lists from the
 * server. The selected item's IDs, held in mxid and fymxid, are shared state that the photo fetch
 * and save read. flagStr remembers the picked name so that a reload after saving shows it again.
 * Constants.ISCUXIAOYANSHOU gates the page: at 1 the inputs are disabled and save is hidden, and
 * only at 2 do the grids open the camera or delete photos.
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
import android.widget.AdapterView;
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters.PhotoAdapter;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.LCRYFragmentBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.LCRYFragmentPhotoBean;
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

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * ButterKnife binds the view fields in onCreateView, so none of them may be used before that call.
 */
public class LCRYCXFragment extends BaseFragment {
    @BindView(R.id.lcxm_name)
    TextView lcxmName;
    @BindView(R.id.lcxm_valuesid)
    NiceSpinner lcxmValuesid;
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
    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
    @BindView(R.id.fygs_name)
    TextView fygsName;
    @BindView(R.id.fygs_values)
    TextView fygsValues;
    @BindView(R.id.jzzlyq_name)
    TextView jzzlyqName;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.sb_photos)
    TextView sbPhotos;
    @BindView(R.id.sb_phone_view)
    RecyclerView sbPhoneView;
    @BindView(R.id.gzffd_photos)
    TextView gzffdPhotos;
    @BindView(R.id.gzffd_phone_view)
    RecyclerView gzPhoneView;
    @BindView(R.id.save)
    TextView save;
    /**
     * Request codes for the camera screen, which onActivityResult uses to tell the two grids
     * apart. The date picker uses 2001, so all three values must stay distinct.
     */
    private final int sbREQUEST_CODE_CAMERA = 1000;
    private final int gzREQUEST_CODE_CAMERA = 1001;
    /**
     * Each entry is either a server photo whose path starts with http or a local capture waiting
     * for save to upload it. initPhoto creates these lists, so they stay null until the page is
     * first loaded.
     */
    List<PhotoInfo> sbPhotoList;
    List<PhotoInfo> gzPhotoList;
    PhotoAdapter sbmAdapter;
    PhotoAdapter gzmAdapter;
    String hdbm = "";
    String fyid = "";
    List<LCRYFragmentPhotoBean.ActivityPicturesDataBean> bean;
    /**
     * ID of the selected item, which save sends as xmid.
     */
    String mxid = "";
    String jxsStr = "";
    String jzzlyq = "";
    /**
     * requestNetPhoto sends this value, not mxid, as xmid.
     */
    String fymxid = "";//费用明细ID
    String qzrqStr = "";//签字日期
    String sjxmStr = "";//实际姓名
    String sjdhStr = "";
    String sjmdStr = "";//实际门店
    String sjrqStr = "";//实际日期
    TextView tv_date;
    /**
     * Name of the item last picked in the spinner. It stays empty until a pick happens, and
     * initData uses it to choose between reselecting that item and falling back to item 0.
     */
    String flagStr = "";
    /**
     * Items from the last initData response. listStr holds their names in the same order, so an
     * index in one maps to the same index in the other.
     */
    List<LCRYFragmentBean.PromotionActivityDetailsDataBean> list;
    List<String> listStr = new ArrayList<>();
    /**
     * Puts the four strings in the arguments Bundle so they survive the system recreating the
     * fragment; onCreate reads them back.
     */
    public static LCRYCXFragment newInstance(String jxsStr, String fyid, String hdbm, String jzzlyq) {
        LCRYCXFragment fragment = new LCRYCXFragment();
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
        // Without arguments the fields keep their empty-string defaults. A key missing from a
        // present Bundle yields null instead.
        if (getArguments() != null) {
            jxsStr = getArguments().getString("jxsStr");
            hdbm = getArguments().getString("hdbm");
            fyid = getArguments().getString("fyid");
            jzzlyq = getArguments().getString("jzzlyq");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lcry, container, false);
        // Binding must come before any use of a view field below.
        ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        lcxmValuesid.setBackgroundColor(getResources().getColor(R.color.white));
        // At 1 the editable fields and the date field are disabled and save is hidden. A disabled
        // view receives no clicks, so onViewClicked never fires for them.
        if (Constants.ISCUXIAOYANSHOU == 1) {
            sjmdValues.setEnabled(false);
            sjdhValues.setEnabled(false);
            sjxmValues.setEnabled(false);
            zxztValues.setEnabled(false);
            sjrqValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }
        // The views now exist. lazyData is called here too, because the visibility hint may have
        // turned true before the view was created, when nothing could load.
        isPrepared = true;
        lazyData();
        return v;
    }

    /**
     * isPrepared is set once the views are bound. islazyData is never reset, so the first load
     * happens once per fragment instance.
     */
    boolean isPrepared = false;
    boolean islazyData = false;

    /**
     * The hint can change before onCreateView runs, which is why lazyData also checks isPrepared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyData();
    }

    /**
     * Loads only when all three conditions hold: visible, views bound, not loaded yet. Example:
     * the hint turns true before creation, so the call is skipped; onCreateView then calls again
     * with isPrepared true and the page loads once; later hint changes do nothing.
     */
    void lazyData() {
        if (getUserVisibleHint() && isPrepared && !islazyData) {
            // initData only queues an asynchronous request, so initPhoto creates the photo lists
            // and adapters before that request's callback can touch them.
            initData();
            initPhoto();
            islazyData = true;
        }
    }
/**
 * Fetches the items (lx 145) for this fyid and hdbm, fills the spinner and form, then fetches the
 * photos for the shown item. save calls it again after a successful post to refresh the page.
 */
private void initData(){
    RequestParams params = HttpUtil.params();
    params.addBodyParameter("lx", "145");
    params.addBodyParameter("Fyid", fyid);
    params.addBodyParameter("type", hdbm);
    HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
        @Override
        public void onSuccess(String result) {
            super.onSuccess(result);
            Log.d("requestChannelMessage", "onSuccess: " + result);
            // The body is parsed twice: first as ResultEntity only to check success, then as
            // LCRYFragmentBean for the items.
            ResultEntity info = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
            }.getType());
            if (info.isSuccee()) {
                LCRYFragmentBean listInfo = GsonUtil.gsonToBean(result, new TypeToken<LCRYFragmentBean>() {
                }.getType());
                list = listInfo.getPromotionActivityDetailsData();
                // Cleared first so that a reload after saving does not append the names twice.
                listStr.clear();
                // A null or empty list leaves the form as it was and skips the photo request.
                if (list!=null) {
                    if (list.size()>0) {
                        for (int a=0;a<list.size();a++){
                            listStr.add(list.get(a).getLCXM());
                        }
                        // These two values come from the fragment arguments, not from the
                        // response.
                        jzzlyqValues.setText(jzzlyq);
                        jxsValues.setText(jxsStr);
                        // initSpinner copies listStr, so later clearing of listStr does not change
                        // what the spinner shows.
                        initSpinner(listStr);
                        //不是第一次进入
                        if (!TextUtils.isEmpty(flagStr)) {
                            // Looks up the remembered name. With names [A, B] and flagStr B, index
                            // 1 is selected and its values are shown. If no item matches, no field
                            // changes and mxid and fymxid keep their previous values.
                            for (int a = 0; a < list.size(); a++) {
                                if (flagStr.equals(list.get(a).getLCXM())) {
                                    lcxmValuesid.setSelectedIndex(a);
                                    flagStr = list.get(a).getLCXM();
                                    zxmdValues.setText(list.get(a).getZXMD());
                                    zxrqValues.setText(list.get(a).getZXRQ());
                                    zxccValues.setText(list.get(a).getZXCC());
                                    sjxmValues.setText(list.get(a).getSJLCXM());
                                    sjdhValues.setText(list.get(a).getSJLCDH());
                                    sjmdValues.setText(list.get(a).getSJZXMD());
                                    sjrqValues.setText(list.get(a).getSJZXRQ());
                                    fyjrValues.setText(list.get(a).getJRMC());
                                    fygsValues.setText(list.get(a).getFYGSMC());
                                    // Only the exact string true checks the box; any other value
                                    // unchecks it.
                                    if (list.get(a).isSFWZXBYS().equals("true")) {
                                        zxztValues.setChecked(true);
                                    } else {
                                        zxztValues.setChecked(false);
                                    }
                                    // Only the first grid is emptied here; requestNetPhoto later
                                    // refills both grids.
                                    sbPhotoList.clear();
                                    sbmAdapter.notifyDataSetChanged();
                                    fymxid = list.get(a).getFYMXID();
                                    mxid = list.get(a).getID();

                                }
                            }

                        } else {
                            //第一次进入
                            fygsValues.setText(list.get(0).getFYGSMC());
                            // With no remembered pick, item 0 fills the form, and flagStr stays
                            // empty until the user selects an item.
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
                            // Both IDs must be set before requestNetPhoto below, which sends
                            // fymxid.
                            mxid = list.get(0).getID();
                            fymxid = list.get(0).getFYMXID();
                        }

                        // Both branches have set fymxid by this point, so the photos fetched are
                        // those of the shown item.
                        requestNetPhoto();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            super.onError(ex, isOnCallback);
            // Stops the progress dialog; the form keeps whatever it showed before.
            DialogUtils.stopProgress(activity);
        }
    });
}

    /**
     * 初始化SPINER
     */
    public void initSpinner(List data) {
        // A new list is made so that the spinner holds its own copy, apart from listStr, which
        // initData clears and refills.
        final List dataset = new LinkedList<>(data);
        lcxmValuesid.attachDataSource(dataset);
        lcxmValuesid.setBackgroundColor(getResources().getColor(R.color.white));
        // A selection is matched to list by name, not by position. With duplicate names the body
        // runs once for each match, so the last match's values remain and requestNetPhoto is sent
        // once per match.
        lcxmValuesid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                for (int a = 0; a < list.size(); a++) {
                    if (dataset.get(position).equals(list.get(a).getLCXM())) {
                        // Remembering the name lets initData reselect this item after a save
                        // reloads the list.
                        flagStr = list.get(a).getLCXM();
                        zxmdValues.setText(list.get(a).getZXMD());
                        zxrqValues.setText(list.get(a).getZXRQ());
                        zxccValues.setText(list.get(a).getZXCC());
                        sjxmValues.setText(list.get(a).getSJLCXM());
                        sjdhValues.setText(list.get(a).getSJLCDH());
                        sjmdValues.setText(list.get(a).getSJZXMD());
                        sjrqValues.setText(list.get(a).getSJZXRQ());
                        fyjrValues.setText(list.get(a).getJRMC());
                        fygsValues.setText(list.get(a).getFYGSMC());
                        if (list.get(a).isSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }
                        // The first grid is emptied at once. The second is only cleared when the
                        // photo response arrives, so until then it keeps the previous item's
                        // photos.
                        sbPhotoList.clear();
                        sbmAdapter.notifyDataSetChanged();
                        fymxid = list.get(a).getFYMXID();
                        mxid = list.get(a).getID();
                        //刷新图片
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
     * Fetches photos (lx 146) for the current fymxid and splits them between the two grids by ZPLX
     * code; records with any other code are dropped. Both lists are cleared first, so unsaved
     * local captures are discarded each time this runs.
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
                ResultEntity info = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (info.isSuccee()) {
                    LCRYFragmentPhotoBean bean2 = GsonUtil.gsonToBean(result, new TypeToken<LCRYFragmentPhotoBean>() {
                    }.getType());
                    bean = bean2.getActivityPicturesData();
                    sbPhotoList.clear();
                    gzPhotoList.clear();
                    for (int a = 0; a < bean.size(); a++) {
                        // A PhotoInfo is created for every record but added to a list only when
                        // the record's code matches one of the two.
                        PhotoInfo photoInfo = new PhotoInfo();
                        if (bean.get(a).getZPLX().equals("074002")) {
                            photoInfo.setPhotoPath(bean.get(a).getZPDZ());
                            photoInfo.setPhotoId(bean.get(a).getZPID());
                            sbPhotoList.add(photoInfo);
                        } else if (bean.get(a).getZPLX().equals("074003")) {
                            photoInfo.setPhotoPath(bean.get(a).getZPDZ());
                            photoInfo.setPhotoId(bean.get(a).getZPID());
                            gzPhotoList.add(photoInfo);
                        }
                    }
                    // Both adapters are notified once after the loop, not once per record.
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
     * Creates both lists, adapters and three-column grids, and wires three gestures on each: a tap
     * on the add item opens the camera, a tap on a photo opens the viewer, and a long press offers
     * deletion. It must run before any code that reads sbPhotoList or gzPhotoList.
     */
    private void initPhoto() {
        // The first grid uses MyGridLayoutManager while the second uses the stock
        // GridLayoutManager; both have three columns.
        MyGridLayoutManager sbgridLayoutManager = new MyGridLayoutManager(activity, 3);
        sbPhoneView.setLayoutManager(sbgridLayoutManager);
        sbPhoneView.setHasFixedSize(true);
        sbPhotoList = new ArrayList<>();
        sbmAdapter = new PhotoAdapter(activity, sbPhotoList);
        sbPhoneView.setAdapter(sbmAdapter);

        sbmAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Camera and deletion work only when ISCUXIAOYANSHOU is 2; with any other value
                // these gestures do nothing.
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());
                    // Location is started here, and onActivityResult later reads the date and
                    // address from MyAMapLocationUtils for the watermark. Unlike the second grid,
                    // this grid sets no limit on the number of photos.
                    MyAMapLocationUtils.startLocation(activity);
                    Intent it = new Intent(activity, CameraView.class);
                    startActivityForResult(it, sbREQUEST_CODE_CAMERA);
                }
            }
        });
        // Opens PhotoChankanUntuilActivity with the tapped url, which may be an http address or a
        // local path, using the fade and hold animations.
        sbmAdapter.setOnItemClickListener2(new PhotoAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                url.substring(0,4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);

                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        sbmAdapter.setOnItemLongClickListener(new PhotoAdapter.OnItemLongClickListener() {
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
                                    // The first four characters decide where the photo lives. A
                                    // path starting with http is on the server and needs a delete
                                    // request; otherwise it is a local capture that only leaves
                                    // the list, and its file stays on disk.
                                    String urlTest = sbPhotoList.get(position).getPhotoPath().substring(0,4);
                                    if (urlTest.equals("http")) {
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
        // The second grid is set up the same way as the first but keeps its own list and adapter.
        GridLayoutManager gzgridLayoutManager = new GridLayoutManager(activity, 3);
        gzPhoneView.setLayoutManager(gzgridLayoutManager);
        gzPhoneView.setHasFixedSize(true);
        gzPhotoList = new ArrayList<>();
        gzmAdapter = new PhotoAdapter(activity, gzPhotoList);
        gzPhoneView.setAdapter(gzmAdapter);

        gzmAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    initImageLoader(getContext());
                    // Caps this grid at nine photos. With nine already present, the toast shows
                    // and the camera does not open.
                    if (gzPhotoList.size() < 9) {
                        Intent it = new Intent(activity, CameraView.class);
                        startActivityForResult(it, gzREQUEST_CODE_CAMERA);
                    } else {
                        ToastUtil.showShort("最多允许添加9张");
                    }
                }
            }
        });
        gzmAdapter.setOnItemClickListener2(new PhotoAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                url.substring(0,4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);

                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        gzmAdapter.setOnItemLongClickListener(new PhotoAdapter.OnItemLongClickListener() {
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
                                    // Same server-or-local test as in the first grid.
                                    String strLablgz = gzPhotoList.get(position).getPhotoPath().substring(0,4);
                                    if (strLablgz.equals("http")) {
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

    /**
     * Asks the server (lx 147) to delete the photo with this ZPID. A failed response shows the
     * server's error message and leaves the list unchanged.
     */
    private void sbdeletePhoto(String id, final int position) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "147");
        params.addBodyParameter("ZPID", id);
        // If requestNetPhoto rebuilds the list before the reply arrives, this object is no longer
        // in it, and removing it changes nothing.
        final PhotoInfo target = sbPhotoList.get(position);
        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity info = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + info.getOk());
                if (info.isSuccee()) {
                    // The entry is removed only after the server confirms. It is the entry
                    // that was long-pressed, wherever it stands in the list now.
                    sbPhotoList.remove(target);
                    sbmAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });

    }

    /**
     * Same flow as sbdeletePhoto, applied to the second grid.
     */
    private void gzdeletePhoto(String id, final int position) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "147");
        params.addBodyParameter("ZPID", id);
        // Captured now so that on success remove(Object) drops this exact entry, even if other
        // entries were added or removed in the meantime.
        final PhotoInfo target = gzPhotoList.get(position);
        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity info = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + info.getOk());
                if (info.isSuccee()) {
                    gzPhotoList.remove(target);
                    gzmAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });

    }

    /**
     * Builds a configuration for the ImageLoader singleton and initialises it. It runs on every
     * add tap in either grid, before the camera opens.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // NORM_PRIORITY is 5, so the loader threads run at priority 3.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO loads the most recently queued image first.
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
        switch (requestCode) {
            case sbREQUEST_CODE_CAMERA:
                if (data != null) {
                    // The camera returns the path of its file in the resultPath extra.
                    String filePath = data.getStringExtra("resultPath");
                    File file = new File(filePath);
                    // Moves the file into the app's external Pictures folder with a prefix for
                    // each grid. For example, IMG_1.jpg becomes .../Pictures/SB_IMG_1.jpg, and the
                    // second grid uses GZ_.
                    String modifyPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/SB_" + file.getName();
                    //重命名文件，加上水印
                    file.renameTo(new File(modifyPath));
                    // The watermark is a layout filled with the user name and the location date
                    // and address, then turned into a bitmap.
                    View rootView = View.inflate(activity, R.layout.watermark_view, null);
                    TextView tvName = rootView.findViewById(R.id.name);
                    TextView tvDate = rootView.findViewById(R.id.date);
                    TextView tvAddress = rootView.findViewById(R.id.address);
                    tvName.setText(SharedData.getUserName());
                    tvDate.setText(MyAMapLocationUtils.getlocationDate());
                    tvAddress.setText(MyAMapLocationUtils.getMyLocation());
                    //加上水印后存储
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(rootView);
                    // The bitmap is scaled to 320 by 60 and passed, along with 80, to
                    // compressImage. Source and target are the same renamed path, which is the
                    // path the list records.
                    WaterMaskUtil.compressImage(modifyPath, modifyPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(modifyPath);
                    // The new entry has a local path and no photo ID, so save uploads it and a
                    // long press removes it from the list only.
                    sbPhotoList.add(info);
                    sbmAdapter.notifyDataSetChanged();
                }
                break;
            case gzREQUEST_CODE_CAMERA:
                if (data != null) {
                    // Same steps as the first grid, with the GZ_ prefix and the second list.
                    String filePath = data.getStringExtra("resultPath");
                    File file = new File(filePath);
                    String modifyPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/GZ_" + file.getName();
                    //重命名文件，加上水印
                    file.renameTo(new File(modifyPath));
                    View rootView = View.inflate(activity, R.layout.watermark_view, null);
                    TextView tvName = rootView.findViewById(R.id.name);
                    TextView tvDate = rootView.findViewById(R.id.date);
                    TextView tvAddress = rootView.findViewById(R.id.address);
                    tvName.setText(SharedData.getUserName());
                    tvDate.setText(MyAMapLocationUtils.getlocationDate());
                    tvAddress.setText(MyAMapLocationUtils.getMyLocation());
                    //加上水印后存储
                    Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(rootView);
                    WaterMaskUtil.compressImage(modifyPath, modifyPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(modifyPath);
                    gzPhotoList.add(info);
                    gzmAdapter.notifyDataSetChanged();
                }
                break;
            case 2001:
                // 2001 is the request code onViewClicked uses for SelectSJRQActivity, which
                // returns the date in the sjrq extra.
                if (data != null) {
                    String sjrq = data.getStringExtra("sjrq");
                    sjrqValues.setText(sjrq);
                }
                break;
        }
    }

    /**
     * Checks four fields in order and stops at the first empty one with a toast, sending nothing.
     * Otherwise it posts them (lx 148) with every local photo. Example: name filled but sjmd empty
     * stops at the second check.
     */
    void save() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "148");
        // Sends mxid as xmid, whereas requestNetPhoto sends fymxid under the same key.
        params.addBodyParameter("xmid", mxid);
        params.addBodyParameter("type", hdbm);
        if (TextUtils.isEmpty(sjxmValues.getText().toString())) {
            ToastUtil.showShort("实际姓名不能为空");
            return;
        }
        sjxmStr = sjxmValues.getText().toString();
        params.addBodyParameter("sjddxm", sjxmStr);
        // These three keys are always sent empty.
        params.addBodyParameter("sjgg","");
        params.addBodyParameter("sjslld","");
        params.addBodyParameter("sjzywldj","");
        if (TextUtils.isEmpty(sjmdValues.getText().toString())) {
            ToastUtil.showShort("实际数量不能为空");
            return;
        }
        sjmdStr = sjmdValues.getText().toString();
        params.addBodyParameter("sjmd", sjmdStr);
        if (TextUtils.isEmpty(sjdhValues.getText().toString())) {
            ToastUtil.showShort("实际数量不能为空");
            return;
        }
        sjdhStr = sjdhValues.getText().toString();
        params.addBodyParameter("sjlcdh", sjdhStr);
        if (TextUtils.isEmpty(sjrqValues.getText().toString())) {
            ToastUtil.showShort("实际数量不能为空");
            return;
        }
        sjrqStr = sjrqValues.getText().toString();
        params.addBodyParameter("sjrq", sjrqStr);
        // The checkbox goes out as 1 or 0, while the server sends it back as the string true.
        if (zxztValues.isChecked()) {
            params.addBodyParameter("sfwzxbys", "1");
        } else {
            params.addBodyParameter("sfwzxbys", "0");
        }
        params.addBodyParameter("yhm", SharedData.getUserName());
        List<KeyValue> files = new ArrayList<>();
        // Only local photos are sent: any path containing http is skipped. Files from both grids
        // share the key file, listed first grid first, then the second.
        for (int a = 0; a < sbPhotoList.size(); a++) {
            if (!sbPhotoList.get(a).getPhotoPath().contains("http")) {
                files.add(new KeyValue("file", new File(sbPhotoList.get(a).getPhotoPath())));
            }
        }
        for (int a = 0; a < gzPhotoList.size(); a++) {
            if (!gzPhotoList.get(a).getPhotoPath().contains("http")) {
                files.add(new KeyValue("file", new File(gzPhotoList.get(a).getPhotoPath())));
            }
        }
        // The multipart body is set only when there is at least one file.
        if (files.size() > 0) {
            params.setRequestBody(new MultipartBody(files, "UTF-8"));
        }
        // Both callbacks stop this progress dialog.
        DialogUtils.showUploadProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(getContext());
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity info = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + info.getOk());
                if (info.isSuccee()) {
                    // The reload refetches the items and, through requestNetPhoto, rebuilds both
                    // grids from the server, which drops the local paths just uploaded.
                    initData();
                    ToastUtil.showShort("保存成功");
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(getContext());
            }
        });
    }
    @OnClick({R.id.save,R.id.sjrq_values})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.save:
                save();
                break;
            case R.id.sjrq_values:
                // The picked date comes back in onActivityResult under request code 2001.
                Intent intent = new Intent(activity, SelectSJRQActivity.class);
                startActivityForResult(intent, 2001);
                break;
        }
    }
}
