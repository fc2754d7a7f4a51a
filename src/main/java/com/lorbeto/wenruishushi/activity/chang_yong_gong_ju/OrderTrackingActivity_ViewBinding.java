/*
 * Finds the order-tracking activity's views inside a source view, stores them in the activity's
 * fields, and routes clicks on the back, start-search and cancel-search buttons to the activity's
 * onViewClicked(View). The one-argument constructor uses the window's decor view as the source.
 * The three clickable views are also kept here, because unbind needs them to detach their
 * listeners. unbind first nulls the activity's view fields and then removes those listeners. A
 * second call to unbind throws.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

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

import com.github.mzule.fantasyslide.SideBar;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private OrderTrackingActivity target;

  /**
   * Holds the back button so unbind can later remove its click listener.
   */
  private View view2131296914;

  private View view2131296897;

  private View view2131296752;

  /**
   * Binds against the whole window, so it must run after the activity has set its content view;
   * otherwise the required lookups below fail.
   */
  public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTrackingActivity_ViewBinding(final OrderTrackingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in the message, if the id is not
    // found or the view is not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clickable views are fetched as plain views first, because the same view object is both
    // stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131296914 = view;
    // The debouncing listener turns rapid repeated taps into one call, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share this one handler; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftSideBar = Utils.findRequiredViewAsType(source, R.id.leftSideBar, "field 'leftSideBar'", SideBar.class);
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderTrackingActivity target = this.target;
    // Nulling target before the cleanup makes any later unbind fail fast instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nsvStateView = null;
    target.rv = null;
    target.refreshLayout = null;
    target.backBtn = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.leftSideBar = null;
    target.searchGroup = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, so a released
    // activity is not kept alive through its views.
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
