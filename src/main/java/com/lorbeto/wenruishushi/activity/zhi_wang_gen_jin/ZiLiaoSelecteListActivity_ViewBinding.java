/*
 * Generated binding that assigns the activity's annotated view fields from views looked up by id
 * under a root view. It also routes clicks on the back, start-search and cancel-search views into
 * onViewClicked. unbind undoes all of this by nulling the fields and removing the listeners. Click
 * listeners are DebouncingOnClickListener instances.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZiLiaoSelecteListActivity_ViewBinding implements Unbinder {
  private ZiLiaoSelecteListActivity target;

  private View backBtnClick;
  private View startSearchClick;
  private View cancelSearchClick;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before calling ButterKnife.bind.
   */
  public ZiLiaoSelecteListActivity_ViewBinding(ZiLiaoSelecteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiLiaoSelecteListActivity_ViewBinding(final ZiLiaoSelecteListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field description goes into that error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SmartRefreshLayout.class);
    // Clickable views are found and cast in two steps so the raw View can be kept, letting unbind
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClick = view;
    // Each click passes through this debouncing listener and then through the fast-double-click
    // check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZiLiaoSelecteListActivity target = this.target;
    // target is cleared below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.rv = null;
    target.swf = null;
    target.backBtn = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.searchGroup = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer hold the activity.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    startSearchClick.setOnClickListener(null);
    startSearchClick = null;
    cancelSearchClick.setOnClickListener(null);
    cancelSearchClick = null;
  }
}
