/*
 * Looks up the RecyclerView with id rv in the source view and assigns it to the fragment's rv
 * field; unbind later clears that field.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

/**
 * Binds the draft list into HuiZhiDan_XC_ListFragment. unbind() nulls it and throws if called twice.
 */
public class HuiZhiDan_XC_ListFragment_ViewBinding implements Unbinder {
  private HuiZhiDan_XC_ListFragment target;

  public HuiZhiDan_XC_ListFragment_ViewBinding(HuiZhiDan_XC_ListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuiZhiDan_XC_ListFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
