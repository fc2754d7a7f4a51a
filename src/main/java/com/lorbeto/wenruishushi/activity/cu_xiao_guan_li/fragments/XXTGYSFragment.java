/*
 * Shows one promotion scheme's acceptance record for a dealer and lets the user record the actual
 * execution and its photos. newInstance supplies the dealer name, scheme id, activity code and
 * requirement text. Once the fragment is both visible and has its views, lazyData loads the
 * scheme's detail entries, fills a spinner with their names and shows the selected entry. Each
 * selection sets mxid and fymxid, clears the shared PhotoList and refills it with that entry's
 * server photos, while camera results append watermarked local files to the same list. save posts
 * the form and local photos, then reloads everything, and flagStr keeps the chosen entry selected.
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXTGFragmentBean;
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

public class XXTGYSFragment extends BaseFragment {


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
    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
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
    /**
     * Checked is sent by save as sfwzxbys "1", unchecked as "0"; it is loaded as checked only when
     * the entry's SFWZXBYS string is exactly "true".
     */
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    /**
     * Created in initPhoto and replaced, together with PhotoList, after every successful save.
     */
    PhotoSelectAdapter mAdapter;
    @BindView(R.id.save)
    TextView save;
    /**
     * Passed to startActivityForResult when opening the camera and matched again in
     * onActivityResult.
     */
    private final int REQUEST_CODE_CAMERA = 1000;

    String jxsStr ="";  //经销商名称
    String fyid ="";   //方案id
    /**
     * Sent by save as xmid, while fymxid is sent by requestNetPhoto as xmid; both are taken from
     * whichever entry is currently shown.
     */
    String mxid ="";   //方案详情ID类
    String jzzlyq ="";
    String fymxid ="";  //方案详情id

    String qzrqStr ="";  //签字日期
    String zxddStr ="";  //执行地点
    String zxslStr ="";  //执行数量
    String sjddStr ="";  //实际地点
    String sjslStr ="";  //实际数量

    /**
     * Parsed detail entries, index-aligned with listStr; null until the first successful load.
     */
    List<XXTGFragmentBean.PromotionActivityDetailsDataBean> list;
    /**
     * Replaced on every photo response and copied into PhotoList.
     */
    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean;  //照片数据集





    String hdbm = ""; //活动编码

    /**
     * Stays empty until the user picks from the spinner and survives reloads, so initData can
     * reselect the same entry by name after save.
     */
    String flagStr = "";  //当前选中的方案名称
    /**
     * Rebuilt from list on every load; position i holds the name of list entry i.
     */
    List<String> listStr = new ArrayList<>(); //方案名称列表


    public XXTGYSFragment() {

    }

    /**
     * The parameter order maps to jxsStr, fyid, hdbm, jzzlyq, which differs from the order
     * onCreate reads them in.
     */
    public static XXTGYSFragment newInstance(String param1, String param2,String param3,String param4) {
        XXTGYSFragment fragment = new XXTGYSFragment();
        Bundle args = new Bundle();
        args.putString("jxsStr", param1);
        args.putString("fyid", param2);
        args.putString("hdbm", param3);
        args.putString("jzzlyq", param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key missing from a non-null Bundle makes getString return null, replacing the ""
        // default.
        if (getArguments() != null) {
            jxsStr = getArguments().getString("jxsStr");
            hdbm = getArguments().getString("hdbm");
            fyid = getArguments().getString("fyid");
            jzzlyq = getArguments().getString("jzzlyq");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xxtg, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        famcValuesid.setBackgroundColor(getResources().getColor(R.color.white));

        // Read-only mode: the real location, quantity and status fields cannot be edited and save
        // cannot be pressed.
        if (Constants.ISCUXIAOYANSHOU == 1){
            sjslValues.setEnabled(false);
            sjddValues.setEnabled(false);
            zxztValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }
        //准备工作
        isPrepared = true;
        // setUserVisibleHint may already have fired before the views existed; calling lazyData
        // again here loads once the fragment is visible.
        lazyData();
        return view;
    }

    /**
     * 加载第一个界面的时候进行
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called on every visibility change, possibly before onCreateView; lazyData ignores the
        // call until views are bound and after the first load.
        super.setUserVisibleHint(isVisibleToUser);
        lazyData();
    }
    boolean isPrepared = false;
    boolean islazyData = false;
    /**
     * Loads data at most once per fragment instance, and only when it is visible and its views are
     * bound. Reloads after that go through save, not through here.
     */
    void lazyData() {
        if (getUserVisibleHint() && isPrepared && !islazyData) {
            initData();
            // initPhoto must run here because initData's response handler clears PhotoList and
            // notifies mAdapter. initPhoto creates both synchronously, before that handler can
            // run.
            initPhoto();
            islazyData = true;
        }
    }

    private void initData() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "145");   //活动类型
        params.addBodyParameter("Fyid", fyid);   //方案ID
        params.addBodyParameter("type", hdbm);   //活动编码

        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: " + result);
                //判断是否有数据
                final ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On a failed result nothing is shown and no photo request follows.
                if (resultEntity.isSuccee()){
                    XXTGFragmentBean fragmentBean = GsonUtil.gsonToBean(result, new TypeToken<XXTGFragmentBean>() {
                    }.getType());
                    list = fragmentBean.getPromotionActivityDetailsData();
                    // An empty or missing list leaves the views and ids unchanged.
                    if (list != null && list.size() >0){

                        // Cleared so a reload after save does not append the names a second time.
                        listStr.clear();
                        for (int i = 0; i < list.size(); i++) {
                            listStr.add(list.get(i).getZXFAMC());
                        }

                        jxsValues.setText(jxsStr);
                        jzzlyqValues.setText(jzzlyq);
                        //把经销商和经销商地点显示在基础信息这一块

                        fyjrValues.setText(list.get(0).getJRMC());
                        // Reattaches the spinner data each load; its selection is then forced
                        // below when flagStr is set.
                        initSpinner(listStr);
                        // First load shows entry 0; after a reload the entry whose name equals
                        // flagStr is reselected.
                        if (TextUtils.isEmpty(flagStr)){  //为空的时候直接获取数据
                            fyjrValues.setText(list.get(0).getJRMC());
                            qzrqValues.setText(list.get(0).getFYQZRQ());
                            zxddValues.setText(list.get(0).getZXDD());
                            zxslValues.setText(list.get(0).getZXSL());
                            sjddValues.setText(list.get(0).getSJZXDD());
                            // An empty or "0" actual quantity shows an empty box, so "0" becomes
                            // "" while "12" stays "12".
                            if (!TextUtils.isEmpty(list.get(0).getSJZXSL()) && !list.get(0).getSJZXSL().equals("0")){
                                sjslValues.setText(list.get(0).getSJZXSL());
                            }else {
                                sjslValues.setText("");
                            }

                            if (list.get(0).getSFWZXBYS().equals("true")){
                                zxztValues.setChecked(true);
                            }else {
                                zxztValues.setChecked(false);
                            }
                            mxid = list.get(0).getID();
                            fymxid = list.get(0).getFYMXID();

                        }else {
                            // Matches by name, so if several entries share a name the last one
                            // wins. If none matches, the fields and both ids keep their previous
                            // values.
                            for (int i = 0; i < list.size(); i++) {
                                if (flagStr.equals(list.get(i).getZXFAMC())){   //等于的时候，就是哪一项就获取哪一项
                                    famcValuesid.setSelectedIndex(i);
                                    flagStr = list.get(i).getZXFAMC();
                                    qzrqValues.setText(list.get(i).getFYQZRQ());
                                    zxddValues.setText(list.get(i).getZXDD());
                                    zxslValues.setText(list.get(i).getZXSL());
                                    sjddValues.setText(list.get(i).getSJZXDD());
                                    if (!TextUtils.isEmpty(list.get(i).getSJZXSL()) && !list.get(i).getSJZXSL().equals("0")){
                                        sjslValues.setText(list.get(i).getSJZXSL());
                                    }else {
                                        sjslValues.setText("");
                                    }
                                    fyjrValues.setText(list.get(i).getJRMC());
                                    if (list.get(i).getSFWZXBYS().equals("true")){
                                        zxztValues.setChecked(true);
                                    }else {
                                        zxztValues.setChecked(false);
                                    }
                                    // Clears the list before the photo request, so the refill only
                                    // shows the photos of the entry chosen here.
                                    PhotoList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    fymxid = list.get(i).getFYMXID();
                                    mxid = list.get(i).getID();

                                }
                            }
                        }


                        // requestNetPhoto sends fymxid, so it has to run after the branches above
                        // have set fymxid for the entry being shown.
                        requestNetPhoto();  //加载照片必须放到后面
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Closes the progress dialog that save opened; the success path leaves closing it
                // to save's own callback.
                DialogUtils.stopProgress(activity);
            }
        });
    }

    //加载方案记录右侧的下拉菜单;
    public void initSpinner(List names) {

        final NiceSpinner niceSpinner = famcValuesid;
        // The spinner works on this copy; the chosen position is mapped back to list by name
        // rather than by index.
        final  List dataset = new LinkedList<>(names);
        famcValuesid.attachDataSource(dataset);
        famcValuesid.setBackgroundColor(getResources().getColor(R.color.white));


        //下拉菜单选择回调
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each entry whose name equals the selection is applied in turn and fires its own
                // photo request, so with duplicate names the last match decides the fields.
                for (int i = 0; i < list.size(); i++) {
                    if (((String) dataset.get(position)).equals(list.get(i).getZXFAMC())) {
                        flagStr =  list.get(i).getZXFAMC();   //记下选中的方案名称，刷新数据时重新选中
                        qzrqValues.setText(list.get(i).getFYQZRQ());
                        zxddValues.setText(list.get(i).getZXDD());
                        zxslValues.setText(list.get(i).getZXSL());
                        sjddValues.setText(list.get(i).getSJZXDD());
                        if (!TextUtils.isEmpty(list.get(i).getSJZXSL()) && !list.get(i).getSJZXSL().equals("0")){
                            sjslValues.setText(list.get(i).getSJZXSL());
                        }else {
                            sjslValues.setText("");
                        }
                        fyjrValues.setText(list.get(i).getJRMC());

                        if (list.get(i).getSFWZXBYS().equals("true")){
                            zxztValues.setChecked(true);
                        }else {
                            zxztValues.setChecked(false);
                        }
                        // Switching entries throws away local photos that were taken but not yet
                        // saved.
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                        fymxid = list.get(i).getFYMXID();
                        mxid = list.get(i).getID();
                        requestNetPhoto();  //加载照片
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Holds both server photos, whose paths start with "http", and local camera files with an
     * empty id. The adapter renders this exact list, so changes must be followed by
     * notifyDataSetChanged.
     */
    List<PhotoInfo> PhotoList;  //照片list 集
    /**
     * Fetches the photos for the entry identified by fyid, hdbm and fymxid and replaces PhotoList
     * with them.
     */
    private void requestNetPhoto() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "146");   //活动类型
        params.addBodyParameter("FYID", fyid);   //方案ID
        params.addBodyParameter("type", hdbm);   //活动编码
        params.addBodyParameter("xmid", fymxid);   //方案详情ID;

        Log.d("requestNetPhoto", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto", "onSuccess: " + result);
                //判断是否有数据
                final ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()){
                    XXTGFragmentPhotoBean fragmentBean = GsonUtil.gsonToBean(result, new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType());
                    bean = fragmentBean.getActivityPicturesData();
                    // Cleared before refilling, so each response replaces the list instead of
                    // appending; local photos added while the request was pending are dropped too.
                    PhotoList.clear();
                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(bean.get(i).getZPDZ());
                        photoInfo.setPhotoId(bean.get(i).getZPID());
                        PhotoList.add(photoInfo);
                    }
                    Log.d("aaannn", "onSuccess: "  + PhotoList.size());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    // 初始化远程展示照片数据
    private void initPhoto() {
        // Three photos per row.
        MyGridLayoutManager manager = new MyGridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager);
        phoneView.setHasFixedSize(true);
        // Each call creates a fresh list and adapter and drops the old ones, which is how a
        // successful save discards local photos.
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Only mode 2 opens the camera. Location starts before the camera opens, because
                // onActivityResult reads the date and address for the watermark from the same
                // utility.
                if (Constants.ISCUXIAOYANSHOU == 2){

                    initImageLoader(getContext());
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent = new Intent(activity, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            }
        });

        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2(){

            @Override
            public void onItemClick(int position, String imgUrl) {
                imgUrl.substring(0, 4);
                // Opens the viewer with the raw path, which may be a server URL or a local file
                // path.
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", imgUrl);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                if (Constants.ISCUXIAOYANSHOU == 2){
                    // Long-press deletion is only offered in mode 2.
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // A path starting with "http" marks a server photo, which has
                                    // to be deleted remotely; any other path is a local capture
                                    // that exists only in this list.
                                    String substring = PhotoList.get(position).getPhotoPath().substring(0, 4);
                                    if (substring.equals("http")){
                                        deletePhoto(PhotoList.get(position).getPhotoId(),position);
                                    }else {
                                        // Local photos are removed right away with no server call.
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
     * The first parameter is the photo id (ZPID), not a position. The row that was at childPosition
     * when the request went out is removed only after the server reports success.
     */
    private void deletePhoto(String position, final int childPosition) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "147");   //活动类型
        params.addBodyParameter("ZPID", position);   //照片列表中的值
        // Captures the entry itself rather than keeping the index, so rows added or removed while
        // the request is pending do not change which row is dropped on success.
        final PhotoInfo target = PhotoList.get(childPosition);

        Log.d("deletePhoto", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.d("deletePhoto", "onSuccess: " + result);
                final ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());


                // On failure the row stays and the server's error message is shown.
                if (resultEntity.isSuccee()){
                    PhotoList.remove(target);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showShort("删除成功");
                }else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();   //多大小
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());  //命名文件
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO makes the most recently requested images load first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();     //打印log
        ImageLoader.getInstance().init(config.build());     //初始化配置
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    //拍照结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera results are handled; a null intent adds nothing.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                String resultPath = data.getStringExtra("resultPath");
                // The watermark is built from an inflated layout stamped with the user name and
                // the location date and address, then rendered to a bitmap.
                View view = View.inflate(activity, R.layout.watermark_view, null);
                TextView name = view.findViewById(R.id.name);
                TextView date = view.findViewById(R.id.date);
                TextView address = view.findViewById(R.id.address);
                name.setText(SharedData.getUserName());  //把本地上传的人名和时间加进去
                date.setText(MyAMapLocationUtils.getlocationDate());
                address.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                // Scales the watermark to 320 by 60 and passes resultPath as both source and
                // target, with quality 80.
                WaterMaskUtil.compressImage(resultPath, resultPath, 80, activity, WaterMaskUtil.zoomBitmap(bitmap, 320, 60));

                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(resultPath);
                // An empty id together with a non-"http" path marks the photo as local, so
                // long-press deletion only drops it from the list and save uploads it.
                photoInfo.setPhotoId("");
                PhotoList.add(photoInfo);

                mAdapter.notifyDataSetChanged();    //条目改变

            }
        }

    }

    /**
     * Bound to the save view, which is hidden in mode 1.
     */
    @OnClick(R.id.save)
    public void onViewClicked() {
        save();
    }

    /**
     * Posts the shown entry's result, keyed by mxid and hdbm. The sjzywldj, sjmd, sjlcdh and sjrq
     * fields are always sent empty.
     */
    void save(){

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "148");   //活动类型
        params.addBodyParameter("xmid", mxid);   //xmid
        params.addBodyParameter("type", hdbm);   //活动编码

        params.addBodyParameter("sjzywldj","");// sjzywldj 实际陈列位置
        params.addBodyParameter("sjmd","");//sjmd 实际买断
        params.addBodyParameter("sjlcdh","");//sjlcdh 实际铝材顶号
        params.addBodyParameter("sjrq","");//sjrq 实际日期

        List<KeyValue> files = new ArrayList<>();
        // Checked branch: the actual location, specification and quantity are sent empty and no
        // photos are attached.
        if (zxztValues.isChecked()){


            params.addBodyParameter("sfwzxbys", "1");   //未执行
            params.addBodyParameter("sjddxm", "");
            params.addBodyParameter("sjgg", "");
            params.addBodyParameter("sjslld", "");
        }else {


            params.addBodyParameter("sfwzxbys", "0");   //已执行
            // Returns before any dialog or request when the actual location is empty; the quantity
            // is not checked.
            if (TextUtils.isEmpty(sjddValues.getText().toString())){
                ToastUtil.showShort("实际地点不能为空");
                return;
            }

            sjddStr = sjddValues.getText().toString();
            params.addBodyParameter("sjddxm", sjddStr);   //实际地点
            params.addBodyParameter("sjgg", "");
            sjslStr = sjslValues.getText().toString();
            params.addBodyParameter("sjslld", sjslStr);

            // Picks out local files by the absence of "http" in the path; server photos are never
            // re-uploaded.
            for (int i = 0; i < PhotoList.size(); i++) {
                //只上传本地拍摄的照片，网络照片跳过
                if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                    files.add(new KeyValue("file", new File(PhotoList.get(i).getPhotoPath())));
                }
            }
        }

        params.addBodyParameter("yhm", SharedData.getUserName());
        // A multipart body is set only when at least one local file exists.
        if (files.size() > 0){
            MultipartBody requestBody = new MultipartBody(files, "UTF-8"); //http的请求体
            params.setRequestBody(requestBody);
        }


        // Both callbacks close this dialog.
        DialogUtils.showUploadProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("deletePhoto", "onSuccess: " + result);
                final ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {

                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());

                if (resultEntity.isSuccee()){
                    // Reloads the details and rebuilds PhotoList and mAdapter; flagStr keeps the
                    // same entry selected, and the list is refilled from the server response.
                    initData();
                    initPhoto();
                    ToastUtil.showShort("保存成功");
                }else {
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
