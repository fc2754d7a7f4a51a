/*
 * Binds the fragment's swipe layout, recycler view and search box fields to the views with
 * matching ids in the inflated layout, and nulls them again on unbind.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class DaoGou_UnusualFragment_ViewBinding implements Unbinder {
  private DaoGou_UnusualFragment target;

  public DaoGou_UnusualFragment_ViewBinding(DaoGou_UnusualFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // of another type.
    target.swp = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swp'", SwipeRefreshLayout.class);
    target.rsv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rsv'", RecyclerView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchBox, "field 'searchBox'", EditText.class);
  }

  @Override
  public void unbind() {
    DaoGou_UnusualFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swp = null;
    target.rsv = null;
    target.searchBox = null;
  }
}
