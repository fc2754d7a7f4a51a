/*
 * ButterKnife binding for DaoGou_XC_listFragment. The constructor finds the view with id rv in the
 * inflated layout and stores it, typed as RecyclerView, in the fragment's rv field; unbind clears
 * that field and the stored target.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

/**
 * Binds the draft list into DaoGou_XC_listFragment. unbind() nulls it and throws if called twice.
 */
public class DaoGou_XC_listFragment_ViewBinding implements Unbinder {
  private DaoGou_XC_listFragment target;

  public DaoGou_XC_listFragment_ViewBinding(DaoGou_XC_listFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaoGou_XC_listFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind hits the null check above.
    this.target = null;

    target.rv = null;
  }
}
