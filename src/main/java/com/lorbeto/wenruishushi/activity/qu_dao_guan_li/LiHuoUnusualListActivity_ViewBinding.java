/*
 * Connects LiHuoUnusualListActivity's five view fields to views found by id under a root view, and
 * sets them back to null in unbind. No listeners are attached here: the activity sets up its own
 * refresh and click handling after binding.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lorbeto.wenruishushi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiHuoUnusualListActivity_ViewBinding implements Unbinder {
  private LiHuoUnusualListActivity target;

  @UiThread
  public LiHuoUnusualListActivity_ViewBinding(LiHuoUnusualListActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiHuoUnusualListActivity_ViewBinding(LiHuoUnusualListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // These lookups throw IllegalStateException if the id is missing under source or the view has
    // a different class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiHuoUnusualListActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
