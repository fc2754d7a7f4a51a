/*
 * Binds and releases the views of XC_ModernChannelDetailActivity. The constructor finds each view
 * by id under a root view, checks its type and assigns it to the matching field on the activity.
 * ButterKnife throws if a required view is missing or has the wrong type. unbind sets every bound
 * field back to null and allows only one call.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class XC_ModernChannelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, which is how a second unbind is detected.
   */
  private XC_ModernChannelDetailActivity target;

  @UiThread
  public XC_ModernChannelDetailActivity_ViewBinding(XC_ModernChannelDetailActivity target) {
    // With no root given, lookups search the whole window through its decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XC_ModernChannelDetailActivity_ViewBinding(XC_ModernChannelDetailActivity target,
      View source) {
    // Kept so that unbind can reach the same fields later.
    this.target = target;

    // The quoted field description is used in ButterKnife's error message when the id is absent or
    // the view has another type.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.projectValues = Utils.findRequiredViewAsType(source, R.id.project_values, "field 'projectValues'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // The four applied rows follow: name, value and container for indices 0 to 3.
    target.name0 = Utils.findRequiredViewAsType(source, R.id.name0, "field 'name0'", TextView.class);
    target.value0 = Utils.findRequiredViewAsType(source, R.id.value0, "field 'value0'", TextView.class);
    target.layout0 = Utils.findRequiredViewAsType(source, R.id.layout0, "field 'layout0'", LinearLayout.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    // The four actual rows, laid out the same way as the applied rows above.
    target.ename0 = Utils.findRequiredViewAsType(source, R.id.ename0, "field 'ename0'", TextView.class);
    target.evalue0 = Utils.findRequiredViewAsType(source, R.id.evalue0, "field 'evalue0'", TextView.class);
    target.elayout0 = Utils.findRequiredViewAsType(source, R.id.elayout0, "field 'elayout0'", LinearLayout.class);
    target.ename1 = Utils.findRequiredViewAsType(source, R.id.ename1, "field 'ename1'", TextView.class);
    target.evalue1 = Utils.findRequiredViewAsType(source, R.id.evalue1, "field 'evalue1'", TextView.class);
    target.elayout1 = Utils.findRequiredViewAsType(source, R.id.elayout1, "field 'elayout1'", LinearLayout.class);
    target.ename2 = Utils.findRequiredViewAsType(source, R.id.ename2, "field 'ename2'", TextView.class);
    target.evalue2 = Utils.findRequiredViewAsType(source, R.id.evalue2, "field 'evalue2'", TextView.class);
    target.elayout2 = Utils.findRequiredViewAsType(source, R.id.elayout2, "field 'elayout2'", LinearLayout.class);
    target.ename3 = Utils.findRequiredViewAsType(source, R.id.ename3, "field 'ename3'", TextView.class);
    target.evalue3 = Utils.findRequiredViewAsType(source, R.id.evalue3, "field 'evalue3'", TextView.class);
    target.elayout3 = Utils.findRequiredViewAsType(source, R.id.elayout3, "field 'elayout3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the views are released.
    XC_ModernChannelDetailActivity target = this.target;
    // A second call fails here rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    // Dropping each view reference lets the views be collected with the activity. The activity's
    // own lists still hold the row views.
    target.toobarTv = null;
    target.toolbar = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.projectValues = null;
    target.phoneView = null;
    target.name0 = null;
    target.value0 = null;
    target.layout0 = null;
    target.name1 = null;
    target.value1 = null;
    target.layout1 = null;
    target.name2 = null;
    target.value2 = null;
    target.layout2 = null;
    target.name3 = null;
    target.value3 = null;
    target.layout3 = null;
    target.ename0 = null;
    target.evalue0 = null;
    target.elayout0 = null;
    target.ename1 = null;
    target.evalue1 = null;
    target.elayout1 = null;
    target.ename2 = null;
    target.evalue2 = null;
    target.elayout2 = null;
    target.ename3 = null;
    target.evalue3 = null;
    target.elayout3 = null;
  }
}
