/*
 * Shows a read-only detail screen for one record passed in the launching Intent under "info". The
 * screen has text fields, four disabled switches, four three-column photo grids and four inflated
 * approval rows. onCreate binds the views and calls initUI, which builds each grid over its own
 * list and adapter and then calls initOldData. initOldData fills the views from the record and
 * calls getNetPhotos with the record id. The network callback appends photo strings into the same
 * lists the adapters hold, so the lists must exist before the request is sent, and which optional
 * grids get filled depends on the switch states set from the record just before it.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ZiLiaoNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ZiLiaoSelecteDetailActivity extends BaseActivity {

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
    @BindView(R.id.dqbz_id)
    TextView dqbzId;
    @BindView(R.id.ystjr_id)
    TextView ystjrId;
    @BindView(R.id.tjsj_id)
    TextView tjsjId;
    @BindView(R.id.sp_content)
    LinearLayout spContent;
    @BindView(R.id.sfcj_but)
    SwitchButton sfcjBut;

    private String fyid;
    /**
     * Each adapter wraps the list with the same prefix on the next line; the lists are changed in
     * place and never replaced, so the adapter and the click listeners always see the same
     * contents.
     */
    private PhotoShowAdapter dz_Adapter, wz_Adapter, cl_Adapter, px_Adapter;
    private List<String> dz_photoList, wz_photoList, cl_photoList, px_photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_liao_selecte_detail);
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        // Runs after ButterKnife.bind because every step in initUI uses the bound view fields.
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        //返回处理事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // These switches are only displays: the user cannot toggle them, and initOldData sets
        // their checked state from the record.
        sfhwzBut.setEnabled(false);
        sfhclBut.setEnabled(false);
        sfhpxBut.setEnabled(false);
        // Each RecyclerView gets its own GridLayoutManager because a RecyclerView cannot share a
        // layout manager with another one; the 3 is the number of columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        dzView.setLayoutManager(gridLayoutManager);
        dzView.setHasFixedSize(true);
        dz_photoList = new ArrayList<>();
        // The adapter is given the list object itself, so strings added to dz_photoList later in
        // getNetPhotos appear once notifyDataSetChanged is called.
        dz_Adapter = new PhotoShowAdapter(this, dz_photoList);
        dzView.setAdapter(dz_Adapter);
        dz_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes straight into the list the adapter shows, so the
                // viewer opens the string of the tapped cell.
                PhotoChankanUntuilActivity.actionStart(activity, dz_photoList.get(position));
            }
        });
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        hwzView.setLayoutManager(gridLayoutManager1);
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
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        hclView.setLayoutManager(gridLayoutManager2);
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
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3);
        hpxView.setLayoutManager(gridLayoutManager3);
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
        // Called last because it starts the photo request, whose callback writes into the four
        // lists created above.
        initOldData();
    }

    /**
     * 加载旧数据
     */
    public void initOldData() {
        // The record arrives as a Serializable extra under "info" and is cast to the audit bean
        // type; every field shown below comes from it.
        ZiLiaoShenHeListEntity.BranchesToAuditDataBean data = (ZiLiaoShenHeListEntity.BranchesToAuditDataBean) getIntent().getSerializableExtra("info");
        dqbzId.setText(data.getSPBZMC());
        ystjrId.setText(data.getYSTJR());
        tjsjId.setText(data.getYSTJSJ());
//门店信息
        jxsId.setText(data.getJXSMC());
        wdmcId.setText(data.getMDMC());
        wddzId.setText(data.getMDDZ());
        // These checked states are read again in the getNetPhotos callback to decide which
        // optional grids to fill, so they must be set before the request is started.
        sfhwzBut.setChecked(data.isSFHWZ());
        sfhclBut.setChecked(data.isSFHCL());
        sfhpxBut.setChecked(data.isSFHPX());
        fyid = data.getId();
        // Disabled like the other switches, so it only reflects the record's SFCJ value.
        sfcjBut.setEnabled(false);
        if (data.isSFCJ()) {
            sfcjBut.setChecked(true);
        } else {
            sfcjBut.setChecked(false);
        }
        //拉取图片
        getNetPhotos(data.getId());
//各级审批意见
        spContent.removeAllViews();
        // Builds exactly four rows in a fixed order: i 0, 1 and 2 pick the first three levels by
        // name, and i 3 falls through to the final else branch.
        for (int i = 0; i < 4; i++) {
            // Inflated with no parent, so the row is only attached when addView runs at the end of
            // the iteration.
            View view = View.inflate(activity, R.layout.zi_liao_shen_he_yj, null);
            TextView title = view.findViewById(R.id.title);
            TextView spsj = view.findViewById(R.id.spsj_value);
            TextView spr = view.findViewById(R.id.spr_value);
            TextView spyj = view.findViewById(R.id.spyj_value);
            if (i == 0) {
                title.setText("业务审批");
                spsj.setText(data.getYWSHSJ());
                spr.setText(data.getYWSHR());
                spyj.setText(data.getYWSHYJ());
            } else if (i == 1) {
                title.setText("区域审批");
                spsj.setText(data.getQYSHSJ());
                spr.setText(data.getQYSHR());
                spyj.setText(data.getQYSHYJ());
            } else if (i == 2) {
                title.setText("大区审批");
                spsj.setText(data.getDQSHSJ());
                spr.setText(data.getDQSHR());
                spyj.setText(data.getDQSHYJ());
            } else {
                title.setText("渠道科审批");
                spsj.setText(data.getQDKSHSJ());
                spr.setText(data.getQDKSHR());
                spyj.setText(data.getQDKSHYJ());
            }
            // Rows are appended in loop order, so they appear top to bottom in the same order as
            // the branches above.
            spContent.addView(view);
        }
    }

    /**
     * 获取网络图片
     */
    public void getNetPhotos(String id) {
        // Posts a fixed lx value together with the record id as fyid; the result is a JSON string
        // handled in onSuccess.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "128");
        params.addBodyParameter("fyid", id);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The progress dialog is dismissed on both success and error, so neither outcome
                // leaves it showing.
                DialogUtils.stopProgress(activity);
                Log.d("getNetPhotos", "onSuccess: " + result);
                ZiLiaoNetPhotoEntity photoEntity = GsonUtil.gsonToBean(result, new TypeToken<ZiLiaoNetPhotoEntity>() {
                }.getType());
                // ok is compared as text; any value other than "false" takes the else branch,
                // which reads the first element of BranchesPictureData.
                if (photoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无图片");
                } else {
                    // The DZ photos are loaded whenever the response is not "false"; the three
                    // grids below are filled only when their switch is checked.
                    List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.DZBean> dz_lists = photoEntity.getBranchesPictureData().get(0).getDZ();
                    for (int position = 0; position < dz_lists.size(); position++) {
                        dz_photoList.add(dz_lists.get(position).getZPDZ());
                    }
                    dz_Adapter.notifyDataSetChanged();

                    // Example: if the record had SFHWZ true and SFHCL and SFHPX false, only the DZ
                    // and WZ grids get photos and only hwzView is made visible here.
                    if (sfhwzBut.isChecked()) {
                        List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.WZBean> wz_lists = photoEntity.getBranchesPictureData().get(0).getWZ();
                        for (int position = 0; position < wz_lists.size(); position++) {
                            wz_photoList.add(wz_lists.get(position).getZPDZ());
                        }
                        wz_Adapter.notifyDataSetChanged();
                        // This grid is shown only once it has been filled; a record whose switch
                        // is unchecked never reaches this call.
                        hwzView.setVisibility(View.VISIBLE);
                    }

                    if (sfhclBut.isChecked()) {
                        List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.CLBean> cl_lists = photoEntity.getBranchesPictureData().get(0).getCL();
                        for (int position = 0; position < cl_lists.size(); position++) {
                            cl_photoList.add(cl_lists.get(position).getZPDZ());
                        }
                        cl_Adapter.notifyDataSetChanged();
                        hclView.setVisibility(View.VISIBLE);
                    }

                    if (sfhpxBut.isChecked()) {
                        List<ZiLiaoNetPhotoEntity.BranchesPictureDataBean.PXBean> px_lists = photoEntity.getBranchesPictureData().get(0).getPX();
                        for (int position = 0; position < px_lists.size(); position++) {
                            px_photoList.add(px_lists.get(position).getZPDZ());
                        }
                        px_Adapter.notifyDataSetChanged();
                        hpxView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // No lists are touched on error, so every grid keeps the empty list it was created
                // with.
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }
}
