/*
 * Assigns ScheduleDetailActivity's bqDate, noteEditView and toolbar fields from a layout and sets
 * no click listeners, so unbind only nulls those fields. Each lookup fails when its id is missing
 * or its view has another type, and unbind throws if called twice.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ScheduleDetailActivity_ViewBinding implements Unbinder {
  private ScheduleDetailActivity target;

  /**
   * Searches the window decor view, so this must run only after setContentView.
   */
  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target, View source) {
    this.target = target;

    target.bqDate = Utils.findRequiredViewAsType(source, R.id.bq_date, "field 'bqDate'", TextView.class);
    target.noteEditView = Utils.findRequiredViewAsType(source, R.id.note_edit_view, "field 'noteEditView'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ScheduleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bqDate = null;
    target.noteEditView = null;
    target.toolbar = null;
  }
}
