/*
 * Shows the detail of one modern-channel record, passed in as the serializable intent extra
 * "info". onCreate binds the views and gathers them into two sets of four parallel rows: an
 * applied set (tLayout/tName/tValue) and an actual set (eLayout/eName/eValue). initUI hides every
 * row, then splits the entity's comma-separated names, applied values and actual values by
 * position and reveals one applied row and one actual row per name. The entity's comma-separated
 * photo addresses then go to a three-column grid in phoneView.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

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

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.PhotoShowDetailAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ModernChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class XC_ModernChannelDetailActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name0)
    TextView name0;
    @BindView(R.id.value0)
    TextView value0;
    @BindView(R.id.layout0)
    LinearLayout layout0;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.value2)
    TextView value2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.value3)
    TextView value3;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.ename0)
    TextView ename0;
    @BindView(R.id.evalue0)
    TextView evalue0;
    @BindView(R.id.elayout0)
    LinearLayout elayout0;
    @BindView(R.id.ename1)
    TextView ename1;
    @BindView(R.id.evalue1)
    TextView evalue1;
    @BindView(R.id.elayout1)
    LinearLayout elayout1;
    @BindView(R.id.ename2)
    TextView ename2;
    @BindView(R.id.evalue2)
    TextView evalue2;
    @BindView(R.id.elayout2)
    LinearLayout elayout2;
    @BindView(R.id.ename3)
    TextView ename3;
    @BindView(R.id.evalue3)
    TextView evalue3;
    @BindView(R.id.elayout3)
    LinearLayout elayout3;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.project_values)
    TextView projectValues;

    /**
     * Set only in initUI from the "info" extra and read only there.
     */
    private ModernChannelEntity entity;
    /**
     * The next three lists are index-aligned: entry i of each belongs to row i. They are filled in
     * onCreate in order 0 to 3.
     */
    List<LinearLayout> tLayout = new ArrayList<LinearLayout>();
    List<TextView> tName = new ArrayList<TextView>();
    List<TextView> tValue = new ArrayList<TextView>();

    /**
     * Index-aligned with the lists above, so row i in the applied set and row i in the actual set
     * show the same name.
     */
    List<LinearLayout> eLayout = new ArrayList<LinearLayout>();
    List<TextView> eName = new ArrayList<TextView>();
    List<TextView> eValue = new ArrayList<TextView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xc__modern_channel_detail);
        // Must run before the lists are filled, or they would hold the null fields that
        // ButterKnife has not yet assigned.
        ButterKnife.bind(this);

        tLayout.add(layout0);
        tLayout.add(layout1);
        tLayout.add(layout2);
        tLayout.add(layout3);

        tName.add(name0);
        tName.add(name1);
        tName.add(name2);
        tName.add(name3);

        tValue.add(value0);
        tValue.add(value1);
        tValue.add(value2);
        tValue.add(value3);

        eLayout.add(elayout0);
        eLayout.add(elayout1);
        eLayout.add(elayout2);
        eLayout.add(elayout3);

        eName.add(ename0);
        eName.add(ename1);
        eName.add(ename2);
        eName.add(ename3);

        eValue.add(evalue0);
        eValue.add(evalue1);
        eValue.add(evalue2);
        eValue.add(evalue3);
        // Called last because initUI indexes into the six lists built above.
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

        // Both sets start hidden so only rows that have a name appear. The loop bound comes from
        // tLayout alone because each list holds exactly four views.
        for (int i = 0; i < tLayout.size(); i++) {
            tLayout.get(i).setVisibility(View.GONE);
            eLayout.get(i).setVisibility(View.GONE);
        }
        entity = (ModernChannelEntity) getIntent().getSerializableExtra("info");

        outletsValues.setText(entity.getOutlets_name());
        addressValues.setText(entity.getOutlets_address());
        projectValues.setText(entity.getProject_name());
        String nameValue = entity.getName();
        Log.d("nameValue", "initUI: " + nameValue);
        // The names decide how many rows show. String.split drops trailing empty entries, so
        // "A,B," gives two names.
        String[] names = nameValue.split(",");
        String[] tValues = entity.getYsValue().split(",");
        String[] eValues = entity.getSjValue().split(",");

        // Example: names "A,B", applied "10", actual "8,9". Row 0 shows "申请A:" 10 and "实际A:" 8.
        // Row 1 shows "申请B:" with a blank value and "实际B:" 9.
        for (int i = 0; i < names.length; i++) {
            tLayout.get(i).setVisibility(View.VISIBLE);
            tName.get(i).setText("申请" + names[i] + ":");
            // A value list may be shorter than the names, so missing positions get a blank string
            // instead of an index error.
            tValue.get(i).setText(i < tValues.length ? tValues[i] : "");

            eLayout.get(i).setVisibility(View.VISIBLE);
            eName.get(i).setText("实际" + names[i] + ":");
            eValue.get(i).setText(i < eValues.length ? eValues[i] : "");

        }

        // Each comma-separated entry becomes one photo cell.
        String[] photos = entity.getPhotos_adress().split(",");
        initPhoto(photos);
    }

    private void initPhoto(String[] photos) {
        // activity is not declared here, so it is inherited from BaseActivity. The grid lays
        // photos three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoShowDetailAdapter photoShowDetailAdapter = new PhotoShowDetailAdapter(activity,photos);
        phoneView.setAdapter(photoShowDetailAdapter);
    }
}
