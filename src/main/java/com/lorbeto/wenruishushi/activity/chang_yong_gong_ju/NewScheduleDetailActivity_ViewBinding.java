/*
 * Connects NewScheduleDetailActivity's annotated fields to views looked up by id in a source view,
 * which is the window's decor view when no source is given. Clicks on the cancel, finish and time
 * views go to onViewClicked through ButterKnife's debouncing listener. Those three views are kept
 * so unbind can detach their listeners. unbind clears every bound field and works only once; a
 * second call throws.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.kyleduo.switchbutton.SwitchButton;

public class NewScheduleDetailActivity_ViewBinding implements Unbinder {
  private NewScheduleDetailActivity target;

  private View tvCancelView;
  private View tvFinishView;
  private View tvScheduleTimeView;

  public NewScheduleDetailActivity_ViewBinding(NewScheduleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewScheduleDetailActivity_ViewBinding(final NewScheduleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and its message names the field
    // and the method bound to it.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScheduleTime, "field 'tvScheduleTime' and method 'onViewClicked'");
    target.tvScheduleTime = Utils.castView(view, R.id.tvScheduleTime, "field 'tvScheduleTime'", TextView.class);
    tvScheduleTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description and the switch are bound as fields only, with no click listener.
    target.etScheduleDesc = Utils.findRequiredViewAsType(source, R.id.etScheduleDesc, "field 'etScheduleDesc'", EditText.class);
    target.alarmMessage = Utils.findRequiredViewAsType(source, R.id.alarm_message, "field 'alarmMessage'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NewScheduleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvCancel = null;
    target.tvFinish = null;
    target.tvScheduleTime = null;
    target.etScheduleDesc = null;
    target.alarmMessage = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvScheduleTimeView.setOnClickListener(null);
    tvScheduleTimeView = null;
  }
}
