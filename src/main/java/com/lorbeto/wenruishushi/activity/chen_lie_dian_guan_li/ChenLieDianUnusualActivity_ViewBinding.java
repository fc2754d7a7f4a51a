/*
 * Binds the back button, toolbar, list, refresh layout and network-state view of
 * ChenLieDianUnusualActivity into its fields and routes back-button clicks to onViewClicked().
 * Only the back button gets a listener, so it is the one view this object keeps for unbind to
 * detach. A missing or wrongly typed view throws IllegalStateException during construction, and
 * unbind throws if it is called twice.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChenLieDianUnusualActivity_ViewBinding implements Unbinder {
    private ChenLieDianUnusualActivity target;

    private View view2131296386;

    public ChenLieDianUnusualActivity_ViewBinding(ChenLieDianUnusualActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChenLieDianUnusualActivity_ViewBinding(final ChenLieDianUnusualActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view2131296386 = view;
        // The no-argument onViewClicked() gets no view, which is enough because only the back
        // button uses it; repeated quick clicks are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SmartRefreshLayout.class);
        target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
    }

    @Override
    public void unbind() {
        ChenLieDianUnusualActivity target = this.target;
        // The first unbind leaves target null, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.toolbar = null;
        target.rv = null;
        target.swf = null;
        target.nsvStateView = null;

        // Removing the listener frees the anonymous listener that captures the activity.
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
    }
}
