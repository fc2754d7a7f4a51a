/*
 * Shows the details of one order, passed in as a serializable "info" extra. After the views are
 * bound, initUI maps the order's status text to a progress point on the StateLineWL and copies the
 * bean's fields into the labels. Tapping the carrier phone label opens the dialer with the shown
 * number, but only when AppValidationMgr.isPhone accepts it.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.OrderTrackingEntity;
import com.lorbeto.wenruishushi.utils.AppValidationMgr;
import com.lorbeto.wenruishushi.utils.StateLineWL;

public class OrderTrackingDetailActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Filled from the intent in initUI, so it is null until onCreate has run.
   */
  OrderTrackingEntity.OrderStateDataBean bean;
  @BindView(R.id.state)
  StateLineWL state;
  @BindView(R.id.khName_values)
  TextView khNameValues;
  @BindView(R.id.shrName_values)
  TextView shrNameValues;
  @BindView(R.id.phone_values)
  TextView phoneValues;
  @BindView(R.id.shdz_values)
  TextView shdzValues;
  @BindView(R.id.ddh_values)
  TextView ddhValues;
  @BindView(R.id.fylx_values)
  TextView fylxValues;
  @BindView(R.id.fhdw_values)
  TextView fhdwValues;
  @BindView(R.id.ysfs_values)
  TextView ysfsValues;
  @BindView(R.id.xdsj_values)
  TextView xdsjValues;
  @BindView(R.id.scjhrq_values)
  TextView scjhrqValues;
  @BindView(R.id.ddsj_values)
  TextView ddsjValues;
  @BindView(R.id.wlgs_values)
  TextView wlgsValues;
  @BindView(R.id.wlcp_values)
  TextView wlcpValues;
  @BindView(R.id.wlTel_values)
  TextView wlTelValues;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_tracking_detail);
    // Binding must come before initUI, which uses every bound view field.
    ButterKnife.bind(this);
    initUI();
  }

  public void initUI() {
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    //设置此标题为后退箭头
    toolbar.setNavigationIcon(R.mipmap.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        activity.finish();
      }
    });

    // The caller must put an OrderStateDataBean under "info", and its status must be non-null,
    // because equals is called on it next.
    bean = (OrderTrackingEntity.OrderStateDataBean) getIntent().getSerializableExtra("info");
    String stateWL = bean.getDDZTMC();

    // Status text maps to a point on the progress line: two statuses each map to 0, 1 and 3, one
    // status maps to 2, and any other text maps to 4. For example, "下达计划" gives point 2.
    if (stateWL.equals("计划未审核")) {
      state.setNewestPointPosition(0);
    } else if (stateWL.equals("未做计划")) {
      state.setNewestPointPosition(0);
    } else if (stateWL.equals("已做计划等待审核")) {
      state.setNewestPointPosition(1);
    } else if (stateWL.equals("已做计划")) {
      state.setNewestPointPosition(1);
    } else if (stateWL.equals("下达计划")) {
      state.setNewestPointPosition(2);
    } else if (stateWL.equals("已生成计划等待发运")) {
      state.setNewestPointPosition(3);
    } else if (stateWL.equals("已生成计划")) {
      state.setNewestPointPosition(3);
    } else {
      state.setNewestPointPosition(4);
    }

    // Each getter's text goes into its own label, so a null value just leaves that label empty.
    khNameValues.setText(bean.getKHMC());
    shrNameValues.setText(bean.getSHR());
    phoneValues.setText(bean.getSHRDH());
    shdzValues.setText(bean.getDHDZ());
    ddhValues.setText(bean.getDDBH());
    fylxValues.setText(bean.getDDLX());
    fhdwValues.setText(bean.getFHDW());
    ysfsValues.setText(bean.getYSFSMC());
    xdsjValues.setText(bean.getXDRQ());
    scjhrqValues.setText(bean.getCJRQ());
    ddsjValues.setText(bean.getFHRQ());

    wlgsValues.setText(bean.getWLGSMC());
    // This label's text is what onViewClicked later dials.
    wlTelValues.setText(bean.getSJDH());
    wlcpValues.setText(bean.getCH());
  }

  @OnClick(R.id.wlTel_values)
  public void onViewClicked() {
    // The number is read back from the label rather than from the bean, so the dialer gets exactly
    // what initUI displayed.
    String phoneNumber = wlTelValues.getText().toString();

    // Text that fails the phone check, such as an empty label, makes the tap do nothing.
    if (AppValidationMgr.isPhone(phoneNumber)) {
      //打开拨号界面
      Intent intent = new Intent(Intent.ACTION_DIAL);
      Uri data = Uri.parse("tel:" + phoneNumber);
      intent.setData(data);
      startActivity(intent);
    }
  }
}
