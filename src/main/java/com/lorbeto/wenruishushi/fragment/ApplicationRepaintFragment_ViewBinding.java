/*
 * Looks up the toolbar title text, the toolbar and a container layout in the fragment's inflated
 * view and stores them in the fragment's fields, then clears those fields again when unbind is
 * called.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ApplicationRepaintFragment_ViewBinding implements Unbinder {
  private ApplicationRepaintFragment target;

  public ApplicationRepaintFragment_ViewBinding(ApplicationRepaintFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view found has a different class.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplicationRepaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.container = null;
  }
}
