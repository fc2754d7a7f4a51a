/*
 * Shows locally stored traditional-channel records in a list and lets the user open, delete, save
 * or submit each one. initAdapter loads the records from DbUtils into the list field that backs
 * the adapter. Tapping a row opens a detail screen, and a long press deletes the record from both
 * the database and the list. The button click asks for an operation type, writes it to czlx and
 * then calls save2. save2 passes the record's fields to submitInfo, which posts them as multipart
 * data and removes the record once the server reports success.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.XC_TraditionalChannelDetailActivity;
import com.lorbeto.wenruishushi.adapter.XC_Traditional_ListAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.TipInfoEntity;
import com.lorbeto.wenruishushi.entity.TraditionalChannelEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class Traditional_XC_ListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private View view;
    /**
     * Backs the adapter, which receives this same instance, so every add or remove here must be
     * followed by a notify call before the list redraws.
     */
    private List<TraditionalChannelEntity> list = new ArrayList<>();
    private XC_Traditional_ListAdapter adapter;
    private List<String> errMessage = new ArrayList<>();//错误提示消息

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so inflation happens only the first
        // time, while binding and adapter setup run on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_traditional__xc__list, container, false);
        }
        ButterKnife.bind(this, view);

        initAdapter();
        /*StrictMode*/
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return view;
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true); //perFormance
        // The adapter is built over the list field, so later changes to that list are what it
        // displays.
        adapter = new XC_Traditional_ListAdapter(activity,list);
        mRecyclerView.setAdapter(adapter);
        //设置监听
        adapter.setOnItemClickListener(new XC_Traditional_ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XC_TraditionalChannelDetailActivity.class);
                Bundle bundle = new Bundle();
                // The whole record is passed as an extra under the key "info"; the cast to
                // Serializable throws at runtime unless the entity type implements it.
                bundle.putSerializable("info", (Serializable) list.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnButClickListener(new XC_Traditional_ListAdapter.OnButClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Save and submit are both offered only when SFYXTJ is exactly the string "1"; an
                // empty, null or any other value falls to the save-only dialog below.
                if (!TextUtils.isEmpty(list.get(position).getSFYXTJ()) &&
                list.get(position).getSFYXTJ().equals("1")){
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content("确认保存或提交当前信息？")
                            .positiveText("保存")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // czlx is set before save2 runs because save2 and submitInfo
                                    // read the field instead of taking the operation as a
                                    // parameter; "0" means save.
                                    czlx="0";
                                    save2(position);
                                }
                            })
                            .negativeText("提交")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // "1" means submit; save2 may still refuse it when the record
                                    // has no photos.
                                    czlx="1";
                                    save2(position);
                                }
                            })
                            .show();
                }else {
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content("联网网络下,请选择操作方式")
                            .positiveText("保存")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    czlx="0";
                                    save2(position);
                                }
                            })
                            .show();
                }
            }
        });
        adapter.setOnItemLongClickListener(new XC_Traditional_ListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("是否删除")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The record is deleted from the database by id and then removed
                                // from the in-memory list at the same position, so the two stores
                                // stay in step.
                                TraditionalChannelEntity entity = list.get(position);
                                DbUtils.getInstance().deleteTraditionalChannelEntity(entity.getId());
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();

            }
        });
        // Previously saved records are appended to the list; a null result from the database
        // leaves the list unchanged and skips the redraw.
        List<TraditionalChannelEntity> traditionalChannelEntity = DbUtils.getInstance().getTraditionalChannelEntity();
        if (traditionalChannelEntity==null)return;
        list.addAll(traditionalChannelEntity);
        adapter.notifyDataSetChanged();
    }
    /**
     * Operation type sent to the server, "0" for save and "1" for submit. It is shared by the
     * dialog callbacks, save2 and submitInfo, so it holds whatever the most recent dialog choice
     * set.
     */
    String czlx="0";
    void save2(int position) {
        TraditionalChannelEntity traditionalChannelEntity = list.get(position);
        //参数
        String sl = traditionalChannelEntity.getActual_quantity_values();
        String spec = traditionalChannelEntity.getActual_spec_values();
        String fyid = traditionalChannelEntity.getFyid();
        String name = traditionalChannelEntity.getJxsbm();
        String wdbh = traditionalChannelEntity.getWdbh();
        errMessage.clear();

        // A non-empty photo address always goes straight to submitInfo, whichever operation was
        // chosen.
        String photo_adress = traditionalChannelEntity.getPhoto_adress();
        if (!TextUtils.isEmpty(photo_adress)) {
            //有照片的
            submitInfo(fyid, sl, spec, wdbh, name, photo_adress, position);
        } else {
            // Without photos only saving goes through. With czlx "1" the user gets a notice and
            // nothing is sent. With czlx "0" the record is sent with its empty or null photo
            // address.
            if (!czlx.equals("0")){
                ToastUtil.showShort("暂无照片，不允许提交。");
                return;
            }
            submitInfo(fyid, sl, spec, wdbh, name, photo_adress, position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     *  保存信息
     * @param fyid
     * @param sl
     * @param spec
     * @param wdbh
     * @param name
     */
    private void submitInfo(String fyid, String sl, String spec, String wdbh, String name,
                            String photo_adress, final int position) {
        // The progress dialog opened here is closed in both onSuccess and onError below.
        DialogUtils.showUploadProgress(activity);
        // Only the year and month are sent, as a four-digit year, a hyphen and a two-digit month,
        // taken from the device clock at the moment of the call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String data = format.format(new Date(System.currentTimeMillis()));//月份

        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx","18");
        params.addBodyParameter("fyid",fyid);//费用名称id
        params.addBodyParameter("yf",data);//月份
        params.addBodyParameter("wdbh",wdbh);//网点编号
        params.addBodyParameter("jxsbm",name);
        params.addBodyParameter("sjjddps",sl);
        params.addBodyParameter("sjclgg",spec);
        //0.保存 1.提交
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yhm", SharedData.getUserName());
        //图片上传
        if  (!TextUtils.isEmpty(photo_adress)){ //有照片的
            // The address holds comma-separated paths, and any part containing "http" is skipped.
            // For example, two local paths plus one http address give two "file" parts, each read
            // from the local file system.
            String[] images = photo_adress.split(",");
            // This local list hides the field only inside this block; the callback below refers to
            // the field again.
            List<KeyValue> list = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                if(!images[i].contains("http")){
                    list.add(new KeyValue("file", new File(images[i])));
                }
            }
            MultipartBody body = new MultipartBody(list, "UTF-8");
            params.setRequestBody(body);
        }
        Log.d("submitInfo", "params: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);
                Log.d("submitInfo", "onSuccess: "+result);
                DialogUtils.stopProgress(activity);
                TipInfoEntity tipInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<TipInfoEntity>() {
                }.getType());
                // The reply is parsed into a TipInfoEntity whose ok value is compared as the
                // string "true". Only on that match is the record dropped from the database and
                // from the list at the position captured when the button was clicked.
                if (tipInfoEntity.getOk().equals("true")){
                    ToastUtil.showShort(tipInfoEntity.getMessage());
                    DbUtils.getInstance().deleteTraditionalChannelEntity(list.get(position).getId());
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                }else {
                    // On a rejected request the record stays in both the database and the list, so
                    // the user can try again.
                    ToastUtil.showShort(tipInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The base class shows the network error toast; this override only adds closing
                // the progress dialog.
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

}
