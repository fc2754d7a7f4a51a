/*
 * Connects OrderTrackingActivity2's annotated fields to views looked up by id under a root view,
 * and routes clicks on the back, start-search and cancel-search views to its onViewClicked. The
 * single-argument constructor uses the activity window's decor view as that root. Each lookup
 * fails with an exception naming the field if the view is missing or has another type. unbind
 * reverses the work: it nulls the fields, detaches the three click listeners, and may run only
 * once.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.yyydjk.library.DropDownMenu;

public class OrderTrackingActivity2_ViewBinding implements Unbinder {
  private OrderTrackingActivity2 target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View backBtnView;
  private View startSearchView;
  private View cancelSearchView;

  public OrderTrackingActivity2_ViewBinding(OrderTrackingActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTrackingActivity2_ViewBinding(final OrderTrackingActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs, which then
    // applies its own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    OrderTrackingActivity2 target = this.target;
    // A second unbind throws; target is cleared first, so the check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toobarTv = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.searchGroup = null;
    target.toolbar = null;
    target.mDropDownMenu = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
