/*
 * Binds ChannelMessageCacheActivity's four views by resource id with ButterKnife, and unbind()
 * clears them so the activity no longer holds them.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChannelMessageCacheActivity_ViewBinding implements Unbinder {
  private ChannelMessageCacheActivity target;

  /**
   * Searches the window's decor view, so it must run after setContentView or the required lookups
   * throw.
   */
  public ChannelMessageCacheActivity_ViewBinding(ChannelMessageCacheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelMessageCacheActivity_ViewBinding(ChannelMessageCacheActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has the wrong
    // class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChannelMessageCacheActivity target = this.target;
    // A second unbind() throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toobarTv = null;
    target.toolbar = null;
    target.viewpager = null;
  }
}
