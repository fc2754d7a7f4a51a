/*
 * Shows one promotion record's material rows, lets the user pick a row, fill in actual values and
 * photos, and posts them back. Loading is lazy: lazyData runs initData (request lx 145) and
 * initPhoto once the fragment is both visible and inflated. The initData callback fills a spinner
 * and the text fields from the chosen row, then requestNetPhoto (lx 146) loads that row's photos
 * into PhotoList. Camera results add local watermarked photos, long-press removes them or calls
 * deletePhoto (lx 147), and save (lx 148) uploads the values with any local photos and then
 * reloads everything.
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
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.XXTGFragmentPhotoBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.ZYWLFragmentBean;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * The spinner choice lives in flagStr, the selected row's ids in mxid and fymxid, and the shown
 * photos in PhotoList. The network callbacks, the spinner listener and the photo adapter all read
 * and write these same fields.
 */
public class ZYWLYSFragment extends BaseFragment {

    @BindView(R.id.wlmc_name)
    TextView wlxmName;
    @BindView(R.id.wlgg_name)
    TextView wlggName;
    @BindView(R.id.ghsl_name)
    TextView ghslName;
    @BindView(R.id.dj_name)
    TextView djName;
    @BindView(R.id.jtzxfa_name)
    TextView jtzxfaName;
    @BindView(R.id.sjgg_name)
    TextView sjggName;
    @BindView(R.id.wlmc_valuesid)
    NiceSpinner wlmcValuesid;

