/*
 * Finds the state view and the list in the fragment's inflated layout, assigns them to the
 * fragment's fields, and on unbind clears both fields so the fragment stops holding the views.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;

public class ChannelMessageCacheUnfinishFragment_ViewBinding implements Unbinder {
  private ChannelMessageCacheUnfinishFragment target;

  public ChannelMessageCacheUnfinishFragment_ViewBinding(
      ChannelMessageCacheUnfinishFragment target, View source) {
    this.target = target;

    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelMessageCacheUnfinishFragment target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvStateView = null;
    target.rv = null;
  }
}
