/*
 * Looks up seven views of the map screen in the given root and assigns them to the activity's
 * fields; unbind() clears them again. No click listeners are attached, so unbinding only drops the
 * references. Calling unbind() a second time throws IllegalStateException.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorbeto.wenruishushi.R;

public class ZbMapActivity_ViewBinding implements Unbinder {
  private ZbMapActivity target;

  @UiThread
  public ZbMapActivity_ViewBinding(ZbMapActivity target) {
    // The search starts from the decor view, so the content view must be set first, as
    // ZbMapActivity.onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZbMapActivity_ViewBinding(ZbMapActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type fails here instead of
    // leaving the field null.
    target.zbMapView = Utils.findRequiredViewAsType(source, R.id.zb_map, "field 'zbMapView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.hzTitle = Utils.findRequiredViewAsType(source, R.id.hz_title, "field 'hzTitle'", TextView.class);
    target.hzCt = Utils.findRequiredViewAsType(source, R.id.hz_ct, "field 'hzCt'", TextView.class);
    target.hzXd = Utils.findRequiredViewAsType(source, R.id.hz_xd, "field 'hzXd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZbMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zbMapView = null;
    target.title = null;
    target.toolbar = null;
    target.appbar = null;
    target.hzTitle = null;
    target.hzCt = null;
    target.hzXd = null;
  }
}
