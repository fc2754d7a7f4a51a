/*
 * Connects SelecteDaoGouInfoActivity's view fields to the views of its layout and releases them
 * again. The constructor looks up each id in the source view and assigns the result to the
 * matching field. unbind clears those same fields and its own target reference. A binding can
 * therefore be released only once after it is built.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class SelecteDaoGouInfoActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and unbind uses null to detect a repeat
   * call.
   */
  private SelecteDaoGouInfoActivity target;

  public SelecteDaoGouInfoActivity_ViewBinding(SelecteDaoGouInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelecteDaoGouInfoActivity_ViewBinding(SelecteDaoGouInfoActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is missing from the layout or the view is not of the given
    // class, ButterKnife fails here and its error names the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dgxmValue = Utils.findRequiredViewAsType(source, R.id.dgxm_value, "field 'dgxmValue'", TextView.class);
    target.dglxfsValue = Utils.findRequiredViewAsType(source, R.id.dglxfs_value, "field 'dglxfsValue'", TextView.class);
    target.gsbtysValue = Utils.findRequiredViewAsType(source, R.id.gsbtys_value, "field 'gsbtysValue'", TextView.class);
    target.dgsjxmValue = Utils.findRequiredViewAsType(source, R.id.dgsjxm_value, "field 'dgsjxmValue'", TextView.class);
    target.dgsjlxfsValue = Utils.findRequiredViewAsType(source, R.id.dgsjlxfs_value, "field 'dgsjlxfsValue'", TextView.class);
    target.sjgsbtValue = Utils.findRequiredViewAsType(source, R.id.sjgsbt_value, "field 'sjgsbtValue'", TextView.class);
    target.dghgqkValue = Utils.findRequiredViewAsType(source, R.id.dghgqk_value, "field 'dghgqkValue'", TextView.class);
    target.dgsfshValue = Utils.findRequiredViewAsType(source, R.id.dgsfsh_value, "field 'dgsfshValue'", TextView.class);
    target.ywshyjValue = Utils.findRequiredViewAsType(source, R.id.ywshyj_value, "field 'ywshyjValue'", TextView.class);
    target.dgshyjValue = Utils.findRequiredViewAsType(source, R.id.dgshyj_value, "field 'dgshyjValue'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelecteDaoGouInfoActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    // Each view field set in the constructor goes back to null so the activity no longer holds its
    // views; beanValue and adapter keep their values.
    target.toolbar = null;
    target.dgxmValue = null;
    target.dglxfsValue = null;
    target.gsbtysValue = null;
    target.dgsjxmValue = null;
    target.dgsjlxfsValue = null;
    target.sjgsbtValue = null;
    target.dghgqkValue = null;
    target.dgsfshValue = null;
    target.ywshyjValue = null;
    target.dgshyjValue = null;
    target.phoneView = null;
  }
}
