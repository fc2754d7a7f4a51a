/*
 * Connects ChannelMessageSelecteListActivity's annotated fields to views found in the source view,
 * and wires back_btn, start_search and cancel_search to the activity's onViewClicked through
 * debounced click listeners. Those three views are also kept here so that unbind can detach their
 * listeners after nulling the activity's fields. unbind may be called only once; a second call
 * throws.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;

/**
 * Provides unbinding from Butter Knife.
 */
public class ChannelMessageSelecteListActivity_ViewBinding implements Unbinder {
  private ChannelMessageSelecteListActivity target;

  /**
   * Held separately because unbind clears target.backBtn before it removes this view's listener.
   */
  private View view7f090082;

  private View view7f090463;

  private View view7f0900bf;

  public ChannelMessageSelecteListActivity_ViewBinding(
      ChannelMessageSelecteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if an ID is missing from source or the view has the wrong type, so the
   * layout must contain every view listed here, including toolbar.
   */
  public ChannelMessageSelecteListActivity_ViewBinding(final ChannelMessageSelecteListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090082 = view;
    // All three listeners call the same onViewClicked, which switches on the view ID. This
    // debouncing runs before the activity's own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    view7f090463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
  }

  /**
   * Marks itself cleared before nulling any fields, so a repeated call throws
   * IllegalStateException rather than failing on view references that are already null.
   */
  @Override
  public void unbind() {
    ChannelMessageSelecteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.toolbar = null;
    target.rv = null;
    target.swf = null;
    target.searchGroup = null;
    target.nsvStateView = null;

    // Detaching the listeners drops each view's reference to them, since each listener captures
    // the activity.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
