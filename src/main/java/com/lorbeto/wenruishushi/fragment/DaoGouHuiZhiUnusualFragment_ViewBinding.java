/*
 * Fills the fragment's three view fields from its inflated layout and nulls them again on unbind.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class DaoGouHuiZhiUnusualFragment_ViewBinding implements Unbinder {
  private DaoGouHuiZhiUnusualFragment target;

  public DaoGouHuiZhiUnusualFragment_ViewBinding(DaoGouHuiZhiUnusualFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing from
    // source or has the wrong view type.
    target.rsv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rsv'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swp'", SwipeRefreshLayout.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchBox, "field 'searchBox'", EditText.class);
  }

  @Override
  public void unbind() {
    DaoGouHuiZhiUnusualFragment target = this.target;
    // target is nulled below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rsv = null;
    target.swp = null;
    target.searchBox = null;
  }
}
