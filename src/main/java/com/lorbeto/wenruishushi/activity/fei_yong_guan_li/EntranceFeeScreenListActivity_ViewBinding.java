/*
 * Connects EntranceFeeScreenListActivity's fields to its layout and routes clicks on the back,
 * start-search and cancel-search views to the activity's onViewClicked. The constructor finds and
 * stores every view and keeps the three clickable ones in its own fields. unbind clears the
 * activity's fields and removes those three listeners, and it may be called only once.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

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

public class EntranceFeeScreenListActivity_ViewBinding implements Unbinder {
  private EntranceFeeScreenListActivity target;

  /**
   * The three click views are kept here only so unbind can remove their listeners.
   */
  private View backBtnClickView;

  private View startSearchClickView;

  private View cancelSearchClickView;

  /**
   * Searches from the window's decor view, so it must run after the content view is set.
   */
  public EntranceFeeScreenListActivity_ViewBinding(EntranceFeeScreenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntranceFeeScreenListActivity_ViewBinding(EntranceFeeScreenListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched as a plain View, cast into its field and given a listener. A
    // missing id or a view of the wrong class throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked runs, and
    // the activity applies its own fast-click check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in one step, and a missing or mistyped view
    // throws the same exception.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a second unbind throw instead of clearing the
    // fields twice.
    EntranceFeeScreenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toobarTv = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.searchGroup = null;
    target.toolbar = null;
    target.rv = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity, which they hold through the
    // captured target.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    startSearchClickView.setOnClickListener(null);
    startSearchClickView = null;
    cancelSearchClickView.setOnClickListener(null);
    cancelSearchClickView = null;
  }
}
