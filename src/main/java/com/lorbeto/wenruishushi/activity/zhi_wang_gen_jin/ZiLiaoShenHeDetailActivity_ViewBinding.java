/*
 * Connects ZiLiaoShenHeDetailActivity's annotated fields to views looked up by id in a source
 * view, and sends clicks on the two buttons to its onViewClicked. The one-argument constructor
 * uses the window's decor view as that source. unbind nulls every view field and removes both
 * click listeners. It must run at most once, since a second call throws IllegalStateException.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ZiLiaoShenHeDetailActivity_ViewBinding implements Unbinder {
  private ZiLiaoShenHeDetailActivity target;

  /**
   * Kept so unbind can still reach the buttons and remove their listeners after the target's own
   * fields are nulled.
   */
  private View fouhuiButView;
  private View tongguoButView;

  public ZiLiaoShenHeDetailActivity_ViewBinding(ZiLiaoShenHeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiLiaoShenHeDetailActivity_ViewBinding(final ZiLiaoShenHeDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the quoted text, so a missing view or wrong type is reported
    // with that field's name.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jxsId = Utils.findRequiredViewAsType(source, R.id.jxs_id, "field 'jxsId'", TextView.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.dzView = Utils.findRequiredViewAsType(source, R.id.dz_view, "field 'dzView'", RecyclerView.class);
    target.sfhwzBut = Utils.findRequiredViewAsType(source, R.id.sfhwz_but, "field 'sfhwzBut'", SwitchButton.class);
    target.hwzView = Utils.findRequiredViewAsType(source, R.id.hwz_view, "field 'hwzView'", RecyclerView.class);
    target.sfhclBut = Utils.findRequiredViewAsType(source, R.id.sfhcl_but, "field 'sfhclBut'", SwitchButton.class);
    target.hclView = Utils.findRequiredViewAsType(source, R.id.hcl_view, "field 'hclView'", RecyclerView.class);
    target.sfhpxBut = Utils.findRequiredViewAsType(source, R.id.sfhpx_but, "field 'sfhpxBut'", SwitchButton.class);
    target.hpxView = Utils.findRequiredViewAsType(source, R.id.hpx_view, "field 'hpxView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fouhui_but, "field 'fouhuiBut' and method 'onViewClicked'");
    target.fouhuiBut = Utils.castView(view, R.id.fouhui_but, "field 'fouhuiBut'", Button.class);
    fouhuiButView = view;
    // The debouncing listener filters repeated clicks before doClick runs, and onViewClicked
    // applies its own fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongguo_but, "field 'tongguoBut' and method 'onViewClicked'");
    target.tongguoBut = Utils.castView(view, R.id.tongguo_but, "field 'tongguoBut'", Button.class);
    tongguoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZiLiaoShenHeDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.jxsId = null;
    target.wdmcId = null;
    target.wddzId = null;
    target.dzView = null;
    target.sfhwzBut = null;
    target.hwzView = null;
    target.sfhclBut = null;
    target.hclView = null;
    target.sfhpxBut = null;
    target.hpxView = null;
    target.fouhuiBut = null;
    target.tongguoBut = null;

    // Removing the listeners drops their hold on the activity through target.
    fouhuiButView.setOnClickListener(null);
    fouhuiButView = null;
    tongguoButView.setOnClickListener(null);
    tongguoButView = null;
  }
}
