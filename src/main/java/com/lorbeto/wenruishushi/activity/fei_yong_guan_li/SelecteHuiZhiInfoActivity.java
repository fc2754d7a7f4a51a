/*
 * Shows one SelecteHuiZhiDanListEntity.CostDataBean record read-only. actionStart passes the bean
 * under "info", and onCreate sets the layout, binds the views and reads the bean back. initUI then
 * fills the value views from the bean's getters and builds two three-column photo grids. The first
 * grid holds getHZDDZ plus an optional getHZDDZT, and the second holds an optional getFLJDZ. A tap
 * in either grid opens PhotoChankanUntuilActivity with the tapped entry's address, looked up in
 * the same list that feeds that grid.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.adapter.PhotoShowFljAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.SelecteHuiZhiDanListEntity;

import java.util.ArrayList;
import java.util.List;

public class SelecteHuiZhiInfoActivity extends BaseActivity {

    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.mdbh_value)
    TextView mdbhValue;
    @BindView(R.id.mdmc_value)
    TextView mdmcValue;
    @BindView(R.id.dgxm_value)
    TextView dgxmValue;
    @BindView(R.id.dglxfs_value)
    TextView dglxfsValue;
    @BindView(R.id.gszeys_value)
    TextView gszeysValue;
    @BindView(R.id.dgsjxm_value)
    TextView dgsjxmValue;
    @BindView(R.id.dgsjlxfs_value)
    TextView dgsjlxfsValue;
    @BindView(R.id.hzdsjje_value)
    TextView hzdsjjeValue;
    @BindView(R.id.hzdhgqk_value)
    TextView hzdhgqkValue;
    @BindView(R.id.hzdshr_value)
    TextView hzdshrValue;
    @BindView(R.id.hzdshsj_value)
    TextView hzdshsjValue;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.hzdshyj_value)
    TextView hzdshyjValue;
    @BindView(R.id.gsbtys_value)
    TextView gsbtysValue;
    @BindView(R.id.jrflys_value)
    TextView jrflysValue;
    @BindView(R.id.sjgsbt_value)
    TextView sjgsbtValue;
    @BindView(R.id.sjjrfl_value)
    TextView sjjrflValue;
    @BindView(R.id.csjb_value)
    TextView csjbValue;
    @BindView(R.id.dgxj_value)
    TextView dgxjValue;
    @BindView(R.id.rmgz_value)
    TextView rmgzValue;
    @BindView(R.id.rmgzys_value)
    TextView rmgzysValue;
    /**
     * Set once in onCreate from the "info" extra. initUI reads it without a null check, so this
     * screen expects to be launched through actionStart or with an equivalent extra.
     */
    SelecteHuiZhiDanListEntity.CostDataBean beanValue;
    PhotoShowAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.bymb)
    TextView bymb;
    @BindView(R.id.bymb_value)
    TextView bymbValue;
    @BindView(R.id.cqts)
    TextView cqts;
    @BindView(R.id.cqts_value)
    TextView cqtsValue;
    @BindView(R.id.yxscts)
    TextView yxscts;
    @BindView(R.id.yxscts_value)
    TextView yxsctsValue;
    @BindView(R.id.sjposxse)
    TextView sjposxse;
    @BindView(R.id.sjposxse_value)
    TextView sjposxseValue;
    @BindView(R.id.hssqgz)
    TextView hssqgz;
    @BindView(R.id.hssqgz_value)
    TextView hssqgzValue;
    @BindView(R.id.fljphotos)
    TextView fljphotos;
    @BindView(R.id.fljphone_view)
    RecyclerView fljphoneView;
    /**
     * Adapter for the second grid, kept apart from adapter so that each grid has its own list and
     * its own click listener.
     */
    PhotoShowFljAdapter fljadapter;

    /**
     * The key must stay "info" to match the getSerializableExtra call in onCreate.
     */
    public static void actionStart(Activity activity, SelecteHuiZhiDanListEntity.CostDataBean beanValue) {
        Intent intent = new Intent(activity, SelecteHuiZhiInfoActivity.class);
        intent.putExtra("info", beanValue);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, then binding, because ButterKnife resolves views from the
        // window's decor view; initUI then needs both the bound fields and the bean.
        setContentView(R.layout.activity_selecte_hui_zhi_info);
        ButterKnife.bind(this);
        beanValue = (SelecteHuiZhiDanListEntity.CostDataBean) getIntent().getSerializableExtra("info");
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the inherited activity reference closes this screen from the back
                // arrow.
                activity.finish();
            }
        });
        // The bean's getters are copied into their views without formatting or defaults. The
        // pairing follows the view ids rather than always the getter names: gszeysValue gets
        // getGZZEYS, rmgzValue gets getSJRMGZ, and csjbValue gets getCSJBMC.
        jxsValues.setText(beanValue.getJXSMC());
        mdbhValue.setText(beanValue.getWDBH());
        mdmcValue.setText(beanValue.getWDMC());
        dgxmValue.setText(beanValue.getDGXM());
        dglxfsValue.setText(beanValue.getDGLXFS());
        gszeysValue.setText(beanValue.getGZZEYS());
        dgsjxmValue.setText(beanValue.getSJXM());
        dgsjlxfsValue.setText(beanValue.getSJLXFS());
        hzdsjjeValue.setText(beanValue.getHZSJJE());
        hzdhgqkValue.setText(beanValue.getHZDHGQK());
        hzdshrValue.setText(beanValue.getHZDSHR());
        hzdshsjValue.setText(beanValue.getHZDSHSJ());
        hzdshyjValue.setText(beanValue.getHZDSHYJ());
        gsbtysValue.setText(beanValue.getGSBTYS());
        csjbValue.setText(beanValue.getCSJBMC());
        dgxjValue.setText(beanValue.getDGXJMC());
        jrflysValue.setText(beanValue.getJRFLJYS());
        sjgsbtValue.setText(beanValue.getSJGSBT());
        sjjrflValue.setText(beanValue.getSJJRFLJ());
        rmgzValue.setText(beanValue.getSJRMGZ());
        rmgzysValue.setText(beanValue.getRMGZYS());
        //设置对应的布局
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(layoutManager);
        phoneView.setHasFixedSize(true);//每个item是宽高固定的，setHasFixedSize(true),提高RecyclerView的性能
        // getHZDDZ is always entry 0, and getHZDDZT is appended only when TextUtils.isEmpty finds
        // it non-null and non-empty. For example, HZDDZ "a" with an empty HZDDZT gives ["a"], one
        // cell, while HZDDZT "b" gives ["a","b"], two cells in the first row of three.
        List<String> photoPath = new ArrayList<>();
        photoPath.add(beanValue.getHZDDZ());
        String hzddzt = beanValue.getHZDDZT();
        if (!TextUtils.isEmpty(hzddzt)) {
            photoPath.add(hzddzt);
        }
        adapter = new PhotoShowAdapter(activity, photoPath);
        //设置适配器
        phoneView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SelecteHuiZhiInfoActivity.this.activity, PhotoChankanUntuilActivity.class);
                // position maps into photoPath, so in the two-entry case a tap on the second cell
                // sends getHZDDZT's value as "url".
                intent.putExtra("url", photoPath.get(position));
                startActivity(intent);
            }
        });
        // These fill the value views that sit next to the bound label views bymb, cqts, yxscts,
        // sjposxse and hssqgz. yxsctsValue takes getSCTS and sjposxseValue takes getSJXSE.
        bymbValue.setText(beanValue.getBYMB());
        cqtsValue.setText(beanValue.getCQTS());
        yxsctsValue.setText(beanValue.getSCTS());
        sjposxseValue.setText(beanValue.getSJXSE());
        hssqgzValue.setText(beanValue.getHSSQGZ());
        GridLayoutManager layoutManager1 = new GridLayoutManager(activity, 3);
        fljphoneView.setLayoutManager(layoutManager1);
        fljphoneView.setHasFixedSize(true);//每个item是宽高固定的，setHasFixedSize(true),提高RecyclerView的性能
        // Unlike the first grid, this one can be empty. getFLJDZ is added only when it is
        // non-empty, so a missing address leaves no cells and the listener below is never reached.
        List<String> fljphotoPath = new ArrayList<>();
        if (!TextUtils.isEmpty(beanValue.getFLJDZ()))
            fljphotoPath.add(beanValue.getFLJDZ());
        fljadapter = new PhotoShowFljAdapter(activity, fljphotoPath);
        //设置适配器
        fljphoneView.setAdapter(fljadapter);
        fljadapter.setOnItemClickListener(new PhotoShowFljAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SelecteHuiZhiInfoActivity.this.activity, PhotoChankanUntuilActivity.class);
                // This reads fljphotoPath, not photoPath, so positions in the second grid map to
                // the second list; with one entry, position 0 gives getFLJDZ's value.
                intent.putExtra("url", fljphotoPath.get(position));
                startActivity(intent);
            }
        });
        fljadapter.notifyDataSetChanged();
    }

}
