/*
 * Shows the detail of one traditional-channel record, passed in as the serializable intent extra
 * "info". After binding views, initUI wires the back arrow to finish(), copies the entity's
 * outlet, address, quantity and spec fields, both planned and actual, into text views. It then
 * hands the comma-separated photo addresses to a three-column grid.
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
import com.lorbeto.wenruishushi.entity.TraditionalChannelEntity;

public class XC_TraditionalChannelDetailActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.quantity_values)
    TextView quantityValues;
    @BindView(R.id.spec_values)
    TextView specValues;
    @BindView(R.id.actual_quantity_values)
    TextView actualQuantityValues;
    @BindView(R.id.actual_spec_values)
    TextView actualSpecValues;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xc__traditional_channel);
        // Binding has to happen before initUI, which uses every bound field.
        ButterKnife.bind(this);

        initUI();
    }

    private void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extra is cast straight to TraditionalChannelEntity, so the sender must put that type
        // under "info".
        TraditionalChannelEntity entity = (TraditionalChannelEntity) getIntent().getSerializableExtra("info");

        outletsValues.setText(entity.getOutlets_values());
        addressValues.setText(entity.getAddress_values());
        quantityValues.setText(entity.getQuantity_values());
        specValues.setText(entity.getSpec_values());
        actualQuantityValues.setText(entity.getActual_quantity_values());
        actualSpecValues.setText(entity.getActual_spec_values());

        // String.split drops trailing empty entries, so "a.jpg,b.jpg," yields two photos.
        String[] photos = entity.getPhoto_adress().split(",");
        initPhoto(photos);

    }

    private void initPhoto(String[] photos) {
        // activity is inherited from BaseActivity. Photos are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoShowDetailAdapter photoShowDetailAdapter = new PhotoShowDetailAdapter(activity,photos);
        phoneView.setAdapter(photoShowDetailAdapter);
    }

    /**
     * Only delegates to the superclass and adds no cleanup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
