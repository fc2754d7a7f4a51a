/*
 * Shows one SelecteDaoGouListEntity.GuideInfoBean record read-only. actionStart puts the bean into
 * the launch intent under "info". onCreate sets the layout, binds the views and reads the bean
 * back, and initUI then copies the bean's getters into the text views. initUI also puts the single
 * getZPDZ address into a three-column photo grid whose taps open PhotoChankanUntuilActivity with
 * that address. initUI needs both the bound views and the bean, so it has to run after the binding
 * and the bean read in onCreate.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.SelecteDaoGouListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 导购补贴
 */
public class SelecteDaoGouInfoActivity extends BaseActivity {

    @BindView(R.id.dgxm_value)
    TextView dgxmValue;
    @BindView(R.id.dglxfs_value)
    TextView dglxfsValue;
    @BindView(R.id.gsbtys_value)
    TextView gsbtysValue;
    @BindView(R.id.dgsjxm_value)
    TextView dgsjxmValue;
    @BindView(R.id.dgsjlxfs_value)
    TextView dgsjlxfsValue;
    @BindView(R.id.sjgsbt_value)
    TextView sjgsbtValue;
    @BindView(R.id.dghgqk_value)
    TextView dghgqkValue;
    @BindView(R.id.dgsfsh_value)
    TextView dgsfshValue;
    @BindView(R.id.ywshyj_value)
    TextView ywshyjValue;
    @BindView(R.id.dgshyj_value)
    TextView dgshyjValue;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    /**
     * The record this screen shows. It is set once in onCreate from the "info" extra and read by
     * initUI with no null check, so the screen expects to be opened with a bean, as actionStart
     * does.
     */
    SelecteDaoGouListEntity.GuideInfoBean beanValue;
    PhotoShowAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The "info" key here must match the key onCreate reads with getSerializableExtra.
     */
    public static void actionStart(Activity activity, SelecteDaoGouListEntity.GuideInfoBean beanValue) {
        Intent intent = new Intent(activity, SelecteDaoGouInfoActivity.class);
        intent.putExtra("info", beanValue);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view and every lookup is required.
        setContentView(R.layout.activity_selecte_dao_gou_info);
        ButterKnife.bind(this);
        // The bean is read after binding and before initUI, because initUI uses both the bound
        // views and this bean.
        beanValue = (SelecteDaoGouListEntity.GuideInfoBean) getIntent().getSerializableExtra("info");
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // activity is the reference inherited from BaseActivity; finishing it closes this
                // screen from the toolbar's back arrow.
                activity.finish();
            }
        });
        // Each getter's value goes straight into its view with no formatting or fallback text;
        // dgsjxmValue and dgsjlxfsValue take getSJXM and getSJLXFS.
        dgxmValue.setText(beanValue.getDGXM());
        dglxfsValue.setText(beanValue.getDGLXFS());
        gsbtysValue.setText(beanValue.getGSBTYS());
        dgsjxmValue.setText(beanValue.getSJXM());
        dgsjlxfsValue.setText(beanValue.getSJLXFS());
        sjgsbtValue.setText(beanValue.getSJGSBT());
        dghgqkValue.setText(beanValue.getZPHGQK());
        dgsfshValue.setText(beanValue.getZPSHZT());
        ywshyjValue.setText(beanValue.getZPGSYWSHYJ());
        dgshyjValue.setText(beanValue.getZPSHYJ());
        //设置对应的布局
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(layoutManager);
        phoneView.setHasFixedSize(true);//每个item是宽高固定的，setHasFixedSize(true),提高RecyclerView的性能
        // The list gets exactly one entry, getZPDZ's value, added without a check, so the grid
        // always has one cell. The click listener below indexes this same list object.
        List<String> photoPath = new ArrayList<>();
        photoPath.add(beanValue.getZPDZ());
        adapter = new PhotoShowAdapter(activity, photoPath);
        //设置适配器
        phoneView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same photoPath list the adapter was built from, so with its
                // single entry, position 0 passes getZPDZ's value to PhotoChankanUntuilActivity
                // under "url".
                Intent intent = new Intent(SelecteDaoGouInfoActivity.this.activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", photoPath.get(position));
                startActivity(intent);
            }
        });
    }
}
