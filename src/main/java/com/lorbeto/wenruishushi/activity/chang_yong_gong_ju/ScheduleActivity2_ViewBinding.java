/*
 * Connects ScheduleActivity2's annotated view fields to the views in a layout and routes fab
 * clicks to onViewClicked through a debouncing listener. The constructor must run after the layout
 * is inflated, since each required lookup fails when its id is missing or its view has another
 * type. unbind reverses this by clearing every field and the fab listener, and a second call
 * throws.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.lorbeto.wenruishushi.R;

public class ScheduleActivity2_ViewBinding implements Unbinder {
  private ScheduleActivity2 target;

  private View fabView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ScheduleActivity2_ViewBinding(ScheduleActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity2_ViewBinding(final ScheduleActivity2 target, View source) {
    this.target = target;

    View view;
    target.tvTitleMonth = Utils.findRequiredViewAsType(source, R.id.tvTitleMonth, "field 'tvTitleMonth'", TextView.class);
    target.tvTitleDay = Utils.findRequiredViewAsType(source, R.id.tvTitleDay, "field 'tvTitleDay'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvScheduleList = Utils.findRequiredViewAsType(source, R.id.rvScheduleList, "field 'rvScheduleList'", ScheduleRecyclerView.class);
    target.slSchedule = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'slSchedule'", ScheduleLayout.class);
    target.rlNoTask = Utils.findRequiredViewAsType(source, R.id.rlNoTask, "field 'rlNoTask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // Kept so that unbind can still remove the click listener after the target's fab field is
    // cleared.
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvTitleMonth = null;
    target.tvTitleDay = null;
    target.toolbar = null;
    target.rvScheduleList = null;
    target.slSchedule = null;
    target.rlNoTask = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
