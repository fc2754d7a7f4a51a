/*
 * Finds the activity's views in its window's decor view, stores them in the activity's annotated
 * fields and sends clicks on the back, start-search and cancel-search views to onViewClicked. The
 * three clickable views are also kept here so that unbind() can remove their listeners and null
 * every field it set.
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
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeiYongSelecteListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() clears it, which also marks the binding as released.
     */
    private FeiYongSelecteListActivity target;

    /**
     * The three views that received click listeners, kept only so unbind() can detach them.
     */
    private View view7f090082;
    private View view7f090463;
    private View view7f0900bf;

    public FeiYongSelecteListActivity_ViewBinding(FeiYongSelecteListActivity target) {
        // Binds against the activity's decor view, so the layout must already be set, as onCreate
        // does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public FeiYongSelecteListActivity_ViewBinding(final FeiYongSelecteListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming this field and method when the id is not in
        // the layout, and castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f090082 = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession, then passes the view to onViewClicked, which tells the three buttons apart
        // by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single step.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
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
        target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
    }

    @Override
    public void unbind() {
        FeiYongSelecteListActivity target = this.target;
        // A second unbind() throws, because the first one set target to null.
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
        target.nsvStateView = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
        view7f090463.setOnClickListener(null);
        view7f090463 = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
    }
}
