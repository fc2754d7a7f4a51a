/*
 * Binds and releases the nine views of XC_TraditionalChannelDetailActivity. The constructor looks
 * up each id under a root view, checks its type and stores it on the activity. unbind nulls the
 * same fields and refuses to run twice.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class XC_TraditionalChannelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used as its already-cleared marker.
   */
  private XC_TraditionalChannelDetailActivity target;

  @UiThread
  public XC_TraditionalChannelDetailActivity_ViewBinding(
      XC_TraditionalChannelDetailActivity target) {
    // Defaults the lookup root to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XC_TraditionalChannelDetailActivity_ViewBinding(
      XC_TraditionalChannelDetailActivity target, View source) {
    this.target = target;

    // ButterKnife throws when an id is absent or has the wrong view type, naming the field given
    // in the description string.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.quantityValues = Utils.findRequiredViewAsType(source, R.id.quantity_values, "field 'quantityValues'", TextView.class);
    target.specValues = Utils.findRequiredViewAsType(source, R.id.spec_values, "field 'specValues'", TextView.class);
    target.actualQuantityValues = Utils.findRequiredViewAsType(source, R.id.actual_quantity_values, "field 'actualQuantityValues'", TextView.class);
    target.actualSpecValues = Utils.findRequiredViewAsType(source, R.id.actual_spec_values, "field 'actualSpecValues'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XC_TraditionalChannelDetailActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view so it can be collected with the activity.
    target.toobarTv = null;
    target.toolbar = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.quantityValues = null;
    target.specValues = null;
    target.actualQuantityValues = null;
    target.actualSpecValues = null;
    target.phoneView = null;
  }
}
