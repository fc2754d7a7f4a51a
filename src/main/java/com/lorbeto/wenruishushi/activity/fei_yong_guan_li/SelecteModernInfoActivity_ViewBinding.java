/*
 * Binds SelecteModernInfoActivity's annotated view fields to their views by id and releases them
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * constructor searches any given root. Each field is assigned through a typed lookup that fails
 * when a required view is missing or has another class. unbind sets the same fields to null and
 * can run only once.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

import org.angmarch.views.NiceSpinner;

public class SelecteModernInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and uses null to detect a second call.
   */
  private SelecteModernInfoActivity target;

  public SelecteModernInfoActivity_ViewBinding(SelecteModernInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout set in
    // onCreate can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SelecteModernInfoActivity_ViewBinding(SelecteModernInfoActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has a different class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.mdbhValue = Utils.findRequiredViewAsType(source, R.id.mdbh_value, "field 'mdbhValue'", TextView.class);
    target.mdmcValue = Utils.findRequiredViewAsType(source, R.id.mdmc_value, "field 'mdmcValue'", TextView.class);
    target.dqbzValue = Utils.findRequiredViewAsType(source, R.id.dqbz_value, "field 'dqbzValue'", TextView.class);
    target.gssfshValue = Utils.findRequiredViewAsType(source, R.id.gssfsh_value, "field 'gssfshValue'", TextView.class);
    target.mdmbxseValue = Utils.findRequiredViewAsType(source, R.id.mdmbxse_value, "field 'mdmbxseValue'", TextView.class);
    target.gscdfyValue = Utils.findRequiredViewAsType(source, R.id.gscdfy_value, "field 'gscdfyValue'", TextView.class);
    target.mdzfyValue = Utils.findRequiredViewAsType(source, R.id.mdzfy_value, "field 'mdzfyValue'", TextView.class);
    target.cdflValue = Utils.findRequiredViewAsType(source, R.id.cdfl_value, "field 'cdflValue'", TextView.class);
    target.dqshwtValue = Utils.findRequiredViewAsType(source, R.id.dqshwt_value, "field 'dqshwtValue'", TextView.class);
    target.gsshwtValue = Utils.findRequiredViewAsType(source, R.id.gsshwt_value, "field 'gsshwtValue'", TextView.class);
    target.projectValues = Utils.findRequiredViewAsType(source, R.id.project_values, "field 'projectValues'", NiceSpinner.class);
    target.xmLayout = Utils.findRequiredViewAsType(source, R.id.xm_layout, "field 'xmLayout'", LinearLayout.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.ywshyjValue = Utils.findRequiredViewAsType(source, R.id.ywshyj_value, "field 'ywshyjValue'", TextView.class);
    target.gsshyjValue = Utils.findRequiredViewAsType(source, R.id.gsshyj_value, "field 'gsshyjValue'", TextView.class);
    target.wzxbys = Utils.findRequiredViewAsType(source, R.id.wzxbys, "field 'wzxbys'", TextView.class);
    target.dgList = Utils.findRequiredViewAsType(source, R.id.dg_list, "field 'dgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelecteModernInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; the activity must
    // not touch these fields after unbind.
    target.toolbar = null;
    target.jxsValues = null;
    target.mdbhValue = null;
    target.mdmcValue = null;
    target.dqbzValue = null;
    target.gssfshValue = null;
    target.mdmbxseValue = null;
    target.gscdfyValue = null;
    target.mdzfyValue = null;
    target.cdflValue = null;
    target.dqshwtValue = null;
    target.gsshwtValue = null;
    target.projectValues = null;
    target.xmLayout = null;
    target.phoneView = null;
    target.ywshyjValue = null;
    target.gsshyjValue = null;
    target.wzxbys = null;
    target.dgList = null;
  }
}
