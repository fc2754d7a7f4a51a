/*
 * Binds the toolbar, its title text, a TabLayout and a ViewPager into XuChuanListActivity, finding
 * each view by id and checking its type. unbind clears those four fields once, and a second call
 * throws.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorbeto.wenruishushi.R;

public class XuChuanListActivity_ViewBinding implements Unbinder {
  private XuChuanListActivity target;

  @UiThread
  public XuChuanListActivity_ViewBinding(XuChuanListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuChuanListActivity_ViewBinding(XuChuanListActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The tab strip and pager are bound here. Whatever connects them is outside this binding.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuChuanListActivity target = this.target;
    // Clearing target just below makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
