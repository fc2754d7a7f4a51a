/*
 * Binds the search-list screen's back button, search field, search button and list to fields on
 * the activity. Clicks on both buttons go through DebouncingOnClickListener into the activity's
 * single onClick(View). The constructor does all the binding. unbind() reverses it once: it nulls
 * the activity fields and detaches the two click listeners kept in view7f090082 and view7f0903c9.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class WdZbSearchListActivity_ViewBinding implements Unbinder {
  private WdZbSearchListActivity target;

  private View view7f090082;

  private View view7f0903c9;

  @UiThread
  public WdZbSearchListActivity_ViewBinding(WdZbSearchListActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WdZbSearchListActivity_ViewBinding(final WdZbSearchListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", AppCompatImageView.class);
    view7f090082 = view;
    // Both buttons call the same onClick with the clicked view, so the activity must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_but, "field 'searchBut' and method 'onClick'");
    target.searchBut = Utils.castView(view, R.id.search_but, "field 'searchBut'", TextView.class);
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.wdRv = Utils.findRequiredViewAsType(source, R.id.wdRv, "field 'wdRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WdZbSearchListActivity target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchEdit = null;
    target.searchBut = null;
    target.wdRv = null;

    // These views are kept only so their click listeners can be removed here.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
  }
}
