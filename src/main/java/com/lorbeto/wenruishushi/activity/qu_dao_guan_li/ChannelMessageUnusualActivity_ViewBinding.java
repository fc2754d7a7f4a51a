/*
 * Binds the back button, toolbar, list, swipe layout and state view of
 * ChannelMessageUnusualActivity into its fields and routes back-button taps to onViewClicked(),
 * undoing both in unbind.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;

public class ChannelMessageUnusualActivity_ViewBinding implements Unbinder {
  private ChannelMessageUnusualActivity target;

  /**
   * Holds the back button only so unbind can detach its click listener.
   */
  private View view2131296386;

  public ChannelMessageUnusualActivity_ViewBinding(ChannelMessageUnusualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelMessageUnusualActivity_ViewBinding(final ChannelMessageUnusualActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed along; repeated
        // taps are debounced the same way as in the other binders.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
  }

  @Override
  public void unbind() {
    ChannelMessageUnusualActivity target = this.target;
    // A second call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toolbar = null;
    target.rv = null;
    target.swf = null;
    target.nsvStateView = null;

    // Detaching the listener releases the captured target, so the back button no longer keeps the
    // activity reachable.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