    @BindView(R.id.zxdd_values)
    TextView zxddValues;
    @BindView(R.id.sjdd_values)
    EditText sjddValues;
    @BindView(R.id.wlgg_values)
    TextView wlggValues;
    @BindView(R.id.ghsl_values)
    TextView ghslValues;
    @BindView(R.id.dj_values)
    TextView djValues;
    @BindView(R.id.jtzxfa_values)
    TextView jtzxfaValues;
    @BindView(R.id.xxmc_values)
    TextView xxmcValues;
    @BindView(R.id.sjgg_values)
    EditText sjggValues;
    @BindView(R.id.sjsl_name)
    TextView sjslName;
    @BindView(R.id.sjsl_values)
    EditText sjslValues;
    @BindView(R.id.fygs_name)
    TextView fygsName;
    @BindView(R.id.fygs_values)
    TextView fygsValues;
    @BindView(R.id.fyjr_address)
    TextView fyjrAddress;
    @BindView(R.id.fyjr_values)
    TextView fyjrValues;
    @BindView(R.id.sjdj_name)
    TextView sjdjName;
    @BindView(R.id.sjdj_values)
    EditText sjdjValues;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.jzzlyq_name)
    TextView jzzlyqName;
    @BindView(R.id.jzzlyq_values)
    ExpandableTextView jzzlyqValues;
    @BindView(R.id.zxzt_name)
    TextView zxztName;
    @BindView(R.id.zxzt_values)
    CheckBox zxztValues;
    @BindView(R.id.sb_photos)
    TextView sbPhotos;
    @BindView(R.id.sb_phone_view)
    RecyclerView sbPhoneView;
    @BindView(R.id.save)
    TextView save;

    /**
     * Request code for the CameraView activity. onActivityResult matches against it before
     * treating the returned extras as a photo path.
     */
    private final int REQUEST_CODE_CAMERA = 1000;

    /**
     * Rows from the last successful lx 145 response. The spinner entries and the restore logic
     * index into it by the same position.
     */
    List<ZYWLFragmentBean.PromotionActivityDetailsDataBean> list;
    /**
     * Photo records from the last lx 146 response. requestNetPhoto copies each one into a
     * PhotoInfo in PhotoList.
     */
    List<XXTGFragmentPhotoBean.ActivityPicturesDataBean> bean;
    /**
     * All start as empty strings rather than null. An empty flagStr is what tells initData that no
     * spinner row has been chosen yet.
     */
    String jxsStr="",hdbm="",fyid="",mxid="",jzzlyq="",fymxid="",qzrqStr="",
            sjggStr="",zxslStr="",sjdjStr="",sjslStr="",flagStr="";
    /**
     * Spinner labels, each WLMC+GGXH of one row. The field is reused and cleared on every load, so
     * a reload replaces the labels instead of appending to them.
     */
    List<String> listStr = new ArrayList<>();

    /**
     * Factory that packs the four strings into the argument bundle. onCreate reads them back under
     * the same keys, so a key renamed here must be renamed there too.
     */
    public static ZYWLYSFragment newInstance(String jxsStr, String fyid, String hdbm,String jzzlyq) {
        ZYWLYSFragment fragment = new ZYWLYSFragment();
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
        // Without arguments the four fields stay empty strings, and the later requests send empty
        // Fyid, type and jzzlyq values.
        if (getArguments() != null) {
            jxsStr = getArguments().getString("jxsStr");
            hdbm  = getArguments().getString("hdbm");
            fyid = getArguments().getString("fyid");
            jzzlyq = getArguments().getString("jzzlyq");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zywl, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        wlmcValuesid.setBackgroundColor(getResources().getColor(R.color.white));

        // When the flag equals 1, the actual-value inputs and the checkbox are disabled and the
        // save button is hidden, so this screen only shows data.
        if(Constants.ISCUXIAOYANSHOU==1){
            sjggValues.setEnabled(false);
            sjslValues.setEnabled(false);
            sjdjValues.setEnabled(false);
            zxztValues.setEnabled(false);
            save.setVisibility(View.GONE);
        }

        // Marks the views as bound before lazyData runs. The fragment may become visible before or
        // after inflation, and each path calls lazyData.
        isPrepared = true;
        lazyData();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyData();
    }

    boolean isPrepared = false ; //是否已经完成一些工作
    boolean islazyData = false; //是否进行过数据加载

    /**
     * Runs initData and initPhoto at most once per fragment instance. It needs the fragment
     * visible, the views bound, and no earlier load. Only save's success callback loads data
     * again.
     */
    void lazyData(){
        if(getUserVisibleHint() && isPrepared && !islazyData){
            initData();
            initPhoto();
            islazyData = true;
        }
    }



    /**
     * Fetches the material rows for fyid/hdbm with a GET, fills the spinner and fields, then asks
     * for the current row's photos. The response is handled asynchronously, so lazyData's later
     * call to initPhoto has already created PhotoList and mAdapter before this callback clears or
     * notifies them.
     */
    private void initData(){
        RequestParams params= HttpUtil.params();
        params.addBodyParameter("lx", "145");
        params.addBodyParameter("Fyid", fyid);
        params.addBodyParameter("type",hdbm);

        HttpUtil.http().get(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result){
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: "+result);
                // The body is parsed twice. First it is read as ResultEntity, only to check the
                // success flag. Then it is read as ZYWLFragmentBean to get the rows.
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity response= GsonUtil.gsonToBean(result, type);
                if(response.isSuccee()){
                    Type type1 = new TypeToken<ZYWLFragmentBean>() {
                    }.getType();
                    ZYWLFragmentBean  mbean = GsonUtil.gsonToBean(result, type1);
                    list = mbean.getPromotionActivityDetailsData();
                    // chuList holds each row's XTMC in the same order as listStr. initSpinner
                    // rebuilds the full WLMC+GGXH+XTMC key from the two lists at the same
                    // position.
                    List<String> chuList = new ArrayList<>();
                    // With a null or empty row list nothing below runs. The fields keep their old
                    // text and no photo request is made.
                    if(list!=null&&list.size()>0){
                        listStr.clear();

                        for(int i = 0;i<list.size();i++){
                            listStr.add(list.get(i).getWLMC()+list.get(i).getGGXH());
                            chuList.add(list.get(i).getXTMC());
                        }

                        jzzlyqValues.setText(jzzlyq);

                        jxsValues.setText(jxsStr);//经销商

                        fygsValues.setText(list.get(0).getFYGSMC());//费用公司

                        fyjrValues.setText(list.get(0).getJRMC());//费用计入

                        initSpinner(listStr,chuList);

                        // A non-empty flagStr means a row was picked earlier, for example before
                        // save reloaded the data. That row is looked up again by its key instead
                        // of falling back to row 0.
                        if(!TextUtils.isEmpty(flagStr)){
                            //恢复之前选中的物料
                            for(int i = 0;i<list.size();i++){
                                String TModel = list.get(i).getWLMC()+list.get(i).getGGXH()+list.get(i).getXTMC();

                                // The loop does not stop at a match. If two rows share
                                // WLMC+GGXH+XTMC, the last one decides what is shown.
                                if(flagStr.equals(TModel)){
                                    wlmcValuesid.setSelectedIndex(i);
                                    flagStr = list.get(i).getWLMC()+list.get(i).getGGXH()+list.get(i).getXTMC();
                                    //下面进行初始化数值
                                    wlggValues.setText(list.get(i).getGGXH());

                                    ghslValues.setText(list.get(i).getGHSL());
                                    djValues.setText(list.get(i).getDJ());

                                    jtzxfaValues.setText(list.get(i).getZXFA());

                                    sjggValues.setText(list.get(i).getSJGGXH());//实际规格
                                    xxmcValues.setText(list.get(i).getXTMC());

                                    zxddValues.setText(list.get(i).getZXDD());

                                    sjddValues.setText(list.get(i).getSJZXDD());
                                    // A quantity of "0" is shown as an empty field, and so is a
                                    // price of "0.00" below. Because save rejects empty fields
                                    // when the checkbox is off, such a row needs a real value
                                    // typed in before it can be saved.
                                    if(!TextUtils.isEmpty(list.get(i).getSJSL())&&!list.get(i).getSJSL().equals("0")){
                                        sjslValues.setText(list.get(i).getSJSL());//实际数量
                                    }else{
                                        sjslValues.setText("");//实际数量
                                    }
                                    if(!TextUtils.isEmpty(list.get(i).getSJDJ())&&!list.get(i).getSJDJ().equals("0.00")){
                                        sjdjValues.setText(list.get(i).getSJDJ());
                                    }else{
                                        sjdjValues.setText("");
                                    }
                                    fyjrValues.setText(list.get(i).getJRMC());
                                    // isSFWZXBYS returns a String, so the checkbox is ticked only
                                    // for the exact text "true". Any other text unticks it.
                                    if(list.get(i).isSFWZXBYS().equals("true")){
                                        zxztValues.setChecked(true);
                                    }else{
                                        zxztValues.setChecked(false);
                                    }

                                    // The old photos are cleared before the new row's photos are
                                    // loaded by requestNetPhoto, which runs once after the loop.
                                    PhotoList.clear();
                                    mAdapter.notifyDataSetChanged();

                                    fymxid = list.get(i).getFYMXID();//费用明细id
                                    mxid = list.get(i).getID();
                                }

                            }

                        }else{   //没选择过spinner 所以显示第一个list index 0
                            //下面进行初始化数值
                            wlggValues.setText(list.get(0).getGGXH());

                            ghslValues.setText(list.get(0).getGHSL());
                            djValues.setText(list.get(0).getDJ());

                            jtzxfaValues.setText(list.get(0).getZXFA());

                            sjggValues.setText(list.get(0).getSJGGXH());//实际规格
                            xxmcValues.setText(list.get(0).getXTMC());

                            zxddValues.setText(list.get(0).getZXDD());

                            sjddValues.setText(list.get(0).getSJZXDD());
                            // Same zero-as-empty rule as in the restore branch, applied to row 0.
                            // With SJSL "0" and SJDJ "12.50", the quantity box is empty and the
                            // price box shows 12.50.
                            if(!TextUtils.isEmpty(list.get(0).getSJSL())&&!list.get(0).getSJSL().equals("0")){
                                sjslValues.setText(list.get(0).getSJSL());//实际数量
                            }else{
                                sjslValues.setText("");//实际数量
                            }
                            if(!TextUtils.isEmpty(list.get(0).getSJDJ())&&!list.get(0).getSJDJ().equals("0.00")){
                                sjdjValues.setText(list.get(0).getSJDJ());
                            }else{
                                sjdjValues.setText("");
                            }
                            fyjrValues.setText(list.get(0).getJRMC());
                            if(list.get(0).isSFWZXBYS().equals("true")){
                                zxztValues.setChecked(true);
                            }else{
                                zxztValues.setChecked(false);
                            }

                            // mxid is the row ID that save sends as xmid. fymxid is the FYMXID
                            // that requestNetPhoto sends as xmid. The two requests use different
                            // ids under the same parameter name.
                            mxid = list.get(0).getID();

                            fymxid = list.get(0).getFYMXID();//费用明细id
                        }
                        // Photos are requested with whatever fymxid the branch above left. If
                        // flagStr matched no row, that is the id from the previous selection.
                        requestNetPhoto();
                    }

                }
            }

            // Only the progress dialog is closed on failure. The fields and spinner keep their
            // previous contents.
            @Override
            public void onError(Throwable ex, boolean isOnCallback){
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    //按 WLMC+GGXH+XTMC 匹配所选项
    public void initSpinner(final List<String> objects, final List<String> chuList){
        // The spinner gets its own copy of the labels, so later clearing of listStr inside
        // initData does not change the entries already attached.
        final List<String> dataset = new LinkedList<>(objects);
        wlmcValuesid.attachDataSource(dataset);
        wlmcValuesid.setBackgroundColor(getResources().getColor(R.color.white));
        // Each call replaces the listener. Every reload in initData therefore rebinds it to the
        // new dataset and chuList.
        wlmcValuesid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for(int i = 0;i<list.size();i++){
                    // The key is rebuilt from the label and the XTMC at the same position. For a
                    // row with WLMC "A", GGXH "B1" and XTMC "X", the label is "AB1" and the key is
                    // "AB1X". The key is then compared with every row in list.
                    String TModel = dataset.get(position)+chuList.get(position);

                    // Every row whose key matches is applied in turn, and each match starts its
                    // own photo request. With unique keys, exactly one row is applied.
                    if(TModel.equals(list.get(i).getWLMC()+list.get(i).getGGXH()+list.get(i).getXTMC())){
                        // flagStr keeps WLMC+GGXH+XTMC, which is what initData compares when it
                        // restores the choice.
                        flagStr = list.get(i).getWLMC()+list.get(i).getGGXH()+list.get(i).getXTMC();
                        //下面进行初始化数值
                        wlggValues.setText(list.get(i).getGGXH());
                        ghslValues.setText(list.get(i).getGHSL());
                        djValues.setText(list.get(i).getDJ());

                        jtzxfaValues.setText(list.get(i).getZXFA());

                        sjggValues.setText(list.get(i).getSJGGXH());//实际规格
                        xxmcValues.setText(list.get(i).getXTMC());

                        zxddValues.setText(list.get(i).getZXDD());

                        sjddValues.setText(list.get(i).getSJZXDD());
                        if(!TextUtils.isEmpty(list.get(i).getSJSL())&&!list.get(i).getSJSL().equals("0")){
                            sjslValues.setText(list.get(i).getSJSL());//实际数量
                        }else{
                            sjslValues.setText("");//实际数量
                        }
                        if(!TextUtils.isEmpty(list.get(i).getSJDJ())&&!list.get(i).getSJDJ().equals("0.00")){
                            sjdjValues.setText(list.get(i).getSJDJ());
                        }else{
                            sjdjValues.setText("");
                        }
                        fyjrValues.setText(list.get(i).getJRMC());
                        if(list.get(i).isSFWZXBYS().equals("true")){
                            zxztValues.setChecked(true);
                        }else{
                            zxztValues.setChecked(false);
                        }

                        // The photo grid is emptied at once, so photos of the previous row are not
                        // shown while the new request is in flight. This also drops local photos
                        // not yet saved.
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                        fymxid = list.get(i).getFYMXID();//费用明细id
                        mxid = list.get(i).getID();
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
     * Posts lx 146 with FYID, type and the current fymxid. On success it replaces PhotoList's
     * contents with the server's photos and refreshes the grid.
     */
    private void requestNetPhoto(){
        RequestParams params= HttpUtil.params();
        params.addBodyParameter("lx", "146");
        params.addBodyParameter("FYID",fyid);
        params.addBodyParameter("type", hdbm);
        params.addBodyParameter("xmid",fymxid);
        Log.d("requestNetPhoto", "onSuccess: "+params.toString());
        // The fragment's list is cleared and refilled in place rather than swapped for a new list.
        // mAdapter was built around that exact list instance.
        HttpUtil.http().post(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto", "onSuccess: "+result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity response= GsonUtil.gsonToBean(result, type);
                if(response.isSuccee()){
                    Type typePhoto = new TypeToken<XXTGFragmentPhotoBean>() {
                    }.getType();
                    // This local variable hides the field of the same name, so the field is
                    // reached through ZYWLYSFragment.this.bean below.
                    XXTGFragmentPhotoBean bean = GsonUtil.gsonToBean(result, typePhoto);
                    ZYWLYSFragment.this.bean = bean.getActivityPicturesData();
                    // Replacing the contents also drops any camera photos added since the last
                    // load. A photo has to be saved before a row switch or reload if it should be
                    // kept.
                    PhotoList.clear();
                    for(int i = 0;i<ZYWLYSFragment.this.bean.size();i++){
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(ZYWLYSFragment.this.bean.get(i).getZPDZ());
                        info.setPhotoId(ZYWLYSFragment.this.bean.get(i).getZPID());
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
     * PhotoList is shared by reference with mAdapter. Code that adds or removes photos must call
     * notifyDataSetChanged on mAdapter afterwards.
     */
    List<PhotoInfo> PhotoList;
    PhotoSelectAdapter mAdapter;
    /**
     * Builds a three-column photo grid over a new, empty PhotoList and wires three actions: add,
     * view and delete. Add and delete act only when the flag equals 2, while viewing works in
     * every mode. save's success path calls this again, which replaces both the list and the
     * adapter.
     */
    private void initPhoto(){
        MyGridLayoutManager myGridLayoutManager=new MyGridLayoutManager(activity,3);
        sbPhoneView.setLayoutManager(myGridLayoutManager);
        sbPhoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter=new PhotoSelectAdapter(activity,PhotoList);
        sbPhoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The image loader and a location fix are started before the camera opens.
                // onActivityResult reads the location date and address for the watermark.
                if(Constants.ISCUXIAOYANSHOU==2){
                    initImageLoader(getContext());
                    MyAMapLocationUtils.startLocation(activity);
                    Intent intent2 = new Intent(activity, CameraView.class);
                    startActivityForResult(intent2, REQUEST_CODE_CAMERA);
                }
            }
        });
        // Opens the photo viewer for the tapped photo's url, with a fade transition on the hosting
        // activity.
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Deletion is offered only when the flag equals 2. In other modes a long press
                // does nothing.
                if(Constants.ISCUXIAOYANSHOU==2){
                    new MaterialDialog.Builder(activity)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // A path starting with "http" marks a photo already on the
                                    // server, which must be deleted through the request. Any other
                                    // path is a local capture that was never uploaded, so it is
                                    // just removed from the list.
                                    if(PhotoList.get(position).getPhotoPath().substring(0,4).equals("http")){
                                        deletePhoto(PhotoList.get(position).getPhotoId(),position);
                                    }else{
                                        PhotoList.remove(position);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            })
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)  {

                                }
                            }).show();
                }
            }
        });
    }

    /**
     * The photo is removed from the list only if the server reports success. The long-pressed entry
     * is removed, wherever it stands in the list by then.
     */
    private void deletePhoto(String zpid, final int position){
        RequestParams params= HttpUtil.params();
        params.addBodyParameter("lx", "147");
        params.addBodyParameter("ZPID",zpid);
        // The PhotoInfo object is captured now, and its id is the zpid being sent.
        final PhotoInfo target = PhotoList.get(position);
        Log.d("deletePhoto", "onSuccess: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: "+result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity response= GsonUtil.gsonToBean(result, type);
                Log.d("deletePhoto", "onSuccess: "+response.getOk());
                if(response.isSuccee()){
                    PhotoList.remove(target);
                    mAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showShort(response.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Sets up the global ImageLoader with a 50 MiB disk cache using MD5-derived file names, one
     * cached size per image in memory, and the newest tasks loaded first.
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


    /**
     * Only calls the superclass. The view references bound by ButterKnife are not released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //给拍摄的照片加水印并加入照片列表
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any return from the camera that carries an Intent is
        // treated as a new photo.
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            String resultPath = data.getStringExtra("resultPath");
            // The watermark is built from a layout inflated off-screen. It holds the user name and
            // the location date and address captured when the camera was started.
            final View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView name = view.findViewById(R.id.name);
            TextView date = view.findViewById(R.id.date);
            TextView address = view.findViewById(R.id.address);

            name.setText(SharedData.getUserName());

            date.setText(MyAMapLocationUtils.getlocationDate());

            address.setText(MyAMapLocationUtils.getMyLocation());

            // The view is rendered into a bitmap, scaled to 320 by 60, and merged into the image
            // through compressImage. The output path equals the input path, so the captured file
            // is overwritten.
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);

            WaterMaskUtil.compressImage(resultPath, resultPath,80,activity,WaterMaskUtil.zoomBitmap(bitmap,320,60));
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoPath(resultPath);
            // The empty id together with a non-http path marks this as a local photo. save uploads
            // such photos, and a long press removes them without any request.
            photoInfo.setPhotoId("");
            PhotoList.add(photoInfo);

            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        save();
    }

    /**
     * Posts lx 148 for the row in mxid, with the user name as yhm. sjmd, sjlcdh and sjrq are
     * always sent empty.
     */
    void save(){
        RequestParams params=HttpUtil.params();
        params.addBodyParameter("lx", "148");
        params.addBodyParameter("xmid", mxid);//明细id
        params.addBodyParameter("type", hdbm);
        params.addBodyParameter("sjmd", "");
        params.addBodyParameter("sjlcdh", "");
        params.addBodyParameter("sjrq", "");

        List<KeyValue> list = new ArrayList<>();
        // With the checkbox ticked, sfwzxbys is "1" and all actual values go empty. No validation
        // runs, and no photo files are attached.
        if(zxztValues.isChecked()){
            params.addBodyParameter("sfwzxbys", "1");
            params.addBodyParameter("sjddxm", "");
            params.addBodyParameter("sjgg", "");
            params.addBodyParameter("sjslld", "");
            params.addBodyParameter("sjzywldj", "");
        }else{
            //false的情况
            params.addBodyParameter("sfwzxbys", "0");
            // With the checkbox unticked, the four inputs are checked in order: place, spec,
            // quantity, price. The first empty one shows a toast and returns before any request or
            // progress dialog.
            if(TextUtils.isEmpty(sjddValues.getText().toString())){
                ToastUtil.showShort("实际地点不能为空");
                return;
            }else{
                params.addBodyParameter("sjddxm", sjddValues.getText().toString());
            }

            if(TextUtils.isEmpty(sjggValues.getText().toString())){
                ToastUtil.showShort("实际规格不能为空");
                return;
            }else{
                sjggStr = sjggValues.getText().toString();
                params.addBodyParameter("sjgg", sjggStr);
            }

            if(TextUtils.isEmpty(sjslValues.getText().toString())){
                ToastUtil.showShort("实际数量不能为空");
                return;
            }else{
                sjslStr =  sjslValues.getText().toString();
                params.addBodyParameter("sjslld", sjslStr);
            }

            if(TextUtils.isEmpty(sjdjValues.getText().toString())){
                ToastUtil.showShort("实际单价不能为空");
                return;
            }else{
                sjdjStr =  sjdjValues.getText().toString();
                params.addBodyParameter("sjzywldj", sjdjStr);
            }

            //添加图片支持
            for(int i = 0;i<PhotoList.size();i++){
                // Only photos whose path lacks "http" are attached, each as a multipart part named
                // "file". Photos already on the server are not sent again.
                if(!PhotoList.get(i).getPhotoPath().contains("http")){
                    list.add(new KeyValue("file",new File(PhotoList.get(i).getPhotoPath())));
                }
            }
        }
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("save", "save: "+params.toString());
        // A multipart body is set only when there is at least one local photo to upload.
        if(list.size()>0) {
            params.setRequestBody(new MultipartBody(list, "UTF-8"));
        }
        // The upload progress dialog is closed in both onSuccess and onError, so it never stays
        // open after the request ends.
        DialogUtils.showUploadProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("deletePhoto", "onSuccess: "+result);
                Type type = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity response= GsonUtil.gsonToBean(result, type);
                Log.d("deletePhoto", "onSuccess: "+response.getOk());
                // On success the row list and the photo grid are rebuilt. initPhoto makes a fresh
                // adapter, and initData's callback restores the row saved in flagStr and then
                // loads its photos from the server.
                if(response.isSuccee()){
                    initData();
                    initPhoto();
                    ToastUtil.showShort("保存成功");
                }else{
                    ToastUtil.showShort(response.getErrorMessage());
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
