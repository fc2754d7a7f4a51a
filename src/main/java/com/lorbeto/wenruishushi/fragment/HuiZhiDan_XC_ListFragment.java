/*
 * Lists the pay-slip drafts kept in the local database and lets the user open, delete or resend
 * each one. initAdapter fills entitieslist from DbUtils once the view exists. The adapter shows
 * that same list, so every change is made to the list and followed by a notify. Opening a draft
 * passes the entity to XC_HuiZhiDanDetailActivity, and a confirmed long press deletes it from the
 * database and the list. A row's button asks whether to save or submit, sets czlx and calls
 * submitData, which posts the draft as one multipart request and removes the draft locally once
 * the server accepts it.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.XC_HuiZhiDanDetailActivity;
import com.lorbeto.wenruishushi.adapter.XC_HuiZhiDanListAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.HuiZhiDanXCEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * 回执单 drafts (续传报单): the pay slips kept while offline, resent as lx 173 like DaoGouHuiZhiFragment sends them.
 */
public class HuiZhiDan_XC_ListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    private XC_HuiZhiDanListAdapter adapter;
    /**
     * Shared with the adapter, which displays this same list, so it is filled and changed in
     * place, never replaced.
     */
    private List<HuiZhiDanXCEntity> entitieslist = new ArrayList<>();

    /**
     * Each dialog button sets this just before calling submitData. It is read when the request is
     * built and again when the answer arrives, to pick the toast text.
     */
    String czlx = "0";//0是保存  1是提交

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dao_gou__xc_list, container, false);
        // Binding must come before initAdapter, which uses rv.
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new XC_HuiZhiDanListAdapter(activity, entitieslist);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XC_HuiZhiDanListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XC_HuiZhiDanDetailActivity.class);
                // The whole entity is passed as a Serializable extra under the key info.
                intent.putExtra("info", (Serializable) entitieslist.get(position));
                startActivity(intent);
            }
        });
        adapter.setOnItemLongClickListener(new XC_HuiZhiDanListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("是否删除")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The database row is deleted by the draft's id and the list entry
                                // by position, so both must name the same draft when the dialog is
                                // confirmed.
                                DbUtils.getInstance().deleteHuiZhiDanXCEntity(entitieslist.get(position).getId());
                                entitieslist.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .show();
            }
        });
        adapter.setOnButClickListener(new XC_HuiZhiDanListAdapter.OnButClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Save is always offered; the builder is kept in a variable so the submit button
                // can be added only in the case below.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("请选择保存或提交当前信息？")
                        .positiveText("保存")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                czlx = "0";
                                submitData(position);
                            }
                        });
                // Submit is offered only when SFYXTJ is "1", as on the pay-slip screen.
                if ("1".equals(entitieslist.get(position).getSFYXTJ())) {
                    builder.negativeText("提交")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    czlx = "1";
                                    submitData(position);
                                }
                            });
                }
                builder.show();
            }
        });

        List<HuiZhiDanXCEntity> drafts = DbUtils.getInstance().getHuiZhiDanXCEntity();
        // A null answer from DbUtils leaves the list empty instead of failing in addAll.
        if (drafts == null) return;
        entitieslist.addAll(drafts);
        adapter.notifyDataSetChanged();
    }

    /**
     * The draft's fields as multipart text parts, then its pay-slip files and its welfare files.
     */
    private void submitData(final int index) {
        HuiZhiDanXCEntity entity = entitieslist.get(index);
        DialogUtils.showProgress(activity, R.string.upload_wait);
        RequestParams params = HttpUtil.params();
        // Multipart mode lets the text fields and the files travel in one body, built below from
        // listParams.
        params.setMultipart(true);
        List<KeyValue> listParams = new ArrayList<KeyValue>();
        listParams.add(new KeyValue("lx", "173"));
        listParams.add(new KeyValue("dgysid", entity.getDgysid()));
        listParams.add(new KeyValue("hzsjje", entity.getMoneyValue()));
        listParams.add(new KeyValue("gsbt", entity.getBtcqMoneyValue()));
        // scjxgz and hfbt are sent empty and sfwzxbys as 0, fixed values rather than values taken
        // from the draft.
        listParams.add(new KeyValue("scjxgz", ""));
        listParams.add(new KeyValue("hfbt", ""));
        listParams.add(new KeyValue("jrflj", entity.getJrflMoneyValue()));
        listParams.add(new KeyValue("rmgz", entity.getRmgzValue()));
        listParams.add(new KeyValue("hssqgz", entity.getHssqgz()));
        listParams.add(new KeyValue("sjxse", entity.getSjxse()));
        listParams.add(new KeyValue("sfwzxbys", "0"));
        listParams.add(new KeyValue("dxxs", entity.getDxxs()));
        listParams.add(new KeyValue("czlx", czlx));
        // The name of the user logged in now, read from SharedData, not a value stored in the
        // draft.
        listParams.add(new KeyValue("yhm", SharedData.getUserName()));
        // Both fields hold several paths joined by ";". Empty fields and empty pieces are skipped,
        // and a path containing "http" is already on the server, so only local files are attached,
        // all under the part name file. For example, "/sd/a.jpg;" followed by an http address
        // attaches only /sd/a.jpg.
        for (String paths : new String[]{entity.getPhotopath(), entity.getFljphotopath()}) {
            if (TextUtils.isEmpty(paths)) continue;
            for (String path : paths.split(";")) {
                if (!path.isEmpty() && !path.contains("http")) {
                    listParams.add(new KeyValue("file", new File(path)));
                }
            }
        }
        // The text parts are encoded as UTF-8.
        params.setRequestBody(new MultipartBody(listParams, "UTF-8"));
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The progress dialog is stopped here and in onError, so it closes after either
                // outcome.
                DialogUtils.stopProgress(activity);
                ResultEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // Only an accepted draft is removed from the database and the list. A refused one
                // stays for another try, and the server's reason is shown.
                if (bean.isSuccee()) {
                    ToastUtil.showShort(czlx.equals("1") ? "提交成功" : "保存成功");
                    // Removal uses the index captured when the button was pressed, as the
                    // long-press delete does.
                    DbUtils.getInstance().deleteHuiZhiDanXCEntity(entitieslist.get(index).getId());
                    entitieslist.remove(index);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(bean.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On a network failure the draft stays in the list and the database;
                // RequestCallBack's own onError runs first.
                DialogUtils.stopProgress(activity);
            }
        });
    }
}
