/*
 * Finds the toolbar title, the toolbar and the photo-row container of
 * EntranceFeeProductAcceptanceActivity by id, stores them on its fields and clears them again on
 * unbind. A second unbind throws.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class EntranceFeeProductAcceptanceActivity_ViewBinding implements Unbinder {
  private EntranceFeeProductAcceptanceActivity target;

  public EntranceFeeProductAcceptanceActivity_ViewBinding(
      EntranceFeeProductAcceptanceActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EntranceFeeProductAcceptanceActivity_ViewBinding(
      EntranceFeeProductAcceptanceActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.yszpLayout = Utils.findRequiredViewAsType(source, R.id.yszp_layout, "field 'yszpLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EntranceFeeProductAcceptanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail the guard above.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.yszpLayout = null;
  }
}
