/*
 * Binds EntranceFeeExceptionActivity's four annotated fields by looking up each id in the given
 * view, or in the window's decor view for the one-argument constructor. unbind sets those fields
 * and the stored target to null. A second call to unbind throws IllegalStateException because
 * target is already null.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class EntranceFeeExceptionActivity_ViewBinding implements Unbinder {
  private EntranceFeeExceptionActivity target;

  @UiThread
  public EntranceFeeExceptionActivity_ViewBinding(EntranceFeeExceptionActivity target) {
    // The decor view covers the whole window, so the ids set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceFeeExceptionActivity_ViewBinding(EntranceFeeExceptionActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing or its view has a different type, and the quoted
    // field name appears in the error.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rsv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rsv'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntranceFeeExceptionActivity target = this.target;
    // target doubles as the "still bound" flag, so unbinding is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.rsv = null;
    target.swip = null;
  }
}
