/*
 * Shows the channel records stored locally through DbUtils and lets the user open, delete, save or
 * submit each one to the server. initAdapter loads the records into channelEntitieslist, the same
 * list instance the adapter displays. The item button leads either straight to save2 or, for
 * records whose SFYXTJ is "1", to an optional server check first. save2 turns the record into
 * XMInfo rows and hands them to submitData, which posts a multipart request and removes the record
 * on success. The czlx field is shared state: every path sets it just before calling save2, and
 * both save2 and submitData read it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.XC_ModernChannelDetailActivity;
import com.lorbeto.wenruishushi.adapter.XC_ListAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ModernChannelEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.XMInfo;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class Modern_XC_ListFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built over channelEntitieslist itself, so every add or remove on that list must be followed
     * by a notify call for the rows to match.
     */
    private XC_ListAdapter adapter;
    View view;
    private List<ModernChannelEntity> channelEntitieslist = new ArrayList<>();
    /**
     * "0" marks a save and "1" a submit; save2 reads it to decide whether a record without photos
     * may be sent, and submitData posts it as the czlx parameter.
     */
    String czlx = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused if onCreateView runs again, but
        // ButterKnife binding and initAdapter still run on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_modern__xc__list, container, false);
        }
        ButterKnife.bind(this, view);
        initAdapter();
        // allow network calls on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return view;
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rv.setLayoutManager(mLayoutManager);
        rv.setHasFixedSize(true);
        adapter = new XC_ListAdapter(activity, channelEntitieslist);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XC_ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XC_ModernChannelDetailActivity.class);
                Bundle mBundle = new Bundle();
                // The detail activity receives the record under the key "info"; the cast requires
                // ModernChannelEntity to be Serializable at runtime.
                mBundle.putSerializable("info", (Serializable) channelEntitieslist.get(position));
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
        adapter.setOnButClickListener(new XC_ListAdapter.OnButClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only records whose SFYXTJ is exactly "1" get the two-button dialog offering both
                // save and submit; an empty, null or any other value gets a dialog with save
                // alone.
                if (!TextUtils.isEmpty(channelEntitieslist.get(position).getSFYXTJ()) && channelEntitieslist.get(position).getSFYXTJ().equals("1")) {
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content("提交操作将会提交该网点下的所有项目修改数据，若该项目勾选未执行不验收其余项目将同样执行。请确认是否继续提交？")
                            .positiveText("保存")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // czlx is reset here because an earlier submit may have left
                                    // it at "1", which would change both the photo check in save2
                                    // and the value posted.
                                    czlx = "0";
                                    save2(position);
                                }
                            })
                            .negativeText("提交")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Submitting does not call save2 directly: check asks the
                                    // server first, and only its callback sets czlx to "1" and
                                    // continues.
                                    check(position, channelEntitieslist.get(position).getFyid());
                                }
                            })
                            .show();
                } else {
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content("联网网络下,请选择操作方式")
                            .positiveText("保存")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    czlx = "0";
                                    save2(position);
                                }
                            })
                            .show();
                }
            }
        });
        adapter.setOnItemLongClickListener(new XC_ListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("是否删除")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The record is deleted from the database by its id first, then
                                // removed from the list at the same position, so the stored data
                                // and the display stay in step.
                                ModernChannelEntity temp = channelEntitieslist.get(position);
                                DbUtils.getInstance().deleteModernChannelEntity(temp.getId());
                                channelEntitieslist.remove(position);
                                adapter.notifyDataSetChanged();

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
        });
        // With no stored records the list stays empty and the early return skips the notify, since
        // nothing changed.
        List<ModernChannelEntity> temp = DbUtils.getInstance().getModernChannelEntity();
        if (temp == null) {
            return;
        }
        channelEntitieslist.addAll(temp);
        adapter.notifyDataSetChanged();
    }


    /**
     * Pairs the comma-separated FYXMMXID and SjValue strings by index into one XMInfo per entry,
     * all sharing the record's xmid. For example, FYXMMXID "a,b" with SjValue "1,0" gives two
     * rows, (a, 1) and (b, 0). Both branches build the same list; they differ only in the check
     * below.
     */
    void save2(int position) {
        String[] fyxmmxid = channelEntitieslist.get(position).getFYXMMXID().split(",");
        String[] sjzxqk = channelEntitieslist.get(position).getSjValue().split(",");
        String fyid = channelEntitieslist.get(position).getFyid();
        String xmid = channelEntitieslist.get(position).getXmid();
        String fyxmid = channelEntitieslist.get(position).getFyxmid();
        String jxsbm = channelEntitieslist.get(position).getJxsbm();
        String wdbh = channelEntitieslist.get(position).getWdbh();
        String photos_adress = channelEntitieslist.get(position).getPhotos_adress();
        if (!TextUtils.isEmpty(photos_adress)) {
            ArrayList<XMInfo> list = new ArrayList<>();
            for (int i = 0; i < fyxmmxid.length; i++) {
                XMInfo say = new XMInfo();
                say.setXMID(xmid);
                say.setXMMXID(fyxmmxid[i]);
                say.setSJZXQK(sjzxqk[i]);
                list.add(say);
            }
            submitData(fyid, fyxmid, jxsbm, wdbh, list, photos_adress, position);
        } else {
            // A record without photos may still be saved (czlx "0"), but a submit (czlx "1") is
            // stopped here with a toast and no request is made.
            if (!czlx.equals("0")) {
                ToastUtil.showShort("暂无照片，不允许提交。");
                return;
            }
            ArrayList<XMInfo> list = new ArrayList<>();
            for (int i = 0; i < fyxmmxid.length; i++) {
                XMInfo say = new XMInfo();
                say.setXMID(xmid);
                say.setXMMXID(fyxmmxid[i]);
                say.setSJZXQK(sjzxqk[i]);
                list.add(say);
            }
            submitData(fyid, fyxmid, jxsbm, wdbh, list, photos_adress, position);
        }

    }

    /**
     * Posts request type 174 for the given fyid before a submit. On a successful result it submits
     * at once. Otherwise it shows the server's error message and lets the user submit anyway with
     * "确定", while "取消" does nothing. Network errors get only the base callback's handling.
     */
    void check(int position, String fyid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "174");
        params.addBodyParameter("fyid", fyid);
        Log.d("aaaaa", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("aaaaa", result);
                Type jsonType = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, jsonType);
                if (resultEntity.isSuccee()) {
                    czlx = "1";
                    save2(position);
                } else {
                    // Falls back to an empty message when the server gives no error text, so the
                    // dialog still opens.
                    String msg = "";
                    if (!TextUtils.isEmpty(resultEntity.getErrorMessage())) {
                        msg = resultEntity.getErrorMessage();
                    }
                    new MaterialDialog.Builder(activity)
                            .title("联网操作")
                            .content(msg)
                            .positiveText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                }
                            })
                            .negativeText("确定")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    czlx = "1";
                                    save2(position);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Sends one record as a multipart POST of type 12 while a progress dialog is shown. The
     * progress dialog is closed in both onSuccess and onError. The position is the one captured
     * when the button was tapped, and it is used again on success to find the record to delete.
     */
    private void submitData(final String fyid, final String fyxmid, final String jxsbm, final String wdbh, ArrayList<XMInfo> XMlist, final String filelist, final int position) {
        DialogUtils.showProgress(activity, R.string.upload_wait);
        // The yf parameter is the current year and month in yyyy-MM form, taken from the device
        // clock at send time.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String yf = simpleDateFormat.format(date);
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "12");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yf", yf);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdbh);
        // The XMInfo rows go as one JSON array in the xmmx field.
        params.addBodyParameter("xmmx", new Gson().toJson(XMlist));
        // Photo paths are comma-separated. Entries containing "http" are treated as already
        // uploaded and skipped, and only the rest are attached as "file" parts. For example, one
        // local path plus one remote URL gives a single file part.
        if (!TextUtils.isEmpty(filelist)) {
            List<KeyValue> list = new ArrayList<>();
            String[] photosList = filelist.split(",");
            for (int i = 0; i < photosList.length; i++) {
                if (!photosList[i].contains("http")) {
                    list.add(new KeyValue("file", new File(photosList[i])));
                }
            }
            params.setRequestBody(new MultipartBody(list, "UTF-8"));
        }
        Log.d("submitData", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("submitData", "onSuccess: " + s);
                DialogUtils.stopProgress(activity);
                Type jsonType = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, jsonType);//处理请求结果
                // Only a successful result deletes the record from the database and the list; on
                // failure the server's error message is shown and the record stays for another
                // try.
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort(resultEntity.getMessage());
                    DbUtils.getInstance().deleteModernChannelEntity(channelEntitieslist.get(position).getId());
                    channelEntitieslist.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error only the progress dialog is closed; the record stays stored
                // and listed.
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }
}
