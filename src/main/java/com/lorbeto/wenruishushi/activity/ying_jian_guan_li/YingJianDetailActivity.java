/*
 * Shows one record, fetched by the intent extra "id", and lets the user either submit an edited
 * quantity or void the record with a reason. onCreate binds the views, then initUI sets up the
 * toolbar and three 3-column photo grids and starts getDataDetail. The detail response fills the
 * text fields and photo lists, decides from the status whether editing is allowed, and stores
 * mxid. The two buttons both lead to submitData, which needs mxid and a non-empty quantity, posts
 * the change, and closes the screen when the server answers ok "true".
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.YingJianDetailEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class YingJianDetailActivity extends AppCompatActivity {

  @BindView(R.id.toobar_tv)
  TextView toobarTv;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.lrr)
  TextView lrr;
  @BindView(R.id.lrsj)
  TextView lrsj;
  @BindView(R.id.zt)
  TextView zt;
  @BindView(R.id.fcyy)
  TextView fcyy;
  @BindView(R.id.fcyyLayout)
  LinearLayout fcyyLayout;
  @BindView(R.id.dq_value)
  TextView dqValue;
  @BindView(R.id.bsc_value)
  TextView bscValue;
  @BindView(R.id.jxs_values)
  TextView jxsValues;
  @BindView(R.id.outlets_values)
  TextView outletsValues;
  @BindView(R.id.wdlx)
  TextView wdlx;
  @BindView(R.id.yymj)
  TextView yymj;
  @BindView(R.id.wddz)
  TextView wddz;
  @BindView(R.id.wddz_list)
  RecyclerView wddzList;
  @BindView(R.id.yjmc_values)
  TextView yjmcValues;
  @BindView(R.id.yjgg_values)
  TextView yjggValues;
  @BindView(R.id.yjzp_list)
  RecyclerView yjzpList;
  @BindView(R.id.tfsl_values)
  EditText tfslValues;
  @BindView(R.id.tfsj_values)
  TextView tfsjValues;
  @BindView(R.id.tfxy_list)
  RecyclerView tfxyList;
  @BindView(R.id.bz_values)
  TextView bzValues;
  @BindView(R.id.butLayout)
  LinearLayout butLayout;
  @BindView(R.id.fcBut)
  Button fcBut;
  @BindView(R.id.gxBut)
  Button gxBut;

  /**
   * Each photo list is the same list object its adapter shows and its click handler reads. The
   * code changes it in place and then notifies the adapter.
   */
  private PhotoShowAdapter dz_Adapter;
  private List<String> dz_photoList;
  /**
   * ID of the first record in the detail response, sent by submitData as mxid. It stays null until
   * getDataDetail succeeds.
   */
  private String mxid;

  private PhotoShowAdapter xy_Adapter;
  private List<String> xy_photoList;

  private PhotoShowAdapter yj_Adapter;
  private List<String> yj_photoList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ying_jian_detail);
    // Must come after setContentView, because binding looks the views up in the inflated layout.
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
        finish();
      }
    });

    // All three grids follow the same pattern: three columns and a list of photo addresses.
    // Tapping a cell opens PhotoChankanUntuilActivity with that cell's entry.
    GridLayoutManager gridLayoutManager_wdpz = new GridLayoutManager(this,3);
    wddzList.setLayoutManager(gridLayoutManager_wdpz);
    wddzList.setHasFixedSize(true);
    dz_photoList = new ArrayList<>();
    dz_Adapter = new PhotoShowAdapter(this, dz_photoList);
    wddzList.setAdapter(dz_Adapter);
    dz_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
      @Override
      public void onItemClick(View view, int position) {
        // position indexes dz_photoList, the same list the adapter draws from, so the tapped cell
        // and the opened photo match.
        PhotoChankanUntuilActivity.actionStart(YingJianDetailActivity.this,dz_photoList.get(position));
      }
    });

    GridLayoutManager gridLayoutManager_sz = new GridLayoutManager(this,3);
    yjzpList.setLayoutManager(gridLayoutManager_sz);
    yjzpList.setHasFixedSize(true);
    yj_photoList = new ArrayList<>();
    yj_Adapter = new PhotoShowAdapter(this, yj_photoList);
    yjzpList.setAdapter(yj_Adapter);
    yj_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
      @Override
      public void onItemClick(View view, int position) {
        PhotoChankanUntuilActivity.actionStart(YingJianDetailActivity.this,yj_photoList.get(position));
      }
    });

    GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
    tfxyList.setLayoutManager(gridLayoutManager);
    tfxyList.setHasFixedSize(true);
    xy_photoList = new ArrayList<>();
    xy_Adapter = new PhotoShowAdapter(this, xy_photoList);
    tfxyList.setAdapter(xy_Adapter);
    xy_Adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
      @Override
      public void onItemClick(View view, int position) {
        PhotoChankanUntuilActivity.actionStart(YingJianDetailActivity.this,xy_photoList.get(position));
      }
    });

    //获取详情
    getDataDetail(getIntent().getStringExtra("id"));
  }

  /**
   * 获取详情
   */
  public void getDataDetail(String id){
    // The progress dialog shown here is stopped in both onSuccess and onError, so it never stays
    // up after the request ends.
    DialogUtils.showProgress(this);
    RequestParams params = HttpUtil.params();
    params.addBodyParameter("lx","188");
    params.addBodyParameter("id",id);
    // czr is the logged-in user name from SharedData. It is sent with both the detail and the
    // submit requests.
    params.addBodyParameter("czr", SharedData.getUserName());
    Log.d("getDataList", "onSuccess: "+params.toString());
    HttpUtil.http().post(params, new RequestCallBack<String>(this){

      @Override
      public void onSuccess(String result) {
        super.onSuccess(result);
        DialogUtils.stopProgress(YingJianDetailActivity.this);
        Log.d("getDataList", "onSuccess: "+result);
        YingJianDetailEntity entity = GsonUtil.gsonToBean(result,new TypeToken<YingJianDetailEntity>(){}.getType());
        // Any ok value other than "false" is treated as success here. submitData, by contrast,
        // requires exactly "true".
        if(!entity.getOk().equals("false")){
          // Only the first element of the data list is read; every field below comes from it.
          mxid = entity.getData().get(0).getID();
          zt.setText(entity.getData().get(0).getZTMC());
          // A status of exactly 正常 hides the reason row, makes the quantity editable and shows the
          // buttons. Any other status shows the stored void reason, locks the quantity and hides
          // the buttons, so submitting is only reachable while the status is 正常.
          if("正常".equals(entity.getData().get(0).getZTMC())){
            fcyyLayout.setVisibility(View.GONE);
            tfslValues.setEnabled(true);
            butLayout.setVisibility(View.VISIBLE);
          }else{
            fcyyLayout.setVisibility(View.VISIBLE);
            tfslValues.setEnabled(false);
            butLayout.setVisibility(View.GONE);
            fcyy.setText(entity.getData().get(0).getZFYY());
          }
          dqValue.setText(entity.getData().get(0).getDQMC());
          bscValue.setText(entity.getData().get(0).getBSCMC());
          jxsValues.setText(entity.getData().get(0).getJXSMC());
          outletsValues.setText(entity.getData().get(0).getWDMC());
          wdlx.setText(entity.getData().get(0).getWDLX());
          yymj.setText(entity.getData().get(0).getYYMJ());
          wddz.setText(entity.getData().get(0).getWDDZ());
          yjmcValues.setText(entity.getData().get(0).getYJMC());
          yjggValues.setText(entity.getData().get(0).getYJGG());
          tfslValues.setText(entity.getData().get(0).getYJSL());
          tfsjValues.setText(entity.getData().get(0).getYJTFSJ());
          bzValues.setText(entity.getData().get(0).getBZ());
          lrr.setText(entity.getData().get(0).getLRR());
          // Only lrsj goes through AppUtil.getFormatDate; the other values are shown exactly as
          // received.
          lrsj.setText(AppUtil.getFormatDate(entity.getData().get(0).getLRSJ()));
          // The site photo is always added. Each of the other four photos is added only when it is
          // not the empty string, so those two grids show zero to two photos each. The lists are
          // appended to, not cleared first.
          dz_photoList.add(entity.getData().get(0).getWDDZZPDZ());
          dz_Adapter.notifyDataSetChanged();
          if(!"".equals(entity.getData().get(0).getYJZPDZA())){
            yj_photoList.add(entity.getData().get(0).getYJZPDZA());
          }
          if(!"".equals(entity.getData().get(0).getYJZPDZB())){
            yj_photoList.add(entity.getData().get(0).getYJZPDZB());
          }
          yj_Adapter.notifyDataSetChanged();

          if(!"".equals(entity.getData().get(0).getTFXYZPA())){
            xy_photoList.add(entity.getData().get(0).getTFXYZPA());
          }
          if(!"".equals(entity.getData().get(0).getTFXYZPB())){
            xy_photoList.add(entity.getData().get(0).getTFXYZPB());
          }
          xy_Adapter.notifyDataSetChanged();
        }else{
          // On ok "false" the only feedback is this toast; the progress dialog was already stopped
          // above.
          ToastUtil.showShort("请求异常");
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        DialogUtils.stopProgress(YingJianDetailActivity.this);
      }

    });
  }

  /**
   * Both buttons share this handler and are told apart by view id.
   */
  @OnClick({R.id.fcBut, R.id.gxBut})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fcBut:
        // The void path first asks for a reason of 1 to 30 characters, and empty input is not
        // accepted. Confirming calls submitData with sfzf "1" and the typed text as zfyy.
        new MaterialDialog.Builder(this)
                .title("废除")
                .content("请填写废除意见")
                .inputType(InputType.TYPE_CLASS_TEXT|
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME|
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 30)
                .positiveText("废除")
                .negativeText("取消")
                .input("删除意见", "", false, new MaterialDialog.InputCallback() {
                  @Override
                  public void onInput(MaterialDialog dialog, CharSequence input) {
                    submitData("1",input.toString());
                  }
                })
                .show();
        break;
      case R.id.gxBut:
        // The update path sends sfzf "0" with an empty reason.
        submitData("0","");
        break;

    }
  }

  /**
   * 提交审核
   */
  public void submitData(String sfzf,String zfyy) {
    // This check covers both paths. On the void path it runs only after the reason dialog. For
    // example, with an empty quantity field, typing a reason and confirming shows this toast and
    // sends nothing.
    if(tfslValues.getText().toString().equals("")){
      ToastUtil.showShort("请输入投放数量");
      return;
    }
    DialogUtils.showProgress(this);
    RequestParams params = HttpUtil.params();
    // The body carries mxid from the detail load, yjsl as the quantity currently in the field
    // (possibly edited), and sfzf and zfyy from the caller.
    params.addBodyParameter("lx", "186");
    params.addBodyParameter("mxid",mxid);
    params.addBodyParameter("yjsl",tfslValues.getText().toString());
    params.addBodyParameter("czr", SharedData.getUserName());
    params.addBodyParameter("sfzf",sfzf);
    params.addBodyParameter("zfyy",zfyy);
    Log.d("submitData", "onSuccess: "+params.toString());
    HttpUtil.http().post(params, new RequestCallBack<String>(this) {
      @Override
      public void onSuccess(String result) {
        super.onSuccess(result);
        DialogUtils.stopProgress(YingJianDetailActivity.this);
        Log.d("submitData", "onSuccess: " + result);
        ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());
        // Only ok "true" counts as success: the screen closes after the toast. Any other value
        // shows the server's error message and leaves the screen open for another try.
        if (entity.getOk().equals("true")) {
          ToastUtil.showLong("提交成功");
          finish();
        } else {
          ToastUtil.showLong(entity.getErrorMessage());
        }
      }


      // On a failed request only the progress dialog is stopped here; the screen stays open and
      // nothing is retried.
      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        DialogUtils.stopProgress(YingJianDetailActivity.this);
      }
    });
  }
}
