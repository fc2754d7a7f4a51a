/*
 * Shows one cost record handed over in the Intent extra "info": onCreate reads it into beanValue,
 * and initUI copies its getter values into the bound text views. initUI then sets up a
 * three-column photo grid and posts the record's FYID to the server. The reply's photo addresses
 * are appended to photoPath, which is the list the adapter shows, and the grid is refreshed.
 * Tapping a photo opens PhotoChankanUntuilActivity with that photo's address. ButterKnife.bind and
 * the read of beanValue must both run before initUI, because it uses the views and the record
 * directly.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.SelecteTraListEntity;
import com.lorbeto.wenruishushi.entity.TraditionalNetPhotoEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SelecteTraInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.mdbh_value)
    TextView mdbhValue;
    @BindView(R.id.mdmc_value)
    TextView mdmcValue;
    @BindView(R.id.mdmbxs_value)
    TextView mdmbxsValue;
    @BindView(R.id.bpjddps_value)
    TextView bpjddpsValue;
    @BindView(R.id.clsl_value)
    TextView clslValue;
    @BindView(R.id.clgg_value)
    TextView clggValue;
    @BindView(R.id.clzfy_value)
    TextView clzfyValue;
    @BindView(R.id.gscdfy_value)
    TextView gscdfyValue;
    @BindView(R.id.gscdfl_value)
    TextView gscdflValue;
    @BindView(R.id.sjbpjddps_value)
    TextView sjbpjddpsValue;
    @BindView(R.id.sjclgg_value)
    TextView sjclggValue;
    @BindView(R.id.fyqzsj_value)
    TextView fyqzsjValue;
    @BindView(R.id.bz_value)
    TextView bzValue;
    @BindView(R.id.dqbz_value)
    TextView dqbzValue;
    @BindView(R.id.hgqk_value)
    TextView hgqkValue;
    @BindView(R.id.ywshyj_value)
    TextView ywshyjValue;
    @BindView(R.id.gsshyj_value)
    TextView gsshyjValue;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.sjclsl_value)
    TextView sjclslValue;
    @BindView(R.id.sjclzfy_value)
    TextView sjclzfyValue;
    @BindView(R.id.sjgscdfy_value)
    TextView sjgscdfyValue;
    /**
     * Record shown by this screen, read from the "info" extra in onCreate; initUI and
     * requestPhotos read it directly, so the extra must be present.
     */
    SelecteTraListEntity.CostDataBean        beanValue;
    /**
     * Photo list from the latest successful reply; only the loop that copies each ZPDZ into
     * photoPath reads it.
     */
    List<TraditionalNetPhotoEntity.TraditionPicturesDataBean> listValue;

    /**
     * The adapter is given this same list instance, so adding to it and then notifying the adapter
     * shows the new items. A grid position equals an index here.
     */
    List<String> photoPath = new ArrayList<>();
    PhotoShowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecte_tra_info);
        // Binding must come before initUI, since every annotated view field stays null until it
        // runs.
        ButterKnife.bind(this);
        // The cast needs the extra to be a CostDataBean, which is what actionStart puts under this
        // key.
        beanValue = (SelecteTraListEntity.CostDataBean) this.getIntent().getSerializableExtra("info");
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        jxsValues.setText(beanValue.getJXSMC());
        mdbhValue.setText(beanValue.getWDBH());
        mdmcValue.setText(beanValue.getWDMC());
        mdmcValue.setText(beanValue.getWDMC());
        mdmbxsValue.setText(beanValue.getWDMBXSE());
        bpjddpsValue.setText(beanValue.getYSJDDPS());
        clslValue.setText(beanValue.getCLSL());
        clggValue.setText(beanValue.getYSCLGG());
        clzfyValue.setText(beanValue.getCLZFY());
        gscdfyValue.setText(beanValue.getGSCDFY());
        gscdflValue.setText(beanValue.getGSCDFL());
        sjbpjddpsValue.setText(beanValue.getSJJDDPS());
        sjclggValue.setText(beanValue.getSJCLGG());
        fyqzsjValue.setText(beanValue.getFYQZSJ());
        bzValue.setText(beanValue.getBZ());
        dqbzValue.setText(beanValue.getDQBZ());
        hgqkValue.setText(beanValue.getFYHGQK());
        ywshyjValue.setText(beanValue.getGSYWYSSHYJ());
        gsshyjValue.setText(beanValue.getYSSHYJ());
        sjclslValue.setText(beanValue.getSJCLSL());
        sjclzfyValue.setText(beanValue.getSJCLZFY());
        sjgscdfyValue.setText(beanValue.getSJGSCDFY());

        // Three photos per row, for example seven photos fill three rows (3 + 3 + 1).
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(manager);
        phoneView.setHasFixedSize(true);
        adapter = new PhotoShowAdapter(activity, photoPath);
        phoneView.setAdapter(adapter);
        // The clicked position indexes photoPath directly, since the adapter was built on that
        // list.
        adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int posiotn) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", photoPath.get(posiotn));
                startActivity(intent);
            }
        });
        // Called last, after the adapter exists, so the reply callback always has an adapter to
        // notify.
        requestPhotos(beanValue.getFYID());
    }

    /**
     * Posts lx=15 and fyid to the shared HTTP client. The reply is parsed twice: first as
     * ResultEntity to check its success flag, then as TraditionalNetPhotoEntity for the picture
     * list. For example, a successful reply with two pictures adds two paths and the grid grows
     * from zero to two cells. When the flag is false, nothing changes.
     */
    private void requestPhotos(String id) {
        RequestParams  params=  HttpUtil.params();
        params.addBodyParameter("lx","15");
        params.addBodyParameter("fyid",id);
        Log.d("requestPhoto", "onSuccess: "+params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestPhoto", "onSuccess: "+s);
                ResultEntity       result     = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {}.getType());
                if(result.isSuccee()) {
                    TraditionalNetPhotoEntity data = GsonUtil.gsonToBean(s, new TypeToken<TraditionalNetPhotoEntity>() {}.getType());
                    listValue = data.getTraditionPicturesData();
                    // Appends after whatever photoPath already holds, keeping the server's order.
                    for (int i = 0; i < listValue.size(); i++) {
                        photoPath.add(listValue.get(i).getZPDZ());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable t, boolean b) {
                super.onError(t, b);
            }
        });
    }
    /**
     * Starts this screen with the bean stored as a Serializable extra under "info", the key
     * onCreate reads back.
     */
    public static void actionStart(Activity activity, SelecteTraListEntity.CostDataBean bean) {
        Intent intent = new Intent(activity, SelecteTraInfoActivity.class);
        intent.putExtra("info", bean);
        activity.startActivity(intent);
    }
}
