/*
 * Finds the list, the swipe-refresh container and the search box under the given root by id and
 * stores them in a Modern_UnusualFragment's fields. unbind nulls all three fields. A missing id or
 * a wrong view type makes ButterKnife's Utils throw during construction.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class Modern_UnusualFragment_ViewBinding implements Unbinder {
  private Modern_UnusualFragment target;

  public Modern_UnusualFragment_ViewBinding(Modern_UnusualFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rv'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swp'", SwipeRefreshLayout.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchBox, "field 'searchBox'", EditText.class);
  }

  @Override
  public void unbind() {
    Modern_UnusualFragment target = this.target;
    // Clearing target below makes unbind work only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swp = null;
    target.searchBox = null;
  }
}
