/*
 * Binds FeiYongManageActivity's title text, toolbar, tab strip and view pager from its layout, and
 * clears them again on unbind. No click handlers are attached. Each lookup throws
 * IllegalStateException naming the field if the id is missing or the view has another class, and a
 * second unbind throws because target is already null.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorbeto.wenruishushi.R;

public class FeiYongManageActivity_ViewBinding implements Unbinder {
  private FeiYongManageActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public FeiYongManageActivity_ViewBinding(FeiYongManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeiYongManageActivity_ViewBinding(FeiYongManageActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeiYongManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
