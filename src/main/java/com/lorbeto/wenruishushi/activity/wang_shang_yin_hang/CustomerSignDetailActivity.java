/*
 * Shows the details of one record passed in by the launching screen and lets the user attach a
 * photo to it and upload that photo. onCreate binds the views, then initUI reads the record from
 * the "info" extra, takes its D value and sends request type 180. The response fills the text
 * fields, the photo and two product lists. Tapping the photo opens a sheet to take a picture, pick
 * one from the album or view the current one large; onActivityResult compresses the chosen image
 * and stores its local path in url. Saving sends request type 181 with CH and D plus that file, so
 * the detail request must have succeeded first for CH to be set.
 */
package com.lorbeto.wenruishushi.activity.wang_shang_yin_hang;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.CustomerSignDetailAdapter;
import com.lorbeto.wenruishushi.adapter.CustomerSignDetailAdapter1;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.CustomerSignListDetailEntity;
import com.lorbeto.wenruishushi.entity.CustomerSignListEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class CustomerSignDetailActivity extends BaseActivity {

    CustomerSignDetailAdapter adapter;
    CustomerSignDetailAdapter1 adapter1;

    /**
     * Path or address of the current photo. It is empty until set, an http address when loaded
     * from the server, or a local file path after the user takes or picks one. Both save and the
     * photo sheet branch on its value.
     */
    String url = "";
    /**
     * Set from the first detail row in requestData and sent back by save. It stays empty until
     * that request succeeds.
     */
    String CH = "";
    /**
     * Record key taken from the intent. Its first character decides which number the detail shows.
     */
    String D = "";
    CustomerSignListEntity.DisplayDataBean bean;
    /**
     * Uses the same placeholder drawable for loading, failure and empty addresses.
     */
    private DisplayImageOptions options;

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.khName)
    TextView khName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shdz)
    TextView shdz;
    @BindView(R.id.shrName)
    TextView shrName;
    @BindView(R.id.rq_values)
    TextView rqValues;
    @BindView(R.id.hzh_values)
    TextView hzhValues;
    @BindView(R.id.cych_values)
    TextView cychValues;
    @BindView(R.id.pssmc_values)
    TextView pssmcValues;
    @BindView(R.id.dhdd_values)
    TextView dhddValues;
    @BindView(R.id.yfje_values)
    TextView yfjeValues;
    @BindView(R.id.hdzp_values)
    ImageView hdzpValues;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.dhdz_values)
    TextView dhdzValues;
    @BindView(R.id.cp_view)
    RecyclerView cpView;
    @BindView(R.id.zl_view)
    RecyclerView zlView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_sign_detail);
        // Binding must come before initUI, which uses the bound toolbar and views.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        // The launching intent must carry the record under "info"; without it, bean is null and
        // getD throws.
        bean = (CustomerSignListEntity.DisplayDataBean) getIntent().getSerializableExtra("info");
         D = bean.getD();
        requestData(D);

    }

    /**
     * Posts request type 180 for record D and renders the response on success. A failed request
     * only reaches the base callback's onError and leaves the fields unchanged.
     */
    public void requestData(String D){

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx","180");
        params.addBodyParameter("D",D);
        HttpUtil.http().post(params,new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestListData", "onSuccess: " + result);
                // The JSON is parsed first as the generic result only to test the success flag,
                // then parsed again as the detail entity.
                ResultEntity bean = GsonUtil.gsonToBean(result,new TypeToken<ResultEntity>(){}.getType());
                if(bean.isSuccee()){

                    CustomerSignListDetailEntity entity = GsonUtil.gsonToBean(result,new TypeToken<CustomerSignListDetailEntity>(){}.getType());

                    // All header fields come from the first DisplayData row, so the response must
                    // contain at least one row.
                    rqValues.setText(entity.getDisplayData().get(0).getRQ());
                    cychValues.setText(entity.getDisplayData().get(0).getCH());
                    yfjeValues.setText(entity.getYFJE());

                    // Cleared first so a BZ without a pipe leaves the field empty. For example,
                    // "A|B|C" splits into three parts and shows "B", while "A" yields one part and
                    // shows nothing.
                    dhdzValues.setText("");
                    if(!TextUtils.isEmpty(entity.getDisplayData().get(0).getBZ())){
                        String info[] = entity.getDisplayData().get(0).getBZ().split("\\|");
                        if(info.length >1 ){
                            dhdzValues.setText(info[1]);
                        }
                    }

                    // D must be non-empty here. A D starting with "0" shows LSH; any other first
                    // character shows DBDH.
                    if(D.substring(0,1).equals("0")){

                        hzhValues.setText(entity.getDisplayData().get(0).getLSH());

                    } else{
                        hzhValues.setText(entity.getDisplayData().get(0).getDBDH());
                    }
                    CH =  entity.getDisplayData().get(0).getCH();
                    pssmcValues.setText(entity.getDisplayData().get(0).getPSSMC());
                    dhddValues.setText(entity.getDisplayData().get(0).getDHDD());

                    // A server photo sets url to its address, which makes save refuse with the
                    // network-image message until a local photo replaces it. With no photo, the
                    // placeholder shows and url keeps its previous value.
                    if(!TextUtils.isEmpty(entity.getDisplayData().get(0).getHDDZ())){
                        url =  entity.getDisplayData().get(0).getHDDZ();
                        ImageLoader.getInstance().displayImage(url, hdzpValues, options);
                    } else{
                        hdzpValues.setImageResource(R.mipmap.tp);
                    }


                    List<CustomerSignListDetailEntity.ProductListBean> cpData = entity.getProductList();
                    List<CustomerSignListDetailEntity.ProductSummaryBean> zlData = entity.getProductSummary();

                    // New layout managers and adapters are built on each successful response,
                    // replacing any earlier ones.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    cpView.setLayoutManager(layoutManager);
                    cpView.setHasFixedSize(true);
                    adapter = new CustomerSignDetailAdapter(activity);
                    cpView.setAdapter(adapter);
                    adapter.setInitData(cpData);
                    adapter.notifyDataSetChanged();// 通知adapter改变了数据

                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
                    zlView.setLayoutManager(layoutManager1);
                    zlView.setHasFixedSize(true);
                    adapter1 = new CustomerSignDetailAdapter1(activity);
                    zlView.setAdapter(adapter1);
                    adapter1.setInitData(zlData);
                    adapter1.notifyDataSetChanged();// 通知adapter1改变了数据

                }

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Uploads the local photo for this record as request type 181. CH and D must already hold the
     * values from requestData.
     */
    public void save(){

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "181");
        params.addBodyParameter("CH", CH);
        params.addBodyParameter("D", D);
        params.addBodyParameter("LRR", SharedData.getUserName());

        List<KeyValue> files = new ArrayList<>();
        // These checks run after the body parameters are added but before anything is sent, so an
        // empty url or a server address ends without a request.
        if(TextUtils.isEmpty(url)){
            ToastUtil.showShort("请先选择相册或相机添加照片！");
            return;
        }
        // Any url containing "http" is treated as the server photo from requestData and is not
        // uploaded again.
        if(url.contains("http")){
            ToastUtil.showShort("网络图片无需保存！");
            return;
        } else {
            File pic = new File(url);
            files.add(new KeyValue("file", pic));
        }
        // The single photo file is sent as the multipart field "file".
        params.setRequestBody(new MultipartBody(files, "UTF-8"));
        Log.d("submitData", "onSuccess: " + params.toString());


        HttpUtil.http().post(params,new RequestCallBack<String>(activity){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestListData", "onSuccess: " + result);
                ResultEntity bean = GsonUtil.gsonToBean(result,new TypeToken<ResultEntity>(){}.getType());
                if(bean.isSuccee()){
                    ToastUtil.showShort("保存成功。");
                    // The screen closes only when the server reports success; otherwise the
                    // server's error message is shown and the user can save again.
                    CustomerSignDetailActivity.this.finish();
                } else {
                    ToastUtil.showShort(bean.getErrorMessage());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });


    }

    /**
     * 拍照 选择
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 comes from the album picker, which is limited to one photo, so only the
        // first selection is used. The compressed copy gets a new name in the app's external
        // pictures folder, built from the formatted current time plus the millisecond clock.
        if (requestCode == 10001 && resultCode == RESULT_OK) {

            ArrayList<String> photos =
                    data.getStringArrayListExtra("select_result");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            long time = System.currentTimeMillis();
            String dateTime = sdf.format(new Date());
            String nameStr = "northwind"+ "-" + dateTime + "-" + time + ".jpg";
            String resultPath = BaseApplication.getInstance()
                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + nameStr;

            WaterMaskUtil.compressImage2(photos.get(0), resultPath, 90, CustomerSignDetailActivity.this);
            url = resultPath;
            // The "file:/" prefix turns the local path into a URI that ImageLoader can load.
            ImageLoader.getInstance().displayImage("file:/"+url, hdzpValues, options);

        } else if(requestCode == 10000 && resultCode == 77777){

            // Request 10000 comes from the CameraView screen, which reports success with result
            // code 77777 and returns its file under "resultPath". That file is compressed in
            // place, overwriting it.
            String filePath = data.getStringExtra("resultPath");
            Log.d("filePath", "onActivityResult: "+filePath );
            WaterMaskUtil.compressImage2(filePath, filePath, 90, CustomerSignDetailActivity.this);

            url = filePath;
            ImageLoader.getInstance().displayImage("file:/"+url, hdzpValues, options);
        }
    }

    /**
     * The photo and the save button both go through this handler, told apart by view id.
     */
    @OnClick({R.id.hdzp_values, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hdzp_values:
                List<TieBean> lst = new ArrayList<>();
                lst.add(new TieBean("拍照"));
                lst.add(new TieBean("相册"));
                // The option to view the photo large is offered only when url is set, so the third
                // position can be reached only when a photo is present.
                if(!TextUtils.isEmpty(url)){
                    lst.add(new TieBean("产看大图"));
                }
                DialogUIUtils.showSheet(this, lst,"取消", Gravity.BOTTOM, true, true,   new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Positions follow list order: 0 opens the camera with request 10000 and 1
                        // opens the picker with request 10001, matching the branches in
                        // onActivityResult.
                        if(position == 0){
                            Intent intent = new Intent(CustomerSignDetailActivity.this,CameraView.class);
                            startActivityForResult(intent,10000);
                        } else if(position == 1){
                            PhotoPickerIntent intent = new PhotoPickerIntent(CustomerSignDetailActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 不显示拍照
                            intent.setMaxTotal(1); // 最多选择照片数量
                            startActivityForResult(intent, 10001);
                        } else {
                            // Passes url as it stands, so the viewer may receive either a server
                            // address or a local file path.
                            Intent intent = new Intent(activity,PhotoChankanUntuilActivity.class);
                            intent.putExtra("url",url);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                        }
                    }
                    @Override
                    public void onBottomBtnClick() {
                    }
                }).show();
                break;
            case R.id.save:
              save();
                break;
        }

    }

}
