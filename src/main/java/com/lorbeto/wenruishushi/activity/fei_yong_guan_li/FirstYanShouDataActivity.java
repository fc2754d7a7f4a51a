/*
 * Shows a read-only record of an earlier acceptance. Five fixed photo grids are filled from the
 * entity passed in the launching intent under "data". A POST request then fetches per-product
 * acceptance rows, and one inflated card per product is added to yszpLayout. Every grid, fixed or
 * per product, uses a three-column PhotoShowAdapter backed by a list the activity keeps, and
 * tapping a thumbnail opens PhotoChankanUntuilActivity with that photo's address. Views must be
 * bound before initUI runs, and addProductItem must register each card's list and adapter before
 * the response loop fills them by index.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.entity.JinDianFeiYongYanShouEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.YsProductPhotosEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class FirstYanShouDataActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.htPhone_view)
    RecyclerView htPhoneView;
    @BindView(R.id.fpPhone_view)
    RecyclerView fpPhoneView;
    @BindView(R.id.shdPhone_view)
    RecyclerView shdPhoneView;
    @BindView(R.id.yszp_layout)
    LinearLayout yszpLayout;
    @BindView(R.id.sqpfPhone_view)
    RecyclerView sqpfPhoneView;
    @BindView(R.id.posPhone_view)
    RecyclerView posPhoneView;

    /**
     * Each list is the backing data of the adapter declared beside it, and the adapter holds that
     * same instance. Rows are therefore appended to the list and notifyDataSetChanged is called,
     * instead of the list being replaced.
     */
    private List<String> ht_photoList;
    private PhotoShowAdapter ht_Adapter;

    private List<String> fp_photoList;
    private PhotoShowAdapter fp_Adapter;

    private List<String> shd_photoList;
    private PhotoShowAdapter shd_Adapter;

    private List<String> sqpf_photoList;
    private PhotoShowAdapter sqpf_Adapter;

    private List<String> pos_photoList;
    private PhotoShowAdapter pos_Adapter;

    /**
     * Both maps are keyed by the child index a product card had in yszpLayout when it was added
     * (0, 1, 2, ...). ysPhotos later looks up a card's photo list and adapter with its own loop
     * index.
     */
    private Map<Integer, List<String>> yszp_map = new HashMap<>();
    private Map<Integer, PhotoShowAdapter> ys_adapter_map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_yan_shou_data);
        // Binding must come before initUI, which uses toolbar and the RecyclerViews; until then
        // those fields are null.
        ButterKnife.bind(this);

        initUI();
    }

    public void initUI() {
        // A blank title keeps the action bar from showing its default title text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each grid gets its own GridLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        htPhoneView.setLayoutManager(gridLayoutManager);
        htPhoneView.setHasFixedSize(true);
        ht_photoList = new ArrayList<>();
        ht_Adapter = new PhotoShowAdapter(this,ht_photoList);
        htPhoneView.setAdapter(ht_Adapter);
        ht_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos indexes the same list the adapter displays, so the tapped thumbnail's
                // address is what gets opened.
                PhotoChankanUntuilActivity.actionStart(FirstYanShouDataActivity.this,ht_photoList.get(pos));
            }
        });

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,3);
        fpPhoneView.setLayoutManager(gridLayoutManager2);
        fpPhoneView.setHasFixedSize(true);
        fp_photoList = new ArrayList<>();
        fp_Adapter = new PhotoShowAdapter(this,fp_photoList);
        fpPhoneView.setAdapter(fp_Adapter);
        fp_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View v, int pos) {
                PhotoChankanUntuilActivity.actionStart(FirstYanShouDataActivity.this,fp_photoList.get(pos));
            }
        });

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this,3);
        shdPhoneView.setLayoutManager(gridLayoutManager3);
        shdPhoneView.setHasFixedSize(true);
        shd_photoList = new ArrayList<>();
        shd_Adapter = new PhotoShowAdapter(this,shd_photoList);
        shdPhoneView.setAdapter(shd_Adapter);
        shd_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View v, int pos) {
                PhotoChankanUntuilActivity.actionStart(FirstYanShouDataActivity.this,shd_photoList.get(pos));
            }
        });

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this,3);
        sqpfPhoneView.setLayoutManager(gridLayoutManager4);
        sqpfPhoneView.setHasFixedSize(true);
        sqpf_photoList = new ArrayList<>();
        sqpf_Adapter = new PhotoShowAdapter(this,sqpf_photoList);
        sqpfPhoneView.setAdapter(sqpf_Adapter);
        sqpf_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View v, int pos) {
                PhotoChankanUntuilActivity.actionStart(FirstYanShouDataActivity.this,sqpf_photoList.get(pos));
            }
        });

        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(this,3);
        posPhoneView.setLayoutManager(gridLayoutManager5);
        posPhoneView.setHasFixedSize(true);
        pos_photoList = new ArrayList<>();
        pos_Adapter = new PhotoShowAdapter(this,pos_photoList);
        posPhoneView.setAdapter(pos_Adapter);
        pos_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View v, int pos) {
                PhotoChankanUntuilActivity.actionStart(FirstYanShouDataActivity.this,pos_photoList.get(pos));
            }
        });

        // Expects a JinDianFeiYongYanShouEntity under "data". If the extra is absent the cast
        // yields null and the getHt1 call below throws.
        JinDianFeiYongYanShouEntity jinDianFeiYongYanShouEntity = (JinDianFeiYongYanShouEntity) getIntent().getSerializableExtra("data");
        // Only each item's photo address (getZPDZ) is copied. An empty list leaves the grid empty,
        // but it is still notified.
        for (int i=0;i< jinDianFeiYongYanShouEntity.getHt1().size();i++) {
            ht_photoList.add(jinDianFeiYongYanShouEntity.getHt1().get(i).getZPDZ());
        }

        ht_Adapter.notifyDataSetChanged();

        for (int i=0;i< jinDianFeiYongYanShouEntity.getFp1().size();i++) {
            fp_photoList.add(jinDianFeiYongYanShouEntity.getFp1().get(i).getZPDZ());
        }
        fp_Adapter.notifyDataSetChanged();

        for (int i=0;i< jinDianFeiYongYanShouEntity.getShd1().size();i++) {
            shd_photoList.add(jinDianFeiYongYanShouEntity.getShd1().get(i).getZPDZ());
        }
        shd_Adapter.notifyDataSetChanged();

        for (int i=0;i< jinDianFeiYongYanShouEntity.getPf1().size();i++) {
            sqpf_photoList.add(jinDianFeiYongYanShouEntity.getPf1().get(i).getZPDZ());
        }
        sqpf_Adapter.notifyDataSetChanged();

        for (int i=0;i< jinDianFeiYongYanShouEntity.getPos1().size();i++) {
            pos_photoList.add(jinDianFeiYongYanShouEntity.getPos1().get(i).getZPDZ());
        }
        pos_Adapter.notifyDataSetChanged();

        // 产品验收数据

        String fyid = jinDianFeiYongYanShouEntity.getCostData().get(0).getFYID();
        // Only the first cost record's FYID is sent, so getCostData must hold at least one entry
        // or get(0) throws.
        ysPhotos(fyid);
    }

    /**
     * Posts lx=142, the fee id and yssx=1 through HttpUtil. On success the same body is parsed
     * twice: first as ResultEntity to check isSuccee, then as YsProductPhotosEntity for the
     * product rows. For each row it adds a card, then fetches that card's list and adapter by loop
     * index i and appends the row's photo addresses.
     */
    public void ysPhotos(String fyid){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "142");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yssx",1+"");

        Log.d("ysPhotos", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("ysPhotos", result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // When isSuccee is false nothing is added and the product area stays empty.
                if (resultEntity.isSuccee()) {
                    YsProductPhotosEntity ysProductPhotosEntity = GsonUtil.gsonToBean(result, new TypeToken<YsProductPhotosEntity>() {
                    }.getType());
                    List<YsProductPhotosEntity.ProductDataBean> dataBeans = ysProductPhotosEntity.getProductData();
                    for (int i=0;i<dataBeans.size();i++) {
                        // The card title is the product name and spec joined by a space, so "A"
                        // and "B" give "A B". A null part prints as the text "null" through string
                        // concatenation.
                        addProductItem(dataBeans.get(i).getCPMC()+" "+dataBeans.get(i).getGGXH(),
                                dataBeans.get(i).getZCJE(), dataBeans.get(i).getYSJE());
                        // Key i matches the mPos chosen in addProductItem only while yszpLayout
                        // had no children before the first row. For example, rows 0 and 1 produce
                        // cards at child indexes 0 and 1.
                        List<String> fyspshotoList = yszp_map.get(i);
                        for (int j=0;j<dataBeans.get(i).getFYsMessage().size();j++) {
                            fyspshotoList.add(dataBeans.get(i).getFYsMessage().get(j).getZPDZ());
                        }
                        // Notifying after all of a row's photos are appended redraws each product
                        // grid once.
                        ys_adapter_map.get(i).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the base error handling runs, and no product card is added.
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Builds one read-only product card. It inflates cp_yszp_item2, fills the name, the amount and
     * the editable amount field, and hides the delete icon. It then sets up a three-column photo
     * grid whose list and adapter are stored under the card's index before the card is appended.
     */
    public void addProductItem(String cpmc,String zcje,String ysje){
        final List<String> fyspshotoList = new ArrayList<>();
        View view = View.inflate(this,R.layout.cp_yszp_item2,null);
        TextView cpmcValue = view.findViewById(R.id.cpmc_value);
        TextView ysjeValue = view.findViewById(R.id.ysje_value);
        EditText ysjeValue2 = view.findViewById(R.id.ysje_value2);
        RecyclerView cpyszpValue = view.findViewById(R.id.cpyszp_value);
        ImageView delete = view.findViewById(R.id.delete);
        delete.setVisibility(View.GONE);

        // The child count taken before addView is this card's index: the first card gets 0, the
        // second 1, and so on.
        int mPos = yszpLayout.getChildCount();
        Log.d("addProductItem", "addProductItem: "+yszpLayout.getChildCount());
        Log.d("addProductItem", "yszp_map: "+yszp_map.size());
        Log.d("addProductItem", "ys_adapter_map: "+ys_adapter_map.size());

        cpmcValue.setText(cpmc);
        ysjeValue.setText(zcje);
        // TextUtils.isEmpty treats null and "" alike, so either one shows as an empty field.
        ysjeValue2.setText(TextUtils.isEmpty(ysje)? "" : ysje);

        cpyszpValue.setLayoutManager(new GridLayoutManager(this,3));
        cpyszpValue.setHasFixedSize(true);
        // The list is registered while still empty; ysPhotos fills it afterwards through yszp_map.
        yszp_map.put(mPos,fyspshotoList);

        final PhotoShowAdapter photoShowAdapter = new PhotoShowAdapter(this,fyspshotoList);
        cpyszpValue.setAdapter(photoShowAdapter);
        ys_adapter_map.put(mPos,photoShowAdapter);
        photoShowAdapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View v, int pos) {
                // The listener captures this card's own final list, so each card opens photos from
                // its own grid.
                PhotoChankanUntuilActivity.actionStart(FirstYanShouDataActivity.this,fyspshotoList.get(pos));
            }
        });

        yszpLayout.addView(view);
    }
}
