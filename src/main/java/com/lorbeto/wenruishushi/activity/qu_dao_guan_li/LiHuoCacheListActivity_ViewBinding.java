/*
 * Fills the toolbar, recyclerView, smartRefresh and addBut fields of LiHuoCacheListActivity by id
 * from a root view, and wires addBut's click to the activity's no-argument onClick(). Construction
 * must follow setContentView because every lookup is required and throws if the id is absent or
 * has the wrong class. unbind clears those fields, detaches the listener, and throws if it is
 * called a second time.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorbeto.wenruishushi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiHuoCacheListActivity_ViewBinding implements Unbinder
{
  private LiHuoCacheListActivity target;

  /**
   * Kept so unbind can remove the listener after target.addBut has already been nulled.
   */
  private View addButClickView;

  public LiHuoCacheListActivity_ViewBinding(LiHuoCacheListActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public LiHuoCacheListActivity_ViewBinding(LiHuoCacheListActivity target, View source)
  {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_but, "field 'addBut' and method 'onClick'");
    target.addBut = Utils.castView(view, R.id.add_but, "field 'addBut'", FloatingActionButton.class);
    addButClickView = view;
    // Debounced wrapper: repeated taps before the main thread re-enables clicks reach onClick only
    // once, so one quick double tap does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind()
  {
    final LiHuoCacheListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); {

    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.addBut = null;

    addButClickView.setOnClickListener(null);
    addButClickView = null;
  } }
}
