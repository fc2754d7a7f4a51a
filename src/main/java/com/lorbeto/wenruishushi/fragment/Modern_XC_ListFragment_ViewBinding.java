/*
 * Assigns the RecyclerView with id rv found under the source view to the fragment's rv field, and
 * clears that field again when unbind is called once.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

/**
 * Binds the draft list into Modern_XC_ListFragment. unbind() nulls it and throws if called twice.
 */
public class Modern_XC_ListFragment_ViewBinding implements Unbinder {
  private Modern_XC_ListFragment target;

  public Modern_XC_ListFragment_ViewBinding(Modern_XC_ListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv is missing or is not a RecyclerView, so a layout
    // mismatch fails at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Modern_XC_ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
