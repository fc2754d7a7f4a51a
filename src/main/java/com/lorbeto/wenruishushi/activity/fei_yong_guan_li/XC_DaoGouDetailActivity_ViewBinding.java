/*
 * Finds the eight views XC_DaoGouDetailActivity shows under one root and stores them into its
 * fields; unbind nulls them again. There are no click listeners to remove.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class XC_DaoGouDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which turns a second unbind call into an exception.
   */
  private XC_DaoGouDetailActivity target;

  public XC_DaoGouDetailActivity_ViewBinding(XC_DaoGouDetailActivity target) {
    // Searches the whole window through the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public XC_DaoGouDetailActivity_ViewBinding(XC_DaoGouDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.nameValuesid = Utils.findRequiredViewAsType(source, R.id.name_valuesid, "field 'nameValuesid'", TextView.class);
    target.phoneValues = Utils.findRequiredViewAsType(source, R.id.phone_values, "field 'phoneValues'", TextView.class);
    target.actualNameValues = Utils.findRequiredViewAsType(source, R.id.actual_name_values, "field 'actualNameValues'", TextView.class);
    target.actualPhoneValues = Utils.findRequiredViewAsType(source, R.id.actual_phone_values, "field 'actualPhoneValues'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XC_DaoGouDetailActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.toolbar = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.nameValuesid = null;
    target.phoneValues = null;
    target.actualNameValues = null;
    target.actualPhoneValues = null;
    target.phoneView = null;
  }
}
