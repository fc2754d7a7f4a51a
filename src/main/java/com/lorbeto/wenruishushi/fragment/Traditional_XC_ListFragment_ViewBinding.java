/*
 * Binds the layout's RecyclerView with id rv to the fragment's mRecyclerView field and clears it
 * again on the first unbind call.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

/**
 * Binds the draft list into Traditional_XC_ListFragment. unbind() nulls it and throws if called twice.
 */
public class Traditional_XC_ListFragment_ViewBinding implements Unbinder {
  private Traditional_XC_ListFragment target;

  public Traditional_XC_ListFragment_ViewBinding(Traditional_XC_ListFragment target, View source) {
    this.target = target;

    // The field name differs from the view id here; the quoted name is only used in the error text
    // if the lookup fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Traditional_XC_ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
