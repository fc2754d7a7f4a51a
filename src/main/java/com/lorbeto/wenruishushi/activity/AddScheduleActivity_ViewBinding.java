/*
 * Connects AddScheduleActivity's six view fields to its layout and routes clicks on the cancel,
 * finish and time-row views to onViewClicked. Each lookup fails with the quoted description if the
 * view is missing or has the wrong type. The three clickable views are also kept in fields so that
 * unbind can detach their listeners after nulling the activity's fields, and unbind may run only
 * once.
 */
package com.lorbeto.wenruishushi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AddScheduleActivity_ViewBinding implements Unbinder {
  private AddScheduleActivity target;

  /**
   * Held so unbind can remove the click listeners, because the activity's fields are nulled first
   * and can no longer reach these views.
   */
  private View tvCancelView;
  private View tvFinishView;
  private View llScheduleTimeView;

  public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The listener passes the clicked view through, so onViewClicked can tell the three buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tvScheduleTime, "field 'tvScheduleTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llScheduleTime, "field 'llScheduleTime' and method 'onViewClicked'");
    target.llScheduleTime = Utils.castView(view, R.id.llScheduleTime, "field 'llScheduleTime'", LinearLayout.class);
    llScheduleTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etScheduleDesc = Utils.findRequiredViewAsType(source, R.id.etScheduleDesc, "field 'etScheduleDesc'", EditText.class);
    target.alarmMessage = Utils.findRequiredViewAsType(source, R.id.alarm_message, "field 'alarmMessage'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    AddScheduleActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvFinish = null;
    target.tvScheduleTime = null;
    target.llScheduleTime = null;
    target.etScheduleDesc = null;
    target.alarmMessage = null;

    // Removing the listeners drops their references to the activity, which they captured in the
    // constructor.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llScheduleTimeView.setOnClickListener(null);
    llScheduleTimeView = null;
  }
}
