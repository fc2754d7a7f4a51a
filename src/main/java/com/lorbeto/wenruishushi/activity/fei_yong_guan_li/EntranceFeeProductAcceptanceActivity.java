/*
 * Shows a read-only list of products, each with its acceptance photos, for one fee record.
 * onCreate sets the layout, binds the fields and calls initUI, which sets up the toolbar and sends
 * one POST request built from the "fyid" and "yssx" intent extras. On success, each product in the
 * response gets a row from addProductItem, which registers an empty photo list and its adapter in
 * two maps under the row's index. The response loop then fills that list from FYsMessage or
 * SYsMessage, chosen by yssx, and refreshes the adapter. Tapping a photo opens its address in
 * PhotoChankanUntuilActivity.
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

public class EntranceFeeProductAcceptanceActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.yszp_layout)
    LinearLayout yszpLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_fee_product_acceptance);
        // Must run before initUI, which uses toolbar at once and later adds rows to yszpLayout.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ysPhotos(getIntent().getStringExtra("fyid"), getIntent().getStringExtra("yssx"));
    }

    /**
     * 商品照片
     */
    private Map<Integer, List<String>> yszp_map = new HashMap<>();//存储产品图片条目的图片集合
    /**
     * Both maps use the row's position in yszpLayout as the key (0, 1, 2...). onSuccess reads them
     * back by its own loop index, which matches only while yszpLayout held no rows before the
     * response arrived.
     */
    private Map<Integer, PhotoShowAdapter> ys_adapter_map = new HashMap<>();//存储产品图片条目的适配器集合

    /**
     * Sends lx, fyid and yssx as body parameters; the rows appear only once the asynchronous
     * callback succeeds.
     */
    public void ysPhotos(String fyid, String yssx) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "142");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yssx", yssx);
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("ysPhotos", result);
                // The body is parsed twice: first into ResultEntity just to read the success flag,
                // then into the full photos entity.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    YsProductPhotosEntity productPhotosEntity = GsonUtil.gsonToBean(result, new TypeToken<YsProductPhotosEntity>() {
                    }.getType());
                    List<YsProductPhotosEntity.ProductDataBean> productData = productPhotosEntity.getProductData();
                    // Example: three products give rows 0, 1 and 2, each filled right after it is
                    // added.
                    for (int i = 0; i < productData.size(); i++) {
                        addProductItem(productData.get(i).getCPMC() + " " + productData.get(i).getGGXH(), productData.get(i).getZCJE(), productData.get(i).getYSJE());
                        // This is the same list object the row's adapter holds, so adding to it
                        // and notifying the adapter shows the photos without a new adapter.
                        List<String> list = yszp_map.get(i);
                        // A yssx of "1" takes photo addresses from FYsMessage; any other value
                        // takes them from SYsMessage.
                        if (yssx.equals("1")) {
                            for (int j = 0; j < productData.get(i).getFYsMessage().size(); j++) {
                                list.add(productData.get(i).getFYsMessage().get(j).getZPDZ());
                            }
                        } else {
                            for (int j = 0; j < productData.get(i).getSYsMessage().size(); j++) {
                                list.add(productData.get(i).getSYsMessage().get(j).getZPDZ());
                            }
                        }
                        ys_adapter_map.get(i).notifyDataSetChanged();
                    }
                }
            }

            // Only the base class handles failures here; no rows are added.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Builds one product row with its title, two amounts and a three-column photo grid, and
     * registers the grid's list and adapter before adding the row.
     */
    public void addProductItem(String titleName, String zcje, String ysje) {
        View item_view = View.inflate(this, R.layout.cp_yszp_item2, null);
        TextView cpmc_value = item_view.findViewById(R.id.cpmc_value);
        TextView ysje_value = item_view.findViewById(R.id.ysje_value);
        EditText ysje_value2 = item_view.findViewById(R.id.ysje_value2);
        RecyclerView cpyszp_value = item_view.findViewById(R.id.cpyszp_value);
        ImageView delete = item_view.findViewById(R.id.delete);
        // Photos here can only be viewed, so the row's delete control is hidden.
        delete.setVisibility(View.GONE);
        // Read before addView, so the count equals the new row's index, for example 0 for the
        // first row.
        int childCount = yszpLayout.getChildCount();
        Log.d("addProductItem", "addProductItem: " + childCount);
        Log.d("addProductItem", "yszp_map: " + yszp_map.size());
        Log.d("addProductItem", "ys_adapter_map: " + ys_adapter_map.size());
        cpmc_value.setText(titleName);
        ysje_value.setText(zcje);
        // A null or empty ysje is shown as an empty field.
        ysje_value2.setText(TextUtils.isEmpty(ysje) ? "" : ysje);

        cpyszp_value.setLayoutManager(new GridLayoutManager(this, 3));
        cpyszp_value.setHasFixedSize(true);
        List<String> ys_photoList = new ArrayList<>();
        yszp_map.put(childCount, ys_photoList);
        PhotoShowAdapter ys_adapter = new PhotoShowAdapter(this, ys_photoList);
        cpyszp_value.setAdapter(ys_adapter);
        ys_adapter_map.put(childCount, ys_adapter);

        //图片点击事件
        ys_adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same ys_photoList the adapter displays, so the tapped
                // photo's address is passed on.
                PhotoChankanUntuilActivity.actionStart(EntranceFeeProductAcceptanceActivity.this, ys_photoList.get(position));
            }
        });

        // Added last, so the child count grows only after both maps already hold this row's
        // entries.
        yszpLayout.addView(item_view);
    }

}
