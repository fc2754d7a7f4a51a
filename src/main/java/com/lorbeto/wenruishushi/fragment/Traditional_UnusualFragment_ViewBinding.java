/*
 * Looks up the RecyclerView, refresh layout and search box of a Traditional_UnusualFragment in its
 * inflated view and stores them in its fields; unbind nulls them and throws if called a second
 * time. Each lookup throws at bind time when the id is missing or the view has a different class.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class Traditional_UnusualFragment_ViewBinding implements Unbinder {
  private Traditional_UnusualFragment target;

  public Traditional_UnusualFragment_ViewBinding(Traditional_UnusualFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchBox, "field 'searchBox'", EditText.class);
  }

  @Override
  public void unbind() {
    Traditional_UnusualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swp = null;
    target.searchBox = null;
  }
}
