/*
 * Shows the entrance-fee records cached in the local database in a sliding list, and shows the
 * "state" view when no record remains. Every onResume reloads the records from DbUtils into
 * listValue and passes them to the adapter. Tapping a row opens EntranceFeeCacheDetailActivity
 * with that entity. The adapter's submit callback asks for confirmation, then deletes the record
 * from the database and from listValue. submitData posts a multipart request and, on success,
 * removes the row at the given position the same way. getJsonArray turns one record into a JSON
 * string and embeds its local photo files as Base64.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.EntranceFeeCacheListAdapter;
import com.lorbeto.wenruishushi.entity.EntranceFeeCacheEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.SlideRecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kobjects.base64.Base64;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class EntranceFeeCacheListActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rsv)
    SlideRecyclerView rsv;
    @BindView(R.id.state)
    RelativeLayout state;
    private EntranceFeeCacheListAdapter adapter;
    /**
     * Replaced as a whole on every onResume with what DbUtils returns. The delete dialog and
     * submitData remove entries from it by adapter position, so its order has to match the rows
     * the adapter shows.
     */
    private List<EntranceFeeCacheEntity> listValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_cache_list);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,this);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //LinearLayoutManager 布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rsv.setLayoutManager(linearLayoutManager);
        rsv.setHasFixedSize(true);
        // The adapter starts without data; onResume, which runs after onCreate on first display,
        // calls initData to fill it.
        adapter = new EntranceFeeCacheListAdapter(this);
        rsv.setAdapter(adapter);
        //点击item
        adapter.setOnItemClickListener(new EntranceFeeCacheListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, final EntranceFeeCacheEntity entity) {
                Intent intent = new Intent(EntranceFeeCacheListActivity.this, EntranceFeeCacheDetailActivity.class);
                // putExtra only accepts an object as Serializable or Parcelable, so
                // EntranceFeeCacheEntity must be one of these for this line to compile.
                intent.putExtra("info", entity);
                startActivity(intent);
            }
        });
        //删除 点击事件
        adapter.setOnItemSubmitListener(new EntranceFeeCacheListAdapter.OnItemSubmitListener() {
            @Override
            public void onItemSubmit(View view, final int position) {
                // The buttons are crossed over: the negative button is labelled delete and does
                // the work, while the positive button is labelled cancel and does nothing.
                new MaterialDialog.Builder(EntranceFeeCacheListActivity.this)
                        .title("删除操作")
                        .content("是否删除缓存")
                        .negativeText("删除")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //删除对应的缓存数据
                                DbUtils.getInstance().deleteEntranceFeeCacheEntity(listValue.get(position).getId());
                                //刷新界面
                                listValue.remove(position);
                                // notifyDataSetChanged redraws every row, not just the removed
                                // one, and the empty view is then toggled to match the new list
                                // size.
                                adapter.notifyDataSetChanged();
                                if (listValue != null && listValue.size() != 0) {
                                    state.setVisibility(View.GONE);
                                } else {
                                    //无数据显示 没有新建缓存
                                    state.setVisibility(View.VISIBLE);
                                }
                            }
                        })
                        .positiveText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .show();
            }
        });

        // Long presses are accepted but do nothing.
        adapter.setOnLongItemClickListener(new EntranceFeeCacheListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position, final EntranceFeeCacheEntity entity) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up records that other screens added or changed while this
        // screen was hidden.
        listValue = DbUtils.getInstance().getEntranceFeeCacheEntity();
        adapter.initData(listValue);
        // A null list and an empty list both count as no data and show the state view; any record
        // hides it.
        if (listValue != null && listValue.size() != 0) {
            state.setVisibility(View.GONE);
        } else {
            //无数据显示 没有新建缓存
            state.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上传缓存数据 到后台
     */
    public void submitData(String ysyf, final int position) {
        // Uses the shared base parameters from HttpUtil. Multipart and JSON content are both
        // switched on before the explicit request body is set below.
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.setAsJsonContent(true);
        params.addBodyParameter("lx", "103");

        List<KeyValue> MultipartData = new ArrayList<>();
        // "yssj".toString().trim() is just "yssj". The single multipart part carries the whole
        // ysyf string as its value.
        KeyValue keyValue = new KeyValue("yssj".toString().trim(), ysyf);
        MultipartData.add(keyValue);
        params.setRequestBody(new MultipartBody(MultipartData, "UTF-8"));
        Log.d("submitData", params.toString());
        // The progress dialog shown here is stopped in both onSuccess and onError, so each outcome
        // closes it.
        DialogUtils.showProgress(EntranceFeeCacheListActivity.this);
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeCacheListActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", result);
                DialogUtils.stopProgress(EntranceFeeCacheListActivity.this);
                // The reply is read as a ResultEntity, and isSuccee decides between removing the
                // cached row and showing the error message.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    //提交成功
                    ToastUtil.showShort(resultEntity.getMessage());
                    //删除对应的缓存数据
                    DbUtils.getInstance().deleteEntranceFeeCacheEntity(listValue.get(position).getId());
                    listValue.remove(position);
                    adapter.notifyDataSetChanged();
                    if (listValue != null && listValue.size() != 0) {
                        state.setVisibility(View.GONE);
                    } else {
                        //无数据显示 没有新建缓存
                        state.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure the cached record is kept, so the user can submit it again.
                    ToastUtil.showLong(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the progress dialog is closed here; listValue and the database stay
                // unchanged.
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(EntranceFeeCacheListActivity.this);
            }
        });
    }

    /**
     * 拼接string
     */
    public String getJsonArray(EntranceFeeCacheEntity entranceFeeCacheEntity) {
        // Fills a JSONObject with fyid, ysyf, jxsbm, wdbh and yssx from the record, then adds a ZP
        // array built from the four photo fields.
        JSONObject json = new JSONObject();
        try {
            json.put("fyid", entranceFeeCacheEntity.getFyid());
            // "-01" is appended to the stored value, so a stored value X is sent as "X-01".
            json.put("ysyf", entranceFeeCacheEntity.getYsyf() + "-01");
            json.put("jxsbm", entranceFeeCacheEntity.getJxsbm());
            json.put("wdbh", entranceFeeCacheEntity.getWdbh());
            json.put("yssx", entranceFeeCacheEntity.getYssx());
            // One ZP array collects the entries from all four photo fields in this order: htphoto,
            // fpphoto, shdphoto, ysphoto. Each field tags its entries with its own ZpLx code.
            JSONArray jsonArray = new JSONArray();
            {
                // Paths are ";"-separated, so "a.jpg;b.jpg" gives two entries. An entry that
                // contains "http:" is skipped and adds nothing to ZP; only the other entries are
                // read from disk.
                String[] str = entranceFeeCacheEntity.getHtphoto().split(";");
                for (int i = 0; i < str.length; i++) {
                    JSONObject json2 = new JSONObject();
                    if (!str[i].contains("http:")) {
                        FileInputStream fs = null;
                        try {
                            fs = new FileInputStream(str[i]);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The whole file is copied into memory in 1024-byte chunks until read
                        // returns -1. The ">= 0" test keeps looping on a zero-length read.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = fs.read(buffer)) >= 0) {
                            baos.write(buffer, 0, len);
                        }
                        // The complete file bytes are Base64-encoded into one string, so the JSON
                        // grows with the size of each image.
                        String imgString = new String(Base64.encode(baos.toByteArray()));
                        fs.close();
                        json2.put("IMAGE", imgString);
                        // The file name is the text after the last "/". For "/x/y/img1.jpg" that
                        // is "img1.jpg"; a path with no "/" gives lastIndexOf -1 and so keeps the
                        // whole string.
                        json2.put("fileName", str[i].substring(str[i].lastIndexOf("/") + 1));
                        json2.put("ZpLx", "054001");
                        jsonArray.put(json2);
                    }
                }
            }
            {
                // Same steps as the block above, for fpphoto, with its own ZpLx code.
                String[] str = entranceFeeCacheEntity.getFpphoto().split(";");
                for (int i = 0; i < str.length; i++) {
                    JSONObject json2 = new JSONObject();
                    if (!str[i].contains("http:")) {
                        FileInputStream fs = null;
                        try {
                            fs = new FileInputStream(str[i]);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = fs.read(buffer)) >= 0) {
                            baos.write(buffer, 0, len);
                        }
                        String imgString = new String(Base64.encode(baos.toByteArray()));
                        fs.close();
                        json2.put("IMAGE", imgString);
                        json2.put("fileName", str[i].substring(str[i].lastIndexOf("/") + 1));
                        json2.put("ZpLx", "054002");
                        jsonArray.put(json2);
                    }
                }
            }
            {
                // Same steps again, for shdphoto, with its own ZpLx code.
                String[] str = entranceFeeCacheEntity.getShdphoto().split(";");
                for (int i = 0; i < str.length; i++) {
                    JSONObject json2 = new JSONObject();
                    if (!str[i].contains("http:")) {
                        FileInputStream fs = null;
                        try {
                            fs = new FileInputStream(str[i]);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = fs.read(buffer)) >= 0) {
                            baos.write(buffer, 0, len);
                        }
                        String imgString = new String(Base64.encode(baos.toByteArray()));
                        fs.close();
                        json2.put("IMAGE", imgString);
                        json2.put("fileName", str[i].substring(str[i].lastIndexOf("/") + 1));
                        json2.put("ZpLx", "054003");
                        jsonArray.put(json2);
                    }
                }
            }
            {
                // Same steps again, for ysphoto, with its own ZpLx code.
                String[] str = entranceFeeCacheEntity.getYsphoto().split(";");
                for (int i = 0; i < str.length; i++) {
                    JSONObject json2 = new JSONObject();
                    if (!str[i].contains("http:")) {
                        FileInputStream fs = null;
                        try {
                            fs = new FileInputStream(str[i]);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = fs.read(buffer)) >= 0) {
                            baos.write(buffer, 0, len);
                        }
                        String imgString = new String(Base64.encode(baos.toByteArray()));
                        fs.close();
                        json2.put("IMAGE", imgString);
                        json2.put("fileName", str[i].substring(str[i].lastIndexOf("/") + 1));
                        json2.put("ZpLx", "054004");
                        jsonArray.put(json2);
                    }
                }
            }
            // ZP is attached only after all four photo loops finish, so an exception in any loop
            // leaves it out.
            json.put("ZP", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After a JSONException or IOException the object is still returned in whatever state it
        // had reached, so it can lack later fields or ZP.
        return json.toString();
    }
}
