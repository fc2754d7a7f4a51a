/*
 * Shows one record passed in through the Intent extra "info". It fills three text views and three
 * read-only switches from that record, then posts the record's id to fetch photo addresses into
 * four 3-column photo grids. The switch states, set before the fetch, decide which of the last
 * three grids get filled and made visible, while the first grid is filled on any answer whose ok
 * is not "false". Both buttons call submitData with the same stored fyid, differing only in type
 * and opinion text, and a successful submit closes the screen. Tapping a photo opens its address
 * in PhotoChankanUntuilActivity.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * description: 资料审核详情
 */

public class ZiLiaoShenHeDetailActivity extends BaseActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wddz_id)
    TextView wddzId;

    @BindView(R.id.dz_view)
    RecyclerView dzView;
    @BindView(R.id.sfhwz_but)
    SwitchButton sfhwzBut;
    @BindView(R.id.hwz_view)
    RecyclerView hwzView;
    @BindView(R.id.sfhcl_but)
    SwitchButton sfhclBut;
    @BindView(R.id.hcl_view)
    RecyclerView hclView;
    @BindView(R.id.sfhpx_but)
    SwitchButton sfhpxBut;
    @BindView(R.id.hpx_view)
    RecyclerView hpxView;

    @BindView(R.id.fouhui_but)
    Button fouhuiBut;
    @BindView(R.id.tongguo_but)
    Button tongguoBut;

    /**
     * Each adapter receives the matching list below when it is built, and getNetPhotos adds into
     * these same lists and then calls notifyDataSetChanged rather than building new lists.
     */
    private PhotoShowAdapter dz_Adapter;
    private PhotoShowAdapter wz_Adapter;
    private PhotoShowAdapter cl_Adapter;
    private PhotoShowAdapter px_Adapter;
    private List<String> dz_photoList;
    private List<String> wz_photoList;
    private List<String> cl_photoList;
    private List<String> px_photoList;

    /**
     * Id of the shown record, read in initUI and sent with both the photo fetch and the submit.
     */
    private String fyid;
    private String lx_state;//从那个界面跳转过来的 0是资料审核 1是资料验收

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_shen_he_detail);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        initUI();
    }

    /**
     * Wires the toolbar and the four grids, then reads the Intent extras and starts the photo
     * fetch; the lists must exist before getNetPhotos runs, since its callback adds into them.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The switches only display flags from the record; disabling them keeps the user from
        // changing the states that getNetPhotos reads later.
        sfhwzBut.setEnabled(false);
        sfhclBut.setEnabled(false);
        sfhpxBut.setEnabled(false);
        //dz
        GridLayoutManager dzManager = new GridLayoutManager(this, 3);
        // Three columns per row, so 7 photos, for example, lay out as rows of 3, 3 and 1.
        dzView.setLayoutManager(dzManager);
        dzView.setHasFixedSize(true);
        dz_photoList = new ArrayList<>();
        dz_Adapter = new PhotoShowAdapter(this, dz_photoList);
        dzView.setAdapter(dz_Adapter);
        dz_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is read at click time, so photos added by the later fetch are reachable
                // too.
                PhotoChankanUntuilActivity.actionStart(activity, dz_photoList.get(position));
            }
        });

        //wz
        GridLayoutManager wzManager = new GridLayoutManager(this, 3);
        hwzView.setLayoutManager(wzManager);
        hwzView.setHasFixedSize(true);
        wz_photoList = new ArrayList<>();
        wz_Adapter = new PhotoShowAdapter(this, wz_photoList);
        hwzView.setAdapter(wz_Adapter);
        wz_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(activity, wz_photoList.get(position));
            }
        });

        //cl
        GridLayoutManager clManager = new GridLayoutManager(this, 3);
        hclView.setLayoutManager(clManager);
        hclView.setHasFixedSize(true);
        cl_photoList = new ArrayList<>();
        cl_Adapter = new PhotoShowAdapter(this, cl_photoList);
        hclView.setAdapter(cl_Adapter);
        cl_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(activity, cl_photoList.get(position));
            }
        });

        //px
        GridLayoutManager pxManager = new GridLayoutManager(this, 3);
        hpxView.setLayoutManager(pxManager);
        hpxView.setHasFixedSize(true);
        px_photoList = new ArrayList<>();
        px_Adapter = new PhotoShowAdapter(this, px_photoList);
        hpxView.setAdapter(px_Adapter);
        px_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(activity, px_photoList.get(position));
            }
        });

        // Expects a BranchesToAuditDataBean under "info" and a string under "lx_state"; lx_state
        // is later sent as sfcj in submitData.
        ZiLiaoShenHeListEntity.BranchesToAuditDataBean netDianShenHeDetailEntity = (ZiLiaoShenHeListEntity.BranchesToAuditDataBean) getIntent().getSerializableExtra("info");
        lx_state = getIntent().getStringExtra("lx_state");
        // Any value other than "0" picks the second title.
        if (lx_state.equals("0")) {
            toobarTv.setText("资料审核详情");
        } else {
            toobarTv.setText("资料验收详情");
        }
        jxsId.setText(netDianShenHeDetailEntity.getJXSMC());
        wdmcId.setText(netDianShenHeDetailEntity.getMDMC());
        wddzId.setText(netDianShenHeDetailEntity.getMDDZ());
        // The switch states must be set here, before getNetPhotos, because its callback uses
        // isChecked to pick which extra grids to fill.
        sfhwzBut.setChecked(netDianShenHeDetailEntity.isSFHWZ());
        sfhclBut.setChecked(netDianShenHeDetailEntity.isSFHCL());
        sfhpxBut.setChecked(netDianShenHeDetailEntity.isSFHPX());
        fyid = netDianShenHeDetailEntity.getId();
        getNetPhotos(netDianShenHeDetailEntity.getId());
    }


    @OnClick({R.id.fouhui_but, R.id.tongguo_but})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fouhui_but: {
                // The reject dialog takes an opinion of at most 16 characters, and the true
                // argument lets it be empty. The text is sent as shyj with type "1".
                new MaterialDialog.Builder(this)
                        .title("否回")
                        .content("请填写否回意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(0, 16)
                        .positiveText("提交")
                        .input("否决意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                submitData(fyid, "1", input.toString());
                            }
                        }).show();
                break;
            }
            case R.id.tongguo_but: {
                // Approve sends type "0" with an empty opinion and no dialog.
                submitData(fyid, "0", "");
                break;
            }
        }

    }

    /**
     * Posts lx "128" with the record id and reads only the first element of BranchesPictureData;
     * each photo entry adds its ZPDZ address to a list.
     */
    public void getNetPhotos(String fyid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "128");
        params.addBodyParameter("fyid", fyid);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The progress dialog is stopped on both success and error, so none is left open.
                DialogUtils.stopProgress(activity);
                Log.d("getNetPhotos", "onSuccess: " + result);
                ZiLiaoNetPhotoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ZiLiaoNetPhotoEntity>() {
                }.getType());
                // When ok is "false" only a toast is shown and no grid or list is touched.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("无图片");
                } else {
                    List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.DZBean> DZ = entity.getBranchesPictureData().get(0).getDZ();
                    for (int i = 0; i < DZ.size(); i++) {
                        dz_photoList.add(DZ.get(i).getZPDZ());
                    }
                    dz_Adapter.notifyDataSetChanged();
                    // A checked switch fills its grid and makes it VISIBLE. For an unchecked one
                    // nothing is added and visibility is left as the layout set it.
                    if (sfhwzBut.isChecked()) {
                        List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.WZBean> WZ = entity.getBranchesPictureData().get(0).getWZ();
                        for (int i = 0; i < WZ.size(); i++) {
                            wz_photoList.add(WZ.get(i).getZPDZ());
                        }
                        wz_Adapter.notifyDataSetChanged();
                        hwzView.setVisibility(View.VISIBLE);
                    }
                    if (sfhclBut.isChecked()) {
                        List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.CLBean> CL = entity.getBranchesPictureData().get(0).getCL();
                        for (int i = 0; i < CL.size(); i++) {
                            cl_photoList.add(CL.get(i).getZPDZ());
                        }
                        cl_Adapter.notifyDataSetChanged();
                        hclView.setVisibility(View.VISIBLE);
                    }
                    if (sfhpxBut.isChecked()) {
                        List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.PXBean> PX = entity.getBranchesPictureData().get(0).getPX();
                        for (int i = 0; i < PX.size(); i++) {
                            px_photoList.add(PX.get(i).getZPDZ());
                        }
                        px_Adapter.notifyDataSetChanged();
                        hpxView.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }


    public void submitData(String id, String type, String shyj) {
        // Sends the decision with lx "130", the saved user name, the record id, the opinion as
        // shyj, type "0" or "1" from the button, sfbatch fixed at "0", and sfcj taken from
        // lx_state.
        DialogUtils.showProgress(activity);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "130");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("fyid", id);
        params.addBodyParameter("shyj", shyj);
        params.addBodyParameter("type", type);
        params.addBodyParameter("sfbatch", "0");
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
                // On ok "false" the server's error message is shown and the screen stays open for
                // another try. Otherwise a success toast is shown and the activity finishes.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort(entity.getErrorMessage());
                } else {
                    ToastUtil.showShort("网点织网验收数据审核成功");
                    finish();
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
