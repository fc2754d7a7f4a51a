/*
 * Binds views from a ChenLieDianShenHeActivity layout to that activity's fields and sends clicks
 * on the back, start-search and cancel-search views to its onViewClicked, then undoes all of this
 * in unbind. The constructor looks up each required view under the source root, casts it and
 * stores it in the target. It also keeps the three clickable views in its own fields so that
 * unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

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
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChenLieDianShenHeActivity_ViewBinding implements Unbinder {
  private ChenLieDianShenHeActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the next two fields serve the same
   * purpose for their views.
   */
  private View view7f090082;

  private View view7f090463;

  private View view7f0900bf;

  public ChenLieDianShenHeActivity_ViewBinding(ChenLieDianShenHeActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianShenHeActivity_ViewBinding(final ChenLieDianShenHeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method if the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090082 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler, which must tell them apart by the view
        // passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    view7f090463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search view gets no click listener, so no extra view field is kept for it.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SmartRefreshLayout.class);
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
  }

  @Override
  public void unbind() {
    ChenLieDianShenHeActivity target = this.target;
    // Nulling target first marks the binding as spent, so a repeated unbind throws instead of
    // running twice.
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

    // Removing each listener drops that listener's reference to the activity, so a view that
    // outlives the activity does not keep it reachable.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
