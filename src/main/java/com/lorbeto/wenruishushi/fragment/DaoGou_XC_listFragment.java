/*
 * Lists on-site guide records stored in the local database and lets the user open, delete or
 * upload each one. Tapping a row opens its detail screen, while a long press asks for confirmation
 * and then removes the record from both the database and the list. The row button asks whether to
 * save or submit and sets czlx. save2 then reads the row's fields and passes them to
 * submitDaoGouInfo, which posts a multipart request of type 176 with an optional photo and, when
 * the ok flag is "true", deletes the row locally.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.XC_DaoGouDetailActivity;
import com.lorbeto.wenruishushi.adapter.XC_DaoGouListAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.DaoGouEntity;
import com.lorbeto.wenruishushi.entity.TipInfoEntity;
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
import org.xutils.http.body.RequestBody;

/**
 * 现 场 导 购
 */
public class DaoGou_XC_listFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    private XC_DaoGouListAdapter adapter;
    /**
     * Shared with the adapter, which renders this same instance; positions from adapter callbacks
     * index into it directly.
     */
    private List<DaoGouEntity> entitieslist = new ArrayList<>();

    private int location = 0;
    Handler HandlerListen;

    /**
     * Set by the dialog callbacks immediately before save2, and read when submitDaoGouInfo builds
     * its parameters, so it has to be assigned first.
     */
    String czlx = "0";//0是保存  1是提交

    public DaoGou_XC_listFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dao_gou__xc_list, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        adapter = new XC_DaoGouListAdapter(activity, entitieslist);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XC_DaoGouListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XC_DaoGouDetailActivity.class);
                // The stored entity itself is sent as the "info" extra through a Serializable
                // cast.
                intent.putExtra("info", (Serializable) entitieslist.get(position));
                startActivity(intent);
            }
        });

        adapter.setOnItemLongClickListener(new XC_DaoGouListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("是否删除")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The database row is deleted by the entity's id first, then the
                                // same position is removed from the in-memory list so both stay in
                                // step.
                                DaoGouEntity tableEntity = entitieslist.get(position);
                                DbUtils.getInstance().deleteDaoGouEntity(tableEntity.getId());
                                entitieslist.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
            }
        });

        adapter.setOnButClickListener(new XC_DaoGouListAdapter.OnButClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Only a SFYXTJ value of exactly "1" offers the submit choice; a null, empty or
                // any other value only allows saving.
                if (!TextUtils.isEmpty(entitieslist.get(position).getSFYXTJ()) && entitieslist.get(position).getSFYXTJ().equals("1")) {
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content("请选择保存或提交当前信息？")
                            .positiveText("保存")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    czlx = "0";
                                    save2(position);
                                }
                            })
                            .negativeText("提交")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    czlx = "1";
                                    save2(position);
                                }
                            }).show();
                } else {
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content("联网网络下,请选择操作方式")
                            .positiveText("保存")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    czlx = "0";
                                    save2(position);

                                }
                            }).show();
                }
            }
        });

        // The database is read once when the view is created; a null result returns early and
        // leaves the list empty.
        List<DaoGouEntity> daoGouEntitys = DbUtils.getInstance().getDaoGouEntity();
        if (daoGouEntitys == null) return;
        entitieslist.addAll(daoGouEntitys);
        adapter.notifyDataSetChanged();
    }

    void save2(int i) {
        // The wait dialog shown here and the upload dialog shown in submitDaoGouInfo are closed
        // through stopProgress in both the success and error callbacks.
        DialogUtils.showProgress(activity, R.string.upload_wait);
        String daogouName = entitieslist.get(i).getActualNameValues();
        String daogouPhone = entitieslist.get(i).getActualPhoneValues();
        String photo = entitieslist.get(i).getPhotoPath();
        String STR_FYID = entitieslist.get(i).getFyid();
        String STR_DGYSID = entitieslist.get(i).getDgysid();
        String jxsbm = entitieslist.get(i).getJxsbm();
        String wdbh = entitieslist.get(i).getWdbh();
        String dgryid = entitieslist.get(i).getDgryid();
        location = i;
        // The index is passed along so the success callback removes the same row whose fields were
        // sent.
        submitDaoGouInfo(photo, STR_DGYSID, STR_FYID, jxsbm, wdbh, dgryid, daogouName, daogouPhone, i);
    }

    private void submitDaoGouInfo(String photoPath, String STR_DGYSID, String STR_FYID,
                                  String jxsbm, String wdbh, String dgryid, String daogouName, String daogouPhone, final int index) {
        DialogUtils.showUploadProgress(activity);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(System.currentTimeMillis());
        // The month parameter is the current year-month with "-01" appended, which gives the first
        // day of the current month.
        String msg = sdf.format(date) + "-01";

        RequestParams params = HttpUtil.params();
        // Multipart is needed so the photo file can travel with the text fields.
        params.setMultipart(true);
        params.addBodyParameter("lx", "176");
        params.addBodyParameter("dgysid", STR_DGYSID);
        params.addBodyParameter("fyid", STR_FYID);
        params.addBodyParameter("yf", msg);    //月份
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("dgryid", dgryid);      //导购人员id
        params.addBodyParameter("sjxm", daogouName);     //实际姓名
        params.addBodyParameter("sjlxfs", daogouPhone);     //实际联系方式
        params.addBodyParameter("czlx", czlx);     //操作类型  0保存  1 提交
        params.addBodyParameter("yhm", SharedData.getUserName());     //用户名
        if (!TextUtils.isEmpty(photoPath)) {
            //有照片时，本地文件作为附件上传
            List<KeyValue> fileParams = new ArrayList<>();
            // A path containing "http" is treated as already remote, so no file is attached, but a
            // MultipartBody with an empty file list is still set.
            if (!photoPath.contains("http")) {
                fileParams.add(new KeyValue("file", new File(photoPath)));
            }
            RequestBody body = new MultipartBody(fileParams, "UTF-8");
            params.setRequestBody(body);
        }
        Log.d("submitInfo", "params: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitInfo", "onSuccess: " + result);
                DialogUtils.stopProgress(activity);

                TipInfoEntity resultInfo = GsonUtil.gsonToBean(result, new TypeToken<TipInfoEntity>() {
                }.getType());
                // Only an ok flag of "true" shows the server message and removes the record from
                // the database and the list; any other value keeps the record and shows the error
                // message.
                if (resultInfo.getOk().equals("true")) {

                    ToastUtil.showShort(resultInfo.getMessage());
                    DbUtils.getInstance().deleteDaoGouEntity(entitieslist.get(index).getId());
                    entitieslist.remove(index);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(resultInfo.getErrorMessage());

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On a network or callback error, the progress dialog is closed and the record
                // stays in the database for another attempt.
                DialogUtils.stopProgress(activity);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
