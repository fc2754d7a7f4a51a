/*
 * Connects CuXiaoSelecteActivity's annotated fields to their views by id. Clicks on select_jxs,
 * select_yf and select_zt are routed to onViewClicked through DebouncingOnClickListener. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field and may run only once.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CuXiaoSelecteActivity_ViewBinding implements Unbinder {
  private CuXiaoSelecteActivity target;

  private View view7f0903dc;

  private View view7f0903e0;

  private View view7f0903e1;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set, as
   * onCreate does before binding.
   */
  public CuXiaoSelecteActivity_ViewBinding(CuXiaoSelecteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has a different type, so the
   * layout must keep these ids and types.
   */
  public CuXiaoSelecteActivity_ViewBinding(final CuXiaoSelecteActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    view7f0903dc = view;
    // Suppresses repeated clicks delivered in quick succession, on top of the activity's own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_yf, "field 'selectYf' and method 'onViewClicked'");
    target.selectYf = Utils.castView(view, R.id.select_yf, "field 'selectYf'", TextView.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.select_zt, "field 'selectZt' and method 'onViewClicked'");
    target.selectZt = Utils.castView(view, R.id.select_zt, "field 'selectZt'", TextView.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZt = Utils.findRequiredViewAsType(source, R.id.ll_zt, "field 'llZt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CuXiaoSelecteActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.selectJxs = null;
    target.selectYf = null;
    target.rv = null;
    target.nsvStateView = null;
    target.swf = null;
    target.selectZt = null;
    target.llZt = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
  }
}
