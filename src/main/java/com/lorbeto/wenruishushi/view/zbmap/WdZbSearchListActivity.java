/*
 * Shows a searchable list of entries passed in by the caller and offers navigation to a chosen
 * one. onCreate inflates the layout, binds the views and calls innitUI. innitUI sets up the
 * RecyclerView adapter and a text watcher that filters the list by name as the user types, then
 * reads the "data" and "qdLat" intent extras. Tapping a row parses its latitude and longitude and
 * opens a bottom sheet in which the user picks one of two external map apps to navigate from qdLat
 * to that row.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.BaseRecycleAdapter;
import com.lorbeto.wenruishushi.adapter.BaseRecycleHolder;
import com.lorbeto.wenruishushi.adapter.MyLinearLayoutManager;
import com.lorbeto.wenruishushi.entity.ZbWdListEntity;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.MapUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WdZbSearchListActivity extends AppCompatActivity {

    @BindView(R.id.back_btn)
    AppCompatImageView backBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_but)
    TextView searchBut;
    @BindView(R.id.wdRv)
    RecyclerView wdRv;

    /**
     * Raw BaseRecycleAdapter whose items are ZbWdListEntity.MessageBean, so values from getDatas()
     * are cast back where used.
     */
    private BaseRecycleAdapter adapter;
    /**
     * Full unfiltered list from the intent; the text watcher always filters from this, not from
     * the adapter's current items, so deleting characters widens the result again.
     */
    private ZbWdListEntity zbWdData;
    /**
     * Route origin taken from the "qdLat" extra and passed unchanged into every navigation
     * request.
     */
    private LatLng currLat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since binding looks up the @BindView
        // ids in the inflated layout.
        setContentView(R.layout.activity_wd_zb_search_list);
        ButterKnife.bind(this);
        innitUI();
    }

    public void innitUI(){
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        wdRv.setLayoutManager(manager);
        wdRv.setHasFixedSize(true);
        // Each row shows the entry's WDMC in the wdmc view and its WDDZ in the address view.
        adapter = new BaseRecycleAdapter<ZbWdListEntity.MessageBean>(this,R.layout.zbwd_search_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, ZbWdListEntity.MessageBean item, int position) {

                TextView wdmc = (TextView) holder.getView(R.id.wdmc);
                TextView address = (TextView) holder.getView(R.id.address);
                wdmc.setText(item.getWDMC());
                address.setText(item.getWDDZ());
            }
        };
        wdRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes the adapter's current list, which may be a filtered subset, so
                // the bean is read from getDatas() rather than from zbWdData.
                ZbWdListEntity.MessageBean  bean = (ZbWdListEntity.MessageBean)adapter.getDatas().get(position);
                // Coordinates arrive as strings; one that is not a valid number makes parseDouble
                // throw NumberFormatException and the tap fails.
                LatLng toLat = new LatLng(Double.parseDouble(bean.getLatitude()),Double.parseDouble(bean.getLongitude()));
                showDialog(currLat,toLat,bean.getWDDZ());
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input that AppUtil.isNullValue treats as empty restores the full list.
                if (AppUtil.isNullValue(editable.toString())){
                    adapter.setDatas(zbWdData.getMessage());
                }else {
                    // Otherwise only entries whose WDMC contains the trimmed text as a
                    // case-sensitive substring are kept; for example, typing " Bank " keeps "City
                    // Bank" but not "city bank".
                    List<ZbWdListEntity.MessageBean> list = new ArrayList<>();
                    for (ZbWdListEntity.MessageBean bean:zbWdData.getMessage() ){
                        if (bean.getWDMC().contains(editable.toString().trim())){
                            list.add(bean);
                        }
                    }
                    adapter.setDatas(list);
                }

            }
        });

        // This runs after the watcher is attached, but before any typing can happen. If the "data"
        // extra is missing, zbWdData stays null and the next line throws, so callers must always
        // supply it.
        zbWdData = (ZbWdListEntity) getIntent().getSerializableExtra("data");
        currLat = getIntent().getParcelableExtra("qdLat");
        adapter.setDatas(zbWdData.getMessage());
    }

    /**
     * Bound to both ids, but only back_btn has a branch; filtering already runs on each text
     * change.
     */
    @OnClick({R.id.back_btn,R.id.search_but})
    public void onClick(View v){
        if (v.getId()==R.id.back_btn){
            finish();
        }
    }

    /**
     *
     * @param qdLat 起点
     * @param zdLat 终点
     * @param zdAddress 终点地址
     */
    public void showDialog(LatLng qdLat,LatLng zdLat,String zdAddress){
        List<TieBean> strings = new ArrayList<>();
        strings.add(new TieBean("高德地图"));
        strings.add(new TieBean("百度地图"));
        // The sheet lists the two TieBean labels in order, so position 0 takes the first (Gaode)
        // path and any other position takes the second (Baidu) path.
        DialogUIUtils.showSheet(this,strings,"取消", Gravity.BOTTOM,true,true,new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if (position==0){
                    // When the chosen app is not installed, a short toast is shown instead and no
                    // navigation starts.
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(WdZbSearchListActivity.this,qdLat.latitude,qdLat.longitude,"当前位置",zdLat.latitude,zdLat.longitude,zdAddress);
                    } else {
                        ToastUtil.showShort("请安装高德地图");
                    }
                }else {
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(WdZbSearchListActivity.this,qdLat.latitude,qdLat.longitude,"当前位置",zdLat.latitude,zdLat.longitude,zdAddress);
                    } else {
                        ToastUtil.showShort("请安装百度地图");
                    }
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        }).show();
    }
}
