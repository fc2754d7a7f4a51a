/*
 * Shows one DaoGouEntity passed in the launching intent. onCreate inflates the layout and binds
 * the views, then initUI copies the entity's text fields into TextViews and hands its single photo
 * path to a three-column photo grid. The toolbar's back arrow only finishes the activity.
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
import com.lorbeto.wenruishushi.entity.DaoGouEntity;

public class XC_DaoGouDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.name_valuesid)
    TextView nameValuesid;
    @BindView(R.id.phone_values)
    TextView phoneValues;
    @BindView(R.id.actual_name_values)
    TextView actualNameValues;
    @BindView(R.id.actual_phone_values)
    TextView actualPhoneValues;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xc__dao_gou_detail);
        // Must follow setContentView, since the binding searches the inflated layout. It must also
        // come before initUI, which uses the bound views.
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
        // The intent must carry a DaoGouEntity under "info". The cast throws ClassCastException
        // for any other Serializable, and the getters below run on whatever comes back.
        DaoGouEntity entity = (DaoGouEntity) getIntent().getSerializableExtra("info");
        outletsValues.setText(entity.getOutletsValues());
        addressValues.setText(entity.getAddressValues());
        nameValuesid.setText(entity.getNameValuesid());
        phoneValues.setText(entity.getPhoneValues());
        actualNameValues.setText(entity.getActualNameValues());
        actualPhoneValues.setText(entity.getActualPhoneValues());
        // Wraps the one path in a one-element array, so the grid shows a single cell.
        initPhoto(new String[]{entity.getPhotoPath()});

    }
    private void initPhoto(String[] photopath) {
        // Three columns per row. setHasFixedSize tells the RecyclerView that changes to the
        // adapter's content won't resize it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoShowDetailAdapter lableAdapter = new PhotoShowDetailAdapter(activity, photopath);
        phoneView.setAdapter(lableAdapter);
    }
}
