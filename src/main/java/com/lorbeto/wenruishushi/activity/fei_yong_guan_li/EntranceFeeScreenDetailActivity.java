/*
 * Shows the detail of one entrance-fee record passed in by the launching intent, then fills a
 * product list and several photo grids from a server query. onCreate binds the views and calls
 * initUI. initUI wires eight three-column photo grids, writes the record's fields into text views,
 * picks which sections show from the record's BUDGETBM, and ends by calling requestData.
 * requestData posts the record's keys; on a successful reply it appends photo addresses to the
 * lists that the grid adapters and click handlers share, then refreshes those adapters. The fyid
 * kept from the record is passed to EntranceFeeProductAcceptanceActivity when either of the two
 * acceptance links is tapped.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.MyExtendableListViewAdapter;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.entity.EntranceFeeScreenEntity;
import com.lorbeto.wenruishushi.entity.JinDianFeiYongYanShouEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.view.SuperExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class EntranceFeeScreenDetailActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dqbz_value)
    TextView dqbzValue;
    @BindView(R.id.yscs_value)
    TextView yscsValue;
    @BindView(R.id.ksyssj_value)
    TextView ksyssjValue;
    @BindView(R.id.budget_values)
    TextView budgetValues;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.ysyf_values)
    TextView ysyfValues;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.product_list)
    SuperExpandableListView productList;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.ysyf_id)
    TextView ysyfId;
    @BindView(R.id.first_yszp)
    TextView firstYszp;
    @BindView(R.id.htPhone_view)
    RecyclerView htPhoneView;
    @BindView(R.id.fpPhone_view)
    RecyclerView fpPhoneView;
    @BindView(R.id.shdPhone_view)
    RecyclerView shdPhoneView;
    @BindView(R.id.two_yszp)
    TextView twoYszp;
    @BindView(R.id.ht2_layout)
    LinearLayout ht2Layout;
    @BindView(R.id.htPhone2_view)
    RecyclerView htPhone2View;
    @BindView(R.id.fp2_layout)
    LinearLayout fp2Layout;
    @BindView(R.id.fpPhone2_view)
    RecyclerView fpPhone2View;
    @BindView(R.id.shdPhone2_view)
    RecyclerView shdPhone2View;
    @BindView(R.id.sqpf_layout)
    LinearLayout sqpfLayout;
    @BindView(R.id.sqpfPhone_view)
    RecyclerView sqpfPhoneView;
    @BindView(R.id.pos_layout)
    LinearLayout posLayout;
    @BindView(R.id.posPhone_view)
    RecyclerView posPhoneView;
    @BindView(R.id.two_layout)
    LinearLayout twoLayout;
    @BindView(R.id.fp_layout)
    LinearLayout fpLayout;
    @BindView(R.id.ht_layout)
    LinearLayout htLayout;

    /**
     * Expandable list adapter for the product section; it stays empty until requestData's success
     * callback passes it a one-entry title array and the product lines.
     */
    private MyExtendableListViewAdapter adapter;
    /**
     * One photo adapter per grid, each built over the matching list field below, so onSuccess
     * fills that list and then calls notifyDataSetChanged on this adapter.
     */
    private PhotoShowAdapter ht_Adapter, fp_Adapter, shd_Adapter,
            pos_Adapter, sqpf_Adapter,
            ht2_Adapter, fp2_Adapter, shd2_Adapter;
    /**
     * Photo address lists are created empty in initUI; each grid's click handler reads its own
     * list field, so a tapped position indexes the address that onSuccess appended there.
     */
    private List<String> ht_photoList, fp_photoList, shd_photoList, pos_photoList, sqpf_photoList;
    private List<String> ht2_photoList, fp2_photoList, shd2_photoList;
    /**
     * Record id taken from the intent's "info" extra in initUI; onViewClicked forwards it, so
     * clicks rely on initUI having run first.
     */
    private String fyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_screen_detail);
        // The layout must be set before ButterKnife.bind, and bind must run before initUI, because
        // initUI uses the bound views right away.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Builds the screen in a fixed order: toolbar, product adapter, the eight photo grids, then
     * the record's text fields and section visibility, and only then the network request, so every
     * list and adapter exists before a reply can add to it.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The back arrow closes this screen without returning any result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MyExtendableListViewAdapter();
        productList.setAdapter(adapter);

        // Each grid lays photos three per row; for example seven photos give rows of 3, 3 and 1.
        // Fixed size tells the RecyclerView that adapter refreshes do not change its own size.
        GridLayoutManager ht_manager = new GridLayoutManager(this, 3);
        htPhoneView.setLayoutManager(ht_manager);
        htPhoneView.setHasFixedSize(true);
        ht_photoList = new ArrayList<>();
        ht_Adapter = new PhotoShowAdapter(this, ht_photoList);
        htPhoneView.setAdapter(ht_Adapter);
        ht_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the viewer with the address at the tapped position of this grid's own
                // list.
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, ht_photoList.get(position));
            }
        });
        GridLayoutManager fp_menager = new GridLayoutManager(this, 3);
        fpPhoneView.setLayoutManager(fp_menager);
        fpPhoneView.setHasFixedSize(true);
        fp_photoList = new ArrayList<>();
        fp_Adapter = new PhotoShowAdapter(this, fp_photoList);
        fpPhoneView.setAdapter(fp_Adapter);
        fp_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, fp_photoList.get(position));
            }
        });
        GridLayoutManager shd_menager = new GridLayoutManager(this, 3);
        shdPhoneView.setLayoutManager(shd_menager);
        shdPhoneView.setHasFixedSize(true);
        shd_photoList = new ArrayList<>();
        shd_Adapter = new PhotoShowAdapter(this, shd_photoList);
        shdPhoneView.setAdapter(shd_Adapter);
        shd_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, shd_photoList.get(position));
            }
        });
        //第二次验收的照片
        GridLayoutManager ht2_manager = new GridLayoutManager(this, 3);
        // The second-round grids mirror the first-round ones and are filled from the ht2, fp2 and
        // shd2 groups of the reply.
        htPhone2View.setLayoutManager(ht2_manager);
        htPhone2View.setHasFixedSize(true);
        ht2_photoList = new ArrayList<>();
        ht2_Adapter = new PhotoShowAdapter(this, ht2_photoList);
        htPhone2View.setAdapter(ht2_Adapter);
        ht2_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, ht2_photoList.get(position));
            }
        });
        GridLayoutManager fp2_menager = new GridLayoutManager(this, 3);
        fpPhone2View.setLayoutManager(fp2_menager);
        fpPhone2View.setHasFixedSize(true);
        fp2_photoList = new ArrayList<>();
        fp2_Adapter = new PhotoShowAdapter(this, fp2_photoList);
        fpPhone2View.setAdapter(fp2_Adapter);
        fp2_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, fp2_photoList.get(position));
            }
        });
        GridLayoutManager shd2_manager = new GridLayoutManager(this, 3);
        shdPhone2View.setLayoutManager(shd2_manager);
        shdPhone2View.setHasFixedSize(true);
        shd2_photoList = new ArrayList<>();
        shd2_Adapter = new PhotoShowAdapter(this, shd2_photoList);
        shdPhone2View.setAdapter(shd2_Adapter);
        shd2_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, shd2_photoList.get(position));
            }
        });
        // The sqpf and pos grids are filled from the pf1 and pos1 groups of the reply; their
        // layouts are visible only when BUDGETBM is "1".
        GridLayoutManager sqpf_menager = new GridLayoutManager(this, 3);
        sqpfPhoneView.setLayoutManager(sqpf_menager);
        sqpfPhoneView.setHasFixedSize(true);
        sqpf_photoList = new ArrayList<>();
        sqpf_Adapter = new PhotoShowAdapter(this, sqpf_photoList);
        sqpfPhoneView.setAdapter(sqpf_Adapter);
        sqpf_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, sqpf_photoList.get(position));
            }
        });
        GridLayoutManager pos_menager = new GridLayoutManager(this, 3);
        posPhoneView.setLayoutManager(pos_menager);
        posPhoneView.setHasFixedSize(true);
        pos_photoList = new ArrayList<>();
        pos_Adapter = new PhotoShowAdapter(this, pos_photoList);
        posPhoneView.setAdapter(pos_Adapter);
        pos_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoChankanUntuilActivity.actionStart(EntranceFeeScreenDetailActivity.this, pos_photoList.get(position));
            }
        });
        //初始化数据
        EntranceFeeScreenEntity.CostDataBean entity = (EntranceFeeScreenEntity.CostDataBean)
                getIntent().getSerializableExtra("info");
        // The launching intent must carry a CostDataBean under "info"; it is used without a null
        // check, and BUDGETBM below is compared without one as well.
        fyid = entity.getFYID();
        dqbzValue.setText(entity.getDQBZMC());
        yscsValue.setText(entity.getSFYCYSMC());
        ksyssjValue.setText(entity.getKASHSJ());
        jxsValues.setText(entity.getJXSMC());
        outletsValues.setText(entity.getWDMC());
        addressValues.setText(entity.getWDDZ());
        //BUDGETBM为1时是第一次预算，否则是第二次预算
        if (entity.getBUDGETBM().equals("1")) {
            // BUDGETBM "1" shows FYSYF as the month; any other value, such as "2", takes the else
            // branch and shows SYSYF.
            budgetValues.setText("第一次预算");
            ysyfValues.setText(entity.getFYSYF());

            // First round: twoLayout is hidden while the sqpf and pos photo sections are shown.
            twoLayout.setVisibility(View.GONE);
            sqpfLayout.setVisibility((View.VISIBLE));
            posLayout.setVisibility(View.VISIBLE);

        } else {
            budgetValues.setText("第二次预算");
            ysyfValues.setText(entity.getSYSYF());

            // Other rounds reverse the first-round case: twoLayout is shown and the sqpf and pos
            // sections are hidden. Their photo lists are still filled if the reply has data,
            // because only visibility differs.
            twoLayout.setVisibility(View.VISIBLE);
            sqpfLayout.setVisibility(View.GONE);
            posLayout.setVisibility(View.GONE);
        }
        //请求数据
        requestData(entity.getBMBM(), entity.getWDBH(), entity.getFYSYF(), entity.getBUDGETBM(), entity.getSYSYF());
    }

    /**
     * 请求网络获取详细数据
     */
    public void requestData(String bmbm, String wdbh, String fysyf, String budgetbm, String ssyf) {
        // The record's BMBM and WDBH go out as jxsbm and wdbh, FYSYF as YSYF, BUDGETBM as YSSX and
        // SYSYF as SYSYF. Both month values are sent whatever the budget round, while lx and
        // selectlx are fixed.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "102");
        params.addBodyParameter("selectlx", "3");
        params.addBodyParameter("jxsbm", bmbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("YSYF", fysyf);
        params.addBodyParameter("YSSX", budgetbm);
        params.addBodyParameter("SYSYF", ssyf);
        // Logs the request parameters here, and the raw reply later, under the tag requestData.
        Log.d("requestData", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(EntranceFeeScreenDetailActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestData", result);
                // The reply is parsed twice: first as ResultEntity only to read the success flag,
                // then, when that flag is set, as JinDianFeiYongYanShouEntity for the data. If the
                // flag is not set, nothing on screen changes.
                ResultEntity res = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (res.isSuccee()) {
                    JinDianFeiYongYanShouEntity entity = GsonUtil.gsonToBean(result, new TypeToken<JinDianFeiYongYanShouEntity>() {
                    }.getType());
                    // With three products the header reads 进店产品详情(共3件产品). Each line joins CPMC and
                    // GGXH with a space, so name "A" and spec "B" give "A B". getProduct() is used
                    // without a null check.
                    String[] title = {"进店产品详情(共" + entity.getProduct().size() + "件产品)"};
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < entity.getProduct().size(); i++) {
                        list.add(entity.getProduct().get(i).getCPMC() + " " + entity.getProduct().get(i).getGGXH());
                    }
                    adapter.initData(title, list);
                    List<JinDianFeiYongYanShouEntity.Ht1Bean> ht1List = entity.getHt1();
                    // Each photo group is optional: a null or empty group leaves its list and grid
                    // untouched. Otherwise every ZPDZ is appended in reply order and the grid is
                    // refreshed once.
                    if (ht1List != null && ht1List.size() > 0) {
                        for (int i = 0; i < ht1List.size(); i++) {
                            ht_photoList.add(ht1List.get(i).getZPDZ());
                        }
                        // The list is appended to, not replaced; requestData runs once from
                        // initUI, so each list holds exactly one reply's photos.
                        ht_Adapter.notifyDataSetChanged();
                    }
                    List<JinDianFeiYongYanShouEntity.Fp1Bean> fp1List = entity.getFp1();
                    if (fp1List != null && fp1List.size() > 0) {
                        for (int i = 0; i < fp1List.size(); i++) {
                            fp_photoList.add(fp1List.get(i).getZPDZ());
                        }
                        fp_Adapter.notifyDataSetChanged();
                    }
                    List<JinDianFeiYongYanShouEntity.Shd1Bean> shd1List = entity.getShd1();
                    if (shd1List != null && shd1List.size() > 0) {
                        for (int i = 0; i < shd1List.size(); i++) {
                            shd_photoList.add(shd1List.get(i).getZPDZ());
                        }
                        shd_Adapter.notifyDataSetChanged();
                    }
                    List<JinDianFeiYongYanShouEntity.Pf1Bean> pf1List = entity.getPf1();
                    if (pf1List != null && pf1List.size() > 0) {
                        for (int i = 0; i < pf1List.size(); i++) {
                            sqpf_photoList.add(pf1List.get(i).getZPDZ());
                        }
                        sqpf_Adapter.notifyDataSetChanged();
                    }
                    List<JinDianFeiYongYanShouEntity.Pos1Bean> pos1List = entity.getPos1();
                    if (pos1List != null && pos1List.size() > 0) {
                        for (int i = 0; i < pos1List.size(); i++) {
                            pos_photoList.add(pos1List.get(i).getZPDZ());
                        }
                        pos_Adapter.notifyDataSetChanged();
                    }
                    //第二次验收的照片
                    List<JinDianFeiYongYanShouEntity.Ht2Bean> ht2List = entity.getHt2();
                    // Second-round groups load the same way whatever BUDGETBM is; visibility was
                    // already settled in initUI.
                    if (ht2List != null && ht2List.size() > 0) {
                        for (int i = 0; i < ht2List.size(); i++) {
                            ht2_photoList.add(ht2List.get(i).getZPDZ());
                        }
                        ht2_Adapter.notifyDataSetChanged();
                    }
                    List<JinDianFeiYongYanShouEntity.Fp2Bean> fp2List = entity.getFp2();
                    if (fp2List != null && fp2List.size() > 0) {
                        for (int i = 0; i < fp2List.size(); i++) {
                            fp2_photoList.add(fp2List.get(i).getZPDZ());
                        }
                        fp2_Adapter.notifyDataSetChanged();
                    }
                    List<JinDianFeiYongYanShouEntity.Shd2Bean> shd2List = entity.getShd2();
                    if (shd2List != null && shd2List.size() > 0) {
                        for (int i = 0; i < shd2List.size(); i++) {
                            shd2_photoList.add(shd2List.get(i).getZPDZ());
                        }
                        shd2_Adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure handling is left to RequestCallBack; no retry or message is added here,
                // and the grids stay empty.
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Both acceptance links open EntranceFeeProductAcceptanceActivity for the same fyid and differ
     * only in yssx: "1" for first_yszp and "2" for two_yszp.
     */
    @OnClick({R.id.first_yszp, R.id.two_yszp})
    public void onViewClicked(View view) {
        // When AppUtil.isFastDoubleClick returns true the tap is ignored and no activity is
        // started for it.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.first_yszp:
                Intent intent = new Intent(this, EntranceFeeProductAcceptanceActivity.class);
                intent.putExtra("fyid", fyid);
                intent.putExtra("yssx", "1");
                startActivity(intent);
                break;
            case R.id.two_yszp:
                // intent was declared in the first case; the cases of a Java switch share one
                // scope, so this case only reassigns it.
                intent = new Intent(this, EntranceFeeProductAcceptanceActivity.class);
                intent.putExtra("fyid", fyid);
                intent.putExtra("yssx", "2");
                startActivity(intent);
                break;
        }
    }
}
