/*
 * Shows one HuiZhiDanXCEntity from the launching intent. onCreate inflates the layout and binds
 * the views, and initUI copies the entity's text values into their TextViews and feeds two photo
 * grids. Each grid gets its own semicolon-separated path list from the entity, which is split into
 * an array and shown in three columns through a separate PhotoShowDetailAdapter. Many bound fields
 * are label TextViews that initUI never writes, so their text comes from the layout alone, yet
 * binding still requires each of them to exist.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.PhotoShowDetailAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanXCEntity;

public class XC_HuiZhiDanDetailActivity extends BaseActivity {
    /**
     * Every field is filled by ButterKnife.bind in onCreate and is null until then.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.date_values)
    TextView dateValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.name_values)
    TextView nameValues;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.money_value)
    TextView moneyValue;
    @BindView(R.id.btcq_moneyValue)
    TextView btcqMoneyValue;
    @BindView(R.id.jrfl_moneyValue)
    TextView jrflMoneyValue;
    @BindView(R.id.rmgz_value)
    TextView rmgzValue;
    /**
     * Of the fields from here down, initUI touches only those ending in Value and fljphoneView.
     * The rest keep the text set in the layout.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.daogou_name)
    TextView daogouName;
    @BindView(R.id.phone)
    TextView phone;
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
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.btcq_money)
    TextView btcqMoney;
    @BindView(R.id.zxqk_name)
    TextView zxqkName;
    @BindView(R.id.jrfl_money)
    TextView jrflMoney;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.fljphotos)
    TextView fljphotos;
    @BindView(R.id.fljphone_view)
    RecyclerView fljphoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xc__hui_zhi_dan_detail);
        // Must run after setContentView and before initUI, which reads the bound fields.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The intent must carry a HuiZhiDanXCEntity under "info"; any other Serializable makes the
        // cast throw ClassCastException.
        HuiZhiDanXCEntity huiZhiDanXCEntity = (HuiZhiDanXCEntity) getIntent().getSerializableExtra("info");
        dateValues.setText(huiZhiDanXCEntity.getDateValues());
        outletsValues.setText(huiZhiDanXCEntity.getOutletsValues());
        addressValues.setText(huiZhiDanXCEntity.getAddressValues());
        nameValues.setText(huiZhiDanXCEntity.getNameValues());
        phoneValue.setText(huiZhiDanXCEntity.getPhoneValue());
        bymbValue.setText(huiZhiDanXCEntity.getBymb());
        cqtsValue.setText(huiZhiDanXCEntity.getCqts());
        // Getter and view names don't match one-for-one here: yxsctsValue shows getScts, and
        // sjposxseValue shows getSjxse.
        yxsctsValue.setText(huiZhiDanXCEntity.getScts());
        sjposxseValue.setText(huiZhiDanXCEntity.getSjxse());
        hssqgzValue.setText(huiZhiDanXCEntity.getHssqgz());
        moneyValue.setText(huiZhiDanXCEntity.getMoneyValue());
        btcqMoneyValue.setText(huiZhiDanXCEntity.getBtcqMoneyValue());
        jrflMoneyValue.setText(huiZhiDanXCEntity.getJrflMoneyValue());
        rmgzValue.setText(huiZhiDanXCEntity.getRmgzValue());
        String photopath = huiZhiDanXCEntity.getPhotopath();
        // split drops trailing empty pieces, so "a.jpg;b.jpg;" gives the two paths ["a.jpg",
        // "b.jpg"]. A null path string throws NullPointerException here.
        String[] split = photopath.split(";");
        initPhoto(split);
        String fljphotopath = huiZhiDanXCEntity.getFljphotopath();
        // The second list is split the same way and goes to its own grid, so the two photo sets
        // stay apart.
        String[] fljsplit = fljphotopath.split(";");
        initFljPhoto(fljsplit);

    }

    /**
     * Lays the paths out three per row, so five paths fill two rows (3 + 2).
     */
    private void initPhoto(String[] photopath) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoShowDetailAdapter lableAdapter = new PhotoShowDetailAdapter(activity, photopath);
        phoneView.setAdapter(lableAdapter);
    }

    /**
     * Identical to initPhoto but targets fljphoneView. Each method builds a new GridLayoutManager,
     * because a layout manager can be attached to only one RecyclerView at a time.
     */
    private void initFljPhoto(String[] photopath) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        fljphoneView.setLayoutManager(gridLayoutManager);
        fljphoneView.setHasFixedSize(true);
        PhotoShowDetailAdapter lableAdapter = new PhotoShowDetailAdapter(activity, photopath);
        fljphoneView.setAdapter(lableAdapter);
    }
}
