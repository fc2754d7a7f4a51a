/*
 * Connects the list activity to its layout by finding each annotated view in the source view,
 * storing it on the activity's fields, and wiring the back, start-search and cancel-search views
 * to the activity's onViewClicked through debouncing listeners. unbind reverses this by clearing
 * those fields and listeners, and it can run only once because it throws when the target is
 * already cleared.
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

public class ChenLieDianSelecteListActivity_ViewBinding implements Unbinder {
    private ChenLieDianSelecteListActivity target;
    /**
     * Keeps the back button view so unbind can remove its click listener; the next two fields keep
     * the start-search and cancel-search views for the same reason.
     */
    private View view7f090082;
    private View view7f090463;
    private View view7f0900bf;

    public ChenLieDianSelecteListActivity_ViewBinding(ChenLieDianSelecteListActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ChenLieDianSelecteListActivity_ViewBinding(ChenLieDianSelecteListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, when the id is not in the layout,
        // and castView does the same when the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f090082 = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked,
        // which also runs its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
        target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
        view7f090463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
        target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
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
        ChenLieDianSelecteListActivity target = this.target;
        // A second unbind throws instead of passing silently.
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

        // The anonymous listeners capture the activity, so removing them releases that reference.
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
        view7f090463.setOnClickListener(null);
        view7f090463 = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
    }
}
