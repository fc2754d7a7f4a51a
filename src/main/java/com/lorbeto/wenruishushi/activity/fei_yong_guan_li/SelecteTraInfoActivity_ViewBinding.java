/*
 * Fills the activity's annotated view fields by looking up each layout id under a source view,
 * checking the view's type, and assigning it. unbind sets the same fields back to null. The
 * one-argument constructor uses the window's decor view as the source, so the activity's layout
 * must already be set when binding happens; the activity calls setContentView before
 * ButterKnife.bind for this reason. The binding holds its target until unbind, and a null target
 * records that the fields were cleared.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class SelecteTraInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private SelecteTraInfoActivity target;

  /**
   * Searches the whole window content, so any view in the activity's layout can be found.
   */
  public SelecteTraInfoActivity_ViewBinding(SelecteTraInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup needs the id present under source with a view assignable to the given type,
   * otherwise binding fails; the quoted text names the field in that error.
   */
  public SelecteTraInfoActivity_ViewBinding(SelecteTraInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.mdbhValue = Utils.findRequiredViewAsType(source, R.id.mdbh_value, "field 'mdbhValue'", TextView.class);
    target.mdmcValue = Utils.findRequiredViewAsType(source, R.id.mdmc_value, "field 'mdmcValue'", TextView.class);
    target.mdmbxsValue = Utils.findRequiredViewAsType(source, R.id.mdmbxs_value, "field 'mdmbxsValue'", TextView.class);
    target.bpjddpsValue = Utils.findRequiredViewAsType(source, R.id.bpjddps_value, "field 'bpjddpsValue'", TextView.class);
    target.clslValue = Utils.findRequiredViewAsType(source, R.id.clsl_value, "field 'clslValue'", TextView.class);
    target.clggValue = Utils.findRequiredViewAsType(source, R.id.clgg_value, "field 'clggValue'", TextView.class);
    target.clzfyValue = Utils.findRequiredViewAsType(source, R.id.clzfy_value, "field 'clzfyValue'", TextView.class);
    target.gscdfyValue = Utils.findRequiredViewAsType(source, R.id.gscdfy_value, "field 'gscdfyValue'", TextView.class);
    target.gscdflValue = Utils.findRequiredViewAsType(source, R.id.gscdfl_value, "field 'gscdflValue'", TextView.class);
    target.sjbpjddpsValue = Utils.findRequiredViewAsType(source, R.id.sjbpjddps_value, "field 'sjbpjddpsValue'", TextView.class);
    target.sjclggValue = Utils.findRequiredViewAsType(source, R.id.sjclgg_value, "field 'sjclggValue'", TextView.class);
    target.fyqzsjValue = Utils.findRequiredViewAsType(source, R.id.fyqzsj_value, "field 'fyqzsjValue'", TextView.class);
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", TextView.class);
    target.dqbzValue = Utils.findRequiredViewAsType(source, R.id.dqbz_value, "field 'dqbzValue'", TextView.class);
    target.hgqkValue = Utils.findRequiredViewAsType(source, R.id.hgqk_value, "field 'hgqkValue'", TextView.class);
    target.ywshyjValue = Utils.findRequiredViewAsType(source, R.id.ywshyj_value, "field 'ywshyjValue'", TextView.class);
    target.gsshyjValue = Utils.findRequiredViewAsType(source, R.id.gsshyj_value, "field 'gsshyjValue'", TextView.class);
    // The only lookup of a non-TextView besides the toolbar; it binds the photo grid that the
    // activity fills later.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.sjclslValue = Utils.findRequiredViewAsType(source, R.id.sjclsl_value, "field 'sjclslValue'", TextView.class);
    target.sjclzfyValue = Utils.findRequiredViewAsType(source, R.id.sjclzfy_value, "field 'sjclzfyValue'", TextView.class);
    target.sjgscdfyValue = Utils.findRequiredViewAsType(source, R.id.sjgscdfy_value, "field 'sjgscdfyValue'", TextView.class);
  }

  /**
   * Clears the target reference first and then each field, so the activity keeps no references to
   * its views after this call.
   */
  @Override
  public void unbind() {
    SelecteTraInfoActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.jxsValues = null;
    target.mdbhValue = null;
    target.mdmcValue = null;
    target.mdmbxsValue = null;
    target.bpjddpsValue = null;
    target.clslValue = null;
    target.clggValue = null;
    target.clzfyValue = null;
    target.gscdfyValue = null;
    target.gscdflValue = null;
    target.sjbpjddpsValue = null;
    target.sjclggValue = null;
    target.fyqzsjValue = null;
    target.bzValue = null;
    target.dqbzValue = null;
    target.hgqkValue = null;
    target.ywshyjValue = null;
    target.gsshyjValue = null;
    target.phoneView = null;
    target.sjclslValue = null;
    target.sjclzfyValue = null;
    target.sjgscdfyValue = null;
  }
}
