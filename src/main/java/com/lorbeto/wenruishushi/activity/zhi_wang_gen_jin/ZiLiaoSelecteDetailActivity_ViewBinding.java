/*
 * Assigns each of the activity's view fields the view with its id found under a given root, and
 * sets them back to null on unbind. The single-argument constructor uses the activity window's
 * decor view as that root and passes it to the two-argument constructor.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ZiLiaoSelecteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private ZiLiaoSelecteDetailActivity target;

  public ZiLiaoSelecteDetailActivity_ViewBinding(ZiLiaoSelecteDetailActivity target) {
    // The decor view is the top of the activity's view tree, so every id from the layout set in
    // onCreate can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ZiLiaoSelecteDetailActivity_ViewBinding(ZiLiaoSelecteDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error if the id is missing or the view has another
    // type; the quoted field name is used in that error message.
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
    target.dqbzId = Utils.findRequiredViewAsType(source, R.id.dqbz_id, "field 'dqbzId'", TextView.class);
    target.ystjrId = Utils.findRequiredViewAsType(source, R.id.ystjr_id, "field 'ystjrId'", TextView.class);
    target.tjsjId = Utils.findRequiredViewAsType(source, R.id.tjsj_id, "field 'tjsjId'", TextView.class);
    target.spContent = Utils.findRequiredViewAsType(source, R.id.sp_content, "field 'spContent'", LinearLayout.class);
    target.sfcjBut = Utils.findRequiredViewAsType(source, R.id.sfcj_but, "field 'sfcjBut'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    ZiLiaoSelecteDetailActivity target = this.target;
    // A second unbind call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to its views.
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
    target.dqbzId = null;
    target.ystjrId = null;
    target.tjsjId = null;
    target.spContent = null;
    target.sfcjBut = null;
  }
}
