/*
 * Binds the four views of ZiLiaoAbnormalListActivity (title text, toolbar, list and refresh
 * layout) to its fields. No click listeners are set, so unbind only clears the fields. The
 * one-argument constructor searches the decor view, so setContentView must already have run. A
 * missing id or wrong type makes the lookup throw.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZiLiaoAbnormalListActivity_ViewBinding implements Unbinder {
  private ZiLiaoAbnormalListActivity target;

  @UiThread
  public ZiLiaoAbnormalListActivity_ViewBinding(ZiLiaoAbnormalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiLiaoAbnormalListActivity_ViewBinding(ZiLiaoAbnormalListActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZiLiaoAbnormalListActivity target = this.target;
    // unbind works once; target is nulled first so that a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.rv = null;
    target.swf = null;
  }
}
