/*
 * Finds the order detail activity's views inside a source view and stores them in the activity's
 * fields. Only the carrier phone label gets a click listener, and it calls the activity's
 * no-argument onViewClicked. The one-argument constructor binds against the window's decor view.
 * unbind nulls every field, detaches that listener, and throws if it is called a second time.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.utils.StateLineWL;

public class OrderTrackingDetailActivity_ViewBinding implements Unbinder {
  private OrderTrackingDetailActivity target;

  /**
   * Holds the phone label so unbind can detach its listener.
   */
  private View view2131296735;

  /**
   * Must be called after the content view is set, since all lookups search the window's decor
   * view.
   */
  public OrderTrackingDetailActivity_ViewBinding(OrderTrackingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTrackingDetailActivity_ViewBinding(final OrderTrackingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", StateLineWL.class);
    target.khNameValues = Utils.findRequiredViewAsType(source, R.id.khName_values, "field 'khNameValues'", TextView.class);
    target.shrNameValues = Utils.findRequiredViewAsType(source, R.id.shrName_values, "field 'shrNameValues'", TextView.class);
    target.phoneValues = Utils.findRequiredViewAsType(source, R.id.phone_values, "field 'phoneValues'", TextView.class);
    target.shdzValues = Utils.findRequiredViewAsType(source, R.id.shdz_values, "field 'shdzValues'", TextView.class);
    target.ddhValues = Utils.findRequiredViewAsType(source, R.id.ddh_values, "field 'ddhValues'", TextView.class);
    target.fylxValues = Utils.findRequiredViewAsType(source, R.id.fylx_values, "field 'fylxValues'", TextView.class);
    target.fhdwValues = Utils.findRequiredViewAsType(source, R.id.fhdw_values, "field 'fhdwValues'", TextView.class);
    target.ysfsValues = Utils.findRequiredViewAsType(source, R.id.ysfs_values, "field 'ysfsValues'", TextView.class);
    target.xdsjValues = Utils.findRequiredViewAsType(source, R.id.xdsj_values, "field 'xdsjValues'", TextView.class);
    target.scjhrqValues = Utils.findRequiredViewAsType(source, R.id.scjhrq_values, "field 'scjhrqValues'", TextView.class);
    target.ddsjValues = Utils.findRequiredViewAsType(source, R.id.ddsj_values, "field 'ddsjValues'", TextView.class);
    target.wlgsValues = Utils.findRequiredViewAsType(source, R.id.wlgs_values, "field 'wlgsValues'", TextView.class);
    // The phone label is looked up as a plain view so the same object can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.wlTel_values, "field 'wlTelValues' and method 'onViewClicked'");
    target.wlTelValues = Utils.castView(view, R.id.wlTel_values, "field 'wlTelValues'", TextView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on; the activity reads
        // the label itself.
        target.onViewClicked();
      }
    });
    target.wlcpValues = Utils.findRequiredViewAsType(source, R.id.wlcp_values, "field 'wlcpValues'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderTrackingDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.state = null;
    target.khNameValues = null;
    target.shrNameValues = null;
    target.phoneValues = null;
    target.shdzValues = null;
    target.ddhValues = null;
    target.fylxValues = null;
    target.fhdwValues = null;
    target.ysfsValues = null;
    target.xdsjValues = null;
    target.scjhrqValues = null;
    target.ddsjValues = null;
    target.wlgsValues = null;
    target.wlTelValues = null;
    target.wlcpValues = null;

    // Detaching the listener releases its reference to the activity.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
  }
}
