/*
 * Connects YingJianListActivity's fields to its layout and sends clicks on the back, start-search
 * and cancel-search views to its onClick. Each id is looked up with ButterKnife's required lookup
 * relative to the given root, and the lookup throws if a view is absent or of another type. The
 * three clickable views are also kept here so unbind can remove their listeners after it has
 * nulled the activity fields. unbind can run only once per instance.
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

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

public class YingJianListActivity_ViewBinding implements Unbinder {
  private YingJianListActivity target;

  private View backBtnView;

  private View startSearchView;

  private View cancelSearchView;

  public YingJianListActivity_ViewBinding(YingJianListActivity target) {
    // Looks up views in the window's decor view, so this must run after setContentView, as
    // onCreate does before initUI.
    this(target, target.getWindow().getDecorView());
  }

  public YingJianListActivity_ViewBinding(final YingJianListActivity target, View source) {
    this.target = target;

    View view;
    // All three clickable views share target.onClick, which switches on the view id to decide
    // between finishing and toggling the search bar.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onClick'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // searchView must be the androidx SearchView, because initUI attaches an androidx
    // OnQueryTextListener to it.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onClick'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // swf must be a SwipeRefreshLayout, since initUI sets its colors and refresh listener right
    // after binding.
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YingJianListActivity target = this.target;
    // A repeated unbind throws here instead of touching views that were already released.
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
    target.swf = null;

    // Detaching these listeners removes their reference to the captured activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
