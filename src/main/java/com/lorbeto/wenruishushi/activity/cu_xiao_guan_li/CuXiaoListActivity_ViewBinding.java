/*
 * Assigns the activity's five @BindView fields by looking each id up in a view tree and casting it
 * to the field's type. unbind nulls those fields and refuses a second call.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorbeto.wenruishushi.R;

public class CuXiaoListActivity_ViewBinding implements Unbinder {
  private CuXiaoListActivity target;

  public CuXiaoListActivity_ViewBinding(CuXiaoListActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CuXiaoListActivity_ViewBinding(CuXiaoListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the error names this field.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CuXiaoListActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.toobarTv = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
