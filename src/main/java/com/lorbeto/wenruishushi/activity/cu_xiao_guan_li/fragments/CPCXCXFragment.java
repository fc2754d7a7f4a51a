/*
 * Shows and edits promotion items for one fyid and type, and their photos. Once the fragment is
 * both created and visible, lazyData sends the item request (lx 145) and builds the photo grid;
 * the response fills a spinner and the detail fields from one item, then loads that item's photos
 * (lx 146). Choosing another spinner entry refills the fields and reloads photos. PhotoList is
 * shared with PhotoAdapter: the camera result appends local watermarked files, and a long press
 * deletes a photo, on the server (lx 147) only for remote ones. save posts the edited fields plus
 * local photo files (lx 148) and then repeats the item request.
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CPCXFragmentBean;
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

/**
 * Use the {@link CPCXCXFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CPCXCXFragment extends BaseFragment {

    @BindView(R.id.cpmc_name)
    TextView cpmcName;
    @BindView(R.id.cpmc_values)
    NiceSpinner cpmcValues;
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
    @BindView(R.id.fygs_name)
    TextView fygsName;
    @BindView(R.id.fygs_values)
    TextView fygsValues;
    @BindView(R.id.qzrq_name)
    TextView qzrqName;
    @BindView(R.id.qzrq_values)
    TextView qzrqValues;
    @BindView(R.id.zxdd_name)
    TextView zxddName;
    @BindView(R.id.zxdd_values)
    TextView zxddValues;
    @BindView(R.id.sjztld_name)
    TextView sjztldName;
    @BindView(R.id.sjztld_values)
    EditText sjztldValues;
    @BindView(R.id.sjdd_name)
    TextView sjddName;
    @BindView(R.id.sjdd_values)
    EditText sjddValues;
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    PhotoAdapter mAdapter;
    /**
     * Passed to startActivityForResult when opening the camera; onActivityResult ignores results
     * carrying any other request code.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    @BindView(R.id.xxmc_values)
    TextView xxmcValues;
    @BindView(R.id.zxfa_name)
    TextView zxfaName;
    @BindView(R.id.zxfa_values)
    TextView zxfaValues;
    @BindView(R.id.save)
    TextView save;
    /**
     * Filled from the argument stored under "hdbm", which newInstance takes as its type parameter;
     * sent as "type" by the item, photo and save requests.
     */
    String hdbm = "";
    String fyid = "";
    /**
     * ID of the item whose details are shown; save sends it as "xmid".
     */
    String mxid = "";
    String jxsStr = "";
    String jzzlyq = "";
    /**
     * Created in initPhoto and handed by reference to PhotoAdapter, so each change here is
     * followed by notifyDataSetChanged; paths starting with "http" come from the server, others
     * are local camera files.
     */
    List<PhotoInfo> PhotoList;
    /**
     * FYMXID of the shown item; requestNetPhoto sends it as "xmid", so it must be set before that
     * call.
     */
    String fymxid = "";
    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean;
    /**
     * Items from the last item response; listStr entries and spinner positions follow its order.
     */
    List<CPCXFragmentBean.PromotionActivityDetailsDataBean> list;
    String qzrqStr = "";
    String zxddStr = "";
    String sjztldStr = "";
    String sjddStr = "";
    /**
     * Label (CPMC followed by GGXH) of the item last picked in the spinner; empty until a pick,
     * and used by initData to reselect the same item after a reload such as the one after saving.
     */
    String flagStr = "";
    String zxzt = "";
    /**
     * Spinner labels rebuilt on each item response; cleared first so a reload does not append
     * duplicates.
     */
    List<String> listStr = new ArrayList<>();

    public CPCXCXFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param jxsStr jxsStr
     * @param fyid   fyid
     * @param type   type
     * @param jzzlyq jzzlyq
     * @return A new instance of fragment CPCXCXFragment.
     */
    public static CPCXCXFragment newInstance(String jxsStr, String fyid, String type, String jzzlyq) {
        // The type value goes under the key "hdbm", which onCreate reads back into the hdbm field.
        CPCXCXFragment fragment = new CPCXCXFragment();
        Bundle args = new Bundle();
        args.putString("jxsStr", jxsStr);
        args.putString("fyid", fyid);
        args.putString("hdbm", type);
        args.putString("jzzlyq", jzzlyq);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its empty-string default, so the requests send empty
        // Fyid and type values.
        if (getArguments() != null) {
            jxsStr = getArguments().getString("jxsStr");
            hdbm = getArguments().getString("hdbm");
            fyid = getArguments().getString("fyid");
            jzzlyq = getArguments().getString("jzzlyq");
        }


    }

    /**
     * isPrepared becomes true once views are bound; islazyData becomes true after the first load
     * so it runs only once per fragment instance.
     */
    boolean isPrepared = false;
    boolean islazyData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cpcx, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        cpmcValues.setBackgroundColor(getResources().getColor(R.color.white));
        // With this flag at 1 the editable fields are disabled and the save button is hidden, so
        // save cannot be triggered from this screen.
        if (Constants.ISCUXIAOYANSHOU == 1) {
            sjztldValues.setEnabled(false);
            sjddValues.setEnabled(false);
            zxztValues.setEnabled(false);
            //已验收
            save.setVisibility(View.GONE);
        }
        // Set only after ButterKnife.bind so that lazyData never touches unbound views.
        isPrepared = true;
        lazyData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView; lazyData's guard then does nothing and
        // onCreateView makes the call again later.
        lazyData();
    }

    void lazyData() {
        // Loads only when the fragment is visible, its views are bound, and no load has happened
        // yet. initPhoto runs right after initData sends its request; the response handlers use
        // the PhotoList and mAdapter that initPhoto creates.
        if (getUserVisibleHint() && isPrepared && !islazyData) {
            initData();
            initPhoto();
            islazyData = true;
        }
    }

    /**
     * Sends a GET with lx 145, Fyid and type. On success it fills the spinner and the detail
     * fields, either for the item matching flagStr or for the first item, sets mxid and fymxid,
     * then calls requestNetPhoto.
     */
    private void initData() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "145");
        params.addBodyParameter("Fyid", fyid);
        params.addBodyParameter("type", hdbm);
        Log.d("aaa", "onSuccess: " + params.toString());
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.d("qqrequestChannelMessage", "onSuccess: " + result);
                // The body is parsed twice: first as ResultEntity only to read the success flag,
                // then as CPCXFragmentBean for the item data.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                if (resultEntity.isSuccee()) {
                    CPCXFragmentBean cpcxFragmentBean = GsonUtil.gsonToBean(result, new TypeToken<CPCXFragmentBean>() {
                    }.getType());

                    list = cpcxFragmentBean.getPromotionActivityDetailsData();
                    listStr.clear();
                    List<String> pbtjList = new ArrayList<>();
                    // If the item list is null or empty, nothing on screen changes and no photo
                    // request is sent.
                    if (list != null && list.size() > 0) {
                        //获取产品名称 添加spinner数据
                        for (int i = 0; i < list.size(); i++) {
                            // Label is a plain concatenation with no separator; for example CPMC
                            // "A" and GGXH "500ml" give "A500ml".
                            listStr.add(list.get(i).getCPMC() + list.get(i).getGGXH());
                            // IDs are kept in the same order as the labels, so a spinner position
                            // maps to the ID at the same index.
                            pbtjList.add(list.get(i).getID());
                        }

                        //进驻指令要求
                        jzzlyqValues.setText(jzzlyq);
                        //经销商
                        jxsValues.setText(jxsStr);

                        //飞越公司
                        fygsValues.setText(list.get(0).getFYGSMC());
                        //飞越进入
                        if (!TextUtils.isEmpty(list.get(0).getJRMC())) {
                            fyjrValues.setText(list.get(0).getJRMC());
                        }

                        //设置spinner数据
                        initSpinner(listStr, pbtjList);

                        // After a reload the item whose label equals flagStr is shown again; if
                        // several items share that label, each is applied in turn and the last
                        // one's values remain.
                        if (!TextUtils.isEmpty(flagStr)) {
                            //恢复之前选中的产品
                            for (int i = 0; i < list.size(); i++) {
                                if (flagStr.equals(list.get(i).getCPMC() + list.get(i).getGGXH())) {
                                    cpmcValues.setSelectedIndex(i);

                                    //产品名称 + 规格型号
                                    flagStr = list.get(i).getCPMC() + list.get(i).getGGXH();
                                    //飞越公司
                                    fygsValues.setText(list.get(i).getFYGSMC());
                                    //飞越进入
                                    if (!TextUtils.isEmpty(list.get(i).getJRMC())) {
                                        fyjrValues.setText(list.get(i).getJRMC());
                                    }
                                    //执行方案
                                    zxfaValues.setText(list.get(i).getZXFA());
                                    //飞越起止日期
                                    qzrqValues.setText(list.get(i).getFYQZRQ());
                                    //执行地点
                                    zxddValues.setText(list.get(i).getZXDD());
                                    //实际终端铺底
                                    sjztldValues.setText(list.get(i).getSJZHLD());
                                    //实际陈列
                                    sjddValues.setText(list.get(i).getSJDD());
                                    //飞越进入
                                    fyjrValues.setText(list.get(i).getJRMC());
                                    //系统名称
                                    xxmcValues.setText(list.get(i).getXTMC());
                                    //任务状态
                                    if (list.get(i).isSFWZXBYS().equals("true")) {
                                        zxztValues.setChecked(true);
                                    } else {
                                        zxztValues.setChecked(false);
                                    }

                                    //清空list
                                    PhotoList.clear();
                                    //刷新adapter
                                    mAdapter.notifyDataSetChanged();
                                    //飞越明细Id
                                    fymxid = list.get(i).getFYMXID();
                                    mxid = list.get(i).getID();
                                }
                            }
                        } else {
                            //执行方案
                            zxfaValues.setText(list.get(0).getZXFA());
                            //飞越起止日期
                            qzrqValues.setText(list.get(0).getFYQZRQ());
                            //执行地点
                            zxddValues.setText(list.get(0).getZXDD());
                            //实陈终铺
                            sjztldValues.setText(list.get(0).getSJZHLD());

                            //实际陈列
                            sjddValues.setText(list.get(0).getSJDD());

                            //系统名称
                            xxmcValues.setText(list.get(0).getXTMC());
                            //任务状态
                            if (list.get(0).isSFWZXBYS().equals("true")) {
                                zxztValues.setChecked(true);
                            } else {
                                zxztValues.setChecked(false);
                            }

                            // With no earlier selection the first item is shown and its IDs become
                            // current.
                            mxid = list.get(0).getID();
                            //飞越明细Id
                            fymxid = list.get(0).getFYMXID();
                        }

                        // Runs after mxid and fymxid are set in either branch, so the photos match
                        // the displayed item.
                        requestNetPhoto();
                    }
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);

                // Only the error path closes the progress dialog here; the success path leaves it
                // to other code.
                DialogUtils.stopProgress(activity); //关闭dialog
            }
        });

    }

    /**
     * nameList holds the labels and pbtjList the IDs at the same indexes; the listener is
     * registered again on every reload.
     */
    public void initSpinner(List nameList, List pbtjList) {
        //设置spinner
        LinkedList<String> data = new LinkedList<>(nameList);
        // The labels are copied into a new LinkedList before being attached, so the spinner keeps
        // that copy.
        cpmcValues.attachDataSource(data);
        cpmcValues.setBackgroundColor(getResources().getColor(R.color.white));

        cpmcValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected position is turned into an ID through pbtjList, and the item with
                // that ID is found in list. For example, position 2 takes pbtjList.get(2) and
                // matches the entry whose getID() returns it.
                for (int i = 0; i < list.size(); i++) {

                    //产品id等于选中的id
                    if (pbtjList.get(position).equals(list.get(i).getID())) {

                        //产品名称 + 规格型号
                        flagStr = list.get(i).getCPMC() + list.get(i).getGGXH();
                        //飞越公司
                        fygsValues.setText(list.get(i).getFYGSMC());
                        //飞越进入
                        if (!TextUtils.isEmpty(list.get(i).getJRMC())) {
                            fyjrValues.setText(list.get(i).getJRMC());
                        }
                        //执行方案
                        zxfaValues.setText(list.get(i).getZXFA());
                        //飞越起止日期
                        qzrqValues.setText(list.get(i).getFYQZRQ());
                        //执行地点
                        zxddValues.setText(list.get(i).getZXDD());
                        //实陈终铺
                        sjztldValues.setText(list.get(i).getSJZHLD());
                        //实际陈列
                        sjddValues.setText(list.get(i).getSJDD());
                        //飞越进入
                        fyjrValues.setText(list.get(i).getJRMC());
                        //系统名称
                        xxmcValues.setText(list.get(i).getXTMC());

                        //任务状态
                        if (list.get(i).isSFWZXBYS().equals("true")) {
                            zxztValues.setChecked(true);
                        } else {
                            zxztValues.setChecked(false);
                        }

                        //清空list
                        PhotoList.clear();
                        //刷新adapter
                        mAdapter.notifyDataSetChanged();
                        //飞越明细Id
                        fymxid = list.get(i).getFYMXID();
                        mxid = list.get(i).getID();
                        //请求后台照片数据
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
     * POSTs lx 146 with FYID, type and the current fymxid; on success it replaces PhotoList with
     * the server photos and refreshes the grid.
     */
    private void requestNetPhoto() {
        RequestParams params4 = HttpUtil.params();

        params4.addBodyParameter("lx", "146");
        params4.addBodyParameter("FYID", fyid);
        params4.addBodyParameter("type", hdbm);
        params4.addBodyParameter("xmid", fymxid);
        Log.d("requestNetPhoto", "onSuccess: " + params4.toString());
        HttpUtil.http().post(params4, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.d("requestNetPhoto", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    XXTGFragmentPhotoBean xxtgFragmentPhotoBean = GsonUtil.gsonToBean(result, new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType());

                    // Cleared before refilling, so any unsaved local photos in the grid are lost
                    // when this response arrives.
                    PhotoList.clear();

                    bean = xxtgFragmentPhotoBean.getActivityPicturesData();
                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();

                        // Server photos keep ZPDZ as their path and ZPID as their id; deletePhoto
                        // later sends that id.
                        photoInfo.setPhotoPath(bean.get(i).getZPDZ());
                        photoInfo.setPhotoId(bean.get(i).getZPID());

                        PhotoList.add(photoInfo);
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
     * Builds a three-column grid and its adapter, and wires three callbacks: the add tile opens
     * the camera, a tap opens the viewer, and a long press deletes.
     */
    private void initPhoto() {
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(activity, 3);
        phoneView.setLayoutManager(myGridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        //加号
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //店代表
                if (Constants.ISCUXIAOYANSHOU == 2) {
                    //图片加载器配置
                    initImageLoader(getContext());

                    //重新定位
                    MyAMapLocationUtils.startLocation(activity);
                    //点击事件
                    Intent intent = new Intent(activity, CameraView.class);
                    // The captured photo path comes back through onActivityResult under
                    // REQUEST_CODE_CAMERA.
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            }
        });
        mAdapter.setOnItemClickListener2(new PhotoAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {

                //进入查看大图界面
                String http = photoPath.substring(0, 4);

                // The path is passed unchanged, so the viewer receives either a server URL or a
                // local file path.
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });
        mAdapter.setOnItemLongClickListener(new PhotoAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                //长按删除图片
                //店代表
                if (Constants.ISCUXIAOYANSHOU == 2) {

                    //确认删除当前项
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    //网络图片
                                    if (PhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                        deletePhoto(PhotoList.get(position).getPhotoId(), position);
                                    } else {
                                        // A local photo was never uploaded, so removing it from
                                        // the list is enough.
                                        PhotoList.remove(position);
                                        mAdapter.notifyDataSetChanged();
                                    }

                                }
                            }).negativeText("取消")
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
     * POSTs lx 147 with the photo id; on success it removes the entry at the given position, on
     * failure it shows the server's error message.
     */
    private void deletePhoto(String zpid, int position) {
        //删除请求
        RequestParams params4 = HttpUtil.params();

        params4.addBodyParameter("lx", "147");
        params4.addBodyParameter("ZPID", zpid);
        Log.d("deletePhoto", "onSuccess: " + params4.toString());
        HttpUtil.http().post(params4, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.d("deletePhoto", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    // Uses the position captured at the long press; the list is not searched for
                    // the id again.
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
     * 图片加载器配置项
     */
    private void initImageLoader(Context mContext) {

        // Thread priority is NORM_PRIORITY - 2, which is 5 - 2 = 3.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(mContext);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO loads the most recently requested images first.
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


        // Only the request code and a non-null Intent are checked; resultCode is not looked at.
        if (requestCode == REQUEST_CODE_CAMERA) {
            //相机返回数据
            if (data != null) {

                String imagePath = data.getStringExtra("resultPath");//获取图片路径

                //转换成水印View
                View waterMarkView = View.inflate(activity, R.layout.watermark_view, null);
                TextView name = waterMarkView.findViewById(R.id.name);
                TextView date = waterMarkView.findViewById(R.id.date);
                TextView address = waterMarkView.findViewById(R.id.address);

                name.setText(SharedData.getUserName());
                date.setText(MyAMapLocationUtils.getlocationDate());
                address.setText(MyAMapLocationUtils.getMyLocation());
                //需要将view转化为bitmap
                Bitmap bmp = WaterMaskUtil.convertViewToBitmap(waterMarkView);

                // The same path is passed as source and destination, with quality 80 and the
                // watermark bitmap scaled to 320 by 60.
                WaterMaskUtil.compressImage(imagePath, imagePath, 80, activity, WaterMaskUtil.zoomBitmap(bmp, 320, 60));

                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(imagePath);
                // An empty id together with a non-http path marks the photo as local, so save
                // uploads it and a long press removes it without a server call.
                photoInfo.setPhotoId("");

                PhotoList.add(photoInfo);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        save();
    }

    /**
     * POSTs lx 148 with the shown item's mxid, type, the two edited texts, the checkbox state and
     * the user name, plus every local photo as a file. On success it calls initData again so the
     * screen reflects the saved state.
     */
    void save() {
        RequestParams params4 = HttpUtil.params();
        params4.addBodyParameter("lx", "148");
        params4.addBodyParameter("xmid", mxid);
        params4.addBodyParameter("type", hdbm);
        //实际陈列
        sjddStr = sjddValues.getText().toString();
        //实陈终铺
        sjztldStr = sjztldValues.getText().toString();

        //实际陈列
        params4.addBodyParameter("sjddxm", sjddStr);
        //实际规格
        params4.addBodyParameter("sjgg", "");
        //实陈终铺
        params4.addBodyParameter("sjslld", sjztldStr);
        // These fields are always sent as empty strings; the screen has no inputs for them.
        params4.addBodyParameter("sjzywldj", "");
        params4.addBodyParameter("sjmd", "");
        params4.addBodyParameter("sjlcdh", "");
        //时间默认
        params4.addBodyParameter("sjrq", "");
        //任务状态
        if (zxztValues.isChecked()) {
            //已勾选
            params4.addBodyParameter("sfwzxbys", "1");
        } else {
            //未勾选
            params4.addBodyParameter("sfwzxbys", "0");
        }
        //用户名称
        params4.addBodyParameter("yhm", SharedData.getUserName());
        //文件
        List<KeyValue> fileParams = new ArrayList<>();
        //照片上传
        for (int i = 0; i < PhotoList.size(); i++) {
            //只添加本地图片，网络图片不重复上传
            if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                File file = new File(PhotoList.get(i).getPhotoPath());
                // Each local file is added under the same key "file", so several photos go up as
                // repeated parts.
                fileParams.add(new KeyValue("file", file));
            }
        }
        //有本地图片时才设置上传内容
        if (fileParams.size() > 0) {
            MultipartBody multipartBody = new MultipartBody(fileParams, "UTF-8");
            params4.setRequestBody(multipartBody);
        }
        // The upload dialog is closed in both the success and the error callback.
        DialogUtils.showUploadProgress(activity); //等待上传图片的过程
        HttpUtil.http().post(params4, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(getContext()); //关闭dialog
                Log.d("deletePhoto", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    //保存成功后重新请求初始化数据
                    ToastUtil.showShort("保存成功");
                    // The reload keeps flagStr, so the same item is selected again and
                    // requestNetPhoto brings the uploaded photos back from the server.
                    initData();
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                DialogUtils.stopProgress(getContext()); //关闭dialog
            }
        });

    }
}
