/*
 * Binds EntranceFeeCacheListActivity's four annotated fields by looking up each id in the given
 * view, or in the window's decor view for the one-argument constructor. unbind sets those fields
 * and the stored target to null. A second call to unbind throws IllegalStateException because
 * target is already null.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.SlideRecyclerView;

public class EntranceFeeCacheListActivity_ViewBinding implements Unbinder {
  private EntranceFeeCacheListActivity target;

  @UiThread
  public EntranceFeeCacheListActivity_ViewBinding(EntranceFeeCacheListActivity target) {
    // The decor view holds the whole window content, so views set by setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceFeeCacheListActivity_ViewBinding(EntranceFeeCacheListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has a different type; the field
    // name in the message identifies which lookup failed.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rsv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rsv'", SlideRecyclerView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntranceFeeCacheListActivity target = this.target;
    // target doubles as the "still bound" flag, so unbinding is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.rsv = null;
    target.state = null;
  }
}
