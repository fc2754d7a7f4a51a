/*
 * Binds SelecteHuiZhiInfoActivity's view fields to the views of its layout and clears them again
 * on unbind. The two-argument constructor resolves every id against the given source view and
 * stores each result in the matching field. That covers the value views, their label views, the
 * toolbar, toobarTv and both photo grids. unbind clears exactly the fields the constructor set,
 * plus its own target reference. A binding is built after the content view exists and released at
 * most once.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class SelecteHuiZhiInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; once it is null, the binding counts as
   * released.
   */
  private SelecteHuiZhiInfoActivity target;

  public SelecteHuiZhiInfoActivity_ViewBinding(SelecteHuiZhiInfoActivity target) {
    // Searches from the window's decor view, which contains whatever setContentView installed, so
    // the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelecteHuiZhiInfoActivity_ViewBinding(SelecteHuiZhiInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required. An id missing from the layout, or a view of another class, makes
    // ButterKnife fail here with the quoted field name in its message. A layout edit that removes
    // or retypes one of these views therefore breaks the screen at startup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.mdbhValue = Utils.findRequiredViewAsType(source, R.id.mdbh_value, "field 'mdbhValue'", TextView.class);
    target.mdmcValue = Utils.findRequiredViewAsType(source, R.id.mdmc_value, "field 'mdmcValue'", TextView.class);
    target.dgxmValue = Utils.findRequiredViewAsType(source, R.id.dgxm_value, "field 'dgxmValue'", TextView.class);
    target.dglxfsValue = Utils.findRequiredViewAsType(source, R.id.dglxfs_value, "field 'dglxfsValue'", TextView.class);
    target.gszeysValue = Utils.findRequiredViewAsType(source, R.id.gszeys_value, "field 'gszeysValue'", TextView.class);
    target.dgsjxmValue = Utils.findRequiredViewAsType(source, R.id.dgsjxm_value, "field 'dgsjxmValue'", TextView.class);
    target.dgsjlxfsValue = Utils.findRequiredViewAsType(source, R.id.dgsjlxfs_value, "field 'dgsjlxfsValue'", TextView.class);
    target.hzdsjjeValue = Utils.findRequiredViewAsType(source, R.id.hzdsjje_value, "field 'hzdsjjeValue'", TextView.class);
    target.hzdhgqkValue = Utils.findRequiredViewAsType(source, R.id.hzdhgqk_value, "field 'hzdhgqkValue'", TextView.class);
    target.hzdshrValue = Utils.findRequiredViewAsType(source, R.id.hzdshr_value, "field 'hzdshrValue'", TextView.class);
    target.hzdshsjValue = Utils.findRequiredViewAsType(source, R.id.hzdshsj_value, "field 'hzdshsjValue'", TextView.class);
    // phoneView must be a RecyclerView because initUI gives it a GridLayoutManager and a
    // PhotoShowAdapter.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.hzdshyjValue = Utils.findRequiredViewAsType(source, R.id.hzdshyj_value, "field 'hzdshyjValue'", TextView.class);
    target.gsbtysValue = Utils.findRequiredViewAsType(source, R.id.gsbtys_value, "field 'gsbtysValue'", TextView.class);
    target.jrflysValue = Utils.findRequiredViewAsType(source, R.id.jrflys_value, "field 'jrflysValue'", TextView.class);
    target.sjgsbtValue = Utils.findRequiredViewAsType(source, R.id.sjgsbt_value, "field 'sjgsbtValue'", TextView.class);
    target.sjjrflValue = Utils.findRequiredViewAsType(source, R.id.sjjrfl_value, "field 'sjjrflValue'", TextView.class);
    target.csjbValue = Utils.findRequiredViewAsType(source, R.id.csjb_value, "field 'csjbValue'", TextView.class);
    target.dgxjValue = Utils.findRequiredViewAsType(source, R.id.dgxj_value, "field 'dgxjValue'", TextView.class);
    target.rmgzValue = Utils.findRequiredViewAsType(source, R.id.rmgz_value, "field 'rmgzValue'", TextView.class);
    target.rmgzysValue = Utils.findRequiredViewAsType(source, R.id.rmgzys_value, "field 'rmgzysValue'", TextView.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.bymb = Utils.findRequiredViewAsType(source, R.id.bymb, "field 'bymb'", TextView.class);
    target.bymbValue = Utils.findRequiredViewAsType(source, R.id.bymb_value, "field 'bymbValue'", TextView.class);
    target.cqts = Utils.findRequiredViewAsType(source, R.id.cqts, "field 'cqts'", TextView.class);
    target.cqtsValue = Utils.findRequiredViewAsType(source, R.id.cqts_value, "field 'cqtsValue'", TextView.class);
    target.yxscts = Utils.findRequiredViewAsType(source, R.id.yxscts, "field 'yxscts'", TextView.class);
    target.yxsctsValue = Utils.findRequiredViewAsType(source, R.id.yxscts_value, "field 'yxsctsValue'", TextView.class);
    target.sjposxse = Utils.findRequiredViewAsType(source, R.id.sjposxse, "field 'sjposxse'", TextView.class);
    target.sjposxseValue = Utils.findRequiredViewAsType(source, R.id.sjposxse_value, "field 'sjposxseValue'", TextView.class);
    target.hssqgz = Utils.findRequiredViewAsType(source, R.id.hssqgz, "field 'hssqgz'", TextView.class);
    target.hssqgzValue = Utils.findRequiredViewAsType(source, R.id.hssqgz_value, "field 'hssqgzValue'", TextView.class);
    target.fljphotos = Utils.findRequiredViewAsType(source, R.id.fljphotos, "field 'fljphotos'", TextView.class);
    // fljphoneView must also be a RecyclerView, since initUI sets its own GridLayoutManager and a
    // PhotoShowFljAdapter on it.
    target.fljphoneView = Utils.findRequiredViewAsType(source, R.id.fljphone_view, "field 'fljphoneView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelecteHuiZhiInfoActivity target = this.target;
    // Because target is already null after the first unbind, a second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field writes below, so the binding holds no activity
    // once unbind returns.
    this.target = null;

    // Each view field bound in the constructor is set back to null, so the activity no longer
    // references its layout's views. beanValue, adapter and fljadapter keep their values.
    target.toolbar = null;
    target.jxsValues = null;
    target.mdbhValue = null;
    target.mdmcValue = null;
    target.dgxmValue = null;
    target.dglxfsValue = null;
    target.gszeysValue = null;
    target.dgsjxmValue = null;
    target.dgsjlxfsValue = null;
    target.hzdsjjeValue = null;
    target.hzdhgqkValue = null;
    target.hzdshrValue = null;
    target.hzdshsjValue = null;
    target.phoneView = null;
    target.hzdshyjValue = null;
    target.gsbtysValue = null;
    target.jrflysValue = null;
    target.sjgsbtValue = null;
    target.sjjrflValue = null;
    target.csjbValue = null;
    target.dgxjValue = null;
    target.rmgzValue = null;
    target.rmgzysValue = null;
    target.toobarTv = null;
    target.bymb = null;
    target.bymbValue = null;
    target.cqts = null;
    target.cqtsValue = null;
    target.yxscts = null;
    target.yxsctsValue = null;
    target.sjposxse = null;
    target.sjposxseValue = null;
    target.hssqgz = null;
    target.hssqgzValue = null;
    target.fljphotos = null;
    // fljphoneView is cleared last, in the same order as the constructor. Each write is
    // independent, so the order has no effect on the result.
    target.fljphoneView = null;
  }
}
