/*
 * Shows one page-by-page list of items for review or acceptance, and lets the user select items in
 * batch mode and submit them all with one decision. The "type" intent extra is stored in lx_state,
 * which sets the title and is forwarded to the detail screen and the submit request. getShenHeData
 * appends each server page to showData, which the adapter renders. Selection state is kept in
 * three places that must stay in step: the item's selecte flag, the ysidList of ids, and the
 * selecteId counter. cancelBut resets all three. submitData sends the joined ids and then restarts
 * this screen.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.ZiLiaoShenHeListAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ZiLiaoShenHeListActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.edit_but)
    TextView editBut;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.select_num)
    TextView selectNum;
    @BindView(R.id.yjsh_but)
    Button yjshBut;
    @BindView(R.id.yjyz_but)
    TextView yjyzBut;
    @BindView(R.id.edit_dialog)
    LinearLayout editDialog;
    @BindView(R.id.list_layout)
    RelativeLayout listLayout;
    private ZiLiaoShenHeListAdapter adapter;
    private List<ZiLiaoShenHeListEntity.BranchesToAuditDataBean> showData;
    /**
     * Must be present in the launching intent, because initUI calls equals on it. Any value other
     * than "0" gets the second title.
     */
    private String lx_state;//状态--0:资料审核   1:资料验收
    /**
     * Ids of the items currently ticked in batch mode, in the order they were ticked. This list is
     * the only source for the submitted ids.
     */
    private List<String> ysidList = new ArrayList<>();
    /**
     * Last page requested from the server. It is raised before a load-more request and lowered
     * again if that request fails, so a retry asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Count of ticked items shown in selectNum. It is changed together with ysidList, so it
     * matches that list's size.
     */
    private int selecteId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_shen_he_list);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    @OnClick({R.id.edit_but, R.id.yjsh_but, R.id.yjyz_but})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so a double tap cannot toggle batch mode twice or send
        // two submits.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.edit_but:
                // The button's own label is the batch-mode flag. Changing the "批量" text here or
                // below would break the toggle.
                if (editBut.getText().toString().equals("批量")) {
                    editBut.setText("取消");
                    editDialog.setVisibility(View.VISIBLE);
                    adapter.setEditMode(1);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) listLayout.getLayoutParams();
                    // The bottom margin of 150 pixels leaves room for the now-visible editDialog
                    // bar below the list.
                    layoutParams.bottomMargin = 150;
                    listLayout.setLayoutParams(layoutParams);
                    // Pull-to-refresh is off while selecting, because a refresh clears showData
                    // while ysidList would still hold ids.
                    smartRefresh.setEnableRefresh(false);
                } else {
                    editBut.setText("批量");
                    adapter.setEditMode(0);
                    editDialog.setVisibility(View.GONE);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) listLayout.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    listLayout.setLayoutParams(layoutParams);
                    // Leaving batch mode drops every selection, so nothing ticked earlier is
                    // submitted later.
                    cancelBut();
                    smartRefresh.setEnableRefresh(true);
                }

                break;
            case R.id.yjsh_but://同意
                if (ysidList.size() == 0) {
                    ToastUtil.showShort("请选择审批数据");
                } else {
                    // Joins the ids with "|", for example ["a","b","c"] becomes "a|b|c". The first
                    // id starts the builder so there is no leading separator.
                    StringBuilder ysId = new StringBuilder();
                    for (int i = 0; i < ysidList.size(); i++) {
                        if (i == 0) {
                            ysId = new StringBuilder(ysidList.get(i));
                        } else {
                            ysId.append("|");
                            ysId.append(ysidList.get(i));
                        }
                    }
                    // Decision type "0" is sent with an empty opinion text.
                    submitData(ysId.toString(), "0", "");
                }
                break;
            case R.id.yjyz_but://拒绝
                if (ysidList.size() == 0) {
                    ToastUtil.showShort("请选择审批数据");
                } else {
                    new MaterialDialog.Builder(this)
                            .title("否回")
                            .content("请填写否回意见")
                            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                            .inputRange(0, 16)
                            .positiveText("提交")
                            .input("否决意见", "", true, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                    StringBuilder ysId = new StringBuilder();
                                    for (int i = 0; i < ysidList.size(); i++) {
                                        if (i == 0) {
                                            ysId = new StringBuilder(ysidList.get(i));
                                        } else {
                                            ysId.append("|");
                                            ysId.append(ysidList.get(i));
                                        }
                                    }
                                    // The ids are joined inside the callback, so the selection at
                                    // the time the dialog is confirmed is the one sent, with
                                    // decision type "1" and the typed text.
                                    submitData(ysId.toString(), "1", input.toString());
                                }
                            }).show();
                }
                break;
        }
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow simply closes this screen.
                activity.finish();
            }
        });
        lx_state = getIntent().getStringExtra("type");
        if (lx_state.equals("0")) {
            toobarTv.setText("资料审核");
        } else {
            toobarTv.setText("资料验收");
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new ZiLiaoShenHeListAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ZiLiaoShenHeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, int level) {
                // Level 0 opens the detail screen for the tapped item. Any other level toggles
                // that item's selection in batch mode.
                if (level == 0) {
                    Intent intent = new Intent(activity, ZiLiaoShenHeDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The item is passed as a Serializable extra together with lx_state, so the
                    // detail screen works in the same mode.
                    intent.putExtra("info", (Serializable) showData.get(postion));
                    intent.putExtra("lx_state", lx_state);
                    startActivity(intent);
                } else {
                    if (showData.get(postion).isSelecte()) {
                        showData.get(postion).setSelecte(false);
                        // remove(Object) drops the first entry equal to this id, undoing the
                        // earlier add.
                        ysidList.remove(showData.get(postion).getId());
                        selecteId--;
                    } else {
                        showData.get(postion).setSelecte(true);
                        ysidList.add(showData.get(postion).getId());
                        selecteId++;
                    }
                    // The whole list is redrawn so the changed tick shows, and the counter text is
                    // refreshed from selecteId.
                    adapter.notifyDataSetChanged();
                    selectNum.setText(selecteId + "");
                }
            }
        });

        showData = new ArrayList<>();
        // The adapter is handed showData once. Later loads change showData and then call
        // notifyDataSetChanged.
        adapter.initData((ArrayList<ZiLiaoShenHeListEntity.BranchesToAuditDataBean>) showData);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1, clearing the old rows first so the new page is
                // not appended after them.
                showData.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getShenHeData("1", "");
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. On failure the callbacks lower it
                // again.
                pageNum++;
                getShenHeData(pageNum + "", "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back, including on return from the detail screen, selections
        // are dropped and page 1 is reloaded, so edits made there show up.
        cancelBut();
        showData.clear();
        pageNum = 1;
        getShenHeData("1", "");
    }

    //取消
    public void cancelBut() {
        // Clears the flag on every loaded item, then the id list and counter, and redraws so no
        // stale ticks stay visible.
        for (int i = 0; i < showData.size(); i++) {
            showData.get(i).setSelecte(false);
        }
        ysidList.clear();
        selecteId = 0;
        selectNum.setText(0 + "");
        adapter.notifyDataSetChanged();
    }

    /**
     * The pageNum parameter hides the field of the same name, so the callbacks reach the field
     * through ZiLiaoShenHeListActivity.this. The current callers always pass an empty search
     * string.
     */
    public void getShenHeData(String pageNum, String str) {
        DialogUtils.showProgress(activity);
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "127");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("jxsbm", "");
        params.addBodyParameter("pagenumber", pageNum);
        params.addBodyParameter("search", str);
        params.addBodyParameter("type", "0");
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("getShenHeData", "onSuccess: " + result);
                ZiLiaoShenHeListEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ZiLiaoShenHeListEntity>() {
                }.getType());
                // An "ok" value of "false" means no rows came back. The field is then stepped
                // back, for example from 3 to 2, so the next load-more asks for page 3 again. Page
                // 1 is never lowered.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无请求数据");
                    if (ZiLiaoShenHeListActivity.this.pageNum > 1) {
                        ZiLiaoShenHeListActivity.this.pageNum--;
                    }
                } else {
                    // Rows are appended, so after a load-more showData holds every page fetched so
                    // far.
                    showData.addAll(entity.getBranchesToAuditData());
                    adapter.notifyDataSetChanged();
                }
                // Both the refresh and the load-more indicators are stopped whichever gesture
                // started the request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
                // A failed request rolls the page number back the same way as an empty reply, and
                // also ends both indicators.
                if (ZiLiaoShenHeListActivity.this.pageNum > 1) {
                    ZiLiaoShenHeListActivity.this.pageNum--;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }

    public void submitData(String id, String wail, String sh) {
        DialogUtils.showProgress(activity);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "130");
        params.addBodyParameter("yhm", SharedData.getUserName());
        // The "|"-joined ids go in fyid, the decision in type, the opinion in shyj, and the screen
        // mode in sfcj.
        params.addBodyParameter("fyid", id);
        params.addBodyParameter("shyj", sh);
        params.addBodyParameter("type", wail);

        params.addBodyParameter("sfbatch", "1");//1:批量
        params.addBodyParameter("sfcj", lx_state);
        Log.d("submitData", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("submitData", "onSuccess: " + result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On a rejected request the server's error text is shown and the selection is
                // kept, so the user can try again.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort(entity.getErrorMessage());
                } else {
                    ToastUtil.showShort("网点织网验收数据审核成功");
                    // On success a fresh copy of this screen is opened with the same type and this
                    // one is closed, which reloads the list and clears batch mode.
                    Intent intent = new Intent(activity, ZiLiaoShenHeListActivity.class);
                    intent.putExtra("type", lx_state);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A network error only hides the progress dialog. Batch mode and the selection
                // stay as they were.
                DialogUtils.stopProgress(activity);
            }
        });
    }
}
